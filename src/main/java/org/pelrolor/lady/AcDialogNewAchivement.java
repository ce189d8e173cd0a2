/*
 * Dialog announcing a newly earned achievement. The caller passes the achievement's drawable
 * resource id in EXTRA_ACHIVEMENT. initComponents binds the image, hint and OK button, starts the
 * achievement sound unless sound is off, and shows the passed image. onDestroy releases the
 * player, and OK animates and finishes.
 */
package org.pelrolor.lady;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.pelrolor.lady.anim.Anim;
import org.pelrolor.lady.interfaces.IComponentsInitialize;
import org.pelrolor.lady.preference.options.SharedOptions;
import org.pelrolor.lady.values.Extras;
import org.pelrolor.lady.values.MyColor;

public class AcDialogNewAchivement extends Activity 
		implements IComponentsInitialize, OnClickListener {

	private ImageView mImageAchivement;		
	private TextView mTextHint;
	private Button mButtonOK;
	
	private MediaPlayer mMediaPlayer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_new_achivement);

		initComponents();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only present when sound was on at creation; release frees the native player resources.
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
		mImageAchivement = (ImageView) findViewById(R.id.iv_achivement);
		mTextHint = (TextView) findViewById(R.id.tv_dialog_hint);
		mButtonOK = (Button) findViewById(R.id.b_dialog_button_ok);
		
		mTextHint.setShadowLayer(
				MyColor.RADIUS, 
				MyColor.DX, 
				MyColor.DY, 
				MyColor.SHADOW);
		mButtonOK.setOnClickListener(this);
		
		boolean soundOff = SharedOptions.readPreferencesBool(this, Extras.EXTRA_SOUNDS_ON_OFF);
		// A true stored flag means silent, so no player is created in that case.
		if(!soundOff) {
			mMediaPlayer = MediaPlayer.create(this, R.raw.dialog_achivement);
			mMediaPlayer.start();
		}
		
		Bundle extras = getIntent().getExtras();
		if(extras != null) {
			// The int is used directly as a drawable resource id, so callers must pass an
			// R.drawable value; Bundle.getInt returns 0 when the key is absent.
			int achivement = extras.getInt(Extras.EXTRA_ACHIVEMENT);
			mImageAchivement.setImageResource(achivement);
		}
	}	

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		if(v == mButtonOK) {
			Anim.animateAndFinish(this, mButtonOK);
		}
	}
}
