/*
 * Shows one user's per-category scores from the Firebase Realtime Database in a vertical list.
 * onCreate points a reference at the Category_Score node, sets up the RecyclerView, and reads the
 * user name from the viewUser extra. Only when that name is non-empty does loadScoreDetail build a
 * FirebaseRecyclerAdapter over the matching records. The adapter fills each row holder with a
 * category name and score.
 */
package com.fendelor.intelligentkid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class ScoreDetail extends AppCompatActivity {

    FirebaseDatabase database;
    DatabaseReference category_score;
    RecyclerView scoreList;
    RecyclerView.LayoutManager layoutManager;

    FirebaseRecyclerAdapter<CategoryScore,ScoreDetailViewHolder> adapter;

    String viewUser="";

    LayoutInflater inflater;
    ViewGroup container;
    View myFragmentScoreDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_detail);

        //Firebase
        database=FirebaseDatabase.getInstance();
        category_score=database.getReference("Category_Score");

        //layout
        scoreList = findViewById(R.id.scoreList);
        layoutManager = new LinearLayoutManager(this);
        // Declares that item changes never resize the RecyclerView itself, so it can skip
        // re-measuring.
        scoreList.setHasFixedSize(true);
        scoreList.setLayoutManager(layoutManager);

        if (getIntent() != null)
            viewUser = getIntent().getStringExtra("viewUser");
        // With a null or empty name nothing is queried, no adapter is made, and the list stays
        // empty; onDestroy's null check allows for that.
        if (viewUser != null && !viewUser.isEmpty())


            loadScoreDetail(viewUser);
    }

    private void loadScoreDetail(String viewUser) {

        // The query keeps only children whose "user" field equals the given name. For example, a
        // record with user "kid1" appears only when viewUser is "kid1".
        adapter = new FirebaseRecyclerAdapter<CategoryScore, ScoreDetailViewHolder>(CategoryScore.class,R.layout.score_detail_layout,ScoreDetailViewHolder.class,category_score.orderByChild("user").equalTo(viewUser)) {

            @Override
            protected void populateViewHolder(ScoreDetailViewHolder scoreDetailViewHolder, CategoryScore categoryScore, int i) {

                scoreDetailViewHolder.txt_name.setText(categoryScore.getCategoryName());
                scoreDetailViewHolder.txt_score.setText(categoryScore.getScore());

            }
        };
        adapter.notifyDataSetChanged();
        scoreList.setAdapter(adapter);
    }

    /**
     * The adapter listens to the database for as long as it is not cleaned up, so it stops with
     * the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.cleanup();
        }
    }
}
