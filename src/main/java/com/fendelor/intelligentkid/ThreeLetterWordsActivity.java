/*
 * Runs a catching game in which word images fall down the game frame and the player steers a
 * bucket to catch them. A java.util.Timer fires every 20 ms and posts changePosTLW to the main
 * thread. Each tick spawns, moves and hit-tests every falling image, then moves the bucket by
 * touch state and refreshes the score and life labels. Spawns are chained: each word unlocks the
 * next once it has appeared twice, and two of the images cost a life instead of scoring. A round
 * begins in startGameThreeLetterWords or restartGameThreeLetterWords and ends either in
 * gameOverTLW, which saves the score to Firebase for a logged-in user when lives reach zero, or in
 * a jump to ContratzAll once the score passes 300; pausing cancels the timer and the continue
 * button builds a new one.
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
 * All game state lives in fields shared by the timer-driven tick on the main thread and the button
 * handlers, so every start path must reset the same set of fields before scheduling a new timer.
 */
public class ThreeLetterWordsActivity extends AppCompatActivity {
    /**
     * Recreated on every start, restart and continue; pause and game over cancel it and set it to
     * null, which is why onDestroy checks for null.
     */
    private Timer timert;
    /**
     * Built on the main thread when the activity is constructed, so runnables posted from the
     * timer thread run where views may be touched.
     */
    private Handler handlert = new Handler();
    /**
     * True only while a round is running; it gates touch handling and the ticks scheduled by the
     * start methods.
     */
    private boolean start_flg_tlw = false;
    /**
     * True while a finger is down on the screen, which moves the bucket right; false moves it
     * left.
     */
    private boolean action_flg_tlw = false;

    /**
     * Each appear flag is true while that word is falling; the spawn check only fires when its
     * flag is false, so a word never has two copies on screen.
     */
    private boolean appear_flg_tap_tlw = false;
    private boolean appear_flg_app_tlw = false;
    private boolean appear_flg_add_tlw = false;
    private boolean appear_flg_imj_tlw = false;
    private boolean appear_flg_bag_tlw = false;
    private boolean appear_flg_big_tlw = false;
    private boolean appear_flg_cat_tlw = false;
    private boolean appear_flg_xyn_tlw = false;
    private boolean appear_flg_dad_tlw = false;
    private boolean appear_flg_egg_tlw = false;


    private FrameLayout gameFrameTLW;
    /**
     * Read once from the laid-out views on the first start, and reused for every later round while
     * frameHeightTLW stays nonzero.
     */
    private int frameHeightTLW, frameWidthTLW, bucketSizeTLW, initialFrameWidthTLW;

    private ImageView bucketThreeLetterWords, xynTLW, dadTLW, eggTLW;
    private ImageView appTLW, addTLW, bagTLW, bigTLW, catTLW, tapTLW, imjTLW;
    private TextView scoreLabelTLW, lifeLabelTLW, threeLetterWordText, highScoreLabelTLW,collectTLWText;
    private Drawable imageBucketLeft,imageBucketRight;

    private float bucketTLWX, bucketTLWY;
    private float tapTLWX, tapTLWY;
    private float appTLWX, appTLWY;
    private float addTLWX, addTLWY;
    private float imjTLWX, imjTLWY;
    private float bagTLWX, bagTLWY;
    private float bigTLWX, bigTLWY;
    private float catTLWX, catTLWY;
    private float eggTLWX, eggTLWY;
    private float dadTLWX, dadTLWY;
    private float xynTLWX, xynTLWY;

    private int timeCountTLW, scoreTLW, lifeTLW;

    private TextView pausedTitleTLW, gameOverTextTLW, informationTextTLW;
    private Button startGameBtnTLW, restartButtonTLW, backToEnglishTopicsBtnTLW,quitBtnStartLayoutTLW;
    private SoundPlayer soundTLW;

    /**
     * appearing is cleared on a win so any tick still queued spawns nothing new.
     */
    private boolean pause_flag_tlw = false,appearing = true;

    private LinearLayout pauseLayoutTLW, startLayoutTLW;
    private Button continueButtonTLW, backButtonPauseTLW, exitButtonPauseTLW;

    /**
     * Advances by 50 each tick; the spawn checks test it modulo 1000, 5000 and so on to space out
     * spawns.
     */
    private int timeCounttTLW;
    private ImageView pauseImageTLW,sadImageTLW;

    private boolean start_tap = false, start_app = false,start_dad = false,start_big = false,start_bag = false,start_cat = false,start_egg = false,start_xyn = false,start_imj = false,start_add = false; // user can't play with second word if he/she didn't collect the first one

    FirebaseDatabase database;
    DatabaseReference category_score;
    private boolean game_finish_flag_tlw = false;

    /**
     * Per-word spawn counters; a word spawns at most three times until the word before it in the
     * chain zeroes its counter again.
     */
    private int app = 0,tap = 0,dad = 0,bag = 0,big = 0,add = 0,egg = 0,xyn = 0,imj = 0,cat = 0;

    private AdView mAdView;

