/*
 * Runs a catch game in which letters fall down a frame and a bucket at the bottom slides sideways
 * to catch them: the vowels a, e, i, o and u add ten points each, while d, n and z each cost a
 * life. A java.util.Timer fires every 20 ms and posts changePosV to the handler, so all movement,
 * hit tests and view updates happen on the handler's thread. Each tick advances a spawn clock,
 * launches letters in a fixed chain (a, d, e, i, n, o, u, z, then a again), moves the bucket, and
 * updates the score and life labels. A score above 300 opens the congratulations screen; the third
 * lost life calls gameOver, which shows the start menu again and, for a logged-in user, writes the
 * score to Firebase. startGameVowel or restartGameVowel must run before any tick, because they
 * measure the frame and create the timer.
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
 * State here is shared between the timer callbacks and the button handlers; the position fields,
 * not the views, are the source of truth, and each tick copies them onto the views.
 */
public class VowelsActivity extends AppCompatActivity {

    private FrameLayout gameFrameV;
    private ImageView bucketVowel;
    private ImageView aV;
    private ImageView eV;
    private ImageView iV;
    private ImageView oV;
    private ImageView uV;
    private ImageView nV;
    private ImageView dV;
    private ImageView zV;

    private TextView scoreLabelV;
    private TextView lifeLabelV;

    private boolean action_flg_v=false; // make a condition to move bucket
    private boolean start_flg_v=false; // make a condition of start game
    private boolean pause_flag_v=false;

    //Size
    private int frameHeightV;
    /**
     * Zero until the first start or restart measures the frame; spawn positions and the right-hand
     * bucket clamp depend on it.
     */
    private int frameWidthV;
    private int bucketSizeV;
    private int initialFrameWidthV;

    /**
     * Created on the thread that builds the activity, so posted ticks run on that thread and can
     * touch views; the Timer's own thread never touches views directly.
     */
    private Handler handler=new Handler();
    /**
     * Null after gameOver or a pause, and replaced with a new Timer on start, restart or continue.
     */
    private Timer timer;

    //Position
    private float bucketVowelX;
    /**
     * Read once from the layout on the first start and never changed, so the bucket only moves
     * along X.
     */
    private float bucketVowelY;

    /**
     * Each falling letter keeps its own X and Y here; changePosV changes them and then calls
     * setX/setY, so the view always lags the field by no more than one tick.
     */
    private float aVX;
    private float aVY;
    private float eVX;
    private float eVY;
    private float iVX;
    private float iVY;
    private float oVX;
    private float oVY;
    private float uVX;
    private float uVY;
    private float nVX;
    private float nVY;
    private float dVX;
    private float dVY;
    private float zVX;
    private float zVY;

    //Score
    private int scoreV;
    private int highScoreV;


    //Lifes
    private int lifeV;


    //Start Game
    private  Button startGameBtnV;
    private LinearLayout startLayoutV;
    private Button backToEnglishTopicsBtnV;
    private Button quitBtnStartLayoutV;
    private TextView highScoreLabelV;

    //information text
    private TextView informationTextV,gameOverTextV,collectVowelText;
    private ImageView sadImageV;

    //Pause Menu
    private LinearLayout pauseLayoutV;
    private ImageView pauseImageV;

    /**
     * True while that letter is falling; while it is true the letter is not launched again, so
     * each letter has at most one copy on screen.
     */
    private boolean appear_flg_a_vowel=false;
    private boolean appear_flg_e_vowel=false;
    private boolean appear_flg_i_vowel=false;
    private boolean appear_flg_o_vowel=false;
    private boolean appear_flg_u_vowel=false;
    private boolean appear_flg_d_vowel=false;
    private boolean appear_flg_n_vowel=false;
    private boolean appear_flg_z_vowel=false;


    /**
     * The start_* flags open the later links of the launch chain; a has no such flag and is always
     * eligible, and once a flag is set it stays set until a new game. appearing goes false after a
     * win so no further letters launch.
     */
    private boolean boyOrGirl, appearing=true ,start_d=false,start_e=false,start_i=false,start_o=false
            ,start_u=false,start_n=false,start_z=false,game_finish_flag_v=false;
    private Drawable imageBucketLeft;
    private Drawable imageBucketRight;

