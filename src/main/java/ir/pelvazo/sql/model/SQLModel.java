/*
 * SQLModel describes one database table (its name, its named and typed columns, and a primary-key
 * name) and runs SQL against that table through a DatabaseConnectionManager. Each column is stored
 * as name → (index, type), with indexes taken from a counter that rises with every add, so sorting
 * by index restores the order in which columns were added. That order fixes the column order of
 * the insert and update queries and the order in which a row's values are copied into an
 * SQLObject. The query methods build their SQL with DatabaseQueryHelpers.constructQuery, bind the
 * values, run the statement and pass it to closeConnection. They report failure through -1, null
 * or false instead of throwing.
 */
package ir.pelvazo.sql.model;

import ir.pelvazo.db.DatabaseConnectionManager;
import ir.pelvazo.db.DatabaseQueryHelpers;
import ir.pelvazo.sql.RealEntry;
import ir.pelvazo.sql.object.SQLObject;
import ir.pelvazo.sql.property.InvalidPropertyTypeNameException;
import ir.pelvazo.sql.property.SQLPropertyType;
import ir.pelvazo.util.Utils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SQLModel
{
	private DatabaseConnectionManager databaseConnectionManager;
	/**
	 * Index handed to the next addProperty call. It starts at 0 and only ever increases, so
	 * indexes within one model are unique and follow the order in which columns were added.
	 */
	private Integer availableIndex;
	/**
	 * Set to "id" by the table constructor. setAsPrimaryKey does not check this name, so it may
	 * name a column that is not in properties.
	 */
	private String primaryKeyName;
	/**
	 * Maps column name to (index, type). The index, not the map's own order, is what every ordered
	 * listing sorts by.
	 */
	private HashMap<String, RealEntry<Integer, SQLPropertyType>> properties;
	private String tableName;

	/**
	 * The copy gets its own map, but the map holds the same RealEntry objects and the same
	 * connection manager as the original. Copying availableIndex means columns added to the copy
	 * keep numbering after the original's.
	 */
	public SQLModel(SQLModel original)
	{
		databaseConnectionManager = original.getDatabaseConnectionManager();
		availableIndex = new Integer(original.availableIndex);
		primaryKeyName = original.primaryKeyName;
		properties = new HashMap<>(original.properties);
		tableName = original.tableName;
	}

	public SQLModel(DatabaseConnectionManager databaseConnectionManager, String tableName)
	{
		this.databaseConnectionManager = databaseConnectionManager;
		this.availableIndex = 0;
		this.primaryKeyName = "id";
		this.properties = new HashMap<>();
		this.tableName = tableName;
	}

	public DatabaseConnectionManager getDatabaseConnectionManager()
	{
		return databaseConnectionManager;
	}

	/**
	 * Builds a model from the rows of "describe <table>", reading the Field, Type and Key columns.
	 * Columns are added in result order. The last row whose Key is PRI becomes the primary key,
	 * and if there is none the key name is null. A repeated field throws
	 * ExistingPropertyException, and an unknown type name throws from SQLPropertyType.fromString.
	 */
	public static SQLModel parseFromDatabase(DatabaseConnectionManager dbManager, String tableName)
			throws ExistingPropertyException, InvalidPropertyTypeNameException, SQLException
	{
		// The table name is put into the statement text rather than bound, so it must already be a
		// valid identifier.
		PreparedStatement describePS = dbManager.createPreparedStatement("describe " + tableName, false);
		try
		{
			ResultSet describeRS = describePS.executeQuery();
			List<RealEntry<String, SQLPropertyType>> fieldListWithoutKey = new ArrayList<>();
			String primaryKeyName = null;
			while (describeRS.next())
			{
				String fieldName = describeRS.getString("Field");
				fieldListWithoutKey.add(new RealEntry<String, SQLPropertyType>(fieldName, SQLPropertyType.fromString(describeRS.getString("Type"))));
				if (describeRS.getString("Key").trim().equals("PRI".trim()))
					primaryKeyName = fieldName;
			}
			// The model is created only after every describe row has been read, so a type error
			// leaves no partly built model behind.
			SQLModel sqlModel = new SQLModel(dbManager, tableName);
			for (RealEntry<String, SQLPropertyType> entry : fieldListWithoutKey)
				sqlModel.addProperty(entry.getKey(), entry.getValue());
			sqlModel.setAsPrimaryKey(primaryKeyName);
			return sqlModel;
		}
		finally
		{
			// The describe statement is closed on every path, including when parsing throws.
			dbManager.closeConnection(describePS);
		}
	}

	/**
	 * If the name already exists, addProperty throws before the primary key is changed.
	 */
	public RealEntry<Integer, SQLPropertyType> addPrimaryKey(String name, SQLPropertyType type) throws ExistingPropertyException
	{
		RealEntry<Integer, SQLPropertyType> entry = addProperty(name, type);
		setAsPrimaryKey(name);
		return entry;
	}

	/**
	 * Indexes follow the map's iteration order. If a duplicate throws partway through, the columns
	 * added before it stay in the model.
	 */
	public SQLModel addProperties(Map<String, SQLPropertyType> properties) throws ExistingPropertyException
	{
		for (Map.Entry<String, SQLPropertyType> property : properties.entrySet())
			addProperty(property.getKey(), property.getValue());
		return this;
	}

	/**
	 * Names and types are paired by position, and each name needs a type at the same position.
	 */
	public SQLModel addProperties(String[] names, SQLPropertyType[] types) throws ExistingPropertyException
	{
		for (int i = 0; i < names.length; i++)
			addProperty(names[i], types[i]);
		return this;
	}

	/**
	 * A duplicate name throws and leaves the counter unchanged. Otherwise the first added column
	 * gets index 0, the second gets 1, and so on.
	 */
	public RealEntry<Integer, SQLPropertyType> addProperty(String name, SQLPropertyType type) throws ExistingPropertyException
	{
		if (properties.get(name) != null)
			throw new ExistingPropertyException();
		RealEntry<Integer, SQLPropertyType> entry = new RealEntry<Integer, SQLPropertyType>(availableIndex++, type);
		properties.put(name, entry);
		return entry;
	}

	public int count(String selectBy, String selectValue)
	{
		return count(new String[]{selectBy}, new String[]{selectValue});
	}

	/**
	 * Any exception is swallowed and the method answers -1. The criteria values are bound by
	 * createSelectStatement, and the null orderBy leaves the query unordered.
	 */
	public int count(String[] selectBy, String[] selectValue)
	{
		PreparedStatement ps = null;
		int result = -1;
		try
		{
			ps = DatabaseQueryHelpers.createSelectStatement(getDatabaseConnectionManager(),
					DatabaseQueryHelpers.constructQuery("select " + "count(*)" + " from " + getTableName(), selectBy, null, true), selectValue,
					"count by " + Utils.stringArrayToString(selectBy));
			ResultSet rs = ps.executeQuery();
			if (rs.next())
				result = rs.getInt(1);
		}
		catch (Exception e)
		{
			// do nothing
		}
		// Runs even when building the statement failed and ps is still null.
		getDatabaseConnectionManager().closeConnection(ps);
		return result;
	}

	public int countAll()
	{
		// No criteria names and no values, so every row is counted.
		return count(new String[0], null);
	}

	/**
	 * Copies every column, in index order, from the row the caller has already moved the cursor
	 * to.
	 */
	public SQLObject<SQLModel> createEntityFromResultSet(ResultSet rs) throws SQLException
	{
		SQLObject<SQLModel> entity = new SQLObject<SQLModel>(this);
		for (SQLModelEntry property : getProperties())
			entity.setPropertyValueFromResultSet(property.getKey(), rs);
		return entity;
	}

	/**
	 * Emits one placeholder for each comma-separated piece of getInsertFields. For example,
	 * "(name,age)" splits into 2 pieces and gives "?,?".
	 */
	public String createQuestionsForInsert()
	{
		StringBuilder result = new StringBuilder("?");
		int maxI = getInsertFields().split(",").length;
		for (int i = 1; i < maxI; i++)
			result.append(",?");
		return result.toString();
	}

	public void delete(String byName, String byValue)
	{
		delete(new String[]{byName}, new String[]{byValue});
	}

	/**
	 * With no criteria names the query deletes every row. Values are bound as strings in the order
	 * of byNames, and errors are logged rather than thrown.
	 */
	public void delete(String[] byNames, String[] byValues)
	{
		PreparedStatement ps = null;
		try
		{
			ps = getDatabaseConnectionManager().createPreparedStatement(DatabaseQueryHelpers.constructQuery("delete from " + getTableName(), byNames, null, true), false);
			// JDBC parameter indexes start at 1
			for (int i = 0; byValues != null && i < byValues.length; i++)
				ps.setString(i + 1, byValues[i]);
			ps.executeUpdate();
		}
		catch (Exception e)
		{
			Utils.log(this.getClass().getName(), " execute 'delete' from table '" + this.getTableName() + "' got an exception: " + e.getClass().getName());
		}
		getDatabaseConnectionManager().closeConnection(ps);
	}

	public void deleteAll()
	{
		delete(new String[0], null);
	}

	/**
	 * The id is turned into text by concatenation, so a null id is sent as the string "null".
	 */
	public void deleteById(Long id)
	{
		delete(getPrimaryKeyName(), "" + id);
	}

	/**
	 * Appends each name followed by a comma, then drops the last character. For example, name and
	 * age give "(name,age)".
	 */
	public String getInsertFields()
	{
		String result = "(";
		for (String insertProperty : getInsertProperties())
			result += insertProperty + ",";
		result = result.substring(0, result.length() - 1);
		return result + ")";
	}

	/**
	 * Lists every column name in index order, then removes the primary-key name. List.remove drops
	 * only the first match and does nothing if the key is not a column.
	 */
	public List<String> getInsertProperties()
	{
		Set<Map.Entry<String, RealEntry<Integer, SQLPropertyType>>> rawEntries = properties.entrySet();
		List<SQLModelEntry> entries = new ArrayList<>();
		for (Map.Entry<String, RealEntry<Integer, SQLPropertyType>> rawEntry : rawEntries)
			entries.add(new SQLModelEntry(rawEntry));
		Collections.sort(entries);
		List<String> result = new ArrayList<>();
		for (SQLModelEntry entry : entries)
			result.add(entry.getKey());
		result.remove(getPrimaryKeyName());
		return result;
	}

	/**
	 * With id(0), name(1) and age(2) on table users and id as the key, this gives "insert into
	 * users (name,age) values (?,?)".
	 */
	public String getInsertQuery()
	{
		return "insert into " + getTableName() + " " + getInsertFields() + " values (" + createQuestionsForInsert() + ")";
	}

	/**
	 * Returns null when the primary-key name is not a column.
	 */
	public RealEntry<Integer, SQLPropertyType> getPrimaryKeyEntry()
	{
		return properties.get(getPrimaryKeyName());
	}


	public String getPrimaryKeyName()
	{
		return primaryKeyName;
	}

	public List<SQLModelEntry> getProperties()
	{
		List<SQLModelEntry> result = new ArrayList<>();
		Set<Map.Entry<String, RealEntry<Integer, SQLPropertyType>>> rawEntries = properties.entrySet();
		for (Map.Entry<String, RealEntry<Integer, SQLPropertyType>> rawEntry : rawEntries)
			result.add(new SQLModelEntry(rawEntry));
		Collections.sort(result);
		return result;
	}

	public SQLPropertyType getProperty(String field)
	{
		// An unknown field makes properties.get return null, so this throws NullPointerException.
		// The same holds for getPropertyIndex.
		return properties.get(field).getValue();
	}

	public Integer getPropertyIndex(String field)
	{
		return properties.get(field).getKey();
	}

	public String getTableName()
	{
		return tableName;
	}

	public String getUpdateCriteriaProperty()
	{
		return getPrimaryKeyName();
	}

	/**
	 * getInsertProperties has already removed the primary key, so this remove changes the list
	 * only if getUpdateCriteriaProperty returns some other name.
	 */
	public List<String> getUpdateProperties()
	{
		List<String> updateProperties = getInsertProperties();
		updateProperties.remove(getUpdateCriteriaProperty());
		return updateProperties;
	}

	/**
	 * Continuing the insert example, this gives "Update users set name=? , age=?  Where id = ?".
	 * Parameters are bound as the update columns in index order, then the key last.
	 */
	public String getUpdateQuery()
	{
		String query = "Update " + getTableName() + " set ";
		boolean first = true;
		for (String s : getUpdateProperties())
		{
			query += (first ? "" : ", ") + s + "=? ";
			first = false;
		}
		return query + " Where " + getUpdateCriteriaProperty() + " = ?";
	}

	/**
	 * An update that affects zero rows is treated as an error. The method returns the first
	 * generated key, or -1 when there is none or anything fails, and the stack trace is printed as
	 * well as logged.
	 */
	public long insert(SQLObject<?> object)
	{
		long lastInsertedId = -1;
		PreparedStatement insertUserPS = null;
		try
		{
			insertUserPS = object.getInsertStatement();
			if (insertUserPS.executeUpdate() == 0)
				throw new Exception(getTableName() + " Insert Error.");

			ResultSet generatedKeys = insertUserPS.getGeneratedKeys();
			if (generatedKeys.next())
				lastInsertedId = generatedKeys.getLong(1);

		}
		catch (Exception e)
		{
			Utils.log(this.getClass().getName(), " executing 'insert' into table '" + this.getTableName() + "' got an exception: " + e.getClass().getName());
			e.printStackTrace();
		}
		getDatabaseConnectionManager().closeConnection(insertUserPS);
		return lastInsertedId;
	}

	public boolean isPrimaryKey(Integer index)
	{
		// Throws NullPointerException when the primary-key name is not a column, because
		// getPrimaryKeyEntry then returns null.
		return index.equals(getPrimaryKeyEntry().getKey());
	}

	public boolean isPrimaryKey(String fieldName)
	{
		return fieldName.equals(getPrimaryKeyName());
	}

	public List<SQLObject<?>> limitedSelect(String[] selectBy, String[] selectValue, int offset, int count)
	{
		// Defaults to ascending primary-key order, so successive pages come back in a stable
		// order.
		return limitedSelect(selectBy, selectValue, getPrimaryKeyName(), true, offset, count);
	}

	public List<SQLObject<?>> limitedSelect(String[] selectBy, String[] selectValue, String orderBy, boolean ascendingOrder, int offset, int count)
	{
		List<SQLObject<?>> result = new ArrayList<>();
		PreparedStatement ps = null;
		try
		{
			// MySQL-style "LIMIT offset,count": skips offset rows, then returns at most count
			// rows. An error yields null.
			ps = DatabaseQueryHelpers.createSelectStatement(getDatabaseConnectionManager(),
					DatabaseQueryHelpers.constructQuery("select * from " + getTableName(), selectBy, orderBy, ascendingOrder) + " LIMIT " + offset + "," + count,
					selectValue, "limitedSelect by " + Utils.stringArrayToString(selectBy));
			ResultSet rs = ps.executeQuery();
			while (rs.next())
				result.add(createEntityFromResultSet(rs));
		}
		catch (Exception e)
		{
			// a failed query answers null, not a list
			Utils.log(this.getClass().getName(), " executing 'limitedSelect' on table '" + this.getTableName() + "' got an exception: " + e.getClass().getName());
			result = null;
		}
		getDatabaseConnectionManager().closeConnection(ps);
		return result;
	}

	/**
	 * Returns the distinct values of one column as strings, sorted by that column. The field name
	 * is put into the SQL text rather than bound, and a failed query answers null.
	 */
	public List<String> listFieldSelect(String field, String[] selectBy, String[] selectValue, boolean ascendingOrder)
	{
		List<String> result = new ArrayList<>();
		PreparedStatement ps = null;
		try
		{
			ps = DatabaseQueryHelpers.createSelectStatement(getDatabaseConnectionManager(),
					DatabaseQueryHelpers.constructQuery("select distinct " + field + " from " + getTableName(), selectBy, field, ascendingOrder), selectValue,
					"listFieldSelect by " + Utils.stringArrayToString(selectBy));
			ResultSet rs = ps.executeQuery();
			while (rs.next())
				result.add(rs.getString(1));
		}
		catch (Exception e)
		{
			// a failed query answers null, not a list
			Utils.log(this.getClass().getName(), " executing 'listFieldSelect' on table '" + this.getTableName() + "' got an exception: " + e.getClass().getName());
			result = null;
		}
		getDatabaseConnectionManager().closeConnection(ps);
		return result;
	}

	public List<SQLObject<?>> listSelect(String selectBy, String selectValue)
	{
		return listSelect(new String[]{selectBy}, new String[]{selectValue});
	}

	public List<SQLObject<?>> listSelect(String[] selectBy, String[] selectValue)
	{
		return listSelect(selectBy, selectValue, getPrimaryKeyName(), true);
	}

	/**
	 * Null selectBy and selectValue mean no criteria, which is how selectAll reads the whole
	 * table. Each row becomes an SQLObject through createEntityFromResultSet.
	 */
	public List<SQLObject<?>> listSelect(String[] selectBy, String[] selectValue, String orderBy, boolean ascendingOrder)
	{
		List<SQLObject<?>> result = new ArrayList<>();
		PreparedStatement ps = null;
		try
		{
			ps = DatabaseQueryHelpers.createSelectStatement(getDatabaseConnectionManager(),
					DatabaseQueryHelpers.constructQuery("select * from " + getTableName(), selectBy, orderBy, ascendingOrder), selectValue,
					"listSelect by " + Utils.stringArrayToString(selectBy));
			ResultSet rs = ps.executeQuery();
			while (rs.next())
				result.add(createEntityFromResultSet(rs));
		}
		catch (Exception e)
		{
			// a failed query answers null, not a list
			Utils.log(this.getClass().getName(), " executing 'listSelect' on table '" + this.getTableName() + "' got an exception: " + e.getClass().getName());
			result = null;
		}
		getDatabaseConnectionManager().closeConnection(ps);
		return result;
	}

	public int max(String field, String selectBy, String selectValue)
	{
		return max(field, new String[]{selectBy}, new String[]{selectValue});
	}

	/**
	 * Answers -1 on failure. When no row matches, MAX is SQL NULL, which JDBC getInt reads as 0.
	 */
	public int max(String field, String[] selectBy, String[] selectValue)
	{
		PreparedStatement ps = null;
		int result = -1;
		try
		{
			ps = DatabaseQueryHelpers.createSelectStatement(getDatabaseConnectionManager(),
					DatabaseQueryHelpers.constructQuery("select " + "max(" + field + ")" + " from " + getTableName(), selectBy, null, true), selectValue,
					"max by " + Utils.stringArrayToString(selectBy));
			ResultSet rs = ps.executeQuery();
			if (rs.next())
				result = rs.getInt(1);
		}
		catch (Exception e)
		{
			// do nothing
		}
		getDatabaseConnectionManager().closeConnection(ps);
		return result;
	}

	public int maxAll(String field)
	{
		// Empty criteria take the maximum over the whole table.
		return max(field, new String[0], null);
	}

	public List<SQLObject<?>> selectAll()
	{
		return selectAll(getPrimaryKeyName(), true);
	}

	public List<SQLObject<?>> selectAll(String orderBy, boolean ascendingOrder)
	{
		return listSelect(null, null, orderBy, ascendingOrder);
	}

	public SQLObject<?> selectById(Long id)
	{
		// A null id throws NullPointerException here, before any query runs.
		return uniqueSelect(getPrimaryKeyName(), id.toString());
	}

	/**
	 * Records the name even when it is not a column. It returns that column's entry, or null when
	 * there is none.
	 */
	public RealEntry<Integer, SQLPropertyType> setAsPrimaryKey(String fieldName)
	{
		RealEntry<Integer, SQLPropertyType> result = properties.get(fieldName);
		primaryKeyName = fieldName;
		return result;
	}

	public int sum(String field, String selectBy, String selectValue)
	{
		return sum(field, new String[]{selectBy}, new String[]{selectValue});
	}

	/**
	 * Answers -1 on failure. When no row matches, SUM is SQL NULL and getInt reads it as 0, and a
	 * fractional sum is cut to an int by getInt.
	 */
	public int sum(String field, String[] selectBy, String[] selectValue)
	{
		PreparedStatement ps = null;
		int result = -1;
		try
		{
			ps = DatabaseQueryHelpers.createSelectStatement(getDatabaseConnectionManager(),
					DatabaseQueryHelpers.constructQuery("select " + "sum(" + field + ")" + " from " + getTableName(), selectBy, null, true), selectValue,
					"sum by " + Utils.stringArrayToString(selectBy));
			ResultSet rs = ps.executeQuery();
			if (rs.next())
				result = rs.getInt(1);
		}
		catch (Exception e)
		{
			// do nothing
		}
		getDatabaseConnectionManager().closeConnection(ps);
		return result;
	}

	public int sumAll(String field)
	{
		return sum(field, new String[0], null);
	}

	@Override
	public String toString()
	{
		// Lists columns in index order, each as "index: name(type)", and every entry, including
		// the last, is followed by ", ".
		String result = "{";
		for (SQLModelEntry entry : getProperties())
			result += entry.toString() + ", ";
		return result + "}";
	}

	/**
	 * Ordered by primary key. Returns null when no row matches, when more than one does and when
	 * the query fails (which is logged).
	 */
	public String uniqueFieldSelect(String field, String[] selectBy, String[] selectValue)
	{
		PreparedStatement ps = null;
		String result = null;
		try
		{
			ps = DatabaseQueryHelpers.createSelectStatement(getDatabaseConnectionManager(),
					DatabaseQueryHelpers.constructQuery("select " + field + " from " + getTableName(), selectBy, getPrimaryKeyName(), true), selectValue,
					"uniqueFieldSelect by " + Utils.stringArrayToString(selectBy));
			ResultSet rs = ps.executeQuery();
			while (rs.next())
			{
				// more than one row: the result is not unique
				if (result != null)
				{
					// This early return skips the close at the end of the method, so the statement
					// is closed here.
					getDatabaseConnectionManager().closeConnection(ps);
					return null;
				}
				result = rs.getString(1);
			}
		}
		catch (Exception e)
		{
			Utils.log(this.getClass().getName(), " executing 'uniqueFieldSelect' on table '" + this.getTableName() + "' got an exception: " + e.getClass().getName());
		}
		getDatabaseConnectionManager().closeConnection(ps);
		return result;
	}

	public SQLObject<?> uniqueSelect(String selectBy, String selectValue)
	{
		return uniqueSelect(new String[]{selectBy}, new String[]{selectValue});
	}

	/**
	 * Returns null for zero rows, for more than one row and for a failed query (which is logged),
	 * so null does not tell these cases apart.
	 */
	public SQLObject<?> uniqueSelect(String[] selectBy, String[] selectValue)
	{
		PreparedStatement ps = null;
		SQLObject<?> result = null;
		try
		{
			ps = DatabaseQueryHelpers.createSelectStatement(getDatabaseConnectionManager(),
					DatabaseQueryHelpers.constructQuery("select * from " + getTableName(), selectBy, getPrimaryKeyName(), true), selectValue,
					"uniqueSelect by " + Utils.stringArrayToString(selectBy));
			ResultSet rs = ps.executeQuery();
			while (rs.next())
			{
				// more than one row: the result is not unique
				if (result != null)
				{
					// This early return skips the close at the end of the method, so the statement
					// is closed here.
					getDatabaseConnectionManager().closeConnection(ps);
					return null;
				}
				result = createEntityFromResultSet(rs);
			}
		}
		catch (Exception e)
		{
			Utils.log(this.getClass().getName(), " executing 'uniqueSelect' on table '" + this.getTableName() + "' got an exception: " + e.getClass().getName());
		}
		getDatabaseConnectionManager().closeConnection(ps);
		return result;
	}

	/**
	 * Returns false when the update statement fails.
	 */
	public boolean update(SQLObject<?> object)
	{
		PreparedStatement updateSet = null;
		boolean updated = false;
		try
		{
			updateSet = object.getUpdateStatement();
			updateSet.executeUpdate();
			// Reached whenever executeUpdate returns without throwing, so an update that matches
			// no row still answers true.
			updated = true;
		}
		catch (Exception e)
		{
			Utils.log(this.getClass().getName(), " executing 'update' table '" + this.getTableName() + "' got an exception: " + e.getClass().getName());
		}
		getDatabaseConnectionManager().closeConnection(updateSet);
		return updated;
	}

	/**
	 * Pairs a column name with its (index, type) entry so lists of columns can be sorted by index.
	 * As an inner class it needs an enclosing SQLModel instance.
	 */
	public class SQLModelEntry extends RealEntry<String, RealEntry<Integer, SQLPropertyType>> implements Comparable<SQLModelEntry>
	{
		public SQLModelEntry(Map.Entry<String, RealEntry<Integer, SQLPropertyType>> entry)
		{
			this(entry.getKey(), entry.getValue());
		}

		public SQLModelEntry(String key, RealEntry<Integer, SQLPropertyType> value)
		{
			super(key, value);
		}

		@Override
		public int compareTo(SQLModelEntry o)
		{
			// Indexes are unique within one model, so sorting entries from the same model never
			// meets a tie.
			return getIndex().compareTo(o.getIndex());
		}

		public Integer getIndex()
		{
			return getValue().getKey();
		}

		@Override
		public String toString()
		{
			return getIndex() + ": " + getKey() + "(" + getValue().getValue() + ")";
		}
	}
}
