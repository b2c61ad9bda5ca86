/*
 * Describes an image file as a serializable node. readFrom fills the four fields from numbered
 * fields 1 to 4, and writeTo writes them back under the same numbers. The two methods must change
 * together when a field is added or renumbered.
 */
package android.support.v7;

/**
 * An image file: where it is kept, its size in pixels and in bytes.
 */
public class ImageLocation extends Node {
    private ApiIdRange fileReference;
    private int width;
    private int height;
    private int fileSize;

    /**
     * Leaves the reference null and the numbers 0 so that readFrom can fill them in.
     */
    public ImageLocation() {
    }

    public ImageLocation(ApiIdRange fileReference, int width, int height, int fileSize) {
        this.fileReference = fileReference;
        this.width = width;
        this.height = height;
        this.fileSize = fileSize;
    }

    public ApiIdRange getFileReference() {
        return fileReference;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFileSize() {
        return fileSize;
    }

    @Override
    public void readFrom(FieldReader input) {
        // Field 1 holds the file reference as nested bytes, which are parsed into a fresh
        // ApiIdRange.
        fileReference = BinaryParser.parse(new ApiIdRange(), input.readBytes(1));
        width = input.readInt(2);
        height = input.readInt(3);
        fileSize = input.readInt(4);
    }

    @Override
    public void writeTo(FieldWriter output) {
        output.write(1, fileReference);
        output.write(2, width);
        output.write(3, height);
        output.write(4, fileSize);
    }
}
