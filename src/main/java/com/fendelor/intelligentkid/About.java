/*
 * Shows the about layout; its click handler BackToMainMenu plays a click and opens the boy or girl
 * main menu, chosen by a flag in the opening intent.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class About extends AppCompatActivity {
    private boolean boyOrGirl;
    private SoundPlayer sound ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        sound=new SoundPlayer(this);
    }

    public void BackToMainMenu(View view) {
        sound.playSoundClick();
        // The key is lowercase "boy" and keys are case-sensitive; if it is absent, getBoolean
        // gives false, so the girl menu opens.
        boyOrGirl=getIntent().getExtras().getBoolean("boy");
        if(boyOrGirl){
            startActivity(new Intent(this,MainMenuAlphaBoy.class));
        }else{
            startActivity(new Intent(this,MainMenuAlpha.class));

    }
}}
