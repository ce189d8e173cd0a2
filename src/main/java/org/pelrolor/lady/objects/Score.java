/*
 * Fixes one int per level, rising by 10 from 90 for the first level to 260 for the eighteenth, so
 * LEVEL_n equals 80 plus 10n; for example, LEVEL_05 is 80 + 50 = 130. The names follow the level
 * numbers, not the zero-based Levels indexes.
 */
package org.pelrolor.lady.objects;

public class Score {

    public static final int LEVEL_01 = 90;
    public static final int LEVEL_02 = 100;
    public static final int LEVEL_03 = 110;
    public static final int LEVEL_04 = 120;
    public static final int LEVEL_05 = 130;
    public static final int LEVEL_06 = 140;
    public static final int LEVEL_07 = 150;
    public static final int LEVEL_08 = 160;
    public static final int LEVEL_09 = 170;
    public static final int LEVEL_10 = 180;
    public static final int LEVEL_11 = 190;
    public static final int LEVEL_12 = 200;
    public static final int LEVEL_13 = 210;
    public static final int LEVEL_14 = 220;
    public static final int LEVEL_15 = 230;
    public static final int LEVEL_16 = 240;
    public static final int LEVEL_17 = 250;
    public static final int LEVEL_18 = 260;

}
