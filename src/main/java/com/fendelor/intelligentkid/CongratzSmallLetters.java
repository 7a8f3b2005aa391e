package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This class represents the {@link CongratzSmallLetters} class and contains all the logic of
 * the class. This is a congratz page, when you reach here you will be congrualated
 */
public class CongratzSmallLetters extends AppCompatActivity {

    private boolean opened2, opened3;//this variable holds the value of the level to be opened wether
    //up to level 2 or 3
    private SoundPlayer sound;//the sound of the class
    private int toWhichLevel;//this variable holds to which level you need to redirect
    private boolean boyOrGirl;//the gender of the user whether he is a boy or girl

    /**
     * This is the on create method that will run when starting the screen of the class, it will
     * initialize the layouts and variables needed for the class
     * @param savedInstanceState this is the saved state of the program when loading it
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratz_small_letters);

        //the boolean value of the gender of the participant
        boyOrGirl = getIntent().getExtras().getBoolean("Boy");

        //the sounnd of the program
        sound = new SoundPlayer(this);
    }


    /**
     * Simple method to exit the program in case the user decides to quit the program and end his
     * session, the program will then move to killing the session running
     * @param view this is the view of the pressed button
     */
    public void quitCongratzBtn(View view){
        //playing the click button sound
        sound.playSoundClick();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * This method returns back to the previous page using a button click instead of one in the screen
     * of the phone
     * @param binggo this is the view of the button
     */
    public void backCongratzBtn(View binggo){

        sound.playSoundClick();

        if(boyOrGirl){

            Intent back = new Intent(CongratzSmallLetters.this,SmallLettersLevelBoy.class);

            opened2 = getIntent().getExtras().getBoolean("opened2");
            back.putExtra("opened2",opened2);

            //moving back to the levels page
            startActivity(back);

        }else{


            Intent back = new Intent(CongratzSmallLetters.this,SmallLettersLevel.class);

            opened2 = getIntent().getExtras().getBoolean("opened2");
            back.putExtra("opened2",opened2);

            //moving back to the levels page
            startActivity(back);

        }
    }

    /**
     * This method moves to the next level when there is one
     * @param binggo this is the view of the button
     */
    public void nextLevelBtn(View binggo){

        //the click sound for playing the sound of clicking buttons
        sound.playSoundClick();

        //this variable holds to where should the site should redirect to
        toWhichLevel = getIntent().getExtras().getInt("level");

        if(toWhichLevel==2){

            //if the next level is number two, then it will open a new activity called
            // SmallLettersLevelTwoActivity
            Intent nextLevel = new Intent(CongratzSmallLetters.this, SmallLettersLevelTwoActivity.class);
            opened2 = true;//marking level two as opened
            nextLevel.putExtra("opened2",opened2);
            nextLevel.putExtra("Boy",boyOrGirl);
            startActivity(nextLevel);

        }

    }

    /**
     * The back button of the phone is disabled on this page
     */
    @Override
    public void onBackPressed() {

    }
}
