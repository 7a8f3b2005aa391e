/*
 * Runs a catch-the-falling-shapes game: a java.util.Timer fires every 20 ms on its own thread and
 * posts changePosS to the main thread through handler, and each call advances falling shapes,
 * spawns new ones, moves the bucket and tests catches. Shapes unlock in a fixed chain (square,
 * triangle, star, rectangle, oval, circle, then square again), each catch adding 10 points, while
 * the n and z images each cost a life. All progress lives in fields shared by changePosS, the
 * button handlers and gameOver, and startGameShapes or restartGameShapes must reset them and
 * create the timer before any tick runs. A score above 200 opens CongratzMathAll; losing the last
 * life calls gameOver, which stops the timer, shows the start menu and, for a signed-in user,
 * writes the score under Category_Score.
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

public class ShapesActivity extends AppCompatActivity {

    /**
     * Node under Category_Score; gameOver writes one child per user for this game.
     */
    DatabaseReference category_score;
    FirebaseDatabase database;
    /**
     * Created while the activity is constructed on the main thread, so Runnables posted to it from
     * the Timer thread run changePosS where views may be changed.
     */
    private Handler handler = new Handler();


    private FrameLayout gameFrameS;
    private ImageView squareS,triangleS,rectangleS,starS,ovalS,circleS,nS,zS,sadImageS;
    private ImageView pauseImageS;
    private TextView gameOverTextS;
    private  TextView informationTextS;
    private LinearLayout pauseLayoutS,startLayoutS;
    private Button  continueButtonS,backButtonPauseS,restartButtonS,exitButtonPauseS,startGameBtnS,
            backToMathTopicsBtnS, quitBtnStartLayoutS;
    private TextView pausedTitleS,highScoreLabelS,collectShapesText;

    //size
    private  int frameHeightS,bucketSizeS,frameWidthS, initialFrameWidthS;
    private ImageView bucketShapes;

    //Drawable
    private Drawable imageBucketLeft,imageBucketRight;

    //position
    private float squareSX,ovalSX,rectangleSX, circleSX,triangleSX,nSX, zSX;
    /**
     * Y positions are kept here and pushed to the views each tick; views are only read back for
     * positions in the start and restart handlers.
     */
    private float squareSY,ovalSY,rectangleSY, circleSY,triangleSY,nSY, zSY;
    private float bucketShapesX;
    /**
     * Read once from the layout on the first start; the bucket never moves vertically, and
     * hitChecker uses this as the catch line.
     */
    private float bucketShapesY;
    private float starSX, starSY;

    //score
    private int scoreS;
    private int highScoreS;
    /**
     * Starts at 3 each round; every enemy caught takes one, and reaching 0 ends the round.
     */
    private int lifeS;

    // initialize class
    private SoundPlayer soundS;

    // status checker
    private boolean start_flg_s = false;
    /**
     * True while a finger is down, which moves the bucket right; false moves it left.
     */
    private boolean action_flg_s = false;

    /**
     * The appear_flg_ fields are true while that shape is falling; its spawn check is skipped
     * meanwhile, so at most one of each image is on screen.
     */
    private boolean appear_flg_star_s = false;

    private boolean pause_flag_s = false;

    /**
     * Cleared on a win so no further spawn check can start a shape.
     */
    private boolean appearing = true;
    /**
     * The triangle, star, rectangle, oval, circle, n and z spawn checks each require their start_
     * flag; the square's check reads no start_ flag.
     */
    private boolean start_square=false;
    private boolean start_rectangle=false;
    private boolean start_oval=false;
    private boolean start_circle=false;
    private boolean start_star=false;
    private boolean start_triangle=false;
    private boolean start_z=false;
    private boolean start_n;

    private boolean game_finish_flag_s = false;
    private boolean appear_flg_triangle_s = false;
    private boolean appear_flg_circle_s=false;
    private boolean appear_flg_oval_s=false;
    private boolean appear_flg_square_s=false;
    private boolean appear_flg_rectangle_s=false;
    private boolean appear_flg_n_s=false;
    private boolean appear_flg_z_s=false;
    /**
     * The appear_ fields say whether a shape may still spawn in the current pass of the chain;
     * catching one clears its flag. Only squares are allowed at the start.
     */
    private boolean appear_square = true;
    private boolean appear_triangle = false;
    private boolean appear_circle = false;
    private boolean appear_oval = false;
    private boolean appear_rectangle = false;
    private boolean appear_star = false;

    /**
     * Spawns since each shape was last unlocked; shapes stop at 2 and the n and z enemies at 3.
     */
    private int oval = 0,circle = 0, triangle = 0,rectangle = 0, square = 0, star= 0,n=0,z=0;

    //timer
    private Timer timer;
    private int timeCountS;
    /**
     * Grows by 50 each tick; every spawn check tests it with a modulo to set its interval.
     */
    private  int timeCounttS;


    private TextView scoreLabelS;
    private TextView lifeLabelS;

    /**
     * Picks the bucket image and is forwarded to CongratzMathAll; boyOrGir is re-read from the
     * Intent when leaving for a topics screen.
     */
    private boolean boyOrGirl;
    private boolean boyOrGir;

    private AdView mAdView;

    /**
     * Binds every view, loads the bucket image and sound player, and requests a banner ad.
     * getExtras() returns null when the launching Intent carries no extras, so the caller has to
     * supply the "boy" extra or the next lines throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shapes);

        // The reference is taken once here and reused by every gameOver.
        database = FirebaseDatabase.getInstance();
        category_score = database.getReference("Category_Score");

        gameFrameS = findViewById(R.id.game_frame_s);

        bucketShapes = findViewById(R.id.bucket_shapes);

        squareS = findViewById(R.id.square_s);
        triangleS = findViewById(R.id.triangel_s);
        rectangleS = findViewById(R.id.rectangle_s);
        starS = findViewById(R.id.star_s);
        ovalS = findViewById(R.id.oval_s);
        circleS = findViewById(R.id.circle_s);
        nS = findViewById(R.id.n_s);
        zS = findViewById(R.id.z_s);

        //label
        scoreLabelS = findViewById(R.id.score_label_s);
        lifeLabelS = findViewById(R.id.life_label_s);

        pauseImageS = findViewById(R.id.pause_btn_s);
        pauseLayoutS = findViewById(R.id.pause_menu_layout_s);
        continueButtonS = findViewById(R.id.continue_btn_s);
        backButtonPauseS = findViewById(R.id.back_btn_s);
        exitButtonPauseS = findViewById(R.id.exit_btn_s);
        restartButtonS = findViewById(R.id.restart_btn_s);
        pausedTitleS = findViewById(R.id.game_paused_title_s);

        //var for the start menu
        startGameBtnS = findViewById(R.id.start_game_s);
        startLayoutS = findViewById(R.id.start_layout_s);
        backToMathTopicsBtnS = findViewById(R.id.back_to_english_topics_s);
        quitBtnStartLayoutS = findViewById(R.id.quit_btn_start_layout_s);
        highScoreLabelS = findViewById(R.id.high_score_label_s);
        informationTextS = findViewById(R.id.information_text_view_s);
        collectShapesText = findViewById(R.id.collect_the_shapes_text);

        gameOverTextS = findViewById(R.id.game_over_text_s);
        sadImageS = findViewById(R.id.sad_imoji_s);
        boyOrGirl =  getIntent().getExtras().getBoolean("boy");
        if (boyOrGirl) {

            // Only imageBucketLeft is ever assigned, and changePosS shows it for both directions.
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_boy);

        } else {
            imageBucketLeft = getResources().getDrawable(R.drawable.bucket_girl);
        }

        // initialize SoundPlayer class
        soundS = new SoundPlayer(this);
        // The ads SDK is initialised before the banner's request is built and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adViewShapes);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * One game tick, run on the main thread for each 20 ms timer firing. Order is square,
     * triangle, star, rectangle, oval, circle, n, z, then bucket and labels; when an enemy catch
     * ends the round the method returns early and the bucket and labels are not updated for that
     * tick.
     */
    public void changePosS() {

        timeCountS += 20;
        // With steps of 50, "% 1000" passes every 20th tick (about 400 ms), "% 1500" every 30th,
        // "% 1900" every 38th and "% 15000" every 300th (about 6 s), so each shape has its own
        // spawn rhythm.
        timeCounttS += 50;


        // square
        if(!appear_flg_square_s && timeCounttS % 1000 == 0) {

            // A square spawns only if squares are allowed in this pass, fewer than 2 have spawned
            // since the last unlock, and the game is not won. Because this check has no start_
            // gate, squares begin every round.
            if(appear_square)
            if(square < 2 && appearing) {
                appear_flg_square_s = true;

                square ++;
                // The second square spawned unlocks the triangle and the n enemy even if neither
                // square is caught, so missed shapes still move the chain on.
                if(square == 2) {

                    start_triangle = true;
                    triangle = 0;
                    appear_triangle = true;

                    start_n = true;
                    n = 0;
                }

            }

            // Position is re-rolled at each interval even when nothing spawned; the view only
            // moves while appear_flg_square_s is true. X = floor(random × (frameWidth − width)),
            // e.g. 1080 − 120 = 960 gives 0..959, keeping the image inside the frame, and −20
            // starts it just above the top.
            squareSY = -20f;
            squareSX = (float) Math.floor(Math.random()
                    * (frameWidthS - squareS.getWidth()));

        }

        if(appear_flg_square_s) {

            // Five pixels per tick, about 250 px per second at the nominal 20 ms period.
            squareSY +=5;
            squareS.setVisibility(View.VISIBLE);

            // Tests one point: the left edge plus half the width, and the top plus half the width,
            // since the width is used for both offsets.
            if(hitChecker(squareSX + squareS.getWidth() / 2,
                    squareSY + squareS.getWidth() / 2)) {
                soundS.playSoundSquare();
                // Moving the image past the bottom makes the check below clear appear_flg_square_s
                // in this same tick, so one square scores once.
                squareSY = frameHeightS + 30;
                // A caught square blocks more squares until the circle re-enables them, and
                // unlocks the triangle and n right away instead of waiting for the second spawn.
                appear_square = false;
                start_triangle = true;
                appear_triangle = true;

                start_n = true;
                n = 0;

                triangle = 0;
                scoreS += 10;
                // More than 200 is first reached on the 21st catch (210 points). The Intent flags
                // clear the current task, the timer stops, and appearing=false blocks spawns in
                // any tick still pending.
                if(scoreS >  200){
                    bucketShapes.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, CongratzMathAll.class);
                    intent .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            // Leaving the frame, missed or caught, ends this flight and lets the next spawn check
            // fire.
            if(squareSY > frameHeightS) {
                appear_flg_square_s = false;
            }

            squareS.setX(squareSX);
            squareS.setY(squareSY);
        }

        //triangle
        if(!appear_flg_triangle_s && timeCounttS % 1000 == 0 && start_triangle) {
            // Same pattern as the square, gated by start_triangle; the second triangle spawned or
            // any triangle caught unlocks the star.
            if(appear_triangle)
            if(triangle < 2 && appearing) {
                appear_flg_triangle_s = true;
                triangle ++;

                if(triangle == 2){

                    star = 0;
                    start_star = true;
                    appear_star = true;
                }
            }

            triangleSY = -20f;
            triangleSX = (float) Math.floor(Math.random()
                    * (frameWidthS - triangleS.getWidth()));

        }

        if(appear_flg_triangle_s) {

            triangleSY +=5;
            triangleS.setVisibility(View.VISIBLE);

            if(hitChecker(triangleSX + triangleS.getWidth() / 2,
                    triangleSY + triangleS.getWidth() / 2)) {
                soundS.playSoundTriangle();
                triangleSY = frameHeightS + 30;
                // Stops triangles until the chain comes back to them, and hands on to the star.
                appear_triangle = false;

                start_star = true;
                star = 0;
                appear_star = true;
                scoreS += 10;
                if(scoreS >  200){
                    bucketShapes.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, CongratzMathAll.class);
                    intent .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if(triangleSY > frameHeightS) {
                appear_flg_triangle_s = false;
            }

            triangleS.setX(triangleSX);
            triangleS.setY(triangleSY);
        }

        //star
        if(!appear_flg_star_s && timeCounttS % 1900 == 0 && start_star) {

            // Star checks pass every 38 ticks; the second star spawned or a caught star unlocks
            // the rectangle and the z enemy with its count reset.
            if(appear_star)
            if(star<2 && appearing){
                appear_flg_star_s = true;
                star ++;

                if(star == 2){

                    start_rectangle = true;
                    rectangle = 0;
                    appear_rectangle = true;

                    start_z = true;
                    z = 0;
                }

            }

            starSY = -20f;
            starSX = (float) Math.floor(Math.random()
                    * (frameWidthS - starS.getWidth()));

        }

        if(appear_flg_star_s) {

            starSY +=5;
            starS.setVisibility(View.VISIBLE);

            if(hitChecker(starSX + starS.getWidth() / 2,
                    starSY + starS.getWidth() / 2)) {

                soundS.playSoundStar();


                starSY = frameHeightS + 30;
                // Stops stars and unlocks the rectangle and z, as the second spawn does.
                appear_star = false;

                start_rectangle = true;
                rectangle = 0;
                appear_rectangle = true;

                start_z = true;
                z = 0;
                scoreS += 10;
                if(scoreS >  200){
                    bucketShapes.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, CongratzMathAll.class);
                    intent .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if(starSY > frameHeightS) {
                appear_flg_star_s = false;

            }

            starS.setX(starSX);
            starS.setY(starSY);
        }

        //rectangle
        if(!appear_flg_rectangle_s  && timeCounttS % 1500 == 0 && start_rectangle) {
            // Rectangle checks pass every 30 ticks; the second rectangle or a caught one unlocks
            // the oval.
            if(appear_rectangle)
            if(rectangle < 2 && appearing) {
                appear_flg_rectangle_s = true;
                rectangle ++;

                if(rectangle == 2){

                    start_oval = true;
                    oval = 0;
                    appear_oval = true;
                }
            }

            rectangleSY = -20f;
            rectangleSX = (float) Math.floor(Math.random()
                    * (frameWidthS - rectangleS.getWidth()));

        }

        if(appear_flg_rectangle_s) {

            rectangleSY +=5;
            rectangleS.setVisibility(View.VISIBLE);

            if(hitChecker(rectangleSX + rectangleS.getWidth() / 2,
                    rectangleSY + rectangleS.getWidth() / 2)) {

                soundS.playSoundRectangle();


                rectangleSY = frameHeightS + 30;
                appear_rectangle = false;

                start_oval = true;
                appear_oval = true;
                oval = 0;
                scoreS += 10;
                if(scoreS >  200){
                    bucketShapes.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, CongratzMathAll.class);
                    intent .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if(rectangleSY > frameHeightS) {
                appear_flg_rectangle_s = false;
            }

            rectangleS.setX(rectangleSX);
            rectangleS.setY(rectangleSY);
        }

        //oval
        if(!appear_flg_oval_s && timeCounttS % 1500 == 0 && start_oval) {
            // The second oval or a caught oval unlocks the circle and resets n to 0, which gives
            // the n enemy three more spawns.
            if(appear_oval)
            if(oval < 2 && appearing) {
                appear_flg_oval_s = true;
                oval ++;

                if(oval == 2){
                    start_circle = true;
                    circle = 0;
                    appear_circle = true;

                    start_n = true;
                    n = 0;
                }
            }


            ovalSY = -20f;
            ovalSX = (float) Math.floor(Math.random()
                    * (frameWidthS - ovalS.getWidth()));

        }

        if(appear_flg_oval_s) {

            ovalSY +=5;
            ovalS.setVisibility(View.VISIBLE);

            if(hitChecker(ovalSX + ovalS.getWidth() / 2,
                    ovalSY + ovalS.getWidth() / 2)) {

                soundS.playSoundOval();


                ovalSY = frameHeightS + 30;
                appear_oval = false;

                start_circle = true;
                appear_circle = true;
                circle = 0;

                start_n = true;
                n = 0;
                scoreS += 10;
                if(scoreS >  200){
                    bucketShapes.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, CongratzMathAll.class);
                    intent .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if(ovalSY > frameHeightS) {
                appear_flg_oval_s = false;
            }

            ovalS.setX(ovalSX);
            ovalS.setY(ovalSY);
        }

        //circle
        if(!appear_flg_circle_s && timeCounttS % 1500 == 0 && start_circle) {
            // The second circle or a caught circle re-allows squares with a zero count, closing
            // the loop back to the start of the chain.
            if(appear_circle)
            if(circle < 2 && appearing) {
                appear_flg_circle_s = true;
                circle ++;

                if(circle == 2){

                    start_square = true;
                    square = 0;
                    appear_square = true;
                }
            }

            circleSY = -20f;
            circleSX = (float) Math.floor(Math.random()
                    * (frameWidthS - circleS.getWidth()));

        }

        if(appear_flg_circle_s) {

            circleSY +=5;
            circleS.setVisibility(View.VISIBLE);

            if(hitChecker(circleSX + circleS.getWidth() / 2,
                    circleSY + circleS.getWidth() / 2)) {

                soundS.playSoundCircle();


                circleSY = frameHeightS + 30;
                appear_circle = false;

                start_square = true;
                square = 0;
                appear_square = true;
                scoreS += 10;
                if(scoreS >  200){
                    bucketShapes.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(this, CongratzMathAll.class);
                    intent .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("boy",boyOrGirl);
                    timer.cancel();
                    startActivity(intent);
                    appearing = false;
                }
            }

            if(circleSY > frameHeightS)  {
                appear_flg_circle_s = false;
            }

            circleS.setX(circleSX);
            circleS.setY(circleSY);
        }

        // n (enemy, costs a life)
        if(!appear_flg_n_s && timeCounttS % 15000 == 0 && start_n) {

            // Enemies ignore the appear_ flags: each unlock allows up to three spawns, one per
            // 300-tick interval while none is falling.
            if( n < 3 && appearing){
                appear_flg_n_s = true;
                n ++;
            }

            nSY = -20f;
            nSX = (float) Math.floor(Math.random()
                    * (frameWidthS - nS.getWidth()));

        }

        if(appear_flg_n_s) {

            nSY +=5;
            nS.setVisibility(View.VISIBLE);

            if(hitChecker(nSX + nS.getWidth() / 2,
                    nSY + nS.getWidth() / 2)) {

                soundS.playSoundEnemy();


                nSY = frameHeightS + 30;
                // With 3 starting lives the third enemy caught ends the round; the return skips
                // everything after it in this tick, including the z enemy and the bucket.
                lifeS--;
                if(lifeS == 0){
                    gameOver();
                    return;
                }
            }

            if(nSY > frameHeightS) {
                appear_flg_n_s = false;

            }

            nS.setX(nSX);
            nS.setY(nSY);
        }

        // z (enemy, costs a life)

        if(!appear_flg_z_s && timeCounttS % 15000 == 0 && start_z) {


            // z is unlocked by the star step and follows the same three-spawn cap as n.
            if(z < 3 && appearing){
                appear_flg_z_s = true;
                z ++;
            }

            zSY = -20f;
            zSX = (float) Math.floor(Math.random()
                    * (frameWidthS - zS.getWidth()));

        }

        if(appear_flg_z_s) {

            zSY +=5;
            zS.setVisibility(View.VISIBLE);

            if(hitChecker(zSX + zS.getWidth() / 2,
                    zSY + zS.getWidth() / 2)) {
                soundS.playSoundEnemy();
                zSY = frameHeightS + 30;
                // Same life rule as the n enemy; a z catch at zero lives also ends the tick at
                // once.
                lifeS--;

                if(lifeS == 0){
                    gameOver();
                    return;
                }

            }

            if(zSY > frameHeightS) {
                appear_flg_z_s = false;
            }

            zS.setX(zSX);
            zS.setY(zSY);
        }

        //bucket moving
        if(action_flg_s) {

            // While the finger is down the bucket moves 14 px right per tick; otherwise it moves
            // left, so with no touch it drifts to and rests at the left edge.
            bucketShapesX += 14;
            bucketShapes.setImageDrawable(imageBucketLeft);
        }else {

            bucketShapesX -= 14;
            bucketShapes.setImageDrawable(imageBucketLeft);
        }

        // Clamps X to the range 0 to frameWidth − bucketSize; e.g. a 1080 frame and 200 bucket
        // give a right limit of 880.
        if (bucketShapesX < 0) {

            bucketShapesX = 0;
            bucketShapes.setImageDrawable(imageBucketLeft);
        }

        if (frameWidthS - bucketSizeS < bucketShapesX) {
            bucketShapesX = frameWidthS - bucketSizeS;
            bucketShapes.setImageDrawable(imageBucketLeft);
        }

        bucketShapes.setX(bucketShapesX);
        bucketShapes.setY(bucketShapesY);
        // Labels are refreshed every tick, not only when the score or lives change.
        scoreLabelS.setText("Score : "+scoreS);
        lifeLabelS.setText("X"+lifeS);


    }

    /**
     * Ends a lost round; reached from changePosS on the main thread when lifeS falls to 0.
     */
    public void gameOver() {

        soundS.playSoundGameOver();
        // Stops the timer.
        timer.cancel();
        // The field is set to null, so onDestroy and the next start rely on it being recreated or
        // checked.
        timer = null;
        //Reset the flag
        start_flg_s = false;

        try {
            // The calling thread, the main thread when reached from changePosS, waits one second
            // before the menu views change.
            TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Restores the start menu with the game-over text and hides the pause button, bucket and
        // every falling image.
        startGameBtnS.setVisibility(View.VISIBLE);
        highScoreLabelS.setVisibility(View.VISIBLE);
        quitBtnStartLayoutS.setVisibility(View.VISIBLE);
        backToMathTopicsBtnS.setVisibility(View.VISIBLE);
        gameOverTextS.setVisibility(View.VISIBLE);
        sadImageS.setVisibility(View.VISIBLE);
        collectShapesText.setVisibility(View.INVISIBLE);
        pauseImageS.setVisibility(View.INVISIBLE);

        bucketShapes.setVisibility(View.INVISIBLE);

        squareS.setVisibility(View.INVISIBLE);
        rectangleS.setVisibility(View.INVISIBLE);
        ovalS.setVisibility(View.INVISIBLE);
        circleS.setVisibility(View.INVISIBLE);
        triangleS.setVisibility(View.INVISIBLE);
        starS.setVisibility(View.INVISIBLE);
        zS.setVisibility(View.INVISIBLE);
        nS.setVisibility(View.INVISIBLE);



        //adding the high score
        //Update to firebase
        highScoreLabelS.setText("Score :"+ scoreS );
        scoreLabelS.setText("Score : "+scoreS);
        lifeLabelS.setText("X"+lifeS);
        // Only a signed-in user's score is stored. The key is "<userName>_10", and setValue
        // replaces whatever is at that key, so each game over overwrites the user's previous entry
        // with this score, higher or not.
        if(Common.currentUser != null) {

            // These are shared class-level fields in Common, left set to this game after the call.
            Common.categoryId="10";
            Common.categoryName="Shapes";
            category_score.child(String.format("%s_%s",Common.currentUser.getUserName(),Common.categoryId))
                    .setValue(new CategoryScore(String.format("%s_%s",Common.currentUser.getUserName(),Common.categoryId)
                            ,Common.currentUser.getUserName(),String .valueOf(scoreS),Common.categoryId,Common.categoryName));
        } else {
            // Without a user only the label changes, and nothing is written.
            highScoreLabelS.setText("Score: "+scoreS);
        }


    }

    /**
     * Touches steer only while a round runs: ACTION_DOWN sets rightward motion and ACTION_UP
     * leftward; other actions such as ACTION_MOVE keep the current direction. Returns true so the
     * activity consumes every event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (start_flg_s) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    action_flg_s = true;

            } else if (event.getAction() == MotionEvent.ACTION_UP) {

                action_flg_s = false;
            }
        }

        return true;
    }

    /**
     * True when the point lies within the bucket's horizontal span and anywhere from the bucket's
     * top down to the frame bottom. E.g. bucket x=100, width 150, top 1500, frame height 1800:
     * (180, 1520) hits, (260, 1520) misses on x, (180, 1490) misses on y.
     */
    public boolean hitChecker(float x, float y) {
        return (bucketShapesX <= x && x <= bucketShapesX + bucketSizeS
                && bucketShapesY <= y && y <= frameHeightS);
    }

    /**
     * Start button handler: resets counters and flags so only squares may appear, hides the menu,
     * places views, and starts a new 20 ms tick timer.
     */
    public void startGameShapes(View view){
        soundS.playSoundClick();
        //resetting the shapes for each game

        star = 0;
        square = 0;
        rectangle = 0;
        oval = 0;
        triangle = 0;
        circle = 0;
        z = 0;
        n = 0;

        start_square=false;
        start_triangle=false;
        start_oval=false;
        start_rectangle=false;
        start_z=false;
        start_n=false;
        // Must be true before the timer starts, or its tasks post nothing.
        start_flg_s = true;
        appearing = true;
        pause_flag_s = false;
        appear_flg_star_s = false;
        appear_flg_triangle_s = false;
        appear_flg_circle_s=false;
        appear_flg_oval_s=false;
        appear_flg_square_s=false;
        appear_flg_rectangle_s=false;
        appear_flg_n_s=false;
        appear_flg_z_s=false;

        appear_square = true;
        appear_triangle = false;
        appear_circle = false;
        appear_oval = false;
        appear_rectangle = false;
        appear_star = false;


        startGameBtnS.setVisibility(View.INVISIBLE);
        highScoreLabelS.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutS.setVisibility(View.INVISIBLE);
        backToMathTopicsBtnS.setVisibility(View.INVISIBLE);
        informationTextS.setVisibility(View.INVISIBLE);
        gameOverTextS.setVisibility(View.INVISIBLE);
        sadImageS.setVisibility(View.INVISIBLE);
        collectShapesText.setVisibility(View.INVISIBLE);

        pauseLayoutS.setVisibility(View.INVISIBLE);

        pauseImageS.setClickable(true);

        // Sizes are read only on the first start, while frameHeightS is still 0; by then the views
        // are laid out and report real sizes, and the bucket's Y read here is reused for all
        // rounds.
        if (frameHeightS == 0) {
            frameHeightS = gameFrameS.getHeight();
            frameWidthS = gameFrameS.getWidth();
            initialFrameWidthS= frameWidthS;

            scoreLabelS.setVisibility(View.VISIBLE);

            bucketSizeS = bucketShapes.getWidth();



            // Get x and y Position
            bucketShapesX = bucketShapes.getX();
            bucketShapesY = bucketShapes.getY();


        }

        // initial Positions
        bucketShapes.setX(0.0f);
        // The bucket always starts each round at the left edge.
        bucketShapesX = 0;


        // These Y values only hold until each image's first spawn check resets it to −20.
        ovalS .setY(300.0f);
        squareS .setY(300.0f);
        rectangleS .setY(300.0f);
        starS .setY(300.0f);
        circleS .setY(300.0f);
        triangleS .setY(300.0f);
        nS .setY(300.0f);
        zS .setY(300.0f);



        squareSY = squareS.getY();
        starSY = starS.getY();
        ovalSY= ovalS.getY();
        triangleSY = triangleS.getY();
        rectangleSY= rectangleS.getY();
        circleSY=circleS.getY();
        nSY= nS.getY();
        zSY= zS.getY();


        bucketShapes.setVisibility(View.VISIBLE);

        //Reset all appeared shapes

        squareS.setVisibility(View.INVISIBLE);
        rectangleS.setVisibility(View.INVISIBLE);
        ovalS.setVisibility(View.INVISIBLE);
        circleS.setVisibility(View.INVISIBLE);
        triangleS.setVisibility(View.INVISIBLE);
        starS.setVisibility(View.INVISIBLE);
        nS.setVisibility(View.INVISIBLE);
        zS.setVisibility(View.INVISIBLE);



        timeCountS= 0;
        // Counters restart at 0, so the first tick gives 50 and the first square check passes on
        // tick 20.
        timeCounttS = 0;

        scoreS = 0;
        scoreLabelS.setText("Score : 0");

        // Three lives, shown as "X3".
        lifeS=3;
        lifeLabelS.setText("X"+lifeS);
        pauseImageS.setClickable(true);
        pauseImageS.setVisibility(View.VISIBLE);


        //setup a timer
        //to control the positions of our objects
        timer = new Timer();
        // Runs first at once, then 20 ms after each previous run, on the Timer's own thread; it
        // only posts, so changePosS and all field changes happen on the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (start_flg_s) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosS();
                        }
                    });
                }
            }
        }, 0, 20);

    }

    /**
     * Same resets, view setup and timer start as startGameShapes, statement for statement; a
     * change to one needs the same change in the other.
     */
    public void restartGameShapes(View view){
        soundS.playSoundClick();

        //resetting the shapes for each game

        star = 0;
        square = 0;
        rectangle = 0;
        oval = 0;
        triangle = 0;
        circle = 0;
        z = 0;
        n = 0;

        start_square=false;
        start_triangle=false;
        start_oval=false;
        start_rectangle=false;
        start_z=false;
        start_n=false;
        start_flg_s = true;
        appearing = true;
        pause_flag_s = false;
        appear_flg_star_s = false;
        appear_flg_triangle_s = false;
        appear_flg_circle_s=false;
        appear_flg_oval_s=false;
        appear_flg_square_s=false;
        appear_flg_rectangle_s=false;
        appear_flg_n_s=false;
        appear_flg_z_s=false;

        appear_square = true;
        appear_triangle = false;
        appear_circle = false;
        appear_oval = false;
        appear_rectangle = false;
        appear_star = false;

        startGameBtnS.setVisibility(View.INVISIBLE);
        highScoreLabelS.setVisibility(View.INVISIBLE);
        quitBtnStartLayoutS.setVisibility(View.INVISIBLE);
        backToMathTopicsBtnS.setVisibility(View.INVISIBLE);
        informationTextS.setVisibility(View.INVISIBLE);
        gameOverTextS.setVisibility(View.INVISIBLE);
        sadImageS.setVisibility(View.INVISIBLE);
        collectShapesText.setVisibility(View.INVISIBLE);

        pauseLayoutS.setVisibility(View.INVISIBLE);

        pauseImageS.setClickable(true);

        if (frameHeightS == 0) {
            frameHeightS = gameFrameS.getHeight();
            frameWidthS = gameFrameS.getWidth();
            initialFrameWidthS= frameWidthS;

            scoreLabelS.setVisibility(View.VISIBLE);

            bucketSizeS = bucketShapes.getWidth();



            // Get x and y Position
            bucketShapesX = bucketShapes.getX();
            bucketShapesY = bucketShapes.getY();


        }

        // initial Positions
        bucketShapes.setX(0.0f);
        bucketShapesX = 0;


        ovalS .setY(300.0f);
        squareS .setY(300.0f);
        rectangleS .setY(300.0f);
        starS .setY(300.0f);
        circleS .setY(300.0f);
        triangleS .setY(300.0f);
        nS .setY(300.0f);
        zS .setY(300.0f);



        squareSY = squareS.getY();
        starSY = starS.getY();
        ovalSY= ovalS.getY();
        triangleSY = triangleS.getY();
        rectangleSY= rectangleS.getY();
        circleSY=circleS.getY();
        nSY= nS.getY();
        zSY= zS.getY();


        bucketShapes.setVisibility(View.VISIBLE);

        //Reset all appeared shapes

        squareS.setVisibility(View.INVISIBLE);
        rectangleS.setVisibility(View.INVISIBLE);
        ovalS.setVisibility(View.INVISIBLE);
        circleS.setVisibility(View.INVISIBLE);
        triangleS.setVisibility(View.INVISIBLE);
        starS.setVisibility(View.INVISIBLE);
        nS.setVisibility(View.INVISIBLE);
        zS.setVisibility(View.INVISIBLE);


        timeCountS= 0;
        timeCounttS = 0;

        scoreS = 0;
        scoreLabelS.setText("Score : 0");

        lifeS=3;
        lifeLabelS.setText("X"+lifeS);
        pauseImageS.setClickable(true);
        pauseImageS.setVisibility(View.VISIBLE);


        //setup a timer
        //to control the positions of our objects
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (start_flg_s) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePosS();
                        }
                    });
                }
            }
        }, 0, 20);

    }

    /**
     * Stops the tick timer and shows the pause menu; game fields are kept, so continuing resumes
     * the same round. The three listeners are set again on every pause, replacing earlier ones.
     */
    public void pauseBtnS(View view){

        soundS.playSoundPaused();
        timer.cancel();
        timer = null;
        onPause();
        pauseLayoutS.setVisibility(View.VISIBLE);
        // timer is null while paused, so a second pause press must not reach timer.cancel() above.
        pauseImageS.setClickable(false);

        continueButtonS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundS.playSoundPaused();
                // The resumed timer posts changePosS on every run without testing start_flg_s,
                // unlike the start and restart timers.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                changePosS();
                            }
                        });

                    }
                }, 0, 20);
                pauseImageS.setClickable(true);
                pauseLayoutS.setVisibility(View.INVISIBLE);
                pauseImageS.setVisibility(View.VISIBLE);

            }
        });

        exitButtonPauseS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundS.playSoundClick();
                // Sends the task to the back, then ends the process; nothing after these calls
                // runs.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });

        backButtonPauseS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundS.playSoundClick();
                // Opens the topics screen matching the "boy" extra; finish() is not called, so
                // this activity stays below it in the back stack.
                boyOrGir =  getIntent().getExtras().getBoolean("boy");
                if (boyOrGir) {

                    startActivity(new Intent(ShapesActivity.this, MathTopicsBoy.class));


                } else {

                    startActivity(new Intent(ShapesActivity.this, MathTopics.class));
                }
            }
        });

    }

    /**
     * Quit button on the start menu; same process exit as the pause menu's exit button.
     */
    public void quitGameShapes(View view){
        soundS.playSoundClick();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }


    /**
     * Start-menu back button; picks the boy or default topics screen from the Intent extra, like
     * the pause menu's back button.
     */
    public void   backToMathTopicsS(View view){
        soundS.playSoundClick();
        boyOrGir =  getIntent().getExtras().getBoolean("boy");
        if (boyOrGir) {

            startActivity(new Intent(this, MathTopicsBoy.class));


        } else {

            startActivity(new Intent(this, MathTopics.class));
        }


    }
    /**
     * The override does not call super, so the Back key does nothing on this screen; the menu
     * buttons are the only way out.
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
        // The field is null after gameOver or a pause, hence the check before cancelling.
        if (timer != null) {
            timer.cancel();
        }
    }
}
