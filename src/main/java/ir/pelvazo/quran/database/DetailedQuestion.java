/*
 * Holds one row of the DETAILED_QUESTION table. Once attached to a DaoSession, it can load its
 * Exam and delete, update or refresh itself through its own DAO. The Exam link is resolved lazily
 * from examId and cached together with the key it was loaded for, so changing examId makes the
 * next getExam reload. Without an attached session, the relation and the three active methods
 * throw DaoException.
 */
package ir.pelvazo.quran.database;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "DETAILED_QUESTION".
 */
public class DetailedQuestion {

    private Long id;
    private String question;
    private String answer;
    private Boolean mustAnswer;
    private Integer questionNumber;
    private Long examId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient DetailedQuestionDao myDao;

    private Exam exam;
    /**
     * Key for which exam was last loaded or set; getExam compares it with examId to decide whether
     * the cached object is stale.
     */
    private Long exam__resolvedKey;

    public DetailedQuestion() {
    }

    public DetailedQuestion(Long id) {
        this.id = id;
    }

    public DetailedQuestion(Long id, String question, String answer, Boolean mustAnswer, Integer questionNumber, Long examId) {
        this.id = id;
        this.question = question;
        this.answer = answer;
        this.mustAnswer = mustAnswer;
        this.questionNumber = questionNumber;
        this.examId = examId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null, and delete, update and refresh
        // start throwing.
        myDao = daoSession != null ? daoSession.getDetailedQuestionDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Boolean getMustAnswer() {
        return mustAnswer;
    }

    public void setMustAnswer(Boolean mustAnswer) {
        this.mustAnswer = mustAnswer;
    }

    public Integer getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(Integer questionNumber) {
        this.questionNumber = questionNumber;
    }

    public Long getExamId() {
        return examId;
    }

    public void setExamId(Long examId) {
        this.examId = examId;
    }

    /** To-one relationship, resolved on first access. */
    public Exam getExam() {
        Long __key = this.examId;
        // With examId 7 and a cached exam for key 7, no query runs; after setExamId(8) the keys
        // differ, and the exam is reloaded. A null resolved key never counts as a match, so with a
        // null examId every call goes back to the DAO.
        if (exam__resolvedKey == null || !exam__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ExamDao targetDao = daoSession.getExamDao();
            // The load runs outside the lock; only the two assignments below are made together, so
            // the cached object and its key stay consistent.
            Exam examNew = targetDao.load(__key);
            synchronized (this) {
                exam = examNew;
            	exam__resolvedKey = __key;
            }
        }
        return exam;
    }

    public void setExam(Exam exam) {
        synchronized (this) {
            this.exam = exam;
            // Keeps examId in step with the object and marks it resolved, so for a non-null exam
            // the following getExam returns it without a load; a null exam clears examId.
            examId = exam == null ? null : exam.getId();
            exam__resolvedKey = examId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }

}
