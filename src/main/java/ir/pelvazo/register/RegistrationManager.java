/*
 * Issues, stores and expires registration tokens for users who have passed single sign-on. Each
 * token is kept in two places. In memory it sits in a token-to-identity map, with a
 * ticket-to-token map beside it. On disk it is a file named after the token, holding one JSON
 * line, which syncTokenRing reloads at construction. Deleting by token or by ticket updates both
 * maps and removes the file. The constructor starts a thread running TokenExpirationRunnable,
 * which calls checkTokenExpiration, and shutdown stops that thread.
 */
package ir.pelvazo.register;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.pelvazo.cas.CasCommunicator;
import ir.pelvazo.ldap.LdapManagerCommunicator;
import ir.pelvazo.ldap.LdapUserIdentity;
import ir.pelvazo.util.SessionIdentifierGenerator;
import ir.pelvazo.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

public abstract class RegistrationManager
{
	/**
	 * Maps token to identity. A token counts as valid exactly while it is a key here.
	 */
	private Map<String,PelvazoRegistrationIdentity> tokenMap = new HashMap<String,PelvazoRegistrationIdentity>();
	/**
	 * Maps ticket to token, so a logout by ticket can find the token. A second token for the same
	 * ticket replaces the entry here, while the older token stays in tokenMap.
	 */
	private Map<String,String> reverseTokenMap = new HashMap<String,String>();
	private Gson gson = new Gson();
	
	TokenExpirationRunnable tokenExpirationRunnable;
	Thread tokenExpirationThread;
	
	protected RegistrationManager()
	{
		// Runs before the expiration thread starts, so the first check already sees the tokens
		// reloaded from disk.
		syncTokenRing();
		this.tokenExpirationRunnable = new TokenExpirationRunnable(this);
		this.tokenExpirationThread = new Thread(tokenExpirationRunnable);
		this.tokenExpirationThread.start();
	}
	
	
	/* Token Management */
	public void syncTokenRing()
	{
		File tokenDir = new File(getTokenFolderPath()+"/");
		File[] files = tokenDir.listFiles();
		if(files != null)
			for(File file : files)
			{
				try (BufferedReader reader = new BufferedReader(new FileReader(file)))
				{
					// an empty or unreadable file holds no token: it is skipped
					PelvazoRegistrationIdentity pelvazoRegistrationIdentity = (PelvazoRegistrationIdentity) gson.fromJson(reader.readLine(),new TypeToken<PelvazoRegistrationIdentity>(){}.getType());
					// The file name is the token, so both maps are rebuilt from the file's name
					// and content alone.
					reverseTokenMap.put(pelvazoRegistrationIdentity.getTicket(),file.getName());
					tokenMap.put(file.getName(),pelvazoRegistrationIdentity);
				}
				catch(IOException | RuntimeException e)
				{
					e.printStackTrace();
				}
			}
	}
	public String createToken(String ticket,String uid)
	{
		// The token is also used as the file name below.
		String token = SessionIdentifierGenerator.getInstance().nextSessionId(uid);
		Long registrationTime = System.currentTimeMillis();
		LdapUserIdentity ldapUserIdentity = getLdapManagerCommunicator().findIdentity(uid,null);
		// A missing identity is only logged. The token is still issued, and getIdentity then
		// returns null for it.
		if(ldapUserIdentity == null)
			Utils.log(this.getClass().getName(),"Got a null ldap user identity from Ldap Mangager Communicator!"); 
		PelvazoRegistrationIdentity pelvazoRegistrationIdentity = new PelvazoRegistrationIdentity(ldapUserIdentity,registrationTime,ticket);
		try
		{
			// If writing fails, the error is printed and the token is still registered in memory.
			// It then works until expiry or restart, but syncTokenRing cannot reload it.
			File file = new File(getTokenFolderPath()+"/"+token);
			FileOutputStream fos = new FileOutputStream(file);
			PrintWriter writer = new PrintWriter(fos);
			writer.println(gson.toJson(pelvazoRegistrationIdentity));
			writer.close();
			fos.close();
		}
		catch(IOException e1)
		{
			e1.printStackTrace();
		}
		tokenMap.put(token,pelvazoRegistrationIdentity);
		reverseTokenMap.put(ticket,token);
		return token;
	}
	public boolean isValidToken(String token)
	{
		return tokenMap.containsKey(token);
	}
	public boolean deleteToken(String token)
	{
		if(isValidToken(token))
		{
 			File file = new File(getTokenFolderPath()+"/"+token);
 			file.delete();
 			// The ticket is read from tokenMap before the entry is removed on the next line.
 			// Swapping the two lines would dereference a removed entry.
 			reverseTokenMap.remove(tokenMap.get(token).getTicket());
 			tokenMap.remove(token);
			return true;
		}
		return false;
	}
	public LdapUserIdentity getIdentity(String token)
	{
		if(isValidToken(token))
			return tokenMap.get(token).getLdapUserIdentity();
		return null;
	}
	
	/* TICKET */
	public boolean deleteTicket(String ticket)
	{
		if(reverseTokenMap.containsKey(ticket))
		{
 			File file = new File(getTokenFolderPath()+"/"+reverseTokenMap.get(ticket));
 			file.delete();
 			// The same order applies here: the token is looked up in reverseTokenMap before that
 			// entry is removed.
 			tokenMap.remove(reverseTokenMap.get(ticket));
 			reverseTokenMap.remove(ticket);
			return true;
		}
		return false;
	}
	
	/* Token Expiration Management */
	public void checkTokenExpiration()
	{
		Map<String,PelvazoRegistrationIdentity> expiredTokens = new HashMap<String,PelvazoRegistrationIdentity>();
		long currentTime = System.currentTimeMillis();
		
		// A token expires when registrationTime plus the timeout is strictly before now. For
		// example, a token made at 1,000 with a timeout of 600 survives a check at 1,600 and is
		// removed at 1,601.
		for(Map.Entry<String,PelvazoRegistrationIdentity> tokenEntry:tokenMap.entrySet())
			if(tokenEntry.getValue().getRegistrationTime() + getExpirationTimeout() < currentTime)
				expiredTokens.put(tokenEntry.getKey(),tokenEntry.getValue());
		// Deleting happens in a second pass because deleteToken removes entries from tokenMap,
		// which would break iteration over its entry set.
		for(Map.Entry<String,PelvazoRegistrationIdentity> tokenEntry:expiredTokens.entrySet())
			try
			{
				this.deleteToken(tokenEntry.getKey());
				// With a null identity, getUid throws after the token is already deleted, so only
				// the exception line is logged.
				Utils.log(this.getClass().getName(),"Token Expired -> token:"+tokenEntry.getKey()+", uid:"+tokenEntry.getValue().getLdapUserIdentity().getUid());
			}
			catch(Exception e)
			{
				Utils.log(this.getClass().getName(),"Exception in token expiration -> token:"+tokenEntry.getKey());
			}
	}	
	
	
	/* Shutdown and abstract getters */
	public void shutdown()
	{
		// Clears the live flag, then interrupts the thread so it wakes if it is sleeping.
		tokenExpirationRunnable.setLive(false);
		tokenExpirationThread.interrupt();
	}
	public abstract LdapManagerCommunicator getLdapManagerCommunicator();
	public abstract CasCommunicator getCasCommunicator();
	public abstract String getWebserviceUrl();
	public abstract String getTokenFolderPath();
	public abstract long getExpirationCheckPeriod();
	public abstract long getExpirationTimeout();
	public abstract String getCasServerIP();
}
