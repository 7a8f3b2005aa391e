/*
 * Shows the boy's English topic menu, where each button plays its own topic sound and then starts
 * that topic's screen. Alphabets, capital letters and small letters open boy-specific level
 * screens, while vowels, colors and three letter words open the same screens the girl menu uses.
 * Every topic intent carries the boy field under the key "Boy", so later screens can pick the
 * matching layouts and return paths. The back image returns to the boy subject selection, and the
 * phone's back button does nothing.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class EnglishTopicsBoy extends AppCompatActivity {

    private Button Alphabets,SmallLetterWord,CapitalLetters,Vowels,Colors,ThreeLetterWord;
    private ImageView backToSelectionSubjectsBtn;
    private SoundPlayer sound;
    /**
     * Always true here, unlike the false value in EnglishTopics; it is the only thing that tells
     * the shared topic screens which gender they serve.
     */
    public boolean boy = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_topics_boy);

        // Created before any listener is set, because every click handler below plays a sound
        // through this field.
        sound = new SoundPlayer(this);

        //alphabets  button

        Alphabets = findViewById(R.id.alphabets_btn_b);
        Alphabets.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //alphabets button's sound
                sound.playSoundAlphabet();

                Intent intent = new Intent(EnglishTopicsBoy.this,AlphabetsLevelBoy.class);
                // The key is "Boy" with a capital B, the key ContratzAll and CongratzSmallLetters
                // read; CongratzNumbers and HomeLeaderBoard read "boy" instead.
                intent.putExtra("Boy",boy);
                startActivity(intent);


            }
        });

        //capital letters button

        CapitalLetters = findViewById(R.id.capital_btn_b);
        CapitalLetters.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //sound of capital letters
                sound.playSoundCapital();

                Intent intent = new Intent(EnglishTopicsBoy.this,CapitalLettersLevelBoy.class);
                intent.putExtra("Boy",boy);
                startActivity(intent);


            }
        });

        //small letter words button

        SmallLetterWord = findViewById(R.id.small_letter_btn_b);
        SmallLetterWord.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //sound of small letter words
                sound.playSoundSmall();

                Intent intent = new Intent(EnglishTopicsBoy.this,SmallLettersLevelBoy.class);
                intent.putExtra("Boy",boy);
                startActivity(intent);


            }
        });

        //back button

        backToSelectionSubjectsBtn = findViewById(R.id.back_to_selection_subjects__btn_b);
        backToSelectionSubjectsBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                sound.playSoundClick();

                Intent intent = new Intent(EnglishTopicsBoy.this,SubjectSelectionBoy.class);
                startActivity(intent);
                //the subject screen starts anew, so this one closes instead of piling up beneath it
                finish();

            }
        });


        //Vowels

        Vowels = findViewById(R.id.vowel_btn_b);
        Vowels.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //sound vowels
                sound.playSoundVowels();

                // VowelsActivity is also opened from EnglishTopics, so the "Boy" extra is what
                // tells it this menu started it.
                Intent intent = new Intent(EnglishTopicsBoy.this,VowelsActivity.class);
                intent.putExtra("Boy",boy);
                startActivity(intent);

            }
        });

        //colors

        Colors = findViewById(R.id.colors_btn_b);
        Colors.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                sound.playSoundColors();

                Intent intent = new Intent(EnglishTopicsBoy.this,ColorsActivity.class);
                intent.putExtra("Boy",boy);
                startActivity(intent);

            }
        });

        //theree letter words

        ThreeLetterWord = findViewById(R.id.three_letter_btn_b);
        ThreeLetterWord.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                sound.playSoundThreeLW();

                // Same pattern as the two shared screens above: the flag goes with the intent
                // because ThreeLetterWordsActivity serves both menus.
                Intent intent = new Intent(EnglishTopicsBoy.this,ThreeLetterWordsActivity.class);
                intent.putExtra("Boy",boy);
                startActivity(intent);

            }
        });

    }

    /*
      Ovveride the back button in the android phone, user can not go back using them, instead use
      the back button available in the layout
       */
    @Override
    public void onBackPressed() {

    }
}
