/*
 * Exercises FillDB, which writes and reads the greenDAO database bazmoon-db, and SaveImage under
 * Robolectric, where the second test starts with no exams stored. Rows are linked by explicit ids:
 * exams 1 and 2, questions 10 to 12 that refer to an exam id, and options that refer to a question
 * id. Methods that take a Context open a session and closeDB ends it, while add methods without a
 * Context write through the latest session, so the order of calls matters. The final checks open a
 * separate DaoSession on the same database name to read tables that FillDB does not return.
 */
package ir.pelvazo.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;

import ir.pelvazo.quran.database.DaoMaster;
import ir.pelvazo.quran.database.DaoSession;
import ir.pelvazo.quran.database.Exam;
import ir.pelvazo.quran.database.Option;
import ir.pelvazo.quran.database.Question;
import ir.pelvazo.quran.database.User;
import ir.pelvazo.quran.filldatabase.FillDB;
import ir.pelvazo.quran.filldatabase.SaveImage;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's local exam store "bazmoon-db" (FillDB over greenDAO) and SaveImage.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * getInstance hands back a shared FillDB rather than one per test.
     */
    private final FillDB fill = FillDB.getInstance();

    @Test
    public void storesAnExamWithItsQuestionsOptionsAndListsAndReadsThemBack() {
        // A fixed instant lets the stored dates be compared exactly after the round trip.
        Date now = new Date(1700000000000L);
        // The eighth argument is the exam id that questions refer to: 1L here and 2L for the
        // second exam.
        fill.addExam(context, "exam.png", 3, 1000L, "Surah Yasin", "Author", now, now, 1L, now, 4, "quran", 10);
        fill.addExam(context, "other.png", 0, 500L, "Other", "Someone", now, now, 2L, now, 2, "quran", 5);
        // Questions 10 and 11 belong to exam 1 and question 12 to exam 2. The fifth argument is
        // the exam id and the seventh is the question's own id.
        fill.addQuestion(context, "q.png", "First question", 2, 1L, "guide", 10L, 1, 2, 5);
        fill.addQuestion(context, "q.png", "Second question", 1, 1L, "guide", 11L, 2, 2, 5);
        fill.addQuestion(context, "q.png", "Question of the other exam", 1, 2L, "guide", 12L, 1, 2, 5);
        // Options 100 and 101 belong to question 10 and option 102 to question 11, so the lists
        // read back have 2 entries and 1 entry.
        fill.addOption(context, "a.png", "Option A", 100L, 1, 10L);
        fill.addOption(context, "b.png", "Option B", 101L, 2, 10L);
        fill.addOption(context, "c.png", "Option of the second question", 102L, 1, 11L);

        List<Exam> exams = fill.getExams(context);
        assertEquals(2, exams.size());
        Exam exam = exams.get(0);
        assertEquals("Surah Yasin", exam.getTitle());
        assertEquals(now, exam.getCreationDate());
        assertEquals(Long.valueOf(1000), exam.getPrice());

        // the session that loaded them is closed: the lists are read through a new one
        fill.closeDB();
        List<Question> questions = fill.getQuestions(exam, context);
        assertEquals(2, questions.size());
        assertEquals("First question", questions.get(0).getContext());
        assertEquals(Long.valueOf(11), questions.get(1).getId());

        fill.closeDB();
        List<Option> options = fill.getOptions(questions.get(0), context);
        assertEquals(2, options.size());
        assertEquals("Option B", options.get(1).getContext());
        assertEquals(1, fill.getOptions(questions.get(1), context).size());

        // the kinds of question, comments and users go through the session opened last
        long userId = fill.addUser("ali", "Ali", "ali.png", now, "Qom", "Iran", true, "0912", "Rezaei");
        // Every kind of question goes to exam 1 except the second image-text question, which goes
        // to exam 2. That is why exam 1's image-text list has size 1.
        fill.addFourChoiceQuestion("Four", 1, true, 3, 1L, "a", "b", "c", "d");
        fill.addTrueFalseQuestion("True?", 2, false, 1, 1L);
        fill.addDetailedQuestion("Explain", 3, true, "Because", 1L);
        fill.addImageQuestion("Which image?", 4, 2, "1.png", "2.png", "3.png", "4.png", 1L);
        fill.addImageTextQuestion("Look", 1, true, 5, "a", "b", "c", "d", 1L, "look.png");
        fill.addImageTextQuestion("Elsewhere", 1, true, 1, "a", "b", "c", "d", 2L, "x.png");
        fill.addComment("Good exam", now, 1L, userId);
        assertNotNull(fill.addBookmark(1L, context));

        // Reading the exam again loads the new to-many lists. The last check follows the detailed
        // question back to its exam.
        Exam reread = fill.getExams(context).get(0);
        assertEquals("d", reread.getFourChoiceQuestionList().get(0).getResponse4());
        assertEquals(Integer.valueOf(1), reread.getTrueFalseQuestionList().get(0).getAnswer());
        assertEquals("Because", reread.getDetailedQuestionList().get(0).getAnswer());
        assertEquals("3.png", reread.getImageQuestionList().get(0).getImage3());
        assertEquals(1, reread.getImageTextQuestionList().size());
        assertEquals("look.png", reread.getImageTextQuestionList().get(0).getImageQuestion());
        assertEquals(Long.valueOf(userId), reread.getCommentList().get(0).getUserId());
        assertEquals("Surah Yasin", reread.getDetailedQuestionList().get(0).getExam().getTitle());
        fill.closeDB();

        // DevOpenHelper with the same name opens the file that FillDB wrote, so user, bookmark and
        // comment rows are checked directly through their DAOs.
        DaoSession session = new DaoMaster(new DaoMaster.DevOpenHelper(context, "bazmoon-db", null)
                .getWritableDatabase()).newSession();
        User user = session.getUserDao().load(userId);
        assertEquals("Rezaei", user.getLastName());
        assertTrue(user.getGender());
        assertEquals(Long.valueOf(1), session.getBookmarkDao().loadAll().get(0).getExamId());
        assertEquals(1, session.getCommentDao().count());
    }

    @Test
    public void anEmptyDatabaseHasNoExamsAndAnExamWithoutQuestionsHasNone() {
        assertTrue(fill.getExams(context).isEmpty());
        // Only the title and id 5 are given. The exam still returns empty question and comment
        // lists, not null ones.
        fill.addExam(context, null, null, null, "Empty", null, null, null, 5L, null, null, null, null);
        Exam exam = fill.getExams(context).get(0);
        assertTrue(fill.getQuestions(exam, context).isEmpty());
        assertTrue(exam.getCommentList().isEmpty());
        fill.closeDB();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveImageWritesTheBackArrowAsAJpeg() throws Exception {
        // The constructor alone writes the image file, and the object is not kept.
        new SaveImage(context);
        File saved = new File(Environment.getExternalStorageDirectory(), "Bazmoon/Images/Image_cinema.jpg");
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, which fills outMimeType and outWidth without
        // decoding pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        assertEquals(24, bounds.outWidth);
    }
}
