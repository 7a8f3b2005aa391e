/*
 * Runs a counting game: digit images fall down a frame, and the player steers a bucket to catch
 * the digit whose star picture is shown. Catching zero or one of three other images costs a life
 * instead. A Timer fires every 20 ms on its own thread and posts changePosNC to the main-thread
 * handler, which spawns, moves and hit-tests every image, moves the bucket and refreshes the
 * labels. Catching the current target adds 10 points, and a Runnable delayed by 2 s hands the turn
 * to the next target in the fixed order 1, 3, 5, 8, 2, 7, 4, 9, 6, 10 and back to 1. startGameC or
 * restartGameC must run before any tick, since they measure the frame and bucket, reset every
 * counter and flag and create the timer. The timer is stopped by gameOverNC, by a score above 300
 * (which opens CongratzMathAll) and by pauseBtnC, and a finished round is written to Firebase when
 * Common.currentUser is set.
 */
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
 * Keeps all game state in plain fields rather than one object per image. Each falling image has a
 * view, an x/y pair, an on-screen flag and a spawn counter, and each target digit also has
 * appear_, not_catched_ and start_ flags. The fields are written by the tick, the start and
 * restart handlers and the delayed hand-off Runnables, which all run on the main thread.
 */
public class CountingMathActivity extends AppCompatActivity {

    /**
     * gameOverNC writes one child per user and category under the Category_Score node held by
     * category_score.
     */
    FirebaseDatabase database;
    DatabaseReference category_score;

    // boy or girl
    private boolean boyOrGirl;

    // drawable
    private Drawable imageBucketLeft;
    private Drawable imageBucketRight;

    // Sounds
    private SoundPlayer soundN;

    // Image view
    private ImageView bucketN;
    private ImageView waterDrip;
    private ImageView sadImageN;
    private ImageView wrongFourN;
    private ImageView wrongEightN;
    private ImageView wrongSixN;
    private ImageView oneN;
    private ImageView twoN;
    private ImageView threeN;
    private ImageView fourN;
    private ImageView fiveN;
    private ImageView sixN;
    private ImageView sevenN;
    private ImageView eightN;
    private ImageView nineN;
    private ImageView tenN;
    private ImageView zeroN;

    /**
     * One star picture per target digit; the one showing marks the current target. A start hides
     * all ten, and oneStar then appears only once the first 1 begins to fall, because changePosNC
     * shows it on each tick of that fall. Every later star is switched by a hand-off Runnable.
     */
    private ImageView oneStar;
    private ImageView twoStars;
    private ImageView threeStars;
    private ImageView fourStars;
    private ImageView fiveStars;
    private ImageView sixStars;
    private ImageView sevenStars;
    private ImageView eightStars;
    private ImageView nineStars;
    private ImageView tenStars;


    // TextView
    private TextView scoreLabelN;
    private TextView lifeLabelN;
    private TextView informationTextN;
    private TextView gameOverTextN;
    private TextView collectNText;
    private TextView pausedTitleN;
    private TextView highScoreLabelN;
    /**
     * Shows the digit just caught; the hand-off Runnable clears it 2 s later.
     */
    private TextView onePlusOne;

    // Button
    private Button restartButtonN;
    private Button backButtonPauseN;
    private Button continueButtonN;
    private Button exitButtonPauseN;
    private Button startGameBtnN;
    private ImageView pauseImageN;
    private Button backToMathTopicsBtnN;
    private Button quitBtnStartLayoutN;

    // FrameLayout
    private FrameLayout gameFrameN;

    // Linear Layout
    private LinearLayout pauseLayoutN;
    private LinearLayout startLayoutN;


    // int
    private int wrongSix,wrongEight,wrongFour,one, two,three, four,five,six ,seven,eight,nine,ten, zero, lifeN, scoreN,highScoreN;
    /**
     * Frame and bucket sizes are in pixels and are read on the first start only, once the views
     * have been laid out. timeCounttN grows by 50 on each tick and is tested with % 1000 for
     * target spawns and % 1700 for zero and the wrong images.
     */
    private int frameHeightN,frameWidthN,initialFrameWidthN,bucketSizeN,timeCountN,timeCounttN;

    // Positions
    private float wrongFourNX,wrongFourNY,wrongSixNX,wrongSixNY,wrongEightNX,wrongEightNY,oneNX,oneNY,twoNX,twoNY,threeNX,threeNY,fourNX, fourNY , zeroNX,zeroNY, sixNX, sixNY , nineNX,nineNY , eightNX,eightNY,fiveNX,fiveNY ,sevenNX,sevenNY , tenNX,tenNY ,bucketNX,bucketNY;

    // Handler
    private Handler handler = new Handler();

    // Timer
    private Timer timer;

    // Status
    private boolean start_flg_n = false;

    // On touch
    private boolean action_flg_n = false;
    /**
     * Each flag is true while its image is falling, and while it is true no new copy of that image
     * spawns, so at most one of each kind is on screen. The spawn step sets it. It is cleared once
     * the image's y passes frameHeightN, which a catch forces by moving the image to frameHeightN
     * + 30.
     */
    private boolean appear_flg_wrong_six_n = false;
    private boolean appear_flg_wrong_eight_n = false;
    private boolean appear_flg_wrong_four_n = false;
    private boolean appear_flg_one_n = false;
    private boolean appear_flg_two_n = false;
    private boolean appear_flg_three_n = false;
    private boolean appear_flg_four_n = false;
    private boolean appear_flg_five_n = false;
    private boolean appear_flg_six_n = false;
    private boolean appear_flg_seven_n = false;
    private boolean appear_flg_eight_n = false;
    private boolean appear_flg_nine_n = false;
    private boolean appear_flg_ten_n = false;
    private boolean appear_flg_zero_n = false;

    // pause flag
    private boolean pause_flag_n = false;

    // game
    private boolean appearing = true;

    /**
     * At most one appear_ flag is true at a time. A catch clears the current one and the hand-off
     * Runnable sets the next digit's. appear_one starts true, so every round opens with 1 as the
     * target.
     */
    private boolean appear_two = false;
    private boolean appear_three = false;
    private boolean appear_four = false;
    private boolean appear_five = false;
    private boolean appear_six = false;
    private boolean appear_seven = false;
    private boolean appear_eight = false;
    private boolean appear_nine = false;
    private boolean appear_ten = false;
    private boolean appear_one = true;
    private boolean appear_zero = false;


    /**
     * Set false on a catch together with the matching appear_ flag, and set true together with it
     * by the hand-off and by a start. It is therefore true whenever its digit is allowed to spawn.
     */
    private boolean not_catched_two = true;
    private boolean not_catched_three = true;
    private boolean not_catched_four = true;
    private boolean not_catched_five = true;
    private boolean not_catched_six = true;
    private boolean not_catched_seven = true;
    private boolean not_catched_eight = true;
    private boolean not_catched_nine = true;
    private boolean not_catched_ten = true;
    private boolean not_catched_one = true;
    private boolean not_catched_zero = true;


    /**
     * Gates spawning for every target except 1, and for zero and the wrong images. A hand-off sets
     * the next digit's start_ flag, and each target spawn sets the start_ flag of its linked zero
     * or wrong image. Only a start or restart clears them, so once armed a life-costing image
     * stays able to spawn for the rest of the round.
     */
    private boolean start_wrong_six = false;
    private boolean start_wrong_eight = false;
    private boolean start_wrong_four = false;
    private boolean start_one = false;
    private boolean start_two = false;
    private boolean start_three = false;
    private boolean start_four = false;
    private boolean start_five = false;
    private boolean start_six = false;
    private boolean start_seven = false;
    private boolean start_eight = false;
    private boolean start_nine = false;
    private boolean start_ten = false;
    private boolean start_zero = false;
    private boolean game_finish_flag_n = false;

    // level
    private boolean numbersLevelTwo = true;


    /**
     * The banner gets a single ad request in onCreate.
     */
    private AdView mAdView;

