package android.support.v7;

/**
 * A group as the server addresses it: its id and the date it holds.
 */
public class due {
    private final int a;
    private final long b;

    public due(int id, long date) {
        this.a = id;
        this.b = date;
    }

    public int a() {
        return a;
    }

    public long b() {
        return b;
    }
}
