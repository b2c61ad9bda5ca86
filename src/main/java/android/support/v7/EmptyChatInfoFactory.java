/*
 * Creates a ChatInfo through the no-arg constructor, so the initializer flags apply.
 */
package android.support.v7;

final class EmptyChatInfoFactory implements InstanceFactory {

    @Override
    public Object create() {
        return createEmpty();
    }

    public ChatInfo createEmpty() {
        return new ChatInfo();
    }
}
