package ir.pelvazo.stub;

import com.sun.net.httpserver.HttpServer;

import ir.pelvazo.charge.ChargeManagerCommunicator;

/**
 * Runs ChargeManagerCommunicator.main against the CAS and charge manager stand-ins, served on
 * 127.0.0.1 under /cas and /chargeManager with the users that main names.
 */
public class ChargeDemo {

    public static void main(String[] args) throws Exception {
        HttpServer server = StubService.server(0);
        CasService cas = new CasService("example_admin", "ADMIN_PASSWORD_PLACEHOLDER");
        cas.mount(server, "/cas");
        new ChargeManagerService("example_admin", "ADMIN_PASSWORD_PLACEHOLDER", cas).mount(server, "/chargeManager");
        server.start();
        cas.addUser("example.user", "USER_PASSWORD_PLACEHOLDER", "1001", "09120000001");
        String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("charge.host", host);
        new ChargeManagerCommunicator(host + "chargeManager", "example_admin", "ADMIN_PASSWORD_PLACEHOLDER")
                .createAccount("1001", 2500, "example");
        ChargeManagerCommunicator.main(args);
        server.stop(0);
    }
}