    /**
     * How many times each letter has been launched in the current round of the chain; each is
     * capped at 3 by the launch checks and reset to 0 by the previous link.
     */
    private int a=0,e=0,i=0,o=0,u=0,d=0,z=0,n=0;

    //Time count
    private int timeCountV,timeCounttV;

    private AdView mAdView;
    private SoundPlayer soundV;

    private Button continueButtonV;
    private Button backButtonPauseV;
    private Button exitButtonPauseV;
    private Button restartButtonV;
    private TextView pausedTitleV;

    private TextView catchedLetter;

    //Firebase
    FirebaseDatabase database;
    DatabaseReference category_score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vowels);

        // The Category_Score node is where gameOver stores one score entry per user for this game.
        database= FirebaseDatabase.getInstance();
        category_score=database.getReference("Category_Score");

        //Frame
        gameFrameV= findViewById(R.id.game_frame_v);
        bucketVowel= findViewById(R.id.bucket_vowel);
        aV= findViewById(R.id.a_v);
        eV= findViewById(R.id.e_v);
        iV= findViewById(R.id.i_v);
        oV= findViewById(R.id.o_v);
        uV= findViewById(R.id.u_v);
        dV= findViewById(R.id.d_v);
        nV= findViewById(R.id.n_v);
        zV= findViewById(R.id.z_v);

        scoreLabelV= findViewById(R.id.score_label_v);
        lifeLabelV= findViewById(R.id.life_label_v);

        //Pause
        pauseImageV= findViewById(R.id.pause_btn_v);
        pauseLayoutV = findViewById(R.id.pause_menu_layout_v);

        continueButtonV= findViewById(R.id.continue_btn_v);
        backButtonPauseV= findViewById(R.id.back_btn_v);
        exitButtonPauseV= findViewById(R.id.exit_btn_v);
        restartButtonV= findViewById(R.id.restart_btn_v);
        pausedTitleV= findViewById(R.id.game_paused_title_v);

        //Start Game
        startGameBtnV= findViewById(R.id.start_game_v);

        startLayoutV= findViewById(R.id.start_layout_v);

        backToEnglishTopicsBtnV= findViewById(R.id.back_to_english_topics_v);

        quitBtnStartLayoutV= findViewById(R.id.quit_btn_start_layout_v);

        highScoreLabelV = findViewById(R.id.high_score_label_v);

        //Information Text
        informationTextV= findViewById(R.id.information_text_view_v);

        collectVowelText= findViewById(R.id.collect_the_vowels_text);

        catchedLetter= findViewById(R.id.one_plus_one_v);


        gameOverTextV= findViewById(R.id.game_over_text_v);
        sadImageV= findViewById(R.id.sad_imoji_v);

        // The launching Intent must carry extras, otherwise getExtras returns null and this line
        // throws; the Boy flag chooses the bucket drawable and is passed on to the next screen.
        boyOrGirl= getIntent().getExtras().getBoolean("Boy");

        if (boyOrGirl){

            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_boy);

        }else {
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_girl);
        }


        //Sound
        soundV=new SoundPlayer(this);

        //Ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The ad loads once per screen and is independent of the game loop.
        mAdView = findViewById(R.id.adViewV);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }


    //////////////CHANGE POSITION

    public void changePosV(){

        // timeCounttV is the spawn clock: it grows by 50 per 20 ms tick, so a check such as
        // timeCounttV % 1000 == 0 passes every 20 ticks (1000, 2000, ...), and % 1700 passes every
        // 34 ticks (1700, 3400, ...).
        timeCountV+=20;
        timeCounttV+=50;

        //a vowel

        if(!appear_flg_a_vowel && (timeCounttV % 1000==0)){

            // Launches a only while fewer than 3 have fallen in this round; the third launch (a ==
            // 3) resets d's counter and opens the d link of the chain.
            if (a<3 && appearing) {
                appear_flg_a_vowel = true;
                a = a + 1;
                if (a==3){
                    d=0;
                    start_d=true;
                }

            }

            // The reset to the top happens even when the cap check above failed, but the letter
            // then stays parked because its appear flag remains false.
            aVY = -20.0f;
            // Random X from 0 up to the frame width minus the letter width, floored; with a 1080
            // px frame and a 120 px letter the range is 0 to 959, so the letter never sticks out
            // on the right.
            aVX = (float) Math.floor(Math.random() *
                    (frameWidthV - aV.getWidth()));

        }

        // A falling letter drops 5 px per tick, which is 250 px per second at the nominal 20 ms
        // period.
        if (appear_flg_a_vowel){
            aVY +=5.0f;
            aV.setVisibility(View.VISIBLE);
            ///////////hit check
            if(hitChecker(aVX+aV.getWidth()/2,aVY+aV.getWidth()/2)){

                // The hit test uses the letter's centre; the Y offset also uses half the width, so
                // it is exact for square images. Integer division applies, e.g. a 75 px wide
                // letter gives an offset of 37.
                soundV.playSoundA();

                // Moving the letter below the frame makes the off-screen check further down clear
                // its flag in this same tick, so one catch scores only once.
                aVY=frameHeightV+30;
                scoreV+=10;

                catchedLetter.setVisibility(View.VISIBLE);
                catchedLetter.setText("a");
                // Each catch schedules its own clear after two seconds; an earlier catch's clear
                // still runs, so a second letter caught within that window can be blanked sooner.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        catchedLetter.setText("");
                    }
                }, 2000);
                // Strictly greater than 300: with 10 points per vowel the 31st catch (score 310)
                // ends the game as a win, while the 30th (300) does not.
                if (scoreV>300){

                    bucketVowel.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    // NEW_TASK with CLEAR_TASK starts the congratulations screen in a fresh task
                    // and removes this activity from the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    // Cancelling stops later ticks, but the rest of the current tick still runs;
                    // clearing appearing keeps it from launching any further letters.
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            /////////
            if (aVY>frameHeightV){
                // A letter is free to launch again only after it has passed the bottom of the
                // frame, whether it fell past or was caught.
                appear_flg_a_vowel=false;
            }
            aV.setX(aVX);
            aV.setY(aVY);
        }

        //d letter (costs a life)

        if(!appear_flg_d_vowel && (timeCounttV % 1700==0) && start_d){

            // d launches every 34 ticks once a has reached 3; its third launch resets e's counter
            // and opens the e link.
            if (d<3 && appearing) {
                appear_flg_d_vowel = true;
                d = d + 1;
                if (d==3){
                    e=0;
                    start_e=true;
                }
            }

            dVY = -20.0f;
            dVX = (float) Math.floor(Math.random() *
                    (frameWidthV - dV.getWidth()));

        }

        if (appear_flg_d_vowel){
            dVY +=5.0f;
            dV.setVisibility(View.VISIBLE);
            ///////////decrease life check
            if(hitChecker(dVX+ dV.getWidth()/2,dVY+ dV.getWidth()/2)){
                // Touching d plays the enemy sound and costs one life; the letter is moved out of
                // the frame like a caught vowel.
                soundV.playSoundEnemy();
                dVY=frameHeightV+30;
                lifeV--;
                if (lifeV==0){
                    // gameOver cancels the timer and sets it to null, so returning here ends the
                    // tick before any later branch can reach timer.cancel() or update the views
                    // again.
                    gameOver();
                    return;
                }
            }
            /////////
            if (dVY>frameHeightV){
                appear_flg_d_vowel=false;
            }
            dV.setX(dVX);
            dV.setY(dVY);
        }


        //e vowel

        if(!appear_flg_e_vowel && (timeCounttV % 1000==0) && start_e){

            // e uses the same 20-tick spacing as a; its third launch opens i.
            if (e<3 && appearing) {
                appear_flg_e_vowel = true;
                e = e + 1;
                if (e==3){
                    i=0;
                    start_i=true;
                }
            }

            eVY = -20.0f;
            eVX = (float) Math.floor(Math.random() *
                    (frameWidthV - eV.getWidth()));

        }

        if (appear_flg_e_vowel){
            eVY +=5.0f;
            eV.setVisibility(View.VISIBLE);
            ///////////hit check
            if(hitChecker(eVX+eV.getWidth()/2,eVY+eV.getWidth()/2)){

                soundV.playSoundE();

                eVY=frameHeightV+30;
                scoreV+=10;

                catchedLetter.setVisibility(View.VISIBLE);
                catchedLetter.setText("e");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        catchedLetter.setText("");
                    }
                }, 2000);

                if (scoreV>300){

                    bucketVowel.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            /////////
            if (eVY>frameHeightV){
                appear_flg_e_vowel=false;
            }
            eV.setX(eVX);
            eV.setY(eVY);
        }
        //i vowel

        if(!appear_flg_i_vowel && (timeCounttV % 15000==0) && start_i){

            // i launches only every 300 ticks (6 seconds nominal), and reaching 2 launches, not 3,
            // opens n, so n starts while i can still fall once more.
            if (i<3 && appearing) {
                appear_flg_i_vowel = true;
                i = i + 1;
                if (i==2){
                    n=0;
                    start_n=true;
                }
            }

            iVY = -20.0f;
            iVX = (float) Math.floor(Math.random() *
                    (frameWidthV - iV.getWidth()));

        }

        if (appear_flg_i_vowel){
            iVY +=5.0f;
            iV.setVisibility(View.VISIBLE);
            ///////////hit check
            if(hitChecker(iVX+iV.getWidth()/2,iVY+iV.getWidth()/2)){

                soundV.playSoundI();
                iVY=frameHeightV+30;
                scoreV+=10;

                catchedLetter.setVisibility(View.VISIBLE);
                catchedLetter.setText("i");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        catchedLetter.setText("");
                    }
                }, 2000);

                if (scoreV>300){

                    bucketVowel.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            /////////
            if (iVY>frameHeightV){
                appear_flg_i_vowel=false;
            }
            iV.setX(iVX);
            iV.setY(iVY);
        }


        //n letter (costs a life)

        if(!appear_flg_n_vowel && (timeCounttV % 17000==0) && start_n){

            // n uses a 340-tick spacing (17000 / 50); its second launch opens o.
            if (n<3 && appearing) {
                appear_flg_n_vowel = true;
                n= n+ 1;
                if (n==2){
                    o=0;
                    start_o=true;
                }
            }

            nVY = -20.0f;
            nVX = (float) Math.floor(Math.random() *
                    (frameWidthV - nV.getWidth()));

        }

        if (appear_flg_n_vowel){
            nVY +=5.0f;
            nV.setVisibility(View.VISIBLE);
            ///////////decrease life check
            if(hitChecker(nVX+ nV.getWidth()/2,nVY+ nV.getWidth()/2)){
                soundV.playSoundEnemy();
                nVY=frameHeightV+30;
                lifeV--;
                if (lifeV==0){
                    gameOver();
                    return;
                }
            }
            /////////
            if (nVY>frameHeightV){
                appear_flg_n_vowel=false;
            }
            nV.setX(nVX);
            nV.setY(nVY);
        }


        //o vowel

        if(!appear_flg_o_vowel && (timeCounttV % 15000==0) && start_o){

            // o shares i's 300-tick spacing; its second launch opens u.
            if (o<3 && appearing) {
                appear_flg_o_vowel = true;
                o = o + 1;
                if (o==2){
                    u=0;
                    start_u=true;
                }
            }

            oVY = -20.0f;
            oVX = (float) Math.floor(Math.random() *
                    (frameWidthV - oV.getWidth()));

        }

        if (appear_flg_o_vowel){
            oVY +=5.0f;
            oV.setVisibility(View.VISIBLE);
            ///////////hit check
            if(hitChecker(oVX+oV.getWidth()/2,oVY+oV.getWidth()/2)){

                soundV.playSoundO();
                oVY=frameHeightV+30;
                scoreV+=10;

                catchedLetter.setVisibility(View.VISIBLE);
                catchedLetter.setText("o");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        catchedLetter.setText("");
                    }
                }, 2000);
                if (scoreV>300){

                    bucketVowel.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            /////////
            if (oVY>frameHeightV){
                appear_flg_o_vowel=false;
            }
            oV.setX(oVX);
            oV.setY(oVY);
        }


        //u vowel

        if(!appear_flg_u_vowel && (timeCounttV % 10000==0) && start_u){

            // u launches every 200 ticks; its second launch opens z.
            if (u<3 && appearing) {
                appear_flg_u_vowel = true;
                u = u + 1;
                if (u==2){
                    z=0;
                    start_z=true;
                }
            }

            uVY = -20.0f;
            uVX = (float) Math.floor(Math.random() *
                    (frameWidthV - uV.getWidth()));

        }

        if (appear_flg_u_vowel){
            uVY +=5.0f;
            uV.setVisibility(View.VISIBLE);
            ///////////hit check
            if(hitChecker(uVX+uV.getWidth()/2,uVY+uV.getWidth()/2)){

                soundV.playSoundU();
                uVY=frameHeightV+30;
                scoreV+=10;

                catchedLetter.setVisibility(View.VISIBLE);
                catchedLetter.setText("u");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        catchedLetter.setText("");
                    }
                }, 2000);
                if (scoreV>300){

                    bucketVowel.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing=false;
                }

            }
            /////////
            if (uVY>frameHeightV){
                appear_flg_u_vowel=false;
            }
            uV.setX(uVX);
            uV.setY(uVY);
        }


        //z letter (costs a life)

        if(!appear_flg_z_vowel && (timeCounttV % 15000==0) && start_z){

            // z launches every 300 ticks; its second launch resets a's counter, so a starts
            // launching again and the chain repeats from the top.
            if (z<3 && appearing) {
                appear_flg_z_vowel = true;
                z = z + 1;
                if (z==2){
                    a=0;
                }
            }

            zVY = -20.0f;
            zVX = (float) Math.floor(Math.random() *
                    (frameWidthV - zV.getWidth()));

        }


        if (appear_flg_z_vowel){
            zVY +=5.0f;
            zV.setVisibility(View.VISIBLE);
            ///////////lifes check
            if(hitChecker(zVX+ zV.getWidth()/2,zVY+ zV.getWidth()/2)){
                // Same life rule as d and n, except that the sound plays after the life is taken.
                zVY=frameHeightV+30;
                lifeV--;
                soundV.playSoundEnemy();
                if (lifeV==0){
                    gameOver();
                    return;
                }
            }
            /////////
            if (zVY>frameHeightV){
                appear_flg_z_vowel=false;
            }
            zV.setX(zVX);
            zV.setY(zVY);
        }

        ////

        if(action_flg_v){
            // While a finger is down the bucket moves 14 px per tick to the right; otherwise it
            // drifts 14 px per tick to the left. The image is always the one chosen from the Boy
            // extra.
            bucketVowelX +=14;
            bucketVowel.setImageDrawable(imageBucketLeft);

        }else {
            bucketVowelX -=14;
            bucketVowel.setImageDrawable(imageBucketLeft);

        }

        // Clamps to the left edge so the bucket cannot leave the frame while drifting left with no
        // touch.
        if(bucketVowelX < 0){
            bucketVowelX=0;
            bucketVowel.setImageDrawable(imageBucketLeft);
        }
        // Right clamp: with a 1080 px frame and a 200 px bucket, X is held at 880 so the bucket's
        // right edge meets the frame's edge.
        if (frameWidthV - bucketSizeV < bucketVowelX){
            bucketVowelX=frameWidthV - bucketSizeV;
            bucketVowel.setImageDrawable(imageBucketLeft);

        }

        // Only X changes; Y is written back each tick from the value captured at the first start.
        bucketVowel.setX(bucketVowelX);
        bucketVowel.setY(bucketVowelY);

        // The labels are refreshed at the end of every tick, so scores and lives changed earlier
        // in the tick show at once.
        scoreLabelV.setText("Score : "+scoreV);
        lifeLabelV.setText("X"+lifeV);
    }

    /**
     * Called from changePosV when lives reach zero; it stops the loop, shows the start menu with
     * the game-over text, hides every letter and the bucket, and saves the score.
     */
    public void gameOver(){
        soundV.playSoundGameOver();
        // Stops the tick loop and clears start_flg_v, so touches no longer steer the bucket and
        // any tick already queued skips changePosV.
        timer.cancel();
        timer=null;
        start_flg_v=false;
        try {
            // Blocks the calling thread, which is the one the handler posts ticks to, for one
            // second before the end screen is shown.
            TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // These are the same start-menu controls that startGameVowel hides, so Start can begin a
        // new game from here.
        startGameBtnV.setVisibility(View.VISIBLE);
        highScoreLabelV.setVisibility(View.VISIBLE);
        quitBtnStartLayoutV.setVisibility(View.VISIBLE);
        backToEnglishTopicsBtnV.setVisibility(View.VISIBLE);

        gameOverTextV.setVisibility(View.VISIBLE);
        sadImageV.setVisibility(View.VISIBLE);

        collectVowelText.setVisibility(View.INVISIBLE);
        pauseImageV.setVisibility(View.INVISIBLE);

        bucketVowel.setVisibility(View.INVISIBLE);
        aV.setVisibility(View.INVISIBLE);
        eV.setVisibility(View.INVISIBLE);
        iV.setVisibility(View.INVISIBLE);
        oV.setVisibility(View.INVISIBLE);
        uV.setVisibility(View.INVISIBLE);
        dV.setVisibility(View.INVISIBLE);
        zV.setVisibility(View.INVISIBLE);
        nV.setVisibility(View.INVISIBLE);



        highScoreLabelV.setText("Score: "+scoreV);
        scoreLabelV.setText("Score : "+scoreV);
        lifeLabelV.setText("X"+lifeV);

        // The score is saved only when a user is logged in through Common; otherwise it only
        // appears on the label.
        if (Common.currentUser!=null) {

            Common.categoryId="04";
            Common.categoryName="Vowels";

            // The key is the user name joined to the category id, for example "kid_04", so
            // setValue replaces that user's earlier entry for this game with the latest score,
            // whether it is higher or lower. The score is stored as a string.
            category_score.child(String.format("%s_%s",Common.currentUser.getUserName(),Common.categoryId))
                    .setValue(new CategoryScore(
                            String.format("%s_%s",Common.currentUser.getUserName(),Common.categoryId),
                            Common.currentUser.getUserName(),
                            String.valueOf(scoreV), //Score
                            Common.categoryId,
                            Common.categoryName));

        }else {

            // Guest path: the score stays on this screen only.
            highScoreLabelV.setText("Score:"+scoreV);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches steer the bucket only during play; before start and after game over they are
        // ignored.
        if(start_flg_v){

            if (event.getAction()== MotionEvent.ACTION_DOWN){
                action_flg_v=true; // while the screen is pressed the bucket moves to the right
            } else if (event.getAction()==MotionEvent.ACTION_UP){
                action_flg_v=false; // reverse motion and rewind bucket

            }
        }
        // Returning true consumes the press, which Android needs on ACTION_DOWN for the matching
        // ACTION_UP to arrive; without it the bucket would keep moving right.
        return true;
    }

    ////////SET HIT CHECKER
    public boolean hitChecker(float x, float y){
        // Hit when the point lies within the bucket's horizontal span and anywhere from the
        // bucket's top down to the frame's bottom. For example, with the bucket at X 100, 200 px
        // wide and top at 1500, a centre at (250, 1520) hits, and one at (320, 1520) misses.
        if(bucketVowelX <= x && x<= bucketVowelX+bucketSizeV && bucketVowelY<=y && y<=frameHeightV){

            return true;

        }
        return false;
    }

    ////////START GAME
    public void startGameVowel(View view){
        // Resets every chain counter and start flag, so a new game always begins with the a link
        // alone.
        soundV.playSoundClick();

        // Clearing these counters lets a launch three times again from the first tick.
        a=0;e=0;i=0;o=0;u=0;d=0;z=0;n=0;
        start_d=false;start_i=false;start_o=false;start_u=false;start_z=false;start_n=false;start_e=false;
        start_flg_v=true;
        appearing=true;
        pause_flag_v=false;

        startGameBtnV.setVisibility(View.INVISIBLE);
        highScoreLabelV.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutV.setVisibility(View.INVISIBLE);
        backToEnglishTopicsBtnV.setVisibility(View.INVISIBLE);

        informationTextV.setVisibility(View.INVISIBLE);
        gameOverTextV.setVisibility(View.INVISIBLE);
        sadImageV.setVisibility(View.INVISIBLE);

        collectVowelText.setVisibility(View.INVISIBLE);
        catchedLetter.setVisibility(View.INVISIBLE);

        appear_flg_a_vowel=false;
        appear_flg_e_vowel=false;
        appear_flg_i_vowel=false;
        appear_flg_o_vowel=false;
        appear_flg_u_vowel=false;
        appear_flg_d_vowel=false;
        appear_flg_n_vowel=false;
        appear_flg_z_vowel=false;

        pauseLayoutV.setVisibility(View.INVISIBLE);
        pauseImageV.setClickable(true);


        // The frame and bucket are measured only once, on the first start; by the time a button is
        // clicked the layout has been laid out, so the sizes are non-zero.
        if(frameHeightV==0){
            frameHeightV=gameFrameV.getHeight();
            frameWidthV=gameFrameV.getWidth();
            initialFrameWidthV=frameWidthV;

            scoreLabelV.setVisibility(View.VISIBLE);


            bucketSizeV=bucketVowel.getWidth();
            bucketVowelX =bucketVowel.getX();
            bucketVowelY = bucketVowel.getY(); // keep bucket in same place


        }

        // The bucket always starts at the left edge, whatever X was read from the layout.
        bucketVowel.setX(0.0f);
        bucketVowelX = 0;
        // Letters are set to Y 300 and then read back, so the fields start at 300; a letter only
        // moves once its launch check resets it to -20.
        aV.setY(300.0f);
        eV.setY(300.0f);
        iV.setY(300.0f);
        oV.setY(300.0f);
        uV.setY(300.0f);
        nV.setY(300.0f);
        dV.setY(300.0f);
        zV.setY(300.0f);

        aVY=aV.getY();
        eVY=eV.getY();
        iVY=iV.getY();
        oVY=oV.getY();
        uVY=uV.getY();
        dVY=dV.getY();
        nVY=nV.getY();
        zVY=zV.getY();

        bucketVowel.setVisibility(View.VISIBLE);
        aV.setVisibility(View.INVISIBLE);
        eV.setVisibility(View.INVISIBLE);
        iV.setVisibility(View.INVISIBLE);
        oV.setVisibility(View.INVISIBLE);
        uV.setVisibility(View.INVISIBLE);
        nV.setVisibility(View.INVISIBLE);
        dV.setVisibility(View.INVISIBLE);
        zV.setVisibility(View.INVISIBLE);

        timeCountV=0;
        timeCounttV=0;

        scoreV=0;
        scoreLabelV.setText("Score : 0");

        //lifes
        lifeV=3;
        lifeLabelV.setText("X5");
        pauseImageV.setClickable(true);
        pauseImageV.setVisibility(View.VISIBLE);

        // A fresh Timer is needed each start, because gameOver or a pause has cancelled the old
        // one, and a cancelled Timer cannot be scheduled again.
        timer=new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Checks start_flg_v, so a tick still pending after gameOver does not post
                // changePosV.
                if(start_flg_v) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosV();

                        }
                    });
                }
            }
        },0,20);

    }

    //////////NEW GAME

    public void restartGameVowel(View view){
        // Called from the pause menu's restart control; it repeats startGameVowel step by step,
        // except that it leaves the pause icon's visibility as it is.
        soundV.playSoundClick();

        a=0;e=0;i=0;o=0;u=0;d=0;z=0;n=0;
        start_d=false;start_i=false;start_o=false;start_u=false;start_z=false;start_n=false;start_e=false;

        appearing=true;
        start_flg_v=true;
        pause_flag_v=false;

        startGameBtnV.setVisibility(View.INVISIBLE);
        highScoreLabelV.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutV.setVisibility(View.INVISIBLE);
        backToEnglishTopicsBtnV.setVisibility(View.INVISIBLE);


        informationTextV.setVisibility(View.INVISIBLE);
        gameOverTextV.setVisibility(View.INVISIBLE);
        sadImageV.setVisibility(View.INVISIBLE);

        collectVowelText.setVisibility(View.INVISIBLE);
        catchedLetter.setVisibility(View.INVISIBLE);


        appear_flg_a_vowel=false;
        appear_flg_e_vowel=false;
        appear_flg_i_vowel=false;
        appear_flg_o_vowel=false;
        appear_flg_u_vowel=false;
        appear_flg_d_vowel=false;
        appear_flg_n_vowel=false;
        appear_flg_z_vowel=false;

        pauseLayoutV.setVisibility(View.INVISIBLE);
        pauseImageV.setClickable(true);

        // Same one-time measurement as in startGameVowel, for the case where restart is the first
        // game of the screen.
        if(frameHeightV==0){
            frameHeightV=gameFrameV.getHeight();
            frameWidthV=gameFrameV.getWidth();
            initialFrameWidthV=frameWidthV;

            scoreLabelV.setVisibility(View.VISIBLE);

            bucketSizeV=bucketVowel.getWidth();
            bucketVowelX =bucketVowel.getX();
            bucketVowelY = bucketVowel.getY(); // keep bucket in same place


        }

        bucketVowel.setX(0.0f);
        bucketVowelX = 0;
        aV.setY(300.0f);
        eV.setY(300.0f);
        iV.setY(300.0f);
        oV.setY(300.0f);
        uV.setY(300.0f);
        nV.setY(300.0f);
        dV.setY(300.0f);
        zV.setY(300.0f);

        aVY=aV.getY();
        eVY=eV.getY();
        iVY=iV.getY();
        oVY=oV.getY();
        uVY=uV.getY();
        dVY=dV.getY();
        nVY=nV.getY();
        zVY=zV.getY();

        bucketVowel.setVisibility(View.VISIBLE);

        aV.setVisibility(View.INVISIBLE);
        eV.setVisibility(View.INVISIBLE);
        iV.setVisibility(View.INVISIBLE);
        oV.setVisibility(View.INVISIBLE);
        uV.setVisibility(View.INVISIBLE);
        nV.setVisibility(View.INVISIBLE);
        dV.setVisibility(View.INVISIBLE);
        zV.setVisibility(View.INVISIBLE);

        timeCountV=0;
        timeCounttV=0;

        scoreV=0;
        scoreLabelV.setText("Score : 0");

        //lifes
        lifeV=3;
        lifeLabelV.setText("X5");
        pauseImageV.setClickable(true);

        // Pausing has already cancelled the old timer and set it to null, and this creates the
        // replacement.
        timer=new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(start_flg_v) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosV();

                        }
                    });
                }
            }
        },0,20);

    }

    //PAUSE
    public void pauseBtnV(View view) {

        // Pausing stops the tick loop and disables the pause icon until the player continues, so a
        // second press cannot cancel a null timer.
        soundV.playSoundPaused();

        // After this, timer is null until Continue, Restart or Start creates a new one.
        timer.cancel();
        timer = null;
        onPause();
        pauseLayoutV.setVisibility(View.VISIBLE);
        pauseImageV.setClickable(false);

        // The pause menu's listeners are set again each time the game is paused, replacing the
        // earlier ones.
        continueButtonV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundV.playSoundPaused();
                // Continue resumes from the saved positions and counters; unlike start, this task
                // does not check start_flg_v before posting ticks.
                timer =new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    changePosV();
                                }
                            });
                    }
                }, 0, 20);

                pauseImageV.setClickable(true);
                pauseLayoutV.setVisibility(View.INVISIBLE);
                pauseImageV.setVisibility(View.VISIBLE);
            }
        });

        // Exits the app from the pause menu: the task goes to the background and the process is
        // killed.
        exitButtonPauseV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundV.playSoundClick();
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });

        // Leaves for the English topics screen that matches the Boy extra.
        backButtonPauseV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundV.playSoundClick();
                // Reads the extra again from the launching Intent, so the same extras precondition
                // as onCreate applies.
                boyOrGirl= getIntent().getExtras().getBoolean("Boy");
                if (boyOrGirl) {

                    Intent intent = new Intent(VowelsActivity.this,EnglishTopicsBoy.class);
                    startActivity(intent);
                }
                else {

                    Intent intent = new Intent(VowelsActivity.this,EnglishTopics.class);
                    startActivity(intent);}

            }
        });

    }


    /**
     * Exits the app from the start menu the same way as the pause menu's exit.
     */
    public void quitGameVowel(View view){
        soundV.playSoundClick();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }


    /**
     * Opens the English topics screen that matches the Boy extra, as the pause menu's back control
     * does.
     */
    public void backToEnglishTopics(View view){

        soundV.playSoundClick();


            boyOrGirl= getIntent().getExtras().getBoolean("Boy");
            if (boyOrGirl) {

                Intent intent = new Intent(VowelsActivity.this,EnglishTopicsBoy.class);
                startActivity(intent);
            }
            else {

                Intent intent = new Intent(VowelsActivity.this,EnglishTopics.class);
                startActivity(intent);}

    }

    /**
     * The system back key does nothing here, so the screen is left only through its own buttons.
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
        // The timer is null after gameOver or a pause, so it is cancelled only when it exists.
        if (timer != null) {
            timer.cancel();
        }
    }
}
