package android.support.v7;

/**
 * The app's one messenger, started on first use over the server that the system property
 * messenger.server names: a class that answers the messenger's requests (see ModuleContext).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class MessengerAccess {
    private static Messenger messenger;

    public static synchronized Messenger get() {
        if (messenger == null) {
            try {
                ValueFunction<Object, Promise> server = (ValueFunction<Object, Promise>) Class.forName(System.getProperty("messenger.server", "")).getDeclaredConstructor().newInstance();
                messenger = new Messenger(new ModuleContext(server));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No messenger server: set messenger.server", e);
            }
        }
        return messenger;
    }
}
