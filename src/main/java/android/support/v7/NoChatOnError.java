/*
 * of() always returns one shared instance, whose apply casts the input to Exception and returns
 * what a GroupRouter method answers.
 */
package android.support.v7;

final class NoChatOnError
  implements ValueFunction
{
  private static final NoChatOnError a = new NoChatOnError();

  private NoChatOnError()
  {
  }

  public static ValueFunction of()
  {
    return a;
  }

  @Override
  public Object apply(Object input)
  {
    return GroupRouter.access$8000((Exception)input);
  }
}
