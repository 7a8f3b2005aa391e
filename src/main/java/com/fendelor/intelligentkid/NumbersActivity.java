/*
 * Runs a catch game in which number images and enemy letters fall down a frame while the player
 * steers a bucket to catch the numbers. A java.util.Timer fires every 20 ms on its own thread and
 * posts changePosN to the main thread through handler; changePosN spawns and moves the falling
 * items, tests each against the bucket with hitChecker, updates score or lives, then moves the
 * bucket in the direction that onTouchEvent stored. startGameN or restartGameN must run before the
 * first tick, because they measure the frame and bucket, reset the counters and flags and create
 * the timer. A catch that lifts the score past 200 opens the congratulations screen, and losing
 * the last life calls gameOverN, which stops the timer, shows the start screen again and writes
 * the score to Firebase when a user is signed in. pauseBtnN cancels the timer and wires the pause
 * menu buttons that resume, quit or return to the level screen.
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
 * Holds the whole game state in fields shared by the timer callbacks and the button handlers. All
 * of them are touched on the main thread, because the timer thread only posts work through
 * handler.
 */
public class NumbersActivity extends AppCompatActivity {

    private FrameLayout gameFrameN;
    private ImageView bucketN,aN, oneN,twoN,dN, threeN,fN, fourN, fiveN, sixN, sevenN, eightN, nineN, tenN,zeroN;
    /**
     * Created while the activity is constructed, so it posts to the main thread's looper. That
     * lets the timer thread hand changePosN over to the thread that may change views.
     */
    private Handler handler = new Handler();

    /**
     * Replaced by a new Timer on each start, restart or resume. It is set to null after gameOverN
     * and pauseBtnN cancel it, and onDestroy checks for that null.
     */
    private Timer timer;

    // Status Check

    private int timeCountN;
    /**
     * Grows by 50 per tick and drives the spawn schedule. A value divisible by 1000 comes every 20
     * ticks, about 400 ms, and one divisible by 1700 every 34 ticks, about 680 ms, because 1700 /
     * 50 = 34.
     */
    private int timeCounttN;
    /**
     * Raised by 10 per caught number. The win check in changePosN fires once it is above 200,
     * which is the 21st catch, at 210.
     */
    private int scoreN;
    /**
     * Set to 3 at the start of a round and lowered by one per caught enemy letter. It reaching
     * exactly 0 ends the round.
     */
    private int lifeN;



    //Boolean
    private boolean start_flg_n = false;
    /**
     * True while a finger is down on the screen. Each tick moves the bucket 14 px right when true
     * and 14 px left when false.
     */
    private boolean action_flg_n = false;
    /**
     * The appear_flg_* fields mark an item as falling right now. While one is true its item moves
     * every tick and cannot spawn again, so at most one copy of each item is on screen.
     */
    private boolean appear_flg_a_n = false;
    private boolean appear_flg_f_n = false;
    private boolean appear_flg_d_n = false;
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
    private boolean pause_flag_n = false;
    /**
     * Gates every new spawn. It is cleared once the win screen is launched, when the timer is
     * cancelled too, so no new items appear.
     */
    private boolean appearing = true;
    /**
     * The start_* fields unlock the item after which they are named in the spawn chain. Apart from
     * zero, an item can spawn only once its flag is true, and the item before it in the chain sets
     * that flag.
     */
    private boolean start_a = false;
    private boolean start_d = false;
    private boolean start_f = false;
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
    private boolean numbersLevelTwo = true;


    //int

    private int a = 0;
    /**
     * The counters from a down to zero count spawns of their item in the current pass of the
     * chain. An item spawns while its counter is below 3, and the item before it resets the
     * counter to 0 when it unlocks it, so each pass allows up to three spawns per item.
     */
    private int d = 0;
    private int f = 0;
    private int one = 0;
    private int two = 0;
    private int three = 0;
    private int four = 0;
    private int five = 0;
    private int six = 0;
    private int seven = 0;
    private int eight = 0;
    private int nine = 0;
    private int ten = 0;
    private int zero = 0;


    //Frame size

    private int frameHeightN;
    /**
     * Bucket width in pixels, read once from the view. hitChecker uses it as the catching span,
     * and changePosN uses it to keep the bucket inside the frame.
     */
    private int bucketSizeN;
    private int frameWidthN;
    private int highScoreN;
    private int initialFrameWidthN;

    //Positions

    private float bucketNX, bucketNY;

    /**
     * Item Y positions kept as floats and copied to the views with setY each tick. A value above
     * frameHeightN marks the item as gone.
     */
    private float oneNY, twoNY,threeNY,fourNY,fiveNY,sixNY,sevenNY,eightNY,nineNY,tenNY,zeroNY,aNY,fNY,dNY;

    /**
     * Item X positions chosen at spawn time. They stay fixed while the item falls.
     */
    private float oneNX, twoNX,threeNX,fourNX,fiveNX,sixNX,sevenNX,eightNX,nineNX,tenNX,zeroNX, aNX,fNX,dNX;


    // Scores

    private TextView scoreLabelN, lifeLabelN, numbersText;

    //Initial text View
    private TextView highScoreLabelN;
    private TextView informationTextN;
    private TextView collectNText;
    private TextView gameOverTextN;

    private ImageView pauseImageN;
    private ImageView sadImageN;
    private Button startGameBtnN;
    private Button backToMathTopicsBtnN;
    private Button quitBtnStartLayoutN;
    private boolean boyOrGirl;
    private Drawable imageBucketLeft;
    private Drawable imageBucketRight;
    private SoundPlayer soundN;
    private AdView mAdView;


    //Pause Menu

   private LinearLayout pauseLayoutN;
   private Button continueButtonN;
   private Button exitButtonPauseN;
   private Button restartButtonN;
   private Button backButtonPauseN;
   private TextView pausedTitleN;



   //Firebase
    FirebaseDatabase database;
    /**
     * Points at the Category_Score node. gameOverN writes one child per user and category under
     * it.
     */
    DatabaseReference category_score;


    //Successful level
    private boolean opened2 = false;

    //Level passed on to the congratulations screen
    private int level = 2;


