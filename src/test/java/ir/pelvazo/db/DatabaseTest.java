/*
 * Runs the database layer against a live server reached through the JDBC URL in db.url. Schema and
 * raw statements go through TableCreator. LogDatabaseModel returns a table's rows as SQLObject
 * values read by column name, and ScoreModule shows a caller subclassing AbstractModule by
 * supplying the table name, SQL and parameter binding. Tests drop and recreate their own tables so
 * ids and counts start from a known state. The last two tests use their own one-connection
 * managers to check that failed statements and an unreachable server end in null or -1 rather than
 * a hang.
 */
package ir.pelvazo.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ir.pelvazo.sql.model.SQLModel;
import ir.pelvazo.sql.object.SQLObject;
import ir.pelvazo.sql.property.InvalidPropertyTypeNameException;
import ir.pelvazo.sql.property.SQLProperty;
import ir.pelvazo.sql.property.SQLPropertyFactory;
import ir.pelvazo.sql.property.impl.SQLPropertyDate;
import ir.pelvazo.sql.property.impl.SQLPropertyDouble;
import ir.pelvazo.sql.property.impl.SQLPropertyInt;
import ir.pelvazo.sql.property.impl.SQLPropertyLong;
import ir.pelvazo.sql.property.impl.SQLPropertyString;
import ir.pelvazo.util.LogDatabaseModel;
import ir.pelvazo.util.Utils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The database layer against the MariaDB that .ci/services starts; its JDBC URL is the system
 * property "db.url".
 */
public class DatabaseTest {

    /**
     * When db.url is unset, the fallback points at a local server on the default port.
     */
    static final String URL = System.getProperty("db.url",
            "jdbc:mysql://127.0.0.1:3306/pelvazo?user=pelvazo&password=pelvazo");
    /**
     * One manager serves the whole class: opened before the first test and closed after the last.
     * The failure tests build their own.
     */
    private static DatabaseConnectionManager dcm;

    @BeforeClass
    public static void connect() {
        dcm = new DatabaseConnectionManager(URL, 2);
    }

    @AfterClass
    public static void close() {
        dcm.closeConnections();
    }

    /** a caller's module over a table of scores, as the library's callers extend the base */
    static class Score {
        long id;
        String player;
        int points;

        Score(long id, String player, int points) {
            this.id = id;
            this.player = player;
            this.points = points;
        }
    }

    /**
     * Supplies only the table specifics; the base builds the queries from them.
     */
    static class ScoreModule extends AbstractModule<Score> {
        protected String getTableName() {
            return "score";
        }

        protected String getInsertFields() {
            return "(player,points)";
        }

        protected String getIdColumn() {
            return "id";
        }

        protected DatabaseConnectionManager getDatabaseConnectionManager() {
            return dcm;
        }

        protected String getUpdateQuery() {
            return "update score set player=?, points=? where id=?";
        }

