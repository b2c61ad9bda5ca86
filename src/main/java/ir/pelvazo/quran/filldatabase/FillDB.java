/*
 * Stores and reads exam data in the greenDAO database named bazmoon-db through one shared
 * instance. Methods that take a Context open a new helper, writable database, DaoMaster and
 * session and store them in the instance fields, replacing whatever an earlier call stored.
 * Methods without a Context insert through whichever session is currently stored, so a Context
 * method must run first or daoSession is still null. getQuestions and getOptions rebind a loaded
 * entity to a fresh session before reading its children, and closeDB closes the most recently
 * stored database and helper.
 */
package ir.pelvazo.quran.filldatabase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ir.pelvazo.quran.database.Bookmark;
import ir.pelvazo.quran.database.BookmarkDao;
import ir.pelvazo.quran.database.Comment;
import ir.pelvazo.quran.database.CommentDao;
import ir.pelvazo.quran.database.DaoMaster;
import ir.pelvazo.quran.database.DaoSession;
import ir.pelvazo.quran.database.DetailedQuestion;
import ir.pelvazo.quran.database.DetailedQuestionDao;
import ir.pelvazo.quran.database.Exam;
import ir.pelvazo.quran.database.ExamDao;
import ir.pelvazo.quran.database.FourChoiceQuestion;
import ir.pelvazo.quran.database.FourChoiceQuestionDao;
import ir.pelvazo.quran.database.ImageQuestion;
import ir.pelvazo.quran.database.ImageQuestionDao;
import ir.pelvazo.quran.database.ImageTextQuestion;
import ir.pelvazo.quran.database.ImageTextQuestionDao;
import ir.pelvazo.quran.database.Option;
import ir.pelvazo.quran.database.OptionDao;
import ir.pelvazo.quran.database.Question;
import ir.pelvazo.quran.database.QuestionDao;
import ir.pelvazo.quran.database.TrueFalseQuestion;
import ir.pelvazo.quran.database.TrueFalseQuestionDao;
import ir.pelvazo.quran.database.User;
import ir.pelvazo.quran.database.UserDao;

import java.util.Date;
import java.util.List;

/**
 * Singleton around the greenDAO database "bazmoon-db". Methods that take a Context open a fresh
 * helper and session and store them in the fields; the database stays open until closeDB.
 */
public class FillDB {

    /**
     * Session used by every insert and read; each Context method overwrites it, so the methods
     * without a Context write through the database opened most recently.
     */
    private DaoSession daoSession;
    /**
     * Database and helper from the last Context method that stored them; closeDB acts on these two
     * fields.
     */
    private SQLiteDatabase db;
    private DaoMaster.DevOpenHelper helper;
    private DaoMaster daoMaster;
    private static FillDB instance ;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so the
     * session fields are shared by all callers.
     */
    public static FillDB getInstance() {
        if (instance == null){
            instance = new FillDB();
        }
        return instance;
    }
    public Long addBookmark(Long examId, Context context){

        // Opens the database again for this call.
        helper = new DaoMaster.DevOpenHelper(context, "bazmoon-db", null);
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        BookmarkDao bookmarkDao = daoSession.getBookmarkDao();
        Bookmark bookmark = new Bookmark();
        bookmark.setExamId(examId);
       bookmarkDao.insert(bookmark);
        // greenDAO writes the generated row key back into the entity during insert, so getId
        // returns the new bookmark's key.
        Long bookmarkId = bookmark.getId();
        return bookmarkId;
    }

    /**
     * Takes no Context: the user is inserted through the session stored by an earlier Context
     * method, and a NullPointerException follows if none has run. Returns the key assigned on
     * insert.
     */
    public Long addUser(String username, String name, String avatarName, Date birthDate, String city, String country, Boolean gender, String phonNumber, String lastName){
        UserDao userDao = daoSession.getUserDao();
        User user = new User();
        user.setUserName(username);
        user.setName(name);
        user.setAvatarName(avatarName);
        user.setBirthDate(birthDate);
        user.setCity(city);
        user.setCountry(country);
        user.setGender(gender);
        user.setPhoneNumber(phonNumber);
        user.setLastName(lastName);
        userDao.insert(user);
        return user.getId();
    }

    /**
     * Same session rule as addUser; examId and userID are stored as given, and this method makes
     * no check that the exam or user exists.
     */
    public Long addComment(String body, Date date, Long examId, Long userID){
        CommentDao commentDao = daoSession.getCommentDao();
        Comment comment = new Comment();
        comment.setBody(body);
        comment.setDate(date);
        comment.setExamId(examId);
        comment.setUserId(userID);
        commentDao.insert(comment);

        return comment.getId();
    }

