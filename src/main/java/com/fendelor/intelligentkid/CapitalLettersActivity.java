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
 * Falling-image game for capital letters A to M, level one of the capital letters. Catching a
 * letter gives 10 points, catching bS, dS or hS costs a life, and passing 500 points opens
 * CongratzCapitalLetters, whose Next leads to level two.
 */
public class CapitalLettersActivity extends AppCompatActivity {

    /**
     * The falling images in chain order. Each image's second appearance unlocks the next one: A,
     * B, C, bs, D, E, F, G, ds, H, I, J, hs, K, L, M, and M loops back to A. Every array below is
     * indexed the same way.
     */
    private static final int[] ITEM_IDS_CL = {
            R.id.a_cl, R.id.b_cl, R.id.c_cl, R.id.bs_cl,
            R.id.d_cl, R.id.e_cl, R.id.f_cl, R.id.g_cl, R.id.ds_cl,
            R.id.h_cl, R.id.i_cl, R.id.j_cl, R.id.hs_cl,
            R.id.k_cl, R.id.l_cl, R.id.m_cl};
    /**
     * The letter shown in one_plus_one_cl on a catch. null marks the enemies (small b, d and h),
     * which cost a life instead of scoring.
     */
    private static final String[] LETTERS_CL = {
            "A", "B", "C", null,
            "D", "E", "F", "G", null,
            "H", "I", "J", null,
            "K", "L", "M"};
    /**
     * Fall speed in px per tick. 5 px is 250 px/s; B, D and ds fall faster, 8 px or 400 px/s.
     */
    private static final float[] SPEEDS_CL = {
            5f, 8f, 5f, 5f,
            8f, 5f, 5f, 5f, 8f,
            5f, 5f, 5f, 5f,
            5f, 5f, 5f};

    //Position
    /**
     * Model positions in pixels, copied to the views each tick: X is the left edge, Y the top
     * edge.
     */
    private float[] itemCLX = new float[ITEM_IDS_CL.length], itemCLY = new float[ITEM_IDS_CL.length];
    /**
     * bucketCLX stays within 0 to frameWidthCL - bucketSizeCL. bucketCLY is read from layout
     * once and not changed after.
     */
    private float bucketCLX, bucketCLY;
    //Speed
    private int timeCountCL, timeCounttCL;
    //Score & Life
    private TextView scoreLabelCL, lifeLabelCL;
    private int scoreCL, lifeCL;
    //Buttons & Icons
    private Button quitBtnStartLayoutCL, continueButtonCL, restartButtonCL,
            backButtonPauseCL, exitButtonPauseCL, startGameBtnCL, backToEnglishTopicsBtnCL;
    private ImageView bucketCL, pauseImageCL, sadImageCL;
    private ImageView[] itemsCL = new ImageView[ITEM_IDS_CL.length];
    //TextView
    private TextView pausedTitleCL, highScoreLabelCL, gameOverTextCL, collectCLText, informationTextCL,
            letterAppearanceAfterCatched;
    //Layout
    private FrameLayout gameFrameCL;
    /**
     * These are read from layout on the first start and stay 0 until then.
     */
    private int frameHeightCL, frameWidthCL, bucketSizeCL;
    private LinearLayout startLayoutCL, pauseLayoutCL;
    //Sound
    private SoundPlayer soundCL;
    //Timer
    private Timer timer;
    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and anything posted to it runs on the UI thread.
     */
    private Handler handler = new Handler();
    //Status Check
    private boolean start_flg_cl = false,
                    action_flg_cl = false,
                    pause_flag_cl = false,
                    appearing = true,
                    boyOrGirl;
    /**
     * True while that image is falling. Its spawn gate skips it until it has left the frame.
     */
    private boolean[] appear_flg_cl = new boolean[ITEM_IDS_CL.length];
    /**
     * Unlock gates, each set by the previous image's second appearance. A's gate is not checked.
     */
    private boolean[] start_cl = new boolean[ITEM_IDS_CL.length];

    //Firebase
    FirebaseDatabase database;
    DatabaseReference category_score;

    //Admob
    private AdView mAdView;

    //Variables for collect and skip
    /**
     * How many times each image has appeared in the current pass, capped at 3.
     */
    private int[] appearCountCL = new int[ITEM_IDS_CL.length];
    /**
     * Passed under the key "level" to CongratzCapitalLetters, whose Next then opens level two.
     */
    private int level = 2;

    //Bucket images
    private Drawable imageBucketLeft;

