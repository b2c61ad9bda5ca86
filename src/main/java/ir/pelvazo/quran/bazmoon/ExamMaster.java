/*
 * A read-only description of one exam. Every field is a boxed type or a String, so any of them may
 * be null. The image can come either as a URL or as inline Base64 text in imageBase64.
 */
package ir.pelvazo.quran.bazmoon;

/**
 * An exam as the exam web service lists it.
 */
public class ExamMaster {
    private Long id;
    private String title;
    private String authorName;
    private Long price;
    private Integer score;
    private String imageUrl;
    private String imageBase64;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthorName() {
        return authorName;
    }

    public Long getPrice() {
        return price;
    }

    public Integer getScore() {
        return score;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageBase64() {
        return imageBase64;
    }
}
