package android.support.v7;

import java.util.ArrayList;
import java.util.List;

/**
 * The record layer's names for reading fields, over the same form as FieldReader.
 */
public class BinaryReader extends FieldReader {

    public BinaryReader(byte[] data) {
        super(data);
    }

    public byte[] readOptionalBytes(int field) {
        return readBytes(field);
    }

    public List<Integer> readRepeatedInt(int field) {
        List<Integer> values = new ArrayList<>();
        for (Object value : all(field))
            if (value instanceof Long)
                values.add((int) (long) (Long) value);
        return values;
    }

    public long readLongOrDefault(int field, long otherwise) {
        Long value = readOptLong(field);
        return value == null ? otherwise : value;
    }

    public int readIntOrDefault(int field, int otherwise) {
        return (int) readLongOrDefault(field, otherwise);
    }

    public boolean readBool(int field) {
        return readBool(field, false);
    }

    /** the record in the field, parsed into the empty one given, or null when the field is absent */
    public <T extends BinaryObject> T readObject(int field, T empty) {
        byte[] bytes = readBytes(field);
        return bytes == null ? null : BinaryParser.parse(empty, bytes);
    }
}