    /**
     * Passed under the key "opened2" to the level screens.
     */
    private boolean opened2=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_letters);

        // Scores are written under the "Category_Score" node.
        database = FirebaseDatabase.getInstance();
        category_score = database.getReference("Category_Score");

        //Binding Views
        gameFrameCL = findViewById(R.id.game_frame_cl);
        bucketCL = findViewById(R.id.bucket_cl);
        for (int i = 0; i < ITEM_IDS_CL.length; i++) {
            itemsCL[i] = findViewById(ITEM_IDS_CL[i]);
        }
        scoreLabelCL = findViewById(R.id.score_label_cl);
        lifeLabelCL = findViewById(R.id.life_label_cl);
        pauseImageCL = findViewById(R.id.pause_btn_cl);
        pauseLayoutCL = findViewById(R.id.pause_menu_layout_cl);
        continueButtonCL = findViewById(R.id.continue_btn_cl);
        backButtonPauseCL = findViewById(R.id.back_btn_cl);
        exitButtonPauseCL = findViewById(R.id.exit_btn_cl);
        restartButtonCL = findViewById(R.id.restart_btn_cl);
        pausedTitleCL = findViewById(R.id.game_paused_title_cl);
        startGameBtnCL = findViewById(R.id.start_game_cl);
        startLayoutCL= findViewById(R.id.start_layout_cl);
        backToEnglishTopicsBtnCL = findViewById(R.id.back_to_english_topics_cl);
        quitBtnStartLayoutCL = findViewById(R.id.quit_btn_start_layout_cl);
        highScoreLabelCL = findViewById(R.id.high_score_label_cl);
        informationTextCL= findViewById(R.id.information_text_view_cl);
        collectCLText = findViewById(R.id.collect_the_cl_text);
        letterAppearanceAfterCatched = findViewById(R.id.one_plus_one_cl);
        gameOverTextCL = findViewById(R.id.game_over_text_cl);
        sadImageCL = findViewById(R.id.sad_imoji_cl);

        //making soundCL
        soundCL = new SoundPlayer(this);

        //for changing user Image
        Intent intent=getIntent();
        // getExtras() returns null when the Intent carries no extras, so the caller must pass
        // "Boy".
        Bundle extras = intent.getExtras();
        // A missing "Boy" key reads as false, which selects the girl bucket.
        boyOrGirl = extras.getBoolean("Boy");

        // Only imageBucketLeft is used. changePosCL uses it for both directions.
        if(boyOrGirl)
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_boy);
        else
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_girl);


        //Admob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adViewCL);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * One game tick, run on the main thread every 20 ms. Order matters: the counters advance
     * first, then each image is spawned, moved, hit-tested and placed in chain order, and the
     * bucket moves last. Hit tests therefore use the bucket position from the previous tick.
     */
    public void changePosCL(){

        // Advances by the timer period in ms.
        timeCountCL += 20;
        // Spawn clock. It grows by 50 per 20 ms tick, so the % 1000 gates open every 20 ticks (400
        // ms) and the % 1700 gates every 34 ticks (680 ms). The first tick already sees 50, so the
        // first spawn comes on tick 20. It is reset to 0 on every start.
        timeCounttCL += 50;

        for (int i = 0; i < itemsCL.length; i++) {
            ImageView item = itemsCL[i];
            boolean enemy = LETTERS_CL[i] == null;
            // Letters use the 1000 gate, enemies the 1700 gate. A, the head of the chain, has no
            // start flag to wait for.
            int gate = enemy ? 1700 : 1000;

            if(appear_flg_cl[i]==false && timeCounttCL % gate==0 && (i==0 || start_cl[i]==true)){
                // This is only reached when the image is not falling, so an image must leave the
                // frame before it can spawn again. It is armed only while its counter is below 3
                // and appearing holds. Otherwise the lines below still pick a new start point, but
                // the flag stays false and nothing is shown or moved.
                if (appearCountCL[i]<3 && appearing==true) {
                    appear_flg_cl[i] = true;
                    appearCountCL[i] = appearCountCL[i] + 1;
                    // The second appearance unlocks the next image in the chain. M's resets A's
                    // counter, which restarts the chain.
                    if(appearCountCL[i]==2){
                        int next = (i + 1) % itemsCL.length;
                        appearCountCL[next]=0;
                        start_cl[next]=true;
                    }
                }
                itemCLY[i] = -20f;

                // X falls in 0 to the frame width less the image width, which keeps the whole image
                // inside the frame.
                itemCLX[i] = (float) Math.floor(Math.random() * (frameWidthCL - item.getWidth()));
            }
            if(appear_flg_cl[i]==true) {
                itemCLY[i] = itemCLY[i] + SPEEDS_CL[i];
                item.setVisibility(View.VISIBLE);

                // The test point is the image centre. The vertical offset also uses the width, so
                // it is the true centre only for square images.
                boolean hitCheckCL = hitChecker(itemCLX[i] + item.getWidth()/2, itemCLY[i] + item.getWidth()/2);

                if (hitCheckCL == true) {

                    // Putting it 30 px below the frame makes the bottom check further down clear
                    // the flag in this same tick. It also fails hitChecker's y <= frameHeightCL
                    // test, so one catch can only count once.
                    itemCLY[i] = frameHeightCL + 30f;

                    if (enemy) {
                        soundCL.playSoundEnemy();
                        // An enemy in the bucket costs a life instead of adding score.
                        lifeCL--;

                        // Game over ends the tick: the images after this one are not moved
                        // again, so none shows up over the game-over view.
                        if(lifeCL==0){

                            gameOverCL();
                            break;
                        }
                    }
                    else {
                        playLetterSound(LETTERS_CL[i]);
                        scoreCL = scoreCL + 10;

                        letterAppearanceAfterCatched.setVisibility(View.VISIBLE);
                        letterAppearanceAfterCatched.setText(LETTERS_CL[i]);
                        // Each catch posts its own clear 2000 ms later. An earlier pending clear
                        // can therefore blank a newer letter sooner than 2 s after it was caught.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                letterAppearanceAfterCatched.setText("");
                            }
                        },2000);

                        //Changing Levels
                        if(scoreCL>500){
                            // More than 500 needs 51 catches (510 points). This test follows
                            // letter catches only, because enemies never add score.
                            bucketCL.setVisibility(View.INVISIBLE);
                            Intent intent=new Intent(this,CongratzCapitalLetters.class);
                            // CLEAR_TASK together with NEW_TASK clears this task before the next
                            // screen starts, so this activity does not stay underneath.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("Boy",boyOrGirl);
                            intent.putExtra("level",level);
                            timer.cancel();
                            startActivity(intent);
                            // The ticks stop with the timer, and no further images spawn.
                            appearing=false;
                        }
                    }

                }
                // A letter that leaves the bottom uncaught costs nothing. Clearing the flag lets
                // the spawn gate arm it again.
                if (itemCLY[i] > frameHeightCL) {
                    appear_flg_cl[i] = false;
                }
                // The view is placed after the hit and bottom checks, so it shows the final
                // position for this tick.
                item.setX(itemCLX[i]);
                item.setY(itemCLY[i]);

            }
        }

        //ActionCheckCL
        if(action_flg_cl==true){
            //for bucket
            // While a finger is down the bucket moves right 14 px per tick (700 px/s). Otherwise
            // it drifts left at the same rate.
            bucketCLX += 14;
            bucketCL.setImageDrawable(imageBucketLeft);
        }
        else{
            //for bucket
            bucketCLX -= 14;
            bucketCL.setImageDrawable(imageBucketLeft);
        }

        // Clamped to 0 to frameWidthCL - bucketSizeCL.
        if(bucketCLX<0){
            bucketCLX=0;
            bucketCL.setImageDrawable(imageBucketLeft);
        }
        if(frameWidthCL-bucketSizeCL<bucketCLX){
            bucketCLX=frameWidthCL-bucketSizeCL;
            bucketCL.setImageDrawable(imageBucketLeft);
        }
        bucketCL.setX(bucketCLX);
        bucketCL.setY(bucketCLY);

        // Both labels are rewritten on every tick from the current fields.
        scoreLabelCL.setText("Score : " + scoreCL);
        lifeLabelCL.setText("X" + lifeCL);

    }

    /**
     * Plays the clip of a caught letter, "A" to "M".
     */
    private void playLetterSound(String letter){
        switch (letter) {
            case "A": soundCL.playSoundA(); break;
            case "B": soundCL.playSoundB(); break;
            case "C": soundCL.playSoundC(); break;
            case "D": soundCL.playSoundD(); break;
            case "E": soundCL.playSoundE(); break;
            case "F": soundCL.playSoundF(); break;
            case "G": soundCL.playSoundG(); break;
            case "H": soundCL.playSoundH(); break;
            case "I": soundCL.playSoundI(); break;
            case "J": soundCL.playSoundJ(); break;
            case "K": soundCL.playSoundK(); break;
            case "L": soundCL.playSoundL(); break;
            case "M": soundCL.playSoundM(); break;
        }
    }

    /**
     * Reached from changePosCL when lives hit 0. It stops the ticks, shows the end screen, and
     * stores the score.
     */
    public void gameOverCL(){

        soundCL.playSoundGameOver();

        //Stop timer
        timer.cancel();
        // Nulled after cancel. Every resume path (start, restart, continue) builds its own new
        // Timer.
        timer = null;

        //Make flag false
        start_flg_cl=false;

        //methods work after sleep
        try {
            // This runs on the main thread, so nothing redraws for one second. The game-over views
            // below appear only after it. An interruption is printed and the method carries on.
            TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        //makes the imagaes visible
        startGameBtnCL.setVisibility(View.VISIBLE);
        highScoreLabelCL.setVisibility(View.VISIBLE);
        quitBtnStartLayoutCL.setVisibility(View.VISIBLE);
        backToEnglishTopicsBtnCL.setVisibility(View.VISIBLE);
        gameOverTextCL.setVisibility(View.VISIBLE);
        sadImageCL.setVisibility(View.VISIBLE);

        //hide visibility of images
        collectCLText.setVisibility(View.INVISIBLE);
        // Hidden as before the first start, since pauseBtnCL needs a running timer.
        pauseImageCL.setVisibility(View.INVISIBLE);
        bucketCL.setVisibility(View.INVISIBLE);
        for (ImageView item : itemsCL) {
            item.setVisibility(View.INVISIBLE);
        }

        //Show score
        highScoreLabelCL.setText("Score: "+scoreCL);

        //Submit Score
        Common.categoryId="02";
        // The record key is "<userName>_02". setValue replaces whatever is stored at that child,
        // so the record holds the score of the latest game, not the best one.
        Common.categoryName="Capital Letters";
        // Without a signed-in user the score is only shown, not stored.
        if(Common.currentUser!=null) {
            category_score.child(String.format("%s_%s", Common.currentUser.getUserName(), Common
                    .categoryId)).setValue(new CategoryScore(String.format("%s_%s", Common.currentUser.getUserName(), Common.categoryId),
                    Common.currentUser.getUserName(),
                    String.valueOf(scoreCL),
                    Common.categoryId,
                    Common.categoryName));
        }
        else
            highScoreLabelCL.setText("Score: "+scoreCL);

    }

    //Touch Events
    @Override
    public boolean onTouchEvent(MotionEvent event){

        // Touches only steer the bucket while a game is running.
        if(start_flg_cl==true) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                action_flg_cl = true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                action_flg_cl = false;
            }
        }
        // The event is reported as consumed whether or not a game is running.
        return true;
    }

    //Collision Detection
    public boolean hitChecker(float x, float y){
        // Catch rule: the point lies within the bucket's horizontal span (edges included), at or
        // below the bucket's top, and not past the frame's bottom.
        if(bucketCLX<=x && x<=bucketCLX+bucketSizeCL && bucketCLY<=y && y<=frameHeightCL){
            return true;
        }
        return false;
    }

    /**
     * Button handler. It resets every counter and flag so that only A can spawn at first, since
     * every other image waits for its start flag.
     */
    public void startGameCL(View view){

        soundCL.playSoundClick();

        //setting all the variable back to default
        for (int i = 0; i < itemsCL.length; i++) {
            appearCountCL[i] = 0;
            start_cl[i] = false;
            //Make all flags false
            appear_flg_cl[i] = false;
        }
        // Set before the timer exists, so the first posted tick is allowed through.
        start_flg_cl=true;
        appearing = true;
        pause_flag_cl=false;
        letterAppearanceAfterCatched.setVisibility(View.INVISIBLE);

        //hiding visibilty of images
        startGameBtnCL.setVisibility(View.INVISIBLE);
        highScoreLabelCL.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutCL.setVisibility(View.INVISIBLE);
        backToEnglishTopicsBtnCL.setVisibility(View.INVISIBLE);
        informationTextCL.setVisibility(View.INVISIBLE);
        gameOverTextCL.setVisibility(View.INVISIBLE);
        sadImageCL.setVisibility(View.INVISIBLE);
        collectCLText.setVisibility(View.INVISIBLE);

        //hides the pause menu
        pauseLayoutCL.setVisibility(View.INVISIBLE);

        // Sizes are read only on the first start, because views report 0 before layout and the
        // frame has been measured by the time the button is pressed. frameHeightCL staying 0
        // marks "not read yet".
        if(frameHeightCL==0){

            frameHeightCL = gameFrameCL.getHeight();
            frameWidthCL = gameFrameCL.getWidth();

            scoreLabelCL.setVisibility(View.VISIBLE);

            // The bucket's width is used both for the catch span and for the right-edge clamp.
            bucketSizeCL = bucketCL.getWidth();
            bucketCLX = bucketCL.getX();
            bucketCLY = bucketCL.getY();

        }
        bucketCL.setX(0.0f);
        bucketCLX = 0;

        // The model Y values are copied from the views. The images stay hidden and still until
        // their first spawn moves them to -20.
        for (int i = 0; i < itemsCL.length; i++) {
            itemsCL[i].setY(300.0f);
            itemCLY[i] = itemsCL[i].getY();
            itemsCL[i].setVisibility(View.INVISIBLE);
        }

        //setting the visibility of gameElemenets
        bucketCL.setVisibility(View.VISIBLE);

        //variable related
        timeCountCL = 0;
        timeCounttCL = 0;
        scoreCL = 0;
        scoreLabelCL.setText("Score : 0");
        // Three enemy hits end the game.
        lifeCL = 3;
        lifeLabelCL.setText("X" + lifeCL);

        //make pause image clickable
        pauseImageCL.setClickable(true);

        //Setting pause image
        pauseImageCL.setVisibility(View.VISIBLE);

        // A new Timer is needed on every start, because a cancelled java.util.Timer cannot
        // schedule again. A delay of 0 and a period of 20 ms give about 50 ticks per second.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This task runs on the Timer's own thread, so it posts changePosCL to handler
                // and the views are only touched on the UI thread. Once gameOverCL clears
                // start_flg_cl no new ticks are posted, but ticks already queued still run.
                if(start_flg_cl==true) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosCL();
                        }
                    });
                }
            }
        }, 0, 20);

    }

    /**
     * Same sequence as startGameCL, reached from the pause menu.
     */
    public void restartGameCL(View view){

        startGameCL(view);
    }

    /**
     * Only the timer is stopped. Positions, counters and flags stay in fields, so continue resumes
     * from the same state.
     */
    public void pauseBtnCL(View view){

        soundCL.playSoundPaused();

        //pause timer
        timer.cancel();
        timer = null;

        onPause();

        //shows the pause menu
        pauseLayoutCL.setVisibility(View.VISIBLE);

        //disables the pause image
        pauseImageCL.setClickable(false);



        // Listeners are set again on every pause, replacing the previous ones.
        continueButtonCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                soundCL.playSoundPaused();

                //Resume game
                timer = new Timer();
                // This resume task posts on every tick without testing start_flg_cl, unlike the
                // task made on start.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                changePosCL();
                            }
                        });
                    }
                }, 0, 20);

                //makes pause image clickable again
                pauseImageCL.setClickable(true);

                //hiding pause menu
                pauseLayoutCL.setVisibility(View.INVISIBLE);
                pauseImageCL.setVisibility(View.VISIBLE);

            }
        });
        exitButtonPauseCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                soundCL.playSoundClick();

                // The task is sent to the back and the process ends, so nothing after this runs.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });
        backButtonPauseCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundCL.playSoundClick();
                // The choice is read again from the launching Intent, not from the field.
                boyOrGirl=getIntent().getExtras().getBoolean("Boy");
                if(boyOrGirl) {
                    Intent intent = new Intent(CapitalLettersActivity.this, CapitalLettersLevelBoy.class);
                    // opened2 is true and is never changed in this class.
                    intent.putExtra("opened2",opened2);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(CapitalLettersActivity.this, CapitalLetersLevel.class);
                    intent.putExtra("opened2",opened2);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Button handler. It ends the whole process, not just this screen.
     */
    public void quitGameCL(View view){
            soundCL.playSoundClick();
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
    }

    /**
     * Button handler. It opens the level list matching the stored choice.
     */
    public void backToEnglishTopicsCL(View view){

        soundCL.playSoundClick();
        boyOrGirl=getIntent().getExtras().getBoolean("Boy");
        if(boyOrGirl) {
            Intent intent = new Intent(this, CapitalLettersLevelBoy.class);
            // opened2 is passed as true, as in the pause menu's back button.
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
     * Back is ignored, so this screen is left only through its buttons or by reaching the score
     * goal.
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
        if (timer != null) {
            timer.cancel();
        }
    }
}
