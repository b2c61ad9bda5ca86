/*
 * Binds one named text column between a JDBC ResultSet or PreparedStatement and this property,
 * starting as an empty string.
 */
package ir.pelvazo.sql.property.impl;

import ir.pelvazo.sql.property.SQLProperty;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SQLPropertyString extends SQLProperty<String> {

	public SQLPropertyString(String name) {
		super(name);
		value = new String();
	}

	@Override
	public SQLPropertyString clone() {
		SQLPropertyString clone = new SQLPropertyString(getName());
		clone.value = new String(value);
		return clone;
	}

	/**
	 * The text is stored as given, with no parsing or trimming.
	 */
	@Override
	public void set(String value) {
		this.value = value;
	}

	/**
	 * getString returns null for a NULL column, so the value can become null here.
	 */
	@Override
	public void setFromResultSet(ResultSet resultSet) throws SQLException {
		set(resultSet.getString(getName()));
	}

	@Override
	public void setInPreparedStatement(Integer parameterIndex, PreparedStatement preparedStatement) throws SQLException {
		preparedStatement.setString(parameterIndex, get());
	}

}
