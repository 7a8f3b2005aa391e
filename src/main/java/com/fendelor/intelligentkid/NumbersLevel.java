/*
 * Level picker for the numbers topic on the plain path. Level one and level two each play a click
 * and open their exercise with the "boy" flag. The back image reopens the plain math topic menu.
 * Before wiring level two, the code reads an "opened2" extra, which touches only local state and
 * never changes where the button leads. Back presses are ignored.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class NumbersLevel extends AppCompatActivity {

    /**
     * Fixed at false and forwarded unchanged as "boy" to both level screens.
     */
    public boolean boy = false;
    private boolean opened2 = false;
    private boolean opened3;
    private Button LevelOneNumbers;
    private Button LevelTwoNumbers;
    private ImageView backToMathTopics;
    private SoundPlayer sound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numbers_level);
        sound = new SoundPlayer(this);

        LevelOneNumbers = findViewById(R.id.level_one_n);
        LevelOneNumbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                Intent intent = new Intent(NumbersLevel.this, NumbersActivity.class);
                intent.putExtra("boy", boy);
                startActivity(intent);
            }
        });

        LevelTwoNumbers = findViewById(R.id.level_two_n);
        // getExtras() is dereferenced directly, so the starting Intent must carry a bundle. The
        // plain math menu sends "boy", so the bundle exists, and a missing "opened2" key reads as
        // false.
        opened2 = getIntent().getExtras().getBoolean("opened2");
        // Both branches enable the button and give it the same background. setBackground needs API
        // 16 and Context.getDrawable(int) needs API 21, which is why the calls sit behind both
        // version checks. Below Lollipop the layout's own background stays.
        if (opened2) {
            LevelTwoNumbers.setEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)

                    LevelTwoNumbers.setBackground(getDrawable(R.drawable.level_alpha_back));
            }
            opened2 = true;
        }else {
            LevelTwoNumbers.setEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)

                    LevelTwoNumbers.setBackground(getDrawable(R.drawable.level_alpha_back));
            }
        }

        LevelTwoNumbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                Intent intent = new Intent(NumbersLevel.this, NumbersLevelTwoActivity.class);
                intent.putExtra("boy", boy);
                startActivity(intent);
            }
        });
        backToMathTopics = findViewById(R.id.back_to_english_topics_btn);
        backToMathTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                // Opens a new plain math topic menu without the "boy" extra.
                Intent intent = new Intent(NumbersLevel.this, com.fendelor.intelligentkid.MathTopics.class);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onBackPressed() {

        //disable go back
    }
}
