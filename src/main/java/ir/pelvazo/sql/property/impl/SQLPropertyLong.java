/*
 * Binds one named long column between a JDBC ResultSet or PreparedStatement and this property,
 * starting at 0.
 */
package ir.pelvazo.sql.property.impl;

import ir.pelvazo.sql.property.SQLProperty;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SQLPropertyLong extends SQLProperty<Long> {

	public SQLPropertyLong(String name) {
		super(name);
		value = new Long(0);
	}

	@Override
	public SQLPropertyLong clone() {
		SQLPropertyLong clone = new SQLPropertyLong(getName());
		clone.value = new Long(value);
		return clone;
	}

	/**
	 * Long.parseLong throws NumberFormatException for text that is not a base-10 long, such as
	 * "7x" or "".
	 */
	@Override
	public void set(String value) {
		this.value = Long.parseLong(value);
	}

	/**
	 * getLong reads an SQL NULL as 0, so a NULL column gives the value 0, not null.
	 */
	@Override
	public void setFromResultSet(ResultSet resultSet) throws SQLException {
		set(Long.valueOf(resultSet.getLong(getName())));
	}

	@Override
	public void setInPreparedStatement(Integer parameterIndex, PreparedStatement preparedStatement) throws SQLException {
		preparedStatement.setLong(parameterIndex, get());
	}
}
