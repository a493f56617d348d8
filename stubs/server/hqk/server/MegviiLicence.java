/* Stand-in for Megvii's licence server (the host MegLiveStill's start() asks for a licence and the liveness config of
 * a biz token), on the same loopback address as the backend stand-in: megvii/sdk/v3/auth. It holds no licence for
 * any app (a licence is the vendor's signed text, and no vendor key exists here), so every request is refused: the
 * reply names what was asked for (the app of the request context, the biz token) and why it is refused, and holds no
 * licence. A request without a biz token or context is refused as malformed. Each request is counted per app. */
package hqk.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

final class MegviiLicence {
    /** Refused requests, by the app that asked. */
    final Map<String, Integer> refused = new HashMap<>();

    MegviiLicence(Server server) {
        server.plain("megvii/sdk/v3/auth", this::auth);
    }

    private synchronized JsonObject auth(Call call) {
        JsonObject reply = new JsonObject();
        String token = call.field("biz_token");
        String context = call.field("context");
        if (token.isEmpty() || context.isEmpty()) {
            reply.addProperty("error", "BAD_ARGUMENTS: " + (token.isEmpty() ? "biz_token" : "context"));
            return reply;
        }
        String app;
        try {
            app = Data.text(JsonParser.parseString(context).getAsJsonObject(), "apk_name");
        } catch (RuntimeException e) {
            reply.addProperty("error", "BAD_ARGUMENTS: context");
            return reply;
        }
        refused.merge(app, 1, Integer::sum);
        reply.addProperty("biz_token", token);
        reply.addProperty("error", "NO_LICENCE: no licence is issued for " + app
                + " (" + call.field("sdk_version") + ")");
        return reply;
    }
}
