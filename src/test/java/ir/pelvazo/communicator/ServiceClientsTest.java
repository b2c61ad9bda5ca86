package ir.pelvazo.communicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import ir.pelvazo.adminPanel.AdminPanelCommunicator;
import ir.pelvazo.adminPanel.OrganizationUser;
import ir.pelvazo.cas.CasCommunicator;
import ir.pelvazo.charge.ChargeManagerChargeActivity;
import ir.pelvazo.charge.ChargeManagerCommunicator;
import ir.pelvazo.charge.ChargeManagerReportTransaction;
import ir.pelvazo.contest.ContestClient;
import ir.pelvazo.email.EmailSenderCommunicator;
import ir.pelvazo.invitation.InvitationManagerCommunicator;
import ir.pelvazo.invitation.InvitationManagerListInviteRequest;
import ir.pelvazo.invitation.InvitationManagerReportInvitation;
import ir.pelvazo.invitation.InvitationManagerReportMember;
import ir.pelvazo.invitation.InvitationManagerReportScoreActivity;
import ir.pelvazo.ldap.LdapManagerCommunicator;
import ir.pelvazo.ldap.LdapUserIdentity;
import ir.pelvazo.messagePanel.MessagePanelCommunicator;
import ir.pelvazo.messagePanel.PelvazoMessageList;
import ir.pelvazo.orgMail.OrgMailCommunicator;
import ir.pelvazo.orgMail.OrganizationMaster;
import ir.pelvazo.quran.bazmoon.AnswerModel;
import ir.pelvazo.quran.bazmoon.BazmoonManagerCommunicator;
import ir.pelvazo.quran.bazmoon.CommentMaster;
import ir.pelvazo.quran.bazmoon.QuestionMaster;
import ir.pelvazo.smsengine.SMSEngineCommunicator;
import ir.pelvazo.stub.AdminPanelService;
import ir.pelvazo.stub.CasService;
import ir.pelvazo.stub.ChargeManagerService;
import ir.pelvazo.stub.ContestServer;
import ir.pelvazo.stub.ContestService;
import ir.pelvazo.stub.EmailSenderService;
import ir.pelvazo.stub.InvitationManagerService;
import ir.pelvazo.stub.LdapManagerService;
import ir.pelvazo.stub.MessagePanelService;
import ir.pelvazo.stub.OrgMailService;
import ir.pelvazo.stub.SMSEngineService;
import ir.pelvazo.stub.StubService;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each client of an outside "manager" service against its stand-in; the stand-ins share one
 * server under their path prefixes and one CAS, as a deployment would.
 */
public class ServiceClientsTest {

    static final String ADMIN = "admin", ADMIN_PASSWORD = "admin pass&1";
    static HttpServer server;
    static String url;
    static CasService cas;
    static SMSEngineService sms;
    static EmailSenderService email;
    static MessagePanelService messages;
    static AdminPanelService adminPanel;
    static CasCommunicator casClient;

    @BeforeClass
    public static void startServices() throws Exception {
        // Port 0 picks a free port, and url is read from the bound address once the server has
        // started.
        server = StubService.server(0);
        cas = new CasService(ADMIN, ADMIN_PASSWORD);
        cas.mount(server, "/cas");
        new LdapManagerService(ADMIN, ADMIN_PASSWORD, cas).mount(server, "/ldap");
        new ChargeManagerService(ADMIN, ADMIN_PASSWORD, cas).mount(server, "/charge");
        new InvitationManagerService(ADMIN, ADMIN_PASSWORD, cas).mount(server, "/invitation");
        new OrgMailService(ADMIN, ADMIN_PASSWORD, cas).mount(server, "/orgMail");
        new ContestService(ADMIN, ADMIN_PASSWORD, cas).mount(server, "/contest");
        sms = (SMSEngineService) new SMSEngineService(ADMIN, ADMIN_PASSWORD, cas).mount(server, "/sms");
        email = (EmailSenderService) new EmailSenderService(ADMIN, ADMIN_PASSWORD, cas).mount(server, "/email");
        messages = (MessagePanelService) new MessagePanelService(ADMIN, ADMIN_PASSWORD, cas).mount(server, "/messages");
        adminPanel = (AdminPanelService) new AdminPanelService(cas).mount(server, "/adminPanel");
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        // The arguments are username, password, uidNumber and phone. The uidNumbers are the
        // account keys the charge and invitation tests use, and the phones are what
        // createLoginCode and the contest invitations match.
        cas.addUser("ali", "ali-pass", "1001", "09120000001");
        cas.addUser("sara", "sara-pass", "1002", "09120000002");
        casClient = new CasCommunicator(url + "/cas");
    }

