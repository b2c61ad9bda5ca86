/*
 * Wraps a remote charge-and-credit web service in blocking HTTP GET calls, one method per
 * endpoint. Each call appends an endpoint suffix to the base URL given to the constructor. It then
 * adds as query parameters either the stored admin name and password or a caller's ticket, ends
 * with the secure flag, and reads the whole response body. Integer endpoints parse the body as a
 * number, while list and map endpoints decode it as JSON with the shared Gson instance. Failures
 * come back as values, not exceptions: negative constants from the int methods and null from the
 * others. Fields are set only in the constructor, so the methods can be called in any order.
 */
package ir.pelvazo.charge;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.pelvazo.cas.CasCommunicator;
import ir.pelvazo.sql.property.impl.SQLPropertyDate;
import ir.pelvazo.util.Utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Holds the base URL and admin credentials fixed at construction. Every public call opens a fresh
 * connection from them and changes no field afterwards.
 */
public class ChargeManagerCommunicator {

    /**
     * Returned by every int method when the base URL, the credentials or a required argument is
     * null, or when the response content is not an InputStream. It is also returned when building
     * the URL, connecting or reading throws.
     */
    public static final int ERROR_CODE_CONNECTION_ERROR = -666;

    /**
     * The result codes below are grouped per operation and reuse values across groups, so -100
     * means something different depending on which method produced it. Compare a result only
     * against the constants for the call that returned it.
     */
    public static final int SUCCESS = 1000;
    public static final int ERROR_CODE_FAILED = -1000;
    /**
     * Returned when a body arrives but Integer.parseInt rejects it, for example "OK" or "1000"
     * followed by a newline. The body is printed to standard output first.
     */
    public static final int ERROR_CODE_PARSE_ERROR = -500;

    public static final int ERROR_CODE_GET_CREDIT_AUTHENTICATION = -200;
    public static final int ERROR_CODE_GET_CREDIT_UID_NOT_FOUND = -100;

    public static final int ERROR_CODE_CREATE_ACCOUNT_AUTHENTICATION = -200;
    public static final int ERROR_CODE_CREATE_ACCOUNT_UID_EXIST = -100;
    public static final int ERROR_CODE_CREATE_ACCOUNT_NOT_VALID_UIDNUMBER = -100;

    public static final int ERROR_CODE_CHARGE_ACCOUNT_AUTHENTICATION = -200;
    public static final int ERROR_CODE_CHARGE_ACCOUNT_UID_NOT_EXIST = -100;

    public static final int ERROR_CODE_CHARGE_TRANSFER_AUTHENTICATION = -200;
    public static final int ERROR_CODE_CHARGE_TRANSFER_SENDER_NOT_FOUND = -100;
    public static final int ERROR_CODE_CHARGE_TRANSFER_RECIEVER_NOT_FOUND = -110;
    public static final int ERROR_CODE_CHARGE_TRANSFER_SAME_SENDER_RECIEVER = -120;
    public static final int ERROR_CODE_NOT_ENOUGH_CREDIT = -140;
    public static final int ERROR_CODE_CHARGE_TRANSFER_NOT_ENOUGH_CREDIT = -500;
    public static final int SUCCESS_CHARGE_TRANFER = 1000;

    public static final int ERROR_CODE_DELETE_ACCOUNT_AUTHENTICATION = -200;
    public static final int ERROR_CODE_UIDNUMBER_NOT_EXIST = -100;
    public static final int SUCCESS_DELETE_ACCOUNT = 1000;
    
    public static final int ERROR_CODE_UID_EXIST = -110;
    public static final int ERROR_CODE_UID = -100;
    
