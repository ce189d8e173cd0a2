/*
 * Shown when a level is completed; it displays the earned stars together with a rank and score
 * text, and saves progress. initComponents reads the level, stars, rank and score from the
 * launching intent. It keeps the best star count per level in SharedRating, adds the score to that
 * level's running total in SharedScore, prepares the check-in text and marks the next level as
 * unlocked in SharedUnlockedLevel. Back is consumed, so the dialog closes only through OK, which
 * returns RESULT_EXIT. The score buttons trigger a HeyzapLib check-in with the prepared text.
 */
package org.pelrolor.lady;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.heyzap.sdk.HeyzapLib;

import org.pelrolor.lady.anim.Anim;
import org.pelrolor.lady.interfaces.IComponentsInitialize;
import org.pelrolor.lady.preference.options.SharedOptions;
import org.pelrolor.lady.preference.options.SharedRating;
import org.pelrolor.lady.preference.options.SharedScore;
import org.pelrolor.lady.preference.options.SharedUnlockedLevel;
import org.pelrolor.lady.values.Extras;
import org.pelrolor.lady.values.MyColor;

/**
 * The dialog after all work is done and level is finished successfully. 
 */
public class AcDialogWonTheGame extends Activity implements
	IComponentsInitialize, OnClickListener {

	private RatingBar mRating;
	private TextView mTextHint;
	private Button mButtonOK;
	private Button mButtonScore;
	private MediaPlayer mMediaPlayer;
	private Button mButtonHeyzap;
	private String mHeyzapText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_won_the_game);

		initComponents();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Released here because the player is created only when sound was on.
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
		mRating = (RatingBar) findViewById(R.id.rating_dialog_won);
		mTextHint = (TextView) findViewById(R.id.tv_dialog_won_hint);
		mButtonOK = (Button) findViewById(R.id.b_dialog_won_button_ok);
		mButtonScore = (Button) findViewById(R.id.b_dialog_won_button_score);
		mButtonHeyzap = (Button) findViewById(R.id.b_dialog_won_button_score_heyzap);
		
		mButtonScore.setOnClickListener(this);
		mButtonHeyzap.setOnClickListener(this);
		mButtonOK.setOnClickListener(this);
		
		boolean soundOff = SharedOptions.readPreferencesBool(this, Extras.EXTRA_SOUNDS_ON_OFF);
		// Playback starts only when the stored "sound off" flag is false.
		if(!soundOff) {
			mMediaPlayer = MediaPlayer.create(this, R.raw.dialog_won_the_game);
			mMediaPlayer.start();
		}
		
		Bundle extras = getIntent().getExtras();
		if(extras != null) {
			int level = extras.getInt(Extras.EXTRA_LEVEL_NUMBER);
			int stars = extras.getInt(Extras.EXTRA_STARS);
			// The rank must be in the extras: getString returns null for a missing key, and the
			// concat below would then fail.
			String rank = extras.getString(Extras.EXTRA_RANK);
		    // The score is boxed as an Integer so that it can be passed to String.format and later
		    // turned into text with toString.
		    Integer score = extras.getInt(Extras.EXTRA_SCORE);
		    String scoreText = String.format(getString(R.string.score_for_level), score);
			// The result is the rank on the first line and the formatted score line below it.
			String hint = rank.concat("\n").concat(scoreText);
			    
			mRating.setRating(stars);
			mTextHint.setText(hint);
			mTextHint.setShadowLayer(
					MyColor.RADIUS, 
					MyColor.DX, 
					MyColor.DY, 
					MyColor.SHADOW);
			
			// Only a better result is written: if 2 stars are stored and 3 were earned, 3 is
			// saved; if 3 are stored and 2 were earned, 3 stays.
			int starsInFile = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS, level);
			if(starsInFile < stars) {
				SharedRating.savePreferences(this, Extras.EXTRA_STARS, stars, level);
			}
			
			int scoreOnLevel = SharedScore.readPreferencesInt(this, Extras.EXTRA_SCORE, level);
			// Scores add up across plays of the same level: a stored 150 plus a new 40 saves 190.
			scoreOnLevel += score;
			SharedScore.savePreferences(this, Extras.EXTRA_SCORE, scoreOnLevel, level);
			
			// Built now but used only when a score button is tapped; it stays null if the intent
			// carried no extras.
			mHeyzapText = String.format(getString(R.string.score_for_heyzap),
					score.toString(), String.valueOf(level));
			
			// Finishing level 3 stores true for level 4, which unlocks the following level.
			level++;
			SharedUnlockedLevel.savePreferences(this, Extras.EXTRA_UNLOCKED_LEVEL, true, level);
		}
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true for Back consumes the key, so the dialog cannot be dismissed without
		// choosing OK.
		if(event.getAction() == KeyEvent.ACTION_DOWN) {
			switch(keyCode) {
			case KeyEvent.KEYCODE_BACK: {
				return true;
			} 			
			default: break;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		if(v == mButtonOK) {
			// The result is set before finishing so that the caller receives RESULT_EXIT and can
			// close the level as well.
			setResult(Extras.RESULT_EXIT);
			Anim.animateAndFinish(this, mButtonOK);
		} else if(v == mButtonScore || v == mButtonHeyzap) {
			// Both score buttons are animated whichever one was tapped, and the check-in uses the
			// text built in initComponents.
			Anim.animate(this, mButtonScore);
			Anim.animate(this, mButtonHeyzap);
			HeyzapLib.checkin(this, mHeyzapText);
		}
	}
}
