/*
 * Stores and reads boolean achievement flags, keeping one private preferences file per level whose
 * name is a fixed prefix with the level number appended.
 */
package org.pelrolor.lady.preference.options;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedAchivement {

	public static final String PREFERENCE_FILE = "preference_dress_the_girl_achivement";

	public static void savePreferences(Context context, String key, boolean b, Integer level) {
	     // level must be non-null because its toString is called; level 3 opens the prefix plus
	     // "3", so equal keys in different levels never collide.
	     SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE.concat(level.toString()), Context.MODE_PRIVATE);
	     SharedPreferences.Editor editor = preferences.edit();
	     editor.putBoolean(key, b);
	     editor.commit();
	     }

	public static boolean readPreferencesBool(Context context, String key, Integer level) {
	     SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE.concat(level.toString()), Context.MODE_PRIVATE);
	     // A key never saved reads as false.
	     boolean value = preferences.getBoolean(key, false);
	     return value;
	     }
}
