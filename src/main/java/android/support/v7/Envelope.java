/*
 * Record pairing a peer, a timestamp, an optional owner and a token, encoded as binary fields 1 to
 * 4, with field 3 written only when an owner exists. As an IndexedItem its creation value is the
 * peer packed into a long by PeerId.toLong, its update value is the timestamp and its key is the
 * token.
 */
package android.support.v7;

public class Envelope
  extends BinaryObject
  implements IndexedItem
{
  public static final BinaryCreator<Envelope> CREATOR = new EnvelopeFactory();
  private PeerId peer;
  private long timestamp;
  private OwnerInfo owner;
  private String token;
  
  public Envelope(PeerId peer, long timestamp, OwnerInfo owner, String token)
  {
    this.peer = peer;
    this.timestamp = timestamp;
    this.owner = owner;
    this.token = token;
  }
  
  Envelope() {}
  
  public PeerId getPeer()
  {
    return peer;
  }
  
  public OwnerInfo getOwner()
  {
    return owner;
  }
  
  public String getToken()
  {
    return token;
  }
  
  @Override
  public void parse(BinaryReader reader)
  {
    peer = PeerId.parseFrom(reader.readBytes(1));
    timestamp = reader.readLong(2);
    // Checking field 3 first keeps owner null when the field is absent instead of building an
    // OwnerInfo from missing bytes.
    if (reader.readOptionalBytes(3) != null) {
      owner = new OwnerInfo(reader.readBytes(3));
    }
    token = reader.readString(4);
  }
  
  @Override
  public void serialize(BinaryWriter writer)
  {
    writer.writeObject(1, peer);
    writer.writeLong(2, timestamp);
    if (owner != null) {
      writer.writeObject(3, owner);
    }
    writer.writeString(4, token);
  }
  
  @Override
  public long getCreatedAt()
  {
    return peer.toLong();
  }
  
  @Override
  public long getUpdatedAt()
  {
    return timestamp;
  }
  
  @Override
  public String getKey()
  {
    return token;
  }
}
