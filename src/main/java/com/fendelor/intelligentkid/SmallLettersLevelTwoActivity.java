/*
 * Runs a catch game: letters fall, and a bucket slides right while a finger is down and left
 * otherwise. Catching a letter adds 10 points, and catching nc, rc or tc costs one of three lives.
 * A score above 500 opens ContratzAll; zero lives show the end screen and, for a signed-in user,
 * save the score to Firebase Realtime Database. A Timer thread fires every 20 ms and posts each
 * tick to the main-thread handler, which runs changePosSMLT. startGameSMLT or restartGameSMLT must
 * run first, since they measure the frame and create the timer.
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
 * One screen instance serves every round. The views found in onCreate are reused, and all
 * per-round state lives in the fields below. startGameSMLT and restartGameSMLT reset that state
 * before each new timer starts.
 */
public class SmallLettersLevelTwoActivity extends AppCompatActivity {

    FirebaseDatabase database;
    /**
     * Points at the Category_Score node. Only gameOverSMLT writes under it, one child per user and
     * category, and only when a user is signed in.
     */
    DatabaseReference category_score;

    /**
     * One view per falling object. tCSMLT, rCSMLT and nCSMLT take a life when caught; every other
     * one adds 10 points.
     */
    private ImageView nSMLT, oSMLT, pSMLT, qSMLT, rSMLT, sSMLT, tSMLT, uSMLT, vSMLT, wSMLT, xSMLT, ySMLT, zSMLT, tCSMLT, rCSMLT, nCSMLT;
    private TextView pausedTitleSMLT;
    /**
     * letterAppearAfterCatchingIt shows the last caught letter for 2 seconds. The other labels are
     * switched between the running round and the start or end screen.
     */
    private TextView scoreLabelSMLT, lifeLabelSMLT, highScoreLabelSMLT, collectSMLTText, gameOverTextSMLT, letterAppearAfterCatchingIt;
    private ImageView bucketSMLT, pauseImageSMLT, sadImageSMLT;
    private TextView informationTextSMLT;
    private LinearLayout pauseLayoutSMLT, startLayoutSMLT;
    private FrameLayout gameFrameSMLT;
    /**
     * The frame size and bucket width are read once, in the first start or restart call. While
     * frameHeightSMLT is still 0 they have not been measured, and no tick may run before that.
     */
    private int frameHeightSMLT, initialFrameWidthSMLT, frameWidthSMLT, bucketSizeSMLT;
    /**
     * continueButtonSMLT, exitButtonPauseSMLT and backButtonPauseSMLT belong to the pause menu and
     * get their listeners in pauseBtnSMLT. The start, quit and back-to-topics buttons are shown
     * and hidden together with the end screen.
     */
    private Button continueButtonSMLT, exitButtonPauseSMLT, startGameBtnSMLT, restartButtonSMLT, backButtonPauseSMLT, backToEnglishTopicsBtnSMLT, quitBtnStartLayoutSMLT;

    /**
     * X of each object, kept as a float field and pushed to its view with setX each tick. Movement
     * is therefore computed here and never read back from the views during a round.
     */
    private float nSMLTX=0, oSMLTX=0, pSMLTX=0, qSMLTX=0, rSMLTX=0, sSMLTX=0, tSMLTX=0, uSMLTX=0, vSMLTX=0, wSMLTX=0, xSMLTX=0, ySMLTX=0, zSMLTX=0, tCSMLTX=0, rCSMLTX=0, nCSMLTX=0;
    /**
     * Y of each object. It is -20 at release and grows by 5 or 8 per tick. Right after a catch it
     * is set to frameHeightSMLT+30, so the off-frame check retires the object in that same tick.
     */
    private float nSMLTY=0, oSMLTY=0, pSMLTY=0, qSMLTY=0, rSMLTY=0, sSMLTY=0, tSMLTY=0, uSMLTY=0, vSMLTY=0, wSMLTY=0, xSMLTY=0, ySMLTY=0, zSMLTY=0, tCSMLTY=0, rCSMLTY=0, nCSMLTY=0;
    /**
     * bucketSMLTY is taken from the layout once and never changes. bucketSMLTX is clamped every
     * tick to the range 0 to frameWidthSMLT minus bucketSizeSMLT.
     */
    private float bucketSMLTX=0, bucketSMLTY=0;

    /**
     * timeCounttSMLT grows by 50 per tick. A %1000 check therefore matches every 20th tick and a
     * %1700 check every 34th tick, which is every 400 ms and every 680 ms at the 20 ms period.
     * lifeSMLT and scoreSMLT are set to 3 and 0 at the start of each round.
     */
    private int timeCountSMLT, timeCounttSMLT = 0, lifeSMLT, scoreSMLT, highScoreSMLT = 0;

    /**
     * Created during construction on the main thread, so it posts to the main looper. Ticks
     * scheduled from the timer thread therefore run changePosSMLT where views may be changed.
     */
    private Handler handler = new Handler();

    /**
     * start_flg_smlt is true only during a round. Touches, and the ticks scheduled by start and
     * restart, are ignored while it is false.
     */
    private boolean start_flg_smlt = false;
    /**
     * True while a finger is down; it makes the bucket move right instead of left.
     */
    private boolean action_flg_smlt = false;

    /**
     * Release counters. An object is released at most three times, then waits until its
     * predecessor in the chain sets its counter back to 0 on that predecessor's second release.
     */
    private int n=0, o=0, p=0, q=0, r=0, s=0, t=0, u=0, v=0, w=0, x=0, y=0, z=0, rc=0, nc=0, tc=0;
    /**
     * Each flag lets the matching object be released at all. The flags start false in every round
     * and are switched on one by one as the chain advances.
     */
    private boolean start_n=false, start_o=false, start_p=false, start_q=false, start_r=false, start_s=false, start_t=false, start_u=false, start_v=false, start_w=false, start_x=false, start_y=false, start_z=false, start_rc=false, start_nc=false, start_tc=false;

    /**
     * Cleared on a win. After that no counter advances and no object is newly released, while
     * objects already falling keep moving for the rest of the tick.
     */
    private boolean appearing = true;

    private int level = 2;

    /**
     * True from an object's release until it passes the frame bottom, by falling or by being
     * caught. Only flagged objects move, are shown and are hit-tested.
     */
    private boolean appear_flg_n_smlt = false, appear_flg_o_smlt = false, appear_flg_p_smlt = false, appear_flg_q_smlt = false, appear_flg_r_smlt = false, appear_flg_s_smlt = false, appear_flg_t_smlt = false, appear_flg_u_smlt = false, appear_flg_v_smlt = false;
    private boolean appear_flg_w_smlt = false, appear_flg_x_smlt = false, appear_flg_y_smlt = false, appear_flg_z_smlt = false, appear_flg_rc_smlt = false, appear_flg_tc_smlt = false, appear_flg_nc_smlt = false;

