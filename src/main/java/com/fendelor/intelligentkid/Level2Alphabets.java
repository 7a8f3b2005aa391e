/*
 * Runs a catch game for the letters N to Z: letters and hazard items fall down a frame, the player
 * steers a bucket by touch, and each caught letter scores 10 and shows its word and picture for
 * two seconds. startGameALT resets all round state and starts a Timer whose task, every 20 ms,
 * posts changePosALT to the main thread through the shared Handler; changePosALT moves every
 * falling item, tests catches with hitChecker, moves the bucket and refreshes the labels. Only one
 * letter can spawn at a time: a catch posts a delayed callback that arms the next letter, and Z
 * hands back to N. Each letter spawn lets one more hazard fall, each hazard caught costs a life,
 * and at zero lives gameOverALT stops the timer, shows the start menu and writes the score to
 * Firebase, while passing 500 points opens ContratzAll.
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
 * An Activity whose game state lives entirely in its fields; apart from the timer thread reading
 * start_flg_a, that state is read and written only on the main thread, because the timer task does
 * nothing but post changePosALT through handler.
 */
public class Level2Alphabets extends AppCompatActivity {


    //check if user is boy or girl
    private boolean boyOrGirl;

    //connection to firebase

    DatabaseReference category_score;
    /**
     * Together with category_score, the reference to the "Category_Score" node taken in onCreate,
     * this is used only by gameOverALT to write the finished round's score.
     */
    FirebaseDatabase database;

    //position

    private float bucketAX;
    /**
     * Together with bucketAX, the bucket's top-left corner in frame pixels; bucketAX changes every
     * tick and is clamped to the range 0 to frameWidthA - bucketSizeA, while bucketAY is read once
     * on the first start and never changed.
     */
    private float bucketAY;

    /**
     * Each X/Y pair holds one falling item's top-left corner: X is drawn at random when the item
     * spawns, and Y starts at -20 and grows by that item's speed every tick until it passes
     * frameHeightA.
     */
    private float enemyAX;
    private float enemyAY;

    private float wrongOneAX;
    private float wrongOneAY;

    private float wrongThreeAX;
    private float wrongThreeAY;

    private float wrongTwoAX;
    private float wrongTwoAY;

    /**
     * Letters fall 5 px per tick except O, R and Z at 8 and V at 9; at one tick per 20 ms, 5 px is
     * 250 px per second.
     */
    private float nAX;
    private float nAY;

    private float oAX;
    private float oAY;

    private float pAX;
    private float pAY;

    private float qAX;
    private float qAY;

    private float rAX;
    private float rAY;

    private float sAX;
    private float sAY;

    private float tAX;
    private float tAY;

    private float uAX;
    private float uAY;

    private float vAX;
    private float vAY;

    private float wAX;
    private float wAY;

    private float xAX;
    private float xAY;

    private float yAX;
    private float yAY;

    private float zAX;
    private float zAY;

    //score

    private int scoreA;

    //time
    private int timeCountA;
    /**
     * Per-tick counters: timeCounttA grows by 50 each tick, so it is a multiple of 1000 every 20
     * ticks (about 400 ms), when letters may spawn, and a multiple of 1700 every 34 ticks (about
     * 680 ms, as 1700 / 50 = 34), when hazards may spawn.
     */
    private int timeCounttA;

    //size

    private int frameHeightA;
    /**
     * frameHeightA above and these widths are read from the laid-out views on the first
     * startGameALT; a frameHeightA of 0 marks that they have not been read yet.
     */
    private int bucketSizeA;
    private int frameWidthA;
    private int initialFrameWidthA;

    //initialize

    private Handler handler = new Handler();
    /**
     * Created with the activity on the main thread, so both the timer's posts and the two-second
     * caption callbacks run on the UI thread, where touching views is allowed.
     */
    private Timer timer;
    /**
     * Plays the per-letter sounds, the hazard sound and the menu sounds; created once in onCreate.
     */
    private SoundPlayer soundA;

    //status check

    private boolean start_flg_a = false;
    /**
     * True while a finger is down on the screen; changePosALT moves the bucket right while it is
     * set and left while it is clear. start_flg_a above gates both touch input and the timer
     * task's posts.
     */
    private boolean action_flg_a = false;
    /**
     * The appear_flg_ flags are true while that item is falling: set when it spawns and cleared
     * once its Y passes frameHeightA, including right after a catch, which moves it below the
     * frame.
     */
    private boolean appear_flg_wrong_one_a = false;
    private boolean appear_flg_wrong_two_a = false;
    private boolean appear_flg_wrong_three_a = false;
    private boolean appear_flg_enemy = false;
    private boolean appear_flg_n = false;
    private boolean appear_flg_o = false;
    private boolean appear_flg_p = false;
    private boolean appear_flg_q = false;
    private boolean appear_flg_r = false;
    private boolean appear_flg_s = false;
    private boolean appear_flg_t = false;
    private boolean appear_flg_u = false;
    private boolean appear_flg_v = false;
    private boolean appear_flg_w = false;
    private boolean appear_flg_x = false;
    private boolean appear_flg_y = false;
    private boolean appear_flg_z;
    private boolean pause_flag_a = false;
    /**
     * Cleared when a catch takes the score past 500, so no spawn block starts another item after
     * ContratzAll is opened; startGameALT sets it again.
     */
    private boolean appearing = true;
    /**
     * The appear_ letter flags mark the one letter currently allowed to spawn; a catch clears that
     * letter's flag and its two-second callback sets the next letter's flag.
     */
    private boolean appear_n = true;
    private boolean appear_o = false;
    private boolean appear_p = false;
    private boolean appear_q = false;
    private boolean appear_r = false;
    private boolean appear_s = false;
    private boolean appear_t = false;
    private boolean appear_u = false;
    private boolean appear_v = false;
    private boolean appear_w = false;
    private boolean appear_x = false;
    private boolean appear_y = false;
    private boolean appear_z = false;
    /**
     * True until that letter is caught in the current cycle; while true, every spawn of the letter
     * resets its counter to 0 and lets one more hazard fall.
     */
    private boolean not_catched_n = true;
    private boolean not_catched_o = true;
    private boolean not_catched_p = true;
    private boolean not_catched_q = true;
    private boolean not_catched_r = true;
    private boolean not_catched_s = true;
    private boolean not_catched_t = true;
    private boolean not_catched_u = true;
    private boolean not_catched_v = true;
    private boolean not_catched_w = true;
    private boolean not_catched_x = true;
    private boolean not_catched_y = true;
    private boolean not_catched_z = true;
    /**
     * The start_ flags open each spawn block: letter spawns set start_wrong_theree or start_enemy,
     * and the previous letter's catch callback sets a letter's own flag.
     */
    private boolean start_wrong_one = false;
    private boolean start_wrong_two = false;
    private boolean start_wrong_theree = false;
    private boolean start_enemy = false;
    private boolean start_n = false;
    private boolean start_o = false;
    private boolean start_p = false;
    private boolean start_q = false;
    private boolean start_r = false;
    private boolean start_s = false;
    private boolean start_t = false;
    private boolean start_u = false;
    private boolean start_v = false;
    private boolean start_w = false;
    private boolean start_x = false;
    private boolean start_y = false;
    private boolean start_z = false;
    private boolean game_finish_flag_a = false;
    private boolean numbersLevelTwo = true;

