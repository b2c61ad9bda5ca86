package ir.pelvazo.quran.database;

import de.greenrobot.dao.DaoException;

import java.util.List;

/**
 * Entity mapped to table "EXAM".
 */
public class Exam {

    /**
     * Every field is a reference type, so any column may be null, including id on an entity that
     * was only constructed.
     */
    private Long id;
    private String title;
    private String subjects;
    private String authorName;
    private java.util.Date creationDate;
    private java.util.Date lifeCycleFrom;
    private java.util.Date lifeCycleTo;
    private String avatarName;
    private Long price;
    private Integer score;
    private Integer weightSum;
    private Integer numOfContributors;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ExamDao myDao;

    /**
     * Each list stays null until its getter first runs. Null here means not yet loaded, not empty.
     */
    private List<FourChoiceQuestion> fourChoiceQuestionList;
    private List<Question> questionList;
    private List<DetailedQuestion> detailedQuestionList;
    private List<ImageQuestion> imageQuestionList;
    private List<TrueFalseQuestion> trueFalseQuestionList;
    private List<ImageTextQuestion> imageTextQuestionList;
    private List<Comment> commentList;

    /**
     * Entities built by these constructors start detached. daoSession and myDao stay null until
     * __setDaoSession is called.
     */
    public Exam() {
    }

    public Exam(Long id) {
        this.id = id;
    }

    public Exam(Long id, String title, String subjects, String authorName, java.util.Date creationDate, java.util.Date lifeCycleFrom, java.util.Date lifeCycleTo, String avatarName, Long price, Integer score, Integer weightSum, Integer numOfContributors) {
        this.id = id;
        this.title = title;
        this.subjects = subjects;
        this.authorName = authorName;
        this.creationDate = creationDate;
        this.lifeCycleFrom = lifeCycleFrom;
        this.lifeCycleTo = lifeCycleTo;
        this.avatarName = avatarName;
        this.price = price;
        this.score = score;
        this.weightSum = weightSum;
        this.numOfContributors = numOfContributors;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity. After that, delete, update, refresh and any list not
        // yet loaded throw dno, while lists already loaded stay readable.
        myDao = daoSession != null ? daoSession.getExamDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubjects() {
        return subjects;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public java.util.Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(java.util.Date creationDate) {
        this.creationDate = creationDate;
    }

    public java.util.Date getLifeCycleFrom() {
        return lifeCycleFrom;
    }

    public void setLifeCycleFrom(java.util.Date lifeCycleFrom) {
        this.lifeCycleFrom = lifeCycleFrom;
    }

    public java.util.Date getLifeCycleTo() {
        return lifeCycleTo;
    }

    public void setLifeCycleTo(java.util.Date lifeCycleTo) {
        this.lifeCycleTo = lifeCycleTo;
    }

    public String getAvatarName() {
        return avatarName;
    }

    public void setAvatarName(String avatarName) {
        this.avatarName = avatarName;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getWeightSum() {
        return weightSum;
    }

    public void setWeightSum(Integer weightSum) {
        this.weightSum = weightSum;
    }

    public Integer getNumOfContributors() {
        return numOfContributors;
    }

    public void setNumOfContributors(Integer numOfContributors) {
        this.numOfContributors = numOfContributors;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<FourChoiceQuestion> getFourChoiceQuestionList() {
        // The detached check runs only while the list is unloaded, so a list loaded earlier is
        // still returned after the session is cleared.
        if (fourChoiceQuestionList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads may both query. The synchronized
            // check keeps the first result and discards the other, and the return reads the field,
            // so both callers get the same list.
            List<FourChoiceQuestion> fourChoiceQuestionListNew = daoSession.getFourChoiceQuestionDao()._queryExam_FourChoiceQuestionList(id);
            synchronized (this) {
                if(fourChoiceQuestionList == null) {
                    fourChoiceQuestionList = fourChoiceQuestionListNew;
                }
            }
        }
        return fourChoiceQuestionList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetFourChoiceQuestionList() {
        fourChoiceQuestionList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<Question> getQuestionList() {
        if (questionList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Same load pattern as getFourChoiceQuestionList: the first stored result wins and is
            // returned to every caller.
            List<Question> questionListNew = daoSession.getQuestionDao()._queryExam_QuestionList(id);
            synchronized (this) {
                if(questionList == null) {
                    questionList = questionListNew;
                }
            }
        }
        return questionList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetQuestionList() {
        questionList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<DetailedQuestion> getDetailedQuestionList() {
        if (detailedQuestionList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Same load pattern as getFourChoiceQuestionList. The query is keyed by this entity's
            // id, passed as it stands.
            List<DetailedQuestion> detailedQuestionListNew = daoSession.getDetailedQuestionDao()._queryExam_DetailedQuestionList(id);
            synchronized (this) {
                if(detailedQuestionList == null) {
                    detailedQuestionList = detailedQuestionListNew;
                }
            }
        }
        return detailedQuestionList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetDetailedQuestionList() {
        detailedQuestionList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<ImageQuestion> getImageQuestionList() {
        if (imageQuestionList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<ImageQuestion> imageQuestionListNew = daoSession.getImageQuestionDao()._queryExam_ImageQuestionList(id);
            synchronized (this) {
                if(imageQuestionList == null) {
                    imageQuestionList = imageQuestionListNew;
                }
            }
        }
        return imageQuestionList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetImageQuestionList() {
        imageQuestionList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<TrueFalseQuestion> getTrueFalseQuestionList() {
        if (trueFalseQuestionList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<TrueFalseQuestion> trueFalseQuestionListNew = daoSession.getTrueFalseQuestionDao()._queryExam_TrueFalseQuestionList(id);
            synchronized (this) {
                if(trueFalseQuestionList == null) {
                    trueFalseQuestionList = trueFalseQuestionListNew;
                }
            }
        }
        return trueFalseQuestionList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTrueFalseQuestionList() {
        trueFalseQuestionList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<ImageTextQuestion> getImageTextQuestionList() {
        if (imageTextQuestionList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<ImageTextQuestion> imageTextQuestionListNew = daoSession.getImageTextQuestionDao()._queryExam_ImageTextQuestionList(id);
            synchronized (this) {
                if(imageTextQuestionList == null) {
                    imageTextQuestionList = imageTextQuestionListNew;
                }
            }
        }
        return imageTextQuestionList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetImageTextQuestionList() {
        imageTextQuestionList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<Comment> getCommentList() {
        if (commentList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Same load pattern as the question lists above. Comments are cached per entity until
            // resetCommentList.
            List<Comment> commentListNew = daoSession.getCommentDao()._queryExam_CommentList(id);
            synchronized (this) {
                if(commentList == null) {
                    commentList = commentListNew;
                }
            }
        }
        return commentList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetCommentList() {
        commentList = null;
    }

    /** Deletes this entity through its DAO. Entity must be attached to an entity context. */
    public void delete() {
        // myDao is set only by __setDaoSession, so an entity made by a constructor must be
        // attached before delete, update or refresh.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Updates this entity through its DAO. Entity must be attached to an entity context. */
    public void update() {
        // Same attached check as delete. Without a DAO the update never reaches the database.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Refreshes this entity through its DAO. Entity must be attached to an entity context. */
    public void refresh() {
        // Same attached check as delete. The entity's fields are refreshed only through its DAO.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
