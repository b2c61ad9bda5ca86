/*
 * JAX-RS endpoints that register a user through a single sign-on server and return a token, and
 * that end a session by token or by logout ticket. register branches on its parameters. With
 * neither ticket, it redirects the browser to the server's login page. With a ticket, it validates
 * it, then returns the new token or sends it to redirectURL. With only a logoutTicket, it deletes
 * the matching token. All state lives in the RegistrationManager supplied by the subclass.
 */
package ir.pelvazo.register;

import ir.pelvazo.util.HTTPPostRequest;
import ir.pelvazo.util.Utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

public abstract class RegistrationWebservice
{
	public static final String WEBSERVICE_SUFFIX_REGISTRATION = "/register";
	
	/* Registration and Unregistration (for first time) */
	@GET
	@Path(WEBSERVICE_SUFFIX_REGISTRATION)
	public Response register(@Context HttpServletRequest req,@Context HttpServletResponse response,@QueryParam("redirectURL") String redirectURL,@QueryParam("ticket") String ticket,@QueryParam("logoutTicket") String logoutTicket,@QueryParam("method") String method)
	{
		try
		{
			String queryString = req.getQueryString();
			// Query strings of 60 characters or more are logged as their first 50 followed by
			// "...". A 59-character one is logged whole.
			Utils.log(this.getClass().getName(),"register request received (GET) -> IP: "+Utils.findRealIPAddress(req)+", queryString:"+((queryString!=null && queryString.length() >= 60)?queryString.substring(0,50)+"...":queryString));
			if(ticket==null && logoutTicket==null)
			{
				// The service URL given to the login page must match the one passed to stValidate
				// below, since the returned ticket is validated against it.
				response.sendRedirect(getRegistrationManager().getCasCommunicator().getCasServerUrl()+"/login"+"?service="+getRegistrationManager().getWebserviceUrl()+getWebserviceName()+"/register");
				return null;
			}
			// When both ticket and logoutTicket are present, ticket wins. logoutTicket is handled
			// only when it arrives alone.
			if(ticket!=null)
			{
				Map<String,Object> identityMap = getRegistrationManager().getCasCommunicator().stValidate(ticket,getRegistrationManager().getWebserviceUrl()+getWebserviceName()+"/register");
				// Validation counts as failed when no map comes back or the map has no username
				// entry.
				if(identityMap == null || identityMap.get("username")==null)
				{
					// The failure is reported to redirectURL by a server-side request carrying the
					// original query string. The caller itself gets a null response.
					if(redirectURL!=null)
					{
						// With method POST, the query string becomes a flat JSON object of
						// strings: a=1&b=2 becomes {"a":"1","b":"2"}. Otherwise the query string
						// is appended to redirectURL in a GET.
						if(method!=null && method.equalsIgnoreCase("POST"))
							HTTPPostRequest.getInstance().execute(redirectURL,"application/json","{\""+queryString.replace("=","\":\"").replace("&", "\",\"")+"\"}");
						else
						{
							URL url = new URL(redirectURL+"?"+queryString);
							HttpURLConnection conn = (HttpURLConnection) url.openConnection();
							conn.setRequestMethod("GET");
							// getContent performs the request. The body is read only so it can be
							// logged.
							if(conn.getContent()!=null && (conn.getContent() instanceof InputStream))
								Utils.log(this.getClass().getName(),"Redirecting Failure Authentication to :"+redirectURL+" -> "+Utils.readInputStreamContent((InputStream)conn.getContent()));
							else
								Utils.log(this.getClass().getName(),"bad connection content in sending Authentication Failure to:"+redirectURL);
						}
					}
					else
						return Response.status(Status.OK).entity("Unauthorized Access!").build();
					return null;
				}
				else
				{
					String uid = (String)identityMap.get("username");
					// The token is created and stored before delivery, so it stays valid even if
					// sending it to redirectURL fails below.
					String token = getRegistrationManager().createToken(ticket,uid);
					if(redirectURL!=null)
					{
						try
						{
							// The JSON starts with token and uid, followed by the query fields.
							// For query a=1 it is {"token":"T","uid":"U","a":"1"}.
							if(method!=null && method.equalsIgnoreCase("POST"))
								HTTPPostRequest.getInstance().execute(redirectURL,"application/json","{\"token\":\""+token+"\",\"uid\":\""+uid+"\",\""+queryString.replace("=","\":\"").replace("&", "\",\"")+"\"}");
							else
							{
								URL url = new URL(redirectURL+"?token="+token+"&uid="+uid+"&"+queryString);
								HttpURLConnection conn = (HttpURLConnection) url.openConnection();
								conn.setRequestMethod("GET");
								if(conn.getContent()!=null && (conn.getContent() instanceof InputStream))
									Utils.log(this.getClass().getName(),"Redirecting "+uid+" to "+redirectURL+" -> "+Utils.readInputStreamContent((InputStream)conn.getContent()));
								else
									Utils.log(this.getClass().getName(),"bad connection content in sending token to:"+redirectURL+",username:"+uid);
							}
						}
						catch(Exception e)
						{
							e.printStackTrace();
							Utils.log(this.getClass().getName(),"Cannot connect to redirectUrl("+redirectURL+") to send token:"+e.getClass().getName());
						}
					}
					else
						return Response.status(Status.OK).entity(token).build();
					return null;
				}
			}
			else if(logoutTicket!=null)
			{
				// Logout by ticket is accepted only from the configured server address, as derived
				// from the request by Utils.findRealIPAddress. Other callers are logged and get a
				// null response.
				if(getRegistrationManager().getCasServerIP().equals(Utils.findRealIPAddress(req)))
					return Response.status(Status.OK).entity((getRegistrationManager().deleteTicket(logoutTicket))?"Successfully logged out":"You are not logged in").build();
				else
					Utils.log(this.getClass().getName(),"Unauthorized unregister request from : "+Utils.findRealIPAddress(req));
			}
		}
		catch(Exception e)
		{
			// Any exception ends in a log line and a null response, the same as the branches that
			// return nothing.
			e.printStackTrace();
			Utils.log(this.getClass().getName(),"Exception in register(GET): "+e.getClass().getName());
		}
		return null;
	}
	
	@GET
	@Path("/unregister")
	public Response unregister(@Context HttpServletRequest req,@QueryParam("token") String token)
	{
		try
		{
			String queryString = req.getQueryString();
			Utils.log(this.getClass().getName(),"unregister request received (GET) -> IP: "+Utils.findRealIPAddress(req)+", queryString:"+((queryString!=null && queryString.length() >= 60)?queryString.substring(0,50)+"...":queryString));
			// deleteToken returns false for unknown or already expired tokens, which gives "You
			// are not logged in".
			if(token!=null)
				return Response.status(Status.OK).entity((getRegistrationManager().deleteToken(token))?"Successfully logged out":"You are not logged in").build();
			else
				Utils.log(this.getClass().getName(),"Receiving null token for unregistration from : "+Utils.findRealIPAddress(req));
		}
		catch(Exception e)
		{
			e.printStackTrace();
			Utils.log(this.getClass().getName(),"Exception in unregister(GET): "+e.getClass().getName());
		}
		return null;
	}
	
	
	/* Abstract getters */
	public abstract RegistrationManager getRegistrationManager();
	public abstract String getWebserviceName();
	
	
}
