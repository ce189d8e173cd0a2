/*
 * Shows the level-selection screen for eighteen levels and refreshes it from stored preferences.
 * onCreate inflates the levels layout and binds every view through initComponents. Each onResume
 * then redraws three things: star bars and completed icons from per-level ratings, and lock
 * overlays from per-level unlock flags. It also grants at most one pending achievement against the
 * total score and starts music depending on a stored sound option. Taps all arrive in onClick.
 * Back closes the screen and level 1 starts directly. Levels 2 to 18 go through play, which opens
 * either a locked-level dialog or AcGame with the level index, body drawable and score as extras.
 */
package org.pelrolor.lady;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import org.pelrolor.lady.anim.Anim;
import org.pelrolor.lady.interfaces.IComponentsInitialize;
import org.pelrolor.lady.media.Player;
import org.pelrolor.lady.objects.Achivement;
import org.pelrolor.lady.objects.Levels;
import org.pelrolor.lady.objects.Score;
import org.pelrolor.lady.preference.options.SharedAchivement;
import org.pelrolor.lady.preference.options.SharedOptions;
import org.pelrolor.lady.preference.options.SharedRating;
import org.pelrolor.lady.preference.options.SharedScore;
import org.pelrolor.lady.preference.options.SharedUnlockedLevel;
import org.pelrolor.lady.values.Extras;
import org.pelrolor.lady.values.MyColor;
import org.pelrolor.lady.values.MyFont;

/**
 * Serves as the single click listener for every level icon and the back label, so all taps reach
 * onClick and are told apart there by comparing the clicked view with the fields below by
 * reference.
 */
