package android.support.v7;

/**
 * A group as the server addresses it: its id and the date it holds.
 */
public class GroupOutPeer {
    private final int a;
    private final long b;

    public GroupOutPeer(int id, long date) {
        this.a = id;
        this.b = date;
    }

    public int getId() {
        return a;
    }

    public long getDate() {
        return b;
    }
}
