/*
 * Plays level 1 through Robolectric as a player would: the level list starts the game, items are
 * picked by category and then slot, Done is pressed, and any dialog the level starts for a result
 * is opened, answered and its result code fed back to the level. Each test then checks the stars,
 * score and unlocks kept in the shared settings, seeding them first where an earlier result
 * matters. Most tests mark the one-time hint as seen, so no hint dialog gets in the way.
 */
package org.pelrolor.lady;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.pelrolor.lady.preference.options.SharedOptions;
import org.pelrolor.lady.preference.options.SharedRating;
import org.pelrolor.lady.preference.options.SharedScore;
import org.pelrolor.lady.preference.options.SharedUnlockedLevel;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

/** Level 1's right picks are eyes 3, mouth 2, dress 2, shoes 1. */
public class GameTest extends AppTest {

	/**
	 * Gives the drawable resource id an ImageView was filled from, read from the Robolectric
	 * shadow, so pictures can be compared by id.
	 */
	private static int shown(Activity activity, int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Starts the game through the level list's own click, so the level gets the same intent extras
	 * as in the app.
	 */
	private AcGame startLevel1() {
		AcLevels levels = Robolectric.buildActivity(AcLevels.class).setup().get();
		click(levels, R.id.iv_level_01);
		return open(levels, AcGame.class);
	}

	/**
	 * The category click fills the item slots with that category's items; the slot click then puts
	 * that item on the body, as the mouth check further down shows.
	 */
	private static void pick(AcGame game, int category, int slot) {
		click(game, category);
		click(game, slot);
	}

	private static void pickAll(AcGame game, int eyes, int mouth, int dress, int shoes) {
		pick(game, R.id.tv_game_eyes, eyes);
		pick(game, R.id.tv_game_mouth, mouth);
		pick(game, R.id.tv_game_dress, dress);
		pick(game, R.id.tv_game_shoes, shoes);
		click(game, R.id.b_game_done);
	}

	/** Opens the dialog that the level started for a result, and hands its result back to the level. */
	private static <T extends Activity> T answer(AcGame game, Class<T> dialog, int button) {
		// Peeking leaves the request in place for open to take, while keeping its intent for
		// receiveResult; each dialog the level asks an answer from uses request code 9.
		IntentForResult request = shadowOf(game).peekNextStartedActivityForResult();
		assertEquals(9, request.requestCode);
		T opened = open(game, dialog);
		click(opened, button);
		assertTrue(opened.isFinishing());
		// Delivers the finished dialog's result code to the level, as the system would once the
		// dialog closes.
		shadowOf(game).receiveResult(request.intent, shadowOf(opened).getResultCode(), null);
		return opened;
	}

	@Test
	public void levelListShowsStarsUnlocksAndLocks() {
		// From Android 7 on, an app that targets it may open no settings file world-readable.
		context.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		dismissFirstLaunchPrompts();
		// Seeds 2 stars for level 1 and an unlock for level 2; the list must show exactly these,
		// with level 3 still behind its lock.
		SharedRating.savePreferences(context, "EXTRA_STARS", 2, 1);
		SharedUnlockedLevel.savePreferences(context, "EXTRA_UNLOCKED_LEVEL", true, 2);
		AcMain main = Robolectric.buildActivity(AcMain.class).setup().get();
		click(main, R.id.tv_start);
		AcLevels levels = open(main, AcLevels.class);

		assertEquals(2f, ((RatingBar) levels.findViewById(R.id.rating_level_01)).getRating(), 0);
		assertEquals(0f, ((RatingBar) levels.findViewById(R.id.rating_level_02)).getRating(), 0);
		assertEquals(R.drawable.level_01_icon_complete, shown(levels, R.id.iv_level_01));
		// An unlocked level shows the empty picture in its lock slot.
		assertEquals(R.drawable.empty_answer, shown(levels, R.id.iv_level_02_lock));
		assertEquals(R.drawable.lock, shown(levels, R.id.iv_level_03_lock));

		click(levels, R.id.iv_level_03);
		AcDialogLockedLevels locked = open(levels, AcDialogLockedLevels.class);
		click(locked, R.id.b_dialog_button_ok);
		assertTrue(locked.isFinishing());

		click(levels, R.id.iv_level_02);
		// Level 2's intent carries LEVEL 1, so the extra counts levels from zero.
		assertEquals(1, nextStarted(levels, AcGame.class).getIntExtra("LEVEL", -1));

		click(levels, R.id.tv_levels_back);
		assertTrue(levels.isFinishing());
	}

	@Test
	public void levelShowsHintOnceAndPicksAndNamesMissingOnes() {
		AcLevels levels = Robolectric.buildActivity(AcLevels.class).setup().get();
		click(levels, R.id.iv_level_01);
		AcGame game = open(levels, AcGame.class);
		assertEquals(R.drawable.game_level_01_body, shown(game, R.id.iv_body));
		// A new level opens with the eyes items already in the slots and on the first of three
		// attempts.
		assertEquals(R.drawable.eyes_05, shown(game, R.id.iv_item_01));
		assertEquals("Done (attempt 1 of 3)", text(game, R.id.b_game_done));

		// The hint opens by itself on the first game only; OK stores the seen flag, and the second
		// game below starts nothing.
		AcDialogStartGame hint = open(game, AcDialogStartGame.class);
		click(hint, R.id.b_dialog_button_ok);
		assertTrue(hint.isFinishing());
		assertTrue(SharedOptions.readPreferencesBool(context, "KEY_GAME_HINT_DIALOG"));
		click(levels, R.id.iv_level_01);
		AcGame again = open(levels, AcGame.class);
		assertNull(shadowOf(again).getNextStartedActivity());

		// Picking only the mouth and pressing Done names the three missing categories in category
		// order and does not use up an attempt.
		pick(game, R.id.tv_game_mouth, R.id.iv_item_02);
		assertEquals(R.drawable.mouth_02, shown(game, R.id.iv_item_01));
		assertEquals(R.drawable.mouth_12, shown(game, R.id.iv_body_mouth));
		click(game, R.id.b_game_done);
		AcDialogEmptyObjects empty = open(game, AcDialogEmptyObjects.class);
		assertEquals("Choose first:\n\u2022 Eyes\n\u2022 Dress\n\u2022 Shoes\n", text(empty, R.id.tv_dialog_hint));
		assertEquals("Done (attempt 1 of 3)", text(game, R.id.b_game_done));
	}

	@Test
	public void allRightOnFirstAttemptWinsThreeStarsAndUnlocksNextLevel() {
		SharedOptions.savePreferences(context, "KEY_GAME_HINT_DIALOG", true);
		// A previous best of 1 star must be raised to the 3 stars of this win.
		SharedRating.savePreferences(context, "EXTRA_STARS", 1, 1);
		AcGame game = startLevel1();
		pickAll(game, R.id.iv_item_03, R.id.iv_item_02, R.id.iv_item_02, R.id.iv_item_01);

		AcDialogWonTheGame won = answer(game, AcDialogWonTheGame.class, R.id.b_dialog_won_button_ok);
		assertEquals(3f, ((RatingBar) won.findViewById(R.id.rating_dialog_won)).getRating(), 0);
		assertEquals("Champion of logic\nScore: 150", text(won, R.id.tv_dialog_won_hint));
		// Code 5 from the won dialog is what makes the level finish.
		assertEquals(5, shadowOf(won).getResultCode());
		assertTrue(game.isFinishing());
		assertEquals(3, SharedRating.readPreferencesInt(context, "EXTRA_STARS", 1));
		// A first-attempt win scores 150 and unlocks level 2.
		assertEquals(150, SharedScore.getScore(context));
		assertTrue(SharedUnlockedLevel.readPreferencesBool(context, "EXTRA_UNLOCKED_LEVEL", 2));
	}

	@Test
	public void wrongPickMovesToNextAttemptKeepsRightOnesAndKeepsBestStars() {
		SharedOptions.savePreferences(context, "KEY_GAME_HINT_DIALOG", true);
		// Seeds a previous best of 3 stars and 150 points for level 1.
		SharedRating.savePreferences(context, "EXTRA_STARS", 3, 1);
		SharedScore.savePreferences(context, "EXTRA_SCORE", 150, 1);
		AcGame game = startLevel1();
		// Only the eyes are wrong here: slot 1 instead of slot 3.
		pickAll(game, R.id.iv_item_01, R.id.iv_item_02, R.id.iv_item_02, R.id.iv_item_01);

		assertEquals("Done (attempt 2 of 3)", text(game, R.id.b_game_done));
		// The wrong pick is marked with the no picture and its slot is disabled, while the right
		// picks stay for the next attempt, so only the eyes are picked again.
		assertEquals(R.drawable.no, shown(game, R.id.iv_item_01_yes_no));
		assertFalse(game.findViewById(R.id.iv_item_01).isEnabled());
		pick(game, R.id.tv_game_eyes, R.id.iv_item_03);
		click(game, R.id.b_game_done);

		AcDialogWonTheGame won = answer(game, AcDialogWonTheGame.class, R.id.b_dialog_won_button_ok);
		// A second-attempt win gives 125 points; the stored stars stay at the best 3, and the 125
		// is added to the stored 150, giving 275.
		assertEquals("Senior detective\nScore: 125", text(won, R.id.tv_dialog_won_hint));
		assertEquals(3, SharedRating.readPreferencesInt(context, "EXTRA_STARS", 1));
		assertEquals(275, SharedScore.getScore(context));
	}

	@Test
	public void threeWrongAttemptsLoseTheLevel() {
		SharedOptions.savePreferences(context, "KEY_GAME_HINT_DIALOG", true);
		AcGame game = startLevel1();
		pickAll(game, R.id.iv_item_01, R.id.iv_item_01, R.id.iv_item_01, R.id.iv_item_02);
		pickAll(game, R.id.iv_item_02, R.id.iv_item_03, R.id.iv_item_03, R.id.iv_item_03);
		assertEquals("Done (attempt 3 of 3)", text(game, R.id.b_game_done));
		// After two wrong attempts no dialog has started yet; only the third wrong Done opens the
		// lose dialog.
		assertNull(shadowOf(game).peekNextStartedActivity());
		pickAll(game, R.id.iv_item_04, R.id.iv_item_04, R.id.iv_item_04, R.id.iv_item_04);

		AcDialogLoseTheGame lost = answer(game, AcDialogLoseTheGame.class, R.id.b_dialog_lose_button_ok);
		assertEquals(context.getString(R.string.dialog_lose_game), text(lost, R.id.tv_dialog_lose_hint));
		assertTrue(game.isFinishing());
		// A lost level adds no score and unlocks nothing.
		assertEquals(0, SharedScore.getScore(context));
		assertFalse(SharedUnlockedLevel.readPreferencesBool(context, "EXTRA_UNLOCKED_LEVEL", 2));
	}

	@Test
	public void backInLevelAsksBeforeLeaving() {
		SharedOptions.savePreferences(context, "KEY_GAME_HINT_DIALOG", true);
		AcGame game = startLevel1();
		// Back is consumed in the level and opens the exit question instead of leaving at once.
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));

