package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This class represents the main page after choosing one of the gender types, whether boy or girl
 * it contains the logic if the application is opened in the gender girl, it is from here that
 * you will be able to start a new game, log in, read about the game or go back to the gender selection
 * */
public class MainMenuAlpha extends AppCompatActivity {

    private Button StartNewGame;//the button for starting a new game for kids
    private Button LoginGirl;//button for loggin a new girl into the application
    private boolean boy = false;//intializing a boolean value of a girl, this is the boy or girl
    private ImageView backToBoyOrGirl;//the image button that will make you
    //return back to the boy and girl selection
    private Button LeaderBoard,AboutGirl;//the variables used for the leader board and the about page

    private SoundPlayer sound;//the java class used fort the sound of the page

    /**
     * This is the initializing method of the class and is called at the loading of the program
     * @param savedInstanceState is a saved state of the program when it is loaded
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu_alpha);//the xml layout file used for this class

        sound = new SoundPlayer(this);//this is the java class of the sound class

        StartNewGame = findViewById(R.id.new_game_btn);//the new game button id is found
        StartNewGame.setOnClickListener(new View.OnClickListener() {

            /**
             * This callback will be called when the button StartNewGame is clicked
             * @param v the view of the clicked button
             */
            @Override
            public void onClick(View v) {

                //playing the click sound of the button, every time when a button is clicked, the sound will be
                //played to let the user know that his or haer click is ok

                sound.playSoundClick();

                //this is the next activity which will go to the subjects page

                Intent selectSubject = new Intent(MainMenuAlpha.this, SelectSubject.class);

                startActivity(selectSubject);
            }
        });

        LoginGirl = findViewById(R.id.login_btn);
        LoginGirl.setOnClickListener(new View.OnClickListener() {

            /**
             * This is called when the login button is clicked, which links to the {@link MainActivity}
             * @param v
             */
            @Override
            public void onClick(View v) {

                //playing the click of the button
                sound.playSoundClick();

                //new intebt for the 'MainActiviy'

                Intent login = new Intent(MainMenuAlpha.this,MainActivity.class);
                login.putExtra("boy",boy);//make sure you mark the user as a girl when you access
                //other activities that they want to know the boolean of the user
                startActivity(login);//startingg the activity
            }
        });

        //backToBoyOrGirl is linked to the image in the layout and whenever an ImageView is clicked
        //the callback called onClick() will be called and will make you know this view has been clicked

        backToBoyOrGirl = findViewById(R.id.back_to_boy_or_girl_topics_btn);
        backToBoyOrGirl.setOnClickListener(new View.OnClickListener() {

            /**
             * When the backToBoyOrGirl is pressed, this will be the response of the program on what to do
             * a simple sound will be played and a new intent is created for the Boy or Girl page to open it
             * @param v this is the view of the layout in the XML Layout file
             */
            @Override
            public void onClick(View v) {

                //click sound is played for the button clicked
                sound.playSoundClick();

                //an intent is created to return you back to the boy or girl interface of the application
                Intent boyOrGirlPage = new Intent(MainMenuAlpha.this,BoyOrGirl.class);
                startActivity(boyOrGirlPage);//this will be the response of the button pressed on it

            }
        });

        AboutGirl = findViewById(R.id.about_game_btn_alpha);
        AboutGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sound.playSoundClick();

                //the About page is shared by both genders, so the gender is passed along
                Intent about = new Intent(MainMenuAlpha.this,About.class);
                about.putExtra("boy",boy);
                startActivity(about);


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
