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
public class dpl {
    private final epd a;

    public dpl(epd context) {
        this.a = context;
    }

    public fwa<UserModel[]> findUsers(String query) {
        return dpq.a(this, query);
    }

    public fwa<gcm> addContact(int uid) {
        return dpz.a(this, uid);
    }

    public fwa<Integer> createGroup(String title, String avatar, int[] members, ChatKind kind) {
        return dpy.a(this, title, avatar, members, kind);
    }

    public fwa<gcm> editGroupTitle(int groupId, String title) {
        return dpt.a(this, groupId, title);
    }

    public fwa<List<ApiMember>> loadMembers(int groupId, int count) {
        return dqa.a(this, groupId, count);
    }

    /** The sticker packs. */
    public gql<List<StickerCollection>> loadStickers() {
        return a.call("stickers.packs").a((gji<List<ApiStickerCollection>, List<StickerCollection>>) packs -> {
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
    public fwj a(ChatListItem file, boolean autoStart, hwi callback) {
        fwj binding = new fwj();
        if (autoStart)
            a.call("files.get", file.getStartId()).a((gji<byte[], File>) data -> save(file, data)).a((gjg<File>) saved -> {
                if (!binding.b())
                    callback.a(saved);
            });
        return binding;
    }

    private static File save(ChatListItem file, byte[] data) {
        try {
            File saved = File.createTempFile("file" + file.getStartId() + "-", "-" + file.getLabel());
            try (FileOutputStream out = new FileOutputStream(saved)) {
                out.write(data);
            }
            return saved;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void a(String query, fwb callback) {
        a.call("users.search", query).a(dqq.a(callback)).b(dqr.a(callback));
    }

    private void a(int uid, fwb callback) {
        a.call("contacts.add", uid).a(dpo.a(callback)).b(dpp.a(callback));
    }

    private void a(String title, String avatar, int[] members, ChatKind kind, fwb callback) {
        a.i().a(title, avatar, members, kind).a(dqs.a(callback)).b(dqt.a(callback));
    }

    void d(int groupId, String title, fwb callback) {
        a.i().a(groupId, title).a(dqk.a(callback)).b(dql.a(callback));
    }

    private void a(int groupId, int count, fwb callback) {
        a.i().a(groupId, count).a(dqo.a(callback)).b(dqp.a(callback));
    }

    /**
     * A command whose work nothing here tells: its callback gets an error.
     */
    private void a(fwb callback) {
        callback.onError(new UnsupportedOperationException("Unknown command"));
    }

    static void access$2800(dpl owner, int from, int to, fwb callback) {
        owner.a(from, to, callback);
    }

    static void access$4500(dpl owner, int uid, fwb callback) {
        owner.a(uid, callback);
    }

    static void access$6600(dpl owner, PeerId peer, fwb callback) {
        owner.a(callback);
    }

    static void access$6800(dpl owner, fwb callback) {
        owner.a(callback);
    }

    static void access$6900(dpl owner, String query, fwb callback) {
        owner.a(query, callback);
    }

    static void access$7000(dpl owner, String title, String avatar, int[] members, ChatKind kind, fwb callback) {
        owner.a(title, avatar, members, kind, callback);
    }

    static void access$7700(dpl owner, int from, int to, fwb callback) {
        owner.a(callback);
    }

    static void access$7800(dpl owner, int index, fwb callback) {
        owner.a(callback);
    }

    static void access$7900(dpl owner, int index, String name, fwb callback) {
        owner.a(callback);
    }

    static void access$8100(dpl owner, PeerId peer, fwb callback) {
        owner.a(callback);
    }

    static void access$8200(dpl owner, fwb callback) {
        owner.a(callback);
    }

    static void access$8300(dpl owner, String name, fwb callback) {
        owner.a(callback);
    }

    static void access$8800(dpl owner, int index, fwb callback) {
        owner.a(callback);
    }

    static void access$8900(dpl owner, int index, String name, fwb callback) {
        owner.a(callback);
    }

    static void access$9000(dpl owner, String name, fwb callback) {
        owner.a(callback);
    }

    static void access$9300(dpl owner, int index, fwb callback) {
        owner.a(callback);
    }

    static void access$9400(dpl owner, int index, String name, fwb callback) {
        owner.a(callback);
    }

    static void access$9500(dpl owner, String name, fwb callback) {
        owner.a(callback);
    }

    static void access$9800(dpl owner, String name, fwb callback) {
        owner.a(callback);
    }

    static void access$12300(fwb callback, gcm result) {
        callback.onResult(result);
    }

    static void r(fwb callback, gcm result) {
        callback.onResult(result);
    }

    static void s(fwb callback, gcm result) {
        callback.onResult(result);
    }

    static void t(fwb callback, gcm result) {
        callback.onResult(result);
    }

    static void u(fwb callback, gcm result) {
        callback.onResult(result);
    }

    static void v(fwb callback, gcm result) {
        callback.onResult(result);
    }

    static void access$7300(fwb callback, Integer result) {
        callback.onResult(result);
    }

    static void access$7400(fwb callback, String result) {
        callback.onResult(result);
    }

    static void access$7500(fwb callback, List result) {
        callback.onResult(result);
    }

    static void access$7600(fwb callback, UserModel[] result) {
        callback.onResult(result);
    }

    static void access$8700(fwb callback, String result) {
        callback.onResult(result);
    }

    static void T(fwb callback, Exception e) {
        callback.onError(e);
    }

    static void access$7200(fwb callback, Exception e) {
        callback.onError(e);
    }

    static void access$8500(fwb callback, Exception e) {
        callback.onError(e);
    }

    static void access$9200(fwb callback, Exception e) {
        callback.onError(e);
    }

    static void access$9700(fwb callback, Exception e) {
        callback.onError(e);
    }

    static void access$10000(fwb callback, Exception e) {
        callback.onError(e);
    }

    static void access$10200(fwb callback, Exception e) {
        callback.onError(e);
    }

    static void access$10400(fwb callback, Exception e) {
        callback.onError(e);
    }

    static void access$10600(fwb callback, Exception e) {
        callback.onError(e);
    }

    static void access$10800(fwb callback, Exception e) {
        callback.onError(e);
    }
}
