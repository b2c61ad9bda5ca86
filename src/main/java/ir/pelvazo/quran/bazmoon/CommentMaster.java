/*
 * One comment as the exam service returns it: who wrote it, the score given and its text. There
 * are getters only.
 */
package ir.pelvazo.quran.bazmoon;

/**
 * A user's comment on an exam.
 */
public class CommentMaster {
    private String user;
    private Integer score;
    private String description;

    public String getUser() {
        return user;
    }

    public Integer getScore() {
        return score;
    }

    public String getDescription() {
        return description;
    }
}
