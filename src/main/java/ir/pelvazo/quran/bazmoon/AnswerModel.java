package ir.pelvazo.quran.bazmoon;

/**
 * The answer to one question: context is the 1-based number of the chosen option.
 */
public class AnswerModel {
    private Long questionId;
    private String context;

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
