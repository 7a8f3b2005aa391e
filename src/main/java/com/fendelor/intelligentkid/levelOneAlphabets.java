/*
 * Runs a catch-the-letter game screen: a bucket slides along the bottom of a frame while picture
 * letters F through M and four hazard images fall from the top. A java.util.Timer fires every 20
 * ms on its own thread and posts changePosA to a main-thread Handler, which moves every item,
 * tests catches with hitChecker, updates score and lives, and ends the round through gameOverA or
 * by opening CongratzAlpha. Letters take turns in a fixed ring F, G, H, I, J, K, L, M and back to
 * F; a catch hands the turn to the next letter 2 s later through a delayed Handler post, and some
 * letters arm a hazard each time they drop. startGameA or restartGameA must run before any tick,
 * because they measure the frame, reset all flags and create the timer; pauseBtnA cancels the
 * timer and its continue button makes a new one. When a round is lost, the score of a signed-in
 * user is written to Firebase.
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

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Keeps all game state in fields shared by the tick, the touch handler and the button callbacks.
 * These all run on the main thread except the TimerTask body, which reads only start_flg_a before
 * it posts.
 */
public class levelOneAlphabets extends AppCompatActivity {

    /**
     * The bucket the child steers, and three of the four hazard views; enemyA on the next line is
     * the fourth, and touching any of them costs a life.
     */
    private ImageView bucketA,wrongOneA,wrongTwoA,wrongThreeA;
    /**
     * Falling letter views, one per letter from F to M, each placed by setX and setY from its own
     * pair of position fields.
     */
    private ImageView fA,gA,hA,iA,jA,kA,lA,mA,enemyA;
    /**
     * Picture cards shown for 2 s after the matching letter is caught, together with the letter
     * and word in onePlusOne.
     */
    private ImageView imageF,imageG,imageH,imageI,imageJ,imageK,imageL,imageM;
    /**
     * imageBucketLeft is chosen once in onCreate from the "Boy" extra, and every bucket redraw in
     * changePosA applies it whichever way the bucket moves.
     */
    private Drawable imageBucketLeft, imageBucketRight;
    private ImageView pauseImageA;
    private Button continueButtonA, backButtonPauseA, exitButtonPauseA, restartButtonA;
    private Button startGameBtnA, backToEnglishTopicsBtnA, quitBtnStartLayoutA;
    /**
     * onePlusOne shows the caught letter and its word, and the 2 s hand-off clears it again.
     */
    private TextView onePlusOne, gameOverTextA, pausedTitleA, collectAText;
    private LinearLayout startLayoutA, pauseLayoutA;
    private TextView highScoreLabelA, informationTextA;

    //ALL Position Variables-------------------------------------------------------------
    private float bucketAX ;
    /**
     * Each pair holds an item's left edge X and top Y in frame pixels. changePosA advances the Y
     * values and writes both back to the views, so while a round runs these fields, not the views,
     * decide where things are.
     */
    private float bucketAY;
    private float wrongOneAX ;
    private float wrongOneAY ;
    private float wrongTwoAX ;
    private float wrongTwoAY ;
    private float wrongThreeAX ;
    private float wrongThreeAY ;
    private float enemyAX ;
    private float enemyAY ;
    private float fAX ;
    private float fAY ;
    private float gAX ;
    private float gAY ;
    private float hAX ;
    private float hAY ;
    private float iAX ;
    private float iAY ;
    private float jAX ;
    private float jAY ;
    private float kAX ;
    private float kAY ;
    private float lAX ;
    private float lAY ;
    private float mAX ;
    private float mAY ;

    //Initialize Class-------------------------------------------------------------------
    private Handler handler = new Handler();
    /**
     * The Handler above is built while the activity is constructed on the main thread, so every
     * runnable posted to it runs there. timer is created by startGameA, restartGameA and the
     * continue button, and set to null by gameOverA and pauseBtnA.
     */
    private Timer timer;

    private SoundPlayer soundA;

    //Status Check-----------------------------------------------------------------------
    private boolean boyOrGirl;
    /**
     * True from a start or restart until gameOverA. The start timer posts ticks only while it
     * holds, and onTouchEvent ignores touches without it; pausing leaves it true.
     */
    private boolean start_flg_a = false;
    /**
     * True while a finger is down. Each tick then moves the bucket 14 px right, otherwise 14 px
     * left, so lifting the finger sends the bucket back toward the left edge.
     */
    private boolean action_flg_a = false;

    /**
     * True while that item is falling. A spawn sets it, and it is cleared once the item's Y passes
     * frameHeightA, which a catch or a hit forces at once by moving the item to frameHeightA + 30.
     */
    private boolean appear_flg_wrong_one_a = false;
    private boolean appear_flg_wrong_two_a = false;
    private boolean appear_flg_wrong_three_a = false;
    private boolean appear_flg_enemy=false;
    private boolean appear_flg_f = false;
    private boolean appear_flg_g = false;
    private boolean appear_flg_h = false;
    private boolean appear_flg_i = false;
    private boolean appear_flg_j = false;
    private boolean appear_flg_k = false;
    private boolean appear_flg_l = false;
    private boolean appear_flg_m = false;
    private boolean pause_flag_a=false;
    /**
     * Every spawn check requires this; a win clears it so that ticks already queued start no new
     * drops.
     */
    private boolean appearing=true;

    /**
     * Marks whose turn it is: a letter may spawn only while its flag is true. F opens the ring, a
     * catch clears the letter's own flag, and the 2 s hand-off sets the next letter's flag.
     */
    private boolean appear_f =true;
    private boolean appear_g =false;
    private boolean appear_h =false;
    private boolean appear_i =false;
    private boolean appear_j =false;
    private boolean appear_k =false;
    private boolean appear_l =false;
    private boolean appear_m =false;

    /**
     * True until the letter is caught in its current turn. While it holds, each spawn resets that
     * letter's counter to 0 and, for F, G, J, K, L and M, arms a hazard.
     */
    private boolean not_catched_f =true;
    private boolean not_catched_g =true;
    private boolean not_catched_h =true;
    private boolean not_catched_i =true;
    private boolean not_catched_j =true;
    private boolean not_catched_k =true;
    private boolean not_catched_l =true;
    private boolean not_catched_m =true;

