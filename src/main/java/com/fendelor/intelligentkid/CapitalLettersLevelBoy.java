/*
 * Boy counterpart of the capital letters picker, on the _b layout ids: both level buttons click
 * and launch the same game activities as the girl picker but with "Boy" true, and the back arrow
 * goes to EnglishTopicsBoy. Level two ends up enabled whatever "opened2" holds, since both
 * branches of the check enable it.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class CapitalLettersLevelBoy extends AppCompatActivity {
    private Button LevelOneAlphabet;
    private Button LevelTwoAlphabet;
    private Button LevelThreeAlphabet;
    private ImageView backToEnglishTopics;
    /**
     * True here, unlike the girl picker; CongratzCapitalLetters reads this "Boy" key to pick
     * CapitalLettersLevelBoy over CapitalLetersLevel.
     */
    public boolean boy = true;
    private boolean opened2 = false;
    private boolean opened3;
    private SoundPlayer sound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_letters_level_boy);
        sound = new SoundPlayer(this);
        LevelOneAlphabet = findViewById(R.id.level_one_cl_b);
        LevelOneAlphabet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sound.playSoundClick();
                Intent intent = new Intent(CapitalLettersLevelBoy.this, CapitalLettersActivity.class);
                // Level one carries only "Boy"; no unlock flags are sent to the game.
                intent.putExtra("Boy", boy);
                startActivity(intent);
            }
        });

        LevelTwoAlphabet = findViewById(R.id.level_two_cl_b);
        // Reading extras requires the launching intent to have some; a missing "opened2" gives
        // false, which still enables level two through the else branch.
        opened2 = getIntent().getExtras().getBoolean("opened2");
        if (opened2) {
            LevelTwoAlphabet.setEnabled(true);
            // getDrawable(int) on Context needs API 21, hence the LOLLIPOP check; the outer
            // JELLY_BEAN test is implied by it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    LevelTwoAlphabet.setBackground(getDrawable(R.drawable.level_alpha_back));
            }
            opened2 = true;
        } else {
            // level two stays unlocked either way
            LevelTwoAlphabet.setEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    LevelTwoAlphabet.setBackground(getDrawable(R.drawable.level_alpha_back));
            }

        }
        LevelTwoAlphabet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sound.playSoundClick();
                Intent intent = new Intent(CapitalLettersLevelBoy.this, CapitalLettersLevelTwoActivity.class);
                intent.putExtra("Boy",boy);
                startActivity(intent);
            }
        });

        backToEnglishTopics = findViewById(R.id.back_to_english_topics_btn_b);
        backToEnglishTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sound.playSoundClick();
                Intent intent = new Intent(CapitalLettersLevelBoy.this, EnglishTopicsBoy.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Disables the back key for this screen.
     */
    @Override
    public void onBackPressed() {
        //dont go back anymore
    }
}
