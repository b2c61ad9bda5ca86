package android.support.v7;

import java.util.List;

final class StoredPairsDone
  implements ValueFunction
{
  private static final StoredPairsDone a = new StoredPairsDone();
  private StoredPairsDone()
  {
  }
  public static ValueFunction of()
  {
    return a;
  }
  /**
   * Maps the stored pairs to the empty result.
   */
  @Override
  public Object apply(Object input)
  {
    return GroupRouter.access$4500((List)input);
  }
}
