package android.support.v7;

/**
 * Asks the group router to apply one update.
 */
public class ApplyGroupUpdate {
    private final GroupUpdate a;

    public ApplyGroupUpdate(GroupUpdate value) {
        this.a = value;
    }

    public GroupUpdate getUpdate() {
        return a;
    }
}
