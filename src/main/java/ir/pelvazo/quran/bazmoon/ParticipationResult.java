package ir.pelvazo.quran.bazmoon;

/**
 * The reply to a participation in an exam.
 */
public class ParticipationResult {
}
