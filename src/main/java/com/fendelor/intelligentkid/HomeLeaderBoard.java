package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * This class holds the logic of {@link HomeLeaderBoard} class.
 * The purpose of this class is that it will lead to leader board in the app when you press the
 * Leader board button, otherwise you will just look at the main page.

 */
public class HomeLeaderBoard extends AppCompatActivity {

    private ImageView rank,ranking,rankk;
    private TextView RankingTextView,rankText,secondRankingText;
    private Button leaderBoard;
    private boolean boyOrGirl;
    private SoundPlayer sound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_leader_board);

        sound = new SoundPlayer(this);

        //initialzing the layouts being ued

        rank = findViewById(R.id.ranko);
        ranking = findViewById(R.id.ranking);
        rankk = findViewById(R.id.rankk);
        rankText = findViewById(R.id.leadearboard_text);
        secondRankingText = findViewById(R.id.second_text_ranking);
        RankingTextView = findViewById(R.id.text_leader);
        leaderBoard = findViewById(R.id.go_to_ranking_leader);
        leaderBoard.setOnClickListener(new View.OnClickListener() {

            /**
             * If button is clicked, then this method will be called and it will bring the leader board
             * fragment file
             * @param v
             */
            @Override
            public void onClick(View v) {

                sound.playSoundClick();

                //creating a fragment manager to get the ranunking fragment

                RankingFragment fragment = RankingFragment.newInstance();//new instance of a ranking fragment
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_layout,fragment);
                fragmentTransaction.commit();

                //these will set invisible once you land on the xml fragment file available

                rank.setVisibility(View.INVISIBLE);
                ranking.setVisibility(View.INVISIBLE);
                rankk.setVisibility(View.INVISIBLE);
                rankText.setVisibility(View.INVISIBLE);
                secondRankingText.setVisibility(View.INVISIBLE);
                RankingTextView.setVisibility(View.INVISIBLE);

            }
        });


    }

    /**
     *
     * @param view
     * This takes you back to the subject selection page of your gender once the back button is pressed
     */
    public void BackToMainMenu(View view) {

        //sound of teh click
        sound.playSoundClick();

        //getting a boolean value for the gender of the user whether boy or girl
        boyOrGirl = getIntent().getExtras().getBoolean("boy");

        if(boyOrGirl){

            startActivity(new Intent(HomeLeaderBoard.this, SubjectSelectionBoy.class));

        }else {

            startActivity(new Intent(HomeLeaderBoard.this, SelectSubject.class));

        }
    }
}
