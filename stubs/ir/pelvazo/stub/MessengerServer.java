package ir.pelvazo.stub;

import android.support.v7.ApiAvatar;
import android.support.v7.ApiGroup;
import android.support.v7.ApiGroupDetails;
import android.support.v7.ApiIdRange;
import android.support.v7.ApiMember;
import android.support.v7.ApiSticker;
import android.support.v7.ApiStickerCollection;
import android.support.v7.ChatKind;
import android.support.v7.CreateGroupResponse;
import android.support.v7.EditGroupResponse;
import android.support.v7.GroupAvatarChanged;
import android.support.v7.GroupOutPeer;
import android.support.v7.GroupTitleChanged;
import android.support.v7.ImageLocation;
import android.support.v7.LoadGroupsRequest;
import android.support.v7.LoadGroupsResponse;
import android.support.v7.MembersResponse;
import android.support.v7.Pair;
import android.support.v7.Promise;
import android.support.v7.UserModel;
import android.support.v7.ValueFunction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the messenger's server, in memory: a user directory to search by name or phone
 * number (user n has 0912000000n), the signed-in user's contacts, groups with their members, and
 * two sticker packs whose images are files it serves, answering the messenger core's requests
 * from that state. The signed-in user is user 1. It keeps the names of the requests it was sent.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MessengerServer implements ValueFunction<Object, Promise> {
    public static final int SELF = 1;

    private final Map<Integer, String> users = new LinkedHashMap<>();
    private final Set<Integer> contacts = new LinkedHashSet<>();
    private final Map<Integer, ApiGroup> groups = new HashMap<>();
    private final Map<Integer, List<ApiMember>> members = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final Map<Long, String> files = new HashMap<>();
    private final List<ApiStickerCollection> packs = new ArrayList<>();
    private int nextId = 100;

    public MessengerServer() {
        users.put(SELF, "Me");
        users.put(2, "Sara Ahmadi");
        users.put(3, "Reza Karimi");
        users.put(4, "Maryam Sadeghi");
        packs.add(new ApiStickerCollection(1, 0, Arrays.asList(sticker(1), sticker(2))));
        packs.add(new ApiStickerCollection(1, 0, Arrays.asList(sticker(3))));
    }

    private ApiSticker sticker(int number) {
        long id = 200 + number;
        files.put(id, "sticker-" + number + ".png");
        ImageLocation image = new ImageLocation(new ApiIdRange(id, id), 64, 64, 0);
        return new ApiSticker("sticker " + number, number, image, null, null);
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized Set<Integer> contacts() {
        return new LinkedHashSet<>(contacts);
    }

    /** A group of these users that the server holds and the messenger has not seen; answers its id. */
    public synchronized int addGroup(String title, int... uids) {
        List<Integer> list = new ArrayList<>();
        for (int uid : uids)
            list.add(uid);
        return makeGroup(title, ChatKind.GROUP, list).getId();
    }

    @Override
    public synchronized Promise apply(Object request) {
        if (request instanceof LoadGroupsRequest) {
            requests.add("groups.details");
            List<ApiGroupDetails> details = new ArrayList<>();
            for (GroupOutPeer group : ((LoadGroupsRequest) request).getGroups())
                details.add(details(group.getId()));
            return Promise.success(new LoadGroupsResponse(details));
        }
        String method = (String) ((Pair) request).first();
        Object[] args = (Object[]) ((Pair) request).second();
        requests.add(method);
        try {
            switch (method) {
                case "auth.me":
                    return Promise.success(SELF);
                case "users.search":
                    List<UserModel> found = new ArrayList<>();
                    String query = ((String) args[0]).trim().toLowerCase(), digits = query.replaceAll("\\D", "");
                    for (Map.Entry<Integer, String> user : users.entrySet())
                        if (user.getKey() != SELF && !query.isEmpty() && (("0912000000" + user.getKey()).equals(digits)
                                || user.getValue().toLowerCase().contains(query)))
                            found.add(new UserModel(user.getKey()));
                    return Promise.success(found.toArray(new UserModel[0]));
                case "contacts.add":
                    contacts.add(user((Integer) args[0]));
                    return Promise.success(null);
                case "groups.create":
                    List<Integer> uids = new ArrayList<>();
                    for (Object uid : (List) args[2])
                        uids.add(user((Integer) uid));
                    return Promise.success(new CreateGroupResponse(makeGroup((String) args[0], (ChatKind) args[1], uids)));
                case "groups.title":
                    ApiGroup group = group((Integer) args[0]);
                    group = new ApiGroup(group.getId(), group.getDate(), (String) args[1], group.getAvatar(), group.getMembersCount(), 0, false, group.getGroupType(), true, null);
                    groups.put(group.getId(), group);
                    return Promise.success(new EditGroupResponse(new GroupTitleChanged(group.getId(), nextId++, SELF, group.getTitle(), System.currentTimeMillis()), group));
                case "groups.avatar":
                    group = group((Integer) args[0]);
                    ImageLocation image = new ImageLocation(new ApiIdRange(nextId++, args[1].hashCode()), 100, 100, 0);
                    group = new ApiGroup(group.getId(), group.getDate(), group.getTitle(), new ApiAvatar(image, image), group.getMembersCount(), 0, false, group.getGroupType(), true, null);
                    groups.put(group.getId(), group);
                    return Promise.success(new EditGroupResponse(new GroupAvatarChanged(group.getId(), nextId++, SELF, group.getAvatar(), System.currentTimeMillis()), group));
                case "groups.members":
                    List<ApiMember> all = members.get(group((Integer) args[0]).getId());
                    return Promise.success(new MembersResponse(new ArrayList<>(all.subList(0, Math.min((Integer) args[2], all.size())))));
                case "stickers.packs":
                    return Promise.success(new ArrayList<>(packs));
                case "files.get":
                    if (!files.containsKey((Long) args[0]))
                        throw new IllegalArgumentException("No file " + args[0]);
                    try (InputStream in = getClass().getResourceAsStream(files.get((Long) args[0]))) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        in.transferTo(out);
                        return Promise.success(out.toByteArray());
                    }
                default:
                    return Promise.failure(new UnsupportedOperationException(method));
            }
        } catch (IllegalArgumentException | IOException e) {
            return Promise.failure(e);
        }
    }

    private ApiGroup makeGroup(String title, ChatKind kind, List<Integer> uids) {
        int id = nextId++;
        long date = System.currentTimeMillis();
        List<ApiMember> list = new ArrayList<>();
        list.add(new ApiMember(SELF, SELF, date, true));
        for (int uid : uids)
            if (uid != SELF)
                list.add(new ApiMember(uid, SELF, date, false));
        ApiGroup group = new ApiGroup(id, date, title, null, list.size(), 0, false, kind.toPeerKind(), true, null);
        groups.put(id, group);
        members.put(id, list);
        return group;
    }

    private ApiGroupDetails details(int id) {
        ApiGroup group = group(id);
        return new ApiGroupDetails(id, group.getDate(), SELF, new ArrayList<>(members.get(id)), null, null, null, true, true, true, true);
    }

    private ApiGroup group(int id) {
        if (!groups.containsKey(id))
            throw new IllegalArgumentException("No group " + id);
        return groups.get(id);
    }

    private int user(int id) {
        if (!users.containsKey(id))
            throw new IllegalArgumentException("No user " + id);
        return id;
    }
}
