/*
 * Plain holder for one level's data: a 1-based level number, four int arrays for eyes, mouth,
 * dress and shoes, and that level's Answers. Setters store the given reference and getters return
 * it, so the arrays are shared with whoever passed or reads them.
 */
package org.pelrolor.lady.objects;

public class Level {
    /**
     * Stays 0, a number no level built by GameLevels uses, until setLevelNumber is called.
     */
    private int mLevelNumber = 0;
    private int[] mEyes;
    private int[] mMouth;
    private int[] mDress;
    private int[] mShoes;
    private Answers mAnswers;

    public int getLevelNumber() {
        return mLevelNumber;
    }

    public void setLevelNumber(int level) {
         mLevelNumber = level;
    }

    public int[] getEyes() {
        return mEyes;
    }

    public void setEyes(int[] eyes) {
        mEyes = eyes;
    }

    public int[] getMouth() {
        return mMouth;
    }

    public void setMouth(int[] mouth) {
        mMouth = mouth;
    }

    public int[] getDress() {
        return mDress;
    }

    public void setDress(int[] dress) {
        mDress = dress;
    }

    public int[] getShoes() {
        return mShoes;
    }

    public void setShoes(int[] shoes) {
        mShoes = shoes;
    }

    public void setAnswers(Answers answers) {
        mAnswers = answers;
    }

    public Answers getAnswers() {
        return mAnswers;
    }
}
