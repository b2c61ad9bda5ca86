/*
 * Checked exception with no state of its own, recognised only by its type.
 */
package ir.pelvazo.sql.model;

public class ExistingPropertyException extends Exception {
	private static final long serialVersionUID = -2056714708756687709L;

}
