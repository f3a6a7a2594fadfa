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
	public void setLoopCount(int count) {
		mMediaPlayer.setLooping(true);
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
	 * The same value sets both the left and right channels.
	 */
	public void setVolume(int i) {
		mMediaPlayer.setVolume(i, i);
	}
}
