/*
 * Base JAX-RS resource exposing a full cache reload at /update and a single-user reload at
 * /updateUser, each reachable by GET query parameters or by a POST JSON body. POST bodies are
 * parsed with Gson into CacheRequest. Both routes end in a private validator that rejects blank
 * parameters and otherwise calls the subclass's CacherManager. Every handled request answers 200
 * with the result text as body, including validation messages and the null body of a refused
 * admin; only an exception inside a handler gives 500.
 */
package ir.pelvazo.cache;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.pelvazo.util.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

public abstract class CacherWebservice {
	
	public static final String WEBSERVICE_SUFFIX_CACHE_UPDATE_COMPLETELY = "/update";
	public static final String WEBSERVICE_SUFFIX_CACHE_UPDATE_PERUSER = "/updateUser";
	
	/**
	 * Created on first use by getGson, without synchronization.
	 */
	private Gson gson;

	public Gson getGson() {
		if (gson == null) {
			gson = new Gson();
		}
		return gson;
	}

	@GET
	@Path(WEBSERVICE_SUFFIX_CACHE_UPDATE_PERUSER)
	public Response updateUser(@Context HttpServletRequest request , 
			@QueryParam("adminUsername") final String adminUsername, 
			@QueryParam("adminPassword") final String adminPassword,
			@QueryParam("uidNumber") final String uidNumber) {
		
		try {
			
			// The password is left out of this log line; only the IP, admin name and uidNumber are
			// written.
			Utils.log(getClass().getName(), "updateUser request received (GET)"
					+ " -> IP: " + Utils.findRealIPAddress(request) 
					+ " ,adminUsername: " + adminUsername
					+ " ,uidNumber: " + uidNumber);
			
			String toReturnResult = updateUser(adminUsername, adminPassword, uidNumber);
			
			// Results of 80 or more characters are logged as their first 70 plus "...", so an
			// 85-character result logs 73 characters; shorter ones are logged whole.
			Utils.log(getClass().getName(), "update result: " + (toReturnResult == null ? null : (toReturnResult.length() >= 80 ? toReturnResult.substring(0, 70) + "..." : toReturnResult) ));
			
			return Response.status(Status.OK).entity(toReturnResult).build();
		} catch (Exception e) {
			Utils.log(this.getClass().getName(), "Exception in updateUser(GET): " + e.getClass().getName());
			e.printStackTrace();
			return Response.status(Status.INTERNAL_SERVER_ERROR).build();
		}
	}
	
	@POST
	@Path(WEBSERVICE_SUFFIX_CACHE_UPDATE_PERUSER)
	public Response updateUser(@Context HttpServletRequest request , final InputStream responseStream) {
		
		try {
			// The whole body is read into memory before parsing.
			final String input = Utils.readInputStreamContent(responseStream);

			Utils.log(getClass().getName(), "updateUser request received (POST)");

			String toReturnResult = updateUser(request, input);
			Utils.log(getClass().getName(), "updateUser result: "
					+ (toReturnResult == null ? null : (toReturnResult.length() >= 80 ? toReturnResult.substring(0, 70) + "..." : toReturnResult) ));
			return Response.status(Status.OK).entity(toReturnResult).build();
		} catch (Exception e) {
			Utils.log(this.getClass().getName(), "Exception in updateUser(POST): " + e.getClass().getName());
			return Response.status(Status.INTERNAL_SERVER_ERROR).build();
		}
	}
	
	/**
	 * Once the body parses to a non-null object the flag is set, so a later exception yields the
	 * retry message, while an unparsable or empty body yields the bad-format message. A null
	 * answer from a refused admin is returned as is.
	 */
	private String updateUser(HttpServletRequest request , String responseBody) {
		boolean flagForBadFormatInput = false;

		String adminUsername = null;
		String adminPassword = null;
		String uidNumber = null;
		
		try {
			// The anonymous TypeToken subclass carries CacheRequest's type, and Gson matches JSON
			// keys to its fields.
			CacheRequest cacheRequest = getGson().fromJson(responseBody,
					new TypeToken<CacheRequest>() {
					}.getType());
			
			if (cacheRequest != null) {
				flagForBadFormatInput = true;
				
				adminUsername = cacheRequest.getAdminUsername();
				adminPassword = cacheRequest.getAdminPassword();
				uidNumber = cacheRequest.getUidNumber();
				
				return updateUser(adminUsername, adminPassword, uidNumber);
			}
		} catch (Exception e) {
			Utils.log(this.getClass().getName(),
					"Exception in updateUser(POST): " + e.getClass().getName());
		}
		return flagForBadFormatInput ? "There is a problem. Please try again later" : "No or Bad Format Input Data ...";
	}
	
	private String updateUser(String adminUsername, String adminPassword,
			String uidNumber) {
		
		// Stays true only when every parameter is non-blank; all three are checked so the message
		// names each bad one.
		boolean flagForBadParams = true;
		List<String> invalidParams = new ArrayList<String>();
		String result = "";

		if (adminUsername == null || adminUsername.trim().equals("")) {
			flagForBadParams = false;
			invalidParams.add("adminUsername");
		}
		if (adminPassword == null || adminPassword.trim().equals("")) {
			flagForBadParams = false;
			invalidParams.add("adminPassword");
		}
		if (uidNumber == null || uidNumber.trim().equals("")) {
			flagForBadParams = false;
			invalidParams.add("uidNumber");
		}

		if (flagForBadParams) {
			// The manager returns "1000" on accepted credentials and null otherwise.
			result = getCacherManager().updateUser(adminUsername, adminPassword, uidNumber);
		} else {
			StringBuilder stringBuilder = new StringBuilder("");
			// Example: with adminPassword and uidNumber blank, the result is These fields are
			// empty or have invalid values: ["adminPassword","uidNumber"].
			if (invalidParams.size() == 1) {
				stringBuilder.append("This field is empty or has an invalid value: ");
			} else {
				stringBuilder.append("These fields are empty or have invalid values: ");
			}
			result = stringBuilder.append(getGson().toJson(invalidParams)).toString();
		}
		
		return result;
	}



