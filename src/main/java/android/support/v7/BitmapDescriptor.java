package android.support.v7;

/**
 * Holds a non-null image handle that is passed on as-is.
 */
public final class BitmapDescriptor {
    private final ObjectWrapper delegate;

    public BitmapDescriptor(ObjectWrapper objectWrapper) {
        this.delegate = Checks.checkNotNull(objectWrapper);
    }

    public ObjectWrapper getDelegate() {
        return this.delegate;
    }
}
