/*
 * Boy-themed subject picker. The English and Math buttons each play their own sound and open the
 * matching topics screen, and the back image opens the boy main menu. The leaderboard button is
 * shown and given a listener only when Common.currentUser is non-null at creation; it then opens
 * the leaderboard with a "boy" extra. The system back key is ignored.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SubjectSelectionBoy extends AppCompatActivity {

    private Button EnglishB, MathB, LeaderBoardBoy;
    private ImageView BackToNewGameScreen;
    private String name;
    private TextView welcomeUserName;

    /**
     * Always true here, and sent under the lowercase key "boy", unlike the "Boy" key used by the
     * small-letters level screen.
     */
    private boolean boy = true;
    private SoundPlayer sound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_selection_boy);

        // Must exist before any button is tapped, since every listener below plays a sound through
        // it.
        sound= new SoundPlayer(this);

        EnglishB = findViewById(R.id.english_btn_b);

        EnglishB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundEnglish();

                Intent intent = new Intent(SubjectSelectionBoy.this, EnglishTopicsBoy.class);
                startActivity(intent);
            }
        });

        MathB = findViewById(R.id.math_btn_b);

        MathB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundMath();

                Intent intent = new Intent(SubjectSelectionBoy.this, MathTopicsBoy.class);
                startActivity(intent);
            }
        });


        // checking if user has logged in or not
        // if yes: leaderboard button will be shown otherwise hidden
        LeaderBoardBoy = findViewById(R.id.leaderboard_btn_b);

        // Checked once in onCreate, so logging in or out afterwards does not change the button
        // until the activity is created again.
        if (Common.currentUser!=null)
        {
            LeaderBoardBoy.setVisibility(View.VISIBLE);

            LeaderBoardBoy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sound.playSoundClick();
                    Intent intent = new Intent(SubjectSelectionBoy.this, HomeLeaderBoard.class);
                    intent.putExtra("boy", boy);
                    startActivity(intent);
                }
            });

        }
        else{
            // INVISIBLE keeps the button's space in the layout, and no listener is attached in
            // this branch, so it cannot open the leaderboard.
            LeaderBoardBoy.setVisibility(View.INVISIBLE);
        }

        BackToNewGameScreen = findViewById(R.id.back_to_new_game_screen_btn_b);

        BackToNewGameScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();

                // Opens the main menu with startActivity; this activity is not finished here.
                Intent intent = new Intent(SubjectSelectionBoy.this, MainMenuAlphaBoy.class);
                startActivity(intent);
            }
        });

    }


    /**
     * Without the call to super, the back key does nothing, so leaving goes through the on-screen
     * buttons.
     */
    @Override
    public void onBackPressed() {

    }
}
