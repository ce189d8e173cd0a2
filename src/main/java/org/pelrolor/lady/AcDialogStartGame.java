/*
 * Dialog shown before a level to display the silhouette to be coloured; the caller passes its
 * drawable resource id in EXTRA_SILHOUETTE. Unlike the other dialogs it plays no sound and holds
 * no player. When OK is tapped it finishes with an animation and stores true under
 * KEY_GAME_HINT_DIALOG in SharedOptions.
 */
package org.pelrolor.lady;

import android.app.Activity;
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

/**
 * Show what you need to colour at current level. 
 */
public class AcDialogStartGame extends Activity implements
	IComponentsInitialize, OnClickListener {
		
	private ImageView mImageSilhouette;
	private TextView mTextHint;
	private Button mButtonOK;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_start_game);

		initComponents();
	}
	
	/* (non-Javadoc)
	 * @see org.pelrolor.lady.interfaces.IComponentsInitialize#initComponents()
	 */
	@Override
	public void initComponents() {
		mImageSilhouette = (ImageView) findViewById(R.id.iv_dialog_silhouette);
		mTextHint = (TextView) findViewById(R.id.tv_dialog_hint);
		mButtonOK = (Button) findViewById(R.id.b_dialog_button_ok);
		
		mTextHint.setShadowLayer(
				MyColor.RADIUS, 
				MyColor.DX, 
				MyColor.DY, 
				MyColor.SHADOW);
		mButtonOK.setOnClickListener(this);
		
		Bundle extras = getIntent().getExtras();
		if(extras != null) {
			// The value is treated as a drawable resource id; a missing key yields 0 from getInt.
			int silhouette = extras.getInt(Extras.EXTRA_SILHOUETTE);
			mImageSilhouette.setImageResource(silhouette);
		}
	}	

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		if(v == mButtonOK) {
			Anim.animateAndFinish(this, mButtonOK);
			// Runs after animateAndFinish returns, so the flag is saved whichever way that call
			// finishes the activity.
			SharedOptions.savePreferences(this, Extras.KEY_GAME_HINT_DIALOG, true);
		}
	}
}
