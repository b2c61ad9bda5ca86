/*
 * Carries one group avatar change; GroupRouter.applyUpdate passes it to onAvatarChanged with
 * silent false, which stores the photo, pushes the chat and, outside channels, posts a message
 * authored by actorId.
 */
package android.support.v7;

/**
 * The group's avatar changed.
 */
public class GroupAvatarChanged extends GroupUpdate {
    private final int b;
    private final long c;
    private final int d;
    private final ApiAvatar e;
    private final long f;

    public GroupAvatarChanged(int groupId, long messageId, int actorId, ApiAvatar avatar, long date) {
        this.b = groupId;
        this.c = messageId;
        this.d = actorId;
        this.e = avatar;
        // date becomes both date fields of that posted message.
        this.f = date;
    }

    @Override
    public int getGroupId() {
        return b;
    }

    public long getMessageId() {
        return c;
    }

    public int getActorId() {
        return d;
    }

    public ApiAvatar getAvatar() {
        return e;
    }

    public long getDate() {
        return f;
    }
}
