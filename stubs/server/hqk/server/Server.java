/*
 * Stand-in for the app's backend (URLManager.BASE_URL), which cannot be had: a small HTTP server on loopback
 * that answers the endpoints the app calls, in the app's wire format. Every reply is computed from the data it
 * holds (stubs/server/seed.json, loaded at start, changed by later calls) and from the request.
 *
 * Alone: mvn -q test-compile exec:exec -Dstart=hqk.server.Server (the tests and the app's start start it too)
 */
package hqk.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class Server {

    /** An endpoint: computes the reply envelope {code, msg, response} from the call. */
    interface Handler {
        JsonObject handle(Call call) throws Exception;
    }

    private static final Path PAGES = Paths.get("stubs/server/pages");
    private final Map<String, Handler> plain = new HashMap<>();
    private final Map<String, Handler> secret = new HashMap<>();
    private final HttpServer http;
    public final Data data;
    /** The profits each agent draws, which the home screen's figures sum too. */
    final Profits profits;

    public static void main(String[] args) throws IOException {
        Server server = start(System.getProperty("hqk.server", "http://127.0.0.1:18090/"));
        System.out.println("hqk server stand-in listening on " + server.http.getAddress());
    }

    /** Starts a server with fresh seed data at the address of the setting hqk.server. */
    public static Server start(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        return new Server(new InetSocketAddress(uri.getHost(), uri.getPort()), new Data());
    }

    private Server(InetSocketAddress address, Data data) throws IOException {
        this.data = data;
        new Account(this);
        new Info(this);
        new Terminals(this);
        new Inventory(this);
        new Install(this);
        new Unbind(this);
        new Increase(this);
        new Changes(this);
        profits = new Profits(this);
        new Places(this);
        new AgentJoin(this);
        new Team(this);
        new Alarms(this);
        new Merchants(this);
        new Earnings(this);
        new Certify(this);
        new MegviiLicence(this);
        new AgentVideo(this);
        new Home(this);
        http = HttpServer.create(address, 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** A plain endpoint: requestData (if any) is JSON, the reply is the envelope itself. */
    void plain(String path, Handler handler) {
        plain.put(path, handler);
    }

    /** An encrypted endpoint: requestData is Des3 of a JSON map, the reply is {"responseData": Des3(envelope)}. */
    void secret(String path, Handler handler) {
        secret.put(path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json;charset=UTF-8";
        try {
            Call call = new Call(exchange);
            if (plain.containsKey(path)) {
                body = plain.get(path).handle(call).toString().getBytes(StandardCharsets.UTF_8);
            } else if (secret.containsKey(path)) {
                JsonObject reply = new JsonObject();
                reply.addProperty("responseData", Des3.encode(secret.get(path).handle(call).toString()));
                body = reply.toString().getBytes(StandardCharsets.UTF_8);
            } else if (Files.isRegularFile(PAGES.resolve(path))) {
                body = Files.readAllBytes(PAGES.resolve(path));
                type = "text/html;charset=UTF-8";
            } else {
                reply(exchange, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        reply(exchange, 200, type, body);
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static JsonObject ok(String msg) {
        return reply("0000", msg);
    }

    static JsonObject ok(String msg, Object response) {
        JsonObject reply = ok(msg);
        reply.add("response", Data.GSON.toJsonTree(response));
        return reply;
    }

    static JsonObject fail(String msg) {
        return reply("0001", msg);
    }

    static JsonObject reply(String code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }
}
