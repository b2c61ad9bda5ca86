/*
 * Hosts the library's cacher and registration web services in Jersey on Jetty, backed by the CAS
 * and LDAP manager stubs on a JDK HttpServer, and checks them over HTTP. It also checks the
 * identity cache and the producer/consumer manager on their own threads. start() fills the stubs
 * with one organization and two users, then starts Jetty and builds the cacher and registration
 * managers last. Jersey creates the resource classes itself, so they reach the managers only
 * through the static fields, which every test therefore shares. Tests poll with waitFor because
 * loading, expiry and lookups run on background threads.
 */
package ir.pelvazo.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ir.pelvazo.cas.CasCommunicator;
import ir.pelvazo.communicator.PelvazoCommunicationManager;
import ir.pelvazo.ldap.LdapManagerCommunicator;
import ir.pelvazo.ldap.LdapUserIdentity;
import ir.pelvazo.ldap.cacher.IdentityCache;
import ir.pelvazo.ldap.cacher.IdentityCacherConsumer;
import ir.pelvazo.ldap.cacher.IdentityCacherManager;
import ir.pelvazo.ldap.cacher.IdentityCacherProducer;
import ir.pelvazo.ldap.cacher.IdentityCacherWorker;
import ir.pelvazo.ldap.cacher.IdentityFinder;
import ir.pelvazo.ldap.cacher.LdapUserIdentityFake;
import ir.pelvazo.register.RegistrationManager;
import ir.pelvazo.register.RegistrationWebservice;
import ir.pelvazo.stub.CasService;
import ir.pelvazo.stub.LdapManagerService;
import ir.pelvazo.stub.StubService;
import ir.pelvazo.threads.pct.ConsumerCommunicator;
import ir.pelvazo.threads.pct.ProducerCommunicator;
import ir.pelvazo.threads.pct.ProducerConsumerItem;
import ir.pelvazo.threads.pct.ProducerConsumerManager;
import ir.pelvazo.threads.pct.Worker;
import ir.pelvazo.util.Utils;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.ws.rs.Path;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.servlet.ServletContainer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The library's bases as a caller extends and hosts them: the cacher and registration resources in
 * Jersey on Jetty, and the identity cache on its producer/consumer threads, against the LDAP
 * manager and CAS stand-ins.
 */
public class HostedResourcesTest {

    /**
     * Shared by all tests: Jersey instantiates the resources with no arguments, so their overrides
     * can only read these statics, which start() fills once.
     */
    static HttpServer services;
    static Server jetty;
    static String api;
    static CasCommunicator cas;
    static LdapManagerCommunicator ldap;
    static CacherManager cacher;
    static RegistrationManager registration;
    /**
     * The folder where registration keeps one file per token, named by the token.
     */
    static File tokens;

    // the caller's part: subclasses, @Path, settings
    static class Cacher extends CacherManager {
        public LdapManagerCommunicator getLdapManagerCommunicator() {
            return ldap;
        }

        public String getFilter() {
            return LdapManagerCommunicator.FILTER_MAIN_USERS;
        }

        public String getAdditionalFields() {
            return null;
        }

        public List<String> getMainAttributes() {
            return Arrays.asList("uid", "elenoonmobileid");
        }

        public List<String> getLocalAttributes() {
            // Returns a resizable copy, unlike the fixed-size list from getMainAttributes.
            return new ArrayList<>(Arrays.asList("uidNumber", "cn", "zarafaQuotaHard", "zarafaSharedStoreOnly", "createTimestamp"));
        }
    }

    @Path("/cache")
    public static class CacheResource extends CacherWebservice {
        public CacherManager getCacherManager() {
            return cacher;
        }
    }

    static class Registration extends RegistrationManager {
        public LdapManagerCommunicator getLdapManagerCommunicator() {
            return ldap;
        }

        public CasCommunicator getCasCommunicator() {
            return cas;
        }

        public String getWebserviceUrl() {
            return api;
        }

        public String getTokenFolderPath() {
            return tokens.getPath();
        }

        /**
         * A short check period and timeout let a registered token expire while the registration
         * test waits for it.
         */
        public long getExpirationCheckPeriod() {
            return 200;
        }

        public long getExpirationTimeout() {
            return 3000;
        }

        public String getCasServerIP() {
            return "127.0.0.1";
        }
    }

    /**
     * Jersey serves this class at /registration, the same path that getWebserviceName returns.
     */
    @Path("/registration")
    public static class RegistrationResource extends RegistrationWebservice {
        public RegistrationManager getRegistrationManager() {
            return registration;
        }