    public static final String WEBSERVICE_SUFFIX_ADMIN_GETCREDIT = "/admin/credit";
    public static final String WEBSERVICE_SUFFIX_USER_GETCREDIT = "/user/credit";
    public static final int ERROR_CODE_SELECT_CREDIT_UIDNUMBER_NOT_EXIST = -100;
    public static final int ERROR_CODE_AUTHENTICATION = -200;
    public static final String WEBSERVICE_SUFFIX_ADMIN_LISTCREDIT = "/admin/listCredit";
    public static final String WEBSERVICE_SUFFIX_ADMIN_LIMITEDCREDIT = "/admin/limitedCredit";
    public static final String WEBSERVICE_SUFFIX_ADMIN_SUMCREDIT = "/admin/sumCredit";
    public static final String WEBSERVICE_SUFFIX_ADMIN_CREATEACCOUNT = "/admin/createAccount";
    public static final String WEBSERVICE_SUFFIX_ADMIN_DELETEACCOUNT = "/admin/deleteAccount";
    public static final String WEBSERVICE_SUFFIX_ADMIN_CHARGEACCOUNT = "/admin/chargeAccount";
    public static final String WEBSERVICE_SUFFIX_ADMIN_CHARGETRANSFER = "/admin/chargeTransfer";
    public static final String WEBSERVICE_SUFFIX_USER_CHARGETRANSFER = "/user/chargeTransfer";
    public static final int ERRPR_CODE_DELETE_ACCOUNT_UID_NOT_EXIST = -100;
    public static final int ERRPR_CODE_UID_NOT_EXIST = -130;
    public static final int ERROR_CODE_SAME_USERS = -120;

    public static final String WEBSERVICE_SUFFIX_ADMIN_TRANSACTIONLIST = "/admin/transactionList";
    public static final int ERROR_CODE_GET_TRANSACTIONLIST_AUTHENTICATION = -200;
    public static final String WEBSERVICE_SUFFIX_USER_TRANSACTIONLIST = "/user/transactionList";
    public static final String WEBSERVICE_SUFFIX_CACHE_UPDATE_UIDNUMBER = "/cache/updateUidNumber";
    public static final String WEBSERVICE_SUFFIX_BANK_REPORT_TRANSACTION = "/elePay/reportTransaction";

    /**
     * Shared by all methods, both to turn uid lists into JSON for the query string and to decode
     * JSON responses into lists and maps.
     */
    private Gson gson;
    /**
     * Either "true" or "false", fixed in the constructor and sent as the last query parameter of
     * every request.
     */
    private String secure;

    /**
     * Base address every endpoint suffix is appended to. If it is null, every method returns its
     * failure value without opening a connection.
     */
    private String chargeManagerWebserviceURL;
    /**
     * Appended to admin requests as it stands, while the password goes through URLEncoder first.
     */
    private String adminUsername;
    private String adminPassword;

    /** where main finds the services: the system property "charge.host" */
    private static final String HOST = System.getProperty("charge.host", "http://charge-server.example/");

    /**
     * Runs one user credit lookup end to end: an application login gives a first ticket, which is
     * exchanged for a second ticket tied to the credit URL, and credit is then called with it. The
     * steps must run in this order because stCreate takes the login result as its input.
     */
    public static void main(final String[] args) {
        // The base URL here has no trailing slash, so the endpoint suffixes, which start with one,
        // join without a double slash.
        final ChargeManagerCommunicator c = new ChargeManagerCommunicator(HOST + "chargeManager", "example_admin", "ADMIN_PASSWORD_PLACEHOLDER");
        final CasCommunicator casCommunicator = new CasCommunicator(HOST + "cas");
        String ticket = casCommunicator.appLogin("example.user", "USER_PASSWORD_PLACEHOLDER");
        System.out.println(ticket);
        // Built exactly the way credit builds its own request URL (base plus the user credit
        // suffix), so the ticket below is created for the same address the request will hit.
        final String url = HOST + "chargeManager" + ChargeManagerCommunicator.WEBSERVICE_SUFFIX_USER_GETCREDIT;
        System.out.println(url);
        // The login ticket is replaced by the one stCreate returns, and credit sends that one as
        // its ticket parameter.
        ticket = casCommunicator.stCreate(ticket, url);
        System.out.println(ticket);
        System.out.println(c.credit(ticket));
    }

    /**
     * Stores the three values without checking them. A null base URL throws NullPointerException
     * at the contains check, while null credentials only make admin methods return failure values
     * later.
     */
    public ChargeManagerCommunicator(final String chargeManagerWebserviceURL, final String adminUsername, final String adminPassword) {
        this.chargeManagerWebserviceURL = chargeManagerWebserviceURL;
        this.adminUsername = adminUsername;
        this.adminPassword = adminPassword;

        this.gson = new Gson();
        this.secure = "false";
        if (chargeManagerWebserviceURL.contains("https")) {
            this.secure = "true";
        }
    }

    public String getChargeManagerWebserviceURL() {
        return chargeManagerWebserviceURL;
    }

