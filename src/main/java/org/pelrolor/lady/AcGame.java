/*
 * Runs one level of a dress-up guessing game. The player picks one of four pictures for each of
 * the eyes, mouth, dress and shoes of a figure, then presses Done to check the whole outfit
 * against the level's answer. Tab clicks load that category's four pictures into the item slots
 * and replay the marks from earlier attempts. Item clicks store the pick in mUserAnswers and draw
 * it on the figure, and Done either lists missing categories, records the attempt or ends the
 * level. Every submitted attempt goes into mListAnswers, and the check methods rebuild the no/yes
 * markers and carry solved categories forward from that history.
 */
package org.pelrolor.lady;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.pelrolor.lady.anim.Anim;
import org.pelrolor.lady.interfaces.IComponentsInitialize;
import org.pelrolor.lady.objects.Answers;
import org.pelrolor.lady.objects.GameButtonsState;
import org.pelrolor.lady.objects.GameLevels;
import org.pelrolor.lady.objects.Level;
import org.pelrolor.lady.preference.options.SharedOptions;
import org.pelrolor.lady.values.DpiUtils;
import org.pelrolor.lady.values.Extras;
import org.pelrolor.lady.values.MyColor;
import org.pelrolor.lady.values.MyFont;

public class AcGame extends Activity implements IComponentsInitialize, View.OnClickListener {
    /**
     * Which category the item slots currently show; the tab handlers set it and the item handlers
     * read it to decide which part of mUserAnswers a click fills.
     */
    private GameButtonsState mState = new GameButtonsState();
    /**
     * Source of levels by number; mLevel, picked from the launch extras, supplies four picture ids
     * per category and the correct answer for each.
     */
    private GameLevels mGame = new GameLevels();
    private Level mLevel;

    /**
     * Layers of the figure; each category's picked picture is drawn into its own view on top of
     * the body.
     */
    private ImageView mImageBody;
    private ImageView mImageEyes;
    private ImageView mImageMouth;
    private ImageView mImageDress;
    private ImageView mImageShoes;

    /**
     * Category tabs; clicking one switches the four item slots to that category.
     */
    private TextView mTextEyes;
    private TextView mTextMouth;
    private TextView mTextDress;
    private TextView mTextShoes;

    /**
     * The four item slots of the active category; slot n stands for answer value n (1 to 4) in
     * Answers.
     */
    private ImageView mImageItem01;
    private ImageView mImageItem02;
    private ImageView mImageItem03;
    private ImageView mImageItem04;

    /**
     * Per-slot marker showing empty, no or yes; its picture and its surrounding layout act as
     * extra click targets for the same slot.
     */
    private ImageView mImageItem01YesNo;
    private ImageView mImageItem02YesNo;
    private ImageView mImageItem03YesNo;
    private ImageView mImageItem04YesNo;

    private LinearLayout mLayoutItem01YesNo;
    private LinearLayout mLayoutItem02YesNo;
    private LinearLayout mLayoutItem03YesNo;
    private LinearLayout mLayoutItem04YesNo;

    private Button mButtonDone;

    /**
     * Current attempt, counted from 1; it grows only while below mMaxAttempts, so it stays within
     * 1 to 3 and drives both the Done label and the stars awarded.
     */
    private int mAttempts = 1;
    private int mMaxAttempts = 3;

    /**
     * Picks of the attempt in progress, one value 1 to 4 per category, or Answers.EMPTY_ANSWER
     * while not chosen.
     */
    private Answers mUserAnswers = new Answers();
    /**
     * History of submitted attempts, one separate copy each; the check methods derive all marker
     * and lock state from it.
     */
    private ArrayList<Answers> mListAnswers = new ArrayList<Answers>();
    /**
     * Score carried in from the launching intent and raised only on a win before being passed to
     * the won dialog.
     */
    private int mScore = 0;
    /**
     * Containers whose top padding is adjusted to the screen height in initComponents.
     */
    private LinearLayout mLayoutObject;
    private LinearLayout mLayoutDone;

