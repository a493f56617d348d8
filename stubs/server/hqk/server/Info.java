/* Part of the backend stand-in (see Server): the agent's profile, app versions, tutorials and notices. */
package hqk.server;

import static hqk.server.Data.array;
import static hqk.server.Data.page;
import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Info {
    private final Data data;

    Info(Server server) {
        data = server.data;
        server.plain("pmsagentinfo/findByOne.action", this::profile);
        server.plain("appstore/info.action", this::app);
        server.secret("pmsagentinfo/agentTutorial.action", this::tutorials);
        server.secret("pmsagentinfo/getAgentTutorialDeteil.action", this::tutorial);
        server.plain("tsysnoticeinfo/selectlist.action", call -> ok("查询成功", array(data.table("notices"))));
        server.plain("", this::noticePage);
    }

    /** The agent's record without its password; the ID number goes out Des3-encrypted. */
    private JsonObject profile(Call call) throws Exception {
        JsonObject agent = data.find("agents", "agentNum", call.field("agentNum"));
        if (agent == null) return fail("代理号不存在");
        JsonObject profile = agent.deepCopy();
        profile.remove("password");
        profile.addProperty("crpIdNo", Des3.encode(text(agent, "crpIdNo")));
        // "0": the agent decides the change requests of its sub-agents, of its merchants
        String agentNum = text(agent, "agentNum");
        profile.addProperty("updateAgentStatus", data.find("agents", "parentNum", agentNum) == null ? "1" : "0");
        profile.addProperty("updateMerchantStatus", data.find("merchants", "agentNum", agentNum) == null ? "1" : "0");
        return ok("查询成功", profile);
    }

    /** The newest version of the app of the asked type. */
    private JsonObject app(Call call) {
        JsonObject newest = null;
        for (JsonObject app : data.table("apps")) {
            if (text(app, "type").equals(call.field("type"))
                    && (newest == null || app.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt())) {
                newest = app;
            }
        }
        if (newest == null) return fail("暂无版本信息");
        JsonObject app = newest.deepCopy();
        app.addProperty("url", call.base() + text(newest, "url"));
        JsonObject response = new JsonObject();
        response.add("app", app);
        return ok("查询成功", response);
    }

    private JsonObject tutorials(Call call) {
        List<JsonObject> top = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject tutorial : data.table("tutorials")) {
            JsonObject item = new JsonObject();
            item.addProperty("tutorialNum", text(tutorial, "tutorialNum"));
            item.addProperty("tutorialName", text(tutorial, "tutorialName"));
            all.add(item);
            if (tutorial.get("top").getAsBoolean()) top.add(item);
        }
        JsonObject response = new JsonObject();
        response.add("topList", array(top));
        response.add("bottomList", array(all));
        return ok("查询成功", response);
    }

    /** The pages of one tutorial, as image addresses on this server. */
    private JsonObject tutorial(Call call) throws Exception {
        JsonObject tutorial = data.find("tutorials", "tutorialNum", text(call.secret(), "tutorialNum"));
        if (tutorial == null) return fail("教程不存在");
        JsonArray pages = new JsonArray();
        for (JsonElement page : tutorial.getAsJsonArray("pages")) {
            JsonObject image = new JsonObject();
            image.addProperty("imgUrl", call.base() + page.getAsString());
            pages.add(image);
        }
        return ok("查询成功", pages);
    }

    /** The notice centre, paged: {code: MSG_CENTER, request: {pageNum, pageSize}}. */
    private JsonObject noticePage(Call call) {
        if (!text(call.envelope(), "code").equals("A0600")) return fail("未知的请求");
        JsonObject request = call.request();
        JsonObject response = new JsonObject();
        response.add("billList", array(page(data.table("notices"), text(request, "pageNum"),
                Integer.parseInt(text(request, "pageSize")))));
        return ok("查询成功", response);
    }
}
