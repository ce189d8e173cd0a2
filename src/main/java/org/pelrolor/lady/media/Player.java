/*
 * Keeps one looping MediaPlayer for R.raw.intro in a static field shared by all callers; the pause
 * and resume calls do nothing until init has created it.
 */
package org.pelrolor.lady.media;

import android.content.Context;
import android.media.MediaPlayer;

import org.pelrolor.lady.R;

public class Player {
	
	private static MediaPlayer mMediaPlayer = null;
	
	private Player(){}
	
	public static void init(Context context){
		if(mMediaPlayer == null){
			// Created and started only when none exists, so repeated init calls never restart the
			// music.
			mMediaPlayer = MediaPlayer.create(context, R.raw.intro);
			mMediaPlayer.setLooping(true);
			mMediaPlayer.start();
		}
	}
	
	public static void pause(){
		if(mMediaPlayer != null){
			mMediaPlayer.pause();
		}
	}
	
	public static void playAfterPause(){
		if(mMediaPlayer != null){
			mMediaPlayer.start();
		}
	}
	
	public static void destroy(){
		if(mMediaPlayer != null){
            mMediaPlayer.release();
            // Clearing the field lets a later init build a fresh player.
            mMediaPlayer = null;
		}
	}
}
