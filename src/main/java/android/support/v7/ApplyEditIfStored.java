/*
 * Wraps another ValueFunction so that, given a GroupChat, a GroupRouter accessor receives both the
 * wrapped function and the chat.
 */
package android.support.v7;

final class ApplyEditIfStored
  implements ValueFunction
{
  private final ValueFunction a;

  private ApplyEditIfStored(ValueFunction handler)
  {
    this.a = handler;
  }

  public static ValueFunction of(ValueFunction handler)
  {
    return new ApplyEditIfStored(handler);
  }

  @Override
  public Object apply(Object input)
  {
    return GroupRouter.access$7900(this.a, (GroupChat)input);
  }
}
