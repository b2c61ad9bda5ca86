/*
 * Pair of send and read times stored as binary longs in fields 1 and 2; the no-arg constructor
 * gives the empty instance that ChatThread.parse fills from bytes.
 */
package android.support.v7;

public class Receipt
  extends BinaryObject
{
  private long sentAt;
  private long readAt;
  
  public Receipt(long sentAt, long readAt)
  {
    this.sentAt = sentAt;
    this.readAt = readAt;
  }
  
  public Receipt() {}
  
  public long getReadAt()
  {
    return readAt;
  }
  
  @Override
  public void parse(BinaryReader reader)
  {
    sentAt = reader.readLong(1);
    readAt = reader.readLong(2);
  }
  
  @Override
  public void serialize(BinaryWriter writer)
  {
    writer.writeLong(1, sentAt);
    writer.writeLong(2, readAt);
  }
}
