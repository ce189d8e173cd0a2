/*
 * Runs the game's main menu: it wires the menu's text items and buttons to other screens, links
 * and the sound toggle, and shows the saved score. A Timer task, posted through a Handler to the
 * UI thread, cycles six frames in an ImageView; it is scheduled in onResume and cancelled in
 * onPause. A call-state listener pauses Player while a call rings or is active and resumes it
 * afterwards. Back opens an exit dialog, and the screen closes only when that dialog returns
 * RESULT_EXIT under REQUEST_EXIT.
 */
package org.pelrolor.lady;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airpush.android.Airpush;
import com.apperhand.device.android.AndroidSDKProvider;
import com.heyzap.sdk.HeyzapLib;

import java.util.Timer;
import java.util.TimerTask;

import org.pelrolor.lady.anim.Anim;
import org.pelrolor.lady.interfaces.IComponentsInitialize;
import org.pelrolor.lady.media.Player;
import org.pelrolor.lady.preference.options.SharedOptions;
import org.pelrolor.lady.preference.options.SharedScore;
import org.pelrolor.lady.values.Extras;
import org.pelrolor.lady.values.MyColor;
import org.pelrolor.lady.values.MyFont;

public class AcMain extends Activity implements IComponentsInitialize, View.OnClickListener {

	/* Painting variables */
	private ImageView mImageAnimation;
	/**
	 * Created with the activity on the main thread, so the Runnables posted to it change the
	 * ImageView on the UI thread and not on the Timer's own thread.
	 */
	private final Handler mHandler = new Handler();
	/**
	 * One Timer serves the whole activity lifetime. Pausing cancels only its task, and onDestroy
	 * cancels the timer itself, after which Timer.schedule would throw IllegalStateException.
	 */
	private Timer mTimer = new Timer();
	private TimerTask mTimerTask;
	/**
	 * Kept in a field so that onDestroy can unregister the same instance that initComponents
	 * registered.
	 */
	private final MyPhoneStateListener mPhoneStateListener = new MyPhoneStateListener();
	/**
	 * Both values are milliseconds for Timer.schedule: DELAY is the wait before the first frame
	 * and TIME is the gap between frames.
	 */
	private final long DELAY = 700;
	private final long TIME = 1700;
	/**
	 * The index shown now, or -1 before the first tick. It is not reset on pause, so after a
	 * resume the animation continues from the frame where it stopped.
	 */
	private int mCurrentFrame = -1;
	/**
	 * Must equal the last index of mImages. With six drawables that is 5; a larger value would
	 * index past the array.
	 */
	private int mLastFrame = 5;
	private int[] mImages = { R.drawable.animation_01, R.drawable.animation_02, R.drawable.animation_03,
			R.drawable.animation_04, R.drawable.animation_05, R.drawable.animation_06 };

	/* Other variables */

	private TextView mTextMainHeader, mTextStart, mTextAchievements, mTextScore, mTextMoreApps;
	private Button mButtonHeyzap, mButtonSound, mButtonFacebook, mButtonTwitter, mButtonAbout, mButtonSuperheroes;

