/*
 * Keeps stored group chats in step with group changes, handling one request at a time. onAsk takes
 * ApplyGroupUpdate, StoreGroups and FindMissingGroups, and onReceive takes LoadGroupDetails;
 * applyUpdate routes each update type to an on* method, which gives an edit object to editStored.
 * editStored looks the chat up in groups(), runs the edit if a chat came back, then clears busy
 * through endEdit. The apply* methods write the changed chat to groups(), may push it through
 * chatRouter() and, unless silent, add a service message. Each method that sets busy has a partner
 * that clears it and calls unstash().
 */
package android.support.v7;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Applies chat-change actions to stored chats and loads missing ones. While busy is set, requests are
 * passed to stash() instead of being handled.
 */
public class GroupRouter extends ModuleActor
{
  private static final Void a = null;
  // ids of chats already queued for loading
  private HashSet<Integer> requested = new HashSet<>();
  // true while an update is in progress
  private boolean busy = false;

  public GroupRouter(ModuleContext options)
  {
    super(options);
  }

  /**
   * Public, so a caller may pass silent=true; the work itself waits in editStored until the stored
   * chat is found.
   */
  public Promise<Void> onSelfInvited(int chatId, long messageId, int inviterId, long date, boolean silent)
  {
    return editStored(chatId, SelfInvitedEdit.of(this, inviterId, date, silent, messageId));
  }

  private Promise applySelfInvited(int inviterId, long date, boolean silent, long messageId, GroupChat chat)
  {
    Promise result;
    // uid() joins as a non-admin member invited by inviterId at date, and this write happens even
    // when silent is true.
    groups().put(chat.withMember(uid(), inviterId, date, false));
    // No channel check here, unlike the other member changes, so a non-silent self-invite adds a
    // message in a channel too.
    if (!silent)
    {
      // Inviting oneself reads as creating the group: with uid() 5, inviterId 5 gives
      // GroupCreatedContent with status UNKNOWN, while inviterId 8 gives UserInvitedContent for 5,
      // sent by 8, with status SENT; date fills both time arguments.
      if (inviterId == uid())
      {
        Message message = new Message(messageId, date, date, inviterId, MessageStatus.UNKNOWN, GroupCreatedContent.create());
        result = chatRouter().addMessage(chat.getPeer(), message);
      }
      else
      {
        Message message = new Message(messageId, date, date, inviterId, MessageStatus.SENT, UserInvitedContent.create(uid()));
        result = chatRouter().addMessage(chat.getPeer(), message);
      }
    }
    else
      result = Promise.success(null);
    return result;
  }

  public Promise<Void> onUserLeft(int chatId, long messageId, int userId, long date, boolean silent)
  {
    return editStored(chatId, UserLeftEdit.of(this, userId, silent, messageId, date));
  }

  /**
   * Removes the user, using copy() when the user is uid(). Channels and silent calls store the
   * change but get no message.
   */
  private Promise applyUserLeft(int userId, boolean silent, long messageId, long date, GroupChat chat)
  {
    Promise result;
    if (userId == uid())
      groups().put(chat.copy());
    else
      groups().put(chat.withoutMember(userId));
    // A channel or silent leave skips only the message; the member change above is already stored.
    if ((silent) || (chat.getKind().equals(ChatKind.CHANNEL)))
    {
      result = Promise.success(null);
    }
    else
    {
      // The leaver is the sender and SENT applies only when the leaver is uid(), e.g. user 9
      // leaving while uid() is 5 gives UNKNOWN.
      Message message = new Message(messageId, date, date, userId, userId == uid() ? MessageStatus.SENT : MessageStatus.UNKNOWN, UserLeftContent.create());
      result = chatRouter().addMessage(chat.getPeer(), message);
    }
    return result;
  }

  public Promise<Void> onUserKicked(int chatId, long messageId, int userId, int actorId, long date, boolean silent)
  {
    return editStored(chatId, UserKickedEdit.of(this, userId, silent, messageId, date, actorId));
  }

