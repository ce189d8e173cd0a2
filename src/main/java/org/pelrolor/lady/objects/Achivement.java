/*
 * Six static int values for achievements, rising from 500 to 6000.
 */
package org.pelrolor.lady.objects;

public class Achivement {
	
	public static int ACHIVEMENT_01 = 500;
	public static int ACHIVEMENT_02 = 1000;
	public static int ACHIVEMENT_03 = 2000;
	public static int ACHIVEMENT_04 = 3000;
	public static int ACHIVEMENT_05 = 4000;
	public static int ACHIVEMENT_06 = 6000;
}
