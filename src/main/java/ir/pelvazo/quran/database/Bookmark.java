/*
 * Plain entity for one bookmarked exam, read and written by BookmarkDao. The id stays null until
 * an insert, when updateKeyAfterInsert stores the new row id here.
 */
package ir.pelvazo.quran.database;

/**
 * Entity mapped to table "BOOKMARK".
 */
public class Bookmark {

    private Long id;
    private Long examId;

    public Bookmark() {
    }

    public Bookmark(Long id) {
        this.id = id;
    }

    public Bookmark(Long id, Long examId) {
        this.id = id;
        this.examId = examId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getExamId() {
        return examId;
    }

    public void setExamId(Long examId) {
        this.examId = examId;
    }

}
