/*
 * Peer categories, each mapped by toProtoType to an API peer type, with PRIVATE_ENCRYPTED becoming
 * ApiPeerType.ENCRYPTEDPRIVATE.
 */
package android.support.v7;

public enum PeerKind
{
  PRIVATE,  GROUP,  PRIVATE_ENCRYPTED;
  
  private PeerKind() {}
  
  public ApiPeerType toProtoType()
  {
    switch (this)
    {
    case GROUP: 
      return ApiPeerType.GROUP;
    case PRIVATE: 
      return ApiPeerType.PRIVATE;
    case PRIVATE_ENCRYPTED: 
      return ApiPeerType.ENCRYPTEDPRIVATE;
    }
    return ApiPeerType.UNSUPPORTED_VALUE;
  }
}
