/*
 * Keeps one process-wide registry of service clients and managers, reached through getInstance,
 * which creates the object on first use. It builds none of them itself: every field starts null
 * and is filled only by its setter. Setup code must therefore call the setters before other code
 * calls the getters, since a getter called earlier returns null. Because all callers share the
 * single instance, a setter replaces the reference for every later caller.
 */
package ir.pelvazo.communicator;

import ir.pelvazo.adminPanel.AdminPanelCommunicator;
import ir.pelvazo.quran.bazmoon.BazmoonManagerCommunicator;
import ir.pelvazo.cas.CasCommunicator;
import ir.pelvazo.charge.ChargeManagerCommunicator;
import ir.pelvazo.config.ConfigurationManager;
import ir.pelvazo.db.DatabaseConnectionManager;
import ir.pelvazo.email.EmailSenderCommunicator;
import ir.pelvazo.invitation.InvitationManagerCommunicator;
import ir.pelvazo.ldap.LdapManagerCommunicator;
import ir.pelvazo.messagePanel.MessagePanelCommunicator;
import ir.pelvazo.orgMail.OrgMailCommunicator;
import ir.pelvazo.smsengine.SMSEngineCommunicator;

public class PelvazoCommunicationManager {
	/**
	 * The field is public as well as used by getInstance, so code can read or assign it directly;
	 * getInstance constructs a new instance only when it finds null here.
	 */
	public static PelvazoCommunicationManager instance;
	
	public static PelvazoCommunicationManager getInstance() {
		if (instance == null)
			instance = new PelvazoCommunicationManager();
		return instance;
	}
	
	/**
	 * Private, so outside this class the only way to obtain an instance is getInstance.
	 */
	private PelvazoCommunicationManager() {
		
	}
	
	/**
	 * Each collaborator field stays null until its setter runs; there is no constructor injection
	 * and no default value.
	 */
	private ConfigurationManager configurationManager;
	private DatabaseConnectionManager databaseConnectionManager;
	private AdminPanelCommunicator adminPanelCommunicator;
	private BazmoonManagerCommunicator bazmoonManagerCommunicator;
	private CasCommunicator casCommunicator;
	private ChargeManagerCommunicator chargeManagerCommunicator;
	private EmailSenderCommunicator emailSenderCommunicator;
	private InvitationManagerCommunicator invitationManagerCommunicator;
	private LdapManagerCommunicator ldapManagerCommunicator;
	private MessagePanelCommunicator messagePanelCommunicator;
	private OrgMailCommunicator orgMailCommunicator;
	private SMSEngineCommunicator smsEngineCommunicator;
	
	public ConfigurationManager getConfigurationManager() {
		return configurationManager;
	}
	/**
	 * Setters do no null check, so passing null clears the entry for every caller of the matching
	 * getter.
	 */
	public void setConfigurationManager(ConfigurationManager configurationManager) {
		this.configurationManager = configurationManager;
	}
	public DatabaseConnectionManager getDatabaseConnectionManager() {
		return databaseConnectionManager;
	}
	public void setDatabaseConnectionManager(
			DatabaseConnectionManager databaseConnectionManager) {
		this.databaseConnectionManager = databaseConnectionManager;
	}
	public AdminPanelCommunicator getAdminPanelCommunicator() {
		return adminPanelCommunicator;
	}
	public void setAdminPanelCommunicator(
			AdminPanelCommunicator adminPanelCommunicator) {
		this.adminPanelCommunicator = adminPanelCommunicator;
	}
	public BazmoonManagerCommunicator getBazmoonManagerCommunicator() {
		return bazmoonManagerCommunicator;
	}
	public void setBazmoonManagerCommunicator(
			BazmoonManagerCommunicator bazmoonManagerCommunicator) {
		this.bazmoonManagerCommunicator = bazmoonManagerCommunicator;
	}
	public CasCommunicator getCasCommunicator() {
		return casCommunicator;
	}
	/**
	 * The CasCommunicator set here is what every caller gets from getCasCommunicator. Its base URL
	 * is fixed when it is constructed, so pointing at a different CAS server means setting a new
	 * instance.
	 */
	public void setCasCommunicator(CasCommunicator casCommunicator) {
		this.casCommunicator = casCommunicator;
	}
	public ChargeManagerCommunicator getChargeManagerCommunicator() {
		return chargeManagerCommunicator;
	}
	public void setChargeManagerCommunicator(
			ChargeManagerCommunicator chargeManagerCommunicator) {
		this.chargeManagerCommunicator = chargeManagerCommunicator;
	}
	public EmailSenderCommunicator getEmailSenderCommunicator() {
		return emailSenderCommunicator;
	}
	public void setEmailSenderCommunicator(
			EmailSenderCommunicator emailSenderCommunicator) {
		this.emailSenderCommunicator = emailSenderCommunicator;
	}
	public InvitationManagerCommunicator getInvitationManagerCommunicator() {
		return invitationManagerCommunicator;
	}
	public void setInvitationManagerCommunicator(
			InvitationManagerCommunicator invitationManagerCommunicator) {
		this.invitationManagerCommunicator = invitationManagerCommunicator;
	}
	public LdapManagerCommunicator getLdapManagerCommunicator() {
		return ldapManagerCommunicator;
	}
	public void setLdapManagerCommunicator(
			LdapManagerCommunicator ldapManagerCommunicator) {
		this.ldapManagerCommunicator = ldapManagerCommunicator;
	}
	public MessagePanelCommunicator getMessagePanelCommunicator() {
		return messagePanelCommunicator;
	}
	public void setMessagePanelCommunicator(
			MessagePanelCommunicator messagePanelCommunicator) {
		this.messagePanelCommunicator = messagePanelCommunicator;
	}
	public OrgMailCommunicator getOrgMailCommunicator() {
		return orgMailCommunicator;
	}
	public void setOrgMailCommunicator(OrgMailCommunicator orgMailCommunicator) {
		this.orgMailCommunicator = orgMailCommunicator;
	}
	public SMSEngineCommunicator getSmsEngineCommunicator() {
		return smsEngineCommunicator;
	}
	/**
	 * Setters and getters come in pairs, one pair per collaborator, and no setter depends on
	 * another having run, so they may be called in any order.
	 */
	public void setSmsEngineCommunicator(SMSEngineCommunicator smsEngineCommunicator) {
		this.smsEngineCommunicator = smsEngineCommunicator;
	}
}
