/*
 * Keeps app-wide settings as strings, ints and booleans in one private preferences file, and uses
 * three of its boolean flags to decide whether to launch the newspaper, game-hint and rate-me
 * screens. Each save commits synchronously before returning, and each read reopens the same file
 * and falls back to a default when the key is absent.
 */
package org.pelrolor.lady.preference.options;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.pelrolor.lady.AcDialogStartGame;
import org.pelrolor.lady.AcNewspaper;
import org.pelrolor.lady.AcRateMeWith5Stars;
import org.pelrolor.lady.values.Extras;

public class SharedOptions {

	public static final String PREFERENCE_FILE = "preference_dress_the_girl";

	public static void savePreferences(Context context, String key, String value) {
	     // Each method reopens the file by name; the framework hands back the same cached instance
	     // for the same name, so all these methods share one state.
	     SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
	     SharedPreferences.Editor editor = preferences.edit();
	     editor.putString(key, value);
	     editor.commit();
	     }
	
	public static void savePreferences(Context context, String key, int value) {
	     SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
	     SharedPreferences.Editor editor = preferences.edit();
	     editor.putInt(key, value);
	     editor.commit();
	     }

	public static void savePreferences(Context context, String key, boolean b) {
	     SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
	     SharedPreferences.Editor editor = preferences.edit();
	     editor.putBoolean(key, b);
	     editor.commit();
	     }
	
	public static String readPreferences(Context context, String key) {
	     SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
	     // A missing key comes back as an empty string rather than null.
	     String value = preferences.getString(key, "");
	     return value;
	     }
	
	public static boolean readPreferencesBool(Context context, String key) {
	     SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
	     boolean value = preferences.getBoolean(key, false);
	     return value;
	     }
	
	public static int readPreferencesInt(Context context, String key) {
	     SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
	     // Unlike the per-level stores, a missing int here reads as 1, not 0.
	     int value = preferences.getInt(key, 1);
	     return value;
	     }
	
	public static void checkNewspaper(Context c) {
		// show the newspaper screen until it has been marked as shown
		boolean newsShown = SharedOptions.readPreferencesBool(c, Extras.KEY_NEWSPAPER);
		// The flag is not written here, so each call keeps launching the screen until true is
		// stored under that key.
		if (!newsShown) {
			final Intent i = new Intent(c, AcNewspaper.class);
			c.startActivity(i);
		}
	}
	
	public static void checkGameHint(Context c) {
		// True under this key suppresses the start-game dialog; false or missing launches it.
		boolean show = SharedOptions.readPreferencesBool(c, Extras.KEY_GAME_HINT_DIALOG);
		if (!show) {
			Intent intent = new Intent(c, AcDialogStartGame.class);
			c.startActivity(intent);
		}
	}
	
	public static void checkRating(Context c) {
		// False or missing under the rate-me key shows the rating screen.
		boolean shown = SharedOptions.readPreferencesBool(c, Extras.EXTRA_RATE_ME_DONT_SHOW);
		if (!shown) {
	     	 Intent i = new Intent(c, AcRateMeWith5Stars.class);
	        c.startActivity(i);
		}
	}
}