		AcDialogExitLevel exit = answer(game, AcDialogExitLevel.class, R.id.b_dialog_button_yes);
		assertEquals(context.getString(R.string.dialog_exit_level), text(exit, R.id.tv_dialog_hint));
		// Answering yes closes the level as well.
		assertTrue(game.isFinishing());
	}

	@Test
	public void achievementOpensOnceAndShowsOnAchievementsScreen() {
		// 1200 points saved for level 4 earn achievements, and the level list opens one of them as
		// soon as it starts.
		SharedScore.savePreferences(context, "EXTRA_SCORE", 1200, 4);
		ActivityController<AcLevels> levels = Robolectric.buildActivity(AcLevels.class).setup();
		AcDialogNewAchivement dialog = open(levels.get(), AcDialogNewAchivement.class);
		assertEquals(R.drawable.achievement_02, shown(dialog, R.id.iv_achivement));
		// Each pause and resume lets the list offer the next earned achievement it has not shown
		// yet; once both are shown, resuming starts nothing.
		levels.pause().resume();
		assertEquals(R.drawable.achievement_01,
				nextStarted(levels.get(), AcDialogNewAchivement.class).getIntExtra("EXTRA_ACHIVEMENT", 0));
		levels.pause().resume();
		assertNull(shadowOf(levels.get()).getNextStartedActivity());

		AcMain main = menu();
		// The settings button opens the achievements screen, which shows earned ones and locks the
		// rest.
		click(main, R.id.tv_settings);
		AcAchievements achievements = open(main, AcAchievements.class);
		assertEquals(R.drawable.achievement_02, shown(achievements, R.id.iv_achievement_02));
		assertEquals(R.drawable.lock, shown(achievements, R.id.iv_achievement_03));
		click(achievements, R.id.tv_levels_back);
		assertTrue(achievements.isFinishing());
	}

	@Test
	public void scoresAreSharedThroughHeyzap() {
		SharedOptions.savePreferences(context, "KEY_GAME_HINT_DIALOG", true);
		AcGame game = startLevel1();
		pickAll(game, R.id.iv_item_03, R.id.iv_item_02, R.id.iv_item_02, R.id.iv_item_01);
		AcDialogWonTheGame won = open(game, AcDialogWonTheGame.class);
		// The won dialog's score button shares the score without closing the dialog.
		click(won, R.id.b_dialog_won_button_score);
		assertFalse(won.isFinishing());

		AcMain main = menu();
		click(main, R.id.b_heyzap);

		List<String> checkins = new ArrayList<String>();
		// Shared scores are read back from the sharing library's log, dropping the 9-character
		// check-in prefix; the level's score comes first, then the menu button's text.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HeyzapLib"))
			if (item.msg.startsWith("checkin: "))
				checkins.add(item.msg.substring(9));
		assertEquals(Arrays.asList("I scored 150 points on level 1 of Dress the Lady!",
				context.getString(R.string.info_for_heyzap)), checkins);
	}
}