public class AcLevels extends Activity implements IComponentsInitialize,
		View.OnClickListener {

	/**
	 * Level icons for levels 1 to 18. initLevels swaps in the completed drawable once a level has
	 * a nonzero star count, and initComponents registers each one as a click target.
	 */
	private ImageView mImageLevel01;
	private ImageView mImageLevel02;
	private ImageView mImageLevel03;
	private ImageView mImageLevel04;
	private ImageView mImageLevel05;
	private ImageView mImageLevel06;
	private ImageView mImageLevel07;
	private ImageView mImageLevel08;
	private ImageView mImageLevel09;
	private ImageView mImageLevel10;
	private ImageView mImageLevel11;
	private ImageView mImageLevel12;
	private ImageView mImageLevel13;
	private ImageView mImageLevel14;
	private ImageView mImageLevel15;
	private ImageView mImageLevel16;
	private ImageView mImageLevel17;
	private ImageView mImageLevel18;
	/**
	 * Lock overlays exist only for levels 2 to 18, because level 1 starts without any unlock
	 * check. initLevels replaces an overlay's image with the empty_answer drawable once that
	 * level's unlock flag reads true.
	 */
	private ImageView mImageLevel02Lock;
	private ImageView mImageLevel03Lock;
	private ImageView mImageLevel04Lock;
	private ImageView mImageLevel05Lock;
	private ImageView mImageLevel06Lock;
	private ImageView mImageLevel07Lock;
	private ImageView mImageLevel08Lock;
	private ImageView mImageLevel09Lock;
	private ImageView mImageLevel10Lock;
	private ImageView mImageLevel11Lock;
	private ImageView mImageLevel12Lock;
	private ImageView mImageLevel13Lock;
	private ImageView mImageLevel14Lock;
	private ImageView mImageLevel15Lock;
	private ImageView mImageLevel16Lock;
	private ImageView mImageLevel17Lock;
	private ImageView mImageLevel18Lock;
	/**
	 * Lock layouts for levels 2 to 18, bound in initComponents. onClick treats a matching layout
	 * the same way as the icon of its level.
	 */
	private LinearLayout mLayoutLevel02Lock;
	private LinearLayout mLayoutLevel03Lock;
	private LinearLayout mLayoutLevel04Lock;
	private LinearLayout mLayoutLevel05Lock;
	private LinearLayout mLayoutLevel06Lock;
	private LinearLayout mLayoutLevel07Lock;
	private LinearLayout mLayoutLevel08Lock;
	private LinearLayout mLayoutLevel09Lock;
	private LinearLayout mLayoutLevel10Lock;
	private LinearLayout mLayoutLevel11Lock;
	private LinearLayout mLayoutLevel12Lock;
	private LinearLayout mLayoutLevel13Lock;
	private LinearLayout mLayoutLevel14Lock;
	private LinearLayout mLayoutLevel15Lock;
	private LinearLayout mLayoutLevel16Lock;
	private LinearLayout mLayoutLevel17Lock;
	private LinearLayout mLayoutLevel18Lock;
	/**
	 * Star bars for levels 1 to 18, filled from the stored star count of each level on every
	 * resume.
	 */
	private RatingBar mRatingLevel01;
	private RatingBar mRatingLevel02;
	private RatingBar mRatingLevel03;
	private RatingBar mRatingLevel04;
	private RatingBar mRatingLevel05;
	private RatingBar mRatingLevel06;
	private RatingBar mRatingLevel07;
	private RatingBar mRatingLevel08;
	private RatingBar mRatingLevel09;
	private RatingBar mRatingLevel10;
	private RatingBar mRatingLevel11;
	private RatingBar mRatingLevel12;
	private RatingBar mRatingLevel13;
	private RatingBar mRatingLevel14;
	private RatingBar mRatingLevel15;
	private RatingBar mRatingLevel16;
	private RatingBar mRatingLevel17;
	private RatingBar mRatingLevel18;
	/**
	 * Back label, styled with the shared font and shadow in initComponents; tapping it closes this
	 * screen through Anim.animateAndFinish.
	 */
	private TextView mTextBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android rejects window features requested after the content view is set, so this call
		// has to come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.levels);
		// findViewById only finds views after the levels layout is inflated, so initComponents
		// must follow setContentView. It must also finish before onResume, which uses every bound
		// field.
		initComponents();
	}

	/**
	 * onResume runs on first display and on every return from a level or a dialog. Because of
	 * that, stars, icons, locks and achievements always reflect whatever was written to
	 * preferences while this screen was hidden.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		initLevels();
		initAchivements();
		// The music player is started only when the stored EXTRA_SOUNDS_ON_OFF flag reads false.
		// play stops the player before a level starts, so this step is what restarts it after
		// returning.
		boolean soundOff = SharedOptions.readPreferencesBool(this,
				Extras.EXTRA_SOUNDS_ON_OFF);
		if (!soundOff) {
			Player.init(this);
		}
	}

	/**
	 * <p>Initialization of the levels.</p>
	 */
	private void initLevels() {
		// Each read passes the level number 1 to 18 together with EXTRA_STARS, so stars are stored
		// per level. These numbers must match the ones used wherever ratings are saved, or a bar
		// will show another level's stars.
		int level1 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				1);
		int level2 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				2);
		int level3 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				3);
		int level4 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				4);
		int level5 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				5);
		int level6 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				6);
		int level7 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				7);
		int level8 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				8);
		int level9 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				9);
		int level10 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				10);
		int level11 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				11);
		int level12 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				12);
		int level13 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				13);
		int level14 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				14);
		int level15 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				15);
		int level16 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				16);
		int level17 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				17);
		int level18 = SharedRating.readPreferencesInt(this, Extras.EXTRA_STARS,
				18);

		// Ratings are set for every level without a check, so a level with zero stars shows an
		// empty bar.
		mRatingLevel01.setRating(level1);
		mRatingLevel02.setRating(level2);
		mRatingLevel03.setRating(level3);
		mRatingLevel04.setRating(level4);
		mRatingLevel05.setRating(level5);
		mRatingLevel06.setRating(level6);
		mRatingLevel07.setRating(level7);
		mRatingLevel08.setRating(level8);
		mRatingLevel09.setRating(level9);
		mRatingLevel10.setRating(level10);
		mRatingLevel11.setRating(level11);
		mRatingLevel12.setRating(level12);
		mRatingLevel13.setRating(level13);
		mRatingLevel14.setRating(level14);
		mRatingLevel15.setRating(level15);
		mRatingLevel16.setRating(level16);
		mRatingLevel17.setRating(level17);
		mRatingLevel18.setRating(level18);
		// A nonzero star count marks a level as completed. Icons are only ever switched to the
		// completed drawable here, never back, so a completed icon stays until the layout is
		// inflated again when the activity is recreated.
		if (level1 != 0)
			mImageLevel01.setImageResource(R.drawable.level_01_icon_complete);
		if (level2 != 0)
			mImageLevel02.setImageResource(R.drawable.level_02_icon_complete);
		if (level3 != 0)
			mImageLevel03.setImageResource(R.drawable.level_03_icon_complete);
		if (level4 != 0)
			mImageLevel04.setImageResource(R.drawable.level_04_icon_complete);
		if (level5 != 0)
			mImageLevel05.setImageResource(R.drawable.level_05_icon_complete);
		if (level6 != 0)
			mImageLevel06.setImageResource(R.drawable.level_06_icon_complete);
		if (level7 != 0)
			mImageLevel07.setImageResource(R.drawable.level_07_icon_complete);
		if (level8 != 0)
			mImageLevel08.setImageResource(R.drawable.level_08_icon_complete);
		if (level9 != 0)
			mImageLevel09.setImageResource(R.drawable.level_09_icon_complete);
		if (level10 != 0)
			mImageLevel10.setImageResource(R.drawable.level_10_icon_complete);
		if (level11 != 0)
			mImageLevel11.setImageResource(R.drawable.level_11_icon_complete);
		if (level12 != 0)
			mImageLevel12.setImageResource(R.drawable.level_12_icon_complete);
		if (level13 != 0)
			mImageLevel13.setImageResource(R.drawable.level_13_icon_complete);
		if (level14 != 0)
			mImageLevel14.setImageResource(R.drawable.level_14_icon_complete);
		if (level15 != 0)
			mImageLevel15.setImageResource(R.drawable.level_15_icon_complete);
		if (level16 != 0)
			mImageLevel16.setImageResource(R.drawable.level_16_icon_complete);
		if (level17 != 0)
			mImageLevel17.setImageResource(R.drawable.level_17_icon_complete);
		if (level18 != 0)
			mImageLevel18.setImageResource(R.drawable.level_18_icon_complete);

		// Unlock flags are read for levels 2 to 18 only; level 1 has no flag and no lock view. The
		// level number is the key, the same key play checks before launching.
		boolean level2Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 2);
		boolean level3Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 3);
		boolean level4Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 4);
		boolean level5Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 5);
		boolean level6Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 6);
		boolean level7Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 7);
		boolean level8Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 8);
		boolean level9Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 9);
		boolean level10Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 10);
		boolean level11Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 11);
		boolean level12Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 12);
		boolean level13Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 13);
		boolean level14Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 14);
		boolean level15Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 15);
		boolean level16Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 16);
		boolean level17Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 17);
		boolean level18Unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, 18);

		// Example: if level 5's flag reads true, its lock image becomes empty_answer on this
		// resume. Levels whose flags read false keep whatever lock image the layout gives them.
		if (level2Unlocked)
			mImageLevel02Lock.setImageResource(R.drawable.empty_answer);
		if (level3Unlocked)
			mImageLevel03Lock.setImageResource(R.drawable.empty_answer);
		if (level4Unlocked)
			mImageLevel04Lock.setImageResource(R.drawable.empty_answer);
		if (level5Unlocked)
			mImageLevel05Lock.setImageResource(R.drawable.empty_answer);
		if (level6Unlocked)
			mImageLevel06Lock.setImageResource(R.drawable.empty_answer);
		if (level7Unlocked)
			mImageLevel07Lock.setImageResource(R.drawable.empty_answer);
		if (level8Unlocked)
			mImageLevel08Lock.setImageResource(R.drawable.empty_answer);
		if (level9Unlocked)
			mImageLevel09Lock.setImageResource(R.drawable.empty_answer);
		if (level10Unlocked)
			mImageLevel10Lock.setImageResource(R.drawable.empty_answer);
		if (level11Unlocked)
			mImageLevel11Lock.setImageResource(R.drawable.empty_answer);
		if (level12Unlocked)
			mImageLevel12Lock.setImageResource(R.drawable.empty_answer);
		if (level13Unlocked)
			mImageLevel13Lock.setImageResource(R.drawable.empty_answer);
		if (level14Unlocked)
			mImageLevel14Lock.setImageResource(R.drawable.empty_answer);
		if (level15Unlocked)
			mImageLevel15Lock.setImageResource(R.drawable.empty_answer);
		if (level16Unlocked)
			mImageLevel16Lock.setImageResource(R.drawable.empty_answer);
		if (level17Unlocked)
			mImageLevel17Lock.setImageResource(R.drawable.empty_answer);
		if (level18Unlocked)
			mImageLevel18Lock.setImageResource(R.drawable.empty_answer);
	}

	/**
	 * <p>Initialization of the achievements.</p>
	 */
	private void initAchivements() {
		// The total score is compared with the Achivement constants, which serve both as score
		// thresholds and as the keys under which each granted flag is stored.
		int score = SharedScore.getScore(this);
		// One intent is shared by all branches below, since at most one branch runs per call.
		final Intent iAchivement = new Intent(this, AcDialogNewAchivement.class);
		boolean achivement01 = SharedAchivement.readPreferencesBool(this,
				Extras.EXTRA_ACHIVEMENT, Achivement.ACHIVEMENT_01);
		boolean achivement02 = SharedAchivement.readPreferencesBool(this,
				Extras.EXTRA_ACHIVEMENT, Achivement.ACHIVEMENT_02);
		boolean achivement03 = SharedAchivement.readPreferencesBool(this,
				Extras.EXTRA_ACHIVEMENT, Achivement.ACHIVEMENT_03);
		boolean achivement04 = SharedAchivement.readPreferencesBool(this,
				Extras.EXTRA_ACHIVEMENT, Achivement.ACHIVEMENT_04);
		boolean achivement05 = SharedAchivement.readPreferencesBool(this,
				Extras.EXTRA_ACHIVEMENT, Achivement.ACHIVEMENT_05);
		boolean achivement06 = SharedAchivement.readPreferencesBool(this,
				Extras.EXTRA_ACHIVEMENT, Achivement.ACHIVEMENT_06);

		// Branches are tested from 06 down to 01, and the first one whose threshold is met and
		// whose flag is still false wins, so at most one achievement is granted and one dialog
		// opened per resume. Example: if the score meets the thresholds of both 04 and 03 and
		// neither flag is set, 04 is saved and shown now, and 03 waits for a later resume.
		if (score >= Achivement.ACHIVEMENT_06 && achivement06 == false) {
			// The flag is saved before the dialog starts. When the dialog closes and onResume runs
			// again, this branch is skipped and the check can move on to the next pending
			// achievement.
			SharedAchivement.savePreferences(this, Extras.EXTRA_ACHIVEMENT,
					true, Achivement.ACHIVEMENT_06);
			// The dialog receives only the drawable resource of the achievement image, passed
			// under EXTRA_ACHIVEMENT.
			iAchivement.putExtra(Extras.EXTRA_ACHIVEMENT,
					R.drawable.achievement_06);
			startActivity(iAchivement);
		} else if (score >= Achivement.ACHIVEMENT_05 && achivement05 == false) {
			SharedAchivement.savePreferences(this, Extras.EXTRA_ACHIVEMENT,
					true, Achivement.ACHIVEMENT_05);
			iAchivement.putExtra(Extras.EXTRA_ACHIVEMENT,
					R.drawable.achievement_05);
			startActivity(iAchivement);
		} else if (score >= Achivement.ACHIVEMENT_04 && achivement04 == false) {
			SharedAchivement.savePreferences(this, Extras.EXTRA_ACHIVEMENT,
					true, Achivement.ACHIVEMENT_04);
			iAchivement.putExtra(Extras.EXTRA_ACHIVEMENT,
					R.drawable.achievement_04);
			startActivity(iAchivement);
		} else if (score >= Achivement.ACHIVEMENT_03 && achivement03 == false) {
			SharedAchivement.savePreferences(this, Extras.EXTRA_ACHIVEMENT,
					true, Achivement.ACHIVEMENT_03);
			iAchivement.putExtra(Extras.EXTRA_ACHIVEMENT,
					R.drawable.achievement_03);
			startActivity(iAchivement);
		} else if (score >= Achivement.ACHIVEMENT_02 && achivement02 == false) {
			SharedAchivement.savePreferences(this, Extras.EXTRA_ACHIVEMENT,
					true, Achivement.ACHIVEMENT_02);
			iAchivement.putExtra(Extras.EXTRA_ACHIVEMENT,
					R.drawable.achievement_02);
			startActivity(iAchivement);
		} else if (score >= Achivement.ACHIVEMENT_01 && achivement01 == false) {
			SharedAchivement.savePreferences(this, Extras.EXTRA_ACHIVEMENT,
					true, Achivement.ACHIVEMENT_01);
			iAchivement.putExtra(Extras.EXTRA_ACHIVEMENT,
					R.drawable.achievement_01);
			startActivity(iAchivement);
		}
	}

	/**
	 * Binds each view by its layout id and wires the click listeners. It runs once from onCreate;
	 * initLevels, initAchivements' callers and onClick all rely on these fields being non-null
	 * afterwards.
	 */
	@Override
	public void initComponents() {
		mImageLevel01 = (ImageView) findViewById(R.id.iv_level_01);
		mImageLevel02 = (ImageView) findViewById(R.id.iv_level_02);
		mImageLevel03 = (ImageView) findViewById(R.id.iv_level_03);
		mImageLevel04 = (ImageView) findViewById(R.id.iv_level_04);
		mImageLevel05 = (ImageView) findViewById(R.id.iv_level_05);
		mImageLevel06 = (ImageView) findViewById(R.id.iv_level_06);
		mImageLevel07 = (ImageView) findViewById(R.id.iv_level_07);
		mImageLevel08 = (ImageView) findViewById(R.id.iv_level_08);
		mImageLevel09 = (ImageView) findViewById(R.id.iv_level_09);
		mImageLevel10 = (ImageView) findViewById(R.id.iv_level_10);
		mImageLevel11 = (ImageView) findViewById(R.id.iv_level_11);
		mImageLevel12 = (ImageView) findViewById(R.id.iv_level_12);
		mImageLevel13 = (ImageView) findViewById(R.id.iv_level_13);
		mImageLevel14 = (ImageView) findViewById(R.id.iv_level_14);
		mImageLevel15 = (ImageView) findViewById(R.id.iv_level_15);
		mImageLevel16 = (ImageView) findViewById(R.id.iv_level_16);
		mImageLevel17 = (ImageView) findViewById(R.id.iv_level_17);
		mImageLevel18 = (ImageView) findViewById(R.id.iv_level_18);
		mImageLevel02Lock = (ImageView) findViewById(R.id.iv_level_02_lock);
		mImageLevel03Lock = (ImageView) findViewById(R.id.iv_level_03_lock);
		mImageLevel04Lock = (ImageView) findViewById(R.id.iv_level_04_lock);
		mImageLevel05Lock = (ImageView) findViewById(R.id.iv_level_05_lock);
		mImageLevel06Lock = (ImageView) findViewById(R.id.iv_level_06_lock);
		mImageLevel07Lock = (ImageView) findViewById(R.id.iv_level_07_lock);
		mImageLevel08Lock = (ImageView) findViewById(R.id.iv_level_08_lock);
		mImageLevel09Lock = (ImageView) findViewById(R.id.iv_level_09_lock);
		mImageLevel10Lock = (ImageView) findViewById(R.id.iv_level_10_lock);
		mImageLevel11Lock = (ImageView) findViewById(R.id.iv_level_11_lock);
		mImageLevel12Lock = (ImageView) findViewById(R.id.iv_level_12_lock);
		mImageLevel13Lock = (ImageView) findViewById(R.id.iv_level_13_lock);
		mImageLevel14Lock = (ImageView) findViewById(R.id.iv_level_14_lock);
		mImageLevel15Lock = (ImageView) findViewById(R.id.iv_level_15_lock);
		mImageLevel16Lock = (ImageView) findViewById(R.id.iv_level_16_lock);
		mImageLevel17Lock = (ImageView) findViewById(R.id.iv_level_17_lock);
		mImageLevel18Lock = (ImageView) findViewById(R.id.iv_level_18_lock);
		mLayoutLevel02Lock = (LinearLayout) findViewById(R.id.layout_level_02_lock);
		mLayoutLevel03Lock = (LinearLayout) findViewById(R.id.layout_level_03_lock);
		mLayoutLevel04Lock = (LinearLayout) findViewById(R.id.layout_level_04_lock);
		mLayoutLevel05Lock = (LinearLayout) findViewById(R.id.layout_level_05_lock);
		mLayoutLevel06Lock = (LinearLayout) findViewById(R.id.layout_level_06_lock);
		mLayoutLevel07Lock = (LinearLayout) findViewById(R.id.layout_level_07_lock);
		mLayoutLevel08Lock = (LinearLayout) findViewById(R.id.layout_level_08_lock);
		mLayoutLevel09Lock = (LinearLayout) findViewById(R.id.layout_level_09_lock);
		mLayoutLevel10Lock = (LinearLayout) findViewById(R.id.layout_level_10_lock);
		mLayoutLevel11Lock = (LinearLayout) findViewById(R.id.layout_level_11_lock);
		mLayoutLevel12Lock = (LinearLayout) findViewById(R.id.layout_level_12_lock);
		mLayoutLevel13Lock = (LinearLayout) findViewById(R.id.layout_level_13_lock);
		mLayoutLevel14Lock = (LinearLayout) findViewById(R.id.layout_level_14_lock);
		mLayoutLevel15Lock = (LinearLayout) findViewById(R.id.layout_level_15_lock);
		mLayoutLevel16Lock = (LinearLayout) findViewById(R.id.layout_level_16_lock);
		mLayoutLevel17Lock = (LinearLayout) findViewById(R.id.layout_level_17_lock);
		mLayoutLevel18Lock = (LinearLayout) findViewById(R.id.layout_level_18_lock);
		mRatingLevel01 = (RatingBar) findViewById(R.id.rating_level_01);
		mRatingLevel02 = (RatingBar) findViewById(R.id.rating_level_02);
		mRatingLevel03 = (RatingBar) findViewById(R.id.rating_level_03);
		mRatingLevel04 = (RatingBar) findViewById(R.id.rating_level_04);
		mRatingLevel05 = (RatingBar) findViewById(R.id.rating_level_05);
		mRatingLevel06 = (RatingBar) findViewById(R.id.rating_level_06);
		mRatingLevel07 = (RatingBar) findViewById(R.id.rating_level_07);
		mRatingLevel08 = (RatingBar) findViewById(R.id.rating_level_08);
		mRatingLevel09 = (RatingBar) findViewById(R.id.rating_level_09);
		mRatingLevel10 = (RatingBar) findViewById(R.id.rating_level_10);
		mRatingLevel11 = (RatingBar) findViewById(R.id.rating_level_11);
		mRatingLevel12 = (RatingBar) findViewById(R.id.rating_level_12);
		mRatingLevel13 = (RatingBar) findViewById(R.id.rating_level_13);
		mRatingLevel14 = (RatingBar) findViewById(R.id.rating_level_14);
		mRatingLevel15 = (RatingBar) findViewById(R.id.rating_level_15);
		mRatingLevel16 = (RatingBar) findViewById(R.id.rating_level_16);
		mRatingLevel17 = (RatingBar) findViewById(R.id.rating_level_17);
		mRatingLevel18 = (RatingBar) findViewById(R.id.rating_level_18);
		mTextBack = (TextView) findViewById(R.id.tv_levels_back);
		// The back label takes the shared typeface from MyFont and a shadow whose radius, offsets
		// and color come from MyColor.
		mTextBack.setTypeface(MyFont.getTypeFace(this));
		mTextBack.setShadowLayer(MyColor.RADIUS, MyColor.DX, MyColor.DY,
				MyColor.SHADOW);

		// Every level icon, including level 1, and the back label share this activity as their
		// listener, so a new clickable view also needs a matching branch in onClick.
		mImageLevel01.setOnClickListener(this);
		mImageLevel02.setOnClickListener(this);
		mImageLevel03.setOnClickListener(this);
		mImageLevel04.setOnClickListener(this);
		mImageLevel05.setOnClickListener(this);
		mImageLevel06.setOnClickListener(this);
		mImageLevel07.setOnClickListener(this);
		mImageLevel08.setOnClickListener(this);
		mImageLevel09.setOnClickListener(this);
		mImageLevel10.setOnClickListener(this);
		mImageLevel11.setOnClickListener(this);
		mImageLevel12.setOnClickListener(this);
		mImageLevel13.setOnClickListener(this);
		mImageLevel14.setOnClickListener(this);
		mImageLevel15.setOnClickListener(this);
		mImageLevel16.setOnClickListener(this);
		mImageLevel17.setOnClickListener(this);
		mImageLevel18.setOnClickListener(this);
		mTextBack.setOnClickListener(this);
	}

	/**
	 * <p>Method of launching the selected level.</p>
	 * 
	 * @param view
	 *            the view that was clicked.
	 * @param level
	 *            the number of the level.
	 * @param listLevel
	 *            the zero-based index of the level.
	 * @param silhouette
	 *            the icon of the level.
	 * @param body
	 *            the body of a person.
	 * @param score
	 *            the score passed to the game.
	 */
	private void play(View view, int level, int listLevel, int silhouette,
			int body, int score) {
		// The unlock flag is looked up by the one-based level number, the same key initLevels uses
		// for the lock overlays. listLevel is a separate value, and it is the one the game
		// receives.
		boolean unlocked = SharedUnlockedLevel.readPreferencesBool(this,
				Extras.EXTRA_UNLOCKED_LEVEL, level);
		// A locked level opens AcDialogLockedLevels, animating the tapped view. Player.destroy is
		// skipped on this path, so music keeps playing behind the dialog.
		if (!unlocked) {
			Intent iLocked = new Intent(this, AcDialogLockedLevels.class);
			Anim.animateAndLaunch(this, iLocked, view);
		} else {
			// Music is stopped before the game starts. On return, onResume starts it again if the
			// sound option allows.
			Player.destroy();
			Intent iLevel = new Intent(this, AcGame.class);
			// AcGame receives the Levels index, the body drawable and the Score value as extras;
			// these three must stay consistent for the same level.
			iLevel.putExtra(Extras.EXTRA_LEVEL, listLevel);
			iLevel.putExtra(Extras.EXTRA_BODY, body);
			iLevel.putExtra(Extras.EXTRA_SCORE, score);
			Anim.animateAndLaunch(this, iLevel, view);
		}
	}

	/**
	 * Identifies the tapped view by reference. Back finishes with an animation, level 1 launches
	 * directly, and levels 2 to 18 go through play, which adds the unlock check.
	 */
	@Override
	public void onClick(View v) {
		if (v == mTextBack) {
			Anim.animateAndFinish(this, mTextBack);

		} else if (v == mImageLevel01) {
			// Level 1 skips play and its unlock lookup, so it can always be started. Apart from
			// that, the steps match play's unlocked path: stop music, build the intent with index,
			// body and score, then animate and launch.
			Player.destroy();
			Intent iLevel = new Intent(this, AcGame.class);
			iLevel.putExtra(Extras.EXTRA_LEVEL, Levels.LEVEL_01);
			iLevel.putExtra(Extras.EXTRA_BODY, R.drawable.game_level_01_body);
			iLevel.putExtra(Extras.EXTRA_SCORE, Score.LEVEL_01);
			Anim.animateAndLaunch(this, iLevel, mImageLevel01);

		} else if (v == mImageLevel02 || v == mImageLevel02Lock
				|| v == mLayoutLevel02Lock) {
			// Each level passes its one-based number as the unlock key and its Levels constant as
			// the game index, and the icon view of the level is always the one animated. Example:
			// tapping level 2 checks unlock key 2 and, if it is set, starts AcGame with
			// Levels.LEVEL_02, game_level_02_body and Score.LEVEL_02.
			play(mImageLevel02, 2, Levels.LEVEL_02, R.drawable.level_2_icon,
					R.drawable.game_level_02_body, Score.LEVEL_02);

		} else if (v == mImageLevel03 || v == mImageLevel03Lock
				|| v == mLayoutLevel03Lock) {
			play(mImageLevel03, 3, Levels.LEVEL_03, R.drawable.level_3_icon,
					R.drawable.game_level_03_body, Score.LEVEL_03);

		} else if (v == mImageLevel04 || v == mImageLevel04Lock
				|| v == mLayoutLevel04Lock) {
			play(mImageLevel04, 4, Levels.LEVEL_04, R.drawable.level_4_icon,
					R.drawable.game_level_04_body, Score.LEVEL_04);

		} else if (v == mImageLevel05 || v == mImageLevel05Lock
				|| v == mLayoutLevel05Lock) {
			play(mImageLevel05, 5, Levels.LEVEL_05, R.drawable.level_5_icon,
					R.drawable.game_level_05_body, Score.LEVEL_05);

		} else if (v == mImageLevel06 || v == mImageLevel06Lock
				|| v == mLayoutLevel06Lock) {
			play(mImageLevel06, 6, Levels.LEVEL_06, R.drawable.level_6_icon,
					R.drawable.game_level_06_body, Score.LEVEL_06);

		} else if (v == mImageLevel07 || v == mImageLevel07Lock
				|| v == mLayoutLevel07Lock) {
			play(mImageLevel07, 7, Levels.LEVEL_07, R.drawable.level_7_icon,
					R.drawable.game_level_07_body, Score.LEVEL_07);

		} else if (v == mImageLevel08 || v == mImageLevel08Lock
				|| v == mLayoutLevel08Lock) {
			play(mImageLevel08, 8, Levels.LEVEL_08, R.drawable.level_8_icon,
					R.drawable.game_level_08_body, Score.LEVEL_08);

		} else if (v == mImageLevel09 || v == mImageLevel09Lock
				|| v == mLayoutLevel09Lock) {
			play(mImageLevel09, 9, Levels.LEVEL_09, R.drawable.level_9_icon,
					R.drawable.game_level_09_body, Score.LEVEL_09);

		} else if (v == mImageLevel10 || v == mImageLevel10Lock
				|| v == mLayoutLevel10Lock) {
			play(mImageLevel10, 10, Levels.LEVEL_10, R.drawable.level_10_icon,
					R.drawable.game_level_10_body, Score.LEVEL_10);

		} else if (v == mImageLevel11 || v == mImageLevel11Lock
				|| v == mLayoutLevel11Lock) {
			play(mImageLevel11, 11, Levels.LEVEL_11, R.drawable.level_11_icon,
					R.drawable.game_level_11_body, Score.LEVEL_11);

		} else if (v == mImageLevel12 || v == mImageLevel12Lock
				|| v == mLayoutLevel12Lock) {
			play(mImageLevel12, 12, Levels.LEVEL_12, R.drawable.level_12_icon,
					R.drawable.game_level_12_body, Score.LEVEL_12);

		} else if (v == mImageLevel13 || v == mImageLevel13Lock
				|| v == mLayoutLevel13Lock) {
			play(mImageLevel13, 13, Levels.LEVEL_13, R.drawable.level_13_icon,
					R.drawable.game_level_13_body, Score.LEVEL_13);

		} else if (v == mImageLevel14 || v == mImageLevel14Lock
				|| v == mLayoutLevel14Lock) {
			play(mImageLevel14, 14, Levels.LEVEL_14, R.drawable.level_14_icon,
					R.drawable.game_level_14_body, Score.LEVEL_14);

		} else if (v == mImageLevel15 || v == mImageLevel15Lock
				|| v == mLayoutLevel15Lock) {
			play(mImageLevel15, 15, Levels.LEVEL_15, R.drawable.level_15_icon,
					R.drawable.game_level_15_body, Score.LEVEL_15);

		} else if (v == mImageLevel16 || v == mImageLevel16Lock
				|| v == mLayoutLevel16Lock) {
			play(mImageLevel16, 16, Levels.LEVEL_16, R.drawable.level_16_icon,
					R.drawable.game_level_16_body, Score.LEVEL_16);

		} else if (v == mImageLevel17 || v == mImageLevel17Lock
				|| v == mLayoutLevel17Lock) {
			play(mImageLevel17, 17, Levels.LEVEL_17, R.drawable.level_17_icon,
					R.drawable.game_level_17_body, Score.LEVEL_17);

		} else if (v == mImageLevel18 || v == mImageLevel18Lock
				|| v == mLayoutLevel18Lock) {
			// Level 18 is the last branch; a view that matches none of the branches is ignored
			// without any action.
			play(mImageLevel18, 18, Levels.LEVEL_18, R.drawable.level_18_icon,
					R.drawable.game_level_18_body, Score.LEVEL_18);
		}
	}
}
