/*
 * Shows the lost-level dialog, plays its sound unless sounds are switched off, and blocks Back so
 * the player must press OK. OK sets result code 5 for the level that started it and finishes after
 * the button fade. The media player exists only while sounds are on and is released when the
 * dialog is destroyed.
 */
package org.pelrolor.lady;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import org.pelrolor.lady.anim.Anim;
import org.pelrolor.lady.interfaces.IComponentsInitialize;
import org.pelrolor.lady.preference.options.SharedOptions;
import org.pelrolor.lady.values.Extras;
import org.pelrolor.lady.values.MyColor;

/**
 * The dialog after the last attempt of a level was wrong. OK reports result code 5, which closes
 * the level.
 */
public class AcDialogLoseTheGame extends Activity implements
	IComponentsInitialize, OnClickListener {

	private TextView mTextHint;
	private Button mButtonOK;
	private MediaPlayer mMediaPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_lose_the_game);

		initComponents();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is null when sounds were off at creation; clearing the field after release
		// keeps a released player from being used again.
		if(mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	@Override
	public void initComponents() {
		mTextHint = (TextView) findViewById(R.id.tv_dialog_lose_hint);
		mButtonOK = (Button) findViewById(R.id.b_dialog_lose_button_ok);

		mTextHint.setShadowLayer(
				MyColor.RADIUS,
				MyColor.DX,
				MyColor.DY,
				MyColor.SHADOW);
		mButtonOK.setOnClickListener(this);

		// The stored flag is true when sounds are off, so the sound plays only when it reads
		// false.
		boolean soundOff = SharedOptions.readPreferencesBool(this, Extras.EXTRA_SOUNDS_ON_OFF);
		if(!soundOff) {
			mMediaPlayer = MediaPlayer.create(this, R.raw.dialog_lose_the_game);
			mMediaPlayer.start();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed, as in AcDialogWonTheGame, so only OK leaves the dialog.
		if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		if(v == mButtonOK) {
			// The result must be set before finishing; the level reacts to code 5 by finishing
			// too.
			setResult(Extras.RESULT_EXIT);
			Anim.animateAndFinish(this, mButtonOK);
		}
	}
}
