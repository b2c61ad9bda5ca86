/*
 * Maps Option objects to and from the OPTION SQLite table for greenDAO's AbstractDao, which calls
 * these overrides to bind insert and update values, read cursor rows and copy back the generated
 * key. The Properties ordinals, the CREATE TABLE columns, the cursor offsets and the 1-based
 * statement indices must stay in step. The list query serves Question.getOptionList, which calls
 * it with the question's own id the first time the list is read, or the first time after a reset.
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
 * DAO for table "OPTION".
*/
public class OptionDao extends AbstractDao<Option, Long> {

    public static final String TABLENAME = "OPTION";

    /**
     * Properties of entity Option.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name; QuestionId is the column the list query filters on.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AvatarName = new Property(1, String.class, "avatarName", false, "AVATAR_NAME");
        public final static Property Context = new Property(2, String.class, "context", false, "CONTEXT");
        public final static Property OrderNumber = new Property(3, Integer.class, "orderNumber", false, "ORDER_NUMBER");
        public final static Property QuestionId = new Property(4, Long.class, "questionId", false, "QUESTION_ID");
    }


    public OptionDao(DaoConfig config) {
        super(config);
    }
    
    public OptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists set, an existing table is left as it is; otherwise creating it again
        // makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'OPTION' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'AVATAR_NAME' TEXT," + // 1: avatarName
                "'CONTEXT' TEXT," + // 2: context
                "'ORDER_NUMBER' INTEGER," + // 3: orderNumber
                "'QUESTION_ID' INTEGER);"); // 4: questionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'OPTION'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Option entity) {
        // The statement is reused between entities, so clearing first makes each null field
        // skipped below go in as SQL NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Indices are the ordinal plus one: id at 1, orderNumber (ordinal 3) at 4, questionId
            // at 5. An unbound null id lets SQLite's AUTOINCREMENT key assign one.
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
 
        Integer orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindLong(4, orderNumber);
        }
 
        Long questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindLong(5, questionId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Option readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row: with offset 5, id comes from
        // column 5 and questionId from column 9. NULL columns become null fields.
        Option entity = new Option( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // avatarName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // context
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // orderNumber
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // questionId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Option entity, int offset) {
        // Refills an existing Option with the same offsets; every field is overwritten, null
        // included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAvatarName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContext(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderNumber(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setQuestionId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Option entity, long rowId) {
        // Stores the row id SQLite assigned on insert, so later update, delete and getKey calls
        // reach that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Option entity) {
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
    
    /** Internal query to resolve the "optionList" to-many relationship of Question. */
    public List<Option> _queryQuestion_OptionList(Long questionId) {
        // Built once, under this DAO's lock so that only one thread creates it; its single
        // condition on QUESTION_ID takes its value at parameter index 0, which each call sets.
        synchronized (this) {
            if (question_OptionListQuery == null) {
                QueryBuilder<Option> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.QuestionId.eq(null));
                question_OptionListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own instance, so this setParameter cannot affect
        // a query another thread is running.
        Query<Option> query = question_OptionListQuery.forCurrentThread();
        query.setParameter(0, questionId);
        return query.list();
    }

    /**
     * Cached query behind Question.getOptionList; null until the first call to
     * _queryQuestion_OptionList.
     */
    private Query<Option> question_OptionListQuery;

}
