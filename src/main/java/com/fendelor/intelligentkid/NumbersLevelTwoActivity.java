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
 * Second level of the numbers topic. The player catches the falling number images 11 to 20 in a
 * bucket and avoids the a, d and f images, as in NumbersActivity. Passing 200 points opens
 * CongratzMathAll, since this is the last numbers level. Losing all lives shows the start layout
 * again with the final score.
 */
public class NumbersLevelTwoActivity extends AppCompatActivity {

    /**
     * The items in the order of the spawn chain: eleven, twelve, thirteen, a, fourteen, fifteen,
     * sixteen, d, seventeen, eighteen, nineteen, f, twenty, then back to eleven. Every per-item
     * array below uses this index.
     */
    private static final int[] ITEM_IDS_NT = {
            R.id.eleven_nt, R.id.twelve_nt, R.id.thirteen_nt, R.id.a_nt,
            R.id.fourteen_nt, R.id.fifteen_nt, R.id.sixteen_nt, R.id.d_nt,
            R.id.seventeen_nt, R.id.eighteen_nt, R.id.nineteen_nt, R.id.f_nt,
            R.id.twenty_nt};

    /**
     * True for the enemies a, d and f. An enemy catch costs a life instead of scoring points.
     */
    private static final boolean[] ENEMY_NT = {
            false, false, false, true,
            false, false, false, true,
            false, false, false, true,
            false};

    /**
     * Text shown in numbersText when the item is caught. Enemies show an empty string.
     */
    private static final String[] ITEM_TEXT_NT = {
            "11", "12", "13", "",
            "14", "15", "16", "",
            "17", "18", "19", "",
            "20"};

    private static final int ITEM_COUNT_NT = ITEM_IDS_NT.length;

    private FrameLayout gameFrameNT;
    private ImageView bucketNT;
    /**
     * The falling items, indexed as ITEM_IDS_NT.
     */
    private ImageView[] itemsNT = new ImageView[ITEM_COUNT_NT];
    /**
     * Created with the activity on the main thread, so this handler posts to the main looper. The
     * timer callbacks use it to run changePosNT where views may be touched.
     */
    private Handler handler = new Handler();

    private Timer timer;

    // Status Check

    private int timeCountNT;
    /**
     * Grows by 50 per tick. The spawn checks test for multiples of 1000 (every 20 ticks, 400 ms)
     * for numbers and 1700 (every 34 ticks, 680 ms) for enemies. It is reset on every start.
     */
    private int timeCounttNT;
    /**
     * Raised by 10 for every caught number. The win check needs more than 200, so the 21st catch
     * (210) ends the level.
     */
    private int scoreNT;
    /**
     * Lowered by one for each caught a, d or f. Game over fires only when it lands exactly on 0.
     */
    private int lifeNT;



    //Boolean
    private boolean start_flg_nt = false;
    /**
     * True while a finger is down. The bucket moves right while it is set and left while it is
     * clear.
     */
    private boolean action_flg_nt = false;
    /**
     * True while that item is falling.
     */
    private boolean[] appear_flg_nt = new boolean[ITEM_COUNT_NT];
    private boolean pause_flag_nt = false;
    /**
     * Gates every new spawn. It is cleared once the win screen is launched, when the timer is
     * cancelled too, so no new items appear.
     */
    private boolean appearing = true;
    /**
     * Each start flag lets its item spawn at all and is set by the item before it in the chain.
     * Eleven's is set by every start, so it is always the first to drop.
     */
    private boolean[] start_nt = new boolean[ITEM_COUNT_NT];


    //int

    /**
     * Spawn counters. Each counts drops of its item in the current pass of the chain and stops
     * spawning at 3. A number's third drop, or an enemy's second, resets the next item's counter
     * to 0 and sets its start flag.
     */
    private int[] countNT = new int[ITEM_COUNT_NT];


    //Frame size

    private int frameHeightNT;
    /**
     * Bucket width in pixels, read once from the laid-out view. Used for clamping and for the hit
     * test.
     */
    private int bucketSizeNT;
    private int frameWidthNT;
    private int initialFrameWidthNT;

    //Positions

    private float bucketNTX, bucketNTY;

    private float[] itemNTX = new float[ITEM_COUNT_NT];
    private float[] itemNTY = new float[ITEM_COUNT_NT];


    // Scores

    private TextView scoreLabelNT, lifeLabelNT, numbersText;

    //Initial text View
    private TextView highScoreLabelNT;
    private TextView informationTextNT;
    private TextView collectNTText;
    private TextView gameOverTextNT;

