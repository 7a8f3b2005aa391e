/*
 * Builds the leader board from a single read of the Category_Score node, made when the view is
 * created. onCreateView prepares the list and database reference, then loadRanking sums each
 * user's scores and sorts them, handing the result through RankingCallBack to showRanking, which
 * installs the adapter. The adapter and the click listener share one ranking list, so a row's
 * position is also its index in that list.
 */
package com.fendelor.intelligentkid;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The leader board shown by {@link HomeLeaderBoard}: every user that has scores, with the sum of
 * their category scores, highest first. Tapping a row opens that user's {@link ScoreDetail}.
 */
public class RankingFragment extends Fragment {

    FirebaseDatabase database;
    DatabaseReference category_score;
    RecyclerView rankingList;

    /**
     * @return a new ranking fragment to place into the leader board's frame
     */
    public static RankingFragment newInstance() {
        return new RankingFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myFragment = inflater.inflate(R.layout.fragment_ranking, container, false);

        //Firebase
        database = FirebaseDatabase.getInstance();
        // This reference must exist before loadRanking runs below, because loadRanking reads from
        // it.
        category_score = database.getReference("Category_Score");

        rankingList = myFragment.findViewById(R.id.ranking_list);
        // The layout manager is set now, but the adapter is only attached once the data has
        // arrived, so the list stays empty until then.
        rankingList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The read is asynchronous, so this returns at once and onCreateView returns the view
        // before showRanking runs.
        loadRanking(new RankingCallBack<List<Map.Entry<String, Integer>>>() {
            @Override
            public void callback(List<Map.Entry<String, Integer>> ranking) {
                showRanking(ranking);
            }
        });
        return myFragment;
    }

    /**
     * Reads every category score once and hands on the users' totals, highest first.
     * @param callBack receives the totals
     */
    private void loadRanking(final RankingCallBack<List<Map.Entry<String, Integer>>> callBack) {

        category_score.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // A LinkedHashMap keeps users in the order first seen, and Collections.sort is
                // stable, so users with equal totals keep that order.
                Map<String, Integer> totals = new LinkedHashMap<>();
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    CategoryScore categoryScore = data.getValue(CategoryScore.class);
                    Integer total = totals.get(categoryScore.getUser());
                    // Scores are stored as strings and parsed here. A non-numeric score makes
                    // Integer.parseInt throw NumberFormatException. Example: ann "30", bob "20",
                    // ann "50" gives ann 80 and bob 20.
                    totals.put(categoryScore.getUser(),
                            (total == null ? 0 : total) + Integer.parseInt(categoryScore.getScore()));
                }

                List<Map.Entry<String, Integer>> ranking = new ArrayList<>(totals.entrySet());
                Collections.sort(ranking, new Comparator<Map.Entry<String, Integer>>() {
                    @Override
                    public int compare(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
                        // Comparing b to a sorts in descending order, so ann (80) comes before bob
                        // (20). Integer.compareTo cannot overflow the way subtraction can.
                        return b.getValue().compareTo(a.getValue());
                    }
                });
                callBack.callback(ranking);
            }

            // Nothing is done on a failed read, so no adapter is set and the list stays empty.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Lists the ranking in rows of user name and total; a click opens that user's score detail.
     * @param ranking the users and their totals, highest first
     */
    private void showRanking(final List<Map.Entry<String, Integer>> ranking) {

        final ItemClickListener itemClickListener = new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                Intent scoreDetail = new Intent(getActivity(), ScoreDetail.class);
                // The key is the user name summed in loadRanking, sent under "viewUser" for
                // ScoreDetail to look up.
                scoreDetail.putExtra("viewUser", ranking.get(position).getKey());
                startActivity(scoreDetail);
            }
        };

        rankingList.setAdapter(new RecyclerView.Adapter<ScoreDetailViewHolder>() {
            @NonNull
            @Override
            public ScoreDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ScoreDetailViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.score_detail_layout, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull final ScoreDetailViewHolder holder, int position) {
                holder.txt_name.setText(ranking.get(position).getKey());
                holder.txt_score.setText(String.valueOf(ranking.get(position).getValue()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the row is clicked rather than when it was
                        // bound, because recycled holders are bound again to other rows.
                        itemClickListener.onClick(view, holder.getAdapterPosition(), false);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // An empty Category_Score node gives an empty list and therefore no rows.
                return ranking.size();
            }
        });
    }
}
