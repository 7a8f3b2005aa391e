/*
 * Math topic menu for the boy-themed path, with its own layout, view ids and some destinations.
 * Numbers opens the boy level picker, and back returns to the boy subject selection. Each topic
 * button plays its own sound and forwards "boy" as true. Counting, addition and shapes open the
 * same screens the plain math menu uses. Back presses are swallowed.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class MathTopicsBoy extends AppCompatActivity {

    private Button Numbers;
    private Button CountingNumbers;
    private Button AdditionNumbers;
    private Button Shapes;
    private ImageView backToSubjects;

    /**
     * True on this path, and sent unchanged as the "boy" extra by all four topic buttons.
     */
    private boolean boy = true;
    private SoundPlayer sound;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_topics_boy);
        sound = new SoundPlayer(this);


        Numbers = findViewById(R.id.numbers_btn_b);
        Numbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundNumbers();
                // The boy level picker reads "opened2" from its extras. Only "boy" is added here,
                // so that screen finds a bundle without the key and gets false.
                Intent intent = new Intent(MathTopicsBoy.this, NumbersLevelBoy.class);
                intent.putExtra("boy",boy);
                startActivity(intent);
            }
        });

        CountingNumbers = findViewById(R.id.counting_numbers_btn_b);
        CountingNumbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundCounting();
                Intent intent = new Intent(MathTopicsBoy.this, CountingMathActivity.class);
                intent.putExtra("boy",boy);
                startActivity(intent);
            }
        });

        AdditionNumbers = findViewById(R.id.addition_numbers_btn_b);
        AdditionNumbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundAddition();
                Intent intent = new Intent(MathTopicsBoy.this, AditionNumbersActivity.class);
                intent.putExtra("boy",boy);
                startActivity(intent);
            }
        });


        Shapes = findViewById(R.id.shapes_btn_b);
        Shapes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundShapes();
                Intent intent = new Intent(MathTopicsBoy.this, ShapesActivity.class);
                intent.putExtra("boy",boy);
                startActivity(intent);
            }
        });
        // Looked up in the boy layout. It leads to the boy subject selection screen and sends no
        // extra.
        backToSubjects = findViewById(R.id.back_to_selection_subjects__btn_m_b);
        backToSubjects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.playSoundClick();
                Intent intent = new Intent(MathTopicsBoy.this, SubjectSelectionBoy.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Empty override without super, so the system back gesture does not close this screen.
     */
    @Override
    public void onBackPressed() {

        //disable go back
    }
}
