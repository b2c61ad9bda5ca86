/*
 * Identifies a peer by kind and integer id, with two separate encodings: a binary form where field
 * 2 carries kind codes 1, 3 or 4, and a packed long that only tells GROUP (1) apart from every
 * other kind (0). equals and hashCode compare kind and id together, and toKey gives a string such
 * as GROUP_7.
 */
package android.support.v7;

public class PeerId
  extends BinaryObject
{
  public static final BinaryCreator<PeerId> CREATOR = new PeerIdFactory();
  private PeerKind type;
  private int id;
  
  public static PeerId parseFrom(byte[] data)
  {
    return BinaryParser.parse(new PeerId(), data);
  }
  
  // The upper 32 bits hold the type code, the lower 32 bits the id
  public static PeerId fromLong(long value)
  {
    // Example: 0x0000000100000007 yields type code 1 and id 7, a group with id 7; any type code
    // other than 1 yields PRIVATE.
    int peerId = (int)(value & 0xFFFFFFFFL);
    switch ((int)(value >> 32 & 0xFFFFFFFFL))
    {
    case 1: 
      return new PeerId(PeerKind.GROUP, peerId);
    }
    return new PeerId(PeerKind.PRIVATE, peerId);
  }
  
  public static PeerId privateOf(int id)
  {
    return new PeerId(PeerKind.PRIVATE, id);
  }
  
  public static PeerId groupOf(int id)
  {
    return new PeerId(PeerKind.GROUP, id);
  }
  
  public PeerId(PeerKind type, int id)
  {
    this.type = type;
    this.id = id;
  }
  
  PeerId() {}
  
  public long toLong()
  {
    int typeCode;
    switch (type)
    {
    case GROUP: 
      typeCode = 1;
      break;
    default: 
      typeCode = 0;
    }
    // Masking the id keeps a negative id from spilling into the type bits, e.g. GROUP with id -1
    // packs to 0x00000001FFFFFFFF. PRIVATE_ENCRYPTED packs as 0 like PRIVATE, so fromLong reads it
    // back as PRIVATE.
    return ((typeCode & 0xFFFFFFFFL) << 32) + (id & 0xFFFFFFFFL);
  }
  
  public PeerKind getType()
  {
    return type;
  }
  
  public int getId()
  {
    return id;
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    PeerId other = (PeerId)o;
    if (id != other.id) {
      return false;
    }
    return type == other.type;
  }
  
  @Override
  public int hashCode()
  {
    int i = type.hashCode();
    return i * 31 + id;
  }
  
  @Override
  public void parse(BinaryReader reader)
  {
    id = reader.readInt(1);
    // Code 3 reads as GROUP, 4 as PRIVATE_ENCRYPTED and any other value, including 1, as PRIVATE.
    switch (reader.readInt(2))
    {
    case 3: 
      type = PeerKind.GROUP;
      break;
    case 4: 
      type = PeerKind.PRIVATE_ENCRYPTED;
      break;
    default: 
      type = PeerKind.PRIVATE;
    }
  }
  
  @Override
  public void serialize(BinaryWriter writer)
  {
    writer.writeInt(1, id);
    switch (type)
    {
    case GROUP: 
      writer.writeInt(2, 3);
      break;
    case PRIVATE_ENCRYPTED: 
      writer.writeInt(2, 4);
      break;
    default: 
      writer.writeInt(2, 1);
    }
  }
  
  @Override
  public String toString()
  {
    return "{type:" + type + ", id:" + id + "}";
  }
  
  public String toKey()
  {
    return type + "_" + id;
  }
}
