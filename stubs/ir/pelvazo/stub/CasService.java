package ir.pelvazo.stub;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the CAS single sign-on server that CasCommunicator calls, a sign-in service: it
 * holds users, issues ticket-granting tickets for a right password and service tickets for them,
 * and validates both; replies go in response headers. The other stand-ins ask it whose a ticket is.
 */
public class CasService extends StubService {

    public static class User {
        public final String username, uidNumber, phoneNumber;
        String password;

        User(String username, String password, String uidNumber, String phoneNumber) {
            this.username = username;
            this.password = password;
            this.uidNumber = uidNumber;
            this.phoneNumber = phoneNumber;
        }
    }

    private final String adminUsername, adminPassword;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> grantingTickets = new HashMap<>();
    private final Map<String, String[]> serviceTickets = new HashMap<>();
    private final Map<String, Integer> loginCodes = new HashMap<>();

    public CasService(String adminUsername, String adminPassword) {
        this.adminUsername = adminUsername;
        this.adminPassword = adminPassword;
    }

    public synchronized User addUser(String username, String password, String uidNumber, String phoneNumber) {
        User user = new User(username, password, uidNumber, phoneNumber);
        users.put(username, user);
        return user;
    }

    /** the user a service ticket or a ticket-granting ticket stands for, or null */
    public synchronized User userOf(String ticket) {
        String[] st = ticket == null ? null : serviceTickets.get(ticket);
        String username = st != null ? st[0] : grantingTickets.get(ticket);
        return username == null ? null : users.get(username);
    }

    public synchronized User userOfName(String username) {
        return username == null ? null : users.get(username);
    }

    public synchronized Integer loginCodeOf(String phoneNumber) {
        return loginCodes.get(phoneNumber);
    }

    private Map<String, Object> attributes(User user) {
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("username", user.username);
        attributes.put("uidNumber", user.uidNumber);
        attributes.put("phoneNumber", user.phoneNumber);
        return attributes;
    }

    private int destroy(String username) {
        int count = 0;
        for (String tgt : grantingTickets.keySet().toArray(new String[0]))
            if (grantingTickets.get(tgt).equals(username)) {
                grantingTickets.remove(tgt);
                count++;
            }
        return count;
    }

    @Override
    protected String answer(Call call) {
        User user = users.get(call.get("username"));
        boolean passwordRight = user != null && user.password.equals(call.get("password"));
        switch (call.path) {
            case "/appLogin":
                if (passwordRight) {
                    String tgt = "TGT-" + UUID.randomUUID();
                    grantingTickets.put(tgt, user.username);
                    call.replyHeaders.put("tgt", tgt);
                }
                return "";
            case "/destroyTGTs":
                if (passwordRight)
                    call.replyHeaders.put("tgtCount", String.valueOf(destroy(user.username)));
                return "";
            case "/destroyTGTsByAdmin":
                if (adminUsername.equals(call.get("adminUsername")) && adminPassword.equals(call.get("adminPassword")))
                    for (User u : users.values())
                        if (u.uidNumber.equals(call.get("uidNumber")))
                            call.replyHeaders.put("tgtCount", String.valueOf(destroy(u.username)));
                return "";
            case "/tgtValidate": {
                String username = grantingTickets.get(call.get("tgt"));
                call.replyHeaders.put("validated", String.valueOf(username != null));
                if (username != null)
                    call.replyHeaders.put("attributes", new Gson().toJson(attributes(users.get(username))));
                return "";
            }
            case "/stCreate": {
                String username = grantingTickets.get(call.get("tgt"));
                if (username != null && call.has("service")) {
                    String st = "ST-" + UUID.randomUUID();
                    serviceTickets.put(st, new String[]{username, call.get("service")});
                    call.replyHeaders.put("ticket", st);
                }
                return "";
            }
            case "/stValidate": {
                String[] st = serviceTickets.get(call.get("ticket"));
                boolean valid = st != null && st[1].equals(call.get("service"));
                call.replyHeaders.put("validated", String.valueOf(valid));
                if (valid)
                    call.replyHeaders.put("attributes", new Gson().toJson(attributes(users.get(st[0]))));
                return "";
            }
            case "/logout": {
                String cookie = call.exchange.getRequestHeaders().getFirst("Cookie");
                String tgt = cookie == null ? null : cookie.replaceFirst("^.*CASTGC=([^;]*).*$", "$1");
                return grantingTickets.remove(tgt) != null ? "logged out" : "not logged in";
            }
            case "/slaApp": {
                User holder = null;
                for (User u : users.values())
                    if (u.phoneNumber.equals(call.get("phoneNumber")))
                        holder = u;
                boolean done = holder != null && holder.password.equals(call.get("password"))
                        && !users.containsKey(call.get("username"));
                call.replyHeaders.put("sla-done", String.valueOf(done));
                if (done) {
                    users.remove(holder.username);
                    addUser(call.get("username"), holder.password, holder.uidNumber, holder.phoneNumber);
                    call.replyHeaders.put("slaResult", "1000");
                }
                return "";
            }
            case "/createLoginCode": {
                boolean known = false;
                for (User u : users.values())
                    known |= u.phoneNumber.equals(call.get("phoneNumber"));
                if (known)
                    loginCodes.put(call.get("phoneNumber"), 10000 + Math.abs(UUID.randomUUID().hashCode() % 90000));
                call.replyHeaders.put("sent", String.valueOf(known));
                return "";
            }
            default:
                return null;
        }
    }
}
