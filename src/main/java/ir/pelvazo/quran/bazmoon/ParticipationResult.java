package ir.pelvazo.quran.bazmoon;

/**
 * The reply to a participation in an exam.
 */
public class ParticipationResult {
    private Double percentage;
    private Integer rank;

    public Double getPercentage() {
        return percentage;
    }

    public Integer getRank() {
        return rank;
    }
}
