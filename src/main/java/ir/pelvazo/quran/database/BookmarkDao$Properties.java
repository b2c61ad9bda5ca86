package ir.pelvazo.quran.database;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Bookmark.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class BookmarkDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property ExamId = new Property(1, Long.class, "examId", false, "EXAM_ID");
}
