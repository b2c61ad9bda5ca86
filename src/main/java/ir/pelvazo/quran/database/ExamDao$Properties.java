package ir.pelvazo.quran.database;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Exam.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class ExamDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
    public final static Property Subjects = new Property(2, String.class, "subjects", false, "SUBJECTS");
    public final static Property AuthorName = new Property(3, String.class, "authorName", false, "AUTHOR_NAME");
    public final static Property CreationDate = new Property(4, java.util.Date.class, "creationDate", false, "CREATION_DATE");
    public final static Property LifeCycleFrom = new Property(5, java.util.Date.class, "lifeCycleFrom", false, "LIFE_CYCLE_FROM");
    public final static Property LifeCycleTo = new Property(6, java.util.Date.class, "lifeCycleTo", false, "LIFE_CYCLE_TO");
    public final static Property AvatarName = new Property(7, String.class, "avatarName", false, "AVATAR_NAME");
    public final static Property Price = new Property(8, Long.class, "price", false, "PRICE");
    public final static Property Score = new Property(9, Integer.class, "score", false, "SCORE");
    public final static Property WeightSum = new Property(10, Integer.class, "weightSum", false, "WEIGHT_SUM");
    public final static Property NumOfContributors = new Property(11, Integer.class, "numOfContributors", false, "NUM_OF_CONTRIBUTORS");
}
