package android.support.v7;

/**
 * The command callback (fwb) under the name the screens use.
 */
public interface CommandCallback<T> extends fwb<T> {
}
