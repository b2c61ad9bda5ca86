package android.support.v7;

/**
 * Parses bytes into a record.
 */
public class BinaryParser {

    public static <T extends BinaryObject> T parse(T record, byte[] data) {
        record.parse(new BinaryReader(data));
        return record;
    }
}
