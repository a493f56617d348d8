/* Part of the backend stand-in (see Server): one request, its form fields (url-encoded or multipart) and headers. */
package hqk.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Call {
    private static final Pattern PART = Pattern.compile("name=\"([^\"]*)\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*)", Pattern.DOTALL);
    private final Map<String, String> form = new HashMap<>();
    private final HttpExchange exchange;

    Call(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        parse(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int boundary = type.indexOf("boundary=");
        if (boundary < 0) {
            parse(body);
            return;
        }
        for (String part : body.split("--" + type.substring(boundary + 9))) {
            Matcher m = PART.matcher(part);
            if (m.find()) {
                String value = m.group(2);
                form.put(m.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            }
        }
    }

    private void parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A form field, "" when absent. */
    String field(String name) {
        String value = form.get(name);
        return value == null ? "" : value;
    }

    /** The address the app called, ending with '/', to build links to the server's own files. */
    String base() {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
    }

    /** A plain envelope: requestData = {"code":…, "request":{…}}. */
    JsonObject envelope() {
        return JsonParser.parseString(field("requestData")).getAsJsonObject();
    }

    /** The DTO of a plain envelope. */
    JsonObject request() {
        return envelope().getAsJsonObject("request");
    }

    /** The map of an encrypted request: requestData = Des3(JSON). */
    JsonObject secret() throws Exception {
        return JsonParser.parseString(Des3.decode(field("requestData"))).getAsJsonObject();
    }
}
