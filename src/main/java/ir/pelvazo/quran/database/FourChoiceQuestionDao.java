/*
 * Maps FourChoiceQuestion objects to rows of the FOUR_CHOICE_QUESTION table for the greenDAO
 * runtime, and offers a cached query that lists every question belonging to one exam. Properties
 * fixes ten columns in order. createTable, bindValues (bind index is ordinal plus one) and both
 * readEntity forms use that same order, so a change to one must be repeated in all. The Boolean
 * mustAnswer is stored as INTEGER 1 or 0, and since FourChoiceQuestion has no session to receive,
 * this DAO keeps none.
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
 * DAO for table "FOUR_CHOICE_QUESTION".
*/
public class FourChoiceQuestionDao extends AbstractDao<FourChoiceQuestion, Long> {

    public static final String TABLENAME = "FOUR_CHOICE_QUESTION";

    /**
     * Properties of entity FourChoiceQuestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag), mapped to _id; readKey and
         * updateKeyAfterInsert both work on it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Question = new Property(1, String.class, "question", false, "QUESTION");
        public final static Property QuestionNumber = new Property(2, Integer.class, "questionNumber", false, "QUESTION_NUMBER");
        /**
         * Declared Boolean here but stored in an INTEGER column; bindValues and readEntity convert
         * between the two.
         */
        public final static Property MustAnswer = new Property(3, Boolean.class, "mustAnswer", false, "MUST_ANSWER");
        public final static Property Answer = new Property(4, Integer.class, "answer", false, "ANSWER");
        public final static Property ExamId = new Property(5, Long.class, "examId", false, "EXAM_ID");
        public final static Property Response1 = new Property(6, String.class, "response1", false, "RESPONSE1");
        public final static Property Response2 = new Property(7, String.class, "response2", false, "RESPONSE2");
        public final static Property Response3 = new Property(8, String.class, "response3", false, "RESPONSE3");
        public final static Property Response4 = new Property(9, String.class, "response4", false, "RESPONSE4");
    }


    public FourChoiceQuestionDao(DaoConfig config) {
        super(config);
    }
    
    public FourChoiceQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS and does nothing
        // for an existing table; with false SQLite rejects it when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'FOUR_CHOICE_QUESTION' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'QUESTION' TEXT," + // 1: question
                "'QUESTION_NUMBER' INTEGER," + // 2: questionNumber
                "'MUST_ANSWER' INTEGER," + // 3: mustAnswer
                "'ANSWER' INTEGER," + // 4: answer
                "'EXAM_ID' INTEGER," + // 5: examId
                "'RESPONSE1' TEXT," + // 6: response1
                "'RESPONSE2' TEXT," + // 7: response2
                "'RESPONSE3' TEXT," + // 8: response3
                "'RESPONSE4' TEXT);"); // 9: response4
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FOUR_CHOICE_QUESTION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FourChoiceQuestion entity) {
        // Needed because null fields are skipped below; without the reset, a parameter could keep
        // a value bound for an earlier entity instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so AUTOINCREMENT picks the key on insert.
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
            // true is written as 1 and false as 0; readEntity maps any nonzero value back to true,
            // so a stored 2 would also read as true.
            stmt.bindLong(4, mustAnswer ? 1L: 0L);
        }
 
        Integer answer = entity.getAnswer();
        if (answer != null) {
            // Integer values bind through bindLong by widening, and readEntity reads them back
            // with getInt.
            stmt.bindLong(5, answer);
        }
 
        Long examId = entity.getExamId();
        if (examId != null) {
            stmt.bindLong(6, examId);
        }
 
        String response1 = entity.getResponse1();
        if (response1 != null) {
            stmt.bindString(7, response1);
        }
 
        String response2 = entity.getResponse2();
        if (response2 != null) {
            stmt.bindString(8, response2);
        }
 
        String response3 = entity.getResponse3();
        if (response3 != null) {
            stmt.bindString(9, response3);
        }
 
        String response4 = entity.getResponse4();
        if (response4 != null) {
            stmt.bindString(10, response4);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor row, and the key is the
        // first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FourChoiceQuestion readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order and must match the constructor's parameter order;
        // for example, with offset 0, id comes from column 0 and response4 from column 9. Each
        // isNull check turns SQL NULL into Java null.
        FourChoiceQuestion entity = new FourChoiceQuestion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // question
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // questionNumber
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // mustAnswer
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // answer
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // examId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // response1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // response2
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // response3
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // response4
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FourChoiceQuestion entity, int offset) {
        // Overwrites every field in place with the same offsets as the constructor form, so NULL
        // columns clear the matching fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuestionNumber(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setMustAnswer(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setAnswer(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setExamId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setResponse1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setResponse2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setResponse3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setResponse4(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(FourChoiceQuestion entity, long rowId) {
        // Stores the new row id as the entity's key; for an INTEGER PRIMARY KEY column, the row id
        // and the key are the same value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FourChoiceQuestion entity) {
        // A null entity yields a null key instead of an exception.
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
    
    /** Internal query to resolve the "fourChoiceQuestionList" to-many relationship of Exam. */
    public List<FourChoiceQuestion> _queryExam_FourChoiceQuestionList(Long examId) {
        // The query is built once on first use and kept in exam_FourChoiceQuestionListQuery; the
        // lock keeps two threads from building it at the same moment.
        synchronized (this) {
            if (exam_FourChoiceQuestionListQuery == null) {
                QueryBuilder<FourChoiceQuestion> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0 in the WHERE clause on EXAM_ID; the exam
                // key is supplied on each call.
                queryBuilder.where(Properties.ExamId.eq(null));
                exam_FourChoiceQuestionListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance, so setting parameter 0
        // here cannot change a query running on another thread.
        Query<FourChoiceQuestion> query = exam_FourChoiceQuestionListQuery.forCurrentThread();
        query.setParameter(0, examId);
        // Returns every row whose EXAM_ID matches; an exam key with no questions gives an empty
        // list.
        return query.list();
    }

    /**
     * A lazily built template shared by all callers; each use goes through a per-thread instance
     * from forCurrentThread.
     */
    private Query<FourChoiceQuestion> exam_FourChoiceQuestionListQuery;

}
