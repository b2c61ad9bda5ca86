/*
 * Maps ImageTextQuestion objects to and from the IMAGE_TEXT_QUESTION SQLite table for greenDAO's
 * AbstractDao, which calls these overrides to bind insert and update values, read cursor rows and
 * copy back the generated key. The Properties ordinals, the CREATE TABLE columns, the cursor
 * offsets and the 1-based statement indices must stay in step, so a column change touches all
 * four. The mustAnswer Boolean has no SQLite type of its own and goes through an INTEGER column as
 * 1 or 0. The list method returns one exam's questions through a query built once and cached.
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
 * DAO for table "IMAGE_TEXT_QUESTION".
*/
public class ImageTextQuestionDao extends AbstractDao<ImageTextQuestion, Long> {

    public static final String TABLENAME = "IMAGE_TEXT_QUESTION";

    /**
     * Properties of entity ImageTextQuestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal is the column's position after the offset in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Question = new Property(1, String.class, "question", false, "QUESTION");
        public final static Property ImageQuestion = new Property(2, String.class, "imageQuestion", false, "IMAGE_QUESTION");
        public final static Property Answer = new Property(3, Integer.class, "answer", false, "ANSWER");
        public final static Property MustAnswer = new Property(4, Boolean.class, "mustAnswer", false, "MUST_ANSWER");
        public final static Property QuestionNumber = new Property(5, Integer.class, "questionNumber", false, "QUESTION_NUMBER");
        public final static Property Response1 = new Property(6, String.class, "response1", false, "RESPONSE1");
        public final static Property Response2 = new Property(7, String.class, "response2", false, "RESPONSE2");
        public final static Property Response3 = new Property(8, String.class, "response3", false, "RESPONSE3");
        public final static Property Response4 = new Property(9, String.class, "response4", false, "RESPONSE4");
        public final static Property ExamId = new Property(10, Long.class, "examId", false, "EXAM_ID");
    }


    public ImageTextQuestionDao(DaoConfig config) {
        super(config);
    }
    
    public ImageTextQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists set, creating over an existing table does nothing; without it, SQLite
        // raises an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'IMAGE_TEXT_QUESTION' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'QUESTION' TEXT," + // 1: question
                "'IMAGE_QUESTION' TEXT," + // 2: imageQuestion
                "'ANSWER' INTEGER," + // 3: answer
                "'MUST_ANSWER' INTEGER," + // 4: mustAnswer
                "'QUESTION_NUMBER' INTEGER," + // 5: questionNumber
                "'RESPONSE1' TEXT," + // 6: response1
                "'RESPONSE2' TEXT," + // 7: response2
                "'RESPONSE3' TEXT," + // 8: response3
                "'RESPONSE4' TEXT," + // 9: response4
                "'EXAM_ID' INTEGER);"); // 10: examId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'IMAGE_TEXT_QUESTION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ImageTextQuestion entity) {
        // The statement is reused from entity to entity, so clearing first makes each null field
        // skipped below go in as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Indices are 1-based, one above the ordinal: id binds at 1, response1 (ordinal 6) at
            // 7, examId (ordinal 10) at 11. A null id stays unbound and SQLite's AUTOINCREMENT key
            // supplies one.
            stmt.bindLong(1, id);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }
 
        String imageQuestion = entity.getImageQuestion();
        if (imageQuestion != null) {
            stmt.bindString(3, imageQuestion);
        }
 
        Integer answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindLong(4, answer);
        }
 
        Boolean mustAnswer = entity.getMustAnswer();
        if (mustAnswer != null) {
            // The Boolean becomes 1 for true and 0 for false in the INTEGER column; null leaves
            // index 5 unbound, so it is stored as NULL.
            stmt.bindLong(5, mustAnswer ? 1L: 0L);
        }
 
        Integer questionNumber = entity.getQuestionNumber();
        if (questionNumber != null) {
            stmt.bindLong(6, questionNumber);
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
 
        Long examId = entity.getExamId();
        if (examId != null) {
            stmt.bindLong(11, examId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; the isNull check keeps a NULL key as null instead of calling
        // getLong on it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ImageTextQuestion readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start: with offset 2, id is read from column 2,
        // mustAnswer from column 6 and examId from column 12. mustAnswer becomes true for any
        // nonzero stored value, and each isNull test keeps SQL NULL as null.
        ImageTextQuestion entity = new ImageTextQuestion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // question
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imageQuestion
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // answer
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // mustAnswer
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // questionNumber
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // response1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // response2
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // response3
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // response4
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // examId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImageTextQuestion entity, int offset) {
        // Refills an existing instance with the same offset arithmetic as the constructor form;
        // every field is overwritten, null included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImageQuestion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAnswer(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        // Any nonzero stored value, not only 1, reads back as true.
        entity.setMustAnswer(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setQuestionNumber(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setResponse1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setResponse2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setResponse3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setResponse4(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExamId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ImageTextQuestion entity, long rowId) {
        // Receives the row id SQLite assigned on insert and stores it, so later update, delete and
        // getKey calls find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ImageTextQuestion entity) {
        // A null entity gives a null key rather than a NullPointerException.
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
    
    /** Internal query to resolve the "imageTextQuestionList" to-many relationship of Exam. */
    public List<ImageTextQuestion> _queryExam_ImageTextQuestionList(Long examId) {
        // Built on first use under this DAO's lock so that only one thread creates it; the single
        // condition on EXAM_ID takes its value at parameter index 0, which each call sets.
        synchronized (this) {
            if (exam_ImageTextQuestionListQuery == null) {
                QueryBuilder<ImageTextQuestion> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ExamId.eq(null));
                exam_ImageTextQuestionListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a per-thread instance, so this setParameter cannot disturb
        // another thread's run of the same query.
        Query<ImageTextQuestion> query = exam_ImageTextQuestionListQuery.forCurrentThread();
        query.setParameter(0, examId);
        return query.list();
    }

    /**
     * Cached query for the exam relation; null until the first call to
     * _queryExam_ImageTextQuestionList.
     */
    private Query<ImageTextQuestion> exam_ImageTextQuestionListQuery;

}