	@GET
	@Path(WEBSERVICE_SUFFIX_CACHE_UPDATE_COMPLETELY)
	public Response update(
			@Context HttpServletRequest request,
			@QueryParam("adminUsername") final String adminUsername,
			@QueryParam("adminPassword") final String adminPassword
			) {
		
		try {
			String queryString = request.getQueryString();
			// The regex keeps the parameter name and replaces everything up to the next '&', e.g.
			// "adminUsername=a&adminPassword=s&x=1" logs as
			// "adminUsername=a&adminPassword=***&x=1".
			if (queryString != null) {
				// hide the admin password before logging the query string
				queryString = queryString.replaceAll("(adminPassword=)[^&]*", "$1***");
			}
			// The query string is cut to its first 50 characters plus "..." when it has 60 or
			// more.
			Utils.log(
					getClass().getName(),
					"update request received (GET)"
					+ " -> IP: " + Utils.findRealIPAddress(request) 
					+ ", queryString: " + (queryString == null ? null : (queryString.length() >= 60 ? queryString.substring(0, 50) + "..." : queryString)));
			
			String toReturnResult = update(adminUsername, adminPassword);
			
			Utils.log(this.getClass().getName(), "update result: " + (toReturnResult == null ? null : (toReturnResult.length() >= 80 ? toReturnResult.substring(0, 70) + "..." : toReturnResult)));
			
			return Response.status(Status.OK).entity(toReturnResult).build();
		} catch (Exception e) {
			Utils.log(this.getClass().getName(), "Exception in update(GET): " + e.getClass().getName());
			e.printStackTrace();
			return Response.status(Status.INTERNAL_SERVER_ERROR).build();
		}
	}
	
	@POST
	@Path(WEBSERVICE_SUFFIX_CACHE_UPDATE_COMPLETELY)
	public Response update(@Context HttpServletRequest request , final InputStream responseStream) {
		
		try {
			final String input = Utils.readInputStreamContent(responseStream);

			Utils.log(getClass().getName(), "update request received (POST)");

			String toReturnResult = update(request, input);
			Utils.log(this.getClass().getName(), "update result: " + (toReturnResult == null ? null : (toReturnResult.length() >= 80 ? toReturnResult.substring(0, 70) + "..." : toReturnResult)));
			return Response.status(Status.OK).entity(toReturnResult).build();
		} catch (Exception e) {
			Utils.log(this.getClass().getName(), "Exception in update(POST): " + e.getClass().getName());
			return Response.status(Status.INTERNAL_SERVER_ERROR).build();
		}
	}
	
	/**
	 * Same parsing rules as the per-user POST path, with only the two credentials taken from
	 * CacheRequest.
	 */
	private String update(HttpServletRequest request , String responseBody) {
		boolean flagForBadFormatInput = false;

		String adminUsername = null;
		String adminPassword = null;
		
		try {
			CacheRequest cacheRequest = getGson().fromJson(responseBody,
					new TypeToken<CacheRequest>() {
					}.getType());
			
			if (cacheRequest != null) {
				flagForBadFormatInput = true;
				
				adminUsername = cacheRequest.getAdminUsername();
				adminPassword = cacheRequest.getAdminPassword();
				
				return update(adminUsername, adminPassword);
			}
		} catch (Exception e) {
			Utils.log(this.getClass().getName(),
					"Exception in update(POST): " + e.getClass().getName());
		}
		return flagForBadFormatInput ? "There is a problem. Please try again later" : "No or Bad Format Input Data ...";
	}
	
	/**
	 * One blank credential gives the singular message and two give the plural.
	 */
	private String update(String adminUsername, String adminPassword) {
		
		boolean flagForBadParams = true;
		List<String> invalidParams = new ArrayList<String>();
		String result = "";

		if (adminUsername == null || adminUsername.trim().equals("")) {
			flagForBadParams = false;
			invalidParams.add("adminUsername");
		}
		if (adminPassword == null || adminPassword.trim().equals("")) {
			flagForBadParams = false;
			invalidParams.add("adminPassword");
		}

		if (flagForBadParams) {
			// The reload runs on a new thread, so a success code here only means it was started.
			result = getCacherManager().update(adminUsername, adminPassword);
		} else {
			StringBuilder stringBuilder = new StringBuilder("");
			if (invalidParams.size() == 1) {
				stringBuilder.append("This field is empty or has an invalid value: ");
			} else {
				stringBuilder.append("These fields are empty or have invalid values: ");
			}
			result = stringBuilder.append(getGson().toJson(invalidParams)).toString();
		}
		
		return result;
	}

	/**
	 * Authentication happens in the manager returned here, not in this class.
	 */
	public abstract CacherManager getCacherManager();
	
}
