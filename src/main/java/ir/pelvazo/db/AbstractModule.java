package ir.pelvazo.db;

import ir.pelvazo.util.Utils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Generic table access for entity type T. Subclasses supply the table, columns and row mapping.
 * Every method takes one pooled statement and releases it through closeConnection, even after a
 * failure, because an unreleased statement keeps its connector thread busy.
 */
public abstract class AbstractModule<T> {
	
	/**
	 * gets table name
	 * 
	 * @return table name
	 */
	protected abstract String getTableName();
	
	/**
	 * gets insertFields
	 * 
	 * @return insert fields
	 */
	protected abstract String getInsertFields();
	
	/**
	 * gets Id Column
	 * 
	 * @return id column
	 */
	protected abstract String getIdColumn();
	
	/**
	 * gets databaseConnectionManager
	 * 
	 * @return DatabaseConnectionManager databaseConnectionManager
	 */
	protected abstract DatabaseConnectionManager getDatabaseConnectionManager();

	/**
	 * gets updateQuery
	 * 
	 * @return String updateQuery
	 */
	protected abstract String getUpdateQuery();
	
	/**
	 * creates questions for insert query
	 */
	private String createQuestionsForInsert(){
		// One placeholder per comma-separated insert field, and always at least one. For example,
		// "(name,phone,email)" splits into 3 parts and gives "?,?,?". The count must match what
		// finalizeInsertStatement binds.
		StringBuilder questionList = new StringBuilder("?");
		for(int i=1; i<getInsertFields().split(",").length; i++)
			questionList.append(",?");
		return questionList.toString();
	}
	
	/**
	 * this is used before update to set the object properties' to real query.
	 * 
	 * @param preparedStatement
	 * @param t
	 */
	protected abstract void finalizeUpdateStatement(PreparedStatement preparedStatement, T t);
	
	/**
	 * inserts obj's information into database
	 * 
	 * @param t the object to add
	 * 
	 * @return id of added row 
	 */
	public long insert(T t) {
		// Stays -1 when no row is inserted, no key is generated, or any step throws.
		long newId = -1;
		PreparedStatement preparedStatement = null;
		try {
			// true requests generated keys so the new id can be read below. getInsertFields is
			// placed verbatim between the table name and values.
			preparedStatement = getDatabaseConnectionManager().createPreparedStatement("insert into "+getTableName()+" "+getInsertFields()+" values ("+createQuestionsForInsert()+")" , true);
			finalizeInsertStatement(preparedStatement, t);
			int affectedRowsCount = preparedStatement.executeUpdate();
			if (affectedRowsCount!= 0) {
				ResultSet generatedKeys = preparedStatement.getGeneratedKeys();
				if (generatedKeys.next())
					newId = generatedKeys.getLong(1);
			} else {
				throw new Exception(getTableName()+" Insert Error.");
			}
		} catch (Exception e) {
			Utils.log(this.getClass().getName(), " executing 'insert' into table '"+getTableName()+"' got an exception: "+e.getClass().getName());
		}
		// Placed after the try so the connector thread is freed whether or not the insert
		// succeeded.
		getDatabaseConnectionManager().closeConnection(preparedStatement);
		return newId;
	}
	
	/**
	 * this is used before insert to set the object properties' to real query.
	 * 
	 * @param preparedStatement
	 * @param t
	 */
	protected abstract void finalizeInsertStatement(PreparedStatement preparedStatement, T t);

	/**
	 * updates obj's information into database
	 * 
	 * @param t the object
	 */
	public void update(T t) {
		PreparedStatement preparedStatement = null;
		try {
			preparedStatement = getDatabaseConnectionManager().createPreparedStatement(getUpdateQuery(), false);
			// The subclass binds every placeholder of getUpdateQuery. An update that matches no
			// rows is not reported.
			finalizeUpdateStatement(preparedStatement, t);
			preparedStatement.executeUpdate();
		} catch (Exception e) {
			Utils.log(this.getClass().getName(), " executing 'update' table '"+getTableName()+"' got an exception: "+e.getClass().getName());
		}
		getDatabaseConnectionManager().closeConnection(preparedStatement);
	}
	
	/** 
	 * returns an List of type T whose querried column values are equal to the given values
	 * 
	 * @param columns
	 * @param values
	 * @return list of objects of type T
	 */
	protected List<T> listSelect(String[] columns, String[] values) {
		// Defaults to ascending order by the id column.
		return listSelect(columns, values, getIdColumn(), true);
	}
	
