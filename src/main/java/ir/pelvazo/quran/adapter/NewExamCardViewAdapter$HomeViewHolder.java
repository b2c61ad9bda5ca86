package ir.pelvazo.quran.adapter;

import android.support.v7.id;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Holds the views of one exam card and forwards clicks on the whole card to the adapter.
 */
public class NewExamCardViewAdapter$HomeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    TextView examNameTextView;
    NetworkImageView examImageView;
    RatingBar examRatingBar;
    private NewExamCardViewAdapter mAdapter;

    public NewExamCardViewAdapter$HomeViewHolder(View itemView, NewExamCardViewAdapter adapter)
    {
        super(itemView);
        // The whole card is the click target, not a single child view.
        itemView.setOnClickListener(this);
        mAdapter = adapter;

        examNameTextView = (TextView) itemView.findViewById(id.main_page_exam_name);
        examImageView = (NetworkImageView) itemView.findViewById(id.main_page_exam_image);
        examRatingBar = (RatingBar) itemView.findViewById(id.main_page_exam_rating_bar);
    }

    @Override
    public void onClick(View v) {
        mAdapter.onItemHolderClick(this);
    }
}
