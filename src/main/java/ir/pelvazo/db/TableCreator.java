/*
 * Runs one table-creating SQL statement on a Statement from the DatabaseConnectionManager, logging
 * instead of throwing when none is obtained or execution fails, then passes it to closeConnection
 * even when it is null.
 */
package ir.pelvazo.db;

import ir.pelvazo.util.Utils;

import java.sql.Statement;

public class TableCreator {
	public static void createTable(DatabaseConnectionManager dcm, String sql) {
		Statement stmt = null;
		try {	
			stmt = dcm.createStatement();
			if (stmt == null) {
				Utils.log(TableCreator.class.getName(), "can not create table ...");
			}
			else {
				stmt.executeUpdate(sql);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Utils.log(TableCreator.class.getName(), "creating table '" + sql + "' got an exception: " + e.getClass().getName());
		}
		dcm.closeConnection(stmt);
	}
}
