package android.support.v7;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes fields: a varint key (field number times 8, plus 0 for an integer or 2 for a byte
 * string), then the varint value, or the varint length and the bytes. A null is not written.
 */
public class FieldWriter {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private void varint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void write(int field, long value) {
        varint((long) field << 3);
        varint(value);
    }

    public void write(int field, int value) {
        write(field, (long) value);
    }

    public void write(int field, boolean value) {
        write(field, value ? 1L : 0L);
    }

    public void write(int field, byte[] value) {
        if (value == null)
            return;
        varint(((long) field << 3) | 2);
        varint(value.length);
        out.write(value, 0, value.length);
    }

    public void write(int field, String value) {
        if (value != null)
            write(field, value.getBytes(StandardCharsets.UTF_8));
    }

    public void write(int field, BinaryObject value) {
        if (value != null)
            write(field, value.toByteArray());
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
