package android.support.v7;

/**
 * A change that the server sends about a group; its first field (getGroupId()) is the group's id.
 */
public abstract class GroupUpdate {
    public abstract int getGroupId();
}
