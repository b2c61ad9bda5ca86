package ir.pelvazo.quran.database;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Option.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class OptionDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property AvatarName = new Property(1, String.class, "avatarName", false, "AVATAR_NAME");
    public final static Property Context = new Property(2, String.class, "context", false, "CONTEXT");
    public final static Property OrderNumber = new Property(3, Integer.class, "orderNumber", false, "ORDER_NUMBER");
    public final static Property QuestionId = new Property(4, Long.class, "questionId", false, "QUESTION_ID");
}
