/*
 * Supplies empty ChatThread instances for ChatThread.CREATOR, which parse then fills.
 */
package android.support.v7;

final class ChatThreadFactory
  implements BinaryCreator
{
  @Override
  public Object newInstance()
  {
    return create();
  }
  
  public ChatThread create()
  {
    return new ChatThread();
  }
}
