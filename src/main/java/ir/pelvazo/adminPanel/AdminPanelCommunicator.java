/*
 * Sends user-management requests to a web service as HTTP GET calls. Each method first checks its
 * required arguments, then builds a URL from the base URL, a path suffix and URL-encoded query
 * parameters. It reads the response body as a string through Utils.readInputStreamContent and
 * interprets it. createUser and delete treat the body "1000" as success, list parses a JSON array
 * of OrganizationUser, and edit reads either a negative code or a field list that follows a fixed
 * marker. Failures are logged and returned as false or null rather than thrown, and the only
 * shared state is the base URL and one Gson instance.
 */
package ir.pelvazo.adminPanel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.pelvazo.util.Utils;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class AdminPanelCommunicator {
    public static final int ERROR_CODE_TICKET_AUTHENTICATION = -200, ERROR_CODE_ADMIN_AUTHENTICATION = -300, ERROR_CODE_ADMIN_USER_CANNOT_DELETED = -400, ERROR_CODE_GET_USERNAME = -400, ERROR_CODE_INVALID_DOMAIN = -500, ERROR_CODE_USER_IS_NOT_EXIST = -600, ERROR_CODE_ADD_USER = -700, ERROR_CODE_EMPTY_CACHE = -450;
    /**
     * createUser and delete test for this value by comparing the body with the string "1000".
     */
    public static final int SUCCESS_CODE_ADD_USER = 1000, SUCCESS_CODE_DELETE_USER = 1000;
    /**
     * Each suffix starts with "/" and is appended directly to the base URL; the methods here use
     * only the create, delete, list and edit user suffixes.
     */
    public static final String SUFFIX_DETAIL = "/organization/detail";
    public static final String SUFFIX_EDIT = "/organization/edit";
    public static final String SUFFIX_CREATEUSER = "/user/create";
    public static final String SUFFIX_DELETEUSER = "/user/delete";
    public static final String SUFFIX_EDITUSER = "/user/edit";
    public static final String SUFFIX_EDITLISTUSER = "/user/editList";
    public static final String SUFFIX_CREATELIST = "/user/createList";
    public static final String SUFFIX_LISTUSER = "/user/list";
    /**
     * Base URL for every request; because the suffixes begin with "/", a base ending in a slash
     * would produce a double slash in the path.
     */
    private String adminPanelWebserviceURL;
    /**
     * A single Gson instance parses the list and edit responses.
     */
    private Gson gson;

    public AdminPanelCommunicator(String adminPanelWebserviceURL) {
        this.adminPanelWebserviceURL = adminPanelWebserviceURL;
        gson = new Gson();
    }

    public String adminPanelWebserviceURL() {
        return adminPanelWebserviceURL;
    }

    /***********************************************create single user************************************************************************************/
    //returns true only when the service answers 1000
    public boolean createUser(String ticket, String domain, String username, String password, String name, String phoneNumber, Integer capacity, Integer charge, boolean isProformaDomain, Map<String, String> externalSearchParamAndValuesMap) {
        HttpURLConnection connection;
        StringBuilder moreParameter = new StringBuilder();
        // Entries with a null key or value are skipped, and every other entry is encoded and
        // appended as "&key=value" after the fixed parameters, so a key that matches a fixed one
        // is sent twice.
        if (externalSearchParamAndValuesMap != null && !externalSearchParamAndValuesMap.isEmpty()) {
            Set<Entry<String, String>> entrySet = externalSearchParamAndValuesMap.entrySet();
            for (Entry<String, String> entry : entrySet) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    moreParameter.append("&" + encodeParameter(entry.getKey()) + "=" + encodeParameter(entry.getValue()));
                }
            }
        }
        // If the base URL, ticket, phoneNumber, username or capacity is null, no request is sent
        // and the method returns false; domain, password, name and charge are left out of the URL
        // when they are null.
        if (adminPanelWebserviceURL != null && ticket != null && phoneNumber != null && username != null && capacity != null) {
            try {
                // URLEncoder encodes a space as "+", so ticket "t 1" with username "a" and
                // capacity 5 gives "?ticket=t+1&username=a&phoneNumber=...&capacity=5"; the
                // integers are appended unencoded.
                URL url = new URL(adminPanelWebserviceURL + SUFFIX_CREATEUSER + "?ticket=" + encodeParameter(ticket) + (domain == null ? "" : ("&domain=" + encodeParameter(domain))) + "&username=" + encodeParameter(username) + (password == null ? "" : ("&password=" + encodeParameter(password))) + (name == null ? "" : ("&name=" + encodeParameter(name))) + "&phoneNumber=" + encodeParameter(phoneNumber) + "&capacity=" + capacity + (charge == null ? "" : ("&charge=" + charge)) + (moreParameter == null ? "" : moreParameter.toString()));
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                // Only a body that arrives as an InputStream is read; any other content type is
                // logged and the method falls through to false.
                Object content = connection.getContent();
                if (content != null && content instanceof InputStream) {
                    content = Utils.readInputStreamContent((InputStream) content);
                    // Any body other than exactly "1000", including the negative error codes,
                    // yields false.
                    return content != null && content.equals("1000");
                } else {
                    Utils.log(getClass().getName(), "bad connection content in createUser" + domain);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utils.log(getClass().getName(), "Cannot connect to adminPanel user Webservice to createUser:" + e.getClass().getName());
            }
        }
        return false;
    }

    /***********************************************delete single user************************************************************************************/

    //returns true only when the service answers 1000
    public boolean delete(String ticket, String domain, String username, String phoneNumber) {
        HttpURLConnection connection;
        // The && checks bind tighter than ||, so the method needs the base URL and a ticket plus
        // at least one non-blank value among username and phoneNumber; a username of "  " with
        // phoneNumber "123" passes.
        if (adminPanelWebserviceURL != null && ticket != null && (username != null && !username.trim().equals("") || phoneNumber != null && !phoneNumber.trim().equals(""))) {
            try {
                // Only null values are left out of the URL, so a blank value that got past the
                // check is still sent.
                URL url = new URL(adminPanelWebserviceURL + SUFFIX_DELETEUSER + "?ticket=" + encodeParameter(ticket) + (domain == null ? "" : ("&domain=" + encodeParameter(domain))) + (username == null ? "" : ("&username=" + encodeParameter(username))) + (phoneNumber == null ? "" : ("&phoneNumber=" + encodeParameter(phoneNumber))));
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                Object content = connection.getContent();
                if (content != null && content instanceof InputStream) {
                    content = Utils.readInputStreamContent((InputStream) content);
                    return content != null && content.equals("1000");
                } else {
                    Utils.log(getClass().getName(), "bad connection content in deleteUser" + username);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utils.log(getClass().getName(), "Cannot connect to adminPanel user Webservice to deleteUser:" + e.getClass().getName());

            }
        }
        return false;
    }

    /***********************************************list all user************************************************************************************/
    public List<OrganizationUser> list(String ticket, String domain, String username, String telephone, String name, String uid, String order, Date fromDate, Date toDate, Boolean isAsc, Integer start, Integer limit, Map<String, String> externalSearchParamAndValuesMap) {
        HttpURLConnection connection;
        StringBuilder moreParameter = new StringBuilder();
        if (externalSearchParamAndValuesMap != null && !externalSearchParamAndValuesMap.isEmpty()) {
            Set<Entry<String, String>> entrySet = externalSearchParamAndValuesMap.entrySet();
            for (Entry<String, String> entry : entrySet) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    moreParameter.append("&" + encodeParameter(entry.getKey()) + "=" + encodeParameter(entry.getValue()));
                }
            }
        }
        // list needs only the base URL and a ticket; every filter, paging value and sort value is
        // optional.
        if (adminPanelWebserviceURL != null && ticket != null) {
            try {
                // Several query names differ from the argument names: fromDate becomes from_date,
                // telephone becomes phoneNumber and uid becomes operator. The dates are sent in
                // Date.toString form, while isAsc, start and limit are sent as plain text.
                URL url = new URL(adminPanelWebserviceURL + SUFFIX_LISTUSER + "?ticket=" + encodeParameter(ticket) + (domain == null ? "" : ("&domain=" + encodeParameter(domain))) + (fromDate == null ? "" : ("&from_date=" + encodeParameter(String.valueOf(fromDate)))) + (toDate == null ? "" : ("&to_date=" + encodeParameter(String.valueOf(toDate)))) + (order == null ? "" : ("&order=" + encodeParameter(order))) + (isAsc == null ? "" : ("&isAsc=" + (isAsc))) + (start == null ? "" : ("&start=" + (start))) + (limit == null ? "" : ("&limit=" + (limit))) + (name == null ? "" : ("&name=" + encodeParameter(name))) + (username == null ? "" : ("&username=" + encodeParameter(username))) + (telephone == null ? "" : ("&phoneNumber=" + encodeParameter(telephone))) + (uid == null ? "" : ("&operator=" + encodeParameter(uid))) + (moreParameter == null ? "" : moreParameter.toString()));
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                Object content = connection.getContent();
                if (content != null && content instanceof InputStream) {
                    content = Utils.readInputStreamContent((InputStream) content);
                    if (content != null) {
                        try {
                            // The anonymous TypeToken subclass captures List<OrganizationUser>, so
                            // Gson builds OrganizationUser elements; a parse failure is swallowed
                            // and the method falls through to the log and null.
                            return gson.fromJson((String) content, new TypeToken<List<OrganizationUser>>() {
                            }.getType());
                        } catch (Exception e) {
                        }
                    }
                    Utils.log(getClass().getName(), "bad connection content in listUsers");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utils.log(getClass().getName(), "Cannot connect to adminPanel user Webservice to listUsers:" + e.getClass().getName());
            }
        }
        // Null covers a missing URL or ticket, a connection error and an unparseable body alike.
        return null;
    }

    /***********************************************edit user************************************************************************************/
    //returns the edited field names, an empty list for a negative response code, or null on failure
    public List<String> edit(String ticket, String domain, String username, String name, String phoneNumber, Integer capacity, Integer charge, Boolean isLock, Map<String, String> externalSearchParamAndValuesMap) {
        HttpURLConnection connection;
        StringBuilder moreParameter = new StringBuilder();
        if (externalSearchParamAndValuesMap != null && !externalSearchParamAndValuesMap.isEmpty()) {
            Set<Entry<String, String>> entrySet = externalSearchParamAndValuesMap.entrySet();
            for (Entry<String, String> entry : entrySet) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    moreParameter.append("&" + encodeParameter(entry.getKey()) + "=" + encodeParameter(entry.getValue()));
                }
            }
        }
        // edit needs phoneNumber and at least one other field, the lock flag or a non-empty extra
        // map; domain alone does not count, and without one of these the method returns null and
        // sends no request.
        if (adminPanelWebserviceURL != null && ticket != null && phoneNumber != null && (username != null || name != null || capacity != null || charge != null || isLock != null|| (externalSearchParamAndValuesMap != null && !externalSearchParamAndValuesMap.isEmpty()))) {
            try {
                URL url = new URL(adminPanelWebserviceURL + SUFFIX_EDITUSER + "?ticket=" + encodeParameter(ticket) + (domain == null ? "" : ("&domain=" + encodeParameter(domain))) + (username == null ? "" : ("&username=" + encodeParameter(username))) + (name == null ? "" : ("&name=" + encodeParameter(name))) + (phoneNumber == null ? "" : ("&phoneNumber=" + encodeParameter(phoneNumber))) + (capacity == null ? "" : ("&capacity=" + capacity)) + (charge == null ? "" : ("&charge=" + charge)) + (isLock == null ? "" : ("&lock=" + (isLock))) + (name == null ? "" : ("&name=" + encodeParameter(name)))+ (moreParameter == null ? "" : moreParameter.toString()));
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                Object content = connection.getContent();
                if (content != null && content instanceof InputStream) {
                    content = Utils.readInputStreamContent((InputStream) content);
                    if (content != null) {
                        try {
                            // The body is first read as an integer: a negative code returns an
                            // empty list, while a non-negative number or a body that is not a
                            // number goes on to the marker parsing below.
                            int resonseCodeInteger = Integer.parseInt((String) content);
                            if (resonseCodeInteger < 0) {
                                return new ArrayList<String>();
                            }
                        } catch (Exception e) {
                        }
                        try {
                            String response = (String) content;
                            // The JSON array after the marker is parsed, so "These fields in
                            // editUser are edited : [\"name\"]" gives ["name"]; without the
                            // marker, index [1] throws, the error is printed and the method
                            // returns null.
                            return gson.fromJson(response.split("These fields in editUser are edited : ")[1], new TypeToken<List<String>>() {
                            }.getType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Utils.log(getClass().getName(), "bad connection content in editUsers: " + phoneNumber);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utils.log(getClass().getName(), "Cannot connect to adminPanel user Webservice to editUsers:" + e.getClass().getName());
            }
        }
        return null;
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the checked exception is not
     * expected and is rethrown unchecked; callers check each value for null before encoding it.
     */
    private static String encodeParameter(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

}
