/*
 * Holds the full record of one organization as returned by OrgMailCommunicator.detail, which fills
 * it with Gson from JSON. Gson matches JSON keys to field names by default, so the underscore
 * names such as max_user_count must match the service's keys. The full constructor suits building
 * a record in code and passes the three image fields through Utils.createBase64String, while the
 * setters and JSON parsing store those values as given. title_feedback can only be set through its
 * setter or by parsing.
 */
package ir.pelvazo.orgMail;

import ir.pelvazo.util.Utils;

import java.util.Date;

public class OrganizationDetail
{

	/**
	 * Any of the three image arguments that is null stays null instead of being passed to
	 * Utils.createBase64String; all other arguments are stored as given.
	 */
	public OrganizationDetail(String domain, String title, boolean activated,
			Date create_date, int max_user_count, int max_capacity,
			Date expiration_date, int credit, int discount_id,
			int used_capacity, int user_count, int users_charge_sum,
			String email_admin, String pelvazoLogo, String elogo, String favicon)
	{
		super();
		this.domain = domain;
		this.title = title;
		this.activated = activated;
		this.create_date = create_date;
		this.max_user_count = max_user_count;
		this.max_capacity = max_capacity;
		this.expiration_date = expiration_date;
		this.credit = credit;
		this.discount_id = discount_id;
		this.used_capacity = used_capacity;
		this.user_count = user_count;
		this.users_charge_sum = users_charge_sum;
		this.email_admin = email_admin;
		this.pelvazo_logo = pelvazoLogo != null?Utils.createBase64String(pelvazoLogo):null;
		this.elogo = elogo != null?Utils.createBase64String(elogo):null;
		this.favicon = favicon != null?Utils.createBase64String(favicon):null;
		
	}

	/**
	 * Used when an instance is built empty, for example during parsing, and leaves the numbers at
	 * zero, the flag false and the references null.
	 */
	public OrganizationDetail()
	{
	}

	private String domain;
	private String title;
	private boolean activated;
	private Date create_date;
	private int max_user_count;
	private int max_capacity;
	private Date expiration_date;
	private int credit;
	private int discount_id;
	private int used_capacity;
	private int user_count;
	private int users_charge_sum;
	private String email_admin;
	private String pelvazo_logo;
	private String elogo;
	private String favicon;
	/**
	 * The full constructor never assigns this field, so it stays null unless set through its
	 * setter or present in parsed JSON.
	 */
	private String title_feedback;

	public String getDomain()
	{
		return domain;
	}

	public void setDomain(String domain)
	{
		this.domain = domain;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public boolean isActivated()
	{
		return activated;
	}

	public void setActivated(boolean activated)
	{
		this.activated = activated;
	}

	public Date getCreate_date()
	{
		return create_date;
	}

	public void setCreate_date(Date create_date)
	{
		this.create_date = create_date;
	}

	public int getMax_user_count()
	{
		return max_user_count;
	}

	public void setMax_user_count(int max_user_count)
	{
		this.max_user_count = max_user_count;
	}

	public int getMax_capacity()
	{
		return max_capacity;
	}

	public void setMax_capacity(int max_capacity)
	{
		this.max_capacity = max_capacity;
	}

	public Date getExpiration_date()
	{
		return expiration_date;
	}

	public void setExpiration_date(Date expiration_date)
	{
		this.expiration_date = expiration_date;
	}

	public int getCredit()
	{
		return credit;
	}

	public void setCredit(int credit)
	{
		this.credit = credit;
	}

	public int getDiscount_id()
	{
		return discount_id;
	}

	public void setDiscount_id(int discount_id)
	{
		this.discount_id = discount_id;
	}

	public int getUsed_capacity()
	{
		return used_capacity;
	}

	public void setUsed_capacity(int used_capacity)
	{
		this.used_capacity = used_capacity;
	}

	public int getUser_count()
	{
		return user_count;
	}

	public void setUser_count(int user_count)
	{
		this.user_count = user_count;
	}

	public String getEmail_admin()
	{
		return email_admin;
	}

	public void setEmail_admin(String email_admin)
	{
		this.email_admin = email_admin;
	}

	/**
	 * Returns whatever was stored, which is the Utils.createBase64String result when set by the
	 * full constructor but the raw value when set by the setter or by parsing.
	 */
	public String getPelvazo_logo()
	{
		return pelvazo_logo;
	}

	public void setPelvazo_logo(String pelvazo_logo)
	{
		this.pelvazo_logo = pelvazo_logo;
	}

	public String getElogo()
	{
		return elogo;
	}

	public void setElogo(String elogo)
	{
		this.elogo = elogo;
	}

	public String getFavicon()
	{
		return favicon;
	}

	public void setFavicon(String favicon)
	{
		this.favicon = favicon;
	}

	public String getTitle_feedback()
	{
		return title_feedback;
	}

	public void setTitle_feedback(String title_feedback)
	{
		this.title_feedback = title_feedback;
	}

	public int getUsers_charge_sum()
	{
		return users_charge_sum;
	}

	public void setUsers_charge_sum(int users_charge_sum)
	{
		this.users_charge_sum = users_charge_sum;
	}

}
