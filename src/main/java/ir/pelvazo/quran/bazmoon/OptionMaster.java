package ir.pelvazo.quran.bazmoon;

import java.io.Serializable;

/**
 * One option of a question.
 */
public class OptionMaster implements Serializable {
    private String context;

    public String getContext() {
        return context;
    }
}
