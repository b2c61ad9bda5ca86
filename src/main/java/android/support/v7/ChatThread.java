/*
 * Thread record with a timestamp, a title, receipts, attachment reactions and an update time,
 * encoded as binary fields 1 to 5, where fields 3 and 4 repeat one nested object per list element.
 * CREATOR supplies an empty instance that parse then fills. As an IndexedItem it reports the
 * timestamp as creation time, updatedAt as update time and the title as key.
 */
package android.support.v7;

import java.util.ArrayList;
import java.util.List;

public class ChatThread
  extends BinaryObject
  implements IndexedItem
{
  public static final BinaryCreator<ChatThread> CREATOR = new ChatThreadFactory();
  private long timestamp;
  private String title;
  private List<Receipt> receipts = new ArrayList();
  private List<Attachment> reactions = new ArrayList();
  private long updatedAt;
  
  public ChatThread() {}
  
  public ChatThread(long timestamp, String title, List<Receipt> receipts, List<Attachment> reactions, long updatedAt)
  {
    this.timestamp = timestamp;
    this.title = title;
    this.receipts = receipts;
    this.reactions = reactions;
    this.updatedAt = updatedAt;
  }
  
  public ChatThread(long timestamp, String title, List<Receipt> receipts, List<Attachment> reactions)
  {
    // Without an explicit update time, updatedAt starts equal to timestamp, e.g. timestamp 1000
    // makes getUpdatedAt return 1000.
    this(timestamp, title, receipts, reactions, timestamp);
  }
  
  public List<Receipt> getReceipts()
  {
    return receipts;
  }
  
  public List<Attachment> getReactions()
  {
    return reactions;
  }
  
  public String getTitle()
  {
    return title;
  }
  
  public long getTimestamp()
  {
    return timestamp;
  }
  
  @Override
  public void parse(BinaryReader reader)
  {
    timestamp = reader.readLong(1);
    title = reader.readString(2);
    // parse appends to the lists already held instead of replacing them, so it expects a fresh
    // instance; parsing twice into one object would hold each receipt and reaction twice.
    for (byte[] data : reader.readRepeatedBytes(3))
    {
      receipts.add(BinaryParser.parse(new Receipt(), data));
    }
    for (byte[] data : reader.readRepeatedBytes(4))
    {
      reactions.add(BinaryParser.parse(new Attachment(), data));
    }
    // Data without field 5 reads back with updatedAt 0.
    updatedAt = reader.readLongOrDefault(5, 0L);
  }
  
  @Override
  public void serialize(BinaryWriter writer)
  {
    writer.writeLong(1, timestamp);
    writer.writeString(2, title);
    for (Receipt receipt : receipts)
    {
      writer.writeObject(3, receipt);
    }
    for (Attachment attachment : reactions)
    {
      writer.writeObject(4, attachment);
    }
    writer.writeLong(5, updatedAt);
  }
  
  @Override
  public long getCreatedAt()
  {
    return timestamp;
  }
  
  @Override
  public long getUpdatedAt()
  {
    return updatedAt;
  }
  
  @Override
  public String getKey()
  {
    return title;
  }
}