    @AfterClass
    public static void stopServices() {
        server.stop(0);
    }

    /** a service ticket of the user for the service, as a caller gets it */
    static String ticket(String username, String password, String service) {
        // appLogin returns a ticket-granting ticket, and stCreate exchanges it for a service
        // ticket bound to the given service URL. Logging in on every call keeps a test independent
        // of TGTs that another test has logged out or destroyed.
        return casClient.stCreate(casClient.appLogin(username, password), service);
    }

    @Test
    public void casLoginServiceTicketValidationAndLogout() {
        // A bad password yields the string -200 in place of a TGT, so a caller must check the
        // value before using it as a ticket.
        assertEquals("-200", casClient.appLogin("ali", "wrong"));
        String tgt = casClient.appLogin("ali", "ali-pass");
        assertTrue(tgt.startsWith("TGT-"));
        assertEquals("1001", casClient.tgtValidate(tgt).get("uidNumber"));
        // The service ticket validates only for the URL it was created for, so the other URL below
        // gets null.
        String st = casClient.stCreate(tgt, "http://app.example/service");
        assertEquals("ali", casClient.stValidate(st, "http://app.example/service").get("username"));
        assertNull("a ticket for another service", casClient.stValidate(st, "http://app.example/other"));
        assertNull(casClient.stCreate("TGT-unknown", "http://app.example/service"));
        // Only a phone registered on a CAS user gets a login code. 09120000001 belongs to the
        // first seeded user, and the 0999 number belongs to nobody.
        assertTrue(casClient.createLoginCode("09120000001"));
        assertFalse(casClient.createLoginCode("09990000000"));
        assertEquals("logged out", casClient.logout(tgt));
        assertNull("the ticket is gone", casClient.tgtValidate(tgt));
        String saras = casClient.appLogin("sara", "sara-pass");
        // The count comes back as a string. It is at least one because the second user has just
        // logged in, and it may be higher because other tests' ticket calls also log that user in.
        assertTrue(Integer.parseInt(casClient.destroyTGTsByAdmin(ADMIN, ADMIN_PASSWORD, "1002")) >= 1);
        assertNull(casClient.tgtValidate(saras));
        assertEquals("-200", casClient.destroyTGTs("sara", "wrong"));
    }

