/*
 * Names the zero-based list positions of the eighteen levels. LEVEL_n equals n minus 1, so
 * LEVEL_01 is 0 and LEVEL_18 is 17. This matches the index GameLevels.getLevel expects, not the
 * number stored by setLevelNumber.
 */
package org.pelrolor.lady.objects;

public class Levels {

    public static final int LEVEL_01 = 0;
    public static final int LEVEL_02 = 1;
    public static final int LEVEL_03 = 2;
    public static final int LEVEL_04 = 3;
    public static final int LEVEL_05 = 4;
    public static final int LEVEL_06 = 5;
    public static final int LEVEL_07 = 6;
    public static final int LEVEL_08 = 7;
    public static final int LEVEL_09 = 8;
    public static final int LEVEL_10 = 9;
    public static final int LEVEL_11 = 10;
    public static final int LEVEL_12 = 11;
    public static final int LEVEL_13 = 12;
    public static final int LEVEL_14 = 13;
    public static final int LEVEL_15 = 14;
    public static final int LEVEL_16 = 15;
    public static final int LEVEL_17 = 16;
    public static final int LEVEL_18 = 17;
    public static final int MAX_LEVEL_NUMBER = 19;
}
