/*
 * Holds the string keys shared by intents and preference files, plus int request and result codes.
 */
package org.pelrolor.lady.values;

public class Extras {
	
	/**
	 * The stored string differs from the constant's name, so lookups must go through the constant.
	 */
	public static final String EXTRA_DONT_SHOW_MY_APPS = "EXTRA_DONT_SHOW_APPS2";
	public static final String EXTRA_BODY = "EXTRA_BODY";
	public static final String EXTRA_SCORE = "EXTRA_SCORE";
	public static final String EXTRA_RANK = "EXTRA_RANK";
	public static final String EXTRA_STARS = "EXTRA_STARS";
	public static final String EXTRA_LEVEL = "LEVEL";
	public static final String EXTRA_LEVEL_NUMBER = "EXTRA_LEVEL_NUMBER";
	public static final String EXTRA_SILHOUETTE = "EXTRA_SILHOUETTE";
	public static final String EXTRA_ACHIVEMENT = "EXTRA_ACHIVEMENT";
	public static final String KEY_EULA = "KEY_EULA";
	public static final String KEY_RATING_NUMBER = "KEY_RATING_NUMBER";
	/**
	 * KEY_NEWSPAPER, KEY_GAME_HINT_DIALOG and EXTRA_RATE_ME_DONT_SHOW are boolean flags in the
	 * shared options file; once true, SharedOptions stops launching their screens.
	 */
	public static final String KEY_NEWSPAPER = "KEY_NEWSPAPER";
	public static final String KEY_GAME_HINT_DIALOG = "KEY_GAME_HINT_DIALOG";
	public static final String EXTRA_UNLOCKED_LEVEL = "EXTRA_UNLOCKED_LEVEL";
	public static final String EXTRA_SOUNDS_ON_OFF = "EXTRA_SOUNDS_ON_OFF";
	public static final String EXTRA_EMPTY_MESSAGE = "EXTRA_EMPTY_MESSAGE";
	public static final String EXTRA_EXIT_DIALOG = "EXTRA_EXIT_DIALOG";
	public static final String EXTRA_RATE_ME_DONT_SHOW = "EXTRA_RATE_ME_DONT_SHOW";
	
	/**
	 * The five int codes all differ, so a handler comparing against them cannot mistake one for
	 * another.
	 */
	public static final int REQUEST_CODE_GO_TO = 3;
	public static final int RESULT_CODE_GO_TO = 4;
	public static final int REQUEST_EULA = 8;
	public static final int REQUEST_EXIT = 9;
	public static final int RESULT_EXIT = 5;
	
}
