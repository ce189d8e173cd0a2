/*
 * Builds, once per instance, a fixed list of eighteen game levels and hands them out by position.
 * The constructor fills one Level for each of levels 1 to 18. Each gets four candidate drawable
 * resource IDs for each of eyes, mouth, dress and shoes, plus an Answers object holding one value
 * from 1 to 4 per category. It then appends the levels to mLevels in number order. getLevel reads
 * that list by zero-based index, which is why the index constants in Levels start at 0 while the
 * stored level numbers start at 1.
 */
package org.pelrolor.lady.objects;

import java.util.ArrayList;

import org.pelrolor.lady.R;

public class GameLevels {
    /**
     * Holds the levels in the order they were added, which is also the order of the indexes
     * getLevel accepts. It starts empty and only the constructor adds to it, with nothing ever
     * removed, so after construction it holds exactly eighteen entries.
     */
    private ArrayList<Level> mLevels = new ArrayList<Level>();

    /**
     * Builds every level eagerly, so each GameLevels instance owns its own separate Level, array
     * and Answers objects; two instances never share them, and a change made through one does not
     * show in the other.
     */
    public GameLevels() {

        // Every block follows the same pattern: a new Level, its 1-based number, four fresh
        // four-element arrays of drawable IDs, and a new Answers object. Setter order inside a
        // block does not matter, since each setter only stores its argument, but all five must be
        // called, because any part left unset stays null in the Level.
        Level level01 = new Level();
        // The stored number is typed by hand and equals the block's position, one more than its
        // list index. If a level is inserted, the later numbers and the Levels index constants
        // have to be shifted by hand too.
        level01.setLevelNumber(1);
        // R.drawable constants are int resource IDs generated by the Android build, so these
        // arrays hold IDs rather than images.
        level01.setEyes(new int[]{R.drawable.eyes_05, R.drawable.eyes_03, R.drawable.eyes_01, R.drawable.eyes_04});
        level01.setMouth(new int[]{R.drawable.mouth_02, R.drawable.mouth_12, R.drawable.mouth_10, R.drawable.mouth_04});
        level01.setDress(new int[]{R.drawable.dress_05, R.drawable.dress_01, R.drawable.dress_03, R.drawable.dress_04});
        level01.setShoes(new int[]{R.drawable.shoes_01, R.drawable.shoes_05_06, R.drawable.shoes_03, R.drawable.shoes_04});
        // Every answer value set in this constructor is between 1 and 4, and every part array has
        // exactly four entries; keep both in step when changing an array's length or an answer
        // value.
        Answers answers01 = new Answers();
        answers01.setEyes(3);
        answers01.setMouth(2);
        answers01.setDress(2);
        answers01.setShoes(1);
        // A new Answers object is made for each level, so no two levels share one; since Answers
        // has setters, sharing one would tie those levels' values together.
        level01.setAnswers(answers01);

        Level level02 = new Level();
        level02.setLevelNumber(2);
        level02.setEyes(new int[]{R.drawable.eyes_02, R.drawable.eyes_06, R.drawable.eyes_07, R.drawable.eyes_08});
        level02.setMouth(new int[]{R.drawable.mouth_11, R.drawable.mouth_02, R.drawable.mouth_03, R.drawable.mouth_04});
        level02.setDress(new int[]{R.drawable.dress_01, R.drawable.dress_05, R.drawable.dress_02, R.drawable.dress_04});
        // Drawables are reused across levels at different positions. shoes_05_06 is second here
        // and in level 1, but first in level 3 and fourth in level 6. So reordering one level's
        // array changes only that level, and its answers have to be read against its own arrays.
        level02.setShoes(new int[]{R.drawable.shoes_01, R.drawable.shoes_05_06, R.drawable.shoes_07, R.drawable.shoes_02});
        Answers answers02 = new Answers();
        answers02.setEyes(1);
        answers02.setMouth(1);
        answers02.setDress(3);
        answers02.setShoes(4);
        level02.setAnswers(answers02);

        Level level03 = new Level();
        level03.setLevelNumber(3);
        level03.setEyes(new int[]{R.drawable.eyes_03, R.drawable.eyes_06, R.drawable.eyes_10, R.drawable.eyes_08});
        level03.setMouth(new int[]{R.drawable.mouth_07, R.drawable.mouth_02, R.drawable.mouth_03, R.drawable.mouth_05});
        level03.setDress(new int[]{R.drawable.dress_05, R.drawable.dress_03, R.drawable.dress_06, R.drawable.dress_07});
        level03.setShoes(new int[]{R.drawable.shoes_05_06, R.drawable.shoes_01, R.drawable.shoes_03, R.drawable.shoes_09});
        Answers answers03 = new Answers();
        answers03.setEyes(1);
        answers03.setMouth(1);
        answers03.setDress(2);
        answers03.setShoes(3);
        level03.setAnswers(answers03);

        Level level04 = new Level();
        level04.setLevelNumber(4);
        level04.setEyes(new int[]{R.drawable.eyes_01, R.drawable.eyes_02, R.drawable.eyes_06, R.drawable.eyes_04});
        // Mouth and dress here list 01 to 04 in number order; nothing requires any order, and the
        // other levels mix their entries freely.
        level04.setMouth(new int[]{R.drawable.mouth_01, R.drawable.mouth_02, R.drawable.mouth_03, R.drawable.mouth_04});
        level04.setDress(new int[]{R.drawable.dress_01, R.drawable.dress_02, R.drawable.dress_03, R.drawable.dress_04});
        level04.setShoes(new int[]{R.drawable.shoes_01, R.drawable.shoes_05_06, R.drawable.shoes_03, R.drawable.shoes_04});
        Answers answers04 = new Answers();
        answers04.setEyes(4);
        answers04.setMouth(1);
        answers04.setDress(4);
        answers04.setShoes(4);
        level04.setAnswers(answers04);

        Level level05 = new Level();
        level05.setLevelNumber(5);
        level05.setEyes(new int[]{R.drawable.eyes_06, R.drawable.eyes_07, R.drawable.eyes_05, R.drawable.eyes_08});
        level05.setMouth(new int[]{R.drawable.mouth_10, R.drawable.mouth_11, R.drawable.mouth_09, R.drawable.mouth_12});
        level05.setDress(new int[]{R.drawable.dress_06, R.drawable.dress_07, R.drawable.dress_08, R.drawable.dress_05});
        level05.setShoes(new int[]{R.drawable.shoes_07, R.drawable.shoes_09, R.drawable.shoes_05_06, R.drawable.shoes_04});
        Answers answers05 = new Answers();
        answers05.setEyes(3);
        answers05.setMouth(3);
        answers05.setDress(4);
        answers05.setShoes(3);
        level05.setAnswers(answers05);

        Level level06 = new Level();
        level06.setLevelNumber(6);
        level06.setEyes(new int[]{R.drawable.eyes_06, R.drawable.eyes_07, R.drawable.eyes_03, R.drawable.eyes_09});
        level06.setMouth(new int[]{R.drawable.mouth_01, R.drawable.mouth_04, R.drawable.mouth_03, R.drawable.mouth_06});
        level06.setDress(new int[]{R.drawable.dress_07, R.drawable.dress_02, R.drawable.dress_06, R.drawable.dress_08});
        level06.setShoes(new int[]{R.drawable.shoes_08_17, R.drawable.shoes_07, R.drawable.shoes_04, R.drawable.shoes_05_06});
        Answers answers06 = new Answers();
        answers06.setEyes(1);
        answers06.setMouth(2);
        answers06.setDress(3);
        answers06.setShoes(4);
        level06.setAnswers(answers06);

        Level level07 = new Level();
        level07.setLevelNumber(7);
        level07.setEyes(new int[]{R.drawable.eyes_06, R.drawable.eyes_10, R.drawable.eyes_11, R.drawable.eyes_07});
        level07.setMouth(new int[]{R.drawable.mouth_08, R.drawable.mouth_01, R.drawable.mouth_07, R.drawable.mouth_10});
        level07.setDress(new int[]{R.drawable.dress_01, R.drawable.dress_07, R.drawable.dress_10, R.drawable.dress_09});
        level07.setShoes(new int[]{R.drawable.shoes_11_12, R.drawable.shoes_07, R.drawable.shoes_05_06, R.drawable.shoes_09});
        Answers answers07 = new Answers();
        answers07.setEyes(4);
        answers07.setMouth(3);
        answers07.setDress(2);
        answers07.setShoes(2);
        level07.setAnswers(answers07);

        Level level08 = new Level();
        level08.setLevelNumber(8);
        level08.setEyes(new int[]{R.drawable.eyes_01, R.drawable.eyes_08, R.drawable.eyes_09, R.drawable.eyes_12});
        level08.setMouth(new int[]{R.drawable.mouth_11, R.drawable.mouth_10, R.drawable.mouth_12, R.drawable.mouth_09});
        // Later levels draw on a wider set of parts: level 8 is the first to offer dress_11,
        // dress_13 and dress_15, none of which appear in levels 1 to 7.
        level08.setDress(new int[]{R.drawable.dress_08, R.drawable.dress_11, R.drawable.dress_13, R.drawable.dress_15});
        level08.setShoes(new int[]{R.drawable.shoes_01, R.drawable.shoes_13, R.drawable.shoes_09, R.drawable.shoes_08_17});
        Answers answers08 = new Answers();
        answers08.setEyes(2);
        answers08.setMouth(2);
        answers08.setDress(1);
        answers08.setShoes(4);
        level08.setAnswers(answers08);

        Level level09 = new Level();
        level09.setLevelNumber(9);
        level09.setEyes(new int[]{R.drawable.eyes_09, R.drawable.eyes_02, R.drawable.eyes_03, R.drawable.eyes_04});
        level09.setMouth(new int[]{R.drawable.mouth_07, R.drawable.mouth_06, R.drawable.mouth_08, R.drawable.mouth_11});
        level09.setDress(new int[]{R.drawable.dress_02, R.drawable.dress_09, R.drawable.dress_17, R.drawable.dress_16});
        level09.setShoes(new int[]{R.drawable.shoes_10_15, R.drawable.shoes_09, R.drawable.shoes_03, R.drawable.shoes_14});
        Answers answers09 = new Answers();
        answers09.setEyes(1);
        answers09.setMouth(2);
        answers09.setDress(2);
        answers09.setShoes(2);
        level09.setAnswers(answers09);

        Level level10 = new Level();
        level10.setLevelNumber(10);
        level10.setEyes(new int[]{R.drawable.eyes_01, R.drawable.eyes_06, R.drawable.eyes_10, R.drawable.eyes_09});
        level10.setMouth(new int[]{R.drawable.mouth_01, R.drawable.mouth_08, R.drawable.mouth_12, R.drawable.mouth_11});
        level10.setDress(new int[]{R.drawable.dress_11, R.drawable.dress_05, R.drawable.dress_15, R.drawable.dress_10});
        level10.setShoes(new int[]{R.drawable.shoes_11_12, R.drawable.shoes_14, R.drawable.shoes_03, R.drawable.shoes_10_15});
        Answers answers10 = new Answers();
        answers10.setEyes(3);
        answers10.setMouth(2);
        answers10.setDress(4);
        answers10.setShoes(4);
        level10.setAnswers(answers10);

        Level level11 = new Level();
        level11.setLevelNumber(11);
        level11.setEyes(new int[]{R.drawable.eyes_11, R.drawable.eyes_07, R.drawable.eyes_08, R.drawable.eyes_03});
        level11.setMouth(new int[]{R.drawable.mouth_02, R.drawable.mouth_01, R.drawable.mouth_03, R.drawable.mouth_04});
        level11.setDress(new int[]{R.drawable.dress_13, R.drawable.dress_15, R.drawable.dress_11, R.drawable.dress_18});
        level11.setShoes(new int[]{R.drawable.shoes_11_12, R.drawable.shoes_13, R.drawable.shoes_14, R.drawable.shoes_01});
        Answers answers11 = new Answers();
        answers11.setEyes(1);
        answers11.setMouth(2);
        answers11.setDress(3);
        answers11.setShoes(1);
        level11.setAnswers(answers11);

        Level level12 = new Level();
        level12.setLevelNumber(12);
        level12.setEyes(new int[]{R.drawable.eyes_03, R.drawable.eyes_12, R.drawable.eyes_14, R.drawable.eyes_15});
        level12.setMouth(new int[]{R.drawable.mouth_11, R.drawable.mouth_10, R.drawable.mouth_12, R.drawable.mouth_09});
        level12.setDress(new int[]{R.drawable.dress_11, R.drawable.dress_10, R.drawable.dress_14, R.drawable.dress_18});
        // Level 12 is the first to offer shoes_16_18, which levels 15, 16 and 18 reuse at
        // different positions.
        level12.setShoes(new int[]{R.drawable.shoes_16_18, R.drawable.shoes_11_12, R.drawable.shoes_13, R.drawable.shoes_14});
        Answers answers12 = new Answers();
        answers12.setEyes(2);
        answers12.setMouth(3);
        answers12.setDress(2);
        answers12.setShoes(2);
        level12.setAnswers(answers12);

        Level level13 = new Level();
        level13.setLevelNumber(13);
        level13.setEyes(new int[]{R.drawable.eyes_12, R.drawable.eyes_09, R.drawable.eyes_14, R.drawable.eyes_13});
        level13.setMouth(new int[]{R.drawable.mouth_07, R.drawable.mouth_08, R.drawable.mouth_09, R.drawable.mouth_10});
        level13.setDress(new int[]{R.drawable.dress_13, R.drawable.dress_01, R.drawable.dress_14, R.drawable.dress_15});
        level13.setShoes(new int[]{R.drawable.shoes_13, R.drawable.shoes_14, R.drawable.shoes_05_06, R.drawable.shoes_08_17});
        Answers answers13 = new Answers();
        // Each category holds its own value and values may repeat across categories, as here where
        // mouth, dress and shoes are all 1 and only eyes differs.
        answers13.setEyes(4);
        answers13.setMouth(1);
        answers13.setDress(1);
        answers13.setShoes(1);
        level13.setAnswers(answers13);

        Level level14 = new Level();
        level14.setLevelNumber(14);
        level14.setEyes(new int[]{R.drawable.eyes_02, R.drawable.eyes_01, R.drawable.eyes_14, R.drawable.eyes_13});
        level14.setMouth(new int[]{R.drawable.mouth_01, R.drawable.mouth_08, R.drawable.mouth_11, R.drawable.mouth_09});
        level14.setDress(new int[]{R.drawable.dress_13, R.drawable.dress_06, R.drawable.dress_14, R.drawable.dress_17});
        level14.setShoes(new int[]{R.drawable.shoes_14, R.drawable.shoes_10_15, R.drawable.shoes_05_06, R.drawable.shoes_08_17});
        Answers answers14 = new Answers();
        answers14.setEyes(3);
        answers14.setMouth(3);
        answers14.setDress(3);
        answers14.setShoes(1);
        level14.setAnswers(answers14);

        Level level15 = new Level();
        level15.setLevelNumber(15);
        level15.setEyes(new int[]{R.drawable.eyes_11, R.drawable.eyes_15, R.drawable.eyes_16, R.drawable.eyes_18});
        level15.setMouth(new int[]{R.drawable.mouth_04, R.drawable.mouth_03, R.drawable.mouth_06, R.drawable.mouth_07});
        level15.setDress(new int[]{R.drawable.dress_01, R.drawable.dress_05, R.drawable.dress_18, R.drawable.dress_15});
        level15.setShoes(new int[]{R.drawable.shoes_10_15, R.drawable.shoes_02, R.drawable.shoes_03, R.drawable.shoes_16_18});
        Answers answers15 = new Answers();
        answers15.setEyes(2);
        answers15.setMouth(2);
        answers15.setDress(4);
        answers15.setShoes(1);
        level15.setAnswers(answers15);

        Level level16 = new Level();
        level16.setLevelNumber(16);
        level16.setEyes(new int[]{R.drawable.eyes_05, R.drawable.eyes_15, R.drawable.eyes_17, R.drawable.eyes_16});
        level16.setMouth(new int[]{R.drawable.mouth_01, R.drawable.mouth_02, R.drawable.mouth_09, R.drawable.mouth_12});
        level16.setDress(new int[]{R.drawable.dress_17, R.drawable.dress_18, R.drawable.dress_03, R.drawable.dress_16});
        level16.setShoes(new int[]{R.drawable.shoes_16_18, R.drawable.shoes_10_15, R.drawable.shoes_08_17, R.drawable.shoes_04});
        Answers answers16 = new Answers();
        answers16.setEyes(4);
        answers16.setMouth(4);
        answers16.setDress(4);
        answers16.setShoes(1);
        level16.setAnswers(answers16);

        Level level17 = new Level();
        level17.setLevelNumber(17);
        level17.setEyes(new int[]{R.drawable.eyes_18, R.drawable.eyes_02, R.drawable.eyes_17, R.drawable.eyes_04});
        level17.setMouth(new int[]{R.drawable.mouth_11, R.drawable.mouth_10, R.drawable.mouth_03, R.drawable.mouth_04});
        level17.setDress(new int[]{R.drawable.dress_18, R.drawable.dress_02, R.drawable.dress_17, R.drawable.dress_04});
        level17.setShoes(new int[]{R.drawable.shoes_10_15, R.drawable.shoes_02, R.drawable.shoes_09, R.drawable.shoes_08_17});
        Answers answers17 = new Answers();
        answers17.setEyes(3);
        answers17.setMouth(2);
        answers17.setDress(3);
        answers17.setShoes(4);
        level17.setAnswers(answers17);

        Level level18 = new Level();
        level18.setLevelNumber(18);
        level18.setEyes(new int[]{R.drawable.eyes_18, R.drawable.eyes_16, R.drawable.eyes_15, R.drawable.eyes_10});
        level18.setMouth(new int[]{R.drawable.mouth_03, R.drawable.mouth_04, R.drawable.mouth_07, R.drawable.mouth_08});
        level18.setDress(new int[]{R.drawable.dress_03, R.drawable.dress_14, R.drawable.dress_16, R.drawable.dress_18});
        level18.setShoes(new int[]{R.drawable.shoes_08_17, R.drawable.shoes_09, R.drawable.shoes_11_12, R.drawable.shoes_16_18});
        Answers answers18 = new Answers();
        answers18.setEyes(1);
        answers18.setMouth(1);
        answers18.setDress(4);
        answers18.setShoes(4);
        level18.setAnswers(answers18);

        // The add order, not setLevelNumber, fixes each level's index: level01 is added first, so
        // getLevel(0) returns it. Swapping two adds would change which level an index selects
        // while the numbers stored in them stay the same.
        mLevels.add(level01);
        mLevels.add(level02);
        mLevels.add(level03);
        mLevels.add(level04);
        mLevels.add(level05);
        mLevels.add(level06);
        mLevels.add(level07);
        mLevels.add(level08);
        mLevels.add(level09);
        mLevels.add(level10);
        mLevels.add(level11);
        mLevels.add(level12);
        mLevels.add(level13);
        mLevels.add(level14);
        mLevels.add(level15);
        mLevels.add(level16);
        mLevels.add(level17);
        mLevels.add(level18);
    }

    /**
     * Takes a zero-based list index, not a level number. getLevel(Levels.LEVEL_05), that is
     * getLevel(4), returns the Level whose getLevelNumber() is 5, and getLevel(1) returns level 2,
     * not level 1.
     */
    public Level getLevel(int level) {
        // Valid indexes are 0 to 17; a negative or larger value makes ArrayList.get throw
        // IndexOutOfBoundsException. The stored Level itself is returned, so changes to it persist
        // for later calls on this instance.
        return mLevels.get(level);
    }
}
