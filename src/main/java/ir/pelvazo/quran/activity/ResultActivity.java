/*
 * Shows a user's result for one exam. In mode 0 the header (image, title, author, rating) comes
 * from the NewExamFragment.EXAM_LIST entry at the given position. With a stored phone number and a
 * known exam id, getResult fetches a TranscriptMaster. Its callback refills the question list
 * shared with TranscriptQuestionsAdapter, writes the correct-answer count and rank through the
 * three-argument setResultView, and builds a ViewPager with tabs from the same data. The
 * four-argument setResultView fills the header and runs once in onCreate, before any request.
 */
package ir.pelvazo.quran.activity;

import ir.pelvazo.quran.elsatra.R;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.AppResources;
import com.android.volley.toolbox.ImageLoader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.id;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.NetworkImageView;

import ir.pelvazo.quran.adapter.ExamResultViewPagerAdapter;
import ir.pelvazo.quran.adapter.TranscriptQuestionsAdapter;
import ir.pelvazo.quran.adapter.ui.DividerDecoration;
import ir.pelvazo.quran.bazmoon.ExamMaster;
import ir.pelvazo.quran.bazmoon.QuestionMaster;
import ir.pelvazo.quran.bazmoon.TranscriptMaster;
import ir.pelvazo.quran.fragment.NewExamFragment;
import ir.pelvazo.quran.service.callback.FutureCallbackObject;
import ir.pelvazo.quran.service.utils.ContestConnectionManager;
import ir.pelvazo.quran.service.volley.VolleySingleInstance;
import ir.pelvazo.quran.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends AppCompatActivity {

    /**
     * Intent extra key for the exam's question count. It is package-visible so other activities in
     * this package can set it.
     */
    static final String EXAM_QUESTIONS_NUMBER = "EXAM_QUESTIONS_NUMBER";

    private final String TAG = getClass().getSimpleName();

    private boolean isFetchingData = false;

    /**
     * Rating shown when no exam is found; otherwise it is replaced by the exam's score.
     */
    private int score = 3;
    private NetworkImageView imageView;
    private TextView percentageResult;
    private TextView rankResult;
    private RatingBar resultExamDetailRatingBar;
    private TextView resultAboutExamName;
    private TextView resultAboutExamAuthorName;

    private ExamMaster exam;

    private int position;
    /**
     * Only mode 0 reads the exam from EXAM_LIST and loads its image. Any other mode leaves exam,
     * examId and the header texts null.
     */
    private int mode;

    /**
     * A boxed Long, so null means no exam was found and no transcript is requested.
     */
    private Long examId;
    private String authorName;
    private String title;
    private String url;
    private TranscriptMaster transcript;

    /**
     * Shared with mAdapter and, after a result arrives, with the pager adapter. It is refilled in
     * place.
     */
    private List<QuestionMaster> questions;
    private TranscriptQuestionsAdapter mAdapter;

    /**
     * Total question count from the extra. It defaults to 0, which makes the shown correct count
     * 0.
     */
    private int examQuestionsNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contest_result);

        imageView = findViewById(id.result_about_exam_icon);

        resultAboutExamName = findViewById(id.result_about_exam_name);
        resultAboutExamAuthorName = findViewById(id.result_about_exam_author_name);
        resultExamDetailRatingBar = findViewById(id.result_exam_detail_rating_bar);
        percentageResult = findViewById(id.result_mark);
        rankResult = findViewById(id.result_rate);
        // Local only: it is used for the action bar setup below and not kept as a field.
        Toolbar toolbar = findViewById(id.result_toolbar);

        final RecyclerView mRecyclerView = findViewById(id.transcript_question_recycler);
        assert mRecyclerView != null;
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerDecoration(this));

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        questions = new ArrayList<>();
        mAdapter = new TranscriptQuestionsAdapter(questions, this);
        mRecyclerView.setAdapter(mAdapter);


        if (toolbar != null) {
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setTitle(getString(AppResources.workbook_title));

            Utils.getInstance().forceRTLIfSupported(toolbar);

            setSupportActionBar(toolbar);
            // An exception from the action bar call is printed instead of stopping onCreate.
            try {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back_reverse);
        }

        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            position = bundle.getInt("position", 0);
            mode = bundle.getInt("mode", 0);
            examQuestionsNumber = bundle.getInt(EXAM_QUESTIONS_NUMBER, 0);
        }

        if (mode == 0) {
            if (NewExamFragment.EXAM_LIST != null) {
                // An out-of-range position is caught here and leaves exam null.
                try {
                    exam = NewExamFragment.EXAM_LIST.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (exam != null) {
            examId = exam.getId();
            title = exam.getTitle();
            authorName = exam.getAuthorName();
            url = exam.getImageUrl();
            score = exam.getScore();
        }

        // With no exam, the texts are set to null and the rating shows the default 3.
        setResultView(authorName, title, url, score);

        final String userPhoneNumber = Utils.getInstance().getUserPhonenumber(this);
        // Without an exam there is no transcript to ask for.
        if (userPhoneNumber != null && examId != null) {
            final ProgressDialog dialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            dialog.setMessage(getString(AppResources.wait));
            dialog.setIndeterminate(true);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // The dialog goes to getResult so the callback or the early branches can dismiss it.
            getResult(this, userPhoneNumber, examId, dialog);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows the correct-answer count derived from the percentage, plus the rank. Example:
     * percentage 79 with 10 questions gives (79 + 1) * 10 / 100 = 8; percentage 0 with 20
     * questions gives 20 / 100 = 0 in integer division.
     */
    private void setResultView(int percentage, String rank, int numberOfQuestion) {
        final String persianRank = Utils.getInstance().getPersianNumber(rank);
        // Multiplying before dividing keeps the integer result from dropping to 0 too early.
        final String numberOfTrueAnswers = Utils.getInstance().getPersianNumber(String.valueOf((percentage + 1) * numberOfQuestion / 100));

        if (percentageResult != null) {
            // The exam_result format receives the total question count first, then the correct
            // count, both in Persian digits.
            String resultStr = String.format(getString(AppResources.exam_result),
                    Utils.getInstance().getPersianNumber(String.valueOf(numberOfQuestion)),
                    numberOfTrueAnswers);
            percentageResult.setText(resultStr);
        }

        if (rankResult != null) {
            rankResult.setText(persianRank);
        }
    }

    /**
     * Fills the header views. The image is loaded only in mode 0; the rating, author and title are
     * set in every mode.
     */
    private void setResultView(String authorName, String title, String thumbnail, int score) {
        if (mode == 0) {
            if (imageView != null) {
                final ImageLoader mImageLoader = VolleySingleInstance.getInstance(this).getImageLoader();
                if (thumbnail != null) {
                    imageView.setImageUrl(thumbnail, mImageLoader);
                    Utils.getInstance().log(TAG, "Image Url is: " + thumbnail);
                } else {
                    Utils.getInstance().errorLog(TAG, "Image url is null");
                }
            }
        }

        if (resultExamDetailRatingBar != null)
            resultExamDetailRatingBar.setRating(score);

        if (resultAboutExamAuthorName != null) {
            resultAboutExamAuthorName.setText(authorName);
        }

        if (resultAboutExamName != null) {
            resultAboutExamName.setText(title);
        }
    }

    /**
     * Requests the transcript for phoneNumber and examId. isFetchingData is set before the request
     * and cleared in the callback, so a call made while it is set does nothing.
     */
    private void getResult(final Context context, final String phoneNumber, final long examId, final ProgressDialog progressDialog) {
        if (Utils.getInstance().isInternetOn(context)) {
            if (!isFetchingData) {
                isFetchingData = true;
                if (phoneNumber != null) {
                    ContestConnectionManager.getInstance().getBMInstance().transcript(context, phoneNumber, examId, new FutureCallbackObject() {
                        @Override
                        public void onTaskComplete(Object result) {
                            // A null cast result means the server gave no transcript.
                            TranscriptMaster transcriptMaster = (TranscriptMaster) result;
                            isFetchingData = false;
                            if (progressDialog != null) {
                                try {
                                    progressDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            transcript = transcriptMaster;
                            if (transcript != null) {
                                // Clearing first keeps a repeated result from doubling the list.
                                questions.clear();

                                questions.addAll(transcript.getExamQuestions());
                                mAdapter.notifyDataSetChanged();

                                // intValue keeps only the whole-number part of the percentage
                                // before the count is computed.
                                setResultView(transcript.getPercentage().intValue(), transcript.getRank() + "", examQuestionsNumber);

                                // The same result in two tabs, the report and the questions.
                                ViewPager pager = findViewById(id.result_layout_viewPager);
                                // The pager gets rank and percentage as strings, plus the same
                                // questions list, position and mode.
                                pager.setAdapter(new ExamResultViewPagerAdapter(getSupportFragmentManager(),
                                        transcript.getRank() + "", transcript.getPercentage().intValue() + "",
                                        phoneNumber, title, authorName, questions, position, mode));
                                ((TabLayout) findViewById(id.result_layout_Toptabs)).setupWithViewPager(pager);
                            } else {
                                // No transcript means the shared no-response handling runs and the
                                // views keep their header-only state.
                                Utils.getInstance().networkNoResponse(context);
                            }
                        }
                    });
                } else {
                    // No request was started, so the flag is cleared here and the dialog is
                    // dismissed directly.
                    isFetchingData = false;
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Utils.getInstance().errorLog(TAG, "User phone number not found");
                }
            }
        } else {
            // Without internet the request is skipped, the dialog closes and a short toast
            // explains why.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Utils.getInstance().showToast(context, context.getString(AppResources.network_connection_problem), Toast.LENGTH_SHORT);
        }
    }
}