    @Test
    public void ldapOrganizationsUsersPasswordsAndFields() {
        // The constructor takes the service URL and the admin login.
        LdapManagerCommunicator ldap = new LdapManagerCommunicator(url + "/ldap", ADMIN, ADMIN_PASSWORD);
        assertTrue(ldap.adminAuthenticate(ADMIN, ADMIN_PASSWORD));
        assertFalse(ldap.adminAuthenticate(ADMIN, "wrong"));
        assertTrue(ldap.createOrganization("ldap.example"));
        assertEquals(Arrays.asList("ldap.example"), ldap.listOrganizations());
        assertEquals(1, ldap.countOrganizations());
        // The flag and number set here reappear below. True makes selectIsAdmin true for this
        // user, false leaves the second user non-admin, and 50 is the quota that increaseQuota
        // later raises.
        assertTrue(ldap.createUser("ldap.example", null, "09120000001", "ali", "ali-pass", "Ali", true, 100));
        assertTrue(ldap.createUser("ldap.example", null, "09120000003", "reza", "reza-pass", "Reza", false, 50));
        // A three-digit phone fails validation, so the main-user count below stays at two.
        assertFalse("an invalid phone", ldap.createUser("ldap.example", null, "123", "bad", "x", "Bad", false, 1));
        assertTrue(ldap.createTempUser("ldap.example", "09120000009"));
        // Counts come back as strings: two main users and the one temp user.
        assertEquals("2", ldap.countMainUsers());
        assertEquals("1", ldap.countTempUsers());

        // The results follow creation order, which the index-based asserts rely on, and uid comes
        // back as username@organization.
        List<Map<String, String>> users = ldap.listUsers(LdapManagerCommunicator.FILTER_MAIN_USERS,
                Arrays.asList("uid", "elenoonmobileid"), Arrays.asList("zarafaQuotaHard"));
        assertEquals("ali@ldap.example", users.get(0).get("uid"));
        assertEquals("50", users.get(1).get("zarafaQuotaHard"));

        assertTrue(ldap.authenticate("ali", "ali-pass"));
        // findIdentity looks a user up by username or by uidNumber, with the other argument null.
        // The round trip through getUidNumber must land on the same user.
        LdapUserIdentity identity = ldap.findIdentity("reza", null);
        assertEquals("09120000003", identity.getPhoneNumber());
        assertEquals("reza@ldap.example", ldap.findIdentity(null, identity.getUidNumber()).getUid());
        assertNull("no such user", ldap.findIdentity("nobody", null));

        // The ticket identifies the user for the ticket-based calls that follow. changePassword
        // also demands the current password, which the admin's setPassword does not.
        String ticket = ticket("ali", "ali-pass", "http://app.example/ldap");
        assertFalse(ldap.changePassword(ticket, "wrong", "new-pass"));
        assertTrue(ldap.changePassword(ticket, "ali-pass", "new-pass"));
        assertTrue(ldap.authenticate("ali", "new-pass"));
        assertTrue(ldap.setPassword("reza", "set-pass"));
        assertTrue(ldap.authenticate("reza", "set-pass"));

        assertTrue(ldap.changeDisplayName(ticket, "\u0639\u0644\u06cc"));
        assertEquals("\u0639\u0644\u06cc", ldap.selectDisplayNameByAdminPassword("ali"));
        assertTrue(ldap.selectIsAdmin(ticket));
        assertFalse(ldap.selectIsAdminByAdminPassword("reza"));
        // The phone number comes back joined with the organization domain, not bare.
        assertEquals("09120000001@ldap.example", ldap.selectPhoneNumber(ticket));
        assertTrue(ldap.increaseQuota("reza", 25, "more room"));
        // 50 from creation plus the 25 added gives 75.
        assertEquals("75", ldap.selectQuotaHardByAdminPassword("reza"));
        assertTrue(ldap.changeLockStatusByAdminPassword("reza", true));
        assertEquals("1", ldap.selectLockStatusByAdminPassword("reza"));
        // The renamed user is found by phone and by the password set above. The success constant
        // is compared as a string because the call returns one.
        assertEquals(String.valueOf(LdapManagerCommunicator.SUCCESS_CODE_SLA), ldap.slaChangeUsername("09120000003", "set-pass", "reza2", null));
        // An organization that still holds users cannot be deleted.
        assertFalse("users remain", ldap.deleteOrganization("ldap.example"));
        assertTrue(ldap.deleteUser("ldap.example", "09120000003"));
        // Three users were created, two main and one temp. Deleting the renamed one by phone
        // leaves 2.
        assertEquals("2", ldap.countAllUsers());
    }

