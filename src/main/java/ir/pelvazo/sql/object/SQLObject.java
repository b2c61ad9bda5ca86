/*
 * Holds one table row as a list of typed property holders, one per model column, and binds them
 * into insert and update prepared statements. The model supplies the column set, the position of
 * each name, the query text and the connection manager. Every lookup by name goes through the
 * model's index, so the list must keep the order in which the model's properties were added.
 */
package ir.pelvazo.sql.object;

import ir.pelvazo.sql.model.SQLModel;
import ir.pelvazo.sql.model.SQLModel.SQLModelEntry;
import ir.pelvazo.sql.property.SQLProperty;
import ir.pelvazo.sql.property.SQLPropertyFactory;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SQLObject<Model extends SQLModel> extends ArrayList<SQLProperty<?>> {
	private static final long serialVersionUID = 1442783730772503073L;
	
	private final Model model;
	
	/**
	 * Creates one property per model entry in the model's iteration order, so list positions
	 * follow that order; a type with no case in the factory becomes a null element.
	 */
	public SQLObject(Model $model) {
		this.model = $model;
		
		for(SQLModelEntry property: $model.getProperties())
			this.add(SQLPropertyFactory.create(property.getValue().getValue(), property.getKey()));
	}

	@SuppressWarnings("unchecked")
	public SQLObject(SQLObject<?> sqlObject) {
		this.model = (Model) sqlObject.model;
		this.addAll(sqlObject);
	}
	
	public PreparedStatement getInsertStatement() throws SQLException {
		PreparedStatement preparedStatement = model.getDatabaseConnectionManager().createPreparedStatement(model.getInsertQuery(), true);
		
		// Each value is bound at the parameter number given by its model index. A failed binding
		// releases the statement's connection before it is thrown.
		try {
			for (String property: model.getInsertProperties()) {
				// The model index is also the JDBC parameter number, so the model must number
				// insert columns to match the placeholders in the insert query.
				Integer index = this.getPropertyIndex(property);
				SQLProperty<?> entry = this.getProperty(property);
				entry.setInPreparedStatement(index, preparedStatement);
			}
		} catch (SQLException | RuntimeException e) {
			model.getDatabaseConnectionManager().closeConnection(preparedStatement);
			throw e;
		}
		return preparedStatement;
	}
	
	public SQLProperty<?> getProperty(String $key) {
		return this.get(model.getPropertyIndex($key));
	}
	
	public Integer getPropertyIndex(String $key) {
		return model.getPropertyIndex($key);
	}
	
	public String getPropertyString(String $key) {
		return this.get(model.getPropertyIndex($key)).toString();
	}

	public Object getPropertyValue(String $key) {
		SQLProperty<?> property = this.getProperty($key);
		return property.get();
	}
	
	/**
	 * Update values are bound at their model index and the criteria value after them, so the
	 * update query must list the update columns first and the criteria last.
	 */
	public PreparedStatement getUpdateStatement() throws SQLException {
		PreparedStatement preparedStatement = model.getDatabaseConnectionManager().createPreparedStatement(model.getUpdateQuery(), false);
		
		try {
			for (String property: model.getUpdateProperties()) {
				SQLProperty<?> entry = this.getProperty(property);
				entry.setInPreparedStatement(this.getPropertyIndex(property), preparedStatement);
			}
			
			SQLProperty<?> property = this.getProperty(model.getUpdateCriteriaProperty());
			// With three update properties the criteria becomes parameter 4.
			property.setInPreparedStatement(model.getUpdateProperties().size()+1, preparedStatement);
		} catch (SQLException | RuntimeException e) {
			model.getDatabaseConnectionManager().closeConnection(preparedStatement);
			throw e;
		}
		return preparedStatement;
	}

	/**
	 * The object is stored through its toString form and parsed back by the property's string
	 * setter; a null value throws NullPointerException before the property is touched.
	 */
	public SQLProperty<?> setProperty(String $key, Object value) {
		return this.setPropertyValue($key, value.toString());
	}

	public SQLProperty<?> setPropertyValue(String $key, String value) {
		SQLProperty<?> property = this.get(model.getPropertyIndex($key));
		// The clone is taken before the change so the caller gets the previous state, while the
		// live property stays in the list and is changed in place.
		SQLProperty<?> oldProperty = property.clone();
		property.set(value);
		return oldProperty;
	}
	
	public SQLProperty<?> setPropertyValueFromResultSet(String $key, ResultSet result) throws SQLException {
		SQLProperty<?> property = this.get(model.getPropertyIndex($key));
		SQLProperty<?> oldProperty = property.clone();
		// The old state is again returned as a clone; which column is read is left to the property
		// subclass.
		property.setFromResultSet(result);
		return oldProperty;
	}

}
