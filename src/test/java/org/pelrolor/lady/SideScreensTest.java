/*
 * Drives the menu's side screens under Robolectric: the other-apps and rating prompts, the social
 * links, about, the superheroes offer and the newsletter form. It checks the intents they start,
 * the flags they store and the toasts they show. The newsletter form posts to a local test server,
 * and its answer arrives on the main looper, which the test polls.
 */
package org.pelrolor.lady;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import example.developer.NewsletterServer;

import org.junit.Test;
import org.pelrolor.lady.preference.options.SharedOptions;
import org.pelrolor.lady.values.Validator;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SideScreensTest extends AppTest {


	/**
	 * Store and social links are view intents whose URI must match exactly.
	 */
	private static void assertViews(Intent intent, String url) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	@Test
	public void moreAppsOpensStoreLinksAndStoresDontShow() {
		AcMain main = menu();
		click(main, R.id.tv_more_apps);
		AcMyApps apps = open(main, AcMyApps.class);
		// Opened from the menu, the don't-show text is hidden, so only skip closes the screen, and
		// skip stores no flag.
		assertEquals(View.GONE, apps.findViewById(R.id.tv_ads_dont_show).getVisibility());
		click(apps, R.id.b_clothing);
		assertViews(shadowOf(apps).getNextStartedActivity(),
				"http://market.android.com/details?id=org.example.monster.widgets");
		// Back is not handled on key down and does not finish the screen.
		assertFalse(apps.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		assertFalse(apps.isFinishing());
		click(apps, R.id.tv_ads_skip);
		assertTrue(apps.isFinishing());
		assertFalse(SharedOptions.readPreferencesBool(context, "EXTRA_DONT_SHOW_APPS2"));

		// Built without the menu's intent, the screen shows the don't-show text, which stores the
		// flag and closes.
		AcMyApps withDontShow = Robolectric.buildActivity(AcMyApps.class).setup().get();
		click(withDontShow, R.id.tv_ads_dont_show);
		assertTrue(SharedOptions.readPreferencesBool(context, "EXTRA_DONT_SHOW_APPS2"));
		assertTrue(withDontShow.isFinishing());
	}

	@Test
	public void storeLinkThatNothingHandlesShowsToast() {
		// With activity checking on, starting an intent that no activity resolves throws, and the
		// screen answers with the store-unavailable toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		AcMyApps apps = Robolectric.buildActivity(AcMyApps.class).setup().get();
		click(apps, R.id.b_thermo);
		assertEquals(context.getString(R.string.market_not_available), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void socialPagesAboutAndSuperheroesOpenFromMenu() {
		AcMain main = menu();
		click(main, R.id.b_facebook);
		assertViews(shadowOf(main).getNextStartedActivity(), "http://m.facebook.com/example.page");
		click(main, R.id.b_twitter);
		assertViews(shadowOf(main).getNextStartedActivity(), "http://mobile.twitter.com/example_user");

		click(main, R.id.b_about);
		AcAbout about = open(main, AcAbout.class);
		click(about, R.id.tv_levels_back);
		assertTrue(about.isFinishing());

		click(main, R.id.b_superheroes);
		Intent offer = nextStarted(main, AcDialogSuperheroes.class);
		// Each answer is tried on its own dialog built from the same offer intent: No only closes,
		// while Yes opens the store page and closes.
		AcDialogSuperheroes no = Robolectric.buildActivity(AcDialogSuperheroes.class, offer).setup().get();
		click(no, R.id.b_dialog_button_no);
		assertTrue(no.isFinishing());
		assertNull(shadowOf(no).getNextStartedActivity());
		AcDialogSuperheroes yes = Robolectric.buildActivity(AcDialogSuperheroes.class, offer).setup().get();
		click(yes, R.id.b_dialog_button_yes);
		assertViews(shadowOf(yes).getNextStartedActivity(),
				"http://market.android.com/details?id=org.pelrolor.superheroes");
		assertTrue(yes.isFinishing());
	}

	@Test
	public void ratePromptStoresFlagAndOpensStorePage() {
		// Without the prompts dismissed, the menu starts the newspaper form first, so that intent
		// is taken off before the rating prompt is opened.
		AcMain main = Robolectric.buildActivity(AcMain.class).setup().get();
		nextStarted(main, AcNewspaper.class);
		AcRateMeWith5Stars rate = open(main, AcRateMeWith5Stars.class);
		assertFalse(rate.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		assertFalse(rate.isFinishing());

		// Rating stores the don't-show flag, opens the app's store page and closes.
		click(rate, R.id.b_vote_rate);
		assertTrue(SharedOptions.readPreferencesBool(context, "EXTRA_RATE_ME_DONT_SHOW"));
		assertViews(shadowOf(rate).getNextStartedActivity(), "http://market.android.com/details?id=org.pelrolor.lady");
		assertTrue(rate.isFinishing());

		// The flag is reset so the don't-show button is checked on its own.
		SharedOptions.savePreferences(context, "EXTRA_RATE_ME_DONT_SHOW", false);
		AcRateMeWith5Stars dontShow = Robolectric.buildActivity(AcRateMeWith5Stars.class).setup().get();
		click(dontShow, R.id.b_vote_dont_show);
		assertTrue(SharedOptions.readPreferencesBool(context, "EXTRA_RATE_ME_DONT_SHOW"));
		assertTrue(dontShow.isFinishing());
	}

	/**
	 * Fills both fields and presses send; the fields are checked on each press.
	 */
	private static void fill(AcNewspaper form, String name, String email) {
		((EditText) form.findViewById(R.id.et_name)).setText(name);
		((EditText) form.findViewById(R.id.et_email)).setText(email);
		click(form, R.id.b_send);
	}

	@Test
	public void newsletterChecksFieldsAndPostsThemToTheServer() throws Exception {
		// A local test server on port 443 with a key store file receives the post; the finally
		// block stops it even when an assertion fails.
		NewsletterServer server = new NewsletterServer(443, "target/server.p12", "changeit");
		try {
			AcMain main = Robolectric.buildActivity(AcMain.class).setup().get();
			AcNewspaper form = open(main, AcNewspaper.class);
			// A blank name is refused with the name toast even though the e-mail is valid.
			fill(form, "  ", "ann@example.com");
			assertEquals(context.getString(R.string.newspaper_message_name), ShadowToast.getTextOfLatestToast());
			// An e-mail without a dot-separated domain is refused, and the form stays open with
			// the flag unset.
			fill(form, "Ann", "ann@example");
			assertEquals(context.getString(R.string.newspaper_message_email), ShadowToast.getTextOfLatestToast());
			assertFalse(form.isFinishing());
			assertFalse(SharedOptions.readPreferencesBool(context, "KEY_NEWSPAPER"));

			fill(form, "Ann", "ann@example.com");
			// A valid form finishes and stores the flag at once, before the background post has
			// answered.
			assertTrue(form.isFinishing());
			assertTrue(SharedOptions.readPreferencesBool(context, "KEY_NEWSPAPER"));
			awaitToast(R.string.newspaper_message);
			// The server saw exactly one post, carrying the fields client_name and client_email.
			assertEquals(1, server.received.size());
			assertEquals("Ann", server.received.get(0).get("client_name"));
			assertEquals("ann@example.com", server.received.get(0).get("client_email"));
		} finally {
			server.stop();
		}
	}

	/** The answer comes from the connection's own thread, through the main looper. */
	private void awaitToast(int message) throws InterruptedException {
		String text = context.getString(message);
		// Polls up to 100 times at 100 ms, about 10 seconds, running main-looper work each time,
		// then asserts so that a missing toast still fails.
		for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(text, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void newsletterReportsAServerThatCannotBeReached() throws Exception {
		AcNewspaper form = Robolectric.buildActivity(AcNewspaper.class).setup().get();
		// With no test server running the post fails, and the connection's error message leads to
		// the error toast.
		fill(form, "Ann", "ann@example.com");
		awaitToast(R.string.newspaper_message_error);
	}

	@Test
	public void newsletterCancelStoresFlag() {
		AcNewspaper form = Robolectric.buildActivity(AcNewspaper.class).setup().get();
		// Cancel stores the same flag as sending, so the menu does not start the form again.
		click(form, R.id.b_cancel);
		assertTrue(SharedOptions.readPreferencesBool(context, "KEY_NEWSPAPER"));
		assertTrue(form.isFinishing());
	}

	@Test
	public void validatorAcceptsAndRefusesForms() {
		// Blank names are refused; an e-mail needs a name part, an @ and a domain, and may not
		// hold spaces.
		assertTrue(Validator.validateName("Ann"));
		assertFalse(Validator.validateName(""));
		assertTrue(Validator.validateEmail("ann.lee@mail.example.com"));
		assertFalse(Validator.validateEmail(""));
		assertFalse(Validator.validateEmail("ann.example.com"));
		assertFalse(Validator.validateEmail("ann@"));
		assertFalse(Validator.validateEmail("ann lee@example.com"));
	}
}
