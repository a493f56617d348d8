/* Part of the backend stand-in (see Server): unbinding terminals from merchants (机具解绑). A request is kept in
 * the table removals and waits for its review: the agent's parent reviews it (agent_initial) in 解绑审核, and a pass
 * frees the terminal; an agent whose parent is the system waits for the system's review (sys_initial), which is
 * done outside the app. The list of 解绑审核 is named by no code: auditingPosList follows auditingPos. Terminals with a
 * request under review are not offered for unbinding again. The app's code names no endpoint for the history
 * (ReboundHistoryActivity); pmsmercposremove/commitPosList follows the module of commitPos and the "…List" names. */
package hqk.server;

import static hqk.server.Data.array;
import static hqk.server.Data.page;
import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class Unbind {
    private static final String SYSTEM = "100000";
    private static final int PAGE = 10;
    private final Data data;

    Unbind(Server server) {
        data = server.data;
        server.secret("pmsposinfo/getRepeatedBindingList.action", this::bound);
        server.secret("pmsposinfo/mercPosUntying.action", this::atMerchant);
        server.secret("pmsmercposremove/commitPos.action", this::commit);
        server.secret("pmsmercposremove/commitPosList.action", this::history);
        server.secret("pmsmercposremoveauditing/auditingPosList.action", this::toReview);
        server.secret("pmsmercposremoveauditing/auditingPos.action", this::review);
    }

    /** A request for the terminal is under review (机具明细 then offers no 解绑: usestatus "7"). */
    static boolean pending(Data data, String posNum) {
        for (JsonObject removal : data.table("removals")) {
            String status = text(removal, "auditingStatus");
            if (text(removal, "posNum").equals(posNum) && (status.equals("agent_initial") || status.equals("sys_initial"))) {
                return true;
            }
        }
        return false;
    }

    /** The terminals at merchants that passed through the agent and may be unbound now. */
    private List<JsonObject> unbindable(String agentNum) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject terminal : data.table("terminals")) {
            if (!text(terminal, "mercNum").isEmpty() && Terminals.owners(terminal).contains(agentNum)
                    && !pending(data, text(terminal, "posNum"))) {
                rows.add(terminal);
            }
        }
        return rows;
    }

    private JsonObject row(JsonObject terminal) {
        JsonObject holder = data.find("agents", "agentNum", text(terminal, "agentNum"));
        JsonObject row = new JsonObject();
        row.addProperty("posNum", text(terminal, "posNum"));
        row.addProperty("posbNum", text(terminal, "posSingleNum"));
        row.addProperty("posVendorName", text(terminal, "posVendorName"));
        row.addProperty("posModel", text(terminal, "posModel"));
        row.addProperty("posMold", text(terminal, "posMold"));
        row.addProperty("posOrigin", Terminals.MOLDS.get(text(terminal, "posMold")));
        row.addProperty("eventNum", text(terminal, "eventNum"));
        row.addProperty("eventName", text(terminal, "eventName"));
        row.addProperty("childEventName", "");
        row.addProperty("mercNum", text(terminal, "mercNum"));
        row.addProperty("agentNum", text(terminal, "agentNum"));
        row.addProperty("agentName", holder == null ? "" : text(holder, "agentName"));
        row.addProperty("status", text(terminal, "activateDate").isEmpty() ? "false" : "true");
        row.addProperty("endTime", text(terminal, "activateDate"));
        return row;
    }

    /** With page: the agent's unbindable terminals whose SN holds posNum, a page of them; without: the one with that SN. */
    private JsonObject bound(Call call) throws Exception {
        JsonObject request = call.secret();
        String posNum = text(request, "posNum").toUpperCase(Locale.ROOT);
        boolean paged = request.has("page");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject terminal : unbindable(text(request, "agentNum"))) {
            String sn = text(terminal, "posNum").toUpperCase(Locale.ROOT);
            if (paged ? sn.contains(posNum) : sn.equals(posNum)) rows.add(row(terminal));
        }
        if (paged) {
            rows = page(rows, text(request, "page"), PAGE);
        }
        return ok("查询成功", array(rows));
    }

    /** A merchant's terminals that the agent may unbind. */
    private JsonObject atMerchant(Call call) throws Exception {
        JsonObject request = call.secret();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject terminal : unbindable(text(request, "agentNum"))) {
            if (text(terminal, "mercNum").equals(text(request, "mercNum"))) rows.add(row(terminal));
        }
        return ok("查询成功", array(rows));
    }

    private JsonObject commit(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        String posNum = text(request, "posNum");
        JsonObject terminal = data.find("terminals", "posNum", posNum);
        if (terminal == null || text(terminal, "mercNum").isEmpty()
                || !text(terminal, "mercNum").equals(text(request, "mercNum"))) {
            return fail("该机具未绑定此商户");
        }
        if (!Terminals.owners(terminal).contains(agentNum)) return fail("无权解绑该机具");
        if (pending(data, posNum)) return fail("该机具已提交解绑申请，请等待审核");
        JsonObject agent = data.find("agents", "agentNum", agentNum);
        boolean bySystem = agent == null || text(agent, "parentNum").equals(SYSTEM);
        LocalDateTime now = LocalDateTime.now();
        JsonObject removal = new JsonObject();
        removal.addProperty("removeNum", "R" + now.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
                + String.format("%03d", data.table("removals").size() + 1));
        removal.addProperty("posNum", posNum);
        removal.addProperty("posbNum", text(terminal, "posSingleNum"));
        removal.addProperty("mercNum", text(terminal, "mercNum"));
        removal.addProperty("agentNum", agentNum);
        removal.addProperty("posMold", text(terminal, "posMold"));
        removal.addProperty("eventNum", text(terminal, "eventNum"));
        removal.addProperty("status", text(terminal, "activateDate").isEmpty() ? "false" : "true");
        removal.addProperty("isJoinEvent", text(request, "isJoinEvent").isEmpty() ? "no" : text(request, "isJoinEvent"));
        removal.addProperty("joinEventNum", text(request, "joinEventNum"));
        removal.addProperty("creationDate", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        removal.addProperty("auditingStatus", bySystem ? "sys_initial" : "agent_initial");
        removal.addProperty("auditingDescribe", "");
        data.insert("removals", removal);
        return ok("提交成功，等待审核");
    }

    /** The agent's unbind requests whose SN holds posNum, newest first. */
    private JsonObject history(Call call) throws Exception {
        JsonObject request = call.secret();
        String posNum = text(request, "posNum").toUpperCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject removal : data.table("removals")) {
            if (text(removal, "agentNum").equals(text(request, "agentNum"))
                    && text(removal, "posNum").toUpperCase(Locale.ROOT).contains(posNum)) {
                rows.add(removal.deepCopy());
            }
        }
        Collections.reverse(rows);
        return ok("查询成功", array(rows));
    }

    /** The requests of the agents directly below this one, waiting for its review. */
    private JsonObject toReview(Call call) throws Exception {
        String agentNum = text(call.secret(), "agentNum");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject removal : data.table("removals")) {
            JsonObject requester = data.find("agents", "agentNum", text(removal, "agentNum"));
            if (!text(removal, "auditingStatus").equals("agent_initial") || requester == null
                    || !text(requester, "parentNum").equals(agentNum)) continue;
            JsonObject row = row(data.find("terminals", "posNum", text(removal, "posNum")));
            row.addProperty("removeNum", text(removal, "removeNum"));
            row.addProperty("agentName", text(requester, "agentName"));
            row.addProperty("isContinue", text(removal, "isJoinEvent").equals("yes") ? "是" : "否");
            rows.add(row);
        }
        return ok("查询成功", array(rows));
    }

    /** Passes a request, which frees the terminal from its merchant, or rejects it with a reason. */
    private JsonObject review(Call call) throws Exception {
        JsonObject request = call.secret();
        JsonObject removal = data.find("removals", "removeNum", text(request, "removeNum"));
        JsonObject requester = removal == null ? null : data.find("agents", "agentNum", text(removal, "agentNum"));
        if (requester == null || !text(removal, "auditingStatus").equals("agent_initial")
                || !text(requester, "parentNum").equals(text(request, "agentNum"))) {
            return fail("该申请不在您的审核中");
        }
        if (text(request, "auditingStatus").equals("true")) {
            removal.addProperty("auditingStatus", "true");
            data.find("terminals", "posNum", text(removal, "posNum")).addProperty("mercNum", "");
            return ok("审核通过，终端已解绑");
        }
        if (text(request, "auditingDescribe").isEmpty()) return fail("请填写驳回原因");
        removal.addProperty("auditingStatus", "agentReject");
        removal.addProperty("auditingDescribe", text(request, "auditingDescribe"));
        return ok("已驳回");
    }
}
