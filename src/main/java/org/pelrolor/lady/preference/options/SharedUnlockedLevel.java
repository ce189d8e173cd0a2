/*
 * Records whether each level is unlocked as a boolean, one private preferences file per level,
 * named by appending the level number to a fixed prefix.
 */
package org.pelrolor.lady.preference.options;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedUnlockedLevel {
	
	public static final String PREFERENCE_FILE = "preference_dress_the_girl_unlocked_levels";

	public static void savePreferences(Context context, String key, boolean b, Integer level) {
	     SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE.concat(level.toString()), Context.MODE_PRIVATE);
	     SharedPreferences.Editor editor = preferences.edit();
	     editor.putBoolean(key, b);
	     editor.commit();
	     }
	
	public static boolean readPreferencesBool(Context context, String key, Integer level) {
	     SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE.concat(level.toString()), Context.MODE_PRIVATE);
	     // A level with no stored flag reads as locked (false); level must be non-null because its
	     // toString is called.
	     boolean value = preferences.getBoolean(key, false);
	     return value;
	}
}
