package android.support.v7;

/**
 * Creates empty messages for parse to fill; it serves as Message.CREATOR.
 */
final class MessageFactory
  implements BinaryCreator
{
  @Override
  public Object newInstance()
  {
    return create();
  }
  
  public Message create()
  {
    return new Message();
  }
}
