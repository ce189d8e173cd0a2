/*
 * Keeps an int score per level in separate preferences files and sums the stored EXTRA_SCORE
 * values across levels into one total.
 */
package org.pelrolor.lady.preference.options;

import android.content.Context;
import android.content.SharedPreferences;

import org.pelrolor.lady.objects.Levels;
import org.pelrolor.lady.values.Extras;

public class SharedScore {
	
	public static final String PREFERENCE_FILE = "preference_dress_the_girl_score";

	public static void savePreferences(Context context, String key, int value, Integer level) {
	     SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE.concat(level.toString()), Context.MODE_PRIVATE);
	     SharedPreferences.Editor editor = preferences.edit();
	     editor.putInt(key, value);
	     editor.commit();
	     }
	
	public static int readPreferencesInt(Context context, String key, Integer level) {
	     SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE.concat(level.toString()), Context.MODE_PRIVATE);
	     // A level with no saved score adds 0 to the sum.
	     int value = preferences.getInt(key, 0);
	     return value;
	     }
	
	public static int getScore(Context context) {
		int score = 0;
		// Covers levels 1 through MAX_LEVEL_NUMBER minus 1; if that constant were 4, the loop adds
		// the scores of levels 1, 2 and 3.
		for (int i = 1; i < Levels.MAX_LEVEL_NUMBER; i++) {
			int levelScore = SharedScore.readPreferencesInt(context, Extras.EXTRA_SCORE, i);
			score += levelScore;
		}
		return score;
	}
}
