/*
 * Plain holder for one row of TRUE_FALSE_QUESTION, filled and read by TrueFalseQuestionDao; every
 * field uses a wrapper type, so a NULL column stays null instead of turning into 0 or false.
 */
package ir.pelvazo.quran.database;

/**
 * Entity mapped to table "TRUE_FALSE_QUESTION".
 */
public class TrueFalseQuestion {

    private Long id;
    private String question;
    private Integer questionNumber;
    /**
     * Stored by the DAO as INTEGER 1 or 0; null stays NULL.
     */
    private Boolean mustAnswer;
    private Integer answer;
    /**
     * Holds the owning exam's id; the DAO's exam list query picks rows by this value.
     */
    private Long examId;

    public TrueFalseQuestion() {
    }

    public TrueFalseQuestion(Long id) {
        this.id = id;
    }

    /**
     * Argument order matches the DAO's column order, because readEntity passes the column values
     * by position.
     */
    public TrueFalseQuestion(Long id, String question, Integer questionNumber, Boolean mustAnswer, Integer answer, Long examId) {
        this.id = id;
        this.question = question;
        this.questionNumber = questionNumber;
        this.mustAnswer = mustAnswer;
        this.answer = answer;
        this.examId = examId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public Integer getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(Integer questionNumber) {
        this.questionNumber = questionNumber;
    }

    public Boolean getMustAnswer() {
        return mustAnswer;
    }

    public void setMustAnswer(Boolean mustAnswer) {
        this.mustAnswer = mustAnswer;
    }

    public Integer getAnswer() {
        return answer;
    }

    public void setAnswer(Integer answer) {
        this.answer = answer;
    }

    public Long getExamId() {
        return examId;
    }

    public void setExamId(Long examId) {
        this.examId = examId;
    }

}
