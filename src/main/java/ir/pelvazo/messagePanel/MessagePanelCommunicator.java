/*
 * Client for an HTTP message panel service whose base URL is set once in the constructor, along
 * with a Gson instance. Each request method builds a query string with makeQuery and appends it to
 * the base URL plus a fixed path. It sends a GET through getRequestResults, then returns the body
 * text, reads it as a boolean, or parses it with Gson into PelvazoMessageList objects. No request
 * method throws: any failure goes to handleException, and the method returns null, or false for
 * the boolean checks.
 */
package ir.pelvazo.messagePanel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import ir.pelvazo.util.Utils;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class MessagePanelCommunicator {

	/**
	 * Paths appended to the base URL; each is followed directly by the query string, since
	 * getRequestResults concatenates them with no separator.
	 */
	public static final String	URL_GET_CONVERSATIONS			= "/smsConversation/conversationList";
	public final static String	URL_GET_CONVERSATION_DETAILS	= "/smsConversation/conversationDetails";
	public final static String	URL_UPDATE_DATA					= "/smsConversation/update";

	public static final String URL_BOOKMARKS_ADD_MESSAGE			="/bookmarks/addMessage";
	public static final String URL_BOOKMARKS_ADD_CONVERSATION		="/bookmarks/addConversation";
	public static final String URL_BOOKMARKS_CONVERSATION_LIST		="/bookmarks/list";
	public static final String URL_BOOKMARKS_IS_BOOKMARKED_CONVERSATION 		="/bookmarks/isBookmarkedConversation";
	public static final String URL_BOOKMARKS_is_BOOKMARKED_MESSAGE ="/bookmarks/isBookmarkedMessage";
	public static final String URL_BOOKMARKS_REMOVE_CONVERSATION 	="/bookmarks/removeConversation";
	public static final String URL_BOOKMARKS_REMOVE_MESSAGE 	="/bookmarks/removeMessage";

	/**
	 * Prefixed to the name of the failing method in the log message written by handleException.
	 */
	private static final String	CONNECTION_ERROR				= "can't connect to message panel webservice url to ";
	private Gson		gson;
	private String messagePanelUrl;

	/**
	 * @param messagePanelUrl
	 *            url to message panel webservice
	 */
	public MessagePanelCommunicator(String messagePanelUrl) {
		this.messagePanelUrl = messagePanelUrl;
		gson = new GsonBuilder().create();
	}

	public String getMessagePanelUrl() {
		return messagePanelUrl;
	}

	/**
	 * Query parameter names shared by the request builders; conversation requests send their
	 * sms_config argument under the ticket key.
	 */
	public static final String	TICKET					= "ticket";
	public static final String	RELATED_TO				= "relatedTo";
	public static final String	RECORD_ID					= "recordID";

	public static final String	RELATION_TYPE				= "relationType";
	public static final String	ORDER_TYPE				= "orderType";
	public static final String	START					= "start";
	public static final String	LIMIT					= "limit";

	
	/**
	 * The anonymous subclass keeps the generic argument List<PelvazoMessageList>, which erasure
	 * would drop from a plain class literal.
	 */
	public Type getListOfListsToken() {
		/*
		 * token to convert json to list which need to reflection to be done
		 * correctly
		 */
		return new TypeToken<List<PelvazoMessageList>>() {}.getType();
	}

	/**
	 * Fetches conversations, sending the arguments as query pairs in the order given and dropping
	 * null ones. Returns the parsed list, or null if the request, the response reading or the JSON
	 * parsing fails.
	 */
	public List<PelvazoMessageList> conversationList(final String sms_config,
			 final String relatedTo,
			final Integer relationType, final Integer orderType,
			final Boolean isAsc, final String content,
			final String fromDate, final String toDate, final Integer start,
			final Integer limit) {
		final String params = paramsListWholeConversations(sms_config,
				relatedTo, relationType, orderType, isAsc,
				content, fromDate, toDate, start, limit);
		List<PelvazoMessageList> res = null;
		try {
			String json = getRequestResults(URL_GET_CONVERSATIONS, params);
			res = gson.fromJson(json, getListOfListsToken());
		} catch (Exception e) {
			handleException(e, "listWholeConversations");
		}
		return res;
	}

	/**
	 * Same flow as conversationList, but with no order or sort-direction parameters; the body is
	 * parsed as one PelvazoMessageList object, and null is returned on any failure.
	 */
	public PelvazoMessageList conversationDetails(final String sms_config,
			 final String relatedTo,
			final Integer relationType, final String content,
			final String fromDate, final String toDate, final Integer start,
			final Integer limit) {
		final String params = paramsGetConversationDetails(sms_config,
				relatedTo, relationType, content, fromDate, toDate, start,
				limit);
		PelvazoMessageList res = null;
		try {
			String response = getRequestResults(
					URL_GET_CONVERSATION_DETAILS, params);
			res = gson.fromJson(response, PelvazoMessageList.class);
		} catch (Exception e) {
			handleException(e, "getConversationDetails");
		}
		return res;
	}

	/**
	 * @param adminUsername
	 * @param adminPassword
	 * @param recordID
	 * @param messageType
	 * @return result of request
	 */
	public String updateData(String adminUsername,
			String adminPassword, Long recordID, String messageType) {
		// Sends the admin credentials, record id and message type as query parameters and returns
		// the raw response body, or null on failure.
		final String params = paramsUpdateData(adminUsername, adminPassword,
				recordID, messageType);
		String response = null;
		try {
			response = getRequestResults(URL_UPDATE_DATA, params);
		} catch (Exception e) {
			handleException(e, "updateData");
		}
		return response;
	}

	/**
	 * Returns the raw response body of the add request, or null if it failed; the body is not
	 * interpreted here.
	 */
	public String bookmarksAddMessage(String ticket, String relatedTo, Long recordID) {
		String params=paramsBookmarksAddMessage(ticket, relatedTo, recordID);
		String res=null;
		try {
			res = getRequestResults(URL_BOOKMARKS_ADD_MESSAGE, params);
		} catch (Exception e) {
			handleException(e, "bookmarksAddMessage");
		}
		return res;
	}
	
	public String bookmarksAddConversation(String ticket, String relatedTo){
		String params=makeQuery(TICKET,ticket,RELATED_TO,relatedTo);
		String res=null;
		try {
			res = getRequestResults(URL_BOOKMARKS_ADD_CONVERSATION, params);
		} catch (Exception e) {
			handleException(e, "bookmarksAddConversation");
		}
		return res;
	}
	
	public List<PelvazoMessageList> bookmarksConversationList(String ticket,
			Integer orderType,Integer relationType,Boolean onlyOne,String fromDate,String toDate,String content,
			Integer start,
			Integer limit){
		List<PelvazoMessageList> res=null;
		// makeQuery catches its own failures, so only the request and parsing steps inside the try
		// can produce the null result.
		String params=paramsBookmarksConversationList(ticket, orderType, relationType, onlyOne, fromDate, toDate, content, start, limit);
		try {
			String json = getRequestResults(URL_BOOKMARKS_CONVERSATION_LIST, params);
			res = gson.fromJson(json, getListOfListsToken());
		} catch (Exception e) {
			handleException(e, "bookmarksConversationList");
		}
		return res;
	}
	
	public boolean isBookmarkedConversation(String ticket,String relatedTo){
		boolean res=false;
		String params=makeQuery(TICKET,ticket,RELATED_TO,relatedTo);
		try {
			String result=getRequestResults(URL_BOOKMARKS_IS_BOOKMARKED_CONVERSATION, params);
			// Boolean.parseBoolean yields true only for the text true in any letter case, so any
			// other body, as well as a failed request, reads as not bookmarked.
			res= Boolean.parseBoolean(result);
		} catch (Exception e) {
			handleException(e, "isBookmarkedConversation");
		}
		return res;
	}

	public boolean isBookmarkedMessage(String ticket, String relatedTo,Long recordID){
		boolean res=false;
		// Same check as isBookmarkedConversation, narrowed to one message by recordID.
		String params=makeQuery(TICKET,ticket,RELATED_TO,relatedTo,RECORD_ID,recordID);
		try {
			String json=getRequestResults(URL_BOOKMARKS_is_BOOKMARKED_MESSAGE, params);
			res=Boolean.parseBoolean(json);
		} catch (Exception e) {
			handleException(e, "isBookmarkedMessage");
		}
		return res;
	}
	
	public String bookmarksRemoveConversation(String ticket, String relatedTo){
		String params=makeQuery(TICKET,ticket,RELATED_TO,relatedTo);
		String res=null;
		try {
			res = getRequestResults(URL_BOOKMARKS_REMOVE_CONVERSATION, params);
		} catch (Exception e) {
			handleException(e, "bookemarksRemoveConversation");
		}
		return res;
	}
	
	public String bookmarksRemoveMessage(String ticket, String relatedTo, Long recordID){
		String res=null;
		String params=makeQuery(TICKET,ticket,RELATED_TO,relatedTo,RECORD_ID,recordID);
		try {
			res = getRequestResults(URL_BOOKMARKS_REMOVE_MESSAGE, params);
		} catch (Exception e) {
			handleException(e, "bookmarksRemoveMessage");
		}
		return res;
	}
	
	/**
	 * required is even !
	 * keys and values alternate, a key followed by its value.
	 * a pair whose value is null is ignored
	 * @param params
	 * @return query string, empty if params are not in pairs
	 */
	private String makeQuery(Object...params){
		// Example: makeQuery("ticket", null, "relatedTo", "a b", "start", 5) skips the null
		// ticket, so the first pair written gets '?', giving ?relatedTo=a+b&start=5.
		String res="";
		// An odd count would leave a key without a value, and the loop below reads params[i + 1],
		// so both odd and empty input return the empty string.
		if ((params.length%2!=0) || (params.length==0))
			return res;
		try {
			if (params[1] != null)
				res = addToQuery(true, res, params[0].toString(),
						URLEncoder.encode(params[1].toString(),
								"UTF-8"));

			// res.isEmpty() chooses the separator, so whichever pair is written first gets '?'
			// even when earlier values were null.
			for (int i = 2; i < params.length; i += 2)
				if (params[i + 1] != null)
					res = addToQuery(res.isEmpty(), res, params[i].toString(),
							URLEncoder.encode(params[i + 1].toString(),
									"UTF-8"));

		} catch (Exception e) {
			// A null key makes toString throw, and any such failure discards the pairs already
			// built rather than returning a partial query.
			res = "";
		}
		return res;
	}

	public String paramsBookmarksConversationList(String ticket,Integer orderType,
			Integer relationType,Boolean onlyOne,String fromDate, String toDate,
			String content, Integer start,Integer limit) {
		// The key order here fixes the order of pairs in the query string; only non-null values
		// are sent.
		String res=makeQuery(TICKET,ticket, ORDER_TYPE,orderType, RELATION_TYPE,relationType,"onlyOne",onlyOne ,
				"fromDate",  fromDate,"toDate",toDate,
				"content",content, START, start,
				LIMIT, limit);
		return res;
	}
	
	public String paramsBookmarksAddMessage(String ticket,
			String relatedTo, Long recordID) {
		String res=makeQuery(TICKET,ticket,RELATED_TO,relatedTo,RECORD_ID,recordID);
		return res;
	}

	public String paramsListWholeConversations(String sms_config,
			String relatedTo, Integer relationType,
			Integer orderType, Boolean isAsc, String content,
			String fromDate, String toDate, Integer start, Integer limit) {
		// These locals shadow the class constants of the same names and hold the same values, so
		// the query keys are unchanged.
		final String RELATION_TYPE = "relationType";
		final String ORDER_TYPE = "orderType";
		final String START = "start";
		final String LIMIT = "limit";
		String res=makeQuery( TICKET, sms_config,
				RELATED_TO, relatedTo, RELATION_TYPE, relationType, ORDER_TYPE,
				orderType, "isAsc", isAsc, "content", content,
				"fromDate", fromDate, "toDate", toDate, START, start,
				LIMIT, limit);
		return res;
	}

	/**
	 * @param adminUsername
	 * @param adminPassword
	 * @param recordID
	 * @param messageType
	 * @return query params
	 */
	private String paramsUpdateData(String adminUsername,
			String adminPassword, Long recordID, String messageType) {
		String res=makeQuery("adminUsername", adminUsername,
				"adminPassword", adminPassword,
				"recordID", recordID,
				"messageType", messageType);
		return res;
	}

	public String paramsGetConversationDetails(String sms_config,
			String relatedTo, Integer relationType, String content,
			String fromDate, String toDate, Integer start, Integer limit) {
		final String RELATION_TYPE = "relationType";
		final String START = "start";
		final String LIMIT = "limit";
		String res=makeQuery(TICKET,sms_config,RELATED_TO, relatedTo,
				RELATION_TYPE, relationType, "content",
				content, "fromDate", fromDate, "toDate", toDate,
				START, start, LIMIT, limit);
		return res;
	}


	/**
	 * Appends one name=value pair. A null value leaves the query unchanged, and the caller chooses
	 * whether the pair opens the query with '?' or continues it with '&'. The value is written as
	 * given, so callers encode it first.
	 */
	private String addToQuery(boolean first, String queryTemp, String paramName,
			Object paramValue) {
		String res = queryTemp;
		if (paramValue == null)
			return res;
		if (first)
			res += "?";
		else
			res += "&";
		res += (paramName + "=" + paramValue);
		return res;
	}

	/**
	 * Overload that always continues an existing query with '&'.
	 */
	private String addToQuery(String queryTemp, String paramName,
			Object paramValue) {
		return addToQuery(false, queryTemp, paramName, paramValue);
	}

	private  String getRequestResults(String MPUrl,
			String params) throws Exception {
		// The query string is appended to the base URL and path with no separator, so it must be
		// empty or start with '?'.
		HttpURLConnection con = (HttpURLConnection) new URL(messagePanelUrl + MPUrl + params).openConnection();
		con.setRequestMethod("GET");
		Object content = con.getContent();
		String res = null;
		// Only an InputStream result is read; null or any other content type raises a bare
		// Exception, which the calling method handles like a connection failure.
		if ((content != null) && (content instanceof InputStream))
			res = Utils.readInputStreamContent((InputStream) content);
		else
			throw new Exception();
		return res;
	}


	/**
	 * Called from each request method's catch block; it prints the stack trace and logs the
	 * connection message with the method name, whatever the cause, JSON parse errors included.
	 */
	public void handleException(Exception e, String function) {
		e.printStackTrace();
		Utils.log(getClass().getName(), CONNECTION_ERROR + function);
	}
}
