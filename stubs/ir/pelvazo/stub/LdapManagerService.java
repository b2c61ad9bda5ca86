package ir.pelvazo.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the LDAP manager web service that LdapManagerCommunicator calls (an HTTP service,
 * not LDAP): it keeps organizations and their users with their attributes and passwords, checks
 * the admin's credentials, and resolves tickets through the CAS stand-in.
 */
public class LdapManagerService extends StubService {

    private static final List<String> LOCAL = List.of("uidNumber", "cn", "zarafaAdmin", "zarafaSharedStoreOnly", "zarafaQuotaHard", "createTimestamp");
    private final String adminUsername, adminPassword;
    private final CasService cas;
    private final Set<String> organizations = new LinkedHashSet<>();
    /** uid (name@domain) to attributes; "userpassword" holds the password */
    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private int nextUidNumber = 1000;
    private final Gson gson = new Gson();

    public LdapManagerService(String adminUsername, String adminPassword, CasService cas) {
        this.adminUsername = adminUsername;
        this.adminPassword = adminPassword;
        this.cas = cas;
    }

    private Map<String, String> user(String name) {
        if (name == null)
            return null;
        for (Map.Entry<String, Map<String, String>> e : users.entrySet())
            if (e.getKey().equals(name) || e.getKey().startsWith(name + "@")
                    || e.getValue().get("elenoonmobileid").startsWith(name + "@"))
                return e.getValue();
        return null;
    }

    private Map<String, String> byPhone(String domain, String phone) {
        for (Map<String, String> u : users.values())
            if (phone.equals(u.get("elenoonmobileid").split("@")[0]) && (domain == null || u.get("uid").endsWith("@" + domain)))
                return u;
        return null;
    }

    /** the three filters the library names, each optionally narrowed by "(uidNumber=N)" */
    private boolean matches(String filter, Map<String, String> u) {
        boolean temp = u.get("uid").startsWith("0");
        java.util.regex.Matcher uidNumber = java.util.regex.Pattern.compile("\\(uidNumber=(\\d+)\\)").matcher(filter);
        return (filter.contains("pelvazo-user") || filter.contains("!(uid=0*)") != temp)
                && (!uidNumber.find() || uidNumber.group(1).equals(u.get("uidNumber")));
    }

    private static String decoded(String base64) {
        return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
    }

    private String create(String domain, String uid, String phone, String password, String name, boolean admin, int capacity) {
        if (!organizations.contains(domain))
            return "-300";
        if (phone == null || !phone.matches("09\\d{9}"))
            return "-700";
        String full = (uid == null ? phone : uid) + "@" + domain;
        if (users.containsKey(full))
            return "-880";
        Map<String, String> u = new LinkedHashMap<>();
        u.put("uid", full);
        u.put("uidNumber", String.valueOf(nextUidNumber++));
        u.put("cn", name == null ? full : name);
        u.put("elenoonmobileid", phone + "@" + domain);
        u.put("zarafaUserServer", "ldap://127.0.0.1/" + domain);
        u.put("zarafaAdmin", admin ? "1" : "0");
        u.put("zarafaSharedStoreOnly", "0");
        u.put("zarafaQuotaHard", String.valueOf(capacity));
        u.put("createTimestamp", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "Z");
        u.put("userpassword", password == null ? "" : password);
        users.put(full, u);
        return "1000";
    }