    @Test
    public void chargeAccountsCreditTransfersAndTransactions() {
        ChargeManagerCommunicator charge = new ChargeManagerCommunicator(url + "/charge", ADMIN, ADMIN_PASSWORD);
        // createAccount takes a uidNumber, a starting credit and an organization. It returns 1000
        // on success, and a repeated uidNumber gets -110.
        assertEquals(1000, charge.createAccount("1001", 100, "org.example"));
        assertEquals(1000, charge.createAccount("1002", 0, "org.example"));
        assertEquals(-110, charge.createAccount("1002", 0, "org.example"));
        assertEquals(1000, charge.chargeAccount("1001", 50, "bank charge"));
        // 100 at creation plus the 50 charge gives 150.
        assertEquals(150, charge.creditByAdmin("1001"));

        // Unlike the other tests, this ticket is issued for the charge service's own credit URL,
        // and the credit and transfer calls then present it.
        String ticket = ticket("ali", "ali-pass", url + "/charge" + ChargeManagerCommunicator.WEBSERVICE_SUFFIX_USER_GETCREDIT);
        assertEquals(150, charge.credit(ticket));
        // Worked balances: 1001 sends 30 and drops to 120 while 1002 reaches 30. A transfer of
        // 1000 then exceeds 120 and gets -140, a self-transfer gets -120, and the admin transfer
        // of 10 from 1002 leaves 130 and 20.
        assertEquals(1000, charge.chargeTransfer(ticket, "1002", 30));
        assertEquals(-140, charge.chargeTransfer(ticket, "1002", 1000));
        assertEquals(-120, charge.chargeTransferByAdmin("1002", "1002", 1));
        assertEquals(1000, charge.chargeTransferByAdmin("1002", "1001", 10));
        // listCredit maps each uidNumber to its credit as a string, and the sum 130 + 20 gives
        // 150.
        assertEquals("130", charge.listCredit(Arrays.asList("1001", "1002")).get("1001"));
        assertEquals(150, charge.sumCredit(Arrays.asList("1001", "1002")));
        assertEquals(2, charge.limitedCredit(5, 0, true, "org.example").size());

        // With every filter null, the first account has three transactions.
        List<ChargeManagerChargeActivity> mine = charge.transactionList(ticket, null, null, null, null, null, null, null, null, null);
        assertEquals(3, mine.size());
        // The text filter "bank" matches only the description of the 50 charge.
        assertEquals(1, charge.transactionListByAdmin("1001", null, null, 10, true, 0, null, null, null, "bank", null).size());
        // The report also returns just that one charge, with amount 50.
        List<ChargeManagerReportTransaction> bank = charge.reportTransaction(ADMIN, ADMIN_PASSWORD, "done", 1L, 2L,
                new Date(), new Date(), null, null, null, null, null, null, 0, (short) 10);
        assertEquals(1, bank.size());
        assertEquals(50, bank.get(0).getAmount());

        assertEquals(1000, charge.updateUidNumber("1001"));
        assertEquals(1000, charge.deleteAccount("1002"));
        // After deletion, the credit query for that account returns -100 instead of a balance.
        assertEquals(-100, charge.creditByAdmin("1002"));
        // A wrong admin password gives -200 and a port with no server gives -666, both as return
        // values rather than exceptions.
        assertEquals(-200, new ChargeManagerCommunicator(url + "/charge", ADMIN, "wrong").creditByAdmin("1001"));
        assertEquals(-666, new ChargeManagerCommunicator("http://127.0.0.1:1/charge", ADMIN, ADMIN_PASSWORD).creditByAdmin("1001"));
    }

