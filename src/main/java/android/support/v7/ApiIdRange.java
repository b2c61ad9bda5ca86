/*
 * Holds two longs and maps them to protocol fields 1 and 2. readFrom and writeTo use the same
 * numbering, so a written object reads back with the same values.
 */
package android.support.v7;

/**
 * Where a file is kept: its id and its access hash.
 */
public class ApiIdRange extends Node {
    private long startId;
    private long endId;

    public ApiIdRange() {
    }

    public ApiIdRange(long startId, long endId) {
        this.startId = startId;
        this.endId = endId;
    }

    public long getStartId() {
        return startId;
    }

    public long getEndId() {
        return endId;
    }

    @Override
    public void readFrom(FieldReader input) {
        startId = input.readLong(1);
        endId = input.readLong(2);
    }

    @Override
    public void writeTo(FieldWriter output) {
        output.write(1, startId);
        output.write(2, endId);
    }
}
