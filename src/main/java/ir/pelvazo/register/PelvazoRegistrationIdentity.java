/*
 * Holds the state of one issued registration token: the user's directory identity, when the token
 * was made and the sign-on ticket it came from. RegistrationManager stores it as JSON, so renaming
 * a field changes the stored format.
 */
package ir.pelvazo.register;

import ir.pelvazo.ldap.LdapUserIdentity;

public class PelvazoRegistrationIdentity
{
	/* Private Fields */
	private LdapUserIdentity ldapUserIdentity;
	/**
	 * Milliseconds from System.currentTimeMillis at creation. Expiry is measured from this value.
	 */
	private long registrationTime;
	private String ticket;
	
	/* Constructor */
	public PelvazoRegistrationIdentity(LdapUserIdentity ldapUserIdentity,long registrationTime,String ticket)
	{
		this.ldapUserIdentity = ldapUserIdentity;
		this.registrationTime = registrationTime;
		this.ticket = ticket;
	}
	
	/* Getters and Setters */
	public LdapUserIdentity getLdapUserIdentity()
	{
		return ldapUserIdentity;
	}
	public void setLdapUserIdentity(LdapUserIdentity ldapUserIdentity)
	{
		this.ldapUserIdentity = ldapUserIdentity;
	}
	public long getRegistrationTime()
	{
		return registrationTime;
	}
	public void setRegistrationTime(long registrationTime)
	{
		this.registrationTime = registrationTime;
	}
	public String getTicket()
	{
		return ticket;
	}
	public void setTicket(String ticket)
	{
		this.ticket = ticket;
	}
}
