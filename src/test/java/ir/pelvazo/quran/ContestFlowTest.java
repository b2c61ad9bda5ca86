/*
 * Drives the contest screens end to end under Robolectric against a local ContestServer that is
 * seeded once with twelve exams, of which only exam 4 has questions. Each test stores a phone
 * number through Utils, builds activities with Robolectric and then polls with waitFor, which
 * idles the main looper so replies from the server reach the views. Started intents are captured
 * with shadowOf(...).getNextStartedActivity() and passed to the next buildActivity, so the detail,
 * exam and result screens are checked in the order a user reaches them. Tests that open the detail
 * or exam screen call examList first, and the result test reads the loaded list through
 * NewExamFragment.EXAM_LIST.
 */
package ir.pelvazo.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ir.pelvazo.quran.activity.ContentContestActivity;
import ir.pelvazo.quran.activity.ContestDetailActivity;
import ir.pelvazo.quran.activity.MainActivity;
import ir.pelvazo.quran.activity.ResultActivity;
import ir.pelvazo.quran.adapter.ContestContentRecyclerViewAdapter;
import ir.pelvazo.quran.adapter.ExamDetailRecyclerViewAdapter;
import ir.pelvazo.quran.adapter.NewExamCardViewAdapter;
import ir.pelvazo.quran.adapter.NewExamCardViewAdapter.HomeViewHolder;
import ir.pelvazo.quran.bazmoon.ExamMaster;
import ir.pelvazo.quran.bazmoon.OptionMaster;
import ir.pelvazo.quran.fragment.result.TranscriptQuestions;
import ir.pelvazo.quran.model.DifferentExamQuestionFields;
import ir.pelvazo.quran.elsatra.R;
import ir.pelvazo.quran.fragment.NewExamFragment;
import ir.pelvazo.quran.utils.Utils;
import ir.pelvazo.stub.ContestServer;

import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The contest flow against the stand-in contest server: phone number, exam list, detail, exam,
 * result.
 */
@RunWith(RobolectricTestRunner.class)
public class ContestFlowTest {

    /** one server for the JVM: the app keeps the first contest address it is given */
    private static ContestServer server;

