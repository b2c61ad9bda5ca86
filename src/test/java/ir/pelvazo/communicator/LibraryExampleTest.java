package ir.pelvazo.communicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import ir.pelvazo.cas.CasCommunicator;
import ir.pelvazo.config.ConfigurationManager;
import ir.pelvazo.ldap.LdapManagerCommunicator;
import ir.pelvazo.stub.CasService;
import ir.pelvazo.stub.LdapManagerService;
import ir.pelvazo.stub.StubService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The library's example in README: a caller reads its settings with ConfigurationManager, builds
 * the communicators from them, registers them and makes a call.
 */
public class LibraryExampleTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aCallerBuildsRegistersAndCallsTheCommunicators() throws Exception {
        // Port 0 lets the system pick a free port, so the URL is built from the bound port only
        // after start.
        HttpServer server = StubService.server(0);
        CasService cas = new CasService("admin", "secret");
        cas.mount(server, "/cas");
        new LdapManagerService("admin", "secret", cas).mount(server, "/LdapManagerWebservice");
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        File config = folder.newFile("config.properties");
        Files.writeString(config.toPath(), "cas.url = " + host + "/cas\nldap.url = " + host
                + "/LdapManagerWebservice\nldap.adminUsername = admin\nldap.adminPassword = secret \n");
        try {
            // README's example
            ConfigurationManager configuration = new ConfigurationManager(config.getPath());
            PelvazoCommunicationManager manager = PelvazoCommunicationManager.getInstance();
            manager.setConfigurationManager(configuration);
            manager.setCasCommunicator(new CasCommunicator(configuration.loadProperty("cas.url")));
            manager.setLdapManagerCommunicator(new LdapManagerCommunicator(configuration.loadProperty("ldap.url"),
                    configuration.loadProperty("ldap.adminUsername"), configuration.loadProperty("ldap.adminPassword")));
            boolean created = manager.getLdapManagerCommunicator().createOrganization("example.org");

            assertTrue(created);
            // The list's toString must be exactly one entry: the organization just created.
            assertEquals("[example.org]", manager.getLdapManagerCommunicator().listOrganizations().toString());
            assertEquals(null, configuration.loadProperty("missing"));
            // This file is never created, so loadProperty is expected to return null rather than
            // throw.
            assertEquals("no file, no settings", null, new ConfigurationManager(folder.getRoot() + "/none.properties").loadProperty("cas.url"));
        } finally {
            // Stopping in finally frees the port even when an assertion fails, and stop(0) waits
            // for no open exchange.
            server.stop(0);
        }
    }
}
