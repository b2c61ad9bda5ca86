/*
 * Decodes a tagged-field byte stream all at once in the constructor into per-field lists of
 * values, then answers every read from those lists. Each field starts with a varint key whose low
 * three bits give the wire type and whose remaining bits give the field number. Type 0 carries a
 * varint value and type 2 a length-prefixed byte string. Any other type, a truncated stream or an
 * overlong length throws IllegalArgumentException.
 */
package android.support.v7;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the fields that FieldWriter wrote. A field read as one value takes its last occurrence; an
 * absent one reads as 0, false or null.
 */
public class FieldReader {

    /** field number to its values in order: a Long for an integer, a byte[] for a byte string */
    private final Map<Integer, List<Object>> fields = new HashMap<>();

    public FieldReader(byte[] data) {
        int[] at = {0};
        while (at[0] < data.length) {
            long key = varint(data, at);
            int field = (int) (key >>> 3);
            Object value;
            // Example: key 18 gives field 2 (18 >>> 3) and type 2 (18 & 7), so a length varint and
            // that many bytes follow.
            if ((key & 7) == 2) {
                int length = (int) varint(data, at);
                // Casting a huge length to int can make it negative, which this check catches
                // along with bytes that run past the end.
                if (length < 0 || at[0] + length > data.length)
                    throw new IllegalArgumentException("field " + field + " runs past the end");
                byte[] bytes = new byte[length];
                System.arraycopy(data, at[0], bytes, 0, length);
                at[0] += length;
                value = bytes;
            } else if ((key & 7) == 0) {
                value = varint(data, at);
            } else {
                throw new IllegalArgumentException("field " + field + " of unknown type " + (key & 7));
            }
            // Occurrences append in stream order; last() relies on this to take the final one.
            fields.computeIfAbsent(field, f -> new ArrayList<>()).add(value);
        }
    }

    private static long varint(byte[] data, int[] at) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            // shift passes 63 only on an eleventh byte, so a varint longer than ten bytes is
            // rejected. Example: bytes 0xAC 0x02 give 44 | (2 << 7) = 300.
            if (at[0] >= data.length || shift > 63)
                throw new IllegalArgumentException("a number runs past the end");
            byte b = data[at[0]++];
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0)
                return value;
        }
    }

    protected List<Object> all(int field) {
        // An absent field gets a fresh list that is not stored, so callers can loop over it
        // without a null check.
        return fields.containsKey(field) ? fields.get(field) : new ArrayList<>();
    }

    private Object last(int field) {
        List<Object> values = all(field);
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    public long readLong(int field) {
        Object value = last(field);
        // A field whose last value is a byte string also reads as 0.
        return value instanceof Long ? (Long) value : 0;
    }

    public int readInt(int field) {
        // The cast keeps only the low 32 bits.
        return (int) readLong(field);
    }

    public Long readOptLong(int field) {
        // Returns null for an absent field, which keeps it apart from a written 0.
        return last(field) instanceof Long ? readLong(field) : null;
    }

    public int readOptInt(int field) {
        return readInt(field);
    }

    public boolean readBool(int field, boolean otherwise) {
        // Any nonzero integer reads as true.
        return last(field) instanceof Long ? readLong(field) != 0 : otherwise;
    }

    /** every occurrence of a byte-string field, in order */
    public List<byte[]> readRepeatedBytes(int field) {
        List<byte[]> values = new ArrayList<>();
        for (Object value : all(field))
            if (value instanceof byte[])
                values.add((byte[]) value);
        return values;
    }

    public byte[] readBytes(int field) {
        Object value = last(field);
        return value instanceof byte[] ? (byte[]) value : null;
    }

    public byte[] readOptBytes(int field) {
        return readBytes(field);
    }

    public String readString(int field) {
        byte[] bytes = readBytes(field);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
