/*
 * Supplies a two-page tabbed pager for an exam result. Page 0 is a result summary built from the
 * rank, percentage, name, exam name, author, position and mode passed to the constructor, and page
 * 1 lists the exam's questions. The constructor only stores these values. getItem turns them into
 * fragments when the pager asks for a page, and getPageTitle reads the matching tab title.
 */
package ir.pelvazo.quran.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ir.pelvazo.quran.bazmoon.QuestionMaster;
import ir.pelvazo.quran.fragment.result.ResultFragment;
import ir.pelvazo.quran.fragment.result.TranscriptQuestions;

import java.util.List;

public class ExamResultViewPagerAdapter extends FragmentPagerAdapter {

    private final int PAGES = 2;
    /**
     * Holds one title per page, indexed by position, so its length has to match PAGES. A position
     * outside 0..1 throws ArrayIndexOutOfBoundsException in getPageTitle.
     */
    private String[] titles = {"\u06a9\u0627\u0631\u0646\u0627\u0645\u0647 \u06a9\u0644\u06cc", "\u0633\u0648\u0627\u0644\u0627\u062a"};
    private String rank, percentage, name, examName, author;
    private Long examId;
    private int position, mode;
    private List<QuestionMaster> questions;


    public ExamResultViewPagerAdapter(FragmentManager fm, String rank, String percentage, String name, String examName, String author, List<QuestionMaster> questions, int position, int mode) {
        super(fm);
        this.rank = rank;
        this.percentage = percentage;
        this.name = name;
        this.examName = examName;
        this.author = author;
        this.questions = questions;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 are the only ones handled, and any other position reaches the throw
        // below.
        switch (position) {
            case 0:
                // A new fragment is built each time the pager asks for one, with this adapter's
                // values as its arguments.
                ResultFragment resultFragment = new ResultFragment();
                Bundle arguments = new Bundle();
                arguments.putString("rank", rank);
                arguments.putString("percentage", percentage);
                arguments.putString("name", name);
                arguments.putString("examName", examName);
                arguments.putString("author", author);
                arguments.putInt("position", this.position);
                arguments.putInt("mode", mode);
                resultFragment.setArguments(arguments);
                return resultFragment;
            case 1:
                // The questions list goes to this fragment through its constructor, not through a
                // Bundle as page 0's values do.
                return new TranscriptQuestions(questions);
            default:
                throw new IllegalArgumentException("The item position should be less or equal to:" + PAGES);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return PAGES;
    }

    // POSITION_NONE: lets the pager reload the current fragment when its contents/title has changed
    @Override
    public int getItemPosition(Object object)
    {
        return -2;
    }

}
