/*
 * Shared shadow settings: a mid-grey colour, radius 7 and zero offset.
 */
package org.pelrolor.lady.values;

import android.graphics.Color;

public class MyColor {

	public static int SHADOW = Color.rgb(106, 106, 106);
	public static float RADIUS = 7;
	public static float DX = 0;
	public static float DY = 0;
}