    @Override
    protected String answer(Call call) {
        if (call.path.startsWith("/userField/") || call.path.equals("/password/change")) {
            CasService.User holder = cas.userOf(call.get("ticket"));
            Map<String, String> u = holder == null ? null : user(holder.username);
            if (u == null)
                return "-200";
            if (call.path.equals("/password/change")) {
                if (!u.get("userpassword").equals(call.get("oldPassword")))
                    return "-300";
                u.put("userpassword", call.get("newPassword"));
                return "1000";
            }
            return field(u, call.path.substring("/userField".length()), call);
        }
        switch (call.path) {
            case "/authentication/authenticate": {
                Map<String, String> u = user(call.get("username"));
                return u != null && u.get("userpassword").equals(call.get("password")) ? "1000" : "-200";
            }
            case "/sla/changeUsername": {
                Map<String, String> u = byPhone(null, call.get("phoneNumber"));
                if (u == null)
                    return "-300";
                if (!u.get("userpassword").equals(call.get("password")))
                    return "-500";
                if (!call.has("username") || !call.get("username").matches("[a-z][a-z0-9_.]{3,24}"))
                    return "-600";
                String domain = u.get("uid").split("@")[1];
                String full = call.get("username") + "@" + domain;
                if (users.containsKey(full))
                    return "-700";
                users.remove(u.get("uid"));
                u.put("uid", full);
                if (call.has("name"))
                    u.put("cn", call.get("name"));
                users.put(full, u);
                return "1000";
            }
            default:
        }
        if (!adminUsername.equals(call.get("adminUsername")) || !adminPassword.equals(call.get("adminPassword")))
            return "-200";
        Map<String, String> u = user(call.get("username"));
        switch (call.path) {
            case "/authentication/adminAuthenticate":
                return "1000";
            case "/organizations/create":
                return organizations.add(call.get("domain")) ? "1000" : "-600";
            case "/organizations/delete":
                for (String uid : users.keySet())
                    if (uid.endsWith("@" + call.get("domain")))
                        return "-300";
                return organizations.remove(call.get("domain")) ? "1000" : "-300";
            case "/organizations/list":
                call.contentType = "application/json";
                return gson.toJson(organizations);
            case "/organizations/count":
                return String.valueOf(organizations.size());
            case "/users/create":
                return create(call.get("domain"), call.get("uid"), call.get("phoneNumber"), call.get("password"),
                        call.get("name"), Boolean.parseBoolean(call.get("isAdmin")), call.integer("capacity", 0));
            case "/users/createTemp":
                return create(call.get("domain"), null, call.get("phoneNumber"), null, null, false, 0);
            case "/users/delete": {
                Map<String, String> found = byPhone(call.get("domain"), call.get("phoneNumber"));
                return found != null && users.remove(found.get("uid")) != null ? "1000" : "-300";
            }
            case "/users/list": {
                List<String> wanted = new ArrayList<>();
                for (String key : new String[]{"mainAttributes", "localAttributes"})
                    if (call.has(key))
                        wanted.addAll(gson.<List<String>>fromJson(call.get(key), new TypeToken<List<String>>() {
                        }.getType()));
                List<Map<String, String>> list = new ArrayList<>();
                for (Map<String, String> each : users.values())
                    if (matches(call.get("filter"), each)) {
                        Map<String, String> row = new LinkedHashMap<>();
                        for (String attribute : wanted)
                            if (each.containsKey(attribute) && !attribute.equals("userpassword"))
                                row.put(attribute, each.get(attribute));
                        list.add(row);
                    }
                call.contentType = "application/json";
                return gson.toJson(list);
            }
            case "/users/count": {
                int count = 0;
                for (Map<String, String> each : users.values())
                    if (matches(call.get("filter"), each))
                        count++;
                return String.valueOf(count);
            }
            case "/identity/find": {
                if (!call.has("username") && !call.has("uidNumber"))
                    return "-300";
                Map<String, String> found = null;
                for (Map<String, String> each : users.values())
                    if (each.get("uidNumber").equals(call.get("uidNumber")))
                        found = each;
                if (call.has("username")) {
                    if (found != null && found != u)
                        return "-400";
                    found = u;
                }
                if (found == null)
                    return "-1000";
                Map<String, String> identity = new LinkedHashMap<>();
                identity.put("uidNumber", found.get("uidNumber"));
                identity.put("uid", found.get("uid"));
                identity.put("phoneNumber", found.get("elenoonmobileid").split("@")[0]);
                call.contentType = "application/json";
                return gson.toJson(identity);
            }
            case "/password/set":
                if (u == null)
                    return "-700";
                if (!call.has("password"))
                    return "-400";
                u.put("userpassword", call.get("password"));
                return "1000";
            case "/quota/increase":
                if (u == null)
                    return "-300";
                u.put("zarafaQuotaHard", String.valueOf(Integer.parseInt(u.get("zarafaQuotaHard")) + call.integer("storage", 0)));
                return "1000";
            default:
                return call.path.startsWith("/field/") && u != null ? field(u, call.path.substring("/field".length()), call) : null;
        }
    }

    /** select, selectLocal, change, changeLocal of one attribute; values come in Base64 */
    private String field(Map<String, String> u, String kind, Call call) {
        String name = call.get("field");
        if (name == null || name.equals("userpassword") || LOCAL.contains(name) != kind.endsWith("Local"))
            return kind.startsWith("/select") ? "" : "-300";
        if (kind.startsWith("/select"))
            return u.getOrDefault(name, "");
        u.put(name, decoded(call.get("value")));
        return "1000";
    }
}
