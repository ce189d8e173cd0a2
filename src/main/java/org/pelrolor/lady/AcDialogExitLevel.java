/*
 * Confirmation dialog that asks whether to leave the level, using a caller-supplied question read
 * from EXTRA_EXIT_DIALOG. initComponents binds the text and two buttons and plays the dialog sound
 * unless sound is off; onDestroy releases the player. Yes reports RESULT_EXIT back to the
 * launching activity before finishing. No finishes without setting a result, so the caller
 * receives the default canceled result.
 */
package org.pelrolor.lady;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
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

public class AcDialogExitLevel extends Activity implements
		IComponentsInitialize, OnClickListener {

	private TextView mTextInfo;
	private Button mButtonYes;
	private Button mButtonNo;
	
	private MediaPlayer mMediaPlayer;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_exit);

		initComponents();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is created only when sound is on, so it may be null here.
		if(mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	/* (non-Javadoc)
	 * @see org.pelrolor.lady.interfaces.IComponentsInitialize#initComponents()
	 */
	@Override
	public void initComponents() {
		
		mTextInfo = (TextView) findViewById(R.id.tv_dialog_hint);
		mButtonYes = (Button) findViewById(R.id.b_dialog_button_yes);
		mButtonNo = (Button) findViewById(R.id.b_dialog_button_no);
		
		mTextInfo.setShadowLayer(MyColor.RADIUS,
				MyColor.DX, MyColor.DY, MyColor.SHADOW);
		
		mButtonYes.setOnClickListener(this);
		mButtonNo.setOnClickListener(this);
		
		boolean soundOff = SharedOptions.readPreferencesBool(this, Extras.EXTRA_SOUNDS_ON_OFF);
		// The flag is read as "sound off", so the sound plays only when it is false.
		if(!soundOff) {
			mMediaPlayer = MediaPlayer.create(this, R.raw.dialog);
			mMediaPlayer.start();
		}
		
		Bundle extras = getIntent().getExtras();
		if(extras != null) {
			String text = extras.getString(Extras.EXTRA_EXIT_DIALOG);
			mTextInfo.setText(text);
		}
	}	
	
	@Override
	public void onClick(View v) {
		if(v == mButtonYes) {
			// The result is set before finishing so that the caller's onActivityResult sees
			// RESULT_EXIT; without it a Yes would look the same as a No.
			setResult(Extras.RESULT_EXIT);
			Anim.animateAndFinish(this, mButtonYes);
		} else if(v == mButtonNo) {
			Anim.animateAndFinish(this, mButtonNo);
		}
	}
}