    /**
     * Taken from the launching intent's "Boy" extra and passed on to every screen this activity
     * opens.
     */
    private boolean boyOrGirl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_letter_words);


                database = FirebaseDatabase.getInstance();
        // Game-over scores are written under this node, keyed per user and category.
        category_score = database.getReference("Category_Score");
        gameFrameTLW = findViewById(R.id.game_frame_tlw);
        bucketThreeLetterWords = findViewById(R.id.bucket_words);

        appTLW = findViewById(R.id.app_tlw);
        tapTLW = findViewById(R.id.tap_tlw);
        bagTLW = findViewById(R.id.bag_tlw);
        bigTLW = findViewById(R.id.big_tlw);
        catTLW = findViewById(R.id.cat_tlw);
        dadTLW = findViewById(R.id.dad_tlw);
        eggTLW = findViewById(R.id.egg_tlw);
        addTLW = findViewById(R.id.add_tlw);
        xynTLW = findViewById(R.id.xyn_tlw);
        imjTLW = findViewById(R.id.imj_tlw);
        scoreLabelTLW = findViewById(R.id.score_label_tlw);
        lifeLabelTLW = findViewById(R.id.life_label_tlw);
        pauseImageTLW = findViewById(R.id.pause_btn_tlw);

        threeLetterWordText = findViewById(R.id.one_plus_one_tlw);
        pauseLayoutTLW = findViewById(R.id.pause_menu_layout_tlw);
        continueButtonTLW = findViewById(R.id.continue_btn_tlw);
        backButtonPauseTLW = findViewById(R.id.back_btn_tlw);
        exitButtonPauseTLW = findViewById(R.id.exit_btn_tlw);
        restartButtonTLW = findViewById(R.id.restart_btn_tlw);
        pausedTitleTLW = findViewById(R.id.game_paused_title_tlw);

        startGameBtnTLW = findViewById(R.id.start_game_tlw);
        startLayoutTLW = findViewById(R.id.start_layout_tlw);
        backToEnglishTopicsBtnTLW = findViewById(R.id.back_to_english_topics_tlw);
        quitBtnStartLayoutTLW = findViewById(R.id.quit_btn_start_layout_tlw);

        highScoreLabelTLW = findViewById(R.id.high_score_label_tlw);
        informationTextTLW = findViewById(R.id.information_text_view_tlw);
        collectTLWText = findViewById(R.id.collect_the_tlw_text);
        gameOverTextTLW = findViewById(R.id.game_over_text_tlw);
        sadImageTLW = findViewById(R.id.sad_imoji_tlw);

        // The launching intent must carry extras, or getExtras returns null here; a missing "Boy"
        // key reads as false and selects the girl bucket.
        boyOrGirl = getIntent().getExtras().getBoolean("Boy");

        if(boyOrGirl) {
            imageBucketLeft = getResources().getDrawable( R.drawable.bucket_boy); }
        else{ imageBucketLeft = getResources().getDrawable( R.drawable.bucket_girl); }

        // Every sound in the game, from clicks to word names, is played through this one player.
        soundTLW = new SoundPlayer(this);

        // Admob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Loads a banner ad into the layout's ad view once, when the screen is created.
        mAdView = findViewById(R.id.adViewTLW);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }
    // Change the position of the game boxes
    public void changePosTLW() {
        timeCountTLW += 20;
        // At 50 per tick, a modulo-1000 check is true every 20th tick, that is every 400 ms, and a
        // modulo-5000 check every 100th tick, every 2 s.
        timeCounttTLW += 50;



        // the 1st box
        if (!appear_flg_tap_tlw && timeCounttTLW % 1000 == 0)  {
            if (tap < 3 && appearing) {
                appear_flg_tap_tlw = true;
                tap++;
                if (tap == 2) {
                    app = 0;
                    start_app = true;
                }
            }
            tapTLWY = -20;
            tapTLWX = (float) Math.floor(Math.random() * (frameWidthTLW - tapTLW.getWidth()));
        }
        if (appear_flg_tap_tlw) {
            // Falls 5 px per tick, about 250 px per second; starting at -20 on a 1000 px frame, it
            // passes the bottom after 205 ticks, roughly 4.1 s.
            tapTLWY += 5;
            tapTLW.setVisibility(View.VISIBLE);
            // The probe point is offset by half the width on both axes, so it is the image centre
            // only when the image is square.
            if (hitChecker(tapTLWX + tapTLW.getWidth() / 2, tapTLWY + tapTLW.getWidth() / 2)) {
                soundTLW.playSoundTap();
                // Moving the word below the frame lets the bottom check further down clear its
                // flag in the same tick, so a caught word disappears and can spawn again.
                tapTLWY = frameHeightTLW + 30;
                scoreTLW += 10;

                threeLetterWordText.setVisibility(View.VISIBLE);
                threeLetterWordText.setText("Tap");
                // A fresh Handler, created on the main thread, blanks the caption after 2 s; each
                // catch posts its own blanking runnable, so overlapping catches can each clear the
                // text.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        threeLetterWordText.setText("");
                    }
                }, 2000);

                // Each catch adds 10, so the 31st catch (310) is the first to pass 300. The timer
                // is cancelled before the next screen starts, and the clear-task flag removes this
                // screen from the task.
                if (scoreTLW > 300) {
                    bucketThreeLetterWords.setVisibility(View.INVISIBLE);
                    Intent toNewIntent = new Intent(this, ContratzAll.class);
                    toNewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    toNewIntent.putExtra("Boy", boyOrGirl);
                    timert.cancel();
                    startActivity(toNewIntent);
                    appearing = false;
                }

            }
            if (tapTLWY > frameHeightTLW) {
                appear_flg_tap_tlw = false;
            }
            tapTLW.setX(tapTLWX);
            tapTLW.setY(tapTLWY);
        }
