package ir.pelvazo.quran.fragment.result;

import ir.pelvazo.quran.elsatra.R;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.id;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.pelvazo.quran.adapter.TranscriptQuestionsAdapter;
import ir.pelvazo.quran.adapter.ui.DividerDecoration;
import ir.pelvazo.quran.bazmoon.QuestionMaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the questions of a transcript in a vertical, divided list.
 */
public class TranscriptQuestions extends Fragment{

    private  List<QuestionMaster> questions;

    /**
     * The form the system uses when it re-creates the fragment; the questions then come from its
     * arguments.
     */
    public TranscriptQuestions() {
    }

    /**
     * Keeps the given list by reference; it is handed to the adapter each time the view is
     * created. A copy goes into the arguments, which outlive a re-creation.
     */
    public TranscriptQuestions(List<QuestionMaster> questions) {
        this.questions = questions;
        Bundle arguments = new Bundle();
        arguments.putSerializable("questions", new ArrayList<>(questions));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.transcript_questions, container, false);
        RecyclerView rv = rootView.findViewById(id.transcript_question_recycler);
        // The list size never changes the RecyclerView's own size, so item updates skip a full
        // relayout.
        rv.setHasFixedSize(true);
        rv.addItemDecoration(new DividerDecoration(getActivity()));
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(llm);
        if (questions == null)
            questions = (List<QuestionMaster>) getArguments().getSerializable("questions");
        TranscriptQuestionsAdapter adapter = new TranscriptQuestionsAdapter(questions,getActivity());
        rv.setAdapter(adapter);
        return rootView;

    }

}
