package android.support.v7;

/**
 * Starts actors and hands out their addresses.
 */
public class Connector {

    private static final Connector INSTANCE = new Connector();

    public static Connector getInstance() {
        return INSTANCE;
    }

    public Endpoint create(String path, SessionFactory factory) {
        return new Endpoint(path, factory.create());
    }
}
