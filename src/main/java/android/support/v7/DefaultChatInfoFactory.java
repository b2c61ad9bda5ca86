/*
 * Creates a ChatInfo with flags 3 (bits 1 and 2) and all three mode bits, 7, for
 * ChatInfo.fullFactory.
 */
package android.support.v7;

final class DefaultChatInfoFactory implements InstanceFactory {

    @Override
    public Object create() {
        return createDefault();
    }

    public ChatInfo createDefault() {
        return new ChatInfo(ChatInfo.flagBit1 | ChatInfo.flagBit2, ChatInfo.modeBit1 | ChatInfo.modeBit2 | ChatInfo.modeBit4);
    }
}
