package ir.pelvazo.quran.bazmoon;

/**
 * A user's comment on an exam.
 */
public class CommentMaster {
}
