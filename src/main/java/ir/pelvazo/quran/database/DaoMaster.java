/*
 * Ties together the DAO classes of schema version 1. Static helpers create or drop every table.
 * The OpenHelper classes hook table creation into Android's database lifecycle. A DaoMaster
 * instance registers each DAO class so that it can hand out DaoSession objects sharing the
 * collected configuration. The order of use is: open a database through an OpenHelper subclass,
 * pass it to the constructor, then call newSession, since sessions are built from the configs
 * registered in the constructor.
 */
package ir.pelvazo.quran.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/** 
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Handed to SQLiteOpenHelper; raising it makes Android call onUpgrade on databases created
     * with a lower value.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // Each DAO runs its own CREATE TABLE; with ifNotExists false, the first table that already
        // exists throws, and the ones after it are not created.
        ExamDao.createTable(db, ifNotExists);
        QuestionDao.createTable(db, ifNotExists);
        OptionDao.createTable(db, ifNotExists);
        FourChoiceQuestionDao.createTable(db, ifNotExists);
        TrueFalseQuestionDao.createTable(db, ifNotExists);
        DetailedQuestionDao.createTable(db, ifNotExists);
        ImageTextQuestionDao.createTable(db, ifNotExists);
        ImageQuestionDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        ReportCardDao.createTable(db, ifNotExists);
        CommentDao.createTable(db, ifNotExists);
        BookmarkDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        ExamDao.dropTable(db, ifExists);
        QuestionDao.dropTable(db, ifExists);
        OptionDao.dropTable(db, ifExists);
        FourChoiceQuestionDao.dropTable(db, ifExists);
        TrueFalseQuestionDao.dropTable(db, ifExists);
        DetailedQuestionDao.dropTable(db, ifExists);
        ImageTextQuestionDao.dropTable(db, ifExists);
        ImageQuestionDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        ReportCardDao.dropTable(db, ifExists);
        CommentDao.dropTable(db, ifExists);
        BookmarkDao.dropTable(db, ifExists);
    }

    /**
     * Left abstract because it supplies onCreate only; subclasses must implement onUpgrade.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // false is enough here because onCreate runs only when the database file is new and
            // empty.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Every table is dropped and then recreated, so all stored rows are lost on upgrade;
            // ifExists true lets the drop run even if some table is missing.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Each registered class gets a DaoConfig in daoConfigMap, which newSession passes on; a
        // DAO not registered here has no config in any session.
        registerDaoClass(ExamDao.class);
        registerDaoClass(QuestionDao.class);
        registerDaoClass(OptionDao.class);
        registerDaoClass(FourChoiceQuestionDao.class);
        registerDaoClass(TrueFalseQuestionDao.class);
        registerDaoClass(DetailedQuestionDao.class);
        registerDaoClass(ImageTextQuestionDao.class);
        registerDaoClass(ImageQuestionDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(ReportCardDao.class);
        registerDaoClass(CommentDao.class);
        registerDaoClass(BookmarkDao.class);
    }

    public DaoSession newSession() {
        // The default Session scope caches loaded entities by key, so loading the same key twice
        // within one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
