/*
 * Lists the column type names the property layer recognises and converts raw type strings into
 * these constants.
 */
package ir.pelvazo.sql.property;

public enum SQLPropertyType {
	BIGINT, BINARY, BLOB, CHAR, DATE, DATETIME, DECIMAL, DOUBLE, ENUM, FLOAT, INT, INTEGER, LONGBLOB,
	LONGTEXT, MEDIUMBLOB, MEDIUMINT, MEDIUMTEXT, NUMERIC, REAL, SMALLINT, TEXT, TIME, TIMESTAMP, TINYBLOB, TINYINT, TINYTEXT, VARBINARY, VARCHAR, YEAR;

	/**
	 * Matching ignores case and anything from the first '(' on, so "VARCHAR(255)" and
	 * "decimal(10,2)" map to VARCHAR and DECIMAL. Nothing is trimmed, so "int unsigned" or a
	 * leading space fails.
	 */
	public static SQLPropertyType fromString(String typeString) throws InvalidPropertyTypeNameException {
		// A null string throws NullPointerException here rather than the checked exception.
		String clearedTypeString = typeString.toLowerCase();
		Integer bracketIndex = clearedTypeString.indexOf('(');
		if (bracketIndex != -1)
			clearedTypeString = clearedTypeString.substring(0, bracketIndex);
		
		switch (clearedTypeString) {
		case "bigint":
			return BIGINT;
		case "binary":
			return BINARY;
		case "blob":
			return BLOB;
		case "char":
			return CHAR;
		case "date":
			return DATE;
		case "datetime":
			return DATETIME;
		case "decimal":
			return DECIMAL;
		case "double":
			return DOUBLE;
		case "enum":
			return ENUM;
		case "float":
			return FLOAT;
		case "int":
			return INT;
		case "integer":
			return INTEGER;
		case "longblob":
			return LONGBLOB;
		case "longtext":
			return LONGTEXT;
		case "mediumblob":
			return MEDIUMBLOB;
		case "mediumint":
			return MEDIUMINT;
		case "mediumtext":
			return MEDIUMTEXT;
		case "numeric":
			return NUMERIC;
		case "real":
			return REAL;
		case "smallint":
			return SMALLINT;
		case "text":
			return TEXT;
		case "time":
			return TIME;
		case "timestamp":
			return TIMESTAMP;
		case "tinyblob":
			return TINYBLOB;
		case "tinyint":
			return TINYINT;
		case "tinytext":
			return TINYTEXT;
		case "varbinary":
			return VARBINARY;
		case "varchar":
			return VARCHAR;
		case "year":
			return YEAR;

		default:
			// The exception keeps the caller's original string, not the lowercased and cut one.
			throw new InvalidPropertyTypeNameException(typeString);
		}
	}
}
