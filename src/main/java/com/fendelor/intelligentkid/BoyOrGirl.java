/*
 * First choice screen: tapping the boy or girl button plays a click and opens the matching main
 * menu, MainMenuAlphaBoy or MainMenuAlpha, with no extras attached; the back key is ignored.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class BoyOrGirl extends AppCompatActivity {
    private Button Girl;
    private Button Boy;
    /**
     * Starts true and is set to false by the girl button only after its menu is launched; no extra
     * carries it to the next screen.
     */
    public boolean boy = true;
    private SoundPlayer sound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boy_or_girl);
        sound = new SoundPlayer(this);
        Boy = findViewById(R.id.boy_btn);
        Boy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sound.playSoundClick();
                Intent intent = new Intent(BoyOrGirl.this, MainMenuAlphaBoy.class);
                startActivity(intent);
            }
        });

        Girl = findViewById(R.id.girl_btn);
        Girl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sound.playSoundClick();
                Intent intent = new Intent(BoyOrGirl.this, MainMenuAlpha.class);
                startActivity(intent);
                boy = false;
            }
        });

    }

    /**
     * Back does nothing here.
     */
    @Override
    public void onBackPressed() {
        //dont go back anymore
    }
}