    /**
     * Only looks up views and prepares resources. The timer does not start until startGameN is
     * called, so no items move before that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numbers);

        // The database handle is kept so gameOverN can write scores without looking it up again.
        database = FirebaseDatabase.getInstance();
        category_score = database.getReference("Category_Score");


        gameFrameN = findViewById(R.id.game_frame_n);
        bucketN = findViewById(R.id.bucket_n);
        aN = findViewById(R.id.a_n);
        oneN = findViewById(R.id.one_n);
        twoN = findViewById(R.id.two_n);
        dN = findViewById(R.id.d_n);
        threeN = findViewById(R.id.three_n);
        fN = findViewById(R.id.f_n);
        fourN = findViewById(R.id.four_n);
        fiveN = findViewById(R.id.five_n);
        sixN = findViewById(R.id.six_n);
        sevenN = findViewById(R.id.seven_n);
        eightN = findViewById(R.id.eight_n);
        nineN = findViewById(R.id.nine_n);
        tenN = findViewById(R.id.ten_n);
        zeroN = findViewById(R.id.zero_n);




        scoreLabelN= findViewById(R.id.score_label_n);
        lifeLabelN = findViewById(R.id.life_label_n);
        numbersText = findViewById(R.id.number_text);
        pauseImageN = findViewById(R.id.pause_btn_n);

        //Pause Menu

        pauseLayoutN = findViewById(R.id.pause_menu_layout_n);
        continueButtonN = findViewById(R.id.continue_btn_n);
        backButtonPauseN = findViewById(R.id.back_btn_n);
        exitButtonPauseN = findViewById(R.id.exit_btn_n);
        restartButtonN = findViewById(R.id.restart_btn_n);
        pausedTitleN = findViewById(R.id.game_paused_title_n);


        //Start game view

        startGameBtnN = findViewById(R.id.start_game_n);
        startLayoutN = findViewById(R.id.start_layout_n);
        backToMathTopicsBtnN = findViewById(R.id.back_to_math_topics_n);
        quitBtnStartLayoutN = findViewById(R.id.quit_btn_start_layout_n);
        highScoreLabelN = findViewById(R.id.high_score_label_n);
        informationTextN =findViewById(R.id.information_text_view_n);
        collectNText = findViewById(R.id.collect_the_n_text);
        gameOverTextN = findViewById(R.id.game_over_text_n);
        sadImageN = findViewById(R.id.sad_imoji_n);


        // The launching intent must carry extras holding the boy flag. If getExtras() returns
        // null, this line throws before the screen is usable.
        boyOrGirl = getIntent().getExtras().getBoolean("boy");

        // Only imageBucketLeft is set here, and changePosN shows that drawable whichever way the
        // bucket moves.
        if(boyOrGirl==true){
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_boy);
        }
        else{
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_girl);
        }

        //Sound

        soundN = new SoundPlayer(this);

        //Ad
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The banner loads once on create, separate from the game loop.
        mAdView = findViewById(R.id.adViewN);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Runs once per timer tick on the main thread. The item blocks run in chain order: zero, one,
     * two, three, a, four, five, six, d, seven, eight, nine, f, ten. Then the bucket moves and the
     * labels refresh. A caught enemy that ends the last life returns early and skips everything
     * after it.
     */
    public void changePosN(){


        // Advanced every tick but not read by the spawn logic, which uses timeCounttN.
        timeCountN +=20;
        timeCounttN +=50;

        // Unlike the other items, zero has no start flag check, so it is the first item to spawn.
        // With timeCounttN at 1000 that happens on tick 20.
        if(appear_flg_zero_n==false){
            // On a spawn tick while zero is idle, the Y and X are reset even when the counter
            // blocks a spawn. Those values only matter once appear_flg_zero_n becomes true.
            if(timeCounttN%1000==0) {
                if (zero < 3 &&appearing ==true) {
                    appear_flg_zero_n = true;
                    zero = zero + 1;
                    // After the third zero, one is unlocked and its counter cleared, which moves
                    // the chain on to the next item.
                    if (zero == 3) {
                        one = 0;
                        start_one = true;
                    }
                }
                // Starting at -20 places the item just above the frame's top edge, so it slides
                // into view.
                zeroNY = -20;

                //New zero X position
                // Keeps the item inside the frame. With frame 1080 and item 100, X falls in
                // 0..979. If the views have not been measured yet, both widths are 0 and X is
                // always 0.
                zeroNX = (float) Math.floor(Math.random() * (frameWidthN - zeroN.getWidth()));
            }
        }

        if(appear_flg_zero_n==true){
            //zero goes down
            zeroNY = zeroNY + 5;

            // Making the view visible here, not at spawn time, means it shows on the first tick it
            // actually moves.
            zeroN.setVisibility(View.VISIBLE);

            //Check zero Bucket collution
            float zeroCenterXn =zeroNX + zeroN.getWidth()/2;
            // The center Y uses half of the width, not the height. The test point is the image's
            // center only when the view is square.
            float zeroCenterYn = zeroNY+ zeroN.getWidth()/2;

            // Example: bucket at X 200 with width 150 and Y 1500, frame height 1700. An item at X
            // 210, Y 1470 and width 100 gives a center of (260, 1520), which lies inside 200..350
            // and 1500..1700, so it counts as caught.
            if(hitChecker(zeroCenterXn,zeroCenterYn)==true){
                // zero hits the bucket
                soundN.playSoundZero();
                //Call new zero
                zeroNY = frameHeightN + 30;

                // The caught number stays on screen as text for 2 s.
                numbersText.setVisibility(View.VISIBLE);
                numbersText.setText("0");
                // This local handler shadows the field. It also posts to the main thread, and the
                // delayed task only blanks the text, so a later catch inside the 2 s can be
                // cleared early by an earlier catch's task.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        numbersText.setText("");
                    }
                }, 2000);

                // score 10 points
                scoreN = scoreN +10;
                // Checked after every catch. The first catch that takes the score past 200 ends
                // the level with a win.
                if(scoreN>200){
                    bucketN.setVisibility(View.INVISIBLE);

                    // FLAG_ACTIVITY_CLEAR_TASK with NEW_TASK starts the congratulations screen as
                    // the root of a fresh task and removes this activity from the task.
                    Intent gotocongrat = new Intent(this,CongratzNumbers.class);
                    gotocongrat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|
                            Intent.FLAG_ACTIVITY_NEW_TASK);

                    gotocongrat.putExtra("boy",boyOrGirl);

                    // The level number passed on is the fixed field value 2.
                    gotocongrat.putExtra("level",level);

