/*
 * Boy variant of the alphabet level picker, using the _b layout ids: each level button plays a
 * click and opens its game screen with "Boy" set to true, the key CongratzAlpha reads to return to
 * this menu rather than the girl one. Levels two and three unlock only when the opening intent
 * holds true for "opened2" and "opened3"; otherwise they stay disabled. The back arrow leads to
 * EnglishTopicsBoy.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class AlphabetsLevelBoy extends AppCompatActivity {
    private Button LevelOneAlphabet;
    private Button LevelTwoAlphabet;
    private Button LevelThreeAlphabet;
    private ImageView backToEnglishTopics;
    /**
     * True marks the boy variant; every level button forwards it as the "Boy" extra.
     */
    public boolean boy = true;
    private boolean opened2 = false;
    private boolean opened3;
    private SoundPlayer sound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alphabets_level_boy);
        sound = new SoundPlayer(this);
        LevelOneAlphabet = findViewById(R.id.level_one_alpha_b);
        LevelOneAlphabet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sound.playSoundClick();
                Intent intent = new Intent(AlphabetsLevelBoy.this, MainGameAlpha.class);
                intent.putExtra("Boy",boy);
                startActivity(intent);
            }
        });

        LevelTwoAlphabet = findViewById(R.id.level_two_alpha_b);
        // getExtras() must be non-null here; a missing "opened2" counts as false, so a visit with
        // no flags leaves levels two and three disabled.
        opened2 = getIntent().getExtras().getBoolean("opened2");
        if (opened2) {
            LevelTwoAlphabet.setEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    LevelTwoAlphabet.setBackground(getDrawable(R.drawable.level_alpha_back));
            }
            opened2 = true;
        } else {
            LevelTwoAlphabet.setEnabled(false);
        }
        LevelTwoAlphabet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sound.playSoundClick();
                Intent intent = new Intent(AlphabetsLevelBoy.this, levelOneAlphabets.class);
                intent.putExtra("Boy",boy);
                startActivity(intent);
            }
        });

        LevelThreeAlphabet = findViewById(R.id.level_three_alpha_b);
        opened3 = getIntent().getExtras().getBoolean("opened3");
        if (opened3) {
            LevelThreeAlphabet.setEnabled(true);
            // Lollipop (API 21) is needed for Context.getDrawable(int); below it the button is
            // enabled without the background change, and the outer JELLY_BEAN test is implied by
            // the inner one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    LevelThreeAlphabet.setBackground(getDrawable(R.drawable.level_raining));
            }
            opened3 = true;
        } else {
            LevelThreeAlphabet.setEnabled(false);
        }
        LevelThreeAlphabet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sound.playSoundClick();
                // Level three opens Level2Alphabets, and level two above opens levelOneAlphabets;
                // the class names are offset from the button numbers, which matters when adding a
                // level.
                Intent intent = new Intent(AlphabetsLevelBoy.this, Level2Alphabets.class);
                intent.putExtra("Boy",boy);
                startActivity(intent);
            }
        });

        backToEnglishTopics = findViewById(R.id.back_to_english_topics_btn_b);
        backToEnglishTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sound.playSoundClick();
                Intent intent = new Intent(AlphabetsLevelBoy.this, EnglishTopicsBoy.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Back key disabled; leaving requires one of the buttons.
     */
    @Override
    public void onBackPressed() {
        //dont go back anymore
    }

}
