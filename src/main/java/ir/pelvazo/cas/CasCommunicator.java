/*
 * Wraps the CAS server's HTTP web services. Each public method appends its endpoint suffix to the
 * base URL given to the constructor and adds URL-encoded query parameters. It then sends a GET
 * with HttpURLConnection and reads the answer from a named response header, except logout, which
 * returns the response body. The base URL and a Gson instance are the only shared state, and
 * neither changes after construction. Calls therefore need no fixed order, though the
 * ticket-granting ticket returned by appLogin is what tgtValidate, stCreate and logout take.
 * Failures come back as values, not exceptions: null, false or the text of
 * ERROR_CODE_AUTHENTICATION, depending on the method.
 */
package ir.pelvazo.cas;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.pelvazo.util.Utils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class CasCommunicator {
	/**
	 * Endpoint paths are concatenated directly after casServerUrl, so a base URL ending in a slash
	 * produces a double slash, for example X/ plus /appLogin gives X//appLogin.
	 */
	public static final String WEBSERVICE_SUFFIX_APP_LOGIN = "/appLogin";
	public static final String WEBSERVICE_SUFFIX_DESTROY_TGTS = "/destroyTGTs";
	public static final String WEBSERVICE_SUFFIX_DESTROY_TGTS_BY_ADMIN = "/destroyTGTsByAdmin";
	
	public static final String WEBSERVICE_SUFFIX_TGT_VALIDATE = "/tgtValidate";
	public static final String WEBSERVICE_SUFFIX_ST_CREATE = "/stCreate";
	public static final String WEBSERVICE_SUFFIX_ST_VALIDATE = "/stValidate";
	public static final String WEBSERVICE_SUFFIX_LOGOUT = "/logout";

	public static final String WEBSERVICE_SUFFIX_SLA_APP = "/slaApp";
	public static final String WEBSERVICE_SUFFIX_CREATE_LOGIN_CODE = "/createLoginCode";
	public static final String WEBSERVICE_SUFFIX_LOGIN = "/login";
	
	/**
	 * appLogin, destroyTGTs and destroyTGTsByAdmin return this as the string "-200" (built by
	 * adding "") when the reply lacks the expected header, so callers must compare strings, not
	 * ints.
	 */
	public static final int ERROR_CODE_AUTHENTICATION = -200;
	public static final int ERROR_CODE_LOGIN_CODE_INVALID_PHONE = -300;
	public static final int ERROR_CODE_LOGIN_CODE_CANNOT_SEND_CODE = -400;
	public static final int SUCCESS_CODE_LOGIN_CODE = 1000;
	
	/**
	 * Base URL of the CAS server; when it is null, every request method returns its failure value
	 * without making any network call.
	 */
	private String casServerUrl;
	/**
	 * Shared parser for the JSON carried in the attributes header by tgtValidate and stValidate.
	 */
	private Gson gson;
	
	public static void main(String[] args) {
	}

	public CasCommunicator(String casServerUrl) {
		this.casServerUrl = casServerUrl;
		this.gson = new Gson();
	}

	public String getCasServerUrl() {
		return casServerUrl;
	}

	/**
	 * Returns the ticket-granting ticket from the tgt response header. Any null argument returns
	 * null before a request is made. A reply without that header returns "-200", and a URL or
	 * connection error is logged and returns null. Example: username "user 1" and password "p&q"
	 * become username=user+1&password=p%26q, because URLEncoder turns spaces into + and escapes &.
	 */
	public String appLogin(String username, String password) {
		if (casServerUrl != null && username != null && password != null) {
			try {
				URL url = new URL(casServerUrl + WEBSERVICE_SUFFIX_APP_LOGIN + "?" + "username=" + URLEncoder.encode(username, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"));
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("GET");
				// Reading a header makes HttpURLConnection connect and fetch the response, so the
				// request is actually sent at this point.
				if (connection.getHeaderField("tgt") != null) {
					return connection.getHeaderField("tgt");
				} else {
					Utils.log(getClass().getName(), "authentication failure username:" + username);
				}
				return ERROR_CODE_AUTHENTICATION + "";
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(), "Cannot connect to CAS Server:" + e.getClass().getName());
			}
		}
		return null;
	}
	
	/**
	 * Same request shape as appLogin, but returns the tgtCount header as text. Callers must tell a
	 * count apart from "-200" and from null, where null means no request was made or the request
	 * failed.
	 */
	public String destroyTGTs(String username, String password) {
		if (casServerUrl != null && username != null && password != null) {
			try {
				URL url = new URL(casServerUrl + WEBSERVICE_SUFFIX_DESTROY_TGTS + "?" + "username=" + URLEncoder.encode(username, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"));
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("GET");
				if (connection.getHeaderField("tgtCount") != null) {
					return connection.getHeaderField("tgtCount");
				} else {
					Utils.log(getClass().getName(), "authentication failure username:" + username);
				}
				return ERROR_CODE_AUTHENTICATION + "";
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(), "Cannot connect to CAS Server:" + e.getClass().getName());
			}
		}
		return null;
	}
	
	/**
	 * The admin credentials and the target uidNumber are all required, and any null returns null
	 * before a request. Reply handling matches destroyTGTs.
	 */
	public String destroyTGTsByAdmin(String adminUsername, String adminPassword, String uidNumber) {
		if (casServerUrl != null && adminUsername != null && adminPassword != null && uidNumber != null) {
			try {
				URL url = new URL(casServerUrl + WEBSERVICE_SUFFIX_DESTROY_TGTS_BY_ADMIN + "?" + "adminUsername=" + URLEncoder.encode(adminUsername, "UTF-8") + "&adminPassword=" + URLEncoder.encode(adminPassword, "UTF-8") + "&uidNumber=" + URLEncoder.encode(uidNumber, "UTF-8"));
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("GET");
				if (connection.getHeaderField("tgtCount") != null) {
					return connection.getHeaderField("tgtCount");
				} else {
					Utils.log(getClass().getName(), "authentication failure adminUsername:" + adminUsername);
				}
				return ERROR_CODE_AUTHENTICATION + "";
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(), "Cannot connect to CAS Server:" + e.getClass().getName());
			}
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public Map<String, Object> tgtValidate(String tgt) {
		if (casServerUrl != null && tgt != null) {
			try {
				URL url = new URL(casServerUrl + WEBSERVICE_SUFFIX_TGT_VALIDATE + "?tgt=" + URLEncoder.encode(tgt, "UTF-8"));
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("GET");
				// Only a validated header that parses as true (case-insensitive "true") is
				// accepted. A missing header or any other value, such as "yes", is logged and
				// yields null.
				if (connection.getHeaderField("validated") != null && Boolean.parseBoolean(connection.getHeaderField("validated"))) {
					// Gson turns the attributes header's JSON into a map, and JSON numbers arrive
					// as Double, so {"uidNumber":5} yields 5.0.
					return gson.fromJson(connection.getHeaderField("attributes"), new TypeToken<Map<String, Object>>(){}.getType());
				} else {
					Utils.log(getClass().getName(), "TGT is not valid:" + tgt);
				}
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(), "Cannot connect to CAS Server:" + e.getClass().getName());
			}
		}
		return null;
	}
	
	/**
	 * Returns the ticket header. It returns null when an argument is null, when the header is
	 * absent or when the request fails; unlike appLogin, there is no "-200" result.
	 */
	public String stCreate(String tgt, String service) {
		if (casServerUrl != null && tgt != null && service != null) {
			try {
				// create-type=app is sent on every call, ahead of the encoded tgt and service.
				URL url = new URL(casServerUrl + WEBSERVICE_SUFFIX_ST_CREATE + "?create-type=app&tgt=" + URLEncoder.encode(tgt, "UTF-8") + "&service=" + URLEncoder.encode(service, "UTF-8"));
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("GET");
				if (connection.getHeaderField("ticket") != null) {
					return connection.getHeaderField("ticket");
				} else {
					Utils.log(getClass().getName(), "TGT is not valid:" + tgt);
				}
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(), "Cannot connect to CAS Server:" + e.getClass().getName());
			}
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public Map<String, Object> stValidate(String ticket, String service) {
		if (casServerUrl != null && ticket != null && service != null) {
			try {
				URL url = new URL(casServerUrl + WEBSERVICE_SUFFIX_ST_VALIDATE + "?service=" + URLEncoder.encode(service, "UTF-8") + "&ticket=" + URLEncoder.encode(ticket, "UTF-8"));
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("GET");
				if (connection.getHeaderField("validated") != null && Boolean.parseBoolean(connection.getHeaderField("validated"))) {
					return gson.fromJson(connection.getHeaderField("attributes"), new TypeToken<Map<String, Object>>(){}.getType());
				} else {
					Utils.log(getClass().getName(), "Service Ticket is not valid:" + ticket);
				}
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(), "Cannot connect to CAS Server:" + e.getClass().getName());
			}
		}
		return null;
	}
	
	/**
	 * Sends no query parameters and does not call setRequestMethod, so the default GET is used. A
	 * null tgt still sends the request, just without the cookie. Returns the response body, or
	 * null if casServerUrl is null or the request fails, including an error status that makes
	 * getInputStream throw.
	 */
	public String logout(String tgt) {
		if (casServerUrl != null) {
			try {
				URL url = new URL(casServerUrl + WEBSERVICE_SUFFIX_LOGOUT);
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				// the ticket-granting ticket is passed as the CAS cookie
				if (tgt != null)
					connection.setRequestProperty("Cookie", "CASTGC=" + tgt);
				return Utils.readInputStreamContent(connection.getInputStream());
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(), "Cannot connect to CAS Server:" + e.getClass().getName());
			}
		}
		return null;
	}
	
	/**
	 * name is the only optional argument: when it is null, the &name parameter is left out
	 * entirely rather than sent empty. Returns the slaResult header only when sla-done parses as
	 * true; otherwise, and on any null required argument or error, it returns null.
	 */
	public String slaApp(String phoneNumber, String password, String username, String name) {
		if (casServerUrl != null && phoneNumber != null && password != null && username != null) {
			try {
				URL url = new URL(casServerUrl + WEBSERVICE_SUFFIX_SLA_APP + "?" + "phoneNumber=" + URLEncoder.encode(phoneNumber, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")  + "&username=" + URLEncoder.encode(username, "UTF-8") + (name == null ? "" : "&name=" + URLEncoder.encode(name, "UTF-8")));
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("GET");
				if (connection.getHeaderField("sla-done") != null && Boolean.parseBoolean(connection.getHeaderField("sla-done"))) {
					return connection.getHeaderField("slaResult");
				} else {
					Utils.log(getClass().getName(), "SLA error for phoneNumber:" + phoneNumber);
				}
				return null;
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(), "Cannot connect to CAS Server:" + e.getClass().getName());
			}
		}
		return null;
	}
	
	/**
	 * Returns the parsed sent header. A header holding anything other than "true" gives false, the
	 * same as a missing header, a null argument or a failed request, so callers cannot tell these
	 * cases apart.
	 */
	public boolean createLoginCode(String phoneNumber) {
		if (casServerUrl != null && phoneNumber != null) {
			try {
				URL url = new URL(casServerUrl + WEBSERVICE_SUFFIX_CREATE_LOGIN_CODE + "?" + "phoneNumber=" + URLEncoder.encode(phoneNumber, "UTF-8"));
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("GET");
				if (connection.getHeaderField("sent") != null) {
					return Boolean.parseBoolean(connection.getHeaderField("sent"));
				} else {
					Utils.log(getClass().getName(), "Unable to create login code for phoneNumber:" + phoneNumber);
				}
				return false;
			} catch (Exception e) {
				e.printStackTrace();
				Utils.log(getClass().getName(), "Cannot connect to CAS Server:" + e.getClass().getName());
			}
		}
		return false;
	}
}
