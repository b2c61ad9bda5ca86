package ir.pelvazo.stub;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stand-in for the SMS message panel that MessagePanelCommunicator calls: each user's messages,
 * grouped into conversations by contact, and the user's bookmarked conversations and messages;
 * the user comes from a CAS ticket.
 */
public class MessagePanelService extends StubService {

    private final String adminUsername, adminPassword;
    private final CasService cas;
    /** username to messages */
    private final Map<String, List<Map<String, Object>>> messages = new LinkedHashMap<>();
    private final Set<String> bookmarks = new HashSet<>();
    private long nextRecordID = 1;

    public MessagePanelService(String adminUsername, String adminPassword, CasService cas) {
        this.adminUsername = adminUsername;
        this.adminPassword = adminPassword;
        this.cas = cas;
    }

    /** a message that the user exchanged with the contact; returns its record id */
    public synchronized long addMessage(String username, String contact, String content, Date date, boolean read) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("recordID", nextRecordID);
        message.put("contact", contact);
        message.put("content", content);
        message.put("date", iso.format(date));
        message.put("read", read);
        message.put("type", "inbox");
        messages.computeIfAbsent(username, k -> new ArrayList<>()).add(message);
        return nextRecordID++;
    }

    private Map<String, Object> conversation(String user, String contact, String content, boolean onlyBookmarked) {
        List<Map<String, Object>> list = new ArrayList<>();
        int unread = 0;
        for (Map<String, Object> m : messages.getOrDefault(user, new ArrayList<>()))
            if (m.get("contact").equals(contact) && (content == null || String.valueOf(m.get("content")).contains(content))
                    && (!onlyBookmarked || bookmarks.contains(user + "/" + contact + "/" + m.get("recordID")))) {
                list.add(m);
                unread += Boolean.TRUE.equals(m.get("read")) ? 0 : 1;
            }
        Map<String, Object> conversation = new LinkedHashMap<>();
        conversation.put("size", list.size());
        conversation.put("unreadCount", unread);
        conversation.put("messages", list);
        conversation.put("contact", contact);
        conversation.put("isBookmarked", bookmarks.contains(user + "/" + contact));
        return conversation;
    }

    private List<Object> conversations(String user, Call call, boolean bookmarked) {
        Set<String> contacts = new java.util.LinkedHashSet<>();
        for (Map<String, Object> m : messages.getOrDefault(user, new ArrayList<>()))
            contacts.add((String) m.get("contact"));
        List<Object> list = new ArrayList<>();
        for (String contact : contacts) {
            boolean whole = bookmarks.contains(user + "/" + contact);
            Map<String, Object> conversation = conversation(user, contact, call.get("content"), bookmarked && !whole);
            if ((call.get("relatedTo") == null || contact.equals(call.get("relatedTo")))
                    && (Integer) conversation.get("size") > 0)
                list.add(conversation);
        }
        int start = Math.min(call.integer("start", 0), list.size());
        return list.subList(start, Math.min(list.size(), start + call.integer("limit", list.size())));
    }

    @Override
    protected String answer(Call call) {
        if (call.path.equals("/smsConversation/update")) {
            if (!adminUsername.equals(call.get("adminUsername")) || !adminPassword.equals(call.get("adminPassword")))
                return "-200";
            for (List<Map<String, Object>> list : messages.values())
                for (Map<String, Object> m : list)
                    if (String.valueOf(m.get("recordID")).equals(call.get("recordID"))) {
                        m.put("type", call.get("messageType"));
                        return "1000";
                    }
            return "-100";
        }
        CasService.User user = cas.userOf(call.get("ticket"));
        if (user == null)
            return "-200";
        String conversationKey = user.username + "/" + call.get("relatedTo");
        String messageKey = conversationKey + "/" + call.get("recordID");
        call.contentType = "application/json";
        switch (call.path) {
            case "/smsConversation/conversationList":
                return new Gson().toJson(conversations(user.username, call, false));
            case "/smsConversation/conversationDetails":
                return new Gson().toJson(conversation(user.username, call.get("relatedTo"), call.get("content"), false));
            case "/bookmarks/list": {
                List<Object> marked = conversations(user.username, call, true);
                return new Gson().toJson("true".equals(call.get("onlyOne")) && !marked.isEmpty() ? marked.subList(0, 1) : marked);
            }
            case "/bookmarks/addConversation":
                bookmarks.add(conversationKey);
                return "1000";
            case "/bookmarks/addMessage":
                bookmarks.add(messageKey);
                return "1000";
            case "/bookmarks/removeConversation":
                return bookmarks.remove(conversationKey) ? "1000" : "-100";
            case "/bookmarks/removeMessage":
                return bookmarks.remove(messageKey) ? "1000" : "-100";
            case "/bookmarks/isBookmarkedConversation":
                return String.valueOf(bookmarks.contains(conversationKey));
            case "/bookmarks/isBookmarkedMessage":
                return String.valueOf(bookmarks.contains(messageKey));
            default:
                return null;
        }
    }
}
