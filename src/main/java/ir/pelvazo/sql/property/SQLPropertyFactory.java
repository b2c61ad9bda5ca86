/*
 * Maps a column type to the property subclass that holds it, grouping SQL types by Java value.
 * Integer types up to MEDIUMINT share one class, BIGINT gets the long one, date and time types
 * share one, and decimal and text types each share one.
 */
package ir.pelvazo.sql.property;

import ir.pelvazo.sql.property.impl.SQLPropertyDate;
import ir.pelvazo.sql.property.impl.SQLPropertyDouble;
import ir.pelvazo.sql.property.impl.SQLPropertyInt;
import ir.pelvazo.sql.property.impl.SQLPropertyLong;
import ir.pelvazo.sql.property.impl.SQLPropertyString;

public class SQLPropertyFactory {
	
	public static SQLProperty<?> create(SQLPropertyType type, String name) {
		SQLProperty<?> newInstance;
		switch (type) {
		case INT:
		case INTEGER:
		case MEDIUMINT:
		case SMALLINT:
		case TINYINT:
			newInstance = new SQLPropertyInt(name);
			break;
			
		case DATE:
		case DATETIME:
		case TIME:
		case TIMESTAMP:
		case YEAR:
			newInstance = new SQLPropertyDate(name);
			break;
			
		case BIGINT:
			newInstance = new SQLPropertyLong(name);
			break;
			
		case DECIMAL:
		case DOUBLE:
		case FLOAT:
		case NUMERIC:
		case REAL:
			newInstance = new SQLPropertyDouble(name);
			break;
			
		case LONGTEXT:
		case MEDIUMTEXT:
		case TEXT:
		case TINYTEXT:
		case VARCHAR:
			newInstance = new SQLPropertyString(name);
			break;
			
		// Types with no case, such as BLOB, CHAR or ENUM, yield null rather than an exception.
		default:
			newInstance = null;
			break;
		}
		
		return newInstance;
	}

	/**
	 * Parses the name first, so an unknown name fails with InvalidPropertyTypeNameException while
	 * a known but unmapped one returns null.
	 */
	public static SQLProperty<?> create(String typeString, String name) throws InvalidPropertyTypeNameException {
		return create(SQLPropertyType.fromString(typeString), name);
	}
}
