/*
 * Supplies its base class with the work for each run, checkTokenExpiration, and the sleep time,
 * getExpirationCheckPeriod. Both come from the manager that created it.
 */
package ir.pelvazo.register;

import ir.pelvazo.threads.destructable.DestructableRunnable;

public class TokenExpirationRunnable extends DestructableRunnable
{
	private RegistrationManager registrationManager;
	
	@Override
	public void perform()
	{
		registrationManager.checkTokenExpiration();
	}
	
	@Override
	public long getSleepTime()
	{
		return registrationManager.getExpirationCheckPeriod();
	}
	public TokenExpirationRunnable(RegistrationManager registrationManager)
	{
		this.registrationManager = registrationManager;
	}
}
