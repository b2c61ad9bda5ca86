/*
 * Holds one row of the IMAGE_QUESTION table as nullable fields. ImageQuestionDao builds instances
 * from cursor rows through the full constructor and saves them through the getters, where a null
 * field is written as SQL NULL.
 */
package ir.pelvazo.quran.database;

/**
 * Entity mapped to table "IMAGE_QUESTION".
 */
public class ImageQuestion {

    /**
     * Null until the row is inserted; ImageQuestionDao.updateKeyAfterInsert then stores the row id
     * SQLite assigned.
     */
    private Long id;
    private String question;
    private Integer questionNumber;
    private Integer answer;
    private String image1;
    private String image2;
    private String image3;
    private String image4;
    /**
     * Row id of the owning exam, the value ImageQuestionDao._queryExam_ImageQuestionList matches
     * on.
     */
    private Long examId;

    public ImageQuestion() {
    }

    /**
     * Sets only the key; every other field stays null.
     */
    public ImageQuestion(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow the table's column order, which ImageQuestionDao.readEntity relies on when
     * it passes columns offset+0 through offset+8 straight into this constructor; swapping two
     * same-typed parameters, such as two image strings, would silently swap the fields.
     */
    public ImageQuestion(Long id, String question, Integer questionNumber, Integer answer, String image1, String image2, String image3, String image4, Long examId) {
        this.id = id;
        this.question = question;
        this.questionNumber = questionNumber;
        this.answer = answer;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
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

    public Integer getAnswer() {
        return answer;
    }

    public void setAnswer(Integer answer) {
        this.answer = answer;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getImage4() {
        return image4;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

    public Long getExamId() {
        return examId;
    }

    public void setExamId(Long examId) {
        this.examId = examId;
    }

}