    @Test
    public void invitationsScoresAndTopMembers() {
        InvitationManagerCommunicator invitations = new InvitationManagerCommunicator(url + "/invitation", ADMIN, ADMIN_PASSWORD);
        // Accounts are keyed by uidNumber. Inviting needs the inviter's account to exist, as the
        // unknown 9999 below shows with -150.
        assertEquals(1000, invitations.createAccount("1001", "org.example"));
        assertEquals(1000, invitations.createAccount("1002", "org.example"));
        String ticket = ticket("ali", "ali-pass", "http://app.example/invitation");
        assertEquals(1000, invitations.invite(ticket, "Join us", null, "09350000001", null, "Reza", null, null));
        // Inviting the same phone twice gives -100.
        assertEquals(-100, invitations.invite(ticket, "Join us", null, "09350000001", null, "Reza", null, null));
        // inviteList returns one code per phone as a string. One batch can therefore mix a success
        // for the new phone with -100 for the repeated one.
        Map<String, String> listed = invitations.inviteList(ticket, Arrays.asList(
                new InvitationManagerListInviteRequest("09350000002", "Mina", "Hi"),
                new InvitationManagerListInviteRequest("09350000001", "Reza", "Hi")));
        assertEquals("1000", listed.get("09350000002"));
        assertEquals("-100", listed.get("09350000001"));
        assertEquals(1000, invitations.inviteByAdmin(ADMIN, ADMIN_PASSWORD, "1002", "Hi", null, "09350000003", null, null, null, null, null));

        // The first account has two invitations: the single invite and the new phone from the
        // batch.
        assertEquals(2, invitations.invitationCount(ticket, null, null, null, null, null, null, null));
        List<InvitationManagerReportInvitation> byAdmin = invitations.invitationListByAdmin(null, null, null, null, null, null, null, null, null, null, null, "1002");
        assertEquals(1, byAdmin.size());
        assertEquals("09350000003", byAdmin.get(0).getPhone_number());
        // Scores match one point per accepted invitation: 2.0 for 1001 and 1.0 for 1002, whose
        // invite was made by the admin. listScoreByAdmin returns them as strings.
        assertEquals(2.0, invitations.score(ticket), 0);
        assertEquals(1.0, invitations.scoreByAdmin("1002"), 0);
        assertEquals("2.0", invitations.listScoreByAdmin(Arrays.asList("1001", "1002")).get("1001"));
        assertEquals(2.0, invitations.topScoreByAdmin(), 0);
        // Limited to one, the top member is 1001, whose 2.0 is also the top score.
        List<InvitationManagerReportMember> top = invitations.topMembers(ticket, 1);
        assertEquals(1, top.size());
        assertEquals("1001", top.get(0).getUidNumber());
        // The first account has two score activities of 1.0 each.
        List<InvitationManagerReportScoreActivity> activity = invitations.scoreActivity(ticket, null, null, null, null, null, null, null, null);
        assertEquals(2, activity.size());
        assertEquals(1.0, activity.get(0).getScore(), 0);
        assertEquals(1000, invitations.renewExpiredInvitations(ticket, new Date()));
        assertEquals(1000, invitations.updateUidNumber("1001"));
        assertEquals(-150, invitations.inviteByAdmin(ADMIN, ADMIN_PASSWORD, "9999", "Hi", null, "09350000004", null, null, null, null, null));
        // An unknown service ticket yields -200.
        assertEquals(-200, invitations.invite("ST-unknown", "Hi", null, "09350000005", null, null, null, null));
        assertEquals(1000, invitations.deleteAccount("1002"));
    }

    @Test
    public void smsSendAndStatus() {
        SMSEngineCommunicator engine = new SMSEngineCommunicator(url + "/sms", ADMIN, ADMIN_PASSWORD);
        // Worked credit, at one unit per recipient: the user starts with 3, and the two recipients
        // here leave 1. The invalid number is refused with -300, and the next two recipients
        // exceed the remaining unit and get -500.
        sms.setCredit("ali", 3);
        String ticket = ticket("ali", "ali-pass", "http://app.example/sms");
        // Both the 09 form and the +98 form are accepted. The returned id is a number in string
        // form, which reportStatus needs as an int.
        String id = engine.sendSMS(ticket, Arrays.asList("09120000002", "+989120000003"), "salam");
        assertEquals("delivered", engine.reportStatus(ticket, Integer.parseInt(id)));
        assertEquals("-300", engine.sendSMS(ticket, Arrays.asList("12"), "salam"));
        assertEquals("-500", engine.sendSMS(ticket, Arrays.asList("09120000002", "09120000003"), "salam"));
        sms.setCredit("sara", 5);
        // The admin call names the sender by username and uses credit seeded separately for that
        // user.
        assertNotNull(engine.sendSMSByAdminPassword("sara", Arrays.asList("09120000001"), "hi", SMSEngineCommunicator.SMS_TYPE_SEND_SMS));
        assertEquals("-200", new SMSEngineCommunicator(url + "/sms", ADMIN, "wrong").sendSMSByAdminPassword("sara",
                Arrays.asList("09120000001"), "hi", SMSEngineCommunicator.SMS_TYPE_SEND_SMS));
        String mailId = engine.sendEmailSMS(ticket, Arrays.asList("sara@example.org"), null, null, "mail");
        assertEquals("email", sms.sent().get(Integer.parseInt(mailId) - 1).get("kind"));
    }

