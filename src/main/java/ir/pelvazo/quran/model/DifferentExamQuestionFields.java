/*
 * Holds one exam question as a plain mutable record: the question text, an optional image id for
 * the question, and three answer forms (a list of OptionMaster choices, a free-text description
 * and an array of image ids) plus an int option. The constructor stores each value it is given,
 * and the getters and setters read and replace them one at a time with no checks.
 */
package ir.pelvazo.quran.model;

import ir.pelvazo.quran.bazmoon.OptionMaster;

import java.util.List;

/**
 * Every question object for differnet types of exams have its own fields
 */
public class DifferentExamQuestionFields {

    private int type;
    private String question;
    /**
     * The list here and the array below are kept by reference, so later changes made by the caller
     * show through the getters.
     */
    private List<OptionMaster> checkBoxAnswer;
    private String descriptionAnswer;
    private Integer[] imageIdsAnswer;
    private int option;
    Integer imageIdQuestion;

    /**
     * Parameter order differs from field order: imageIdQuestion comes before option, and since an
     * int autoboxes to Integer, swapping those two arguments still compiles.
     */
    public DifferentExamQuestionFields(String question,
                                       List<OptionMaster> checkBoxAnswer
                                       ,String descriptionAnswer
                                       ,Integer[] imageIdsAnswer
                                       ,Integer imageIdQuestion
                                       ,int option ) {
        this.question = question;
        this.checkBoxAnswer = checkBoxAnswer;
        this.descriptionAnswer = descriptionAnswer;
        this.imageIdsAnswer = imageIdsAnswer;
        this.option = option;
        this.imageIdQuestion = imageIdQuestion;
    }

    public Integer getImageIdQuestion() {
        return imageIdQuestion;
    }

    public void setImageIdQuestion(Integer imageIdQuestion) {
        this.imageIdQuestion = imageIdQuestion;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<OptionMaster> getCheckBoxAnswer() {
        return checkBoxAnswer;
    }

    public void setCheckBoxAnswer(List<OptionMaster> checkBoxAnswer) {
        this.checkBoxAnswer = checkBoxAnswer;
    }

    public String getDescriptionAnswer() {
        return descriptionAnswer;
    }

    public void setDescriptionAnswer(String descriptionAnswer) {
        this.descriptionAnswer = descriptionAnswer;
    }

    public Integer[] getImageIdsAnswer() {
        return imageIdsAnswer;
    }

    public void setImageIdsAnswer(Integer[] imageIdsAnswer) {
        this.imageIdsAnswer = imageIdsAnswer;
    }

    public int getOption() {
        return option;
    }

    public void setOption(int option) {
        this.option = option;
    }
}
