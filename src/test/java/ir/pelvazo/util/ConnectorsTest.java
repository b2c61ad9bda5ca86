/*
 * Checks the network helpers against live servers, each for a success and a failure. The mail and
 * HTTP tests start their own in-process servers and stop them in finally blocks. The SSH test
 * depends on an outside server and its account being present.
 */
package ir.pelvazo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.UUID;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * SSH against the OpenSSH server that .ci/services starts on port 22 (user pelvazo), mail against
 * GreenMail's SMTP and IMAP, and an HTTP POST against a local server.
 */
public class ConnectorsTest {

    /**
     * Must match the account on the external SSH server, and the whoami check below expects this
     * same user name.
     */
    static final String SSH_USER = "pelvazo", SSH_PASSWORD = "pelvazo-ssh";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void sshUploadsDownloadsMakesADirectoryAndRunsACommand() throws Exception {
        SSHConnector ssh = SSHConnector.getInstance();
        // A random name keeps runs from colliding in the shared /tmp, and the cleanup command
        // later removes exactly these two paths. That cleanup is skipped when an earlier assertion
        // fails, which leaves the paths behind.
        String name = "pelvazo-" + UUID.randomUUID();
        File local = folder.newFile("up.txt");
        Files.write(local.toPath(), "salam donya\n".getBytes(StandardCharsets.UTF_8));
        assertTrue(ssh.uploadFile("127.0.0.1", SSH_USER, SSH_PASSWORD, local.getPath(), "/tmp/" + name + ".txt"));
        File back = new File(folder.getRoot(), "down.txt");
        assertTrue(ssh.downloadFile("127.0.0.1", SSH_USER, SSH_PASSWORD, "/tmp/" + name + ".txt", back.getPath()));
        // Comparing raw bytes proves the round trip kept the UTF-8 text and its trailing newline.
        assertArrayEquals(Files.readAllBytes(local.toPath()), Files.readAllBytes(back.toPath()));

        assertTrue(ssh.makeDirectory("127.0.0.1", SSH_USER, SSH_PASSWORD, "/tmp/" + name));
        // The expected values have no trailing newline, so these assertions rely on execCommand
        // returning the output without one.
        assertEquals("/tmp/" + name, ssh.execCommand("127.0.0.1", SSH_USER, SSH_PASSWORD, "ls -d /tmp/" + name));
        assertEquals("pelvazo", ssh.execCommand("127.0.0.1", SSH_USER, SSH_PASSWORD, "whoami"));
        ssh.execCommand("127.0.0.1", SSH_USER, SSH_PASSWORD, "rm -r /tmp/" + name + " /tmp/" + name + ".txt");
        assertNull("a host name whose key is not in known_hosts", ssh.execCommand("localhost", SSH_USER, SSH_PASSWORD, "whoami"));

        assertFalse(ssh.uploadFile("127.0.0.1", SSH_USER, "wrong", local.getPath(), "/tmp/" + name));
    }

    @Test
    public void aMailSentOverSmtpIsReadOverImapAndAWrongPasswordIsRefused() throws Exception {
        GreenMail mail = new GreenMail(ServerSetupTest.SMTP_IMAP);
        mail.start();
        try {
            mail.setUser("ali@localhost", "ali@localhost", "secret");
            mail.setUser("sara@localhost", "sara@localhost", "secret2");
            // postMail takes no port, so GreenMail's SMTP port reaches it only through this system
            // property.
            System.setProperty("mail.smtp.port", String.valueOf(ServerSetupTest.SMTP.getPort()));
            assertTrue(SMTPConnector.postMail("127.0.0.1", "ali@localhost", "secret",
                    new String[]{"sara@localhost"}, "\u0633\u0644\u0627\u0645", "Hello Sara"));

            String imapPort = String.valueOf(ServerSetupTest.IMAP.getPort());
            ImapAuthenticator imap = new ImapAuthenticator("127.0.0.1", imapPort, "imap");
            assertTrue(imap.authenticate("sara@localhost", "secret2"));
            assertFalse(imap.authenticate("sara@localhost", "wrong"));

            // The mailbox is read with plain JavaMail rather than through the code under test, so
            // the check of subject and body stands on its own.
            Properties props = new Properties();
            props.setProperty("mail.imap.port", imapPort);
            Store store = Session.getInstance(props).getStore("imap");
            store.connect("127.0.0.1", "sara@localhost", "secret2");
            Folder inbox = store.getFolder("INBOX");
            inbox.open(Folder.READ_ONLY);
            // Index 0 is the mail just sent, because this GreenMail instance started with an empty
            // mailbox.
            Message received = inbox.getMessages()[0];
            assertEquals("\u0633\u0644\u0627\u0645", received.getSubject());
            // The content is trimmed because the text body may end in a line break.
            assertEquals("Hello Sara", received.getContent().toString().trim());
            store.close();
        } finally {
            mail.stop();
        }
    }

    @Test
    public void aPostBodyReachesTheServerAndItsReplyComesBack() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            // The reply joins the request's Content-Type with the upper-cased body, so one string
            // shows that both arrived: sending {"a":1} as application/json gives application/json
            // {"A":1}.
            byte[] reply = (exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(body, StandardCharsets.UTF_8).toUpperCase()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/echo";
            assertEquals("application/json {\"A\":1}",
                    HTTPPostRequest.getInstance().execute(url, "application/json", "{\"a\":1}"));
            // No context matches /nowhere, so the server answers 404, and execute is expected to
            // give null.
            assertEquals(null, HTTPPostRequest.getInstance().execute(url.replace("/echo", "/nowhere"), "text/plain", "x"));
        } finally {
            server.stop(0);
        }
    }
}