    @Test
    public void emailSentByTicketAndByAdmin() {
        EmailSenderCommunicator sender = new EmailSenderCommunicator(url + "/email", ADMIN, ADMIN_PASSWORD);
        String ticket = ticket("ali", "ali-pass", "http://app.example/email");
        assertEquals("1000", sender.sendEmail(ticket, Arrays.asList("sara@example.org"), "\u0633\u0644\u0627\u0645 & hi", "body 100%"));
        assertEquals("\u0633\u0644\u0627\u0645 & hi", email.mails().get(0).get("subject"));
        assertEquals("body 100%", email.mails().get(0).get("body"));
        assertEquals("1000", sender.sendEmailByAdminPassword("noreply@example.org", Arrays.asList("ali@example.org"), "s", "b"));
        // A recipient that is not an address gets the client's recipients error constant.
        assertEquals(EmailSenderCommunicator.ERROR_CODE_RECIPIENTS, sender.sendEmail(ticket, Arrays.asList("not-an-address"), "s", "b"));
        assertEquals("-200", new EmailSenderCommunicator(url + "/email", ADMIN, "wrong")
                .sendEmailByAdminPassword("noreply@example.org", Arrays.asList("ali@example.org"), "s", "b"));
    }

    @Test
    public void messagePanelConversationsAndBookmarks() {
        // The client is built from the URL alone; the service ticket identifies the user.
        MessagePanelCommunicator panel = new MessagePanelCommunicator(url + "/messages");
        // addMessage takes a user, contact, text, time and flag, and returns the message id used
        // for bookmarks. The first contact's conversation gets two messages and the other
        // contact's gets one.
        messages.addMessage("ali", "09350000001", "first", new Date(1000000), true);
        long second = messages.addMessage("ali", "09350000001", "second", new Date(2000000), false);
        messages.addMessage("ali", "09350000002", "other", new Date(3000000), false);
        String ticket = ticket("ali", "ali-pass", "http://app.example/messages");

        List<PelvazoMessageList> conversations = panel.conversationList(ticket, null, null, null, null, null, null, null, 0, 10);
        assertEquals(2, conversations.size());
        // The first conversation listed has exactly one unread message.
        assertEquals(1, conversations.get(0).countTheUnread());
        PelvazoMessageList details = panel.conversationDetails(ticket, "09350000001", null, null, null, null, null, null);
        assertEquals("09350000001", details.getContact());
        assertEquals(2, details.getMessages().size());

        panel.bookmarksAddMessage(ticket, "09350000001", second);
        assertTrue(panel.isBookmarkedMessage(ticket, "09350000001", second));
        assertFalse(panel.isBookmarkedConversation(ticket, "09350000002"));
        panel.bookmarksAddConversation(ticket, "09350000002");
        // Both bookmarks show up as conversation entries, and the first entry carries a single
        // message.
        List<PelvazoMessageList> marked = panel.bookmarksConversationList(ticket, null, null, null, null, null, null, null, null);
        assertEquals(2, marked.size());
        assertEquals(1, marked.get(0).getMessages().size());
        panel.bookmarksRemoveConversation(ticket, "09350000002");
        panel.bookmarksRemoveMessage(ticket, "09350000001", second);
        // With both bookmarks removed the list is empty, here with paging 0 and 10.
        assertTrue(panel.bookmarksConversationList(ticket, null, null, null, null, null, null, 0, 10).isEmpty());
        // An admin-authenticated update of the bookmarked message returns 1000 as a string.
        assertEquals("1000", panel.updateData(ADMIN, ADMIN_PASSWORD, second, "archive"));
    }

