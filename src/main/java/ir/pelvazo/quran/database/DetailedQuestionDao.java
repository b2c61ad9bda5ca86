/*
 * Maps DetailedQuestion entities to a six-column DETAILED_QUESTION table. bindValues writes an
 * entity into a statement, and the two readEntity methods read a row back by column position. The
 * deep-loading methods run one SELECT that LEFT JOINs EXAM, so each loaded question also gets its
 * Exam set in the same pass. _queryExam_DetailedQuestionList answers Exam.getDetailedQuestionList
 * by filtering on EXAM_ID. Deep loading and attaching rely on the session passed to the
 * two-argument constructor.
 */
package ir.pelvazo.quran.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.internal.SqlUtils;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/** 
 * DAO for table "DETAILED_QUESTION".
*/
public class DetailedQuestionDao extends AbstractDao<DetailedQuestion, Long> {

    public static final String TABLENAME = "DETAILED_QUESTION";

    /**
     * Properties of entity DetailedQuestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 follow the table's column order, and Id is the only primary-key
         * property, mapped to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Question = new Property(1, String.class, "question", false, "QUESTION");
        public final static Property Answer = new Property(2, String.class, "answer", false, "ANSWER");
        /**
         * Stored as INTEGER: bindValues writes true as 1 and false as 0, and reading turns any
         * nonzero value back into true.
         */
        public final static Property MustAnswer = new Property(3, Boolean.class, "mustAnswer", false, "MUST_ANSWER");
        public final static Property QuestionNumber = new Property(4, Integer.class, "questionNumber", false, "QUESTION_NUMBER");
        public final static Property ExamId = new Property(5, Long.class, "examId", false, "EXAM_ID");
    }

    /**
     * Set only by the two-argument constructor; getSelectDeep, loadCurrentDeep and attachEntity
     * all use it, so with the one-argument constructor it stays null.
     */
    private DaoSession daoSession;

    /**
     * Built lazily by getSelectDeep and then reused for every deep query.
     */
    private String selectDeep;

    public DetailedQuestionDao(DaoConfig config) {
        super(config);
    }
    
    public DetailedQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // For example, ifNotExists = true yields "CREATE TABLE IF NOT EXISTS 'DETAILED_QUESTION'
        // (...)", which does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order is the contract for the rest of the class. Binding is 1-based, so
        // examId goes to index 6, while reading is 0-based from offset, so examId is at offset +
        // 5. Properties uses the same order for its ordinals.
        db.execSQL("CREATE TABLE " + constraint + "'DETAILED_QUESTION' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'QUESTION' TEXT," + // 1: question
                "'ANSWER' TEXT," + // 2: answer
                "'MUST_ANSWER' INTEGER," + // 3: mustAnswer
                "'QUESTION_NUMBER' INTEGER," + // 4: questionNumber
                "'EXAM_ID' INTEGER);"); // 5: examId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'DETAILED_QUESTION'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DetailedQuestion entity) {
        // The statement is reused across entities and null fields are skipped below, so without
        // clearing, a value from the previous entity would stay bound; after clearing, an unbound
        // parameter is NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so on insert the INTEGER PRIMARY KEY AUTOINCREMENT
        // column gets the next row id from SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(3, answer);
        }
 
        Boolean mustAnswer = entity.getMustAnswer();
        if (mustAnswer != null) {
            stmt.bindLong(4, mustAnswer ? 1L: 0L);
        }
 
        Integer questionNumber = entity.getQuestionNumber();
        if (questionNumber != null) {
            stmt.bindLong(5, questionNumber);
        }
 
        Long examId = entity.getExamId();
        if (examId != null) {
            stmt.bindLong(6, examId);
        }
    }

    @Override
    protected void attachEntity(DetailedQuestion entity) {
        super.attachEntity(entity);
        // Hands the entity the session this DAO was built with, so lookups from that entity go
        // through the same session and its DAOs.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at offset; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DetailedQuestion readEntity(Cursor cursor, int offset) {
        DetailedQuestion entity = new DetailedQuestion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // question
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // answer
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // mustAnswer
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // questionNumber
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // examId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DetailedQuestion entity, int offset) {
        // Refreshes an existing object in place, in the same column order as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAnswer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMustAnswer(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setQuestionNumber(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setExamId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DetailedQuestion entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the new row id is the id: an insert that returns row
        // id 7 sets the entity's id to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DetailedQuestion entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    protected DetailedQuestion loadCurrentDeep(Cursor cursor, boolean lock) {
        DetailedQuestion entity = loadCurrent(cursor, 0, lock);
        // The deep SELECT puts the six DETAILED_QUESTION columns first and the EXAM columns after
        // them, so offset 6 is where the Exam's columns start.
        int offset = getAllColumns().length;
 
        Exam exam = loadCurrentOther(daoSession.getExamDao(), cursor, offset);
        entity.setExam(exam);
 
        return entity;    
    }
 
    public DetailedQuestion loadDeep(Long key) {
        // Throws unless the entity has exactly one primary-key column, because the WHERE clause
        // below binds a single key value.
        assertSinglePk();
        // A null key returns null without querying the database.
        if (key == null) {
            return null;
        }
        
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test with a ? placeholder for the primary-key column on alias T,
        // which keyArray fills.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a string argument, e.g. 42 becomes "42".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because a single row is loaded outside the bulk locking used in
            // loadAllDeepFromCursor.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
 
    /** Reads all available rows from the given cursor and returns a list of new DetailedQuestion objects. */
    public List<DetailedQuestion> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<DetailedQuestion> list = new ArrayList<DetailedQuestion>(count);
        
        // An empty cursor returns the empty list without touching the identity scope.
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                identityScope.lock();
                // Makes room for count entities before the loop fills the scope.
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // lock is false because the identity scope is already locked for the whole
                    // loop.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // This runs in finally, so unlock() always follows the lock() call above, even when a row
                // fails to load.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Closes the cursor whether loading succeeds or throws.
     */
    protected List<DetailedQuestion> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<DetailedQuestion> queryDeep(String where, String... selectionArg) {
        // where is appended right after the join and must use the aliases T and T0, e.g.
        // queryDeep("WHERE T.'EXAM_ID'=?", "3").
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
     /** Internal query to resolve the "detailedQuestionList" to-many relationship of Exam. */
    public List<DetailedQuestion> _queryExam_DetailedQuestionList(Long examId) {
        // The query is built once under this lock; eq(null) only creates the placeholder that
        // setParameter fills on each call.
        synchronized (this) {
            if (exam_DetailedQuestionListQuery == null) {
                QueryBuilder<DetailedQuestion> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ExamId.eq(null));
                exam_DetailedQuestionListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter does
        // not disturb another thread's query.
        Query<DetailedQuestion> query = exam_DetailedQuestionListQuery.forCurrentThread();
        query.setParameter(0, examId);
        return query.list();
    }

    /**
     * Shared, lazily built query for _queryExam_DetailedQuestionList.
     */
    private Query<DetailedQuestion> exam_DetailedQuestionListQuery;

    protected String getSelectDeep() {
        // Builds, once, e.g. "SELECT T.cols, T0.cols FROM DETAILED_QUESTION T LEFT JOIN EXAM T0 ON
        // T.'EXAM_ID'=T0.'_id' ". The LEFT JOIN keeps questions that have no matching exam, with
        // the T0 columns NULL.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            // The question columns must come first, because loadCurrentDeep reads the Exam
            // starting at getAllColumns().length.
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getExamDao().getAllColumns());
            builder.append(" FROM DETAILED_QUESTION T");
            builder.append(" LEFT JOIN EXAM T0 ON T.'EXAM_ID'=T0.'_id'");
            // The trailing space separates the join from the WHERE text that loadDeep and
            // queryDeep append.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }   
    

}
