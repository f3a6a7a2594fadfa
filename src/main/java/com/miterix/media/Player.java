package com.miterix.media;

import android.media.MediaPlayer;

public class Player {
	MediaPlayer mMediaPlayer;
	public void start() {
		mMediaPlayer.start();
	}
	public void stop() {
		mMediaPlayer.stop();
	}
	/**
	 * A count of 1 plays once. Any other count loops without end, as MediaPlayer has no count.
	 */
	public void setLoopCount(int count) {
		mMediaPlayer.setLooping(count != 1);
	}
	public void pause() {
		mMediaPlayer.pause();
	}
	public void music() {
	}
	/**
	 * After release this Player cannot be started again.
	 */
	public void close() {
		mMediaPlayer.release();
	}
	/**
	 * The same value sets both the left and right channels. A level of 0..100 is a volume of
	 * 0..1.
	 */
	public void setVolume(int i) {
		mMediaPlayer.setVolume(i / 100f, i / 100f);
	}
}
