/*
 * Checked exception carrying an unrecognised column type name exactly as given; no message is
 * passed to the superclass.
 */
package ir.pelvazo.sql.property;

public class InvalidPropertyTypeNameException extends Exception {
	private static final long serialVersionUID = 1920169992323930565L;
	private String invalidTypeName;
	
	public InvalidPropertyTypeNameException(String invalidTypeName) {
		this.invalidTypeName = invalidTypeName;
	}

	public String getInvalidTypeName() {
		return invalidTypeName;
	}

}
