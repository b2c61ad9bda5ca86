/*
 * Holds media id, width, height, size, an optional owner content and a pinned flag, round-tripped
 * as binary fields 1 to 6. Field 5 is written only for a non-null owner and decoded only when
 * present, so a missing owner stays null.
 */
package android.support.v7;

/**
 * Media details for a message. Its owner stands in for a placeholder sender in Message.getSender.
 */
public class MessageMeta
  extends BinaryObject
{
  private long mediaId;
  private int width;
  private int height;
  private long size;
  private MessageContent owner;
  private boolean pinned;
  
  public MessageMeta(long mediaId, int width, int height, long size, MessageContent owner, boolean pinned)
  {
    this.mediaId = mediaId;
    this.width = width;
    this.height = height;
    this.size = size;
    this.owner = owner;
    this.pinned = pinned;
  }
  
  protected MessageMeta() {}
  
  public long getMediaId()
  {
    return mediaId;
  }
  
  public int getWidth()
  {
    return width;
  }
  
  public int getHeight()
  {
    return height;
  }
  
  public long getSize()
  {
    return size;
  }
  
  public MessageContent getOwner()
  {
    return owner;
  }
  
  public boolean isPinned()
  {
    return pinned;
  }
  
  @Override
  public void parse(BinaryReader reader)
  {
    mediaId = reader.readLong(1);
    width = reader.readInt(2);
    height = reader.readInt(3);
    size = reader.readLong(4);
    // The presence check keeps owner null when field 5 is absent; the bytes are then read a second
    // time to decode them.
    if (reader.readOptionalBytes(5) != null) {
      owner = MessageContent.fromBytes(reader.readOptionalBytes(5));
    }
    pinned = reader.readBool(6);
  }
  
  @Override
  public void serialize(BinaryWriter writer)
  {
    writer.writeLong(1, mediaId);
    writer.writeInt(2, width);
    writer.writeInt(3, height);
    writer.writeLong(4, size);
    if (owner != null) {
      // The owner goes out as MessageContent bytes rather than a nested object, so parse must
      // decode it with fromBytes.
      writer.writeBytes(5, MessageContent.toBytes(owner));
    }
    writer.writeBool(6, pinned);
  }
}
