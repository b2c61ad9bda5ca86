/*
 * Hands out database statements from a fixed pool of connector threads, each running on its own
 * Thread and stored under index 0 to connectionNum-1 in two parallel maps. A caller reserves an
 * idle connector through createPreparedStatement or createStatement, which marks it busy and
 * interrupts its thread. After running the statement, the caller passes it back to closeConnection
 * so the matching busy connector is reset. closeConnections shuts down the whole pool.
 */
package ir.pelvazo.db;

import ir.pelvazo.db.thread.DatabaseConnectorThread;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

public class DatabaseConnectionManager {
	
	/**
	 * Index where the next idle search starts; it wraps modulo the pool size.
	 */
	private int turn;
	public static String DB_DRIVER = "com.mysql.jdbc.Driver";
	private Map<Integer, DatabaseConnectorThread> databaseConnectorThreadMap;
	private Map<Integer, Thread> threadMap;
	private String databaseConnectionURL;
	
	public DatabaseConnectionManager(String databaseConnectionURL, int connectionNum) {
		this.databaseConnectionURL = databaseConnectionURL;
		databaseConnectorThreadMap = new HashMap<Integer, DatabaseConnectorThread>();
		threadMap = new HashMap<Integer, Thread>();
		for(int i=0; i<connectionNum; i++){
			DatabaseConnectorThread databaseConnectorThread = new DatabaseConnectorThread(databaseConnectionURL, i);
			Thread t = new Thread(databaseConnectorThread);
			databaseConnectorThreadMap.put(i, databaseConnectorThread);
			threadMap.put(i, t);
			t.start();
		}
		turn = 0;
	}
	
	/**
	 * @return the databaseConnectionURL
	 */
	public String getDatabaseConnectionURL() {
		return databaseConnectionURL;
	}

	/** 
	 * closes the connection on preparedStatement  
	 * @param preparedStatement 
	 */
	public void closeConnection(PreparedStatement preparedStatement) {
		if (preparedStatement!= null) {
			// Busy connectors are matched by equals against the statement they hold; a statement
			// that matches none is ignored.
			for(DatabaseConnectorThread databaseConnectorThread: databaseConnectorThreadMap.values())
				if (databaseConnectorThread.isBusy() && preparedStatement.equals(databaseConnectorThread.getPreparedStatement()))
					databaseConnectorThread.reset();
		}
	}
	
	/** 
	 * closes the connection on statement  
	 * @param statement
	 */
	public void closeConnection(Statement statement) {
		if (statement!= null) {
			for(DatabaseConnectorThread databaseConnectorThread: databaseConnectorThreadMap.values())
				if (databaseConnectorThread.isBusy() && statement.equals(databaseConnectorThread.getStatement()))
					databaseConnectorThread.reset();
		}
	}

	/**
	 * stops all connector threads
	 */
	public void closeConnections() {
		// Relies on keys running from 0 to size-1, as the constructor sets them up.
		for(int i=0; i<databaseConnectorThreadMap.size(); i++){
			databaseConnectorThreadMap.get(i).setLive(false);
			threadMap.get(i).interrupt();
		}
	}
	
	/**
	 * gives a connection to a preparedStatement and prepares it 
	 * 
	 * @param query
	 * @param insert
	 * @return the prepared statement
	 */
	public PreparedStatement createPreparedStatement(String query, boolean insert) {
		return prepareDatabaseConnectionThread(query, insert, true).createPreparedStatement();
	}

	public Statement createStatement() {
		// A plain Statement carries no query or insert flag, so both are null and the prepared
		// flag is false.
		return prepareDatabaseConnectionThread(null, null, false).createStatement();
	}

	// polls the connector threads round-robin until one is idle
	private int findFirstIdleThreadNum() {
		while (true) {
			try {
				// Each check is preceded by a 50 ms sleep, so even an idle pool adds at least 50
				// ms per reservation; with 3 connectors all busy it checks 0, 1, 2, 0, and so on
				// until one frees up.
				Thread.sleep(50);
				if (!databaseConnectorThreadMap.get(turn).isBusy()) {
					// turn is not advanced on success, so the next search starts at this same
					// connector.
					return turn;
				}
				turn = (turn + 1) % (databaseConnectorThreadMap.size());
			} catch (Exception e) { }
		}
	}
	
	/**
	 * gives a connection to a databaseConnectorThread and prepares it 
	 * 
	 * @param query
	 * @param insert
	 * @param preparedStatement
	 * @return a prepared databaseConnectorThread
	 */
	private synchronized DatabaseConnectorThread prepareDatabaseConnectionThread(String query, Boolean insert, boolean preparedStatement) {
		int reservedDatabaseThreadNum = findFirstIdleThreadNum();
		DatabaseConnectorThread reservedDatabaseConnectionThread = databaseConnectorThreadMap.get(reservedDatabaseThreadNum);
		reservedDatabaseConnectionThread.setQuery(query);
		reservedDatabaseConnectionThread.setInsert(insert);
		reservedDatabaseConnectionThread.setPrepared(preparedStatement);
		reservedDatabaseConnectionThread.setBusy(true);
		// The interrupt comes only after the query, insert flag, prepared flag and busy flag are
		// all set on the connector.
		threadMap.get(reservedDatabaseThreadNum).interrupt();
		return reservedDatabaseConnectionThread;
	}
	
}
