/*
 * Holds a small and a large ImageLocation and maps them to protocol fields 1 and 2. readFrom
 * parses each image from its field's bytes and leaves it null when that field is absent. writeTo
 * uses the same numbering.
 */
package android.support.v7;

/**
 * A photo in the protocol, in a small and a large size.
 */
public class ApiAvatar extends Node {
    private ImageLocation smallImage;
    private ImageLocation largeImage;

    public ApiAvatar() {
    }

    public ApiAvatar(ImageLocation smallImage, ImageLocation largeImage) {
        this.smallImage = smallImage;
        this.largeImage = largeImage;
    }

    public ImageLocation getSmallImage() {
        return smallImage;
    }

    @Override
    public void readFrom(FieldReader input) {
        byte[] small = input.readOptBytes(1);
        smallImage = small == null ? null : BinaryParser.parse(new ImageLocation(), small);
        byte[] large = input.readOptBytes(2);
        largeImage = large == null ? null : BinaryParser.parse(new ImageLocation(), large);
    }

    @Override
    public void writeTo(FieldWriter output) {
        output.write(1, smallImage);
        output.write(2, largeImage);
    }
}
