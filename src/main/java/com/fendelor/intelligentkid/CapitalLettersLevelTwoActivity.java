/*
 * Runs a catch game in which the player slides a bucket along a fixed row to catch falling capital
 * letters N to Z, while three other falling images each cost a life when caught. A java.util.Timer
 * fires every 20 ms and posts changePosCLT to the main thread through handler. Each tick spawns,
 * moves and hit-tests every image, then moves the bucket in the direction set by onTouchEvent.
 * startGameCLT and restartGameCLT reset the shared counters and flags and start the timer;
 * pauseBtnCLT cancels it, and its Continue listener builds a new one. A round ends in gameOverCLT
 * when lives reach zero, which stores the score in Firebase, or opens ContratzAll once the score
 * passes 500.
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
 * All game state lives in fields of this activity and is written only on the main thread; the
 * timer thread only reads start_flg_clt and posts changePosCLT to handler.
 */
public class CapitalLettersLevelTwoActivity extends AppCompatActivity {

    //Position
    private float nCLTY, oCLTY, pCLTY, qCLTY, rCLTY, sCLTY, tCLTY, uCLTY, vCLTY, wCLTY,
            xCLTY, yCLTY, zCLTY, nSCLTY, rSCLTY, tSCLTY;
    /**
     * The Y and X fields hold the top-left position of each falling image in frame pixels. They
     * are the values the game works from: each tick changes them first and then copies them onto
     * the views with setX and setY.
     */
    private float nCLTX, oCLTX, pCLTX, qCLTX, rCLTX, sCLTX, tCLTX, uCLTX, vCLTX, wCLTX,
            xCLTX, yCLTX, zCLTX, nSCLTX, rSCLTX, tSCLTX;
    /**
     * bucketCLTY is read once from the laid-out view and never changes afterwards, while
     * bucketCLTX moves by 14 px per tick.
     */
    private float bucketCLTX, bucketCLTY;
    //Speed
    private int timeCountCLT, timeCounttCLT;
    //Score & Life
    private TextView scoreLabelCLT, lifeLabelCLT;
    /**
     * lifeCLT starts at 3 each round, and each catch of a life-costing image removes one; the
     * round ends when it reaches exactly zero.
     */
    private int scoreCLT, lifeCLT, highScoreCLT;
    //Buttons & Icons
    private Button quitBtnStartLayoutCLT, continueButtonCLT, restartButtonCLT,
            backButtonPauseCLT, exitButtonPauseCLT, startGameBtnCLT, backToEnglishTopicsBtnCLT;
    /**
     * There is one view per falling image: N to Z score points, while nSCLT, rSCLT and tSCLT cost
     * a life when caught.
     */
    private ImageView bucketCLT, nCLT, oCLT, pCLT, qCLT, rCLT, sCLT, tCLT, uCLT,
            vCLT, wCLT, xCLT, yCLT, zCLT, pauseImageCLT, sadImageCLT, nSCLT, rSCLT, tSCLT;
    //TextView
    private TextView pausedTitleCLT, highScoreLabelCLT, gameOverTextCLT, collectCLTText, informationTextCLT,
            letterAppearanceAfterCatched;
    //Layout
    private FrameLayout gameFrameCLT;
    /**
     * frameHeightCLT also marks whether the frame has been measured. It stays 0 until the first
     * start or restart reads the frame size, which can only happen after the layout has been
     * drawn.
     */
    private int frameHeightCLT, frameWidthCLT, initialFrameWidthCLT, bucketSizeCLT;
    /**
     * pauseLayoutCLT is shown by pauseBtnCLT and hidden again by Continue, start and restart.
     */
    private LinearLayout startLayoutCLT, pauseLayoutCLT;
    //Sound
    private SoundPlayer soundCLT;
    //Timer
    private Timer timer;
    /**
     * This Handler is created without a looper argument while the activity is built on the main
     * thread, so the runnables posted to it run on the UI thread. The timer thread must go through
     * it because views may only be changed there.
     */
    private Handler handler = new Handler();
    //Status Check
    private boolean start_flg_clt = false,
                    action_flg_clt = false,
                    appear_flg_n_clt = false,
                    appear_flg_o_clt = false,
                    appear_flg_p_clt = false,
                    appear_flg_q_clt = false,
                    appear_flg_r_clt = false,
                    appear_flg_s_clt = false,
                    appear_flg_t_clt = false,
                    appear_flg_u_clt = false,
                    appear_flg_v_clt = false,
                    appear_flg_w_clt = false,
                    appear_flg_x_clt = false,
                    appear_flg_y_clt = false,
                    appear_flg_z_clt = false,
                    appear_flg_ns_clt = false,
                    appear_flg_rs_clt = false,
                    appear_flg_ts_clt = false,
                    pause_flag_clt = false,
                    appearing = true,
                    start_n = false,
                    start_o = false,
                    start_p = false,
                    start_q = false,
                    start_r = false,
                    start_s = false,
                    start_t = false,
                    start_u = false,
                    start_v = false,
                    start_w = false,
                    start_x = false,
                    start_y = false,
                    start_z = false,
                    start_rs = false,
                    start_ns = false,
                    start_ts = false,
                    boyOrGirl,
                    game_finish_flag_clt = false;

    //Firebase
    FirebaseDatabase database;
    /**
     * Points at the Category_Score node. gameOverCLT writes one child per user and category with
     * setValue, so a later round replaces the score stored by an earlier one.
     */
    DatabaseReference category_score;

    //Admob
    private AdView mAdView;

    //Variables for collect and skip
    private int n = 0, o = 0, p = 0, q = 0, r = 0, s = 0, t = 0, u = 0, v = 0, w = 0, x = 0, y = 0, z = 0,
        ns = 0, rs = 0, ts = 0, alphabetsLevelTwo = 3, level = 3;

    //Bucket images
    private Drawable imageBucketLeft, imageBucketRight;

    /**
     * opened2 is never changed here, so it is always true. It is passed as the extra opened2 when
     * either back button opens the level-select screen.
     */
    private boolean opened2=true, opened3;

