package ir.pelvazo.quran.database;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Comment.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class CommentDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Body = new Property(1, String.class, "body", false, "BODY");
    public final static Property Date = new Property(2, java.util.Date.class, "date", false, "DATE");
    public final static Property ExamId = new Property(3, Long.class, "examId", false, "EXAM_ID");
    public final static Property UserId = new Property(4, Long.class, "userId", false, "USER_ID");
}
