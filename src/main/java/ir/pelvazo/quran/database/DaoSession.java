/*
 * Builds and holds one DAO for each of twelve entity tables, all tied to this session. The
 * constructor copies each table's DaoConfig from the supplied map and gives the copy an identity
 * scope of the requested type. It then creates the DAO on that copy and registers the DAO under
 * its entity class in the base session. The getters return the same DAO instances for the
 * session's whole lifetime, and clear() empties every config's identity scope in one call.
 */
package ir.pelvazo.quran.database;

import android.database.sqlite.SQLiteDatabase;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned copies of the map's configs; each DAO below is built on the matching copy, so
     * clear() reaches the identity scope those DAOs actually use.
     */
    private final DaoConfig examDaoConfig;
    private final DaoConfig questionDaoConfig;
    private final DaoConfig optionDaoConfig;
    private final DaoConfig fourChoiceQuestionDaoConfig;
    private final DaoConfig trueFalseQuestionDaoConfig;
    private final DaoConfig detailedQuestionDaoConfig;
    private final DaoConfig imageTextQuestionDaoConfig;
    private final DaoConfig imageQuestionDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig reportCardDaoConfig;
    private final DaoConfig commentDaoConfig;
    private final DaoConfig bookmarkDaoConfig;

    /**
     * Assigned once in the constructor and never replaced, so each getter returns the same
     * instance on every call.
     */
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
     * makes get return null, and the chained clone() call then throws NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone() gives this session its own config object, so initIdentityScope on the next line
        // changes only this copy and leaves the map's entry as it was.
        examDaoConfig = daoConfigMap.get(ExamDao.class).clone();
        // All twelve configs get the same scope type, and that scope is what clear() later
        // empties.
        examDaoConfig.initIdentityScope(type);

        questionDaoConfig = daoConfigMap.get(QuestionDao.class).clone();
        questionDaoConfig.initIdentityScope(type);

        optionDaoConfig = daoConfigMap.get(OptionDao.class).clone();
        optionDaoConfig.initIdentityScope(type);

        fourChoiceQuestionDaoConfig = daoConfigMap.get(FourChoiceQuestionDao.class).clone();
        fourChoiceQuestionDaoConfig.initIdentityScope(type);

        trueFalseQuestionDaoConfig = daoConfigMap.get(TrueFalseQuestionDao.class).clone();
        trueFalseQuestionDaoConfig.initIdentityScope(type);

        detailedQuestionDaoConfig = daoConfigMap.get(DetailedQuestionDao.class).clone();
        detailedQuestionDaoConfig.initIdentityScope(type);

        imageTextQuestionDaoConfig = daoConfigMap.get(ImageTextQuestionDao.class).clone();
        imageTextQuestionDaoConfig.initIdentityScope(type);

        imageQuestionDaoConfig = daoConfigMap.get(ImageQuestionDao.class).clone();
        imageQuestionDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        reportCardDaoConfig = daoConfigMap.get(ReportCardDao.class).clone();
        reportCardDaoConfig.initIdentityScope(type);

        commentDaoConfig = daoConfigMap.get(CommentDao.class).clone();
        commentDaoConfig.initIdentityScope(type);

        bookmarkDaoConfig = daoConfigMap.get(BookmarkDao.class).clone();
        bookmarkDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all twelve configs are prepared, and each receives this
        // session, which it hands on to the entities it attaches, as DetailedQuestionDao does in
        // attachEntity.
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

        // Maps each entity class to its DAO inside the base session, so the base session's
        // entity-class based methods can find the DAO for an entity's class.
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
     * Empties the identity scope of each of the twelve configs, so the next load of any row builds
     * a fresh entity from the database instead of returning a cached one; entity objects already
     * handed out are not changed.
     */
    public void clear() {
        examDaoConfig.getIdentityScope().clear();
        questionDaoConfig.getIdentityScope().clear();
        optionDaoConfig.getIdentityScope().clear();
        fourChoiceQuestionDaoConfig.getIdentityScope().clear();
        trueFalseQuestionDaoConfig.getIdentityScope().clear();
        detailedQuestionDaoConfig.getIdentityScope().clear();
        imageTextQuestionDaoConfig.getIdentityScope().clear();
        imageQuestionDaoConfig.getIdentityScope().clear();
        userDaoConfig.getIdentityScope().clear();
        reportCardDaoConfig.getIdentityScope().clear();
        commentDaoConfig.getIdentityScope().clear();
        bookmarkDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the DAO built in the constructor; entities such as Exam call these
     * getters to resolve their lists lazily.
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
