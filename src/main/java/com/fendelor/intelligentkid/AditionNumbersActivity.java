package com.fendelor.intelligentkid;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * An addition game. A sum is shown in the middle of the frame and the player moves a bucket to
 * catch its answer, which falls among wrong answers. The sums follow the fixed cycle 1 + 1,
 * 2 + 1, 3 + 2, 1 + 0, 2 + 2 and back to 1 + 1. Catching a wrong answer costs a life. All game
 * state lives in these fields and is advanced by changePosAD every 20 ms.
 */
public class AditionNumbersActivity extends AppCompatActivity {

    /**
     * The falling items. The first five are the answers 1 to 5, so answer n has index n - 1. The
     * last four are the wrong answers: wrong, wrong a, wrong b and wrong c. Every per-item array
     * below uses this index.
     */
    private static final int[] ITEM_IDS_AD = {
            R.id.one_ad, R.id.two_ad, R.id.three_ad, R.id.four_ad, R.id.five_ad,
            R.id.wrong_ad, R.id.wrong_a_ad, R.id.wrong_b_ad, R.id.wrong_c_ad};
    private static final int ITEM_COUNT_AD = ITEM_IDS_AD.length;
    private static final int ANSWER_COUNT_AD = 5;
    private static final int WRONG_AD = 5;
    private static final int WRONG_A_AD = 6;
    private static final int WRONG_B_AD = 7;
    private static final int WRONG_C_AD = 8;

    /**
     * The sums in the order they are asked, with the index of each one's answer item.
     */
    private static final String[] SUMS_AD = {"1 + 1", "2 + 1", "3 + 2", "1 + 0", "2 + 2"};
    private static final int[] SUM_ANSWER_AD = {1, 2, 4, 0, 3};
    /**
     * Each spawn of a sum's answer enables one wrong answer. Its counter is set to the value
     * here: 2 allows one more drop, 0 up to three.
     */
    private static final int[] SUM_WRONG_AD = {WRONG_AD, WRONG_A_AD, WRONG_B_AD, WRONG_C_AD, WRONG_AD};
    private static final int[] SUM_WRONG_COUNT_AD = {2, 2, 2, 0, 0};

    FirebaseDatabase database;
    /**
     * Scores are written under the "Category_Score" node, one child per user and category.
     */
    DatabaseReference category_score;

    // boy or girl
    private boolean boyOrGirl;

    // drawable
    private Drawable imageBucketLeft;

    // Sounds
    private SoundPlayer soundAD;

    // Image view
    private ImageView bucketAD;
    private ImageView sadImageAD;
    /**
     * The falling items, indexed as ITEM_IDS_AD.
     */
    private ImageView[] itemsAD = new ImageView[ITEM_COUNT_AD];


    // TextView
    private TextView scoreLabelAD;
    private TextView lifeLabelAD;
    private TextView informationTextAD;
    private TextView gameOverTextAD;
    private TextView collectADText;
    private TextView pausedTitleAD;
    private TextView highScoreLabelAD;
    /**
     * Shows the current sum. A catch adds its answer, and the delayed reveal of the next sum
     * replaces it 2 s later.
     */
    private TextView onePlusOne;

    // Button
    private Button restartButtonAD;
    private Button backButtonPauseAD;
    private Button continueButtonAD;
    private Button exitButtonPauseAD;
    private Button startGameBtnAD;
    private ImageView pauseImageAD;
    private Button backToMathTopicsBtnAD;
    private Button quitBtnStartLayoutAD;

    // FrameLayout
    private FrameLayout gameFrameAD;

    // Linear Layout
    private LinearLayout pauseLayoutAD;
    private LinearLayout startLayoutAD;


    // int
    /**
     * Spawn counters. An item stops spawning once its counter reaches 3.
     */
    private int[] countAD = new int[ITEM_COUNT_AD];
    private int lifeAD, scoreAD;
    /**
     * Index in SUMS_AD of the sum shown now.
     */
    private int sumAD;
    /**
     * frameHeightAD, frameWidthAD and bucketSizeAD stay 0 until the first start measures the
     * laid-out views. timeCounttAD grows by 50 per tick and drives all spawning.
     */
    private int frameHeightAD,frameWidthAD,initialFrameWidthAD,bucketSizeAD,timeCountAD,timeCounttAD;

