/* Part of the backend stand-in (see Server): more terminals for a merchant (用户增机) and their approval (增机审核).
 * A merchant may hold posAmount terminals (by default as many as it holds); a request asks for one more, and the
 * agent above the requesting one decides it. */
package hqk.server;

import static hqk.server.Data.array;
import static hqk.server.Data.page;
import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Increase {
    private final Data data;

    Increase(Server server) {
        data = server.data;
        server.plain("pmsposmodel/findMercInfoByMercNum.action", this::merchant);
        server.plain("pmsposmodel/confirmIncrease.action", this::request);
        server.secret("pmsmerchantpos/addPosAuditingList.action", this::requests);
        server.secret("pmsmerchantpos/addPosBatchAuditing.action", this::decide);
    }

    /** True when the merchant belongs to the agent or to an agent below it. */
    private boolean under(JsonObject merchant, String agentNum) {
        for (JsonObject agent = data.find("agents", "agentNum", text(merchant, "agentNum")); agent != null;
                agent = data.find("agents", "agentNum", text(agent, "parentNum"))) {
            if (text(agent, "agentNum").equals(agentNum)) return true;
        }
        return false;
    }

    private List<JsonObject> terminals(String mercNum) {
        List<JsonObject> terminals = new ArrayList<>();
        for (JsonObject terminal : data.table("terminals")) {
            if (text(terminal, "mercNum").equals(mercNum)) terminals.add(terminal);
        }
        return terminals;
    }

    private String posAmount(JsonObject merchant) {
        String amount = text(merchant, "posAmount");
        return amount.isEmpty() ? String.valueOf(terminals(text(merchant, "mercNum")).size()) : amount;
    }

    /** The merchant's terminals, each row with the merchant's own data (response1). */
    private JsonObject merchant(Call call) throws Exception {
        JsonObject merchant = data.find("merchants", "mercNum", call.field("mercNum"));
        if (merchant == null || !under(merchant, call.field("agentNum"))) return fail("未查询到该用户");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject terminal : terminals(text(merchant, "mercNum"))) {
            JsonObject row = new JsonObject();
            row.addProperty("mercName", text(merchant, "mercName"));
            row.addProperty("mercNum", text(merchant, "mercNum"));
            row.addProperty("mercId", String.valueOf(data.table("merchants").indexOf(merchant) + 1));
            row.addProperty("agentNum", text(merchant, "agentNum"));
            row.addProperty("corporationName", text(merchant, "corporationName"));
            row.addProperty("corporationPhone", Des3.encode(text(merchant, "corporationPhone")));
            row.addProperty("posNum", text(terminal, "posNum"));
            row.addProperty("t0singleMaxAmt", text(merchant, "t0singleMaxAmt"));
            row.addProperty("t0dayMaxAmt", text(merchant, "t0dayMaxAmt"));
            row.addProperty("posAmount", posAmount(merchant));
            rows.add(row);
        }
        if (rows.isEmpty()) return fail("该用户暂无终端，无法增机");
        JsonObject reply = ok("查询成功");
        reply.add("response1", array(rows));
        return reply;
    }

    /** Asks for one more terminal than the merchant may hold now; one open request a merchant. */
    private JsonObject request(Call call) {
        JsonObject merchant = data.find("merchants", "mercNum", call.field("mercNum"));
        String agentNum = call.field("agentNum");
        if (merchant == null || !under(merchant, agentNum)) return fail("未查询到该用户");
        if (!call.field("posAmount").equals(posAmount(merchant))) return fail("用户信息已变更，请重新查询");
        if (data.find("increases", "mercNum", text(merchant, "mercNum")) != null) return fail("该用户已有增机申请待审核");
        JsonObject agent = data.find("agents", "agentNum", agentNum);
        JsonObject request = new JsonObject();
        request.addProperty("id", String.valueOf(System.nanoTime()));
        request.addProperty("mercNum", text(merchant, "mercNum"));
        request.addProperty("mercName", text(merchant, "mercName"));
        request.addProperty("agentNum", agentNum);
        request.addProperty("approver", text(agent, "parentNum"));
        request.addProperty("posbNum", String.valueOf(Integer.parseInt(posAmount(merchant)) + 1));
        data.insert("increases", request);
        return ok("增机申请已提交，请等待审核");
    }

    /** The requests the agent has to decide, ten a page. */
    private JsonObject requests(Call call) throws Exception {
        JsonObject request = call.secret();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject increase : data.table("increases")) {
            if (text(increase, "approver").equals(text(request, "agentNum"))) rows.add(increase);
        }
        return ok("查询成功", array(page(rows, text(request, "page"), Terminals.PAGE)));
    }

    /** Passes or rejects the chosen requests: a pass lets the merchant hold the terminals asked for. */
    private JsonObject decide(Call call) throws Exception {
        JsonObject request = call.secret();
        String type = text(request, "auditingType");
        if (!type.equals("pass") && !type.equals("reject")) return fail("未知的审核类型");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement item : request.getAsJsonArray("addPosBatchPassList")) {
            JsonObject increase = data.find("increases", "id", text(item.getAsJsonObject(), "id"));
            if (increase == null || !text(increase, "approver").equals(text(request, "agentNum"))) return fail("申请不存在或无权审核");
            chosen.add(increase);
        }
        if (chosen.isEmpty()) return fail("请选择要审核的申请");
        for (JsonObject increase : chosen) {
            if (type.equals("pass")) {
                data.find("merchants", "mercNum", text(increase, "mercNum")).addProperty("posAmount", text(increase, "posbNum"));
            }
            data.remove("increases", increase);
        }
        return ok((type.equals("pass") ? "审核通过" : "已驳回") + chosen.size() + "条");
    }
}
