/*
 * Shows a title-less about screen whose single back text, styled with the shared font and shadow,
 * plays the button fade and then finishes the activity.
 */
package org.pelrolor.lady;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import org.pelrolor.lady.anim.Anim;
import org.pelrolor.lady.interfaces.IComponentsInitialize;
import org.pelrolor.lady.values.MyColor;
import org.pelrolor.lady.values.MyFont;

/**
 * Activity AcAbout. Shows the program, version, author, web and license texts; the back text closes it.
 */
public class AcAbout extends Activity implements IComponentsInitialize, OnClickListener {

	private TextView mTextBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, otherwise Android throws when
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about);

		initComponents();
	}

	@Override
	public void initComponents() {
		mTextBack = (TextView) findViewById(R.id.tv_levels_back);

		mTextBack.setTypeface(MyFont.getTypeFace(this));
		mTextBack.setShadowLayer(MyColor.RADIUS,
				MyColor.DX, MyColor.DY, MyColor.SHADOW);

		mTextBack.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(v == mTextBack) {
			// The activity finishes only when the fade ends, so the press is visible before the
			// screen closes.
			Anim.animateAndFinish(AcAbout.this, mTextBack);
		}
	}
}
