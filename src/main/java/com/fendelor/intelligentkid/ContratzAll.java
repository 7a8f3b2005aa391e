package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ContratzAll extends AppCompatActivity {

    private boolean boyOrGirl;//lets you know your gender type
    private SoundPlayer sound;//the sound of the levels

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contratz_all);

        boyOrGirl = getIntent().getExtras().getBoolean("Boy");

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
    public void backCongratzBtn(View binggo) {

        sound.playSoundClick();

        if (boyOrGirl) {

           startActivity(new Intent(ContratzAll.this, EnglishTopicsBoy.class));

        } else {

            startActivity(new Intent(ContratzAll.this, EnglishTopics.class));

        }


    }
}