    // Positions
    private float[] itemADX = new float[ITEM_COUNT_AD];
    private float[] itemADY = new float[ITEM_COUNT_AD];
    private float bucketADX,bucketADY;

    // Handler
    private Handler handler = new Handler();

    // Timer
    private Timer timer;

    // Status
    private boolean start_flg_ad = false;

    // On touch
    private boolean action_flg_ad = false;
    /**
     * Each flag is true while that item is falling. It blocks a new spawn of the same item and is
     * cleared once the item's Y passes frameHeightAD.
     */
    private boolean[] appear_flg_ad = new boolean[ITEM_COUNT_AD];

    // pause flag
    private boolean pause_flag_ad = false;

    // game
    private boolean appearing = true;

    /**
     * Each flag is true while that answer is the target, indexed as the answer items. The first
     * sum's answer is the target at start.
     */
    private boolean[] appear_answer_ad = new boolean[ANSWER_COUNT_AD];

    /**
     * Each flag is cleared when that answer is caught. While it stays true, every spawn of that
     * answer enables its sum's wrong answer again.
     */
    private boolean[] not_catched_ad = new boolean[ANSWER_COUNT_AD];

    /**
     * Each flag enables spawning. An answer needs both its start_ and appear_answer_ flags. The
     * wrong answers need only their start_ flag and a counter below 3.
     */
    private boolean[] start_ad = new boolean[ITEM_COUNT_AD];


    private AdView mAdView;

    /**
     * Binds views, picks the bucket drawable for the character and loads the banner. Sizes are not
     * read here because the views are not yet laid out; startGameAD reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adition_numbers);

        database = FirebaseDatabase.getInstance();
        category_score = database.getReference("Category_Score");
        // FrameLayout
        gameFrameAD = findViewById(R.id.game_frame_ad);

        // ImageView
        bucketAD = findViewById(R.id.bucket_ad);

        for (int i = 0; i < ITEM_COUNT_AD; i++) {
            itemsAD[i] = findViewById(ITEM_IDS_AD[i]);
        }


        scoreLabelAD = findViewById(R.id.score_label_ad);
        lifeLabelAD = findViewById(R.id.life_label_ad);
        pauseImageAD = findViewById(R.id.pause_btn_ad);

        onePlusOne = findViewById(R.id.one_plus_one_ad);


        // Linear Layout
        pauseLayoutAD = findViewById(R.id.pause_menu_layout_ad);


        // continue pause
        continueButtonAD = findViewById(R.id.continue_btn_ad);
        // back to math topics
        backButtonPauseAD = findViewById(R.id.back_btn_ad);
        // exit app
        exitButtonPauseAD = findViewById(R.id.exit_btn_ad);
        // restart pause
        restartButtonAD = findViewById(R.id.restart_btn_ad);
        // game paused title
        pausedTitleAD = findViewById(R.id.game_paused_title_ad);
        // start button
        startGameBtnAD = findViewById(R.id.start_game_ad);
        // start layout
        startLayoutAD = findViewById(R.id.start_layout_ad);
        // back to math topics
        backToMathTopicsBtnAD = findViewById(R.id.back_to_math_topics_ad);
        // quit game
        quitBtnStartLayoutAD = findViewById(R.id.quit_btn_start_layout_ad);

        // high score label
        highScoreLabelAD = findViewById(R.id.high_score_label_ad);
        // Information text view
        informationTextAD = findViewById(R.id.information_text_view_ad);
        collectADText = findViewById(R.id.collect_the_ad_text);

        // game over
        gameOverTextAD = findViewById(R.id.game_over_text_ad);
        sadImageAD = findViewById(R.id.sad_imoji_ad);


        // check which character picked
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras, since getExtras() returns null otherwise and
        // this line throws. A missing "boy" key reads as false, which picks the girl bucket.
        boyOrGirl = bundle.getBoolean("boy");


        if (boyOrGirl) {
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_boy);
        }else{
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_girl);
        }

        // Sound object
        soundAD = new SoundPlayer(this);

        // banner
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adViewAD);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }


    /**
     * Plays the clip of item i on a catch: the answer's clip for the answers 1 to 5, the wrong
     * clip or the a, b or c clip for the wrong answers. SoundPlayer plays the same clip,
     * waterDripSound, for all of these.
     */
    private void playItemSoundAD(int i) {
        switch (i) {
            case 0: soundAD.playOneSound(); break;
            case 1: soundAD.playTwoSound(); break;
            case 2: soundAD.playThreeSound(); break;
            case 3: soundAD.playFourSound(); break;
            case 4: soundAD.playFiveSound(); break;
            case WRONG_AD: soundAD.playWrongSound(); break;
            case WRONG_A_AD: soundAD.playASound(); break;
            case WRONG_B_AD: soundAD.playBSound(); break;
            case WRONG_C_AD: soundAD.playCSound(); break;
            default: break;
        }
    }


