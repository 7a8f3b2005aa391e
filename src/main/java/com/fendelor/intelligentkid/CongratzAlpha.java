/*
 * Congratulations screen after an alphabet level: it reads "Boy" when created, then offers three
 * click handlers. One ends the app, one returns to the boy or girl alphabet menu and forwards the
 * unlock flags it received, and one opens the next level named by the "level" extra with that
 * level's unlock flags set true.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class CongratzAlpha extends AppCompatActivity {
 private int toWhichLevel;
    private boolean opened2;
    private boolean boyOrGirl;
    private boolean opened3;
    private SoundPlayer sound ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratz_alpha);
       sound=new SoundPlayer(this);
        // Read once here with the case-sensitive "Boy" key the level pickers write, and used by
        // both navigation handlers.
        boyOrGirl = getIntent().getExtras().getBoolean("Boy");
    }

    public void quitCongratzBtn(View view){
        sound.playSoundClick();
        // Moves the task to the background, then ends this process by its own pid.
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }
    public void backCongratzBtn(View view)
    {
        sound.playSoundClick();

        if(boyOrGirl){
            Intent intent= new Intent(CongratzAlpha.this, AlphabetsLevelBoy.class);
            // Flags are copied from this screen's intent so the menu unlocks the same levels;
            // absent keys pass on as false.
            opened3 = getIntent().getExtras().getBoolean("opened3");
            opened2 = getIntent().getExtras().getBoolean("opened2");
            intent.putExtra("opened3", opened3);
            intent.putExtra("opened2", opened2);
            startActivity(intent);
        }else{
            Intent intent= new Intent(CongratzAlpha.this, AlphabetsLevel.class);
            opened3 = getIntent().getExtras().getBoolean("opened3");
            opened2 = getIntent().getExtras().getBoolean("opened2");
            intent.putExtra("opened3", opened3);
            intent.putExtra("opened2", opened2);
            startActivity(intent);
        }
    }

    public void nextLevelBtn(View view){
        sound.playSoundClick();

        // getInt gives 0 for a missing key, which matches no case and does nothing. For example,
        // level 3 opens Level2Alphabets with opened2 and opened3 true, while level 2 opens
        // levelOneAlphabets with only opened2.
        toWhichLevel = getIntent().getExtras().getInt("level");
        switch (toWhichLevel){
            case 2:   Intent intent = new Intent(CongratzAlpha.this, levelOneAlphabets.class);
            opened2 = true;
            intent.putExtra("opened2", opened2);
            intent.putExtra("Boy", boyOrGirl);
            startActivity(intent);
            break;
            case 3:   Intent intent2 = new Intent(CongratzAlpha.this, Level2Alphabets.class);
                intent2.putExtra("Boy", boyOrGirl);
                opened3 = true;
                opened2 = true;
                intent2.putExtra("opened2", opened2);
                intent2.putExtra("opened3", opened3);
                startActivity(intent2);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        //dont go back anymore
    }
}
