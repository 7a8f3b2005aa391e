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
 * Level one of the small letters. Letters a to m fall and are caught in a bucket for points,
 * while bc, dc and hc are hazards that cost a life. A 20 ms timer drives changePosSML. Passing 500
 * points opens CongratzSmallLetters, whose Next leads to level two.
 */
public class SmallLettersActivity extends AppCompatActivity {

    /**
     * The falling images in chain order: a, b, c, bc, d, e, f, g, dc, h, i, j, hc, k, l, m. Every
     * array below is indexed the same way.
     */
    private static final int[] ITEM_IDS_SML = {
            R.id.a_sml, R.id.b_sml, R.id.c_sml, R.id.bc_sml,
            R.id.d_sml, R.id.e_sml, R.id.f_sml, R.id.g_sml, R.id.dc_sml,
            R.id.h_sml, R.id.i_sml, R.id.j_sml, R.id.hc_sml,
            R.id.k_sml, R.id.l_sml, R.id.m_sml};
    /**
     * The caption shown in one_plus_one_sml on a catch. null marks the hazards (capital B, D and
     * H).
     */
    private static final String[] LETTERS_SML = {
            "a", "b", "c", null,
            "d", "e", "f", "g", null,
            "h", "i", "j", null,
            "k", "l", "m"};
    /**
     * Pixels per tick. c, d, g, h and k fall 8 px per tick (400 px/s) instead of 5 (250 px/s).
     */
    private static final int[] SPEEDS_SML = {
            5, 5, 8, 5,
            8, 5, 5, 8, 5,
            8, 5, 5, 5,
            8, 5, 5};

    FirebaseDatabase database;
    DatabaseReference category_score;

    private ImageView[] itemsSML = new ImageView[ITEM_IDS_SML.length];
    private TextView pausedTitleSML;
    private TextView scoreLabelSML, lifeLabelSML, highScoreLabelSML, collectSMLText, gameOverTextSML, letterAppearAfterCatchingIt;
    private ImageView bucketSML, pauseImageSML, sadImageSML;
    private TextView informationTextSML;
    private LinearLayout pauseLayoutSML, startLayoutSML;
    private FrameLayout gameFrameSML;
    private int frameHeightSML, frameWidthSML, bucketSizeSML;
    private Button continueButtonSML, exitButtonPauseSML, startGameBtnSML, restartButtonSML, backButtonPauseSML, backToEnglishTopicsBtnSML, quitBtnStartLayoutSML;

    private float[] itemSMLX = new float[ITEM_IDS_SML.length];
    private float[] itemSMLY = new float[ITEM_IDS_SML.length];
    private float bucketSMLX=0, bucketSMLY=0;

    /**
     * timeCountSML grows 20 per tick and tracks elapsed ms. timeCounttSML grows 50 per tick and
     * alone drives spawn timing.
     */
    private int timeCountSML, timeCounttSML = 0, lifeSML, scoreSML;

    /**
     * Built while the activity is constructed on the main thread, so it posts to the main looper.
     * The timer ticks rely on this to run changePosSML there.
     */
    private Handler handler = new Handler();

    private boolean start_flg_sml = false;
    private boolean action_flg_sml = false;

    /**
     * How many times each letter or hazard has fallen in the current cycle, capped at 3.
     */
    private int[] fallCountSML = new int[ITEM_IDS_SML.length];
    /**
     * Unlock gates, each set by the previous item's second fall. An item's spawn block runs only
     * once its gate is open; a, the head of the chain, has no gate.
     */
    private boolean[] start_sml = new boolean[ITEM_IDS_SML.length];

    /**
     * Cleared on a win to stop new spawns. Start and restart set it again.
     */
    private boolean appearing = true;

    /**
     * Passed under the key "level" to CongratzSmallLetters, whose Next then opens level two.
     */
    private int level = 2;

    /**
     * True while that item is falling. Its spawn block skips it until it has left the frame.
     */
    private boolean[] appear_flg_sml = new boolean[ITEM_IDS_SML.length];

    private SoundPlayer soundSML;
    private Timer timer;
    private boolean pause_flag_sml = false;