    /**
     * One game tick, run on the main thread every 20 ms. For each item, answers first, it first
     * may spawn the item, then moves it 5 px down, tests it against the bucket and ends its fall
     * once it passes the frame bottom. The bucket moves last and the labels are redrawn. At 5 px
     * per tick an item falls 250 px per second. On a 1500 px frame, a fall from -20 takes 305
     * ticks, about 6.1 s.
     */
    public void changePosAD() {



        /** time count **/

        timeCountAD += 20;
        // timeCounttAD is always a multiple of 50, so % 1000 == 0 holds every 20 ticks (400 ms) and
        // % 1700 == 0 every 34 ticks (680 ms). Answers may spawn on the first beat and wrong
        // answers on the second. An item never has two copies falling, so after a fall ends it
        // waits for the next matching multiple.
        timeCounttAD += 50;

        for (int i = 0; i < ITEM_COUNT_AD; i++) {
            ImageView item = itemsAD[i];
            boolean answer = i < ANSWER_COUNT_AD;

            if (!appear_flg_ad[i] && timeCounttAD % (answer ? 1000 : 1700) == 0 && start_ad[i] && countAD[i] < 3 && appearing == true
                    && (!answer || appear_answer_ad[i] == true)) {

                // item appears

                appear_flg_ad[i] = true;
                countAD[i] ++;

                // A spawn always happens before a catch, so this branch runs on every spawn of an
                // answer. Its counter goes back to 0, so the < 3 limit never stops the answer from
                // reappearing. The wrong answer of the sum gets its counter set, which allows one
                // more drop (2) or up to three (0) for each spawn of the answer.
                if (answer && not_catched_ad[i] == true) {

                    // hit checker , not_catched

                    countAD[i] = 0;
                    start_ad[i] = true;

                    // increase wrong answer
                    countAD[SUM_WRONG_AD[sumAD]] = SUM_WRONG_COUNT_AD[sumAD];
                    start_ad[SUM_WRONG_AD[sumAD]] = true;
                }

                // Spawn 20 px above the frame top. The X below lies in [0, frameWidthAD - view
                // width), which keeps the whole view inside the frame.
                itemADY[i] = -20;

                // generate start position
                itemADX[i] = (float) Math.floor(Math.random() * (frameWidthAD - item.getWidth()));

            }

            if (appear_flg_ad[i]) {

                // changes y
                itemADY[i] += 5;
                item.setVisibility(View.VISIBLE);

                // The test point is the view's left edge plus half its width on X, and its top
                // plus half its width on Y.
                if (hitChecker(itemADX[i] + (item.getWidth() / 2), itemADY[i] + (item.getWidth()/2))) {

                    playItemSoundAD(i);
                    // Moving the item below the frame makes the miss check further down end this
                    // fall in the same tick. The next tick cannot hit it again, so a catch is
                    // counted once.
                    itemADY[i] = frameHeightAD + 30;

                    if (answer) {

                        // dropped answer
                        not_catched_ad[i] = false;

                        onePlusOne.setText(SUMS_AD[sumAD] + " = " + (i + 1));
                        item.setVisibility(View.INVISIBLE);

                        // Clearing the target flag stops further spawns of this answer until its
                        // sum comes round again.
                        appear_answer_ad[i] = false;

                        final int next = (sumAD + 1) % SUMS_AD.length;
                        // After 2 s the next sum is shown and its answer becomes the target, with
                        // its counter and flags reset. This Runnable goes to the main looper and
                        // is not tied to the timer. It still runs if the game is paused or over
                        // within those 2 s; only a new start drops it.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sumAD = next;
                                onePlusOne.setText(SUMS_AD[next]);
                                soundAD.playWaterDripSound();
                                int nextAnswer = SUM_ANSWER_AD[next];
                                countAD[nextAnswer] = 0;
                                start_ad[nextAnswer] = true;
                                appear_answer_ad[nextAnswer] = true;
                                not_catched_ad[nextAnswer] = true;
                            }
                        }, 2000);


                        // add to score
                        scoreAD += 10;

                        // Each catch adds 10, so the 31st catch (310) is the first to pass 300
                        // and ends the game as a win. NEW_TASK with CLEAR_TASK clears the existing
                        // task, so back from the congratulation screen cannot return here.
                        // Setting appearing to false stops all new spawns in the meantime.
                        if (scoreAD > 300) {
                            bucketAD.setVisibility(View.INVISIBLE);
                            Intent intent = new Intent(AditionNumbersActivity.this, CongratzMathAll.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("boy",boyOrGirl);
                            timer.cancel();
                            startActivity(intent);
                            appearing = false;
                        }

                    } else {

                        // subtract one from lifeAD
                        lifeAD -= 1;

                        // This is equality, not <=, so gameOverAD runs only once. The items
                        // after this one are not moved again in this tick, so none shows up over
                        // the game-over view. Catches never give a life back.
                        if (lifeAD == 0) {

                            // game over
                            gameOverAD();
                            break;
                        }
                    }

                }

                // if the bucket missed the item
                if (itemADY[i] > frameHeightAD) {
                    // This is reached both by a miss and by a catch, which moved the item to
                    // frameHeightAD + 30.
                    appear_flg_ad[i] = false;
                }

                // Move item
                item.setX(itemADX[i]);
                item.setY(itemADY[i]);

            }
        }


        /** moving bucket **/
        if (action_flg_ad) {

            // touch
            bucketADX += 14;
            // changes images
            bucketAD.setImageDrawable(imageBucketLeft);

        } else {

            // Without a touch the bucket drifts left 14 px per tick. A held touch moves it right
            // at the same rate, 700 px per second either way.
            bucketADX -= 14;
            // changes images
            bucketAD.setImageDrawable(imageBucketLeft);

        }

        // check bucketADX minimum and max
        if (bucketADX < 0) {
            // The bucket X is kept within [0, frameWidthAD - bucketSizeAD].
            bucketADX = 0;

            // changes images
            bucketAD.setImageDrawable(imageBucketLeft);
        }

        // With a 1080 px frame and a 200 px bucket, the right limit is 880.
        if (frameWidthAD - bucketSizeAD < bucketADX) {
            // check if it covers the whole image size
            bucketADX = frameWidthAD - bucketSizeAD;

            // changes images
            bucketAD.setImageDrawable(imageBucketLeft);

        }

        // Move bucket
        bucketAD.setX(bucketADX);
        bucketAD.setY(bucketADY);

        // Set Score and lifes
        scoreLabelAD.setText("Score : " + scoreAD);
        lifeLabelAD.setText("X" + lifeAD);

    }

    /**
     * Ends the game after lives run out. It stops the tick, shows the start and game-over views,
     * hides every item and, for a signed-in user, stores the score. It is called from changePosAD
     * on the main thread.
     */
    public void gameOverAD() {

        // play gameOver sound
        soundAD.playSoundGameOver();


        // Cancelling stops new ticks. Clearing start_flg_ad makes touches ignored until the next
        // start.
        timer.cancel();
        timer = null;
        start_flg_ad = false;

        try {
            TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // start_menu_layout
        startGameBtnAD.setVisibility(View.VISIBLE);
        highScoreLabelAD.setVisibility(View.VISIBLE);
        quitBtnStartLayoutAD.setVisibility(View.VISIBLE);
        backToMathTopicsBtnAD.setVisibility(View.VISIBLE);

        // game over layout
        gameOverTextAD.setVisibility(View.VISIBLE);
        sadImageAD.setVisibility(View.VISIBLE);

        collectADText.setVisibility(View.INVISIBLE);
        pauseImageAD.setVisibility(View.INVISIBLE);

        // invisible items
        bucketAD.setVisibility(View.INVISIBLE);
        // answers and wrong answers
        for (ImageView item : itemsAD) {
            item.setVisibility(View.INVISIBLE);
        }


        highScoreLabelAD.setText("Score :"+scoreAD);

        // Only a signed-in user's score is stored, under the key userName + "_09". setValue
        // replaces that child, so the stored score is the latest game's, not the best.
        // Common.categoryId and categoryName are shared and are overwritten here.
        if (Common.currentUser != null){

            // save current score to the database
            Common.categoryId = "09";
            Common.categoryName = "Addition";
            // set value
                category_score.child(String.format("%s_%s", Common.currentUser.getUserName(), Common.categoryId))
                        .setValue(new CategoryScore(String.format("%s_%s", Common.currentUser.getUserName(), Common.categoryId),
                                        Common.currentUser.getUserName(),
                                        String.valueOf(scoreAD),
                                        Common.categoryId,
                                        Common.categoryName));

        }else{

            highScoreLabelAD.setText("Score: " + scoreAD);
        }

    }

    /**
     * Gets only touches that no view consumed. While a game runs, a press makes the bucket move
     * right and a release makes it move left. Other actions such as MOVE leave the direction as it
     * is.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (start_flg_ad) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                // move bucket right while touching
                action_flg_ad = true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {

                action_flg_ad = false;

            }
        }
        return  true;
    }

    /**
     * True when (x, y) lies within the bucket's width and between the bucket's top and the frame
     * bottom, inclusive. Because the lower bound is the frame bottom, a point already below the
     * bucket top still counts.
     */
    public boolean hitChecker(float x, float y) {


        if (bucketADX <= x && x <= bucketADX + bucketSizeAD && bucketADY <= y && y <= frameHeightAD) {


            return true;
        }
        return false;
    }

    /**
     * Start-button handler. It resets counters, flags, visibility, score and lives, then starts
     * the 20 ms timer. Only the first sum's answer is the target at first; each later one waits
     * for the reveal after the previous catch. It creates a new Timer without cancelling one, so
     * any earlier timer must already have been cancelled, as gameOverAD and pauseBtnAD do.
     */
    public void startGameAD(View view) {

        // play Click sound
        soundAD.playSoundClick();

        // Drops a reveal still pending from the last game, so it cannot set a second sum, and
        // any tick the cancelled timer had already posted.
        handler.removeCallbacksAndMessages(null);

        for (int i = 0; i < ITEM_COUNT_AD; i++) {
            countAD[i] = 0;
            start_ad[i] = false;
            appear_flg_ad[i] = false;
        }
        for (int i = 0; i < ANSWER_COUNT_AD; i++) {
            appear_answer_ad[i] = false;
            not_catched_ad[i] = true;
        }

        // the first sum and its answer
        sumAD = 0;
        start_ad[SUM_ANSWER_AD[0]] = true;
        appear_answer_ad[SUM_ANSWER_AD[0]] = true;

        start_flg_ad = true;
        appearing = true;
        // not paused
        pause_flag_ad = false;
        //For animation
        onePlusOne.setVisibility(View.VISIBLE);
        onePlusOne.setText(SUMS_AD[0]);


        // Start layout
        startGameBtnAD.setVisibility(View.INVISIBLE);

        highScoreLabelAD.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutAD.setVisibility(View.INVISIBLE);
        backToMathTopicsBtnAD.setVisibility(View.INVISIBLE);
        informationTextAD.setVisibility(View.INVISIBLE);
        // game over layout
        gameOverTextAD.setVisibility(View.INVISIBLE);
        sadImageAD.setVisibility(View.INVISIBLE);
        collectADText.setVisibility(View.INVISIBLE);
        // pause menu to invisiable
        pauseLayoutAD.setVisibility(View.INVISIBLE);

        // check if framehight defined or not

        if (frameHeightAD == 0) {
            // gets frameHeight and frameWidth in integer
            frameHeightAD = gameFrameAD.getHeight();
            // Sizes are read only on the first start, when the frame has been laid out; later
            // starts reuse them. bucketADY is read here too and kept from game to game.
            frameWidthAD = gameFrameAD.getWidth();

            // keep the initial frame width
            initialFrameWidthAD = frameWidthAD;

            // score label visible
            scoreLabelAD.setVisibility(View.VISIBLE);
            bucketSizeAD = bucketAD.getWidth();
            bucketADX = bucketAD.getX();
            bucketADY = bucketAD.getY();

        }


        // initialized
        bucketAD.setX(0.0f);
        bucketADX = 0;
        bucketAD.setVisibility(View.VISIBLE);

        // These starting Y values are replaced by -20 when each item spawns.
        for (int i = 0; i < ITEM_COUNT_AD; i++) {
            itemsAD[i].setY(300.0f);
            itemADY[i] = itemsAD[i].getY();
            // hide items
            itemsAD[i].setVisibility(View.INVISIBLE);
        }



        // Initialized time and score
        timeCountAD = 0;
        timeCounttAD = 0;
        scoreAD = 0;
        scoreLabelAD.setText("Score : 0");
        lifeAD = 3;
        lifeLabelAD.setText("X" + lifeAD);

        pauseImageAD.setClickable(true);
        pauseImageAD.setVisibility(View.VISIBLE);

        // The TimerTask runs on the Timer's own thread. Each tick is therefore posted to
        // handler, which is created on the main thread with this activity, because views may
        // only be changed there. Delay 0 and period 20 ms give 50 ticks per second.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This is checked on the timer thread before posting, so once start_flg_ad is
                // false no new tick is queued.
                if (start_flg_ad) {


                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            changePosAD();

                        }

                    });

                } }

        }, 0, 20);

    }

    /**
     * Does the same reset and timer start as startGameAD, and has the same need for any earlier
     * timer to be cancelled first.
     */
    public void restartGameAD(View view) {

        startGameAD(view);

    }

    /**
     * Pauses by cancelling the timer only. Item flags, positions and counters stay as they are, so
     * continue resumes from the same state. The three menu listeners are attached again on every
     * pause, replacing the previous ones.
     */
    public void pauseBtnAD(View view) {

        // play paused sound
        soundAD.playSoundPaused();

        // Needs a live timer. The pause button is made unclickable below, so a second press cannot
        // come before continue creates a new timer, and game over hides it.
        timer.cancel();
        timer = null;
        onPause();

        pauseLayoutAD.setVisibility(View.VISIBLE);
        pauseImageAD.setClickable(false);

        continueButtonAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundAD.playSoundPaused();

                // This resumes the same 20 ms tick. Pending 2 s reveals were not stopped by the
                // pause.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                changePosAD();
                            }

                        });
                    }

                }, 0, 20);



                pauseImageAD.setClickable(true);
                pauseLayoutAD.setVisibility(View.INVISIBLE);
                pauseImageAD.setVisibility(View.VISIBLE);


            }

        });

        exitButtonPauseAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // play Click sound
                soundAD.playSoundClick();
                // quit app
                moveTaskToBack(true);
                // Ends the whole app process, not only this screen.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);

            }
        });

        backButtonPauseAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // play Click sound
                soundAD.playSoundClick();
                // back to math topics
                Bundle bundle = getIntent().getExtras();
                // The topics screen opens on top of this activity, which stays on the back stack
                // with its timer already cancelled.
                boyOrGirl = bundle.getBoolean("boy");

                // start the activity math
                if (boyOrGirl) {

                    Intent intent = new Intent(
                            AditionNumbersActivity.this, MathTopicsBoy.class);

                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AditionNumbersActivity.this, MathTopics.class);

                    startActivity(intent);
                }

            }
        });


    }

    public void quitGameAD(View view) {

        // play Click sound
        soundAD.playSoundClick();

        // quit app
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * Opens the topics screen for the chosen character without finishing this activity.
     */
    public void backToMathTopicsAD(View view) {

        // play Click sound
        soundAD.playSoundClick();

        // back to math topics
        boyOrGirl = getIntent().getExtras().getBoolean("boy");

        // start the activity math
        if (boyOrGirl){

            Intent intent = new Intent(AditionNumbersActivity.this,MathTopicsBoy.class);
            startActivity(intent);

        }
        else{
            Intent intent = new Intent(AditionNumbersActivity.this,MathTopics.class);
            startActivity(intent);


        }

    }

    /**
     * Leaving out super.onBackPressed() is what stops the system back key from closing the game.
     */
    @Override
    public void onBackPressed() {

        // back button is ignored

    }

    /**
     * The tick timer runs on its own thread, so it is stopped with the screen, whether the screen
     * closes after a win or is left in the middle of a round.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