        public String getWebserviceName() {
            return "/registration";
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 takes any free port; the real port is read back once the server has started.
        services = StubService.server(0);
        CasService casService = new CasService("admin", "secret");
        casService.mount(services, "/cas");
        // The LDAP manager stub is given the same CAS stub and the same admin credentials.
        new LdapManagerService("admin", "secret", casService).mount(services, "/ldap");
        services.start();
        String host = "http://127.0.0.1:" + services.getAddress().getPort();
        cas = new CasCommunicator(host + "/cas");
        ldap = new LdapManagerCommunicator(host + "/ldap", "admin", "secret");
        ldap.createOrganization("school.example");
        ldap.createUser("school.example", null, "09120000001", "ali", "ali-pass", "Ali", true, 100);
        ldap.createUser("school.example", null, "09120000002", "sara", "sara-pass", "Sara", false, 50);
        // Only the first user is added to the CAS stub here, so only that user can log in for a
        // ticket.
        casService.addUser("ali", "ali-pass", "1000", "09120000001");
        // The shared communication manager gets the same communicators, for code that reads them
        // from there rather than from the subclasses.
        PelvazoCommunicationManager.getInstance().setLdapManagerCommunicator(ldap);
        PelvazoCommunicationManager.getInstance().setCasCommunicator(cas);
        tokens = Files.createTempDirectory("tokens").toFile();
        // An empty file in the token folder, checked later to be refused as a token.
        Files.createFile(new File(tokens, "empty").toPath());

        // Port 0 again; the bound port is read from the first connector after start.
        jetty = new Server(0);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new ServletContainer(
                new ResourceConfig(CacheResource.class, RegistrationResource.class))), "/api/*");
        jetty.setHandler(context);
        jetty.start();
        api = "http://127.0.0.1:" + ((ServerConnector) jetty.getConnectors()[0]).getLocalPort() + "/api";
        // Built last, once ldap, cas, api and tokens hold their values, because the overrides
        // return those statics; constructing a cacher already starts its loading, which
        // aShutDownCacherStopsPolling relies on.
        cacher = new Cacher();
        registration = new Registration();
    }

    @AfterClass
    public static void stop() throws Exception {
        // Stops the registration and cacher threads before the servers they call are shut down.
        registration.shutdown();
        cacher.cacherThreadManager.shutdown();
        jetty.stop();
        services.stop(0);
    }

    /**
     * Up to 200 polls at 50 ms, about ten seconds, which leaves room for token expiry and cache
     * loads.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
            Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Redirects are not followed, so the caller can read the redirect status and Location itself;
     * a non-null body makes the request a POST, and a null one leaves it a GET.
     */
    static HttpURLConnection call(String path, String post) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(api + path).openConnection();
        c.setInstanceFollowRedirects(false);
        if (post != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(post.getBytes(StandardCharsets.UTF_8));
            }
        }
        return c;
    }

    static String body(String path, String post) throws Exception {
        HttpURLConnection c = call(path, post);
        // A 204 has no body, so it maps to null instead of reading the stream.
        return c.getResponseCode() == 204 ? null : Utils.readInputStreamContent(c.getInputStream());
    }

    /**
     * Scans every domain's users in the cacher's map and returns the name of the first user with
     * that uidNumber, or null if there is none.
     */
    static String nameOf(String uidNumber) {
        for (Set<OrganizationUser> users : cacher.allDomainUserListMap.values())
            for (OrganizationUser user : users)
                if (user.getUidNumber().equals(uidNumber))
                    return user.getName();
        return null;
    }

    @Test
    public void cacheUpdateAndOneUserReloaded() throws Exception {
        // A wrong admin password gives an empty body rather than an error status.
        assertEquals("a refused admin", "", body("/cache/update?adminUsername=admin&adminPassword=wrong", null));
        assertEquals("This field is empty or has an invalid value: [\"adminPassword\"]",
                body("/cache/update?adminUsername=admin", null));
        // A correct admin starts the update, but the load runs in the background, so the map is
        // polled next.
        assertEquals("1000", body("/cache/update?adminUsername=admin&adminPassword=secret", null));
        waitFor(() -> cacher.allDomainUserListMap.containsKey("school.example"));
        assertEquals(2, cacher.allDomainUserListMap.get("school.example").size());

        String sara = ldap.findIdentity("sara", null).getUidNumber();
        ldap.changeDisplayNameByAdminPassword("sara", "Sara Ahmadi");
        // The cache still holds the old name until updateUser reloads that one user.
        assertEquals("Sara", nameOf(sara));
        assertEquals("These fields are empty or have invalid values: [\"adminPassword\",\"uidNumber\"]",
                body("/cache/updateUser?adminUsername=admin", null));
        // Posted as JSON, it reloads just that user: the name changes and the count stays 2, so
        // the user is replaced rather than added.
        assertEquals("1000", body("/cache/updateUser", "{\"adminUsername\":\"admin\",\"adminPassword\":\"secret\",\"uidNumber\":\"" + sara + "\"}"));
        assertEquals("Sara Ahmadi", nameOf(sara));
        assertEquals(2, cacher.allDomainUserListMap.get("school.example").size());
        // An empty POST body is answered with a format message.
        assertEquals("No or Bad Format Input Data ...", body("/cache/updateUser", ""));

        OrganizationUser first = new OrganizationUser("DATE", true, "2024-01-01 10:00:00", "1001", null, "a@x", null, null, null, null, null);
        OrganizationUser second = new OrganizationUser("DATE", true, "2024-01-01 10:00:00", "1002", null, "b@x", null, null, null, null, null);
        // Both have the same type and date, so the order falls back to uidNumber: 1001 before 1002
        // gives a negative result. signum is used because compareTo only promises the sign.
        assertEquals("equal dates go by uidNumber", -1, Integer.signum(first.compareTo(second)));
        assertEquals(1, Integer.signum(second.compareTo(first)));
    }

    @Test
    public void aShutDownCacherStopsPolling() throws Exception {
        int[] loads = {0};
        // Counts getFilter calls as loads; constructing the cacher is expected to start loading,
        // so no explicit start is called.
        CacherManager empty = new Cacher() {
            public String getFilter() {
                loads[0]++;
                return "(&(objectClass=elenoon-user)(uid=0*))";
            }
        };
        waitFor(() -> loads[0] >= 1);
        empty.cacherThreadManager.shutdown();
        // Waits past any load already in flight before reading the count, then waits as long again
        // to show the count no longer rises.
        Thread.sleep(3500);
        int stopped = loads[0];
        Thread.sleep(3500);
        assertEquals(stopped, loads[0]);
    }

    @Test
    public void registerGivesATokenAndUnregisterOrExpiryRemovesIt() throws Exception {
        // With no ticket, the service is expected to send the caller to the CAS login, naming
        // itself as the service.
        HttpURLConnection redirect = call("/registration/register", null);
        // Maps any 3xx to 302: 301 / 100 * 100 + 2 = 302, while 200 gives 202 and fails.
        assertEquals(302, redirect.getResponseCode() / 100 * 100 + 2);
        assertEquals(cas.getCasServerUrl() + "/login?service=" + api + "/registration/register",
                redirect.getHeaderField("Location"));

        String service = api + "/registration/register";
        // Logs in through CAS, gets a service ticket for the register URL, and trades it for a
        // token.
        String token = body("/registration/register?ticket=" + cas.stCreate(cas.appLogin("ali", "ali-pass"), service), null);
        // The token names a file in the token folder.
        assertTrue(new File(tokens, token).isFile());
        assertEquals("ali@school.example", registration.getIdentity(token).getUid());
        assertEquals("Unauthorized Access!", body("/registration/register?ticket=ST-forged", null));
        assertEquals("Successfully logged out", body("/registration/unregister?token=" + token, null));
        assertFalse(new File(tokens, token).exists());
        // Once unregistered, the same token is no longer logged in.
        assertEquals("You are not logged in", body("/registration/unregister?token=" + token, null));
        // The file "empty" from start() exists but has no content, and it is not a valid token.
        assertFalse("an empty token file is skipped", registration.isValidToken("empty"));

        String old = body("/registration/register?ticket=" + cas.stCreate(cas.appLogin("ali", "ali-pass"), service), null);
        assertTrue(registration.isValidToken(old));
        // Nothing unregisters this token; it is expected to vanish on its own once the expiration
        // timeout passes at a periodic check.
        waitFor(() -> !new File(tokens, old).exists());
        assertFalse(registration.isValidToken(old));
    }

    /**
     * A worker that looks identities up through the shared LDAP communicator, with 50 as its pause
     * between runs.
     */
    static class Lookup extends IdentityCacherWorker {
        Lookup(int number) {
            super(number);
        }

        protected LdapManagerCommunicator getLdapManagerCommunicator() {
            return ldap;
        }

        public long getBetweenWorkingSleepTime() {
            return 50;
        }
    }

    @Test
    public void identityLookupsByUidUidNumberAndPhoneWithFakesForMisses() throws Exception {
        IdentityCacherManager manager = IdentityCacherManager.getInstance();
        // Seeded with one uidNumber, so the producer feeds one lookup before any request arrives.
        List<String> prefetch = Collections.synchronizedList(new ArrayList<>(Arrays.asList(ldap.findIdentity("ali", null).getUidNumber())));
        manager.initialize(new IdentityCacherProducer(manager) {
            protected String getNextUidNumber() {
                // Hands out uidNumbers one at a time and returns null once the list is empty.
                return prefetch.isEmpty() ? null : prefetch.remove(0);
            }
        }, new IdentityCacherConsumer(manager) {
            public Worker createNewWorker(int i) {
                return new Lookup(i);
            }

            public long getSleepTime() {
                return 20;
            }
        });
        IdentityFinder finder = IdentityFinder.getInstance();
        // the producer's feed is looked up ahead of any request
        waitFor(() -> IdentityCache.getInstance().getByUid("ali@school.example") != null);

        // A lookup that misses the cache makes the finder query LDAP, here by uid, then by
        // uidNumber and by phone.
        LdapUserIdentity sara = finder.getByUid("sara@school.example");
        assertEquals("09120000002", sara.getPhoneNumber());
        assertEquals("sara@school.example", finder.getByUidNumber(sara.getUidNumber()).getUid());
        assertEquals("ali@school.example", finder.getByPhoneNumber("09120000001").getUid());

        // A uid unknown to LDAP: the finder returns null, but the cache keeps a fake entry so the
        // miss is remembered.
        assertNull(finder.getByUid("nobody@school.example"));
        assertTrue(IdentityCache.getInstance().getByUid("nobody@school.example") instanceof LdapUserIdentityFake);
        assertNull(finder.getByPhoneNumber("09129999999"));
        assertTrue(IdentityCache.getInstance().getByPhoneNumber("09129999999") instanceof LdapUserIdentityFake);
        // Deleting by phone number removes the fake entry as well.
        IdentityCache.getInstance().deleteByPhoneNumber("09129999999");
        assertNull("a deleted fake is gone", IdentityCache.getInstance().getByPhoneNumber("09129999999"));
    }

    /**
     * A queue item whose priority decides its order; two Jobs with the same name may not run at
     * the same time.
     */
    static class Job implements ProducerConsumerItem {
        final String name;
        final long priority;

        Job(String name, long priority) {
            this.name = name;
            this.priority = priority;
        }

        /**
         * Orders by priority alone, ascending, so lower values come out first.
         */
        public int compareTo(ProducerConsumerItem other) {
            return Long.compare(priority, other.getPriority());
        }

        public long getPriority() {
            return priority;
        }

        /**
         * Returns false only when the running item is a Job with the same name, so that pair is
         * held apart; any other item gives true.
         */
        public boolean isMutuallyExclusiveFrom(ProducerConsumerItem inProgress) {
            return !(inProgress instanceof Job && ((Job) inProgress).name.equals(name));
        }

        /**
         * A Job has nothing to undo.
         */
        public void rollback() {
        }
    }

    @Test
    public void itemsRunInPriorityOrderAndADuplicateWaitsForItsTwin() throws Exception {
        List<String> done = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch release = new CountDownLatch(1);
        // An empty anonymous subclass; 10 is passed to the constructor as it is.
        ProducerConsumerManager manager = new ProducerConsumerManager(10) {
        };
        manager.initialize(new ProducerCommunicator(manager) {
            // The producer supplies nothing, so items come only from addToProducerConsumerQueue.
            public ProducerConsumerItem getItem() {
                return null;
            }
        }, new ConsumerCommunicator(manager) {
            public Worker createNewWorker(int i) {
                return new Worker(i) {
                    public void performWorker() {
                        Job job = (Job) getProducerConsumerItem();
                        // The first "first" job blocks on the latch, keeping one of the two
                        // threads busy until it is released.
                        if (job.name.equals("first"))
                            try {
                                release.await();
                            } catch (InterruptedException e) {
                                throw new IllegalStateException(e);
                            }
                        done.add(job.name);
                    }

                    public long getBetweenWorkingSleepTime() {
                        return 20;
                    }
                };
            }

            // Two threads: one held by the blocked job and one left for the rest.
            public int getMaxNumberOfThreads() {
                return 2;
            }

            public long getSleepTime() {
                return 20;
            }
        });
        manager.addToProducerConsumerQueue(new Job("first", 0));
        // Gives the first job time to be picked up and block before the others are queued.
        Thread.sleep(300);
        // Has the same name as the blocked job, so it must wait for its twin even though a thread
        // is free.
        manager.addToProducerConsumerQueue(new Job("first", 40));
        manager.addToProducerConsumerQueue(new Job("c", 30));
        manager.addToProducerConsumerQueue(new Job("a", 10));
        manager.addToProducerConsumerQueue(new Job("b", 20));
        waitFor(() -> done.size() == 3);
        // The free thread takes a, b and c by priority 10, 20 and 30, whatever order they were
        // queued in, and the priority-40 duplicate does not run yet.
        assertEquals(Arrays.asList("a", "b", "c"), done);
        release.countDown();
        waitFor(() -> done.size() == 5);
        // After release the blocked job finishes first, and then its twin runs.
        assertEquals(Arrays.asList("a", "b", "c", "first", "first"), done);
        // Stops the manager's threads so they do not outlive the test.
        manager.shutdown();
    }
}
