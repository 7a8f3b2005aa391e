/*
 * Congratulations screen for the math topics: it reads a lowercase "boy" flag and offers either
 * quitting the app or returning to MathTopicsBoy or MathTopics.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class CongratzMathAll extends AppCompatActivity {

    private boolean boyOrGirl;
    private SoundPlayer sound ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratz_math_all);
        // The key is lowercase "boy", unlike the "Boy" used by the alphabet screens; a missing key
        // reads as false and leads back to MathTopics.
        boyOrGirl = getIntent().getExtras().getBoolean("boy");
        sound=new SoundPlayer(this);
    }
    public void quitCongratzBtn(View view){
        sound.playSoundClick();
        // Sends the task back, then ends the process.
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }



    public void backCongratzBtn(View view)
    {
        sound.playSoundClick();

        if(boyOrGirl){
            Intent intent= new Intent(CongratzMathAll.this, MathTopicsBoy.class);
            startActivity(intent);
        }else{
            Intent intent= new Intent(CongratzMathAll.this, MathTopics.class);
            startActivity(intent);
        }


    }
}
