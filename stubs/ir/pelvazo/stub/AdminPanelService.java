package ir.pelvazo.stub;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the organization admin panel that AdminPanelCommunicator calls: the users of each
 * organization, which its admin (known by a CAS ticket) creates, lists, edits and deletes.
 */
public class AdminPanelService extends StubService {

    private static final Set<String> KNOWN = Set.of("ticket", "domain", "username", "password", "name", "phoneNumber",
            "capacity", "charge", "lock", "from_date", "to_date", "order", "isAsc", "start", "limit", "operator");
    private final CasService cas;
    /** domain to its admin's username */
    private final Map<String, String> admins = new LinkedHashMap<>();
    /** domain to its users */
    private final Map<String, List<Map<String, Object>>> users = new LinkedHashMap<>();
    private int nextUidNumber = 5000;
    private final Gson gson = new Gson();

    public AdminPanelService(CasService cas) {
        this.cas = cas;
    }

    public synchronized void addOrganization(String domain, String adminUsername) {
        admins.put(domain, adminUsername);
        users.put(domain, new ArrayList<>());
    }

    private static Map<String, String> extras(Call call) {
        Map<String, String> extras = new LinkedHashMap<>();
        call.query.forEach((k, v) -> {
            if (!KNOWN.contains(k))
                extras.put(k, v);
        });
        return extras;
    }

    private Map<String, Object> find(List<Map<String, Object>> list, Call call) {
        for (Map<String, Object> u : list)
            if ((call.has("phoneNumber") && call.get("phoneNumber").equals(u.get("phoneNumber")))
                    || (!call.has("phoneNumber") && call.has("username") && call.get("username").equals(u.get("uid"))))
                return u;
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected String answer(Call call) {
        CasService.User admin = cas.userOf(call.get("ticket"));
        if (admin == null)
            return "-200";
        String domain = call.get("domain");
        if (domain == null)
            for (Map.Entry<String, String> e : admins.entrySet())
                if (e.getValue().equals(admin.username) && domain == null)
                    domain = e.getKey();
        if (domain == null || !admin.username.equals(admins.get(domain)))
            return "-500";
        List<Map<String, Object>> list = users.get(domain);
        Map<String, Object> user = find(list, call);
        switch (call.path) {
            case "/user/create": {
                if (user != null)
                    return "-700";
                user = new LinkedHashMap<>();
                user.put("uidNumber", String.valueOf(nextUidNumber++));
                user.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                user.put("phoneNumber", call.get("phoneNumber"));
                user.put("uid", call.get("username"));
                user.put("name", call.get("name"));
                user.put("capacity", call.integer("capacity", 0));
                user.put("charge", call.integer("charge", 0));
                user.put("lock", "0");
                user.put("externalSearchParamAndValuesMap", extras(call));
                list.add(user);
                return "1000";
            }
            case "/user/delete":
                return user != null && list.remove(user) ? "1000" : "-600";
            case "/user/edit": {
                if (user == null)
                    return "-600";
                List<String> edited = new ArrayList<>();
                for (String[] field : new String[][]{{"username", "uid"}, {"name", "name"}, {"lock", "lock"}})
                    if (call.has(field[0])) {
                        user.put(field[1], field[0].equals("lock") ? (Boolean.parseBoolean(call.get("lock")) ? "1" : "0") : call.get(field[0]));
                        edited.add(field[0]);
                    }
                for (String field : new String[]{"capacity", "charge"})
                    if (call.has(field)) {
                        user.put(field, call.integer(field, 0));
                        edited.add(field);
                    }
                Map<String, String> extras = extras(call);
                ((Map<String, String>) user.get("externalSearchParamAndValuesMap")).putAll(extras);
                edited.addAll(extras.keySet());
                return "These fields in editUser are edited : " + gson.toJson(edited);
            }
            case "/user/list": {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> u : list)
                    if ((!call.has("name") || String.valueOf(u.get("name")).contains(call.get("name")))
                            && (!call.has("username") || String.valueOf(u.get("uid")).contains(call.get("username")))
                            && (!call.has("phoneNumber") || call.get("phoneNumber").equals(u.get("phoneNumber")))
                            && ((Map<String, String>) u.get("externalSearchParamAndValuesMap")).entrySet().containsAll(extras(call).entrySet()))
                        found.add(u);
                String order = call.has("order") ? call.get("order").toUpperCase() : "DATE";
                String key = order.equals("USERNAME") ? "uid" : order.equals("PHONE") ? "phoneNumber"
                        : order.equals("CHARGE") ? "charge" : order.equals("CAPACITY") ? "capacity" : "date";
                Comparator<Map<String, Object>> by = Comparator.comparing(u -> String.format("%20s", u.get(key)));
                found.sort("false".equals(call.get("isAsc")) ? by.reversed() : by);
                List<Map<String, Object>> page = new ArrayList<>();
                int start = Math.min(call.integer("start", 0), found.size());
                for (Map<String, Object> u : found.subList(start, Math.min(found.size(), start + call.integer("limit", found.size())))) {
                    Map<String, Object> row = new LinkedHashMap<>(u);
                    row.put("order", order);
                    row.put("isAsc", !"false".equals(call.get("isAsc")));
                    page.add(row);
                }
                call.contentType = "application/json";
                return gson.toJson(page);
            }
            default:
                return null;
        }
    }
}
