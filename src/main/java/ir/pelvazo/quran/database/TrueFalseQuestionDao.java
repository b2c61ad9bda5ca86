/*
 * Maps TrueFalseQuestion objects to the TRUE_FALSE_QUESTION table for greenDAO's AbstractDao,
 * which drives inserts, loads and queries and calls back here for binding, reading and keys.
 * Column positions set in Properties must agree with createTable, bindValues and both readEntity
 * methods. In each case the bind slot is one higher than the cursor offset. The Boolean mustAnswer
 * is turned into an integer on write and back on read. A query for all questions of one exam is
 * built once and reused with a new exam id on each call.
 */
package ir.pelvazo.quran.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table "TRUE_FALSE_QUESTION".
*/
public class TrueFalseQuestionDao extends AbstractDao<TrueFalseQuestion, Long> {

    public static final String TABLENAME = "TRUE_FALSE_QUESTION";

    /**
     * Properties of entity TrueFalseQuestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Question = new Property(1, String.class, "question", false, "QUESTION");
        public final static Property QuestionNumber = new Property(2, Integer.class, "questionNumber", false, "QUESTION_NUMBER");
        /**
         * Declared Boolean, but createTable gives the column INTEGER type, and the DAO converts in
         * both directions.
         */
        public final static Property MustAnswer = new Property(3, Boolean.class, "mustAnswer", false, "MUST_ANSWER");
        public final static Property Answer = new Property(4, Integer.class, "answer", false, "ANSWER");
        public final static Property ExamId = new Property(5, Long.class, "examId", false, "EXAM_ID");
    }


    public TrueFalseQuestionDao(DaoConfig config) {
        super(config);
    }
    
    public TrueFalseQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'TRUE_FALSE_QUESTION' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'QUESTION' TEXT," + // 1: question
                "'QUESTION_NUMBER' INTEGER," + // 2: questionNumber
                "'MUST_ANSWER' INTEGER," + // 3: mustAnswer
                "'ANSWER' INTEGER," + // 4: answer
                "'EXAM_ID' INTEGER);"); // 5: examId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TRUE_FALSE_QUESTION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TrueFalseQuestion entity) {
        // Needed because the statement is reused and a null field is written by leaving its slot
        // unbound; without it the last entity's value would remain.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }
 
        Integer questionNumber = entity.getQuestionNumber();
        if (questionNumber != null) {
            stmt.bindLong(3, questionNumber);
        }
 
        Boolean mustAnswer = entity.getMustAnswer();
        if (mustAnswer != null) {
            // true binds 1 and false binds 0; a null mustAnswer leaves slot 4 unbound, so the
            // column gets NULL.
            stmt.bindLong(4, mustAnswer ? 1L: 0L);
        }
 
        Integer answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindLong(5, answer);
        }
 
        Long examId = entity.getExamId();
        if (examId != null) {
            stmt.bindLong(6, examId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TrueFalseQuestion readEntity(Cursor cursor, int offset) {
        // For MUST_ANSWER any nonzero value reads as true, so a stored 1 or 2 both give true and
        // only 0 gives false.
        TrueFalseQuestion entity = new TrueFalseQuestion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // question
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // questionNumber
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // mustAnswer
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // answer
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // examId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TrueFalseQuestion entity, int offset) {
        // Overwrites all six fields of the given object in the same order as the method above, so
        // a NULL column clears a field that had a value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuestionNumber(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setMustAnswer(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setAnswer(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setExamId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(TrueFalseQuestion entity, long rowId) {
        // Example: if SQLite assigns row id 5, the entity's id becomes 5 and 5 is returned as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TrueFalseQuestion entity) {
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
    
    /** Internal query to resolve the "trueFalseQuestionList" to-many relationship of Exam. */
    public List<TrueFalseQuestion> _queryExam_TrueFalseQuestionList(Long examId) {
        // Only the first caller builds the query; the lock stops two threads from each building
        // and storing one.
        synchronized (this) {
            if (exam_TrueFalseQuestionListQuery == null) {
                QueryBuilder<TrueFalseQuestion> queryBuilder = queryBuilder();
                // The null is a placeholder that only creates the single EXAM_ID = ? parameter;
                // setParameter fills it on each call.
                queryBuilder.where(Properties.ExamId.eq(null));
                exam_TrueFalseQuestionListQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own copy of the query, so the parameter set next cannot clash with
        // another thread's call.
        Query<TrueFalseQuestion> query = exam_TrueFalseQuestionListQuery.forCurrentThread();
        query.setParameter(0, examId);
        return query.list();
    }

    /**
     * Stays null until the first list request, then is kept for the life of this DAO.
     */
    private Query<TrueFalseQuestion> exam_TrueFalseQuestionListQuery;

}
