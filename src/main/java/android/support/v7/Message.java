/*
 * Message record whose with methods each return a new Message with one part changed instead of
 * altering this one. It is encoded as binary fields 1 to 9: field 6 holds the sender as raw
 * MessageContent bytes, field 7 repeats entity ranges and field 9 is an optional MessageMeta.
 * getSender lets the meta's owner stand in for a placeholder sender, and getKey returns null while
 * creation and update values come from timestamp and updatedAt.
 */
package android.support.v7;

import java.util.ArrayList;
import java.util.List;

public class Message
  extends BinaryObject
  implements IndexedItem
{
  public static final BinaryCreator<Message> CREATOR = new MessageFactory();
  private long timestamp;
  private long updatedAt;
  private long serverTimestamp;
  private int kind;
  private MessageStatus status;
  private MessageContent sender;
  private List<EntityRange> entries;
  private int retryCount;
  private MessageMeta meta;
  
  public Message(long timestamp, long updatedAt, long serverTimestamp, int kind, MessageStatus status, MessageContent sender)
  {
    // The short constructor starts with an empty entry list, retry count 0 and no meta.
    this(timestamp, updatedAt, serverTimestamp, kind, status, sender, new ArrayList(), 0, null);
  }
  
  public Message(long timestamp, long updatedAt, long serverTimestamp, int kind, MessageStatus status, MessageContent sender, List<EntityRange> entries, int retryCount, MessageMeta meta)
  {
    this.timestamp = timestamp;
    this.updatedAt = updatedAt;
    this.serverTimestamp = serverTimestamp;
    this.kind = kind;
    this.status = status;
    this.sender = sender;
    this.entries = entries;
    this.retryCount = retryCount;
    this.meta = meta;
  }
  
  protected Message() {}
  
  public long getTimestamp()
  {
    return timestamp;
  }
  
  /**
   * Returns the same field as getUpdatedAt.
   */
  public long getUpdatedAt2()
  {
    return updatedAt;
  }
  
  public long getServerTimestamp()
  {
    return serverTimestamp;
  }
  
  public int getKind()
  {
    return kind;
  }
  
  public MessageStatus getStatus()
  {
    return status;
  }
  
  public List<EntityRange> getEntries()
  {
    return entries;
  }
  
  public int getRetryCount()
  {
    return retryCount;
  }
  
  public MessageMeta getMeta()
  {
    return meta;
  }
  
  public MessageContent getSender()
  {
    // A placeholder is replaced by the content kept in the meta, if there is one
    if (((sender instanceof PlaceholderContent)) && (meta != null) && (meta.getOwner() != null)) {
      return meta.getOwner();
    }
    return sender;
  }
  
  public Message withStatus(MessageStatus newStatus)
  {
    // Each copy shares the entries list and the meta object with the original, so a change to that
    // list through either message shows in both.
    return new Message(timestamp, updatedAt, serverTimestamp, kind, newStatus, sender, entries, retryCount, meta);
  }
  
  public Message withTimestamp(long time)
  {
    // Keeps the creation timestamp but sets both updatedAt and serverTimestamp to the new time,
    // e.g. time 5000 gives 5000 for each.
    return new Message(timestamp, time, time, kind, status, sender, entries, retryCount, meta);
  }
  
  public Message withSender(MessageContent newSender)
  {
    // Every sender change raises retryCount by one, e.g. 0 becomes 1 and a second change makes it
    // 2.
    return new Message(timestamp, updatedAt, serverTimestamp, kind, status, newSender, entries, retryCount + 1, meta);
  }
  
  public Message withEntries(List<EntityRange> newEntries)
  {
    return new Message(timestamp, updatedAt, serverTimestamp, kind, status, sender, newEntries, retryCount, meta);
  }
  
  @Override
  public void parse(BinaryReader reader)
  {
    timestamp = reader.readLong(1);
    updatedAt = reader.readLong(2);
    serverTimestamp = reader.readLong(3);
    kind = reader.readInt(4);
    // fromCode turns unlisted status codes into UNKNOWN instead of failing.
    status = MessageStatus.fromCode(reader.readInt(5));
    sender = MessageContent.fromBytes(reader.readBytes(6));
    entries = new ArrayList();
    for (byte[] data : reader.readRepeatedBytes(7))
    {
      entries.add(EntityRange.parseFrom(data));
    }
    // Data without field 8 reads back with retry count 0.
    retryCount = reader.readIntOrDefault(8, 0);
    meta = reader.readObject(9, new MessageMeta());
  }
  
  @Override
  public void serialize(BinaryWriter writer)
  {
    writer.writeLong(1, timestamp);
    writer.writeLong(2, updatedAt);
    writer.writeLong(3, serverTimestamp);
    writer.writeInt(4, kind);
    writer.writeInt(5, status.getCode());
    // The sender is stored as raw bytes from MessageContent.toBytes, matching
    // MessageContent.fromBytes in parse.
    writer.writeBytes(6, MessageContent.toBytes(sender));
    writer.writeRepeatedObject(7, entries);
    writer.writeInt(8, retryCount);
    // Meta is written only when present, keeping field 9 optional on both sides.
    if (meta != null) {
      writer.writeObject(9, meta);
    }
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
    return null;
  }
}
