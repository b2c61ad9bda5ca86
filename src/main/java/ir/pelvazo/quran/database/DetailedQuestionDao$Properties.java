package ir.pelvazo.quran.database;

import de.greenrobot.dao.Property;

/**
 * Properties of entity DetailedQuestion.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class DetailedQuestionDao$Properties {
    /**
     * Ordinals 0 to 5 must match the column order in createTable and the cursor offsets in
     * DetailedQuestionDao. Only Id carries true, and it maps to the column _id.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Question = new Property(1, String.class, "question", false, "QUESTION");
    public final static Property Answer = new Property(2, String.class, "answer", false, "ANSWER");
    public final static Property MustAnswer = new Property(3, Boolean.class, "mustAnswer", false, "MUST_ANSWER");
    public final static Property QuestionNumber = new Property(4, Integer.class, "questionNumber", false, "QUESTION_NUMBER");
    public final static Property ExamId = new Property(5, Long.class, "examId", false, "EXAM_ID");
}
