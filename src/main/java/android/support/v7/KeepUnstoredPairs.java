package android.support.v7;

final class KeepUnstoredPairs
  implements ValueFunction
{
  private static final KeepUnstoredPairs a = new KeepUnstoredPairs();
  private KeepUnstoredPairs()
  {
  }
  public static ValueFunction of()
  {
    return a;
  }
  /**
   * Keeps the pairs whose group is not stored.
   */
  @Override
  public Object apply(Object input)
  {
    return GroupRouter.access$8700((Pair)input);
  }
}
