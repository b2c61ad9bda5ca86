package ir.pelvazo.stub;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the hosted organization mail service that OrgMailCommunicator calls: the
 * organizations that users create with a CAS ticket, which the admin edits, details and enlarges.
 */
public class OrgMailService extends StubService {

    private final String adminUsername, adminPassword;
    private final CasService cas;
    private final Map<String, Map<String, Object>> organizations = new LinkedHashMap<>();
    private final Map<String, String> owners = new LinkedHashMap<>();
    private final SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private final Gson gson = new Gson();

    public OrgMailService(String adminUsername, String adminPassword, CasService cas) {
        this.adminUsername = adminUsername;
        this.adminPassword = adminPassword;
        this.cas = cas;
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private String date(String text) throws Exception {
        SimpleDateFormat plain = new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd");
        plain.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(plain.parse(text));
    }

    private static final String[] TEXTS = {"title", "title_feedback", "pelvazo_logo", "elogo", "favicon"};
    private static final String[] NUMBERS = {"max_user_count", "max_capacity", "credit"};

    @Override
    protected String answer(Call call) throws Exception {
        String domain = call.get("domain");
        Map<String, Object> org = domain == null ? null : organizations.get(domain);
        if (call.path.startsWith("/organization/") && !call.path.equals("/organization/increase")) {
            CasService.User user = cas.userOf(call.get("ticket"));
            if (user == null)
                return "-200";
            switch (call.path) {
                case "/organization/create": {
                    if (org != null)
                        return "-300";
                    org = new LinkedHashMap<>();
                    org.put("domain", domain);
                    org.put("activated", true);
                    org.put("create_date", iso.format(new Date()));
                    org.put("expiration_date", date(call.get("expiration_date")));
                    for (String key : TEXTS)
                        org.put(key, call.get(key));
                    for (String key : NUMBERS)
                        org.put(key, call.integer(key, 0));
                    org.put("users_charge_sum", call.integer("charge_sum", 0));
                    org.put("used_capacity", call.integer("admin_capacity", 0));
                    org.put("user_count", 1);
                    org.put("email_admin", call.get("admin_username") + "@" + call.get("mail_domain"));
                    org.put("discount_id", call.get("discount_code").hashCode() & 0xffff);
                    organizations.put(domain, org);
                    owners.put(domain, user.username);
                    return "1000";
                }
                case "/organization/delete":
                    if (org == null || !user.username.equals(owners.get(domain)))
                        return "-300";
                    organizations.remove(domain);
                    return "1000";
                case "/organization/list": {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> each : organizations.values()) {
                        String expiry = (String) each.get("expiration_date");
                        if (user.username.equals(owners.get(each.get("domain")))
                                && (domain == null || ((String) each.get("domain")).contains(domain))
                                && (!call.has("from_date") || expiry.compareTo(date(call.get("from_date"))) >= 0)
                                && (!call.has("to_date") || expiry.compareTo(date(call.get("to_date"))) <= 0))
                            list.add(each);
                    }
                    if ("false".equals(call.get("isAsc")))
                        java.util.Collections.reverse(list);
                    int start = Math.min(call.integer("start", 0), list.size());
                    call.contentType = "application/json";
                    return gson.toJson(list.subList(start, Math.min(list.size(), start + call.integer("limit", list.size()))));
                }
                default:
                    return null;
            }
        }
        if (!adminUsername.equals(call.get("adminUsername")) || !adminPassword.equals(call.get("adminPassword")))
            return "-200";
        if (org == null)
            return "-300";
        switch (call.path) {
            case "/adminorganization/edit":
                for (String key : TEXTS)
                    if (call.has(key))
                        org.put(key, call.get(key));
                for (String key : NUMBERS)
                    if (call.has(key))
                        org.put(key, call.integer(key, 0));
                if (call.has("expiration_date"))
                    org.put("expiration_date", date(call.get("expiration_date")));
                return "1000";
            case "/adminorganization/detail":
                call.contentType = "application/json";
                return gson.toJson(org);
            case "/organization/increase":
                org.put("max_capacity", (Integer) org.get("max_capacity") + call.integer("capacity", 0));
                org.put("max_user_count", (Integer) org.get("max_user_count") + call.integer("usercount", 0));
                org.put("credit", (Integer) org.get("credit") + call.integer("charge", 0));
                return "1000";
            default:
                return null;
        }
    }
}
