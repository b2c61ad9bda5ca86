/*
 * Holds a GroupRouter and, given a Pair, passes both to GroupRouter.access$8300; input of any
 * other type throws ClassCastException.
 */
package android.support.v7;

final class StoreLoadedDetails
  implements ValueConsumer
{
  private final GroupRouter a;

  private StoreLoadedDetails(GroupRouter owner)
  {
    this.a = owner;
  }

  public static ValueConsumer of(GroupRouter owner)
  {
    return new StoreLoadedDetails(owner);
  }

  @Override
  public void accept(Object input)
  {
    GroupRouter.access$8300(this.a, (Pair)input);
  }
}
