/*
 * Runs one round of a letter-catching game: a Timer fires every 20 ms and posts changePosA to a
 * main-thread Handler, and each tick drops items, moves them, moves the bucket and tests each item
 * against it with hitChecker. The letters A to E take turns. Catching one shows its picture and
 * word for two seconds, then a delayed task opens the next letter's turn, so play loops A, B, C,
 * D, E, A. An uncaught drop of B, C or D allows one enemy drop, and one of E allows one
 * third-wrong-item drop. Touching a wrong item or the enemy costs a life; at zero lives gameOverA
 * stops the timer and saves the score to Firebase, and more than 100 points opens the
 * congratulations screen. startGameA or restartGameA must run before any tick, since they measure
 * the frame and create the timer; pauseBtnA cancels the timer and its continue button builds a new
 * one.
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

public class MainGameAlpha extends AppCompatActivity {

    /**
     * Texts of the start screen, the score and life labels and the pause title; onePlusOne shows
     * the caught letter and its word until that letter's two-second hand-off clears it.
     */
    private TextView gameOverTextA, informationTextA, scoreLabelA, lifeLabelA, highScoreLabelA, pausedTitleA, collectAText, onePlusOne;
    /**
     * bucketA is the player's catcher; imageA to imageE are the pictures shown after each letter
     * is caught, and sadImageA appears only on the game-over screen.
     */
    private ImageView bucketA, imageA, imageB, imageC, imageD, imageE, sadImageA;
    private ImageView pauseImageA;
    /**
     * Buttons of the start screen and the pause menu; the pause menu's continue, back and exit
     * listeners are attached in pauseBtnA on each pause.
     */
    private Button startGameBtnA, backToEnglishTopicsBtnA, continueButtonA, restartButtonA, backButtonPauseA, exitButtonPauseA, quitBtnStartLayoutA;
    private LinearLayout startLayoutA, pauseLayoutA;
    /**
     * Plays every sound effect in this screen; created once in onCreate.
     */
    private SoundPlayer soundA;
    /**
     * imageBucketLeft is picked in onCreate from the "Boy" extra and is set on the bucket on every
     * tick.
     */
    private Drawable imageBucketRight, imageBucketLeft;
    /**
     * Frame size in pixels, read from gameFrameA on the first start; timeCounttA grows by 50 each
     * tick and decides on which ticks items may start a drop.
     */
    private int frameWidthA, frameHeightA, initialFrameWidthA, timeCountA, timeCounttA;
    /**
     * scoreA gains 10 per caught letter; lifeA starts each round at 3 and loses 1 per wrong hit;
     * level is sent to the congratulations screen.
     */
    private int scoreA, lifeA, level = 2;
    /**
     * Per-item drop counters: an item may start a drop only while its counter is below 3, and each
     * new drop adds 1.
     */
    private int  a, b, c, d , e, wrongOne, wrongTwo, wrongThree, enemy;
    /**
     * Positions in frame pixels, kept here and copied to the views with setX and setY on every
     * tick.
     */
    private float bucketAX, bucketAY, enemyAX, enemyAY;
    private float aAX, aAY, bAX, bAY, cAX, cAY, dAX, dAY, eAX, eAY;
    private  float wrongOneAX, wrongOneAY, wrongTwoAX, wrongTwoAY, wrongThreeAX, wrongThreeAY;
    private  int highScoreA;
    /**
     * boyOrGirl comes from the "Boy" extra and picks both the bucket picture and which alphabet
     * level screen the back buttons open; opened3 is passed on to that screen.
     */
    private boolean boyOrGirl, opened3;
    /**
     * True while a round runs; the timer task posts ticks and onTouchEvent steers the bucket only
     * while it is set, and gameOverA clears it.
     */
    private boolean start_flg_a = false;
    /**
     * Built while the activity is constructed on the main thread, so posted ticks and delayed
     * hand-offs all run on the UI thread, where views may be changed.
     */
    private Handler handler = new Handler();
    /**
     * The play area; its width bounds where items drop and how far the bucket slides, and its
     * height is where items leave.
     */
    private FrameLayout gameFrameA;

    /**
     * Fires every 20 ms; replaced by a new Timer on each start, restart and continue, and set to
     * null by pauseBtnA and gameOverA.
     */
    private Timer timer;
    /**
     * True while a finger is down; each tick then moves the bucket right, otherwise left.
     */
    private boolean action_flg_a = false;
    /**
     * Each appear_flg field is true while that item is falling on screen; it is cleared once the
     * item's y passes frameHeightA, whether it fell out or was caught.
     */
    private boolean appear_flg_wrong_one_a = false;
    private boolean appear_flg_wrong_two_a = false;
    private boolean appear_flg_wrong_three_a = false;
    private boolean appear_flg_enemy = false;
    private boolean appear_flg_a = false;
    private boolean appear_flg_b = false;
    private boolean appear_flg_c = false;
    private boolean appear_flg_d = false;
    private boolean appear_flg_e = false;
    private boolean pause_flag_a = false;
    /**
     * Cleared after a win so that no item starts another drop; each start and restart sets it
     * again.
     */
    private boolean appearing = true;
    /**
     * Which letter may drop next: only appear_a starts true, a catch clears that letter's flag,
     * and its delayed hand-off sets the next one, so one letter is in play at a time.
     */
    private boolean appear_a =true;
    private boolean appear_b =false;
    private boolean appear_c =false;
    private boolean appear_d =false;
    private boolean appear_e =false;
    /**
     * True until the letter is caught in its current turn; it always changes together with the
     * matching appear flag, so whenever a letter may drop it is still uncaught.
     */
    private boolean not_catched_a = true ;
    private boolean not_catched_b = true ;
    private boolean not_catched_c = true;
    private boolean not_catched_d = true;
    private boolean not_catched_e = true;
    /**
     * Start gates: start_b to start_e are set by the previous letter's hand-off; start_enemy is
     * set by uncaught drops of B, C or D, and start_wrong_theree by those of E.
     */
    private boolean start_wrong_one = false;
    private boolean start_wrong_two = false;
    private boolean start_wrong_theree = false;
    private boolean start_enemy = false;
    private boolean start_a = false;
    private boolean start_b = false;
    private boolean start_c = false;
    private boolean start_d = false;
    private boolean start_e = false;
    /**
     * The falling views: aA to eA show the five letters and score when caught, while wrongOneA to
     * wrongThreeA and enemyA cost a life when caught.
     */
    private ImageView bA , aA, cA, dA, eA, wrongOneA, wrongTwoA, wrongThreeA, enemyA;

    /**
     * The "Category_Score" node, where gameOverA writes one record per signed-in user for this
     * category.
     */
    FirebaseDatabase database;
    DatabaseReference category_score;
    private boolean game_finish_flag_a = false;


    private boolean numbersLevelTwo = true;

    /**
     * Bucket width in pixels, measured once on the first start and used by both the clamp and
     * hitChecker.
     */
    private int bucketSizeA;

    /**
     * Banner ad view, loaded once in onCreate.
     */
    private AdView mAdView;


    /**
     * Sets up the screen once per activity: finds every view, picks the bucket picture from the
     * "Boy" extra and loads a banner ad; no round starts until startGameA is called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_game_alpha);

        database = FirebaseDatabase.getInstance();
        // Taken once here so gameOverA can write to the node without a new lookup each game.
        category_score = database.getReference("Category_Score");

        //สร้างตัวแปรสำหรับนำมาเปลี่ยนภาพหรือ text ของ gameActivity
        gameFrameA = findViewById(R.id.game_frame_a);
        // Every view is looked up once; the tick, button and game-over methods use these fields
        // directly.
        bucketA = findViewById(R.id.bucket_a);
        
        wrongOneA = findViewById(R.id.wrong_one_a);
        wrongTwoA = findViewById(R.id.wrong_two_a);
        wrongThreeA = findViewById(R.id.wrong_three_a);
        enemyA = findViewById(R.id.enemy_a);
        aA = findViewById(R.id.a_a);
        bA = findViewById(R.id.b_a);
        cA = findViewById(R.id.c_a);
        dA = findViewById(R.id.d_a);
        eA = findViewById(R.id.e_a);
        scoreLabelA = findViewById(R.id.score_label_a);
        lifeLabelA = findViewById(R.id.life_label_a);
        pauseImageA = findViewById(R.id.pause_btn_a);
        imageA = findViewById(R.id.i_a_a);
        imageB = findViewById(R.id.i_b_a);
        imageC = findViewById(R.id.i_c_a);
        imageD = findViewById(R.id.i_d_a);
        imageE = findViewById(R.id.i_e_a);
        onePlusOne = findViewById(R.id.one_plus_one_a);
        pauseLayoutA = findViewById(R.id.pause_menu_layout_a);
        continueButtonA = findViewById(R.id.continue_btn_a);
        backButtonPauseA = findViewById(R.id.back_btn_a);
        exitButtonPauseA = findViewById(R.id.exit_btn_a);
        restartButtonA = findViewById(R.id.restart_btn_a);
        pausedTitleA = findViewById(R.id.game_paused_title_a);
        startGameBtnA = findViewById(R.id.start_game_a);
        startLayoutA = findViewById(R.id.start_layout_a);
        backToEnglishTopicsBtnA = findViewById(R.id.back_to_math_topics_a);
        quitBtnStartLayoutA = findViewById(R.id.quit_btn_start_layout_a);
        highScoreLabelA = findViewById(R.id.high_score_label_a);
        informationTextA = findViewById(R.id.information_text_view_a);
        collectAText = findViewById(R.id.collect_the_a_text);
        gameOverTextA = findViewById(R.id.game_over_text_a);
        sadImageA = findViewById(R.id.sad_imoji_a);
        soundA = new SoundPlayer(this);



        // The launching intent must carry an extras bundle; a missing "Boy" key reads as false and
        // picks the girl bucket and the girl level screen.
        this.boyOrGirl= getIntent().getExtras().getBoolean("Boy");


        if(this.boyOrGirl){
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_boy);
        }else{
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_girl);
        }


        // The ads SDK is initialized before the banner's request is built and loaded below.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    /**
     * Advances the game by one 20 ms tick on the main thread. For each item it first decides
     * whether a new drop starts, then moves a falling item down, tests it against the bucket and
     * clears its flag once it leaves the frame. Last it moves and clamps the bucket and refreshes
     * both labels. A hit that takes the last life returns early, so that tick skips the bucket and
     * label updates.
     */
    public void changePosA(){

        // timeCountA counts elapsed milliseconds at 20 per tick; drop timing reads timeCounttA
        // instead.
        timeCountA += 20;
        // timeCounttA rises 50 per tick, so it reaches a multiple of 1000 every 20 ticks (400 ms)
        // and a multiple of 1700 every 34 ticks (680 ms); both line up at 17000, the 340th tick.
        timeCounttA += 50;

        // A starts a drop only when no A is falling, on a 1000 step, while play goes on and A's
        // turn is open; unlike B to E it needs no start flag, so the first A can drop on the 20th
        // tick of a round.
        if(!appear_flg_a   && timeCounttA % 1000 == 0 && a < 3 && appearing && appear_a) {    // เปลี่ยนตำแหน่งและ boolean values ของ appear_flg
            appear_flg_a = true;
            a++;
            // A is always uncaught when this runs, so a goes straight back to 0 and the a < 3
            // limit never blocks A; it keeps dropping again after each fall until it is caught.
            if(not_catched_a){
                a = 0;
                start_a= true;

            }
            aAY = -20f;                                                       // ให้ตำแหน่ง y เป็นค่าลบเพื่อรองไม่ให้ appear จาก upper limit

            // Math.random() is in [0, 1), so x runs from 0 up to just under frameWidthA minus the
            // item width and the whole item stays inside; a 1080 px frame and 120 px item give x
            // from 0 to 959.
            aAX = (float) Math.floor(Math.random() * ((frameWidthA) - aA.getWidth()));    // เอาตำแหน่ง x ไป random เพื่อดูว่ามันจะปรากฎตรงไหนของจอ
        }


        if(appear_flg_a) {                                // If appear_flg == true
            // At 5 px per tick an item moves 250 px a second; from -20 it needs 305 ticks, about
            // 6.1 s, to pass a 1500 px frame, since -20 + 5 * 305 = 1505.
            aAY += 5;                                         // set ให้มันเลื่อนลง
            aA.setVisibility(View.VISIBLE);                   // ให้มันแสดงภาพ

            // The test point is the item's centre, built from its width on both axes; hitChecker
            // treats it as caught once that point is inside the bucket's x span and at or below
            // the bucket's top.
            if(hitChecker(aAX + aA.getWidth() / 2, aAY + aA.getWidth() / 2)){
                soundA.playSoundAA();
                // Moving the item below the frame lets the bottom check later in this tick clear
                // appear_flg_a, so one catch is scored only once.
                aAY = frameHeightA + 30;
                // Clearing not_catched_a and appear_a ends A's turn; no new A drops until E's
                // hand-off sets both again.
                not_catched_a = false;
                onePlusOne.setText("Aa\nApple");
                imageA.setVisibility(View.VISIBLE);
                aA.setVisibility(View.INVISIBLE);
                appear_a = false;

                // Two seconds later this hides the picture and word and enables B. Each letter's
                // task enables the next, so the order runs A, B, C, D, E and back to A. The task
                // runs on the main thread whether or not the timer is running; a new start drops it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageA.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        b = 0;
                        start_b = true;
                        appear_b = true;
                        not_catched_b = true;
                    }
                }, 2000);

                // Ten points per letter, so the test below first passes on the eleventh catch (110
                // > 100), which is A again after two full A to E loops.
                scoreA += 10;

                if(scoreA > 100) {
                    bucketA.setVisibility(View.INVISIBLE);
                    // A win opens the congratulations screen; CLEAR_TASK with NEW_TASK clears the
                    // current task first, so the player cannot come back to this round.
                    Intent intent = new Intent(MainGameAlpha.this, CongratzAlpha.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy", boyOrGirl);
                    intent.putExtra("level",level);
                    // Cancelling stops the timer from scheduling more ticks; Timer.cancel may be
                    // called again, so onDestroy's later cancel does no harm.
                    timer.cancel();
                    startActivity(intent);
                    // The ticks stop with the timer, and with appearing false no new items spawn.
                    appearing = false;
                }

            }

            if(aAY > frameHeightA) {                      //ถ้ามันลงมาถึง lower limit แล้วหายไป ให้ appear_flg เป็น false
                appear_flg_a = false;
            }
            aA.setX(aAX);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ x
            aA.setY(aAY);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ y
        }


        // B also needs start_b from A's hand-off. Each B drop that starts while B is uncaught sets
        // enemy back to 2 and arms the enemy, so at most one enemy drop follows it: enemy < 3 lets
        // one through and the ++ makes it 3.
        if(!appear_flg_b   && timeCounttA % 1000 == 0 && b < 3 && appearing && appear_b  && start_b ) {    // เปลี่ยนตำแหน่งและ boolean values ของ appear_flg
            appear_flg_b = true;
            b++;
            if(not_catched_b){
                b = 0;
                start_b = true;
                enemy = 2;
                start_enemy = true;

            }
            bAY = -20f;                                                       // ให้ตำแหน่ง y เป็นค่าลบเพื่อรองไม่ให้ appear จาก upper limit

            bAX = (float) Math.floor(Math.random() * ((frameWidthA) - bA.getWidth()));    // เอาตำแหน่ง x ไป random เพื่อดูว่ามันจะปรากฎตรงไหนของจอ
        }


        if(appear_flg_b) {                                // If appear_flg == true
            bAY += 5;                                         // set ให้มันเลื่อนลง
            bA.setVisibility(View.VISIBLE);                   // ให้มันแสดงภาพ

            // Same centre-point catch test as for A; a B catch scores, shows the ball picture and
            // closes B's turn.
            if(hitChecker(bAX + bA.getWidth() / 2, bAY + bA.getWidth() / 2)){
                soundA.playSoundBB();
                bAY = frameHeightA + 30;
                scoreA += 10;
                not_catched_b = false;
                imageB.setVisibility(View.VISIBLE);
                onePlusOne.setText("Bb\nBall");
                bA.setVisibility(View.INVISIBLE);
                appear_b = false;

                // Two seconds after the catch, hides B's picture and opens C's turn with its
                // counter at 0; startGameA and restartGameA drop it if it is still pending.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageB.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        c = 0;
                        start_c = true;
                        appear_c = true;
                        not_catched_c = true;
                    }
                }, 2000);

                // The same win test follows every letter, so whichever letter takes scoreA past
                // 100 ends the round here.
                if(scoreA > 100) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(MainGameAlpha.this, CongratzAlpha.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy", boyOrGirl);
                    intent.putExtra("level",level);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }

            }

            if(bAY > frameHeightA) {                      //ถ้ามันลงมาถึง lower limit แล้วหายไป ให้ appear_flg เป็น false
                appear_flg_b = false;
            }
            bA.setX(bAX);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ x
            bA.setY(bAY);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ y
        }

        // C follows B's rules: it waits for start_c from B's hand-off and arms one more enemy drop
        // each time it starts while uncaught.
        if(!appear_flg_c   && timeCounttA % 1000 == 0 && c < 3 && appearing && appear_c && start_c ) {    // เปลี่ยนตำแหน่งและ boolean values ของ appear_flg
            appear_flg_c = true;
            c++;
            if(not_catched_c){
                c = 0;
                start_c = true;
                enemy = 2;
                start_enemy = true;

            }
            cAY = -20f;                                                       // ให้ตำแหน่ง y เป็นค่าลบเพื่อรองไม่ให้ appear จาก upper limit

            cAX = (float) Math.floor(Math.random() * ((frameWidthA) - cA.getWidth()));    // เอาตำแหน่ง x ไป random เพื่อดูว่ามันจะปรากฎตรงไหนของจอ
        }


        if(appear_flg_c) {                                // If appear_flg == true
            cAY += 5;                                         // set ให้มันเลื่อนลง
            cA.setVisibility(View.VISIBLE);                   // ให้มันแสดงภาพ

            // A C catch scores 10, shows the cat picture and closes C's turn until E's loop comes
            // back round.
            if(hitChecker(cAX + cA.getWidth() / 2, cAY + cA.getWidth() / 2)){
                soundA.playSoundCC();
                cAY = frameHeightA + 30;
                scoreA += 10;
                not_catched_c = false;
                imageC.setVisibility(View.VISIBLE);
                onePlusOne.setText("Cc\nCat");
                cA.setVisibility(View.INVISIBLE);
                appear_c = false;

                // Two seconds after the catch, hands the turn to D with its counter at 0.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageC.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        d = 0;
                        start_d = true;
                        appear_d = true;
                        not_catched_d = true;
                    }
                }, 2000);

                if(scoreA > 100) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(MainGameAlpha.this, CongratzAlpha.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy", boyOrGirl);
                    intent.putExtra("level",level);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }

            }

            if(cAY > frameHeightA) {                      //ถ้ามันลงมาถึง lower limit แล้วหายไป ให้ appear_flg เป็น false
                appear_flg_c = false;
            }
            cA.setX(cAX);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ x
            cA.setY(cAY);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ y
        }


        // D waits for start_d from C's hand-off and, like B and C, arms one enemy drop per
        // uncaught drop.
        if(!appear_flg_d   && timeCounttA % 1000 == 0 && d < 3 && appearing && appear_d && start_d ) {    // เปลี่ยนตำแหน่งและ boolean values ของ appear_flg
            appear_flg_d = true;
            d++;
            if(not_catched_d){
                d = 0;
                start_d = true;
                enemy = 2;
                start_enemy = true;

            }
            dAY = -20f;                                                       // ให้ตำแหน่ง y เป็นค่าลบเพื่อรองไม่ให้ appear จาก upper limit

            dAX = (float) Math.floor(Math.random() * ((frameWidthA) - dA.getWidth()));    // เอาตำแหน่ง x ไป random เพื่อดูว่ามันจะปรากฎตรงไหนของจอ
        }


        if(appear_flg_d) {                                // If appear_flg == true
            dAY += 5;                                         // set ให้มันเลื่อนลง
            dA.setVisibility(View.VISIBLE);                   // ให้มันแสดงภาพ

            if(hitChecker(dAX + dA.getWidth() / 2, dAY + dA.getWidth() / 2)){
                soundA.playSoundDD();
                dAY = frameHeightA + 30;
                scoreA += 10;
                not_catched_d = false;
                imageD.setVisibility(View.VISIBLE);
                onePlusOne.setText("Dd\nDoll");
                dA.setVisibility(View.INVISIBLE);
                appear_d = false;

                // Two seconds after the catch, hands the turn to E with its counter at 0.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageD.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        e = 0;
                        start_e = true;
                        appear_e = true;
                        not_catched_e = true;
                    }
                }, 2000);

                if(scoreA > 100) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(MainGameAlpha.this, CongratzAlpha.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy", boyOrGirl);
                    intent.putExtra("level",level);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }

            }

            if(dAY > frameHeightA) {                      //ถ้ามันลงมาถึง lower limit แล้วหายไป ให้ appear_flg เป็น false
                appear_flg_d = false;
            }
            dA.setX(dAX);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ x
            dA.setY(dAY);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ y
        }


        // E arms the third wrong item instead of the enemy: wrongThree goes back to 2, so at most
        // one such drop follows each E drop.
        if(!appear_flg_e   && timeCounttA % 1000 == 0 && e < 3 && appearing && appear_e && start_e) {    // เปลี่ยนตำแหน่งและ boolean values ของ appear_flg
            appear_flg_e = true;
            e++;
            if(not_catched_e){
                e = 0;
                start_e = true;
                wrongThree = 2;
                start_wrong_theree = true;

            }
            eAY = -20f;                                                       // ให้ตำแหน่ง y เป็นค่าลบเพื่อรองไม่ให้ appear จาก upper limit

            eAX = (float) Math.floor(Math.random() * ((frameWidthA) - eA.getWidth()));    // เอาตำแหน่ง x ไป random เพื่อดูว่ามันจะปรากฎตรงไหนของจอ
        }


        if(appear_flg_e) {                                // If appear_flg == true
            // E falls 8 px per tick, faster than the 5 px of every other item: 400 px a second, so
            // from -20 it passes a 1500 px frame after 191 ticks, about 3.8 s.
            eAY += 8;                                         // set ให้มันเลื่อนลง
            eA.setVisibility(View.VISIBLE);                   // ให้มันแสดงภาพ

            if(hitChecker(eAX + eA.getWidth() / 2, eAY + eA.getWidth() / 2)){
                soundA.playSoundEE();
                eAY = frameHeightA + 30;
                scoreA += 10;
                not_catched_e = false;
                imageE.setVisibility(View.VISIBLE);
                onePlusOne.setText("Ee\nEgg");
                eA.setVisibility(View.INVISIBLE);
                appear_e = false;

                // Two seconds after E, A's turn opens again with a reset to 0, closing the A to E
                // loop.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageE.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        a = 0;
                        start_a = true;
                        appear_a = true;
                        not_catched_a = true;
                    }
                }, 2000);

                if(scoreA > 100) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(MainGameAlpha.this, CongratzAlpha.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy", boyOrGirl);
                    intent.putExtra("level",level);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }

            }

            if(eAY > frameHeightA) {                      //ถ้ามันลงมาถึง lower limit แล้วหายไป ให้ appear_flg เป็น false
                appear_flg_e = false;
            }
            eA.setX(eAX);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ x
            eA.setY(eAY);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ y
        }



        // Wrong items and the enemy share this pattern: a drop may start only on a 1700 step,
        // while none of that kind is falling, its counter is under 3, play goes on and its start
        // flag is set.
        if(!appear_flg_wrong_one_a  && timeCounttA % 1700 == 0 && wrongOne < 3  && appearing && start_wrong_one ) {    // เปลี่ยนตำแหน่งและ boolean values ของ appear_flg
            appear_flg_wrong_one_a = true;
            wrongOne++;
            wrongOneAY = -20f;                                                       // ให้ตำแหน่ง y เป็นค่าลบเพื่อรองไม่ให้ appear จาก upper limit

            wrongOneAX = (float) Math.floor(Math.random() * ((frameWidthA) - wrongOneA.getWidth()));    // เอาตำแหน่ง x ไป random เพื่อดูว่ามันจะปรากฎตรงไหนของจอ
        }


        if(appear_flg_wrong_one_a) {                                // If appear_flg == true
            wrongOneAY += 5;                                         // set ให้มันเลื่อนลง
            wrongOneA.setVisibility(View.VISIBLE);                   // ให้มันแสดงภาพ

            // Catching a wrong item costs a life instead of scoring; moving it below the frame
            // makes it count only once.
            if(hitChecker(wrongOneAX + wrongOneA.getWidth() / 2, wrongOneAY + wrongOneA.getWidth() / 2)){
                soundA.playSoundEnemy();
                wrongOneAY = frameHeightA + 30;
                lifeA--;
                // At zero lives gameOverA stops the timer and shows the end screen, and return
                // skips the rest of this tick so the bucket and labels are not changed afterwards.
                if(lifeA == 0){
                    gameOverA();
                    return;
                }
            }

            if(wrongOneAY > frameHeightA) {                      //ถ้ามันลงมาถึง lower limit แล้วหายไป ให้ appear_flg เป็น false
                appear_flg_wrong_one_a = false;
            }
            wrongOneA.setX(wrongOneAX);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ x
            wrongOneA.setY(wrongOneAY);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ y
        }

        // Same drop rule as the first wrong item, with its own counter and start flag.
        if(!appear_flg_wrong_two_a  && timeCounttA % 1700 == 0 && wrongTwo < 3  && appearing && start_wrong_two ) {    // เปลี่ยนตำแหน่งและ boolean values ของ appear_flg
            appear_flg_wrong_two_a = true;
            wrongTwo++;
            wrongTwoAY = -20f;                                                       // ให้ตำแหน่ง y เป็นค่าลบเพื่อรองไม่ให้ appear จาก upper limit

            wrongTwoAX = (float) Math.floor(Math.random() * ((frameWidthA) - wrongTwoA.getWidth()));    // เอาตำแหน่ง x ไป random เพื่อดูว่ามันจะปรากฎตรงไหนของจอ
        }


        if(appear_flg_wrong_two_a) {                                // If appear_flg == true
            wrongTwoAY += 5;                                         // set ให้มันเลื่อนลง
            wrongTwoA.setVisibility(View.VISIBLE);                   // ให้มันแสดงภาพ

            // A hit costs one life and plays the enemy sound; the last life ends the round at
            // once.
            if(hitChecker(wrongTwoAX + wrongTwoA.getWidth() / 2, wrongTwoAY + wrongTwoA.getWidth() / 2)){
                wrongTwoAY = frameHeightA + 30;
                lifeA--;
                soundA.playSoundEnemy();
                if(lifeA == 0){
                    gameOverA();
                    return;
                }
            }

            if(wrongTwoAY > frameHeightA) {                      //ถ้ามันลงมาถึง lower limit แล้วหายไป ให้ appear_flg เป็น false
                appear_flg_wrong_two_a = false;
            }
            wrongTwoA.setX(wrongTwoAX);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ x
            wrongTwoA.setY(wrongTwoAY);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ y
        }

        // The third wrong item is armed by E: each uncaught E drop sets wrongThree to 2, so the ++
        // below to 3 allows a single drop.
        if(!appear_flg_wrong_three_a  && timeCounttA % 1700 == 0 && wrongThree < 3  && appearing && start_wrong_theree ) {    // เปลี่ยนตำแหน่งและ boolean values ของ appear_flg
            appear_flg_wrong_three_a = true;
            wrongThree++;
            wrongThreeAY = -20f;                                                       // ให้ตำแหน่ง y เป็นค่าลบเพื่อรองไม่ให้ appear จาก upper limit

            wrongThreeAX = (float) Math.floor(Math.random() * ((frameWidthA) - wrongThreeA.getWidth()));    // เอาตำแหน่ง x ไป random เพื่อดูว่ามันจะปรากฎตรงไหนของจอ
        }


        if(appear_flg_wrong_three_a) {                                // If appear_flg == true
            wrongThreeAY += 5;                                         // set ให้มันเลื่อนลง
           wrongThreeA.setVisibility(View.VISIBLE);                   // ให้มันแสดงภาพ

            // A hit costs one life, the same as the other wrong items.
            if(hitChecker(wrongThreeAX + wrongThreeA.getWidth() / 2, wrongThreeAY + wrongThreeA.getWidth() / 2)){
                wrongThreeAY = frameHeightA + 30;
                lifeA--;
                soundA.playSoundEnemy();
                if(lifeA == 0){
                    gameOverA();
                    return;
                }
            }

            if(wrongThreeAY > frameHeightA) {                      //ถ้ามันลงมาถึง lower limit แล้วหายไป ให้ appear_flg เป็น false
                appear_flg_wrong_three_a = false;
            }
            wrongThreeA.setX(wrongThreeAX);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ x
            wrongThreeA.setY(wrongThreeAY);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ y
        }

        // เปลี่ยนตำแหน่งและ boolean values ของ appear_flg
        if(!appear_flg_enemy  && timeCounttA % 1700 == 0 && enemy < 3  && appearing && start_enemy ) {    // เปลี่ยนตำแหน่งและ boolean values ของ appear_flg
            appear_flg_enemy = true;
            // B, C and D each set enemy back to 2 when they drop, so this ++ to 3 closes the gate
            // until the next letter drop arms it.
            enemy++;
            enemyAY = -20f;                                                       // ให้ตำแหน่ง y เป็นค่าลบเพื่อรองไม่ให้ appear จาก upper limit

            enemyAX = (float) Math.floor(Math.random() * ((frameWidthA) - enemyA.getWidth()));    // เอาตำแหน่ง x ไป random เพื่อดูว่ามันจะปรากฎตรงไหนของจอ
        }


        if(appear_flg_enemy) {                                // If appear_flg == true
            enemyAY += 5;                                         // set ให้มันเลื่อนลง
            enemyA.setVisibility(View.VISIBLE);                   // ให้มันแสดงภาพ

            // Catching the enemy costs a life, the same as a wrong item.
            if(hitChecker(enemyAX + enemyA.getWidth() / 2, enemyAY + enemyA.getWidth() / 2)){
                enemyAY = frameHeightA + 30;
                lifeA--;
                soundA.playSoundEnemy();
                if(lifeA == 0){
                    gameOverA();
                    return;
                }
            }

            if(enemyAY > frameHeightA) {                      //ถ้ามันลงมาถึง lower limit แล้วหายไป ให้ appear_flg เป็น false
                appear_flg_enemy = false;
            }
            enemyA.setX(enemyAX);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ x
            enemyA.setY(enemyAY);                                      // set ให้ดูว่ามันจะอยู่ตำแหน่งไหนของ y
        }


        // The bucket moves 14 px per tick, 700 px a second, right while a finger is down and left
        // otherwise; both branches set the same picture.
        if(action_flg_a) {                                                // ถ้ากดลงบนจอ game ให้ตะกร้าเลื่อนไปทางขวา
            bucketAX += 14;
            bucketA.setImageDrawable(imageBucketLeft);

        }else {                                                           // ถ้าไม่กดหน้าจอ
            bucketAX -= 14;                                              // ให้ตะกร้าเลื่อนไปทางซ้าย
            bucketA.setImageDrawable(imageBucketLeft);
        }

        // Clamp to the frame: with a 1080 px frame and a 150 px bucket, x stays between 0 and 930.
        if(bucketAX < 0 ) {
            bucketAX = 0;
            bucketA.setImageDrawable(imageBucketLeft);
        }
        if(frameWidthA -  bucketSizeA < bucketAX) {                                           // ไม่ให้ตะกร้าเลยขอบขวาของจอ
            bucketAX = frameWidthA -  bucketSizeA;
            bucketA.setImageDrawable(imageBucketLeft);
        }
        // bucketAY is never changed by a tick, so the bucket only slides sideways at the height
        // read on the first start.
        bucketA.setX(bucketAX);                                           // ให้ setx ของ ImageBucketA คือ ตำแหน่ง x
        bucketA.setY(bucketAY);                                           // ให้ sety ของ ImageBucketA คือ ตำแหน่ง y

        // Both labels are redrawn from the fields on every tick that does not end the round.
        scoreLabelA.setText("Score : " + scoreA);
        lifeLabelA.setText("X" + lifeA);
    }


    /**
     * Ends a round after the last life: stops and drops the timer, clears start_flg_a so touches
     * stop steering, brings back the start-screen controls with the final score, hides every item,
     * and stores the score in Firebase when a user is signed in. It runs from changePosA on the
     * main thread.
     */
    public void gameOverA() {

        timer.cancel();
        // pauseImageA is hidden below, so no pause can be made before the next start creates a new
        // timer.
        timer = null;
        start_flg_a = false;
        soundA.playSoundGameOver();
        try {
            // The sleep runs on the main thread, so the end screen appears one second after the
            // game-over sound starts.
            TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        startGameBtnA.setVisibility(View.VISIBLE);
        highScoreLabelA.setVisibility(View.VISIBLE);
        quitBtnStartLayoutA.setVisibility(View.VISIBLE);
        backToEnglishTopicsBtnA.setVisibility(View.VISIBLE);
        gameOverTextA.setVisibility(View.VISIBLE);
        sadImageA.setVisibility(View.VISIBLE);
        collectAText.setVisibility(View.INVISIBLE);
        pauseImageA.setVisibility(View.INVISIBLE);
        bucketA.setVisibility(View.INVISIBLE);
        aA.setVisibility(View.INVISIBLE);
        bA.setVisibility(View.INVISIBLE);
        cA.setVisibility(View.INVISIBLE);
        dA.setVisibility(View.INVISIBLE);
        eA.setVisibility(View.INVISIBLE);
        wrongOneA.setVisibility(View.INVISIBLE);
        wrongTwoA.setVisibility(View.INVISIBLE);
        wrongThreeA.setVisibility(View.INVISIBLE);
        enemyA.setVisibility(View.INVISIBLE);

        // The high-score label is reused here to show the final score of this round.
        this.highScoreLabelA.setText("Score: " + scoreA);
        scoreLabelA.setText("Score : " + scoreA);
        lifeLabelA.setText("X" + lifeA);

        // The category id and name are put in Common before the write, so the key is the user
        // name, an underscore and "01"; setValue replaces whatever that key held, so only the
        // latest game's score is kept.
        Common.categoryId = "01";
        Common.categoryName = "Alphabets";
        // Without a signed-in user nothing is written and only the label shows the score.
        if(Common.currentUser != null) {
            category_score
                    .child(String.format("%s_%s", Common.currentUser.getUserName(), Common.categoryId))
                    .setValue(new CategoryScore(String.format("%s_%s", Common.currentUser.getUserName(), Common.categoryId),
                            Common.currentUser.getUserName(),
                            String.valueOf(scoreA),
                            Common.categoryId,
                            Common.categoryName));
        }else{
            this.highScoreLabelA.setText("Score: " + scoreA);
        }

    }

    /**
     * Returns the score as text, as it stands at the time of the call, whether mid-round or after
     * game over.
     */
    public String getScoreAlpha() {
        return String.valueOf(scoreA);
    }

    /**
     * Turns touches that reach the activity into bucket steering, but only while a round runs:
     * down sets action_flg_a and up clears it. It returns true, so every touch is consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {                                        // เมื่อกดที่จอ game
        if (start_flg_a) {                                                // ถ้ามันรันอยู่
            if (event.getAction() == MotionEvent.ACTION_DOWN) {           // ถ้ามี action down
                action_flg_a = true;                                      // ให้ action_flg เป็น true

            }
            else if (event.getAction() == MotionEvent.ACTION_UP) {        // ถ้าปล่อย
                action_flg_a = false;                                     // ให้ action_flg เป็น false
            }
        }
        return true;
    }

    /**
     * Returns true when (x, y) lies within the bucket's horizontal span, edges included, and from
     * the bucket's top down to the frame's bottom; with bucketAX 200 and bucketSizeA 150, x from
     * 200 to 350 is accepted. Any y from bucketAY to frameHeightA counts, so the region reaches
     * the bottom of the frame.
     */
    public boolean hitChecker(float x , float y){
        if(bucketAX <= x && x <= bucketAX + bucketSizeA &&
                bucketAY <= y && y <=  frameHeightA) {
            return true;
        }
        return false;
    }



    /**
     * Resets every counter, flag, label and view for a new round and starts the 20 ms timer. Only
     * A's turn is open; B to E and the wrong items stay locked until catches and letter drops arm
     * them. The frame and bucket are measured only on the first call, after layout has sized them.
     * restartGameA repeats these steps one for one, so a change here needs the same change there.
     */
    public void startGameA(View view) {
        // Drops a hand-off still pending from the last round, so it cannot arm a second item
        // in this one, and any tick the cancelled timer had already posted.
        handler.removeCallbacksAndMessages(null);

        this.a = 0;
        this.b = 0;
        this.c = 0;
        this.d = 0;
        this.e = 0;
        soundA.playSoundClick();
        this.wrongOne = 0;
        this.wrongTwo = 0;
        this.wrongThree = 0;
        this.enemy = 0;
        this.start_wrong_one = false;
        this.start_wrong_two = false;
        this.start_wrong_theree = false;
        this.start_enemy = false;
        this.start_a = false;
        this.start_b = false;
        this.start_c = false;
        this.start_d = false;
        this.start_e = false;
        // Set before the timer starts so that its first firing already posts a tick.
        this.start_flg_a = true;
        this.appearing = true;
        this.pause_flag_a = false;
        this.onePlusOne.setVisibility(View.VISIBLE);
        this.onePlusOne.setText("");
        this.imageA.setVisibility(View.INVISIBLE);
        this.imageB.setVisibility(View.INVISIBLE);
        this.imageC.setVisibility(View.INVISIBLE);
        this.imageD.setVisibility(View.INVISIBLE);
        this.imageE.setVisibility(View.INVISIBLE);
        this.appear_flg_wrong_two_a = false;
        this.appear_flg_wrong_one_a = false;
        this.appear_flg_wrong_three_a = false;
        this.appear_flg_enemy = false;
        this.appear_flg_a = false;
        this.appear_flg_b = false;
        this.appear_flg_c = false;
        this.appear_flg_d = false;
        this.appear_flg_e = false;
        this.appear_a =true;
        this.appear_b =false;
        this.appear_c =false;
        this.appear_d =false;
        this.appear_e =false;
        this.not_catched_a = true ;
        this.not_catched_b = true ;
        this.not_catched_c = true;
        this.not_catched_d = true;
        this.not_catched_e = true;
        startGameBtnA.setVisibility(View.INVISIBLE);
        highScoreLabelA.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutA.setVisibility(View.INVISIBLE);
        backToEnglishTopicsBtnA.setVisibility(View.INVISIBLE);
        informationTextA.setVisibility(View.INVISIBLE);
        gameOverTextA.setVisibility(View.INVISIBLE);
        sadImageA.setVisibility(View.INVISIBLE);
        collectAText.setVisibility(View.INVISIBLE);
        pauseLayoutA.setVisibility(View.INVISIBLE);
        pauseImageA.setClickable(true);

        // Sizes read 0 until layout has run, so they are read on the first button press rather
        // than in onCreate and kept for later rounds; frameHeightA being 0 marks that nothing has
        // been measured yet.
        if(frameHeightA == 0) {                                                   // ถ้ายังไม่ได้วัดค่า frameHeight
            frameHeightA = gameFrameA.getHeight();                                  // วัดความสูงของ FrameLayout
            frameWidthA = gameFrameA.getWidth();                                    // วัดความกว้างของ FrameLayout
            initialFrameWidthA = frameWidthA;                                       // นำ frameWidth ที่ได้มาเก็บไว้ใช้
            scoreLabelA.setVisibility(View.VISIBLE);
            // get ค่า bucket image float-point ของ x , y , size
            bucketSizeA = bucketA.getWidth();
            // bucketAX read here is replaced by 0 below; bucketAY is kept as the bucket's fixed
            // height.
            bucketAX = bucketA.getX();
            bucketAY = bucketA.getY();
        }

        // Every round starts with the bucket at the left edge, the view and bucketAX alike.
        bucketA.setX(0.0f);                       // set position x ของ Bucket initial = 0f
        bucketAX = 0;
        // The items are parked at y 300 and the fields read back; each new drop sets y to -20, and
        // the views stay hidden until then.
        aA.setY(300.0f);                          // set position y initial = 300
        bA.setY(300.0f);
        cA.setY(300.0f);
        dA.setY(300.0f);
        eA.setY(300.0f);
        wrongOneA.setY(300.0f);
        wrongThreeA.setY(300.0f);
        wrongTwoA.setY(300.0f);
        enemyA.setY(300.0f);
        aAY = aA.getY();                          // ให้ตำแหน่ง y =  ตำแหน่ง y
        bAY = bA.getY();                          // ให้ตำแหน่ง y =  ตำแหน่ง y
        cAY = cA.getY();                          // ให้ตำแหน่ง y =  ตำแหน่ง y
        dAY = dA.getY();                          // ให้ตำแหน่ง y =  ตำแหน่ง y
        eAY = eA.getY();                          // ให้ตำแหน่ง y =  ตำแหน่ง y
        enemyAY = enemyA.getY();
        wrongOneAY = wrongOneA.getY();
        wrongThreeAY = wrongThreeA.getY();
        wrongTwoAY = wrongTwoA.getY();

        bucketA.setVisibility(View.VISIBLE);
        aA.setVisibility(View.INVISIBLE);
        bA.setVisibility(View.INVISIBLE);
        cA.setVisibility(View.INVISIBLE);
        dA.setVisibility(View.INVISIBLE);
        eA.setVisibility(View.INVISIBLE);
        wrongOneA.setVisibility(View.INVISIBLE);
        wrongTwoA.setVisibility(View.INVISIBLE);
        wrongThreeA.setVisibility(View.INVISIBLE);
        enemyA.setVisibility(View.INVISIBLE);


        // With the clock back at 0, the first letter step is again the 20th tick.
        timeCountA = 0;
        timeCounttA = 0;
        scoreA = 0;
        scoreLabelA.setText("Score : 0");
        // Each round gets three lives; the third hit ends it.
        lifeA = 3;
        lifeLabelA.setText("X5");

        pauseImageA.setClickable(true); // set pause button ให้มีคลิก
        pauseImageA.setVisibility(View.VISIBLE);

        // start makeing objects move
        timer = new Timer();                                          // สร้าง timer ทุกๆ 20 ms ให้มันทำ objects move
        timer.schedule(new TimerTask() {                    //timer schedule สามารถทำให้เราทำอะไรก็ได้ ทุกๆช่วงเวลา
            @Override
            public void run() {
                // start_flg_a is read on the timer thread; once gameOverA clears it, this task
                // stops posting ticks.
                if (start_flg_a){                           // ถ้า timer ทำงาน
                    handler.post(new Runnable() {           // สร้าง handler ที่รัน method การขยับ objects move ขึ้น
                        @Override
                        public void run() {
                            changePosA();                  // method ที่เปลี่ยน position ของ objects move
                        }
                    });
                }
            }
        }, 0, 20);
    }

    /**
     * Starts a fresh round in exactly the way startGameA does, step by step: clears pending
     * hand-offs, resets every counter, flag and view, and starts a new 20 ms timer. Keep the two
     * in step when changing either.
     */
    public void restartGameA(View view) {
        // Drops a hand-off still pending from the last round, so it cannot arm a second item
        // in this one, and any tick the cancelled timer had already posted.
        handler.removeCallbacksAndMessages(null);

        this.a = 0;
        this.b = 0;
        this.c = 0;
        this.d = 0;
        this.e = 0;
        soundA.playSoundClick();
        this.wrongOne = 0;
        this.wrongTwo = 0;
        this.wrongThree = 0;
        this.enemy = 0;
        this.start_wrong_one = false;
        this.start_wrong_two = false;
        this.start_wrong_theree = false;
        this.start_enemy = false;
        this.start_a = false;
        this.start_b = false;
        this.start_c = false;
        this.start_d = false;
        this.start_e = false;
        this.start_flg_a = true;
        this.appearing = true;
        this.pause_flag_a = false;
        this.onePlusOne.setVisibility(View.VISIBLE);
        this.onePlusOne.setText("");
        this.imageA.setVisibility(View.INVISIBLE);
        this.imageB.setVisibility(View.INVISIBLE);
        this.imageC.setVisibility(View.INVISIBLE);
        this.imageD.setVisibility(View.INVISIBLE);
        this.imageE.setVisibility(View.INVISIBLE);
        this.appear_flg_wrong_two_a = false;
        this.appear_flg_wrong_one_a = false;
        this.appear_flg_wrong_three_a = false;
        this.appear_flg_enemy = false;
        this.appear_flg_a = false;
        this.appear_flg_b = false;
        this.appear_flg_c = false;
        this.appear_flg_d = false;
        this.appear_flg_e = false;
        this.appear_a =true;
        this.appear_b =false;
        this.appear_c =false;
        this.appear_d =false;
        this.appear_e =false;
        this.not_catched_a = true ;
        this.not_catched_b = true ;
        this.not_catched_c = true;
        this.not_catched_d = true;
        this.not_catched_e = true;
        startGameBtnA.setVisibility(View.INVISIBLE);
        highScoreLabelA.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutA.setVisibility(View.INVISIBLE);
        backToEnglishTopicsBtnA.setVisibility(View.INVISIBLE);
        informationTextA.setVisibility(View.INVISIBLE);
        gameOverTextA.setVisibility(View.INVISIBLE);
        sadImageA.setVisibility(View.INVISIBLE);
        collectAText.setVisibility(View.INVISIBLE);
        pauseLayoutA.setVisibility(View.INVISIBLE);
        pauseImageA.setClickable(true);

        // Same first-call measurement as in startGameA.
        if(frameHeightA == 0) {                                                   // ถ้ายังไม่ได้วัดค่า frameHeight
            frameHeightA = gameFrameA.getHeight();                                  // วัดความสูงของ FrameLayout
            frameWidthA = gameFrameA.getWidth();                                    // วัดความกว้างของ FrameLayout
            initialFrameWidthA = frameWidthA;                                       // นำ frameWidth ที่ได้มาเก็บไว้ใช้
            scoreLabelA.setVisibility(View.VISIBLE);
            // get ค่า bucket image float-point ของ x , y , size
            bucketSizeA = bucketA.getWidth();
            bucketAX = bucketA.getX();
            bucketAY = bucketA.getY();
        }

        // Each round starts with the bucket at the left edge, both the view and bucketAX.
        bucketA.setX(0.0f);                       // set position x ของ Bucket initial = 0f
        bucketAX = 0;
        aA.setY(300.0f);                          // set position y initial = 300
        bA.setY(300.0f);
        cA.setY(300.0f);
        dA.setY(300.0f);
        eA.setY(300.0f);
        wrongOneA.setY(300.0f);
        wrongThreeA.setY(300.0f);
        wrongTwoA.setY(300.0f);
        enemyA.setY(300.0f);
        aAY = aA.getY();                          // ให้ตำแหน่ง y =  ตำแหน่ง y
        bAY = bA.getY();                          // ให้ตำแหน่ง y =  ตำแหน่ง y
        cAY = cA.getY();                          // ให้ตำแหน่ง y =  ตำแหน่ง y
        dAY = dA.getY();                          // ให้ตำแหน่ง y =  ตำแหน่ง y
        eAY = eA.getY();                          // ให้ตำแหน่ง y =  ตำแหน่ง y
        enemyAY = enemyA.getY();
        wrongOneAY = wrongOneA.getY();
        wrongThreeAY = wrongThreeA.getY();
        wrongTwoAY = wrongTwoA.getY();

        bucketA.setVisibility(View.VISIBLE);
        aA.setVisibility(View.INVISIBLE);
        bA.setVisibility(View.INVISIBLE);
        cA.setVisibility(View.INVISIBLE);
        dA.setVisibility(View.INVISIBLE);
        eA.setVisibility(View.INVISIBLE);
        wrongOneA.setVisibility(View.INVISIBLE);
        wrongTwoA.setVisibility(View.INVISIBLE);
        wrongThreeA.setVisibility(View.INVISIBLE);
        enemyA.setVisibility(View.INVISIBLE);

        timeCountA = 0;
        timeCounttA = 0;
        scoreA = 0;
        scoreLabelA.setText("Score : 0");
        // Three lives per round, the same as startGameA.
        lifeA = 3;
        lifeLabelA.setText("X5");

        pauseImageA.setClickable(true); // set pause button ให้มีคลิก
        pauseImageA.setVisibility(View.VISIBLE);

        // start makeing objects move
        timer = new Timer();                                          // สร้าง timer ทุกๆ 20 ms ให้มันทำ objects move
        // The Timer thread only posts changePosA to the handler, so every view change stays on the
        // UI thread.
        timer.schedule(new TimerTask() {                    //timer schedule สามารถทำให้เราทำอะไรก็ได้ ทุกๆช่วงเวลา
            @Override
            public void run() {
                if (start_flg_a){                           // ถ้า timer ทำงาน
                    handler.post(new Runnable() {           // สร้าง handler ที่รัน method การขยับ objects move ขึ้น
                        @Override
                        public void run() {
                            changePosA();                  // method ที่เปลี่ยน position ของ objects move
                        }
                    });
                }
            }
        }, 0, 20);
    }

    /**
     * Freezes the round by cancelling and dropping the timer, shows the pause menu and attaches
     * its three listeners, replacing those from any earlier pause. start_flg_a stays set, so
     * touches still change action_flg_a while paused, and the bucket moves on from that state when
     * play resumes.
     */
    public void pauseBtnA(View view) {

        timer.cancel();                 // หยุด timer
        timer = null;                   // set timer's value null
        onPause();

        soundA.playSoundPaused();         // เริ่มเสียง paused
        pauseLayoutA.setVisibility(View.VISIBLE);   // แสดง menu layout เพื่อ user จะเลือช
        // The pause button stays unclickable until continue, so a second pause cannot reach
        // timer.cancel() while timer is null.
        pauseImageA.setClickable(false);

        // continue button
        continueButtonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //start timer อีกธที
                timer = new Timer();                                          // สร้าง timer ทุกๆ 20 ms ให้มันทำ objects move
                timer.schedule(new TimerTask() {                    //timer schedule สามารถทำให้เราทำอะไรก็ได้ ทุกๆช่วงเวลา
                    @Override
                    public void run() {

                        handler.post(new Runnable() {           // สร้าง handler ที่รัน method การขยับ objects move ขึ้น
                            @Override
                            public void run() {
                                changePosA();                  // method ที่เปลี่ยน position ของ objects move
                            }
                        });

                    }
                }, 0, 20);
                // Clickable again for the next pause, now that a new timer exists.
                pauseImageA.setClickable(true); // ให้ pause button คลิกได้
                pauseLayoutA.setVisibility(View.INVISIBLE); // ซ่อน pause layout
                pauseImageA.setVisibility(View.VISIBLE);
                soundA.playSoundPaused();
            }
        });


        exitButtonPauseA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit sends the task to the back and then ends the whole process; no score is
                // written on this path.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
                soundA.playSoundClick();
            }
        });



        backButtonPauseA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundA.playSoundClick();
                // Reads the "Boy" extra again to pick the boy or girl alphabet level screen; the
                // paused timer stays cancelled and this activity is not finished here.
                boyOrGirl= getIntent().getExtras().getBoolean("Boy");
                if(boyOrGirl) {
                    Intent i = new Intent(MainGameAlpha.this, AlphabetsLevelBoy.class);
                    i.putExtra("opened3",opened3);
                    startActivity(i);
                }else{
                    Intent i = new Intent(MainGameAlpha.this, AlphabetsLevel.class);
                    i.putExtra("opened3",opened3);
                    startActivity(i);
                }
            }
        });

    }



    /**
     * Ends the app from the start screen: the task moves to the back and then the process is
     * killed.
     */
    public void quitGameA(View view) {
        soundA.playSoundClick();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * Opens the alphabet level screen that matches the "Boy" extra and passes opened3 along; this
     * activity is not finished, so it stays in the back stack.
     */
    public void backToEnglishTopicsA(View view) {

        soundA.playSoundClick();
        this.boyOrGirl = getIntent().getExtras().getBoolean("Boy");
        if(boyOrGirl) {
            Intent i = new Intent(MainGameAlpha.this, AlphabetsLevelBoy.class);
            i.putExtra("opened3",opened3);
            startActivity(i);
        }else{
            Intent i = new Intent(MainGameAlpha.this, AlphabetsLevel.class);
            i.putExtra("opened3",opened3);
            startActivity(i);

        }
    }

    /**
     * Fixed lowercase label; gameOverA stores Common.categoryName, not this value.
     */
    public String getCategoryName(){
        return "alphabets";
    }

    /**
     * Overriding without calling super ignores the back key, so the player leaves only through the
     * screen's own buttons or a win.
     */
    @Override
    public void onBackPressed() {
        // do nothing.
    }

    /**
     * The tick timer runs on its own thread, so it is stopped with the screen, whether the screen
     * closes after a win or is left in the middle of a round.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null after pauseBtnA or gameOverA, hence the check.
        if (timer != null) {
            timer.cancel();
        }
    }
}
