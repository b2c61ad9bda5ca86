package android.support.v7;

/**
 * Tells the group router to load a stored group's details once.
 */
public class LoadGroupDetails {
    private final int a;

    public LoadGroupDetails(int value) {
        this.a = value;
    }

    public int getGroupId() {
        return a;
    }
}
