/*
 * Represents the log table as an SQLModel whose structure is read from the database at
 * construction; LogDatabaseObject rows are built on it and Utils.logToDatabase inserts them.
 */
package ir.pelvazo.util;

import ir.pelvazo.db.DatabaseConnectionManager;
import ir.pelvazo.sql.model.ExistingPropertyException;
import ir.pelvazo.sql.model.SQLModel;
import ir.pelvazo.sql.property.InvalidPropertyTypeNameException;

import java.sql.SQLException;

public class LogDatabaseModel
		extends SQLModel {

	public LogDatabaseModel(final DatabaseConnectionManager theDatabaseConnectionManager, final String tableName)
			throws ExistingPropertyException, InvalidPropertyTypeNameException, SQLException {
		super(SQLModel.parseFromDatabase(theDatabaseConnectionManager, tableName));
	}

}