// the 2nd box
        if (!appear_flg_app_tlw && timeCounttTLW % 5000 == 0 && start_app) {
            if (app < 3 && appearing) {
                appear_flg_app_tlw = true;
                app++;
                if (app == 2) {
                    add = 0;
                    start_add = true;
                }
            }
            appTLWY = -20;
            appTLWX = (float) Math.floor(Math.random() * (frameWidthTLW - appTLW.getWidth()));
        }
        if (appear_flg_app_tlw) {
            appTLWY += 5;
            appTLW.setVisibility(View.VISIBLE);
            if (hitChecker(appTLWX + appTLW.getWidth() / 2, appTLWY + appTLW.getWidth() / 2)) {
                soundTLW.playSoundApp();
                appTLWY = frameHeightTLW + 30;
                scoreTLW += 10;

                threeLetterWordText.setVisibility(View.VISIBLE);
                threeLetterWordText.setText("App");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        threeLetterWordText.setText("");
                    }
                }, 2000);

                if (scoreTLW > 300) {
                    bucketThreeLetterWords.setVisibility(View.INVISIBLE);
                    Intent toNewIntent = new Intent(this, ContratzAll.class);
                    toNewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    toNewIntent.putExtra("Boy", boyOrGirl);
                    timert.cancel();
                    startActivity(toNewIntent);
                    appearing = false;
                }

            }
            if (appTLWY > frameHeightTLW) {
                appear_flg_app_tlw = false;
            }
            appTLW.setX(appTLWX);
            appTLW.setY(appTLWY);
        }
        // the 3rd box
        if (!appear_flg_add_tlw && timeCounttTLW % 1000 == 0 && start_add) {
            if (add < 3 && appearing) {
                appear_flg_add_tlw = true;
                add++;
                if (add == 2) {
                    imj = 0;
                    start_imj = true;
                }
            }
            addTLWY = -20;
            addTLWX = (float) Math.floor(Math.random() * (frameWidthTLW - addTLW.getWidth()));
        }
        if (appear_flg_add_tlw) {
            addTLWY += 5;
            addTLW.setVisibility(View.VISIBLE);
            if (hitChecker(addTLWX + addTLW.getWidth() / 2, addTLWY + addTLW.getWidth() / 2)) {
                soundTLW.playSoundAdd();
                addTLWY = frameHeightTLW + 30;
                scoreTLW += 10;

                threeLetterWordText.setVisibility(View.VISIBLE);
                threeLetterWordText.setText("Add");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        threeLetterWordText.setText("");
                    }
                }, 2000);

                if (scoreTLW > 300) {
                    bucketThreeLetterWords.setVisibility(View.INVISIBLE);
                    Intent toNewIntent = new Intent(this, ContratzAll.class);
                    toNewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    toNewIntent.putExtra("Boy", boyOrGirl);
                    timert.cancel();
                    startActivity(toNewIntent);
                    appearing = false;
                }

            }
            if (addTLWY > frameHeightTLW) {
                appear_flg_add_tlw = false;
            }
            addTLW.setX(addTLWX);
            addTLW.setY(addTLWY);
        }
// The 4th box Enemy
        if (!appear_flg_imj_tlw && timeCounttTLW % 7000 == 0 && start_imj) {
            if (imj < 3 && appearing) {
                appear_flg_imj_tlw = true;
                imj++;
                if (imj == 2) {
                    bag = 0;
                    start_bag = true;
                }
            }
            imjTLWY = -20;
            imjTLWX = (float) Math.floor(Math.random() * (frameWidthTLW - imjTLW.getWidth()));
        }
        if (appear_flg_imj_tlw) {
            imjTLWY += 5;
            imjTLW.setVisibility(View.VISIBLE);
            if (hitChecker(imjTLWX + imjTLW.getWidth() / 2, imjTLWY + imjTLW.getWidth() / 2)) {
                soundTLW.playSoundEnemy();
                imjTLWY = frameHeightTLW + 30;
                // With three lives set at the start of a round, the third enemy hit ends the
                // round; the return skips the rest of this tick, including the bucket move and
                // label refresh.
                lifeTLW--;
                if (lifeTLW == 0) {
                    gameOverTLW();
                    return;
                }
            }
            if (imjTLWY > frameHeightTLW) {
                appear_flg_imj_tlw = false;
            }
            imjTLW.setX(imjTLWX);
            imjTLW.setY(imjTLWY);
        }

