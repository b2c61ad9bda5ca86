/*
 * Gives the record layer typed write names, each handing its value and field number to
 * FieldWriter's write. The repeated forms write the same field once per list item, in list order,
 * so FieldReader's all(field) returns them in that order.
 */
package android.support.v7;

import java.util.List;

/**
 * The record layer's names for writing fields, over the same form as FieldWriter.
 */
public class BinaryWriter extends FieldWriter {

    public void writeLong(int field, long value) {
        write(field, value);
    }

    public void writeInt(int field, int value) {
        write(field, value);
    }

    public void writeBool(int field, boolean value) {
        write(field, value);
    }

    public void writeString(int field, String value) {
        write(field, value);
    }

    public void writeBytes(int field, byte[] value) {
        write(field, value);
    }

    public void writeObject(int field, BinaryObject value) {
        write(field, value);
    }

    public void writeRepeatedInt(int field, List<Integer> values) {
        // An empty list writes nothing, so a reader sees the field as absent. A null list or a
        // null element throws NullPointerException.
        for (int value : values)
            write(field, value);
    }

    public void writeRepeatedObject(int field, List<? extends BinaryObject> values) {
        for (BinaryObject value : values)
            write(field, value);
    }
}
