/*
 * Level picker for the numbers topic on the boy-themed path. It uses its own layout and ids but
 * opens the same two exercise screens as the plain picker. Each level button plays a click and
 * passes "boy" as true. The back image returns to the boy math menu. An "opened2" extra is read
 * before level two is wired, and back presses are ignored.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class NumbersLevelBoy extends AppCompatActivity {

    /**
     * Set to true. Both pickers launch the same level screens, so this value is the only thing
     * that differs in what those screens receive.
     */
    public boolean boy = true;
    private boolean opened2 = false;
    private boolean opened3;
    private Button LevelOneNumbers;
    private Button LevelTwoNumbers;
    private ImageView backToMathTopics;
    private SoundPlayer sound;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numbers_level_boy);
        sound = new SoundPlayer(this);

        LevelOneNumbers = findViewById(R.id.level_one_n_b);
        LevelOneNumbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                Intent intent = new Intent(NumbersLevelBoy.this, NumbersActivity.class);
                intent.putExtra("boy", boy);
                startActivity(intent);
            }
        });

        LevelTwoNumbers = findViewById(R.id.level_two_n_b);
        // The boy math menu puts only "boy" in its Intent, so the bundle is present and opened2
        // comes back false. An Intent with no extras would make getExtras() return null, and this
        // call would throw.
        opened2 = getIntent().getExtras().getBoolean("opened2");
        // Whichever branch runs, level two ends up enabled. On Lollipop or newer it also gets the
        // same background, because Context.getDrawable(int) needs API 21.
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
                Intent intent = new Intent(NumbersLevelBoy.this, NumbersLevelTwoActivity.class);
                intent.putExtra("boy", boy);
                startActivity(intent);
            }
        });
        backToMathTopics = findViewById(R.id.back_to_english_topics_btn_b);
        backToMathTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                // Leads to the boy math menu, the screen shown opening this picker, and adds no
                // extra.
                Intent intent = new Intent(NumbersLevelBoy.this, MathTopicsBoy.class);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onBackPressed() {

        //disable go back
    }
}
