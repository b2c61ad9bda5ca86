package android.support.v7;

/**
 * The messenger SDK's single context: the style its screens are drawn in, and the app's name.
 */
public class SdkContext {

    private static SdkContext instance;

    public final Style style = new Style();
    private String appName;

    public static synchronized SdkContext get() {
        if (instance == null)
            instance = new SdkContext();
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
