/*
 * Starts the main menu under Robolectric and checks what it does by itself and on its buttons: the
 * first-launch prompts, the score total, the frame animation, the sound switch, Back, the
 * small-screen notice and music during calls. Dialogs started for a result are answered by feeding
 * their result code back to the menu.
 */
package org.pelrolor.lady;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.pelrolor.lady.preference.options.SharedOptions;
import org.pelrolor.lady.preference.options.SharedScore;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

public class MainMenuTest extends AppTest {

	@Test
	public void firstLaunchOpensPromptsShowsScoreAndCyclesFrames() throws Exception {
		// From Android 7 on, an app that targets it may open no settings file world-readable.
		context.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		// The menu shows the sum over levels: 150 for level 1 plus 100 for level 2 gives 250.
		SharedScore.savePreferences(context, "EXTRA_SCORE", 150, 1);
		SharedScore.savePreferences(context, "EXTRA_SCORE", 100, 2);
		AcMain main = Robolectric.buildActivity(AcMain.class).setup().get();

		assertEquals("Score: 250", ((TextView) main.findViewById(R.id.tv_score)).getText().toString());
		assertTrue(music().isPlaying());
		// With nothing dismissed, the newspaper form is started first and the rating prompt
		// second.
		nextStarted(main, AcNewspaper.class);
		nextStarted(main, AcRateMeWith5Stars.class);

		ImageView frame = main.findViewById(R.id.iv_animation);
		// The test waits real time and then runs the queued main-looper work, after which the
		// second frame is shown.
		Thread.sleep(2600);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.animation_02, shadowOf(frame.getDrawable()).getCreatedFromResId());

		// Once both prompts are marked dismissed, a new menu starts no screen.
		AcMain again = menu();
		assertNull(shadowOf(again).getNextStartedActivity());
	}

	@Test
	public void soundButtonFlipsFlagIconAndMusic() throws Exception {
		AcMain main = menu();
		TextView sound = main.findViewById(R.id.b_sound);
		assertEquals(R.drawable.sound_on, shadowOf(sound.getBackground()).getCreatedFromResId());

		click(main, R.id.b_sound);
		// The flag is true while sounds are off; switching off clears the music player, and
		// switching on starts it again.
		assertTrue(SharedOptions.readPreferencesBool(context, "EXTRA_SOUNDS_ON_OFF"));
		assertEquals(R.drawable.sound_off, shadowOf(sound.getBackground()).getCreatedFromResId());
		assertNull(music());

		click(main, R.id.b_sound);
		assertFalse(SharedOptions.readPreferencesBool(context, "EXTRA_SOUNDS_ON_OFF"));
		assertEquals(R.drawable.sound_on, shadowOf(sound.getBackground()).getCreatedFromResId());
		assertTrue(music().isPlaying());
	}

	@Test
	public void backAsksBeforeLeavingTheGame() {
		AcMain main = menu();

		// Back is consumed, and the exit question is started for a result.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		Intent ask = shadowOf(main).peekNextStartedActivityForResult().intent;
		AcDialogExitLevel no = open(main, AcDialogExitLevel.class);
		assertEquals(context.getString(R.string.dialog_exit_game),
				((TextView) no.findViewById(R.id.tv_dialog_hint)).getText().toString());
		click(no, R.id.b_dialog_button_no);
		assertTrue(no.isFinishing());
		// The No answer leaves the menu running; the Yes dialog, built from the same request
		// intent, returns 5 and the menu finishes.
		shadowOf(main).receiveResult(ask, shadowOf(no).getResultCode(), null);
		assertFalse(main.isFinishing());

		AcDialogExitLevel yes = Robolectric.buildActivity(AcDialogExitLevel.class, ask).setup().get();
		click(yes, R.id.b_dialog_button_yes);
		assertEquals(5, shadowOf(yes).getResultCode());
		shadowOf(main).receiveResult(ask, shadowOf(yes).getResultCode(), null);
		assertTrue(main.isFinishing());
	}

	@Test
	@Config(qualifiers = "w240dp-h400dp-mdpi")
	public void smallScreenIsNotSupported() {
		AcMain main = menu();

		Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
		AcDialogPhoneSupport dialog = open(main, AcDialogPhoneSupport.class);
		click(dialog, R.id.b_dialog_button_exit);
		assertTrue(dialog.isFinishing());
		shadowOf(main).receiveResult(request, shadowOf(dialog).getResultCode(), null);
		assertTrue(main.isFinishing());
	}

	@Test
	public void callPausesAndIdleResumesMusic() throws Exception {
		menu();
		TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		// Ringing pauses the music and returning to idle resumes it, so the menu follows the call
		// state.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "");
		assertFalse(music().isPlaying());
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, "");
		assertTrue(music().isPlaying());
	}
}
