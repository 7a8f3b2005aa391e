/*
 * Level picker for small letters on the plain path. Level one and level two each play a click and
 * open their exercise with the boy flag. The back image reopens the English topic menu. Level
 * two's button is enabled whatever the "opened2" extra says; the extra only decides whether its
 * background is replaced. Back presses are ignored.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class SmallLettersLevel extends AppCompatActivity {

    public boolean boy = false;
    private boolean opened2 = false;
    private boolean opened3;
    private Button LevelOneSmallLetters;
    private Button LevelTwoSmallLetters;
    private ImageView backToEnglishTopics;

    private SoundPlayer sound;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_letters_level);

        sound = new SoundPlayer(this);

        LevelOneSmallLetters = findViewById(R.id.level_one_small);
        LevelOneSmallLetters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                Intent intent = new Intent(SmallLettersLevel.this, SmallLettersActivity.class);
                // Stored under "Boy" with a capital B. Extra keys are case-sensitive, so the
                // receiving screen has to read that exact key.
                intent.putExtra("Boy", boy);
                startActivity(intent);
            }
        });
        LevelTwoSmallLetters = findViewById(R.id.level_two_small);
        // Needs an extras bundle on the starting Intent. When "opened2" is absent, getBoolean
        // returns false and the else branch runs.
        opened2 = getIntent().getExtras().getBoolean("opened2");
        if (opened2) {
            LevelTwoSmallLetters.setEnabled(true);
            // setBackground needs API 16 and Context.getDrawable(int) needs API 21, so the new
            // background is applied only on Lollipop or newer; older devices keep the layout's
            // default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)

                    LevelTwoSmallLetters.setBackground(getDrawable(R.drawable.level_alpha_back));
            }
            opened2 = true;
        }else {
            LevelTwoSmallLetters.setEnabled(true);

        }

        LevelTwoSmallLetters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                Intent intent = new Intent(SmallLettersLevel.this, SmallLettersLevelTwoActivity.class);
                intent.putExtra("Boy", boy);
                startActivity(intent);
            }
        });

        // Reopens the English topic menu as a new screen, without any extra.
        backToEnglishTopics = findViewById(R.id.back_to_english_topics_btn);
        backToEnglishTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                Intent intent = new Intent(SmallLettersLevel.this, com.fendelor.intelligentkid.EnglishTopics.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {

        //disable go back
    }
}
