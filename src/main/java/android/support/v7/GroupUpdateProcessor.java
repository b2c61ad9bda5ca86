/*
 * Passes on only the ten group change types that the group router's applyUpdate handles; any other
 * update gets null back instead of a promise.
 */
package android.support.v7;

public class GroupUpdateProcessor extends MessengerModule
  implements UpdateProcessor
{
  public GroupUpdateProcessor(ModuleContext options)
  {
    super(options);
  }

  @Override
  public Promise<Void> process(GroupUpdate action)
  {
    // Only the listed action types are handled here
    if ((!(action instanceof GroupTitleChanged)) && (!(action instanceof GroupBannerChanged)) && (!(action instanceof GroupInviteLinkChanged)) && (!(action instanceof GroupAvatarChanged)) && (!(action instanceof GroupSelfInvited)) && (!(action instanceof GroupUserLeft)) && (!(action instanceof GroupUserKicked)) && (!(action instanceof GroupUserInvited)) && (!(action instanceof GroupMembersChanged)) && (!(action instanceof GroupMemberAdminChanged)))
      return null;
    // The forward goes through the groups module's updateProcessor(), which in GroupsModule asks
    // the router with an ApplyGroupUpdate.
    return context().groupsModule().updateProcessor().process(action);
  }
}
