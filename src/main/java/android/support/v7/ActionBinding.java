/*
 * Pairs an action item with its handler so that invoke later passes that same item to
 * handler.handle.
 */
package android.support.v7;

class ActionBinding
  implements Invokable
{
  final ActionItem item;
  final ActionHandler handler;
  
  ActionBinding(ActionItem item, ActionHandler handler)
  {
    this.item = item;
    this.handler = handler;
  }
  
  @Override
  public void invoke()
  {
    handler.handle(item);
  }
}