    @Test
    public void orgMailCreateListDetailEditAndDelete() {
        OrgMailCommunicator orgMail = new OrgMailCommunicator(url + "/orgMail", ADMIN, ADMIN_PASSWORD);
        String ticket = ticket("ali", "ali-pass", "http://app.example/orgMail");
        // The two organizations differ in expiry: 2030-01-01 and 2026-06-01.
        assertEquals("1000", orgMail.create(ticket, "shop", "Shop", "boss", "Shop team", "shop.example", 10, 5, 1000,
                "2030-01-01", 20, "NONE", "logo.png", "elogo.png", "favicon.ico", "boss-pass", 1, 100));
        assertEquals("1000", orgMail.create(ticket, "club", "Club", "boss", "Club team", "club.example", 10, 5, 1000,
                "2026-06-01", 20, "NONE", "logo.png", "elogo.png", "favicon.ico", "boss-pass", 1, 100));
        // Only the 2030 expiry falls between the 2029-01-01 and 2031-01-01 bounds, so one
        // organization is listed; without bounds, both are.
        List<OrganizationMaster> expiringLate = orgMail.list(ticket, null, "2031-01-01", "2029-01-01", null, true, 0, 10);
        assertEquals(1, expiringLate.size());
        assertEquals(2, orgMail.list(ticket, null, null, null, null, true, null, null).size());
        // edit, increaseProperty and detail name the organization alone, without a ticket.
        assertEquals("1000", orgMail.edit("shop", "New Shop", null, 9, null, null, null, null, null, null));
        assertTrue(orgMail.increaseProperty("shop", 500, 1, null));
        assertNotNull(orgMail.detail("shop"));
        assertNull("an unknown organization", orgMail.detail("none"));
        assertTrue(orgMail.delete(ticket, "club"));
        // A second delete of the same organization fails.
        assertFalse(orgMail.delete(ticket, "club"));
    }

    @Test
    public void adminPanelUsersCreateListEditDelete() {
        AdminPanelCommunicator panel = new AdminPanelCommunicator(url + "/adminPanel");
        // Makes the first seeded user the manager of team.example, so the second user's ticket
        // below is refused for that organization.
        adminPanel.addOrganization("team.example", "ali");
        String ticket = ticket("ali", "ali-pass", "http://app.example/adminPanel");
        assertTrue(panel.createUser(ticket, "team.example", "mina", "pass", "Mina", "09121111111", 100, 5, false, Map.of("role", "teacher")));
        // A null organization is also accepted here.
        assertTrue(panel.createUser(ticket, null, "omid", "pass", "Omid", "09122222222", 200, 0, false, null));
        // The service string is arbitrary; what gets refused is the user.
        assertFalse(panel.createUser(ticket("sara", "sara-pass", "x"), "team.example", "x", "p", "X", "09123333333", 1, 0, false, null));
        // Sorting by USERNAME with this false flag puts omid before mina, which is reverse
        // alphabetical order.
        List<OrganizationUser> users = panel.list(ticket, null, null, null, null, null, "USERNAME", null, null, false, 0, 10, null);
        assertEquals(Arrays.asList("omid", "mina"), Arrays.asList(users.get(0).getUid(), users.get(1).getUid()));
        // The attribute map filters down to the one user created with role teacher.
        assertEquals(1, panel.list(ticket, null, null, null, null, null, null, null, null, null, null, null, Map.of("role", "teacher")).size());
        // Two users with the same CHARGE value of 5 compare by uidNumber, so 1001 sorts before
        // 1002.
        OrganizationUser first = new OrganizationUser("CHARGE", true, null, "1001", null, "a", null, null, 5, null, null);
        OrganizationUser second = new OrganizationUser("CHARGE", true, null, "1002", null, "b", null, null, 5, null, null);
        assertEquals("equal charges go by uidNumber", -1, Integer.signum(first.compareTo(second)));
        assertEquals(1, Integer.signum(second.compareTo(first)));
        // Editing by phone returns the names of the fields it changed: the username and the
        // capacity.
        assertEquals(Arrays.asList("username", "capacity"), panel.edit(ticket, null, "mina2", null, "09121111111", 150, null, null, null));
        assertEquals("mina2", panel.list(ticket, null, null, "09121111111", null, null, null, null, null, null, null, null, null).get(0).getUid());
        // An unknown phone changes nothing and gives an empty list.
        assertTrue(panel.edit(ticket, null, "x", null, "09129999999", null, null, null, null).isEmpty());
        assertTrue(panel.delete(ticket, null, null, "09122222222"));
        // Deleting the same user a second time fails.
        assertFalse(panel.delete(ticket, null, null, "09122222222"));
    }

