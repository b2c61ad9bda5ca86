/*
 * Shows one contest exam's questions in a list, collects the user's chosen option for each, and
 * submits them to the server. On creation it reads the exam id and index from the intent extras.
 * If both the id and the stored phone number are present, it asks the server to purchase the exam,
 * and only a non-null reply other than the repetition error leads on to fetching the questions.
 * The fetched questions fill examQuestions and the adapter's examQuestionFields in the same order.
 * Pressing OK pairs each adapter answer with the question at the same index and submits them, and
 * a successful reply opens ResultActivity. The isFetchingData flag keeps the three server requests
 * from overlapping.
 */
package ir.pelvazo.quran.activity;

import ir.pelvazo.quran.elsatra.R;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.id;
import android.support.v7.AppResources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import ir.pelvazo.quran.adapter.ContestContentRecyclerViewAdapter;
import ir.pelvazo.quran.bazmoon.AnswerModel;
import ir.pelvazo.quran.bazmoon.QuestionMaster;
import ir.pelvazo.quran.datas.Constant;
import ir.pelvazo.quran.model.DifferentExamQuestionFields;
import ir.pelvazo.quran.service.callback.FutureCallbackList;
import ir.pelvazo.quran.service.callback.ServiceCallback;
import ir.pelvazo.quran.service.utils.ContestConnectionManager;
import ir.pelvazo.quran.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ContentContestActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Log tag taken from the runtime class name and passed to every errorLog and log call below.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Intent extra key for the exam id; it is read with getLong and a default of -1.
     */
    public static final String EXAM_ID = "EXAM_ID";

    /**
     * Intent extra key for the exam's index; it is read with getInt, and the value is forwarded to
     * ResultActivity as "position".
     */
    static final String EXAM_INDEX = "EXAM_INDEX";

    /**
     * Set to true just before each server request and cleared either at the start of its callback
     * or in the no-phone branch. While it is true, purches1, getExamQuestion1 and participateExam1
     * send nothing.
     */
    private boolean isFetchingData = false;

    //exam id passed in the intent extras
    private Long examId;

    /**
     * Built over examQuestionFields, so refilling that list in place and calling refreshView
     * updates the screen. Its getResult supplies one answer per row, indexed like that list.
     */
    private ContestContentRecyclerViewAdapter mAdapter;

    /**
     * Created once in onCreate and only ever cleared and refilled afterwards, never reassigned.
     * The adapter holds this same instance, so replacing it would leave the adapter showing a
     * stale list.
     */
    private ArrayList<DifferentExamQuestionFields> examQuestionFields;

    /**
     * Replaced on each successful load. Entry i always matches entry i of examQuestionFields, and
     * onClick relies on that to attach question ids to answers.
     */
    private List<QuestionMaster> examQuestions;

    //index of the exam passed in the intent extras
    private int position;

    /**
     * Sets up the toolbar, OK button and list, then starts the purchase-then-fetch chain when an
     * exam id and a phone number are both available.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.contest_content_layout);

        // Keys are checked with containsKey, so examId stays null and position stays 0 when their
        // extras are absent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            if (extras.containsKey(EXAM_ID)) {
                examId = extras.getLong(EXAM_ID, -1);
            }

            if (extras.containsKey(EXAM_INDEX)) {
                position = extras.getInt(EXAM_INDEX, -1);
            }

        }

        Toolbar toolbar = findViewById(id.description_questions_list_toolbar);
        RecyclerView mRecyclerView = findViewById(id.content_exam_listView);
        Button OK = findViewById(id.content_exam_OK);
        // The font is loaded from the app assets and applied only to the OK button.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "IRANSansMobile_Regular.ttf");
        assert OK != null;
        OK.setTypeface(typeface);

        OK.setOnClickListener(this);

        // RTL is forced before the title is set and the toolbar is installed as the action bar.
        if (toolbar != null) {
            Utils.getInstance().forceRTLIfSupported(toolbar);
            toolbar.setTitle(getString(AppResources.questions_title));
            toolbar.setTitleTextColor(Color.WHITE);
            setSupportActionBar(toolbar);
        }

        // Looks up the platform's action bar title view by name. getIdentifier returns 0 when no
        // such id exists, which is why the result is checked against zero before findViewById.
        int titleId = Resources.getSystem().getIdentifier("action_bar_title", "id", "android");

        if (titleId > 0) {
            TextView titleTextView = findViewById(titleId);
            if (titleTextView != null) {
                titleTextView.setTextColor(Color.WHITE);
            }
        }

        // Both lists exist before the adapter is built, so the adapter never receives a null list
        // and shows no rows until data arrives.
        examQuestions = new ArrayList<>();
        examQuestionFields = new ArrayList<>();

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);

        mAdapter = new ContestContentRecyclerViewAdapter(this, examQuestionFields);

        assert mRecyclerView != null;
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);

        String phoneNumber = Utils.getInstance().getUserPhonenumber(this);

        // examId is a Long, so the null check must come first: comparing a null Long with -1 would
        // unbox it and throw.
        if (examId != null && examId != -1) {

            //fetch the exam questions according to internet access
            if (phoneNumber != null) {

                // The progress dialog is created and shown here, and purches1 or the callbacks it
                // chains to take over dismissing it.
                purches1(this, phoneNumber, examId, makeProgressDialog(this));

            } else {
                Utils.getInstance().errorLog(TAG, "user phone  number is null");
            }
        } else {
            Utils.getInstance().errorLog(TAG, "exam id is invalid");
        }
    }


    /**
     * Submission runs only when the adapter exists, its result is non-null, no entry is -1 and a
     * phone number is stored. Otherwise a toast asks the user to check the answers, or an error is
     * logged.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == id.content_exam_OK) {

            if (mAdapter != null) {

                if (mAdapter.getResult() != null) {

                    // Requires every question to be answered, because -1 is the selected-option
                    // value each DifferentExamQuestionFields is constructed with in the load
                    // callbacks.
                    if (!isEmptyAnswer(mAdapter.getResult())) {

                        String phoneNumber = Utils.getInstance().getUserPhonenumber(this);

                        if (phoneNumber != null) {

                            List<AnswerModel> result = new ArrayList<>();

                            int[] adapterResult = mAdapter.getResult();

                            // The same index i is used for the adapter result and for
                            // examQuestions, so the result must not be longer than examQuestions.
                            // For example, the result {2,0,1} with three questions gives three
                            // AnswerModels with contexts "2", "0" and "1", tied to the ids of
                            // questions 0, 1 and 2.
                            for (int i = 0; i < adapterResult.length; i++) {

                                AnswerModel answerModel = new AnswerModel();

                                answerModel.setQuestionId(examQuestions.get(i).getId());

                                answerModel.setContext(String.valueOf(adapterResult[i]));

                                result.add(answerModel);

                            }

                            // Each press creates a fresh dialog, which participateExam1 dismisses
                            // on every path.
                            participateExam1(this, phoneNumber, result, makeProgressDialog(this));

                        } else {
                            Utils.getInstance().errorLog(TAG, "User phone number not found");
                        }

                    } else {
                        Utils.getInstance().showToast(this, getString(AppResources.check_answers), Toast.LENGTH_SHORT);
                        Utils.getInstance().log(TAG, "adapter result list size: " + mAdapter.getResult().length + " is not equal to examQuestions size: " + examQuestions.size());
                    }

                } else {
                    Utils.getInstance().showToast(this, getString(AppResources.check_answers), Toast.LENGTH_SHORT);
                    Utils.getInstance().log(TAG, "adapter result list is null");
                }

            } else {
                Utils.getInstance().log(TAG, "adapter is null");
                Utils.getInstance().showToast(this, getString(AppResources.check_answers), Toast.LENGTH_SHORT);
            }
        }

    }

    /**
     * First step of the chain. A reply equal to REPETITION_PARTICIPATE_ERROR shows a toast,
     * dismisses the dialog and closes the screen. Any other non-null reply moves on to
     * getExamQuestion1 with the same dialog still showing. A null reply reports no network
     * response and dismisses the dialog.
     */
    private void purches1(final Context context, final String phoneNumber, final long examId, final ProgressDialog dialog) {
        if (Utils.getInstance().isInternetOn(context)) {
            //check is waiting for server reply
            if (!isFetchingData) {

                isFetchingData = true;

                //check user phone number
                if (phoneNumber != null) {

                    ContestConnectionManager.getInstance().getBMInstance().purchaseExam(context, phoneNumber, examId, new ServiceCallback() {
                        @Override
                        public void onTaskComplete(String reply) {

                            // The flag must be cleared before chaining, otherwise getExamQuestion1
                            // would see it still set and skip its request.
                            isFetchingData = false;

                            if (reply != null) {
                                try {
                                    if (reply.equals(Constant.REPETITION_PARTICIPATE_ERROR)) {
                                        Utils.getInstance().showToast(context, context.getString(AppResources.competition_limit), Toast.LENGTH_SHORT);
                                        // The dialog is dismissed before finish so it does not
                                        // outlive the activity's window.
                                        dialog.dismiss();
                                        finish();

                                    } else {
                                        getExamQuestion1(context, phoneNumber, examId, dialog);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                Utils.getInstance().networkNoResponse(context);
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                } else {

                    isFetchingData = false;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Utils.getInstance().errorLog(TAG, "User phone number not found");
                }
            }

        } else {
            // When offline, the flag is left alone because it was never set on this path.
            if (dialog != null) {
                dialog.dismiss();
            }
            Utils.getInstance().showToast(context, context.getString(AppResources.network_connection_problem), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Second step of the chain, which loads the questions. Its callback dismisses the dialog
     * first, whatever the outcome.
     */
    private void getExamQuestion1(final Context context, final String phoneNumber, final long examId, final ProgressDialog dialog) {

        if (Utils.getInstance().isInternetOn(context)) {

            //check is waiting for server reply
            if (!isFetchingData) {
                isFetchingData = true;

                //check user phone number
                if (phoneNumber != null) {

                    ContestConnectionManager.getInstance().getBMInstance().getExamQuestions(context, phoneNumber, examId, new FutureCallbackList() {

                        @Override
                        public void onTaskComplete(List newsList) {

                            isFetchingData = false;

                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {

                                if (newsList != null) {

                                    // An empty list means there is nothing to answer, so the user
                                    // is told and the screen closes.
                                    if (newsList.size() == 0) {

                                        Utils.getInstance().showToast(context, context.getString(AppResources.no_question), Toast.LENGTH_SHORT);
                                        finish();

                                    } else if (newsList.size() == 1) {
                                        // A single element is checked against special context
                                        // strings. "-200" and "-300" leave both lists unchanged,
                                        // and the repetition error closes the screen. Any other
                                        // value is treated as one real question.
                                        switch (((QuestionMaster) newsList.get(0)).getContext()) {
                                            case "-200":
                                                break;
                                            case "-300":
                                                break;
                                            case Constant.REPETITION_PARTICIPATE_ERROR:
                                                Utils.getInstance().showToast(context, context.getString(AppResources.competition_limit), Toast.LENGTH_SHORT);
                                                finish();
                                                break;
                                            default:

                                                // The question list is replaced, while the shared
                                                // fields list is cleared in place and rebuilt with
                                                // one row per question, each starting at -1. For
                                                // example, three questions give three rows.
                                                examQuestions = new ArrayList<>();
                                                examQuestionFields.clear();

                                                examQuestions.addAll(newsList);

                                                for (QuestionMaster item : examQuestions) {

                                                    DifferentExamQuestionFields x = new DifferentExamQuestionFields(item.getContext(), item.getOptions(), null, null, null, -1);
                                                    examQuestionFields.add(x);
                                                }

                                                mAdapter.refreshView();
                                                break;
                                        }
                                    } else {

                                        // This branch handles two or more questions and loads them
                                        // exactly as the single-question default case does.
                                        examQuestions = new ArrayList<>();
                                        examQuestionFields.clear();

                                        examQuestions.addAll(newsList);

                                        for (QuestionMaster item : examQuestions) {

                                            DifferentExamQuestionFields x = new DifferentExamQuestionFields(item.getContext(), item.getOptions(), null, null, null, -1);
                                            examQuestionFields.add(x);
                                        }

                                        mAdapter.refreshView();

                                    }

                                } else {
                                    Utils.getInstance().networkNoResponse(context);
                                }
                            } catch (Exception e) {
                                // Any exception in parsing or refreshing is only printed. The flag
                                // and dialog were already handled at the top of the callback.
                                e.printStackTrace();
                            }

                        }
                    });

                } else {
                    isFetchingData = false;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Utils.getInstance().errorLog(TAG, "User phone number not found");
                }
            }

        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            Utils.getInstance().showToast(context, context.getString(AppResources.network_connection_problem), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Sends the answers for the examId field; the phone number and answers come from onClick. A
     * reply equal to PARTICIPATE_SUCCESSFUL_RESULT opens the result screen and closes this one.
     * Any other reply, or null, reports no network response and leaves the screen open, so OK can
     * be pressed again.
     */
    private void participateExam1(final Context context, final String phoneNumber, List<AnswerModel> result, final ProgressDialog dialog) {
        if (Utils.getInstance().isInternetOn(context)) {

            if (!isFetchingData) {

                isFetchingData = true;

                if (phoneNumber != null) {

                    ContestConnectionManager.getInstance().getBMInstance().participateExam(context, phoneNumber, examId, result, new ServiceCallback() {
                        @Override
                        public void onTaskComplete(String reply) {

                            isFetchingData = false;

                            if (dialog != null) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            if (reply != null) {

                                if (reply.equals(Constant.PARTICIPATE_SUCCESSFUL_RESULT)) {

                                    // Passes on the exam index from the intent extras and the
                                    // number of loaded questions.
                                    Intent i = new Intent(context, ResultActivity.class);
                                    i.putExtra("position", position);
                                    i.putExtra("EXAM_QUESTIONS_NUMBER", examQuestions.size());
                                    startActivity(i);
                                    finish();


                                } else {

                                    Utils.getInstance().networkNoResponse(context);

                                }
                            } else {

                                Utils.getInstance().networkNoResponse(context);

                            }

                        }
                    });
                } else {

                    // The dialog is not null-checked on this path, so its dismiss call is wrapped
                    // in a try block.
                    isFetchingData = false;
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Utils.getInstance().errorLog(TAG, "User phone number not found");
                }
            } else if (dialog != null) {
                // a request is already pending: this dialog is not needed
                dialog.dismiss();
            }

        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            Utils.getInstance().showToast(context, context.getString(AppResources.network_connection_problem), Toast.LENGTH_SHORT);
        }

    }

    /**
     * Shows a spinner right away and returns it so the caller can hand it on for dismissal. Back
     * can cancel it but a touch outside cannot; cancelling only hides it, and any pending request
     * and the isFetchingData flag carry on until the callback.
     */
    private ProgressDialog makeProgressDialog(final Context context) {

        final ProgressDialog progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage(context.getString(AppResources.wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Returns true at the first -1 found and false otherwise, including for an empty array. For
     * example, {1,-1,0} stops at index 1 and returns true.
     */
    private boolean isEmptyAnswer(int[] results) {

        boolean isEmpty = false;

        for (int result : results) {
            if (result == -1) {
                isEmpty = true;
                break;
            }
        }


        return isEmpty;
    }
}
