package android.support.v7;

/**
 * A part of the messenger that works within its shared context.
 */
public abstract class eoo {
    private final epd a;

    protected eoo(epd context) {
        this.a = context;
    }

    public epd a() {
        return a;
    }
}
