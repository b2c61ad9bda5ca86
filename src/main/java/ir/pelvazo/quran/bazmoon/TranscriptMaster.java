package ir.pelvazo.quran.bazmoon;

import java.util.List;

/**
 * The user's result in an exam: percentage, rank and the graded questions.
 */
public class TranscriptMaster {
    private Double percentage;
    private Integer rank;
    private List<QuestionMaster> examQuestions;

    public Double getPercentage() {
        return percentage;
    }

    public Integer getRank() {
        return rank;
    }

    public List<QuestionMaster> getExamQuestions() {
        return examQuestions;
    }
}
