/*
 * Base holder for one named column value of type DataType, which subclasses parse from text, bind
 * into prepared statements and read from result sets.
 */
package ir.pelvazo.sql.property;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class SQLProperty<DataType> implements Cloneable {
	public DataType value;
	private String name;
	
	public SQLProperty(String $name) {
		this.name = $name;
	}
	
	/**
	 * Subclasses parse the text into DataType; the typed overload below stores a value without
	 * parsing.
	 */
	public abstract void set(String $stringValue);
	public abstract void setInPreparedStatement(Integer index, PreparedStatement preparedStatement) throws SQLException;
	public abstract void setFromResultSet(ResultSet resultSet) throws SQLException;
	
	public DataType get() {
		return this.value;
	}
	
	public String getName() {
		return this.name;
	}
	
	public void set(DataType value) {
		this.value = value;
	}

	@Override
	public String toString() {
		// Throws NullPointerException while no value has been set, since value starts null.
		return this.value.toString();
	}

	public abstract SQLProperty<DataType> clone();
}
