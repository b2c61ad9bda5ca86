package ir.pelvazo.quran.bazmoon;

/**
 * One option of a question.
 */
public class OptionMaster {
    private String context;

    public String getContext() {
        return context;
    }
}
