/*
 * Drives a repeating tick: each message runs the runnable, then queues message 0 again after 80
 * ms. The static isStop is shared by every instance.
 */
package com.miterix;

import android.os.Handler;
import android.os.Message;

/**
 * handler处理线程工具类，用于处理非UI线程
 * 
 */
public class TreadHandler extends Handler {
	private Runnable runnable;

	static boolean isStop;

	public TreadHandler(Runnable run) {
		runnable = run;
		isStop = false;
	}

	@Override
	public void handleMessage(Message msg) {

		runnable.run();

		// 如果没结束游戏
		if (!isStop) {

			sleep(80);

		}
	}

	public void sleep(long ms) {
		removeMessages(0);
		if (!isStop) {
			sendMessageDelayed(obtainMessage(0), ms);
		}
	}

	public void start() {
		sleep(80);
	}

	public void stop() {

		isStop = true;
	}
}
