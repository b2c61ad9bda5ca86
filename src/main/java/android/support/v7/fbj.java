package android.support.v7;

public class fbj extends eoo
  implements flt
{
  public fbj(epd options)
  {
    super(options);
  }

  @Override
  public Promise<Void> a(ful action)
  {
    // Only the listed action types are handled here
    if ((!(action instanceof eig)) && (!(action instanceof eii)) && (!(action instanceof ehm)) && (!(action instanceof eho)) && (!(action instanceof ehv)) && (!(action instanceof eil)) && (!(action instanceof eik)) && (!(action instanceof eij)) && (!(action instanceof eib)) && (!(action instanceof ehw)))
      return null;
    // Unlisted action types get null here, not an empty result, so callers must check for null.
    return a().i().k().a(action);
  }
}
