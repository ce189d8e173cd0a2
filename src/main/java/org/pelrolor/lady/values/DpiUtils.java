/*
 * Converts dp to pixels by display density, rounding to nearest: 3 dp at density 1.5 gives 4.5,
 * then 5.
 */
package org.pelrolor.lady.values;

import android.content.Context;
import android.content.res.Resources;

public class DpiUtils {

	public static int dpToPixels(Context c, int dp) {
			Resources r = c.getResources();
			float px = dp * (r.getDisplayMetrics().density);
			return (int) (px + 0.5f);
		}
	
}
