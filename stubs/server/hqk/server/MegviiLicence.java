/* Stand-in for Megvii's licence server (the host MegLiveStill's start() asks for a licence and the liveness config of
 * a biz token), on the same loopback address as the backend stand-in: megvii/sdk/v3/auth. It holds no licence for
 * any app (a licence is the vendor's signed text, and no vendor key exists here), so every request is refused: the
 * reply names what was asked for (the app of the request context, the biz token) and why it is refused, and holds no
 * licence. A request without a biz token or context is refused as malformed. */
package hqk.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class MegviiLicence {
    MegviiLicence(Server server) {
        server.plain("megvii/sdk/v3/auth", this::auth);
    }

    private JsonObject auth(Call call) {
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
        reply.addProperty("biz_token", token);
        reply.addProperty("error", "NO_LICENCE: no licence is issued for " + app
                + " (" + call.field("sdk_version") + ")");
        return reply;
    }
}
