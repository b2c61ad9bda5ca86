package ir.pelvazo.quran.bazmoon;

import java.util.List;

/**
 * The description, participant count and related exams of one exam.
 */
public class ExamDetails {
    private String description;
    private Integer participats;
    private List<ExamMaster> relatedExams;

    public String getDescription() {
        return description;
    }

    public Integer getParticipats() {
        return participats;
    }

    public List<ExamMaster> getRelatedExams() {
        return relatedExams;
    }
}
