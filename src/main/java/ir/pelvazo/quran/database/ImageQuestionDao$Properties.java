package ir.pelvazo.quran.database;

import de.greenrobot.dao.Property;

/**
 * Properties of entity ImageQuestion.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class ImageQuestionDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Question = new Property(1, String.class, "question", false, "QUESTION");
    public final static Property QuestionNumber = new Property(2, Integer.class, "questionNumber", false, "QUESTION_NUMBER");
    public final static Property Answer = new Property(3, Integer.class, "answer", false, "ANSWER");
    public final static Property Image1 = new Property(4, String.class, "image1", false, "IMAGE1");
    public final static Property Image2 = new Property(5, String.class, "image2", false, "IMAGE2");
    public final static Property Image3 = new Property(6, String.class, "image3", false, "IMAGE3");
    public final static Property Image4 = new Property(7, String.class, "image4", false, "IMAGE4");
    public final static Property ExamId = new Property(8, Long.class, "examId", false, "EXAM_ID");
}
