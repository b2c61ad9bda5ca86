/*
 * Builds parameterised SQL text, prepares select statements with bound string values, and runs
 * update statements, all through a DatabaseConnectionManager. constructQuery turns each condition
 * into a "column op ?" fragment with reviseOperator, so the values later given to
 * createSelectStatement must follow the same order as the conditions.
 */
package ir.pelvazo.db;

import ir.pelvazo.util.Utils;

import java.sql.PreparedStatement;

public class DatabaseQueryHelpers {
	/**
	 * Example: query "SELECT * FROM t", conditions {"name", "age >"}, orderBy "id", asc false
	 * gives "SELECT * FROM t WHERE name = ? and age > ? ORDER BY id DESC". Null or empty
	 * conditions add no WHERE, and orderBy is appended as given.
	 */
	public static String constructQuery(String query, String[] conditions, String orderBy, boolean asc) {
		StringBuilder queryStringBuilder = new StringBuilder(query);
		if (conditions != null && conditions.length > 0) {
			queryStringBuilder.append(" WHERE " + reviseOperator(conditions[0]));
			for (int i = 1; i < conditions.length; i++) {
				queryStringBuilder.append(" and " + reviseOperator(conditions[i]));
			}
		}
		if (orderBy != null) {
			queryStringBuilder.append(" ORDER BY " + orderBy + (asc == true ? " ASC" : " DESC"));
		}
		return queryStringBuilder.toString();
	}

	/**
	 * Binds the values to placeholders 1..n in array order. Returns null when preparing or binding
	 * fails; the failure is logged and the reserved connection released.
	 */
	public static PreparedStatement createSelectStatement(DatabaseConnectionManager dcm, String query, String[] conditions, String info) {
		PreparedStatement ps = null;
		try {
			ps = dcm.createPreparedStatement(query, false);
			for (int i = 0; conditions != null && i < conditions.length; i++) {
				ps.setString(i + 1, conditions[i]);
			}
		} catch (Exception e) {
			Utils.log(DatabaseQueryHelpers.class.getName(), "executing '" + info + "' got an exception: " + e.getClass().getName());
			dcm.closeConnection(ps);
			ps = null;
		}
		return ps;
	}
	
	/**
	 * Returns the affected row count, or 0 when preparing or executing fails; ps is handed back to
	 * closeConnection in both cases, also when it is still null.
	 */
	public static int executeRawQuery(DatabaseConnectionManager dcm, String sqlQuery) {
		PreparedStatement ps = null;
		int result = 0;
		try {
			ps = dcm.createPreparedStatement(sqlQuery, false);
			result = ps.executeUpdate();
		} catch (Exception e) {
			Utils.log(DatabaseQueryHelpers.class.getName(), " execute raw query got an exception: " + e.getClass().getName());
		}
		dcm.closeConnection(ps);
		return result;
	}

	/**
	 * A filter with no space is taken as a bare column and gets " =", while one with a space keeps
	 * its own operator: "id" becomes "id = ?" and "age >=" becomes "age >= ?".
	 */
	public static String reviseOperator(String filter) {
		return (filter.split(" ").length == 1 ? filter + " =" : filter) + " ?";
	}
}