    private boolean boyOrGirl;
    private boolean opened2 = true;
    private Drawable imageBucketLeft;

    //ad
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_letters);

        //category_score
        database = FirebaseDatabase.getInstance();
        // gameOverSML writes scores under this node.
        category_score = database.getReference("Category_Score");

        /*****************************OBJECT INITIALIZE******************************************/
        //Initialize
        gameFrameSML    = findViewById(R.id.game_frame_sml);
        bucketSML = findViewById(R.id.bucket_sml);
        for (int i = 0; i < ITEM_IDS_SML.length; i++){
            itemsSML[i] = findViewById(ITEM_IDS_SML[i]);
        }
        scoreLabelSML = findViewById(R.id.score_label_sml);
        lifeLabelSML = findViewById(R.id.life_label_sml);
        pauseImageSML = findViewById(R.id.pause_btn_sml);
        pauseLayoutSML = findViewById(R.id.pause_menu_layout_sml);
        continueButtonSML = findViewById(R.id.continue_btn_sml);
        backButtonPauseSML = findViewById(R.id.back_btn_sml);
        exitButtonPauseSML = findViewById(R.id.exit_btn_sml);
        restartButtonSML = findViewById(R.id.restart_btn_sml);
        pausedTitleSML = findViewById(R.id.game_paused_title_sml);
        startGameBtnSML = findViewById(R.id.start_game_sml);
        startLayoutSML = findViewById(R.id.start_layout_sml);
        backToEnglishTopicsBtnSML = findViewById(R.id.back_to_english_topics_sml);
        quitBtnStartLayoutSML = findViewById(R.id.quit_btn_start_layout_sml);
        highScoreLabelSML = findViewById(R.id.high_score_label_sml);
        informationTextSML = findViewById(R.id.information_text_view_sml);
        collectSMLText = findViewById(R.id.collect_the_sml_text);
        gameOverTextSML = findViewById(R.id.game_over_text_sml);
        sadImageSML = findViewById(R.id.sad_imoji_sml);
        letterAppearAfterCatchingIt  = findViewById(R.id.one_plus_one_sml);
        soundSML = new SoundPlayer(this);

        //ImageBucket Initializes
        boyOrGirl=getIntent().getExtras().getBoolean("Boy");
        if (boyOrGirl){
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_boy);
        }else {
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_girl);
        }

        //Ad
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // Loads a banner ad into the layout's ad view once, when the screen is created.
        mAdView = findViewById(R.id.adViewSL);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * One game tick, run on the main thread every 20 ms. Each item is spawned if due, moved,
     * tested against the bucket and placed, in chain order. Then the bucket is moved and the
     * labels are refreshed.
     */
    public void changePosSML(){

        /*******************FOR OBJECT*******************************/
        timeCountSML += 20;
        timeCounttSML += 50;

        for (int i = 0; i < itemsSML.length; i++){
            ImageView item = itemsSML[i];
            boolean hazard = LETTERS_SML[i] == null;
            // Letters spawn on the 1000 gate, hazards on the 1700 gate.
            int gate = hazard ? 1700 : 1000;

            if (!appear_flg_sml[i] && timeCounttSML%gate==0 && (i==0 || start_sml[i])){
                // Each item falls at most three times per cycle. Only the item before it in the
                // chain resets the counter (m does this for a). After a win, appearing is false
                // and no item is activated again.
                if (fallCountSML[i] < 3 && appearing){
                    appear_flg_sml[i] = true;
                    fallCountSML[i]++;
                    // On an item's second fall, the next item's counter is reset and it is
                    // unlocked. A hazard sits in the chain like any letter. m wraps back to a,
                    // so the letters keep cycling until a win or a game over.
                    if (fallCountSML[i]==2){
                        int next = (i + 1) % itemsSML.length;
                        fallCountSML[next] = 0;
                        start_sml[next] = true;
                    }
                }
                // These two lines run even when the counter has reached 3 or appearing is false.
                // The position is reset, but the item stays inactive and is not drawn again.
                itemSMLY[i] = -20;
                // Math.random() is in [0, 1), so X lands in [0, frameWidth - item width) and the
                // item stays inside the frame.
                itemSMLX[i] = (float) Math.floor(Math.random() * (frameWidthSML - item.getWidth()));
            }
            if (appear_flg_sml[i]){
                itemSMLY[i] += SPEEDS_SML[i];
                item.setVisibility(View.VISIBLE);
                // The test point is the item's horizontal centre and a point half its width below
                // its top. Width is used for both axes.
                if (hitChecker(itemSMLX[i] + item.getWidth()/2, itemSMLY[i] + item.getWidth()/2)){
                    // Moving the item below the frame lets the off-screen check below clear its
                    // flag in this same tick, so one catch is never counted twice.
                    itemSMLY[i] = frameHeightSML+30;
                    if (hazard){
                        // A hazard caught in the bucket costs a life instead of scoring. There is
                        // no caption and no win check here.
                        soundSML.playSoundEnemy();
                        lifeSML --;
                        // Game over fires only when lives reach exactly 0. Starting from 3, the
                        // third hazard caught ends the round.
                        if (lifeSML == 0){
                            gameOverSML();
                            break;
                        }
                    }else {
                        playLetterSound(LETTERS_SML[i]);
                        scoreSML +=10;

                        // Each catch posts its own clear after 2 s. An earlier catch's clear can
                        // therefore blank a later letter before that letter's own 2 s have passed.
                        letterAppearAfterCatchingIt.setVisibility(View.VISIBLE);
                        letterAppearAfterCatchingIt.setText(LETTERS_SML[i]);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                letterAppearAfterCatchingIt.setText("");
                            }
                        }, 2000);

                        // Each letter adds 10, so the win comes on the 51st letter caught (510 >
                        // 500). Hazards never add score.
                        if (scoreSML>500){
                            bucketSML.setVisibility(View.INVISIBLE);
                            Intent intent=new Intent(this,CongratzSmallLetters.class);
                            // Clearing the task removes this activity and the screens beneath it,
                            // so back cannot return to the level.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("Boy",boyOrGirl);
                            intent.putExtra("level",level);
                            timer.cancel();
                            startActivity(intent);
                            // The ticks stop with the timer, and no new items spawn.
                            appearing = false;
                        }
                    }
                }
                // The test is strictly greater, so an item exactly at frameHeight stays active
                // for one more tick.
                if (itemSMLY[i] > frameHeightSML){
                    appear_flg_sml[i] = false;
                }
                item.setX(itemSMLX[i]);
                item.setY(itemSMLY[i]);
            }
        }

        /*******************FOR OBJECT*******************************/

        //for bucket movement
        if (action_flg_sml){
            // A finger held anywhere moves the bucket right 14 px per tick (700 px/s), and
            // releasing moves it left at the same speed. There is no resting state; it only stops
            // at a frame edge.
            bucketSMLX +=14;
            bucketSML.setImageDrawable(imageBucketLeft);
        }else {
            bucketSMLX -=14;
            bucketSML.setImageDrawable(imageBucketLeft);
        }
        //Check bucket position
        if (bucketSMLX < 0){
            bucketSMLX = 0;
            bucketSML.setImageDrawable(imageBucketLeft);
        }
        if (frameWidthSML - bucketSizeSML < bucketSMLX){
            bucketSMLX = frameWidthSML - bucketSizeSML;
            bucketSML.setImageDrawable(imageBucketLeft);
        }
        //For bucket
        bucketSML.setX(bucketSMLX);
        bucketSML.setY(bucketSMLY);

        //Score
        scoreLabelSML.setText("Score : "+scoreSML);

        //life
        lifeLabelSML.setText("X"+lifeSML);
    }

    /**
     * Plays the clip of a caught letter, "a" to "m".
     */
    private void playLetterSound(String letter){
        switch (letter){
            case "a": soundSML.playSoundA(); break;
            case "b": soundSML.playSoundB(); break;
            case "c": soundSML.playSoundC(); break;
            case "d": soundSML.playSoundD(); break;
            case "e": soundSML.playSoundE(); break;
            case "f": soundSML.playSoundF(); break;
            case "g": soundSML.playSoundG(); break;
            case "h": soundSML.playSoundH(); break;
            case "i": soundSML.playSoundI(); break;
            case "j": soundSML.playSoundJ(); break;
            case "k": soundSML.playSoundK(); break;
            case "l": soundSML.playSoundL(); break;
            case "m": soundSML.playSoundM(); break;
        }
    }

    /**
     * Ends the round. It stops the timer so no further ticks are queued, shows the start screen
     * again and hides the bucket, the pause image and every item. Clearing start_flg_sml also
     * stops touch steering.
     */
    public void gameOverSML(){
        soundSML.playSoundGameOver();
        timer.cancel();
        timer = null;

        start_flg_sml = false;
        try {
            TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        startGameBtnSML.setVisibility(View.VISIBLE);
        highScoreLabelSML.setVisibility(View.VISIBLE);
        quitBtnStartLayoutSML.setVisibility(View.VISIBLE);
        backToEnglishTopicsBtnSML.setVisibility(View.VISIBLE);
        gameOverTextSML.setVisibility(View.VISIBLE);
        sadImageSML.setVisibility(View.VISIBLE);
        collectSMLText.setVisibility(View.INVISIBLE);
        pauseImageSML.setVisibility(View.INVISIBLE);

        bucketSML.setVisibility(View.INVISIBLE);
        for (ImageView item : itemsSML){
            item.setVisibility(View.INVISIBLE);
        }

        highScoreLabelSML.setText("Score:"+scoreSML);

        // Only a signed-in user's score is stored. The key is "<userName>_03", so setValue
        // replaces that user's previous Small Letters entry with this round's score, whether
        // higher or lower.
        if (Common.currentUser!=null){
            Common.categoryId="03";
            Common.categoryName="Small Letters";
            category_score.child(String.format("%s_%s",Common.currentUser.getUserName(), Common.categoryId))
                    .setValue(new CategoryScore(String.format("%s_%s", Common.currentUser.getUserName(),Common.categoryId),
                            Common.currentUser.getUserName(),
                            String.valueOf(scoreSML),
                            Common.categoryId,
                            Common.categoryName));
        }else {
            highScoreLabelSML.setText("Score:"+scoreSML);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A touch steers the bucket only while a round runs. ACTION_MOVE is ignored, so a held
        // finger keeps the bucket moving right until ACTION_UP.
        if (start_flg_sml) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                action_flg_sml = true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                action_flg_sml = false;
            }
        }
        return true;
    }

    /**
     * True when the point lies within the bucket's horizontal span, edges included, and anywhere
     * from the bucket's top down to the frame's bottom. So an item over the bucket counts as soon
     * as its test point passes the bucket's top edge.
     */
    public boolean hitChecker(float x, float y){
        if (bucketSMLX <= x && x <= bucketSMLX + bucketSizeSML && bucketSMLY <=y && y <= frameHeightSML){
            return true;
        }
        return false;
    }

    /**
     * Starts a round from the start screen. Every counter, unlock gate and falling flag is reset
     * so the chain begins again at a. restartGameSML runs the same steps.
     */
    public void startGameSML(View view) {
        soundSML.playSoundClick();

        for (int i = 0; i < itemsSML.length; i++){
            fallCountSML[i] = 0;
            start_sml[i] = false;
            appear_flg_sml[i] = false;
        }

        start_flg_sml = true;
        appearing = true;
        pause_flag_sml = false;
        letterAppearAfterCatchingIt.setVisibility(View.INVISIBLE);

        startGameBtnSML.setVisibility(View.INVISIBLE);
        highScoreLabelSML.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutSML.setVisibility(View.INVISIBLE);
        backToEnglishTopicsBtnSML.setVisibility(View.INVISIBLE);
        informationTextSML.setVisibility(View.INVISIBLE);
        gameOverTextSML.setVisibility(View.INVISIBLE);
        sadImageSML.setVisibility(View.INVISIBLE);
        collectSMLText.setVisibility(View.INVISIBLE);
        pauseLayoutSML.setVisibility(View.INVISIBLE);

        // Frame and bucket sizes are read only once, on the first start, because views have no
        // size yet during onCreate. A zero height means they were never measured.
        if (frameHeightSML==0){
            //Get Screen size
            frameHeightSML    = gameFrameSML.getHeight();
            frameWidthSML     = gameFrameSML.getWidth();
            scoreLabelSML.setVisibility(View.VISIBLE);

            bucketSizeSML = bucketSML.getWidth();
            bucketSMLX = bucketSML.getX();
            // bucketSMLY stays fixed after this. hitChecker treats it as the top of the catch
            // zone.
            bucketSMLY = bucketSML.getY();
        }

        bucketSML.setX(0);
        bucketSMLX = 0;
        // Items are hidden and parked here. Each spawn moves its item to Y = -20 anyway.
        for (int i = 0; i < itemsSML.length; i++){
            itemsSML[i].setY(300);
            itemSMLY[i] = itemsSML[i].getY();
            itemsSML[i].setVisibility(View.INVISIBLE);
        }

        bucketSML.setVisibility(View.VISIBLE);

        // Both counters restart at 0, so the first tick brings timeCounttSML to 50. The first
        // spawn of a comes on tick 20, about 400 ms after start.
        timeCountSML = 0;
        timeCounttSML = 0;

        scoreSML = 0;
        scoreLabelSML.setText("Score : 0");

        //Initial Life = 3
        lifeSML = 3;
        lifeLabelSML.setText("X"+lifeSML);

        pauseImageSML.setClickable(true);
        pauseImageSML.setVisibility(View.VISIBLE);

        // java.util.Timer runs its task on a background thread, so each tick is posted through
        // handler to the main thread, where views may be changed. Ticks come every 20 ms, the
        // first one at once.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Once start_flg_sml is false, later timer runs post nothing.
                if (start_flg_sml){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosSML();
                        }
                    });
                }
            }
        }, 0, 20);

    }


    /**
     * Same reset as startGameSML, reached from the pause menu.
     */
    public void restartGameSML(View view) {
        startGameSML(view);
    }

    /**
     * Pauses by cancelling the timer. The pause menu's buttons get their listeners here each time,
     * replacing the ones set on the previous pause.
     */
    public void pauseBtnSML(View view) {
        soundSML.playSoundPaused();
        timer.cancel();
        timer = null;
        onPause();
        pauseLayoutSML.setVisibility(View.VISIBLE);
        pauseImageSML.setClickable(false);

        continueButtonSML.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundSML.playSoundPaused();
                // Resuming needs a fresh Timer because a cancelled Timer cannot schedule again.
                // This task posts every tick without checking start_flg_sml.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                changePosSML();
                            }
                        });
                    }
                }, 0, 20);

                pauseImageSML.setClickable(true);
                pauseLayoutSML.setVisibility(View.INVISIBLE);
                pauseImageSML.setVisibility(View.VISIBLE);
            }
        });

        exitButtonPauseSML.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundSML.playSoundClick();
                // Sends the task to the back, then ends the whole process.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });

        backButtonPauseSML.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundSML.playSoundClick();
                // Reads "Boy" again to choose the boy or girl level screen, and passes opened2
                // (always true) along to it.
                boyOrGirl=getIntent().getExtras().getBoolean("Boy");
                if (boyOrGirl){
                    Intent intent=new Intent(SmallLettersActivity.this,SmallLettersLevelBoy.class);
                    intent.putExtra("opened2",opened2);
                    startActivity(intent);

                }else {

                    Intent intent=new Intent(SmallLettersActivity.this,SmallLettersLevel.class);
                    intent.putExtra("opened2",opened2);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Quits the app from the start screen by ending the process, the same way as the pause menu's
     * exit button.
     */
    public void quitGameSML(View view) {
        soundSML.playSoundClick();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    public void backToEnglishTopicsSML(View view) {
        soundSML.playSoundClick();
        // Same choice of level screen as the pause menu's back button, reached from the start
        // screen.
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
        if (timer != null) {
            timer.cancel();
        }
    }
}