                    // The timer is cancelled before the next screen starts, so no further ticks
                    // get queued. This tick itself still runs to the end, including the bucket
                    // move and label updates.
                    timer.cancel();
                    startActivity(gotocongrat);
                    // Clearing appearing stops new spawns in the rest of this tick and in any tick
                    // already posted, because every spawn check requires it.
                    appearing = false;

                }
            }
            //zero missed the bucket
            if(zeroNY>frameHeightN){
                // A caught item was pushed to frameHeightN + 30 above, so this same check also
                // retires caught items. Without that push a caught item would keep falling and be
                // counted again on later ticks.
                appear_flg_zero_n = false;
            }
            // The view gets its position only after the hit and miss checks, so a caught item is
            // drawn below the frame and is out of sight.
            zeroN.setX(zeroNX);
            zeroN.setY(zeroNY);
        }



        if(appear_flg_one_n==false){
            // start_one turns true only after the third zero spawn. Until then this block does
            // nothing.
            if(timeCounttN%1000==0&&start_one==true){
                if(one <3 && appearing ==true) {
                    appear_flg_one_n = true;
                    one = one + 1;
                    if(one ==3) {
                        two = 0;
                        start_two = true;
                    }
                }
                oneNY = -20;

                //New one X position
                oneNX = (float) Math.floor(Math.random() * (frameWidthN - oneN.getWidth()));
            }
        }

        if(appear_flg_one_n==true){
            //one goes down
            oneNY = oneNY + 5;

            oneN.setVisibility(View.VISIBLE);
            //Check one Bucket collution
            float oneCenterXn = oneNX + oneN.getWidth()/2;
            float oneCenterYn = oneNY+ oneN.getWidth()/2;

            if(hitChecker(oneCenterXn,oneCenterYn)==true){
                // one hits the bucket
                soundN.playSoundOne();
                //Call new one
                oneNY = frameHeightN + 30;

                numbersText.setVisibility(View.VISIBLE);
                numbersText.setText("1");
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        numbersText.setText("");
                    }
                }, 2000);

                // score 10 points
                scoreN = scoreN +10;

                if(scoreN>200){
                    bucketN.setVisibility(View.INVISIBLE);


                    Intent gotocongrat = new Intent(this,CongratzNumbers.class);
                    gotocongrat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|
                            Intent.FLAG_ACTIVITY_NEW_TASK);

                    gotocongrat.putExtra("boy",boyOrGirl);
                    gotocongrat.putExtra("level",level);

                    timer.cancel();
                    startActivity(gotocongrat);
                    appearing = false;

                }
            }
            //one missed the bucket
            if(oneNY>frameHeightN){
                appear_flg_one_n = false;
            }
            oneN.setX(oneNX);
            oneN.setY(oneNY);
        }




        //two appear

        if(appear_flg_two_n==false){
            // Same pattern as one, gated by start_two, which the third one spawn sets.
            if(timeCounttN%1000==0&&start_two==true) {
                if (two < 3 && appearing ==true) {
                        appear_flg_two_n = true;
                        two = two + 1;
                if(two==3) {
                    three=0;
                    start_three=true;
                }

                }
                twoNY = -20;

                //New two X position
                twoNX = (float) Math.floor(Math.random() * (frameWidthN - twoN.getWidth()));
            }
        }

        if(appear_flg_two_n==true){
            //two goes down
            twoNY = twoNY + 5;

            twoN.setVisibility(View.VISIBLE);
            //Check two Bucket collution
            float twoCenterXn = twoNX + twoN.getWidth()/2;
            float twoCenterYn = twoNY+ twoN.getWidth()/2;

            if(hitChecker(twoCenterXn,twoCenterYn)==true){
                // two hits the bucket
                soundN.playSoundTwo();
                //Call new two
                twoNY = frameHeightN + 30;

                numbersText.setVisibility(View.VISIBLE);
                numbersText.setText("2");
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        numbersText.setText("");
                    }
                }, 2000);

                // score 10 points
                scoreN = scoreN +10;

                if(scoreN>200){
                    bucketN.setVisibility(View.INVISIBLE);


                    Intent gotocongrat = new Intent(this,CongratzNumbers.class);
                    gotocongrat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|
                            Intent.FLAG_ACTIVITY_NEW_TASK);

                    gotocongrat.putExtra("boy",boyOrGirl);
                    gotocongrat.putExtra("level",level);

                    timer.cancel();
                    startActivity(gotocongrat);
                    appearing = false;

                }
            }
            //two missed the bucket
            if(twoNY>frameHeightN){
                appear_flg_two_n = false;
            }
            twoN.setX(twoNX);
            twoN.setY(twoNY);
        }


        //three appear


        if(appear_flg_three_n==false){
            // The third three spawn unlocks the enemy letter a instead of a number.
            if(timeCounttN%1000==0&&start_three==true) {
                if (three < 3 && appearing ==true) {
                        appear_flg_three_n = true;
                        three = three + 1;
                        if (three == 3) {
                            a = 0;
                            start_a = true;
                        }


                }
                threeNY = -20;

                //New three X position
                threeNX = (float) Math.floor(Math.random() * (frameWidthN - threeN.getWidth()));
            }
        }

        if(appear_flg_three_n==true){
            //three goes down
            threeNY = threeNY + 5;

            threeN.setVisibility(View.VISIBLE);
            //Check three Bucket collution
            float threeCenterXn = threeNX + threeN.getWidth()/2;
            float threeCenterYn = threeNY+ threeN.getWidth()/2;

            if(hitChecker(threeCenterXn,threeCenterYn)==true){
                // three hits the bucket
                soundN.playSoundThree();
                //Call new three
                threeNY = frameHeightN + 30;

                numbersText.setVisibility(View.VISIBLE);
                numbersText.setText("3");
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        numbersText.setText("");
                    }
                }, 2000);

                // score 10 points
                scoreN = scoreN +10;

                if(scoreN>200){
                    bucketN.setVisibility(View.INVISIBLE);


                    Intent gotocongrat = new Intent(this,CongratzNumbers.class);
                    gotocongrat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|
                            Intent.FLAG_ACTIVITY_NEW_TASK);

                    gotocongrat.putExtra("boy",boyOrGirl);
                    gotocongrat.putExtra("level",level);

                    timer.cancel();
                    startActivity(gotocongrat);
                    appearing = false;

                }
            }
            //three missed the bucket
            if(threeNY>frameHeightN){
                appear_flg_three_n = false;
            }
            threeN.setX(threeNX);
            threeN.setY(threeNY);
        }

        //a appear


        if(appear_flg_a_n==false){
            // Enemy letters use the 1700 step, so they spawn less often than numbers. Example:
            // with timeCounttN at 3400 a may spawn, but numbers may not, since 3400 % 1000 is 400.
            if(timeCounttN%1700==0&&start_a==true) {
                if (a < 3 && appearing ==true) {

                    appear_flg_a_n = true;
                    a = a + 1;
                    // The next number is unlocked at the second a spawn, not the third. So four
                    // can already be falling while a still has one spawn left.
                    if (a == 2) {
                        four = 0;
                        start_four = true;
                    }

                }
                aNY = -20;

                //New a X position
                aNX = (float) Math.floor(Math.random() * (frameWidthN - aN.getWidth()));
            }
        }

        // Enemies fall at the same 5 px per tick as most numbers. A catch costs a life instead of
        // adding points.
        if(appear_flg_a_n==true){
            //a goes down
            aNY = aNY + 5;

            aN.setVisibility(View.VISIBLE);
            //Check enemy Bucket collution
            float aCenterXn = aNX + aN.getWidth()/2;
            float aCenterYn = aNY+ aN.getWidth()/2;

            if(hitChecker(aCenterXn,aCenterYn)==true){
                // Enemy hits the bucket
                soundN.playSoundEnemy();
                //Call new a
                aNY = frameHeightN + 30;

                // The text is set empty, so catching an enemy shows no character, only the sound.
                numbersText.setVisibility(View.VISIBLE);
                numbersText.setText("");

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        numbersText.setText("");
                    }
                }, 2000);
                // Enemy hits the bucket lose one life
                lifeN--;

                // Checks for exactly 0 so gameOverN runs once. The rest of the tick is skipped.
                if(lifeN==0){
                    // Game Over
                    gameOverN();
                    // Returning here skips the remaining items, the bucket move and the label
                    // update. gameOverN has already set the labels itself.
                    return;
                }
            }
            //a missed the bucket
            if(aNY>frameHeightN){
                appear_flg_a_n = false;

            }
            aN.setX(aNX);
            aN.setY(aNY);
        }



        //four appear

        if(appear_flg_four_n==false){
            if(timeCounttN%1000==0&&start_four==true) {
                if (four < 3 && appearing ==true) {
                        appear_flg_four_n = true;
                        four = four + 1;
                        if (four == 3) {
                            five = 0;
                            start_five = true;
                        }
                   }

                fourNY = -20;

                //New four X position
                fourNX = (float) Math.floor(Math.random() * (frameWidthN - fourN.getWidth()));
            }
        }

        // Four falls 8 px per tick, faster than the other items at 5 px.
        if(appear_flg_four_n==true){
            //four goes down
            fourNY = fourNY + 8;

            fourN.setVisibility(View.VISIBLE);
            //Check four Bucket collution
            float fourCenterXn = fourNX + fourN.getWidth()/2;
            float fourCenterYn = fourNY+ fourN.getWidth()/2;

            if(hitChecker(fourCenterXn,fourCenterYn)==true){
                // four hits the bucket
                soundN.playSoundFour();
                //Call new four
                fourNY = frameHeightN + 30;

                numbersText.setVisibility(View.VISIBLE);
                numbersText.setText("4");
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        numbersText.setText("");
                    }
                }, 2000);

                // score 10 points
                scoreN = scoreN +10;

                if(scoreN>200){
                    bucketN.setVisibility(View.INVISIBLE);


                    Intent gotocongrat = new Intent(this,CongratzNumbers.class);
                    gotocongrat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|
                            Intent.FLAG_ACTIVITY_NEW_TASK);

                    gotocongrat.putExtra("boy",boyOrGirl);
                    gotocongrat.putExtra("level",level);

                    timer.cancel();
                    startActivity(gotocongrat);
                    appearing = false;

                }
            }
            //four missed the bucket
            if(fourNY>frameHeightN){
                appear_flg_four_n = false;
            }
            fourN.setX(fourNX);
            fourN.setY(fourNY);
        }

        //five appear


        if(appear_flg_five_n==false){
            // Five continues the chain from four and unlocks six after its third spawn.
            if(timeCounttN%1000==0&&start_five==true) {
                if (five < 3  && appearing ==true) {
                       appear_flg_five_n = true;
                       five = five + 1;
                       if (five == 3) {
                           six = 0;
                           start_six = true;
                       }
                    }
                fiveNY = -20;

                //New five X position
                fiveNX = (float) Math.floor(Math.random() * (frameWidthN - fiveN.getWidth()));
            }
        }

        if(appear_flg_five_n==true){
            //five goes down
            fiveNY = fiveNY + 5;

            fiveN.setVisibility(View.VISIBLE);
            //Check five Bucket collution
            float fiveCenterXn = fiveNX + fiveN.getWidth()/2;
            float fiveCenterYn = fiveNY+ fiveN.getWidth()/2;

            if(hitChecker(fiveCenterXn,fiveCenterYn)==true){
                // five hits the bucket
                soundN.playSoundFive();
                //Call new five
                fiveNY = frameHeightN + 30;

                numbersText.setVisibility(View.VISIBLE);
                numbersText.setText("5");
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        numbersText.setText("");
                    }
                }, 2000);

                // score 10 points
                scoreN = scoreN +10;

                if(scoreN>200){
                    bucketN.setVisibility(View.INVISIBLE);


                    Intent gotocongrat = new Intent(this,CongratzNumbers.class);
                    gotocongrat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|
                            Intent.FLAG_ACTIVITY_NEW_TASK);

                    gotocongrat.putExtra("boy",boyOrGirl);
                    gotocongrat.putExtra("level",level);

                    timer.cancel();
                    startActivity(gotocongrat);
                    appearing = false;

                }
            }
            //five missed the bucket
            if(fiveNY>frameHeightN){
                appear_flg_five_n = false;
            }
            fiveN.setX(fiveNX);
            fiveN.setY(fiveNY);
        }


        //six appear


        if(appear_flg_six_n==false){
            // Six unlocks the enemy d after its third spawn.
            if(timeCounttN%1000==0&&start_six==true) {
                if (six < 3 && appearing ==true) {
                        appear_flg_six_n = true;
                        six = six + 1;
                        if (six == 3) {
                            d = 0;
                            start_d = true;
                        }
                   }
                sixNY = -20;

                //New six X position
                sixNX = (float) Math.floor(Math.random() * (frameWidthN - sixN.getWidth()));
            }
        }

        if(appear_flg_six_n==true){
            //six goes down
            sixNY = sixNY + 5;

            sixN.setVisibility(View.VISIBLE);
            //Check six Bucket collution
            float sixCenterXn = sixNX + sixN.getWidth()/2;
            float sixCenterYn = sixNY+ sixN.getWidth()/2;

            if(hitChecker(sixCenterXn,sixCenterYn)==true){
                // six hits the bucket
                soundN.playSoundSix();
                //Call new six
                sixNY = frameHeightN + 30;

                numbersText.setVisibility(View.VISIBLE);
                numbersText.setText("6");
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        numbersText.setText("");
                    }
                }, 2000);

                // score 10 points
                scoreN = scoreN +10;

                if(scoreN>200){
                    bucketN.setVisibility(View.INVISIBLE);


                    Intent gotocongrat = new Intent(this,CongratzNumbers.class);
                    gotocongrat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|
                            Intent.FLAG_ACTIVITY_NEW_TASK);

                    gotocongrat.putExtra("boy",boyOrGirl);
                    gotocongrat.putExtra("level",level);

                    timer.cancel();
                    startActivity(gotocongrat);
                    appearing = false;

                }
            }
            //six missed the bucket
            if(sixNY>frameHeightN){
                appear_flg_six_n = false;
            }
            sixN.setX(sixNX);
            sixN.setY(sixNY);
        }

        //d  appear


        if(appear_flg_d_n==false){
            // Second enemy step. It uses the same 1700 cadence and unlocks seven at its second
            // spawn.
            if(timeCounttN%1700==0&&start_d==true) {
                if (d < 3 && appearing ==true) {

                        appear_flg_d_n = true;
                        d = d + 1;
                        if (d == 2) {
                            seven = 0;
                            start_seven = true;
                        }

                }
                dNY = -20;

                //New d X position
                dNX = (float) Math.floor(Math.random() * (frameWidthN - dN.getWidth()));
            }
        }

        if(appear_flg_d_n==true){
            //d goes down
            dNY = dNY + 5;

            dN.setVisibility(View.VISIBLE);
            //Check enemy Bucket collution
            float dCenterXn = dNX + dN.getWidth()/2;
            float dCenterYn = dNY+ dN.getWidth()/2;

            if(hitChecker(dCenterXn,dCenterYn)==true){
                // Enemy hits the bucket
                soundN.playSoundEnemy();
                //Call new d
                dNY = frameHeightN + 30;

                numbersText.setVisibility(View.VISIBLE);
                numbersText.setText("");

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        numbersText.setText("");
                    }
                }, 2000);
                // Enemy hits the bucket lose one life
                lifeN--;

                // Same game over path as for a: exactly 0 lives ends the round and the rest of the
                // tick is skipped.
                if(lifeN==0){
                    // Game Over
                    gameOverN();
                    return;
                }
            }
            //d missed the bucket
            if(dNY>frameHeightN){
                appear_flg_d_n = false;

            }
            dN.setX(dNX);
            dN.setY(dNY);
        }


        //seven appear


        if(appear_flg_seven_n==false){
            // Seven, eight and nine follow the same three-spawn handover as the earlier numbers.
            if(timeCounttN%1000==0&&start_seven==true) {
                if (seven < 3 && appearing ==true) {
                        appear_flg_seven_n = true;
                        seven = seven + 1;
                        if (seven == 3) {
                            eight = 0;
                            start_eight = true;
                        }
                   }
                sevenNY = -20;

                //New seven X position
                sevenNX = (float) Math.floor(Math.random() * (frameWidthN - sevenN.getWidth()));
            }
        }

        if(appear_flg_seven_n==true){
            //seven goes down
            sevenNY = sevenNY + 5;

            sevenN.setVisibility(View.VISIBLE);
            //Check seven Bucket collution
            float sevenCenterXn = sevenNX + sevenN.getWidth()/2;
            float sevenCenterYn = sevenNY+ sevenN.getWidth()/2;

            if(hitChecker(sevenCenterXn,sevenCenterYn)==true){
                // seven hits the bucket
                soundN.playSoundSeven();
                //Call new seven
                sevenNY = frameHeightN + 30;

                numbersText.setVisibility(View.VISIBLE);
                numbersText.setText("7");

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        numbersText.setText("");
                    }
                }, 2000);

                // score 10 points
                scoreN = scoreN +10;

                if(scoreN>200){
                    bucketN.setVisibility(View.INVISIBLE);


                    Intent gotocongrat = new Intent(this,CongratzNumbers.class);
                    gotocongrat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|
                            Intent.FLAG_ACTIVITY_NEW_TASK);

                    gotocongrat.putExtra("boy",boyOrGirl);
                    gotocongrat.putExtra("level",level);

                    timer.cancel();
                    startActivity(gotocongrat);
                    appearing = false;

                }
            }
            //seven missed the bucket
            if(sevenNY>frameHeightN){
                appear_flg_seven_n = false;
            }
            sevenN.setX(sevenNX);
            sevenN.setY(sevenNY);
        }



        //eight appear


        if(appear_flg_eight_n==false){
            if(timeCounttN%1000==0&&start_eight==true) {
                if (eight < 3  && appearing ==true) {
                        appear_flg_eight_n = true;
                        eight = eight + 1;
                        if (eight == 3) {
                            nine = 0;
                            start_nine = true;
                        }
                   }
                eightNY = -20;

                //New eight X position
                eightNX = (float) Math.floor(Math.random() * (frameWidthN - eightN.getWidth()));
            }
        }

        if(appear_flg_eight_n==true){
            //eight goes down
            eightNY = eightNY + 5;

            eightN.setVisibility(View.VISIBLE);
            //Check eight Bucket collution
            float eightCenterXn = eightNX + eightN.getWidth()/2;
            float eightCenterYn = eightNY+ eightN.getWidth()/2;

            if(hitChecker(eightCenterXn,eightCenterYn)==true){
                // eight hits the bucket
                soundN.playSoundEight();
                //Call new eight
                eightNY = frameHeightN + 30;

                numbersText.setVisibility(View.VISIBLE);
                numbersText.setText("8");

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        numbersText.setText("");
                    }
                }, 2000);
                // score 10 points
                scoreN = scoreN +10;

                if(scoreN>200){
                    bucketN.setVisibility(View.INVISIBLE);


                    Intent gotocongrat = new Intent(this,CongratzNumbers.class);
                    gotocongrat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|
                            Intent.FLAG_ACTIVITY_NEW_TASK);

                    gotocongrat.putExtra("boy",boyOrGirl);
                    gotocongrat.putExtra("level",level);

                    timer.cancel();
                    startActivity(gotocongrat);
                    appearing = false;

                }
            }
            //eight missed the bucket
            if(eightNY>frameHeightN){
                appear_flg_eight_n = false;
            }
            eightN.setX(eightNX);
            eightN.setY(eightNY);
        }



        //nine appear


        if(appear_flg_nine_n==false){
            // Nine unlocks the third enemy, f, after its third spawn.
            if(timeCounttN%1000==0&&start_nine==true) {
                if (nine < 3 && appearing ==true) {
                        appear_flg_nine_n = true;
                        nine = nine + 1;
                        if (nine == 3) {
                            f = 0;
                            start_f = true;
                        }
                    }
                nineNY = -20;

                //New nine X position
                nineNX = (float) Math.floor(Math.random() * (frameWidthN - nineN.getWidth()));
            }
        }

        if(appear_flg_nine_n==true){
            //nine goes down
            nineNY = nineNY + 5;

            nineN.setVisibility(View.VISIBLE);
            //Check nine Bucket collution
            float nineCenterXn = nineNX + nineN.getWidth()/2;
            float nineCenterYn = nineNY+ nineN.getWidth()/2;

            if(hitChecker(nineCenterXn,nineCenterYn)==true){
                // nine hits the bucket
                soundN.playSoundNine();
                //Call new nine
                nineNY = frameHeightN + 30;

                numbersText.setVisibility(View.VISIBLE);
                numbersText.setText("9");
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        numbersText.setText("");
                    }
                }, 2000);
                // score 10 points
                scoreN = scoreN +10;

                if(scoreN>200){
                    bucketN.setVisibility(View.INVISIBLE);


                    Intent gotocongrat = new Intent(this,CongratzNumbers.class);
                    gotocongrat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|
                            Intent.FLAG_ACTIVITY_NEW_TASK);

                    gotocongrat.putExtra("boy",boyOrGirl);
                    gotocongrat.putExtra("level",level);

                    timer.cancel();
                    startActivity(gotocongrat);
                    appearing = false;

                }
            }
            //nine missed the bucket
            if(nineNY>frameHeightN){
                appear_flg_nine_n = false;
            }
            nineN.setX(nineNX);
            nineN.setY(nineNY);
        }
