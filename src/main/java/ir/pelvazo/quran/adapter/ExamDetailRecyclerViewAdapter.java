/*
 * Binds a list of exams to horizontal list cards, showing each exam's title, its price in
 * Arabic-Indic digits, an image decoded from Base64 text, and a star rating. RecyclerView calls
 * onCreateViewHolder to inflate a card and build its holder, then calls onBindViewHolder to fill
 * that card for a position. Each holder keeps a reference to this adapter and is its card's click
 * listener, so a tap goes from holder.onClick to onItemHolderClick and then to the listener given
 * to setOnItemClickListener, if there is one.
 */
package ir.pelvazo.quran.adapter;

import ir.pelvazo.quran.elsatra.R;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.id;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import ir.pelvazo.quran.bazmoon.ExamMaster;

import java.util.List;

public class ExamDetailRecyclerViewAdapter extends RecyclerView.Adapter<ExamDetailRecyclerViewAdapter.DetailViewHolder> {
    private Activity activity;
    private List<ExamMaster> examList;

    public ExamDetailRecyclerViewAdapter(Activity a, List<ExamMaster> examList) {
        activity = a;
        this.examList = examList;
    }

    @Override
    public int getItemCount() {
        return examList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it belongs to the slot and not to the exam in it.
        return position;
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contest_detail_hlistview_item,
                        parent, false);
        return new DetailViewHolder(itemView, this);
    }

    /**
     * Stays null until setOnItemClickListener is called, and taps made before then are dropped.
     */
    private AdapterView.OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(AdapterView.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    final void onItemHolderClick(DetailViewHolder itemHolder) {

        if(mOnItemClickListener != null) {
            // The parent argument is passed as null, so a listener has to work from the view,
            // position and id alone.
            mOnItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
        }
    }


    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        holder.examNameTextView.setText(examList.get(position).getTitle());

        String describePrice;
        // The price becomes text by string concatenation before its digits are swapped, so a price
        // of 250 is shown as the Arabic-Indic digits two, five and zero.
        describePrice = displayNumbertoFarsi(examList.get(position).getPrice() + "");
        holder.examPriceTextView.setText(describePrice);

        Bitmap imageBitmap;

        // The decoded bytes go to BitmapFactory, which returns null for bytes it cannot read, and
        // that leaves the view with no image.
        byte[] decodedString = Base64.decode(examList.get(position).getImageBase64(), Base64.DEFAULT);
        imageBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        holder.examImageView.setImageBitmap(imageBitmap);

        // intValue drops any fractional part of the score, so 3.7 shows as 3 stars.
        holder.examRatingBar.setRating(examList.get(position).getScore().intValue());
    }

    /**
     * Replaces the ASCII digits of the input with Arabic-Indic digits
     *
     * @param input - text with ASCII digits
     * @return the text with Arabic-Indic digits
     */
    public String displayNumbertoFarsi(String input) {
        StringBuilder output = new StringBuilder();

        char[] chars = {'\u0660', '\u0661', '\u0662', '\u0663', '\u0664', '\u0665', '\u0666', '\u0667', '\u0668', '\u0669'};

        // Each character is copied in order. A digit becomes an index into chars by subtracting
        // '0', so '7' - '0' = 7 picks the Arabic-Indic seven, and every non-digit passes through
        // unchanged.
        for (int i = 0; i < input.length(); i++) {
            if (Character.isDigit(input.charAt(i))) {
                output.append(chars[input.charAt(i) - '0']);
            } else {
                output.append(input.charAt(i));
            }
        }
        return output.toString();
    }

    public static class DetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView examNameTextView;
        ImageView examImageView;
        TextView examPriceTextView;
        RatingBar examRatingBar;
        private ExamDetailRecyclerViewAdapter mAdapter;

        public DetailViewHolder(View itemView, ExamDetailRecyclerViewAdapter adapter){
            super(itemView);
            itemView.setOnClickListener(this);
            mAdapter = adapter;

            examNameTextView = itemView.findViewById(id.exDetail_hListView_exam_name);
            examImageView = itemView.findViewById(id.exDetail_hListView_image);
            examPriceTextView = itemView.findViewById(id.exDetail_hListView_exam_price);
            examRatingBar = itemView.findViewById(id.exDetail_hListView_exam_rating_bar);

        }

        @Override
        public void onClick(View v) {
            mAdapter.onItemHolderClick(this);
        }
    }
}