    /**
     * Binds the views, reads the character choice, builds the sound player and loads the banner.
     * No round starts here; the game waits for startGameC.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counting_math);

        // The reference is kept in a field so gameOverNC can write scores without looking it up
        // again.
        database = FirebaseDatabase.getInstance();
        category_score = database.getReference("Category_Score");
        // FrameLayout
        gameFrameN = findViewById(R.id.game_frame_c);

        // ImageView
        bucketN = findViewById(R.id.bucket_c);

        wrongEightN = findViewById(R.id.wrong_eight_c);
        oneN = findViewById(R.id.one_c);
        twoN = findViewById(R.id.two_c);
        wrongSixN = findViewById(R.id.wrong_six_c);
        threeN = findViewById(R.id.three_c);
        wrongFourN = findViewById(R.id.wrong_four_c);
        fourN = findViewById(R.id.four_c);
        fiveN = findViewById(R.id.five_c);
        sixN = findViewById(R.id.six_c);
        sevenN = findViewById(R.id.seven_c);
        eightN = findViewById(R.id.eight_c);
        nineN = findViewById(R.id.nine_c);
        tenN = findViewById(R.id.ten_c);
        zeroN = findViewById(R.id.zero_c);




        scoreLabelN = findViewById(R.id.score_label_c);
        lifeLabelN = findViewById(R.id.life_label_c);
        pauseImageN = findViewById(R.id.pause_btn_c);
        waterDrip = findViewById(R.id.water_drip_c);

        oneStar = findViewById(R.id.one_star_c);
        twoStars = findViewById(R.id.two_stars_c);
        threeStars = findViewById(R.id.three_stars_c);

        fourStars = findViewById(R.id.four_stars_c);
        fiveStars = findViewById(R.id.five_stars_c);
        sixStars = findViewById(R.id.six_stars_c);

        sevenStars = findViewById(R.id.seven_stars_c);
        eightStars = findViewById(R.id.eight_stars_c);
        nineStars = findViewById(R.id.nine_stars_c);

        tenStars = findViewById(R.id.ten_stars_c);

        onePlusOne = findViewById(R.id.one_plus_one_c);


        // Linear Layout
        pauseLayoutN = findViewById(R.id.pause_menu_layout_c);


        // continue pause
        continueButtonN = findViewById(R.id.continue_btn_c);
        // back to math topics
         backButtonPauseN = findViewById(R.id.back_btn_c);
        // exit app
         exitButtonPauseN = findViewById(R.id.exit_btn_c);
        // restart pause
         restartButtonN = findViewById(R.id.restart_btn_c);
        // game paused title
         pausedTitleN = findViewById(R.id.game_paused_title_c);
        // start button
         startGameBtnN = findViewById(R.id.start_game_c);
        // start layout
         startLayoutN = findViewById(R.id.start_layout_c);
        // back to math topics
         backToMathTopicsBtnN = findViewById(R.id.back_to_math_topics_c);
        // quit game
         quitBtnStartLayoutN = findViewById(R.id.quit_btn_start_layout_c);

         // high score label
        highScoreLabelN = findViewById(R.id.high_score_label_c);
        // Information text view
         informationTextN = findViewById(R.id.information_text_view_c);
        collectNText = findViewById(R.id.collect_the_c_text);

        // game over
        gameOverTextN = findViewById(R.id.game_over_text_c);
        sadImageN = findViewById(R.id.sad_imoji_c);


        // check which character picked
        Bundle bundle = getIntent().getExtras();
        // The "boy" extra picks the bucket picture here and, in the back handlers, which topics
        // screen to open. getBoolean returns false when the key is absent, which selects the girl
        // bucket.
        boyOrGirl = bundle.getBoolean("boy");


        // changePosNC sets this chosen drawable on the bucket in every branch, so the bucket shows
        // the same picture whichever way it moves.
        if (boyOrGirl) {
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_boy);
        }else{
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_girl);
        }

        // Sound object
        soundN = new SoundPlayer(this);

        // banner
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // The ads SDK is initialised with the app id before the banner's request is built and
        // loaded.
        mAdView = findViewById(R.id.adViewCN);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }




    /**
     * Advances the game by one tick on the main thread. Each block first tries to spawn its image
     * at y = -20 and a random x, then moves it 5 px down, tests its point against the bucket, and
     * stops moving it once it passes the frame bottom. The ten targets come first, then zero and
     * the three wrong images, then the bucket and the labels. At 20 ms per tick an image falls 250
     * px a second, so on a 1500 px frame a fall from -20 takes about 304 ticks, roughly 6 s.
     */
    public void changePosNC() {



        /** time count **/

        timeCountN += 20;
        // timeCounttN runs 50, 100, 150 and on. The test % 1000 == 0 is true on every 20th tick
        // (400 ms at the nominal rate), and % 1700 == 0 on every 34th tick (680 ms), since 1700 is
        // 34 × 50. An image that has left the frame waits for the next such tick before it can
        // fall again.
        timeCounttN += 50;

        /** one **/

        if (!appear_flg_one_n && timeCounttN % 1000 == 0 && one < 3 && appearing == true && appear_one == true) {

            // one appears

            appear_flg_one_n = true;
            // Target 1 has no start_ flag, so it can spawn on the first qualifying tick, where
            // timeCounttN reaches 1000 on the 20th tick.
            one ++;

            // not_catched_one is always true here, because appear_one, which gated this spawn, is
            // only ever true together with it. Each spawn therefore resets the counter to 0, and
            // the one < 3 cap never stops 1 from falling again. Setting zero to 2 leaves room for
            // exactly one more zero spawn before zero reaches its cap of 3.
            if (not_catched_one == true){

                // hit checker , not_catched

                one = 0;
                start_one = true;

                // increase zero
                zero = 2;
                start_zero = true;
            }

            // -20 starts the image just above the top edge. The x below is floor(random ×
            // (frameWidthN − width)), which keeps the whole image inside the frame: with a 1080 px
            // frame and a 120 px image, x is 0 to 959.
            oneNY = -20;

            // generate start position
            oneNX = (float) Math.floor(Math.random() * (frameWidthN - oneN.getWidth()));

        }

        // Runs on every tick while 1 is falling, including the tick it spawned on.
        if (appear_flg_one_n) {

            // changes y
            oneNY += 5;
            oneN.setVisibility(View.VISIBLE);
            // This is the only star the tick itself switches on; every other star is shown by a
            // hand-off Runnable.
            oneStar.setVisibility(View.VISIBLE);

            // The tested point is the image's horizontal centre and half its width below its top.
            // hitChecker counts a catch when that point lies within the bucket's width and between
            // the bucket's top and the frame bottom.
            if (hitChecker(oneNX + (oneN.getWidth() / 2), oneNY + (oneN.getWidth()/2))) {

                soundN.playSoundOne();
                // Moving the image to frameHeightN + 30 makes the missed-check below true in this
                // same tick, so a caught image stops falling at once and cannot be caught twice.
                oneNY = frameHeightN + 30;

                // dropped one
                not_catched_one = false;

                // The caught digit stays in the text view until the hand-off clears it 2 s later.
                onePlusOne.setText("1");
                oneN.setVisibility(View.INVISIBLE);

                // With appear_one false, no new 1 spawns until the 10 hand-off sets it again at
                // the end of the cycle.
                appear_one = false;

                // After 2 s the caught digit is cleared and 3 becomes the target, with its counter
                // and flags reset. This Runnable is not tied to the timer. It still runs if the
                // game is paused or over within those 2 s; only a new start drops it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        oneStar.setVisibility(View.INVISIBLE);
                        threeStars.setVisibility(View.VISIBLE);
                        onePlusOne.setText("");
                        three = 0;
                        start_three = true;
                        appear_three = true;
                        not_catched_three = true;
                    }
                }, 2000);


                // add to score
                scoreN += 10;

                // Each catch is worth 10 points, so the win comes on the 31st catch, at 310. Ten
                // catches make one full cycle of 100 points, so the winning catch is the 1 that
                // opens the fourth cycle. CLEAR_TASK with NEW_TASK replaces this screen's task.
                // The timer is cancelled first so it makes no more runs, and appearing = false
                // stops spawns in the rest of this tick.
                if (scoreN > 300) {
                    bucketN.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(CountingMathActivity.this, CongratzMathAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }



            }

