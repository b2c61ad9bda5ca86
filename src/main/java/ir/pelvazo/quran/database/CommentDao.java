/*
 * Maps Comment objects to rows of the COMMENT table for the greenDAO runtime, which calls these
 * overrides when it inserts, updates, loads and deletes. Column positions are fixed by the
 * Properties ordinals. The CREATE TABLE statement, the bind indexes (ordinal plus one) and the
 * cursor offsets all follow the same order: id, body, date, examId, userId. Reordering one of them
 * without the others would put values in the wrong columns. Dates are stored as epoch
 * milliseconds, null fields become SQL NULL, and the to-many query at the end returns every
 * comment whose EXAM_ID equals a given exam key.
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
 * DAO for table "COMMENT".
*/
public class CommentDao extends AbstractDao<Comment, Long> {

    public static final String TABLENAME = "COMMENT";

    /**
     * Properties of entity Comment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is flagged as the primary key by the true argument and maps to the _id column;
         * readKey reads it from the first cursor position of the entity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Body = new Property(1, String.class, "body", false, "BODY");
        public final static Property Date = new Property(2, java.util.Date.class, "date", false, "DATE");
        public final static Property ExamId = new Property(3, Long.class, "examId", false, "EXAM_ID");
        public final static Property UserId = new Property(4, Long.class, "userId", false, "USER_ID");
    }


    public CommentDao(DaoConfig config) {
        super(config);
    }
    
    public CommentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'COMMENT' and
        // does nothing for an existing table; with false SQLite rejects it when the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'COMMENT' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'BODY' TEXT," + // 1: body
                "'DATE' INTEGER," + // 2: date
                "'EXAM_ID' INTEGER," + // 3: examId
                "'USER_ID' INTEGER);"); // 4: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'COMMENT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Comment entity) {
        // Null fields are skipped below, so this reset is what makes them NULL; without it a
        // parameter could keep a value bound for an earlier entity on the same statement.
        stmt.clearBindings();
 
        // When id is null, parameter 1 stays NULL, so the AUTOINCREMENT column assigns a fresh key
        // on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(2, body);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Stored as milliseconds since the epoch; for example, a Date one second after the
            // epoch is written as 1000, and readEntity turns it back with new Date(1000).
            stmt.bindLong(3, date.getTime());
        }
 
        Long examId = entity.getExamId();
        if (examId != null) {
            stmt.bindLong(4, examId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(5, userId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, and the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Comment readEntity(Cursor cursor, int offset) {
        // Arguments must follow the column order; each isNull check turns SQL NULL into Java null
        // rather than whatever the getter returns for NULL.
        Comment entity = new Comment( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // body
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // date
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // examId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // userId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Comment entity, int offset) {
        // Refreshes an existing object in place with the same offsets as the constructor form
        // above, so a NULL column clears the matching field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBody(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setExamId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Comment entity, long rowId) {
        // Writes the SQLite row id back into the entity after insert; because _id is an INTEGER
        // PRIMARY KEY, the row id is the key itself.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Comment entity) {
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
    
    /** Internal query to resolve the "commentList" to-many relationship of Exam. */
    public List<Comment> _queryExam_CommentList(Long examId) {
        // The query is built once and cached in exam_CommentListQuery; the lock stops two threads
        // from both building it at the same time.
        synchronized (this) {
            if (exam_CommentListQuery == null) {
                QueryBuilder<Comment> queryBuilder = queryBuilder();
                // eq(null) only reserves a parameter slot at index 0 in the WHERE clause on
                // EXAM_ID; the real exam key is set on each call below.
                queryBuilder.where(Properties.ExamId.eq(null));
                exam_CommentListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread hands the calling thread its own query instance, so setting its
        // parameter cannot disturb a query running on another thread.
        Query<Comment> query = exam_CommentListQuery.forCurrentThread();
        query.setParameter(0, examId);
        return query.list();
    }

    private Query<Comment> exam_CommentListQuery;

}
