/*
 * Holds one row of the FOUR_CHOICE_QUESTION table: question text, its number, a mustAnswer flag,
 * an integer answer, the owning exam key and four response strings. It is a plain value object
 * with no session or DAO reference, so it cannot load its exam or save itself;
 * FourChoiceQuestionDao does all reading and writing.
 */
package ir.pelvazo.quran.database;

/**
 * Entity mapped to table "FOUR_CHOICE_QUESTION".
 */
public class FourChoiceQuestion {

    /**
     * Null until the object is inserted, when FourChoiceQuestionDao.updateKeyAfterInsert sets it
     * to the new row id.
     */
    private Long id;
    private String question;
    private Integer questionNumber;
    private Boolean mustAnswer;
    private Integer answer;
    /**
     * A plain key with no loaded Exam object behind it;
     * FourChoiceQuestionDao._queryExam_FourChoiceQuestionList selects rows by this value.
     */
    private Long examId;
    private String response1;
    private String response2;
    private String response3;
    private String response4;

    public FourChoiceQuestion() {
    }

    public FourChoiceQuestion(Long id) {
        this.id = id;
    }

    /**
     * Parameter order matches the column order of FOUR_CHOICE_QUESTION, which
     * FourChoiceQuestionDao.readEntity relies on when it passes cursor values by position.
     */
    public FourChoiceQuestion(Long id, String question, Integer questionNumber, Boolean mustAnswer, Integer answer, Long examId, String response1, String response2, String response3, String response4) {
        this.id = id;
        this.question = question;
        this.questionNumber = questionNumber;
        this.mustAnswer = mustAnswer;
        this.answer = answer;
        this.examId = examId;
        this.response1 = response1;
        this.response2 = response2;
        this.response3 = response3;
        this.response4 = response4;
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

    public String getResponse1() {
        return response1;
    }

    public void setResponse1(String response1) {
        this.response1 = response1;
    }

    public String getResponse2() {
        return response2;
    }

    public void setResponse2(String response2) {
        this.response2 = response2;
    }

    public String getResponse3() {
        return response3;
    }

    public void setResponse3(String response3) {
        this.response3 = response3;
    }

    public String getResponse4() {
        return response4;
    }

    public void setResponse4(String response4) {
        this.response4 = response4;
    }

}
