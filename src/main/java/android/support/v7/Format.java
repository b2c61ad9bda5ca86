package android.support.v7;

/**
 * A media format a side can use, by name.
 */
public class Format {

    private final String name;

    public Format(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