// the 5th box
        if (!appear_flg_bag_tlw && timeCounttTLW % 1000 == 0 && start_bag) {
            if (bag < 3 && appearing) {
                appear_flg_bag_tlw = true;
                bag++;
                if (bag == 2) {
                    big = 0;
                    start_big = true;
                }
            }
            bagTLWY = -20;
            bagTLWX = (float) Math.floor(Math.random() * (frameWidthTLW - bagTLW.getWidth()));
        }
        if (appear_flg_bag_tlw) {
            bagTLWY += 5;
            bagTLW.setVisibility(View.VISIBLE);
            if (hitChecker(bagTLWX + bagTLW.getWidth() / 2, bagTLWY + bagTLW.getWidth() / 2)) {
                soundTLW.playSoundBag();
                bagTLWY = frameHeightTLW + 30;
                scoreTLW += 10;

                threeLetterWordText.setVisibility(View.VISIBLE);
                threeLetterWordText.setText("Bag");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        threeLetterWordText.setText("");
                    }
                }, 2000);

                if (scoreTLW > 300) {
                    bucketThreeLetterWords.setVisibility(View.INVISIBLE);
                    Intent toNewIntent = new Intent(this, ContratzAll.class);
                    toNewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    toNewIntent.putExtra("Boy", boyOrGirl);
                    timert.cancel();
                    startActivity(toNewIntent);
                    appearing = false;
                }

            }
            if (bagTLWY > frameHeightTLW) {
                appear_flg_bag_tlw = false;
            }
            bagTLW.setX(bagTLWX);
            bagTLW.setY(bagTLWY);
        }
        // the 6th box
        if (!appear_flg_big_tlw && timeCounttTLW % 5000 == 0 && start_big) {
            if (big < 3 && appearing) {
                appear_flg_big_tlw = true;
                big++;
                if (big == 2) {
                    cat = 0;
                    start_cat = true;
                }
            }
            bigTLWY = -20;
            bigTLWX = (float) Math.floor(Math.random() * (frameWidthTLW - bigTLW.getWidth()));
        }
        if (appear_flg_big_tlw) {
            bigTLWY += 5;
            bigTLW.setVisibility(View.VISIBLE);
            if (hitChecker(bigTLWX + bigTLW.getWidth() / 2, bigTLWY + bigTLW.getWidth() / 2)) {
                soundTLW.playSoundBig();
                bigTLWY = frameHeightTLW + 30;
                scoreTLW += 10;

                threeLetterWordText.setVisibility(View.VISIBLE);
                threeLetterWordText.setText("Big");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        threeLetterWordText.setText("");
                    }
                }, 2000);

                if (scoreTLW > 300) {
                    bucketThreeLetterWords.setVisibility(View.INVISIBLE);
                    Intent toNewIntent = new Intent(this, ContratzAll.class);
                    toNewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    toNewIntent.putExtra("Boy", boyOrGirl);
                    timert.cancel();
                    startActivity(toNewIntent);
                    appearing = false;
                }

            }
            if (bigTLWY > frameHeightTLW) {
                appear_flg_big_tlw = false;
            }
            bigTLW.setX(bigTLWX);
            bigTLW.setY(bigTLWY);
        }
        // the 7th box
        if (!appear_flg_cat_tlw && timeCounttTLW % 15000 == 0 && start_cat) {
            if (cat < 3 && appearing) {
                appear_flg_cat_tlw = true;
                cat++;
                if (cat == 2) {
                    xyn = 0;
                    start_xyn = true;
                }
            }
            catTLWY = -20;
            catTLWX = (float) Math.floor(Math.random() * (frameWidthTLW - catTLW.getWidth()));
        }
        if (appear_flg_cat_tlw) {
            catTLWY += 5;
            catTLW.setVisibility(View.VISIBLE);
            if (hitChecker(catTLWX + catTLW.getWidth() / 2, catTLWY + catTLW.getWidth() / 2)) {
                soundTLW.playSoundCat();
                catTLWY = frameHeightTLW + 30;
                scoreTLW += 10;

                threeLetterWordText.setVisibility(View.VISIBLE);
                threeLetterWordText.setText("Cat");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        threeLetterWordText.setText("");
                    }
                }, 2000);

                if (scoreTLW > 300) {
                    bucketThreeLetterWords.setVisibility(View.INVISIBLE);
                    Intent toNewIntent = new Intent(this, ContratzAll.class);
                    toNewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    toNewIntent.putExtra("Boy", boyOrGirl);
                    timert.cancel();
                    startActivity(toNewIntent);
                    appearing = false;
                }

            }
            if (catTLWY > frameHeightTLW) {
                appear_flg_cat_tlw = false;
            }
            catTLW.setX(catTLWX);
            catTLW.setY(catTLWY);
        }