  private Promise applyUserKicked(int userId, boolean silent, long messageId, long date, int actorId, GroupChat chat)
  {
    Promise result;
    // Same removal as applyUserLeft, including copy() when uid() itself is the one kicked.
    if (userId == uid())
      groups().put(chat.copy());
    else
      groups().put(chat.withoutMember(userId));
    if ((silent) || (chat.getKind().equals(ChatKind.CHANNEL)))
    {
      result = Promise.success(null);
    }
    else
    {
      // The sender is the actor, not the removed user: actor 5 kicking user 9 with uid() 5 gives a
      // SENT message from 5 holding UserKickedContent for 9.
      Message message = new Message(messageId, date, date, actorId, actorId == uid() ? MessageStatus.SENT : MessageStatus.UNKNOWN, UserKickedContent.create(userId));
      result = chatRouter().addMessage(chat.getPeer(), message);
    }
    return result;
  }

  public Promise<Void> onUserInvited(int chatId, long messageId, int userId, int inviterId, long date, boolean silent)
  {
    return editStored(chatId, UserInvitedEdit.of(this, userId, inviterId, date, silent, messageId));
  }

  private Promise applyUserInvited(int userId, int inviterId, long date, boolean silent, long messageId, GroupChat chat)
  {
    Promise result;
    // Invited members start as non-admins; the admin flag is changed later by applyAdmin or by a
    // full member list.
    groups().put(chat.withMember(userId, inviterId, date, false));
    if ((silent) || (chat.getKind().equals(ChatKind.CHANNEL)))
    {
      result = Promise.success(null);
    }
    else
    {
      // Sender and status follow the inviter, so an invite made by uid() is marked SENT whoever
      // joins.
      Message message = new Message(messageId, date, date, inviterId, inviterId == uid() ? MessageStatus.SENT : MessageStatus.UNKNOWN, UserInvitedContent.create(userId));
      result = chatRouter().addMessage(chat.getPeer(), message);
    }
    return result;
  }

  public Promise<Void> onTitleChanged(int chatId, long messageId, int actorId, String title, long date, boolean silent)
  {
    return editStored(chatId, TitleEdit.of(this, title, silent, messageId, date, actorId));
  }

  /**
   * Stores the retitled chat and pushes it through chatRouter(); the message is attached to that
   * push result via chain().
   */
  private Promise applyTitle(String title, boolean silent, long messageId, long date, int actorId, GroupChat chat)
  {
    GroupChat updated = chat.withTitle(title);
    // The local store is written before the push starts, and on the silent and channel paths as
    // well.
    groups().put(updated);
    // The push runs on every path; silent and channel changes still reach chatRouter(), only their
    // message is skipped.
    Promise<Void> result = pushChat(updated);
    if ((!silent) && (!chat.getKind().equals(ChatKind.CHANNEL)))
    {
      Message message = new Message(messageId, date, date, actorId, actorId == uid() ? MessageStatus.SENT : MessageStatus.UNKNOWN, TitleChangedContent.create(title));
      // chain() runs postTitleMessage with the push result, so the title message is added after
      // the chat push rather than beside it.
      result.chain(PostTitleMessage.of(this, chat, message));
    }
    return result;
  }

  /**
   * Package-private rather than private, so a helper in this package can call it without an
   * access$ bridge, unlike postAvatarMessage with access$7500; the push's Void is ignored.
   */
  final Promise postTitleMessage(GroupChat chat, Message message, Void response)
  {
    return chatRouter().addMessage(chat.getPeer(), message);
  }

  public Promise<Void> onBannerChanged(int chatId, String text)
  {
    return editStored(chatId, BannerEdit.of(this, text));
  }

  /**
   * Unlike the variant below, this also pushes the updated chat through chatRouter().
   */
  private Promise applyBanner(String text, GroupChat chat)
  {
    GroupChat updated = chat.withBanner(text);
    groups().put(updated);
    return pushChat(updated);
  }

  public Promise<Void> onInviteLinkChanged(int chatId, String text)
  {
    return editStored(chatId, InviteLinkEdit.of(this, text));
  }

  /**
   * Only stores the chat locally; nothing goes through chatRouter().
   */
  private Promise applyInviteLink(String text, GroupChat chat)
  {
    groups().put(chat.withInviteLink(text));
    return Promise.success(null);
  }

  public Promise<Void> onAvatarChanged(int chatId, long messageId, int actorId, ApiAvatar photo, long date, boolean silent)
  {
    return editStored(chatId, AvatarEdit.of(this, photo, silent, messageId, date, actorId));
  }

