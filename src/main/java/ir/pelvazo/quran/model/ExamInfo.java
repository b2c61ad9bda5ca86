/*
 * Carries the listing details of one exam: identity, name and author, price, rating with its vote
 * and participant counts, short and long descriptions, sample questions and a set of image ids.
 * The empty constructor leaves every field at its Java default, so numbers start at zero and the
 * strings and the array at null. The full constructor fills all eleven fields in declaration
 * order, and the getters and setters pass values through unchanged.
 */
package ir.pelvazo.quran.model;

/**
 * Details about this type of exams
 */
public class ExamInfo {

    /**
     * Fields have package access, so classes in the same package can read and write them directly
     * without going through the setters.
     */
    long examId;
    String examName;
    String authorExamName;
    int examPrice;
    /**
     * Rating and the two counts are independent values; nothing here recomputes the rating when
     * voterNumber or participantNumber changes.
     */
    float examRating;
    int participantNumber;
    int voterNumber;
    String examShortDetail;
    String examLongDetail;
    String sampleQuestions;
    /**
     * Kept by reference: the array passed to the constructor or the setter is the same one the
     * getter returns.
     */
    Integer[] sameExamImagesId;

    public ExamInfo() {
    }

    /**
     * Arguments are positional and several share a type, for example three Strings for the details
     * and the sample questions, so a swapped pair compiles and is stored silently.
     */
    public ExamInfo(
            long examId,
            String examName,
            String authorExamName,
            int examPrice,
            float examRating,
            int participantNumber,
            int voterNumber,
            String examShortDetail,
            String examLongDetail,
            String sampleQuestions,
            Integer[] sameExamImagesId) {

        this.examId = examId;
        this.examName = examName;
        this.authorExamName = authorExamName;
        this.examPrice = examPrice;
        this.examRating = examRating;
        this.participantNumber = participantNumber;
        this.voterNumber = voterNumber;
        this.examShortDetail = examShortDetail;
        this.examLongDetail = examLongDetail;
        this.sampleQuestions = sampleQuestions;
        this.sameExamImagesId = sameExamImagesId;

    }

    public long getExamId() {
        return examId;
    }

    public void setExamId(long examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getAuthorExamName() {
        return authorExamName;
    }

    public void setAuthorExamName(String authorExamName) {
        this.authorExamName = authorExamName;
    }

    public int getExamPrice() {
        return examPrice;
    }

    public void setExamPrice(int examPrice) {
        this.examPrice = examPrice;
    }

    public float getExamRating() {
        return examRating;
    }

    public void setExamRating(float examRating) {
        this.examRating = examRating;
    }

    public int getParticipantNumber() {
        return participantNumber;
    }

    public void setParticipantNumber(int participantNumber) {
        this.participantNumber = participantNumber;
    }

    public int getVoterNumber() {
        return voterNumber;
    }

    public void setVoterNumber(int voterNumber) {
        this.voterNumber = voterNumber;
    }

    public String getExamShortDetail() {
        return examShortDetail;
    }

    public void setExamShortDetail(String examShortDetail) {
        this.examShortDetail = examShortDetail;
    }

    public String getExamLongDetail() {
        return examLongDetail;
    }

    public void setExamLongDetail(String examLongDetail) {
        this.examLongDetail = examLongDetail;
    }

    public String getSampleQuestions() {
        return sampleQuestions;
    }

    public void setSampleQuestions(String sampleQuestions) {
        this.sampleQuestions = sampleQuestions;
    }

    public Integer[] getSameExamImagesId() {
        return sameExamImagesId;
    }

    public void setSameExamImagesId(Integer[] sameExamImagesId) {
        this.sameExamImagesId = sameExamImagesId;
    }

}