    @Test
    public void contestInvitationsAndReports() {
        ContestClient contest = new ContestClient(url + "/contest", ADMIN, ADMIN_PASSWORD);
        String ticket = ticket("ali", "ali-pass", "http://app.example/contest");
        // The first invitation goes to the second seeded user's phone, so repeating it gives -100.
        assertEquals("1000", contest.sendInvitation(ticket, "09120000002", "Sara", null));
        assertEquals("1000", contest.sendInvitation(ticket, "09350000009", "Someone", "s@example.org"));
        assertEquals("-100", contest.sendInvitation(ticket, "09120000002", "Sara", null));
        // Counts come back as strings, and no invitation is successful yet.
        assertEquals("2", contest.invitationCount(ticket));
        assertEquals("0", contest.successfullInvitationCount(ticket));
        // Updating the invited user's parents makes that invitation successful, so the count
        // becomes 1 and the inviter's score becomes 10.
        assertEquals("1000", contest.updateParentsScore("sara"));
        assertEquals("1", contest.successfullInvitationCount(ticket));
        assertEquals("10", contest.score(ticket));
        // topMembers and invitations return raw JSON text, so the checks look for substrings.
        assertTrue(contest.topMembers(ticket, 3).contains("\"username\":\"ali\""));
        assertTrue(contest.invitations(ticket).contains("09350000009"));
        assertEquals("-200", new ContestClient(url + "/contest", ADMIN, "wrong").updateParentsScore("sara"));
    }

    @Test
    public void bazmoonExamsByTicket() throws Exception {
        // A separate server on a free port, started here and stopped in finally. Its exam calls
        // take the ticket string as given, so ST-1 needs no CAS login.
        ContestServer exams = new ContestServer(0, 1).start();
        try {
            // Exam 1 gets one question whose correct option is "2"; exam 2 gets none.
            exams.addExam("Quran 1", "Author", 500, 4, "About").addQuestion("1 + 1 = ?", 2, "1", "2", "3", "4");
            exams.addExam("Quran 2", "Author", 700, 3, "About 2");
            BazmoonManagerCommunicator bazmoon = new BazmoonManagerCommunicator(exams.url(), ADMIN, ADMIN_PASSWORD);
            // The second exam added is listed first.
            assertEquals("Quran 2", bazmoon.getAllActiveExams("09120000001", 1, 10).get(0).getTitle());
            assertEquals("About", bazmoon.getExamDetails("ST-1", 1L).getDescription());
            // Payment is recorded before purchaseExam succeeds, and a second purchase of the same
            // exam gets -600.
            exams.pay("ST-1", 1L);
            assertEquals("1000", bazmoon.purchaseExam("ST-1", 1L));
            assertEquals("-600", bazmoon.purchaseExam("ST-1", 1L));
            List<QuestionMaster> questions = bazmoon.getExamQuestions("ST-1", 1L);
            AnswerModel answer = new AnswerModel();
            answer.setQuestionId(questions.get(0).getId());
            answer.setContext("2");
            // The single correct answer scores 100 percent, and the transcript reports the same.
            assertEquals(100.0, bazmoon.participateExam("ST-1", 1L, Arrays.asList(answer)).getPercentage(), 0);
            assertEquals(100.0, bazmoon.transcript("ST-1", 1L).getPercentage(), 0);
            assertTrue(bazmoon.commentExam("ST-1", 1L, 5, "good"));
            List<CommentMaster> comments = bazmoon.getExamComments("ST-1", 1L);
            assertEquals(1, comments.size());
            assertEquals("good", comments.get(0).getDescription());
            assertTrue(bazmoon.complaintExam("ST-1", 1L, 2, "typo"));
            assertTrue(bazmoon.contactUs("ST-1", "ali@example.org", "hello"));
            // The complaint and the contact message are stored here; the comment is not among
            // them.
            assertEquals(2, exams.messages().size());
            // Commenting on an unknown exam id returns false.
            assertFalse("no such exam", bazmoon.commentExam("ST-1", 9L, 5, "x"));
        } finally {
            exams.stop();
        }
    }
}
