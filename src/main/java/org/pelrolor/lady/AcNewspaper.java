/*
 * Collects a name and an email address and, only when both pass the Validator checks, passes them
 * to MyServer.sendUserData. onCreate sets the layout and then calls initComponents, which fills
 * the button fields that onClick compares the clicked view against. The send path and the cancel
 * path both store true under Extras.KEY_NEWSPAPER, so either choice is recorded the same way.
 */
package org.pelrolor.lady;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import org.pelrolor.lady.anim.Anim;
import org.pelrolor.lady.interfaces.IComponentsInitialize;
import org.pelrolor.lady.preference.options.SharedOptions;
import org.pelrolor.lady.server.MyServer;
import org.pelrolor.lady.values.Extras;
import org.pelrolor.lady.values.MyColor;
import org.pelrolor.lady.values.MyFont;
import org.pelrolor.lady.values.Validator;

public class AcNewspaper extends Activity implements IComponentsInitialize, OnClickListener {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView adds content, so
		// this order must stay.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.newspaper);
		initComponents();
	}
	
	private Button mButtonSend;
	private Button mButtonCancel;
	private EditText mEditName;
	private EditText mEditEmail;

	@Override
	public void initComponents() {
		// These fields are null until this runs, and onClick's reference checks depend on them.
		mButtonSend				= (Button)findViewById(R.id.b_send);
		mButtonCancel			= (Button)findViewById(R.id.b_cancel);
		mEditName				= (EditText)findViewById(R.id.et_name);
		mEditEmail				= (EditText)findViewById(R.id.et_email);
		
		mButtonSend				.setOnClickListener(this);
		mButtonCancel			.setOnClickListener(this);
		
		mButtonSend				.setTypeface(MyFont.getTypeFace(this));
		mButtonCancel			.setTypeface(MyFont.getTypeFace(this));
		
		mButtonSend				.setShadowLayer(MyColor.RADIUS, MyColor.DX, MyColor.DY, MyColor.SHADOW);
		mButtonCancel			.setShadowLayer(MyColor.RADIUS, MyColor.DX, MyColor.DY, MyColor.SHADOW);
	}

	/**
	 * Both fields are checked up front, but at most one toast appears and the name takes priority:
	 * with a bad name and a bad email, only the name message shows.
	 */
	private void validateAndSend() {
		boolean validated_name 	= Validator.validateName(mEditName.getText().toString());
		boolean validated_email = Validator.validateEmail(mEditEmail.getText().toString());
		if(!validated_name){
			Toast.makeText(this, getString(R.string.newspaper_message_name), Toast.LENGTH_LONG).show();
		}else if(!validated_email){
			Toast.makeText(this, getString(R.string.newspaper_message_email), Toast.LENGTH_LONG).show();
		}
		// Sending, saving the flag and leaving happen only when both checks pass; otherwise the
		// screen stays open for correction.
		if(validated_name && validated_email){
			MyServer.sendUserData(this, mEditName.getText().toString(), mEditEmail.getText().toString());
			SharedOptions.savePreferences(this, Extras.KEY_NEWSPAPER, true);
			Anim.animateAndFinish(this, mButtonSend);
		}
	}

	@Override
	public void onClick(View v) {
		// Plain reference comparison works because this listener is registered on exactly these
		// two buttons.
		if(v == mButtonSend){
			validateAndSend();
		}else if(v == mButtonCancel){
			SharedOptions.savePreferences(this, Extras.KEY_NEWSPAPER, true);
			Anim.animateAndFinish(this, mButtonCancel);
		}
	}
}