    public String getAdminUsername() {
        return adminUsername;
    }

    public String getAdminPassword() {
        return adminPassword;
    }

    /**
     * Asks the cache endpoint to update one uidNumber and returns the integer the server answers
     * with. A body "1000" returns 1000, a body "done" is printed and returns
     * ERROR_CODE_PARSE_ERROR, and a null uidNumber returns ERROR_CODE_CONNECTION_ERROR without any
     * request.
     */
    public int updateUidNumber(final String uidNumber) {
        if (chargeManagerWebserviceURL != null && adminUsername != null && adminPassword != null && uidNumber != null) {
            try {
                // uidNumber is appended without encoding, so it has to be query-safe already, such
                // as plain digits. Only the password is encoded, as UTF-8.
                final URL url = new URL(chargeManagerWebserviceURL
                        + WEBSERVICE_SUFFIX_CACHE_UPDATE_UIDNUMBER
                        + "?adminUsername=" + adminUsername
                        + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8")
                        + "&uidNumber=" + uidNumber
                        + "&secure=" + secure);
                // Every endpoint here, including the ones that change accounts, is called with
                // GET, so all inputs travel in the query string.
                final HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                // getContent reads through the connection's input stream, so an HTTP error status
                // makes it throw, and the outer catch turns that into the connection-error code.
                // Content that is null or not a stream is logged and ends the same way.
                if (c.getContent() != null && c.getContent() instanceof InputStream) {
                    final String resultText = Utils.readInputStreamContent((InputStream) c.getContent());
                    try {
                        // parseInt accepts an optional sign and digits only, so "-200" gives -200
                        // but any extra character sends control to the parse-error return below.
                        return Integer.parseInt(resultText);
                    } catch (final Exception e) {
                        System.out.println(resultText);
                    }
                    return ERROR_CODE_PARSE_ERROR;
                } else {
                    Utils.log(this.getClass().getName(), "bad connection content in cacheUpdateUidNumber:" + uidNumber);
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Utils.log(this.getClass().getName(), "Cannot connect to ChargeManager Webservice to cacheUpdateUidNumber:" + e.getClass().getName());
            }
        }
        return ERROR_CODE_CONNECTION_ERROR;
    }

    /*Admin call TransactionList*/
    public List<ChargeManagerChargeActivity> transactionListByAdmin(final String uidNumber, final Date startDate, final Date endDate, final Integer limit, final Boolean isAsc, final Integer start,
            final Integer orderType, final Integer startPrice, final Integer endPrice, final String description, final String organization) {
        // Fetches the activity list under admin filters. Each null filter is left out of the query
        // entirely, so a call with only uidNumber sends adminUsername, adminPassword, uidNumber
        // and secure. Returns the decoded list, or null when credentials are missing, the content
        // is not a stream, the JSON does not match, or anything throws.
        if (chargeManagerWebserviceURL != null && adminUsername != null && adminPassword != null) {
            try {
                // Parameters go in a fixed order, with start and organization before uidNumber.
                // organization and uidNumber are appended unencoded, while dates and description
                // go through URLEncoder. Dates are first rendered with
                // SQLPropertyDate.SIMPLE_DATE_FORMAT, so the server receives text in that pattern
                // rather than epoch milliseconds.
                final URL url = new URL(chargeManagerWebserviceURL
                        + WEBSERVICE_SUFFIX_ADMIN_TRANSACTIONLIST
                        + "?adminUsername=" + adminUsername
                        + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8")
                        + (start == null ? "" : "&start=" + start)
                        + (organization == null ? "" : "&organization=" + organization)
                        + (uidNumber == null ? "" : "&uidNumber=" + uidNumber)
                        + (startDate == null ? "" : "&startDate=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(startDate), "UTF-8"))
                        + (endDate == null ? "" : "&endDate=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(endDate), "UTF-8"))
                        + (limit == null ? "" : "&limit=" + limit)
                        + (isAsc == null ? "" : "&isAsc=" + isAsc)
                        + (orderType == null ? "" : "&orderType=" + orderType)
                        + (startPrice == null ? "" : "&startPrice=" + startPrice)
                        + (endPrice == null ? "" : "&endPrice=" + endPrice)
                        + (description == null ? "" : "&description=" + URLEncoder.encode(description, "UTF-8"))
                        + "&secure=" + secure);

                final HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                if (c.getContent() != null && c.getContent() instanceof InputStream) {
                    final String resultText = Utils.readInputStreamContent((InputStream) c.getContent());

                    try {
                        // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                        // ChargeManagerChargeActivity elements rather than untyped maps. A body
                        // that does not match is printed, and the method falls through to the
                        // final null.
                        return gson.fromJson(resultText, new TypeToken<List<ChargeManagerChargeActivity>>() {
                        }.getType());
                    } catch (final Exception e) {
                        System.out.println(resultText);
                    }
                } else {
                    Utils.log(this.getClass().getName(), "bad connection content in getTransactionListByAdmin:" + adminUsername);
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Utils.log(this.getClass().getName(), "Cannot connect to ChargeManager Webservice to getTransactionListByAdmin:" + e.getClass().getName());
            }
        }
        return null;
    }

    /*User call TransactionList*/
    public List<ChargeManagerChargeActivity> transactionList(final String ticket, final Date startDate, final Date endDate, final Integer limit, final Boolean isAsc, final Integer start,
            final Integer orderType, final Integer startPrice, final Integer endPrice, final String description) {
        // User form of the activity list. The caller is identified only by the ticket, so no admin
        // credentials are checked or sent and there are no organization or uidNumber filters. A
        // null ticket returns null without a request.
        if (chargeManagerWebserviceURL != null && ticket != null) {
            try {
                // The ticket is appended as it stands, so it has to be query-safe already. The
                // optional filters follow the same order and encoding as in the admin form.
                final URL url = new URL(chargeManagerWebserviceURL
                        + WEBSERVICE_SUFFIX_USER_TRANSACTIONLIST
                        + "?ticket=" + ticket
                        + (start == null ? "" : "&start=" + start)
                        + (startDate == null ? "" : "&startDate=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(startDate), "UTF-8"))
                        + (endDate == null ? "" : "&endDate=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(endDate), "UTF-8"))
                        + (limit == null ? "" : "&limit=" + limit)
                        + (isAsc == null ? "" : "&isAsc=" + isAsc)
                        + (orderType == null ? "" : "&orderType=" + orderType)
                        + (startPrice == null ? "" : "&startPrice=" + startPrice)
                        + (endPrice == null ? "" : "&endPrice=" + endPrice)
                        + (description == null ? "" : "&description=" + URLEncoder.encode(description, "UTF-8"))
                        + "&secure=" + secure);

                final HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                if (c.getContent() != null && c.getContent() instanceof InputStream) {
                    final String resultText = Utils.readInputStreamContent((InputStream) c.getContent());
                    try {
                        return gson.fromJson(resultText, new TypeToken<List<ChargeManagerChargeActivity>>() {
                        }.getType());
                    } catch (final Exception e) {
                        System.out.println(resultText);
                        // Returning here gives the same null as the final return, so a caller
                        // cannot tell a parse failure from a connection failure.
                        return null;
                    }
                } else {
                    Utils.log(this.getClass().getName(), "bad connection content in userGetTransactionList");
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Utils.log(this.getClass().getName(), "Cannot connect to ChargeManager Webservice to userGetTransactionList:" + e.getClass().getName());
            }
        }
        return null;
    }

    /**
     * Reads one account's credit with admin credentials and returns the parsed body as an int, so
     * a body "2500" yields 2500. Failure paths yield ERROR_CODE_PARSE_ERROR or
     * ERROR_CODE_CONNECTION_ERROR, exactly as in updateUidNumber.
     */
    public int creditByAdmin(final String uidNumber) {
        if (chargeManagerWebserviceURL != null && adminUsername != null && adminPassword != null && uidNumber != null) {
            try {
                final URL url = new URL(chargeManagerWebserviceURL
                        + WEBSERVICE_SUFFIX_ADMIN_GETCREDIT
                        + "?adminUsername=" + adminUsername
                        + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8")
                        + "&uidNumber=" + uidNumber
                        + "&secure=" + secure);
                final HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                if (c.getContent() != null && c.getContent() instanceof InputStream) {
                    final String resultText = Utils.readInputStreamContent((InputStream) c.getContent());
                    try {
                        return Integer.parseInt(resultText);
                    } catch (final Exception e) {
                        System.out.println(resultText);
                    }
                    return ERROR_CODE_PARSE_ERROR;
                } else {
                    Utils.log(this.getClass().getName(), "bad connection content in getCreditByAdmin:" + adminUsername);
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Utils.log(this.getClass().getName(), "Cannot connect to ChargeManager Webservice to getCreditByAdmin:" + e.getClass().getName());
            }
        }
        return ERROR_CODE_CONNECTION_ERROR;
    }

    /**
     * Looks up several accounts at once by sending the uid list as one JSON array parameter. A
     * list of "12" and "34" becomes ["12","34"] and is sent encoded as %5B%2212%22%2C%2234%22%5D.
     * A null list omits the parameter, and the JSON reply is decoded into a string-to-string map,
     * with null on any failure.
     */
    public Map<String, String> listCredit(final List<String> uidNumbers) {
        if (chargeManagerWebserviceURL != null && adminUsername != null && adminPassword != null) {
            try {
                // Serialised before the null test in the URL. Gson turns a null list into the text
                // "null", which is never sent because the ternary below then drops the parameter.
                final String uidNumbersList = gson.toJson(uidNumbers);
                final URL url = new URL(chargeManagerWebserviceURL
                        + WEBSERVICE_SUFFIX_ADMIN_LISTCREDIT
                        + "?adminUsername=" + adminUsername
                        + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8")
                        + (uidNumbers == null ? "" : "&uidNumbersList=" + URLEncoder.encode(uidNumbersList, "UTF-8"))
                        + "&secure=" + secure);
                final HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                if (c.getContent() != null && c.getContent() instanceof InputStream) {
                    final String resultText = Utils.readInputStreamContent((InputStream) c.getContent());

                    try {
                        // A reply such as {"12":"500"} decodes to a map with key "12" and value
                        // "500". A reply that is not a JSON object is printed, and the method ends
                        // in null.
                        return gson.fromJson(resultText, new TypeToken<Map<String, String>>() {
                        }.getType());
                    } catch (final Exception e) {
                        System.out.println(resultText);
                    }
                } else {
                    Utils.log(this.getClass().getName(), "bad connection content in listCredit:" + adminUsername);
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Utils.log(this.getClass().getName(), "Cannot connect to ChargeManager Webservice to listCredit:" + e.getClass().getName());
            }
        }
        return null;
    }

    /**
     * Sends the same JSON-array uid parameter as listCredit but expects one integer in the body
     * instead of a map. The body is parsed under the same int failure rules as creditByAdmin.
     */
    public int sumCredit(final List<String> uidNumbers) {
        if (chargeManagerWebserviceURL != null && adminUsername != null && adminPassword != null) {
            try {
                final String uidNumbersList = gson.toJson(uidNumbers);

                final URL url = new URL(chargeManagerWebserviceURL
                        + WEBSERVICE_SUFFIX_ADMIN_SUMCREDIT
                        + "?adminUsername=" + adminUsername
                        + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8")
                        + (uidNumbers == null ? "" : "&uidNumbersList=" + URLEncoder.encode(uidNumbersList, "UTF-8"))
                        + "&secure=" + secure);
                final HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                if (c.getContent() != null && c.getContent() instanceof InputStream) {
                    final String resultText = Utils.readInputStreamContent((InputStream) c.getContent());
                    try {
                        return Integer.parseInt(resultText);
                    } catch (final Exception e) {
                        System.out.println(resultText);
                    }
                    return ERROR_CODE_PARSE_ERROR;
                } else {
                    Utils.log(this.getClass().getName(), "bad connection content in sumCredit:" + adminUsername);
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Utils.log(this.getClass().getName(), "Cannot connect to ChargeManager Webservice to sumCredit:" + e.getClass().getName());
            }
        }
        return ERROR_CODE_CONNECTION_ERROR;
    }

    /**
     * Pages through account credits. limit, start, isAsc and organization are each omitted when
     * null, so limit 10 with start 20 sends &limit=10&start=20 and no isAsc. The reply is decoded
     * into a map as in listCredit, and null signals any failure.
     */
    public Map<String, String> limitedCredit(final Integer limit, final Integer start, final Boolean isAsc, final String organization) {
        if (chargeManagerWebserviceURL != null && adminUsername != null && adminPassword != null) {
            try {
                final URL url = new URL(chargeManagerWebserviceURL
                        + WEBSERVICE_SUFFIX_ADMIN_LIMITEDCREDIT
                        + "?adminUsername=" + adminUsername
                        + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8")
                        + (organization == null ? "" : "&organization=" + organization)
                        + (limit == null ? "" : "&limit=" + limit)
                        + (start == null ? "" : "&start=" + start)
                        + (isAsc == null ? "" : "&isAsc=" + isAsc)
                        + "&secure=" + secure);
                final HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                if (c.getContent() != null && c.getContent() instanceof InputStream) {
                    final String resultText = Utils.readInputStreamContent((InputStream) c.getContent());
                    try {
                        return gson.fromJson(resultText, new TypeToken<Map<String, String>>() {
                        }.getType());
                    } catch (final Exception e) {
                        System.out.println(resultText);
                    }
                } else {
                    Utils.log(this.getClass().getName(), "bad connection content in limitedCredit:" + adminUsername);
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Utils.log(this.getClass().getName(), "Cannot connect to ChargeManager Webservice to limitedCredit:" + e.getClass().getName());
            }
        }
        return null;
    }

    /**
     * User form of the credit lookup. The ticket alone authorises the call, so this works even
     * when the admin fields are null. main shows where such a ticket comes from: stCreate, called
     * for this exact URL.
     */
    public int credit(final String ticket) {
        if (chargeManagerWebserviceURL != null && ticket != null) {
            try {
                final URL url = new URL(chargeManagerWebserviceURL
                        + WEBSERVICE_SUFFIX_USER_GETCREDIT
                        + "?ticket=" + ticket
                        + "&secure=" + secure);
                final HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                if (c.getContent() != null && c.getContent() instanceof InputStream) {
                    final String resultText = Utils.readInputStreamContent((InputStream) c.getContent());
                    try {
                        return Integer.parseInt(resultText);
                    } catch (final Exception e) {
                        System.out.println(resultText);
                    }
                    return ERROR_CODE_PARSE_ERROR;
                } else {
                    Utils.log(this.getClass().getName(), "bad connection content in userGetCredit");
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Utils.log(this.getClass().getName(), "Cannot connect to ChargeManager Webservice to userGetCredit:" + e.getClass().getName());
            }
        }
        return ERROR_CODE_CONNECTION_ERROR;
    }

    /**
     * Moves charge between two accounts with admin credentials. The receiver is sent under the
     * query name receiverUidNumber. charge is a primitive int, so it is always sent, 0 and
     * negative amounts included, with no range check here.
     */
    public int chargeTransferByAdmin(final String senderUidNumber, final String recieverUidNumber, final int charge) {
        if (chargeManagerWebserviceURL != null && adminUsername != null && adminPassword != null && senderUidNumber != null && recieverUidNumber != null) {
            try {
                final URL url = new URL(chargeManagerWebserviceURL
                        + WEBSERVICE_SUFFIX_ADMIN_CHARGETRANSFER
                        + "?adminUsername=" + adminUsername
                        + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8")
                        + "&senderUidNumber=" + senderUidNumber
                        + "&receiverUidNumber=" + recieverUidNumber
                        + "&charge=" + charge
                        + "&secure=" + secure);
                final HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                if (c.getContent() != null && c.getContent() instanceof InputStream) {
                    final String resultText = Utils.readInputStreamContent((InputStream) c.getContent());
                    try {
                        return Integer.parseInt(resultText);
                    } catch (final Exception e) {
                        System.out.println(resultText);
                    }
                    return ERROR_CODE_PARSE_ERROR;
                } else {
                    Utils.log(this.getClass().getName(), "bad connection content in chargeTransferByAdmin:" + adminUsername);
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Utils.log(this.getClass().getName(), "Cannot connect to ChargeManager Webservice to chargeTransferByAdmin:" + e.getClass().getName());
            }
        }
        return ERROR_CODE_CONNECTION_ERROR;
    }

    /**
     * User transfer: the sender is whoever the ticket identifies, and the receiver is sent under
     * the query name username. Neither the ticket nor the receiver is encoded, so both have to be
     * query-safe already.
     */
    public int chargeTransfer(final String ticket, final String recieverUidNumber, final int charge) {
        if (chargeManagerWebserviceURL != null && ticket != null && recieverUidNumber != null) {
            try {
                final URL url = new URL(chargeManagerWebserviceURL
                        + WEBSERVICE_SUFFIX_USER_CHARGETRANSFER
                        + "?ticket=" + ticket
                        + "&username=" + recieverUidNumber
                        + "&charge=" + charge
                        + "&secure=" + secure);
                final HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                if (c.getContent() != null && c.getContent() instanceof InputStream) {
                    final String resultText = Utils.readInputStreamContent((InputStream) c.getContent());
                    try {
                        return Integer.parseInt(resultText);
                    } catch (final Exception e) {
                        System.out.println(resultText);
                    }
                    return ERROR_CODE_PARSE_ERROR;
                } else {
                    Utils.log(this.getClass().getName(), "bad connection content in userChargeTransfer");
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Utils.log(this.getClass().getName(), "Cannot connect to ChargeManager Webservice to userChargeTransfer:" + e.getClass().getName());
            }
        }
        return ERROR_CODE_CONNECTION_ERROR;
    }

    /**
     * Creates an account with a starting credit. organization is required here, so a null one
     * returns ERROR_CODE_CONNECTION_ERROR without a request, even though it is optional on the
     * list calls. It is appended without encoding.
     */
    public int createAccount(final String uidNumber, final int credit, final String organization) {
        if (chargeManagerWebserviceURL != null && adminUsername != null && adminPassword != null && uidNumber != null && organization != null) {
            try {
                final URL url = new URL(chargeManagerWebserviceURL
                        + WEBSERVICE_SUFFIX_ADMIN_CREATEACCOUNT
                        + "?adminUsername=" + adminUsername
                        + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8")
                        + "&uidNumber=" + uidNumber
                        + "&credit=" + credit
                        + "&organization=" + organization
                        + "&secure=" + secure);
                final HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                if (c.getContent() != null && c.getContent() instanceof InputStream) {
                    final String resultText = Utils.readInputStreamContent((InputStream) c.getContent());
                    try {
                        return Integer.parseInt(resultText);
                    } catch (final Exception e) {
                        System.out.println(resultText);
                    }
                    return ERROR_CODE_PARSE_ERROR;
                } else {
                    Utils.log(this.getClass().getName(), "bad connection content in createAccount:" + adminUsername);
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Utils.log(this.getClass().getName(), "Cannot connect to ChargeManager Webservice to createAccount:" + e.getClass().getName());
            }
        }
        return ERROR_CODE_CONNECTION_ERROR;
    }

    /**
     * Deletes one account by uidNumber. The query carries only the credentials, uidNumber and
     * secure, and the int result follows the same parse and connection-error rules as the other
     * int calls.
     */
    public int deleteAccount(final String uidNumber) {
        if (chargeManagerWebserviceURL != null && adminUsername != null && adminPassword != null && uidNumber != null) {
            try {
                final URL url = new URL(chargeManagerWebserviceURL
                        + WEBSERVICE_SUFFIX_ADMIN_DELETEACCOUNT
                        + "?adminUsername=" + adminUsername
                        + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8")
                        + "&uidNumber=" + uidNumber
                        + "&secure=" + secure);
                final HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                if (c.getContent() != null && c.getContent() instanceof InputStream) {
                    final String resultText = Utils.readInputStreamContent((InputStream) c.getContent());
                    try {
                        return Integer.parseInt(resultText);
                    } catch (final Exception e) {
                        System.out.println(resultText);
                    }
                    return ERROR_CODE_PARSE_ERROR;
                } else {
                    Utils.log(this.getClass().getName(), "bad connection content in deleteAccount:" + adminUsername);
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Utils.log(this.getClass().getName(), "Cannot connect to ChargeManager Webservice to deleteAccount:" + e.getClass().getName());
            }
        }
        return ERROR_CODE_CONNECTION_ERROR;
    }

    /**
     * Applies a charge to one account with a required description. Apart from the password,
     * description is the only value here that is URL-encoded, so "top up" is sent as top+up.
     */
    public int chargeAccount(final String uidNumber, final int charge, final String description) {
        if (chargeManagerWebserviceURL != null && adminUsername != null && adminPassword != null && uidNumber != null && description != null) {
            try {
                final URL url = new URL(chargeManagerWebserviceURL
                        + WEBSERVICE_SUFFIX_ADMIN_CHARGEACCOUNT
                        + "?adminUsername=" + adminUsername
                        + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8")
                        + "&uidNumber=" + uidNumber
                        + "&charge=" + charge
                        + "&description=" + URLEncoder.encode(description, "UTF-8")
                        + "&secure=" + secure);
                final HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                if (c.getContent() != null && c.getContent() instanceof InputStream) {
                    final String resultText = Utils.readInputStreamContent((InputStream) c.getContent());
                    try {
                        return Integer.parseInt(resultText);
                    } catch (final Exception e) {
                        System.out.println(resultText);
                    }
                    return ERROR_CODE_PARSE_ERROR;
                } else {
                    Utils.log(this.getClass().getName(), "bad connection content in chargeAccount:" + adminUsername);
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Utils.log(this.getClass().getName(), "Cannot connect to ChargeManager Webservice to chargeAccount:" + e.getClass().getName());
            }
        }
        return ERROR_CODE_CONNECTION_ERROR;
    }

    /**
     * Queries the bank transaction report with credentials passed per call. The parameters of the
     * same names shadow the instance's adminUsername and adminPassword fields, so those fields
     * play no part here. offset and length are primitives and always follow the password, as in
     * &length=20&offset=40.
     */
    public List<ChargeManagerReportTransaction> reportTransaction(
            final String adminUsername,
            final String adminPassword,
            final String transactionState,
            final Long timeMin,
            final Long timeMax,
            final Date timeMinDate,
            final Date timeMaxDate,
            final String onlyReversed,
            final String extraFilter,
            final String customerRefNum,
            final String resNum,
            final String orderField,
            final String orderType,
            final long offset,
            final short length) {
        if (chargeManagerWebserviceURL != null && adminUsername != null && adminPassword != null) {
            try {
                // The Date and Long forms of the time bounds share the query names timeMin and
                // timeMax, and each non-null one is appended: Date forms first and encoded, Long
                // forms raw. transactionState and extraFilter are encoded, while customerRefNum,
                // resNum, orderField and orderType are not.
                final URL url = new URL(chargeManagerWebserviceURL
                        + WEBSERVICE_SUFFIX_BANK_REPORT_TRANSACTION
                        + "?adminUsername=" + adminUsername
                        + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8")
                        + "&length=" + length
                        + "&offset=" + offset
                        + (onlyReversed == null ? "" : "&onlyReversed=" + onlyReversed)
                        + (transactionState == null ? "" : "&transactionState=" + URLEncoder.encode(transactionState, "UTF-8"))
                        + (timeMinDate == null ? "" : "&timeMin=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(timeMinDate), "UTF-8"))
                        + (timeMaxDate == null ? "" : "&timeMax=" + URLEncoder.encode(SQLPropertyDate.SIMPLE_DATE_FORMAT.format(timeMaxDate), "UTF-8"))
                        + (timeMin == null ? "" : "&timeMin=" + timeMin)
                        + (timeMax == null ? "" : "&timeMax=" + timeMax)
                        + (extraFilter == null ? "" : "&extraFilter=" + URLEncoder.encode(extraFilter, "UTF-8"))
                        + (customerRefNum == null ? "" : "&customerRefNum=" + customerRefNum)
                        + (resNum == null ? "" : "&resNum=" + resNum)
                        + (orderField == null ? "" : "&orderField=" + orderField)
                        + (orderType == null ? "" : "&orderType=" + orderType)
                        + "&secure=" + secure);
                final HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                if (c.getContent() != null && c.getContent() instanceof InputStream) {
                    final String resultText = Utils.readInputStreamContent((InputStream) c.getContent());

                    try {
                        // Decodes into ChargeManagerReportTransaction elements. As in the other
                        // list calls, a mismatched body is printed, and the method ends in the
                        // final null.
                        return gson.fromJson(resultText, new TypeToken<List<ChargeManagerReportTransaction>>() {
                        }.getType());
                    } catch (final Exception e) {
                        System.out.println(resultText);
                    }
                } else {
                    Utils.log(this.getClass().getName(), "bad connection content in adminReportTransaction:" + adminUsername);
                }
            } catch (final Exception e) {
                e.printStackTrace();
                Utils.log(this.getClass().getName(), "Cannot connect to ChargeManager Webservice to adminReportTransaction:" + e.getClass().getName());
            }
        }
        return null;
    }
}
