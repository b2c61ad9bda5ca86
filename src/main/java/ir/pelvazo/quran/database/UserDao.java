/*
 * Maps User objects to the USER table for greenDAO's AbstractDao, which calls these methods to
 * turn an entity into statement parameters and a cursor row back into an entity. Properties,
 * createTable, bindValues and both readEntity methods share one column order, with bind slot n+1
 * holding the column at cursor offset n. Two fields need conversion: birthDate is kept as epoch
 * milliseconds and gender as 0 or 1, both in INTEGER columns. After an insert,
 * updateKeyAfterInsert copies the new row id back into the entity.
 */
package ir.pelvazo.quran.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property LastName = new Property(3, String.class, "lastName", false, "LAST_NAME");
        public final static Property AvatarName = new Property(4, String.class, "avatarName", false, "AVATAR_NAME");
        /**
         * Declared as Date but kept in an INTEGER column; the conversion is done in bindValues and
         * readEntity, not in the property.
         */
        public final static Property BirthDate = new Property(5, java.util.Date.class, "birthDate", false, "BIRTH_DATE");
        public final static Property City = new Property(6, String.class, "city", false, "CITY");
        public final static Property Country = new Property(7, String.class, "country", false, "COUNTRY");
        public final static Property Gender = new Property(8, Boolean.class, "gender", false, "GENDER");
        public final static Property PhoneNumber = new Property(9, String.class, "phoneNumber", false, "PHONE_NUMBER");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id allows NULL, which matches bindValues leaving a slot unbound for
        // a null field.
        db.execSQL("CREATE TABLE " + constraint + "'USER' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'USER_NAME' TEXT," + // 1: userName
                "'NAME' TEXT," + // 2: name
                "'LAST_NAME' TEXT," + // 3: lastName
                "'AVATAR_NAME' TEXT," + // 4: avatarName
                "'BIRTH_DATE' INTEGER," + // 5: birthDate
                "'CITY' TEXT," + // 6: city
                "'COUNTRY' TEXT," + // 7: country
                "'GENDER' INTEGER," + // 8: gender
                "'PHONE_NUMBER' TEXT);"); // 9: phoneNumber
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'USER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        // Clearing is required because the same statement serves many entities, and a null field
        // is written only by not binding its slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(4, lastName);
        }
 
        String avatarName = entity.getAvatarName();
        if (avatarName != null) {
            stmt.bindString(5, avatarName);
        }
 
        java.util.Date birthDate = entity.getBirthDate();
        if (birthDate != null) {
            // Example: a Date one second after the epoch has getTime() 1000, so 1000 is stored,
            // and readEntity rebuilds it with new Date(1000).
            stmt.bindLong(6, birthDate.getTime());
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(7, city);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(8, country);
        }
 
        Boolean gender = entity.getGender();
        if (gender != null) {
            // A non-null gender becomes 1 or 0; a null gender leaves slot 9 unbound and stores
            // NULL.
            stmt.bindLong(9, gender ? 1L: 0L);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(10, phoneNumber);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // A NULL BIRTH_DATE gives a null Date rather than new Date(0), which would read as the
        // epoch. GENDER reads true for any nonzero value, so only a stored 0 gives false.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lastName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avatarName
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // birthDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // city
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // country
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // gender
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // phoneNumber
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills all ten fields of an existing User from the row, with the same order and
        // conversions as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatarName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBirthDate(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setCity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCountry(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGender(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setPhoneNumber(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(User entity, long rowId) {
        // The id becomes the row id SQLite assigned, so a User inserted with a null id can be
        // updated by key right away.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(User entity) {
        // Returns null both for a null entity and for one whose id is still null.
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
