package android.support.v7;

/**
 * The messenger's messages: the router that chats and their messages go through.
 */
public class MessagesModule {
    private final fgn a = new fgn();

    public fgn n() {
        return a;
    }
}