    /**
     * Unlike the bookmark, user and comment inserts, the exam key comes from the caller through
     * setId, so inserting an id already in the table makes the insert fail instead of adding a
     * row. Nothing is returned because the caller already knows the key.
     */
    public void addExam(Context context, String avatarName, Integer numOfContributor, Long price, String title, String authorName, Date creationDate, Date lifeCycleFrom, Long id, Date lifeCycleTo, Integer score, String subjects, Integer weightSum){
        helper = new DaoMaster.DevOpenHelper(context, "bazmoon-db", null);
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        ExamDao examDao = daoSession.getExamDao();
        Exam exam = new Exam();
        exam.setAvatarName(avatarName);
        exam.setAuthorName(authorName);
        exam.setCreationDate(creationDate);
        exam.setNumOfContributors(numOfContributor);
        exam.setPrice(price);
        exam.setLifeCycleFrom(lifeCycleFrom);
        exam.setId(id);
        exam.setLifeCycleTo(lifeCycleTo);
        exam.setScore(score);
        exam.setSubjects(subjects);
        exam.setTitle(title);
        exam.setWeightSum(weightSum);
        examDao.insert(exam);
    }
    /**
     * Reopens the database as addExam does and inserts the question with the caller's id, so the
     * same duplicate-key rule applies.
     */
    public void addQuestion(Context context, String avatarName, String context1, Integer difficultyDegree, Long examId, String guidance, Long id, Integer orderNumber, Integer type, Integer weight) {
        helper = new DaoMaster.DevOpenHelper(context, "bazmoon-db", null);
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        QuestionDao questionDao = daoSession.getQuestionDao();
        Question question = new Question();
        question.setAvatarName(avatarName);
        question.setContext(context1);
        question.setDifficultyDegree(difficultyDegree);
        question.setExamId(examId);
        question.setGuidance(guidance);
        question.setId(id);
        question.setOrderNumber(orderNumber);
        question.setType(type);
        question.setWeight(weight);
        questionDao.insert(question);
    }
    /**
     * Same pattern as addQuestion for a single option; questionId is stored as given and
     * orderNumber is not checked for gaps or repeats.
     */
    public void addOption(Context context, String avatarName, String context1, Long id, Integer orderNumber, Long questionId) {
        helper = new DaoMaster.DevOpenHelper(context, "bazmoon-db", null);
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        OptionDao optionDao = daoSession.getOptionDao();
        Option option = new Option();
        option.setAvatarName(avatarName);
        option.setContext(context1);
        option.setId(id);
        option.setOrderNumber(orderNumber);
        option.setQuestionId(questionId);
        optionDao.insert(option);
    }

    /**
     * Uses the stored session like addUser. All four response strings are stored as given, and
     * null ones are not rejected here.
     */
    public Long addFourChoiceQuestion(String question, Integer questionNumber, Boolean mustAnswer, Integer answer, Long examId, String response1, String response2, String response3, String response4 ){
        FourChoiceQuestionDao fourChoiceQuestionDao = daoSession.getFourChoiceQuestionDao();
        FourChoiceQuestion fourChoiceQuestion = new FourChoiceQuestion();
        fourChoiceQuestion.setQuestion(question);
        fourChoiceQuestion.setQuestionNumber(questionNumber);
        fourChoiceQuestion.setMustAnswer(mustAnswer);
        fourChoiceQuestion.setAnswer(answer);
        fourChoiceQuestion.setExamId(examId);
        fourChoiceQuestion.setResponse1(response1);
        fourChoiceQuestion.setResponse2(response2);
        fourChoiceQuestion.setResponse3(response3);
        fourChoiceQuestion.setResponse4(response4);
        fourChoiceQuestionDao.insert(fourChoiceQuestion);

        return fourChoiceQuestion.getId();
    }

    /**
     * Same shape as addFourChoiceQuestion without the responses; the answer is an Integer here,
     * not a Boolean.
     */
    public Long addTrueFalseQuestion(String question, Integer questionNumber, Boolean mustAnswer, Integer answer, Long examId ){
        TrueFalseQuestionDao trueFalseQuestionDao = daoSession.getTrueFalseQuestionDao();
        TrueFalseQuestion trueFalseQuestion = new TrueFalseQuestion();
        trueFalseQuestion.setQuestion(question);
        trueFalseQuestion.setQuestionNumber(questionNumber);
        trueFalseQuestion.setMustAnswer(mustAnswer);
        trueFalseQuestion.setAnswer(answer);
        trueFalseQuestion.setExamId(examId);
        trueFalseQuestionDao.insert(trueFalseQuestion);

        return trueFalseQuestion.getId();
    }

