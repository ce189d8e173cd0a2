/*
 * Shows an achievements screen with six image slots, each switched to its earned picture once the
 * stored score reaches the matching Achivement threshold. onCreate inflates the layout, and
 * initComponents binds the views, styles the back label and registers the activity as its click
 * listener. onResume then reads the score through SharedScore and updates the images, which relies
 * on the views already being bound in onCreate. Tapping the back label animates it and finishes
 * the activity.
 */
package org.pelrolor.lady;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import org.pelrolor.lady.anim.Anim;
import org.pelrolor.lady.interfaces.IComponentsInitialize;
import org.pelrolor.lady.objects.Achivement;
import org.pelrolor.lady.preference.options.SharedScore;
import org.pelrolor.lady.values.MyColor;
import org.pelrolor.lady.values.MyFont;

/**
 * Activity AcAchievements. Display achievements. 
 */
public class AcAchievements extends Activity implements IComponentsInitialize, OnClickListener {
	
	private ImageView mImageAchievement01;
	private ImageView mImageAchievement02;
	private ImageView mImageAchievement03;
	private ImageView mImageAchievement04;
	private ImageView mImageAchievement05;
	private ImageView mImageAchievement06;
	private TextView mTextBack;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must run before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.achievements);
		
		initComponents();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume rather than once, so coming back to this screen after the score has
		// grown shows the newly earned images.
		initLevels();
	}
	
	private void initLevels() {
		// Each threshold is tested on its own, so any score at or above several thresholds swaps
		// in all of their images; slots below their threshold keep the image set in the layout.
		int score = SharedScore.getScore(this);

		if(score >= Achivement.ACHIVEMENT_01) mImageAchievement01.setImageResource(R.drawable.achievement_01);
		if(score >= Achivement.ACHIVEMENT_02) mImageAchievement02.setImageResource(R.drawable.achievement_02);
		if(score >= Achivement.ACHIVEMENT_03) mImageAchievement03.setImageResource(R.drawable.achievement_03);
		if(score >= Achivement.ACHIVEMENT_04) mImageAchievement04.setImageResource(R.drawable.achievement_04);
		if(score >= Achivement.ACHIVEMENT_05) mImageAchievement05.setImageResource(R.drawable.achievement_05);
		if(score >= Achivement.ACHIVEMENT_06) mImageAchievement06.setImageResource(R.drawable.achievement_06);

	}

	/* (non-Javadoc)
	 * @see org.pelrolor.lady.interfaces.IComponentsInitialize#initComponents()
	 */
	@Override
	public void initComponents() {
		mImageAchievement01 = (ImageView) findViewById(R.id.iv_achievement_01);
		mImageAchievement02 = (ImageView) findViewById(R.id.iv_achievement_02);
		mImageAchievement03 = (ImageView) findViewById(R.id.iv_achievement_03);
		mImageAchievement04 = (ImageView) findViewById(R.id.iv_achievement_04);
		mImageAchievement05 = (ImageView) findViewById(R.id.iv_achievement_05);
		mImageAchievement06 = (ImageView) findViewById(R.id.iv_achievement_06);
		mTextBack = (TextView) findViewById(R.id.tv_levels_back);
			
		// The back label gets the shared font and shadow used on the other screens.
		mTextBack.setTypeface(MyFont.getTypeFace(this));
		mTextBack.setShadowLayer(MyColor.RADIUS,
				MyColor.DX, MyColor.DY, MyColor.SHADOW);
		
		mTextBack.setOnClickListener(this);
	}	

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Compared by reference, since only the back label is registered with this listener.
		if(v == mTextBack) {
			Anim.animateAndFinish(AcAchievements.this, mTextBack);
		}
	}	
}
