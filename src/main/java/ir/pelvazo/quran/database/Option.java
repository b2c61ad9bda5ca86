/*
 * Holds one row of the OPTION table: an avatarName string, a context string, an orderNumber and
 * the questionId linking it to a Question row. OptionDao reads and writes these objects.
 */
package ir.pelvazo.quran.database;

/**
 * Entity mapped to table "OPTION".
 */
public class Option {

    /**
     * Null until inserted; OptionDao then stores the assigned row id here.
     */
    private Long id;
    private String avatarName;
    private String context;
    private Integer orderNumber;
    /**
     * Row id of the owning Question; OptionDao._queryQuestion_OptionList selects options by it.
     */
    private Long questionId;

    public Option() {
    }

    public Option(Long id) {
        this.id = id;
    }

    /**
     * Argument order is the column order that OptionDao.readEntity follows.
     */
    public Option(Long id, String avatarName, String context, Integer orderNumber, Long questionId) {
        this.id = id;
        this.avatarName = avatarName;
        this.context = context;
        this.orderNumber = orderNumber;
        this.questionId = questionId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAvatarName() {
        return avatarName;
    }

    public void setAvatarName(String avatarName) {
        this.avatarName = avatarName;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

}