    /**
     * Spawn counters: an item spawns only while its count is below 3. Letter spawns set wrongThree
     * or enemy to 2, so each such reset lets exactly one more hazard of that kind fall.
     */
    private int wrongOne = 0;
    private int wrongTwo = 0;
    private int wrongThree = 0;
    private int enemy = 0;
    /**
     * Because an uncaught letter's counter is set back to 0 on each of its spawns, the limit of 3
     * never stops a letter from repeating until it is caught.
     */
    private int n = 0;
    private int o = 0;
    private int p = 0;
    private int q = 0;
    private int r = 0;
    private int s = 0;
    private int t = 0;
    private int u = 0;
    private int v = 0;
    private int w = 0;
    private int x = 0;
    private int y = 0;
    private int z = 0;

    //life

    private int lifeA;
    /**
     * lifeA above starts at 3 each round and drops by one per hazard caught; gameOverALT runs when
     * it reaches exactly 0.
     */
    private int highScoreA;

    /**
     * Set in onCreate to the boy or girl bucket; changePosALT applies this same drawable every
     * tick whichever way the bucket moves.
     */
    private Drawable imageBucketLeft;
    private Drawable imageBucketRight;

    /**
     * opened2 and opened3 are copied from this screen's intent extras and passed on unchanged to
     * the level screen that the back buttons open.
     */
    private boolean opened2 = true;


    //object

    private ImageView bucketA;
    /**
     * Falling item views: the four hazards (wrongOneA to enemyA) and the letters nA to zA; each is
     * shown while falling and hidden when caught or at game over.
     */
    private ImageView wrongOneA;
    private ImageView wrongTwoA;
    private ImageView wrongThreeA;
    private ImageView enemyA;
    private ImageView nA;
    private ImageView oA;
    private ImageView pA;
    private ImageView qA;
    private ImageView rA;
    private ImageView sA;
    private ImageView tA;
    private ImageView uA;
    private ImageView vA;
    private ImageView wA;
    private ImageView xA;
    private ImageView yA;
    private ImageView zA;


    /**
     * Refreshed from scoreA and lifeA at the end of every tick and again by gameOverALT.
     */
    private TextView scoreLabelA;
    private TextView lifeLabelA;

    private FrameLayout gameFrameA;
    private ImageView pauseImageA;

    /**
     * Picture for each letter, shown beside the caption for two seconds after that letter is
     * caught, then hidden again by the delayed callback.
     */
    private ImageView imageN;
    private ImageView imageO;
    private ImageView imageP;
    private ImageView imageQ;
    private ImageView imageR;
    private ImageView imageS;
    private ImageView imageT;
    private ImageView imageU;
    private ImageView imageV;
    private ImageView imageW;
    private ImageView imageX;
    private ImageView imageY;
    private ImageView imageZ;




    /**
     * Caption for the caught letter, the letter pair and a word on two lines; the same two-second
     * callback that hides the picture clears it.
     */
    private TextView onePlusOne;

    /**
     * Pause-menu views: shown by pauseBtnALT and hidden by Continue or by startGameALT.
     */
    private LinearLayout pauseLayoutA;
    private Button continueButtonA;
    private Button backButtonPauseA;
    private Button exitButtonPauseA;
    private Button restartButtonA;
    private TextView pausedTitleA;

    /**
     * Start-menu views: shown again by gameOverALT and hidden by startGameALT.
     */
    private Button startGameBtnA;
    private LinearLayout startLayoutA;
    private Button backToEnglishTopicsBtnA;
    private Button quitBtnStartLayoutA;
    private TextView highScoreLabelA;

    /**
     * Information, game-over and hint texts plus the sad picture; gameOverALT shows the game-over
     * text and picture, and startGameALT hides all of them.
     */
    private TextView informationTextA;
    private TextView gameOverTextA;
    private TextView collectAText;
    private ImageView sadImageA;







    /**
     * Binds every view, opens the Firebase reference and picks the bucket image; no round runs
     * until startGameALT is called.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_level2_alphabets);

        // Only the reference is taken here; nothing is written to the database until a round ends
        // in gameOverALT.
        database = FirebaseDatabase.getInstance();
        category_score = database.getReference("Category_Score");


        // Every view the game moves or toggles is looked up once here and kept in fields, since
        // changePosALT touches them on every tick.
        gameFrameA = findViewById(R.id.game_frame_alt);
        bucketA = findViewById(R.id.bucket_alt);
        wrongOneA = findViewById(R.id.wrong_one_alt);
        wrongTwoA = findViewById(R.id.wrong_two_alt);
        wrongThreeA = findViewById(R.id.wrong_three_alt);
        enemyA = findViewById(R.id.enemy_alt);

        nA = findViewById(R.id.n_a);
        oA = findViewById(R.id.o_a);
        pA = findViewById(R.id.p_a);
        qA = findViewById(R.id.q_a);
        rA = findViewById(R.id.r_a);
        sA = findViewById(R.id.s_a);
        tA = findViewById(R.id.t_a);
        uA = findViewById(R.id.u_a);
        vA = findViewById(R.id.v_a);
        wA = findViewById(R.id.w_a);
        xA = findViewById(R.id.x_a);
        yA = findViewById(R.id.y_a);
        zA = findViewById(R.id.z_a);

        scoreLabelA = findViewById(R.id.score_label_alt);
        lifeLabelA = findViewById(R.id.life_label_alt);

        pauseImageA = findViewById(R.id.pause_btn_alt);

        imageN = findViewById(R.id.i_n_a);
        imageO = findViewById(R.id.i_o_a);
        imageP = findViewById(R.id.i_p_a);
        imageQ = findViewById(R.id.i_q_a);
        imageR = findViewById(R.id.i_r_a);
        imageS = findViewById(R.id.i_s_a);
        imageT = findViewById(R.id.i_t_a);
        imageU = findViewById(R.id.i_u_a);
        imageV = findViewById(R.id.i_v_a);
        imageW = findViewById(R.id.i_w_a);
        imageX = findViewById(R.id.i_x_a);
        imageY = findViewById(R.id.i_y_a);
        imageZ = findViewById(R.id.i_z_a);



        onePlusOne = findViewById(R.id.one_plus_one_alt);


        pauseLayoutA = findViewById(R.id.pause_menu_layout_alt);
        continueButtonA = findViewById(R.id.continue_btn_alt);
        backButtonPauseA = findViewById(R.id.back_btn_alt);
        exitButtonPauseA = findViewById(R.id.exit_btn_alt);
        restartButtonA = findViewById(R.id.restart_btn_alt);
        pausedTitleA = findViewById(R.id.game_paused_title_alt);

        startGameBtnA = findViewById(R.id.start_game_alt);
        startLayoutA = findViewById(R.id.start_layout_alt);
        backToEnglishTopicsBtnA = findViewById(R.id.back_to_math_topics_alt);
        quitBtnStartLayoutA = findViewById(R.id.quit_btn_start_layout_alt);
        highScoreLabelA = findViewById(R.id.high_score_label_alt);

        informationTextA = findViewById(R.id.information_text_view_alt);
        collectAText = findViewById(R.id.collect_the_alt_text);
        gameOverTextA = findViewById(R.id.game_over_text_alt);
        sadImageA = findViewById(R.id.sad_imoji_alt);

        // Expects the launching intent to carry extras: getExtras() is used with no null check,
        // and a missing "Boy" key reads as false, which gives the girl bucket.
        Bundle bundle = getIntent().getExtras();
        boyOrGirl = bundle.getBoolean("Boy");


        // Only imageBucketLeft is assigned, and it is the image the bucket shows in every
        // direction.
        if (boyOrGirl) {
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_boy);
        }
        else {
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_girl);
        }

        // Created before any round starts, since startGameALT plays its click sound first.
        soundA = new SoundPlayer(this);

    }

    /**
     * One game tick, run on the main thread about every 20 ms while a timer is alive. Each item
     * block first decides whether to spawn, then advances and hit-tests the falling item; the
     * thirteen letters come first, then the four hazards, then the bucket and the labels. A hazard
     * that takes the last life ends the tick early.
     */
    public void changePosALT() {

        // timeCounttA is the one the spawn blocks test; after startGameALT zeroes it, the first
        // letter slot comes on tick 20, when it reaches 1000.
        timeCountA+= 20;
        timeCounttA+= 50;


        //*****************************************
        //***************   n fonction  **********
        //****************************************

        if (!appear_flg_n && timeCounttA %1000 == 0) {

            // Runs every 20 ticks while N is not falling. N's block has no start_ check, so
            // appear_n alone decides whether N may spawn, which is how a round begins with N.
            if (n < 3 && appearing && appear_n) {
                appear_flg_n = true;
                n = n + 1;
                // Always true when N can spawn, as a catch clears appear_n together with
                // not_catched_n; n goes back to 0 and wrongThree to 2, so one wrongThree hazard
                // may follow this N.
                if (not_catched_n) {
                    n = 0;
                    start_n = true;
                    wrongThree = 2;
                    start_wrong_theree = true;
                }
            }

            // Y and X are reset at each slot even when the test above failed; the item is only
            // moved while appear_flg_n is set, so the values wait for the next spawn.
            nAY = -20;

            // X is a whole pixel from 0 up to frameWidthA - width, exclusive; for example a 1080
            // px frame and a 120 px letter give 0 to 959, so the letter never sticks out to the
            // right.
            nAX = (float) Math.floor(Math.random() * (frameWidthA - nA.getWidth()));
        }

        if (appear_flg_n) {

            // 5 px per 20 ms tick; in a 1600 px frame an uncaught N falls from -20 out of the
            // frame in (1600 + 20) / 5 = 324 ticks, about 6.5 seconds.
            nAY = nAY + 5;
            nA.setVisibility(View.VISIBLE);

            // Tests the letter's centre; the Y offset is also half the width, so the point is the
            // middle of a square item.
            if (hitChecker(nAX + (nA.getWidth()/2), nAY + (nA.getWidth()/2))) {

                soundA.playSoundNN();
                scoreA = scoreA + 10;
                // Moving the letter below frameHeightA makes the bottom check further down clear
                // appear_flg_n in this same tick, so the catch counts only once.
                nAY = frameHeightA + 30;
                // A caught N stops respawning: with appear_n false it stays off until Z's catch
                // callback sets both flags again.
                not_catched_n = false;
                onePlusOne.setText("Nn\nNet");

                imageN.setVisibility(View.VISIBLE);
                nA.setVisibility(View.INVISIBLE);
                appear_n = false;

                // Two seconds after the catch the caption and picture clear and O is armed; O then
                // spawns at its next 20-tick slot.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageN.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        o = 0;
                        start_o = true;
                        appear_o = true;
                        not_catched_o = true;

                    }
                }, 2000);

