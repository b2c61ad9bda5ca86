/*
 * Single shared factory whose create returns a new GroupChat from the package-level no-arg
 * constructor on every call.
 */
package android.support.v7;

final class GroupChatFactory implements InstanceFactory {
    private static final GroupChatFactory INSTANCE = new GroupChatFactory();

    private GroupChatFactory() {
    }

    public static InstanceFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object create() {
        return new GroupChat();
    }
}
