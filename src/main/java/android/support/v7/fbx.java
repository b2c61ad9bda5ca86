package android.support.v7;

final class fbx
  implements ValueFunction
{
  private static final fbx a = new fbx();
  private fbx()
  {
  }
  public static ValueFunction a()
  {
    return a;
  }
  /**
   * Keeps the pairs whose group is not stored.
   */
  @Override
  public Object a(Object input)
  {
    return GroupRouter.access$8700((Pair)input);
  }
}
