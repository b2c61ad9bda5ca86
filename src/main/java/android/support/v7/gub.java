package android.support.v7;

/**
 * The messenger SDK's single context: the style its screens are drawn in, and the app's name.
 */
public class gub {

    private static gub instance;

    public final guk a = new guk();
    private String appName;

    public static synchronized gub a() {
        if (instance == null)
            instance = new gub();
        return instance;
    }

    /** the name of the app that hosts the messenger, which the app sets when it starts */
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