    /**
     * Sets up the untitled game screen and wires all views before the first click can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires the window feature to be requested before content is set, so this must
        // stay above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.game);
        initComponents();
    }

    /**
     * Intercepts Back so leaving the level first asks for confirmation.
     */
    @Override
    public boolean onKeyDown(int key_code, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (key_code) {
                case KeyEvent.KEYCODE_BACK: {
                    // The confirmation dialog reports back under REQUEST_EXIT, the same code the
                    // won and lost dialogs use, so one handler closes the level for all three.
                    Intent intent_dialog_exit_level = new Intent(AcGame.this, AcDialogExitLevel.class);
                    intent_dialog_exit_level.putExtra(Extras.EXTRA_EXIT_DIALOG, getString(R.string.dialog_exit_level));
                    startActivityForResult(intent_dialog_exit_level, Extras.REQUEST_EXIT);
                    // Consuming the key stops the default Back behaviour, which would finish the
                    // activity without asking.
                    return true;
                }
            }
        }
        return super.onKeyDown(key_code, event);
    }

    /**
     * Closes the level when a dialog launched under REQUEST_EXIT answers with RESULT_EXIT; any
     * other result keeps the level open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case Extras.REQUEST_EXIT: {
                // Result 5 from the level dialogs means the level should be closed
                if (resultCode == Extras.RESULT_EXIT) {
                    finish();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Looks up and styles every view, loads the level from the launch extras and fits paddings to
     * the screen.
     */
    @Override
    public void initComponents() {
        mImageBody = (ImageView) findViewById(R.id.iv_body);

        mTextEyes = (TextView) findViewById(R.id.tv_game_eyes);
        mTextMouth = (TextView) findViewById(R.id.tv_game_mouth);
        mTextDress = (TextView) findViewById(R.id.tv_game_dress);
        mTextShoes = (TextView) findViewById(R.id.tv_game_shoes);

        mImageItem01 = (ImageView) findViewById(R.id.iv_item_01);
        mImageItem02 = (ImageView) findViewById(R.id.iv_item_02);
        mImageItem03 = (ImageView) findViewById(R.id.iv_item_03);
        mImageItem04 = (ImageView) findViewById(R.id.iv_item_04);

        mImageItem01YesNo = (ImageView) findViewById(R.id.iv_item_01_yes_no);
        mImageItem02YesNo = (ImageView) findViewById(R.id.iv_item_02_yes_no);
        mImageItem03YesNo = (ImageView) findViewById(R.id.iv_item_03_yes_no);
        mImageItem04YesNo = (ImageView) findViewById(R.id.iv_item_04_yes_no);

        mLayoutItem01YesNo = (LinearLayout) findViewById(R.id.layout_item_01_yes_no);
        mLayoutItem02YesNo = (LinearLayout) findViewById(R.id.layout_item_02_yes_no);
        mLayoutItem03YesNo = (LinearLayout) findViewById(R.id.layout_item_03_yes_no);
        mLayoutItem04YesNo = (LinearLayout) findViewById(R.id.layout_item_04_yes_no);

        mImageEyes = (ImageView) findViewById(R.id.iv_body_eyes);
        mImageMouth = (ImageView) findViewById(R.id.iv_body_mouth);
        mImageDress = (ImageView) findViewById(R.id.iv_body_dress);
        mImageShoes = (ImageView) findViewById(R.id.iv_body_shoes);

        mButtonDone = (Button) findViewById(R.id.b_game_done);
        // Must come after mButtonDone is looked up, because it writes the label into that button;
        // the first label shows attempt 1 of 3.
        setAttempts(mAttempts, mMaxAttempts);

        mLayoutObject = (LinearLayout) findViewById(R.id.layout_object);
        mLayoutDone = (LinearLayout) findViewById(R.id.layout_done);

        // Each tab gets the same custom typeface and shadow from the shared value classes.
        mTextEyes.setTypeface(MyFont.getTypeFace(AcGame.this));
        mTextEyes.setShadowLayer(MyColor.RADIUS, MyColor.DX, MyColor.DY, MyColor.SHADOW);

        mTextMouth.setTypeface(MyFont.getTypeFace(AcGame.this));
        mTextMouth.setShadowLayer(MyColor.RADIUS, MyColor.DX, MyColor.DY, MyColor.SHADOW);

        mTextDress.setTypeface(MyFont.getTypeFace(AcGame.this));
        mTextDress.setShadowLayer(MyColor.RADIUS, MyColor.DX, MyColor.DY, MyColor.SHADOW);

        mTextShoes.setTypeface(MyFont.getTypeFace(AcGame.this));
        mTextShoes.setShadowLayer(MyColor.RADIUS, MyColor.DX, MyColor.DY, MyColor.SHADOW);

        // Every tab, item picture, marker and marker layout, plus Done, uses this activity as
        // listener; onClick tells them apart by identity.
        mTextEyes.setOnClickListener(this);
        mTextMouth.setOnClickListener(this);
        mTextDress.setOnClickListener(this);
        mTextShoes.setOnClickListener(this);

        mImageItem01.setOnClickListener(this);
        mImageItem02.setOnClickListener(this);
        mImageItem03.setOnClickListener(this);
        mImageItem04.setOnClickListener(this);

        mImageItem01YesNo.setOnClickListener(this);
        mImageItem02YesNo.setOnClickListener(this);
        mImageItem03YesNo.setOnClickListener(this);
        mImageItem04YesNo.setOnClickListener(this);

        mLayoutItem01YesNo.setOnClickListener(this);
        mLayoutItem02YesNo.setOnClickListener(this);
        mLayoutItem03YesNo.setOnClickListener(this);
        mLayoutItem04YesNo.setOnClickListener(this);

        mButtonDone.setOnClickListener(this);

        // mLevel is set only inside this block and the tab, item and Done handlers all read it, so
        // the activity expects to be launched with these extras.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            int level_number = extras.getInt(Extras.EXTRA_LEVEL);
            mLevel = mGame.getLevel(level_number);

            // The level opens on the eyes tab, so mState and the four slots start with the eye
            // pictures.
            mState.eyesEnabled();
            int eyes[] = mLevel.getEyes();
            mImageItem01.setImageResource(eyes[0]);
            mImageItem02.setImageResource(eyes[1]);
            mImageItem03.setImageResource(eyes[2]);
            mImageItem04.setImageResource(eyes[3]);

            int body = extras.getInt(Extras.EXTRA_BODY);
            mImageBody.setImageResource(body);

            // Starting score for this level; a win adds to it and the total goes to the won
            // dialog.
            mScore = extras.getInt(Extras.EXTRA_SCORE);

            SharedOptions.checkGameHint(this);
            // Every category starts empty, so Done refuses to check until all four have a pick.
            mUserAnswers.resetAnswers();
        }

        // Adjust paddings to the screen height
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Height is in raw pixels, not dp, while the paddings applied are converted from dp.
        int height = metrics.heightPixels;
        // Taller than 920 px, e.g. 1280, moves the object area down by 70 dp and the Done area by
        // 300 dp; shorter, e.g. 800, sets only a 5 dp object padding; exactly 920 matches neither
        // branch and keeps the layout's own paddings.
        if (height > 920) {
            mLayoutObject.setPadding(0, DpiUtils.dpToPixels(this, 70), 0, 0);
            mLayoutDone.setPadding(0, DpiUtils.dpToPixels(this, 300), 0, 0);
        } else if (height < 920) {
            mLayoutObject.setPadding(0, DpiUtils.dpToPixels(this, 5), 0, 0);
        }
    }

    /**
     * Read by the Done handler to choose stars, rank and score and to decide whether attempts are
     * used up.
     */
    public int getAttempts() {
        return mAttempts;
    }

    /**
     * Only rewrites the button label from R.string.done with the two numbers, e.g. 2 and 3;
     * callers update mAttempts themselves.
     */
    private void setAttempts(int attempts, int maxAttempts) {
        String text = String.format(getString(R.string.done), attempts, maxAttempts);
        mButtonDone.setText(text);
    }

    /**
     * Resets all four markers to the empty image so marks of the previously shown category do not
     * linger when another is rebuilt.
     */
    private void clearYesNoState() {
        mImageItem01YesNo.setImageResource(R.drawable.empty_answer);
        mImageItem02YesNo.setImageResource(R.drawable.empty_answer);
        mImageItem03YesNo.setImageResource(R.drawable.empty_answer);
        mImageItem04YesNo.setImageResource(R.drawable.empty_answer);
    }

    /**
     * Toggles all three views of every slot together; passing false locks the whole category,
     * including its marker click targets.
     */
    private void enableYesNoState(boolean state) {
        mImageItem01YesNo.setEnabled(state);
        mImageItem02YesNo.setEnabled(state);
        mImageItem03YesNo.setEnabled(state);
        mImageItem04YesNo.setEnabled(state);

        mImageItem01.setEnabled(state);
        mImageItem02.setEnabled(state);
        mImageItem03.setEnabled(state);
        mImageItem04.setEnabled(state);

        mLayoutItem01YesNo.setEnabled(state);
        mLayoutItem02YesNo.setEnabled(state);
        mLayoutItem03YesNo.setEnabled(state);
        mLayoutItem04YesNo.setEnabled(state);
    }

    // Marks earlier wrong choices with "no" and locks the items once the right one was found
    private void checkEyeAnswers() {
        // Each rebuild starts from a blank, fully enabled row, so the result depends on
        // mListAnswers alone and not on what was shown before.
        clearYesNoState();
        enableYesNoState(true);
        // Every earlier attempt locks its eye pick; e.g. with correct eyes 3 and attempts that
        // chose 1 then 3, slot 1 shows no, slot 3 ends as yes, and all slots end disabled.
        for (int i = 0; i < mListAnswers.size(); i++) {
            Answers answer = mListAnswers.get(i);
            int eyes_answer = answer.getEyes();

            if (eyes_answer == 1) {
                mImageItem01YesNo.setImageResource(R.drawable.no);
                mImageItem01YesNo.setEnabled(false);
                mImageItem01.setEnabled(false);
                mLayoutItem01YesNo.setEnabled(false);
            }
            if (eyes_answer == 2) {
                mImageItem02YesNo.setImageResource(R.drawable.no);
                mImageItem02YesNo.setEnabled(false);
                mImageItem02.setEnabled(false);
                mLayoutItem02YesNo.setEnabled(false);
            }
            if (eyes_answer == 3) {
                mImageItem03YesNo.setImageResource(R.drawable.no);
                mImageItem03YesNo.setEnabled(false);
                mImageItem03.setEnabled(false);
                mLayoutItem03YesNo.setEnabled(false);
            }
            if (eyes_answer == 4) {
                mImageItem04YesNo.setImageResource(R.drawable.no);
                mImageItem04YesNo.setEnabled(false);
                mImageItem04.setEnabled(false);
                mLayoutItem04YesNo.setEnabled(false);
            }
            // This test must follow the no branches, because the correct slot was just marked no
            // and is overwritten with yes here; writing it back into mUserAnswers restores the
            // solved category after resetValues emptied it.
            if (eyes_answer == mLevel.getAnswers().getEyes()) {
                if (eyes_answer == 1) {
                    mImageItem01YesNo.setImageResource(R.drawable.yes);
                    enableYesNoState(false);
                    mUserAnswers.setEyes(1);
                }
                if (eyes_answer == 2) {
                    mImageItem02YesNo.setImageResource(R.drawable.yes);
                    enableYesNoState(false);
                    mUserAnswers.setEyes(2);
                }
                if (eyes_answer == 3) {
                    mImageItem03YesNo.setImageResource(R.drawable.yes);
                    enableYesNoState(false);
                    mUserAnswers.setEyes(3);
                }
                if (eyes_answer == 4) {
                    mImageItem04YesNo.setImageResource(R.drawable.yes);
                    enableYesNoState(false);
                    mUserAnswers.setEyes(4);
                }
            }
        }
    }

    /**
     * Same rebuild as for eyes, driven by each attempt's mouth pick and the level's correct mouth.
     */
    private void checkMouthAnswers() {
        clearYesNoState();
        enableYesNoState(true);
        for (int i = 0; i < mListAnswers.size(); i++) {
            Answers answer = mListAnswers.get(i);
            int mouth_answer = answer.getMouth();
            if (mouth_answer == 1) {
                mImageItem01YesNo.setImageResource(R.drawable.no);
                mImageItem01YesNo.setEnabled(false);
                mImageItem01.setEnabled(false);
                mLayoutItem01YesNo.setEnabled(false);
            }
            if (mouth_answer == 2) {
                mImageItem02YesNo.setImageResource(R.drawable.no);
                mImageItem02YesNo.setEnabled(false);
                mImageItem02.setEnabled(false);
                mLayoutItem02YesNo.setEnabled(false);
            }
            if (mouth_answer == 3) {
                mImageItem03YesNo.setImageResource(R.drawable.no);
                mImageItem03YesNo.setEnabled(false);
                mImageItem03.setEnabled(false);
                mLayoutItem03YesNo.setEnabled(false);
            }
            if (mouth_answer == 4) {
                mImageItem04YesNo.setImageResource(R.drawable.no);
                mImageItem04YesNo.setEnabled(false);
                mImageItem04.setEnabled(false);
                mLayoutItem04YesNo.setEnabled(false);
            }
            // A solved mouth locks all four slots and is put back into the current picks, so the
            // next attempt keeps it.
            if (mouth_answer == mLevel.getAnswers().getMouth()) {
                if (mouth_answer == 1) {
                    mImageItem01YesNo.setImageResource(R.drawable.yes);
                    enableYesNoState(false);
                    mUserAnswers.setMouth(1);
                }
                if (mouth_answer == 2) {
                    mImageItem02YesNo.setImageResource(R.drawable.yes);
                    enableYesNoState(false);
                    mUserAnswers.setMouth(2);
                }
                if (mouth_answer == 3) {
                    mImageItem03YesNo.setImageResource(R.drawable.yes);
                    enableYesNoState(false);
                    mUserAnswers.setMouth(3);
                }
                if (mouth_answer == 4) {
                    mImageItem04YesNo.setImageResource(R.drawable.yes);
                    enableYesNoState(false);
                    mUserAnswers.setMouth(4);
                }
            }
        }
    }

    /**
     * Same rebuild, driven by each attempt's dress pick and the level's correct dress.
     */
    private void checkDressAnswers() {
        clearYesNoState();
        enableYesNoState(true);
        for (int i = 0; i < mListAnswers.size(); i++) {
            Answers answer = mListAnswers.get(i);
            int dress_answer = answer.getDress();
            if (dress_answer == 1) {
                mImageItem01YesNo.setImageResource(R.drawable.no);
                mImageItem01YesNo.setEnabled(false);
                mImageItem01.setEnabled(false);
                mLayoutItem01YesNo.setEnabled(false);
            }
            if (dress_answer == 2) {
                mImageItem02YesNo.setImageResource(R.drawable.no);
                mImageItem02YesNo.setEnabled(false);
                mImageItem02.setEnabled(false);
                mLayoutItem02YesNo.setEnabled(false);
            }
            if (dress_answer == 3) {
                mImageItem03YesNo.setImageResource(R.drawable.no);
                mImageItem03YesNo.setEnabled(false);
                mImageItem03.setEnabled(false);
                mLayoutItem03YesNo.setEnabled(false);
            }
            if (dress_answer == 4) {
                mImageItem04YesNo.setImageResource(R.drawable.no);
                mImageItem04YesNo.setEnabled(false);
                mImageItem04.setEnabled(false);
                mLayoutItem04YesNo.setEnabled(false);
            }
            // As above, the yes branch runs after the no branches and overrides the no mark on the
            // correct slot.
            if (dress_answer == mLevel.getAnswers().getDress()) {
                if (dress_answer == 1) {
                    mImageItem01YesNo.setImageResource(R.drawable.yes);
                    enableYesNoState(false);
                    mUserAnswers.setDress(1);
                }
                if (dress_answer == 2) {
                    mImageItem02YesNo.setImageResource(R.drawable.yes);
                    enableYesNoState(false);
                    mUserAnswers.setDress(2);
                }
                if (dress_answer == 3) {
                    mImageItem03YesNo.setImageResource(R.drawable.yes);
                    enableYesNoState(false);
                    mUserAnswers.setDress(3);
                }
                if (dress_answer == 4) {
                    mImageItem04YesNo.setImageResource(R.drawable.yes);
                    enableYesNoState(false);
                    mUserAnswers.setDress(4);
                }
            }
        }
    }

    /**
     * Same rebuild, driven by each attempt's shoes pick and the level's correct shoes.
     */
    private void checkShoesAnswers() {
        clearYesNoState();
        enableYesNoState(true);

        for (int i = 0; i < mListAnswers.size(); i++) {
            Answers answer = mListAnswers.get(i);
            int shoes_answer = answer.getShoes();
            if (shoes_answer == 1) {
                mImageItem01YesNo.setImageResource(R.drawable.no);
                mImageItem01YesNo.setEnabled(false);
                mImageItem01.setEnabled(false);
                mLayoutItem01YesNo.setEnabled(false);
            }
            if (shoes_answer == 2) {
                mImageItem02YesNo.setImageResource(R.drawable.no);
                mImageItem02YesNo.setEnabled(false);
                mImageItem02.setEnabled(false);
                mLayoutItem02YesNo.setEnabled(false);
            }
            if (shoes_answer == 3) {
                mImageItem03YesNo.setImageResource(R.drawable.no);
                mImageItem03YesNo.setEnabled(false);
                mImageItem03.setEnabled(false);
                mLayoutItem03YesNo.setEnabled(false);
            }
            if (shoes_answer == 4) {
                mImageItem04YesNo.setImageResource(R.drawable.no);
                mImageItem04YesNo.setEnabled(false);
                mImageItem04.setEnabled(false);
                mLayoutItem04YesNo.setEnabled(false);
            }
            // A solved shoes pick locks the row and is restored into mUserAnswers for the next
            // attempt.
            if (shoes_answer == mLevel.getAnswers().getShoes()) {
                if (shoes_answer == 1) {
                    mImageItem01YesNo.setImageResource(R.drawable.yes);
                    enableYesNoState(false);
                    mUserAnswers.setShoes(1);
                }
                if (shoes_answer == 2) {
                    mImageItem02YesNo.setImageResource(R.drawable.yes);
                    enableYesNoState(false);
                    mUserAnswers.setShoes(2);
                }
                if (shoes_answer == 3) {
                    mImageItem03YesNo.setImageResource(R.drawable.yes);
                    enableYesNoState(false);
                    mUserAnswers.setShoes(3);
                }
                if (shoes_answer == 4) {
                    mImageItem04YesNo.setImageResource(R.drawable.yes);
                    enableYesNoState(false);
                    mUserAnswers.setShoes(4);
                }
            }
        }
    }

    /**
     * Plays the item sound only when the stored boolean under EXTRA_SOUNDS_ON_OFF is false; each
     * click creates its own MediaPlayer, so quick clicks can overlap.
     */
    private void itemAudio() {
        boolean sound_off = SharedOptions.readPreferencesBool(this, Extras.EXTRA_SOUNDS_ON_OFF);
        if (!sound_off) {
            final MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.item_change);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mediaPlayer != null) {
                        // Releasing on completion frees the player's native resources; without it
                        // every click would leave one player behind.
                        mediaPlayer.release();
                    }
                }
            });
        }
    }

    /**
     * Same one-shot playback as itemAudio, with the Done button sound and the same preference
     * check.
     */
    private void doneAudio() {
        boolean sound_off = SharedOptions.readPreferencesBool(this, Extras.EXTRA_SOUNDS_ON_OFF);
        if (!sound_off) {
            final MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.button_done);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                }
            });
        }
    }

    /**
     * Clears the current picks, then replays all four categories from the history; the clear must
     * come first because the check methods put solved categories back into mUserAnswers. Eyes runs
     * last, so the markers left on screen belong to the eyes tab that Done switches to.
     */
    private void resetValues() {
        mUserAnswers.resetAnswers();
        checkShoesAnswers();
        checkDressAnswers();
        checkMouthAnswers();
        checkEyeAnswers();
    }

    /**
     * Single click handler: tab branches switch category, slot branches record a pick, and the
     * Done branch validates and scores the attempt.
     */
    @Override
    public void onClick(View v) {
        // Each tab branch animates the tab, records it in mState, loads that category's four
        // pictures and rebuilds the markers for it.
        if (v == mTextEyes) {

            Anim.animate(this, mTextEyes);

            mState.eyesEnabled();
            mImageItem01.setImageResource(mLevel.getEyes()[0]);
            mImageItem02.setImageResource(mLevel.getEyes()[1]);
            mImageItem03.setImageResource(mLevel.getEyes()[2]);
            mImageItem04.setImageResource(mLevel.getEyes()[3]);

            // Rebuilding here also restores the locks of this category, since the previous tab's
            // rebuild re-enabled all slots.
            checkEyeAnswers();
        } else if (v == mTextMouth) {

            Anim.animate(this, mTextMouth);

            mState.mouthEnabled();
            mImageItem01.setImageResource(mLevel.getMouth()[0]);
            mImageItem02.setImageResource(mLevel.getMouth()[1]);
            mImageItem03.setImageResource(mLevel.getMouth()[2]);
            mImageItem04.setImageResource(mLevel.getMouth()[3]);

            checkMouthAnswers();
        } else if (v == mTextDress) {

            Anim.animate(this, mTextDress);

            mState.dressEnabled();
            mImageItem01.setImageResource(mLevel.getDress()[0]);
            mImageItem02.setImageResource(mLevel.getDress()[1]);
            mImageItem03.setImageResource(mLevel.getDress()[2]);
            mImageItem04.setImageResource(mLevel.getDress()[3]);

            checkDressAnswers();
        } else if (v == mTextShoes) {

            Anim.animate(this, mTextShoes);

            mState.shoesEnabled();
            mImageItem01.setImageResource(mLevel.getShoes()[0]);
            mImageItem02.setImageResource(mLevel.getShoes()[1]);
            mImageItem03.setImageResource(mLevel.getShoes()[2]);
            mImageItem04.setImageResource(mLevel.getShoes()[3]);

            checkShoesAnswers();
        } else if (v == mImageItem01 || v == mImageItem01YesNo || v == mLayoutItem01YesNo) {

            itemAudio();
            Anim.animate(this, mImageItem01);

            if (mState.isEyesEnabled()) {
                mImageEyes.setImageResource(mLevel.getEyes()[0]);
                mUserAnswers.setEyes(1);
            } else if (mState.isMouthEnabled()) {
                mImageMouth.setImageResource(mLevel.getMouth()[0]);
                mUserAnswers.setMouth(1);
            } else if (mState.isDressEnabled()) {
                mImageDress.setImageResource(mLevel.getDress()[0]);
                mUserAnswers.setDress(1);
            } else if (mState.isShoesEnabled()) {
                mImageShoes.setImageResource(mLevel.getShoes()[0]);
                mUserAnswers.setShoes(1);
            }
        } else if (v == mImageItem02 || v == mImageItem02YesNo || v == mLayoutItem02YesNo) {

            itemAudio();
            Anim.animate(this, mImageItem02);

            if (mState.isEyesEnabled()) {
                mImageEyes.setImageResource(mLevel.getEyes()[1]);
                mUserAnswers.setEyes(2);
            } else if (mState.isMouthEnabled()) {
                mImageMouth.setImageResource(mLevel.getMouth()[1]);
                mUserAnswers.setMouth(2);
            } else if (mState.isDressEnabled()) {
                mImageDress.setImageResource(mLevel.getDress()[1]);
                mUserAnswers.setDress(2);
            } else if (mState.isShoesEnabled()) {
                mImageShoes.setImageResource(mLevel.getShoes()[1]);
                mUserAnswers.setShoes(2);
            }
        } else if (v == mImageItem03 || v == mImageItem03YesNo || v == mLayoutItem03YesNo) {

            itemAudio();
            Anim.animate(this, mImageItem03);

            if (mState.isEyesEnabled()) {
                mImageEyes.setImageResource(mLevel.getEyes()[2]);
                mUserAnswers.setEyes(3);
            } else if (mState.isMouthEnabled()) {
                mImageMouth.setImageResource(mLevel.getMouth()[2]);
                mUserAnswers.setMouth(3);
            } else if (mState.isDressEnabled()) {
                mImageDress.setImageResource(mLevel.getDress()[2]);
                mUserAnswers.setDress(3);
            } else if (mState.isShoesEnabled()) {
                mImageShoes.setImageResource(mLevel.getShoes()[2]);
                mUserAnswers.setShoes(3);
            }
        } else if (v == mImageItem04 || v == mImageItem04YesNo || v == mLayoutItem04YesNo) {

            itemAudio();
            Anim.animate(this, mImageItem04);

            if (mState.isEyesEnabled()) {
                mImageEyes.setImageResource(mLevel.getEyes()[3]);
                mUserAnswers.setEyes(4);
            } else if (mState.isMouthEnabled()) {
                mImageMouth.setImageResource(mLevel.getMouth()[3]);
                mUserAnswers.setMouth(4);
            } else if (mState.isDressEnabled()) {
                mImageDress.setImageResource(mLevel.getDress()[3]);
                mUserAnswers.setDress(4);
            } else if (mState.isShoesEnabled()) {
                mImageShoes.setImageResource(mLevel.getShoes()[3]);
                mUserAnswers.setShoes(4);
            }
        } else if (v == mButtonDone) {

            // The sound plays on every press, even when the attempt is rejected for missing picks.
            doneAudio();
            // Collects one bullet line per category still empty; e.g. with mouth and shoes unset
            // the text gets two lines, one for each.
            String empty_objects = "";
            if (mUserAnswers.getEyes() == Answers.EMPTY_ANSWER) {
                empty_objects += "\u2022 ";
                empty_objects += getString(R.string.game_menu_eyes);
                empty_objects += "\n";
            }
            if (mUserAnswers.getMouth() == Answers.EMPTY_ANSWER) {
                empty_objects += "\u2022 ";
                empty_objects += getString(R.string.game_menu_mouth);
                empty_objects += "\n";
            }
            if (mUserAnswers.getDress() == Answers.EMPTY_ANSWER) {
                empty_objects += "\u2022 ";
                empty_objects += getString(R.string.game_menu_dress);
                empty_objects += "\n";
            }
            if (mUserAnswers.getShoes() == Answers.EMPTY_ANSWER) {
                empty_objects += "\u2022 ";
                empty_objects += getString(R.string.game_menu_shoes);
                empty_objects += "\n";
            }
            // Missing picks only open an informational dialog, not for result, so the attempt is
            // neither recorded nor counted.
            if (!empty_objects.equals("")) {
                String empty_message = String.format(getString(R.string.dialog_empty_objects), empty_objects);
                Intent intent_dialog_empty_objects = new Intent(AcGame.this, AcDialogEmptyObjects.class);
                intent_dialog_empty_objects.putExtra(Extras.EXTRA_EMPTY_MESSAGE, empty_message);
                startActivity(intent_dialog_empty_objects);
            } else {

                // A fresh copy is stored because mUserAnswers is reset and reused by resetValues;
                // adding it directly would let later changes rewrite the history.
                Answers answer = new Answers();
                answer.setEyes(mUserAnswers.getEyes());
                answer.setMouth(mUserAnswers.getMouth());
                answer.setDress(mUserAnswers.getDress());
                answer.setShoes(mUserAnswers.getShoes());
                mListAnswers.add(answer);

                // Done always returns to the eyes tab, which matches resetValues rebuilding the
                // eyes markers last.
                mState.eyesEnabled();
                int eyes[] = mLevel.getEyes();
                mImageItem01.setImageResource(eyes[0]);
                mImageItem02.setImageResource(eyes[1]);
                mImageItem03.setImageResource(eyes[2]);
                mImageItem04.setImageResource(eyes[3]);

                // A win needs all four picks equal to the level's answers.
                if (mUserAnswers.getEyes() == mLevel.getAnswers().getEyes() &&
                        mUserAnswers.getMouth() == mLevel.getAnswers().getMouth() &&
                        mUserAnswers.getDress() == mLevel.getAnswers().getDress() &&
                        mUserAnswers.getShoes() == mLevel.getAnswers().getShoes()) {
                    // Fewer attempts give more stars and a higher score
                    String rank = "";
                    int star_result = 0;
                    // Attempt 1 gives 3 stars and 60 points, attempt 2 gives 2 and 35, attempt 3
                    // gives 1 and 15; e.g. entering with 100 and solving on attempt 2 sends 135
                    // with 2 stars.
                    if (getAttempts() == 1) {
                        rank = getString(R.string.rank_champion_of_logic);
                        star_result = 3;
                        mScore += 60;
                    }
                    if (getAttempts() == 2) {
                        rank = getString(R.string.rank_senior_detective);
                        star_result = 2;
                        mScore += 35;
                    }
                    if (getAttempts() == 3) {
                        rank = getString(R.string.rank_detective);
                        star_result = 1;
                        mScore += 15;
                    }

                    // The won dialog receives the level number, stars, rank text and the new total
                    // score.
                    Intent intent = new Intent(AcGame.this, AcDialogWonTheGame.class);
                    intent.putExtra(Extras.EXTRA_LEVEL_NUMBER, mLevel.getLevelNumber());
                    intent.putExtra(Extras.EXTRA_STARS, star_result);
                    intent.putExtra(Extras.EXTRA_RANK, rank);
                    intent.putExtra(Extras.EXTRA_SCORE, mScore);
                    // The winning attempt is already in the history, so this rebuild marks every
                    // category yes and locks it.
                    resetValues();
                    // Launched with REQUEST_EXIT, so a RESULT_EXIT reply reaches onActivityResult
                    // and closes the level.
                    Anim.animateAndLaunchForResult(this, intent, Extras.REQUEST_EXIT, mButtonDone);
                } else if (getAttempts() == mMaxAttempts && (mUserAnswers.getEyes() != mLevel.getAnswers().getEyes() ||
                        mUserAnswers.getMouth() != mLevel.getAnswers().getMouth() ||
                        mUserAnswers.getDress() != mLevel.getAnswers().getDress() ||
                        mUserAnswers.getShoes() != mLevel.getAnswers().getShoes())) {
                    // The rebuild runs before the dialog opens, so the wrong picks are already
                    // marked no behind it.
                    resetValues();
                    Intent intent = new Intent(AcGame.this, AcDialogLoseTheGame.class);
                    Anim.animateAndLaunchForResult(this, intent, Extras.REQUEST_EXIT, mButtonDone);
                } else {
                    // The counter rises only below mMaxAttempts, from 1 to 2 to 3, and the label
                    // follows, e.g. 2 of 3.
                    if (getAttempts() < mMaxAttempts) {
                        Anim.animate(this, mButtonDone);
                        mAttempts++;
                        setAttempts(mAttempts, mMaxAttempts);
                    }
                    // After a wrong attempt its picks show as no and stay locked, solved
                    // categories stay locked as yes, and unsolved categories are empty again, so
                    // Done will demand a new pick for each.
                    resetValues();
                }
            }
        }
    }
}
