/*
 * Client for an HTTP service that serves exams. It lists exams, fetches details, questions,
 * comments and transcripts, buys an exam, and submits answers, ratings, complaints and contact
 * messages. Each request method builds a GET URL from the base URL, a path suffix and query
 * values, opens an HttpURLConnection and reads the body as a string through
 * Utils.readInputStreamContent. It then parses the body with the shared Gson instance, returns it
 * raw, or compares it to a success code. Null arguments, non-stream content, unparsable bodies and
 * caught exceptions all end in null or false, with a log line for the latter cases.
 */
package ir.pelvazo.quran.bazmoon;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.pelvazo.quran.bazmoon.AnswerModel;
import ir.pelvazo.quran.bazmoon.CommentMaster;
import ir.pelvazo.quran.bazmoon.ExamDetails;
import ir.pelvazo.quran.bazmoon.ExamMaster;
import ir.pelvazo.quran.bazmoon.ParticipationResult;
import ir.pelvazo.quran.bazmoon.QuestionMaster;
import ir.pelvazo.quran.bazmoon.TranscriptMaster;
import ir.pelvazo.util.Utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class BazmoonManagerCommunicator{
	
	/**
	 * Each suffix is appended directly after the base URL with no separator added, and the query
	 * string follows it.
	 */
	public static final String SUFFIX_ALLEXAMS = "/app/allExams";
	public static final String SUFFIX_EXAMDETAILS = "/app/examDetails";
	public static final String SUFFIX_PURCHASEEXAM = "/app/purchaseExam";
	public static final String SUFFIX_EXAMQUESTIONS = "/app/examQuestions";
	public static final String SUFFIX_PARTICIPATEEXAM = "/app/participateExam";
	public static final String SUFFIX_COMMENTEXAM = "/app/commentExam";
	public static final String SUFFIX_CONTACTUS = "/app/contactUs";
	public static final String SUFFIX_EXAMCOMMENTS = "/app/examComments";
	public static final String SUFFIX_TRANSCRIPT = "/app/transcript";
	public static final String SUFFIX_COMPLAINTEXAM = "/app/complaintExam";
	
	/**
	 * Codes the service may return in a body. ERROR_CODE_GET_USERNAME and
	 * ERROR_CODE_EXAM_IS_NOT_EXIST share the value -200, so comparing against either one matches
	 * both.
	 */
	public static final int ERROR_CODE_TICKET_AUTHENTICATION = -100;
	public static final int ERROR_CODE_GET_USERNAME = -200;
	public static final int ERROR_CODE_EXAM_IS_NOT_EXIST = -200;
	public static final int ERROR_CODE_EXAM_IS_NOT_PURCHASED_BYUSER = -300;
	public static final int ERROR_CODE_USER_NOT_PARTICIPATE_IN_EXAM = -400;
	public static final int ERROR_CODE_PURCHASE_EXAM_MORE_THAN_ONE_ATTEMPT = -600;
	/**
	 * All four success codes are 1000. The boolean methods compare the whole response body to the
	 * decimal text of this number.
	 */
	public static final int SUCCESS_CODE_PARTICIPATE_EXAM = 1000;
	public static final int SUCCESS_CODE_COMMENT_ON_EXAM = 1000;
	public static final int SUCCESS_CODE_INSERT_COMPLAINTEXAM = 1000;
	public static final int SUCCESS_CODE_INSERT_CONTACTUS = 1000;

	private String bazmoonManagerWebserviceURL;
	private String adminUsername;
	private String adminPassword;
	/**
	 * Single Gson instance created in the constructor, used for every parse and for serializing
	 * the answer list.
	 */
	private Gson gson;
	
	/**
	 * Stores the base URL and credentials. A null base URL makes every request method return null
	 * or false before any connection is opened.
	 */
	public BazmoonManagerCommunicator(String bazmoonManagerWebserviceURL, String adminUsername, String adminPassword){
		super();
		this.bazmoonManagerWebserviceURL = bazmoonManagerWebserviceURL;
		this.adminUsername = adminUsername;
		this.adminPassword = adminPassword;
		gson = new Gson(); 
	}
	
	public String getBazmoonManagerWebserviceURL() {
		return bazmoonManagerWebserviceURL;
	}

	public String getAdminUsername() {
		return adminUsername;
	}

	public String getAdminPassword() {
		return adminPassword;
	}
	
	/**
	 * Returns the parsed list, or null when the base URL or username is null, the content is not a
	 * stream, the body is null or not a JSON array of ExamMaster, or an exception is caught. An
	 * empty JSON array yields an empty list. The username is sent as phoneNumber without URL
	 * encoding.
	 */
	public List<ExamMaster> getAllActiveExams(String username, Integer start, Integer limit){
		if(bazmoonManagerWebserviceURL == null || username==null)
			return null;
		try {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(bazmoonManagerWebserviceURL);
			stringBuilder.append(SUFFIX_ALLEXAMS);
			stringBuilder.append("?phoneNumber=").append(username);
			// start and limit are optional. For example, username user1 with start 20 and limit
			// null gives base + /app/allExams?phoneNumber=user1&start=20.
			stringBuilder.append(start==null? "":"&start="+start);
			stringBuilder.append(limit==null? "":"&limit="+limit);
			String target=stringBuilder.toString(); 
			URL targetURL = new URL(target);
			HttpURLConnection connection = (HttpURLConnection) targetURL.openConnection();
			connection.setRequestMethod("GET");
			Object object = connection.getContent();
			// Any content other than an InputStream counts as bad content and ends the call with
			// null.
			if(object==null || !(object instanceof InputStream))
			{
				Utils.log(this.getClass().getName(), "bad connection content in getAllActiveExams");
				return null;
			}
			InputStream is = (InputStream)  object;
			String json = Utils.readInputStreamContent(is);
			if(json !=null)
			{
				// A parse failure is swallowed here and falls through to the log line below, so
				// the caller gets the same null as for a network error.
				try {
					return gson.fromJson(json, new TypeToken<List<ExamMaster>>() {}.getType());
				} catch (Exception e) {
				}
			}
			Utils.log(this.getClass().getName(), "bad connection content in getAllActiveExams: "+username);
		} catch (Exception e) {
			e.printStackTrace();
			Utils.log(this.getClass().getName(),
					"Cannot connect to BazmoonManager Webservice to getAllActiveExams:"+e.getClass().getName());
		}
		return null;
	}
	
	/**
	 * Fetches one exam's details, passing the ticket and id unencoded in the query, and parses the
	 * body as a single ExamDetails object. Any null argument or failure gives null.
	 */
	public ExamDetails getExamDetails(String ticket , Long examId) {
		if(bazmoonManagerWebserviceURL == null || ticket == null || examId == null)
			return null;
		try {

			String target=bazmoonManagerWebserviceURL+SUFFIX_EXAMDETAILS+"?ticket="+ticket+"&examId="+examId; 
			URL targetURL = new URL(target);
			HttpURLConnection connection = (HttpURLConnection) targetURL.openConnection();
			connection.setRequestMethod("GET");
			Object object = connection.getContent();
			if(object==null || !(object instanceof InputStream))
			{
				Utils.log(this.getClass().getName(), "bad connection content in getExamDetails");
				return null;
			}
			InputStream is = (InputStream)  object;
			String json = Utils.readInputStreamContent(is);
			if(json !=null)
			{
				try {
					return gson.fromJson(json, new TypeToken<ExamDetails>() {}.getType());
				} catch (Exception e) {}
			}
			Utils.log(this.getClass().getName(), "bad connection content in getExamDetails");
		} catch (Exception e) {
			e.printStackTrace();
			Utils.log(this.getClass().getName(),
					"Cannot connect to BazmoonManager Webservice to getExamDetails:"+e.getClass().getName());
		}
		return null;
	}
	
	/**
	 * Unlike the parsing calls, this returns the body exactly as read, leaving the caller to tell
	 * success from an error code. Null means a null argument, non-stream content or a caught
	 * exception.
	 */
	public String purchaseExam(String ticket , Long examId) {
		if(bazmoonManagerWebserviceURL == null || ticket == null || examId == null)
			return null;
		try {

			String target=bazmoonManagerWebserviceURL+SUFFIX_PURCHASEEXAM+"?ticket="+ticket+"&examId="+examId; 
			URL targetURL = new URL(target);
			HttpURLConnection connection = (HttpURLConnection) targetURL.openConnection();
			connection.setRequestMethod("GET");
			Object object = connection.getContent();
			if(object==null || !(object instanceof InputStream))
			{
				Utils.log(this.getClass().getName(), "bad connection content in purchaseExam");
				return null;
			}
			InputStream is = (InputStream)  object;
			String json = Utils.readInputStreamContent(is);
			return json;
		} catch (Exception e) {
			e.printStackTrace();
			Utils.log(this.getClass().getName(),
					"Cannot connect to BazmoonManager Webservice to purchaseExam:"+e.getClass().getName());
		}
		return null;
	}

	/**
	 * Only the base URL and ticket are checked here. A null examId is concatenated into the query
	 * as the text null.
	 */
	public List<QuestionMaster> getExamQuestions(String ticket , Long examId) {
		if(bazmoonManagerWebserviceURL == null || ticket == null)
			return null;
		try {

			String target=bazmoonManagerWebserviceURL+SUFFIX_EXAMQUESTIONS+"?ticket="+ticket+"&examId="+examId; 
			URL targetURL = new URL(target);
			HttpURLConnection connection = (HttpURLConnection) targetURL.openConnection();
			connection.setRequestMethod("GET");
			Object object = connection.getContent();
			if(object==null || !(object instanceof InputStream))
			{
				Utils.log(this.getClass().getName(), "bad connection content in getExamQuestions");
				return null;
			}
			InputStream is = (InputStream)  object;
			String json = Utils.readInputStreamContent(is);
			if(json !=null)
			{
				try {
					return gson.fromJson(json, new TypeToken<List<QuestionMaster>>() {}.getType());
				} catch (Exception e) {}
			}
			Utils.log(this.getClass().getName(), "bad connection content in getExamQuestions");
		} catch (Exception e) {
			e.printStackTrace();
			Utils.log(this.getClass().getName(),
					"Cannot connect to BazmoonManager Webservice to getExamQuestions:"+e.getClass().getName());
		}
		return null;
	}

	/**
	 * Submits the answers and parses the reply as a ParticipationResult. It returns null for a
	 * null base URL, ticket or id, and for a missing answer list.
	 */
	public ParticipationResult participateExam(String ticket , Long examId, List<AnswerModel> answerList) {
		if(bazmoonManagerWebserviceURL == null || ticket == null || examId == null)
			return null;
		
		// A null or empty answer list returns null before any request is built.
		boolean nulllAnswerList = answerList == null || answerList.isEmpty();
		if(nulllAnswerList)
			return null;
		
		try {
			// The answers travel as a JSON array inside the query string, so they are URL-encoded
			// in UTF-8 first. For example, [ { " : become %5B %7B %22 %3A, and the URL grows with
			// the number of answers.
			String answerListJson = gson.toJson(answerList);
			answerListJson = URLEncoder.encode(answerListJson, "UTF-8");

			String target=bazmoonManagerWebserviceURL+SUFFIX_PARTICIPATEEXAM+"?ticket="+ticket+"&examId="+examId+"&answerList="+answerListJson; 
			URL targetURL = new URL(target);
			HttpURLConnection connection = (HttpURLConnection) targetURL.openConnection();
			connection.setRequestMethod("GET");
			Object object = connection.getContent();
			if(object==null || !(object instanceof InputStream))
			{
				Utils.log(this.getClass().getName(), "bad connection content in participateExam");
				return null;
			}
			InputStream is = (InputStream)  object;
			String json = Utils.readInputStreamContent(is);
			if(json !=null)
			{
				try {
					return gson.fromJson(json, new TypeToken<ParticipationResult>() {}.getType());
				} catch (Exception e) {
				}
			}
			Utils.log(this.getClass().getName(), "bad connection content in participateExam");
		} catch (Exception e) {
			e.printStackTrace();
			Utils.log(this.getClass().getName(),
					"Cannot connect to BazmoonManager Webservice to participateExam:"+e.getClass().getName());
		}
		return null;
	}

	/**
	 * Sends a score and free-text comment. It returns true only when the body is exactly the text
	 * 1000, and false for any other body, null arguments, non-stream content or a caught
	 * exception.
	 */
	public boolean commentExam(String ticket , Long examId, Integer score, String description ) {
		if(bazmoonManagerWebserviceURL == null || ticket == null || examId == null || score == null || description == null)
			return false;
		try {

			// Only the description is encoded: spaces become + and non-ASCII text becomes UTF-8
			// percent escapes, so the text cannot break the query. Ticket, id and score are
			// appended as they are.
			description = URLEncoder.encode(description,"UTF-8");
			String target=bazmoonManagerWebserviceURL+SUFFIX_COMMENTEXAM+"?ticket="+ticket+"&examId="+examId+"&score="+score+"&description="+description; 
			URL targetURL = new URL(target);
			HttpURLConnection connection = (HttpURLConnection) targetURL.openConnection();
			connection.setRequestMethod("GET");
			Object object = connection.getContent();
			if(object==null || !(object instanceof InputStream))
			{
				Utils.log(this.getClass().getName(), "bad connection content in commentExam");
				return false;
			}
			InputStream is = (InputStream)  object;
			String code = Utils.readInputStreamContent(is);
			return  code!=null &&  code.equals(SUCCESS_CODE_COMMENT_ON_EXAM+"");
		} catch (Exception e) {
			e.printStackTrace();
			Utils.log(this.getClass().getName(),
					"Cannot connect to BazmoonManager Webservice to commentExam:"+e.getClass().getName());
		}
		return false;
	}

	/**
	 * Same flow as commentExam against the complaint path, with type in place of score. Success is
	 * checked against SUCCESS_CODE_COMMENT_ON_EXAM, which holds the same 1000 as
	 * SUCCESS_CODE_INSERT_COMPLAINTEXAM. The log lines here carry the commentExam name.
	 */
	public boolean complaintExam(String ticket , Long examId, Integer type, String description ) {
		if(bazmoonManagerWebserviceURL == null || ticket == null || examId == null || type == null || description == null)
			return false;
		try {

			description = URLEncoder.encode(description,"UTF-8");
			String target=bazmoonManagerWebserviceURL+SUFFIX_COMPLAINTEXAM+"?ticket="+ticket+"&examId="+examId+"&type="+type+"&description="+description; 
			URL targetURL = new URL(target);
			HttpURLConnection connection = (HttpURLConnection) targetURL.openConnection();
			connection.setRequestMethod("GET");
			Object object = connection.getContent();
			if(object==null || !(object instanceof InputStream))
			{
				Utils.log(this.getClass().getName(), "bad connection content in commentExam");
				return false;
			}
			InputStream is = (InputStream)  object;
			String code = Utils.readInputStreamContent(is);
			return  code!=null &&  code.equals(SUCCESS_CODE_COMMENT_ON_EXAM+"");
		} catch (Exception e) {
			e.printStackTrace();
			Utils.log(this.getClass().getName(),
					"Cannot connect to BazmoonManager Webservice to commentExam:"+e.getClass().getName());
		}
		return false;
	}

	/**
	 * Sends a contact message. Email and message are URL-encoded and the ticket is not. It returns
	 * true only for a body equal to 1000.
	 */
	public boolean contactUs(String ticket , String email, String message) {
		if(bazmoonManagerWebserviceURL == null || ticket == null || email == null || message == null)
			return false;
		try {

			email = URLEncoder.encode(email,"UTF-8");
			message = URLEncoder.encode(message,"UTF-8");
			String target=bazmoonManagerWebserviceURL+SUFFIX_CONTACTUS+"?ticket="+ticket+"&email="+email+"&message="+message; 
			URL targetURL = new URL(target);
			HttpURLConnection connection = (HttpURLConnection) targetURL.openConnection();
			connection.setRequestMethod("GET");
			Object object = connection.getContent();
			if(object==null || !(object instanceof InputStream))
			{
				Utils.log(this.getClass().getName(), "bad connection content in contactUs");
				return false;
			}
			InputStream is = (InputStream)  object;
			String code = Utils.readInputStreamContent(is);
			return  code!=null &&  code.equals(SUCCESS_CODE_INSERT_CONTACTUS+"");
		} catch (Exception e) {
			e.printStackTrace();
			Utils.log(this.getClass().getName(),
					"Cannot connect to BazmoonManager Webservice to contactUs:"+e.getClass().getName());
		}
		return false;
	}

	/**
	 * Fetches the comments on an exam and parses them as a JSON array of CommentMaster. Null
	 * arguments, bad content, unparsable bodies or a caught exception give null.
	 */
	public List<CommentMaster> getExamComments(String ticket, Long examId) {
		if(bazmoonManagerWebserviceURL == null || ticket == null || examId==null)
			return null;
		try {

			String target=bazmoonManagerWebserviceURL+SUFFIX_EXAMCOMMENTS+"?ticket="+ticket+"&examId="+examId; 
			URL targetURL = new URL(target);
			HttpURLConnection connection = (HttpURLConnection) targetURL.openConnection();
			connection.setRequestMethod("GET");
			Object object = connection.getContent();
			if(object==null || !(object instanceof InputStream))
			{
				Utils.log(this.getClass().getName(), "bad connection content in getExamComments");
				return null;
			}
			InputStream is = (InputStream)  object;
			String json = Utils.readInputStreamContent(is);
			if(json !=null)
			{
				try {
					return gson.fromJson(json, new TypeToken<List<CommentMaster>>() {}.getType());
				} catch (Exception e) {
				}
			}
			Utils.log(this.getClass().getName(), "bad connection content in getExamComments");
		} catch (Exception e) {
			e.printStackTrace();
			Utils.log(this.getClass().getName(),
					"Cannot connect to BazmoonManager Webservice to getExamComments:"+e.getClass().getName());
		}
		return null;
	}

	/**
	 * Fetches the transcript for one exam and parses it as a single TranscriptMaster object. It
	 * returns null on any null argument, non-stream content, unparsable body or caught exception.
	 */
	public TranscriptMaster transcript(String ticket , Long examId) {
		if(bazmoonManagerWebserviceURL == null || ticket == null || examId == null)
			return null;
		try {

			String target=bazmoonManagerWebserviceURL+SUFFIX_TRANSCRIPT+"?ticket="+ticket+"&examId="+examId; 
			URL targetURL = new URL(target);
			HttpURLConnection connection = (HttpURLConnection) targetURL.openConnection();
			connection.setRequestMethod("GET");
			Object object = connection.getContent();
			if(object==null || !(object instanceof InputStream))
			{
				Utils.log(this.getClass().getName(), "bad connection content in transcript");
				return null;
			}
			InputStream is = (InputStream)  object;
			String json = Utils.readInputStreamContent(is);
			if(json !=null)
			{
				try {
					return gson.fromJson(json, new TypeToken<TranscriptMaster>() {}.getType());
				} catch (Exception e) {
				}
			}
			Utils.log(this.getClass().getName(), "bad connection content in transcript");
		} catch (Exception e) {
			e.printStackTrace();
			Utils.log(this.getClass().getName(),
					"Cannot connect to BazmoonManager Webservice to transcript:"+e.getClass().getName());
		}
		return null;
	}
}
