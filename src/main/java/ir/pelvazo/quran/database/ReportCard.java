/*
 * Holds only the id of a REPORT_CARD row; the DAO leaves a null id for SQLite to assign.
 */
package ir.pelvazo.quran.database;

/**
 * Entity mapped to table "REPORT_CARD".
 */
public class ReportCard {

    private Long id;

    public ReportCard() {
    }

    public ReportCard(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