    private ImageView pauseImageNT;
    private ImageView sadImageNT;
    private Button startGameBtnNT;
    private Button backToMathTopicsBtnNT;
    private Button quitBtnStartLayoutNT;
    private LinearLayout startLayoutNT;
    private boolean boyOrGirl;
    private Drawable imageBucketLeft;
    private SoundPlayer soundNT;
    private AdView mAdView;


    //Pause Menu

   private LinearLayout pauseLayoutNT;
   private Button continueButtonNT;
   private Button exitButtonPauseNT;
   private Button restartButtonNT;
   private Button backButtonPauseNT;
   private TextView pausedTitleNT;



   //Firebase
    FirebaseDatabase database;
    DatabaseReference category_score;


    //Level two has been reached, so the level screens keep it open
    private boolean opened2 = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numbers_level_two);

        // Scores are written under "Category_Score" in Firebase Realtime Database when a game
        // ends.
        database = FirebaseDatabase.getInstance();
        category_score = database.getReference("Category_Score");


        gameFrameNT = findViewById(R.id.game_frame_nt);
        bucketNT = findViewById(R.id.bucket_nt);
        for (int i = 0; i < ITEM_COUNT_NT; i++) {
            itemsNT[i] = findViewById(ITEM_IDS_NT[i]);
        }


        scoreLabelNT = findViewById(R.id.score_label_nt);
        lifeLabelNT = findViewById(R.id.life_label_nt);
        numbersText = findViewById(R.id.number_text_nt);
        pauseImageNT = findViewById(R.id.pause_btn_nt);

        //Pause Menu

        pauseLayoutNT = findViewById(R.id.pause_menu_layout_nt);
        continueButtonNT = findViewById(R.id.continue_btn_nt);
        backButtonPauseNT = findViewById(R.id.back_btn_nt);
        exitButtonPauseNT = findViewById(R.id.exit_btn_nt);
        restartButtonNT = findViewById(R.id.restart_btn_nt);
        pausedTitleNT = findViewById(R.id.game_paused_title_nt);


        //Start game view

        startGameBtnNT = findViewById(R.id.start_game_nt);
        startLayoutNT = findViewById(R.id.start_layout_nt);
        backToMathTopicsBtnNT = findViewById(R.id.back_to_math_topics_nt);
        quitBtnStartLayoutNT = findViewById(R.id.quit_btn_start_layout_nt);
        highScoreLabelNT = findViewById(R.id.high_score_label_nt);
        informationTextNT = findViewById(R.id.information_text_view_nt);
        collectNTText = findViewById(R.id.collect_the_nt_text);
        gameOverTextNT = findViewById(R.id.game_over_text_nt);
        sadImageNT = findViewById(R.id.sad_imoji_nt);


        // Requires the launching Intent to carry extras with "boy". getExtras() returns null
        // otherwise, and this line would throw.
        boyOrGirl = getIntent().getExtras().getBoolean("boy");

        if(boyOrGirl==true){
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_boy);
        }
        else{
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_girl);
        }

        //Sound

        soundNT = new SoundPlayer(this);

        //Ad
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adViewNT);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Plays the clip of the number item i. Enemies play the enemy clip in the hit branch instead.
     */
    private void playNumberSoundNT(int i){
        switch (i){
            case 0: soundNT.playSoundEleven(); break;
            case 1: soundNT.playSoundTwelve(); break;
            case 2: soundNT.playSoundThirteen(); break;
            case 4: soundNT.playSoundFourteen(); break;
            case 5: soundNT.playSoundFifteen(); break;
            case 6: soundNT.playSoundSixteen(); break;
            case 8: soundNT.playSoundSeventeen(); break;
            case 9: soundNT.playSoundEighteen(); break;
            case 10: soundNT.playSoundNineteen(); break;
            case 12: soundNT.playSoundTwenty(); break;
            default: break;
        }
    }

    /**
     * One game tick, run on the main thread every 20 ms by the timer. Each item has two phases.
     * While hidden, it may spawn on a spawn tick. While shown, it falls, is tested against the
     * bucket and despawns below the frame. The items are handled in chain order.
     */
    public void changePosNT(){


        timeCountNT +=20;
        timeCounttNT +=50;

        for (int i = 0; i < ITEM_COUNT_NT; i++) {
            ImageView item = itemsNT[i];

            if(appear_flg_nt[i]==false){
                // Numbers spawn on multiples of 1000 (400 ms), enemies on multiples of 1700
                // (680 ms). The Y reset and new X below run on every spawn tick while the item is
                // hidden, even when the counter is already at 3. They have no visible effect then,
                // because the view is only moved while the appear flag is set.
                if(timeCounttNT%(ENEMY_NT[i] ? 1700 : 1000)==0&&start_nt[i]==true) {
                    if (countNT[i] < 3 && appearing ==true) {
                        appear_flg_nt[i] = true;
                        countNT[i] = countNT[i] + 1;
                        // The third drop of a number, or the second of an enemy, hands over to
                        // the next item. The second enemy drop starts the next number while the
                        // enemy still has one spawn left. Twenty hands over to eleven, so the
                        // chain repeats for as long as the game runs.
                        if (countNT[i] == (ENEMY_NT[i] ? 2 : 3)) {
                            int next = (i + 1) % ITEM_COUNT_NT;
                            countNT[next] = 0;
                            start_nt[next] = true;
                        }
                    }
                    // Starts 20 px above the frame top. At 5 px per tick, a frame 1500 px high
                    // takes (1500 + 20) / 5 = 304 ticks, about 6 s, to cross.
                    itemNTY[i] = -20;

                    //New X position
                    // Keeps the item inside the frame. If the views have not been measured yet,
                    // both widths are 0 and X is always 0.
                    itemNTX[i] = (float) Math.floor(Math.random() * (frameWidthNT - item.getWidth()));
                }
            }

            if(appear_flg_nt[i]==true){
                //item goes down
                itemNTY[i] = itemNTY[i] + 5;

                item.setVisibility(View.VISIBLE);

                //Check item Bucket collution
                float centerXnt = itemNTX[i] + item.getWidth()/2;
                // The vertical centre is also offset by half the width.
                float centerYnt = itemNTY[i] + item.getWidth()/2;

                // The hit must be checked before the miss test below. Moving the item to
                // frameHeightNT + 30 on a hit makes that same tick's miss test clear the appear
                // flag, so a caught item is counted once and then despawns.
                if(hitChecker(centerXnt,centerYnt)==true){
                    //Call new item
                    itemNTY[i] = frameHeightNT + 30;

                    if(ENEMY_NT[i]){
                        // Enemy hits the bucket
                        soundNT.playSoundEnemy();
                    }else{
                        // number hits the bucket
                        playNumberSoundNT(i);
                    }

                    numbersText.setVisibility(View.VISIBLE);
                    // An enemy catch shows an empty string, so no number.
                    numbersText.setText(ITEM_TEXT_NT[i]);
                    // Each catch posts its own clearing runnable. A pending one from an earlier
                    // catch can blank this text before its full two seconds.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            numbersText.setText("");
                        }
                    }, 2000);

                    if(ENEMY_NT[i]){
                        // Enemy hits the bucket lose one life
                        lifeNT--;

                        // Checks for exactly 0 so gameOverNT runs once.
                        if(lifeNT==0){
                            // Game Over. The items after this one are not moved again in this
                            // tick, so none shows up over the game-over view.
                            gameOverNT();
                            break;
                        }
                    }else{
                        // score 10 points
                        scoreNT = scoreNT +10;

                        // The win check sits inside the hit branch. Only a catch can end the
                        // level. As the last numbers level, it opens the math closing screen.
                        if(scoreNT>200){
                            bucketNT.setVisibility(View.INVISIBLE);

                            Intent gotocongrat = new Intent(this,CongratzMathAll.class);
                            // CLEAR_TASK together with NEW_TASK starts the congratulations
                            // screen in a fresh task and removes this activity from it.
                            gotocongrat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|
                                    Intent.FLAG_ACTIVITY_NEW_TASK);

                            gotocongrat.putExtra("boy",boyOrGirl);

                            timer.cancel();
                            startActivity(gotocongrat);
                            // Set after startActivity so that no further items spawn while the
                            // new screen comes up.
                            appearing = false;
                        }
                    }
                }
                //item missed the bucket
                if(itemNTY[i]>frameHeightNT){
                    // Despawns only once the item's top edge is past the frame bottom, whether
                    // it was caught or missed.
                    appear_flg_nt[i] = false;
                }
                item.setX(itemNTX[i]);
                item.setY(itemNTY[i]);
            }
        }



        // 14 px per tick, about 700 px/s. With no touch the bucket drifts left until the clamp
        // below holds it at 0.
        if(action_flg_nt==true){
            //Touching
            bucketNTX = bucketNTX + 14;
            bucketNT.setImageDrawable(imageBucketLeft);


        }else{
            //Releasing
            bucketNTX = bucketNTX -14;
            bucketNT.setImageDrawable(imageBucketLeft);
        }

        //Check bucket position

        if(bucketNTX <0){
            bucketNTX = 0;
            bucketNT.setImageDrawable(imageBucketLeft);
        }
        // Keeps the bucket's right edge inside the frame. With frame 1080 and bucket 200, X stays
        // at or below 880.
        if(frameWidthNT-bucketSizeNT<bucketNTX){
            bucketNTX = frameWidthNT-bucketSizeNT;
            bucketNT.setImageDrawable(imageBucketLeft);
        }


        // The bucket's Y never changes after the first start. bucketNTY is the fixed top edge used
        // by hitChecker.
        bucketNT.setX(bucketNTX);
        bucketNT.setY(bucketNTY);


        scoreLabelNT.setText("Score : "+scoreNT);
        lifeLabelNT.setText("X" + lifeNT);
    }


    public void gameOverNT(){
        //Stop Timer
        soundNT.playSoundGameOver();
        // Cancel stops future ticks, and the null marks that no timer is running. Ticks already
        // posted to the handler may still run once.
        timer.cancel();
        timer = null;

        start_flg_nt = false;

        //Pause 1sec

        try {
            // Sleeps on the main thread, because this is reached from changePosNT. The screen and
            // input are frozen for that second.
            TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        startGameBtnNT.setVisibility(View.VISIBLE);
        highScoreLabelNT.setVisibility(View.VISIBLE);
        quitBtnStartLayoutNT.setVisibility(View.VISIBLE);
        backToMathTopicsBtnNT.setVisibility(View.VISIBLE);
        gameOverTextNT.setVisibility(View.VISIBLE);
        sadImageNT.setVisibility(View.VISIBLE);

        collectNTText.setVisibility(View.INVISIBLE);
        pauseImageNT.setVisibility(View.INVISIBLE);
        bucketNT.setVisibility(View.INVISIBLE);
        for (ImageView item : itemsNT) {
            item.setVisibility(View.INVISIBLE);
        }




        // The same label shows the final score on the start layout.
        highScoreLabelNT.setText("Score: "+scoreNT);

        // update score
        if(Common.currentUser!=null){
            Common.categoryId="07";
            Common.categoryName="Numbers";
            // The key is "<userName>_07", the same entry as the first numbers level. setValue
            // replaces whatever was stored there, including a higher earlier score. The score is
            // stored as a string.
            category_score.child(String.format("%s_%s",Common.currentUser.getUserName(),Common.categoryId))
                    .setValue(new CategoryScore(String.format("%s_%s",Common.currentUser.getUserName(),Common.categoryId),
                            Common.currentUser.getUserName(),
                            String.valueOf(scoreNT),
                            Common.categoryId,
                            Common.categoryName));

        }else{
            highScoreLabelNT.setText("Score:"+scoreNT);
        }




    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are ignored until a game starts, and again after game over. The bucket then
        // keeps whatever direction it last had.
        if (start_flg_nt == true) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //Touching
                action_flg_nt = true;


            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Releasing
                action_flg_nt = false;

            }
        }

        // Always consumes the event. Android only delivers the later ACTION_UP to a handler that
        // returned true for ACTION_DOWN.
        return true;
    }



    /**
     * True when the point lies within the bucket's horizontal span and between the bucket's top
     * and the frame's bottom. Anything below the bucket top still counts, so an item cannot slip
     * under it.
     */
    public boolean hitChecker(float x,float y){
        if(bucketNTX<=x&&x<=bucketNTX + bucketSizeNT&&bucketNTY<=y&&y<=frameHeightNT){
            return true;
        }
        else{
            return false;
        }

    }


    /**
     * Resets all spawn state, score and lives, then starts a 20 ms tick timer. It assumes no timer
     * is running, because the timer field is overwritten without a cancel.
     */
    public void startGameNT(View view){
        soundNT.playSoundClick();

        for (int i = 0; i < ITEM_COUNT_NT; i++) {
            countNT[i] = 0;
            start_nt[i] = false;
            appear_flg_nt[i] = false;
        }
        // Eleven heads the chain and needs no item before it.
        start_nt[0] = true;

        start_flg_nt = true;
        appearing = true;
        pause_flag_nt = false;


        startGameBtnNT.setVisibility(View.INVISIBLE);
        highScoreLabelNT.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutNT.setVisibility(View.INVISIBLE);
        backToMathTopicsBtnNT.setVisibility(View.INVISIBLE);
        informationTextNT.setVisibility(View.INVISIBLE);
        gameOverTextNT.setVisibility(View.INVISIBLE);
        sadImageNT.setVisibility(View.INVISIBLE);

        collectNTText.setVisibility(View.INVISIBLE);

        numbersText.setVisibility(View.INVISIBLE);
        pauseLayoutNT.setVisibility(View.INVISIBLE);


        // The frame and bucket sizes are 0 until layout has run. They are measured on the first
        // start only and reused afterwards, so the frame size is fixed from then on.
        if(frameHeightNT == 0){
            frameHeightNT = gameFrameNT.getHeight();
            frameWidthNT = gameFrameNT.getWidth();
            initialFrameWidthNT=frameWidthNT;


            scoreLabelNT.setVisibility(View.VISIBLE);


            bucketSizeNT= bucketNT.getWidth();

            bucketNTX = bucketNT.getX();
            bucketNTY = bucketNT.getY();
        }



        // Every round starts with the bucket at the left edge, the view and bucketNTX alike.
        bucketNT.setX(0.0f);
        bucketNTX = 0;
        bucketNT.setVisibility(View.VISIBLE);

        // The 300 px Y values are read back into the position fields. Each item moves to -20 when
        // it first spawns.
        for (int i = 0; i < ITEM_COUNT_NT; i++) {
            itemsNT[i].setY(300.0f);
            itemNTY[i] = itemsNT[i].getY();
            itemsNT[i].setVisibility(View.INVISIBLE);
        }


        //Score

        timeCountNT = 0;
        timeCounttNT = 0;

        scoreNT=0;
        scoreLabelNT.setText("Score : 0");

        // Three lives. The life label is rewritten with lifeNT on every tick.
        lifeNT=3;
        lifeLabelNT.setText("X" + lifeNT);

        pauseImageNT.setClickable(true);
        pauseImageNT.setVisibility(View.VISIBLE);



        timer = new Timer();

        // TimerTask.run executes on the timer's own thread. The handler moves changePosNT onto the
        // main thread, where views may be changed. Delay 0 and period 20 ms give 50 ticks a
        // second.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(start_flg_nt){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosNT();
                        }
                    });
                }
            }
        },0,20);
    }

    /**
     * Same steps as startGameNT, used by the restart button.
     */
    public void restartGameNT(View view){
        startGameNT(view);
    }


    /**
     * Stops the tick timer and shows the pause menu. The menu's click listeners are attached again
     * on each pause, replacing the previous ones.
     */
    public void pauseBtnNT(View view){
        soundNT.playSoundPaused();
        // Throws if no timer is running. Making the pause image unclickable below keeps this from
        // being reached twice in a row, and game over hides the image.
        timer.cancel();
        timer = null;

        onPause();

        pauseLayoutNT.setVisibility(View.VISIBLE);
        // Stays unclickable until Continue starts a new timer.
        pauseImageNT.setClickable(false);

        continueButtonNT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                soundNT.playSoundPaused();

                timer = new Timer();

                // Unlike the start paths, this task posts changePosNT without checking
                // start_flg_nt.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                changePosNT();


                            }
                        });
                    }
                },0,20);

                pauseImageNT.setClickable(true);

                pauseLayoutNT.setVisibility(View.INVISIBLE);

                pauseImageNT.setVisibility(View.VISIBLE);


            }
        });

        exitButtonPauseNT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundNT.playSoundClick();
                // Leaving ends the whole process, not only this activity.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);

            }
        });

        backButtonPauseNT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundNT.playSoundClick();
                // Re-reads the extra, so the same non-null extras rule as onCreate applies here.
                boyOrGirl = getIntent().getExtras().getBoolean("boy");

                if (boyOrGirl == true) {
                    Intent gotomain = new Intent(NumbersLevelTwoActivity.this, NumbersLevelBoy.class);
                    gotomain.putExtra("opened2", opened2);
                    startActivity(gotomain);
                } else {
                    Intent gotohome = new Intent(NumbersLevelTwoActivity.this, NumbersLevel.class);
                    gotohome.putExtra("opened2", opened2);
                    startActivity(gotohome);

                }
            }
        });

    }


    public void quitGameNT(View view){
        soundNT.playSoundClick();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }


    /**
     * Left empty so the system back button does nothing. Leaving the game uses the on-screen
     * buttons.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Opens the level screen for the chosen avatar and passes opened2 along. This activity is not
     * finished, so it stays on the back stack.
     */
    public void backToMathTopicsNT(View view){

        soundNT.playSoundClick();
        boyOrGirl = getIntent().getExtras().getBoolean("boy");
        if(boyOrGirl==true){
            Intent gotomain = new Intent(this, NumbersLevelBoy.class);
            gotomain.putExtra("opened2", opened2);
            startActivity(gotomain);
        }
        else{
            Intent gotohome = new Intent(this, NumbersLevel.class);
            gotohome.putExtra("opened2", opened2);
            startActivity(gotohome);

        }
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
