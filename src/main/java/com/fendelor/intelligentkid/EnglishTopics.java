package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This is the class that represents teh english topics page,
 * leads you to the english topics available in the app
 */
public class EnglishTopics extends AppCompatActivity {

    private Button Alphabets,CapitalLetters,SmallLetters,Vowels,Colors,ThreeLetterWords;
    private ImageView backToSelectionSubjectsBtn;
    private SoundPlayer sound;
    public boolean boy = false;//not needed here but needed by other activities alphabets,colours

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_topics);

        //le's create a new sound
        sound = new SoundPlayer(this);


        //alphabets button

        Alphabets = findViewById(R.id.alphabets_btn);
        Alphabets.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //making some sound
                sound.playSoundAlphabet();

                Intent intent = new Intent(EnglishTopics.this,AlphabetsLevel.class);
                intent.putExtra("Boy",boy);
                startActivity(intent);

            }
        });


        //capital letters button

        CapitalLetters = findViewById(R.id.capital_btn);
        CapitalLetters.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //making some sound
                sound.playSoundCapital();

                Intent intent = new Intent(EnglishTopics.this,CapitalLetersLevel.class);
                intent.putExtra("Boy",boy);
                startActivity(intent);

            }
        });


        //small letters button

        SmallLetters = findViewById(R.id.small_letter_btn);
        SmallLetters.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //small letters sound
                sound.playSoundSmall();

                Intent intent = new Intent(EnglishTopics.this,SmallLettersLevel.class);
                intent.putExtra("Boy",boy);
                startActivity(intent);

            }
        });


        //back to previous menu button

        backToSelectionSubjectsBtn = findViewById(R.id.back_to_selection_subjects__btn);
        backToSelectionSubjectsBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                sound.playSoundClick();

                Intent intent = new Intent(EnglishTopics.this,SelectSubject.class);
                startActivity(intent);
                //the subject screen starts anew, so this one closes instead of piling up beneath it
                finish();

            }
        });

        //vowels button

        Vowels = findViewById(R.id.vowel_btn);
        Vowels.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //sound of the vowels
                sound.playSoundVowels();

                Intent intent = new Intent(EnglishTopics.this,VowelsActivity.class);
                intent.putExtra("Boy",boy);
                startActivity(intent);

            }
        });

        //colors button

        Colors = findViewById(R.id.colors_btn);
        Colors.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //sound of the colors
                sound.playSoundColors();

                Intent intent = new Intent(EnglishTopics.this,ColorsActivity.class);
                intent.putExtra("Boy",boy);
                startActivity(intent);

            }
        });


        //three letter words button

        ThreeLetterWords = findViewById(R.id.three_letter_btn);
        ThreeLetterWords.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //sound of the three letter words
                sound.playSoundThreeLW();

                Intent intent = new Intent(EnglishTopics.this,ThreeLetterWordsActivity.class);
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
