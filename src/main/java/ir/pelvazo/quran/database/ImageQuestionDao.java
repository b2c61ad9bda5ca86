/*
 * Maps ImageQuestion objects to and from the IMAGE_QUESTION SQLite table for greenDAO's
 * AbstractDao, which calls the overrides below to bind statement values, read cursor rows and copy
 * the generated key back after insert. The Properties ordinals, the CREATE TABLE column order, the
 * cursor offsets and the 1-based statement indices must stay aligned, so a new column means
 * changing all four together. The extra list method returns one exam's questions through a query
 * built once and cached in a field.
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
 * DAO for table "IMAGE_QUESTION".
*/
public class ImageQuestionDao extends AbstractDao<ImageQuestion, Long> {

    public static final String TABLENAME = "IMAGE_QUESTION";

    /**
     * Properties of entity ImageQuestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal is the column's position after the offset in a row read by readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Question = new Property(1, String.class, "question", false, "QUESTION");
        public final static Property QuestionNumber = new Property(2, Integer.class, "questionNumber", false, "QUESTION_NUMBER");
        public final static Property Answer = new Property(3, Integer.class, "answer", false, "ANSWER");
        public final static Property Image1 = new Property(4, String.class, "image1", false, "IMAGE1");
        public final static Property Image2 = new Property(5, String.class, "image2", false, "IMAGE2");
        public final static Property Image3 = new Property(6, String.class, "image3", false, "IMAGE3");
        public final static Property Image4 = new Property(7, String.class, "image4", false, "IMAGE4");
        public final static Property ExamId = new Property(8, Long.class, "examId", false, "EXAM_ID");
    }


    public ImageQuestionDao(DaoConfig config) {
        super(config);
    }
    
    public ImageQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists set, the statement does nothing on a database that already has the
        // table; without it, SQLite raises an error for an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'IMAGE_QUESTION' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'QUESTION' TEXT," + // 1: question
                "'QUESTION_NUMBER' INTEGER," + // 2: questionNumber
                "'ANSWER' INTEGER," + // 3: answer
                "'IMAGE1' TEXT," + // 4: image1
                "'IMAGE2' TEXT," + // 5: image2
                "'IMAGE3' TEXT," + // 6: image3
                "'IMAGE4' TEXT," + // 7: image4
                "'EXAM_ID' INTEGER);"); // 8: examId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'IMAGE_QUESTION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ImageQuestion entity) {
        // The statement is reused from one entity to the next, so clearing first makes every field
        // skipped below for being null go in as SQL NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // SQLite parameters are 1-based, so ordinal 0 binds at index 1 and image1, ordinal 4,
            // binds at index 5. A null id stays unbound and the AUTOINCREMENT key lets SQLite
            // choose the row id.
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
 
        Integer answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindLong(4, answer);
        }
 
        String image1 = entity.getImage1();
        if (image1 != null) {
            stmt.bindString(5, image1);
        }
 
        String image2 = entity.getImage2();
        if (image2 != null) {
            stmt.bindString(6, image2);
        }
 
        String image3 = entity.getImage3();
        if (image3 != null) {
            stmt.bindString(7, image3);
        }
 
        String image4 = entity.getImage4();
        if (image4 != null) {
            stmt.bindString(8, image4);
        }
 
        Long examId = entity.getExamId();
        if (examId != null) {
            stmt.bindLong(9, examId);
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
    public ImageQuestion readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row: with offset 3, id comes from
        // column 3 and examId from column 11. Each isNull test turns SQL NULL into a Java null.
        ImageQuestion entity = new ImageQuestion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // question
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // questionNumber
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // answer
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // image1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // image2
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // image3
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // image4
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // examId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImageQuestion entity, int offset) {
        // Fills an existing instance rather than making a new one, with the same offset
        // arithmetic; every field is overwritten, null values included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuestionNumber(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setAnswer(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setImage1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImage2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImage3(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImage4(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExamId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ImageQuestion entity, long rowId) {
        // Receives the row id SQLite assigned to the inserted row; storing it on the entity lets
        // later update, delete and getKey calls reach that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ImageQuestion entity) {
        // A null entity yields a null key instead of a NullPointerException.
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
    
    /** Internal query to resolve the "imageQuestionList" to-many relationship of Exam. */
    public List<ImageQuestion> _queryExam_ImageQuestionList(Long examId) {
        // The query is built on first use, under this DAO's lock so two threads cannot both build
        // it; its one condition is on EXAM_ID, with the value at parameter index 0 set on each
        // call.
        synchronized (this) {
            if (exam_ImageQuestionListQuery == null) {
                QueryBuilder<ImageQuestion> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ExamId.eq(null));
                exam_ImageQuestionListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own query instance, so setting the parameter here
        // cannot change a query another thread is running.
        Query<ImageQuestion> query = exam_ImageQuestionListQuery.forCurrentThread();
        query.setParameter(0, examId);
        return query.list();
    }

    /**
     * Cached query for the exam relation; null until the first call to
     * _queryExam_ImageQuestionList.
     */
    private Query<ImageQuestion> exam_ImageQuestionListQuery;

}
