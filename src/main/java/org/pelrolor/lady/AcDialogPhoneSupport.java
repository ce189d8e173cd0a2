/*
 * Shows a title-less notice that the screen size is unsupported. Its exit button sets result code
 * 5 and finishes after the button fade, and the main menu that started it then finishes as well.
 */
package org.pelrolor.lady;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import org.pelrolor.lady.anim.Anim;
import org.pelrolor.lady.interfaces.IComponentsInitialize;
import org.pelrolor.lady.values.Extras;
import org.pelrolor.lady.values.MyColor;

/**
 * Tells that this screen size is not supported. Its button reports result code 5, which closes
 * the main menu.
 */
public class AcDialogPhoneSupport extends Activity implements IComponentsInitialize,
		OnClickListener {

	private TextView mTextHint;
	private Button mButtonExit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, as window features cannot be requested once the content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_phone_support);

		initComponents();
	}

	@Override
	public void initComponents() {
		mTextHint = (TextView) findViewById(R.id.tv_dialog_hint);
		mButtonExit = (Button) findViewById(R.id.b_dialog_button_exit);

		mTextHint.setShadowLayer(
				MyColor.RADIUS,
				MyColor.DX,
				MyColor.DY,
				MyColor.SHADOW);
		mButtonExit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(v == mButtonExit) {
			// Set before the animated finish so the menu's result callback sees code 5.
			setResult(Extras.RESULT_EXIT);
			Anim.animateAndFinish(this, mButtonExit);
		}
	}
}
