package ir.pelvazo.stub;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the contest web service that ContestClient calls: users send invitations with a
 * CAS ticket; when an invited phone's owner joins, the admin's score update counts the invitation
 * as successful and gives its inviter 10 points; the reports read that state as raw text.
 */
public class ContestService extends StubService {

    private final String adminUsername, adminPassword;
    private final CasService cas;
    private final List<Map<String, Object>> invitations = new ArrayList<>();
    private final Map<String, Integer> scores = new LinkedHashMap<>();
    private final Gson gson = new Gson();

    public ContestService(String adminUsername, String adminPassword, CasService cas) {
        this.adminUsername = adminUsername;
        this.adminPassword = adminPassword;
        this.cas = cas;
    }

    private List<Map<String, Object>> invitationsOf(String inviter, boolean onlySuccessful) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> i : invitations)
            if (i.get("inviter").equals(inviter) && (!onlySuccessful || Boolean.TRUE.equals(i.get("successful"))))
                list.add(i);
        return list;
    }

    @Override
    protected String answer(Call call) {
        if (call.path.equals("/update/updateParentsScore")) {
            if (!adminUsername.equals(call.get("adminUsername")) || !adminPassword.equals(call.get("adminPassword")))
                return "-200";
            CasService.User joined = cas.userOfName(call.get("username"));
            if (joined == null)
                return "-100";
            for (Map<String, Object> i : invitations)
                if (i.get("phone").equals(joined.phoneNumber) && !Boolean.TRUE.equals(i.get("successful"))) {
                    i.put("successful", true);
                    scores.merge((String) i.get("inviter"), 10, Integer::sum);
                }
            return "1000";
        }
        CasService.User user = cas.userOf(call.get("ticket"));
        if (user == null)
            return "-200";
        switch (call.path) {
            case "/invitation/sendInvitation": {
                for (Map<String, Object> i : invitations)
                    if (i.get("phone").equals(call.get("phone")))
                        return "-100";
                Map<String, Object> invitation = new LinkedHashMap<>();
                invitation.put("inviter", user.username);
                invitation.put("phone", call.get("phone"));
                invitation.put("name", call.get("name"));
                invitation.put("email", call.get("email"));
                invitation.put("successful", false);
                invitations.add(invitation);
                return "1000";
            }
            case "/reports/invitationCount":
                return String.valueOf(invitationsOf(user.username, false).size());
            case "/reports/successfullInvitationCount":
                return String.valueOf(invitationsOf(user.username, true).size());
            case "/reports/score":
                return String.valueOf(scores.getOrDefault(user.username, 0));
            case "/reports/invitations":
                return gson.toJson(invitationsOf(user.username, false));
            case "/reports/topMembers": {
                List<Map.Entry<String, Integer>> top = new ArrayList<>(scores.entrySet());
                top.sort((a, b) -> b.getValue() - a.getValue());
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map.Entry<String, Integer> e : top.subList(0, Math.min(top.size(), call.integer("count", top.size())))) {
                    Map<String, Object> member = new LinkedHashMap<>();
                    member.put("username", e.getKey());
                    member.put("score", e.getValue());
                    list.add(member);
                }
                return gson.toJson(list);
            }
            default:
                return null;
        }
    }
}
