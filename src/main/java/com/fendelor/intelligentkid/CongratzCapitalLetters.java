/*
 * Congratulations screen for the capital letters game: it reads "Boy" when created and offers
 * three actions. It can end the app, go back to the boy or girl capital letters picker while
 * forwarding "opened2", or open level two when the "level" extra is 2.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class CongratzCapitalLetters extends AppCompatActivity {
    private SoundPlayer sound ;

    private boolean boyOrGirl;
    private boolean opened2;
    private boolean opened3;
    private int toWhichLevel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratz_capital_letters);
        boyOrGirl = getIntent().getExtras().getBoolean("Boy");
        sound=new SoundPlayer(this);
    }


    /**
     * Backgrounds the task, then kills the current process.
     */
    public void quitCongratzBtn(View view){
        sound.playSoundClick();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }



    public void backCongratzBtn(View view)
    {
        sound.playSoundClick();

        if(boyOrGirl){
            Intent intent= new Intent(CongratzCapitalLetters.this, CapitalLettersLevelBoy.class);
            // Only "opened2" is forwarded; both pickers read it but enable level two either way.
            opened2 = getIntent().getExtras().getBoolean("opened2");
            intent.putExtra("opened2", opened2);
            startActivity(intent);
        }else{
            Intent intent= new Intent(CongratzCapitalLetters.this, CapitalLetersLevel.class);
            opened2 = getIntent().getExtras().getBoolean("opened2");
            intent.putExtra("opened2", opened2);
            startActivity(intent);
        }
    }

    public void nextLevelBtn(View view){
        sound.playSoundClick();

        // Only level 2 is handled: it launches CapitalLettersLevelTwoActivity with opened2 true
        // and the same "Boy" value, while 0 from a missing key or any other number leaves the
        // screen as it is.
        toWhichLevel = getIntent().getExtras().getInt("level");
        switch (toWhichLevel){
            case 2:   Intent intent2 = new Intent(CongratzCapitalLetters.this, CapitalLettersLevelTwoActivity.class);
                opened2 = true;
                intent2.putExtra("opened2", opened2);
                intent2.putExtra("Boy", boyOrGirl);

                startActivity(intent2);
                break;
        }

    }
    @Override
    public void onBackPressed() {
        //dont go back anymore
    }
}
