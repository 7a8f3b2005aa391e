/*
 * Math topic menu for the plain path. Four buttons each play a topic-specific sound and open that
 * topic's screen, passing "boy" as false. The back image plays a click and reopens subject
 * selection without that extra. All handlers share one SoundPlayer made in onCreate, and back
 * presses are ignored, so navigation only happens through these controls.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class MathTopics extends AppCompatActivity {


    private Button numbers;
    private Button CountingNumbers;
    private Button AdditionNumbers;
    private Button Shapes;
    private ImageView backToSubjects;

    /**
     * Stays false here. The boy-themed menu sends true to the same counting, addition and shapes
     * screens, so this extra is the only difference in what the two menus send them.
     */
    private boolean boy = false;
    private SoundPlayer  sound;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_topics);
        sound = new SoundPlayer(this);

        numbers = findViewById(R.id.numbers_btn);
        numbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundNumbers();
                // The numbers level screen reads an "opened2" extra from its starting Intent. Only
                // "boy" is put here, so the bundle exists but the key is missing, and getBoolean
                // there yields false.
                Intent intent = new Intent(MathTopics.this, NumbersLevel.class);
                intent.putExtra("boy",boy);
                startActivity(intent);
            }
        });

        CountingNumbers = findViewById(R.id.counting_numbers_btn);
        CountingNumbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundCounting();
                Intent intent = new Intent(MathTopics.this, CountingMathActivity.class);
                intent.putExtra("boy",boy);
                startActivity(intent);
            }
        });

        AdditionNumbers = findViewById(R.id.addition_numbers_btn);
        AdditionNumbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundAddition();
                Intent intent = new Intent(MathTopics.this, AditionNumbersActivity.class);
                intent.putExtra("boy",boy);
                startActivity(intent);
            }
        });


        Shapes = findViewById(R.id.shapes_btn);
        Shapes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundShapes();
                Intent intent = new Intent(MathTopics.this, ShapesActivity.class);
                intent.putExtra("boy",boy);
                startActivity(intent);
            }
        });
        backToSubjects = findViewById(R.id.back_to_selection_subjects__btn_m);
        backToSubjects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                // Starts a new subject selection screen rather than finishing this one, and adds
                // no "boy" extra on this path.
                Intent intent = new Intent(MathTopics.this, SelectSubject.class);
                startActivity(intent);
            }
        });
    }
    /**
     * No super call, so a system back press leaves this screen where it is.
     */
    @Override
    public void onBackPressed() {

        //disable go back
    }
}