    /**
     * Runs before every test but seeds only once, because the static field lives across tests in
     * the same JVM. Exam i gets title "Exam i", author "Author i", then 1000 * i and i % 5 + 1, so
     * exam 4 gets 4000 and 5.
     */
    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new ContestServer(0, 1).start();
            for (int i = 1; i <= 12; i++)
                server.addExam("Exam " + i, "Author " + i, 1000 * i, i % 5 + 1, "About exam " + i);
            // The number after each question text is the correct option's 1-based position, which
            // is Tehran and then 4. That is why the later submission of the second option, then
            // the first option, grades as one right and one wrong.
            server.exam(4).addQuestion("Capital of Iran?", 2, "Isfahan", "Tehran", "Shiraz", "Tabriz")
                    .addQuestion("2 + 2?", 3, "3", "5", "4", "22");
            // The app reads the contest address from this system property.
            System.setProperty("contest.url", server.url());
        }
    }

    /**
     * Polls up to 1000 times. Each round idles the looper for 100 ms of scheduled time and then
     * sleeps 10 ms of real time, so a condition gets at least ten real seconds before the
     * AssertionError. The real sleep lets work on other threads, such as network replies, finish
     * between rounds.
     */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            layout();
            // Checked only after layout(), so callbacks that the idling just delivered are already
            // reflected in the views.
            if (condition.getAsBoolean())
                return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** runs the pending frames, so changed lists are laid out */
    private static void layout() {
        // idleFor advances the paused main looper's clock by 100 ms and runs every task due by
        // then, including delayed posts and pending layout passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static RecyclerView recycler(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Both values are stored before the activity is built, so setup() already sees them. The
     * server pages in tens, so the first page of the 12 exams shows 10 cards.
     */
    private MainActivity examList(String phone) throws InterruptedException {
        Utils.getInstance().setFirstOneNewVersion(RuntimeEnvironment.getApplication());
        Utils.getInstance().setUserPhone(RuntimeEnvironment.getApplication(), phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the first page", () -> recycler(main, R.id.cardList).getAdapter().getItemCount() == 10);
        return main;
    }

    @Test
    public void launcherRefusesAnEmptyPhoneAndStoresAValidOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no phone stored, the launcher shows the tour. An empty input is refused with a
        // toast and leaves the stored number null.
        main.findViewById(R.id.tour_start).performClick();
        main.findViewById(R.id.phone_ok).performClick();
        assertEquals("Enter your phone number", ShadowToast.getTextOfLatestToast());
        assertNull(Utils.getInstance().getUserPhonenumber(main));

        ((EditText) main.findViewById(R.id.phone_input)).setText("09120000001");
        main.findViewById(R.id.phone_ok).performClick();
        assertEquals("09120000001", Utils.getInstance().getUserPhonenumber(main));
        // cardList may not exist until the list fragment is attached, hence the null check before
        // reading its adapter.
        waitFor("the exam list", () -> recycler(main, R.id.cardList) != null
                && recycler(main, R.id.cardList).getAdapter().getItemCount() == 10);
    }

    @Test
    public void examListLoadsPagesAndATapOpensTheDetail() throws Exception {
        MainActivity main = examList("09120000002");
        RecyclerView list = recycler(main, R.id.cardList);
        assertEquals("Exam 1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.main_page_exam_name)).getText().toString());

        // Scrolling to the last card of the first page triggers the next page, which adds the
        // remaining 2 exams for a total of 12.
        list.scrollToPosition(9);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);

        // Scrolled back and laid out so that the holder for position 1 exists, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(0);
        layout();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric records started activities instead of launching them. The intent carries the
        // tapped adapter position, not an exam id.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ContestDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("position", -1));

        // back from the back stack, the list is built again from the first page
        Fragment exams = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Detaching and attaching with commitNow destroys and rebuilds the fragment's view
        // synchronously, which is what rebuilds the list as on a return from the back stack.
        main.getSupportFragmentManager().beginTransaction().detach(exams).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(exams).commitNow();
        waitFor("the first page again", () -> recycler(main, R.id.cardList).getAdapter().getItemCount() == 10);

        // a card bound again to an exam with no image drops the image it showed
        Gson gson = new Gson();
        // Exam A has an image URL and B has none. Binding one holder to A and then to B checks
        // that B's card ends with no image URL.
        NewExamCardViewAdapter cards = new NewExamCardViewAdapter(main, Arrays.asList(
                gson.fromJson("{\"title\":\"A\",\"score\":3,\"imageUrl\":\"" + server.url() + "/a.png\"}", ExamMaster.class),
                gson.fromJson("{\"title\":\"B\",\"score\":3}", ExamMaster.class)));
        // A bare FrameLayout is the parent because the holder is created outside any RecyclerView.
        RecyclerView.ViewHolder card = cards.onCreateViewHolder(new FrameLayout(main), 0);
        cards.onBindViewHolder((NewExamCardViewAdapter.HomeViewHolder) card, 0);
        cards.onBindViewHolder((NewExamCardViewAdapter.HomeViewHolder) card, 1);
        assertNull(((NetworkImageView) card.itemView.findViewById(R.id.main_page_exam_image)).getImageURL());
    }

    @Test
    public void aRecycledQuestionRowShowsItsOwnAnswerAndOnlyItsOptions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson fills only the context field of each of the four OptionMaster objects.
        List<OptionMaster> four = new Gson().fromJson("[{\"context\":\"a\"},{\"context\":\"b\"},{\"context\":\"c\"},{\"context\":\"d\"}]",
                new TypeToken<List<OptionMaster>>() {
                }.getType());
        // Row 0 records second_option_radioBtn as its chosen answer. Row 1 has only the first two
        // options and -1 for no answer.
        ContestContentRecyclerViewAdapter adapter = new ContestContentRecyclerViewAdapter(activity, Arrays.asList(
                new DifferentExamQuestionFields("answered", four, null, null, null, R.id.second_option_radioBtn),
                new DifferentExamQuestionFields("two options", four.subList(0, 2), null, null, null, -1)));
        // One holder of view type 2 is bound to row 0, then row 1, then row 0 again, as a
        // RecyclerView would recycle it. This shows that neither the checked button nor the hidden
        // options carry over between rows.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 2);
        RadioButton second = row.itemView.findViewById(R.id.second_option_radioBtn);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertFalse(second.isChecked());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.third_option_radioBtn).getVisibility());
        adapter.onBindViewHolder(row, 0);
        assertTrue(second.isChecked());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.fourth_option_radioBtn).getVisibility());
    }

    @Test
    public void aResultWithoutItsExamShowsNoTranscriptAndNoNetworkIsOffline() {
        Utils.getInstance().setUserPhone(RuntimeEnvironment.getApplication(), "09120000006");
        // Position 99 lies past the 12 exams, and this test loads no list, so result_mark stays
        // empty.
        Intent missing = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("position", 99);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, missing).setup().get();
        assertEquals("", text(result, R.id.result_mark));

        // no mobile radio and the Wi-Fi not connected
        ShadowConnectivityManager connectivity = shadowOf(result.getSystemService(ConnectivityManager.class));
        // Mobile has no network info at all and Wi-Fi exists but is disconnected; with this
        // combination isInternetOn must return false.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(Utils.getInstance().isInternetOn(result));
    }

    @Test
    public void detailShowsDescriptionParticipantsAndRelatedExamsAndOpensTheExam() throws Exception {
        // The detail screen takes position 2 of the list loaded here, which is why it shows Exam
        // 3.
        examList("09120000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContestDetailActivity.class)
                .putExtra("position", 2);
        ContestDetailActivity detail = Robolectric.buildActivity(ContestDetailActivity.class, intent).setup().get();
        // Name, author and price are already set after setup, while the description and
        // participant count arrive later and need waitFor.
        assertEquals("Exam 3", text(detail, R.id.about_exam_name));
        assertEquals("Author 3", text(detail, R.id.about_exam_author_name));
        assertEquals("\u0663\u0660\u0660\u0660", text(detail, R.id.about_exam_price));
        waitFor("the details", () -> text(detail, R.id.about_exam_description_text).equals("About exam 3"));
        assertEquals("\u0660", text(detail, R.id.about_exam_number_of_users_num));
        RecyclerView related = recycler(detail, R.id.exam_detail_hListView);
        assertEquals(3, related.getAdapter().getItemCount());
        layout();
        assertEquals("Exam 1", ((TextView) related.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.exDetail_hListView_exam_name)).getText().toString());
        // A one-element array lets the lambda record the position it receives.
        int[] tapped = {-1};
        ((ExamDetailRecyclerViewAdapter) related.getAdapter()).setOnItemClickListener((parent, view, position, id) -> tapped[0] = position);
        related.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, tapped[0]);

        // Opening the exam passes server id 3 for Exam 3 together with list index 2, and the
        // detail screen finishes itself.
        detail.findViewById(R.id.about_exam_go_to_exam).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ContentContestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3L, next.getExtras().getLong("EXAM_ID"));
        assertEquals(2, next.getIntExtra("EXAM_INDEX", -1));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void takingAPaidExamGradesItAndTheResultShowsScoreRankAndColours() throws Exception {
        // Exam 4 is priced at 4000 and holds the two questions seeded in startServer.
        examList("09120000004");
        Intent take = new Intent(RuntimeEnvironment.getApplication(), ContentContestActivity.class)
                .putExtra("EXAM_ID", 4L).putExtra("EXAM_INDEX", 3);
        // a priced exam that is not paid for shows no questions
        ContentContestActivity unpaid = Robolectric.buildActivity(ContentContestActivity.class, take).setup().get();
        // A dialog shows while the request runs, so its closing marks that the reply has been
        // handled; for an unpaid exam the question list is then empty.
        waitFor("the unpaid reply", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, recycler(unpaid, R.id.content_exam_listView).getAdapter().getItemCount());

        // A payment recorded on the server for this phone lets the next load return the questions.
        server.pay("09120000004", 4);
        ContentContestActivity exam = Robolectric.buildActivity(ContentContestActivity.class, take).setup().get();
        RecyclerView questions = recycler(exam, R.id.content_exam_listView);
        waitFor("the questions", () -> questions.getAdapter().getItemCount() == 2);
        // Laid out so that holders exist for both questions before their views are read.
        layout();
        assertEquals("Capital of Iran?", ((TextView) questions.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.four_checkBox_question_text)).getText().toString());

        // an unanswered question is refused
        questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.second_option_radioBtn).performClick();
        exam.findViewById(R.id.content_exam_OK).performClick();
        assertEquals("Answer every question", ShadowToast.getTextOfLatestToast());
        assertFalse(exam.isFinishing());

        // a full submission, one right and one wrong, opens the result
        questions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.first_option_radioBtn).performClick();
        exam.findViewById(R.id.content_exam_OK).performClick();
        waitFor("the result screen", exam::isFinishing);
        Intent next = shadowOf(exam).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("EXAM_QUESTIONS_NUMBER", -1));

        // The controller is kept so that this same activity can be recreated later.
        ActivityController<ResultActivity> shown = Robolectric.buildActivity(ResultActivity.class, next).setup();
        ResultActivity result = shown.get();
        assertEquals("Exam 4", text(result, R.id.result_about_exam_name));
        waitFor("the transcript", () -> !text(result, R.id.result_mark).isEmpty());
        // The activity's result_mark gives the question count and the correct answers, and
        // result_rate gives the rank.
        assertEquals("\u0662 questions, \u0661 correct", text(result, R.id.result_mark));
        assertEquals("\u0661", text(result, R.id.result_rate));
        RecyclerView transcript = recycler(result, R.id.transcript_question_recycler);
        assertEquals(2, transcript.getAdapter().getItemCount());
        layout();
        // The first transcript row was answered right and must be green; the second was answered
        // wrong and must be red.
        int green = result.getResources().getColor(R.color.md_green_500);
        int red = result.getResources().getColor(R.color.md_red_500);
        assertEquals(green, ((ColorDrawable) transcript.findViewHolderForAdapterPosition(0).itemView.getBackground()).getColor());
        assertEquals(red, ((ColorDrawable) transcript.findViewHolderForAdapterPosition(1).itemView.getBackground()).getColor());

        // the tabbed pages: the report and the questions
        ViewPager pager = result.findViewById(R.id.result_layout_viewPager);
        layout();
        // The report page has its own view with id result_mark. It shows the mark in a different
        // form from the one text() found on the activity.
        View report = pager.getChildAt(0);
        assertEquals("\u0665\u0660", ((TextView) report.findViewById(R.id.result_mark)).getText().toString());
        assertEquals("\u0661", ((TextView) report.findViewById(R.id.result_rate)).getText().toString());
        assertEquals("Author 4", ((TextView) report.findViewById(R.id.result_about_exam_author_name)).getText().toString());
        // The icon comes from the base64 image of the fourth loaded exam. Comparing the top-left
        // pixel checks that the shown image was decoded from those bytes without comparing whole
        // bitmaps.
        byte[] icon = Base64.decode(NewExamFragment.EXAM_LIST.get(3).getImageBase64(), Base64.DEFAULT);
        assertEquals(BitmapFactory.decodeByteArray(icon, 0, icon.length).getPixel(0, 0), ((BitmapDrawable)
                ((ImageView) report.findViewById(R.id.result_about_exam_icon)).getDrawable()).getBitmap().getPixel(0, 0));
        TabLayout tabs = result.findViewById(R.id.result_layout_Toptabs);
        assertEquals(2, tabs.getTabCount());
        // Selecting the second tab makes the pager create the questions page, whose transcript
        // also has 2 rows.
        tabs.getTabAt(1).select();
        layout();
        assertEquals(2, ((RecyclerView) pager.getChildAt(1).findViewById(R.id.transcript_question_recycler))
                .getAdapter().getItemCount());

        // re-created, as after a rotation, the questions tab keeps its questions
        ResultActivity recreated = shown.recreate().get();
        layout();
        Fragment questionsTab = recreated.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TranscriptQuestions).findFirst().get();
        assertEquals(2, ((RecyclerView) questionsTab.getView().findViewById(R.id.transcript_question_recycler))
                .getAdapter().getItemCount());

        // the purchase limit closes the exam the second time
        ContentContestActivity again = Robolectric.buildActivity(ContentContestActivity.class, take).setup().get();
        waitFor("the purchase limit", again::isFinishing);
        assertEquals("You have reached the limit for this exam", ShadowToast.getTextOfLatestToast());
    }
}
