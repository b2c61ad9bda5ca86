package android.support.v7;

/**
 * The messenger's messages: the router that chats and their messages go through.
 */
public class MessagesModule {
    private final ChatRouter a = new ChatRouter();

    public ChatRouter router() {
        return a;
    }
}
