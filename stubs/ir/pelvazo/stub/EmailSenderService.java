package ir.pelvazo.stub;

import com.google.gson.Gson;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the e-mail sender that EmailSenderCommunicator posts JSON to: it checks the admin's
 * credentials or the CAS ticket and the recipients, and keeps each mail it accepts.
 */
public class EmailSenderService extends StubService {

    private final String adminUsername, adminPassword;
    private final CasService cas;
    private final List<Map<String, Object>> mails = new ArrayList<>();

    public EmailSenderService(String adminUsername, String adminPassword, CasService cas) {
        this.adminUsername = adminUsername;
        this.adminPassword = adminPassword;
        this.cas = cas;
    }

    public synchronized List<Map<String, Object>> mails() {
        return new ArrayList<>(mails);
    }

    private static String decoded(Object value) {
        return value == null ? null : URLDecoder.decode(value.toString(), StandardCharsets.UTF_8);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected String answer(Call call) {
        Map<String, Object> request = new Gson().fromJson(call.body, Map.class);
        String from;
        if (call.path.equals("/email/sendEmailByAdminPassword")) {
            if (!adminUsername.equals(request.get("adminUsername")) || !adminPassword.equals(decoded(request.get("adminPassword"))))
                return "-200";
            from = (String) request.get("from");
        } else if (call.path.equals("/email/sendEmail")) {
            CasService.User user = cas.userOf((String) request.get("ticket"));
            if (user == null)
                return "-200";
            from = user.username;
        } else
            return null;
        List<String> recipients = (List<String>) request.get("recipients");
        if (recipients == null || recipients.isEmpty() || !recipients.stream().allMatch(r -> r.matches("[^@\\s]+@[^@\\s]+")))
            return "-300";
        request.put("from", from);
        request.put("subject", decoded(request.get("subject")));
        request.put("body", decoded(request.get("body")));
        request.remove("adminPassword");
        request.remove("ticket");
        mails.add(request);
        return "1000";
    }
}
