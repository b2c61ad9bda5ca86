package ir.pelvazo.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the HTTP stand-ins in this folder for the outside "manager" services of the ir.pelvazo
 * library: a handler on 127.0.0.1 that hands each GET or POST, with its decoded query, to the
 * stand-in and sends the reply with a Content-Type, as the clients need.
 */
public abstract class StubService implements HttpHandler {

    /** one request as a stand-in sees it, and what it replies besides the body */
    public static class Call {
        public final String path;
        public final Map<String, String> query;
        public final HttpExchange exchange;
        public final String body;
        public final Map<String, String> replyHeaders = new LinkedHashMap<>();
        public String contentType = "text/plain; charset=UTF-8";

        Call(String path, Map<String, String> query, HttpExchange exchange, String body) {
            this.path = path;
            this.query = query;
            this.exchange = exchange;
            this.body = body;
        }

        public String get(String name) {
            return query.get(name);
        }

        public boolean has(String name) {
            return query.get(name) != null && !query.get(name).isEmpty();
        }

        public int integer(String name, int otherwise) {
            return has(name) ? Integer.parseInt(get(name)) : otherwise;
        }
    }

    private String prefix = "";
    private HttpServer own;

    /** serves this stand-in under the path prefix of a shared server */
    public StubService mount(HttpServer server, String prefix) {
        this.prefix = prefix;
        server.createContext(prefix.isEmpty() ? "/" : prefix, this);
        return this;
    }

    /** serves this stand-in on a server of its own at a free port; returns its base URL */
    public String start() throws IOException {
        own = server(0);
        mount(own, "");
        own.start();
        return "http://127.0.0.1:" + own.getAddress().getPort();
    }

    public void stop() {
        if (own != null)
            own.stop(0);
    }

    public static HttpServer server(int port) throws IOException {
        return HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    }

    /** the reply body for a call, or null for an unknown path (404) */
    protected abstract String answer(Call call) throws Exception;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Call call = new Call(exchange.getRequestURI().getPath().substring(prefix.length()),
                parse(exchange.getRequestURI().getRawQuery()), exchange, body);
        String reply;
        try {
            synchronized (this) {
                reply = answer(call);
            }
        } catch (Exception e) {
            reply = "-500";
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        call.replyHeaders.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        exchange.getResponseHeaders().set("Content-Type", call.contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parse(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null)
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    query.putIfAbsent(pair.substring(0, eq),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        return query;
    }
}
