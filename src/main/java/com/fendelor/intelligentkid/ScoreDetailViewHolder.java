/*
 * Row holder for the score list: it finds the name and score text views once per row, so each bind
 * only sets their text.
 */
package com.fendelor.intelligentkid;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ScoreDetailViewHolder extends RecyclerView.ViewHolder{


    public TextView txt_name,txt_score;
    public ScoreDetailViewHolder(View itemView) {
        super(itemView);
        txt_name = itemView.findViewById(R.id.txt_name_score_detail);
        txt_score = itemView.findViewById(R.id.txt_score_score_detail);
    }
}
