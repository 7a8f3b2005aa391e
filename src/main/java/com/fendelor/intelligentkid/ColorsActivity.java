/*
 * Runs a catch-the-colours game in which coloured items and three wrong items fall down a frame
 * and a bucket at its bottom catches them. startGameColor or restartGameColor resets all round
 * state and starts a Timer whose 20 ms task posts changePosC to the main thread through the
 * handler. Each changePosC call spawns items on a schedule driven by timeCounttC, drops them,
 * moves the bucket from the touch state set in onTouchEvent and tests catches with hitChecker.
 * Items unlock one after another in a fixed chain; a caught colour adds 10 points and a caught
 * wrong item costs one of three lives. Passing 300 points opens ContratzAll, while losing the last
 * life calls gameOverC, which restores the start layout and, when Common holds a current user,
 * stores the score in Firebase. pauseBtnC stops the timer and wires the pause menu, whose continue
 * button starts a new one.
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

public class ColorsActivity extends AppCompatActivity {

    // Create Firebase
    FirebaseDatabase database;
    /**
     * Points at the Category_Score node; gameOverC writes one child under it per user and
     * category.
     */
    DatabaseReference category_score;

    // Create handler and timer object
    private Handler handler = new Handler();
    /**
     * The handler above is built when the activity object is created, on the main thread, so the
     * tick work the Timer thread posts to it runs where views may be changed. The timer is created
     * anew by startGameColor, restartGameColor and the continue button, and cancelled on pause,
     * game over, a win and in onDestroy; pause and game over also set it to null.
     */
    private Timer timer;

    // banner Advertisement
    private AdView mAdView;

    // create  Game Elements
    private FrameLayout gameFrameC;
    /**
     * Views found once in onCreate and only shown, hidden, moved or relabelled afterwards; the
     * start layout views double as the game-over screen.
     */
    private LinearLayout startLayoutC, pauseLayoutC;
    private TextView scoreLabelC, collectColorsText,
            highScoreLabelC, lifeLabelC, colorText , informationTextC ,gameOverTextC;
    private ImageView blackC, sadImageC, pauseImageC, greenC, blueC, greyC,
            orangeC, redC, purpleC, pinkC, yellowC, bucketColor, wrongOneC, wrongTwoC,
    wrongThreeC;
    private Button continueButtonC, backButtonPauseC, restartButtonC, exitButtonPauseC, startGameBtnC,
            quitBtnStartLayoutC, backToEnglishTopicsBtnC;
    private TextView pausedTitleC;

    // Size
    private int frameHeightC, bucketSizeC, initialFrameWidthC, frameWidthC;
    /**
     * scoreC rises by 10 per caught colour. lifeC is set to 3 at each round start and drops by one
     * per caught wrong item. timeCounttC grows by 50 on every tick and every spawn test is a
     * multiple check on it.
     */
    private int scoreC, highScoreC, lifeC, timeCountC, timeCounttC;

    // Position
    private float blackCX, greenCX, greyCX, orangeCX, redCX, purpleCX, pinkCX, yellowCX,
            blueCX, bucketColorX, bucketColorY, wrongOneCX, wrongTwoCX, wrongThreeCX;
    /**
     * These X and Y fields are the model of where each view sits: each tick changes the fields and
     * copies them into the views with setX and setY, and the code never reads positions back from
     * the views during play.
     */
    private float blackCY, greenCY, greyCY, orangeCY, pinkCY, redCY, yellowCY,
            blueCY, purpleCY, wrongOneCY, wrongTwoCY, wrongThreeCY;

    /**
     * Only imageBucketLeft is assigned, in onCreate, and the tick sets that same drawable in every
     * bucket branch.
     */
    private Drawable imageBucketLeft, imageBucketRight;
    /**
     * One SoundPlayer serves the whole screen; each colour has its own catch sound, and all three
     * wrong items share playSoundEnemy.
     */
    private SoundPlayer soundC;

    // Status Check
    private boolean start_flg_c = false;
    /**
     * True while a finger is down on the screen; each tick moves the bucket right while it holds
     * and left while it does not.
     */
    private boolean action_flg_c = false;
    /**
     * An appear flag is true while its item is falling. It blocks a new spawn of that item until
     * the item has dropped past the frame bottom or been caught.
     */
    private boolean appear_flg_blue_c = false;
    private boolean appear_flg_green_c = false;
    private boolean appear_flg_black_c = false;
    private boolean appear_flg_grey_c = false;
    private boolean appear_flg_orange_c = false;
    private boolean appear_flg_red_c = false;
    private boolean appear_flg_purple_c = false;
    private boolean appear_flg_pink_c = false;
    private boolean appear_flg_yellow_c = false;

    private boolean pause_flag_c = false;

    /**
     * The three wrong items have appear flags like the colours but, when caught, take a life
     * instead of adding points.
     */
    private boolean appear_flg_wrong_one_c = false;
    private boolean appear_flg_wrong_two_c = false;
    private boolean appear_flg_wrong_three_c = false;

    /**
     * Cleared once the score passes 300, when the timer is cancelled too. No item spawns after that.
     */
    private boolean appearing = true;

    /**
     * A start flag unlocks one item in the spawn chain. Blue has none, so blue alone can spawn
     * from the first ticks of a round; each other item waits for its predecessor's second spawn to
     * set its flag.
     */
    private boolean start_black = false;
    private boolean start_green = false;
    private boolean start_grey = false;
    private boolean start_orange = false;
    private boolean start_red = false;
    private boolean start_purple = false;
    private boolean start_pink = false;
    private boolean start_yellow = false;
    private boolean start_wrong_one = false;
    private boolean start_wrong_two = false;
    private boolean start_wrong_three = false;


    private boolean game_finish_flag_c = false;

    /**
     * Read from the Boy extra. It picks the bucket drawable, chooses which topics screen the back
     * buttons open, and is passed on to ContratzAll on a win.
     */
    private boolean boyOrGirl;

    // Counters
    private int black = 0;
    /**
     * Each counter holds how many times its item has spawned since it was last reset, and its
     * spawn test stops at 3. Unlocking an item also zeroes its counter, and yellow's second spawn
     * zeroes blue's, so after yellow the whole chain can run again.
     */
    private int blue = 0;
    private int green = 0;
    private int grey = 0;
    private int orange = 0;
    private int red = 0;
    private int purple = 0;
    private int pink = 0;
    private int yellow = 0;
    private int wrongOne = 0;
    private int wrongTwo = 0;
    private int wrongThree = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below, since each field is used without a
        // null check.
        setContentView(R.layout.activity_colors);

        database = FirebaseDatabase.getInstance();
        category_score = database.getReference("Category_Score");

        // Set Game Elements
        gameFrameC = findViewById(R.id.game_frame_c);
        bucketColor = findViewById(R.id.bucket_colors);
        blackC = findViewById(R.id.black_c);
        greenC = findViewById(R.id.green_c);
        blueC = findViewById(R.id.blue_c);
        greyC = findViewById(R.id.grey_c);
        orangeC = findViewById(R.id.orange_c);
        redC = findViewById(R.id.red_c);
        purpleC = findViewById(R.id.purple_c);
        pinkC = findViewById(R.id.pink_c);
        yellowC = findViewById(R.id.yellow_c);
        wrongTwoC = findViewById(R.id.wrong_two_c);
        wrongOneC = findViewById(R.id.wrong_one_c);
        wrongThreeC = findViewById(R.id.wrong_three_c);
        scoreLabelC = findViewById(R.id.score_label_c);
        lifeLabelC = findViewById(R.id.life_label_c);
        // Find Pause button to pauseGame
        pauseImageC = findViewById(R.id.pause_btn_c);

        // Find Items in pause menu
        pauseLayoutC = findViewById(R.id.pause_menu_layout_c);
        continueButtonC = findViewById(R.id.continue_btn_c);
        backButtonPauseC = findViewById(R.id.back_btn_c);
        exitButtonPauseC = findViewById(R.id.exit_btn_c);
        restartButtonC = findViewById(R.id.restart_btn_c);
        pausedTitleC= findViewById(R.id.game_paused_title_c);
        // Find Items in start layout
        startGameBtnC = findViewById(R.id.start_game_c);
        startLayoutC = findViewById(R.id.start_layout_c);
        backToEnglishTopicsBtnC = findViewById(R.id.back_to_english_topics_c);
        quitBtnStartLayoutC = findViewById(R.id.quit_btn_start_layout_c);
        // Find Items in start layout
        highScoreLabelC = findViewById(R.id.high_score_label_c);
        informationTextC = findViewById(R.id.information_text_view_c);
        collectColorsText = findViewById(R.id.collect_the_colors_text);
        colorText = findViewById(R.id.one_plus_one_color);

        gameOverTextC = findViewById(R.id.game_over_text_c);
        sadImageC = findViewById(R.id.sad_imoji_c);

        // The launching intent must carry extras, because getExtras() returns null when it has
        // none. A missing Boy key reads as false and gives the girl bucket.
        boyOrGirl = getIntent().getExtras().getBoolean("Boy");
        if (boyOrGirl) {
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_boy);
        } else {
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_girl);
        }

        soundC = new SoundPlayer(this);

        // Ads Api
        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID");

        // The banner loads once, here, and is not touched by any game state change afterwards.
        mAdView = findViewById(R.id.adViewC);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * One game tick, called on the main thread through the handler about every 20 ms. For each
     * item in turn it may spawn it, moves it down 5 px, checks for a catch and clears its flag
     * once it leaves the frame; then it moves and clamps the bucket and refreshes the labels. The
     * block order matters only in that a lost last life returns at once, skipping every later
     * block.
     */
    public void changePosC() {
        timeCountC += 20;
        // At 50 per tick, a test of timeCounttC % 1000 == 0 passes on every 20th tick (50 × 20 =
        // 1000), about every 400 ms; % 5000 passes every 100 ticks, about 2 s.
        timeCounttC += 50;

        // Blue
        if (!appear_flg_blue_c && timeCounttC % 1000 == 0 &&
                blue < 3 && appearing) {
            appear_flg_blue_c = true;
            blue++;
            // Blue's second spawn unlocks green and zeroes green's counter, which gives green
            // three more spawns when yellow has sent the chain round again.
            if (blue == 2) {
                green = 0;
                start_green = true;
            }

            // Spawns start 20 px above the frame top. X is floored random in [0, frameWidthC −
            // width); for a 1080 px frame and a 100 px item that is 0 to 979.
            blueCY = -20;
            blueCX = (float) Math.floor(Math.random() * (frameWidthC - blueC.getWidth()));
        }

        if (appear_flg_blue_c) {
            // At 5 px per tick an item from −20 in a 1000 px frame passes the bottom after 205
            // ticks (−20 + 5 × 205 = 1005), about 4.1 s.
            blueCY += 5;
            blueC.setVisibility(View.VISIBLE);

            // The catch test uses one point: the item's horizontal centre and a spot half its
            // width below its top edge.
            if (hitChecker(blueCX + blueC.getWidth() / 2,
                    blueCY + blueC.getWidth() / 2)) {
                soundC.playSoundBlue();
                // Putting the item 30 px below the frame makes the fall check below clear its flag
                // in this same tick, so one catch scores only once.
                blueCY = frameHeightC + 30;
                scoreC += 10;
                colorText.setVisibility(View.VISIBLE);
                colorText.setText("Blue");
                // A new Handler on the main thread blanks the label 2 s later. A catch within
                // those 2 s sets newer text, but the earlier delayed blank still runs on time.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                colorText.setText("");
                            }
                        },
                        2000);

                // The win needs more than 300 points, so 31 caught colours at 10 each.
                if (scoreC > 300) {
                    bucketColor.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    // NEW_TASK together with CLEAR_TASK clears the current task, so this screen
                    // and any below it are finished and ContratzAll starts a fresh back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy", boyOrGirl);
                    // Cancelling stops new ticks, but ticks already posted to the handler may
                    // still run; appearing set to false keeps them, and the rest of this tick,
                    // from spawning anything.
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            // Reached both by a normal fall and right after a catch; clearing the flag lets the
            // spawn test above pick the item again.
            if (blueCY > frameHeightC) {
                appear_flg_blue_c = false;
            }
            blueC.setX(blueCX);
            blueC.setY(blueCY);

        }
        //Green
        if (!appear_flg_green_c && timeCounttC % 17000 == 0 &&
                start_green && green < 3 && appearing) {
            appear_flg_green_c = true;
            green++;

            // Green's second spawn unlocks the first wrong item.
            if (green == 2) {
                wrongOne = 0;
                start_wrong_one = true;
            }

            greenCY = -20;
            greenCX = (float) Math.floor(Math.random() * (frameWidthC - greenC.getWidth()));
        }
        if (appear_flg_green_c) {
            greenCY += 5;
            greenC.setVisibility(View.VISIBLE);
            if (hitChecker(greenCX + greenC.getWidth() / 2,
                    greenCY + greenC.getWidth() / 2)) {
                soundC.playSoundGreen();
                greenCY = frameHeightC + 30;
                scoreC += 10;
                colorText.setVisibility(View.VISIBLE);
                colorText.setText("Green");
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                colorText.setText("");
                            }
                        },
                        2000);
                if (scoreC > 300) {
                    bucketColor.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy", boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (greenCY > frameHeightC) {
                appear_flg_green_c = false;
            }
            greenC.setX(greenCX);
            greenC.setY(greenCY);

        }

        // Wrong items use % 5000, every 100 ticks or about 2 s, so once unlocked they come more
        // often than most colours.
        if (!appear_flg_wrong_one_c && timeCounttC % 5000 == 0 &&
               start_wrong_one && wrongOne < 3 && appearing) {
            appear_flg_wrong_one_c = true;
            wrongOne++;

            // The first wrong item's second spawn unlocks black.
            if (wrongOne == 2) {
                black = 0;
                start_black = true;
            }

            wrongOneCY = -20;
            wrongOneCX = (float) Math.floor(Math.random() * (frameWidthC - wrongOneC.getWidth()));
        }

        if (appear_flg_wrong_one_c) {
            wrongOneCY += 5;
            wrongOneC.setVisibility(View.VISIBLE);

            if (hitChecker(wrongOneCX + wrongOneC.getWidth() / 2,
                    wrongOneCY + wrongOneC.getWidth() / 2)) {
                soundC.playSoundEnemy();
                // Moving it below the frame clears its flag later in this block, so one wrong
                // catch costs exactly one life.
                wrongOneCY = frameHeightC + 30;
                // Lives are checked for exactly 0. The rest of this tick does not run after
                // gameOverC, so no item shows again over the game-over view.
                lifeC--;
                if (lifeC == 0) {
                    gameOverC();
                    return;

                }
            }
            if (wrongOneCY > frameHeightC) {
                appear_flg_wrong_one_c = false;
            }
            wrongOneC.setX(wrongOneCX);
            wrongOneC.setY(wrongOneCY);

        }

        // Black Circle
        if (!appear_flg_black_c && timeCounttC % 15000 == 0 &&
              start_black && black < 3 && appearing) {
            appear_flg_black_c = true;
            black++;

            // Black's second spawn unlocks grey.
            if (black == 2) {
                grey = 0;
                start_grey = true;
            }

            blackCY = -20;
            blackCX = (float) Math.floor(Math.random() * (frameWidthC - blackC.getWidth()));
        }

        if (appear_flg_black_c) {
            blackCY += 5;
            blackC.setVisibility(View.VISIBLE);

            if (hitChecker(blackCX + blackC.getWidth() / 2,
                    blackCY + blackC.getWidth() / 2)) {
                soundC.playSoundBlack();
                blackCY = frameHeightC + 30;
                scoreC += 10;

                colorText.setVisibility(View.VISIBLE);
                colorText.setText("Black");
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                colorText.setText("");
                            }
                        },
                        2000);

                if (scoreC > 300) {
                    bucketColor.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy", boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (blackCY > frameHeightC) {
                appear_flg_black_c = false;
            }
            blackC.setX(blackCX);
            blackC.setY(blackCY);

        }

        //Grey
        if (!appear_flg_grey_c && timeCounttC % 10000 == 0 &&
               start_grey && grey < 3 && appearing) {
            appear_flg_grey_c = true;
            grey++;

            // Grey's second spawn unlocks the second wrong item.
            if (grey == 2) {
                wrongTwo = 0;
                start_wrong_two = true;
            }

            greyCY = -20;
            greyCX = (float) Math.floor(Math.random() * (frameWidthC - greyC.getWidth()));
        }
        if (appear_flg_grey_c) {
            greyCY += 5;
            greyC.setVisibility(View.VISIBLE);
            if (hitChecker(greyCX + greyC.getWidth() / 2,
                    greyCY + greyC.getWidth() / 2)) {
                soundC.playSoundGrey();
                greyCY = frameHeightC + 30;
                scoreC += 10;

                colorText.setVisibility(View.VISIBLE);
                colorText.setText("Grey");
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                colorText.setText("");
                            }
                        },
                        2000);

                if (scoreC > 300) {
                    bucketColor.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy", boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (greyCY > frameHeightC) {
                appear_flg_grey_c = false;
            }
            greyC.setX(greyCX);
            greyC.setY(greyCY);

        }

        // Same 100-tick schedule as the first wrong item, so both can fall at once when both are
        // unlocked and not already falling.
        if (!appear_flg_wrong_two_c && timeCounttC % 5000 == 0 &&
               start_wrong_two && wrongTwo < 3 && appearing) {
            appear_flg_wrong_two_c = true;
            wrongTwo++;
            // The second wrong item's second spawn unlocks orange.
            if (wrongTwo == 2) {
                orange = 0;
                start_orange = true;
            }

            wrongTwoCY = -20;
            wrongTwoCX = (float) Math.floor(Math.random() * (frameWidthC - wrongTwoC.getWidth()));
        }

        if (appear_flg_wrong_two_c) {
            wrongTwoCY += 5;
            wrongTwoC.setVisibility(View.VISIBLE);

            if (hitChecker(wrongTwoCX + wrongTwoC.getWidth() / 2,
                    wrongTwoCY + wrongTwoC.getWidth() / 2)) {
                soundC.playSoundEnemy();
                wrongTwoCY = frameHeightC + 30;
                // Same life rule as the first wrong item: the round ends only when lifeC reaches
                // exactly 0, and the return keeps later blocks from running.
                lifeC--;
                if (lifeC == 0) {
                    gameOverC();
                    return;

                }
            }
            if (wrongTwoCY > frameHeightC) {
                appear_flg_wrong_two_c = false;
            }
            wrongTwoC.setX(wrongTwoCX);
            wrongTwoC.setY(wrongTwoCY);

        }
        // Orange circle
        if (!appear_flg_orange_c && timeCounttC % 15000 == 0 &&
               start_orange && orange < 3 && appearing) {
            appear_flg_orange_c = true;
            orange++;
            // Orange's second spawn unlocks red.
            if (orange == 2) {
                red = 0;
                start_red = true;
            }

            orangeCY = -20;
            orangeCX = (float) Math.floor(Math.random() * (frameWidthC - orangeC.getWidth()));
        }

        if (appear_flg_orange_c) {
            orangeCY += 5;
            orangeC.setVisibility(View.VISIBLE);

            if (hitChecker(orangeCX + orangeC.getWidth() / 2,
                    orangeCY + orangeC.getWidth() / 2)) {
                soundC.playSoundOrange();
                orangeCY = frameHeightC + 30;
                scoreC += 10;
                colorText.setVisibility(View.VISIBLE);
                colorText.setText("Orange");
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                colorText.setText("");
                            }
                        },
                        2000);
                if (scoreC > 300) {
                    bucketColor.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy", boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (orangeCY > frameHeightC) {
                appear_flg_orange_c = false;
            }
            orangeC.setX(orangeCX);
            orangeC.setY(orangeCY);
        }
        //Red circle
        if (!appear_flg_red_c && timeCounttC % 15000 == 0 &&
              start_red && red < 3 && appearing) {
            appear_flg_red_c = true;
            red++;
            // Red's second spawn unlocks purple.
            if (red == 2) {
                purple = 0;
                start_purple = true;
            }

            redCY = -20;
            redCX = (float) Math.floor(Math.random() * (frameWidthC - redC.getWidth()));
        }

        if (appear_flg_red_c) {
            redCY += 5;
            redC.setVisibility(View.VISIBLE);

            if (hitChecker(redCX + redC.getWidth() / 2,
                    redCY + redC.getWidth() / 2)) {
                soundC.playSoundRed();
                redCY = frameHeightC + 30;
                scoreC += 10;
                colorText.setVisibility(View.VISIBLE);
                colorText.setText("Red");
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                colorText.setText("");
                            }
                        },
                        2000);
                if (scoreC > 300) {
                    bucketColor.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy", boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (redCY > frameHeightC) {
                appear_flg_red_c = false;
            }
            redC.setX(redCX);
            redC.setY(redCY);
        }


        // % 20000 passes every 400 ticks, about 8 s, the slowest schedule in the chain.
        if (!appear_flg_purple_c && timeCounttC % 20000 == 0 &&
              start_purple && purple < 3 && appearing) {
            appear_flg_purple_c = true;
            purple++;
            // Purple's second spawn unlocks the third wrong item.
            if (purple == 2) {
                wrongThree = 0;
                start_wrong_three = true;
            }

            purpleCY = -20;
            purpleCX = (float) Math.floor(Math.random() * (frameWidthC - purpleC.getWidth()));
        }

        if (appear_flg_purple_c) {
            purpleCY += 5;
            purpleC.setVisibility(View.VISIBLE);

            if (hitChecker(purpleCX + purpleC.getWidth() / 2,
                    purpleCY + purpleC.getWidth() / 2)) {
                soundC.playSoundPurple();
                purpleCY = frameHeightC + 30;
                scoreC += 10;
                colorText.setVisibility(View.VISIBLE);
                colorText.setText("Purple");
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                colorText.setText("");
                            }
                        },
                        2000);
                if (scoreC > 300) {
                    bucketColor.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy", boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (purpleCY > frameHeightC) {
                appear_flg_purple_c = false;
            }
            purpleC.setX(purpleCX);
            purpleC.setY(purpleCY);
        }

        if (!appear_flg_wrong_three_c && timeCounttC % 5000 == 0 &&
               start_wrong_three && wrongThree < 3 && appearing) {
            appear_flg_wrong_three_c = true;
            wrongThree++;

            // The third wrong item's second spawn unlocks pink.
            if (wrongThree == 2) {
                pink = 0;
                start_pink = true;
            }

            wrongThreeCY = -20;
            wrongThreeCX = (float) Math.floor(Math.random() * (frameWidthC - wrongThreeC.getWidth()));
        }
        if (appear_flg_wrong_three_c) {
            wrongThreeCY += 5;
            wrongThreeC.setVisibility(View.VISIBLE);

            if (hitChecker(wrongThreeCX + wrongThreeC.getWidth() / 2,
                    wrongThreeCY + wrongThreeC.getWidth() / 2)) {
                soundC.playSoundEnemy();
                wrongThreeCY = frameHeightC + 30;
                // Third wrong item, same life rule as the other two.
                lifeC--;
                if (lifeC == 0) {
                    gameOverC();
                    return;

                }
            }
            if (wrongThreeCY > frameHeightC) {
                appear_flg_wrong_three_c = false;
            }
            wrongThreeC.setX(wrongThreeCX);
            wrongThreeC.setY(wrongThreeCY);
        }
