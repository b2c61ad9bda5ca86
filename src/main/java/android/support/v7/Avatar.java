/*
 * Wraps an ApiAvatar as a BinaryObject. The byte-array constructor hands this object to
 * BinaryParser to fill it from data. parse and serialize both delegate to the ApiAvatar's field
 * mapping.
 */
package android.support.v7;

/**
 * A chat's or a group's photo, stored in the protocol's form.
 */
public class Avatar extends BinaryObject {
    private ApiAvatar avatar = new ApiAvatar();

    public Avatar(byte[] data) {
        BinaryParser.parse(this, data);
    }

    public Avatar(ApiAvatar avatar) {
        this.avatar = avatar;
    }

    public ApiAvatar getAvatar() {
        return avatar;
    }

    @Override
    public void parse(BinaryReader reader) {
        // A fresh ApiAvatar on each parse, so no values from an earlier parse carry over.
        avatar = new ApiAvatar();
        avatar.readFrom(reader);
    }

    @Override
    public void serialize(BinaryWriter writer) {
        avatar.writeTo(writer);
    }
}
