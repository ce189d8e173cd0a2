/*
 * Dialog offering to open an external page, with its prompt text passed by the caller under the
 * EXTRA_EXIT_DIALOG key. initComponents binds the prompt and two buttons and starts the dialog
 * sound unless sound is off; onDestroy releases the player. Yes builds an ACTION_VIEW intent for
 * the Values.SUPERHEROES address and hands it to Anim.animateLaunchAndFinish, which both opens it
 * and closes the dialog. No only animates and finishes.
 */
package org.pelrolor.lady;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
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
import org.pelrolor.lady.values.Values;

public class AcDialogSuperheroes extends Activity implements IComponentsInitialize,
		OnClickListener {

	private TextView mTextInfo;
	private Button mButtonYes;
	private Button mButtonNo;
	
	private MediaPlayer mMediaPlayer;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_superheroes);

		initComponents();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is absent when sound was off at creation, hence the null check.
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
		// The flag means sound is off, so only a false value starts playback.
		if(!soundOff) {
			mMediaPlayer = MediaPlayer.create(this, R.raw.dialog);
			mMediaPlayer.start();
		}
		
		Bundle extras = getIntent().getExtras();
		if(extras != null) {
			// The prompt is read under the same key the exit dialog uses, so callers must put it
			// under EXTRA_EXIT_DIALOG.
			String text = extras.getString(Extras.EXTRA_EXIT_DIALOG);
			mTextInfo.setText(text);
		}
	}	
	
	@Override
	public void onClick(View v) {
		if(v == mButtonYes) {
			// The stored address is parsed into a Uri so that the ACTION_VIEW intent can be
			// resolved by whatever app handles that scheme.
			Uri uri = Uri.parse(Values.SUPERHEROES);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			Anim.animateLaunchAndFinish(this, intent, mButtonYes);
		} else if(v == mButtonNo) {
			Anim.animateAndFinish(this, mButtonNo);
		}
	}
}
