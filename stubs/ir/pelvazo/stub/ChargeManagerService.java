package ir.pelvazo.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the charge manager that ChargeManagerCommunicator calls, a billing service: it
 * answers from a ledger of its own (accounts with their credit and organization, the charge
 * activities, and a bank transaction for every charge), with the admin's credentials or a CAS
 * ticket.
 */
public class ChargeManagerService extends StubService {

    private final String adminUsername, adminPassword;
    private final CasService cas;
    private final Map<String, int[]> credits = new LinkedHashMap<>();
    private final Map<String, String> organizations = new LinkedHashMap<>();
    private final List<Map<String, Object>> activities = new ArrayList<>();
    private final List<Map<String, Object>> bankTransactions = new ArrayList<>();
    private final Gson gson = new Gson();

    public ChargeManagerService(String adminUsername, String adminPassword, CasService cas) {
        this.adminUsername = adminUsername;
        this.adminPassword = adminPassword;
        this.cas = cas;
    }

    private void record(String uidNumber, int price, String description, String ip) {
        Map<String, Object> activity = new LinkedHashMap<>();
        activity.put("activity_id", activities.size() + 1);
        activity.put("uidNumber", uidNumber);
        activity.put("price", price);
        activity.put("description", description);
        activity.put("create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        activity.put("reported", false);
        activity.put("requester_ip", ip);
        activity.put("organization", organizations.get(uidNumber));
        activities.add(activity);
    }

    private String transfer(String sender, String receiver, int charge, String ip) {
        if (!credits.containsKey(sender))
            return "-100";
        if (!credits.containsKey(receiver))
            return "-110";
        if (sender.equals(receiver))
            return "-120";
        if (charge <= 0 || credits.get(sender)[0] < charge)
            return "-140";
        credits.get(sender)[0] -= charge;
        credits.get(receiver)[0] += charge;
        record(sender, -charge, "transfer to " + receiver, ip);
        record(receiver, charge, "transfer from " + sender, ip);
        return "1000";
    }

    private List<String> listed(Call call) {
        return call.has("uidNumbersList") ? gson.<List<String>>fromJson(call.get("uidNumbersList"),
                new TypeToken<List<String>>() {
                }.getType()) : new ArrayList<>(credits.keySet());
    }

    private String activities(Call call, String uidNumber) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : activities)
            if ((uidNumber == null || uidNumber.equals(a.get("uidNumber")))
                    && (!call.has("organization") || call.get("organization").equals(a.get("organization")))
                    && (!call.has("description") || String.valueOf(a.get("description")).contains(call.get("description"))))
                list.add(a);
        if ("false".equals(call.get("isAsc")))
            Collections.reverse(list);
        int start = Math.min(call.integer("start", 0), list.size());
        call.contentType = "application/json";
        return gson.toJson(list.subList(start, Math.min(list.size(), start + call.integer("limit", list.size()))));
    }

    @Override
    protected String answer(Call call) {
        String ip = call.exchange.getRemoteAddress().getAddress().getHostAddress();
        if (call.path.startsWith("/user/")) {
            CasService.User user = cas.userOf(call.get("ticket"));
            if (user == null)
                return "-200";
            switch (call.path) {
                case "/user/credit":
                    return credits.containsKey(user.uidNumber) ? String.valueOf(credits.get(user.uidNumber)[0]) : "-100";
                case "/user/chargeTransfer":
                    return transfer(user.uidNumber, call.get("username"), call.integer("charge", 0), ip);
                case "/user/transactionList":
                    return activities(call, user.uidNumber);
                default:
                    return null;
            }
        }
        if (!adminUsername.equals(call.get("adminUsername")) || !adminPassword.equals(call.get("adminPassword")))
            return "-200";
        String uidNumber = call.get("uidNumber");
        switch (call.path) {
            case "/cache/updateUidNumber":
                return credits.containsKey(uidNumber) ? "1000" : "-100";
            case "/admin/credit":
                return credits.containsKey(uidNumber) ? String.valueOf(credits.get(uidNumber)[0]) : "-100";
            case "/admin/listCredit": {
                Map<String, String> map = new LinkedHashMap<>();
                for (String each : listed(call))
                    if (credits.containsKey(each))
                        map.put(each, String.valueOf(credits.get(each)[0]));
                call.contentType = "application/json";
                return gson.toJson(map);
            }
            case "/admin/sumCredit": {
                int sum = 0;
                for (String each : listed(call))
                    sum += credits.containsKey(each) ? credits.get(each)[0] : 0;
                return String.valueOf(sum);
            }
            case "/admin/limitedCredit": {
                List<String> ids = new ArrayList<>();
                for (String each : credits.keySet())
                    if (!call.has("organization") || call.get("organization").equals(organizations.get(each)))
                        ids.add(each);
                if ("false".equals(call.get("isAsc")))
                    Collections.reverse(ids);
                int start = Math.min(call.integer("start", 0), ids.size());
                Map<String, String> map = new LinkedHashMap<>();
                for (String each : ids.subList(start, Math.min(ids.size(), start + call.integer("limit", ids.size()))))
                    map.put(each, String.valueOf(credits.get(each)[0]));
                call.contentType = "application/json";
                return gson.toJson(map);
            }
            case "/admin/createAccount":
                if (uidNumber == null || !uidNumber.matches("\\d+"))
                    return "-100";
                if (credits.containsKey(uidNumber))
                    return "-110";
                credits.put(uidNumber, new int[]{call.integer("credit", 0)});
                organizations.put(uidNumber, call.get("organization"));
                return "1000";
            case "/admin/deleteAccount":
                organizations.remove(uidNumber);
                return credits.remove(uidNumber) != null ? "1000" : "-100";
            case "/admin/chargeAccount": {
                if (!credits.containsKey(uidNumber))
                    return "-100";
                int charge = call.integer("charge", 0);
                credits.get(uidNumber)[0] += charge;
                record(uidNumber, charge, call.get("description"), ip);
                Map<String, Object> bank = new LinkedHashMap<>();
                bank.put("resNum", "RES" + (bankTransactions.size() + 1));
                bank.put("customerRefNum", uidNumber);
                bank.put("amount", charge);
                bank.put("transactionState", "done");
                bank.put("time", System.currentTimeMillis());
                bankTransactions.add(bank);
                return "1000";
            }
            case "/admin/chargeTransfer":
                return transfer(call.get("senderUidNumber"), call.get("receiverUidNumber"), call.integer("charge", 0), ip);
            case "/admin/transactionList":
                return activities(call, uidNumber);
            case "/elePay/reportTransaction": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> t : bankTransactions)
                    if ((!call.has("transactionState") || call.get("transactionState").equals(t.get("transactionState")))
                            && (!call.has("resNum") || call.get("resNum").equals(t.get("resNum")))
                            && (!call.has("customerRefNum") || call.get("customerRefNum").equals(t.get("customerRefNum"))))
                        list.add(t);
                int offset = Math.min(call.integer("offset", 0), list.size());
                call.contentType = "application/json";
                return gson.toJson(list.subList(offset, Math.min(list.size(), offset + call.integer("length", list.size()))));
            }
            default:
                return null;
        }
    }
}