                // Each catch is worth 10, so the 51st catch (510 points) ends the level: three
                // full N-to-Z rounds plus twelve more letters. CLEAR_TASK clears this activity's
                // task so the player cannot return to it. The timer is cancelled, so drops already
                // falling stop, and appearing = false stops every spawn block from starting a new one.
                if  (scoreA > 500) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy", boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            // Also ends an uncaught N once it drops past the bottom; the spawn block above may
            // then launch N again at its next slot.
            if (nAY > frameHeightA) {
                appear_flg_n = false;
            }

            // Written every tick while falling, so a caught letter is parked below the frame while
            // it is hidden.
            nA.setX(nAX);
            nA.setY(nAY);
        }

        //*****************************************
        //***************   o fonction  **********
        //****************************************


        if (!appear_flg_o && timeCounttA %1000 == 0 && start_o) {

            // Same scheme as N but also gated by start_o, which stays false until N's catch
            // callback; an O spawn lets one enemy hazard fall instead of a wrongThree one.
            if (o < 3 && appearing && appear_o) {
                appear_flg_o = true;
                o = o + 1;
                if (not_catched_o) {
                    o = 0;
                    start_o = true;
                    enemy = 2;
                    start_enemy = true;
                }
            }

            oAY = -20;

            oAX = (float) Math.floor(Math.random() * (frameWidthA - oA.getWidth()));
        }

        if (appear_flg_o) {

            // 8 px per tick, 400 px per second, so O crosses the frame faster than N.
            oAY = oAY + 8;
            oA.setVisibility(View.VISIBLE);

            if (hitChecker(oAX + (oA.getWidth()/2), oAY + (oA.getWidth()/2))) {

                soundA.playSoundOO();
                oAY = frameHeightA + 30;
                scoreA = scoreA + 10;
                not_catched_o = false;
                imageO.setVisibility(View.VISIBLE);
                onePlusOne.setText("Oo\nOrange");

                oA.setVisibility(View.INVISIBLE);
                appear_o = false;

                // Arms P two seconds after O is caught; handler delivers this on the main thread,
                // alongside the ticks.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageO.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        p = 0;
                        start_p = true;
                        appear_p = true;
                        not_catched_p = true;

                    }
                }, 2000);

                // Same win check as after N; whichever letter takes the score past 500 opens
                // ContratzAll, whatever its place in the cycle.
                if  (scoreA > 500) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if (oAY > frameHeightA) {
                appear_flg_o = false;
            }

            oA.setX(oAX);
            oA.setY(oAY);
        }

        //*****************************************
        //***************   p fonction  **********
        //****************************************

        if (!appear_flg_p && timeCounttA %1000 == 0 && start_p) {

            // P waits for start_p from O's callback; each P spawn sets enemy back to 2 for one
            // more enemy hazard.
            if (p < 3 && appearing && appear_p) {
                appear_flg_p = true;
                p = p + 1;
                if (not_catched_p) {
                    p = 0;
                    start_p = true;
                    enemy = 2;
                    start_enemy = true;
                }
            }

            pAY = -20;

            pAX = (float) Math.floor(Math.random() * (frameWidthA - pA.getWidth()));
        }

        if (appear_flg_p) {

            // 5 px per tick, the same pace as N.
            pAY = pAY + 5;
            pA.setVisibility(View.VISIBLE);

            if (hitChecker(pAX + (pA.getWidth()/2), pAY + (pA.getWidth()/2))) {

                soundA.playSoundPP();
                pAY = frameHeightA + 30;
                scoreA = scoreA + 10;
                not_catched_p = false;
                imageP.setVisibility(View.VISIBLE);
                onePlusOne.setText("Pp\nPencil");


                pA.setVisibility(View.INVISIBLE);
                appear_p = false;

                // Arms Q two seconds after P is caught.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageP.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        q = 0;
                        start_q = true;
                        appear_q = true;
                        not_catched_q = true;

                    }
                }, 2000);

                if  (scoreA > 500) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if (pAY > frameHeightA) {
                appear_flg_p = false;
            }

            pA.setX(pAX);
            pA.setY(pAY);
        }

        //*****************************************
        //***************   q fonction  **********
        //****************************************


        if (!appear_flg_q && timeCounttA %1000 == 0 && start_q) {

            // Q waits for start_q from P's callback; like N, each Q spawn lets one wrongThree
            // hazard fall.
            if (q < 3 && appearing && appear_q) {
                appear_flg_q = true;
                q = q + 1;
                if (not_catched_q) {
                    q = 0;
                    start_q = true;
                    wrongThree = 2;
                    start_wrong_theree = true;
                }
            }

            qAY = -20;

            qAX = (float) Math.floor(Math.random() * (frameWidthA - qA.getWidth()));
        }

        if (appear_flg_q) {

            // 5 px per tick.
            qAY = qAY + 5;
            qA.setVisibility(View.VISIBLE);

            if (hitChecker(qAX + (qA.getWidth()/2), qAY + (qA.getWidth()/2))) {

                soundA.playSoundQQ();
                qAY = frameHeightA + 30;
                scoreA = scoreA + 10;
                not_catched_q = false;
                imageQ.setVisibility(View.VISIBLE);
                onePlusOne.setText("Qq\nQueen");


                qA.setVisibility(View.INVISIBLE);
                appear_q = false;

                // Arms R two seconds after Q is caught.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageQ.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        r = 0;
                        start_r = true;
                        appear_r = true;
                        not_catched_r = true;

                    }
                }, 2000);

                if  (scoreA > 500) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if (qAY > frameHeightA) {
                appear_flg_q = false;
            }

            qA.setX(qAX);
            qA.setY(qAY);
        }

        //*****************************************
        //***************   r fonction  **********
        //****************************************

        if (!appear_flg_r && timeCounttA %1000 == 0 && start_r) {

            // R waits for start_r from Q's callback; each R spawn lets one enemy hazard fall.
            if (r < 3 && appearing && appear_r) {
                appear_flg_r = true;
                r = r + 1;
                if (not_catched_r) {
                    r = 0;
                    start_r = true;
                    enemy = 2;
                    start_enemy = true;
                }
            }

            rAY = -20;

            rAX = (float) Math.floor(Math.random() * (frameWidthA - rA.getWidth()));
        }

        if (appear_flg_r) {

            // 8 px per tick, like O and Z.
            rAY = rAY + 8;
            rA.setVisibility(View.VISIBLE);

            if (hitChecker(rAX + (rA.getWidth()/2), rAY + (rA.getWidth()/2))) {

                soundA.playSoundRR();
                rAY = frameHeightA + 30;
                scoreA = scoreA + 10;
                not_catched_r = false;
                imageR.setVisibility(View.VISIBLE);
                onePlusOne.setText("Rr\nRose");


                rA.setVisibility(View.INVISIBLE);
                appear_r = false;

                // Arms S two seconds after R is caught.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageR.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        s = 0;
                        start_s = true;
                        appear_s = true;
                        not_catched_s = true;

                    }
                }, 2000);

                if  (scoreA > 500) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if (rAY > frameHeightA) {
                appear_flg_r = false;
            }

            rA.setX(rAX);
            rA.setY(rAY);
        }

        //*****************************************
        //***************   s fonction  **********
        //****************************************

        if (!appear_flg_s && timeCounttA %1000 == 0 && start_s) {

            // S waits for start_s from R's callback; each S spawn lets one enemy hazard fall.
            if (s < 3 && appearing && appear_s) {
                appear_flg_s = true;
                s = s + 1;
                if (not_catched_s) {
                    s = 0;
                    start_s = true;
                    enemy = 2;
                    start_enemy = true;
                }
            }

            sAY = -20;

            sAX = (float) Math.floor(Math.random() * (frameWidthA - sA.getWidth()));
        }

        if (appear_flg_s) {

            // 5 px per tick.
            sAY = sAY + 5;
            sA.setVisibility(View.VISIBLE);

            if (hitChecker(sAX + (sA.getWidth()/2), sAY + (sA.getWidth()/2))) {

                soundA.playSoundSS();
                sAY = frameHeightA + 30;
                scoreA = scoreA + 10;
                not_catched_s = false;
                imageS.setVisibility(View.VISIBLE);
                onePlusOne.setText("Ss\nStar");

                sA.setVisibility(View.INVISIBLE);
                appear_s = false;

                // Arms T two seconds after S is caught.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageS.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        t = 0;
                        start_t = true;
                        appear_t = true;
                        not_catched_t = true;

                    }
                }, 2000);


                if  (scoreA > 500) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if (sAY > frameHeightA) {
                appear_flg_s = false;
            }

            sA.setX(sAX);
            sA.setY(sAY);
        }

        //*****************************************
        //***************   t fonction  **********
        //****************************************

        if (!appear_flg_t && timeCounttA %1000 == 0 && start_t) {

            // T waits for start_t from S's callback; each T spawn lets one wrongThree hazard fall.
            if (t < 3 && appearing && appear_t) {
                appear_flg_t = true;
                t = t + 1;
                if (not_catched_t) {
                    t = 0;
                    start_t = true;
                    wrongThree = 2;
                    start_wrong_theree = true;
                }
            }

            tAY = -20;

            tAX = (float) Math.floor(Math.random() * (frameWidthA - tA.getWidth()));
        }

        if (appear_flg_t) {

            // 5 px per tick.
            tAY = tAY + 5;
            tA.setVisibility(View.VISIBLE);

            if (hitChecker(tAX + (tA.getWidth()/2), tAY + (tA.getWidth()/2))) {

                soundA.playSoundTT();
                tAY = frameHeightA + 30;
                scoreA = scoreA + 10;
                not_catched_t = false;
                imageT.setVisibility(View.VISIBLE);
                onePlusOne.setText("Tt\nTelephone");
                // The size set here stays for every later caption, as no line in this class sets
                // the text size back.
                onePlusOne.setTextSize(50);


                tA.setVisibility(View.INVISIBLE);
                appear_t = false;

                // Arms U two seconds after T is caught.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageT.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        u = 0;
                        start_u = true;
                        appear_u = true;
                        not_catched_u = true;

                    }
                }, 2000);

                if  (scoreA > 500) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if (tAY > frameHeightA) {
                appear_flg_t = false;
            }

            tA.setX(tAX);
            tA.setY(tAY);
        }

        //*****************************************
        //***************   u fonction  **********
        //****************************************

        if (!appear_flg_u && timeCounttA %1000 == 0 && start_u) {

            // U waits for start_u from T's callback; each U spawn lets one wrongThree hazard fall.
            if (u < 3 && appearing && appear_u) {
                appear_flg_u = true;
                u = u + 1;
                if (not_catched_u) {
                    u = 0;
                    start_u = true;
                    wrongThree = 2;
                    start_wrong_theree = true;
                }
            }

            uAY = -20;

            uAX = (float) Math.floor(Math.random() * (frameWidthA - uA.getWidth()));
        }

        if (appear_flg_u) {

            // 5 px per tick.
            uAY = uAY + 5;
            uA.setVisibility(View.VISIBLE);

            if (hitChecker(uAX + (uA.getWidth()/2), uAY + (uA.getWidth()/2))) {

                soundA.playSoundUU();
                uAY = frameHeightA + 30;
                scoreA = scoreA + 10;
                not_catched_u = false;
                imageU.setVisibility(View.VISIBLE);
                onePlusOne.setText("Uu\nUmbrella");


                uA.setVisibility(View.INVISIBLE);
                appear_u = false;

                // Arms V two seconds after U is caught.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageU.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        v = 0;
                        start_v = true;
                        appear_v = true;
                        not_catched_v = true;

                    }
                }, 2000);

                if  (scoreA > 500) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if (uAY > frameHeightA) {
                appear_flg_u = false;
            }

            uA.setX(uAX);
            uA.setY(uAY);
        }

        //*****************************************
        //***************   v fonction  **********
        //****************************************

        if (!appear_flg_v && timeCounttA %1000 == 0 && start_v) {

            // V waits for start_v from U's callback; each V spawn lets one enemy hazard fall.
            if (v < 3 && appearing && appear_v) {
                appear_flg_v = true;
                v = v + 1;
                if (not_catched_v) {
                    v = 0;
                    start_v = true;
                    enemy = 2;
                    start_enemy = true;
                }
            }

            vAY = -20;

            vAX = (float) Math.floor(Math.random() * (frameWidthA - vA.getWidth()));
        }

        if (appear_flg_v) {

            // 9 px per tick, 450 px per second, the fastest item in the game.
            vAY = vAY + 9;
            vA.setVisibility(View.VISIBLE);

            if (hitChecker(vAX + (vA.getWidth()/2), vAY + (vA.getWidth()/2))) {

                soundA.playSoundVV();
                vAY = frameHeightA + 30;
                scoreA = scoreA + 10;
                not_catched_v = false;
                imageV.setVisibility(View.VISIBLE);
                onePlusOne.setText("Vv\nVegetable");
                // Sets the same 50 size that the T caption set.
                onePlusOne.setTextSize(50);


                vA.setVisibility(View.INVISIBLE);
                appear_v = false;

                // Arms W two seconds after V is caught.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageV.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        w = 0;
                        start_w = true;
                        appear_w = true;
                        not_catched_w = true;

                    }
                }, 2000);

                if  (scoreA > 500) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if (vAY > frameHeightA) {
                appear_flg_v = false;
            }

            vA.setX(vAX);
            vA.setY(vAY);
        }

        //*****************************************
        //***************   w fonction  **********
        //****************************************

        if (!appear_flg_w && timeCounttA %1000 == 0 && start_w) {

            // W waits for start_w from V's callback; each W spawn lets one enemy hazard fall.
            if (w < 3 && appearing && appear_w) {
                appear_flg_w = true;
                w = w + 1;
                if (not_catched_w) {
                    w = 0;
                    start_w = true;
                    enemy = 2;
                    start_enemy = true;
                }
            }

            wAY = -20;

            wAX = (float) Math.floor(Math.random() * (frameWidthA - wA.getWidth()));
        }

        if (appear_flg_w) {

            // 5 px per tick.
            wAY = wAY + 5;
            wA.setVisibility(View.VISIBLE);

            if (hitChecker(wAX + (wA.getWidth()/2), wAY + (wA.getWidth()/2))) {

                soundA.playSoundWW();
                wAY = frameHeightA + 30;
                scoreA = scoreA + 10;
                not_catched_w = false;
                imageW.setVisibility(View.VISIBLE);
                onePlusOne.setText("Ww\nWatch");


                wA.setVisibility(View.INVISIBLE);
                appear_w = false;

                // Arms X two seconds after W is caught.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageW.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        x = 0;
                        start_x = true;
                        appear_x = true;
                        not_catched_x = true;

                    }
                }, 2000);

                if  (scoreA > 500) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if (wAY > frameHeightA) {
                appear_flg_w = false;
            }

            wA.setX(wAX);
            wA.setY(wAY);
        }

        //*****************************************
        //***************   x fonction  **********
        //****************************************

        if (!appear_flg_x && timeCounttA %1000 == 0 && start_x) {

            // X waits for start_x from W's callback; each X spawn lets one wrongThree hazard fall.
            if (x < 3 && appearing && appear_x) {
                appear_flg_x = true;
                x = x + 1;
                if (not_catched_x) {
                    x = 0;
                    start_x = true;
                    wrongThree = 2;
                    start_wrong_theree = true;
                }
            }

            xAY = -20;

            xAX = (float) Math.floor(Math.random() * (frameWidthA - xA.getWidth()));
        }

        if (appear_flg_x) {

            // 5 px per tick.
            xAY = xAY + 5;
            xA.setVisibility(View.VISIBLE);

            if (hitChecker(xAX + (xA.getWidth()/2), xAY + (xA.getWidth()/2))) {

                soundA.playSoundXX();
                xAY = frameHeightA + 30;
                scoreA = scoreA + 10;
                not_catched_x = false;
                imageX.setVisibility(View.VISIBLE);
                onePlusOne.setText("Xx\nX-ray");


                xA.setVisibility(View.INVISIBLE);
                appear_x = false;

                // Arms Y two seconds after X is caught.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageX.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        y = 0;
                        start_y = true;
                        appear_y = true;
                        not_catched_y = true;

                    }
                }, 2000);

                if  (scoreA > 500) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if (xAY > frameHeightA) {
                appear_flg_x = false;
            }

            xA.setX(xAX);
            xA.setY(xAY);
        }

        //*****************************************
        //***************   y fonction  **********
        //****************************************

        if (!appear_flg_y && timeCounttA %1000 == 0 && start_y) {

            // Y waits for start_y from X's callback; each Y spawn lets one enemy hazard fall.
            if (y < 3 && appearing && appear_y) {
                appear_flg_y = true;
                y = y + 1;
                if (not_catched_y) {
                    y = 0;
                    start_y = true;
                    enemy = 2;
                    start_enemy = true;
                }
            }

            yAY = -20;

            yAX = (float) Math.floor(Math.random() * (frameWidthA - yA.getWidth()));
        }

        if (appear_flg_y) {

            // 5 px per tick.
            yAY = yAY + 5;
            yA.setVisibility(View.VISIBLE);

            if (hitChecker(yAX + (yA.getWidth()/2), yAY + (yA.getWidth()/2))) {

                soundA.playSoundYY();
                yAY = frameHeightA + 30;
                scoreA = scoreA + 10;
                not_catched_y = false;
                imageY.setVisibility(View.VISIBLE);
                onePlusOne.setText("Yy\nYo-yo");


                yA.setVisibility(View.INVISIBLE);
                appear_y = false;

                // Arms Z two seconds after Y is caught.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageY.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        z = 0;
                        start_z = true;
                        appear_z = true;
                        not_catched_z = true;

                    }
                }, 2000);

                if  (scoreA > 500) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if (yAY > frameHeightA) {
                appear_flg_y = false;
            }

            yA.setX(yAX);
            yA.setY(yAY);
        }

        //*****************************************
        //***************   z fonction  **********
        //****************************************

        if (!appear_flg_z && timeCounttA %1000 == 0 && start_z) {

            // Z waits for start_z from Y's callback; each Z spawn lets one enemy hazard fall.
            if (z < 3 && appearing && appear_z) {
                appear_flg_z = true;
                z = z + 1;
                if (not_catched_z) {
                    z = 0;
                    start_z = true;
                    enemy = 2;
                    start_enemy = true;
                }
            }

            zAY = -20;

            zAX = (float) Math.floor(Math.random() * (frameWidthA - zA.getWidth()));
        }

        if (appear_flg_z) {

            // 8 px per tick.
            zAY = zAY + 8;
            zA.setVisibility(View.VISIBLE);

            if (hitChecker(zAX + (zA.getWidth()/2), zAY + (zA.getWidth()/2))) {

                soundA.playSoundZZ();
                zAY = frameHeightA + 30;
                scoreA = scoreA + 10;
                not_catched_z = false;
                imageZ.setVisibility(View.VISIBLE);
                onePlusOne.setText("Zz\nZip");


                zA.setVisibility(View.INVISIBLE);
                appear_z = false;

                // Wraps back to N: setting appear_n and not_catched_n reopens N's block, so the
                // N-to-Z cycle repeats until a win or a game over.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageZ.setVisibility(View.INVISIBLE);
                        onePlusOne.setText("");
                        n = 0;
                        start_n = true;
                        appear_n = true;
                        not_catched_n = true;

                    }
                }, 2000);

                if  (scoreA > 500) {
                    bucketA.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if (zAY > frameHeightA) {
                appear_flg_z = false;
            }

            zA.setX(zAX);
            zA.setY(zAY);
        }



        //************************************
        //*************  wrong_one  **********
        //***********************************

        if (!appear_flg_wrong_one_a && timeCounttA % 1700 == 0 && start_wrong_one) {

            // Hazard spawn every 34 ticks while start_wrong_one is set and fewer than three have
            // fallen; letter spawns never reset this counter.
            if (wrongOne < 3 && appearing) {
                appear_flg_wrong_one_a = true;
                wrongOne = wrongOne + 1;
            }

            wrongOneAY = -20;

            wrongOneAX = (float) Math.floor(Math.random() * (frameWidthA - wrongOneA.getWidth()));
        }

        if (appear_flg_wrong_one_a) {

            // Hazards all fall at 5 px per tick.
            wrongOneAY = wrongOneAY + 5;
            wrongOneA.setVisibility(View.VISIBLE);

            // Catching a hazard costs a life instead of scoring; it is moved below the frame so it
            // cannot be caught twice.
            if (hitChecker(wrongOneAX + (wrongOneA.getWidth()/2), wrongOneAY + (wrongOneA.getWidth()/2))) {

                soundA.playSoundEnemy();
                wrongOneAY = frameHeightA + 30;
                lifeA = lifeA - 1;

                // Exact test: lives start at 3 and drop by one per hazard, so the third hazard
                // caught in a round ends it.
                if (lifeA == 0) {
                    gameOverALT();
                    // The return skips the other hazards, the bucket move and the label refresh;
                    // gameOverALT has already written the final labels.
                    return;
                }
            }

            if (wrongOneAY > frameHeightA) {
                appear_flg_wrong_one_a = false;
            }

            wrongOneA.setX(wrongOneAX);
            wrongOneA.setY(wrongOneAY);
        }
        //************************************
        //*************  wrong_two  **********
        //***********************************

        if (!appear_flg_wrong_two_a && timeCounttA % 1700 == 0 && start_wrong_two) {

            // Same spawn rule as wrongOne, gated by start_wrong_two; letter spawns never reset
            // this counter either.
            if (wrongTwo < 3 && appearing) {
                appear_flg_wrong_two_a = true;
                wrongTwo = wrongTwo + 1;
            }

            wrongTwoAY = -20;

            wrongTwoAX = (float) Math.floor(Math.random() * (frameWidthA - wrongTwoA.getWidth()));
        }

        if (appear_flg_wrong_two_a) {

            wrongTwoAY = wrongTwoAY + 5;
            wrongTwoA.setVisibility(View.VISIBLE);

            // Costs a life exactly like the wrongOne hazard.
            if (hitChecker(wrongTwoAX + (wrongTwoA.getWidth()/2), wrongTwoAY + (wrongTwoA.getWidth()/2))) {

                soundA.playSoundEnemy();
                wrongTwoAY = frameHeightA + 30;
                lifeA = lifeA - 1;

                if (lifeA == 0) {
                    gameOverALT();
                    return;
                }
            }

            if (wrongTwoAY > frameHeightA) {
                appear_flg_wrong_two_a = false;
            }

            wrongTwoA.setX(wrongTwoAX);
            wrongTwoA.setY(wrongTwoAY);
        }

        //************************************
        //*************  wrong_three  ********
        //***********************************

        if (!appear_flg_wrong_three_a && timeCounttA % 1700 == 0 && start_wrong_theree) {

            // N, Q, T, U and X spawns set wrongThree to 2 and start_wrong_theree, so each of them
            // lets this block spawn once more.
            if (wrongThree < 3 && appearing) {
                appear_flg_wrong_three_a = true;
                wrongThree = wrongThree + 1;
            }

            wrongThreeAY = -20;

            wrongThreeAX = (float) Math.floor(Math.random() * (frameWidthA - wrongThreeA.getWidth()));
        }

        if (appear_flg_wrong_three_a) {

            wrongThreeAY = wrongThreeAY + 5;
            wrongThreeA.setVisibility(View.VISIBLE);

            // Costs a life; the life test and early return mirror the other hazards.
            if (hitChecker(wrongThreeAX + (wrongThreeA.getWidth()/2), wrongThreeAY + (wrongThreeA.getWidth()/2))) {

                soundA.playSoundEnemy();
                wrongThreeAY = frameHeightA + 30;
                lifeA = lifeA - 1;

                if (lifeA == 0) {
                    gameOverALT();
                    return;
                }
            }

            if (wrongThreeAY > frameHeightA) {
                appear_flg_wrong_three_a = false;
            }

            wrongThreeA.setX(wrongThreeAX);
            wrongThreeA.setY(wrongThreeAY);
        }

        //************************************
        //*************  enemy  **************
        //***********************************

        if (!appear_flg_enemy && timeCounttA % 1700 == 0 && start_enemy) {

            // O, P, R, S, V, W, Y and Z spawns set enemy to 2, so each of them lets this block
            // spawn once more; enemy hazards can therefore follow eight letters out of thirteen.
            if (enemy < 3 && appearing) {
                appear_flg_enemy = true;
                enemy = enemy + 1;
            }

            enemyAY = -20;

            enemyAX = (float) Math.floor(Math.random() * (frameWidthA - enemyA.getWidth()));
        }

        if (appear_flg_enemy) {

            enemyAY = enemyAY + 5;
            enemyA.setVisibility(View.VISIBLE);

            // Costs a life; the early return on the last life also skips the bucket update below.
            if (hitChecker(enemyAX + (enemyA.getWidth()/2), enemyAY + (enemyA.getWidth()/2))) {

                soundA.playSoundEnemy();
                enemyAY = frameHeightA + 30;
                lifeA = lifeA - 1;

                if (lifeA == 0) {
                    gameOverALT();
                    return;
                }
            }

            if (enemyAY > frameHeightA) {
                appear_flg_enemy = false;
            }

            enemyA.setX(enemyAX);
            enemyA.setY(enemyAY);
        }

        // 14 px per tick, 700 px per second; with no finger down the bucket drifts left until the
        // clamp below holds it at the edge.
        if (action_flg_a) {

            bucketAX = bucketAX + 14;
            bucketA.setImageDrawable(imageBucketLeft);

          }
          else {
                bucketAX = bucketAX - 14;

                bucketA.setImageDrawable(imageBucketLeft);
            }

        // Left clamp keeps the bucket inside the frame.
        if (bucketAX < 0) {
            bucketAX = 0;
            bucketA.setImageDrawable(imageBucketLeft);
        }

        // Right clamp; for example a 1080 px frame and a 200 px bucket keep bucketAX at most 880.
        if (frameWidthA - bucketSizeA < bucketAX) {

            bucketAX = frameWidthA - bucketSizeA;

            bucketA.setImageDrawable(imageBucketLeft);
        }

        // The view is moved only after both clamps, so it never shows outside the frame.
        bucketA.setX(bucketAX);
        bucketA.setY(bucketAY);

        // Labels are rebuilt from the fields every tick, so any change to scoreA or lifeA above
        // shows within one tick.
        scoreLabelA.setText("Score : " + scoreA);
        lifeLabelA.setText("X" + lifeA);
    }

    /**
     * Ends a round. It is called from inside changePosALT, which returns right after it, so the
     * rest of that tick does not run.
     */
    public void gameOverALT() {
        // Only called from changePosALT's hazard checks, so timer is non-null here.
        soundA.playSoundGameOver();

        // Cancelling stops new ticks; setting timer to null is what onDestroy's null check looks
        // at.
        timer.cancel();
        timer = null;

        // Stops touch steering and makes any tick task still running post nothing more.
        start_flg_a = false;

        try {

            // Runs on the main thread, where changePosALT calls it, so the screen stays frozen for
            // one second before the menu appears.
            TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Brings back the start menu with a game-over look, so startGameALT can begin a fresh
        // round.
        startGameBtnA.setVisibility(View.VISIBLE);
        highScoreLabelA.setVisibility(View.VISIBLE);
        quitBtnStartLayoutA.setVisibility(View.VISIBLE);
        backToEnglishTopicsBtnA.setVisibility(View.VISIBLE);
        gameOverTextA.setVisibility(View.VISIBLE);
        sadImageA.setVisibility(View.VISIBLE);
        collectAText.setVisibility(View.INVISIBLE);
        pauseImageA.setVisibility(View.INVISIBLE);

        bucketA.setVisibility(View.INVISIBLE);

        // Every item is hidden, since their views keep whatever position the last tick gave them.
        nA.setVisibility(View.INVISIBLE);
        oA.setVisibility(View.INVISIBLE);
        pA.setVisibility(View.INVISIBLE);
        qA.setVisibility(View.INVISIBLE);
        rA.setVisibility(View.INVISIBLE);
        sA.setVisibility(View.INVISIBLE);
        tA.setVisibility(View.INVISIBLE);
        uA.setVisibility(View.INVISIBLE);
        vA.setVisibility(View.INVISIBLE);
        wA.setVisibility(View.INVISIBLE);
        xA.setVisibility(View.INVISIBLE);
        yA.setVisibility(View.INVISIBLE);
        zA.setVisibility(View.INVISIBLE);

        wrongOneA.setVisibility(View.INVISIBLE);
        wrongTwoA.setVisibility(View.INVISIBLE);
        wrongThreeA.setVisibility(View.INVISIBLE);
        enemyA.setVisibility(View.INVISIBLE);




        // The high-score label is reused to show this round's score.
        highScoreLabelA.setText("Score: " + scoreA);
        scoreLabelA.setText("Score : " + scoreA);
        lifeLabelA.setText("X" + lifeA);

        //puting data in firebase
        if (Common.currentUser != null) {
            // The key is the user name plus "_01", for example "ab_01" for a user named ab;
            // setValue replaces what is stored there, so each game over keeps only that user's
            // latest alphabet score, stored as text.
            Common.categoryId = "01";
            Common.categoryName = "Alphabets";
            category_score.child(String.format("%s_%s",Common.currentUser.getUserName(),Common.categoryId))
                    .setValue(new CategoryScore(String.format("%s_%s",Common.currentUser.getUserName(),Common.categoryId),
                            Common.currentUser.getUserName(),
                            String.valueOf(scoreA),
                            Common.categoryId,
                            Common.categoryName));
        }
        else
            highScoreLabelA.setText("Score: " + scoreA);



    }

    /**
     * Touches the child views do not consume steer the bucket: a press moves it right and a
     * release left, while other actions such as ACTION_MOVE leave the direction as it was.
     * Returning true claims the press, so the matching ACTION_UP is also delivered here.
     */
    @Override
    public boolean onTouchEvent (MotionEvent event) {
        if (start_flg_a == true) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                action_flg_a = true;
            }
            else if (event.getAction() == MotionEvent.ACTION_UP) {
                action_flg_a = false;
            }
        }
        return true;
    }

    /**
     * True when the point lies inside the bucket's horizontal span and between the bucket's top
     * and the frame bottom; for example a bucket at X 100 with width 200 catches X from 100 to
     * 300. The lower bound is the frame height, not the bucket's own bottom edge.
     */
    public boolean hitChecker(float x, float y) {

        if (bucketAX <= x && x <= bucketAX + bucketSizeA && bucketAY <= y && y <= frameHeightA) {
            return true;
        }
        return false;
    }

    /**
     * Starts or restarts a round: clears every counter and flag, shows the playing views, places
     * the bucket and items, sets three lives and schedules a new tick timer. It creates the timer
     * without cancelling the old one, so it expects none to be running, as after a game over or a
     * pause.
     */
    public void startGameALT(View view) {
        // Drops a hand-off still pending from the last round, so it cannot arm a second item
        // in this one, and any tick the cancelled timer had already posted.
        handler.removeCallbacksAndMessages(null);
        soundA.playSoundClick();

        // Counters back at 0 let each item spawn as soon as it is armed.
        n = 0;
        o = 0;
        p = 0;
        q = 0;
        r = 0;
        s = 0;
        t = 0;
        u = 0;
        v = 0;
        w = 0;
        x = 0;
        y = 0;
        z = 0;
        wrongOne = 0;
        wrongTwo = 0;
        wrongThree = 0;
        enemy = 0;
        start_wrong_one = false;
        start_wrong_two = false;
        start_wrong_theree = false;
        start_enemy = false;
        // With every start_ flag cleared, no hazard and no letter after N can spawn until a letter
        // spawn or a catch callback opens it.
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

        // Turns on touch steering and the timer task's posts; appearing lets spawn blocks run
        // again after a win had cleared it.
        start_flg_a = true;
        appearing = true;
        pause_flag_a = false;

        // Caption and pictures from the last round are cleared in case it ended inside a
        // two-second display.
        onePlusOne.setVisibility(View.VISIBLE);
        onePlusOne.setText("");
        imageN.setVisibility(View.INVISIBLE);
        imageO.setVisibility(View.INVISIBLE);
        imageP.setVisibility(View.INVISIBLE);
        imageQ.setVisibility(View.INVISIBLE);
        imageR.setVisibility(View.INVISIBLE);
        imageS.setVisibility(View.INVISIBLE);
        imageT.setVisibility(View.INVISIBLE);
        imageU.setVisibility(View.INVISIBLE);
        imageV.setVisibility(View.INVISIBLE);
        imageW.setVisibility(View.INVISIBLE);
        imageX.setVisibility(View.INVISIBLE);
        imageY.setVisibility(View.INVISIBLE);
        imageZ.setVisibility(View.INVISIBLE);



        // No item counts as falling, so nothing moves until its spawn block launches it.
        appear_flg_wrong_two_a = false;
        appear_flg_wrong_one_a = false;
        appear_flg_wrong_three_a = false;
        appear_flg_enemy = false;
        appear_flg_n = false;
        appear_flg_o = false;
        appear_flg_p = false;
        appear_flg_q = false;
        appear_flg_r = false;
        appear_flg_s = false;
        appear_flg_t = false;
        appear_flg_u = false;
        appear_flg_v = false;
        appear_flg_w = false;
        appear_flg_x = false;
        appear_flg_y = false;
        appear_flg_z = false;

        // Only N may spawn at first, so every round starts its cycle with N.
        appear_n = true;
        appear_o = false;
        appear_p = false;
        appear_q = false;
        appear_r = false;
        appear_s = false;
        appear_t = false;
        appear_u = false;
        appear_v = false;
        appear_w = false;
        appear_x = false;
        appear_y = false;
        appear_z = false;

        // Every letter begins uncaught, so each spawn will reset its counter and let a hazard
        // follow.
        not_catched_n = true;
        not_catched_o = true;
        not_catched_p = true;
        not_catched_q = true;
        not_catched_r = true;
        not_catched_s = true;
        not_catched_t = true;
        not_catched_u = true;
        not_catched_v = true;
        not_catched_w = true;
        not_catched_x = true;
        not_catched_y = true;
        not_catched_z = true;

        // Hides both menus and their texts; the pause image is made clickable again for this
        // round.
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

        // Frame and bucket sizes are read only on the first start, after the layout has been
        // measured; later starts reuse them. Every round starts with the bucket at the left edge.
        if (frameHeightA == 0) {
            // Read here rather than in onCreate because a view's size is 0 until layout has run,
            // and this method runs only after a click.
            frameHeightA = gameFrameA.getHeight();
            frameWidthA = gameFrameA.getWidth();
            initialFrameWidthA = frameWidthA;

            scoreLabelA.setVisibility(View.VISIBLE);

            bucketSizeA = bucketA.getWidth();
            // bucketAY is kept from this first read for every later round.
            bucketAX = bucketA.getX();
            bucketAY = bucketA.getY();

        }

        // Both the view and bucketAX go to the left edge, since changePosALT moves the bucket from
        // bucketAX.
        bucketA.setX(0);
        bucketAX = 0;

        // Items are parked at Y 300 and their Y fields read back from the views; each is replaced
        // by -20 at its first spawn.
        nA.setY(300);
        oA.setY(300);
        pA.setY(300);
        qA.setY(300);
        rA.setY(300);
        sA.setY(300);
        tA.setY(300);
        uA.setY(300);
        vA.setY(300);
        wA.setY(300);
        xA.setY(300);
        yA.setY(300);
        zA.setY(300);

        wrongOneA.setY(300);
        wrongThreeA.setY(300);
        wrongTwoA.setY(300);
        enemyA.setY(300);



        // These values only matter until each item's first spawn, as items stay hidden and unmoved
        // before then.
        nAY = nA.getY();
        oAY = oA.getY();
        pAY = pA.getY();
        qAY = qA.getY();
        rAY = rA.getY();
        sAY = sA.getY();
        tAY = tA.getY();
        uAY = vA.getY();
        wAY = wA.getY();
        vAY = vA.getY();
        yAY = yA.getY();
        zAY = zA.getY();
        xAY = xA.getY();

        enemyAY = enemyA.getY();
        wrongOneAY = wrongOneA.getY();
        wrongThreeAY = wrongThreeA.getY();
        wrongTwoAY = wrongTwoA.getY();

        // The bucket is the only game object visible at the start; letters and hazards appear as
        // they spawn.
        bucketA.setVisibility(View.VISIBLE);

        nA.setVisibility(View.INVISIBLE);
        oA.setVisibility(View.INVISIBLE);
        pA.setVisibility(View.INVISIBLE);
        qA.setVisibility(View.INVISIBLE);
        rA.setVisibility(View.INVISIBLE);
        sA.setVisibility(View.INVISIBLE);
        tA.setVisibility(View.INVISIBLE);
        uA.setVisibility(View.INVISIBLE);
        vA.setVisibility(View.INVISIBLE);
        wA.setVisibility(View.INVISIBLE);
        xA.setVisibility(View.INVISIBLE);
        yA.setVisibility(View.INVISIBLE);
        zA.setVisibility(View.INVISIBLE);

        wrongOneA.setVisibility(View.INVISIBLE);
        wrongTwoA.setVisibility(View.INVISIBLE);
        wrongThreeA.setVisibility(View.INVISIBLE);
        enemyA.setVisibility(View.INVISIBLE);

        // With timeCounttA at 0 the first letter slot falls on tick 20, about 400 ms after the
        // start.
        timeCountA = 0;
        timeCounttA = 0;
        scoreA = 0;

        scoreLabelA.setText("Score : 0");
        // changePosALT rewrites the life label from lifeA on its first tick, which runs with no
        // delay.
        lifeA = 3;
        lifeLabelA.setText("X5");

        pauseImageA.setClickable(true);
        pauseImageA.setVisibility(View.VISIBLE);


        // Fixed-delay schedule with no initial delay and a 20 ms period. The task runs on the
        // Timer's own thread, so it only posts changePosALT to handler, and it posts nothing once
        // start_flg_a is false.
        timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                if (start_flg_a == true) {


                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            changePosALT();
                        }
                    });
                }
            }
        }, 0, 20);
    }

    /**
     * Runs startGameALT, so a restart resets the round completely, score and lives included.
     */
    public void restartGameALT (View view) {

        startGameALT(view);
    }

    /**
     * Pauses by cancelling the timer and showing the pause menu, then attaches the three menu
     * listeners again on every pause; setOnClickListener replaces the ones from the last pause.
     */
    public void pauseBtnALT(View view) {
        // Stopping the timer freezes every item where it is, since positions only change inside
        // changePosALT.
        soundA.playSoundPaused();

            timer.cancel();
            timer = null;

            // Calls the activity's onPause directly, outside the normal lifecycle order.
            onPause();
        pauseLayoutA.setVisibility(View.VISIBLE);
        // A second tap would call cancel on the now-null timer; keeping the button unclickable
        // prevents that until Continue.
        pauseImageA.setClickable(false);


        continueButtonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resumes with a fresh 20 ms timer and no reset, so items and the score carry on
                // from where they stopped. Unlike the start task, this one posts without testing
                // start_flg_a.
                soundA.playSoundPaused();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                @Override
                public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                    changePosALT();
                }
            });
        }
    }, 0, 20);

            // Pause is clickable again only now that a timer exists to cancel.
            pauseImageA.setClickable(true);
                pauseLayoutA.setVisibility(View.INVISIBLE);
                pauseImageA.setVisibility(View.VISIBLE);
        }
    });

        exitButtonPauseA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundA.playSoundClick();
                // Moves the task to the back, then ends this app's own process; nothing is saved
                // first.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);

            }
        });


        backButtonPauseA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundA.playSoundClick();
                // Reads the extras again from this screen's intent: "Boy" picks the boy or girl
                // level screen, and opened2 and opened3 (false when absent) are passed through
                // unchanged.
                boyOrGirl = getIntent().getExtras().getBoolean("Boy");
                if (boyOrGirl) {
                    Intent intent = new Intent(Level2Alphabets.this, AlphabetsLevelBoy.class);
                    opened3 = getIntent().getExtras().getBoolean("opened3");
                    opened2 = getIntent().getExtras().getBoolean("opened2");
                    intent.putExtra("opened3", opened3);
                    intent.putExtra("opened2", opened2);
                    // This screen is left open behind the level screen with its timer cancelled.
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(Level2Alphabets.this, AlphabetsLevel.class);
                    opened3 = getIntent().getExtras().getBoolean("opened3");
                    opened2 = getIntent().getExtras().getBoolean("opened2");
                    intent.putExtra("opened3", opened3);
                    intent.putExtra("opened2", opened2);
                    startActivity(intent);

                }
            }
        });
    }

    /**
     * Set only by the two back handlers, which copy it from this screen's intent before passing it
     * on.
     */
    private boolean opened3;

    /**
     * Ends the app from the start menu: the task goes to the back and this process is killed, with
     * no score written.
     */
    public void quitGameALT (View view) {

        soundA.playSoundClick();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);

    }

    /**
     * Same navigation as the pause menu's back button, reading "Boy", opened2 and opened3 from
     * this screen's intent.
     */
    public void backToEnglishTopicsALT (View view) {

        soundA.playSoundClick();
        boyOrGirl = getIntent().getExtras().getBoolean("Boy");
        if (boyOrGirl) {
            Intent intent = new Intent(this, AlphabetsLevelBoy.class);
            opened3 = getIntent().getExtras().getBoolean("opened3");
            opened2 = getIntent().getExtras().getBoolean("opened2");
            intent.putExtra("opened3", opened3);
            intent.putExtra("opened2", opened2);
            startActivity(intent);

        } else {
            Intent intent = new Intent(this, AlphabetsLevel.class);
            opened3 = getIntent().getExtras().getBoolean("opened3");
            opened2 = getIntent().getExtras().getBoolean("opened2");
            intent.putExtra("opened3", opened3);
            intent.putExtra("opened2", opened2);
            startActivity(intent);

        }

    }

    /**
     * Left empty, so the system back key does nothing here; the menus' back and quit buttons are
     * the only ways out.
     */
    @Override
    public void onBackPressed () {

    }

    /**
     * The tick timer runs on its own thread, so it is stopped with the screen, whether the screen
     * closes after a win or is left in the middle of a round.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null after a game over or while paused, so cancel is called only on a live
        // timer.
        if (timer != null) {
            timer.cancel();
        }
    }
}
