package android.support.v7;

/**
 * What the messenger's parts share: the server, the signed-in user, the stored groups and the
 * modules. The server is a function from a request to the promise of its answer; a request is
 * one of the core's request objects, or a call: a Pair of the method's name and its arguments.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ModuleContext {
    private final ValueFunction<Object, Promise> a;
    private int b;
    private final RecordStore<GroupChat> c = new RecordStore<>();
    private final MessagesModule d = new MessagesModule();
    private final GroupsModule e;

    public ModuleContext(ValueFunction<Object, Promise> server) {
        this.a = server;
        this.e = new GroupsModule(this);
        this.<Integer>call("auth.me").then((ValueConsumer<Integer>) uid -> b = uid);
    }

    public <T> Promise<T> request(Object request) {
        return a.apply(request);
    }

    public <T> Promise<T> call(String method, Object... arguments) {
        return request(new Pair<>(method, arguments));
    }

    public int uid() {
        return b;
    }

    public RecordStore<GroupChat> groups() {
        return c;
    }

    public GroupsModule groupsModule() {
        return e;
    }

    public MessagesModule messagesModule() {
        return d;
    }
}