    /**
     * Binds the views, the sound player, the Firebase node and the ad banner, and picks the bucket
     * drawable. It does not start a round: that waits for startGameCLT, because the frame has no
     * measured size at this point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_letters_level_two);

        database = FirebaseDatabase.getInstance();
        category_score = database.getReference("Category_Score");

        //Binding Views
        gameFrameCLT = findViewById(R.id.game_frame_clt);
        // Every view is looked up once here. The tick, start and game-over methods use these
        // fields directly, without null checks.
        bucketCLT = findViewById(R.id.bucket_clt);
        nCLT = findViewById(R.id.n_clt);
        oCLT = findViewById(R.id.o_clt);
        pCLT = findViewById(R.id.p_clt);
        qCLT = findViewById(R.id.q_clt);
        rCLT = findViewById(R.id.r_clt);
        sCLT = findViewById(R.id.s_clt);
        tCLT = findViewById(R.id.t_clt);
        uCLT = findViewById(R.id.u_clt);
        vCLT = findViewById(R.id.v_clt);
        wCLT = findViewById(R.id.w_clt);
        xCLT = findViewById(R.id.x_clt);
        yCLT = findViewById(R.id.y_clt);
        zCLT = findViewById(R.id.z_clt);
        tSCLT = findViewById(R.id.ts_clt);
        rSCLT = findViewById(R.id.rs_clt);
        nSCLT = findViewById(R.id.ns_clt);
        scoreLabelCLT = findViewById(R.id.score_label_clt);
        lifeLabelCLT = findViewById(R.id.life_label_clt);
        pauseImageCLT = findViewById(R.id.pause_btn_clt);
        pauseLayoutCLT = findViewById(R.id.pause_menu_layout_clt);
        continueButtonCLT = findViewById(R.id.continue_btn_clt);
        backButtonPauseCLT = findViewById(R.id.back_btn_clt);
        exitButtonPauseCLT = findViewById(R.id.exit_btn_clt);
        restartButtonCLT = findViewById(R.id.restart_btn_clt);
        pausedTitleCLT = findViewById(R.id.game_paused_title_clt);
        startGameBtnCLT = findViewById(R.id.start_game_clt);
        startLayoutCLT= findViewById(R.id.start_layout_clt);
        backToEnglishTopicsBtnCLT = findViewById(R.id.back_to_english_topics_clt);
        quitBtnStartLayoutCLT = findViewById(R.id.quit_btn_start_layout_clt);
        highScoreLabelCLT = findViewById(R.id.high_score_label_clt);
        informationTextCLT= findViewById(R.id.information_text_view_clt);
        collectCLTText = findViewById(R.id.collect_the_clt_text);
        letterAppearanceAfterCatched = findViewById(R.id.one_plus_one_clt);
        gameOverTextCLT = findViewById(R.id.game_over_text_clt);
        sadImageCLT = findViewById(R.id.sad_imoji_clt);

        //making soundCLT
        soundCLT = new SoundPlayer(this);

        //for changing user Image
        Intent intent=getIntent();
        // The launching intent must carry extras that hold the boolean Boy. That value picks the
        // bucket drawable here and the level-select screen when leaving through a back button.
        Bundle extras = intent.getExtras();
        boyOrGirl = extras.getBoolean("Boy");

        // Both branches fill imageBucketLeft, which is the only drawable that changePosCLT puts on
        // the bucket, whichever way it moves.
        if(boyOrGirl)
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_boy);
        else
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_girl);


        //Admob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Loads a banner ad when the screen is created. No game logic reads the ad view.
        mAdView = findViewById(R.id.adViewCLT);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Advances the game by one tick and must run on the main thread, because the timer posts it
     * through handler. It handles the sixteen images in a fixed order, each in two steps: a spawn
     * step on ticks where timeCounttCLT is a multiple of 1000 (1700 for the three life-costing
     * images), then a move-and-check step while the image is in play. After the images it moves
     * the bucket and refreshes the labels.
     */
    public void changePosCLT(){



        timeCountCLT += 20;
        // timeCounttCLT rises by 50 per 20 ms tick. A multiple of 1000 therefore comes every 20
        // ticks (400 ms), and a multiple of 1700 every 34 ticks (680 ms). Example: ticks 20, 40
        // and 60 give 1000, 2000 and 3000.
        timeCounttCLT += 50;

        //n
        if(appear_flg_n_clt==false && timeCounttCLT % 1000==0){
            // This spawn rule is shared by all images. An image spawns only while it is out of
            // play, and at most three times until its counter is reset. N has no start flag, so it
            // falls from the first spawn tick. Its second spawn resets O's counter and enables O,
            // and each image does the same for the next along the chain N, O, P, NS, Q, R, S, T,
            // RS, U, V, W, TS, X, Y, Z and back to N.
            if (n<3 && appearing==true) {
                appear_flg_n_clt = true;
                n = n + 1;
                if(n==2){
                    o=0;
                    start_o=true;
                }
            }
            // The position is reset even when the counter has reached 3. The in-play flag stays
            // false in that case, so the image is neither moved nor shown. Starting at -20 places
            // the image just above the top edge.
            nCLTY = -20f;

            // X falls in 0 to the frame width less the image width, which keeps the whole image
            // inside the frame. For example, a 1080 px frame and a 120 px image give 960, X from 0
            // to 959, and X = 480 for random 0.5.
            nCLTX = (float) Math.floor(Math.random() * (frameWidthCLT - nCLT.getWidth()));
        }
        if(appear_flg_n_clt==true) {
            // N falls 5 px per tick, which is 250 px per second of timer time. O, Q and RS fall at
            // 8 px per tick instead.
            nCLTY = nCLTY + 5f;
            // The image is made visible on every moving tick, because start, restart and game over
            // hide all images.
            nCLT.setVisibility(View.VISIBLE);

            // The point tested is the image centre, taking the width for both offsets, so it is
            // the true centre only for a square image. Example: a 120 px image at X 480, Y 900 is
            // tested at 540, 960.
            boolean nHitCheckCLT = hitChecker(nCLTX + nCLT.getWidth()/2, nCLTY + nCLT.getWidth()/2);

            if (nHitCheckCLT == true) {

                soundCLT.playSoundN();

                // Moving the image 30 px below the frame hides it, and it also makes the bottom
                // check below drop it from play on this same tick, so one catch scores only once.
                nCLTY = frameHeightCLT + 30f;
                // Each caught letter adds 10, so the 51st catch, which brings the score to 510, is
                // the first to pass the 500 threshold below.
                scoreCLT = scoreCLT + 10;

                // The caught letter is shown for two seconds. Each catch queues its own clearing,
                // so when two catches come close together the text clears two seconds after the
                // first of them.
                letterAppearanceAfterCatched.setVisibility(View.VISIBLE);
                letterAppearanceAfterCatched.setText("N");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        letterAppearanceAfterCatched.setText("");
                    }
                },2000);

