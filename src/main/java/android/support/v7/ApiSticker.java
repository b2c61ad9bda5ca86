/*
 * Maps a sticker's name, position and three images to protocol fields 1 to 5. Each image is a
 * nested ImageLocation read by the image helper, and it is null when its field is absent. writeTo
 * sends the fields back under the same numbers.
 */
package android.support.v7;

/**
 * A sticker in the protocol: name, place in its pack, and its image, preview and full image.
 */
public class ApiSticker extends Node {
    private String name;
    private int position;
    private ImageLocation image;
    private ImageLocation previewImage;
    private ImageLocation fullImage;

    public ApiSticker() {
    }

    public ApiSticker(String name, int position, ImageLocation image, ImageLocation previewImage, ImageLocation fullImage) {
        this.name = name;
        this.position = position;
        this.image = image;
        this.previewImage = previewImage;
        this.fullImage = fullImage;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public ImageLocation getImage() {
        return image;
    }

    public ImageLocation getPreviewImage() {
        return previewImage;
    }

    public ImageLocation getFullImage() {
        return fullImage;
    }

    /**
     * Shared by fields 3, 4 and 5. An absent field gives null; otherwise a new ImageLocation is
     * filled from the field's bytes by BinaryParser.
     */
    private static ImageLocation image(FieldReader input, int field) {
        byte[] bytes = input.readOptBytes(field);
        return bytes == null ? null : BinaryParser.parse(new ImageLocation(), bytes);
    }

    @Override
    public void readFrom(FieldReader input) {
        name = input.readString(1);
        position = input.readInt(2);
        image = image(input, 3);
        previewImage = image(input, 4);
        fullImage = image(input, 5);
    }

    @Override
    public void writeTo(FieldWriter output) {
        output.write(1, name);
        output.write(2, position);
        output.write(3, image);
        output.write(4, previewImage);
        output.write(5, fullImage);
    }
}
