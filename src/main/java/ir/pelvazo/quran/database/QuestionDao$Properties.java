package ir.pelvazo.quran.database;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Question.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class QuestionDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property AvatarName = new Property(1, String.class, "avatarName", false, "AVATAR_NAME");
    public final static Property Context = new Property(2, String.class, "context", false, "CONTEXT");
    public final static Property DifficultyDegree = new Property(3, Integer.class, "difficultyDegree", false, "DIFFICULTY_DEGREE");
    public final static Property ExamId = new Property(4, Long.class, "examId", false, "EXAM_ID");
    public final static Property Guidance = new Property(5, String.class, "guidance", false, "GUIDANCE");
    public final static Property OrderNumber = new Property(6, Integer.class, "orderNumber", false, "ORDER_NUMBER");
    public final static Property Type = new Property(7, Integer.class, "type", false, "TYPE");
    public final static Property Weight = new Property(8, Integer.class, "weight", false, "WEIGHT");
}
