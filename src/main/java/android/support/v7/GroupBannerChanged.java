/*
 * Carries a group's new banner text; GroupRouter.applyUpdate hands it to onBannerChanged, which
 * stores the chat and pushes it through chatRouter() without posting a message.
 */
package android.support.v7;

/**
 * The group's banner changed.
 */
public class GroupBannerChanged extends GroupUpdate {
    private final int b;
    private final String c;

    public GroupBannerChanged(int groupId, String banner) {
        this.b = groupId;
        this.c = banner;
    }

    @Override
    public int getGroupId() {
        return b;
    }

    public String getBanner() {
        return c;
    }
}
