/*
 * Plain entity for one row of the COMMENT table: the comment text, its date and the ids of the
 * exam and user it belongs to. With the no-argument constructor, every field starts as null.
 */
package ir.pelvazo.quran.database;

/**
 * Entity mapped to table "COMMENT".
 */
public class Comment {

    private Long id;
    private String body;
    private java.util.Date date;
    private Long examId;
    private Long userId;

    public Comment() {
    }

    public Comment(Long id) {
        this.id = id;
    }

    public Comment(Long id, String body, java.util.Date date, Long examId, Long userId) {
        this.id = id;
        this.body = body;
        this.date = date;
        this.examId = examId;
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public java.util.Date getDate() {
        return date;
    }

    /**
     * The Date is stored by reference, so changing the caller's Date afterwards also changes this
     * comment's date.
     */
    public void setDate(java.util.Date date) {
        this.date = date;
    }

    public Long getExamId() {
        return examId;
    }

    public void setExamId(Long examId) {
        this.examId = examId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

}