    /**
     * Plays every click, catch, enemy, pause and game-over sound on this screen.
     */
    private SoundPlayer soundSMLT;
    /**
     * Created by start, restart and continue. Pause and game over cancel it and set it to null; a
     * win only cancels it.
     */
    private Timer timer;
    private boolean pause_flag_smlt = false;

    /**
     * Read from the launching intent's "Boy" extra. It picks the bucket image and the level screen
     * to go back to, and is passed on to ContratzAll.
     */
    private boolean boyOrGirl;
    /**
     * Never reassigned, so the "opened2" extra sent to the level screens is always true.
     */
    private boolean opened2 = true;
    private Drawable imageBucketLeft, imageBucketRight;

    private boolean game_finish_flag_smlt = false;

    //ad
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every view id looked up below, or the matching field stays null
        // and the first use throws.
        setContentView(R.layout.activity_small_letters_level_two);

        //category_score
        database = FirebaseDatabase.getInstance();
        // Only the reference is taken here. Nothing is written until a round ends with a signed-in
        // user.
        category_score = database.getReference("Category_Score");

        /*****************************OBJECT INITIALIZE******************************************/
        //Initialize
        gameFrameSMLT    = findViewById(R.id.game_frame_smlt);
        // Positions and sizes of these views are not read here. They are read later, in the start
        // methods, once layout has given them a size.
        bucketSMLT = findViewById(R.id.bucket_smlt);
        nSMLT = findViewById(R.id.n_smlt);
        oSMLT = findViewById(R.id.o_smlt);
        pSMLT = findViewById(R.id.p_smlt);
        qSMLT = findViewById(R.id.q_smlt);
        rSMLT = findViewById(R.id.r_smlt);
        sSMLT = findViewById(R.id.s_smlt);
        tSMLT = findViewById(R.id.t_smlt);
        uSMLT = findViewById(R.id.u_smlt);
        vSMLT = findViewById(R.id.v_smlt);
        wSMLT = findViewById(R.id.w_smlt);
        xSMLT = findViewById(R.id.x_smlt);
        ySMLT = findViewById(R.id.y_smlt);
        zSMLT = findViewById(R.id.z_smlt);
        tCSMLT = findViewById(R.id.tc_smlt);
        rCSMLT = findViewById(R.id.rc_smlt);
        nCSMLT = findViewById(R.id.nc_smlt);
        scoreLabelSMLT = findViewById(R.id.score_label_smlt);
        lifeLabelSMLT = findViewById(R.id.life_label_smlt);
        pauseImageSMLT = findViewById(R.id.pause_btn_smlt);
        pauseLayoutSMLT = findViewById(R.id.pause_menu_layout_smlt);
        continueButtonSMLT = findViewById(R.id.continue_btn_smlt);
        backButtonPauseSMLT = findViewById(R.id.back_btn_smlt);
        exitButtonPauseSMLT = findViewById(R.id.exit_btn_smlt);
        restartButtonSMLT = findViewById(R.id.restart_btn_smlt);
        pausedTitleSMLT = findViewById(R.id.game_paused_title_smlt);
        startGameBtnSMLT = findViewById(R.id.start_game_smlt);
        startLayoutSMLT = findViewById(R.id.start_layout_smlt);
        backToEnglishTopicsBtnSMLT = findViewById(R.id.back_to_english_topics_smlt);
        quitBtnStartLayoutSMLT = findViewById(R.id.quit_btn_start_layout_smlt);
        highScoreLabelSMLT = findViewById(R.id.high_score_label_smlt);
        informationTextSMLT = findViewById(R.id.information_text_view_smlt);
        collectSMLTText = findViewById(R.id.collect_the_smlt_text);
        gameOverTextSMLT = findViewById(R.id.game_over_text_smlt);
        sadImageSMLT = findViewById(R.id.sad_imoji_smlt);
        letterAppearAfterCatchingIt  = findViewById(R.id.one_plus_one_smlt);
        // A single player instance is kept for the screen's lifetime and used by every sound call
        // in this file.
        soundSMLT = new SoundPlayer(this);

