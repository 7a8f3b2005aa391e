package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This class holds the logic of {@link CongratzNumbers}.
 * This class is the class of the congratz page, shown after finishing a numbers level.
 * From here you can go back to the levels page, move on to the next level or quit.
 *
 */
public  class CongratzNumbers extends AppCompatActivity {

    private boolean opened2, opened3;//these two variables helps you to know which level to go after completing
    //the two levels
    private SoundPlayer sound;//sound of the congratz activity
    private int toWhichLevel;//this variable holds which level to go to
    private boolean boyOrGirl;//this variable holds if you are a girl or boy

    /**
     * This method starts when the activity is created,
     * it initializes the layout and the variables used in the class
     * @param savedInstanceState this is the saved state of the program
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratz_numbers);

        Bundle extras = getIntent().getExtras(); // the extras passed by the previous activity

        //boy tells which topics to go to
        boyOrGirl = extras.getBoolean("boy");

        sound = new SoundPlayer(this);//creating a sound of the clicks
    }

    /**
     *
     * @param binggo
     * When back button is pressed, it will take you to different levels according to your gender
     * (see {@link #boyOrGirl}).
     */
    public void backCongratzBtn(View binggo){

        //playing the click sound
        sound.playSoundClick();

        if(boyOrGirl){

            Intent back = new Intent(CongratzNumbers.this,NumbersLevelBoy.class);

            //the opened2 varibale is set so you can not pass to level not opened
            opened2 = getIntent().getExtras().getBoolean("opened2");
            back.putExtra("opened2",opened2);

            startActivity(back);

        }else{

            Intent back = new Intent(CongratzNumbers.this,NumbersLevel.class);

            //the opended2 varibale is set so you can not pass to a level not opened
            opened2 = getIntent().getExtras().getBoolean("opened2");
            back.putExtra("opened2",opened2);

            startActivity(back);

        }
    }

    /**
     *
     * @param binggo
     * This method takes you to the next level by knowing its value,
     * otherwise nothing happens
     */
    public void nextLevelBtn(View binggo){

        //playing click the soonud
        sound.playSoundClick();

        toWhichLevel = getIntent().getExtras().getInt("level");//the level of the user

        if(toWhichLevel==2){

            Intent nextLevel = new Intent(CongratzNumbers.this, NumbersLevelTwoActivity.class);
            opened2 = true;
            nextLevel.putExtra("opened2",opened2);
            nextLevel.putExtra("boy",boyOrGirl);//hand the gender variable to the next activity
            startActivity(nextLevel);

        }

    }

    /**
     * This method quits the program when the quit button is pressed
     */
    public void quitCongratzBtn(View binggo){

        sound.playSoundClick();

        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);

    }

    /*
    Ovverride the back button in the android phone, user can not go back using them, instead use
    the back button available in the layout
     */
    @Override
    public void onBackPressed() {

    }


}
