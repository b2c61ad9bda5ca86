package android.support.v7;

/**
 * Told when an el animation has ended.
 */
public interface eo {
    void a(el animator);
}