	/**
	 * builds an object of type T from the current row of the result set
	 * 
	 * @param resultSet
	 * @return the object
	 */
	protected abstract T getEntityFromResultSet(ResultSet resultSet);
	
	
	/**
	 * Single-column convenience form. uniqueSelect, count, max, sum and delete have the same form.
	 */
	protected List<T> listSelect(String column, String value) {
		return listSelect(new String[]{column}, new String[]{value});
	}
	
	/**
	 * A failed query is logged and answers null, so an empty list means no matches.
	 */
	protected List<T> listSelect(String[] columns, String[] values, String sortValue, boolean ascendingSort) {
		List<T> list = new ArrayList<T>();
		PreparedStatement preparedStatement = null;
		try {
			preparedStatement = DatabaseQueryHelpers.createSelectStatement(getDatabaseConnectionManager(), DatabaseQueryHelpers.constructQuery("select * from "+getTableName(), columns, sortValue, ascendingSort),values, "listSelect by "+Utils.stringArrayToString(columns));
			ResultSet rs = preparedStatement.executeQuery();
			while (rs.next())
				list.add(getEntityFromResultSet(rs));
		} catch (Exception e) {
			// a failed query answers null, not a list
			Utils.log(this.getClass().getName(), " executing 'listSelect' on table '"+getTableName()+"' got an exception: "+e.getClass().getName());
			list = null;
		}
		getDatabaseConnectionManager().closeConnection(preparedStatement);
		return list;
	}
	
	/**
	 * returns a list of an specific field of table which fulfills the where condition , which is given with columns and values arrays
	 * 
	 * @param field
	 * @param columns
	 * @param values
	 * @return the list of values
	 */
	protected List<String> listFieldSelect(String field, String[] columns, String[] values, boolean ascendingSort) {
		List<String> list = new ArrayList<String>();
		PreparedStatement preparedStatement = null;
		try {
			// Distinct values of one field, sorted by that same field.
			preparedStatement = DatabaseQueryHelpers.createSelectStatement(getDatabaseConnectionManager(), DatabaseQueryHelpers.constructQuery("select distinct "+field+" from "+getTableName(), columns, field, ascendingSort),values, "listFieldSelect by "+Utils.stringArrayToString(columns));
			ResultSet rs = preparedStatement.executeQuery();
			while (rs.next())
				list.add(rs.getString(1));
		} catch (Exception e) {
			Utils.log(this.getClass().getName(), " executing 'listFieldSelect' on table '"+getTableName()+"' got an exception: "+e.getClass().getName());
			list = null;
		}
		getDatabaseConnectionManager().closeConnection(preparedStatement);
		return list;
	}

	
	/** 
	 * returns a unique object of type T whose querried column values are equal to the given values
	 * 
	 * @param columns
	 * @param values
	 * @return the object or null
	 */
	protected T uniqueSelect(String[] columns, String[] values) {
		PreparedStatement preparedStatement = null;
		T object = null;
		try {
			preparedStatement = DatabaseQueryHelpers.createSelectStatement(getDatabaseConnectionManager(), DatabaseQueryHelpers.constructQuery("select * from "+getTableName(), columns, getIdColumn(), true),values, "uniqueSelect by "+Utils.stringArrayToString(columns));
			ResultSet rs = preparedStatement.executeQuery();
			// Yields null for zero rows and also for more than one. Reading stops at the second
			// row, so at most two entities are built.
			while (rs.next()) {
				if (object == null) 
					object = getEntityFromResultSet(rs);
				else { 
					object = null; 
					break;
				}
			} 
		} catch (Exception e) {
			Utils.log(this.getClass().getName(), " executing 'uniqueSelect' on table '"+getTableName()+"' got an exception: "+e.getClass().getName());
		}
		getDatabaseConnectionManager().closeConnection(preparedStatement);
		return object;
	}
	
	protected T uniqueSelect(String column, String value) {
		return uniqueSelect(new String[]{column}, new String[]{value});
	}

	/**
	 * returns a unique field whose querried column values are equal to the given values from a table in dabase
	 * 
	 * @param field
	 * @param columns
	 * @param values
	 * @return String the obtained field or null
	 */
	protected String uniqueFieldSelect(String field, String[] columns, String[] values) {
		PreparedStatement preparedStatement = null;
		String returnItem = null;
		try {
			preparedStatement = DatabaseQueryHelpers.createSelectStatement(getDatabaseConnectionManager(), DatabaseQueryHelpers.constructQuery("select "+field+" from "+getTableName(), columns, getIdColumn(), true), values, "uniqueFieldSelect by "+Utils.stringArrayToString(columns));
			ResultSet rs = preparedStatement.executeQuery();
			// Same uniqueness rule as uniqueSelect, applied to a single column.
			while (rs.next()) {
				if (returnItem == null) 
					returnItem = rs.getString(1);
				else { 
					returnItem = null; 
					break;
				}
			} 
		} catch (Exception e) {
			Utils.log(this.getClass().getName(), " executing 'uniqueFieldSelect' on table '"+getTableName()+"' got an exception: "+e.getClass().getName());
		}
		getDatabaseConnectionManager().closeConnection(preparedStatement);
		return returnItem;
	}
	

