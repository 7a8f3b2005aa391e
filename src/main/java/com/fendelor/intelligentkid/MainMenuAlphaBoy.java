/*
 * Main menu for the boy-themed path: each on-screen control plays a click sound, then starts
 * another screen. New game opens the boy subject selection. The login and about screens receive a
 * "boy" flag of true. The back image returns to the boy-or-girl choice. The system back button is
 * swallowed, so these controls are the only way to leave.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class MainMenuAlphaBoy extends AppCompatActivity {

    private ImageView backToBoyOrGirlB;
    private Button StartNewGameB;
    private Button LoginBoy;
    private Button LeaderBoardBoy;
    private Button AboutBoy;



    /**
     * Fixed at true and sent as the "boy" extra to the login and about screens only; the new-game
     * and back paths start their screens without it.
     */
    private boolean boy = true;

    private SoundPlayer sound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu_alpha_boy);
        // Created before any listener is attached, because every click handler below plays a sound
        // through it.
        sound = new SoundPlayer(this);


        StartNewGameB = findViewById(R.id.new_game_btn_b);
        StartNewGameB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                Intent intent = new Intent(MainMenuAlphaBoy.this, SubjectSelectionBoy.class);
                startActivity(intent);
            }
        });

        LoginBoy = findViewById(R.id.login_btn_b);
        LoginBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                Intent intent = new Intent(MainMenuAlphaBoy.this, MainActivity.class);
                intent.putExtra("boy",boy);
                startActivity(intent);
            }
        });

        backToBoyOrGirlB = findViewById(R.id.back_to_boy_or_girl_topics_btn_b);
        backToBoyOrGirlB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                Intent intent = new Intent(MainMenuAlphaBoy.this, BoyOrGirl.class);
                startActivity(intent);
            }
        });

        AboutBoy = findViewById(R.id.about_game_btn_alpha_b);
        AboutBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                Intent intent = new Intent(MainMenuAlphaBoy.this, com.fendelor.intelligentkid.About.class);
                intent.putExtra("boy",boy);
                startActivity(intent);
            }
        });
    }

    /**
     * Leaving out the super call is what stops the default finish, so pressing back keeps this
     * menu open.
     */
    @Override
    public void onBackPressed() {

        //disable go back
    }
}