        /**
         * Binds in the order of getInsertFields: player first, points second. A checked
         * SQLException becomes unchecked because these hooks declare none.
         */
        protected void finalizeInsertStatement(PreparedStatement ps, Score s) {
            try {
                ps.setString(1, s.player);
                ps.setInt(2, s.points);
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        protected void finalizeUpdateStatement(PreparedStatement ps, Score s) {
            // The update's first two placeholders match the insert's, so that binding is reused
            // and only the where-clause id at index 3 is added.
            finalizeInsertStatement(ps, s);
            try {
                ps.setLong(3, s.id);
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Reads columns by name, so their order in the table does not matter.
         */
        protected Score getEntityFromResultSet(ResultSet rs) {
            try {
                return new Score(rs.getLong("id"), rs.getString("player"), rs.getInt("points"));
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void logsRowsAndReadsThemBackThroughTheModel() throws Exception {
        // Dropping first makes the auto-increment restart, which the logId 2 check depends on.
        TableCreator.createTable(dcm, "drop table if exists log");
        TableCreator.createTable(dcm, "create table log (logId int auto_increment primary key, logType varchar(32),"
                + " description text, creationDate datetime, requesterIp varchar(64))");
        // The model reads the table's columns and finds logId as its key.
        LogDatabaseModel model = new LogDatabaseModel(dcm, "log");
        assertEquals("logId", model.getPrimaryKeyName());
        Utils.logToDatabase(model, "login", "user ali logged in", "10.0.0.7");
        Utils.logToDatabase(model, "logout", "user ali left", "10.0.0.8");

        List<SQLObject<?>> rows = model.selectAll();
        assertEquals(2, rows.size());
        assertEquals("login", rows.get(0).getPropertyValue("logType"));
        assertEquals("user ali left", rows.get(1).getPropertyValue("description"));
        // An int column comes back as an Integer, so it equals the boxed 2; a Long would not.
        assertEquals(2, rows.get(1).getPropertyValue("logId"));
        // Only the second row has that address.
        assertEquals(1, model.count("requesterIp", "10.0.0.8"));
        model.deleteById(1L);
        assertEquals(1, model.countAll());
    }

    @Test
    public void everyKindOfQueryOfTheModuleBase() {
        TableCreator.createTable(dcm, "drop table if exists score");
        TableCreator.createTable(dcm, "create table score (id bigint auto_increment primary key,"
                + " player varchar(32), points int)");
        ScoreModule scores = new ScoreModule();
        // The fresh table gives the first row id 1.
        long ali = scores.insert(new Score(0, "ali", 10));
        scores.insert(new Score(0, "sara", 30));
        scores.insert(new Score(0, "reza", 20));
        assertEquals(1, ali);

        scores.update(new Score(ali, "ali", 15));
        assertEquals(15, scores.selectById(ali).points);
        // Descending by points gives 30, 20, then the updated 15.
        assertEquals(Arrays.asList("sara", "reza", "ali"),
                names(scores.selectAll("points", false)));
        // The operator travels in the column string, and only 30 exceeds 25.
        assertEquals("sara", scores.uniqueSelect("points >", "25").player);
        assertEquals(Arrays.asList("sara", "reza"),
                names(scores.listSelect(new String[]{"points >"}, new String[]{"16"}, "points", false)));
        // Three rows exceed 1, so uniqueSelect returns null rather than the first of them.
        assertNull("two rows are not unique", scores.uniqueSelect("points >", "1"));
        // A column without an operator is compared for equality.
        assertEquals("reza", scores.uniqueFieldSelect("player", new String[]{"points"}, new String[]{"20"}));
        assertEquals(Arrays.asList("ali", "reza", "sara"),
                scores.listFieldSelect("player", new String[0], null, true));
        // The comparison is strict: 30 and 20 count, 15 does not.
        assertEquals(2, scores.count("points >", "15"));
        assertEquals(30, scores.maxAll("points"));
        // 15 + 30 + 20 = 65.
        assertEquals(65, scores.sumAll("points"));
        // Ascending by points gives 15, 20, 30, and skipping one then taking one leaves the 20
        // row.
        assertEquals(Arrays.asList("reza"), names(scores.limitedSelect(new String[0], null, "points", true, 1, 1)));

        scores.delete("player", "sara");
        assertEquals(2, scores.countAll());
        scores.deleteAll();
        assertEquals(0, scores.countAll());
    }

    private static List<String> names(List<Score> list) {
        return list.stream().map(s -> s.player).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void propertiesParseAndFormatTheirTypes() throws Exception {
        // The factory picks the property class from the SQL type name, matching "INT(11)"
        // regardless of case and size suffix.
        SQLProperty<?> date = SQLPropertyFactory.create("datetime", "when");
        assertTrue(date instanceof SQLPropertyDate);
        // Dates round-trip in yyyy-MM-dd HH:mm:ss form, and set rejects other text with a runtime
        // exception.
        date.set("2024-03-01 10:20:30");
        assertEquals("2024-03-01 10:20:30", date.toString());
        try {
            date.set("yesterday");
            fail("a date in another form is refused");
        } catch (RuntimeException expected) {
        }
        SQLProperty<?> count = SQLPropertyFactory.create("INT(11)", "count");
        assertTrue(count instanceof SQLPropertyInt);
        count.set("42");
        assertEquals(42, count.get());
        assertTrue(SQLPropertyFactory.create("decimal(10,2)", "price") instanceof SQLPropertyDouble);
        assertTrue(SQLPropertyFactory.create("bigint(20)", "total") instanceof SQLPropertyLong);
        assertTrue(SQLPropertyFactory.create("varchar(255)", "name") instanceof SQLPropertyString);
        // A recognized type may have no property class and gives null, while an unrecognized type
        // throws.
        assertNull("a known type with no property", SQLPropertyFactory.create("blob", "data"));
        try {
            SQLPropertyFactory.create("geometry", "shape");
            fail("an unknown type name is refused");
        } catch (InvalidPropertyTypeNameException expected) {
        }

        // threads share the date format
        List<Thread> threads = new ArrayList<>();
        // Synchronized because all four threads may add to it at once.
        List<String> wrong = Collections.synchronizedList(new ArrayList<>());
        for (int t = 0; t < 4; t++) {
            // Each thread gets its own valid date: t = 2 gives 2024-03-12 02:12:22. Each
            // round-trips its date 2000 times through the one shared format, and any different
            // string or exception is recorded.
            String day = "2024-0" + (t + 1) + "-1" + t + " 0" + t + ":1" + t + ":2" + t;
            threads.add(new Thread(() -> {
                for (int i = 0; i < 2000; i++) {
                    try {
                        String again = SQLPropertyDate.SIMPLE_DATE_FORMAT.format(SQLPropertyDate.SIMPLE_DATE_FORMAT.parse(day));
                        if (!again.equals(day))
                            wrong.add(again);
                    } catch (Exception e) {
                        wrong.add(e.toString());
                    }
                }
            }));
        }
        threads.forEach(Thread::start);
        // Joining before the check makes sure every thread's results have been collected.
        for (Thread thread : threads)
            thread.join();
        assertTrue("a shared date format: " + wrong.size() + " wrong", wrong.isEmpty());
    }

    @Test
    public void aTableWithoutKeyBigAndFractionalNumbersNullDatesAndFailedQueries() throws Exception {
        TableCreator.createTable(dcm, "drop table if exists payment");
        // One row combines no primary key, a value above the int range, a fractional decimal and a
        // null date.
        TableCreator.createTable(dcm, "create table payment (ref bigint, amount decimal(10,2), paid datetime null)");
        TableCreator.createTable(dcm, "insert into payment values (5000000000, 12.75, null)");
        LogDatabaseModel model = new LogDatabaseModel(dcm, "payment");
        assertNull(model.getPrimaryKeyName());
        List<SQLObject<?>> rows = model.selectAll();
        // bigint comes back as a Long and decimal as a Double.
        assertEquals(5000000000L, rows.get(0).getPropertyValue("ref"));
        assertEquals(12.75, rows.get(0).getPropertyValue("amount"));
        assertNull(rows.get(0).getPropertyValue("paid"));
        // Without a key the update has nothing to match on, so it returns false.
        assertFalse("no key to update by", model.update(rows.get(0)));
        // A query on an unknown column fails and gives null, not an empty list.
        assertNull("a failed query is no empty list", model.listSelect("nothing", "1"));
    }

    @Test(timeout = 20000)
    public void failedStatementsGiveTheirConnectionBack() {
        // With a single connection, each call below can run only if the failing one before it gave
        // its connection back. The timeout turns a stall into a test failure.
        DatabaseConnectionManager one = new DatabaseConnectionManager(URL, 1);
        try {
            TableCreator.createTable(one, "create table if not exists pool (id int)");
            // These two fail because the table already exists; the later calls must still get the
            // connection.
            TableCreator.createTable(one, "create table pool (id int)");
            TableCreator.createTable(one, "create table pool (id int)");
            SQLModel pool = new SQLModel(one, "pool");
            // Two values for a single condition make the query fail, which gives null.
            assertNull("two values for one condition", pool.uniqueFieldSelect("id", new String[]{"id"}, new String[]{"1", "2"}));
            assertNull(pool.uniqueFieldSelect("id", new String[]{"id"}, new String[]{"1", "2"}));
            // Nothing ever inserts into this table, so the count is 0.
            assertEquals(0, pool.countAll());
        } finally {
            one.closeConnections();
        }
    }

    @Test(timeout = 20000)
    public void aBadUrlEndsInTheReportedErrorNotAHang() {
        // Port 1 has no database, so every call through this manager fails.
        DatabaseConnectionManager bad = new DatabaseConnectionManager("jdbc:mysql://127.0.0.1:1/none?user=x&password=y", 1);
        try {
            TableCreator.createTable(bad, "create table never (id int)");
            SQLModel model = new SQLModel(bad, "never");
            // Failures come back as -1, both from countAll and from insert. The anonymous subclass
            // points the score module at the unreachable manager.
            assertEquals(-1, model.countAll());
            assertEquals(-1, new ScoreModule() {
                protected DatabaseConnectionManager getDatabaseConnectionManager() {
                    return bad;
                }
            }.insert(new Score(0, "x", 1)));
        } finally {
            bad.closeConnections();
        }
    }
}