  /**
   * The photo message is attached to the push result via chain(), not written directly.
   */
  private Promise applyAvatar(ApiAvatar photo, boolean silent, long messageId, long date, int actorId, GroupChat chat)
  {
    GroupChat updated = chat.withPhoto(photo);
    groups().put(updated);
    // As in applyTitle, the push runs whether or not the change is silent or in a channel.
    Promise<Void> result = pushChat(updated);
    if ((!silent) && (!chat.getKind().equals(ChatKind.CHANNEL)))
    {
      Message message = new Message(messageId, date, date, actorId, actorId == uid() ? MessageStatus.SENT : MessageStatus.UNKNOWN, AvatarChangedContent.create(photo));
      // Attached with chain(), so the avatar message follows the chat push.
      result.chain(PostAvatarMessage.of(this, chat, message));
    }
    return result;
  }

  /**
   * Reached from other classes through access$7500; the Void from the push is ignored.
   */
  private Promise postAvatarMessage(GroupChat chat, Message message, Void response)
  {
    return chatRouter().addMessage(chat.getPeer(), message);
  }

  public Promise<Void> onMembersChanged(int chatId, List<ApiMember> entries)
  {
    return editStored(chatId, MembersEdit.of(this, entries));
  }

  private Promise applyMembers(List entries, GroupChat chat)
  {
    // The given entries replace the member list as a whole; nothing is pushed and no message is
    // added.
    groups().put(chat.withMembers(entries));
    return Promise.success(null);
  }

  /**
   * Private, unlike the other on* methods; within this class only applyUpdate calls it.
   */
  private Promise<Void> onAdminChanged(int chatId, int userId, boolean admin)
  {
    return editStored(chatId, AdminEdit.of(this, userId, admin));
  }

  /**
   * Replaces the member entry, keeping its other fields and changing only the admin flag. Making
   * uid() itself admin also sets three extra chat flags.
   */
  private Promise applyAdmin(int userId, boolean admin, GroupChat chat)
  {
    GroupMember member = chat.findMember(userId);
    // Removing and re-adding keeps inviter and date: user 7 invited by 3 at date 100 comes back as
    // (7, 3, 100, admin).
    GroupChat updated = chat.withoutMember(userId).withMember(member.getUserId(), member.getInviterId(), member.getDate(), admin);
    // Only a grant to uid() sets the three flags; revoking uid()'s admin or changing another
    // member leaves them as stored.
    if ((userId == uid()) && (admin))
      updated = updated.withParticipantsVisible(true).withCanEditInfo(true).withCanInvite(true);
    groups().put(updated);
    return Promise.success(null);
  }

  // Runs the handler on the stored chat and clears the busy flag when it finishes
  private Promise<Void> editStored(int chatId, ValueFunction<GroupChat, Promise<Void>> handler)
  {
    // Set before the lookup starts so overlapping requests go to stash(); EndEditBusy resets it
    // through endEdit(Void).
    this.busy = true;
    // Steps run in this order: lookup, fallback for a failed lookup, the edit through
    // ApplyEditIfStored, then the busy reset.
    return groups().get(chatId).fallback(NoChatOnError.of()).flatMap(ApplyEditIfStored.of(handler)).then(EndEditBusy.of(this));
  }

  private static Promise noChat(Exception error)
  {
    return null;
  }

  /**
   * A null chat here means nothing to edit: the handler is skipped and the edit still ends in
   * success(null), so an update for a chat missing from groups() changes nothing.
   */
  private static Promise applyIfStored(ValueFunction handler, GroupChat chat)
  {
    Promise result;
    if (chat != null)
      result = (Promise)handler.apply(chat);
    else
      result = Promise.success(null);
    return result;
  }

  private void endEdit(Void response)
  {
    // busy is cleared before unstash(); a stashed request handed back through onAsk or onReceive
    // while busy was still true would be stashed again.
    this.busy = false;
    unstash();
  }

  /**
   * Each chat id is requested at most once per instance; ids stay in requested even after a failed
   * load, so the same id is not requested again.
   */
  private void loadDetails(int chatId)
  {
    if (!this.requested.contains(chatId))
    {
      // Added before the load starts: a repeat LoadGroupDetails for this id is stashed while the
      // load runs and then dropped by the check above.
      this.requested.add(chatId);
      markBusy();
      // The fetch, store and reset steps are helper objects; fetchDetails, storeDetails and
      // endDetails have the bridges access$7400, access$8300 and access$8400 for them.
      groups().get(chatId).flatMap(LoadDetailsIfMissing.of(this)).then(StoreLoadedDetails.of(this)).after(EndDetailsBusy.of(this));
    }
  }

