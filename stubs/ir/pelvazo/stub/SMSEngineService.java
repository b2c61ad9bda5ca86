package ir.pelvazo.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SMS engine that SMSEngineCommunicator calls: it checks the recipients, charges
 * each sender one credit per message part and keeps the messages with their status; a send
 * answers the new message's id, the status report "delivered".
 */
public class SMSEngineService extends StubService {

    private final String adminUsername, adminPassword;
    private final CasService cas;
    private final Map<String, Integer> credits = new LinkedHashMap<>();
    private final List<Map<String, Object>> sent = new ArrayList<>();

    public SMSEngineService(String adminUsername, String adminPassword, CasService cas) {
        this.adminUsername = adminUsername;
        this.adminPassword = adminPassword;
        this.cas = cas;
    }

    public synchronized void setCredit(String username, int credit) {
        credits.put(username, credit);
    }

    public synchronized List<Map<String, Object>> sent() {
        return new ArrayList<>(sent);
    }

    private List<String> recipients(String json) {
        return json == null ? new ArrayList<>() : new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    private String send(String sender, Call call, String kind) {
        List<String> to = recipients(call.get("recipients"));
        to.addAll(recipients(call.get("ccRecipients")));
        to.addAll(recipients(call.get("bccRecipients")));
        if (to.isEmpty())
            return "-300";
        for (String r : to)
            if (!(kind.equals("email") ? r.contains("@") : r.matches("(\\+98|0)9\\d{9}")))
                return "-300";
        String message = call.get("message");
        int parts = to.size() * (int) Math.ceil(message.length() / (message.matches("\\p{ASCII}*") ? 160.0 : 70.0));
        if (credits.getOrDefault(sender, 0) < parts)
            return "-500";
        credits.merge(sender, -parts, Integer::sum);
        Map<String, Object> sms = new LinkedHashMap<>();
        sms.put("id", sent.size() + 1);
        sms.put("sender", sender);
        sms.put("recipients", to);
        sms.put("message", message);
        sms.put("kind", kind);
        sms.put("type", call.get("type"));
        sent.add(sms);
        return String.valueOf(sent.size());
    }

    @Override
    protected String answer(Call call) {
        if (call.path.equals("/sms/sendSMSByAdminPassword")) {
            if (!adminUsername.equals(call.get("adminUsername")) || !adminPassword.equals(call.get("adminPassword")))
                return "-200";
            return send(call.get("username"), call, "sms");
        }
        CasService.User user = cas.userOf(call.get("ticket"));
        if (user == null)
            return "-200";
        switch (call.path) {
            case "/sms/sendSMS":
                return send(user.username, call, "sms");
            case "/sms/sendEmailSMS":
                return send(user.username, call, "email");
            case "/sms/sendChannelSMS":
                return send(user.username, call, "channel");
            case "/sms/reportStatus": {
                int id = call.integer("smsId", 0);
                return id > 0 && id <= sent.size() && sent.get(id - 1).get("sender").equals(user.username) ? "delivered" : "-100";
            }
            default:
                return null;
        }
    }
}
