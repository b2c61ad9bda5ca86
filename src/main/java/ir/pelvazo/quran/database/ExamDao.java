/*
 * Maps Exam objects to rows of the EXAM table for the greenDAO runtime. It also keeps the
 * DaoSession it was created with, so that every Exam it attaches receives that session. Properties
 * fixes twelve columns in order, and createTable, the bind indexes in bindValues (ordinal plus
 * one) and the cursor offsets in both readEntity forms follow that order exactly. The three Date
 * columns are stored as epoch milliseconds, Integer and Long values as SQLite INTEGER, and any
 * null field as SQL NULL.
 */
package ir.pelvazo.quran.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "EXAM".
*/
public class ExamDao extends AbstractDao<Exam, Long> {

    public static final String TABLENAME = "EXAM";

    /**
     * Properties of entity Exam.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * These ordinals are the contract for the whole class. For example, Title at 1 means bind
         * index 2 and cursor offset plus 1, so changing one ordinal requires the same change in
         * createTable, bindValues and both readEntity methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Subjects = new Property(2, String.class, "subjects", false, "SUBJECTS");
        public final static Property AuthorName = new Property(3, String.class, "authorName", false, "AUTHOR_NAME");
        public final static Property CreationDate = new Property(4, java.util.Date.class, "creationDate", false, "CREATION_DATE");
        public final static Property LifeCycleFrom = new Property(5, java.util.Date.class, "lifeCycleFrom", false, "LIFE_CYCLE_FROM");
        public final static Property LifeCycleTo = new Property(6, java.util.Date.class, "lifeCycleTo", false, "LIFE_CYCLE_TO");
        public final static Property AvatarName = new Property(7, String.class, "avatarName", false, "AVATAR_NAME");
        public final static Property Price = new Property(8, Long.class, "price", false, "PRICE");
        public final static Property Score = new Property(9, Integer.class, "score", false, "SCORE");
        public final static Property WeightSum = new Property(10, Integer.class, "weightSum", false, "WEIGHT_SUM");
        public final static Property NumOfContributors = new Property(11, Integer.class, "numOfContributors", false, "NUM_OF_CONTRIBUTORS");
    }

    /**
     * Stays null when the single-argument constructor is used, in which case attachEntity hands
     * null to each Exam.
     */
    private DaoSession daoSession;


    public ExamDao(DaoConfig config) {
        super(config);
    }
    
    public ExamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept here so that attachEntity can pass it on; the superclass receives it too.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEXT is used for strings and INTEGER for the numbers and for the three dates, which are
        // held as millisecond counts.
        db.execSQL("CREATE TABLE " + constraint + "'EXAM' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'TITLE' TEXT," + // 1: title
                "'SUBJECTS' TEXT," + // 2: subjects
                "'AUTHOR_NAME' TEXT," + // 3: authorName
                "'CREATION_DATE' INTEGER," + // 4: creationDate
                "'LIFE_CYCLE_FROM' INTEGER," + // 5: lifeCycleFrom
                "'LIFE_CYCLE_TO' INTEGER," + // 6: lifeCycleTo
                "'AVATAR_NAME' TEXT," + // 7: avatarName
                "'PRICE' INTEGER," + // 8: price
                "'SCORE' INTEGER," + // 9: score
                "'WEIGHT_SUM' INTEGER," + // 10: weightSum
                "'NUM_OF_CONTRIBUTORS' INTEGER);"); // 11: numOfContributors
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EXAM'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Exam entity) {
        // Every null field below is skipped rather than bound, so this reset is what makes it NULL
        // instead of a value left over from an earlier use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so AUTOINCREMENT assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String subjects = entity.getSubjects();
        if (subjects != null) {
            stmt.bindString(3, subjects);
        }
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(4, authorName);
        }
 
        java.util.Date creationDate = entity.getCreationDate();
        if (creationDate != null) {
            // getTime gives milliseconds since the epoch; for example, a creation date ten seconds
            // after the epoch is stored as 10000 and read back by new Date(10000).
            stmt.bindLong(5, creationDate.getTime());
        }
 
        java.util.Date lifeCycleFrom = entity.getLifeCycleFrom();
        if (lifeCycleFrom != null) {
            stmt.bindLong(6, lifeCycleFrom.getTime());
        }
 
        java.util.Date lifeCycleTo = entity.getLifeCycleTo();
        if (lifeCycleTo != null) {
            stmt.bindLong(7, lifeCycleTo.getTime());
        }
 
        String avatarName = entity.getAvatarName();
        if (avatarName != null) {
            stmt.bindString(8, avatarName);
        }
 
        Long price = entity.getPrice();
        if (price != null) {
            // Price is a Long and binds directly. The Integer fields below are widened to long for
            // bindLong, and readEntity narrows them back with getInt.
            stmt.bindLong(9, price);
        }
 
        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(10, score);
        }
 
        Integer weightSum = entity.getWeightSum();
        if (weightSum != null) {
            stmt.bindLong(11, weightSum);
        }
 
        Integer numOfContributors = entity.getNumOfContributors();
        if (numOfContributors != null) {
            stmt.bindLong(12, numOfContributors);
        }
    }

    @Override
    protected void attachEntity(Exam entity) {
        // The superclass step runs first, then the entity receives this DAO's session, which is
        // null if the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor row, and the key is
        // that first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Exam readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order exactly; each isNull check turns SQL NULL into Java
        // null rather than whatever the getter returns for NULL.
        Exam entity = new Exam( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subjects
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // authorName
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // creationDate
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // lifeCycleFrom
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // lifeCycleTo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // avatarName
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // price
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // score
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // weightSum
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // numOfContributors
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Exam entity, int offset) {
        // Overwrites every field of an existing object in place, using the same offsets as the
        // constructor form, so NULL columns in the row clear the matching fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubjects(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAuthorName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreationDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setLifeCycleFrom(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setLifeCycleTo(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setAvatarName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPrice(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setScore(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setWeightSum(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setNumOfContributors(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Exam entity, long rowId) {
        // Writes the new row id back into the entity; because _id is an INTEGER PRIMARY KEY, the
        // row id is the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Exam entity) {
        // A null entity gives a null key instead of throwing.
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
    
}
