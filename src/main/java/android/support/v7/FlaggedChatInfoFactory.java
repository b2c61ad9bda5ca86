/*
 * Creates a ChatInfo with only flag bit 4 set and modes 7, for ChatInfo.partialFactory.
 */
package android.support.v7;

final class FlaggedChatInfoFactory implements InstanceFactory {

    @Override
    public Object create() {
        return createFlagged();
    }

    public ChatInfo createFlagged() {
        return new ChatInfo(ChatInfo.flagBit4, ChatInfo.modeBit1 | ChatInfo.modeBit2 | ChatInfo.modeBit4);
    }
}
