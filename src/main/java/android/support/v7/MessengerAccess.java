package android.support.v7;

/**
 * The app's one messenger, started on first use over the server that the system property
 * messenger.server names: a class that answers the messenger's requests (see epd).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class MessengerAccess {
    private static dpl messenger;

    public static synchronized dpl get() {
        if (messenger == null) {
            try {
                ValueFunction<Object, Promise> server = (ValueFunction<Object, Promise>) Class.forName(System.getProperty("messenger.server", "")).getDeclaredConstructor().newInstance();
                messenger = new dpl(new epd(server));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No messenger server: set messenger.server", e);
            }
        }
        return messenger;
    }
}
