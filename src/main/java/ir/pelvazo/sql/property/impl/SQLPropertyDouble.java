/*
 * Holds one column's value as a Double, which is 0 until set, and fills it from text or from the
 * ResultSet column of the same name, or writes it to a statement parameter.
 */
package ir.pelvazo.sql.property.impl;

import ir.pelvazo.sql.property.SQLProperty;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A column with a fraction (DECIMAL, DOUBLE, FLOAT, NUMERIC, REAL).
 */
public class SQLPropertyDouble extends SQLProperty<Double> {

	public SQLPropertyDouble(String name) {
		super(name);
		value = 0d;
	}

	@Override
	public SQLPropertyDouble clone() {
		SQLPropertyDouble clone = new SQLPropertyDouble(getName());
		clone.value = value;
		return clone;
	}

	@Override
	public void set(String value) {
		this.value = Double.parseDouble(value);
	}

	/**
	 * ResultSet.getDouble gives 0 for SQL NULL, so a NULL column reads as 0.
	 */
	@Override
	public void setFromResultSet(ResultSet resultSet) throws SQLException {
		set(Double.valueOf(resultSet.getDouble(getName())));
	}

	@Override
	public void setInPreparedStatement(Integer parameterIndex, PreparedStatement preparedStatement) throws SQLException {
		preparedStatement.setDouble(parameterIndex, get());
	}
}
