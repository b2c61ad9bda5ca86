package android.support.v7;

/**
 * The messenger SDK's single context: the style its screens are drawn in.
 */
public class gub {

    private static gub instance;

    public final guk a = new guk();

    public static synchronized gub a() {
        if (instance == null)
            instance = new gub();
        return instance;
    }
}