    /**
     * Spawn gates: a hazard needs its flag, and letters G to M need theirs as well as their turn
     * flag. F's spawn check does not read start_f, so F can drop from the first ticks of a round.
     */
    private boolean start_wrong_one=false;
    private boolean start_wrong_two=false;
    private boolean start_wrong_theree=false;
    private boolean start_enemy=false;
    private boolean start_f=false;
    private boolean start_g=false;
    private boolean start_h=false;
    private boolean start_i=false;
    private boolean start_j=false;
    private boolean start_k=false;
    private boolean start_l=false;
    private boolean start_m=false;

    private boolean game_finish_flag_a=false;

    //Score----------------------------------------------------------------------------
    private int scoreA,timeCountA,timeCounttA,lifeA,highScoreA;


    //SIze - ------------------------------------------------------------------------
    private int frameHeightA, frameWidthA, initialFrameWidthA, bucketSizeA;


    private FrameLayout gameFrameA;
    private TextView scoreLabelA, lifeLabelA;

    /**
     * Spawn counters: an item spawns only while its counter is below 3, and each spawn adds 1. A
     * hazard counter set to 2 by its linked letter therefore allows exactly one more drop of that
     * hazard; startGameA and restartGameA reset all of them to 0.
     */
    private int wrongOne=0;
    private   int wrongTwo=0;
    private   int wrongThree=0;
    private   int enemy=0;
    private   int f=0;
    private   int g=0;
    private   int h=0;
    private   int i=0;
    private   int j=0;
    private   int k=0;
    private   int l=0;
    private   int m=0;

    private ImageView sadImageA;
//---------------------------------------------------------------------------------

    FirebaseDatabase database;
    /**
     * Points at the "Category_Score" node; gameOverA writes one child per user and category below
     * it.
     */
    DatabaseReference category_score;


    /**
     * Both hold 3 and are sent as the "level" extra to CongratzAlpha: the F and G branches send
     * level, H to M send alphabetsLevelTwo.
     */
    private int alphabetsLevelTwo = 3;
    private int level =3;

    /**
     * Copied from this screen's launching intent into the level-list intent when the child goes
     * back.
     */
    private boolean opened3;
    private boolean opened2=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or the lookups return null.
        setContentView(R.layout.activity_level_one_alphabets);

        database = FirebaseDatabase.getInstance();
        // Obtained once here; gameOverA writes the round's score through this reference.
        category_score = database.getReference("Category_Score");

        //Frame
        gameFrameA = findViewById(R.id.game_frame_a);



        //ImageView
        bucketA = findViewById(R.id.bucket_a);
        wrongOneA = findViewById(R.id.wrong_one_a);
        wrongTwoA = findViewById(R.id.wrong_two_a);
        wrongThreeA = findViewById(R.id.wrong_three_a);
        enemyA = findViewById(R.id.enemy_a);
        fA = findViewById(R.id.f_a);
        gA = findViewById(R.id.g_a);
        hA = findViewById(R.id.h_a);
        iA = findViewById(R.id.i_a);
        jA = findViewById(R.id.j_a);
        kA = findViewById(R.id.k_a);
        lA = findViewById(R.id.l_a);
        mA = findViewById(R.id.m_a);

        scoreLabelA= findViewById(R.id.score_label_a);
        lifeLabelA= findViewById(R.id.life_label_a);
        pauseImageA = findViewById(R.id.pause_btn_a);

        imageF= findViewById(R.id.i_f_a);
        imageG= findViewById(R.id.i_g_a);
        imageH= findViewById(R.id.i_h_a);
        imageI= findViewById(R.id.i_i_a);
        imageJ= findViewById(R.id.i_j_a);
        imageK= findViewById(R.id.i_k_a);
        imageL= findViewById(R.id.i_l_a);
        imageM= findViewById(R.id.i_m_a);
        onePlusOne= findViewById(R.id.one_plus_one_a);


        pauseLayoutA= findViewById(R.id.pause_menu_layout_a);
        continueButtonA= findViewById(R.id.continue_btn_a);
        backButtonPauseA= findViewById(R.id.back_btn_a);
        exitButtonPauseA= findViewById(R.id.exit_btn_a);
        restartButtonA= findViewById(R.id.restart_btn_a);
        pausedTitleA= findViewById(R.id.game_paused_title_a);


        startGameBtnA = findViewById(R.id.start_game_a);
        startLayoutA = findViewById(R.id.start_layout_a);
        backToEnglishTopicsBtnA = findViewById(R.id.back_to_math_topics_a);
        quitBtnStartLayoutA = findViewById(R.id.quit_btn_start_layout_a);


        highScoreLabelA= findViewById(R.id.high_score_label_a);
        informationTextA = findViewById(R.id.information_text_view_a);

        collectAText = findViewById(R.id.collect_the_a_text);
        gameOverTextA = findViewById(R.id.game_over_text_a);
        sadImageA= findViewById(R.id.sad_imoji_a);


        soundA = new SoundPlayer(this);

        // The launching intent must carry extras; a missing "Boy" key reads as false and selects
        // the girl bucket.
        boyOrGirl = getIntent().getExtras().getBoolean("Boy");