  /**
   * Fetches only chats without details; an already loaded chat ends in an error result instead
   * of a fetch.
   */
  private Promise fetchDetails(GroupChat chat)
  {
    Promise result;
    if (chat.getBody() == null)
    {
      ArrayList<GroupOutPeer> items = new ArrayList<>();
      // A one-item request built from the stored id and date, so storeDetails reads the response's
      // details at index 0.
      items.add(new GroupOutPeer(chat.getId(), chat.getDate()));
      // This calls the override below: LoadGroupsRequest matches none of its three types, so it
      // skips the busy check that loadDetails armed and goes to super.onAsk.
      result = onAsk(new LoadGroupsRequest(items)).map(PairDetailsWithChat.of(chat));
    }
    else
    {
      result = Promise.failure(new RuntimeException("Already loaded"));
    }
    return result;
  }

  private static Pair pairDetails(GroupChat chat, LoadGroupsResponse response)
  {
    // Response first, chat second; storeDetails reads the pair in that order.
    return new Pair<>(response, chat);
  }

  private void storeDetails(Pair loaded)
  {
    // Only the first details entry is used, matching the one-item request; an empty details list
    // makes get(0) throw IndexOutOfBoundsException.
    GroupChat updated = ((GroupChat)loaded.second()).withDetails((ApiGroupDetails)((LoadGroupsResponse)loaded.first()).getDetails().get(0));
    groups().put(updated);
  }

  private void endDetails(Pair loaded, Exception error)
  {
    // Both arguments are ignored; whatever the load gave, this only clears busy and unstashes.
    endBusy();
  }

  private Promise<List<GroupOutPeer>> findMissing(List<GroupOutPeer> items)
  {
    // endLookup clears it, so ApplyGroupUpdate, StoreGroups and FindMissingGroups asks arriving
    // meanwhile wait in the stash.
    this.busy = true;
    // FindStoredPeer calls findStoredPeer through access$7300; stored peers come back as null and
    // filterNull() drops them, e.g. peers 1, 2 and 3 with only 2 stored leave 1 and 3.
    return PromisesArray.of(items).map(FindStoredPeer.of(this)).filterNull().zip().after(EndLookupBusy.of(this));
  }

  private Promise findStoredPeer(GroupOutPeer item)
  {
    return groups().contains(item.getId()).map(KeepIfUnstored.of(item));
  }

  private static GroupOutPeer keepIfUnstored(GroupOutPeer item, Boolean present)
  {
    // A stored peer becomes null so that filterNull() in findMissing can remove it.
    return present.booleanValue() ? null : item;
  }

  private void endLookup(List items, Exception error)
  {
    this.busy = false;
    unstash();
  }

  private Promise<Void> storeNew(List<ApiGroup> items)
  {
    // endStore clears it once the whole chain has run.
    this.busy = true;
    // FindStoredGroup calls findStoredGroup through access$7200 to pair each group with its stored
    // flag; isUnstored, storePairs and pairsDone have the bridges access$8700, access$8500 and
    // access$4500 for the later steps.
    return PromisesArray.of(items).map(FindStoredGroup.of(this)).map(KeepUnstoredPairs.of()).zip().then(StorePairGroups.of(this)).map(StoredPairsDone.of()).after(EndStoreBusy.of(this));
  }

  private Promise findStoredGroup(ApiGroup item)
  {
    return groups().contains(item.getId()).map(PairGroupWithStored.of(item));
  }

  private static Pair pairWithStored(ApiGroup item, Boolean present)
  {
    // Group first, stored flag second; isUnstored and storePairs read the pair in that order.
    return new Pair<>(item, present);
  }

  private static boolean isUnstored(Pair pair)
  {
    return !(Boolean)pair.second();
  }

  private void storePairs(List pairs)
  {
    List<GroupChat> chats = new ArrayList<>();
    // Each pair's group becomes a new GroupChat with null as its second argument; the flag half is
    // not read here.
    for (Pair pair : (List<Pair>)pairs)
      chats.add(new GroupChat((ApiGroup)pair.first(), null));
    // An empty list skips putAll(), e.g. three groups that are all stored already cause no write.
    if (chats.size() > 0)
      groups().putAll(chats);
  }

  private static Void pairsDone(List pairs)
  {
    // Drops the list so the chain's value becomes Void.
    return null;
  }

  private void endStore(Void response, Exception error)
  {
    this.busy = false;
    unstash();
  }

