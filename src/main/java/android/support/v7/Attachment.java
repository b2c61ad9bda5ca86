/*
 * Holds a timestamp and a text and round-trips them as binary field 1 (long) and field 2 (string).
 */
package android.support.v7;

public class Attachment
  extends BinaryObject
{
  private long timestamp;
  private String text;
  
  public Attachment(long timestamp, String text)
  {
    this.timestamp = timestamp;
    this.text = text;
  }
  
  public Attachment() {}
  
  public String getText()
  {
    return text;
  }
  
  @Override
  public void parse(BinaryReader reader)
  {
    // parse and serialize must use the same field numbers, or stored values read back swapped or
    // missing.
    timestamp = reader.readLong(1);
    text = reader.readString(2);
  }
  
  @Override
  public void serialize(BinaryWriter writer)
  {
    writer.writeLong(1, timestamp);
    writer.writeString(2, text);
  }
}
