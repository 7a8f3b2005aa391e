/*
 * Shows the boy-themed small-letters level menu. The level one and level two buttons each play a
 * click sound, then open their level activity with a "Boy" extra taken from the boy field. The
 * back image opens the English topics screen. The "opened2" extra on the launching Intent decides
 * whether level two gets its alternate background. The system back key is ignored.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class SmallLettersLevelBoy extends AppCompatActivity {

    /**
     * Read when a level button is clicked, not when the listener is built, so any change made
     * before a click is what the level activity receives as "Boy".
     */
    public boolean boy = true;

    private Button LevelOneSmall;
    private Button LevelTwoSmall;
    private ImageView backToEnglishTopics;
    private boolean opened3;
    private SoundPlayer sound;
    private boolean opened2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_letters_level_boy);

        // Created before any listener is attached because every click handler in this screen plays
        // through it.
        sound = new SoundPlayer(this);

        //level one
        LevelOneSmall = findViewById(R.id.level_one_small_b);
        LevelOneSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sound.playSoundClick();
                Intent intent = new Intent(SmallLettersLevelBoy.this, SmallLettersActivity.class);
                intent.putExtra("Boy", boy);
                startActivity(intent);
            }
        });

        //level two
        LevelTwoSmall = findViewById(R.id.level_two_small_b);

        // The launching Intent must carry an extras Bundle; a missing "opened2" key reads as
        // false.
        opened2 = getIntent().getExtras().getBoolean("opened2");

        if (opened2) {
            //level 2 has been unlocked
            LevelTwoSmall.setEnabled(true);

            // Context.getDrawable(int) needs API 21, so older devices keep the background defined
            // in the layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                LevelTwoSmall.setBackground(getDrawable(R.drawable.level_alpha_back));
            }
            opened2 = true;
        }
        else{
            LevelTwoSmall.setEnabled(true);
        }

        LevelTwoSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                Intent intent = new Intent(SmallLettersLevelBoy.this, SmallLettersLevelTwoActivity.class);
                intent.putExtra("Boy", boy);
                startActivity(intent);
            }
        });


        backToEnglishTopics = findViewById(R.id.back_to_english_topics_btn_b);

        backToEnglishTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                Intent intent = new Intent(SmallLettersLevelBoy.this, EnglishTopicsBoy.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Because super is not called, the back key has no effect and the user leaves only through the
     * on-screen buttons.
     */
    @Override
    public void onBackPressed() {

    }
}
