package ir.pelvazo.quran.database;

import android.support.v7.dnr;

/**
 * Properties of entity DetailedQuestion.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class DetailedQuestionDao$Properties {
    /**
     * Ordinals 0 to 5 must match the column order in createTable and the cursor offsets in
     * DetailedQuestionDao. Only Id carries true, and it maps to the column _id.
     */
    public final static dnr Id = new dnr(0, Long.class, "id", true, "_id");
    public final static dnr Question = new dnr(1, String.class, "question", false, "QUESTION");
    public final static dnr Answer = new dnr(2, String.class, "answer", false, "ANSWER");
    public final static dnr MustAnswer = new dnr(3, Boolean.class, "mustAnswer", false, "MUST_ANSWER");
    public final static dnr QuestionNumber = new dnr(4, Integer.class, "questionNumber", false, "QUESTION_NUMBER");
    public final static dnr ExamId = new dnr(5, Long.class, "examId", false, "EXAM_ID");
}
