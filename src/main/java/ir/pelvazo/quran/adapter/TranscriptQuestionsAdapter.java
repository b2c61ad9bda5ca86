/*
 * Lists the questions of a finished exam, showing each question's text on a background colored by
 * the user's result for that question. onCreateViewHolder inflates an item and builds a holder
 * that is its own click listener. onBindViewHolder sets the text and the color, and taps are
 * forwarded through onItemHolderClick to the listener set with setOnItemClickListener.
 */
package ir.pelvazo.quran.adapter;

import ir.pelvazo.quran.elsatra.R;
import android.content.Context;
import android.support.v7.color;
import android.support.v7.id;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import ir.pelvazo.quran.bazmoon.QuestionMaster;

import java.util.List;

public class TranscriptQuestionsAdapter extends RecyclerView.Adapter<TranscriptQuestionsAdapter.QuestionViewHolder> {

    private List<QuestionMaster> questionList;
    /**
     * Used only in onBindViewHolder, to look up the two background colors.
     */
    private Context context;

    public TranscriptQuestionsAdapter(List<QuestionMaster> questionList, Context context) {
        this.questionList = questionList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transcript_question_item, parent, false);
        return new QuestionViewHolder(itemView, this);
    }

    private AdapterView.OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(AdapterView.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    final void onItemHolderClick(QuestionViewHolder itemHolder) {

        if (mOnItemClickListener != null) {
            // The parent argument is always null here, and the position and id come from the
            // tapped holder.
            mOnItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
        }
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        QuestionMaster question = questionList.get(position);
        holder.question.setText(question.getContext());
        // The percentage is cut to an int before it is compared, dropping any fraction. A value of
        // -33 or 0 paints the row red, and anything else paints it green, so 0 is red and 50 is
        // green.
        if (question.getUserPercentage().intValue() == -33 || question.getUserPercentage().intValue() == 0) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(color.md_red_500));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(color.md_green_500));
        }

    }

    public static class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView question;
        private TranscriptQuestionsAdapter mAdapter;

        public QuestionViewHolder(View itemView, TranscriptQuestionsAdapter adapter) {
            super(itemView);
            itemView.setOnClickListener(this);
            mAdapter = adapter;

            question = itemView.findViewById(id.transcript_question_body);
        }

        @Override
        public void onClick(View v) {
            mAdapter.onItemHolderClick(this);
        }
    }
}
