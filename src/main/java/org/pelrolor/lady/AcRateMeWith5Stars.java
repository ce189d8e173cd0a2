/*
 * Asks the user to rate the app, offering a rate button and a dismiss button. Both paths store
 * true under Extras.EXTRA_RATE_ME_DONT_SHOW before leaving through Anim.animateAndFinish. The rate
 * path also calls Values.applicationSearch with Values.RATING followed by this app's package name.
 * The back key is held back so the screen is left through the buttons.
 */
package org.pelrolor.lady;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import org.pelrolor.lady.anim.Anim;
import org.pelrolor.lady.interfaces.IComponentsInitialize;
import org.pelrolor.lady.preference.options.SharedOptions;
import org.pelrolor.lady.values.Extras;
import org.pelrolor.lady.values.MyColor;
import org.pelrolor.lady.values.MyFont;
import org.pelrolor.lady.values.Values;

public class AcRateMeWith5Stars extends Activity implements IComponentsInitialize, OnClickListener {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rate_me_5_stars);
		initComponents();
	}
	
	private Button mButtonDontShow;
	private Button mButtonStartRateMe;
	
	@Override
	public void initComponents() {
		mButtonDontShow				= (Button)findViewById(R.id.b_vote_dont_show);
		mButtonStartRateMe			= (Button)findViewById(R.id.b_vote_rate);
		mButtonDontShow				.setOnClickListener(this);
		mButtonStartRateMe			.setOnClickListener(this);
		mButtonDontShow				.setTypeface(MyFont.getTypeFace(this));
		mButtonStartRateMe			.setTypeface(MyFont.getTypeFace(this));
		mButtonDontShow				.setShadowLayer(MyColor.RADIUS, MyColor.DX, MyColor.DY, MyColor.SHADOW);
		mButtonStartRateMe			.setShadowLayer(MyColor.RADIUS, MyColor.DX, MyColor.DY, MyColor.SHADOW);
		// Both buttons are animated once when the screen is built, before any click.
		Anim.animate(this, mButtonStartRateMe);
		Anim.animate(this, mButtonDontShow);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key does not close this screen
        if(event.getAction() == KeyEvent.ACTION_DOWN){
    		// Returning false skips super.onKeyDown, so default back handling never starts, while
    		// every other key and action still reaches super.
    		switch(keyCode){
    		case KeyEvent.KEYCODE_BACK:
    			return false;
    		}
        }
        return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onClick(View v) {
		if(v == mButtonStartRateMe){
			Anim.animate(this, mButtonStartRateMe);
			// The flag is set on both paths, so rating and dismissing end up stored identically.
			SharedOptions.savePreferences(this, Extras.EXTRA_RATE_ME_DONT_SHOW, true);
			// The query is built at runtime from getPackageName(), so it follows whatever package
			// the app is installed under.
			Values.applicationSearch(this, Values.RATING + getPackageName());
			Anim.animateAndFinish(this, mButtonStartRateMe);
		}else if(v == mButtonDontShow){
			Anim.animate(this, mButtonDontShow);
			SharedOptions.savePreferences(this, Extras.EXTRA_RATE_ME_DONT_SHOW, true);
			Anim.animateAndFinish(this, mButtonDontShow);
		}
	}
}
