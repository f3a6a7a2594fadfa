/*
 * Builds a Player around a MediaPlayer created from a resource id using the shared app context.
 */
package com.miterix.media;

import android.media.MediaPlayer;

import com.miterix.Res;

public class Manager {
	public static Player createPlayer(int id) {
		MediaPlayer mMediaPlayer = MediaPlayer.create(Res.getInstance()
				.getContext(), id);
		Player play = new Player();
		play.mMediaPlayer = mMediaPlayer;
		return play;
	}
}
