package ir.pelvazo.sql.property.impl;

import ir.pelvazo.sql.property.SQLProperty;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SQLPropertyDate extends SQLProperty<Date> {
	/**
	 * The same pattern parses strings in set and formats toString, so text written by one can be
	 * read back by the other.
	 */
	public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	public SQLPropertyDate(String name) {
		super(name);
		// Starts at the current time, so a new property never holds null.
		value = new Date();
	}

	@Override
	public SQLPropertyDate clone() {
		SQLPropertyDate clone = new SQLPropertyDate(getName());
		// Date is mutable, so the clone gets its own copy instead of sharing one with the
		// original.
		clone.value = (Date) value.clone();
		return clone;
	}

	@Override
	public void set(String string) {
		try {
			value = SIMPLE_DATE_FORMAT.parse(string);
		} catch (ParseException e) {
			// Text that does not match the pattern surfaces as an unchecked exception wrapping the
			// ParseException.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void setFromResultSet(ResultSet resultSet) throws SQLException {
		set(new Date(resultSet.getTimestamp(getName()).getTime()));
	}

	@Override
	public void setInPreparedStatement(Integer parameterIndex, PreparedStatement preparedStatement) throws SQLException {
		preparedStatement.setTimestamp(parameterIndex, new Timestamp(get().getTime()));
	}

	@Override
	public String toString() {
		return SIMPLE_DATE_FORMAT.format(value);
	}
}
