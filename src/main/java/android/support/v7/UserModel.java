package android.support.v7;

/**
 * A user as a search finds them.
 */
public class UserModel {
    private final int id;
    private final String name;

    public UserModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