                //Changing Levels
                if(scoreCLT>500){
                    // A win hides the bucket, cancels the timer and opens ContratzAll, passing on
                    // the Boy flag.
                    bucketCLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    // NEW_TASK together with CLEAR_TASK starts ContratzAll in a fresh task and
                    // removes this activity's task, so the back key cannot return to the finished
                    // round.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    // The ticks stop with the timer, and no further images spawn.
                    appearing=false;
                }

            }
            // An image leaves play once it is below the frame, whether it was missed or caught;
            // only then can it spawn again on a later spawn tick.
            if (nCLTY > frameHeightCLT) {
                appear_flg_n_clt = false;
            }
            // The view is moved last, from the fields, so the position drawn matches the position
            // that was hit-tested.
            nCLT.setX(nCLTX);
            nCLT.setY(nCLTY);

        }

        //o
        if(appear_flg_o_clt==false && timeCounttCLT % 1000==0 && start_o==true){
            // O spawns only after N's second spawn has set start_o. O's own second spawn opens P.
            if (o<3 && appearing==true) {
                appear_flg_o_clt = true;
                o = o + 1;
                if(o==2){
                    p=0;
                    start_p=true;
                }
            }
            oCLTY = -20f;

            oCLTX = (float) Math.floor(Math.random() * (frameWidthCLT - oCLT.getWidth()));
        }
        if(appear_flg_o_clt==true) {
            // O falls at 8 px per tick, faster than N.
            oCLTY = oCLTY + 8f;
            oCLT.setVisibility(View.VISIBLE);

            boolean oHitCheckCLT = hitChecker(oCLTX + oCLT.getWidth()/2, oCLTY + oCLT.getWidth()/2);

            if (oHitCheckCLT == true) {

                soundCLT.playSoundO();

                oCLTY = frameHeightCLT + 30f;
                scoreCLT = scoreCLT + 10;

                letterAppearanceAfterCatched.setVisibility(View.VISIBLE);
                letterAppearanceAfterCatched.setText("O");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        letterAppearanceAfterCatched.setText("");
                    }
                },2000);

                //Changing Levels
                if(scoreCLT>500){
                    // This is the same win path as for N. All thirteen letter blocks repeat it, so
                    // a change to the threshold or the target screen must be made in every one of
                    // them.
                    bucketCLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            if (oCLTY > frameHeightCLT) {
                appear_flg_o_clt = false;
            }
            oCLT.setX(oCLTX);
            oCLT.setY(oCLTY);

        }

        //p
        if(appear_flg_p_clt==false && timeCounttCLT % 1000==0 && start_p==true){
            // P waits for O's second spawn, and P's second spawn opens NS, the first life-costing
            // image.
            if (p<3 && appearing==true) {
                appear_flg_p_clt = true;
                p = p + 1;
                if(p==2){
                    ns=0;
                    start_ns=true;
                }
            }
            pCLTY = -20f;

            pCLTX = (float) Math.floor(Math.random() * (frameWidthCLT - pCLT.getWidth()));
        }
        if(appear_flg_p_clt==true) {
            pCLTY = pCLTY + 5f;
            pCLT.setVisibility(View.VISIBLE);

            boolean pHitCheckCLT = hitChecker(pCLTX + pCLT.getWidth()/2, pCLTY + pCLT.getWidth()/2);

            if (pHitCheckCLT == true) {

                soundCLT.playSoundP();

                pCLTY = frameHeightCLT + 30f;
                scoreCLT = scoreCLT + 10;

                letterAppearanceAfterCatched.setVisibility(View.VISIBLE);
                letterAppearanceAfterCatched.setText("P");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        letterAppearanceAfterCatched.setText("");
                    }
                },2000);

                //Changing Levels
                if(scoreCLT>500){
                    bucketCLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            if (pCLTY > frameHeightCLT) {
                appear_flg_p_clt = false;
            }
            pCLT.setX(pCLTX);
            pCLT.setY(pCLTY);

        }

        //ns
        if(appear_flg_ns_clt==false && timeCounttCLT % 1700==0 && start_ns==true){
            // NS costs a life instead of scoring, and it spawns on multiples of 1700 rather than
            // 1000. Its second spawn opens Q.
            if (ns<3 && appearing==true) {
                appear_flg_ns_clt = true;
                ns = ns + 1;
                if(ns==2){
                    q=0;
                    start_q=true;
                }
            }
            nSCLTY = -20f;

            nSCLTX = (float) Math.floor(Math.random() * (frameWidthCLT - nSCLT.getWidth()));
        }
        if(appear_flg_ns_clt==true) {
            nSCLTY = nSCLTY + 5f;
            nSCLT.setVisibility(View.VISIBLE);
            boolean nSHitCheckCLT = hitChecker(nSCLTX + nSCLT.getWidth()/2, nSCLTY + nSCLT.getWidth()/2);

            if (nSHitCheckCLT == true) {

                // A hit plays the enemy sound and takes a life; the score does not change.
                soundCLT.playSoundEnemy();

                // As with letters, parking the image below the frame makes the bottom check drop
                // it on this tick, so one hit takes only one life.
                nSCLTY = frameHeightCLT + 30f;
                lifeCLT--;

                // Game over ends the tick: the images after this one are not moved again, so
                // none shows up over the game-over view.
                if(lifeCLT==0){

                    // gameOverCLT cancels the timer and sets it to null, so nothing later in this
                    // tick may use the timer after this call.
                    gameOverCLT();
                    return;
                }

            }
            if (nSCLTY > frameHeightCLT) {
                appear_flg_ns_clt = false;
            }
            nSCLT.setX(nSCLTX);
            nSCLT.setY(nSCLTY);

        }

        //q
        if(appear_flg_q_clt==false && timeCounttCLT % 1000==0 && start_q==true){
            // Q waits for NS's second spawn, falls at 8 px per tick, and opens R.
            if (q<3 && appearing==true) {
                appear_flg_q_clt = true;
                q = q + 1;
                if(q==2){
                    r=0;
                    start_r=true;
                }
            }
            qCLTY = -20f;

            qCLTX = (float) Math.floor(Math.random() * (frameWidthCLT - qCLT.getWidth()));
        }
        if(appear_flg_q_clt==true) {
            qCLTY = qCLTY + 8f;
            qCLT.setVisibility(View.VISIBLE);

            boolean qHitCheckCLT = hitChecker(qCLTX + qCLT.getWidth()/2, qCLTY + qCLT.getWidth()/2);

            if (qHitCheckCLT == true) {

                soundCLT.playSoundQ();

                qCLTY = frameHeightCLT + 30f;
                scoreCLT = scoreCLT + 10;
                letterAppearanceAfterCatched.setVisibility(View.VISIBLE);
                letterAppearanceAfterCatched.setText("Q");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        letterAppearanceAfterCatched.setText("");
                    }
                },2000);
                //Changing Levels
                if(scoreCLT>500){
                    bucketCLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            if (qCLTY > frameHeightCLT) {
                appear_flg_q_clt = false;
            }
            qCLT.setX(qCLTX);
            qCLT.setY(qCLTY);

        }

        //r
        if(appear_flg_r_clt==false && timeCounttCLT % 1000==0 && start_r==true){
            // R waits for Q's second spawn and opens S.
            if (r<3 && appearing==true) {
                appear_flg_r_clt = true;
                r = r + 1;
                if(r==2){
                    s=0;
                    start_s=true;
                }
            }
            rCLTY = -20f;

            rCLTX = (float) Math.floor(Math.random() * (frameWidthCLT - rCLT.getWidth()));
        }
        if(appear_flg_r_clt==true) {
            rCLTY = rCLTY + 5f;
            rCLT.setVisibility(View.VISIBLE);

            boolean rHitCheckCLT = hitChecker(rCLTX + rCLT.getWidth()/2, rCLTY + rCLT.getWidth()/2);

            if (rHitCheckCLT == true) {

                soundCLT.playSoundR();

                rCLTY = frameHeightCLT + 30f;
                scoreCLT = scoreCLT + 10;

                letterAppearanceAfterCatched.setVisibility(View.VISIBLE);
                letterAppearanceAfterCatched.setText("R");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        letterAppearanceAfterCatched.setText("");
                    }
                },2000);

                //Changing Levels
                if(scoreCLT>500){
                    bucketCLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            if (rCLTY > frameHeightCLT) {
                appear_flg_r_clt = false;
            }
            rCLT.setX(rCLTX);
            rCLT.setY(rCLTY);

        }

        //s
        if(appear_flg_s_clt==false && timeCounttCLT % 1000==0 && start_s==true){
            // S waits for R's second spawn and opens T.
            if (s<3 && appearing==true) {
                appear_flg_s_clt = true;
                s = s + 1;
                if(s==2){
                    t=0;
                    start_t=true;
                }
            }
            sCLTY = -20f;

            sCLTX = (float) Math.floor(Math.random() * (frameWidthCLT - sCLT.getWidth()));
        }
        if(appear_flg_s_clt==true) {
            sCLTY = sCLTY + 5f;
            sCLT.setVisibility(View.VISIBLE);
            boolean sHitCheckCLT = hitChecker(sCLTX + sCLT.getWidth()/2, sCLTY + sCLT.getWidth()/2);

            if (sHitCheckCLT == true) {

                soundCLT.playSoundS();

                sCLTY = frameHeightCLT + 30f;
                scoreCLT = scoreCLT + 10;

                letterAppearanceAfterCatched.setVisibility(View.VISIBLE);
                letterAppearanceAfterCatched.setText("S");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        letterAppearanceAfterCatched.setText("");
                    }
                },2000);

                //Changing Levels
                if(scoreCLT>500){
                    bucketCLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            if (sCLTY > frameHeightCLT) {
                appear_flg_s_clt = false;
            }
            sCLT.setX(sCLTX);
            sCLT.setY(sCLTY);

        }


        //t
        if(appear_flg_t_clt==false && timeCounttCLT % 1000==0 && start_t==true){
            // T waits for S's second spawn and opens RS, the second life-costing image.
            if (t<3 && appearing==true) {
                appear_flg_t_clt = true;
                t = t + 1;
                if(t==2){
                    rs=0;
                    start_rs=true;
                }
            }
            tCLTY = -20f;

            tCLTX = (float) Math.floor(Math.random() * (frameWidthCLT - tCLT.getWidth()));
        }
        if(appear_flg_t_clt==true) {
            tCLTY = tCLTY + 5f;
            tCLT.setVisibility(View.VISIBLE);

            boolean tHitCheckCLT = hitChecker(tCLTX + tCLT.getWidth()/2, tCLTY + tCLT.getWidth()/2);

            if (tHitCheckCLT == true) {

                soundCLT.playSoundT();

                tCLTY = frameHeightCLT + 30f;
                scoreCLT = scoreCLT + 10;

                letterAppearanceAfterCatched.setVisibility(View.VISIBLE);
                letterAppearanceAfterCatched.setText("T");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        letterAppearanceAfterCatched.setText("");
                    }
                },2000);

                //Changing Levels
                if(scoreCLT>500){
                    bucketCLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            if (tCLTY > frameHeightCLT) {
                appear_flg_t_clt = false;
            }
            tCLT.setX(tCLTX);
            tCLT.setY(tCLTY);

        }

        //rs
        if(appear_flg_rs_clt==false && timeCounttCLT % 1700==0 && start_rs==true){
            // RS spawns on multiples of 1700, falls at 8 px per tick and costs a life. Its second
            // spawn opens U.
            if (rs<3 && appearing==true) {
                appear_flg_rs_clt = true;
                rs = rs + 1;
                if(rs==2){
                    u=0;
                    start_u=true;
                }
            }
            rSCLTY = -20f;

            rSCLTX = (float) Math.floor(Math.random() * (frameWidthCLT - rSCLT.getWidth()));
        }
        if(appear_flg_rs_clt==true) {
            rSCLTY = rSCLTY + 8f;
            rSCLT.setVisibility(View.VISIBLE);
            boolean rSHitCheckCLT = hitChecker(rSCLTX + rSCLT.getWidth()/2, rSCLTY + rSCLT.getWidth()/2);

            if (rSHitCheckCLT == true) {

                soundCLT.playSoundEnemy();

                rSCLTY = frameHeightCLT + 30f;
                lifeCLT--;

                // This is the same lose path as for NS: at zero lives the round ends and the rest
                // of the tick is skipped.
                if(lifeCLT==0){

                    gameOverCLT();
                    return;
                }

            }
            if (rSCLTY > frameHeightCLT) {
                appear_flg_rs_clt = false;
            }
            rSCLT.setX(rSCLTX);
            rSCLT.setY(rSCLTY);

        }

        //u
        if(appear_flg_u_clt==false && timeCounttCLT % 1000==0 && start_u==true){
            // U waits for RS's second spawn and opens V.
            if (u<3 && appearing==true) {
                appear_flg_u_clt = true;
                u = u + 1;
                if(u==2){
                    v=0;
                    start_v=true;
                }
            }
            uCLTY = -20f;

            uCLTX = (float) Math.floor(Math.random() * (frameWidthCLT - uCLT.getWidth()));
        }
        if(appear_flg_u_clt==true) {
            uCLTY = uCLTY + 5f;
            uCLT.setVisibility(View.VISIBLE);

            boolean uHitCheckCLT = hitChecker(uCLTX + uCLT.getWidth()/2, uCLTY + uCLT.getWidth()/2);

            if (uHitCheckCLT == true) {

                soundCLT.playSoundU();

                uCLTY = frameHeightCLT + 30f;
                scoreCLT = scoreCLT + 10;

                letterAppearanceAfterCatched.setVisibility(View.VISIBLE);
                letterAppearanceAfterCatched.setText("U");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        letterAppearanceAfterCatched.setText("");
                    }
                },2000);

                //Changing Levels
                if(scoreCLT>500){
                    bucketCLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            if (uCLTY > frameHeightCLT) {
                appear_flg_u_clt = false;
            }
            uCLT.setX(uCLTX);
            uCLT.setY(uCLTY);

        }

        //v
        if(appear_flg_v_clt==false && timeCounttCLT % 1000==0 && start_v==true){
            // V waits for U's second spawn and opens W.
            if (v<3 && appearing==true) {
                appear_flg_v_clt = true;
                v = v + 1;
                if(v==2){
                    w=0;
                    start_w=true;
                }
            }
            vCLTY = -20f;

            vCLTX = (float) Math.floor(Math.random() * (frameWidthCLT - vCLT.getWidth()));
        }
        if(appear_flg_v_clt==true) {
            vCLTY = vCLTY + 5f;
            vCLT.setVisibility(View.VISIBLE);

            boolean vHitCheckCLT = hitChecker(vCLTX + vCLT.getWidth()/2, vCLTY + vCLT.getWidth()/2);

            if (vHitCheckCLT == true) {

                soundCLT.playSoundV();

                vCLTY = frameHeightCLT + 30f;
                scoreCLT = scoreCLT + 10;

                letterAppearanceAfterCatched.setVisibility(View.VISIBLE);
                letterAppearanceAfterCatched.setText("V");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        letterAppearanceAfterCatched.setText("");
                    }
                },2000);

                //Changing Levels
                if(scoreCLT>500){
                    bucketCLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            if (vCLTY > frameHeightCLT) {
                appear_flg_v_clt = false;
            }
            vCLT.setX(vCLTX);
            vCLT.setY(vCLTY);

        }

        //w
        if(appear_flg_w_clt==false && timeCounttCLT % 1000==0 && start_w==true){
            // W waits for V's second spawn and opens TS, the third life-costing image.
            if (w<3 && appearing==true) {
                appear_flg_w_clt = true;
                w = w + 1;
                if(w==2){
                    ts=0;
                    start_ts=true;
                }
            }
            wCLTY = -20f;

            wCLTX = (float) Math.floor(Math.random() * (frameWidthCLT - wCLT.getWidth()));
        }
        if(appear_flg_w_clt==true) {
            wCLTY = wCLTY + 5f;
            wCLT.setVisibility(View.VISIBLE);

            boolean wHitCheckCLT = hitChecker(wCLTX + wCLT.getWidth()/2, wCLTY + wCLT.getWidth()/2);

            if (wHitCheckCLT == true) {

                soundCLT.playSoundW();

                wCLTY = frameHeightCLT + 30f;
                scoreCLT = scoreCLT + 10;

                letterAppearanceAfterCatched.setVisibility(View.VISIBLE);
                letterAppearanceAfterCatched.setText("W");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        letterAppearanceAfterCatched.setText("");
                    }
                },2000);

                //Changing Levels
                if(scoreCLT>500){
                    bucketCLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            if (wCLTY > frameHeightCLT) {
                appear_flg_w_clt = false;
            }
            wCLT.setX(wCLTX);
            wCLT.setY(wCLTY);

        }

        //ts
        if(appear_flg_ts_clt==false && timeCounttCLT % 1700==0 && start_ts==true){
            // TS spawns on multiples of 1700 and costs a life. Its second spawn opens X.
            if (ts<3 && appearing==true) {
                appear_flg_ts_clt = true;
                ts = ts + 1;
                if(ts==2){
                    x=0;
                    start_x=true;
                }
            }
            tSCLTY = -20f;

            tSCLTX = (float) Math.floor(Math.random() * (frameWidthCLT - tSCLT.getWidth()));
        }
        if(appear_flg_ts_clt==true) {
            tSCLTY = tSCLTY + 5f;
            tSCLT.setVisibility(View.VISIBLE);
            boolean tSHitCheckCLT = hitChecker(tSCLTX + tSCLT.getWidth()/2, tSCLTY + tSCLT.getWidth()/2);

            if (tSHitCheckCLT == true) {

                soundCLT.playSoundEnemy();

                tSCLTY = frameHeightCLT + 30f;
                lifeCLT--;

                // This is the third and last place where a lost life can end the round.
                if(lifeCLT==0){

                    gameOverCLT();
                    return;
                }

            }
            if (tSCLTY > frameHeightCLT) {
                appear_flg_ts_clt = false;
            }
            tSCLT.setX(tSCLTX);
            tSCLT.setY(tSCLTY);

        }

        //x
        if(appear_flg_x_clt==false && timeCounttCLT % 1000==0 && start_x==true){
            // X waits for TS's second spawn and opens Y.
            if (x<3 && appearing==true) {
                appear_flg_x_clt = true;
                x = x + 1;
                if(x==2){
                    y=0;
                    start_y=true;
                }
            }
            xCLTY = -20f;

            xCLTX = (float) Math.floor(Math.random() * (frameWidthCLT - xCLT.getWidth()));
        }
        if(appear_flg_x_clt==true) {
            xCLTY = xCLTY + 5f;
            xCLT.setVisibility(View.VISIBLE);

            boolean xHitCheckCLT = hitChecker(xCLTX + xCLT.getWidth()/2, xCLTY + xCLT.getWidth()/2);

            if (xHitCheckCLT == true) {

                soundCLT.playSoundX();

                xCLTY = frameHeightCLT + 30f;
                scoreCLT = scoreCLT + 10;

                letterAppearanceAfterCatched.setVisibility(View.VISIBLE);
                letterAppearanceAfterCatched.setText("X");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        letterAppearanceAfterCatched.setText("");
                    }
                },2000);

                //Changing Levels
                if(scoreCLT>500){
                    bucketCLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            if (xCLTY > frameHeightCLT) {
                appear_flg_x_clt = false;
            }
            xCLT.setX(xCLTX);
            xCLT.setY(xCLTY);

        }

        //y
        if(appear_flg_y_clt==false && timeCounttCLT % 1000==0 && start_y==true){
            // Y waits for X's second spawn and opens Z.
            if (y<3 && appearing==true) {
                appear_flg_y_clt = true;
                y = y + 1;
                if(y==2){
                    z=0;
                    start_z=true;
                }
            }
            yCLTY = -20f;

            yCLTX = (float) Math.floor(Math.random() * (frameWidthCLT - yCLT.getWidth()));
        }
        if(appear_flg_y_clt==true) {
            yCLTY = yCLTY + 5f;
            yCLT.setVisibility(View.VISIBLE);

            boolean yHitCheckCLT = hitChecker(yCLTX + yCLT.getWidth()/2, yCLTY + yCLT.getWidth()/2);

            if (yHitCheckCLT == true) {

                soundCLT.playSoundY();

                yCLTY = frameHeightCLT + 30f;
                scoreCLT = scoreCLT + 10;

                letterAppearanceAfterCatched.setVisibility(View.VISIBLE);
                letterAppearanceAfterCatched.setText("Y");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        letterAppearanceAfterCatched.setText("");
                    }
                },2000);

                //Changing Levels
                if(scoreCLT>500){
                    bucketCLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            if (yCLTY > frameHeightCLT) {
                appear_flg_y_clt = false;
            }
            yCLT.setX(yCLTX);
            yCLT.setY(yCLTY);

        }

        //z
        if(appear_flg_z_clt==false && timeCounttCLT % 1000==0 && start_z==true){
            // Z's second spawn resets N's counter, so once the chain has run through, N can fall
            // three more times and the whole cycle starts again.
            if (z<3 && appearing==true) {
                appear_flg_z_clt = true;
                z = z + 1;
                if(z==2){
                    n=0;
                    start_n=true;
                }
            }
            zCLTY = -20f;

            zCLTX = (float) Math.floor(Math.random() * (frameWidthCLT - zCLT.getWidth()));
        }
        if(appear_flg_z_clt==true) {
            zCLTY = zCLTY + 5f;
            zCLT.setVisibility(View.VISIBLE);

            boolean zHitCheckCLT = hitChecker(zCLTX + zCLT.getWidth()/2, zCLTY + zCLT.getWidth()/2);

            if (zHitCheckCLT == true) {

                soundCLT.playSoundZ();

                zCLTY = frameHeightCLT + 30f;
                scoreCLT = scoreCLT + 10;

                letterAppearanceAfterCatched.setVisibility(View.VISIBLE);
                letterAppearanceAfterCatched.setText("Z");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        letterAppearanceAfterCatched.setText("");
                    }
                },2000);

                //Changing Levels
                if(scoreCLT>500){
                    bucketCLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            if (zCLTY > frameHeightCLT) {
                appear_flg_z_clt = false;
            }
            zCLT.setX(zCLTX);
            zCLT.setY(zCLTY);

        }

        //ActionCheckCLT
        if(action_flg_clt==true){
            //for bucket
            bucketCLTX += 14;
            // While a finger is down the bucket moves right by 14 px per tick (700 px per second);
            // otherwise it moves left. Both directions show the same drawable.
            bucketCLT.setImageDrawable(imageBucketLeft);
        }
        else{
            //for bucket

            bucketCLTX -= 14;
            bucketCLT.setImageDrawable(imageBucketLeft);
        }

        // The bucket is clamped so it stays fully inside the frame. Example: a 1080 px frame and a
        // 180 px bucket keep X between 0 and 900, so a bucket at 895 moving right stops at 900.
        if(bucketCLTX<0){
            bucketCLTX=0;
            bucketCLT.setImageDrawable(imageBucketLeft);
        }
        if(frameWidthCLT-bucketSizeCLT<bucketCLTX){
            bucketCLTX=frameWidthCLT-bucketSizeCLT;
            bucketCLT.setImageDrawable(imageBucketLeft);
        }

        // The bucket's Y never changes, so catches can only happen from its row down to the bottom
        // of the frame.
        bucketCLT.setX(bucketCLTX);
        bucketCLT.setY(bucketCLTY);
        // The labels are rewritten from the fields at the end of every full tick, which includes
        // the first tick of a round.
        scoreLabelCLT.setText("Score : " + scoreCLT);
        lifeLabelCLT.setText("X" + lifeCLT);

    }

    /**
     * Ends a lost round. It stops the timer and sets it to null, clears start_flg_clt so touches
     * are ignored, waits one second, swaps the game views for the start-screen views, and stores
     * the score. It is called from changePosCLT, so it runs on the main thread.
     */
    public void gameOverCLT(){
        soundCLT.playSoundGameOver();
        //Stop timer
        timer.cancel();
        // timer is set to null so that onDestroy sees there is nothing to cancel.
        timer = null;

        //Make flag false
        start_flg_clt=false;

        //methods work after sleep
        try {
            // This sleep blocks the main thread for one second before the game-over views are set,
            // and the screen is not redrawn during that time.
            TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        //makes the imagaes visible
        startGameBtnCLT.setVisibility(View.VISIBLE);
        highScoreLabelCLT.setVisibility(View.VISIBLE);
        quitBtnStartLayoutCLT.setVisibility(View.VISIBLE);
        backToEnglishTopicsBtnCLT.setVisibility(View.VISIBLE);
        gameOverTextCLT.setVisibility(View.VISIBLE);
        sadImageCLT.setVisibility(View.VISIBLE);


        //hide visibility of images
        collectCLTText.setVisibility(View.INVISIBLE);
        // Hiding the pause image stops it from being tapped while no timer exists.
        pauseImageCLT.setVisibility(View.INVISIBLE);
        bucketCLT.setVisibility(View.INVISIBLE);
        nCLT.setVisibility(View.INVISIBLE);
        oCLT.setVisibility(View.INVISIBLE);
        pCLT.setVisibility(View.INVISIBLE);
        qCLT.setVisibility(View.INVISIBLE);
        rCLT.setVisibility(View.INVISIBLE);
        sCLT.setVisibility(View.INVISIBLE);
        tCLT.setVisibility(View.INVISIBLE);
        uCLT.setVisibility(View.INVISIBLE);
        vCLT.setVisibility(View.INVISIBLE);
        wCLT.setVisibility(View.INVISIBLE);
        xCLT.setVisibility(View.INVISIBLE);
        yCLT.setVisibility(View.INVISIBLE);
        zCLT.setVisibility(View.INVISIBLE);
        nSCLT.setVisibility(View.INVISIBLE);
        rSCLT.setVisibility(View.INVISIBLE);
        tSCLT.setVisibility(View.INVISIBLE);


        //Show score
        highScoreLabelCLT.setText("Score: "+scoreCLT);
        scoreLabelCLT.setText("Score : " + scoreCLT);
        lifeLabelCLT.setText("X" + lifeCLT);

        //Submit Score
        Common.categoryId="02";
        Common.categoryName="Capital Letters";
        // Only a signed-in user's score is stored, under a child key made of the user name, an
        // underscore and 02, replacing any earlier score for that user in this category. Without a
        // user, only the label is set.
        if(Common.currentUser!=null) {
            category_score.child(String.format("%s_%s", Common.currentUser.getUserName(), Common
                    .categoryId)).setValue(new CategoryScore(String.format("%s_%s", Common.currentUser.getUserName(), Common.categoryId),
                    Common.currentUser.getUserName(),
                    String.valueOf(scoreCLT),
                    Common.categoryId,
                    Common.categoryName));
        }
        else
            highScoreLabelCLT.setText("Score: "+scoreCLT);
    }

    //Touch Events
    @Override
    public boolean onTouchEvent(MotionEvent event){

        // Only the press state matters: ACTION_DOWN sets the bucket moving right and ACTION_UP
        // sets it moving left, wherever on the screen the touch lands. Outside a round the event
        // is ignored, but returning true still consumes it.
        if(start_flg_clt==true) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                action_flg_clt = true;

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                action_flg_clt = false;

            }
        }

        return true;
    }

    //Collision Detection
    public boolean hitChecker(float x, float y){
        // A point counts as caught when it lies within the bucket's horizontal span and anywhere
        // from the bucket's top edge down to the frame bottom. Example: bucket at X 300, width
        // 180, top 1500, frame height 1700; point 390, 1520 is caught, but point 500, 1520 is not,
        // since 500 is past 480.
        if(bucketCLTX<=x && x<=bucketCLTX+bucketSizeCLT && bucketCLTY<=y && y<=frameHeightCLT){
            return true;
        }
        return false;
    }
    /**
     * Click handler that starts a round. It resets every counter, start flag and in-play flag,
     * hides the start-screen views, measures the frame the first time it runs, puts the bucket at
     * the left edge and schedules the tick timer.
     */
    public void startGameCLT(View view){

        soundCLT.playSoundClick();


        //setting all the variable back to default
        n=0;
        o=0;
        p=0;
        q=0;
        r=0;
        s=0;
        t=0;
        u=0;
        v=0;
        w=0;
        x=0;
        y=0;
        z=0;
        ns=0;
        rs=0;
        ts=0;
        start_n = false;
        start_o = false;
        start_p = false;
        start_q = false;
        start_r = false;
        start_s = false;
        start_t = false;
        start_u = false;
        start_v = false;
        start_w = false;
        start_x = false;
        start_y = false;
        start_z = false;
        start_ns = false;
        start_rs = false;
        start_ts = false;
        // start_flg_clt is set before the timer exists, because every timer run checks it before
        // posting a tick.
        start_flg_clt=true;
        appearing = true;
        pause_flag_clt=false;
        letterAppearanceAfterCatched.setVisibility(View.INVISIBLE);

        //Make all flags false
        appear_flg_n_clt = false;
        appear_flg_o_clt = false;
        appear_flg_p_clt = false;
        appear_flg_q_clt = false;
        appear_flg_r_clt = false;
        appear_flg_s_clt = false;
        appear_flg_t_clt = false;
        appear_flg_u_clt = false;
        appear_flg_v_clt = false;
        appear_flg_w_clt = false;
        appear_flg_x_clt = false;
        appear_flg_y_clt = false;
        appear_flg_z_clt = false;
        appear_flg_ns_clt = false;
        appear_flg_rs_clt = false;
        appear_flg_ts_clt = false;

        //hiding visibilty of images
        startGameBtnCLT.setVisibility(View.INVISIBLE);
        highScoreLabelCLT.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutCLT.setVisibility(View.INVISIBLE);
        backToEnglishTopicsBtnCLT.setVisibility(View.INVISIBLE);
        informationTextCLT.setVisibility(View.INVISIBLE);
        gameOverTextCLT.setVisibility(View.INVISIBLE);
        sadImageCLT.setVisibility(View.INVISIBLE);
        collectCLTText.setVisibility(View.INVISIBLE);

        //hides the pause menu
        pauseLayoutCLT.setVisibility(View.INVISIBLE);
        pauseImageCLT.setClickable(true);

        // The frame and bucket are measured only once, the first time a round starts; a height of
        // zero means they have not been measured yet. The bucket's laid-out Y becomes its fixed
        // row for every round.
        if(frameHeightCLT==0){

            frameHeightCLT = gameFrameCLT.getHeight();
            frameWidthCLT = gameFrameCLT.getWidth();

            initialFrameWidthCLT=frameWidthCLT;

            scoreLabelCLT.setVisibility(View.VISIBLE);

            bucketSizeCLT = bucketCLT.getWidth();
            bucketCLTX = bucketCLT.getX();
            bucketCLTY = bucketCLT.getY();

        }
        // bucketCLTX is reset together with the view; otherwise the next tick would move the view
        // back to the old field value.
        bucketCLT.setX(0.0f);
        bucketCLTX = 0;
        // Images are parked at Y 300 and hidden. The spawn step moves each one to -20 before it is
        // shown, and the Y fields read back below matter only until then.
        nCLT.setY(300.0f);
        oCLT.setY(300.0f);
        pCLT.setY(300.0f);
        qCLT.setY(300.0f);
        rCLT.setY(300.0f);
        sCLT.setY(300.0f);
        tCLT.setY(300.0f);
        uCLT.setY(300.0f);
        vCLT.setY(300.0f);
        wCLT.setY(300.0f);
        xCLT.setY(300.0f);
        yCLT.setY(300.0f);
        zCLT.setY(300.0f);
        nSCLT.setY(300.0f);
        rSCLT.setY(300.0f);
        tSCLT.setY(300.0f);

        nCLTY = nCLT.getY();
        oCLTY = oCLT.getY();
        pCLTY = pCLT.getY();
        qCLTY = qCLT.getY();
        rCLTY = rCLT.getY();
        sCLTY = sCLT.getY();
        tCLTY = tCLT.getY();
        uCLTY = uCLT.getY();
        vCLTY = vCLT.getY();
        wCLTY = wCLT.getY();
        xCLTY = xCLT.getY();
        yCLTY = yCLT.getY();
        xCLTY = xCLT.getY();
        nSCLTY = nSCLT.getY();
        rSCLTY = rSCLT.getY();
        tSCLTY = tSCLT.getY();

        //setting the visibility of gameElemenets
        bucketCLT.setVisibility(View.VISIBLE);
        nCLT.setVisibility(View.INVISIBLE);
        oCLT.setVisibility(View.INVISIBLE);
        pCLT.setVisibility(View.INVISIBLE);
        qCLT.setVisibility(View.INVISIBLE);
        rCLT.setVisibility(View.INVISIBLE);
        sCLT.setVisibility(View.INVISIBLE);
        tCLT.setVisibility(View.INVISIBLE);
        uCLT.setVisibility(View.INVISIBLE);
        vCLT.setVisibility(View.INVISIBLE);
        wCLT.setVisibility(View.INVISIBLE);
        xCLT.setVisibility(View.INVISIBLE);
        yCLT.setVisibility(View.INVISIBLE);
        zCLT.setVisibility(View.INVISIBLE);
        nSCLT.setVisibility(View.INVISIBLE);
        rSCLT.setVisibility(View.INVISIBLE);
        tSCLT.setVisibility(View.INVISIBLE);

        //variable related
        timeCountCLT = 0;
        timeCounttCLT = 0;
        scoreCLT = 0;
        scoreLabelCLT.setText("Score : 0");
        // Each round starts with three lives. The life label is rewritten from lifeCLT at the end
        // of the first tick.
        lifeCLT = 3;
        lifeLabelCLT.setText("X5");

        //make pause image clickable
        pauseImageCLT.setClickable(true);

        //Setting pause image
        pauseImageCLT.setVisibility(View.VISIBLE);

        // A Timer runs its task on its own thread, starting now and then every 20 ms. The task
        // posts changePosCLT to handler so that views are changed on the main thread, and posts
        // nothing while start_flg_clt is false. A new Timer is made for each round because a
        // cancelled Timer cannot be scheduled again.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(start_flg_clt==true) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosCLT();
                        }
                    });
                }
            }
        }, 0, 20);

    }
    /**
     * Resets and starts a round with the same steps as startGameCLT, so the two methods must be
     * changed together.
     */
    public void restartGameCLT(View view){

        soundCLT.playSoundClick();

        //setting all the variable back to default
        n=0;
        o=0;
        p=0;
        q=0;
        r=0;
        s=0;
        t=0;
        u=0;
        v=0;
        w=0;
        x=0;
        y=0;
        z=0;
        ns=0;
        rs=0;
        ts=0;
        start_n = false;
        start_o = false;
        start_p = false;
        start_q = false;
        start_r = false;
        start_s = false;
        start_t = false;
        start_u = false;
        start_v = false;
        start_w = false;
        start_x = false;
        start_y = false;
        start_z = false;
        start_ns = false;
        start_rs = false;
        start_ts = false;

        // This must be true before the new timer runs, or its task posts no ticks.
        start_flg_clt=true;
        appearing = true;
        pause_flag_clt=false;
        letterAppearanceAfterCatched.setVisibility(View.INVISIBLE);

        //Make all flags false
        appear_flg_n_clt = false;
        appear_flg_o_clt = false;
        appear_flg_p_clt = false;
        appear_flg_q_clt = false;
        appear_flg_r_clt = false;
        appear_flg_s_clt = false;
        appear_flg_t_clt = false;
        appear_flg_u_clt = false;
        appear_flg_v_clt = false;
        appear_flg_w_clt = false;
        appear_flg_x_clt = false;
        appear_flg_y_clt = false;
        appear_flg_z_clt = false;
        appear_flg_ns_clt = false;
        appear_flg_rs_clt = false;
        appear_flg_ts_clt = false;

        //hiding visibilty of images
        startGameBtnCLT.setVisibility(View.INVISIBLE);
        highScoreLabelCLT.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutCLT.setVisibility(View.INVISIBLE);
        backToEnglishTopicsBtnCLT.setVisibility(View.INVISIBLE);
        informationTextCLT.setVisibility(View.INVISIBLE);
        gameOverTextCLT.setVisibility(View.INVISIBLE);
        sadImageCLT.setVisibility(View.INVISIBLE);
        collectCLTText.setVisibility(View.INVISIBLE);

        //hides the pause menu
        pauseLayoutCLT.setVisibility(View.INVISIBLE);
        pauseImageCLT.setClickable(true);

        // The frame is measured here only if no earlier start has done it already.
        if(frameHeightCLT==0){

            frameHeightCLT = gameFrameCLT.getHeight();
            frameWidthCLT = gameFrameCLT.getWidth();

            initialFrameWidthCLT=frameWidthCLT;

            scoreLabelCLT.setVisibility(View.VISIBLE);

            bucketSizeCLT = bucketCLT.getWidth();
            bucketCLTX = bucketCLT.getX();
            bucketCLTY = bucketCLT.getY();

        }
        bucketCLT.setX(0.0f);
        bucketCLTX = 0;
        nCLT.setY(300.0f);
        oCLT.setY(300.0f);
        pCLT.setY(300.0f);
        qCLT.setY(300.0f);
        rCLT.setY(300.0f);
        sCLT.setY(300.0f);
        tCLT.setY(300.0f);
        uCLT.setY(300.0f);
        vCLT.setY(300.0f);
        wCLT.setY(300.0f);
        xCLT.setY(300.0f);
        yCLT.setY(300.0f);
        zCLT.setY(300.0f);
        nSCLT.setY(300.0f);
        rSCLT.setY(300.0f);
        tSCLT.setY(300.0f);

        nCLTY = nCLT.getY();
        oCLTY = oCLT.getY();
        pCLTY = pCLT.getY();
        qCLTY = qCLT.getY();
        rCLTY = rCLT.getY();
        sCLTY = sCLT.getY();
        tCLTY = tCLT.getY();
        uCLTY = uCLT.getY();
        vCLTY = vCLT.getY();
        wCLTY = wCLT.getY();
        xCLTY = xCLT.getY();
        yCLTY = yCLT.getY();
        xCLTY = xCLT.getY();
        nSCLTY = nSCLT.getY();
        rSCLTY = rSCLT.getY();
        tSCLTY = tSCLT.getY();

        //setting the visibility of gameElemenets
        bucketCLT.setVisibility(View.VISIBLE);
        nCLT.setVisibility(View.INVISIBLE);
        oCLT.setVisibility(View.INVISIBLE);
        pCLT.setVisibility(View.INVISIBLE);
        qCLT.setVisibility(View.INVISIBLE);
        rCLT.setVisibility(View.INVISIBLE);
        sCLT.setVisibility(View.INVISIBLE);
        tCLT.setVisibility(View.INVISIBLE);
        uCLT.setVisibility(View.INVISIBLE);
        vCLT.setVisibility(View.INVISIBLE);
        wCLT.setVisibility(View.INVISIBLE);
        xCLT.setVisibility(View.INVISIBLE);
        yCLT.setVisibility(View.INVISIBLE);
        zCLT.setVisibility(View.INVISIBLE);
        nSCLT.setVisibility(View.INVISIBLE);
        rSCLT.setVisibility(View.INVISIBLE);
        tSCLT.setVisibility(View.INVISIBLE);

        //variable related
        timeCountCLT = 0;
        timeCounttCLT = 0;
        scoreCLT = 0;
        scoreLabelCLT.setText("Score : 0");
        lifeCLT = 3;
        lifeLabelCLT.setText("X5");

        //make pause image clickable
        pauseImageCLT.setClickable(true);

        //Setting pause image
        pauseImageCLT.setVisibility(View.VISIBLE);

        // The previous timer was cancelled by game over or pause, so a fresh one is needed.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(start_flg_clt==true) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosCLT();
                        }
                    });
                }
            }
        }, 0, 20);

    }
    /**
     * Pauses the round. It cancels the timer and sets it to null, calls onPause directly, shows
     * the pause menu and disables the pause image so it cannot be tapped again while paused. The
     * three menu listeners are set anew on every pause, each replacing the one from the pause
     * before.
     */
    public void pauseBtnCLT(View view){

        soundCLT.playSoundPaused();

        //pause timer
        timer.cancel();
        timer = null;

        onPause();

        //shows the pause menu
        pauseLayoutCLT.setVisibility(View.VISIBLE);

        //disables the pause image
        pauseImageCLT.setClickable(false);



        // Continue must schedule a fresh timer because the old one was cancelled. Unlike the start
        // timer, this task posts a tick on every run without checking start_flg_clt.
        continueButtonCLT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                soundCLT.playSoundPaused();

                //Resume game
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                changePosCLT();
                            }
                        });
                    }
                }, 0, 20);

                //makes pause image clickable again
                pauseImageCLT.setClickable(true);

                //hiding pause menu
                pauseLayoutCLT.setVisibility(View.INVISIBLE);
                // The pause image is shown and made clickable again, so the round can be paused
                // once more.
                pauseImageCLT.setVisibility(View.VISIBLE);

            }
        });
        // Exit moves the task to the back and then ends the whole app process, so nothing after
        // these calls runs.
        exitButtonPauseCLT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                soundCLT.playSoundClick();

                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });
        // Reads Boy again from the launching intent to choose the level-select screen for the boy
        // or the girl bucket, and passes opened2. The timer stays cancelled, since pausing stopped
        // it.
        backButtonPauseCLT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundCLT.playSoundClick();
                boyOrGirl=getIntent().getExtras().getBoolean("Boy");
                if(boyOrGirl) {
                    Intent intent = new Intent(CapitalLettersLevelTwoActivity.this, CapitalLettersLevelBoy.class);
                    intent.putExtra("opened2",opened2);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(CapitalLettersLevelTwoActivity.this, CapitalLetersLevel.class);
                    intent.putExtra("opened2",opened2);
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * Takes the same exit path as the pause menu's exit button: the app process ends.
     */
    public void quitGameCLT(View view){
            soundCLT.playSoundClick();
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
    }

    /**
     * Opens the level-select screen chosen by the Boy extra, as the pause menu's back button does.
     * This activity is left open underneath.
     */
    public void backToEnglishTopicsCLT(View view){

        soundCLT.playSoundClick();
        boyOrGirl=getIntent().getExtras().getBoolean("Boy");
        if(boyOrGirl) {
            Intent intent = new Intent(this, CapitalLettersLevelBoy.class);
            intent.putExtra("opened2",opened2);
            startActivity(intent);
        }
        else {
            Intent intent = new Intent(this, CapitalLetersLevel.class);
            intent.putExtra("opened2",opened2);
            startActivity(intent);
        }
    }

    /**
     * Leaving out the super call means the system back key never leaves this screen; only the
     * on-screen buttons navigate away.
     */
    @Override
    public void onBackPressed() {

        //does nothings on back press
    }

    /**
     * The tick timer runs on its own thread, so it is stopped with the screen, whether the screen
     * closes after a win or is left in the middle of a round.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null after game over or pause, so it is checked before being cancelled.
        if (timer != null) {
            timer.cancel();
        }
    }
}
