/*
 * Runs on its own thread to open a JDBC connection on demand and build a Statement or
 * PreparedStatement for another thread. A caller sets query, insert and prepared, then busy; run()
 * sees busy with prepared non-null, connects, stores the statement in a volatile field and sleeps
 * endlessly until interrupted. Meanwhile the caller polls createPreparedStatement or
 * createStatement until that field is filled or busy drops. A failure other than an interrupt is
 * logged and reset() closes everything and clears busy, which ends the caller's wait with null.
 */
package ir.pelvazo.db.thread;

import ir.pelvazo.db.DatabaseConnectionManager;
import ir.pelvazo.util.Utils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

public class DatabaseConnectorThread implements Runnable {
	private String databaseConnectionURL;
	/**
	 * Volatile because the polling caller reads it from another thread.
	 */
	private volatile boolean busy = false;
	private Connection connection = null;
	private boolean live = true;
	private volatile PreparedStatement preparedStatement = null;
	/**
	 * Tri-state request flag: null means no request, false asks for a plain Statement, true for a
	 * PreparedStatement.
	 */
	private Boolean prepared;
	private String query;
	/**
	 * When true, the prepared statement is built with RETURN_GENERATED_KEYS.
	 */
	private Boolean insert;
	private volatile Statement statement = null;

	public DatabaseConnectorThread(String databaseConnectionURL, int number) {
		super();
		this.databaseConnectionURL = databaseConnectionURL;
	}

	/**
	 * Polls every 50 ms until run() has built a prepared statement, or has given up on the request
	 * (a failed connection resets it): then it returns null. busy and prepared must be set before
	 * calling.
	 */
	public PreparedStatement createPreparedStatement() {
		while (preparedStatement == null && isBusy()) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
		return preparedStatement;
	}

	/**
	 * Same polling as createPreparedStatement, used when prepared is false.
	 */
	public Statement createStatement() {
		while (statement == null && isBusy()) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
		return statement;
	}

	public Boolean getInsert() {
		return insert;
	}

	public Boolean getPrepared() {
		return prepared;
	}

	public PreparedStatement getPreparedStatement() {
		return preparedStatement;
	}

	public String getQuery() {
		return query;
	}
	
	public Statement getStatement() {
		return statement;
	}

	public boolean isBusy() {
		return busy;
	}

	public boolean isLive() {
		return live;
	}

	/**
	 * Clears the request and closes resources before dropping busy, so a poller released by busy
	 * == false finds the statement fields already null and returns null.
	 */
	public synchronized void reset() {
		setQuery(null);
		setInsert(null);
		setPrepared(null);
		closeConnection();
		setBusy(false);
	}

	@Override
	public void run() {
		while (isLive()) {
			try {
				if (isBusy() &&
						getPrepared() != null) {
					Class.forName(DatabaseConnectionManager.DB_DRIVER);
					connection = DriverManager.getConnection(databaseConnectionURL);
					// Unboxing: with prepared true, insert must also be set, or the null unboxing
					// throws and lands in the catch, which resets the request.
					if (getPrepared() == false) {
						statement = connection.createStatement();
					}
					else if (getInsert() == true) {
						preparedStatement = connection.prepareStatement(getQuery(), Statement.RETURN_GENERATED_KEYS);
					}
					else {
						preparedStatement = connection.prepareStatement(getQuery());
					}
				}
				// Keeps the thread and its connection idle until interrupted; the swallowed
				// InterruptedException sends control back to the outer loop to check live and busy
				// again.
				while (true) {
					Thread.sleep(1000);
				}
			} catch (Exception e) {
				// An interrupt is the normal wake-up, so only other exceptions reset the request.
				if (e instanceof InterruptedException == false) {
					e.printStackTrace();
					Utils.log(this.getClass().getName(), "an exception occured -> " + e.getClass().getName());
					reset();
				}
			}
		}
	}

	public void setBusy(boolean busy) {
		this.busy = busy;
	}

	public void setInsert(Boolean insert) {
		this.insert = insert;
	}

	public void setLive(boolean live) {
		this.live = live;
	}

	public void setPrepared(Boolean prepared) {
		this.prepared = prepared;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	/**
	 * Each close sits in its own try so a null or failing resource does not stop the others from
	 * closing.
	 */
	private void closeConnection() {
		try {
			statement.close();
		} catch (Exception e) {
		}
		try {
			preparedStatement.close();
		} catch (Exception e) {
		}
		try {
			connection.close();
		} catch (Exception e) {
		}
		connection = null;
		preparedStatement = null;
		statement = null;
	}
}