    /**
     * Here the answer is free text, kept as a String.
     */
    public Long addDetailedQuestion(String question, Integer questionNumber, Boolean mustAnswer, String answer, Long examId  ){
        DetailedQuestionDao detailedQuestionDao = daoSession.getDetailedQuestionDao();
        DetailedQuestion detailedQuestion = new DetailedQuestion();
        detailedQuestion.setQuestion(question);
        detailedQuestion.setQuestionNumber(questionNumber);
        detailedQuestion.setMustAnswer(mustAnswer);
        detailedQuestion.setAnswer(answer);
        detailedQuestion.setExamId(examId);
        detailedQuestionDao.insert(detailedQuestion);
        return detailedQuestion.getId();
    }

    /**
     * Has no mustAnswer parameter, unlike the other question inserts; the four image strings are
     * stored as given.
     */
    public Long addImageQuestion(String question, Integer questionNumber, Integer answer, String image1, String image2, String image3, String image4, Long examId ){
        ImageQuestionDao imageQuestionDao = daoSession.getImageQuestionDao();
        ImageQuestion imageQuestion = new ImageQuestion();
        imageQuestion.setQuestion(question);
        imageQuestion.setQuestionNumber(questionNumber);
        imageQuestion.setAnswer(answer);
        imageQuestion.setImage1(image1);
        imageQuestion.setImage2(image2);
        imageQuestion.setImage3(image3);
        imageQuestion.setImage4(image4);
        imageQuestion.setExamId(examId);

        imageQuestionDao.insert(imageQuestion);

        return imageQuestion.getId();
    }

    /**
     * Parameter order differs from addFourChoiceQuestion: answer precedes mustAnswer and
     * questionNumber, and imageQuestion comes after examId, so callers must match arguments by
     * position with care.
     */
    public Long addImageTextQuestion(String question, Integer answer, Boolean mustAnswer, Integer questionNumber, String response1, String response2, String response3, String response4, Long examId, String imageQuestion){
        ImageTextQuestionDao imageTextQuestionDao = daoSession.getImageTextQuestionDao();
        ImageTextQuestion imageTextQuestion = new ImageTextQuestion();
        imageTextQuestion.setQuestion(question);
        imageTextQuestion.setImageQuestion(imageQuestion);
        imageTextQuestion.setAnswer(answer);
        imageTextQuestion.setMustAnswer(mustAnswer);
        imageTextQuestion.setQuestionNumber(questionNumber);
        imageTextQuestion.setResponse1(response1);
        imageTextQuestion.setResponse2(response2);
        imageTextQuestion.setResponse3(response3);
        imageTextQuestion.setResponse4(response4);
        imageTextQuestion.setExamId(examId);

        imageTextQuestionDao.insert(imageTextQuestion);
        return imageTextQuestion.getId();
    }

    /**
     * Reopens the database and returns every stored exam; the list is empty, not null, when the
     * table has no rows.
     */
    public List<Exam> getExams(Context context){
        helper = new DaoMaster.DevOpenHelper(context, "bazmoon-db", null);
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        ExamDao projectDao = daoSession.getExamDao();
        // loadAll reads every exam into the list; the exams stay attached to this session.
        List<Exam> examList = projectDao.loadAll();
        return examList;
    }
    /**
     * Rebinds the given exam to a new session and returns its questions. greenDAO loads the list
     * on first access and caches it in the entity, so a second call on the same exam returns the
     * cached list.
     */
    public List<Question> getQuestions(Exam droppedExam, Context context){
        helper = new DaoMaster.DevOpenHelper(context, "bazmoon-db", null);
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        // The exam reads its list through the session opened above, not the one it was loaded by,
        // which may be closed by now.
        droppedExam.__setDaoSession(daoSession);
        List<Question> myNoteList = droppedExam.getQuestionList();
        return  myNoteList;

    }
    /**
     * Same steps as getQuestions, one level down: returns the options of the given question,
     * cached in the question after the first read.
     */
    public List<Option> getOptions(Question droppedQuestion, Context context){
        helper = new DaoMaster.DevOpenHelper(context, "bazmoon-db", null);
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        // As in getQuestions, the question reads its options through this session.
        droppedQuestion.__setDaoSession(daoSession);
        List<Option> myNoteList = droppedQuestion.getOptionList();
        return  myNoteList;

    }

    /**
     * Opens the database through local helper and database variables, loads every exam and closes
     * both before returning; only daoMaster and daoSession are written to the fields, so closeDB
     * still acts on the objects from an earlier call.
     */
    public void insertQuestion(Context context){

        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "bazmoon-db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        List<Exam> examList = daoSession.getExamDao().loadAll();
        db.close();
        helper.close();

    }
    /**
     * Closes the database and helper stored by the last Context method; throws a
     * NullPointerException if no such method has run since the instance was created.
     */
    public void closeDB() {
        db.close();
        helper.close();
    }
}