        //ImageBucket Initializes
        boyOrGirl=getIntent().getExtras().getBoolean("Boy");
        // boyOrGirl comes from the launching intent's extras, which must be present because
        // getExtras() returns null for an intent without extras. True picks the boy bucket image
        // and false the girl one.
        if (boyOrGirl){
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_boy);
        }else {
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_girl);
        }

        //Ad
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // The banner is loaded once per screen with a default request. loadAd returns at once and
        // the game never waits on the ad.
        mAdView = findViewById(R.id.adViewSLT);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Runs one tick on the main thread. For each object in chain order it releases the object at a
     * random X when its slot comes up, drops it, tests for a catch and applies score or life loss.
     * Then it moves the bucket and refreshes both labels. The chain order is n, o, p, nc, q, r, s,
     * t, rc, u, v, w, tc, x, y, z, and z leads back to n. An object unlocked earlier in a tick can
     * be released later in the same tick if its slot matches.
     */
    public void changePosSMLT(){

        /*******************FOR OBJECT*******************************/
        timeCountSMLT += 20;
        // Only multiples of 50 occur, so each modulo test picks fixed tick numbers. After a reset
        // the first 1000 match is tick 20 and the first 1700 match is tick 34.
        timeCounttSMLT += 50;

        //for n_smlt
        if (!appear_flg_n_smlt && timeCounttSMLT%1000==0){
            if (n < 3 && appearing){
                appear_flg_n_smlt = true;
                n++;
                if (n==2){
                    o = 0;
                    start_o = true;
                }
            }
            nSMLTY = -20;
            // Math.random() lies in [0,1), so X runs from 0 to just under the frame width minus
            // the view width, keeping the object inside the frame. Example: a 1080 px frame and a
            // 120 px view give X from 0 to 959.
            nSMLTX = (float) Math.floor(Math.random() * (frameWidthSMLT - nSMLT.getWidth()));
        }
        if (appear_flg_n_smlt){
            // 5 px per tick is 250 px per second. With a 1500 px frame an uncaught n goes from -20
            // to past the bottom after 305 ticks, about 6.1 s, and is released again at the next
            // 1000 slot.
            nSMLTY +=5;
            nSMLT.setVisibility(View.VISIBLE);
            // The hit point is the object's centre. Width is used for both offsets, so for a
            // non-square view the vertical point is not the true centre.
            if (hitChecker(nSMLTX + nSMLT.getWidth()/2, nSMLTY + nSMLT.getWidth()/2)){
                soundSMLT.playSoundN();
                // Moving the object below the frame makes the check further down retire it in this
                // tick, so one catch scores only once.
                nSMLTY = frameHeightSMLT+30;
                // Each letter catch is worth 10 points. The win branch below first opens at the
                // 51st catch, at 510.
                scoreSMLT +=10;

                letterAppearAfterCatchingIt.setVisibility(View.VISIBLE);
                letterAppearAfterCatchingIt.setText("n");
                // This posts to the main thread to clear the text 2 seconds later, while the view
                // stays visible with empty text. If another letter is caught within those 2
                // seconds, the older runnable clears the newer letter early.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        letterAppearAfterCatchingIt.setText("");
                    }
                }, 2000);

                // The test is strictly greater than 500, so a score of exactly 500 does not win.
                if (scoreSMLT>500){
                    bucketSMLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    // CLEAR_TASK together with NEW_TASK clears the current task before ContratzAll
                    // starts. That takes this activity down, and its onDestroy runs.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    // The timer is cancelled but not nulled, and the rest of this tick still runs.
                    // The later cancel in onDestroy has no further effect.
                    timer.cancel();
                    startActivity(intent);
                    // The ticks stop with the timer, and no new letters spawn.
                    appearing = false;
                }
            }
            // Retires the object whether it fell or was just caught. Its view keeps its last
            // position below the frame until its next release.
            if (nSMLTY > frameHeightSMLT){
                appear_flg_n_smlt = false;
            }
            nSMLT.setX(nSMLTX);
            nSMLT.setY(nSMLTY);
        }

        //for o_smlt
        if (!appear_flg_o_smlt && timeCounttSMLT%1000==0 && start_o){
            if (o < 3 && appearing){
                appear_flg_o_smlt = true;
                o++;
                if (o==2){
                    p = 0;
                    start_p = true;
                }
            }

            oSMLTY = -20;
            oSMLTX = (float) Math.floor(Math.random() * (frameWidthSMLT - oSMLT.getWidth()));
        }
        if (appear_flg_o_smlt){
            // o falls 5 px per tick, the same speed as n.
            oSMLTY +=5;
            oSMLT.setVisibility(View.VISIBLE);

            if (hitChecker(oSMLTX + oSMLT.getWidth()/2, oSMLTY + oSMLT.getWidth()/2)){
                soundSMLT.playSoundO();
                oSMLTY = frameHeightSMLT+30;
                scoreSMLT +=10;

                letterAppearAfterCatchingIt.setVisibility(View.VISIBLE);
                letterAppearAfterCatchingIt.setText("o");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        letterAppearAfterCatchingIt.setText("");
                    }
                }, 2000);

                if (scoreSMLT>500){
                    bucketSMLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (oSMLTY > frameHeightSMLT){
                appear_flg_o_smlt = false;
            }
            oSMLT.setX(oSMLTX);
            oSMLT.setY(oSMLTY);
        }

        //for p_smlt
        if (!appear_flg_p_smlt && timeCounttSMLT%1000==0 && start_p){
            if (p < 3 && appearing){
                appear_flg_p_smlt = true;
                p++;
                if (p==2){
                    nc = 0;
                    start_nc = true;
                }
            }

            pSMLTY = -20;
            pSMLTX = (float) Math.floor(Math.random() * (frameWidthSMLT - pSMLT.getWidth()));
        }
        if (appear_flg_p_smlt){
            // p falls 8 px per tick, 400 px per second. On a 1500 px frame it needs 191 ticks,
            // about 3.8 s, to pass the bottom, against 305 ticks for a 5 px object.
            pSMLTY +=8;
            pSMLT.setVisibility(View.VISIBLE);

            if (hitChecker(pSMLTX + pSMLT.getWidth()/2, pSMLTY + pSMLT.getWidth()/2)){
                soundSMLT.playSoundP();
                pSMLTY = frameHeightSMLT+30;
                scoreSMLT +=10;

                letterAppearAfterCatchingIt.setVisibility(View.VISIBLE);
                letterAppearAfterCatchingIt.setText("p");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        letterAppearAfterCatchingIt.setText("");
                    }
                }, 2000);

                if (scoreSMLT>500){
                    bucketSMLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (pSMLTY > frameHeightSMLT){
                appear_flg_p_smlt = false;
            }
            pSMLT.setX(pSMLTX);
            pSMLT.setY(pSMLTY);
        }

        //for nc_smlt
        if (!appear_flg_nc_smlt && timeCounttSMLT%1700==0 && start_nc){
            if (nc < 3 && appearing){
                appear_flg_nc_smlt = true;
                nc++;
                if (nc==2){
                    q = 0;
                    start_q = true;
                }
            }

            nCSMLTY = -20;
            nCSMLTX = (float) Math.floor(Math.random() * (frameWidthSMLT - nCSMLT.getWidth()));
        }
        if (appear_flg_nc_smlt){
            nCSMLTY +=5;
            nCSMLT.setVisibility(View.VISIBLE);
            if (hitChecker(nCSMLTX + nCSMLT.getWidth()/2, nCSMLTY + nCSMLT.getWidth()/2)){
                // Catching nc plays the enemy sound and scores nothing. The catch costs one life
                // and moves nc below the frame like a caught letter.
                soundSMLT.playSoundEnemy();
                nCSMLTY = frameHeightSMLT+30;
                lifeSMLT --;
                // Only an exact drop to 0 ends the round, and since lives start at 3 the third
                // enemy caught ends it. The return skips the remaining objects, the bucket move
                // and the label refresh, so the labels keep what gameOverSMLT writes.
                if (lifeSMLT == 0){
                    gameOverSMLT();
                    return;
                }
            }
            if (nCSMLTY > frameHeightSMLT){
                appear_flg_nc_smlt = false;
            }
            nCSMLT.setX(nCSMLTX);
            nCSMLT.setY(nCSMLTY);
        }

        //for q_smlt
        if (!appear_flg_q_smlt && timeCounttSMLT%1000==0 && start_q){
            if (q < 3 && appearing){
                appear_flg_q_smlt = true;
                q++;
                if (q==2){
                    r = 0;
                    start_r = true;
                }
            }

            qSMLTY = -20;
            qSMLTX = (float) Math.floor(Math.random() * (frameWidthSMLT - qSMLT.getWidth()));
        }
        if (appear_flg_q_smlt){
            qSMLTY +=8;
            qSMLT.setVisibility(View.VISIBLE);

            if (hitChecker(qSMLTX + qSMLT.getWidth()/2, qSMLTY + qSMLT.getWidth()/2)){
                soundSMLT.playSoundQ();
                qSMLTY = frameHeightSMLT+30;
                scoreSMLT +=10;

                letterAppearAfterCatchingIt.setVisibility(View.VISIBLE);
                letterAppearAfterCatchingIt.setText("q");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        letterAppearAfterCatchingIt.setText("");
                    }
                }, 2000);

                if (scoreSMLT>500){
                    bucketSMLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (qSMLTY > frameHeightSMLT){
                appear_flg_q_smlt = false;
            }
            qSMLT.setX(qSMLTX);
            qSMLT.setY(qSMLTY);
        }

        //for r_smlt
        if (!appear_flg_r_smlt && timeCounttSMLT%1000==0 && start_r){
            if (r < 3 && appearing){
                appear_flg_r_smlt = true;
                r++;
                if (r==2){
                    s = 0;
                    start_s = true;
                }
            }

            rSMLTY = -20;
            rSMLTX = (float) Math.floor(Math.random() * (frameWidthSMLT - rSMLT.getWidth()));
        }
        if (appear_flg_r_smlt){
            rSMLTY +=5;
            rSMLT.setVisibility(View.VISIBLE);

            if (hitChecker(rSMLTX + rSMLT.getWidth()/2, rSMLTY + rSMLT.getWidth()/2)){
                soundSMLT.playSoundR();
                rSMLTY = frameHeightSMLT+30;
                scoreSMLT +=10;

                letterAppearAfterCatchingIt.setVisibility(View.VISIBLE);
                letterAppearAfterCatchingIt.setText("r");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        letterAppearAfterCatchingIt.setText("");
                    }
                }, 2000);

                if (scoreSMLT>500){
                    bucketSMLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (rSMLTY > frameHeightSMLT){
                appear_flg_r_smlt = false;
            }
            rSMLT.setX(rSMLTX);
            rSMLT.setY(rSMLTY);
        }

        //for s_smlt
        if (!appear_flg_s_smlt && timeCounttSMLT%1000==0 && start_s){
            if (s < 3 && appearing){
                appear_flg_s_smlt = true;
                s++;
                if (s==2){
                    t = 0;
                    start_t = true;
                }
            }

            sSMLTY = -20;
            sSMLTX = (float) Math.floor(Math.random() * (frameWidthSMLT - sSMLT.getWidth()));
        }
        if (appear_flg_s_smlt){
            sSMLTY +=5;
            sSMLT.setVisibility(View.VISIBLE);

            if (hitChecker(sSMLTX + sSMLT.getWidth()/2, sSMLTY + sSMLT.getWidth()/2)){
                soundSMLT.playSoundS();
                sSMLTY = frameHeightSMLT+30;
                scoreSMLT +=10;

                letterAppearAfterCatchingIt.setVisibility(View.VISIBLE);
                letterAppearAfterCatchingIt.setText("s");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        letterAppearAfterCatchingIt.setText("");
                    }
                }, 2000);

                if (scoreSMLT>500){
                    bucketSMLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (sSMLTY > frameHeightSMLT){
                appear_flg_s_smlt = false;
            }
            sSMLT.setX(sSMLTX);
            sSMLT.setY(sSMLTY);
        }

        //for t_smlt
        if (!appear_flg_t_smlt && timeCounttSMLT%1000==0 && start_t){
            if (t < 3 && appearing){
                appear_flg_t_smlt = true;
                t++;
                if (t==2){
                    rc = 0;
                    start_rc = true;
                }
            }

            tSMLTY = -20;
            tSMLTX = (float) Math.floor(Math.random() * (frameWidthSMLT - tSMLT.getWidth()));
        }
        if (appear_flg_t_smlt){
            tSMLTY +=8;
            tSMLT.setVisibility(View.VISIBLE);

            if (hitChecker(tSMLTX + tSMLT.getWidth()/2, tSMLTY + tSMLT.getWidth()/2)){
                soundSMLT.playSoundT();
                tSMLTY = frameHeightSMLT+30;
                scoreSMLT +=10;

                letterAppearAfterCatchingIt.setVisibility(View.VISIBLE);
                letterAppearAfterCatchingIt.setText("t");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        letterAppearAfterCatchingIt.setText("");
                    }
                }, 2000);

                if (scoreSMLT>500){
                    bucketSMLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (tSMLTY > frameHeightSMLT){
                appear_flg_t_smlt = false;
            }
            tSMLT.setX(tSMLTX);
            tSMLT.setY(tSMLTY);
        }

        //for rc_smlt
        if (!appear_flg_rc_smlt && timeCounttSMLT%1700==0 && start_rc){
            if (rc < 3 && appearing){
                appear_flg_rc_smlt = true;
                rc++;
                if (rc==2){
                    u = 0;
                    start_u = true;
                }
            }

            rCSMLTY = -20;
            rCSMLTX = (float) Math.floor(Math.random() * (frameWidthSMLT - rCSMLT.getWidth()));
        }
        if (appear_flg_rc_smlt){
            rCSMLTY +=5;
            rCSMLT.setVisibility(View.VISIBLE);
            if (hitChecker(rCSMLTX + rCSMLT.getWidth()/2, rCSMLTY + rCSMLT.getWidth()/2)){
                soundSMLT.playSoundEnemy();
                rCSMLTY = frameHeightSMLT+30;
                lifeSMLT --;
                if (lifeSMLT == 0){
                    // Game over from rc returns at once, so the objects after rc are not moved in
                    // this tick.
                    gameOverSMLT();
                    return;
                }
            }
            if (rCSMLTY > frameHeightSMLT){
                appear_flg_rc_smlt = false;
            }
            rCSMLT.setX(rCSMLTX);
            rCSMLT.setY(rCSMLTY);
        }

        //for u_smlt
        if (!appear_flg_u_smlt && timeCounttSMLT%1000==0 && start_u){
            if (u < 3 && appearing){
                appear_flg_u_smlt = true;
                u++;
                if (u==2){
                    v = 0;
                    start_v = true;
                }
            }

            uSMLTY = -20;
            uSMLTX = (float) Math.floor(Math.random() * (frameWidthSMLT - uSMLT.getWidth()));
        }
        if (appear_flg_u_smlt){
            uSMLTY +=8;
            uSMLT.setVisibility(View.VISIBLE);

            if (hitChecker(uSMLTX + uSMLT.getWidth()/2, uSMLTY + uSMLT.getWidth()/2)){
                soundSMLT.playSoundU();
                uSMLTY = frameHeightSMLT+30;
                scoreSMLT +=10;

                letterAppearAfterCatchingIt.setVisibility(View.VISIBLE);
                letterAppearAfterCatchingIt.setText("u");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        letterAppearAfterCatchingIt.setText("");
                    }
                }, 2000);

                if (scoreSMLT>500){
                    bucketSMLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (uSMLTY > frameHeightSMLT){
                appear_flg_u_smlt = false;
            }
            uSMLT.setX(uSMLTX);
            uSMLT.setY(uSMLTY);
        }

        //for v_smlt
        if (!appear_flg_v_smlt && timeCounttSMLT%1000==0 && start_v){
            if (v < 3 && appearing){
                appear_flg_v_smlt = true;
                v++;
                if (v==2){
                    w = 0;
                    start_w = true;
                }
            }

            vSMLTY = -20;
            vSMLTX = (float) Math.floor(Math.random() * (frameWidthSMLT - vSMLT.getWidth()));
        }
        if (appear_flg_v_smlt){
            vSMLTY +=5;
            vSMLT.setVisibility(View.VISIBLE);

            if (hitChecker(vSMLTX + vSMLT.getWidth()/2, vSMLTY + vSMLT.getWidth()/2)){
                soundSMLT.playSoundV();
                vSMLTY = frameHeightSMLT+30;
                scoreSMLT +=10;

                letterAppearAfterCatchingIt.setVisibility(View.VISIBLE);
                letterAppearAfterCatchingIt.setText("v");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        letterAppearAfterCatchingIt.setText("");
                    }
                }, 2000);

                if (scoreSMLT>500){
                    bucketSMLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (vSMLTY > frameHeightSMLT){
                appear_flg_v_smlt = false;
            }
            vSMLT.setX(vSMLTX);
            vSMLT.setY(vSMLTY);
        }

        //for w_smlt
        if (!appear_flg_w_smlt && timeCounttSMLT%1000==0 && start_w){
            if (w < 3 && appearing){
                appear_flg_w_smlt = true;
                w++;
                if (w==2){
                    tc = 0;
                    start_tc = true;
                }
            }

            wSMLTY = -20;
            wSMLTX = (float) Math.floor(Math.random() * (frameWidthSMLT - wSMLT.getWidth()));
        }
        if (appear_flg_w_smlt){
            wSMLTY +=5;
            wSMLT.setVisibility(View.VISIBLE);

            if (hitChecker(wSMLTX + wSMLT.getWidth()/2, wSMLTY + wSMLT.getWidth()/2)){
                soundSMLT.playSoundW();
                wSMLTY = frameHeightSMLT+30;
                scoreSMLT +=10;

                letterAppearAfterCatchingIt.setVisibility(View.VISIBLE);
                letterAppearAfterCatchingIt.setText("w");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        letterAppearAfterCatchingIt.setText("");
                    }
                }, 2000);

                if (scoreSMLT>500){
                    bucketSMLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (wSMLTY > frameHeightSMLT){
                appear_flg_w_smlt = false;
            }
            wSMLT.setX(wSMLTX);
            wSMLT.setY(wSMLTY);
        }

        //for tc_smlt
        if (!appear_flg_tc_smlt && timeCounttSMLT%1700==0 && start_tc){
            if (tc < 3 && appearing){
                appear_flg_tc_smlt = true;
                tc++;
                if (tc==2){
                    x = 0;
                    start_x = true;
                }
            }

            tCSMLTY = -20;
            tCSMLTX = (float) Math.floor(Math.random() * (frameWidthSMLT - tCSMLT.getWidth()));
        }
        if (appear_flg_tc_smlt){
            tCSMLTY +=5;
            tCSMLT.setVisibility(View.VISIBLE);
            if (hitChecker(tCSMLTX + tCSMLT.getWidth()/2, tCSMLTY + tCSMLT.getWidth()/2)){
                soundSMLT.playSoundEnemy();
                tCSMLTY = frameHeightSMLT+30;
                lifeSMLT --;
                if (lifeSMLT == 0){
                    gameOverSMLT();
                    return;
                }
            }
            if (tCSMLTY > frameHeightSMLT){
                appear_flg_tc_smlt = false;
            }
            tCSMLT.setX(tCSMLTX);
            tCSMLT.setY(tCSMLTY);
        }

        //for x_smlt
        if (!appear_flg_x_smlt && timeCounttSMLT%1000==0 && start_x){
            if (x < 3 && appearing){
                appear_flg_x_smlt = true;
                x++;
                if (x==2){
                    y = 0;
                    start_y = true;
                }
            }

            xSMLTY = -20;
            xSMLTX = (float) Math.floor(Math.random() * (frameWidthSMLT - xSMLT.getWidth()));
        }
        if (appear_flg_x_smlt){
            xSMLTY +=8;
            xSMLT.setVisibility(View.VISIBLE);

            if (hitChecker(xSMLTX + xSMLT.getWidth()/2, xSMLTY + xSMLT.getWidth()/2)){
                soundSMLT.playSoundX();
                xSMLTY = frameHeightSMLT+30;
                scoreSMLT +=10;

                letterAppearAfterCatchingIt.setVisibility(View.VISIBLE);
                letterAppearAfterCatchingIt.setText("x");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        letterAppearAfterCatchingIt.setText("");
                    }
                }, 2000);

                if (scoreSMLT>500){
                    bucketSMLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (xSMLTY > frameHeightSMLT){
                appear_flg_x_smlt = false;
            }
            xSMLT.setX(xSMLTX);
            xSMLT.setY(xSMLTY);
        }

        //for y_smlt
        if (!appear_flg_y_smlt && timeCounttSMLT%1000==0 && start_y){
            if (y < 3 && appearing){
                appear_flg_y_smlt = true;
                y++;
                if (y==2){
                    z = 0;
                    start_z = true;
                }
            }

            ySMLTY = -20;
            ySMLTX = (float) Math.floor(Math.random() * (frameWidthSMLT - ySMLT.getWidth()));
        }
        if (appear_flg_y_smlt){
            ySMLTY +=5;
            ySMLT.setVisibility(View.VISIBLE);

            if (hitChecker(ySMLTX + ySMLT.getWidth()/2, ySMLTY + ySMLT.getWidth()/2)){
                soundSMLT.playSoundY();
                ySMLTY = frameHeightSMLT+30;
                scoreSMLT +=10;

                letterAppearAfterCatchingIt.setVisibility(View.VISIBLE);
                letterAppearAfterCatchingIt.setText("y");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        letterAppearAfterCatchingIt.setText("");
                    }
                }, 2000);

                if (scoreSMLT>500){
                    bucketSMLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (ySMLTY > frameHeightSMLT){
                appear_flg_y_smlt = false;
            }
            ySMLT.setX(ySMLTX);
            ySMLT.setY(ySMLTY);
        }

        //for z_smlt
        if (!appear_flg_z_smlt && timeCounttSMLT%1000==0 && start_z){
            if (z < 3 && appearing){
                appear_flg_z_smlt = true;
                z++;
                if (z==2){
                    n = 0;
                    start_n = true;
                }
            }

            zSMLTY = -20;
            zSMLTX = (float) Math.floor(Math.random() * (frameWidthSMLT - zSMLT.getWidth()));
        }
        if (appear_flg_z_smlt){
            zSMLTY +=5;
            zSMLT.setVisibility(View.VISIBLE);

            if (hitChecker(zSMLTX + zSMLT.getWidth()/2, zSMLTY + zSMLT.getWidth()/2)){
                soundSMLT.playSoundZ();
                zSMLTY = frameHeightSMLT+30;
                scoreSMLT +=10;

                letterAppearAfterCatchingIt.setVisibility(View.VISIBLE);
                letterAppearAfterCatchingIt.setText("z");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        letterAppearAfterCatchingIt.setText("");
                    }
                }, 2000);

                if (scoreSMLT>500){
                    bucketSMLT.setVisibility(View.INVISIBLE);
                    Intent intent=new Intent(this,ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (zSMLTY > frameHeightSMLT){
                appear_flg_z_smlt = false;
            }
            zSMLT.setX(zSMLTX);
            zSMLT.setY(zSMLTY);
        }

        /*******************FOR OBJECT*******************************/

        //for bucket movement
        if (action_flg_smlt){
            // A held finger moves the bucket right 14 px per tick, 700 px per second. Otherwise it
            // moves left at the same speed, so with no touch it rests against the left edge.
            bucketSMLTX +=14;
            bucketSMLT.setImageDrawable(imageBucketLeft);
        }else {
            bucketSMLTX -=14;
            bucketSMLT.setImageDrawable(imageBucketLeft);
        }
        //Check bucket position
        if (bucketSMLTX < 0){
            // The clamps keep the whole bucket inside the frame. With a 1080 px frame and a 200 px
            // bucket, X stays between 0 and 880.
            bucketSMLTX = 0;
            bucketSMLT.setImageDrawable(imageBucketLeft);
        }
        if (frameWidthSMLT - bucketSizeSMLT < bucketSMLTX){
            bucketSMLTX = frameWidthSMLT - bucketSizeSMLT;
            bucketSMLT.setImageDrawable(imageBucketLeft);
        }
        //For bucket
        bucketSMLT.setX(bucketSMLTX);
        // Y is written back unchanged each tick, so the bucket only ever moves sideways.
        bucketSMLT.setY(bucketSMLTY);

        //Score
        scoreLabelSMLT.setText("Score : "+scoreSMLT);

        //life
        lifeLabelSMLT.setText("X"+lifeSMLT);
    }

    /**
     * Ends a round when lives reach 0. It stops and drops the timer, clears start_flg_smlt so
     * touches stop steering, and waits one second. It then swaps the game views for the end screen
     * and shows the final score. For a signed-in user the score is also written to the database.
     */
    public void gameOverSMLT(){
        soundSMLT.playSoundGameOver();
        timer.cancel();
        // Set to null so onDestroy's null check skips it. The next start or restart creates a new
        // timer.
        timer = null;

        start_flg_smlt = false;
        try {
            // Reached from a tick, this sleeps on the main thread, so the screen does not redraw
            // during this second.
            TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Shows the start button again, so startGameSMLT can begin a new round from the end
        // screen.
        startGameBtnSMLT.setVisibility(View.VISIBLE);
        highScoreLabelSMLT.setVisibility(View.VISIBLE);
        quitBtnStartLayoutSMLT.setVisibility(View.VISIBLE);
        backToEnglishTopicsBtnSMLT.setVisibility(View.VISIBLE);
        gameOverTextSMLT.setVisibility(View.VISIBLE);
        sadImageSMLT.setVisibility(View.VISIBLE);
        collectSMLTText.setVisibility(View.INVISIBLE);
        pauseImageSMLT.setVisibility(View.INVISIBLE);

        // Every falling object and the bucket are hidden, so none stays on screen under the end
        // menu.
        bucketSMLT.setVisibility(View.INVISIBLE);
        nSMLT.setVisibility(View.INVISIBLE);
        oSMLT.setVisibility(View.INVISIBLE);
        pSMLT.setVisibility(View.INVISIBLE);
        qSMLT.setVisibility(View.INVISIBLE);
        rSMLT.setVisibility(View.INVISIBLE);
        sSMLT.setVisibility(View.INVISIBLE);
        tSMLT.setVisibility(View.INVISIBLE);
        uSMLT.setVisibility(View.INVISIBLE);
        vSMLT.setVisibility(View.INVISIBLE);
        wSMLT.setVisibility(View.INVISIBLE);
        xSMLT.setVisibility(View.INVISIBLE);
        ySMLT.setVisibility(View.INVISIBLE);
        zSMLT.setVisibility(View.INVISIBLE);
        nCSMLT.setVisibility(View.INVISIBLE);
        rCSMLT.setVisibility(View.INVISIBLE);
        tCSMLT.setVisibility(View.INVISIBLE);

        // Shows this round's final score.
        highScoreLabelSMLT.setText("Score:"+scoreSMLT);
        scoreLabelSMLT.setText("Score : "+scoreSMLT);
        lifeLabelSMLT.setText("X"+lifeSMLT);

        // The entry key is the user name joined to "03" with an underscore, one entry per user for
        // this category. setValue replaces whatever is stored at that key, so each finished round
        // overwrites the previous entry. The two category fields on Common are assigned here
        // before the key is built.
        if (Common.currentUser!=null){
            Common.categoryId="03";
            Common.categoryName="Small Letters";
            category_score.child(String.format("%s_%s",Common.currentUser.getUserName(), Common.categoryId))
                    .setValue(new CategoryScore(String.format("%s_%s", Common.currentUser.getUserName(),Common.categoryId),
                            Common.currentUser.getUserName(),
                            String.valueOf(scoreSMLT),
                            Common.categoryId,
                            Common.categoryName));
        }else {
            // Without a signed-in user nothing is written, and only the end-screen label shows the
            // score.
            highScoreLabelSMLT.setText("Score:"+scoreSMLT);
        }

    }

    /**
     * Any touch on the screen steers the bucket, but only during a round. ACTION_DOWN starts
     * moving right and ACTION_UP goes back to moving left. Other actions, such as ACTION_MOVE,
     * change nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (start_flg_smlt) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                action_flg_smlt = true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                action_flg_smlt = false;
            }
        }
        return true;
    }

    /**
     * True when the point lies inside the bucket's horizontal span, edges included, and between
     * the bucket's top and the frame bottom. Example: bucket X 100, width 150, top 1300, frame
     * height 1500. A centre at (190, 1310) hits, (90, 1310) misses, and (190, 1290) hits two 5 px
     * ticks later at 1300. The parameters x and y hide the counter fields of the same names inside
     * this method.
     */
    public boolean hitChecker(float x, float y){
        if (bucketSMLTX <= x && x <= bucketSMLTX + bucketSizeSMLT && bucketSMLTY <=y && y <= frameHeightSMLT){
            return true;
        }
        return false;
    }

    /**
     * Begins a round. It resets the chain counters, start flags and appear flags, hides the menu
     * views and measures the frame on first use. It then parks and hides every object, zeroes the
     * score, sets 3 lives and schedules the tick timer.
     */
    public void startGameSMLT(View view) {
        soundSMLT.playSoundClick();

        // With every counter and start flag cleared, only n can be released at first. The others
        // are unlocked again link by link.
        n=0;o=0;p=0;q=0;r=0;s=0;t=0;u=0;v=0;w=0;x=0;y=0;z=0;nc=0;rc=0;tc=0;
        start_n = false;start_o = false;start_p = false;start_q = false;start_r = false;start_s = false;start_t = false;start_u = false;start_v = false;start_w = false;
        start_x = false;start_y = false;start_z = false;start_nc = false;start_rc = false;start_tc = false;

        start_flg_smlt = true;
        appearing = true;
        pause_flag_smlt = false;
        letterAppearAfterCatchingIt.setVisibility(View.INVISIBLE);

        appear_flg_n_smlt = false;appear_flg_o_smlt = false;appear_flg_p_smlt = false;appear_flg_q_smlt = false;appear_flg_r_smlt = false;appear_flg_s_smlt = false;appear_flg_t_smlt = false;appear_flg_u_smlt = false;appear_flg_v_smlt = false;
        appear_flg_w_smlt = false;appear_flg_x_smlt = false;appear_flg_y_smlt = false;appear_flg_z_smlt = false;appear_flg_rc_smlt = false;appear_flg_tc_smlt = false;appear_flg_nc_smlt = false;

        startGameBtnSMLT.setVisibility(View.INVISIBLE);
        highScoreLabelSMLT.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutSMLT.setVisibility(View.INVISIBLE);
        backToEnglishTopicsBtnSMLT.setVisibility(View.INVISIBLE);
        informationTextSMLT.setVisibility(View.INVISIBLE);
        gameOverTextSMLT.setVisibility(View.INVISIBLE);
        sadImageSMLT.setVisibility(View.INVISIBLE);
        collectSMLTText.setVisibility(View.INVISIBLE);
        pauseLayoutSMLT.setVisibility(View.INVISIBLE);
        pauseImageSMLT.setClickable(true);

        // frameHeightSMLT is 0 only before the first round. The sizes are read here rather than in
        // onCreate because views have no size until layout has run.
        if (frameHeightSMLT==0){
            //Get Screen size
            frameHeightSMLT    = gameFrameSMLT.getHeight();
            frameWidthSMLT     = gameFrameSMLT.getWidth();
            initialFrameWidthSMLT = frameWidthSMLT;
            scoreLabelSMLT.setVisibility(View.VISIBLE);

            bucketSizeSMLT = bucketSMLT.getWidth();
            // The bucket's layout Y becomes its fixed row for the whole game. The X read here is
            // overwritten just below.
            bucketSMLTX = bucketSMLT.getX();
            bucketSMLTY = bucketSMLT.getY();
        }

        // Each round starts with the bucket at the left edge.
        bucketSMLT.setX(0);
        bucketSMLTX = 0;
        // Objects are parked at Y 300 and hidden. Each one gets its real start Y of -20 only when
        // it is released.
        nSMLT.setY(300); oSMLT.setY(300); pSMLT.setY(300); qSMLT.setY(300); rSMLT.setY(300); sSMLT.setY(300); tSMLT.setY(300); uSMLT.setY(300); vSMLT.setY(300);
        wSMLT.setY(300); xSMLT.setY(300); ySMLT.setY(300); zSMLT.setY(300); nCSMLT.setY(300); rCSMLT.setY(300); tCSMLT.setY(300);

        nSMLTY = nSMLT.getY(); oSMLTY = oSMLT.getY(); pSMLTY = pSMLT.getY(); qSMLTY = qSMLT.getY(); rSMLTY = rSMLT.getY(); sSMLTY = sSMLT.getY(); tSMLTY = tSMLT.getY(); uSMLTY = uSMLT.getY();
        vSMLTY = vSMLT.getY(); wSMLTY = wSMLT.getY(); xSMLTY = xSMLT.getY(); ySMLTY = ySMLT.getY(); xSMLTY = xSMLT.getY(); nCSMLTY = nCSMLT.getY(); rCSMLTY = rCSMLT.getY(); tCSMLTY = tCSMLT.getY();

        bucketSMLT.setVisibility(View.VISIBLE);
        nSMLT.setVisibility(View.INVISIBLE); oSMLT.setVisibility(View.INVISIBLE); pSMLT.setVisibility(View.INVISIBLE); qSMLT.setVisibility(View.INVISIBLE); rSMLT.setVisibility(View.INVISIBLE); sSMLT.setVisibility(View.INVISIBLE);
        tSMLT.setVisibility(View.INVISIBLE); uSMLT.setVisibility(View.INVISIBLE); vSMLT.setVisibility(View.INVISIBLE); wSMLT.setVisibility(View.INVISIBLE); xSMLT.setVisibility(View.INVISIBLE); ySMLT.setVisibility(View.INVISIBLE); zSMLT.setVisibility(View.INVISIBLE);
        nCSMLT.setVisibility(View.INVISIBLE); rCSMLT.setVisibility(View.INVISIBLE); tCSMLT.setVisibility(View.INVISIBLE);

        timeCountSMLT = 0;
        // Both counters restart at 0, so slot timing is the same in every round.
        timeCounttSMLT = 0;

        scoreSMLT = 0;
        scoreLabelSMLT.setText("Score : 0");

        //Initial Life = 3
        lifeSMLT = 3;
        lifeLabelSMLT.setText("X5");

        pauseImageSMLT.setClickable(true);
        pauseImageSMLT.setVisibility(View.VISIBLE);

        // A new Timer is needed because a cancelled Timer cannot schedule again. The task runs on
        // the timer's own thread every 20 ms, starting now, and posts a tick to the handler only
        // while start_flg_smlt is true.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (start_flg_smlt){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosSMLT();
                        }
                    });
                }
            }
        }, 0, 20);

    }


    /**
     * Repeats startGameSMLT's reset and timer start line for line. Any change to how a round is
     * set up has to be made in both methods.
     */
    public void restartGameSMLT(View view) {
        soundSMLT.playSoundClick();

        n=0;o=0;p=0;q=0;r=0;s=0;t=0;u=0;v=0;w=0;x=0;y=0;z=0;nc=0;rc=0;tc=0;
        start_n = false;start_o = false;start_p = false;start_q = false;start_r = false;start_s = false;start_t = false;start_u = false;start_v = false;start_w = false;
        start_x = false;start_y = false;start_z = false;start_nc = false;start_rc = false;start_tc = false;

        start_flg_smlt = true;
        appearing = true;
        pause_flag_smlt = false;
        letterAppearAfterCatchingIt.setVisibility(View.INVISIBLE);

        appear_flg_n_smlt = false;appear_flg_o_smlt = false;appear_flg_p_smlt = false;appear_flg_q_smlt = false;appear_flg_r_smlt = false;appear_flg_s_smlt = false;appear_flg_t_smlt = false;appear_flg_u_smlt = false;appear_flg_v_smlt = false;
        appear_flg_w_smlt = false;appear_flg_x_smlt = false;appear_flg_y_smlt = false;appear_flg_z_smlt = false;appear_flg_rc_smlt = false;appear_flg_tc_smlt = false;appear_flg_nc_smlt = false;

        startGameBtnSMLT.setVisibility(View.INVISIBLE);
        highScoreLabelSMLT.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutSMLT.setVisibility(View.INVISIBLE);
        backToEnglishTopicsBtnSMLT.setVisibility(View.INVISIBLE);
        informationTextSMLT.setVisibility(View.INVISIBLE);
        gameOverTextSMLT.setVisibility(View.INVISIBLE);
        sadImageSMLT.setVisibility(View.INVISIBLE);
        collectSMLTText.setVisibility(View.INVISIBLE);
        pauseLayoutSMLT.setVisibility(View.INVISIBLE);
        pauseImageSMLT.setClickable(true);

        if (frameHeightSMLT==0){
            //Get Screen size
            frameHeightSMLT    = gameFrameSMLT.getHeight();
            frameWidthSMLT     = gameFrameSMLT.getWidth();
            initialFrameWidthSMLT = frameWidthSMLT;
            scoreLabelSMLT.setVisibility(View.VISIBLE);

            bucketSizeSMLT = bucketSMLT.getWidth();
            bucketSMLTX = bucketSMLT.getX();
            bucketSMLTY = bucketSMLT.getY();
        }

        bucketSMLT.setX(0);
        bucketSMLTX = 0;
        nSMLT.setY(300); oSMLT.setY(300); pSMLT.setY(300); qSMLT.setY(300); rSMLT.setY(300); sSMLT.setY(300); tSMLT.setY(300); uSMLT.setY(300); vSMLT.setY(300);
        wSMLT.setY(300); xSMLT.setY(300); ySMLT.setY(300); zSMLT.setY(300); nCSMLT.setY(300); rCSMLT.setY(300); tCSMLT.setY(300);

        nSMLTY = nSMLT.getY(); oSMLTY = oSMLT.getY(); pSMLTY = pSMLT.getY(); qSMLTY = qSMLT.getY(); rSMLTY = rSMLT.getY(); sSMLTY = sSMLT.getY(); tSMLTY = tSMLT.getY(); uSMLTY = uSMLT.getY();
        vSMLTY = vSMLT.getY(); wSMLTY = wSMLT.getY(); xSMLTY = xSMLT.getY(); ySMLTY = ySMLT.getY(); xSMLTY = xSMLT.getY(); nCSMLTY = nCSMLT.getY(); rCSMLTY = rCSMLT.getY(); tCSMLTY = tCSMLT.getY();

        bucketSMLT.setVisibility(View.VISIBLE);
        nSMLT.setVisibility(View.INVISIBLE); oSMLT.setVisibility(View.INVISIBLE); pSMLT.setVisibility(View.INVISIBLE); qSMLT.setVisibility(View.INVISIBLE); rSMLT.setVisibility(View.INVISIBLE); sSMLT.setVisibility(View.INVISIBLE);
        tSMLT.setVisibility(View.INVISIBLE); uSMLT.setVisibility(View.INVISIBLE); vSMLT.setVisibility(View.INVISIBLE); wSMLT.setVisibility(View.INVISIBLE); xSMLT.setVisibility(View.INVISIBLE); ySMLT.setVisibility(View.INVISIBLE); zSMLT.setVisibility(View.INVISIBLE);
        nCSMLT.setVisibility(View.INVISIBLE); rCSMLT.setVisibility(View.INVISIBLE); tCSMLT.setVisibility(View.INVISIBLE);

        timeCountSMLT = 0;
        timeCounttSMLT = 0;

        scoreSMLT = 0;
        scoreLabelSMLT.setText("Score : 0");

        //Initial Life = 3
        lifeSMLT = 3;
        lifeLabelSMLT.setText("X5");

        pauseImageSMLT.setClickable(true);
        pauseImageSMLT.setVisibility(View.VISIBLE);

        // As in startGameSMLT, a new timer is made for each round and stored in the field that
        // pause, game over and onDestroy later cancel.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (start_flg_smlt){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosSMLT();
                        }
                    });
                }
            }
        }, 0, 20);
    }

    /**
     * Freezes the round by cancelling and dropping the timer, then shows the pause menu and wires
     * its three buttons. Objects, score and lives stay in their fields, so continuing resumes from
     * the same state.
     */
    public void pauseBtnSMLT(View view) {
        soundSMLT.playSoundPaused();
        timer.cancel();
        timer = null;
        onPause();
        pauseLayoutSMLT.setVisibility(View.VISIBLE);
        // The pause image stays unclickable until continue, so a second tap cannot reach
        // timer.cancel() while the field is null.
        pauseImageSMLT.setClickable(false);

        // Listeners are set anew on every pause, and each setOnClickListener call replaces the
        // previous one.
        continueButtonSMLT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundSMLT.playSoundPaused();
                // Continue needs a new Timer because the old one was cancelled. Ticks start again
                // at once with the same 20 ms period.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                changePosSMLT();
                            }
                        });
                    }
                }, 0, 20);

                // The pause image becomes clickable again only after the new timer exists, which
                // keeps pauseBtnSMLT's cancel call from meeting a null field.
                pauseImageSMLT.setClickable(true);
                pauseLayoutSMLT.setVisibility(View.INVISIBLE);
                pauseImageSMLT.setVisibility(View.VISIBLE);
            }
        });

        exitButtonPauseSMLT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundSMLT.playSoundClick();
                // Ends the whole app process, not only this screen, and no score is saved on this
                // path.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });

        backButtonPauseSMLT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundSMLT.playSoundClick();
                // Reads "Boy" again to choose the boy or girl level screen, and passes opened2
                // along to it.
                boyOrGirl=getIntent().getExtras().getBoolean("Boy");
                if (boyOrGirl){
                    Intent intent=new Intent(SmallLettersLevelTwoActivity.this,SmallLettersLevelBoy.class);
                    intent.putExtra("opened2",opened2);
                    startActivity(intent);

                }else {

                    Intent intent=new Intent(SmallLettersLevelTwoActivity.this,SmallLettersLevel.class);
                    intent.putExtra("opened2",opened2);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Same exit as the pause menu's button, reached from the start or end screen: the task goes to
     * the back and the process is ended.
     */
    public void quitGameSMLT(View view) {
        soundSMLT.playSoundClick();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * Same routing as the pause menu's back button, reached from the end screen. "Boy" chooses
     * SmallLettersLevelBoy or SmallLettersLevel, and opened2 is passed as true.
     */
    public void backToEnglishTopicsSMLT(View view) {
        soundSMLT.playSoundClick();
        boyOrGirl=getIntent().getExtras().getBoolean("Boy");
        if (boyOrGirl){
            Intent intent=new Intent(this,SmallLettersLevelBoy.class);
            intent.putExtra("opened2",opened2);
            startActivity(intent);

        }else {
            Intent intent=new Intent(this,SmallLettersLevel.class);
            intent.putExtra("opened2",opened2);
            startActivity(intent);
        }

    }

    //Locked Game Back button
    @Override
    public void onBackPressed() {
    }

    /**
     * The tick timer runs on its own thread, so it is stopped with the screen, whether the screen
     * closes after a win or is left in the middle of a round.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null after a pause or a game over, so it is cancelled only when one still
        // exists, such as after a win or during a running round.
        if (timer != null) {
            timer.cancel();
        }
    }
}
