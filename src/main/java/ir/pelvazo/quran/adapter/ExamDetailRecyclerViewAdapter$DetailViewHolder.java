package ir.pelvazo.quran.adapter;

import android.support.v7.id;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Holds the child views of one exam detail row.
 */
public class ExamDetailRecyclerViewAdapter$DetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView examNameTextView;
    ImageView examImageView;
    TextView examPriceTextView;
    RatingBar examRatingBar;
    private ExamDetailRecyclerViewAdapter mAdapter;

    /**
     * Looks up the child views once per inflated row, so each bind only sets their contents.
     */
    public ExamDetailRecyclerViewAdapter$DetailViewHolder(View itemView, ExamDetailRecyclerViewAdapter adapter){
        super(itemView);
        itemView.setOnClickListener(this);
        mAdapter = adapter;

        examNameTextView = (TextView) itemView.findViewById(id.exDetail_hListView_exam_name);
        examImageView = (ImageView) itemView.findViewById(id.exDetail_hListView_image);
        examPriceTextView = (TextView) itemView.findViewById(id.exDetail_hListView_exam_price);
        examRatingBar = (RatingBar) itemView.findViewById(id.exDetail_hListView_exam_rating_bar);

    }

    @Override
    public void onClick(View v) {
        // Hands the click to the adapter, which passes it on to its listener only if one is set.
        mAdapter.onItemHolderClick(this);
    }
}
