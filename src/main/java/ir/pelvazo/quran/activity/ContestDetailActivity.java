/*
 * Shows the details of one exam picked by index from the shared NewExamFragment.EXAM_LIST.
 * onCreate fills the header views (image, title, author, price, rating) from that ExamMaster right
 * away. When a user phone number is stored and the exam was found, it shows a spinner and passes
 * it to getExamDetail1. That method asks ContestConnectionManager for ExamDetails, and its
 * callback fills the description and participant count and appends related exams to the list the
 * horizontal RecyclerView's adapter already holds. The button opens ContentContestActivity for the
 * same exam and closes this screen.
 */
package ir.pelvazo.quran.activity;

import ir.pelvazo.quran.elsatra.R;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.AppResources;
import com.android.volley.toolbox.ImageLoader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.id;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.NetworkImageView;

import ir.pelvazo.quran.adapter.ExamDetailRecyclerViewAdapter;
import ir.pelvazo.quran.adapter.layoutmanager.MyLinearLayoutManager;
import ir.pelvazo.quran.bazmoon.ExamDetails;
import ir.pelvazo.quran.bazmoon.ExamMaster;
import ir.pelvazo.quran.fragment.NewExamFragment;
import ir.pelvazo.quran.service.callback.FutureCallbackObject;
import ir.pelvazo.quran.service.utils.ContestConnectionManager;
import ir.pelvazo.quran.service.volley.VolleySingleInstance;
import ir.pelvazo.quran.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ContestDetailActivity extends AppCompatActivity {

    /**
     * Logging tag, taken from the runtime class name.
     */
    private final String TAG = getClass().getSimpleName();

    private TextView examDescription;
    private TextView examUsers;

    /**
     * Last ExamDetails received from the server; it stays null until the callback runs or when the
     * server gives no result.
     */
    private ExamDetails examDetails;
    /**
     * The same list instance is handed to the adapter in onCreate, and the callback appends to it,
     * so it must be filled in place and never replaced.
     */
    private List<ExamMaster> examRelatives;
    private ExamMaster exam;
    /**
     * Index into NewExamFragment.EXAM_LIST, sent on as EXAM_INDEX when the exam is started.
     */
    private int position;

    /**
     * Set just before a request and cleared in its callback, so a second call to getExamDetail1
     * while a request is pending does nothing.
     */
    private boolean isFetchingData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contest_detail);
        final NetworkImageView imageView = findViewById(id.about_exam_icon);
        final TextView examName = findViewById(id.about_exam_name);
        final TextView examAuthorName = findViewById(id.about_exam_author_name);
        final TextView examPrice = findViewById(id.about_exam_price);
        final RatingBar ratingBar = findViewById(id.exam_detail_rating_bar);
        final Toolbar toolbar = findViewById(id.toolbar_exam);
        final Button goToExam = findViewById(id.about_exam_go_to_exam);
        final RecyclerView hListView = findViewById(id.exam_detail_hListView);
        examDescription = findViewById(id.about_exam_description_text);
        examUsers = findViewById(id.about_exam_number_of_users_num);

        examRelatives = new ArrayList<>();

        final Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, so the first exam in the list is shown.
            position = intent.getIntExtra("position", 0);
            // The index is used against EXAM_LIST as it stands when this screen opens, so the list
            // must still hold that entry.
            exam = NewExamFragment.EXAM_LIST.get(position);
        }

        final String userPhoneNumber = Utils.getInstance().getUserPhonenumber(this);
        if (userPhoneNumber != null) {
            if(exam != null) {
                // Back can cancel the spinner, but a touch outside it cannot.
                final ProgressDialog progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
                progressDialog.setMessage(getString(AppResources.wait));
                progressDialog.setIndeterminate(true);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                // The dialog is passed along so whichever branch ends the request can dismiss it.
                getExamDetail1(this, userPhoneNumber, exam.getId(), progressDialog);
            }
        } else {
            System.out.println("User phone is null!!!");
        }
        final ImageLoader mImageLoader = VolleySingleInstance.getInstance(this).getImageLoader();
        String urlThumbnail = null;
        if (exam != null)
            urlThumbnail = exam.getImageUrl();

        // The image is loaded only when both the view and the exam's URL exist; otherwise an error
        // is logged.
        if (imageView != null && urlThumbnail != null) {
            imageView.setImageUrl(urlThumbnail, mImageLoader);
            Utils.getInstance().log(TAG, "Image Url is: " + urlThumbnail);
        } else {
            Utils.getInstance().errorLog(TAG, "Image url is null");
        }

        if (examName != null && exam != null)
            examName.setText(exam.getTitle());

        if (examAuthorName != null && exam != null)
            examAuthorName.setText(exam.getAuthorName());

        // The price is turned into text and passed through Utils.getPersianNumber before it is
        // shown.
        final String price = Utils.getInstance().getPersianNumber(exam.getPrice() + "");
        if (examPrice != null && exam != null)
            examPrice.setText(price);

        if (ratingBar != null && exam != null)
            ratingBar.setRating(exam.getScore());

        final Typeface tf = Typeface.createFromAsset(getAssets(), "IRANSansMobile_Regular.ttf");
        // goToExam is used without a null check from here on.
        assert goToExam != null;
        goToExam.setTypeface(tf);

        if (toolbar != null) {
            toolbar.setTitle(getString(AppResources.contest_title));
            toolbar.setTitleTextColor(Color.WHITE);

            Utils.getInstance().forceRTLIfSupported(toolbar);

            setSupportActionBar(toolbar);
            // Shows the up arrow, which onOptionsItemSelected handles as android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back_reverse);
        }

        assert hListView != null;
        hListView.setHasFixedSize(true);
        // Horizontal and not reversed, so related exams scroll sideways.
        final LinearLayoutManager mlayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        hListView.setLayoutManager(mlayoutManager);
        hListView.setAdapter(new ExamDetailRecyclerViewAdapter(this, examRelatives));
        // A click does nothing when no exam was found. Otherwise it sends the exam id, the index
        // and mode 1, then finishes, so Back from the next screen skips this one.
        goToExam.setOnClickListener((View v) -> {
            final Intent intent1 = new Intent(ContestDetailActivity.this, ContentContestActivity.class);
            if(exam != null) {
                intent1.putExtra("EXAM_ID", exam.getId());
                intent1.putExtra("EXAM_INDEX", position);
                intent1.putExtra("mode", 1);
                startActivity(intent1);
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow closes the screen instead of going to a parent activity.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Requests the exam details for phoneNumber and examId, then updates the shared views and
     * lists from the callback. Without internet it only dismisses the dialog and shows a toast.
     */
    private void getExamDetail1(final Context context, final String phoneNumber, final long examId, final ProgressDialog progressDialog) {
        if (Utils.getInstance().isInternetOn(context)) {
            if (!isFetchingData) {
                isFetchingData = true;
                if (phoneNumber != null) {
                    ContestConnectionManager.getInstance().getBMInstance().getExamDetails(context, phoneNumber, examId, new FutureCallbackObject() {
                        @Override
                        public void onTaskComplete(Object result) {
                            // The callback result is cast to ExamDetails; a null result means no
                            // usable response.
                            final ExamDetails recievedExamDetails = (ExamDetails) result;
                            isFetchingData = false;
                            try {
                                // A failure while dismissing is only printed, so the rest of the
                                // update still runs.
                                if (progressDialog != null)
                                    progressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            examDetails = recievedExamDetails;
                            if (examDetails != null) {
                                if (examDescription != null)
                                    examDescription.setText(examDetails.getDescription());

                                final String num = Utils.getInstance().getPersianNumber(examDetails.getParticipats() + "");
                                if (examUsers != null) {
                                    examUsers.setText(num);
                                }

                                // New items are appended to the list the adapter holds, and the
                                // adapter is notified through the RecyclerView looked up again by
                                // id.
                                examRelatives.addAll(examDetails.getRelatedExams());
                                ((RecyclerView) findViewById(id.exam_detail_hListView)).getAdapter().notifyDataSetChanged();

                            } else {
                                // A null result gets the shared no-response handling instead of a
                                // view update.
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
            // The flag is untouched on this path because no request was made.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Utils.getInstance().showToast(context, context.getString(AppResources.network_connection_problem), Toast.LENGTH_SHORT);
        }
    }
}