	/**
	 * returns a list of objects of type T sorted by sortColumn from a table in dabase 
	 * 
	 * @param sortColumn
	 * @param ascendingSort
	 * @return List<T> the list
	 */
	public List<T> selectAll(String sortColumn, boolean ascendingSort) {
		return listSelect(null, null, sortColumn, ascendingSort);
	}

	/**
	 * returns a list of objects of type T sorted by ID from a table in dabase
	 * 
	 * @return List<T> the list
	 */
	public List<T> selectAll() {
		return selectAll(getIdColumn(), true);
	}

	
	/**
	 * returns a obj with this id from a table in dabase
	 * 
	 * @param id
	 * @return T the selected object
	 */
	public T selectById(Long id){
		// id must not be null. toString runs before any guarded block, so a null id throws to the
		// caller.
		return uniqueSelect(getIdColumn(), id.toString());
	}
	

	/**
	 * returns the count of rows which fulfill the where condition, which is given with columns and values arrays
	 * 
	 * @param columns
	 * @param values
	 * @return the count, or -1 on failure
	 */
	protected int count(String[] columns, String[] values) {
		PreparedStatement preparedStatement = null;
		// -1 marks failure, since a successful count is never negative.
		int count = -1;
		try {
			preparedStatement = DatabaseQueryHelpers.createSelectStatement(getDatabaseConnectionManager(), DatabaseQueryHelpers.constructQuery("select count(*) from "+getTableName(), columns, null, true),values, "count by "+Utils.stringArrayToString(columns));
			ResultSet rs = preparedStatement.executeQuery();
			if (rs.next())
				count = rs.getInt(1);
		} catch (Exception e) {}
		getDatabaseConnectionManager().closeConnection(preparedStatement);
		return count;
	}

	
	/**
	 * returns the count of rows whose column value is equal to the given value
	 * 
	 * @param column
	 * @param value
	 * @return the count, or -1 on failure
	 */
	protected int count(String column, String value) {
		return count(new String[]{column}, new String[]{value});
	}

	
	/**
	 * returns the count of all rows of the table
	 * 
	 * @return the count, or -1 on failure
	 */
	public int countAll() {
		// An empty column array with null values stands for no condition.
		return count(new String[]{}, null);
	}

	/**
	 * returns a max of selector field from a table in dabase which fulfills the where condition, which is given with columns and values arrays
	 * 
	 * @param selector
	 * @param columns
	 * @param values
	 * @return int the maximum of these values
	 */
	protected int max(String selector, String[] columns, String[] values) {
		PreparedStatement preparedStatement = null;
		// max over no matching rows is SQL NULL, which getInt reads as 0. So 0 can mean no rows,
		// and -1 only means failure.
		int returnItem = -1;
		try {
			preparedStatement = DatabaseQueryHelpers.createSelectStatement(getDatabaseConnectionManager(), DatabaseQueryHelpers.constructQuery("select max("+selector+") from "+getTableName(), columns, null, true),values, "max by "+Utils.stringArrayToString(columns));
			ResultSet rs = preparedStatement.executeQuery();
			if (rs.next()) 
				returnItem = rs.getInt(1);
		} catch (Exception e) {}
		getDatabaseConnectionManager().closeConnection(preparedStatement);
		return returnItem;
	}

	/**
	 * returns a max of maxValue field from a table in dabase whose column value is equal to the given value
	 * 
	 * @param maxValue
	 * @param column
	 * @param value
	 * @return int the maximum of these values
	 */
	protected int max(String maxValue, String column, String value) {
		return max(maxValue, new String[]{column}, new String[]{value});
	}
	
	/**
	 * returns a max of maxValue field over all rows of the table
	 * 
	 * @param maxValue
	 * @return int the maximum of these values
	 */
	public int maxAll(String maxValue) {
		return max(maxValue, new String[]{}, null);
	}