            // if the bucket missed the number
            if (oneNY > frameHeightN) {
                // Clearing the flag lets 1 spawn again on the next qualifying tick. After a catch,
                // though, appear_one is false, so only a miss leads to a new fall.
                appear_flg_one_n = false;
            }

            // Move one
            oneN.setX(oneNX);
            oneN.setY(oneNY);

        }


        /** three **/

        if (!appear_flg_three_n && timeCounttN % 1000 == 0 && start_three && three < 3 && appearing == true && appear_three == true) {

            // three appears

            appear_flg_three_n = true;
            // 3 can spawn only after the 1 hand-off has set start_three and appear_three. Its
            // counter is reset on each spawn just as 1's is.
            three ++;

            // As with 1, this branch runs on every spawn. It arms wrongFour with one more fall (2
            // of 3) each time a 3 appears.
            if (not_catched_three == true){

                // hit checker , not_catched

                three = 0;
                start_three = true;

                // increase wrong four
                wrongFour = 2;
                start_wrong_four = true;
            }

            threeNY = -20;

            // generate start position
            threeNX = (float) Math.floor(Math.random() * (frameWidthN - threeN.getWidth()));

        }

        if (appear_flg_three_n) {

            // changes y
            threeNY += 5;
            threeN.setVisibility(View.VISIBLE);

            if (hitChecker(threeNX + (threeN.getWidth() / 2), threeNY + (threeN.getWidth()/2))) {

                soundN.playSoundThree();
                threeNY = frameHeightN + 30;

                // add to score
                scoreN += 10;

                // dropped three
                not_catched_three = false;


                onePlusOne.setText("3");
                threeN.setVisibility(View.INVISIBLE);
                appear_three = false;

                // After 2 s this hands the turn to 5: threeStars goes off, fiveStars comes on, and
                // 5's counter and flags are armed.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        threeStars.setVisibility(View.INVISIBLE);
                        fiveStars.setVisibility(View.VISIBLE);
                        onePlusOne.setText("");
                        five = 0;
                        start_five = true;
                        appear_five = true;
                        not_catched_five = true;
                    }
                }, 2000);

                // The same win check follows every catch, because any catch can be the 31st. It is
                // repeated in each target block.
                if (scoreN > 300) {
                    bucketN.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(CountingMathActivity.this, CongratzMathAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }



            }

            // if the bucket missed the number
            if (threeNY > frameHeightN) {
                appear_flg_three_n = false;
            }

            // Move three
            threeN.setX(threeNX);
            threeN.setY(threeNY);

        }

        /** five**/

        if (!appear_flg_five_n && timeCounttN % 1000 == 0 && start_five && five < 3 && appearing == true && appear_five == true) {

            // five appears

            appear_flg_five_n = true;
            // 5 waits for the 3 hand-off to set start_five and appear_five.
            five ++;

            // Each 5 spawn arms wrongSix for one more fall by setting it to 2 of 3.
            if (not_catched_five == true){
                // hit checker , not_catched

                five = 0;
                start_five = true;

                // increase wrong six
                wrongSix = 2;
                start_wrong_six = true;
            }

            fiveNY = -20;

            // generate start position
            fiveNX = (float) Math.floor(Math.random() * (frameWidthN - fiveN.getWidth()));

        }

        if (appear_flg_five_n) {

            // changes y
            fiveNY += 5;
            fiveN.setVisibility(View.VISIBLE);

            if (hitChecker(fiveNX + (fiveN.getWidth() / 2), fiveNY + (fiveN.getWidth()/2))) {

                soundN.playSoundFive();
                fiveNY = frameHeightN + 30;

                // add to score
                scoreN += 10;

                // dropped five
                not_catched_five = false;

                onePlusOne.setText("5");
                fiveN.setVisibility(View.INVISIBLE);

                appear_five = false;

                // Hands the turn to 8 once 2 s have passed.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fiveStars.setVisibility(View.INVISIBLE);
                        eightStars.setVisibility(View.VISIBLE);
                        onePlusOne.setText("");
                        eight = 0;
                        start_eight = true;
                        appear_eight = true;
                        not_catched_eight = true;
                    }
                }, 2000);

                // If this 5 is the 31st catch, the round is won here.
                if (scoreN > 300) {
                    bucketN.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(CountingMathActivity.this, CongratzMathAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }



            }

            // if the bucket missed the number
            if (fiveNY > frameHeightN) {
                appear_flg_five_n = false;
            }

            // Move five
            fiveN.setX(fiveNX);
            fiveN.setY(fiveNY);

        }

        /** eight**/

        if (!appear_flg_eight_n && timeCounttN % 1000 == 0 && start_eight && eight < 3 && appearing == true && appear_eight == true) {

            // eight appears

            appear_flg_eight_n = true;
            // 8 waits for the 5 hand-off.
            eight++;

            // 8 arms zero the same way 1 does, leaving one more zero fall per 8 spawn.
            if (not_catched_eight == true){

                // hit checker , not_catched

                eight = 0;
                start_eight = true;
                // increase zero
                zero = 2;
                start_zero = true;
            }

            eightNY = -20;

            // generate start position
            eightNX = (float) Math.floor(Math.random() * (frameWidthN - eightN.getWidth()));

        }

        if (appear_flg_eight_n) {

            // changes y
            eightNY += 5;
            eightN.setVisibility(View.VISIBLE);

            if (hitChecker(eightNX + (eightN.getWidth() / 2), eightNY + (eightN.getWidth()/2))) {

                soundN.playSoundEight();
                eightNY = frameHeightN + 30;

                // add to score
                scoreN += 10;

                // dropped eight
                not_catched_eight = false;

                onePlusOne.setText("8");
                eightN.setVisibility(View.INVISIBLE);

                appear_eight = false;

                // Hands the turn to 2 after 2 s, the first even target after 8.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        eightStars.setVisibility(View.INVISIBLE);
                        twoStars.setVisibility(View.VISIBLE);
                        onePlusOne.setText("");
                        two = 0;
                        start_two = true;
                        appear_two = true;
                        not_catched_two = true;
                    }
                }, 2000);

                if (scoreN > 300) {
                    bucketN.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(CountingMathActivity.this, CongratzMathAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }



            }

            // if the bucket missed the number
            if (eightNY > frameHeightN) {
                appear_flg_eight_n = false;
            }

            // Move eight
            eightN.setX(eightNX);
            eightN.setY(eightNY);

        }

        /** two**/

        if (!appear_flg_two_n && timeCounttN % 1000 == 0 && start_two && two < 3 && appearing == true && appear_two == true) {

            // two appears

            appear_flg_two_n = true;
            // 2 waits for the 8 hand-off to set start_two and appear_two.
            two ++;

            // Like 3, each 2 spawn arms wrongFour for one more fall.
            if (not_catched_two==true){
                // hit checker , not_catched

                two = 0;
                start_two = true;
                // increase wrong four
                wrongFour = 2;
                start_wrong_four = true;
            }

            twoNY = -20;

            // generate start position
            twoNX = (float) Math.floor(Math.random() * (frameWidthN - twoN.getWidth()));

        }

        if (appear_flg_two_n) {

            // changes y
            twoNY += 5;
            twoN.setVisibility(View.VISIBLE);

            if (hitChecker(twoNX + (twoN.getWidth() / 2), twoNY + (twoN.getWidth()/2))) {

                soundN.playSoundTwo();
                twoNY = frameHeightN + 30;

                // dropped two
                not_catched_two = false;

                onePlusOne.setText("2");
                twoN.setVisibility(View.INVISIBLE);

                appear_two = false;

                // Hands the turn to 7 after 2 s. The score line below runs in the same tick as
                // this post, so the order between them does not change the result.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        twoStars.setVisibility(View.INVISIBLE);
                        sevenStars.setVisibility(View.VISIBLE);
                        onePlusOne.setText("");
                        seven = 0;
                        start_seven = true;
                        appear_seven = true;
                        not_catched_seven = true;
                    }
                }, 2000);

                // add to score
                scoreN += 10;

                if (scoreN > 300) {
                    bucketN.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(CountingMathActivity.this, CongratzMathAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }


            }

            // if the bucket missed the number
            if (twoNY > frameHeightN) {
                appear_flg_two_n = false;
            }

            // Move  two
            twoN.setX(twoNX);
            twoN.setY(twoNY);

        }

        /** seven**/

        if (!appear_flg_seven_n && timeCounttN % 1000 == 0 && start_seven && seven < 3 && appearing == true && appear_seven == true) {

            // seven appears

            appear_flg_seven_n = true;
            // 7 waits for the 2 hand-off.
            seven ++;

            // Setting wrongSix to 0 rather than 2 allows up to three wrong-six falls after each 7
            // spawn, more than the single fall a 5 allows.
            if ( not_catched_seven == true){
                // hit checker , not_catched

                seven = 0;
                start_seven = true;
                // increase wrong six
                wrongSix = 0;
                start_wrong_six = true;
            }

            sevenNY = -20;

            // generate start position
            sevenNX = (float) Math.floor(Math.random() * (frameWidthN - sevenN.getWidth()));

        }

        if (appear_flg_seven_n) {

            // changes y
            sevenNY += 5;
            sevenN.setVisibility(View.VISIBLE);

            if (hitChecker(sevenNX + (sevenN.getWidth() / 2), sevenNY + (sevenN.getWidth()/2))) {

                soundN.playSoundSeven();
                sevenNY = frameHeightN + 30;

                // add to score
                scoreN += 10;

                // dropped seven
                not_catched_seven = false;

                onePlusOne.setText("7");
                sevenN.setVisibility(View.INVISIBLE);

                appear_seven = false;

                // Hands the turn to 4 after 2 s.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sevenStars.setVisibility(View.INVISIBLE);
                        fourStars.setVisibility(View.VISIBLE);
                        onePlusOne.setText("");
                        four = 0;
                        start_four = true;
                        appear_four = true;
                        not_catched_four = true;
                    }
                }, 2000);

                if (scoreN > 300) {
                    bucketN.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(CountingMathActivity.this, CongratzMathAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }



            }

            // if the bucket missed the number
            if (sevenNY > frameHeightN) {
                appear_flg_seven_n = false;
            }

            // Move seven
            sevenN.setX(sevenNX);
            sevenN.setY(sevenNY);

        }



        /** four**/

        if (!appear_flg_four_n && timeCounttN % 1000 == 0 && start_four && four < 3 && appearing == true && appear_four == true) {

            // four appears

            appear_flg_four_n = true;
            // 4 waits for the 7 hand-off.
            four ++;

            // Each 4 spawn leaves wrongEight one more fall.
            if (not_catched_four == true){
                // hit checker , not_catched

                four = 0;
                start_four = true;
                // increase wrong eight
                wrongEight = 2;
                start_wrong_eight = true;
            }

            fourNY = -20;

            // generate start position
            fourNX = (float) Math.floor(Math.random() * (frameWidthN - fourN.getWidth()));

        }

        if (appear_flg_four_n) {

            // changes y
            fourNY += 5;
            fourN.setVisibility(View.VISIBLE);

            if (hitChecker(fourNX + (fourN.getWidth() / 2), fourNY + (fourN.getWidth()/2))) {

                soundN.playSoundFour();
                fourNY = frameHeightN + 30;

                // add to score
                scoreN += 10;

                // dropped four
                not_catched_four = false;

                onePlusOne.setText("4");
                fourN.setVisibility(View.INVISIBLE);

                appear_four = false;

                // Hands the turn to 9 after 2 s.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fourStars.setVisibility(View.INVISIBLE);
                        nineStars.setVisibility(View.VISIBLE);
                        onePlusOne.setText("");
                        nine = 0;
                        start_nine = true;
                        appear_nine = true;
                        not_catched_nine = true;
                    }
                }, 2000);



                if (scoreN > 300) {
                    bucketN.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(CountingMathActivity.this, CongratzMathAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }



            }

            // if the bucket missed the number
            if (fourNY > frameHeightN) {
                appear_flg_four_n = false;
            }

            // Move four
            fourN.setX(fourNX);
            fourN.setY(fourNY);

        }

        /** nine**/

        if (!appear_flg_nine_n && timeCounttN % 1000 == 0 && start_nine && nine < 3 && appearing == true && appear_nine == true) {

            // nine appears

            appear_flg_nine_n = true;
            // 9 waits for the 4 hand-off.
            nine ++;

            // Resetting wrongFour to 0 allows up to three wrong-four falls per 9 spawn, against
            // one per 3 or 2 spawn.
            if (not_catched_nine == true){
                // hit checker , not_catched

                nine = 0;
                start_nine = true;
                // increase wrong four
                wrongFour = 0;
                start_wrong_four = true;
            }

            nineNY = -20;

            // generate start position
            nineNX = (float) Math.floor(Math.random() * (frameWidthN - nineN.getWidth()));

        }

        if (appear_flg_nine_n) {

            // changes y
            nineNY += 5;
            nineN.setVisibility(View.VISIBLE);

            if (hitChecker(nineNX + (nineN.getWidth() / 2), nineNY + (nineN.getWidth()/2))) {

                soundN.playSoundNine();
                nineNY = frameHeightN + 30;

                // add to score
                scoreN += 10;

                // dropped nine
                not_catched_nine = false;

                onePlusOne.setText("9");
                nineN.setVisibility(View.INVISIBLE);

                appear_nine = false;

                // Hands the turn to 6 after 2 s.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nineStars.setVisibility(View.INVISIBLE);
                        sixStars.setVisibility(View.VISIBLE);
                        onePlusOne.setText("");
                        six = 0;
                        start_six = true;
                        appear_six = true;
                        not_catched_six = true;
                    }
                }, 2000);


                if (scoreN > 300) {
                    bucketN.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(CountingMathActivity.this, CongratzMathAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }


            }

            // if the bucket missed the number
            if (nineNY > frameHeightN) {
                appear_flg_nine_n = false;
            }

            // Move nine
            nineN.setX(nineNX);
            nineN.setY(nineNY);

        }


        /** six**/

        if (!appear_flg_six_n && timeCounttN % 1000 == 0 && start_six && six < 3 && appearing == true && appear_six == true) {

            // six appears

            appear_flg_six_n = true;
            // 6 waits for the 9 hand-off.
            six++;

            // Resetting wrongEight to 0 allows up to three wrong-eight falls per 6 spawn, against
            // one per 4 spawn.
            if (not_catched_six == true){
                // hit checker , not_catched

                six = 0;
                start_six = true;
                // increase wrong eight
                wrongEight = 0;
                start_wrong_eight = true;
            }

            sixNY = -20;

            // generate start position
            sixNX = (float) Math.floor(Math.random() * (frameWidthN - sixN.getWidth()));

        }

        if (appear_flg_six_n) {

            // changes y
            sixNY += 5;
            sixN.setVisibility(View.VISIBLE);

            if (hitChecker(sixNX + (sixN.getWidth() / 2), sixNY + (sixN.getWidth()/2))) {

                soundN.playSoundSix();
                sixNY = frameHeightN + 30;

                // add to score
                scoreN += 10;

                // dropped six
                not_catched_six = false;

                onePlusOne.setText("6");
                sixN.setVisibility(View.INVISIBLE);

                appear_six = false;

                // Hands the turn to 10 after 2 s.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sixStars.setVisibility(View.INVISIBLE);
                        tenStars.setVisibility(View.VISIBLE);
                        onePlusOne.setText("");
                        ten = 0;
                        start_ten = true;
                        appear_ten = true;
                        not_catched_ten = true;
                    }
                }, 2000);


                if (scoreN > 300) {
                    bucketN.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(CountingMathActivity.this, CongratzMathAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }


            }

            // if the bucket missed the number
            if (sixNY > frameHeightN) {
                appear_flg_six_n = false;
            }

            // Move six
            sixN.setX(sixNX);
            sixN.setY(sixNY);

        }
        /** ten**/

        if (!appear_flg_ten_n && timeCounttN % 1000 == 0 && start_ten && ten < 3 && appearing == true && appear_ten == true) {

            // ten appears

            appear_flg_ten_n = true;
            // 10 waits for the 6 hand-off and is the last target of a cycle.
            ten ++;

            // Resetting zero to 0 allows up to three zero falls per 10 spawn, against one per 1 or
            // 8 spawn.
            if (not_catched_ten == true){
                // hit checker , not_catched

                ten = 0;
                start_ten = true;
                // increase zero
                zero = 0;
                start_zero = true;
            }

            tenNY = -20;

            // generate start position
            tenNX = (float) Math.floor(Math.random() * (frameWidthN - tenN.getWidth()));

        }

        if (appear_flg_ten_n) {

            // changes y
            tenNY += 5;
            tenN.setVisibility(View.VISIBLE);

            if (hitChecker(tenNX + (tenN.getWidth() / 2), tenNY + (tenN.getWidth()/2))) {

                soundN.playSoundTen();
                tenNY = frameHeightN + 30;

                // add to score
                scoreN += 10;

                // dropped ten
                not_catched_ten = false;

                onePlusOne.setText("10");
                tenN.setVisibility(View.INVISIBLE);

                appear_ten = false;

                // This hand-off closes the cycle, returning the turn to 1 with its counter and
                // flags reset. The order 1, 3, 5, 8, 2, 7, 4, 9, 6, 10 then repeats until the
                // score passes 300 or the lives run out.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tenStars.setVisibility(View.INVISIBLE);
                        oneStar.setVisibility(View.VISIBLE);
                        onePlusOne.setText("");
                        one = 0;
                        start_one = true;
                        appear_one = true;
                        not_catched_one = true;
                    }
                }, 2000);



                if (scoreN > 300) {
                    bucketN.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(CountingMathActivity.this, CongratzMathAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }


            }

            // if the bucket missed the number
            if (tenNY > frameHeightN) {
                appear_flg_ten_n = false;
            }

            // Move ten
            tenN.setX(tenNX);
            tenN.setY(tenNY);

        }


        /** zero **/

        if ( !appear_flg_zero_n && timeCounttN % 1700 == 0 && start_zero && zero < 3 && appearing == true) {

            // zero appears

            appear_flg_zero_n = true;
            // zero counts its own spawns and stops at 3. A target spawn sets it to 2 (after 1 or
            // 8) or to 0 (after 10), allowing one or three more falls. Because the target re-arms
            // it on each of its own spawns, zeros keep coming for as long as that target keeps
            // being missed.
            zero ++;

            zeroNY = -20;

            // generate start position
            zeroNX = (float) Math.floor(Math.random() * (frameWidthN - zeroN.getWidth()));

        }

        // zero has no appear_ gate, unlike the targets. Once armed, it also falls during the 2 s
        // hand-off pauses and whichever digit is the current target.
        if (appear_flg_zero_n) {

            // changes y
            zeroNY += 5;
            zeroN.setVisibility(View.VISIBLE);

            if (hitChecker(zeroNX + (zeroN.getWidth() / 2), zeroNY + (zeroN.getWidth()/2))) {

                // All four life-costing images share the enemy sound and each costs one life, with
                // no points taken off.
                soundN.playSoundEnemy();
                zeroNY = frameHeightN + 30;

                // subtract one from lifeN
                lifeN -= 1;

                // Game over ends the tick, so no later item in it can take lifeN below 0 or show
                // again over the game-over view. Catches never give a life back.
                if (lifeN == 0) {

                    // game over
                    gameOverNC();
                    // gameOverNC has already written the score and life labels, so skipping the
                    // label step at the end of the tick loses nothing.
                    return;
                }

            }

            // if the bucket missed the zero
            if (zeroNY > frameHeightN) {
                appear_flg_zero_n = false;
            }

            // Move zero
            zeroN.setX(zeroNX);
            zeroN.setY(zeroNY);

        }





        /** wrong six **/

        if ( !appear_flg_wrong_six_n && timeCounttN % 1700 == 0 && start_wrong_six && wrongSix < 3 && appearing == true) {

            // wrong six appears

            appear_flg_wrong_six_n = true;
            // wrongSix is armed by 5 (to 2) and by 7 (to 0). Its spawn rhythm and its cap of 3
            // work as zero's do.
            wrongSix++;

            wrongSixNY = -20;

            // generate start position
            wrongSixNX = (float) Math.floor(Math.random() * (frameWidthN - wrongSixN.getWidth()));

        }

        if (appear_flg_wrong_six_n) {

            // changes y
            wrongSixNY += 5;
            wrongSixN.setVisibility(View.VISIBLE);

            if (hitChecker(wrongSixNX + (wrongSixN.getWidth() / 2), wrongSixNY + (wrongSixN.getWidth()/2))) {

                soundN.playSoundEnemy();
                wrongSixNY = frameHeightN + 30;

                // subtract one from lifeN
                lifeN -= 1;

                // Since lifeN starts at 3, the third life-costing catch in a round ends it here.
                if (lifeN == 0) {

                    // game over
                    gameOverNC();
                    return;
                }

            }

            // if the bucket missed the wrong six
            if (wrongSixNY > frameHeightN) {
                appear_flg_wrong_six_n = false;
            }

            // Move wrong six
            wrongSixN.setX(wrongSixNX);
            wrongSixN.setY(wrongSixNY);

        }



        /**wrong eight **/

        if ( !appear_flg_wrong_eight_n && timeCounttN % 1700 == 0 && start_wrong_eight && wrongEight < 3 && appearing == true) {

            // wrong eight appears

            appear_flg_wrong_eight_n = true;
            // wrongEight is armed by 4 (to 2) and by 6 (to 0).
            wrongEight++;

            wrongEightNY = -20;

            // generate start position
            wrongEightNX = (float) Math.floor(Math.random() * (frameWidthN - wrongEightN.getWidth()));

        }

        if (appear_flg_wrong_eight_n) {

            // changes y
            wrongEightNY += 5;
            wrongEightN.setVisibility(View.VISIBLE);

            if (hitChecker(wrongEightNX + (wrongEightN.getWidth() / 2), wrongEightNY + (wrongEightN.getWidth()/2))) {

                soundN.playSoundEnemy();
                wrongEightNY = frameHeightN + 30;

                // subtract one from lifeN
                lifeN -= 1;

                if (lifeN == 0) {

                    // game over
                    gameOverNC();
                    return;
                }

            }

            // if the bucket missed the wrong eight
            if (wrongEightNY > frameHeightN) {
                appear_flg_wrong_eight_n = false;
            }

            // Move wrong eight
            wrongEightN.setX(wrongEightNX);
            wrongEightN.setY(wrongEightNY);

        }


        /** wrong four **/

        if (!appear_flg_wrong_four_n && timeCounttN % 1700 == 0 && start_wrong_four && wrongFour < 3 && appearing == true) {

            // wrong four appears

            appear_flg_wrong_four_n = true;
            // wrongFour is armed by 3 and by 2 (both to 2) and by 9 (to 0), so it is the
            // life-costing image linked to the most targets.
            wrongFour++;

            wrongFourNY = -20;

            // generate start position
            wrongFourNX = (float) Math.floor(Math.random() * (frameWidthN - wrongFourN.getWidth()));

        }

        if (appear_flg_wrong_four_n) {

            // changes y
            wrongFourNY += 5;
            wrongFourN.setVisibility(View.VISIBLE);

            if (hitChecker(wrongFourNX + (wrongFourN.getWidth() / 2), wrongFourNY + (wrongFourN.getWidth()/2))) {

                soundN.playSoundEnemy();
                wrongFourNY = frameHeightN + 30;

                // subtract one from lifeN
                lifeN -= 1;

                if (lifeN == 0) {

                    // game over
                    gameOverNC();
                    return;
                }

            }

            // if the bucket missed the wrong four
            if (wrongFourNY > frameHeightN) {
                appear_flg_wrong_four_n = false;
            }

            // Move wrong four
            wrongFourN.setX(wrongFourNX);
            wrongFourN.setY(wrongFourNY);

        }


        /** moving bucket **/
        if (action_flg_n) {

            // touch
            bucketNX += 14;
            // changes images
            bucketN.setImageDrawable(imageBucketLeft);

        } else {

            // Without a touch the bucket drifts left 14 px per tick, about 700 px a second at the
            // nominal rate. Holding a finger down moves it right, and letting go moves it left.
            bucketNX -= 14;
            // changes images
            bucketN.setImageDrawable(imageBucketLeft);

        }

        // check bucketNX minimum and max
        if (bucketNX < 0) {
            // Left limit. bucketNX is the bucket's left edge.
            bucketNX = 0;

            // changes images
            bucketN.setImageDrawable(imageBucketLeft);
        }

        // The right limit keeps the whole bucket inside the frame: with a 1080 px frame and a 200
        // px bucket it is 1080 − 200 = 880.
        if (frameWidthN - bucketSizeN < bucketNX) {
            // check if it covers the whole image size
            bucketNX = frameWidthN - bucketSizeN;

            // changes images
            bucketN.setImageDrawable(imageBucketLeft);

        }

        // Move bucket
        bucketN.setX(bucketNX);
        // The tick never changes bucketNY; it keeps the y read on the first start.
        bucketN.setY(bucketNY);

        // Set Score and lifes
        scoreLabelN.setText("Score : " + scoreN);
        // Both labels are rewritten from scoreN and lifeN on every tick that reaches this point.
        lifeLabelN.setText("X" + lifeN);

    }

    /**
     * Ends a round after the third life is lost. It stops the timer, switches to the start and
     * game-over views, hides every falling image, and saves the score when Common.currentUser is
     * set. It is called only from changePosNC, which returns straight after.
     */
    public void gameOverNC() {

        // play gameOver sound
        soundN.playSoundGameOver();


        // Cancelling and nulling the timer stops further ticks. With start_flg_n false,
        // onTouchEvent ignores touches, and a timer run still in progress skips its post.
        timer.cancel();
        timer = null;
        start_flg_n = false;

        try {
            TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // start_menu_layout
        startGameBtnN.setVisibility(View.VISIBLE);
        // Showing the start layout again is what lets startGameC begin another round.
        highScoreLabelN.setVisibility(View.VISIBLE);
        quitBtnStartLayoutN.setVisibility(View.VISIBLE);
        backToMathTopicsBtnN.setVisibility(View.VISIBLE);

        // game over layout
        gameOverTextN.setVisibility(View.VISIBLE);
        sadImageN.setVisibility(View.VISIBLE);

        collectNText.setVisibility(View.INVISIBLE);
        pauseImageN.setVisibility(View.INVISIBLE);

        // invisible items
        bucketN.setVisibility(View.INVISIBLE);
        // numbers
        oneN.setVisibility(View.INVISIBLE);
        twoN.setVisibility(View.INVISIBLE);
        threeN.setVisibility(View.INVISIBLE);
        fourN.setVisibility(View.INVISIBLE);
        fiveN.setVisibility(View.INVISIBLE);
        sixN.setVisibility(View.INVISIBLE);
        sevenN.setVisibility(View.INVISIBLE);
        eightN.setVisibility(View.INVISIBLE);
        nineN.setVisibility(View.INVISIBLE);
        tenN.setVisibility(View.INVISIBLE);
        // wrong ones
        zeroN.setVisibility(View.INVISIBLE);
        wrongSixN.setVisibility(View.INVISIBLE);
        wrongFourN.setVisibility(View.INVISIBLE);
        wrongEightN.setVisibility(View.INVISIBLE);


        // The final score goes on the high score label, which the start layout now shows.
        highScoreLabelN.setText("Score :"+scoreN);
        scoreLabelN.setText("Score : " + scoreN);
        lifeLabelN.setText("X" + lifeN);

        // The score is saved only when there is a current user. The key is the user name plus
        // "_08", so each user has one entry for this category, and setValue replaces the earlier
        // value there whether the new score is higher or lower. Common.categoryId and categoryName
        // are static fields, so this also leaves them set to this game's values for other code
        // that reads them.
        if (Common.currentUser != null){

            // save current score to the database
            Common.categoryId = "08";
            Common.categoryName = "Counting";
            // set value
                category_score.child(String.format("%s_%s", Common.currentUser.getUserName(), Common.categoryId))
                        .setValue(new CategoryScore(String.format("%s_%s", Common.currentUser.getUserName(), Common.categoryId),
                                        Common.currentUser.getUserName(),
                                        String.valueOf(scoreN),
                                        Common.categoryId,
                                        Common.categoryName));

        }else{

            // Without a user, only the label is rewritten; nothing is stored.
            highScoreLabelN.setText("Score: " + scoreN);
        }

    }

    /**
     * Only ACTION_DOWN and ACTION_UP change direction; moves and other actions keep the last one.
     * Touches are ignored while no round runs. A start does not reset action_flg_n, so a new round
     * begins moving in whatever direction the last handled event left.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (start_flg_n) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                // move bucket right while touching
                action_flg_n = true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {

                action_flg_n = false;

            }
        }
        // Returning true consumes every touch, including those ignored while no round runs.
        return  true;
    }

    /**
     * Tests a point against a box running from the bucket's left edge to that edge plus
     * bucketSizeN, and from bucketNY down to the frame bottom; points on the edges count. For a
     * bucket at x 300, 200 px wide, at y 1200 on a 1500 px frame, (450, 1250) is a hit, while
     * (510, 1250) and (450, 1190) are not. Because the box reaches the frame bottom, an image can
     * still be caught below the bucket's top until its tested point passes frameHeightN.
     */
    public boolean hitChecker(float x, float y) {


        if (bucketNX <= x && x <= bucketNX + bucketSizeN && bucketNY <= y && y <= frameHeightN) {


            return true;
        }
        return false;
    }

    /**
     * Starts a round. It clears leftover hand-offs, resets every counter and flag so that only 1
     * may spawn, hides the menus, measures the frame and bucket the first time, parks the images,
     * sets the score to 0 and lives to 3, and starts a 20 ms Timer. Each timer run checks
     * start_flg_n on the timer thread and posts changePosNC to handler, so the tick itself runs on
     * the main thread.
     */
    public void startGameC(View view) {
        // Drops a hand-off still pending from the last round, so it cannot arm a second item
        // in this one, and any tick the cancelled timer had already posted.
        handler.removeCallbacksAndMessages(null);

        // play Click sound
        soundN.playSoundClick();

        // With the counters at 0 and the start_ flags false, zero and the wrong images cannot
        // spawn until a target spawn arms them.
        one = 0;
        two = 0;
        three= 0;
        four = 0;
        five = 0;
        six = 0;
        seven = 0;
        eight = 0;
        nine = 0;
        ten = 0;
        zero=0;
        wrongEight = 0;
        wrongFour = 0;
        wrongSix = 0;
        start_wrong_eight = false;
        start_zero = false;
        start_one = false;
        start_two = false;
        start_three = false;
        start_four = false;
        start_five = false;
        start_six = false;
        start_seven = false;
        start_eight = false;
        start_nine = false;
        start_ten = false;
        start_wrong_four = false;
        start_wrong_six = false;

            // start_flg_n lets touches steer and lets timer runs post ticks. appearing allows
            // spawns again after a win had cleared it.
            start_flg_n = true;
            appearing = true;
            // not paused
            pause_flag_n = false;
            //For animation
            onePlusOne.setVisibility(View.VISIBLE);
            onePlusOne.setText("");
            // All stars start hidden; the first tick of a falling 1 shows oneStar.
            oneStar.setVisibility(View.INVISIBLE);

            twoStars.setVisibility(View.INVISIBLE);
            threeStars.setVisibility(View.INVISIBLE);
            fourStars.setVisibility(View.INVISIBLE);
            fiveStars.setVisibility(View.INVISIBLE);
            sixStars.setVisibility(View.INVISIBLE);
            sevenStars.setVisibility(View.INVISIBLE);
            eightStars.setVisibility(View.INVISIBLE);
            nineStars.setVisibility(View.INVISIBLE);
            tenStars.setVisibility(View.INVISIBLE);


            appear_flg_three_n = false;

            appear_flg_two_n = false;

            appear_flg_wrong_four_n = false;

            appear_flg_wrong_eight_n = false;

            appear_flg_wrong_six_n = false;

            appear_flg_one_n = false;
            appear_flg_two_n = false;
            appear_flg_three_n = false;
            appear_flg_four_n = false;
            appear_flg_five_n = false;
            appear_flg_six_n = false;
            appear_flg_seven_n = false;
            appear_flg_eight_n = false;
            appear_flg_nine_n = false;
            appear_flg_ten_n = false;
            appear_flg_zero_n = false;


            appear_two = false;
            appear_three = false;
            appear_four = false;
            appear_five = false;
            appear_six = false;
            appear_seven = false;
            appear_eight = false;
            appear_nine = false;
            appear_ten = false;
            // appear_one is the only appear_ flag left true, so 1 is the first target.
            appear_one = true;
            appear_zero = false;

            not_catched_two = true;
            not_catched_three = true;
            not_catched_four = true;
            not_catched_five = true;
            not_catched_six = true;
            not_catched_seven = true;
            not_catched_eight = true;
            not_catched_nine = true;
            not_catched_ten = true;
            not_catched_one = true;
            not_catched_zero = true;


            // Start layout
            startGameBtnN.setVisibility(View.INVISIBLE);

            highScoreLabelN.setVisibility(View.INVISIBLE);
            quitBtnStartLayoutN.setVisibility(View.INVISIBLE);
            backToMathTopicsBtnN.setVisibility(View.INVISIBLE);
            informationTextN.setVisibility(View.INVISIBLE);
            // game over layout
            gameOverTextN.setVisibility(View.INVISIBLE);
            sadImageN.setVisibility(View.INVISIBLE);
            collectNText.setVisibility(View.INVISIBLE);
            // pause menu to invisiable
            pauseLayoutN.setVisibility(View.INVISIBLE);
            // pause button
            pauseImageN.setClickable(true);

            // check if framehight defined or not

            if (frameHeightN == 0) {
                // gets frameHeight and frameWidth in integer
                frameHeightN = gameFrameN.getHeight();
                // Sizes are read only on the first start, when the frame has been laid out; later
                // starts reuse them. bucketNY is read here too and kept from game to game.
                frameWidthN = gameFrameN.getWidth();

                // keep the initial frame width
                initialFrameWidthN = frameWidthN;

                // score label visible
                scoreLabelN.setVisibility(View.VISIBLE);
                // bucketSizeN is the bucket's width, used both for the right-hand clamp and for
                // the hit box.
                bucketSizeN = bucketN.getWidth();
                bucketNX = bucketN.getX();
                bucketNY = bucketN.getY();

            }


            // initialized
            bucketN.setX(0.0f);
            // Every round starts with the bucket at the left edge.
            bucketNX = 0;
            // The images are parked at y 300 and hidden. The y fields read back below are replaced
            // by -20 when each image next spawns, so these values only decide where the hidden
            // views sit.
            oneN.setY(300.0f);
            twoN.setY(300f);
            threeN.setY(300f);
            fourN.setY(300f);
            fiveN.setY(300f);
            sixN.setY(300f);
            sevenN.setY(300f);
            eightN.setY(300f);
            nineN.setY(300f);
            tenN.setY(300f);
            zeroN.setY(300f);

            wrongSixN.setY(300f);
            wrongFourN.setY(300f);
            wrongEightN.setY(300f);

            oneNY = oneN.getY();
            twoNY = twoN.getY();
            threeNY = threeN.getY();
            fourNY = fourN.getY();
            fiveNY = fiveN.getY();
            sixNY = sixN.getY();
            sevenNY= sevenN.getY();
            eightNY = eightN.getY();
            nineNY = nineN.getY();
            tenNY = tenN.getY();
            zeroNY = zeroN.getY();
            wrongSixNY = wrongSixN.getY();
            wrongEightNY = wrongEightN.getY();
            wrongFourNY = wrongFourN.getY();





            // hide numbers
            bucketN.setVisibility(View.VISIBLE);
            oneN.setVisibility(View.INVISIBLE);
            twoN.setVisibility(View.INVISIBLE);
            threeN.setVisibility(View.INVISIBLE);
            fourN.setVisibility(View.INVISIBLE);
            fiveN.setVisibility(View.INVISIBLE);
            sixN.setVisibility(View.INVISIBLE);
            sevenN.setVisibility(View.INVISIBLE);
            eightN.setVisibility(View.INVISIBLE);
            nineN.setVisibility(View.INVISIBLE);
            tenN.setVisibility(View.INVISIBLE);

            zeroN.setVisibility(View.INVISIBLE);
            wrongFourN.setVisibility(View.INVISIBLE);
            wrongSixN.setVisibility(View.INVISIBLE);
            wrongEightN.setVisibility(View.INVISIBLE);



            // Initialized time and score
            timeCountN = 0;
            timeCounttN = 0;
            scoreN = 0;
            scoreLabelN.setText("Score : 0");
            // Three lives: the third life-costing catch ends the round.
            lifeN = 3;
            lifeLabelN.setText("X5");

            pauseImageN.setClickable(true);
            pauseImageN.setVisibility(View.VISIBLE);

            // A new Timer is needed each round, because gameOverNC and pauseBtnC cancel the old
            // one and a cancelled java.util.Timer cannot be scheduled again.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Timer runs on a background thread. Posting to handler, which was created on
                    // the main thread, moves the tick to the thread where views may be changed.
                    if (start_flg_n) {


                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                changePosNC();

                            }

                        });

                    } }

            }, 0, 20);

    }

    /**
     * Repeats startGameC's reset and timer start step for step, so a change to either one needs
     * the same change in the other.
     */
    public void restartGameC(View view) {
        // Drops a hand-off still pending from the last round, so it cannot arm a second item
        // in this one, and any tick the cancelled timer had already posted.
        handler.removeCallbacksAndMessages(null);



        // play Click sound
        soundN.playSoundClick();

        // reset counters
        one = 0;
        two = 0;
        three = 0;
        four = 0;
        five = 0;
        six = 0;
        seven = 0;
        eight = 0;
        nine = 0;
        ten = 0;
        zero = 0;

        wrongEight = 0;
        wrongFour = 0;
        wrongSix = 0;
        start_wrong_eight = false;
        start_zero = false;
        start_one = false;
        start_two = false;
        start_three = false;
        start_four = false;
        start_five = false;
        start_six = false;
        start_seven = false;
        start_eight = false;
        start_nine = false;
        start_ten = false;
        start_wrong_four = false;
        start_wrong_six = false;
        // Re-enables touches and spawning, exactly as startGameC does.
        start_flg_n = true;
        appearing = true;
        // not paused
        pause_flag_n = false;
        //For animation
        onePlusOne.setVisibility(View.VISIBLE);
        onePlusOne.setText("");
        oneStar.setVisibility(View.INVISIBLE);

        twoStars.setVisibility(View.INVISIBLE);
        threeStars.setVisibility(View.INVISIBLE);
        fourStars.setVisibility(View.INVISIBLE);
        fiveStars.setVisibility(View.INVISIBLE);
        sixStars.setVisibility(View.INVISIBLE);
        sevenStars.setVisibility(View.INVISIBLE);
        eightStars.setVisibility(View.INVISIBLE);
        nineStars.setVisibility(View.INVISIBLE);
        tenStars.setVisibility(View.INVISIBLE);


        appear_flg_three_n = false;

        appear_flg_two_n = false;

        appear_flg_wrong_eight_n = false;

        appear_flg_wrong_six_n = false;

        appear_flg_wrong_four_n = false;

        appear_flg_one_n = false;
        appear_flg_two_n = false;
        appear_flg_three_n = false;
        appear_flg_four_n = false;
        appear_flg_five_n = false;
        appear_flg_six_n = false;
        appear_flg_seven_n = false;
        appear_flg_eight_n = false;
        appear_flg_nine_n = false;
        appear_flg_ten_n = false;
        appear_flg_zero_n = false;

        appear_two = false;
        appear_three = false;
        appear_four = false;
        appear_five = false;
        appear_six = false;
        appear_seven = false;
        appear_eight = false;
        appear_nine = false;
        appear_ten = false;
        appear_one = true;
        appear_zero = false;

        not_catched_two = true;
        not_catched_three = true;
        not_catched_four = true;
        not_catched_five = true;
        not_catched_six = true;
        not_catched_seven = true;
        not_catched_eight = true;
        not_catched_nine = true;
        not_catched_ten = true;
        not_catched_one = true;
        not_catched_zero = true;



        // Start layout
        startGameBtnN.setVisibility(View.INVISIBLE);
        highScoreLabelN.setVisibility(View.INVISIBLE);

        quitBtnStartLayoutN.setVisibility(View.INVISIBLE);
        backToMathTopicsBtnN.setVisibility(View.INVISIBLE);
        informationTextN.setVisibility(View.INVISIBLE);

        // game over layout
        gameOverTextN.setVisibility(View.INVISIBLE);
        sadImageN.setVisibility(View.INVISIBLE);
        collectNText.setVisibility(View.INVISIBLE);
        // pause menu to invisibale
        pauseLayoutN.setVisibility(View.INVISIBLE);
        // pause button
        pauseImageN.setClickable(true);

        // check if framehight defined or not

        if (frameHeightN == 0) {
            // gets frameHeight and frameWidth in integer
            frameHeightN = gameFrameN.getHeight();
            frameWidthN = gameFrameN.getWidth();

            // keep the initial frame width
            initialFrameWidthN = frameWidthN;

            // score label visible
            scoreLabelN.setVisibility(View.VISIBLE);
            bucketSizeN = bucketN.getWidth();
            bucketNX = bucketN.getX();
            bucketNY = bucketN.getY();

        }

        // initialized
        bucketN.setX(0f);
        bucketNX = 0;

        oneN.setY(300.0f);
        twoN.setY(300f);
        threeN.setY(300f);
        fourN.setY(300f);
        fiveN.setY(300f);
        sixN.setY(300f);
        sevenN.setY(300f);
        eightN.setY(300f);
        nineN.setY(300f);
        tenN.setY(300f);
        zeroN.setY(300f);

        wrongSixN.setY(300f);
        wrongFourN.setY(300f);
        wrongEightN.setY(300f);

        oneNY = oneN.getY();
        twoNY = twoN.getY();
        threeNY = threeN.getY();
        fourNY = fourN.getY();
        fiveNY = fiveN.getY();
        sixNY = sixN.getY();
        sevenNY= sevenN.getY();
        eightNY = eightN.getY();
        nineNY = nineN.getY();
        tenNY = tenN.getY();
        zeroNY = zeroN.getY();
        wrongSixNY = wrongSixN.getY();
        wrongEightNY = wrongEightN.getY();
        wrongFourNY = wrongFourN.getY();

        // hide numbers
        bucketN.setVisibility(View.VISIBLE);
        oneN.setVisibility(View.INVISIBLE);
        twoN.setVisibility(View.INVISIBLE);
        threeN.setVisibility(View.INVISIBLE);
        fourN.setVisibility(View.INVISIBLE);
        fiveN.setVisibility(View.INVISIBLE);
        sixN.setVisibility(View.INVISIBLE);
        sevenN.setVisibility(View.INVISIBLE);
        eightN.setVisibility(View.INVISIBLE);
        nineN.setVisibility(View.INVISIBLE);
        tenN.setVisibility(View.INVISIBLE);

        zeroN.setVisibility(View.INVISIBLE);

        wrongFourN.setVisibility(View.INVISIBLE);
        wrongSixN.setVisibility(View.INVISIBLE);
        wrongEightN.setVisibility(View.INVISIBLE);



        // Initialized time and score
        timeCountN = 0;

        timeCounttN = 0;
        scoreN = 0;
        scoreLabelN.setText("Score : 0");
        lifeN = 3;
        lifeLabelN.setText("X5");

        pauseImageN.setClickable(true);
        pauseImageN.setVisibility(View.VISIBLE);


        // As in startGameC, a fresh Timer is created, and its runs post ticks only while
        // start_flg_n is true.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (start_flg_n) {


                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            changePosNC();

                        }

                    });

                } }

        }, 0, 20);

    }

    /**
     * Pauses by cancelling the timer, which stops changePosNC and freezes every position, score
     * and counter; it then shows the pause menu and wires its three buttons. The listeners are set
     * anew on each pause, replacing the previous ones.
     */
    public void pauseBtnC(View view) {

        // play paused sound
        soundN.playSoundPaused();

        timer.cancel();
        timer = null;
        onPause();

        pauseLayoutN.setVisibility(View.VISIBLE);
        // With the pause image disabled while the menu is open, pauseBtnC cannot run again while
        // timer is null.
        pauseImageN.setClickable(false);

        continueButtonN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundN.playSoundPaused();

                // Continue builds a new Timer because the paused one was cancelled. Unlike the
                // start timer, its runs post changePosNC without checking start_flg_n. The game
                // resumes from the frozen state, timeCounttN included, since only the timer was
                // stopped.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                changePosNC();
                            }

                        });
                    }

                }, 0, 20);



                // The pause button works again once the round resumes.
                pauseImageN.setClickable(true);
                pauseLayoutN.setVisibility(View.INVISIBLE);
                pauseImageN.setVisibility(View.VISIBLE);


            }

        });

        exitButtonPauseN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // play Click sound
                soundN.playSoundClick();
                // quit app
                moveTaskToBack(true);
                // Exit sends the task to the back and kills this app's process, so the round ends
                // without its score being saved.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);

            }
        });

        backButtonPauseN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // play Click sound
                soundN.playSoundClick();
                // back to math topics
                Bundle bundle = getIntent().getExtras();
                // Back reopens a topics screen chosen by the "boy" extra. It neither finishes this
                // activity nor restarts the timer, which stays cancelled from the pause.
                boyOrGirl = bundle.getBoolean("boy");

                // start the activity math
                if (boyOrGirl) {

                    Intent intent = new Intent(
                            CountingMathActivity.this, MathTopicsBoy.class);

                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CountingMathActivity.this, MathTopics.class);

                    startActivity(intent);
                }

            }
        });


    }

    /**
     * Ends the app the same way as the pause menu's exit: the task goes to the back and the
     * process is killed, so no score is saved.
     */
    public void quitGameC(View view) {

        // play Click sound
        soundN.playSoundClick();

        // quit app
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * Opens MathTopicsBoy or MathTopics according to the "boy" extra, without finishing this
     * activity, so this screen stays on the back stack. No timer is started or stopped here.
     */
    public void backToMathTopicsC(View view) {

        // play Click sound
        soundN.playSoundClick();

        // back to math topics
         boyOrGirl = getIntent().getExtras().getBoolean("boy");

        // start the activity math
        if (boyOrGirl){

            Intent intent = new Intent(CountingMathActivity.this,MathTopicsBoy.class);
            startActivity(intent);

        }
        else{
            Intent intent = new Intent(CountingMathActivity.this,MathTopics.class);
            startActivity(intent);


        }

    }

    /**
     * The empty body, with no call to super, keeps the system back button from closing this
     * screen, so leaving goes through the game's own buttons.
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
        // timer is null after a game over or a pause, so it is checked first. After a win it has
        // already been cancelled, and a second cancel on a java.util.Timer has no effect.
        if (timer != null) {
            timer.cancel();
        }
    }
}