// Pink
        if (!appear_flg_pink_c && timeCounttC % 10000 == 0 &&
               start_pink && pink < 3 && appearing) {
            appear_flg_pink_c = true;
            pink++;
            // Pink's second spawn unlocks yellow, the last link in the chain.
            if (pink == 2) {
                yellow = 0;
                start_yellow = true;
            }

            pinkCY = -20;
            pinkCX = (float) Math.floor(Math.random() * (frameWidthC - pinkC.getWidth()));

        }

        if (appear_flg_pink_c) {

            pinkCY += 5;
            pinkC.setVisibility(View.VISIBLE);

            if (hitChecker(pinkCX + pinkC.getWidth() / 2,
                    pinkCY + pinkC.getWidth() / 2)) {

                soundC.playSoundPink();
                pinkCY = frameHeightC + 30;

                scoreC += 10;
                colorText.setVisibility(View.VISIBLE);
                colorText.setText("Pink");
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                colorText.setText("");
                            }
                        },
                        2000);
                if (scoreC > 300) {
                    bucketColor.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy", boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }


            if (pinkCY > frameHeightC) {
                appear_flg_pink_c = false;
            }

            pinkC.setX(pinkCX);
            pinkC.setY(pinkCY);
        }

//Yellow circle

        if (!appear_flg_yellow_c && timeCounttC % 18000 == 0 &&
               start_yellow && yellow < 3 && appearing) {
            appear_flg_yellow_c = true;
            yellow++;
            // Only blue's counter is zeroed here; blue needs no start flag, so it begins spawning
            // again, and its second spawn restarts the chain through green.
            if (yellow == 2) {
                blue = 0;
            }

            yellowCY = -20;
            yellowCX = (float) Math.floor(Math.random() * (frameWidthC - yellowC.getWidth()));
        }

        if (appear_flg_yellow_c) {
            yellowCY += 5;
            yellowC.setVisibility(View.VISIBLE);

            if (hitChecker(yellowCX + yellowC.getWidth() / 2,
                    yellowCY + yellowC.getWidth() / 2)) {

                soundC.playSoundYellow();
                yellowCY = frameHeightC + 30;
                scoreC += 10;
                colorText.setVisibility(View.VISIBLE);
                colorText.setText("Yellow");
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                colorText.setText("");
                            }
                        },
                        2000);
                if (scoreC > 300) {
                    bucketColor.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, ContratzAll.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("Boy", boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }
            if (yellowCY > frameHeightC) {
                appear_flg_yellow_c = false;
            }
            yellowC.setX(yellowCX);
            yellowC.setY(yellowCY);
        }


        // Move bucketColor.
        if (action_flg_c) {
            //Touching.
            bucketColorX += 14;
            // The step above moves the bucket 14 px per tick, about 700 px per second at the
            // nominal 20 ms period, right while pressed and left while released.
            bucketColor.setImageDrawable(imageBucketLeft);
        } else {
            //Releasing.
            bucketColorX -= 14;
            bucketColor.setImageDrawable(imageBucketLeft);
        }
        // Check bucketColor position.
        if (bucketColorX < 0) {
            bucketColorX = 0;
            bucketColor.setImageDrawable(imageBucketLeft);
        }
        // Keeps the bucket inside the frame: for a 1080 px frame and a 200 px bucket, X is held
        // between 0 and 880.
        if (frameWidthC - bucketSizeC < bucketColorX) {
            bucketColorX = frameWidthC - bucketSizeC;
            bucketColor.setImageDrawable(imageBucketLeft);

        }
        // bucketColorY never changes after it is read in the start methods, so the bucket only
        // slides sideways.
        bucketColor.setX(bucketColorX);
        bucketColor.setY(bucketColorY);


        // Labels refresh on every tick, including ticks where nothing was caught.
        scoreLabelC.setText("Score : " + scoreC);
        lifeLabelC.setText("X" + lifeC);
    }

    /**
     * Ends a round when the last life is lost. It stops the tick timer, blocks touch input, waits,
     * swaps the game views for the start layout with game-over text and the final score, then
     * stores the score when a user is set.
     */
    public void gameOverC() {
        soundC.playSoundGameOver();

        // Setting timer to null is what onDestroy's null check relies on after a lost round.
        timer.cancel();
        timer = null;
        // With start_flg_c false, onTouchEvent ignores touches and any tick task still queued
        // skips changePosC.
        start_flg_c = false;
        try {
            // Sleeps the calling thread, the main thread when reached from a tick, for one second
            // before the views change.
            TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Show StartLayout and highScoreLabel
        startGameBtnC.setVisibility(View.VISIBLE);
        highScoreLabelC.setVisibility(View.VISIBLE);
        quitBtnStartLayoutC.setVisibility(View.VISIBLE);
        backToEnglishTopicsBtnC.setVisibility(View.VISIBLE);
        gameOverTextC.setVisibility(View.VISIBLE);
        sadImageC.setVisibility(View.VISIBLE);
        collectColorsText.setVisibility(View.INVISIBLE);
        pauseImageC.setVisibility(View.INVISIBLE);
        bucketColor.setVisibility(View.INVISIBLE);
        blueC.setVisibility(View.INVISIBLE);
        greenC.setVisibility(View.INVISIBLE);
        redC.setVisibility(View.INVISIBLE);
        orangeC.setVisibility(View.INVISIBLE);
        blackC.setVisibility(View.INVISIBLE);
        pinkC.setVisibility(View.INVISIBLE);
        purpleC.setVisibility(View.INVISIBLE);
        greyC.setVisibility(View.INVISIBLE);
        yellowC.setVisibility(View.INVISIBLE);

        wrongOneC.setVisibility(View.INVISIBLE);
        wrongTwoC.setVisibility(View.INVISIBLE);
        wrongThreeC.setVisibility(View.INVISIBLE);

        // Show Last Score

        highScoreLabelC.setText("Score:" + scoreC);
        // The score label keeps the final score while the bucket and every item are hidden.
        scoreLabelC.setText("Score : " + scoreC);
        lifeLabelC.setText("X" + lifeC);

        // Common.currentUser and the category fields are shared with other screens; this sets the
        // category to the Colors id before building the record.
        if(Common.currentUser !=null){
        Common.categoryId = "05";
        Common.categoryName = "Colors";

        // The child key joins user name and category id; for a user named user42 it is user42_05.
        // setValue replaces whatever is stored there, so the node holds the latest round's score,
        // not the best one.
        category_score.child(String.format("%s_%s",Common.currentUser.getUserName(),Common.categoryId))
                .setValue(new CategoryScore(String.format("%s_%s",Common.currentUser.getUserName(),Common.categoryId),
                        Common.currentUser.getUserName(),
                        String.valueOf(scoreC),
                        Common.categoryId,
                        Common.categoryName));

        } else {
            // With no current user the score is only shown, never stored.
            highScoreLabelC.setText("Score:" + scoreC);
        }
    }

    /**
     * Only touches not taken by a child view reach the activity here. ACTION_DOWN and ACTION_UP
     * flip the bucket direction; other actions, such as moves, leave the flag as it was.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch screen check.
        if (start_flg_c) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                action_flg_c = true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                action_flg_c = false;
            }
        }
        // Returns true whether or not a round is running.
        return true;
    }

    /**
     * True when the point lies within the bucket's width and between the bucket's top and the
     * frame bottom. With the bucket at X 400, width 200 and top 900 in a 1000 px frame, (450, 950)
     * is a catch; (450, 1005) is not, being below the frame.
     */
    public boolean hitChecker(float x, float y) {
        if (bucketColorX <= x && x <= bucketColorX + bucketSizeC
                && bucketColorY <= y && y <= frameHeightC) {
            return true;
        }
        return false;
    }

    /**
     * Click handler for the start button. It zeroes all counters, start flags and appear flags,
     * hides the start layout, reads sizes on first use, puts the bucket at the left edge, resets
     * score, lives and the spawn clock, and starts the 20 ms tick timer.
     */
    public void startGameColor(View view) {

        soundC.playSoundClick();

        // Zeroing every counter and start flag leaves only blue able to spawn, so each round
        // begins the chain from the start.
        black = 0;
        blue = 0;
        green = 0;
        orange = 0;
        grey = 0;
        red = 0;
        purple = 0;
        pink = 0;
        yellow = 0;

        wrongOne = 0;
        wrongTwo = 0;
        wrongThree = 0;

        start_green = false;
        start_black = false;
        start_grey = false;
        start_pink = false;
        start_purple = false;
        start_wrong_two = false;
        start_wrong_one = false;
        start_yellow = false;
        start_orange = false;
        start_red = false;
        start_wrong_three = false;

        // Setting start_flg_c before the timer starts lets the very first tick through the task's
        // check.
        start_flg_c = true;
        appearing = true;
        pause_flag_c = false;


        startGameBtnC.setVisibility(View.INVISIBLE);
        highScoreLabelC.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutC.setVisibility(View.INVISIBLE);
        backToEnglishTopicsBtnC.setVisibility(View.INVISIBLE);
        informationTextC.setVisibility(View.INVISIBLE);
        gameOverTextC.setVisibility(View.INVISIBLE);
        sadImageC.setVisibility(View.INVISIBLE);
        collectColorsText.setVisibility(View.INVISIBLE);
        colorText.setVisibility(View.INVISIBLE);

        appear_flg_blue_c = false;
        appear_flg_green_c = false;
        appear_flg_black_c = false;
        appear_flg_grey_c = false;
        appear_flg_orange_c =false;
        appear_flg_red_c = false;
        appear_flg_purple_c = false;
        appear_flg_pink_c = false;
        appear_flg_yellow_c = false;
        pause_flag_c = false;
        appear_flg_wrong_one_c = false;
    appear_flg_wrong_two_c = false;
      appear_flg_wrong_three_c = false;
        pauseLayoutC.setVisibility(View.INVISIBLE);
        pauseImageC.setClickable(true);

        // Sizes are read once, after the first layout. They stay cached for later rounds.
        if (frameHeightC == 0) {

            // Get FrameLayout size.
            frameHeightC = gameFrameC.getHeight();
            // Sizes are read here rather than in onCreate because views report 0 before their
            // first layout pass, and this runs on a click after layout. If the frame still
            // reported 0 height, the test above would read the sizes again next round.
            frameWidthC = gameFrameC.getWidth();
            initialFrameWidthC = frameWidthC;
            scoreLabelC.setVisibility(View.VISIBLE);

            // Get bucketColor size.
            bucketSizeC = bucketColor.getWidth();

            // Get bucketColor position.
            bucketColorX = bucketColor.getX();
            // This is the only place bucketColorY is set, and it fixes the top edge hitChecker
            // tests against.
            bucketColorY = bucketColor.getY();


        }

        // Move to the initial position.
        bucketColor.setX(0.0f);
        // bucketColorX must match the view's X here, or the first tick would move the bucket from
        // the stale position read above.
        bucketColorX = 0;
        // Each item's Y is set to −20 when it spawns, so these positions last only until then.
        blackC.setY(300.0f);

        blueC.setY(300.0f);
        greenC.setY(300.0f);
        greyC.setY(300.0f);
        orangeC.setY(300.0f);
        redC.setY(300.0f);
        purpleC.setY(300.0f);
        pinkC.setY(300.0f);
        yellowC.setY(300.0f);

        wrongOneC.setY(300.0f);
        wrongTwoC.setY(300.0f);
        wrongThreeC.setY(300.0f);

        // Store initial position.
        blackCY = blackC.getY();
        greenCY = greenC.getY();
        greyCY = greyC.getY();
        orangeCY = orangeC.getY();
        pinkCY = pinkC.getY();
        yellowCY = yellowC.getY();
        blueCY = blueC.getY();
        redCY = redC.getY();
        purpleCY = purpleC.getY();

        wrongOneCY = wrongOneC.getY();
        wrongTwoCY = wrongTwoC.getY();
        wrongThreeCY = wrongThreeC.getY();
        // Make Invisible.
        bucketColor.setVisibility(View.VISIBLE);
        blackC.setVisibility(View.INVISIBLE);
        redC.setVisibility(View.INVISIBLE);
        greyC.setVisibility(View.INVISIBLE);
        greenC.setVisibility(View.INVISIBLE);
        purpleC.setVisibility(View.INVISIBLE);
        pinkC.setVisibility(View.INVISIBLE);
        yellowC.setVisibility(View.INVISIBLE);
        orangeC.setVisibility(View.INVISIBLE);
        blueC.setVisibility(View.INVISIBLE);
        wrongTwoC.setVisibility(View.INVISIBLE);
        wrongOneC.setVisibility(View.INVISIBLE);
        wrongThreeC.setVisibility(View.INVISIBLE);

        // Initialize the scoreC.timeCountC,lifeC.
        timeCountC = 0;
        // Restarting timeCounttC at 0 restarts every spawn schedule, so the first blue again comes
        // on tick 20.
        timeCounttC = 0;

        scoreC = 0;
        scoreLabelC.setText("Score : 0");

        // Three lives: the third wrong catch ends the round.
        lifeC = 3;
        lifeLabelC.setText("X5");
        pauseImageC.setClickable(true);
        pauseImageC.setVisibility(View.VISIBLE);

        // Moves the falling colors and the bucket every 20ms.
        timer = new Timer();
        // Delay 0 and period 20 run the task at once and then every 20 ms on the Timer's own
        // thread, which must not change views, hence the post to the handler.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // After a game over the task still runs until the cancel takes effect; this check
                // keeps it from posting changePosC then.
                if (start_flg_c) {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosC();
                        }
                    });
                }
            }
        }, 0, 20);
    }

    /**
     * Click handler for the pause menu's restart button. It performs the same reset and timer
     * start as startGameColor, step for step, so a change to one should be made in the other too.
     */
    public void restartGameColor(View view) {

        soundC.playSoundClick();

        black = 0;
        blue = 0;
        green = 0;
        orange = 0;
        grey = 0;
        red = 0;
        purple = 0;
        pink = 0;
        yellow = 0;

        wrongOne = 0;
        wrongTwo = 0;
        wrongThree = 0;

        start_green = false;
        start_black = false;
        start_grey = false;
        start_pink = false;
        start_purple = false;
        start_wrong_two = false;
        start_wrong_one = false;
        start_yellow = false;
        start_orange = false;
        start_red = false;
        start_wrong_three = false;

        start_flg_c = true;
        appearing = true;
        pause_flag_c = false;


        startGameBtnC.setVisibility(View.INVISIBLE);
        highScoreLabelC.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutC.setVisibility(View.INVISIBLE);
        backToEnglishTopicsBtnC.setVisibility(View.INVISIBLE);
        informationTextC.setVisibility(View.INVISIBLE);
        gameOverTextC.setVisibility(View.INVISIBLE);
        sadImageC.setVisibility(View.INVISIBLE);
        collectColorsText.setVisibility(View.INVISIBLE);
        colorText.setVisibility(View.INVISIBLE);

        appear_flg_blue_c = false;
        appear_flg_green_c = false;
        appear_flg_black_c = false;
        appear_flg_grey_c = false;
        appear_flg_orange_c =false;
        appear_flg_red_c = false;
        appear_flg_purple_c = false;
        appear_flg_pink_c = false;
        appear_flg_yellow_c = false;
        pause_flag_c = false;
        appear_flg_wrong_one_c = false;
        appear_flg_wrong_two_c = false;
        appear_flg_wrong_three_c = false;
        pauseLayoutC.setVisibility(View.INVISIBLE);
        pauseImageC.setClickable(true);

        // Sizes read in an earlier round stay in place, so this branch runs only if no round has
        // read them yet.
        if (frameHeightC == 0) {

            // Get FrameLayout size.
            frameHeightC = gameFrameC.getHeight();
            frameWidthC = gameFrameC.getWidth();
            initialFrameWidthC = frameWidthC;
            scoreLabelC.setVisibility(View.VISIBLE);

            // Get bucketColor size.
            bucketSizeC = bucketColor.getWidth();

            // Get bucketColor position.
            bucketColorX = bucketColor.getX();
            bucketColorY = bucketColor.getY();


        }

        // Move to the initial position.
        bucketColor.setX(0.0f);
        bucketColorX = 0;
        blackC.setY(300.0f);

        blueC.setY(300.0f);
        greenC.setY(300.0f);
        greyC.setY(300.0f);
        orangeC.setY(300.0f);
        redC.setY(300.0f);
        purpleC.setY(300.0f);
        pinkC.setY(300.0f);
        yellowC.setY(300.0f);

        wrongOneC.setY(300.0f);
        wrongTwoC.setY(300.0f);
        wrongThreeC.setY(300.0f);

        // Store initial position.
        blackCY = blackC.getY();
        greenCY = greenC.getY();
        greyCY = greyC.getY();
        orangeCY = orangeC.getY();
        pinkCY = pinkC.getY();
        yellowCY = yellowC.getY();
        blueCY = blueC.getY();
        redCY = redC.getY();
        purpleCY = purpleC.getY();

        wrongOneCY = wrongOneC.getY();
        wrongTwoCY = wrongTwoC.getY();
        wrongThreeCY = wrongThreeC.getY();
        // Make Invisible.
        bucketColor.setVisibility(View.VISIBLE);
        blackC.setVisibility(View.INVISIBLE);
        redC.setVisibility(View.INVISIBLE);
        greyC.setVisibility(View.INVISIBLE);
        greenC.setVisibility(View.INVISIBLE);
        purpleC.setVisibility(View.INVISIBLE);
        pinkC.setVisibility(View.INVISIBLE);
        yellowC.setVisibility(View.INVISIBLE);
        orangeC.setVisibility(View.INVISIBLE);
        blueC.setVisibility(View.INVISIBLE);
        wrongTwoC.setVisibility(View.INVISIBLE);
        wrongOneC.setVisibility(View.INVISIBLE);
        wrongThreeC.setVisibility(View.INVISIBLE);

        // Initialize the scoreC.timeCountC,lifeC.
        timeCountC = 0;
        timeCounttC = 0;

        scoreC = 0;
        scoreLabelC.setText("Score : 0");

        lifeC = 3;
        lifeLabelC.setText("X5");
        pauseImageC.setClickable(true);
        pauseImageC.setVisibility(View.VISIBLE);

        // Moves the falling colors and the bucket every 20ms.
        timer = new Timer();
        // Starts the tick timer the same way as startGameColor; pause has already cancelled the
        // old one when this runs from the pause menu.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (start_flg_c) {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosC();
                        }
                    });
                }
            }
        }, 0, 20);

    }

    /**
     * Click handler for the pause icon. It cancels the tick timer and shows the pause menu; the
     * round's state stays in the fields, so continuing resumes exactly where it stopped.
     */
    public void pauseBtnC(View v) {
        soundC.playSoundPaused();

        // Stop the timer.
        timer.cancel();
        timer = null;
        onPause();

        // Making the pause icon unclickable prevents a second pause, which would call cancel on
        // the null timer.
        pauseLayoutC.setVisibility(View.VISIBLE);
        pauseImageC.setClickable(false);

        // The three menu listeners are attached on every pause; each setOnClickListener call
        // replaces the listener set on the previous pause.
        continueButtonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundC.playSoundPaused();

                // Start the timer.
                timer = new Timer();
                // Unlike the start timers, this task posts each tick without checking start_flg_c,
                // and timeCounttC continues from its paused value so spawn schedules pick up in
                // step.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                changePosC();
                            }
                        });
                    }
                }, 0, 20);

                pauseLayoutC.setVisibility(View.INVISIBLE);
                pauseImageC.setVisibility(View.VISIBLE);
                pauseImageC.setClickable(true);
            }
        });
        // Sends the task to the background, then ends the whole process.
        exitButtonPauseC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundC.playSoundClick();
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });

        // Opens the topics screen without finishing this one; the timer stays stopped because the
        // pause cancelled it.
        backButtonPauseC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundC.playSoundClick();
                // Re-reads the extra, with the same non-null extras requirement as onCreate.
                boyOrGirl = getIntent().getExtras().getBoolean("Boy");
                if (boyOrGirl) {
                    Intent intent = new Intent(ColorsActivity.this, EnglishTopicsBoy.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ColorsActivity.this, EnglishTopics.class);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Click handler on the start layout; it ends the process the same way as the pause menu's exit
     * button.
     */
    public void quitGameColor(View view) {
        soundC.playSoundClick();

        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }



    /**
     * Empty and without a call to super, so the system back press does nothing here; leaving the
     * screen goes through the on-screen buttons.
     */
    @Override

    public void onBackPressed() {

    }

    /**
     * Click handler on the start layout. It opens the topics screen matching the Boy extra and
     * leaves this activity in the back stack.
     */
    public void backToEnglishTopicsC(View view) {
        soundC.playSoundClick();

        boyOrGirl = getIntent().getExtras().getBoolean("Boy");
        if (boyOrGirl) {
            startActivity(new Intent(this, EnglishTopicsBoy.class));
        } else {
            startActivity(new Intent(this, EnglishTopics.class));
        }

    }

    /**
     * The tick timer runs on its own thread, so it is stopped with the screen, whether the screen
     * closes after a win or is left in the middle of a round.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null after a pause or a lost round, hence the check before cancelling.
        if (timer != null) {
            timer.cancel();
        }
    }
}
