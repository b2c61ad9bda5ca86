/*
 * Holds one row of the IMAGE_TEXT_QUESTION table as nullable fields: a question text, an image
 * string, four response strings, an answer, a questionNumber and a mustAnswer flag, tied to an
 * exam by examId. ImageTextQuestionDao creates instances from cursor rows and saves them through
 * the getters.
 */
package ir.pelvazo.quran.database;

/**
 * Entity mapped to table "IMAGE_TEXT_QUESTION".
 */
public class ImageTextQuestion {

    /**
     * Null before insert; ImageTextQuestionDao.updateKeyAfterInsert stores the assigned row id
     * here.
     */
    private Long id;
    private String question;
    private String imageQuestion;
    private Integer answer;
    /**
     * Three states: null, true or false. The DAO stores it in an INTEGER column as 1 or 0 and
     * reads any nonzero value back as true, while NULL stays null.
     */
    private Boolean mustAnswer;
    private Integer questionNumber;
    private String response1;
    private String response2;
    private String response3;
    private String response4;
    /**
     * Row id of the owning exam, the value ImageTextQuestionDao._queryExam_ImageTextQuestionList
     * filters on.
     */
    private Long examId;

    public ImageTextQuestion() {
    }

    /**
     * Sets only the key; all other fields stay null.
     */
    public ImageTextQuestion(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow the table's column order; ImageTextQuestionDao.readEntity passes columns
     * offset+0 to offset+10 in this sequence, so reordering them would silently swap fields of the
     * same type, such as the four response strings.
     */
    public ImageTextQuestion(Long id, String question, String imageQuestion, Integer answer, Boolean mustAnswer, Integer questionNumber, String response1, String response2, String response3, String response4, Long examId) {
        this.id = id;
        this.question = question;
        this.imageQuestion = imageQuestion;
        this.answer = answer;
        this.mustAnswer = mustAnswer;
        this.questionNumber = questionNumber;
        this.response1 = response1;
        this.response2 = response2;
        this.response3 = response3;
        this.response4 = response4;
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

    public String getImageQuestion() {
        return imageQuestion;
    }

    public void setImageQuestion(String imageQuestion) {
        this.imageQuestion = imageQuestion;
    }

    public Integer getAnswer() {
        return answer;
    }

    public void setAnswer(Integer answer) {
        this.answer = answer;
    }

    public Boolean getMustAnswer() {
        return mustAnswer;
    }

    public void setMustAnswer(Boolean mustAnswer) {
        this.mustAnswer = mustAnswer;
    }

    public Integer getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(Integer questionNumber) {
        this.questionNumber = questionNumber;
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

    public Long getExamId() {
        return examId;
    }

    public void setExamId(Long examId) {
        this.examId = examId;
    }

}
