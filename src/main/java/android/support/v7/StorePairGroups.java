/*
 * Keeps a GroupRouter so that a list arriving later can be cast to List and passed, together with
 * the router, to access$8500.
 */
package android.support.v7;

import java.util.List;

final class StorePairGroups
  implements ValueConsumer
{
  private final GroupRouter a;
  private StorePairGroups(GroupRouter owner)
  {
    this.a = owner;
  }
  public static ValueConsumer of(GroupRouter owner)
  {
    return new StorePairGroups(owner);
  }
  /**
   * Stores the groups of the pairs left.
   */
  @Override
  public void accept(Object input)
  {
    GroupRouter.access$8500(this.a, (List)input);
  }
}