	/**
	 * returns a sum of sumValue field from a table in dabase which fulfills the where condition, which is given with columns and values arrays
	 * 
	 * @param sumValue
	 * @param columns
	 * @param values
	 * @return int the summation of these values
	 */
	protected int sum(String sumValue, String[] columns, String[] values) {
		PreparedStatement preparedStatement = null;
		// sum behaves the same way: no matching rows give 0, not -1.
		int returnItem = -1;
		try {
			preparedStatement = DatabaseQueryHelpers.createSelectStatement(getDatabaseConnectionManager(), DatabaseQueryHelpers.constructQuery("select sum("+sumValue+") from "+getTableName(), columns, null, true),values, "sum by "+Utils.stringArrayToString(columns));
			ResultSet rs = preparedStatement.executeQuery();
			if (rs.next()) 
				returnItem = rs.getInt(1);
		} catch (Exception e){}
		getDatabaseConnectionManager().closeConnection(preparedStatement);
		return returnItem;
	}

	/**
	 * returns a sum of sumValue field from a table in dabase whose column value is equal to the given value
	 * 
	 * @param sumValue
	 * @param column
	 * @param value
	 * @return int the summation of these values
	 */
	protected int sum(String sumValue, String column, String value) {
		return sum(sumValue, new String[]{column}, new String[]{value});
	}
	
	/**
	 * returns a sum of sumValue field over all rows of the table
	 * 
	 * @param sumValue
	 * @return int the summation of these values
	 */
	public int sumAll(String sumValue) {
		return sum(sumValue, new String[]{}, null);
	}
	
	/**
	 * deletes all rows that fulfill this condition
	 * 
	 * @param columns
	 * @param values
	 */
	protected void delete(String[] columns, String[] values) {
		PreparedStatement preparedStatement = null;
		try {
			preparedStatement = getDatabaseConnectionManager().createPreparedStatement(DatabaseQueryHelpers.constructQuery("delete from "+getTableName(), columns, null, true), false);
			int i = 0;
			// values may be null, as deleteAll passes, and then nothing is bound. Placeholders are
			// 1-based, hence i+1.
			while (values!= null && i < values.length) {
				preparedStatement.setString(i+1, values[i]);
				i++;
			}
			preparedStatement.executeUpdate();
		} catch (Exception e) {
			Utils.log(this.getClass().getName(), " execute 'delete' from table '"+getTableName()+"' got an exception: "+e.getClass().getName());
		}
		getDatabaseConnectionManager().closeConnection(preparedStatement);
	}

	
	/**
	 * deletes all rows that fulfill this condition
	 * 
	 * @param column
	 * @param value
	 */
	protected void delete(String column, String value) {
		delete(new String[]{column}, new String[]{value});
	}
	
	/**
	 * deletes all rows of the table
	 */
	public void deleteAll() {
		delete(new String[]{}, null);
	}
	
	/**
	 * deletes the row that have this id
	 * 
	 * @param id
	 */
	public void deleteById(Long id){
		delete(getIdColumn(), ""+id);
	}

	/**
	 * returns a page of objects of type T whose querried column values are equal to the given values
	 * 
	 * @param columns
	 * @param values
	 * @param offset
	 * @param pageSize
	 * @return limited number of obj
	 */
	protected List<T> limitedSelect(String[] columns, String[] values, int offset, int pageSize) {
		return limitedSelect(columns, values, getIdColumn(), true, offset, pageSize);
	}
	
	protected List<T> limitedSelect(String[] columns, String[] values, String order, boolean ascendingSort, int offset, int pageSize) {
		List<T> list = new ArrayList<T>();
		PreparedStatement preparedStatement = null;
		try {
			// MySQL LIMIT form, offset first and then the row count. For example, offset 20 and
			// pageSize 10 return rows 21 to 30 in the given order. Both are ints appended to the
			// SQL, not bound.
			preparedStatement = DatabaseQueryHelpers.createSelectStatement(getDatabaseConnectionManager(), DatabaseQueryHelpers.constructQuery("select * from "+getTableName(), columns, order, ascendingSort)+" LIMIT "+offset+","+pageSize, values, "limitedSelect by "+Utils.stringArrayToString(columns));
			ResultSet rs = preparedStatement.executeQuery();
			while (rs.next())
				list.add(getEntityFromResultSet(rs));
		} catch (Exception e) {
			Utils.log(this.getClass().getName(), " executing 'limitedSelect' on table '"+getTableName()+"' got an exception: "+e.getClass().getName());
			list = null;
		}
		getDatabaseConnectionManager().closeConnection(preparedStatement);
		return list;
	}
}
