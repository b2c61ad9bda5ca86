/*
 * Binds one named int column between a JDBC ResultSet or PreparedStatement and this property,
 * starting at 0.
 */
package ir.pelvazo.sql.property.impl;

import ir.pelvazo.sql.property.SQLProperty;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SQLPropertyInt extends SQLProperty<Integer> {

	public SQLPropertyInt(String name) {
		super(name);
		value = new Integer(0);
	}

	@Override
	public SQLPropertyInt clone() {
		SQLPropertyInt clone = new SQLPropertyInt(getName());
		clone.value = new Integer(value);
		return clone;
	}

	/**
	 * Integer.parseInt throws NumberFormatException for text that is not a base-10 int, such as
	 * "12a" or "3000000000".
	 */
	@Override
	public void set(String value) {
		this.value = Integer.parseInt(value);
	}

	/**
	 * getInt reads an SQL NULL as 0, so a NULL column gives the value 0, not null.
	 */
	@Override
	public void setFromResultSet(ResultSet resultSet) throws SQLException {
		set(Integer.valueOf(resultSet.getInt(getName())));
	}

	@Override
	public void setInPreparedStatement(Integer parameterIndex, PreparedStatement preparedStatement) throws SQLException {
		preparedStatement.setInt(parameterIndex, get());
	}
}
