package android.support.v7;

/**
 * Told of each new value of an el animation.
 */
public interface eq {
    void a(el animator);
}
