package ir.pelvazo.quran.adapter;

import android.support.v7.id;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class TranscriptQuestionsAdapter$QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView question;
    private TranscriptQuestionsAdapter mAdapter;

    public TranscriptQuestionsAdapter$QuestionViewHolder(View itemView, TranscriptQuestionsAdapter adapter) {
        super(itemView);
        // The whole row takes clicks and hands them to the adapter, which passes them to its
        // listener if one is set.
        itemView.setOnClickListener(this);
        mAdapter = adapter;

        question = (TextView) itemView.findViewById(id.transcript_question_body);
    }

    @Override
    public void onClick(View v) {
        mAdapter.onItemHolderClick(this);
    }
}