//f appear


        if(appear_flg_f_n==false){
            // Third enemy step. At its second spawn it unlocks ten, the last number in the chain.
            if(timeCounttN%1700==0&&start_f==true) {
                if (f < 3 && appearing ==true) {
                        appear_flg_f_n = true;
                        f = f + 1;
                        if (f == 2) {
                            ten = 0;
                            start_ten = true;
                        }
                   }
                fNY = -20;

                //New f X position
                fNX = (float) Math.floor(Math.random() * (frameWidthN - fN.getWidth()));
            }
        }

        if(appear_flg_f_n==true){
            //f goes down
            fNY = fNY + 5;

            fN.setVisibility(View.VISIBLE);
            //Check enemy Bucket collution
            float fCenterXn = fNX + fN.getWidth()/2;
            float fCenterYn = fNY+ fN.getWidth()/2;

            if(hitChecker(fCenterXn,fCenterYn)==true){
                // Enemy hits the bucket
                soundN.playSoundEnemy();
                //Call new f
                fNY = frameHeightN + 30;

                numbersText.setVisibility(View.VISIBLE);
                numbersText.setText("");

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        numbersText.setText("");
                    }
                }, 2000);
                // Enemy hits the bucket lose one life
                lifeN--;

                // Same game over path as for a and d.
                if(lifeN==0){
                    // Game Over
                    gameOverN();
                    return;
                }
            }
            //f missed the bucket
            if(fNY>frameHeightN){
                appear_flg_f_n = false;

            }
            fN.setX(fNX);
            fN.setY(fNY);
        }



        //ten appear


        if(appear_flg_ten_n==false){
            if(timeCounttN%1000==0&&start_ten==true) {
                if (ten < 3  && appearing ==true) {
                        appear_flg_ten_n = true;
                        ten=ten+1;
                        // After the third ten, zero's counter is cleared, so zero can spawn up to
                        // three more times and the whole chain runs again. The other counters stay
                        // at 3 until their predecessor clears them again, so the items come back
                        // in the same order.
                        if(ten==3) {
                            zero=0;
                            start_zero=true;
                        }
                   }
                tenNY = -20;

                //New ten X position
                tenNX = (float) Math.floor(Math.random() * (frameWidthN - tenN.getWidth()));
            }
        }

        if(appear_flg_ten_n==true){
            //ten goes down
            tenNY = tenNY + 5;

            tenN.setVisibility(View.VISIBLE);
            //Check ten Bucket collution
            float tenCenterXn = tenNX + tenN.getWidth()/2;
            float tenCenterYn = tenNY+ tenN.getWidth()/2;

            if(hitChecker(tenCenterXn,tenCenterYn)==true){
                // ten hits the bucket
                soundN.playSoundTen();
                //Call new ten
                tenNY = frameHeightN + 30;

                numbersText.setVisibility(View.VISIBLE);
                numbersText.setText("10");

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        numbersText.setText("");
                    }
                }, 2000);
                // score 10 points
                scoreN = scoreN +10;

                if(scoreN>200){
                    bucketN.setVisibility(View.INVISIBLE);


                    Intent gotocongrat = new Intent(this,CongratzNumbers.class);
                    gotocongrat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|
                            Intent.FLAG_ACTIVITY_NEW_TASK);

                    gotocongrat.putExtra("boy",boyOrGirl);
                    gotocongrat.putExtra("level",level);

                    timer.cancel();
                    startActivity(gotocongrat);
                    appearing = false;

                }
            }
            //ten missed the bucket
            if(tenNY>frameHeightN){
                appear_flg_ten_n = false;
            }
            tenN.setX(tenNX);
            tenN.setY(tenNY);
        }



        // The bucket moves every tick whether or not the finger moved. Holding drives it right at
        // 14 px per tick, about 700 px per second, and letting go drifts it back left at the same
        // speed.
        if(action_flg_n==true){
            //Touching
            bucketNX = bucketNX + 14;
            bucketN.setImageDrawable(imageBucketLeft);


        }else{
            //Releasing
            bucketNX = bucketNX -14;
            bucketN.setImageDrawable(imageBucketLeft);
        }

        //Check bucket position

        if(bucketNX <0){
            // Clamps to the left edge. Without it the released bucket would keep drifting off
            // screen.
            bucketNX = 0;
            bucketN.setImageDrawable(imageBucketLeft);
        }
        // Clamps to the right edge. Example: frame 1080, bucket 150 gives a maximum X of 930.
        if(frameWidthN-bucketSizeN<bucketNX){
            bucketNX = frameWidthN-bucketSizeN;
            bucketN.setImageDrawable(imageBucketLeft);
        }


        // bucketNY is never changed during play, so the bucket stays on the horizontal line
        // measured at the first start.
        bucketN.setX(bucketNX);
        bucketN.setY(bucketNY);


        // Refreshed at the end of each full tick, so the labels show the values after all catches
        // in that tick.
        scoreLabelN.setText("Score : "+scoreN);
        lifeLabelN.setText("X" + lifeN);
    }


    /**
     * Runs from inside changePosN on the main thread once lives reach 0. It stops the loop, resets
     * the screen to the start layout and saves the score.
     */
    public void gameOverN(){
        //Stop Timer
        soundN.playSoundGameOver();
        // Cancelling stops future ticks. start_flg_n is cleared below so that onTouchEvent ignores
        // touches until the next start.
        timer.cancel();
        timer = null;

        start_flg_n = false;

        //Pause 1sec

        try {
            // The sleep blocks the calling thread, here the main thread, for one second before the
            // start screen reappears.
            TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        startGameBtnN.setVisibility(View.VISIBLE);
        highScoreLabelN.setVisibility(View.VISIBLE);
        quitBtnStartLayoutN.setVisibility(View.VISIBLE);
        backToMathTopicsBtnN.setVisibility(View.VISIBLE);
        gameOverTextN.setVisibility(View.VISIBLE);
        sadImageN.setVisibility(View.VISIBLE);

        collectNText.setVisibility(View.INVISIBLE);
        pauseImageN.setVisibility(View.INVISIBLE);
        bucketN.setVisibility(View.INVISIBLE);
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
        aN.setVisibility(View.INVISIBLE);
        fN.setVisibility(View.INVISIBLE);
        dN.setVisibility(View.INVISIBLE);




        // The final score is shown on the high score label of the start screen, which startGameN
        // hides again.
        highScoreLabelN.setText("Score: "+scoreN);
        scoreLabelN.setText("Score : "+scoreN);
        lifeLabelN.setText("X" + lifeN);

        // update score
        if(Common.currentUser!=null){
            // The category fields on Common are set here before they are used to build the key and
            // the record.
            Common.categoryId="07";
            Common.categoryName="Numbers";
            // The child key is the user name and category id joined by an underscore, for example
            // kid_07. setValue replaces whatever that child held, so each user keeps one Numbers
            // record holding the latest game's score.
            category_score.child(String.format("%s_%s",Common.currentUser.getUserName(),Common.categoryId))
                    .setValue(new CategoryScore(String.format("%s_%s",Common.currentUser.getUserName(),Common.categoryId),
                            Common.currentUser.getUserName(),
                            String.valueOf(scoreN),
                            Common.categoryId,
                            Common.categoryName));

        }else{
            // Without a signed-in user nothing is stored. The label is only rewritten with the
            // score.
            highScoreLabelN.setText("Score:"+scoreN);
        }




    }

    /**
     * Touches only steer while a round runs. DOWN sets the direction to right and UP to left, and
     * other actions such as MOVE leave it unchanged. Returning true for every event keeps the
     * gesture, so the matching UP is delivered.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (start_flg_n == true) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //Touching
                action_flg_n = true;


            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Releasing
                action_flg_n = false;

            }
        }

        return true;
    }



    /**
     * Tests whether a point lies in the bucket's column and between the bucket's top and the frame
     * bottom. Example: bucketNX 200, bucketSizeN 150, bucketNY 1500, frameHeightN 1700 gives true
     * for (350, 1700) and false for (351, 1600). The bounds are inclusive on all sides.
     */
    public boolean hitChecker(float x,float y){
        if(bucketNX<=x&&x<=bucketNX + bucketSizeN&&bucketNY<=y&&y<=frameHeightN){
            return true;
        }
        else{
            return false;
        }

    }


    /**
     * Bound to the start button. It resets all spawn counters and flags, hides the start screen,
     * places the bucket and items, resets score and lives and starts a fresh timer.
     */
    public void startGameN(View view){
        soundN.playSoundClick();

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
        f = 0;
        d = 0;
        a =0;

        // Clearing every start flag leaves zero, which has no start flag check, as the only item
        // that can spawn at first.
        start_a = false;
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
        start_d = false;
        start_f = false;

        start_flg_n = true;
        appearing = true;
        pause_flag_n = false;


        numbersText.setVisibility(View.INVISIBLE);


        appear_flg_a_n = false;
        appear_flg_f_n = false;
        appear_flg_d_n = false;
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

        startGameBtnN.setVisibility(View.INVISIBLE);
        highScoreLabelN.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutN.setVisibility(View.INVISIBLE);
        backToMathTopicsBtnN.setVisibility(View.INVISIBLE);
        informationTextN.setVisibility(View.INVISIBLE);
        gameOverTextN.setVisibility(View.INVISIBLE);
        sadImageN.setVisibility(View.INVISIBLE);

        collectNText.setVisibility(View.INVISIBLE);

        numbersText.setVisibility(View.INVISIBLE);
        pauseLayoutN.setVisibility(View.INVISIBLE);
        pauseImageN.setClickable(true);


        // frameHeightN doubles as a marker for not yet measured. The sizes are read once, when the
        // views have been laid out, and are reused for later rounds. If the frame still reports 0,
        // the measuring is retried next time.
        if(frameHeightN == 0){
            frameHeightN = gameFrameN.getHeight();
            frameWidthN = gameFrameN.getWidth();
            initialFrameWidthN=frameWidthN;


            scoreLabelN.setVisibility(View.VISIBLE);


            bucketSizeN= bucketN.getWidth();

            // bucketNX is read from the view here but is overwritten with 0 just below. bucketNY,
            // read from the layout position, becomes the fixed catching line.
            bucketNX = bucketN.getX();
            bucketNY = bucketN.getY();
        }



        // Every round starts with the bucket at the left edge, the view and bucketNX alike.
        bucketN.setX(0.0f);
        bucketNX = 0;

        // Items are parked at Y 300 and hidden. A spawn later replaces the Y with -20.
        oneN.setY(300.0f);
        twoN.setY(300.0f);
        threeN.setY(300.0f);
        fourN.setY(300.0f);
        fiveN.setY(300.0f);
        sixN.setY(300.0f);
        sevenN.setY(300.0f);
        eightN.setY(300.0f);
        nineN.setY(300.0f);
        tenN.setY(300.0f);
        zeroN.setY(300.0f);
        aN.setY(300.0f);
        fN.setY(300.0f);
        dN.setY(300.0f);

        // The model Y fields are read back from the views so model and views start equal.
        oneNY = oneN.getY();
        twoNY = twoN.getY();
        threeNY = threeN.getY();
        fourNY = fourN.getY();
        fiveNY = fiveN.getY();
        sixNY = sixN.getY();
        sevenNY = sevenN.getY();
        eightNY = eightN.getY();
        nineNY = nineN.getY();
        tenNY = tenN.getY();
        zeroNY = zeroN.getY();
        aNY = aN.getY();
        fNY = fN.getY();
        dNY = dN.getY();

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
        fN.setVisibility(View.INVISIBLE);
        dN.setVisibility(View.INVISIBLE);
        aN.setVisibility(View.INVISIBLE);


        //Score

        timeCountN = 0;
        // Restarting the counter at 0 restarts the spawn schedule, so the first zero appears on
        // tick 20.
        timeCounttN = 0;

        scoreN=0;
        scoreLabelN.setText("Score : 0");

        lifeN=3;
        // The first tick replaces this text with the real life count from lifeN.
        lifeLabelN.setText("X5");

        pauseImageN.setClickable(true);
        pauseImageN.setVisibility(View.VISIBLE);



        // A new Timer is created per round, since a cancelled Timer cannot schedule again.
        timer = new Timer();

        // No initial delay, then a period of 20 ms. Timer runs the task on a background thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Ticks are dropped while no round runs, which stops motion once gameOverN clears
                // the flag.
                if(start_flg_n){
                    // Views may only be changed on the main thread, so the work is posted through
                    // handler instead of running on the timer thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosN();
                        }
                    });
                }
            }
        },0,20);
    }

    /**
     * Bound to the restart button of the pause menu. It performs the same full reset as
     * startGameN, including a new timer, so the round starts over with score 0.
     */
    public void restartGameN(View view){
        soundN.playSoundClick();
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
        f = 0;
        d = 0;
        a =0;

        start_a = false;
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
        start_d = false;
        start_f = false;

        start_flg_n = true;
        appearing = true;
        pause_flag_n = false;


        numbersText.setVisibility(View.INVISIBLE);


        appear_flg_a_n = false;
        appear_flg_f_n = false;
        appear_flg_d_n = false;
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

        startGameBtnN.setVisibility(View.INVISIBLE);
        highScoreLabelN.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutN.setVisibility(View.INVISIBLE);
        backToMathTopicsBtnN.setVisibility(View.INVISIBLE);
        informationTextN.setVisibility(View.INVISIBLE);
        gameOverTextN.setVisibility(View.INVISIBLE);
        sadImageN.setVisibility(View.INVISIBLE);

        collectNText.setVisibility(View.INVISIBLE);

        numbersText.setVisibility(View.INVISIBLE);
        pauseLayoutN.setVisibility(View.INVISIBLE);
        pauseImageN.setClickable(true);


        if(frameHeightN == 0){
            frameHeightN = gameFrameN.getHeight();
            frameWidthN = gameFrameN.getWidth();
            initialFrameWidthN=frameWidthN;


            scoreLabelN.setVisibility(View.VISIBLE);


            bucketSizeN= bucketN.getWidth();

            bucketNX = bucketN.getX();
            bucketNY = bucketN.getY();
        }



        bucketN.setX(0.0f);
        bucketNX = 0;

        oneN.setY(300.0f);
        twoN.setY(300.0f);
        threeN.setY(300.0f);
        fourN.setY(300.0f);
        fiveN.setY(300.0f);
        sixN.setY(300.0f);
        sevenN.setY(300.0f);
        eightN.setY(300.0f);
        nineN.setY(300.0f);
        tenN.setY(300.0f);
        zeroN.setY(300.0f);
        aN.setY(300.0f);
        fN.setY(300.0f);
        dN.setY(300.0f);

        oneNY = oneN.getY();
        twoNY = twoN.getY();
        threeNY = threeN.getY();
        fourNY = fourN.getY();
        fiveNY = fiveN.getY();
        sixNY = sixN.getY();
        sevenNY = sevenN.getY();
        eightNY = eightN.getY();
        nineNY = nineN.getY();
        tenNY = tenN.getY();
        zeroNY = zeroN.getY();
        aNY = aN.getY();
        fNY = fN.getY();
        dNY = dN.getY();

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
        fN.setVisibility(View.INVISIBLE);
        dN.setVisibility(View.INVISIBLE);
        aN.setVisibility(View.INVISIBLE);


        //Score

        timeCountN = 0;
        timeCounttN = 0;

        scoreN=0;
        scoreLabelN.setText("Score : 0");

        lifeN=3;
        lifeLabelN.setText("X5");

        pauseImageN.setClickable(true);
        pauseImageN.setVisibility(View.VISIBLE);



        timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(start_flg_n){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosN();
                        }
                    });
                }
            }
        },0,20);
    }


    /**
     * Freezes the game by cancelling the timer. Positions, score and lives stay in the fields, so
     * resuming continues where the round stopped.
     */
    public void pauseBtnN(View view){
        soundN.playSoundPaused();
        timer.cancel();
        timer = null;

        // onPause is called directly here as part of the pause sequence, in addition to the calls
        // the platform makes.
        onPause();

        pauseLayoutN.setVisibility(View.VISIBLE);
        // Disabling the pause image stops a second pause press, which would cancel the now null
        // timer, until continue re-enables it.
        pauseImageN.setClickable(false);

        // The three pause menu listeners are set again on each pause, replacing the previous ones.
        continueButtonN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                soundN.playSoundPaused();

                timer = new Timer();

                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        // Unlike startGameN, this task posts changePosN without checking
                        // start_flg_n.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                changePosN();


                            }
                        });
                    }
                },0,20);

                pauseImageN.setClickable(true);

                pauseLayoutN.setVisibility(View.INVISIBLE);

                pauseImageN.setVisibility(View.VISIBLE);


            }
        });

        // Quitting moves the task to the back, then kills the process. Nothing after killProcess
        // is expected to run in this process.
        exitButtonPauseN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundN.playSoundClick();
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);

            }
        });

        // Leaves to the level menu for the chosen bucket style without finishing this activity.
        // opened2 is not changed in this class, so the extra carries its initial false.
        backButtonPauseN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundN.playSoundClick();
                // The boy flag is read again from the intent extras, with the same non-null extras
                // requirement as in onCreate.
                boyOrGirl = getIntent().getExtras().getBoolean("boy");

                if (boyOrGirl == true) {
                    Intent gotomain = new Intent(NumbersActivity.this, NumbersLevelBoy.class);
                    gotomain.putExtra("opened2", opened2);
                    startActivity(gotomain);
                } else {
                    Intent gotohome = new Intent(NumbersActivity.this, NumbersLevel.class);
                    gotohome.putExtra("opened2", opened2);
                    startActivity(gotohome);

                }
            }
        });

    }


    /**
     * Bound to the quit button of the start screen. It ends the whole app the same way as the
     * pause menu exit.
     */
    public void quitGameN(View view){
        soundN.playSoundClick();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    private LinearLayout startLayoutN;


    /**
     * The empty body makes the system back key do nothing here, so the screen is left only through
     * its buttons.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Bound to the back button of the start screen. It opens NumbersLevelBoy or NumbersLevel,
     * depending on the boy extra, and passes opened2 along.
     */
    public void backToMathTopicsN(View view){

        soundN.playSoundClick();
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
        // The timer is null after gameOverN or while paused. This check avoids calling cancel on
        // null in those states.
        if (timer != null) {
            timer.cancel();
        }
    }
}
