package ir.pelvazo.sql.property.impl;

import ir.pelvazo.sql.property.SQLProperty;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SQLPropertyDate extends SQLProperty<Date> {
	/**
	 * The same pattern parses strings in set and formats toString, so text written by one can be
	 * read back by the other. Threads share it, so it formats and parses one call at a time.
	 */
	public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss") {
		@Override
		public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
			return super.format(date, toAppendTo, pos);
		}

		@Override
		public synchronized Date parse(String source, ParsePosition pos) {
			return super.parse(source, pos);
		}
	};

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
		clone.value = value == null ? null : (Date) value.clone();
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
		// a NULL column reads as a null value
		Timestamp timestamp = resultSet.getTimestamp(getName());
		set(timestamp == null ? null : new Date(timestamp.getTime()));
	}

	@Override
	public void setInPreparedStatement(Integer parameterIndex, PreparedStatement preparedStatement) throws SQLException {
		preparedStatement.setTimestamp(parameterIndex, get() == null ? null : new Timestamp(get().getTime()));
	}

	@Override
	public String toString() {
		return value == null ? null : SIMPLE_DATE_FORMAT.format(value);
	}
}
