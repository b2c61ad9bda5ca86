/*
 * Wraps a remote organization web service in plain Java calls, each of which builds a GET URL from
 * the base address, a fixed path suffix and URL-encoded query parameters, then reads the response
 * body through Utils.readInputStreamContent. The base URL and the admin credentials are set once
 * in the constructor and shared by every call. create, delete and list authenticate with a
 * caller-supplied ticket, while edit, detail and increaseProperty use the stored admin username
 * and password. Failures never throw: they are logged and turned into a sentinel result, which is
 * the text "-100", false or null depending on the method.
 */
package ir.pelvazo.orgMail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.pelvazo.sql.property.impl.SQLPropertyDate;
import ir.pelvazo.util.Utils;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.List;

public class OrgMailCommunicator
{

	/**
	 * Single Gson instance reused by list and detail to turn JSON responses into
	 * OrganizationMaster lists and OrganizationDetail objects.
	 */
	private Gson gson;

	public OrgMailCommunicator(String orgMailWebserviceURL,
			String adminUsername, String adminPassword)
	{
		super();
		this.orgMailWebserviceURL = orgMailWebserviceURL;
		this.adminUsername = adminUsername;
		this.adminPassword = adminPassword;
		this.gson = new Gson();
	}

	/**
	 * Sentinel returned as the text "-100" by create and edit when a required argument is null,
	 * the response has no stream content, or any exception occurs.
	 */
	private static final int ERROR_CODE_CONNECTION = -100;
	/**
	 * delete reports success only when the whole response body is exactly the text "1000".
	 */
	private static final int SUCCESS_DOMAIN_DELETED_CODE = 1000;
	/**
	 * increaseProperty uses the same rule: the body must equal "1000" exactly, with no surrounding
	 * whitespace or JSON.
	 */
	private static final int SUCCESS_CODE_INCREASE_PROPERTY = 1000;

	/**
	 * Path suffixes appended directly to the base URL, so the base URL should not end with a slash
	 * or the path gets a double slash.
	 */
	private static final String WEBSERVICE_SUFFIX_CREATE = "/organization/create";
	private static final String WEBSERVICE_SUFFIX_DELETE = "/organization/delete";
	private static final String WEBSERVICE_SUFFIX_LIST = "/organization/list";
	private static final String WEBSERVICE_SUFFIX_INCREASEPROPERTY = "/organization/increase";
	private static final String WEBSERVICE_SUFFIX_EDIT_BYADMIN = "/adminorganization/edit";
	private static final String WEBSERVICE_SUFFIX_DETAIL_BYADMIN = "/adminorganization/detail";

	/**
	 * Assigned by the constructor; a null base URL makes every request method return its failure
	 * value without contacting the service.
	 */
	private String orgMailWebserviceURL = null;
	private String adminUsername = null;
	private String adminPassword = null;

	public String orgMailWebserviceURL()
	{
		return orgMailWebserviceURL;
	}

	public String getAdminUsername()
	{
		return adminUsername;
	}

	public String getAdminPassword()
	{
		return adminPassword;
	}

	/**
	 * URL-encodes with UTF-8, so "My Org" becomes "My+Org" and "a&b" becomes "a%26b", keeping
	 * values from splitting the query string.
	 */
	private static String encode(String value)
			throws UnsupportedEncodingException
	{
		return URLEncoder.encode(value, "UTF-8");
	}

