/*
 * Loads the COOPBL.TTF asset as a Typeface, creating a new instance on each call.
 */
package org.pelrolor.lady.values;

import android.app.Activity;
import android.graphics.Typeface;

public class MyFont {

	private static final String FONT = "COOPBL.TTF";
	
	public static Typeface getTypeFace(Activity a) {
		return Typeface.createFromAsset(a.getAssets(), FONT);
	}
}
