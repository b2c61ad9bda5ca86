/*
 * Maps Question objects to rows of the QUESTION table for greenDAO's AbstractDao, which runs
 * inserts, loads and queries and calls back into this class. On a write, bindValues fills a reused
 * statement by column position. On a read, readEntity or readKey pull values from a cursor, and
 * after an insert updateKeyAfterInsert copies the new row id back into the entity. Properties,
 * createTable, bindValues and both readEntity methods share one column order, which must stay the
 * same in all of them. Attached entities receive the session, and the query listing one exam's
 * questions is built once and reused.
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
 * DAO for table "QUESTION".
*/
public class QuestionDao extends AbstractDao<Question, Long> {

    /**
     * Must match the table name hard-coded in the SQL of createTable and dropTable, which do not
     * read this constant.
     */
    public static final String TABLENAME = "QUESTION";

    /**
     * Properties of entity Question.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position counted from 0; it equals the cursor offset
         * in readEntity and is one less than the bind slot in bindValues, so Id at 0 binds at 1
         * and Weight at 8 binds at 9.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AvatarName = new Property(1, String.class, "avatarName", false, "AVATAR_NAME");
        public final static Property Context = new Property(2, String.class, "context", false, "CONTEXT");
        public final static Property DifficultyDegree = new Property(3, Integer.class, "difficultyDegree", false, "DIFFICULTY_DEGREE");
        public final static Property ExamId = new Property(4, Long.class, "examId", false, "EXAM_ID");
        public final static Property Guidance = new Property(5, String.class, "guidance", false, "GUIDANCE");
        public final static Property OrderNumber = new Property(6, Integer.class, "orderNumber", false, "ORDER_NUMBER");
        public final static Property Type = new Property(7, Integer.class, "type", false, "TYPE");
        public final static Property Weight = new Property(8, Integer.class, "weight", false, "WEIGHT");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and attachEntity then hands null to each entity.
     */
    private DaoSession daoSession;


    public QuestionDao(DaoConfig config) {
        super(config);
    }
    
    public QuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'QUESTION' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'AVATAR_NAME' TEXT," + // 1: avatarName
                "'CONTEXT' TEXT," + // 2: context
                "'DIFFICULTY_DEGREE' INTEGER," + // 3: difficultyDegree
                "'EXAM_ID' INTEGER," + // 4: examId
                "'GUIDANCE' TEXT," + // 5: guidance
                "'ORDER_NUMBER' INTEGER," + // 6: orderNumber
                "'TYPE' INTEGER," + // 7: type
                "'WEIGHT' INTEGER);"); // 8: weight
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'QUESTION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Question entity) {
        // The statement is reused for every entity, and a null field is written by leaving its
        // slot unbound, so clearing first keeps the previous entity's value out of a field that is
        // now null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, so the insert stores NULL in the INTEGER PRIMARY KEY
        // and SQLite gives the row a new id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String avatarName = entity.getAvatarName();
        if (avatarName != null) {
            stmt.bindString(2, avatarName);
        }
 
        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(3, context);
        }
 
        Integer difficultyDegree = entity.getDifficultyDegree();
        if (difficultyDegree != null) {
            stmt.bindLong(4, difficultyDegree);
        }
 
        Long examId = entity.getExamId();
        if (examId != null) {
            stmt.bindLong(5, examId);
        }
 
        String guidance = entity.getGuidance();
        if (guidance != null) {
            stmt.bindString(6, guidance);
        }
 
        Integer orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindLong(7, orderNumber);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(8, type);
        }
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(9, weight);
        }
    }

    @Override
    protected void attachEntity(Question entity) {
        super.attachEntity(entity);
        // Runs after the base class has attached the entity, then gives the entity the session
        // held in daoSession.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Question readEntity(Cursor cursor, int offset) {
        // Builds a new Question from nine columns starting at offset. Each NULL column becomes a
        // null field rather than 0 or an empty string, so a row with only _id set yields nulls
        // everywhere else.
        Question entity = new Question( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // avatarName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // context
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // difficultyDegree
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // examId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // guidance
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // orderNumber
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // weight
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Question entity, int offset) {
        // Fills an existing Question in place, with the same column order and null handling as the
        // method above; every field is overwritten, so a NULL column clears a field that had a
        // value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAvatarName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContext(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDifficultyDegree(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setExamId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setGuidance(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOrderNumber(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setWeight(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Question entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so the same object can be updated or
        // deleted by key right after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Question entity) {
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
    
    /** Internal query to resolve the "questionList" to-many relationship of Exam. */
    public List<Question> _queryExam_QuestionList(Long examId) {
        // Locking on the DAO lets only one thread build and store the shared query; later calls
        // find it set and skip the build.
        synchronized (this) {
            if (exam_QuestionListQuery == null) {
                QueryBuilder<Question> queryBuilder = queryBuilder();
                // eq(null) only sets up the EXAM_ID = ? condition with one parameter slot; the
                // real exam id goes into slot 0 on every call below.
                queryBuilder.where(Properties.ExamId.eq(null));
                exam_QuestionListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the shared query, so setting the
        // parameter here does not disturb another thread's call.
        Query<Question> query = exam_QuestionListQuery.forCurrentThread();
        // Example: examId 7 makes the query return the Questions whose EXAM_ID column holds 7,
        // each built through readEntity.
        query.setParameter(0, examId);
        return query.list();
    }

    private Query<Question> exam_QuestionListQuery;

}
