package ir.pelvazo.quran.database;

import de.greenrobot.dao.Property;

/**
 * Properties of entity ReportCard.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class ReportCardDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
}
