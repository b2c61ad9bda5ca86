package ir.pelvazo.quran.database;

import android.database.sqlite.SQLiteDatabase;
import android.support.v7.dnl;
import android.support.v7.dnn;
import android.support.v7.dob;
import android.support.v7.doc;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends dnn {

    private final doc examDaoConfig;
    private final doc questionDaoConfig;
    private final doc optionDaoConfig;
    private final doc fourChoiceQuestionDaoConfig;
    private final doc trueFalseQuestionDaoConfig;
    private final doc detailedQuestionDaoConfig;
    private final doc imageTextQuestionDaoConfig;
    private final doc imageQuestionDaoConfig;
    private final doc userDaoConfig;
    private final doc reportCardDaoConfig;
    private final doc commentDaoConfig;
    private final doc bookmarkDaoConfig;

    private final ExamDao examDao;
    private final QuestionDao questionDao;
    private final OptionDao optionDao;
    private final FourChoiceQuestionDao fourChoiceQuestionDao;
    private final TrueFalseQuestionDao trueFalseQuestionDao;
    private final DetailedQuestionDao detailedQuestionDao;
    private final ImageTextQuestionDao imageTextQuestionDao;
    private final ImageQuestionDao imageQuestionDao;
    private final UserDao userDao;
    private final ReportCardDao reportCardDao;
    private final CommentDao commentDao;
    private final BookmarkDao bookmarkDao;

    /**
     * Every one of the twelve DAO classes must have an entry in daoConfigMap. A missing entry
     * makes get return null, and the chained a() call then throws NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, dob type, Map<Class<? extends dnl<?, ?>>, doc>
            daoConfigMap) {
        super(db);

        // Each config is assigned and given the same type before any DAO is built from it, so
        // every DAO below receives its config after a(type). Keep that order when adding a table.
        examDaoConfig = daoConfigMap.get(ExamDao.class).a();
        examDaoConfig.a(type);

        questionDaoConfig = daoConfigMap.get(QuestionDao.class).a();
        questionDaoConfig.a(type);

        optionDaoConfig = daoConfigMap.get(OptionDao.class).a();
        optionDaoConfig.a(type);

        fourChoiceQuestionDaoConfig = daoConfigMap.get(FourChoiceQuestionDao.class).a();
        fourChoiceQuestionDaoConfig.a(type);

        trueFalseQuestionDaoConfig = daoConfigMap.get(TrueFalseQuestionDao.class).a();
        trueFalseQuestionDaoConfig.a(type);

        detailedQuestionDaoConfig = daoConfigMap.get(DetailedQuestionDao.class).a();
        detailedQuestionDaoConfig.a(type);

        imageTextQuestionDaoConfig = daoConfigMap.get(ImageTextQuestionDao.class).a();
        imageTextQuestionDaoConfig.a(type);

        imageQuestionDaoConfig = daoConfigMap.get(ImageQuestionDao.class).a();
        imageQuestionDaoConfig.a(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).a();
        userDaoConfig.a(type);

        reportCardDaoConfig = daoConfigMap.get(ReportCardDao.class).a();
        reportCardDaoConfig.a(type);

        commentDaoConfig = daoConfigMap.get(CommentDao.class).a();
        commentDaoConfig.a(type);

        bookmarkDaoConfig = daoConfigMap.get(BookmarkDao.class).a();
        bookmarkDaoConfig.a(type);

        // Each DAO receives this session while the constructor is still running. Fields for DAOs
        // created later, and the registrations below, are still null at that point, so a DAO
        // constructor must not call the session's getters.
        examDao = new ExamDao(examDaoConfig, this);
        questionDao = new QuestionDao(questionDaoConfig, this);
        optionDao = new OptionDao(optionDaoConfig, this);
        fourChoiceQuestionDao = new FourChoiceQuestionDao(fourChoiceQuestionDaoConfig, this);
        trueFalseQuestionDao = new TrueFalseQuestionDao(trueFalseQuestionDaoConfig, this);
        detailedQuestionDao = new DetailedQuestionDao(detailedQuestionDaoConfig, this);
        imageTextQuestionDao = new ImageTextQuestionDao(imageTextQuestionDaoConfig, this);
        imageQuestionDao = new ImageQuestionDao(imageQuestionDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        reportCardDao = new ReportCardDao(reportCardDaoConfig, this);
        commentDao = new CommentDao(commentDaoConfig, this);
        bookmarkDao = new BookmarkDao(bookmarkDaoConfig, this);

        // Each entity class is registered with the DAO built for it. A new table needs a line
        // here, its own config lines above and a DAO line.
        registerDao(Exam.class, examDao);
        registerDao(Question.class, questionDao);
        registerDao(Option.class, optionDao);
        registerDao(FourChoiceQuestion.class, fourChoiceQuestionDao);
        registerDao(TrueFalseQuestion.class, trueFalseQuestionDao);
        registerDao(DetailedQuestion.class, detailedQuestionDao);
        registerDao(ImageTextQuestion.class, imageTextQuestionDao);
        registerDao(ImageQuestion.class, imageQuestionDao);
        registerDao(User.class, userDao);
        registerDao(ReportCard.class, reportCardDao);
        registerDao(Comment.class, commentDao);
        registerDao(Bookmark.class, bookmarkDao);
    }
    
    /**
     * Covers all twelve configs, so a config added to the constructor needs a matching line here.
     */
    public void clear() {
        examDaoConfig.b().a();
        questionDaoConfig.b().a();
        optionDaoConfig.b().a();
        fourChoiceQuestionDaoConfig.b().a();
        trueFalseQuestionDaoConfig.b().a();
        detailedQuestionDaoConfig.b().a();
        imageTextQuestionDaoConfig.b().a();
        imageQuestionDaoConfig.b().a();
        userDaoConfig.b().a();
        reportCardDaoConfig.b().a();
        commentDaoConfig.b().a();
        bookmarkDaoConfig.b().a();
    }

    /**
     * The fields are final, so each getter returns the same DAO instance for the whole life of the
     * session.
     */
    public ExamDao getExamDao() {
        return examDao;
    }

    public QuestionDao getQuestionDao() {
        return questionDao;
    }

    public OptionDao getOptionDao() {
        return optionDao;
    }

    public FourChoiceQuestionDao getFourChoiceQuestionDao() {
        return fourChoiceQuestionDao;
    }

    public TrueFalseQuestionDao getTrueFalseQuestionDao() {
        return trueFalseQuestionDao;
    }

    public DetailedQuestionDao getDetailedQuestionDao() {
        return detailedQuestionDao;
    }

    public ImageTextQuestionDao getImageTextQuestionDao() {
        return imageTextQuestionDao;
    }

    public ImageQuestionDao getImageQuestionDao() {
        return imageQuestionDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public ReportCardDao getReportCardDao() {
        return reportCardDao;
    }

    public CommentDao getCommentDao() {
        return commentDao;
    }

    public BookmarkDao getBookmarkDao() {
        return bookmarkDao;
    }

}