// The 8th box Enemy
        if (!appear_flg_xyn_tlw && timeCounttTLW % 9000 == 0 && start_xyn) {
            if (xyn < 3 && appearing) {
                appear_flg_xyn_tlw = true;
                xyn++;
                if (xyn == 2) {
                    dad = 0;
                    start_dad= true;
                }
            }
            xynTLWY = -20;
            xynTLWX = (float) Math.floor(Math.random() * (frameWidthTLW - xynTLW.getWidth()));
        }
        if (appear_flg_xyn_tlw) {
            xynTLWY += 5;
            xynTLW.setVisibility(View.VISIBLE);
            if (hitChecker(xynTLWX + xynTLW.getWidth() / 2, xynTLWY + xynTLW.getWidth() / 2)) {
                soundTLW.playSoundEnemy();
                xynTLWY = frameHeightTLW + 30;
                lifeTLW--;
                if (lifeTLW == 0) {
                    gameOverTLW();
                    return;
                }
            }
            if (xynTLWY > frameHeightTLW) {
                appear_flg_xyn_tlw = false;
            }
            xynTLW.setX(xynTLWX);
            xynTLW.setY(xynTLWY);
        }

        // the 9th box
        if (!appear_flg_dad_tlw && timeCounttTLW % 1000 == 0 && start_dad) {
            if (dad < 3 && appearing) {
                appear_flg_dad_tlw = true;
                dad++;
                if (dad == 2) {
                    egg = 0;
                    start_egg = true;
                }
            }
            dadTLWY = -20;
            dadTLWX = (float) Math.floor(Math.random() * (frameWidthTLW - dadTLW.getWidth()));
        }
        if (appear_flg_dad_tlw) {
            dadTLWY += 5;
            dadTLW.setVisibility(View.VISIBLE);
            if (hitChecker(dadTLWX + dadTLW.getWidth() / 2, dadTLWY + dadTLW.getWidth() / 2)) {
                soundTLW.playSoundDad();
                dadTLWY = frameHeightTLW + 30;
                scoreTLW += 10;

                threeLetterWordText.setVisibility(View.VISIBLE);
                threeLetterWordText.setText("Dad");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        threeLetterWordText.setText("");
                    }
                }, 2000);

                if (scoreTLW > 300) {
                    bucketThreeLetterWords.setVisibility(View.INVISIBLE);
                    Intent toNewIntent = new Intent(this, ContratzAll.class);
                    toNewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    toNewIntent.putExtra("Boy", boyOrGirl);
                    timert.cancel();
                    startActivity(toNewIntent);
                    appearing = false;
                }

            }
            if (dadTLWY > frameHeightTLW) {
                appear_flg_dad_tlw = false;
            }
            dadTLW.setX(dadTLWX);
            dadTLW.setY(dadTLWY);
        }


        // the 10th box
        if (!appear_flg_egg_tlw && timeCounttTLW % 5000 == 0 && start_egg) {
            if (egg < 3 && appearing) {
                appear_flg_egg_tlw = true;
                egg++;
                if (egg == 2) {
                    tap = 0;
                    start_tap = true;
                }
            }
            eggTLWY = -20;
            eggTLWX = (float) Math.floor(Math.random() * (frameWidthTLW - eggTLW.getWidth()));
        }
        if (appear_flg_egg_tlw) {
            eggTLWY += 5;
            eggTLW.setVisibility(View.VISIBLE);
            if (hitChecker(eggTLWX + eggTLW.getWidth() / 2, eggTLWY + eggTLW.getWidth() / 2)) {
                soundTLW.playSoundEgg();
                eggTLWY = frameHeightTLW + 30;
                scoreTLW += 10;

                threeLetterWordText.setVisibility(View.VISIBLE);
                threeLetterWordText.setText("Egg");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        threeLetterWordText.setText("");
                    }
                }, 2000);

                if (scoreTLW > 300) {
                    bucketThreeLetterWords.setVisibility(View.INVISIBLE);
                    Intent toNewIntent = new Intent(this, ContratzAll.class);
                    toNewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    toNewIntent.putExtra("Boy", boyOrGirl);
                    timert.cancel();
                    startActivity(toNewIntent);
                    appearing = false;
                }

            }
            if (eggTLWY > frameHeightTLW) {
                appear_flg_egg_tlw = false;
            }
            eggTLW.setX(eggTLWX);
            eggTLW.setY(eggTLWY);
        }


        // Moving the Bucket (User movement)
        if (action_flg_tlw) {
            bucketTLWX += 14;
            bucketThreeLetterWords.setImageDrawable(imageBucketLeft);
        } else {
            bucketTLWX -= 14;
            bucketThreeLetterWords.setImageDrawable(imageBucketLeft);
        }
        // Clamps the bucket to the frame: with a 1080 px frame and a 200 px bucket, X stays
        // between 0 and 880.
        if (bucketTLWX < 0) {
            bucketTLWX = 0;
            bucketThreeLetterWords.setImageDrawable(imageBucketLeft);
        }
        if (frameWidthTLW - bucketSizeTLW < bucketTLWX) {
            bucketTLWX = frameWidthTLW - bucketSizeTLW;
            bucketThreeLetterWords.setImageDrawable(imageBucketLeft);
        }

        bucketThreeLetterWords.setX(bucketTLWX);
        // Only X changes during play; Y keeps the layout position read when the round first
        // started.
        bucketThreeLetterWords.setY(bucketTLWY);
        scoreLabelTLW.setText("Score : " + scoreTLW);
        lifeLabelTLW.setText("X" + lifeTLW);

    }
    // Finishing the game
    public void gameOverTLW(){

        // Runs from inside a tick, so everything after the return in changePosTLW is skipped once
        // lives reach zero.
        soundTLW.playSoundGameOver();
        timert.cancel();
        // Nulling the timer lets onDestroy tell that there is nothing left to cancel.
        timert=null;
        start_flg_tlw = false;

        try {
            // Blocks the calling thread, here the main thread, for one second before the start
            // screen reappears.
            TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        startGameBtnTLW.setVisibility(View.VISIBLE);
        highScoreLabelTLW.setVisibility(View.VISIBLE);
        quitBtnStartLayoutTLW.setVisibility(View.VISIBLE);
        backToEnglishTopicsBtnTLW.setVisibility(View.VISIBLE);
        gameOverTextTLW.setVisibility(View.VISIBLE);
        sadImageTLW.setVisibility(View.VISIBLE);
        collectTLWText.setVisibility(View.INVISIBLE);
        pauseImageTLW.setVisibility(View.INVISIBLE);


        bucketThreeLetterWords.setVisibility(View.INVISIBLE);

        appTLW.setVisibility(View.INVISIBLE);
        tapTLW.setVisibility(View.INVISIBLE);
        bagTLW.setVisibility(View.INVISIBLE);
        bigTLW.setVisibility(View.INVISIBLE);
        catTLW.setVisibility(View.INVISIBLE);
        dadTLW.setVisibility(View.INVISIBLE);
        eggTLW.setVisibility(View.INVISIBLE);
        xynTLW.setVisibility(View.INVISIBLE);
        imjTLW.setVisibility(View.INVISIBLE);
        addTLW.setVisibility(View.INVISIBLE);

        highScoreLabelTLW.setText("Score:"+scoreTLW);
        scoreLabelTLW.setText("Score : " + scoreTLW);
        lifeLabelTLW.setText("X" + lifeTLW);

        // Only a logged-in user gets a stored score; otherwise the score is shown on the label
        // alone.
        if (Common.currentUser != null)
        {
            //Update
            Common.categoryId = "06";
            Common.categoryName = "Three Letter Words";
            // The key is the user name joined to category "06" with an underscore; setValue
            // replaces the stored entry, so it always holds the latest round's score, not the best
            // one.
            category_score.child(String.format("%s_%s",Common.currentUser.getUserName(),Common.categoryId))
                    .setValue(new CategoryScore(String.format("%s_%s",Common.currentUser.getUserName(),Common.categoryId),
                            Common.currentUser.getUserName(),
                            String.valueOf(scoreTLW),
                            Common.categoryId,
                            Common.categoryName));
        }
        else
            highScoreLabelTLW.setText("Score:"+scoreTLW);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches outside a running round are ignored, so the bucket direction cannot change on
        // the start or pause screens.
        if (start_flg_tlw) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                action_flg_tlw = true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                action_flg_tlw = false;
            }
        }
        // Consuming every event is needed to keep receiving the ACTION_UP that follows an
        // ACTION_DOWN.
        return true;
    }


    /**
     * A point hits when its x lies within the bucket's width, ends included, and its y lies
     * anywhere from the bucket's top down to the frame bottom; with the bucket at X 400 and 200 px
     * wide, x from 400 to 600 counts.
     */
    public boolean hitChecker(float x, float y) {
        return (bucketTLWX <= x && x <= bucketTLWX + bucketSizeTLW && bucketTLWY <= y && y <= frameHeightTLW);
    }

    // starting the game
    public void startGameThreeLetterWords(View v){

        // Resets spawn counters, chain gates and appear flags so the chain starts again from the
        // first word with nothing falling.
        soundTLW.playSoundClick();

        app = 0;
        tap = 0;
        dad = 0;
        bag = 0;
        big = 0;
        add = 0;
        egg = 0;
        xyn = 0;
        imj = 0;
        cat = 0;

        start_tap = false;
        start_app = false;
        start_dad = false;
        start_big = false;
        start_bag = false;
        start_cat = false;
        start_egg = false;
        start_xyn = false;
        start_imj = false;
        start_add = false;

        start_flg_tlw = true;
        appearing = true;
        pause_flag_tlw = false;

        startGameBtnTLW.setVisibility(View.INVISIBLE);
        highScoreLabelTLW.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutTLW.setVisibility(View.INVISIBLE);
        backToEnglishTopicsBtnTLW.setVisibility(View.INVISIBLE);
        informationTextTLW.setVisibility(View.INVISIBLE);
        gameOverTextTLW.setVisibility(View.INVISIBLE);
        sadImageTLW.setVisibility(View.INVISIBLE);
        collectTLWText.setVisibility(View.INVISIBLE);
        threeLetterWordText.setVisibility(View.INVISIBLE);


        appear_flg_tap_tlw = false;
        appear_flg_app_tlw = false;
        appear_flg_add_tlw = false;
        appear_flg_imj_tlw = false;
        appear_flg_bag_tlw = false;
        appear_flg_big_tlw = false;
        appear_flg_cat_tlw = false;
        appear_flg_xyn_tlw = false;
        appear_flg_dad_tlw = false;
        appear_flg_egg_tlw = false;

        pauseLayoutTLW.setVisibility(View.INVISIBLE);
        pauseImageTLW.setClickable(true);



        //Instantiate positions if initial run.

        if (frameHeightTLW == 0) {
            frameHeightTLW = gameFrameTLW.getHeight();
            frameWidthTLW = gameFrameTLW.getWidth();
            initialFrameWidthTLW = frameWidthTLW;
            scoreLabelTLW.setVisibility(View.VISIBLE);

            bucketSizeTLW = bucketThreeLetterWords.getWidth();
            bucketTLWX = bucketThreeLetterWords.getX();
            bucketTLWY = bucketThreeLetterWords.getY();
        }

        // Each round starts with the bucket at the left edge.
        bucketThreeLetterWords.setX(0.0f);
        bucketTLWX = 0;

        // Sets a starting height for each image; the spawn step moves each image to -20 before it
        // begins to fall.
        tapTLW.setY(300.0f);
        appTLW.setY(300.0f);
        addTLW.setY(300.0f);
        bigTLW.setY(300.0f);
        bagTLW.setY(300.0f);
        catTLW.setY(300.0f);
        dadTLW.setY(300.0f);
        eggTLW.setY(300.0f);
        xynTLW.setY(300.0f);
        imjTLW.setY(300.0f);

        tapTLWY =  tapTLW.getY();
        appTLWY =  appTLW.getY();
        addTLWY =  addTLW.getY();
        bigTLWY =  bigTLW.getY();
        bagTLWY =  bagTLW.getY();
        catTLWY =  catTLW.getY();
        eggTLWY =  eggTLW.getY();
        dadTLWY =  dadTLW.getY();
        xynTLWY =  xynTLW.getY();
        imjTLWY =  imjTLW.getY();

        bucketThreeLetterWords.setVisibility(View.VISIBLE);

        appTLW.setVisibility(View.INVISIBLE);
        tapTLW.setVisibility(View.INVISIBLE);
        bagTLW.setVisibility(View.INVISIBLE);
        bigTLW.setVisibility(View.INVISIBLE);
        catTLW.setVisibility(View.INVISIBLE);
        eggTLW.setVisibility(View.INVISIBLE);
        dadTLW.setVisibility(View.INVISIBLE);
        xynTLW.setVisibility(View.INVISIBLE);
        imjTLW.setVisibility(View.INVISIBLE);
        addTLW.setVisibility(View.INVISIBLE);

        //Set Initial Score numbers
        timeCountTLW = 0;
        timeCounttTLW = 0;
        scoreTLW = 0;
        scoreLabelTLW.setText("Score : 0");
        // Three lives: the third enemy hit ends the round.
        lifeTLW = 3;
        lifeLabelTLW.setText("X5");

        pauseImageTLW.setClickable(true);
        pauseImageTLW.setVisibility(View.VISIBLE);


        // move all game objects every 20ms
        timert = new Timer();
        timert.schedule(new TimerTask() {
            @Override
            public void run() {
                if (start_flg_tlw) {
                    handlert.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosTLW();
                        }
                    });
                }
            }
        }, 0, 20);



    }
    /**
     * Performs the same reset and timer scheduling as startGameThreeLetterWords, for the restart
     * button.
     */
    public void restartGameThreeLetterWords(View v){

        soundTLW.playSoundClick();


        app = 0;
        tap = 0;
        dad = 0;
        bag = 0;
        big = 0;
        add = 0;
        egg = 0;
        xyn = 0;
        imj = 0;
        cat = 0;

        start_tap = false;
        start_app = false;
        start_dad = false;
        start_big = false;
        start_bag = false;
        start_cat = false;
        start_egg = false;
        start_xyn = false;
        start_imj = false;
        start_add = false;

        start_flg_tlw = true;
        appearing = true;
        pause_flag_tlw = false;

        startGameBtnTLW.setVisibility(View.INVISIBLE);
        highScoreLabelTLW.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutTLW.setVisibility(View.INVISIBLE);
        backToEnglishTopicsBtnTLW.setVisibility(View.INVISIBLE);
        informationTextTLW.setVisibility(View.INVISIBLE);
        gameOverTextTLW.setVisibility(View.INVISIBLE);
        sadImageTLW.setVisibility(View.INVISIBLE);
        collectTLWText.setVisibility(View.INVISIBLE);
        threeLetterWordText.setVisibility(View.INVISIBLE);


        appear_flg_tap_tlw = false;
        appear_flg_app_tlw = false;
        appear_flg_add_tlw = false;
        appear_flg_imj_tlw = false;
        appear_flg_bag_tlw = false;
        appear_flg_big_tlw = false;
        appear_flg_cat_tlw = false;
        appear_flg_xyn_tlw = false;
        appear_flg_dad_tlw = false;
        appear_flg_egg_tlw = false;

        pauseLayoutTLW.setVisibility(View.INVISIBLE);
        pauseImageTLW.setClickable(true);

        //Instantiate positions if initial run.

        if (frameHeightTLW == 0) {
            frameHeightTLW = gameFrameTLW.getHeight();
            frameWidthTLW = gameFrameTLW.getWidth();
            initialFrameWidthTLW = frameWidthTLW;
            scoreLabelTLW.setVisibility(View.VISIBLE);

            bucketSizeTLW = bucketThreeLetterWords.getWidth();
            bucketTLWX = bucketThreeLetterWords.getX();
            bucketTLWY = bucketThreeLetterWords.getY();
        }

        bucketThreeLetterWords.setX(0.0f);
        bucketTLWX = 0;

        tapTLW.setY(300.0f);
        appTLW.setY(300.0f);
        addTLW.setY(300.0f);
        bigTLW.setY(300.0f);
        bagTLW.setY(300.0f);
        catTLW.setY(300.0f);
        dadTLW.setY(300.0f);
        eggTLW.setY(300.0f);
        xynTLW.setY(300.0f);

        tapTLWY =  tapTLW.getY();
        appTLWY =  appTLW.getY();
        addTLWY =  addTLW.getY();
        bigTLWY =  bigTLW.getY();
        bagTLWY =  bagTLW.getY();
        catTLWY =  catTLW.getY();
        eggTLWY =  eggTLW.getY();
        dadTLWY =  dadTLW.getY();
        xynTLWY =  xynTLW.getY();
        imjTLWY =  imjTLW.getY();

        bucketThreeLetterWords.setVisibility(View.VISIBLE);

        appTLW.setVisibility(View.INVISIBLE);
        tapTLW.setVisibility(View.INVISIBLE);
        bagTLW.setVisibility(View.INVISIBLE);
        bigTLW.setVisibility(View.INVISIBLE);
        catTLW.setVisibility(View.INVISIBLE);
        eggTLW.setVisibility(View.INVISIBLE);
        dadTLW.setVisibility(View.INVISIBLE);
        xynTLW.setVisibility(View.INVISIBLE);
        imjTLW.setVisibility(View.INVISIBLE);
        addTLW.setVisibility(View.INVISIBLE);

        //Set Initial Score numbers
        timeCountTLW = 0;
        timeCounttTLW = 0;
        scoreTLW = 0;
        scoreLabelTLW.setText("Score : 0");
        lifeTLW = 3;
        lifeLabelTLW.setText("X5");

        pauseImageTLW.setClickable(true);
        pauseImageTLW.setVisibility(View.VISIBLE);


        // move all game objects every 20ms
        timert = new Timer();
        timert.schedule(new TimerTask() {
            @Override
            public void run() {
                if (start_flg_tlw) {
                    handlert.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosTLW();
                        }
                    });
                }
            }
        }, 0, 20);

    }
    public void pauseBtnThreeLetterWords(View v){

        soundTLW.playSoundPaused();

        // Cancelling stops the ticks, so the falling words and bucket freeze where they are until
        // continue builds a new timer.
        timert.cancel();
        timert=null;
        onPause();

        pauseLayoutTLW.setVisibility(View.VISIBLE);
        pauseImageTLW.setClickable(false);


        // The three pause-menu listeners are set again on each pause, replacing the ones from the
        // previous pause.
        continueButtonTLW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                soundTLW.playSoundPaused();

                // Restarts ticking from the frozen positions and counters; these ticks post
                // changePosTLW without checking start_flg_tlw.
                timert = new Timer();
                timert.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handlert.post(new Runnable() {
                            @Override
                            public void run() {
                                changePosTLW();
                            }
                        });
                    }
                }, 0, 20);
                pauseImageTLW.setClickable(true);
                pauseLayoutTLW.setVisibility(View.INVISIBLE);
                pauseImageTLW.setVisibility(View.VISIBLE);

            }
        });
        exitButtonPauseTLW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundTLW.playSoundClick();
                // Sends the task to the background, then ends the whole process.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });
        backButtonPauseTLW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundTLW.playSoundClick();
                // Re-reads the extra so the right topics screen opens, and the same non-null
                // extras rule applies.
                boyOrGirl = getIntent().getExtras().getBoolean("Boy");

                if (boyOrGirl) {
                    Intent toNewIntent = new Intent(ThreeLetterWordsActivity.this, EnglishTopicsBoy.class);
                    startActivity(toNewIntent);
                } else{
                    Intent toNewIntent = new Intent(ThreeLetterWordsActivity.this, EnglishTopics.class);
                    startActivity(toNewIntent);
                }
            }
        });

    }
    /**
     * Ends the whole process, like the exit button on the pause menu.
     */
    public void quitGameThreeLetterWords(View v){
        soundTLW.playSoundClick();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }
    /**
     * Opens the boy or girl topics screen according to the "Boy" extra.
     */
    public void backToEnglishTopicsTLW(View v){
        soundTLW.playSoundClick();

        boyOrGirl = getIntent().getExtras().getBoolean("Boy");

        if (boyOrGirl) {
            Intent myIntent = new Intent(this, EnglishTopicsBoy.class);
            startActivity(myIntent);
        } else{
            Intent myIntent = new Intent(this, EnglishTopics.class);
            startActivity(myIntent);
        }


    }
    /**
     * The hardware back button is ignored, so the on-screen buttons are the only way to leave.
     */
    @Override
    public void onBackPressed() {
        // do nothing.
    }

    /**
     * The tick timer runs on its own thread, so it is stopped with the screen, whether the screen
     * closes after a win or is left in the middle of a round.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null after a pause or a game over, when the timer has already been cancelled.
        if (timert != null) {
            timert.cancel();
        }
    }
}