        if (boyOrGirl) {
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_boy);
        } else {
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_girl);
        }

    }

    //-----------------Move IMAGE----------------------
    public void changePosA() {

        // timeCountA counts milliseconds, 20 per tick to match the timer period; timeCounttA steps
        // by 50 and drives spawning. Letters check on multiples of 1000, every 20 ticks or 400 ms,
        // and hazards on multiples of 1700, every 34 ticks or 680 ms.
        timeCountA += 20;
        timeCounttA += 50;

        // While F is not falling, the position reset below runs at every 1000 mark even if F does
        // not spawn, so each new drop starts just above the frame at a fresh random X.
        if (appear_flg_f == false && timeCounttA % 1000 == 0) {
            if(f<3 && appearing && appear_f) {
                appear_flg_f = true;
                f++;

                // f goes back to 0, so F keeps dropping again after each miss until caught; enemy
                // = 2 allows one more enemy drop before its cap of 3.
                if(not_catched_f) {
                    f=0;
                    start_f = true;
                    enemy = 2;
                    start_enemy=true;
                }
            }
            // Starting 20 px above the top lets the item slide into view rather than pop in.
            fAY = -20f;
            // The left edge is a whole pixel from 0 to the frame width less the image width, minus
            // 1, so the item stays fully inside the frame. With a 1080 px frame and a 120 px
            // image, fAX falls in 0..959.
            fAX = (float) Math.floor(Math.random() * (frameWidthA - fA.getWidth()));
        }

        if (appear_flg_f == true) {

            // F falls 5 px per tick, 250 px per second; on a 1920 px frame a fall from -20 to the
            // bottom takes 388 ticks, about 7.8 s.
            fAY += 5f;
            fA.setVisibility(View.VISIBLE);

            // The probe point is the item's centre, with the width used for both axes. getWidth()
            // / 2 is integer division, so a 121 px item gives an offset of 60.
            if (hitChecker(fAX + fA.getWidth() / 2, fAY + fA.getWidth() / 2)) {
                soundA.playSoundFF();
                // Moving the item below the frame makes the check just below clear appear_flg_f in
                // this same tick, so one drop cannot be caught twice.
                fAY = frameHeightA + 30;
                scoreA += 10;

                not_catched_f = false;
                imageF.setVisibility(View.VISIBLE);
                onePlusOne.setText("Ff\nFish");
                fA.setVisibility(View.INVISIBLE);
                // Clearing appear_f ends F's turn; F will not spawn again until M's hand-off sets
                // it.
                appear_f = false;

                // changePosA runs on the main thread, so this Handler and its runnable run there
                // too. It still fires after a pause or game over and hands the turn to G 2 s after
                // the catch; a new start or restart removes it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageF.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        // G needs all four of these, counter, gate, turn and uncaught flag, before
                        // its spawn check can pass.
                        g=0;
                        start_g=true;
                        appear_g =true;
                        not_catched_g =true;

                    }
                },2000);

                // Each catch adds 10, so the win comes on the 21st catch (210 > 200). NEW_TASK
                // with CLEAR_TASK finishes every activity in the task, this one included.
                // The timer is cancelled, so no later catch opens the screen again.
                if(scoreA>200) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, CongratzAlpha.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    intent.putExtra("level",level);
                    // cancel() leaves the field set, so onDestroy cancels the same Timer again,
                    // which Timer accepts.
                    timer.cancel();
                    startActivity(intent);
                    // Stops new spawns in any tick that was already queued before the cancel.
                    appearing = false;
                }
            }

            // A missed F ends here too; appear_f is still true, so F respawns at the next 1000
            // mark.
            if(fAY>frameHeightA){
                appear_flg_f=false;
            }

            fA.setX(fAX);
            fA.setY(fAY);
        }

        // G spawns only after F's hand-off has set start_g and appear_g. Each uncaught G drop sets
        // wrongThree to 2 and opens its spawning, as L does.
        if (appear_flg_g == false && timeCounttA % 1000 == 0 && start_g) {
            if(g<3 && appearing && appear_g) {
                appear_flg_g = true;
                g++;
                if(not_catched_g){
                    g = 0;
                    start_g = true;
                    wrongThree = 2;
                    start_wrong_theree = true;
                }
            }
            gAY = -20f;
            gAX = (float) Math.floor(Math.random() * (frameWidthA - gA.getWidth()));
        }

        if (appear_flg_g == true) {

            // G falls 8 px per tick, faster than F, so it needs about 243 ticks to cross a 1920 px
            // frame.
            gAY += 8f;
            gA.setVisibility(View.VISIBLE);

            if (hitChecker(gAX + gA.getWidth() / 2, gAY + gA.getWidth() / 2)) {
                soundA.playSoundGG();
                gAY = frameHeightA + 30;
                scoreA += 10;

                not_catched_g =false;
                imageG.setVisibility(View.VISIBLE);
                onePlusOne.setText("Gg\nGrape");
                gA.setVisibility(View.INVISIBLE);
                appear_g =false;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageG.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        h=0;
                        start_h=true;
                        appear_h =true;
                        not_catched_h =true;

                    }
                },2000);

                if(scoreA>200) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, CongratzAlpha.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("level",level);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if(gAY>frameHeightA){
                appear_flg_g=false;
            }

            gA.setX(gAX);
            gA.setY(gAY);

        }

        if (appear_flg_h == false && timeCounttA % 1000 == 0 && start_h) {
            if(h<3 && appearing && appear_h) {
                appear_flg_h = true;
                h++;
                if(not_catched_h){
                    h = 0;
                    start_h = true;
                }
            }
            hAY = -20f;
            hAX = (float) Math.floor(Math.random() * (frameWidthA - hA.getWidth()));
        }

        if (appear_flg_h == true) {

            // H falls at F's speed of 5 px per tick.
            hAY += 5f;
            hA.setVisibility(View.VISIBLE);

            if (hitChecker(hAX + hA.getWidth() / 2, hAY + hA.getWidth() / 2)) {
                soundA.playSoundHH();
                hAY = frameHeightA + 30;
                scoreA += 10;

                not_catched_h =false;
                imageH.setVisibility(View.VISIBLE);

                onePlusOne.setText("Hh\nHat");
                hA.setVisibility(View.INVISIBLE);
                appear_h =false;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageH.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        i=0;
                        start_i=true;
                        appear_i =true;
                        not_catched_i =true;

                    }
                },2000);

                if(scoreA>200) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, CongratzAlpha.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // From H to M the level extra comes from alphabetsLevelTwo, which holds the
                    // same 3 as level.
                    intent.putExtra("level",alphabetsLevelTwo);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if(hAY>frameHeightA){
                appear_flg_h=false;
            }


            hA.setX(hAX);
            hA.setY(hAY);

        }

        if (appear_flg_i == false && timeCounttA % 1000 == 0 && start_i) {
            if(i<3 && appearing && appear_i) {
                appear_flg_i = true;
                i++;
                if(not_catched_i){
                    i = 0;
                    start_i = true;
                }
            }
            iAY = -20f;
            iAX = (float) Math.floor(Math.random() * (frameWidthA - iA.getWidth()));
        }

        if (appear_flg_i == true) {

            iAY += 8f;
            iA.setVisibility(View.VISIBLE);

            if (hitChecker(iAX + iA.getWidth() / 2, iAY + iA.getWidth() / 2)) {
                soundA.playSoundII();

                iAY = frameHeightA + 30;
                scoreA += 10;

                not_catched_i =false;
                imageI.setVisibility(View.VISIBLE);
                onePlusOne.setText("Ii\nInk");
                iA.setVisibility(View.INVISIBLE);
                appear_i =false;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageI.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        j=0;
                        start_j=true;
                        appear_j =true;
                        not_catched_j =true;

                    }
                },2000);

                if(scoreA>200) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, CongratzAlpha.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("level",alphabetsLevelTwo);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if(iAY>frameHeightA){
                appear_flg_i=false;
            }

            iA.setX(iAX);
            iA.setY(iAY);

        }

        // J, K and M arm the enemy the same way F does, each uncaught drop setting enemy to 2.
        if (appear_flg_j == false && timeCounttA % 1000 == 0 && start_j) {
            if(j<3 && appearing && appear_j) {
                appear_flg_j = true;
                j++;
                if(not_catched_j){
                    j = 0;
                    start_j = true;
                    enemy = 2;
                    start_enemy=true;
                }
            }
            jAY = -20f;
            jAX = (float) Math.floor(Math.random() * (frameWidthA - jA.getWidth()));
        }

        if (appear_flg_j == true) {

            jAY += 5f;
            jA.setVisibility(View.VISIBLE);

            if (hitChecker(jAX + jA.getWidth() / 2, jAY + jA.getWidth() / 2)) {
                soundA.playSoundJJ();

                jAY = frameHeightA + 30;
                scoreA += 10;

                not_catched_j =false;
                imageJ.setVisibility(View.VISIBLE);
                onePlusOne.setText("Jj\nJuice");
                jA.setVisibility(View.INVISIBLE);
                appear_j =false;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageJ.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        k=0;
                        start_k=true;
                        appear_k =true;
                        not_catched_k =true;

                    }
                },2000);

                // With catches in the fixed order F to M, eight per lap, the 21st catch falls on J
                // in the third lap, so this is the branch where the score first passes 200.
                if(scoreA>200) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, CongratzAlpha.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("level",alphabetsLevelTwo);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if(jAY>frameHeightA){
                appear_flg_j=false;
            }

            jA.setX(jAX);
            jA.setY(jAY);

        }

        if (appear_flg_k == false && timeCounttA % 1000 == 0 && start_k) {
            if(k<3 && appearing && appear_k) {
                appear_flg_k = true;
                k++;
                if(not_catched_k){
                    k = 0;
                    start_k = true;
                    enemy = 2;
                    start_enemy=true;
                }
            }
            kAY = -20f;
            kAX = (float) Math.floor(Math.random() * (frameWidthA - kA.getWidth()));
        }

        if (appear_flg_k == true) {

            // K falls 8 px per tick, like G and I.
            kAY += 8f;
            kA.setVisibility(View.VISIBLE);

            if (hitChecker(kAX + kA.getWidth() / 2, kAY + kA.getWidth() / 2)) {
                soundA.playSoundKK();
                kAY = frameHeightA + 30;
                scoreA += 10;

                not_catched_k =false;
                imageK.setVisibility(View.VISIBLE);
                onePlusOne.setText("Kk\nKite");
                kA.setVisibility(View.INVISIBLE);
                appear_k =false;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageK.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        l=0;
                        start_l=true;
                        appear_l =true;
                        not_catched_l =true;

                    }
                },2000);

                if(scoreA>200) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, CongratzAlpha.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("level",alphabetsLevelTwo);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if(kAY>frameHeightA){
                appear_flg_k=false;
            }

            kA.setX(kAX);
            kA.setY(kAY);

        }

        // L arms wrongThree on each uncaught drop, the same hazard G arms.
        if (appear_flg_l == false && timeCounttA % 1000 == 0 && start_l) {
            if(l<3 && appearing && appear_l) {
                appear_flg_l = true;
                l++;
                if(not_catched_l){
                    l = 0;
                    start_l = true;
                    wrongThree = 2;
                    start_wrong_theree = true;

                }
            }
            lAY = -20f;
            lAX = (float) Math.floor(Math.random() * (frameWidthA - lA.getWidth()));
        }

        if (appear_flg_l == true) {

            lAY += 5f;
            lA.setVisibility(View.VISIBLE);

            if (hitChecker(lAX + lA.getWidth() / 2, lAY + lA.getWidth() / 2)) {
                soundA.playSoundLL();
                lAY = frameHeightA + 30;
                scoreA += 10;

                not_catched_l =false;
                imageL.setVisibility(View.VISIBLE);
                onePlusOne.setText("Ll\nLollipop");
                lA.setVisibility(View.INVISIBLE);
                appear_l =false;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageL.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        m=0;
                        start_m=true;
                        appear_m =true;
                        not_catched_m =true;

                    }
                },2000);

                if(scoreA>200) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, CongratzAlpha.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("level", alphabetsLevelTwo);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if(lAY>frameHeightA){
                appear_flg_l=false;
            }
            lA.setX(lAX);
            lA.setY(lAY);

        }

        if (appear_flg_m == false && timeCounttA % 1000 == 0 && start_m) {
            if(m<3 && appearing && appear_m) {
                appear_flg_m = true;
                m++;
                if(not_catched_m){
                    m = 0;
                    start_m = true;
                    enemy = 2;
                    start_enemy=true;
                }
            }
            mAY = -20f;
            mAX = (float) Math.floor(Math.random() * (frameWidthA - mA.getWidth()));
        }

        if (appear_flg_m == true) {

            // M falls fastest, 9 px per tick, about 216 ticks across a 1920 px frame.
            mAY += 9f;
            mA.setVisibility(View.VISIBLE);

            if (hitChecker(mAX + mA.getWidth() / 2, mAY + mA.getWidth() / 2)) {
                soundA.playSoundMM();

                mAY = frameHeightA + 30;
                scoreA += 10;

                not_catched_m =false;
                imageM.setVisibility(View.VISIBLE);
                onePlusOne.setText("Mm\nMango");
                mA.setVisibility(View.INVISIBLE);
                appear_m =false;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageM.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        // Arming F again closes the ring, so after M the turns start over at F.
                        f=0;
                        start_f=true;
                        appear_f =true;
                        not_catched_f =true;

                    }
                },2000);


                if(scoreA>200) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, CongratzAlpha.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("level", alphabetsLevelTwo);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }


            if(mAY>frameHeightA){
                appear_flg_m=false;
            }
            mA.setX(mAX);
            mA.setY(mAY);

        }

        // Hazards check on multiples of 1700 of timeCounttA, every 34 ticks, and stop dropping
        // once their counter reaches 3.
        if (appear_flg_wrong_one_a == false && timeCounttA % 1700 == 0 && start_wrong_one) {
            if(wrongOne<3 && appearing) {
                appear_flg_wrong_one_a = true;
                wrongOne++;
            }
            wrongOneAY = -20f;
            wrongOneAX = (float) Math.floor(Math.random() * (frameWidthA - wrongOneA.getWidth()));
        }

        if (appear_flg_wrong_one_a == true) {

            wrongOneAY += 5f;
            wrongOneA.setVisibility(View.VISIBLE);

            // Each hit takes one life; a fresh round has three, so the third hit brings lifeA to 0
            // and ends the round.
            if (hitChecker(wrongOneAX + wrongOneA.getWidth() / 2, wrongOneAY + wrongOneA.getWidth() / 2)) {
                soundA.playSoundEnemy();
                wrongOneAY = frameHeightA + 30;
                lifeA--;

                if (lifeA == 0) {
                    gameOverA();
                    // Returning here skips the remaining items, the bucket and the labels for this
                    // tick; gameOverA has already drawn the final score and lives.
                    return;
                }
            }
            if(wrongOneAY>frameHeightA){
                appear_flg_wrong_one_a=false;
            }

            wrongOneA.setX(wrongOneAX);
            wrongOneA.setY(wrongOneAY);

        }


        if (appear_flg_wrong_two_a == false && timeCounttA % 1700 == 0 && start_wrong_two) {
            if(wrongTwo<3 && appearing) {
                appear_flg_wrong_two_a = true;
                wrongTwo++;
            }
            wrongTwoAY = -20f;
            wrongTwoAX = (float) Math.floor(Math.random() * (frameWidthA - wrongTwoA.getWidth()));
        }


        if (appear_flg_wrong_two_a == true) {

            wrongTwoAY += 5f;
            wrongTwoA.setVisibility(View.VISIBLE);

            if (hitChecker(wrongTwoAX + wrongTwoA.getWidth() / 2, wrongTwoAY + wrongTwoA.getWidth() / 2)) {
                soundA.playSoundEnemy();
                wrongTwoAY = frameHeightA + 30;
                lifeA--;

                if (lifeA == 0) {
                    gameOverA();
                    return;
                }
            }
            if(wrongTwoAY>frameHeightA){
                appear_flg_wrong_two_a=false;
            }

            wrongTwoA.setX(wrongTwoAX);
            wrongTwoA.setY(wrongTwoAY);

        }

        // wrongThree is armed by uncaught drops of G and L.
        if (appear_flg_wrong_three_a == false && timeCounttA % 1700 == 0 && start_wrong_theree) {
            if(wrongThree<3 && appearing) {
                appear_flg_wrong_three_a = true;
                wrongThree++;
            }
            wrongThreeAY = -20f;
            wrongThreeAX = (float) Math.floor(Math.random() * (frameWidthA - wrongThreeA.getWidth()));
        }


        if (appear_flg_wrong_three_a == true) {

            wrongThreeAY += 5f;
            wrongThreeA.setVisibility(View.VISIBLE);

            if (hitChecker(wrongThreeAX + wrongThreeA.getWidth() /2, wrongThreeAY + wrongThreeA.getWidth() / 2)) {
                soundA.playSoundEnemy();
                wrongThreeAY = frameHeightA + 30;
                lifeA--;


                if (lifeA == 0) {
                    gameOverA();
                    return;
                }
            }
            if(wrongThreeAY>frameHeightA){
                appear_flg_wrong_three_a=false;
            }

            wrongThreeA.setX(wrongThreeAX);
            wrongThreeA.setY(wrongThreeAY);

        }

        // The enemy is armed by uncaught drops of F, J, K and M.
        if (appear_flg_enemy == false && timeCounttA % 1700 == 0 && start_enemy) {
            if(enemy<3 && appearing) {
                appear_flg_enemy = true;
                enemy++;
            }

            enemyAY = -20f;
            enemyAX = (float) Math.floor(Math.random() * (frameWidthA - enemyA.getWidth()));
        }


        if (appear_flg_enemy == true) {

            enemyAY += 5f;
            enemyA.setVisibility(View.VISIBLE);

            if (hitChecker(enemyAX + enemyA.getWidth() / 2, enemyAY + enemyA.getWidth() / 2)) {
                soundA.playSoundEnemy();
                enemyAY = frameHeightA + 30;
                lifeA--;

                if (lifeA == 0) {
                    gameOverA();
                    return;
                }
            }

            if(enemyAY>frameHeightA){
                appear_flg_enemy=false;
            }

            enemyA.setX(enemyAX);
            enemyA.setY(enemyAY);

        }


        // A finger held down moves the bucket right and anything else moves it left, 14 px per
        // tick or 700 px per second.
        if (action_flg_a == true) {
            bucketAX += 14;
            bucketA.setImageDrawable(imageBucketLeft);


        } else {
            bucketAX -= 14;
            bucketA.setImageDrawable(imageBucketLeft);
        }

        // Clamps to the frame: with a 1080 px frame and a 200 px bucket, bucketAX stays within
        // 0..880.
        if (bucketAX < 0) {
            bucketAX = 0;
            bucketA.setImageDrawable(imageBucketLeft);
        }

        if (frameWidthA - bucketSizeA < bucketAX) {
            bucketAX = frameWidthA - bucketSizeA;
            bucketA.setImageDrawable(imageBucketLeft);
        }

        // bucketAY is taken from the layout on the first start and never changed, so the bucket
        // only slides sideways.
        bucketA.setX(bucketAX);
        bucketA.setY(bucketAY);


        // Both labels are rewritten every tick from scoreA and lifeA.
        scoreLabelA.setText("Score : " + scoreA);
        lifeLabelA.setText("X" + lifeA);


    }


    /**
     * Ends a lost round: stops the ticks, swaps the play views for the start and game-over views,
     * and saves the score. It is reached from changePosA, so it runs on the main thread.
     */
    public void gameOverA() {

        soundA.playSoundGameOver();
        // Nulling the timer lets onDestroy skip it; startGameA and restartGameA build a new one.
        timer.cancel();
        timer = null;
        // Clearing the flag stops touch handling and keeps a TimerTask that is still running from
        // posting more ticks.
        start_flg_a = false;

        try {
            // This runs on the main thread, so the screen holds the last frame for about one
            // second before the end views appear.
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
        fA.setVisibility(View.INVISIBLE);
        gA.setVisibility(View.INVISIBLE);
        hA.setVisibility(View.INVISIBLE);
        iA.setVisibility(View.INVISIBLE);
        jA.setVisibility(View.INVISIBLE);
        kA.setVisibility(View.INVISIBLE);
        lA.setVisibility(View.INVISIBLE);
        mA.setVisibility(View.INVISIBLE);


        wrongOneA.setVisibility(View.INVISIBLE);
        wrongTwoA.setVisibility(View.INVISIBLE);
        wrongThreeA.setVisibility(View.INVISIBLE);
        enemyA.setVisibility(View.INVISIBLE);

        // The final score is shown in the label that reappears on the end screen, as well as in
        // the in-game label.
        highScoreLabelA.setText("Score: " + scoreA);
        scoreLabelA.setText("Score : " + scoreA);
        lifeLabelA.setText("X" + lifeA);

        // Only a signed-in user's score is saved. setValue replaces the child named from the user
        // name and "01" joined by an underscore, so each lost round overwrites that user's
        // previous entry, whether higher or lower; the score goes in as text, 150 becoming "150".
        if (Common.currentUser != null){
            Common.categoryId="01";
            Common.categoryName="Alphabets";

            category_score.child(String.format("%s_%s",Common.currentUser.getUserName(),Common.categoryId))
                    .setValue(new CategoryScore(String.format("%s_%s",Common.currentUser.getUserName(),Common.categoryId),
                            Common.currentUser.getUserName(),
                            String.valueOf(scoreA),
                            Common.categoryId,
                            Common.categoryName));
        }
        else
            highScoreLabelA.setText("Score: "+scoreA);
    }

    /**
     * Always returns true, so every touch counts as handled. Only DOWN and UP change the direction
     * flag, so moving a finger without lifting it keeps the bucket going right.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (start_flg_a == true) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                action_flg_a = true;


            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                action_flg_a = false;

            }
        }
        return true;
    }

    /**
     * Tests a point against the catch zone, which spans the bucket's width and runs from its top
     * down to the bottom of the frame. With the bucket at 300, 200 px wide, top at 1600 on a 1920
     * frame, a centre at (380, 1610) is caught but (520, 1610) is not; an item beside the bucket
     * can still be caught if the bucket slides under it before it leaves the frame.
     */
    public boolean hitChecker(float x, float y) {

        if (bucketAX <= x && x <= bucketAX + bucketSizeA && bucketAY <= y && y <= frameHeightA) {
            return true;
        } else {
            return false;
        }
    }

    //--------------START GAME--------------------

    public void startGameA(View view) {
        // Drops a hand-off still pending from the last round, so it cannot arm a second item
        // in this one, and any tick the cancelled timer had already posted.
        handler.removeCallbacksAndMessages(null);

        //for Sound Player
        soundA.playSoundClick();
        // Counters, start gates and per-letter flags go back to their first-round values so the
        // ring starts again at F with no hazard armed.
        f=0;
        g=0;
        h=0;
        i=0;
        j=0;
        k=0;
        l=0;
        m=0;

        wrongOne=0;
        wrongTwo=0;
        wrongThree=0;
        enemy=0;

        start_wrong_one=false;
        start_wrong_two=false;
        start_wrong_theree=false;
        start_enemy=false;
        start_f=false;
        start_g=false;
        start_h=false;
        start_i=false;
        start_j=false;
        start_k=false;
        start_l=false;
        start_m=false;

        // Must be true before the timer below is scheduled, since its TimerTask posts ticks only
        // while this holds.
        start_flg_a = true;
        appearing=true;
        pause_flag_a=false;
        onePlusOne.setVisibility(View.VISIBLE);

        onePlusOne.setText("");
        imageF.setVisibility(View.INVISIBLE);
        imageG.setVisibility(View.INVISIBLE);
        imageH.setVisibility(View.INVISIBLE);
        imageI.setVisibility(View.INVISIBLE);
        imageJ.setVisibility(View.INVISIBLE);
        imageK.setVisibility(View.INVISIBLE);
        imageL.setVisibility(View.INVISIBLE);
        imageM.setVisibility(View.INVISIBLE);


        appear_flg_wrong_two_a=false;
        appear_flg_wrong_one_a = false;
        appear_flg_wrong_three_a=false;
        appear_flg_enemy=false;
        appear_flg_f=false;
        appear_flg_g=false;
        appear_flg_h=false;
        appear_flg_i=false;
        appear_flg_j=false;
        appear_flg_k=false;
        appear_flg_l=false;
        appear_flg_m=false;

        appear_f =true;
        appear_g =false;
        appear_h =false;
        appear_i =false;
        appear_j =false;
        appear_k =false;
        appear_l =false;
        appear_m =false;

        not_catched_f =true;
        not_catched_g =true;
        not_catched_h =true;
        not_catched_i =true;
        not_catched_j =true;
        not_catched_k =true;
        not_catched_l =true;
        not_catched_m =true;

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

        // The frame and bucket are measured only on the first start, once layout has given them a
        // size. Later rounds reuse these values.
        if (frameHeightA == 0) {

            frameHeightA = gameFrameA.getHeight();
            frameWidthA = gameFrameA.getWidth();
            initialFrameWidthA = frameWidthA;
            scoreLabelA.setVisibility(View.VISIBLE);

            // The bucket's width; the clamp in changePosA and hitChecker both use it.
            bucketSizeA = bucketA.getWidth();
            bucketAX = bucketA.getX();
            bucketAY = bucketA.getY();


        }
        // Every round starts with the bucket at the left edge, the view and bucketAX alike.
        bucketA.setX(0.0f);
        bucketAX = 0;


        // Items are parked at Y 300 and the fields copied back from the views; each item's first
        // spawn moves it to -20 in any case.
        fA.setY(300.0f);
        gA.setY(300.0f);
        hA.setY(300.0f);
        iA.setY(300.0f);
        jA.setY(300.0f);
        kA.setY(300.0f);
        lA.setY(300.0f);
        mA.setY(300.0f);

        wrongOneA.setY(300.0f);
        wrongThreeA.setY(300.0f);
        wrongTwoA.setY(300.0f);
        enemyA.setY(300.0f);


        fAY = fA.getY();
        gAY = gA.getY();
        hAY = hA.getY();
        iAY = iA.getY();
        jAY = jA.getY();
        kAY = kA.getY();
        lAY = lA.getY();
        mAY = mA.getY();

        enemyAY = enemyA.getY();
        wrongOneAY = wrongOneA.getY();
        wrongThreeAY = wrongThreeA.getY();
        wrongTwoAY = wrongTwoA.getY();

        // Only the bucket is visible at the start; letters and hazards become visible when they
        // first drop.
        bucketA.setVisibility(View.VISIBLE);
        fA.setVisibility(View.INVISIBLE);
        gA.setVisibility(View.INVISIBLE);
        hA.setVisibility(View.INVISIBLE);
        iA.setVisibility(View.INVISIBLE);
        jA.setVisibility(View.INVISIBLE);
        kA.setVisibility(View.INVISIBLE);
        lA.setVisibility(View.INVISIBLE);
        mA.setVisibility(View.INVISIBLE);

        wrongOneA.setVisibility(View.INVISIBLE);
        wrongTwoA.setVisibility(View.INVISIBLE);
        wrongThreeA.setVisibility(View.INVISIBLE);
        enemyA.setVisibility(View.INVISIBLE);

        // Both clocks restart at 0, so the first tick sees timeCounttA at 50 and the first F drop
        // comes on tick 20, 400 ms in.
        timeCountA = 0;
        timeCounttA=0;
        scoreA = 0;
        scoreLabelA.setText("Score : 0");

        // Three lives per round, each hazard hit taking one.
        lifeA = 3;
        lifeLabelA.setText("X5");
        pauseImageA.setClickable(true);
        pauseImageA.setVisibility(View.VISIBLE);

        // Period 20 ms with no initial delay. The TimerTask runs on the Timer's own thread and
        // only posts, so changePosA always runs on the main thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                if (start_flg_a == true) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosA();
                        }
                    });
                }
            }
        }, 0, 20);

    }

    /**
     * Repeats startGameA step by step, including the timer creation, so a change to one must be
     * copied to the other.
     */
    public void restartGameA(View view) {
        // Drops a hand-off still pending from the last round, so it cannot arm a second item
        // in this one, and any tick the cancelled timer had already posted.
        handler.removeCallbacksAndMessages(null);

        //for Sound Player
        soundA.playSoundClick();

        f=0;
        g=0;
        h=0;
        i=0;
        j=0;
        k=0;
        l=0;
        m=0;

        wrongOne=0;
        wrongTwo=0;
        wrongThree=0;
        enemy=0;

        start_wrong_one=false;
        start_wrong_two=false;
        start_wrong_theree=false;
        start_enemy=false;
        start_f=false;
        start_g=false;
        start_h=false;
        start_i=false;
        start_j=false;
        start_k=false;
        start_l=false;
        start_m=false;

        start_flg_a = true;
        appearing=true;
        pause_flag_a=false;
        onePlusOne.setVisibility(View.VISIBLE);

        onePlusOne.setText("");
        imageF.setVisibility(View.INVISIBLE);
        imageG.setVisibility(View.INVISIBLE);
        imageH.setVisibility(View.INVISIBLE);
        imageI.setVisibility(View.INVISIBLE);
        imageJ.setVisibility(View.INVISIBLE);
        imageK.setVisibility(View.INVISIBLE);
        imageL.setVisibility(View.INVISIBLE);
        imageM.setVisibility(View.INVISIBLE);


        appear_flg_wrong_two_a=false;
        appear_flg_wrong_one_a = false;
        appear_flg_wrong_three_a=false;
        appear_flg_enemy=false;
        appear_flg_f=false;
        appear_flg_g=false;
        appear_flg_h=false;
        appear_flg_i=false;
        appear_flg_j=false;
        appear_flg_k=false;
        appear_flg_l=false;
        appear_flg_m=false;

        appear_f =true;
        appear_g =false;
        appear_h =false;
        appear_i =false;
        appear_j =false;
        appear_k =false;
        appear_l =false;
        appear_m =false;

        not_catched_f =true;
        not_catched_g =true;
        not_catched_h =true;
        not_catched_i =true;
        not_catched_j =true;
        not_catched_k =true;
        not_catched_l =true;
        not_catched_m =true;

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

        if (frameHeightA == 0) {

            frameHeightA = gameFrameA.getHeight();
            frameWidthA = gameFrameA.getWidth();
            initialFrameWidthA = frameWidthA;
            scoreLabelA.setVisibility(View.VISIBLE);

            bucketSizeA = bucketA.getWidth();
            bucketAX = bucketA.getX();
            bucketAY = bucketA.getY();


        }
        bucketA.setX(0.0f);
        bucketAX = 0;


        fA.setY(300.0f);
        gA.setY(300.0f);
        hA.setY(300.0f);
        iA.setY(300.0f);
        jA.setY(300.0f);
        kA.setY(300.0f);
        lA.setY(300.0f);
        mA.setY(300.0f);

        wrongOneA.setY(300.0f);
        wrongThreeA.setY(300.0f);
        wrongTwoA.setY(300.0f);
        enemyA.setY(300.0f);


        fAY = fA.getY();
        gAY = gA.getY();
        hAY = hA.getY();
        iAY = iA.getY();
        jAY = jA.getY();
        kAY = kA.getY();
        lAY = lA.getY();
        mAY = mA.getY();

        enemyAY = enemyA.getY();
        wrongOneAY = wrongOneA.getY();
        wrongThreeAY = wrongThreeA.getY();
        wrongTwoAY = wrongTwoA.getY();

        bucketA.setVisibility(View.VISIBLE);
        fA.setVisibility(View.INVISIBLE);
        gA.setVisibility(View.INVISIBLE);
        hA.setVisibility(View.INVISIBLE);
        iA.setVisibility(View.INVISIBLE);
        jA.setVisibility(View.INVISIBLE);
        kA.setVisibility(View.INVISIBLE);
        lA.setVisibility(View.INVISIBLE);
        mA.setVisibility(View.INVISIBLE);

        wrongOneA.setVisibility(View.INVISIBLE);
        wrongTwoA.setVisibility(View.INVISIBLE);
        wrongThreeA.setVisibility(View.INVISIBLE);
        enemyA.setVisibility(View.INVISIBLE);

        timeCountA = 0;
        timeCounttA=0;
        scoreA = 0;
        scoreLabelA.setText("Score : 0");

        lifeA = 3;
        lifeLabelA.setText("X5");
        pauseImageA.setClickable(true);
        pauseImageA.setVisibility(View.VISIBLE);

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                if (start_flg_a == true) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosA();
                        }
                    });
                }
            }
        }, 0, 20);

    }

    /**
     * Freezes the round by cancelling the timer; positions and flags stay in their fields, so
     * continuing resumes where play stopped. The three listeners are set again on each pause,
     * replacing the ones from the previous pause.
     */
    public void pauseBtnA(View view) {

        // for Sound Player
        soundA.playSoundPaused();

        timer.cancel();
        timer = null;
        // The activity's onPause is called directly here, not by the system.
        onPause();

        pauseLayoutA.setVisibility(View.VISIBLE);
        pauseImageA.setClickable(false);


        continueButtonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundA.playSoundPaused();

                // This TimerTask posts every tick without reading start_flg_a, unlike the one in
                // startGameA.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                changePosA();

                            }
                        });

                    }
                }, 0, 20);

                // The pause button becomes clickable again only here and in startGameA or
                // restartGameA.
                pauseImageA.setClickable(true);
                pauseLayoutA.setVisibility(View.INVISIBLE);
                pauseImageA.setVisibility(View.VISIBLE);
            }
        });

        exitButtonPauseA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundA.playSoundClick();
                // Sends the task to the background and then ends the process, so nothing after
                // these calls runs.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });

        backButtonPauseA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundA.playSoundClick();
                // Returns to the boy or girl level list and forwards opened2 and opened3, each
                // false when absent; this screen stays open beneath it with its timer stopped.
                boyOrGirl = getIntent().getExtras().getBoolean("Boy");

                if(boyOrGirl) {

                    Intent intent = new Intent(levelOneAlphabets.this, AlphabetsLevelBoy.class);
                    opened3 = getIntent().getExtras().getBoolean("opened3");
                    opened2 = getIntent().getExtras().getBoolean("opened2");
                    intent.putExtra("opened3",opened3);
                    intent.putExtra("opened2",opened2);

                    startActivity(intent);


                }
                else {
                    Intent intent = new Intent(levelOneAlphabets.this, AlphabetsLevel.class);
                    opened3 = getIntent().getExtras().getBoolean("opened3");
                    opened2 = getIntent().getExtras().getBoolean("opened2");
                    intent.putExtra("opened3",opened3);
                    intent.putExtra("opened2",opened2);

                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Ends the whole process from the start or game-over layout, as the pause menu's exit button
     * does.
     */
    public void quitGameA(View view) {
        soundA.playSoundClick();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * Same navigation as the pause menu's back button, used from the start and game-over layout.
     */
    public void backToEnglishTopicsA(View view) {
        //for Sound Player
        soundA.playSoundClick();

        boyOrGirl = getIntent().getExtras().getBoolean("Boy");

        if(boyOrGirl){

            // for Boy's Level page
            Intent intent = new Intent(levelOneAlphabets.this, AlphabetsLevelBoy.class);
            opened3 = getIntent().getExtras().getBoolean("opened3");
            opened2 = getIntent().getExtras().getBoolean("opened2");

            intent.putExtra("opened3",opened3);
            intent.putExtra("opened2",opened2);
            startActivity(intent);

        }
        else {

            // for Girl's Level page
            Intent intent = new Intent(levelOneAlphabets.this, AlphabetsLevel.class);
            opened3 = getIntent().getExtras().getBoolean("opened3");
            opened2 = getIntent().getExtras().getBoolean("opened2");
            intent.putExtra("opened3",opened3);
            intent.putExtra("opened2",opened2);
            startActivity(intent);
        }

    }

    /**
     * Left empty so the system back key does nothing; the screen is left through its own buttons
     * or a win.
     */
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
        // timer is null after gameOverA or a pause, hence the check.
        if (timer != null) {
            timer.cancel();
        }
    }
}
