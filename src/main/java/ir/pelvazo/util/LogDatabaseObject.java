/*
 * Wraps one log row as an SQLObject over a LogDatabaseModel and exposes its id, type, description,
 * creation date and requester address through typed getters and setters. Each value is read and
 * written by a fixed property name.
 */
package ir.pelvazo.util;

import ir.pelvazo.sql.object.SQLObject;
import ir.pelvazo.sql.property.impl.SQLPropertyDate;

import java.util.Date;

public class LogDatabaseObject
		extends SQLObject<LogDatabaseModel> {

	private static final long serialVersionUID = -7997909937252393438L;

	public LogDatabaseObject(final LogDatabaseModel theSQLModel) {
		super(theSQLModel);
	}

	/**
	 * Null arguments are skipped because each setter calls toString or format on its value and
	 * would throw on null; Utils.logToDatabase relies on this by passing a null id.
	 */
	public LogDatabaseObject(final LogDatabaseModel theSQLModel, final Integer logId, final String logType,
			final String description, final Date creationDate, final String requesterIp) {
		this(theSQLModel);
		if (logId != null) setLogId(logId);
		if (logType != null) setLogType(logType);
		if (description != null) setDescription(description);
		if (creationDate != null) setCreationDate(creationDate);
		if (requesterIp != null) setRequesterIp(requesterIp);
	}

	public Date getCreationDate() {
		return (Date) getPropertyValue("creationDate");
	}

	public String getDescription() {
		return (String) getPropertyValue("description");
	}

	public Integer getLogId() {
		return (Integer) getPropertyValue("logId");
	}

	public String getLogType() {
		return (String) getPropertyValue("logType");
	}

	public String getRequesterIp() {
		return (String) getPropertyValue("requesterIp");
	}

	/**
	 * Values are stored as strings, with the date first formatted by
	 * SQLPropertyDate.SIMPLE_DATE_FORMAT, and each setter casts what get on the returned property
	 * yields to the field's type.
	 */
	public Date setCreationDate(final Date creationDate) {
		return (Date) setPropertyValue("creationDate", SQLPropertyDate.SIMPLE_DATE_FORMAT.format(creationDate)).get();
	}

	public String setDescription(final String description) {
		return (String) setPropertyValue("description", description.toString()).get();
	}

	public Integer setLogId(final Integer logId) {
		return (Integer) setPropertyValue("logId", logId.toString()).get();
	}

	public String setLogType(final String logType) {
		return (String) setPropertyValue("logType", logType.toString()).get();
	}

	public String setRequesterIp(final String requesterIp) {
		return (String) setPropertyValue("requesterIp", requesterIp.toString()).get();
	}

}
