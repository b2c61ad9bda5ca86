/*
 * Holds the summary of one organization, as used for the elements of the list returned by
 * OrgMailCommunicator.list, which Gson fills from a JSON array. Its fields are a subset of
 * OrganizationDetail's and follow the same underscore naming, which must match the service's JSON
 * keys for parsing to fill them.
 */
package ir.pelvazo.orgMail;

import java.util.Date;

public class OrganizationMaster
{

	/**
	 * Stores each argument unchanged, with no validation, so null dates and negative counts are
	 * kept as given.
	 */
	public OrganizationMaster(String domain, Date expiration_date,
			Date create_date, boolean activated, String title,
			int used_capacity, int user_count, int max_user_count,
			int max_capacity)
	{
		super();
		this.domain = domain;
		this.expiration_date = expiration_date;
		this.create_date = create_date;
		this.activated = activated;
		this.title = title;
		this.used_capacity = used_capacity;
		this.user_count = user_count;
		this.max_user_count = max_user_count;
		this.max_capacity = max_capacity;
	}

	/**
	 * A missing JSON key leaves its field at the default: null for references, zero for numbers
	 * and false for the flag.
	 */
	private String domain;
	private Date expiration_date;
	private Date create_date;
	private boolean activated;
	private String title;
	private int used_capacity;
	private int user_count;
	private int max_user_count;
	private int max_capacity;

	public String getDomain()
	{
		return domain;
	}

	public void setDomain(String domain)
	{
		this.domain = domain;
	}

	public Date getExpiration_date()
	{
		return expiration_date;
	}

	public void setExpiration_date(Date expiration_date)
	{
		this.expiration_date = expiration_date;
	}

	public Date getCreate_date()
	{
		return create_date;
	}

	public void setCreate_date(Date create_date)
	{
		this.create_date = create_date;
	}

	public boolean isActivated()
	{
		return activated;
	}

	public void setActivated(boolean activated)
	{
		this.activated = activated;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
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

}
