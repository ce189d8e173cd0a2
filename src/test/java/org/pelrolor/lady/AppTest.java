package org.pelrolor.lady;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.pelrolor.lady.media.Player;
import org.pelrolor.lady.preference.options.SharedOptions;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part for every test: media it can play, a player released after each test, screens started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	protected Context context;

	@Before
	public void hostKnowsTheMedia() {
		context = RuntimeEnvironment.getApplication();
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@After
	public void releaseMusic() {
		Player.destroy();
	}

	/** Marks the first-launch prompts as dismissed, so the menu starts nothing by itself. */
	protected void dismissFirstLaunchPrompts() {
		SharedOptions.savePreferences(context, "EXTRA_RATE_ME_DONT_SHOW", true);
		SharedOptions.savePreferences(context, "KEY_NEWSPAPER", true);
	}

	/** Starts the main menu with the first-launch prompts dismissed. */
	protected AcMain menu() {
		dismissFirstLaunchPrompts();
		return Robolectric.buildActivity(AcMain.class).setup().get();
	}

	/** The intent that the activity started next, checked to be for the given screen. */
	protected static Intent nextStarted(Activity from, Class<? extends Activity> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Opens the screen that the activity started next, as the host would. */
	protected static <T extends Activity> T open(Activity from, Class<T> screen) {
		return Robolectric.buildActivity(screen, nextStarted(from, screen)).setup().get();
	}

	protected static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static MediaPlayer music() throws Exception {
		Field player = Player.class.getDeclaredField("mMediaPlayer");
		player.setAccessible(true);
		return (MediaPlayer) player.get(null);
	}
}
