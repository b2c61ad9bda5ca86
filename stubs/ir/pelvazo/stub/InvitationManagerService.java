package ir.pelvazo.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the invitation manager that InvitationManagerCommunicator calls: accounts with
 * their scores, the invitations that users send (each sent one scores its inviter a point) and
 * the score activities, with the admin's credentials or a CAS ticket.
 */
public class InvitationManagerService extends StubService {

    private final String adminUsername, adminPassword;
    private final CasService cas;
    private final Map<String, Double> scores = new LinkedHashMap<>();
    private final Map<String, String> organizations = new LinkedHashMap<>();
    private final List<Map<String, Object>> invitations = new ArrayList<>();
    private final List<Map<String, Object>> activities = new ArrayList<>();
    private final Gson gson = new Gson();

    public InvitationManagerService(String adminUsername, String adminPassword, CasService cas) {
        this.adminUsername = adminUsername;
        this.adminPassword = adminPassword;
        this.cas = cas;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String invite(String inviter, String phone, String name, String email, String sms) {
        if (!scores.containsKey(inviter))
            return "-150";
        if (phone == null || phone.isEmpty())
            return "-300";
        for (Map<String, Object> i : invitations)
            if (phone.equals(i.get("phone_number")))
                return "-100";
        Map<String, Object> invitation = new LinkedHashMap<>();
        invitation.put("phone_number", phone);
        invitation.put("name", name);
        invitation.put("email", email);
        invitation.put("sms_content", sms);
        invitation.put("status", "sent");
        invitation.put("sending_attempt", 1);
        invitation.put("inviter_uidNumber", inviter);
        invitation.put("invite_date", now());
        invitations.add(invitation);
        scores.put(inviter, scores.get(inviter) + 1);
        Map<String, Object> activity = new LinkedHashMap<>();
        activity.put("uidNumber", inviter);
        activity.put("score", 1.0);
        activity.put("date", now());
        activity.put("description", "invited " + phone);
        activities.add(activity);
        return "1000";
    }

    private List<Map<String, Object>> invitations(Call call, String inviter) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> i : invitations)
            if ((inviter == null || inviter.equals(i.get("inviter_uidNumber")))
                    && (!call.has("phone_number") || call.get("phone_number").equals(i.get("phone_number")))
                    && (!call.has("name") || call.get("name").equals(i.get("name")))
                    && (!call.has("status") || call.get("status").equals(i.get("status"))))
                list.add(i);
        return list.subList(0, Math.min(list.size(), call.integer("limit", list.size())));
    }

    private String scoreActivities(Call call, String uidNumber) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : activities)
            if ((uidNumber == null || uidNumber.equals(a.get("uidNumber")))
                    && (!call.has("startScore") || (Double) a.get("score") >= Double.parseDouble(call.get("startScore")))
                    && (!call.has("endScore") || (Double) a.get("score") <= Double.parseDouble(call.get("endScore"))))
                list.add(a);
        return json(call, list.subList(0, Math.min(list.size(), call.integer("limit", list.size()))));
    }

    private String members(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Double> e : scores.entrySet()) {
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("uidNumber", e.getKey());
            member.put("score", e.getValue());
            list.add(member);
        }
        list.sort(Comparator.comparing(m -> -(Double) m.get("score")));
        return json(call, list.subList(0, Math.min(list.size(), call.integer("limit", list.size()))));
    }

    private String json(Call call, Object value) {
        call.contentType = "application/json";
        return gson.toJson(value);
    }

    private static String top(Map<String, Double> scores) {
        return String.valueOf(scores.values().stream().mapToDouble(Double::doubleValue).max().orElse(0));
    }

    @Override
    protected String answer(Call call) {
        boolean admin = adminUsername.equals(call.get("adminUsername")) && adminPassword.equals(call.get("adminPassword"));
        CasService.User user = cas.userOf(call.get("ticket"));
        String self = user == null ? null : user.uidNumber;
        if (!admin && self == null)
            return "-200";
        String uidNumber = call.get("uidNumber");
        switch (call.path) {
            case "/invitation/invite":
                return invite(self, call.get("phone_number"), call.get("name"), call.get("email"), call.get("sms_content"));
            case "/invitation/inviteByAdmin":
                return invite(call.get("inviter_uidNumber"), call.get("phone_number"), call.get("name"), call.get("email"), call.get("sms_content"));
            case "/invitation/inviteList": {
                Map<String, String> result = new LinkedHashMap<>();
                List<Map<String, String>> requests = gson.fromJson(call.get("request"), new TypeToken<List<Map<String, String>>>() {
                }.getType());
                for (Map<String, String> r : requests)
                    result.put(r.get("phone_number"), invite(self, r.get("phone_number"), r.get("name"), null, r.get("sms_content")));
                return json(call, result);
            }
            case "/invitation/renew": {
                for (Map<String, Object> i : invitations)
                    if (i.get("inviter_uidNumber").equals(self) && !"accepted".equals(i.get("status"))
                            && String.valueOf(i.get("invite_date")).compareTo(call.get("date")) <= 0) {
                        i.put("sending_attempt", (Integer) i.get("sending_attempt") + 1);
                        i.put("status", "sent");
                    }
                return "1000";
            }
            case "/user/score":
                return scores.containsKey(self) ? String.valueOf(scores.get(self)) : "-100";
            case "/user/scoreActivityList":
                return scoreActivities(call, self);
            case "/user/invitationCount":
                return String.valueOf(invitations(call, self).size());
            case "/user/invitationList":
                return json(call, invitations(call, self));
            case "/top/scoreByUser":
                return top(scores);
            case "/top/membersByUser":
                return members(call);
            default:
        }
        if (!admin)
            return "-200";
        switch (call.path) {
            case "/cache/updateUidNumber":
                return scores.containsKey(uidNumber) ? "1000" : "-100";
            case "/admin/score":
                return scores.containsKey(uidNumber) ? String.valueOf(scores.get(uidNumber)) : "-100";
            case "/admin/listScore": {
                Map<String, String> result = new LinkedHashMap<>();
                List<String> ids = gson.fromJson(call.get("uidNumbersList"), new TypeToken<List<String>>() {
                }.getType());
                for (String id : ids)
                    if (scores.containsKey(id))
                        result.put(id, String.valueOf(scores.get(id)));
                return json(call, result);
            }
            case "/admin/scoreActivityList":
                return scoreActivities(call, uidNumber);
            case "/admin/invitationCount":
                return String.valueOf(invitations(call, call.get("inviter_uidNumber")).size());
            case "/admin/invitationList":
                return json(call, invitations(call, call.get("inviter_uidNumber")));
            case "/top/scoreByAdmin":
                return top(scores);
            case "/top/membersByAdmin":
                return members(call);
            case "/account/create":
                if (uidNumber == null || !uidNumber.matches("\\d+"))
                    return "-101";
                if (scores.containsKey(uidNumber))
                    return "-1100";
                scores.put(uidNumber, 0.0);
                organizations.put(uidNumber, call.get("organization"));
                return "1000";
            case "/account/delete":
                organizations.remove(uidNumber);
                return scores.remove(uidNumber) != null ? "1000" : "-100";
            default:
                return null;
        }
    }
}
