/*
 * Stores and reads an int rating per level, each level in its own private preferences file named
 * by appending the level number to a prefix.
 */
package org.pelrolor.lady.preference.options;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedRating {
	
	public static final String PREFERENCE_FILE = "preference_dress_the_girl_rating";

	public static void savePreferences(Context context, String key, int value, Integer level) {
	     SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE.concat(level.toString()), Context.MODE_PRIVATE);
	     SharedPreferences.Editor editor = preferences.edit();
	     editor.putInt(key, value);
	     editor.commit();
	     }
	
	public static int readPreferencesInt(Context context, String key, Integer level) {
	     SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE.concat(level.toString()), Context.MODE_PRIVATE);
	     // Absent keys read as 0; a null level throws when its toString is called.
	     int value = preferences.getInt(key, 0);
	     return value;
	     }
}
