package ir.pelvazo.quran.service.comminucator;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.pelvazo.quran.bazmoon.AnswerModel;
import ir.pelvazo.quran.bazmoon.ExamDetails;
import ir.pelvazo.quran.bazmoon.ExamMaster;
import ir.pelvazo.quran.bazmoon.QuestionMaster;
import ir.pelvazo.quran.bazmoon.TranscriptMaster;
import ir.pelvazo.quran.service.callback.FutureCallbackList;
import ir.pelvazo.quran.service.callback.FutureCallbackObject;
import ir.pelvazo.quran.service.callback.ServiceCallback;
import ir.pelvazo.quran.service.volley.VolleySingleInstance;
import ir.pelvazo.quran.utils.Utils;
import ir.pelvazo.sql.property.impl.SQLPropertyDate;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContestCommunicator {
    String TAG = getClass().getSimpleName();
    private String bazmoonManagerWebserviceURL;
    private String adminUsername;
    private String adminPassword;
    Gson gson;
    private static final String CONNECTION_ERROR = "can't connect to the following webservice ";
    private static final String ADMIN_USERNAME = "adminUsername";
    private static final String ADMIN_PASSWORD = "adminPassword";

    public static final String SUFFIX_ALLEXAMS = "/app/allExams";
    public static final String SUFFIX_PURCHASEEXAM = "/app/purchaseExam";
    public static final String SUFFIX_EXAMQUESTIONS = "/app/examQuestions";
    public static final String SUFFIX_EXAMDETAILS = "/app/examDetails";
    public static final String SUFFIX_TRANSCRIPT = "/app/transcript";
    public static final String SUFFIX_PARTICIPATEEXAM = "/app/participateExam";
    public static final String SUFFIX_CONTACTUS = "/app/contactUs";
    public static final String SUFFIX_COMPLAINTEXAM = "/app/complaintExam";
    public static final String SUFFIX_COMMENTEXAM = "/app/commentExam";
    public static final String SUFFIX_EXAMCOMMENTS = "/app/examComments";

    // error codes
    public static final int ERROR_CODE_EXAM_IS_NOT_EXIST = -200;
    public static final int ERROR_CODE_GET_USERNAME = -200;
    public static final int ERROR_CODE_TICKET_AUTHENTICATION = -100;
    public static final int ERROR_CODE_EXAM_IS_NOT_PURCHASED_BYUSER = -300;
    public static final int ERROR_CODE_USER_NOT_PARTICIPATE_IN_EXAM = -400;

    // success codes
    public static final int SUCCESS_CODE_INSERT_CONTACTUS = 1000;
    public static final int SUCCESS_CODE_INSERT_COMPLAINTEXAM = 1000;
    public static final int SUCCESS_CODE_COMMENT_ON_EXAM = 1000;


    /**
     * This constructor is the usual constructor for this class which assigns the input parameters to corresponding fields
     *
     * @param bazmoonManagerWebserviceURL - the url of bazmoonManager.
     * @param adminUsername               - username of the admin of bazmoonManager.
     * @param adminPassword               - password of the corresponding admin account.
     */
    public ContestCommunicator(String bazmoonManagerWebserviceURL
            , String adminUsername
            , String adminPassword
                              ) {
        this.bazmoonManagerWebserviceURL = bazmoonManagerWebserviceURL;
        this.adminUsername = adminUsername;
        this.adminPassword = adminPassword;
        gson = new Gson();
    }


    /**
     * This method gets the list of active exams from bazmoonManager, optionally paged by start and limit
     */
    public void getAllActiveExams(Context context, String phoneNumber, Integer start, Integer limit, FutureCallbackList<ExamMaster> callback) {

        String query = bazmoonManagerWebserviceURL + SUFFIX_ALLEXAMS + "?phoneNumber=" + phoneNumber
                + ((start == null) ? "" : ("&start=" + start))
                + ((limit == null) ? "" : ("&limit=" + limit))
                ;

        Utils.getInstance().errorLog(TAG,"The query for get getAllActiveExams is "+ query);

        try {
            getRequestResults(query, context, new ServiceCallback() {
                @Override
                public void onTaskComplete(String response) {
                    try {
                        ir.pelvazo.util.Utils.log("getAllActiveExams", response);
                        List<ExamMaster> examMasters = gson.fromJson(response, new TypeToken<List<ExamMaster>>() {
                        }.getType());
                        callback.onTaskComplete(examMasters);
                    } catch (Exception e) {
                        ir.pelvazo.util.Utils.log(getClass().getSimpleName(), "getAllActiveExams: exception parsing json");
                        callback.onTaskComplete(null);
                    }
                }
            });
        } catch (Exception e) {
            handleException(e, "getAllActiveExams");
            callback.onTaskComplete(null);
        }
    }

    /**
     * Purchases an exam for the current user and passes the raw server response to the callback
     */
    public void purchaseExam(Context context, String phoneNumber, Long examId, final ServiceCallback callback) {

        String query = bazmoonManagerWebserviceURL + SUFFIX_PURCHASEEXAM + "?phoneNumber=" + phoneNumber
                + "&examId=" + examId
                ;

        Utils.getInstance().errorLog(TAG,"The query for get purchaseExam is "+ query);

        try {
            getRequestResults(query, context, response -> {
                try {
                    ir.pelvazo.util.Utils.log("purchaseExam", response);
                    callback.onTaskComplete(response);
                } catch (Exception e) {
                    ir.pelvazo.util.Utils.log(TAG, "purchaseExam: exception parsing json");
                    callback.onTaskComplete(null);
                }
            });
        } catch (Exception e) {
            handleException(e, "purchaseExam");
            callback.onTaskComplete(null);
        }
    }

    /**
     * This method gets the questions of an exam from bazmoonManager. it uses examId for that.
     */
    public void getExamQuestions(Context context, String phoneNumber, Long examId, FutureCallbackList<QuestionMaster> callback) {

        String query = bazmoonManagerWebserviceURL + SUFFIX_EXAMQUESTIONS + "?phoneNumber=" + phoneNumber
                + "&examId=" + examId;
        Utils.getInstance().errorLog(TAG,"The query for get getExamQuestions is "+ query);

        try {
            getRequestResults(query, context, new ServiceCallback() {
                @Override
                public void onTaskComplete(String response) {
                    try {
                        ir.pelvazo.util.Utils.log("getExamQuestions", response);
                        List<QuestionMaster> questionMasterList = gson.fromJson(response, new TypeToken<List<QuestionMaster>>() {
                        }.getType());
                        callback.onTaskComplete(questionMasterList);

                    } catch (Exception e) {
                        ir.pelvazo.util.Utils.log(getClass().getSimpleName(), "getExamQuestions: exception parsing json");
                        e.printStackTrace();

                        // a known error code is passed on as the context of a single question

                        if (response != null) {
                            switch (response) {
                                case "-200": {
                                    Utils.getInstance().errorLog(TAG, "ERROR_CODE_EXAM_IS_NOT_EXIST");
                                    List<QuestionMaster> questionMasterList = new ArrayList<>();
                                    QuestionMaster questionMaster = new QuestionMaster();
                                    questionMaster.setContext(response);
                                    questionMasterList.add(questionMaster);
                                    callback.onTaskComplete(questionMasterList);
                                    break;
                                }
                                case "-300": {
                                    Utils.getInstance().errorLog(TAG, "ERROR_CODE_EXAM_IS_NOT_PURCHASED_BY_USER");
                                    List<QuestionMaster> questionMasterList = new ArrayList<>();
                                    QuestionMaster questionMaster = new QuestionMaster();
                                    questionMaster.setContext(response);
                                    questionMasterList.add(questionMaster);
                                    callback.onTaskComplete(questionMasterList);
                                    break;
                                }
                                case "-600": {
                                    Utils.getInstance().errorLog(TAG, "ERROR_CODE_PURCHASE_EXAM_MORE_THAN_ONE_ATTEMPT");
                                    List<QuestionMaster> questionMasterList = new ArrayList<>();
                                    QuestionMaster questionMaster = new QuestionMaster();
                                    questionMaster.setContext(response);
                                    questionMasterList.add(questionMaster);
                                    callback.onTaskComplete(questionMasterList);
                                    break;
                                }
                                default:
                                    callback.onTaskComplete(null);
                                    break;

                            } // end switch
                        } else {
                            callback.onTaskComplete(null);
                        }
                    }

                }
        });
        } catch (

    Exception e)

    {
        handleException(e, "getExamQuestions");
        callback.onTaskComplete(null);
    }
    }

    public void participateExam(Context context, String phoneNumber, Long examId, List<AnswerModel> answerList, ServiceCallback callback) {

        String query = null;
        try {
            query = bazmoonManagerWebserviceURL + SUFFIX_PARTICIPATEEXAM + "?phoneNumber=" + phoneNumber
                    + "&examId=" + examId
                    + "&answerList=" + URLEncoder.encode(gson.toJson(answerList), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (query != null) {
            Utils.getInstance().errorLog(TAG,"The query for get participateExam is "+ query);

            try {
                getRequestResults(query, context, new ServiceCallback() {
                    @Override
                    public void onTaskComplete(String response) {
                        try {
                            ir.pelvazo.util.Utils.log("participateExam", response);
                            callback.onTaskComplete(response);
                        } catch (Exception e) {
                            ir.pelvazo.util.Utils.log(getClass().getSimpleName(), "participateExam: exception parsing json");
                            callback.onTaskComplete(null);
                        }
                    }
                });
            } catch (Exception e) {
                handleException(e, "participateExam");
                callback.onTaskComplete(null);
            }
        } else {
            Utils.getInstance().errorLog(TAG,"Query field is null");
            callback.onTaskComplete(null);
        }
    }

    public void getExamDetails(Context context, String phoneNumber, Long examId, FutureCallbackObject<ExamDetails> callback) {

        String query = bazmoonManagerWebserviceURL + SUFFIX_EXAMDETAILS + "?phoneNumber=" + phoneNumber
                + "&examId=" + examId;

        Utils.getInstance().errorLog(TAG, "The query for get getExamDetails is "+ query);

        try {
            getRequestResults(query, context, new ServiceCallback() {
                @Override
                public void onTaskComplete(String response) {
                    try {
                        ir.pelvazo.util.Utils.log("getExamDetails", response);
                        ExamDetails examDetail = gson.fromJson(response, new TypeToken<ExamDetails>() {
                        }.getType());
                        callback.onTaskComplete(examDetail);
                    } catch (Exception e) {
                        ir.pelvazo.util.Utils.log(getClass().getSimpleName(), "getExamDetails: exception parsing json");
                        callback.onTaskComplete(null);
                    }
                }
            });
        } catch (Exception e) {
            handleException(e, "getExamDetails");
            callback.onTaskComplete(null);
        }

    }

    public void transcript(Context context, String phoneNumber, Long examId, FutureCallbackObject<TranscriptMaster> callback) {

        String query = bazmoonManagerWebserviceURL + SUFFIX_TRANSCRIPT + "?phoneNumber=" + phoneNumber
                + "&examId=" + examId;

        Utils.getInstance().errorLog(TAG, "The query for get TranscriptMaster is "+ query);

        try {
            getRequestResults(query, context, new ServiceCallback() {
                @Override
                public void onTaskComplete(String response) {
                    try {
                        ir.pelvazo.util.Utils.log("TranscriptMaster", response);
                        TranscriptMaster transcriptMaster = gson.fromJson(response, new TypeToken<TranscriptMaster>() {
                        }.getType());
                        callback.onTaskComplete(transcriptMaster);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ir.pelvazo.util.Utils.log(getClass().getSimpleName(), "TranscriptMaster: exception parsing json");
                        callback.onTaskComplete(null);
                    }
                }
            });
        } catch (Exception e) {
            handleException(e, "TranscriptMaster");
            callback.onTaskComplete(null);
        }
    }

    /**
     * makes a query string from the input query parameters given as name/value pairs
     * example "id", 5256, "name", "Tehran"
     *
     * @param queryParameters an array of parameters for creating query string
     * @return the query string which starts with question mark, but if the query parameters are not in valid format returns an empty string
     */
    private String makeQuery(Object... queryParameters) {

        String result = "";
        if (queryParameters.length % 2 == 0 && queryParameters.length != 0) {
            try {

                queryParameters = removeFirstNullElements(queryParameters);
                if (queryParameters == null)
                    result = "";
                else {

                    //handling the exceptional case in which the only queryparameters in the zeroth parameters
                    if (queryParameters[1] != null)
                        result = addToQuery(true, result, queryParameters[0].toString(), URLEncoder.encode(queryParameters[1].toString(), "UTF-8"));

                    for (int index = 2; index < queryParameters.length; index += 2)
                        if (queryParameters[index + 1] != null)
                            result = addToQuery(result, queryParameters[index].toString(), URLEncoder.encode(queryParameters[index + 1].toString(), "UTF-8"));
                }

            } catch (Exception e) {
                result = "";
            }
        } else {
            ir.pelvazo.util.Utils.log("makeQuery", "The queryparameters are either empty or in odd quantity! \"MIGHT\" be a mistake with the communicator!");
        }
        return result;
    }

    /**
     * Think about an array of objects such as
     * { "a", null, "c", b, "e", d, "g", null, "i", j, "k", l}
     * <p>
     * in this method removeFirstNullElements removes first single null entries in the input array and returns the new array
     *
     * @param inputArray an array of objects which some of them may have null value
     * @return an array same as input array except this method removes first null objects
     */
    private Object[] removeFirstNullElements(Object[] inputArray) {

        if (inputArray != null && inputArray[1] == null) {

            int offset = -1;
            for (int index = 0; index < inputArray.length; index++)
                if (inputArray[index] != null && index % 2 == 1 && inputArray[index - 1] != null) {
                    offset = index - 1;
                    break;
                }
            if (offset >= 0) {

                for (int index = offset; index < inputArray.length; index++)
                    inputArray[index - offset] = inputArray[index];

                for (int index = inputArray.length - offset; index < inputArray.length; index++)
                    inputArray[index] = null;

            } else
                inputArray = null;
        }
        return inputArray;
    }

    /**
     * @param previousQueryString a string which is generated by this method. using its previous result, you can add another parameter to that string
     * @param queryParameterName  name of the parameter which is going to be added to the query
     * @param queryParameterValue value of the parameter
     * @return string of made query based on the previousQuery string
     */
    private String addToQuery(boolean isFirst, String previousQueryString, String queryParameterName, Object queryParameterValue) {

        String result = previousQueryString;
        if (queryParameterValue != null)
            result += (isFirst ? "?" : "&") + queryParameterName + "=" + queryParameterValue;

        return result;
    }

    /**
     * @param previousQueryString a string which is generated by this method. using its previous result, you can add another parameter to that string
     * @param queryParameterName  name of the parameter which is going to be added to the query
     * @param queryParameterValue value of the parameter
     * @return string of made query based on the previousQuery string
     */
    private String addToQuery(String previousQueryString, String queryParameterName, Object queryParameterValue) {

        String result = previousQueryString;
        if (queryParameterValue != null)
            result += "&" + queryParameterName + "=" + queryParameterValue;

        return result;
    }

    /**
     * gets results of do-Get-method request and returns them as a string
     *
     * @param suffixOfURL the suffix part of the whole url which is appended to bazmoonManagerWebserviceURL
     * @param queryPart   string of get query parameters which start with question mark (e.g. ?filmId=filmId&type=png )
     * @return string of response of the do-Get-method
     */
    private String getRequestResults(String suffixOfURL, String queryPart, Context context) throws IOException {

        URL url = new URL(bazmoonManagerWebserviceURL + suffixOfURL + queryPart);

        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

        String result;
        Object urlContent = urlConnection.getContent();
        if (urlContent != null)
            result = ir.pelvazo.util.Utils.readInputStreamContent((InputStream) urlContent);
        else {
            //log the exception
            ir.pelvazo.util.Utils.log(getClass().getSimpleName(), "The result of get request has either been null or something not parsable");
            result = null;
        }

        return result;
    }

    private void handleException(Exception e, String serviceType) {

        ir.pelvazo.util.Utils.log(getClass().getSimpleName(), CONNECTION_ERROR + serviceType + " \nbecause of the following exception:\n" + e.getMessage());

        if (!(e instanceof IOException)) {
            //log the exception
            System.out.println("stackTrace corresponding to the exception: ");
            e.printStackTrace();
        }
    }

    private String processDate(java.util.Date date) {

        String resultDate = null;
        try {
            if (date != null)
                resultDate = SQLPropertyDate.SIMPLE_DATE_FORMAT.format(date);

        } catch (Exception e) {
            //log message
            ir.pelvazo.util.Utils.log(getClass().getSimpleName(), "error parsing date");
        }
        return resultDate;
    }

    private static String maxLength(String inputString, int strLength) {

        String result;
        if (inputString.length() > strLength)
            result = inputString.substring(0, strLength - 1);
        else
            result = inputString;

        return result;
    }

    /**
     * @param ticket        the ticket of the request
     * @param adminUsername the username of admin which has uploaded the file
     * @param adminPassword the password of admin which has uploaded the file
     * @param fileId        id of the target file
     * @param suffixPart    the suffix part of the request for downloading the file
     * @return the url through which the user could download the file
     */
    public String download(String ticket, String adminUsername, String adminPassword, long fileId, String suffixPart) {
        String query = makeQuery("ticket", ticket, ADMIN_USERNAME, adminUsername, ADMIN_PASSWORD, adminPassword, "id", fileId);
        return bazmoonManagerWebserviceURL + suffixPart + query;
    }

    /**
     * getRequestResults method sends a GET request to the given url and passes the url-decoded result to the callback
     *
     * @param queryString the whole url of the request including its query parameters
     */
    private void getRequestResults(String queryString, Context context, final ServiceCallback callBack) {

        try {
            StringRequest req = new StringRequest(Request.Method.GET, queryString
                    , response -> {

                try {
                    String transcriptDecode = URLDecoder.decode(response, "UTF-8");
                    callBack.onTaskComplete(transcriptDecode);
                } catch (Exception e) {
                    Utils.getInstance().errorLog(TAG, "URLDecoder decode Exception");
                    e.printStackTrace();
                    callBack.onTaskComplete(null);
                }
            },
                    error -> {
                        Utils.getInstance().errorLog(TAG,"Error in getRequest. Message is: "+ error.getMessage());

                        error.printStackTrace();
                        callBack.onTaskComplete(null);
                    });

            // 10 seconds timeout, no retries
            req.setRetryPolicy(new DefaultRetryPolicy(
                    10000,
                    0,
                    1.0f));

            if (context != null)
                VolleySingleInstance.getInstance(context).addToRequestQueue(req);
            else
                Utils.getInstance().errorLog(TAG,"request CONTEXT is null");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void postRequestResultsCOC(String suffix, String jsonText, Context context, final ServiceCallback callBack) {

        String url = bazmoonManagerWebserviceURL + suffix;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonArrayRequest req = new JsonArrayRequest(Request.Method.POST, url, jsonObject, response -> {
            JSONArray jsonArray = (JSONArray) response;
            callBack.onTaskComplete(jsonArray.toString());
        }, error -> {
            Utils.getInstance().errorLog(TAG,"Error in postRequest: "+ error.getMessage());
            callBack.onTaskComplete(null);
        });

        if (context != null)
            VolleySingleInstance.getInstance(context).addToRequestQueue(req);
        else
            Utils.getInstance().errorLog(TAG,"request CONTEXT is null");
    }

    private void postCommentRequestResulr(String suffix, String jsonText, Context context, final ServiceCallback callBack) {

        String url = bazmoonManagerWebserviceURL + suffix;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(jsonText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                response -> {
                    JSONObject jsonobject = (JSONObject) response;
                    callBack.onTaskComplete(jsonobject.toString());
                }, error -> {
            Utils.getInstance().errorLog(TAG,"Error in postRequest: "+ error.getMessage());
            callBack.onTaskComplete(null);
        });

        if (context != null)
            VolleySingleInstance.getInstance(context).addToRequestQueue(req);
        else
            Utils.getInstance().errorLog(TAG,"request CONTEXT is null");
    }

}
