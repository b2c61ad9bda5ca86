package android.support.v7;

/**
 * A user as a search finds them.
 */
public class UserModel {
    private final int id;

    public UserModel(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