	/**
	 * Returns the raw response body unparsed, or "-100" on any failure; callers must tell the two
	 * apart by content.
	 */
	public String create(String ticket, String subdomain, String strOrgTitle,
			String strAdminUsername, String strOrgTitle_Feedback,
			String strMailDomain, Integer intChargeSum, Integer intMaxUserCount,
			Integer intMaxCapacity, String strExpirationDate, Integer intCredit,
			String strDiscountCode, String pelvazoLogo, String elogo,
			String favicon,  String adminPass,
			Integer admin_charge, Integer admin_capacity)
	{
		// Every argument is required: the empty statement means a single null skips the request
		// and falls through to the "-100" return.
		if (this.orgMailWebserviceURL == null || ticket == null
				|| subdomain == null || strOrgTitle == null
				|| strAdminUsername == null || strOrgTitle_Feedback == null
				|| strMailDomain == null || intChargeSum == null
				|| intMaxUserCount == null || intMaxCapacity == null
				|| strExpirationDate == null || intCredit == null
				|| strDiscountCode == null || pelvazoLogo == null
				|| elogo == null || favicon == null || adminPass == null
				|| admin_charge == null || admin_capacity == null)
			;
		else
		{
			try
			{

				// Integer arguments are appended through their toString form without encoding,
				// which is enough for digits and a minus sign.
				URL url = new URL(this.orgMailWebserviceURL
						+ OrgMailCommunicator.WEBSERVICE_SUFFIX_CREATE
						+ "?ticket=" + encode(ticket) + "&domain=" + encode(subdomain)
						+ "&title=" + encode(strOrgTitle) + "&admin_username="
						+ encode(strAdminUsername) + "&title_feedback="
						+ encode(strOrgTitle_Feedback) + "&mail_domain="
						+ encode(strMailDomain) + "&charge_sum=" + intChargeSum
						+ "&max_user_count=" + intMaxUserCount
						+ "&max_capacity=" + intMaxCapacity
						+ "&expiration_date=" + encode(strExpirationDate) + "&credit="
						+ intCredit + "&discount_code=" + encode(strDiscountCode)
						+ "&pelvazo_logo=" + encode(pelvazoLogo) + "&elogo=" + encode(elogo)
						+ "&favicon=" + encode(favicon) + "&admin_password=" + encode(adminPass)
						+ "&admin_charge=" + admin_charge + "&admin_capacity="
						+ admin_capacity);
				HttpURLConnection uc = (HttpURLConnection) url.openConnection();
				uc.setRequestMethod("GET");
				// Only a stream body is read; any other content type is logged and ends in the
				// "-100" return.
				if (uc.getContent() != null
						&& uc.getContent() instanceof InputStream)
				{
					return Utils
							.readInputStreamContent((InputStream) uc
									.getContent());
				}
				else
				{
					Utils.log(getClass().getName(),
							"bad connection content in createOrganization:"
									+ subdomain);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(getClass().getName(),
						"Cannot connect to OrgMail Webservice to createOrganization:"
								+ e.getClass().getName());
			}
		}
		// Reached on every failure path, including the skipped-request case, because the
		// successful branch returns earlier.
		return "" + OrgMailCommunicator.ERROR_CODE_CONNECTION;
	}

	/**
	 * Returns true only when the request succeeds and the body equals the success code; a null
	 * argument, a non-stream body or an exception all yield false.
	 */
	public boolean delete(String strTicket, String subDomain)
	{
		if (this.orgMailWebserviceURL == null || strTicket == null
				|| subDomain == null)
			;
		else
		{
			try
			{

				URL url = new URL(
						this.orgMailWebserviceURL
								+ OrgMailCommunicator.WEBSERVICE_SUFFIX_DELETE
								+ "?ticket=" + encode(strTicket) + "&domain="
								+ encode(subDomain));
				HttpURLConnection uc = (HttpURLConnection) url.openConnection();
				uc.setRequestMethod("GET");
				if (uc.getContent() != null
						&& uc.getContent() instanceof InputStream)
				{
					String response = Utils
							.readInputStreamContent((InputStream) uc
									.getContent());
					// A body of "1000" gives true, while "1000\n" or any other text gives false.
					return (response != null) ? response
							.equals(OrgMailCommunicator.SUCCESS_DOMAIN_DELETED_CODE
									+ "") : false;
				}
				else
				{
					Utils.log(getClass().getName(),
							"bad connection content in deleteOrganization:"
									+ subDomain);
					/*** return false as the connection is unsuccessful. ***/
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(getClass().getName(),
						"Cannot connect to OrgMail Webservice to deleteOrganization:"
								+ e.getClass().getName());
			}
		}
		return false;
	}

	/**
	 * The cast from Gson's Object result to the generic list type is why the unchecked warning is
	 * suppressed.
	 */
	@SuppressWarnings("unchecked")
	public List<OrganizationMaster> list(String ticket,
			String locatedOrganizationWildCard, String maxExpirationDate,
			String minExpirationDate, String ordering, Boolean isAscending,
			Integer pgOffset, Integer pgCount)
	{
		// Stays null on every path except a successful parse.
		List<OrganizationMaster> lstResult = null;
		// Only the ticket is required; each filter and paging argument is sent only when non-null,
		// so the service applies its own defaults for omitted ones.
		if (this.orgMailWebserviceURL == null || ticket == null)
			;
		else
		{
			try
			{
				// With ticket "t", pgOffset 20, pgCount 10 and all other filters null, the query
				// becomes "?ticket=t&start=20&limit=10".
				URL url = new URL(
						this.orgMailWebserviceURL
								+ OrgMailCommunicator.WEBSERVICE_SUFFIX_LIST
								+ "?ticket=" + encode(ticket)
								+ (locatedOrganizationWildCard == null ? ""
										: "&domain="
												+ encode(locatedOrganizationWildCard))
								+ (minExpirationDate == null ? ""
										: "&from_date=" + encode(minExpirationDate))
								+ (maxExpirationDate == null ? ""
										: "&to_date=" + encode(maxExpirationDate))
								+ (ordering == null ? "" : "&order="
										+ encode(ordering))
								+ (isAscending == null ? "" : "&isAsc="
										+ isAscending) + (pgOffset == null ? ""
								: "&start=" + pgOffset) + (pgCount == null ? ""
								: "&limit=" + pgCount));
				HttpURLConnection uc = (HttpURLConnection) url.openConnection();
				uc.setRequestMethod("GET");
				if (uc.getContent() != null
						&& uc.getContent() instanceof InputStream)
				{
					String response = Utils
							.readInputStreamContent((InputStream) uc
									.getContent());
					// A JSON parse error is swallowed here, so control drops to the log line below
					// and the method returns null as if the connection had failed.
					if (response != null)
					{
						try
						{
							// type token carrying the generic list type for deserialization
							lstResult = (List<OrganizationMaster>) gson
									.fromJson(response,
											new TypeToken<List<OrganizationMaster>>()
											{
											}.getType());
							return lstResult;
						}
						catch (Exception ex)
						{
						}
					}
					Utils.log(getClass().getName(),
							"bad connection content in listUsers");
				}
				else
				{
					Utils.log(getClass().getName(),
							"bad connection content in listOrganization");
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(getClass().getName(),
						"Cannot connect to OrgMail Webservice to ListOrganization:"
								+ e.getClass().getName());
			}
		}
		// Callers get null both for a rejected call and for a parse failure; an empty JSON array
		// would instead give an empty list.
		return null;
	}

	/**
	 * Changes only the fields passed as non-null; at least one of them must be given or no request
	 * is sent and "-100" is returned.
	 */
	public String edit(String subDomain, String newTitle,
			String newRecipientTitle, Integer newMaxUserCount,
			Integer newMaxCapacity, Date newExpirationDate, Integer newCredit,
			String pelvazoLogo, String elogo, String favicon)
	{
		// Needs the stored admin credentials rather than a ticket; a null credential or subdomain
		// skips the request.
		if (this.orgMailWebserviceURL == null || adminUsername == null
				|| adminPassword == null || subDomain == null
				|| (newTitle == null && newRecipientTitle == null
						&& newMaxUserCount == null && newMaxCapacity == null
						&& newExpirationDate == null && newCredit == null
						&& pelvazoLogo == null && elogo == null && favicon == null));
		else
		{
			try
			{

				// The expiration date is formatted with SQLPropertyDate.SIMPLE_DATE_FORMAT before
				// encoding, so the service receives that text form rather than the Date's
				// toString.
				URL url = new URL(this.orgMailWebserviceURL
						+ OrgMailCommunicator.WEBSERVICE_SUFFIX_EDIT_BYADMIN
						+ "?adminUsername=" + encode(adminUsername) + "&adminPassword="
						+ encode(adminPassword) + "&domain=" + encode(subDomain)
						+ (newTitle == null ? "" : "&title=" + encode(newTitle))
						+ (newRecipientTitle == null ? ""
								: "&title_feedback=" + encode(newRecipientTitle))
						+ (newMaxUserCount == null ? ""
								: "&max_user_count=" + newMaxUserCount)
						+ (newMaxCapacity == null ? ""
								: "&max_capacity=" + newMaxCapacity)
						+ (newExpirationDate == null ? ""
								: "&expiration_date="
										+ URLEncoder.encode(
												SQLPropertyDate.SIMPLE_DATE_FORMAT
														.format(newExpirationDate),
												"UTF-8"))
						+ (newCredit == null ? "" : "&credit=" + newCredit)
						+ (pelvazoLogo == null ? "" : "&pelvazo_logo="
								+ encode(pelvazoLogo))
						+ (elogo == null ? "" : "&elogo=" + encode(elogo))
						+ (favicon == null ? "" : "&favicon=" + encode(favicon)));
				HttpURLConnection uc = (HttpURLConnection) url.openConnection();
				uc.setRequestMethod("GET");
				if (uc.getContent() != null
						&& uc.getContent() instanceof InputStream)
				{
					// As in create, the raw body is returned without checking for a success code.
					return Utils
							.readInputStreamContent((InputStream) uc
									.getContent());
				}
				else
				{
					Utils.log(getClass().getName(),
							"bad connection content in editOrganization:"
									+ subDomain);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(getClass().getName(),
						"Cannot connect to OrgMail Webservice to editOrganization:"
								+ e.getClass().getName());
			}
		}
		return "" + OrgMailCommunicator.ERROR_CODE_CONNECTION;
	}

	/**
	 * Returns the parsed detail, or null when the domain or base URL is null, the body is not a
	 * stream, the connection throws, or the JSON does not parse.
	 */
	public OrganizationDetail detail(String organizationDomain)
	{
		if (this.orgMailWebserviceURL == null || organizationDomain == null);
		else
		{
			String response = null;
			try
			{
				// The credentials go through String.valueOf before encoding, unlike edit and
				// increaseProperty which check them for null first.
				URL url = new URL(this.orgMailWebserviceURL
						+ OrgMailCommunicator.WEBSERVICE_SUFFIX_DETAIL_BYADMIN
						+ "?adminUsername=" + encode(String.valueOf(adminUsername))
						+ "&adminPassword=" + encode(String.valueOf(adminPassword))
						+ "&domain=" + encode(organizationDomain));
				HttpURLConnection uc = (HttpURLConnection) url.openConnection();
				uc.setRequestMethod("GET");
				if (uc.getContent() != null
						&& uc.getContent() instanceof InputStream)
				{
					response = Utils
							.readInputStreamContent((InputStream) uc
									.getContent());
				}
				else
				{
					Utils.log(getClass().getName(),
							"bad connection content in detailOrganizaiton:"
									+ organizationDomain);
					return null;
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(getClass().getName(),
						"Cannot connect to OrgMail Webservice to detailOrganization:"
								+ e.getClass().getName());
				return null;
			}
			// Parsing runs outside the connection try block, so a parse error is caught separately
			// and silently, ending in the null return.
			if (response != null)
			{
				try
				{
					return (OrganizationDetail) gson.fromJson(response,
							new TypeToken<OrganizationDetail>()
							{
							}.getType());
				}
				catch (Exception ex)
				{
				}
			}
		}
		return null;
	}

	/**
	 * At least one of capacity, userCount or charge must be non-null; omitted ones are left out of
	 * the query entirely.
	 */
	public boolean increaseProperty(String organizationDomain, Integer capacity,
			Integer userCount, Integer charge)
	{
		if (this.orgMailWebserviceURL == null || adminUsername == null
				|| adminPassword == null || organizationDomain == null
				|| (capacity == null && userCount == null && charge == null))
			;
		else
		{
			try
			{
				// With domain "x", capacity 500 and the other two null, the query holds only
				// credentials, "&domain=x&capacity=500".
				URL url = new URL(
						this.orgMailWebserviceURL
								+ OrgMailCommunicator.WEBSERVICE_SUFFIX_INCREASEPROPERTY
								+ "?adminUsername=" + encode(adminUsername) + "&adminPassword="
								+ encode(adminPassword) + "&domain=" + encode(organizationDomain)
								+ (capacity == null ? "" : "&capacity="
										+ capacity)
								+ (userCount == null ? ""
										: "&usercount=" + userCount)
								+ (charge == null ? "" : "&charge=" + charge));
				HttpURLConnection uc = (HttpURLConnection) url.openConnection();
				uc.setRequestMethod("GET");
				if (uc.getContent() != null
						&& uc.getContent() instanceof InputStream)
				{
					String response = Utils
							.readInputStreamContent((InputStream) uc
									.getContent());
					// Success again depends on the body matching "1000" exactly; any other text,
					// including an error message, gives false.
					return (response != null) ? response
							.equals(OrgMailCommunicator.SUCCESS_CODE_INCREASE_PROPERTY
									+ "") : false;
				}
				else
				{
					Utils.log(getClass().getName(),
							"bad connection content in increaseProperty:"
									+ organizationDomain);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Utils.log(getClass().getName(),
				"Cannot connect to LdapManager Webservice to increaseProperty:"
					+ e.getClass().getName());
			}
		}
		return false;
	}
}
