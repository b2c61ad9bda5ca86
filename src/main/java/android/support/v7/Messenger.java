/*
 * Carries out the app's messenger operations over one shared ModuleContext. The five command
 * methods only build a command object from this messenger and their arguments. The work is done by
 * the private run methods, which the static owner-taking entry points further down reach. Each run
 * method sends a request, either as a named server call or through the groups module, and attaches
 * a result handler and an error handler to the returned promise. Those handlers report back
 * through the small static forwarders at the end, which hand one value or exception to the
 * callback. Sticker loading and file binding skip commands and work on promises directly.
 */
package android.support.v7;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The messenger as the app reaches it (MessengerAccess.get()): a command runs on the modules when
 * it gets its callback, and hands that callback the result or the error.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Messenger {
    // All server traffic from this class goes through this context, either as a named call or via
    // its groups module.
    private final ModuleContext a;

    // Stores the context and makes no request; MessengerAccess.get() builds its single instance
    // this way.
    public Messenger(ModuleContext context) {
        this.a = context;
    }

    // Nothing is sent here; the search itself is in runFindUsers, which sends the query as a
    // "users.search" call.
    public Command<UserModel[]> findUsers(String query) {
        return FindUsersCommand.of(this, query);
    }

    public Command<Void> addContact(int uid) {
        return AddContactCommand.of(this, uid);
    }

    // Unlike the search and contact commands, the work goes through the groups module rather than
    // a named call (see runCreateGroup).
    public Command<Integer> createGroup(String title, String avatar, int[] members, ChatKind kind) {
        return CreateGroupCommand.of(this, title, avatar, members, kind);
    }

    public Command<Void> editGroupTitle(int groupId, String title) {
        return EditGroupTitleCommand.of(this, groupId, title);
    }

    public Command<List<ApiMember>> loadMembers(int groupId, int count) {
        return LoadMembersCommand.of(this, groupId, count);
    }

    /** The sticker packs. */
    public Promise<List<StickerCollection>> loadStickers() {
        // Asks for the packs with no arguments and converts each ApiStickerCollection in server
        // order; if the request fails, Promise.map skips the conversion and the returned promise
        // fails with the same error.
        return a.call("stickers.packs").map((ValueFunction<List<ApiStickerCollection>, List<StickerCollection>>) packs -> {
            List<StickerCollection> collections = new ArrayList<>();
            for (ApiStickerCollection pack : packs)
                collections.add(new StickerCollection(pack));
            return collections;
        });
    }

    /**
     * Binds the file to the callback, which gets it once it is downloaded, when autoStart asks
     * for the download.
     */
    public FileBinding bindFile(ChatListItem file, boolean autoStart, StickerFileCallback callback) {
        // Returned at once, before any download ends, so the caller can cancel while the request
        // is still in flight.
        FileBinding binding = new FileBinding();
        // Without autoStart this call requests nothing, and the callback is not called through
        // this binding.
        if (autoStart)
            a.call("files.get", file.getStartId()).map((ValueFunction<byte[], File>) data -> save(file, data)).then((ValueConsumer<File>) saved -> {
                if (!binding.isCancelled())
                    callback.onDownloaded(saved);
            });
        return binding;
    }

    private static File save(ChatListItem file, byte[] data) {
        try {
            // The "file" text keeps the prefix at least three characters, as createTempFile
            // requires. With start id 42 and label x.png, the name is file42-, then random
            // characters, then -x.png, in the default temp directory.
            File saved = File.createTempFile("file" + file.getStartId() + "-", "-" + file.getLabel());
            // try-with-resources closes the stream before the path is returned, so the callback
            // never sees a half-written file.
            try (FileOutputStream out = new FileOutputStream(saved)) {
                out.write(data);
            }
            return saved;
        } catch (IOException e) {
            // Rethrown unchecked so it can leave the mapping lambda; Promise.next catches it and
            // fails the mapped promise.
            throw new UncheckedIOException(e);
        }
    }

    private void runFindUsers(String query, CommandCallback callback) {
        // then() passes an error through untouched and onFailure() passes a value through, so
        // exactly one of the two handlers runs for each outcome.
        a.call("users.search", query).then(FindUsersResult.of(callback)).onFailure(FindUsersError.of(callback));
    }

    private void runAddContact(int uid, CommandCallback callback) {
        a.call("contacts.add", uid).then(AddContactResult.of(callback)).onFailure(AddContactError.of(callback));
    }

    private void runCreateGroup(String title, String avatar, int[] members, ChatKind kind, CommandCallback callback) {
        a.groupsModule().createGroup(title, avatar, members, kind).then(CreateGroupResult.of(callback)).onFailure(CreateGroupError.of(callback));
    }

    // Package-private, unlike the other run methods, so package code can call it without an entry
    // point.
    void runEditGroupTitle(int groupId, String title, CommandCallback callback) {
        a.groupsModule().editTitle(groupId, title).then(EditGroupTitleResult.of(callback)).onFailure(EditGroupTitleError.of(callback));
    }

    private void runLoadMembers(int groupId, int count, CommandCallback callback) {
        a.groupsModule().loadMembers(groupId, count).then(LoadMembersResult.of(callback)).onFailure(LoadMembersError.of(callback));
    }

    /**
     * A command whose work nothing here tells: its callback gets an error.
     */
    private void runUnknown(CommandCallback callback) {
        // Fails synchronously on the calling thread and contacts no server.
        callback.onError(new UnsupportedOperationException("Unknown command"));
    }

    // Static entry points into the private run methods; each only forwards its arguments. Here
    // from and to become runLoadMembers' group id and count.
    static void access$2800(Messenger owner, int from, int to, CommandCallback callback) {
        owner.runLoadMembers(from, to, callback);
    }

    static void access$4500(Messenger owner, int uid, CommandCallback callback) {
        owner.runAddContact(uid, callback);
    }

    // This entry point, and every other one that calls runUnknown, ignores all arguments except
    // the callback, which gets the unknown-command error at once.
    static void access$6600(Messenger owner, PeerId peer, CommandCallback callback) {
        owner.runUnknown(callback);
    }

    static void access$6800(Messenger owner, CommandCallback callback) {
        owner.runUnknown(callback);
    }

    static void access$6900(Messenger owner, String query, CommandCallback callback) {
        owner.runFindUsers(query, callback);
    }

    static void access$7000(Messenger owner, String title, String avatar, int[] members, ChatKind kind, CommandCallback callback) {
        owner.runCreateGroup(title, avatar, members, kind, callback);
    }

    static void access$7700(Messenger owner, int from, int to, CommandCallback callback) {
        owner.runUnknown(callback);
    }

    static void access$7800(Messenger owner, int index, CommandCallback callback) {
        owner.runUnknown(callback);
    }

    static void access$7900(Messenger owner, int index, String name, CommandCallback callback) {
        owner.runUnknown(callback);
    }

    static void access$8100(Messenger owner, PeerId peer, CommandCallback callback) {
        owner.runUnknown(callback);
    }

    static void access$8200(Messenger owner, CommandCallback callback) {
        owner.runUnknown(callback);
    }

    static void access$8300(Messenger owner, String name, CommandCallback callback) {
        owner.runUnknown(callback);
    }

    static void access$8800(Messenger owner, int index, CommandCallback callback) {
        owner.runUnknown(callback);
    }

    static void access$8900(Messenger owner, int index, String name, CommandCallback callback) {
        owner.runUnknown(callback);
    }

    static void access$9000(Messenger owner, String name, CommandCallback callback) {
        owner.runUnknown(callback);
    }

    static void access$9300(Messenger owner, int index, CommandCallback callback) {
        owner.runUnknown(callback);
    }

    static void access$9400(Messenger owner, int index, String name, CommandCallback callback) {
        owner.runUnknown(callback);
    }

    static void access$9500(Messenger owner, String name, CommandCallback callback) {
        owner.runUnknown(callback);
    }

    static void access$9800(Messenger owner, String name, CommandCallback callback) {
        owner.runUnknown(callback);
    }

    // Result forwarders, one per result type. The Void ones (this one and r through v) can only
    // pass null, since Void has no instances.
    static void access$12300(CommandCallback callback, Void result) {
        callback.onResult(result);
    }

    static void r(CommandCallback callback, Void result) {
        callback.onResult(result);
    }

    static void s(CommandCallback callback, Void result) {
        callback.onResult(result);
    }

    static void t(CommandCallback callback, Void result) {
        callback.onResult(result);
    }

    static void u(CommandCallback callback, Void result) {
        callback.onResult(result);
    }

    static void v(CommandCallback callback, Void result) {
        callback.onResult(result);
    }

    static void access$7300(CommandCallback callback, Integer result) {
        callback.onResult(result);
    }

    static void access$7400(CommandCallback callback, String result) {
        callback.onResult(result);
    }

    static void access$7500(CommandCallback callback, List result) {
        callback.onResult(result);
    }

    static void access$7600(CommandCallback callback, UserModel[] result) {
        callback.onResult(result);
    }

    static void access$8700(CommandCallback callback, String result) {
        callback.onResult(result);
    }

    // Error forwarders: T and the access methods below each pass the exception to the callback
    // unchanged.
    static void T(CommandCallback callback, Exception e) {
        callback.onError(e);
    }

    static void access$7200(CommandCallback callback, Exception e) {
        callback.onError(e);
    }

    static void access$8500(CommandCallback callback, Exception e) {
        callback.onError(e);
    }

    static void access$9200(CommandCallback callback, Exception e) {
        callback.onError(e);
    }

    static void access$9700(CommandCallback callback, Exception e) {
        callback.onError(e);
    }

    static void access$10000(CommandCallback callback, Exception e) {
        callback.onError(e);
    }

    static void access$10200(CommandCallback callback, Exception e) {
        callback.onError(e);
    }

    static void access$10400(CommandCallback callback, Exception e) {
        callback.onError(e);
    }

    static void access$10600(CommandCallback callback, Exception e) {
        callback.onError(e);
    }

    static void access$10800(CommandCallback callback, Exception e) {
        callback.onError(e);
    }
}
