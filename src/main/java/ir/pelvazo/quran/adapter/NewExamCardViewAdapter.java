/*
 * Fills home-screen exam cards with each exam's title, its star rating, and an image loaded from
 * its URL through Volley's NetworkImageView. The list given to the constructor is kept by
 * reference, and update replaces its contents and tells RecyclerView to rebind the cards. Clicks
 * travel from each holder, which is its card's click listener, to onItemHolderClick and on to the
 * listener set with setOnItemClickListener, if one has been set.
 */
package ir.pelvazo.quran.adapter;

import ir.pelvazo.quran.elsatra.R;
import android.content.Context;
import android.support.v7.id;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import ir.pelvazo.quran.bazmoon.ExamMaster;
import ir.pelvazo.quran.service.volley.VolleySingleInstance;
import ir.pelvazo.quran.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class NewExamCardViewAdapter extends RecyclerView.Adapter<NewExamCardViewAdapter.HomeViewHolder>
{
    private String TAG = "NewExamCardViewAdapter";

    private List<ExamMaster> examList = new ArrayList<>();
    private Context mContext;

    public NewExamCardViewAdapter(Context c, List<ExamMaster> examList) {
        // The caller's list itself is stored, not a copy, so update also changes that list, and
        // changes made to it elsewhere show up at the next bind.
        this.examList = examList;
        mContext = c;
    }

    @Override
    public int getItemCount() {
        return examList.size();
    }

    @Override
    public long getItemId(int position) {
        // Using the position as the id means the id follows the slot, not the exam.
        return position;
    }


    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contest_card, parent, false);
        return new HomeViewHolder(itemView, this);
    }

    private AdapterView.OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(AdapterView.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    final void onItemHolderClick(HomeViewHolder itemHolder) {

        if(mOnItemClickListener != null) {
            // A null parent is passed, so the listener has to work from the view, position and id
            // alone.
            mOnItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
        }
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        ExamMaster newExam = examList.get(position);
        holder.examNameTextView.setText(newExam.getTitle());
        // intValue drops any fractional part of the score before it becomes the rating.
        holder.examRatingBar.setRating(examList.get(position).getScore().intValue());

        // The image loader is fetched again on every bind. Calling setImageUrl on a recycled card
        // replaces the request made for the item that card showed before.
        ImageLoader mImageLoader = VolleySingleInstance.getInstance(mContext).getImageLoader();
        String imageUrl = newExam.getImageUrl();

        // With no URL the image view is cleared, so a recycled card drops the previous image,
        // and an error is logged.
        if(imageUrl != null) {
            holder.examImageView.setImageUrl(imageUrl, mImageLoader);
            Utils.getInstance().log(TAG, "Image Url is: " + imageUrl);
        } else {
            holder.examImageView.setImageUrl(null, mImageLoader);
            Utils.getInstance().errorLog(TAG, "Image url is null");
        }

    }

    public void update(List<ExamMaster> data) {
        // The list is cleared before anything is added, so passing the very list this adapter
        // holds would leave it empty. data has to be a different list object.
        examList.clear();
        examList.addAll(data);
        // No finer change is reported, so the whole list is treated as changed and the visible
        // cards are rebound.
        notifyDataSetChanged();
    }

    public static class HomeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView examNameTextView;
        NetworkImageView examImageView;
        RatingBar examRatingBar;
        private NewExamCardViewAdapter mAdapter;

        public HomeViewHolder(View itemView, NewExamCardViewAdapter adapter)
        {
            super(itemView);
            itemView.setOnClickListener(this);
            mAdapter = adapter;

            examNameTextView = itemView.findViewById(id.main_page_exam_name);
            examImageView = itemView.findViewById(id.main_page_exam_image);
            examRatingBar = itemView.findViewById(id.main_page_exam_rating_bar);
        }

        @Override
        public void onClick(View v) {
            mAdapter.onItemHolderClick(this);
        }
    }
}
