/*
 * Dialog-style activity that shows a message passed in by its caller, and plays a short sound
 * unless sound is switched off in the preferences. initComponents binds the views, applies the
 * text shadow, may start the player and copies the EXTRA_EMPTY_MESSAGE string into the hint.
 * onDestroy releases the player, and OK animates and finishes.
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

public class AcDialogEmptyObjects extends Activity implements IComponentsInitialize,
		OnClickListener {

	private TextView mTextHint;
	private Button mButtonOK;
	private MediaPlayer mMediaPlayer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_empty_objects);

		initComponents();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player exists only when sound was enabled at start, so the null check covers the
		// silent case; nulling it prevents a second release.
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
		mTextHint = (TextView) findViewById(R.id.tv_dialog_hint);
		mButtonOK = (Button) findViewById(R.id.b_dialog_button_ok);
		
		mTextHint.setShadowLayer(
				MyColor.RADIUS, 
				MyColor.DX, 
				MyColor.DY, 
				MyColor.SHADOW);
		mButtonOK.setOnClickListener(this);
		
		boolean soundOff = SharedOptions.readPreferencesBool(this, Extras.EXTRA_SOUNDS_ON_OFF);
		// Sound plays only when the stored flag reads false.
		if(!soundOff) {
			mMediaPlayer = MediaPlayer.create(this, R.raw.dialog);
			mMediaPlayer.start();
		}
		
		Bundle extras = getIntent().getExtras();
		// Without extras, the hint keeps whatever text the layout defines.
		if(extras != null) {
			String text = extras.getString(Extras.EXTRA_EMPTY_MESSAGE);
			mTextHint.setText(text);
		}
	}

	@Override
	public void onClick(View v) {
		if(v == mButtonOK) {
			Anim.animateAndFinish(this, mButtonOK);
		}
	}
}
