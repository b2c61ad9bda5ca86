package ir.pelvazo.quran.bazmoon;

import java.io.Serializable;
import java.util.List;

/**
 * A question of an exam with its options; in a transcript it carries the user's percentage.
 */
public class QuestionMaster implements Serializable {
    private Long id;
    private String context;
    private List<OptionMaster> options;
    private Double userPercentage;

    public Long getId() {
        return id;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public List<OptionMaster> getOptions() {
        return options;
    }

    public Double getUserPercentage() {
        return userPercentage;
    }
}
