/*
 * Subject picker for the plain path. English and Math each play their own sound and open the plain
 * topic menus. The leaderboard opens the home leaderboard with "boy" as false. The back image
 * reopens the plain main menu. Whether the leaderboard shows depends on shared login state in
 * Common.currentUser, and back presses do nothing.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class SelectSubject extends AppCompatActivity {

    private Button English;
    private Button Math;
    private Button LeaderBoard;
    private ImageView NewGameScreen;

    private boolean boy = false;
    private SoundPlayer sound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_subject);
        sound = new SoundPlayer(this);

        English = findViewById(R.id.english_btn);
        English.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundEnglish();
                Intent intent = new Intent(SelectSubject.this, com.fendelor.intelligentkid.EnglishTopics.class);
                startActivity(intent);
            }
        });

        Math = findViewById(R.id.math_btn);
        Math.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundMath();
                Intent intent = new Intent(SelectSubject.this, com.fendelor.intelligentkid.MathTopics.class);
                startActivity(intent);
            }
        });

        LeaderBoard = findViewById(R.id.leaderboard_btn);
        // Checked only in onCreate, so logging in or out while this screen is open changes nothing
        // until it is rebuilt. INVISIBLE rather than GONE keeps the button's space in the layout.
        // The listener is attached only in the visible case.
        if (Common.currentUser!= null) {
            LeaderBoard.setVisibility(View.VISIBLE);
            LeaderBoard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sound.playSoundClick();
                    Intent intent = new Intent(SelectSubject.this, com.fendelor.intelligentkid.HomeLeaderBoard.class);
                    intent.putExtra("boy",boy);
                    startActivity(intent);
                }
            });
        }
        else LeaderBoard.setVisibility(View.INVISIBLE);

        NewGameScreen = findViewById(R.id.back_to_new_game_screen_btn);
        NewGameScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                // Starts MainMenuAlpha as a new screen; unlike the leaderboard path, no extra goes
                // with it.
                Intent intent = new Intent(SelectSubject.this, com.fendelor.intelligentkid.MainMenuAlpha.class);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onBackPressed() {

        //disable go back
    }
}