  private Promise<Void> pushChat(GroupChat chat)
  {
    return chatRouter().putChat(chat);
  }

  private ChatRouter chatRouter()
  {
    // Resolved through the context on each call rather than kept in a field.
    return context().messagesModule().router();
  }

  /**
   * Marks busy until endBusy() resets it.
   */
  private void markBusy()
  {
    this.busy = true;
  }

  private void endBusy()
  {
    // Same reset as endEdit, reached here through endDetails.
    this.busy = false;
    unstash();
  }

  private Promise<Void> applyUpdate(GroupUpdate action)
  {
    Promise result;
    // silent is false on every branch, so updates coming through onAsk add their messages;
    // silent=true can only come from direct calls to the public on* methods.
    if ((action instanceof GroupTitleChanged))
    {
      GroupTitleChanged request = (GroupTitleChanged)action;
      result = onTitleChanged(request.getGroupId(), request.getMessageId(), request.getActorId(), request.getTitle(), request.getDate(), false);
    }
    else if ((action instanceof GroupBannerChanged))
    {
      GroupBannerChanged request = (GroupBannerChanged)action;
      result = onBannerChanged(request.getGroupId(), request.getBanner());
    }
    else if ((action instanceof GroupInviteLinkChanged))
    {
      GroupInviteLinkChanged request = (GroupInviteLinkChanged)action;
      result = onInviteLinkChanged(request.getGroupId(), request.getInviteLink());
    }
    else if ((action instanceof GroupAvatarChanged))
    {
      GroupAvatarChanged request = (GroupAvatarChanged)action;
      result = onAvatarChanged(request.getGroupId(), request.getMessageId(), request.getActorId(), request.getAvatar(), request.getDate(), false);
    }
    else if ((action instanceof GroupSelfInvited))
    {
      GroupSelfInvited request = (GroupSelfInvited)action;
      result = onSelfInvited(request.getGroupId(), request.getMessageId(), request.getInviterId(), request.getDate(), false);
    }
    else if ((action instanceof GroupUserLeft))
    {
      GroupUserLeft request = (GroupUserLeft)action;
      result = onUserLeft(request.getGroupId(), request.getMessageId(), request.getUserId(), request.getDate(), false);
    }
    else if ((action instanceof GroupUserKicked))
    {
      GroupUserKicked request = (GroupUserKicked)action;
      result = onUserKicked(request.getGroupId(), request.getMessageId(), request.getUserId(), request.getActorId(), request.getDate(), false);
    }
    else if ((action instanceof GroupUserInvited))
    {
      GroupUserInvited request = (GroupUserInvited)action;
      result = onUserInvited(request.getGroupId(), request.getMessageId(), request.getUserId(), request.getInviterId(), request.getDate(), false);
    }
    else if ((action instanceof GroupMembersChanged))
    {
      // Member list and admin changes carry no message id or actor and add no message.
      result = onMembersChanged(((GroupMembersChanged)action).getGroupId(), ((GroupMembersChanged)action).getMembers());
    }
    else if ((action instanceof GroupMemberAdminChanged))
    {
      result = onAdminChanged(((GroupMemberAdminChanged)action).getGroupId(), ((GroupMemberAdminChanged)action).getUserId(), ((GroupMemberAdminChanged)action).getAdmin());
    }
    else
    {
      // An update of any other type succeeds with null and changes nothing.
      result = Promise.success(null);
    }
    return result;
  }

  /**
   * While busy, ApplyGroupUpdate, StoreGroups and FindMissingGroups go to stash() and the result is
   * null; other request types always reach the superclass.
   */
  @Override
  public Promise onAsk(Object request)
  {
    Promise result = null;
    if ((request instanceof ApplyGroupUpdate))
    {
      if (this.busy)
        stash();
      else
        result = applyUpdate(((ApplyGroupUpdate)request).getUpdate());
    }
    else if ((request instanceof StoreGroups))
    {
      if (this.busy)
        stash();
      else
        result = storeNew(((StoreGroups)request).getGroups());
    }
    else if ((request instanceof FindMissingGroups))
    {
      if (this.busy)
        stash();
      else
        result = findMissing(((FindMissingGroups)request).getGroups());
    }
    else
      result = super.onAsk(request);
    return result;
  }

  @Override
  public void onReceive(Object request)
  {
    // While busy, LoadGroupDetails goes to stash() instead of starting a load; other types go to
    // the superclass.
    if ((request instanceof LoadGroupDetails))
    {
      if (this.busy)
        stash();
      else
        loadDetails(((LoadGroupDetails)request).getGroupId());
    }
    else
      super.onReceive(request);
  }