	// Pauses the music while a call rings or is taken, and resumes it when the line is idle again
	private class MyPhoneStateListener extends PhoneStateListener {
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK) {
				Player.pause();
			} else if (state == TelephonyManager.CALL_STATE_IDLE) {
				Player.playAfterPause();
			}
		}
	}

	// Cycles the animation frames on a timer
	public void startAnimation() {
		// The TimerTask runs on the Timer thread, so it only posts the frame change to mHandler.
		mTimerTask = new TimerTask() {
			@Override
			public void run() {
				mHandler.post(new Runnable() {
					public void run() {
						// The index wraps by going back to -1 just before the increment. From 5 it
						// becomes -1 and then 0, so the frames show 0,1,2,3,4,5,0 and so on.
						if (mCurrentFrame == mLastFrame)
							mCurrentFrame = -1;
						mCurrentFrame++;
						mImageAnimation.setImageResource(mImages[mCurrentFrame]);
					}
				});
			}
		};
		// The first frame appears after 700 ms and the next ones every 1700 ms after that. This is
		// fixed-delay scheduling, so one late tick also delays the ticks after it.
		mTimer.schedule(mTimerTask, DELAY, TIME);
	}

	/**
	 * mTimerTask is null if the activity pauses before any start, hence the check. The cancelled
	 * task is not reused; startAnimation always builds a new one.
	 */
	public void stopAnimation() {
		if (mTimerTask != null)
			mTimerTask.cancel();
	}

	// Activity override methods
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, and initComponents has to come
		// after it, because it looks views up in this layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		initComponents();

		SharedOptions.checkRating(this);
		SharedOptions.checkNewspaper(this);

		// Initialize Airpush
		new Airpush(getApplicationContext(), "YOUR_AIRPUSH_APP_ID", "YOUR_AIRPUSH_API_KEY", false, true, true);

		// Initialize Apperhand SDK
		AndroidSDKProvider.initSDK(this);

		// Heyzap
		HeyzapLib.load(this, false);
	}

	@Override
	protected void onPause() {
		super.onPause();
		stopAnimation();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The score is read again on every resume, so a score changed on another screen shows when
		// the player returns here.
		Integer score = SharedScore.getScore(this);
		String scoreText = String.format(getString(R.string.score), score);
		mTextScore.setText(scoreText);
		// Paired with stopAnimation in onPause, so only one frame task is scheduled while the menu
		// is visible.
		startAnimation();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Player.destroy();
		stopAnimation();
		// Ends the Timer thread for good, after the current task has been cancelled.
		mTimer.cancel();
		((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(mPhoneStateListener,
				PhoneStateListener.LISTEN_NONE);
	}

	// Interface
	@Override
	public void initComponents() {
		mImageAnimation = (ImageView) findViewById(R.id.iv_animation);

		mTextScore = (TextView) findViewById(R.id.tv_score);

		mButtonFacebook = (Button) findViewById(R.id.b_facebook);
		mButtonTwitter = (Button) findViewById(R.id.b_twitter);

		mButtonAbout = (Button) findViewById(R.id.b_about);
		mButtonHeyzap = (Button) findViewById(R.id.b_heyzap);
		mButtonSound = (Button) findViewById(R.id.b_sound);
		mButtonSuperheroes = (Button) findViewById(R.id.b_superheroes);

		mTextMainHeader = (TextView) findViewById(R.id.tv_header);
		mTextStart = (TextView) findViewById(R.id.tv_start);
		mTextAchievements = (TextView) findViewById(R.id.tv_settings);
		mTextMoreApps = (TextView) findViewById(R.id.tv_more_apps);

		mTextScore.setTypeface(MyFont.getTypeFace(this));
		mTextMainHeader.setTypeface(MyFont.getTypeFace(this));
		mTextStart.setTypeface(MyFont.getTypeFace(this));
		mTextAchievements.setTypeface(MyFont.getTypeFace(this));
		mTextMoreApps.setTypeface(MyFont.getTypeFace(this));

		mTextScore.setShadowLayer(MyColor.RADIUS, MyColor.DX, MyColor.DY, MyColor.SHADOW);
		mTextMainHeader.setShadowLayer(MyColor.RADIUS, MyColor.DX, MyColor.DY, MyColor.SHADOW);
		mTextStart.setShadowLayer(MyColor.RADIUS, MyColor.DX, MyColor.DY, MyColor.SHADOW);
		mTextAchievements.setShadowLayer(MyColor.RADIUS, MyColor.DX, MyColor.DY, MyColor.SHADOW);
		mTextMoreApps.setShadowLayer(MyColor.RADIUS, MyColor.DX, MyColor.DY, MyColor.SHADOW);

		mButtonFacebook.setOnClickListener(this);
		mButtonTwitter.setOnClickListener(this);
		mButtonAbout.setOnClickListener(this);
		mButtonHeyzap.setOnClickListener(this);
		mButtonSound.setOnClickListener(this);
		mTextStart.setOnClickListener(this);
		mTextAchievements.setOnClickListener(this);
		mTextMoreApps.setOnClickListener(this);
		mButtonSuperheroes.setOnClickListener(this);

		/* Read preferences - Sound */
		boolean soundOff = SharedOptions.readPreferencesBool(this, Extras.EXTRA_SOUNDS_ON_OFF);
		// A stored true means sound is off. Player.init runs only when sound is on, so with sound
		// off the player is never started at launch.
		if (!soundOff) {
			mButtonSound.setBackgroundResource(R.drawable.sound_on);
			Player.init(this);
		}
		if (soundOff) {
			mButtonSound.setBackgroundResource(R.drawable.sound_off);
		}

		// Listen for call state changes
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Registered during onCreate and removed in onDestroy with LISTEN_NONE, so calls pause the
		// music for the whole life of this activity.
		telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

		DisplayMetrics dm = getResources().getDisplayMetrics();
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		// On a 240x400 or 240x432 pixel screen this opens AcDialogPhoneSupport under REQUEST_EXIT.
		// If that dialog returns RESULT_EXIT, onActivityResult finishes this menu.
		if (width == 240 && height == 400) {
			Intent intent = new Intent(this, AcDialogPhoneSupport.class);
			intent.putExtra(Extras.EXTRA_EXIT_DIALOG, getString(R.string.dialog_exit_game));
			startActivityForResult(intent, Extras.REQUEST_EXIT);
		}
		if (width == 240 && height == 432) {
			Intent intent = new Intent(this, AcDialogPhoneSupport.class);
			intent.putExtra(Extras.EXTRA_EXIT_DIALOG, getString(R.string.dialog_exit_game));
			startActivityForResult(intent, Extras.REQUEST_EXIT);
		}
	}

	// Check the result - exit dialog
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case Extras.REQUEST_EXIT:
			// Any other result code, and any other request code, leaves the menu open.
			if (resultCode == Extras.RESULT_EXIT) {
				finish();
			}
			break;
		}
	}

	// Back key opens the exit dialog
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes Back, so the menu closes only through the dialog's result.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			// Only Back is taken over here. Other keys, and events that are not ACTION_DOWN, go to
			// the default handling.
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				Intent intent = new Intent(this, AcDialogExitLevel.class);
				intent.putExtra(Extras.EXTRA_EXIT_DIALOG, getString(R.string.dialog_exit_game));
				startActivityForResult(intent, Extras.REQUEST_EXIT);
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	// Clicking
	@Override
	public void onClick(View v) {

		// Views are matched by reference against the fields that initComponents filled in.
		if (v == mTextStart) {
			Intent iLevels = new Intent(this, AcLevels.class);

			Anim.animateAndLaunch(this, iLevels, mTextStart);

		} else if (v == mTextAchievements) {
			Intent iAchievements = new Intent(this, AcAchievements.class);

			Anim.animateAndLaunch(this, iAchievements, mTextAchievements);

		} else if (v == mTextMoreApps) {
			Intent iMyApps = new Intent(this, AcMyApps.class);
			// Passing false makes AcMyApps hide its don't-show option and the dot next to it, so
			// from this menu the list cannot be switched off.
			iMyApps.putExtra(Extras.EXTRA_DONT_SHOW_MY_APPS, false);

			Anim.animateAndLaunch(this, iMyApps, mTextMoreApps);

		} else if (v == mButtonFacebook) {
			Uri uri = Uri.parse("http://m.facebook.com/example.page");
			Intent iFacebook = new Intent(Intent.ACTION_VIEW, uri);

			Anim.animateAndLaunch(this, iFacebook, mButtonFacebook);

		} else if (v == mButtonTwitter) {
			Uri uri = Uri.parse("http://mobile.twitter.com/example_user");
			Intent iTwitter = new Intent(Intent.ACTION_VIEW, uri);

			Anim.animateAndLaunch(this, iTwitter, mButtonTwitter);

		} else if (v == mButtonAbout) {
			Intent iAbout = new Intent(this, AcAbout.class);

			Anim.animateAndLaunch(this, iAbout, mButtonAbout);

		} else if (v == mButtonHeyzap) {
			// Heyzap has no Intent to launch, so the button is only animated and then checked in
			// with a text taken from resources.
			Anim.animate(this, mButtonHeyzap);

			HeyzapLib.checkin(this, getString(R.string.info_for_heyzap));
		} else if (v == mButtonSuperheroes) {
			Intent intent = new Intent(this, AcDialogSuperheroes.class);

			Anim.animateAndLaunch(this, intent, mButtonSuperheroes);
		} else if (v == mButtonSound) {
			Anim.animate(this, mButtonSound);

			// The sound state lives only in the stored preference. Each click reads it, flips it,
			// saves the opposite value and changes the icon. Turning sound on starts Player, and
			// turning it off destroys Player.
			boolean soundOff = SharedOptions.readPreferencesBool(this, Extras.EXTRA_SOUNDS_ON_OFF);
			if (soundOff) {
				mButtonSound.setBackgroundResource(R.drawable.sound_on);
				SharedOptions.savePreferences(this, Extras.EXTRA_SOUNDS_ON_OFF, false);
				Player.init(this);
			} else if (!soundOff) {
				mButtonSound.setBackgroundResource(R.drawable.sound_off);
				SharedOptions.savePreferences(this, Extras.EXTRA_SOUNDS_ON_OFF, true);
				Player.destroy();
			}
		}
	}
}
