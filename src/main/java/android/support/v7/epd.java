package android.support.v7;

/**
 * What the messenger's parts share: the server, the signed-in user, the stored groups and the
 * modules. The server is a function from a request to the promise of its answer; a request is
 * one of the core's request objects, or a call: a gjp of the method's name and its arguments.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class epd {
    private final gji<Object, gql> a;
    private int b;
    private final RecordStore<GroupChat> c = new RecordStore<>();
    private final MessagesModule d = new MessagesModule();
    private final fak e;

    public epd(gji<Object, gql> server) {
        this.a = server;
        this.e = new fak(this);
        this.<Integer>call("auth.me").a((gjg<Integer>) uid -> b = uid);
    }

    public <T> gql<T> request(Object request) {
        return a.a(request);
    }

    public <T> gql<T> call(String method, Object... arguments) {
        return request(new gjp<>(method, arguments));
    }

    public int uid() {
        return b;
    }

    public RecordStore<GroupChat> groups() {
        return c;
    }

    public fak i() {
        return e;
    }

    public MessagesModule l() {
        return d;
    }
}