  /**
   * Package-level bridges so helper classes such as SelfInvitedEdit and ApplyEditIfStored can
   * reach private members.
   */
  static GroupOutPeer access$2800(GroupOutPeer item, Boolean present)
  {
    return keepIfUnstored(item, present);
  }

  static Void access$4500(List pairs)
  {
    return pairsDone(pairs);
  }

  static Pair access$5000(ApiGroup item, Boolean present)
  {
    return pairWithStored(item, present);
  }

  static Pair access$5800(GroupChat chat, LoadGroupsResponse response)
  {
    return pairDetails(chat, response);
  }

  static Promise access$6600(GroupRouter owner, int userId, int inviterId, long date, boolean silent, long messageId, GroupChat chat)
  {
    return owner.applyUserInvited(userId, inviterId, date, silent, messageId, chat);
  }

  static Promise access$6700(GroupRouter owner, int inviterId, long date, boolean silent, long messageId, GroupChat chat)
  {
    return owner.applySelfInvited(inviterId, date, silent, messageId, chat);
  }

  static Promise access$6800(GroupRouter owner, int userId, boolean silent, long messageId, long date, int actorId, GroupChat chat)
  {
    return owner.applyUserKicked(userId, silent, messageId, date, actorId, chat);
  }

  static Promise access$6900(GroupRouter owner, int userId, boolean silent, long messageId, long date, GroupChat chat)
  {
    return owner.applyUserLeft(userId, silent, messageId, date, chat);
  }

  static Promise access$7000(GroupRouter owner, int userId, boolean admin, GroupChat chat)
  {
    return owner.applyAdmin(userId, admin, chat);
  }

  static Promise access$7100(GroupRouter owner, ApiAvatar photo, boolean silent, long messageId, long date, int actorId, GroupChat chat)
  {
    return owner.applyAvatar(photo, silent, messageId, date, actorId, chat);
  }

  /**
   * Called by FindStoredGroup.apply, which casts its input to ApiGroup first.
   */
  static Promise access$7200(GroupRouter owner, ApiGroup item)
  {
    return owner.findStoredGroup(item);
  }

  /**
   * Called by FindStoredPeer.apply, which casts its input to GroupOutPeer first.
   */
  static Promise access$7300(GroupRouter owner, GroupOutPeer item)
  {
    return owner.findStoredPeer(item);
  }

  static Promise access$7400(GroupRouter owner, GroupChat chat)
  {
    return owner.fetchDetails(chat);
  }

  static Promise access$7500(GroupRouter owner, GroupChat chat, Message message, Void response)
  {
    return owner.postAvatarMessage(chat, message, response);
  }

  static Promise access$7600(GroupRouter owner, String text, GroupChat chat)
  {
    return owner.applyBanner(text, chat);
  }

  static Promise access$7700(GroupRouter owner, String title, boolean silent, long messageId, long date, int actorId, GroupChat chat)
  {
    return owner.applyTitle(title, silent, messageId, date, actorId, chat);
  }

  static Promise access$7800(GroupRouter owner, List entries, GroupChat chat)
  {
    return owner.applyMembers(entries, chat);
  }

  static Promise access$7900(ValueFunction handler, GroupChat chat)
  {
    return applyIfStored(handler, chat);
  }

  static Promise access$8000(Exception error)
  {
    return noChat(error);
  }

  static void access$8100(GroupRouter owner, Void response)
  {
    owner.endEdit(response);
  }

  static void access$8200(GroupRouter owner, Void response, Exception error)
  {
    owner.endStore(response, error);
  }

  static void access$8300(GroupRouter owner, Pair loaded)
  {
    owner.storeDetails(loaded);
  }

  static void access$8400(GroupRouter owner, Pair loaded, Exception error)
  {
    owner.endDetails(loaded, error);
  }

  static void access$8500(GroupRouter owner, List pairs)
  {
    owner.storePairs(pairs);
  }

  static void access$8600(GroupRouter owner, List items, Exception error)
  {
    owner.endLookup(items, error);
  }

  static boolean access$8700(Pair pair)
  {
    return isUnstored(pair);
  }

  static Promise access$8900(GroupRouter owner, String text, GroupChat chat)
  {
    return owner.applyInviteLink(text, chat);
  }
}
