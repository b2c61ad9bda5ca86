/*
 * Shows active exams in a card grid and loads them page by page from the contest service as the
 * user scrolls. onCreateView builds the grid, replaces the static EXAM_LIST with an empty list
 * that the adapter draws from, and starts the first load with the loading view shown. After that,
 * the scroll listener asks for further pages without the loading view. loadAllExams appends each
 * received page to EXAM_LIST and moves lastStartItem forward. isFetchingData keeps a second
 * request from starting until the callback returns. A tapped card opens the detail screen with
 * only its position.
 */
package ir.pelvazo.quran.fragment;

import ir.pelvazo.quran.elsatra.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.DimenIds;
import android.support.v7.id;
import android.support.v7.IntegerIds;
import android.support.v7.AppResources;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import ir.pelvazo.quran.activity.ContestDetailActivity;
import ir.pelvazo.quran.adapter.NewExamCardViewAdapter;
import ir.pelvazo.quran.adapter.ui.SpacesItemDecoration;
import ir.pelvazo.quran.bazmoon.ExamMaster;
import ir.pelvazo.quran.datas.Constant;
import ir.pelvazo.quran.service.callback.FutureCallbackList;
import ir.pelvazo.quran.service.utils.ContestConnectionManager;
import ir.pelvazo.quran.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class NewExamFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private RecyclerView mRecyclerView;
    private NewExamCardViewAdapter mAdapter;
    private ProgressBar progressBar;
    private Button retryButton;
    private String TAG = getClass().getSimpleName();
    Context mContext;
    GridLayoutManager mGridLayoutManager;
    /**
     * The scroll metrics are refreshed on every scroll event. lastStartItem is the index of the
     * first exam the next request asks for, and it grows by the size of each page received.
     */
    int visibleItemCount, totalItemCount, pastVisibleItems, lastStartItem = 0;
    /**
     * Set before a request starts, and cleared in its callback or when no phone number is found.
     * While it is true, both the scroll listener and loadAllExams refuse to send another request.
     */
    boolean isFetchingData = false;
    /**
     * Static so that other screens can read an exam by a position passed to them. Each new view of
     * this fragment replaces the list with an empty one.
     */
    public static List<ExamMaster> EXAM_LIST;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_contest, container, false);
        mContext = getContext();
        progressBar = rootView.findViewById(id.progressBar);
        mRecyclerView = rootView.findViewById(id.cardList);
        retryButton = rootView.findViewById(id.retry_button);
        retryButton.setOnClickListener(this);
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "IRANSansMobile_Regular.ttf");
        assert retryButton != null;
        retryButton.setTypeface(typeface);

        // The column count is read from an integer resource rather than fixed here.
        mGridLayoutManager = new GridLayoutManager(getActivity(), getActivity().getResources().getInteger(IntegerIds.number_of_card));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(DimenIds.card_space)));
        EXAM_LIST = new ArrayList<>();
        // A new view starts a new list, so paging starts again from the first exam.
        lastStartItem = 0;
        // loadAllExams appends to this same list and then calls notifyDataSetChanged, rather than
        // handing the adapter a new list.
        mAdapter = new NewExamCardViewAdapter(mContext, EXAM_LIST);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The list was replaced just above, so this first load always runs and shows the progress
        // bar in place of the grid.
        if (EXAM_LIST.size() == 0)
            loadAllExams(mContext, lastStartItem, Constant.PAGE_SIZE, true);

        // Set infinite scroll
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                visibleItemCount = mGridLayoutManager.getChildCount();
                totalItemCount = mGridLayoutManager.getItemCount();
                pastVisibleItems = mGridLayoutManager.findFirstVisibleItemPosition();

                if (!isFetchingData) {
                    // Fires when the last laid-out child reaches the end of the data, e.g. first
                    // visible position 6 plus 4 children against 10 items. With an empty list the
                    // first visible position is -1, so nothing is requested until the first page
                    // arrives.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount)
                    {
                        System.out.println("WOW Last item detect ------------------------------");
                        // Later pages pass showLoading as false, so the grid stays visible and a
                        // failed request does not bring up the retry button.
                        loadAllExams(mContext, lastStartItem, Constant.PAGE_SIZE, false);
                    }
                }

            }
        });
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ContestDetailActivity.class);
        // Only the card position travels in the intent, so it has meaning only against the current
        // EXAM_LIST.
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Requests one page of active exams starting at mLastStartItem, with offset as the page size.
     * With showLoading set, it swaps the grid for the progress bar, then for the grid or the retry
     * button depending on the outcome. It does nothing while a request is running, shows a toast
     * when there is no connection, and stops with a log entry when no user phone number is stored.
     */
    final void loadAllExams(Context mContext, Integer mLastStartItem, Integer offset, boolean showLoading) {
        if (Utils.getInstance().isInternetOn(mContext)) {
            if (!isFetchingData) {
                isFetchingData = true;
                String userPhoneNumber = Utils.getInstance().getUserPhonenumber(mContext);
                if (userPhoneNumber != null) {
                    // Views are touched only when showLoading is set and all three views have been
                    // found.
                    if (showLoading && progressBar != null && mRecyclerView != null && retryButton != null) {
                        retryButton.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    ContestConnectionManager.getInstance().getBMInstance().getAllActiveExams(mContext, userPhoneNumber,
                            mLastStartItem, offset, new FutureCallbackList() {
                                @Override
                                public void onTaskComplete(List exams_forward_ExamMasterList) {
                                    // Cleared first so that the next scroll or retry can request
                                    // again, whatever the result.
                                    isFetchingData = false;
                                    if (exams_forward_ExamMasterList != null) {
                                        if (showLoading && progressBar != null && mRecyclerView != null && retryButton != null) {
                                            retryButton.setVisibility(View.GONE);
                                            progressBar.setVisibility(View.GONE);
                                            mRecyclerView.setVisibility(View.VISIBLE);
                                        }
                                        try {
                                            int usedOffset = exams_forward_ExamMasterList.size();
                                            // Advance the start index by the number of received items
                                            if (usedOffset == offset)
                                                lastStartItem = lastStartItem + offset;
                                            else
                                                lastStartItem = lastStartItem + usedOffset;

                                            // Nothing is added or redrawn for an empty page.
                                            if (usedOffset != 0) {
                                                EXAM_LIST.addAll(exams_forward_ExamMasterList);
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // A null list is the failure case; with the loading view
                                        // in use, it leaves only the retry button visible.
                                        if (showLoading && progressBar != null && mRecyclerView != null && retryButton != null) {
                                            retryButton.setVisibility(View.VISIBLE);
                                            progressBar.setVisibility(View.GONE);
                                            mRecyclerView.setVisibility(View.GONE);
                                        }
                                    }

                                }
                            });
                } else {
                    // Reset here because no callback will follow to clear it.
                    isFetchingData = false;
                    Utils.getInstance().errorLog(TAG, "User phone number not found");
                }
            }
        } else {
            // isFetchingData is not touched on this path, since it is only checked and set after
            // the connection test.
            Utils.getInstance().showToast(mContext, mContext.getString(AppResources.network_connection_problem), Toast.LENGTH_SHORT);
            if (showLoading && mRecyclerView != null && progressBar != null && retryButton != null) {
                progressBar.setVisibility(View.GONE);
                retryButton.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == id.retry_button && mContext != null) {
            // Retries from the current start index, so pages already in EXAM_LIST are not fetched
            // again.
            loadAllExams(mContext, lastStartItem, Constant.PAGE_SIZE, true);
        }
    }

}
