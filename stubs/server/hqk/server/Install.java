/* Part of the backend stand-in (see Server): installing an agent's terminal at one of its merchants (机具发放/下装).
 * A merchant's id is its place in the merchants table, counted from 1. A terminal is at a merchant when its mercNum
 * names it; an agent can install only a terminal it holds that is at no merchant yet, and only at its own (直营)
 * merchants; it may look at the merchants of the agents below it. */
package hqk.server;

import static hqk.server.Data.array;
import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Install {
    private final Data data;

    Install(Server server) {
        data = server.data;
        server.plain("pmsmerchantpos/childmercposList.action", this::merchants);
        server.plain("pmsmerchantpos/childmercposData.action", this::merchant);
        server.plain("pmsmerchantpos/optinsnPos.action", this::terminals);
        server.plain("pmsposcodesystem/isOpenScan.action", this::scan);
        server.plain("pmsmerchantpos/commitData.action", this::commit);
    }

    /** The agent's merchants, with the number of terminals at each. */
    private JsonObject merchants(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> merchants = data.table("merchants");
        for (int i = 0; i < merchants.size(); i++) {
            JsonObject merchant = merchants.get(i);
            if (!text(merchant, "agentNum").equals(call.field("username"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", i + 1);
            row.addProperty("mercNum", text(merchant, "mercNum"));
            row.addProperty("mercName", text(merchant, "mercName"));
            row.addProperty("posbNum", String.valueOf(installed(text(merchant, "mercNum")).size()));
            rows.add(row);
        }
        return ok("查询成功", array(rows));
    }

    /**
     * A merchant of the agent or of one below it: its agent, 直营 (the agent's own) or not, the terminals (vendor and
     * model) already at it and the kind (posMold) of the first of them.
     */
    private JsonObject merchant(Call call) {
        JsonObject merchant = byId(call.field("id"));
        if (merchant == null) return fail("用户不存在");
        String agentNum = text(merchant, "agentNum");
        boolean own = agentNum.equals(call.field("username"));
        if (!own && !Inventory.below(data, call.field("username")).contains(agentNum)) return fail("该用户不属于当前代理");
        List<JsonObject> installed = installed(text(merchant, "mercNum"));
        Set<String> kinds = new LinkedHashSet<>();
        for (JsonObject terminal : installed) {
            kinds.add(text(terminal, "posVendorName") + " " + text(terminal, "posModel"));
        }
        JsonObject agent = data.find("agents", "agentNum", agentNum);
        JsonObject row = new JsonObject();
        row.addProperty("mercId", Long.parseLong(call.field("id")));
        row.addProperty("mercNum", text(merchant, "mercNum"));
        row.addProperty("mercName", text(merchant, "mercName"));
        row.addProperty("departmentName", agent == null ? "" : text(agent, "agentName"));
        row.addProperty("posProperty", installed.isEmpty() ? "" : text(installed.get(0), "posMold"));
        row.addProperty("propertyName", own ? "直营" : "非直营");
        row.addProperty("allotvalue", String.join("、", kinds));
        row.addProperty("posbNum", String.valueOf(installed.size()));
        List<JsonObject> rows = new ArrayList<>();
        rows.add(row);
        return ok("查询成功", array(rows));
    }

    /** The SNs of the agent's terminals at no merchant, of the vendor (merc) and model (type) asked. */
    private JsonObject terminals(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject terminal : Terminals.held(data, call.field("agentNum"))) {
            if (text(terminal, "mercNum").isEmpty() && text(terminal, "posVendorNum").equals(call.field("merc"))
                    && text(terminal, "posModel").equals(call.field("type"))) {
                JsonObject row = new JsonObject();
                row.addProperty("posNum", text(terminal, "posNum"));
                row.addProperty("posVendorNum", text(terminal, "posVendorNum"));
                row.addProperty("posModel", text(terminal, "posModel"));
                row.addProperty("posmold", text(terminal, "posMold"));
                rows.add(row);
            }
        }
        return ok("查询成功", array(rows));
    }

    /** Code payments (扫码) can be asked for on a terminal of the vendor that takes part in an event. */
    private JsonObject scan(Call call) {
        JsonObject terminal = data.find("terminals", "posNum", call.field("posNum"));
        if (terminal == null || !text(terminal, "posVendorNum").equals(call.field("posVendorNum"))) {
            return fail("终端不存在");
        }
        if (text(terminal, "eventNum").isEmpty()) return fail("该终端不能开通扫码");
        return ok("该终端可开通扫码");
    }

    /** Binds the terminal (snNum) to the merchant (mercId); later calls see it there. */
    private JsonObject commit(Call call) {
        String agentNum = call.field("agentNum");
        JsonObject merchant = byId(call.field("mercId"));
        if (merchant == null) return fail("用户不存在");
        if (!text(merchant, "agentNum").equals(agentNum)) return fail("该用户不属于当前代理");
        JsonObject terminal = data.find("terminals", "posNum", call.field("snNum"));
        if (terminal == null) return fail("终端SN不存在");
        if (!text(terminal, "agentNum").equals(agentNum)) return fail("该终端不属于当前代理");
        if (!text(terminal, "mercNum").isEmpty()) return fail("该终端已绑定用户");
        terminal.addProperty("mercNum", text(merchant, "mercNum"));
        terminal.addProperty("scanApplyfor", text(terminal, "eventNum").isEmpty() ? "off" : call.field("scanApplyfor"));
        return ok("机具发放成功");
    }

    /** The merchant whose place in the table (from 1) is the id, or null. */
    private JsonObject byId(String id) {
        List<JsonObject> merchants = data.table("merchants");
        try {
            int i = Integer.parseInt(id);
            return i >= 1 && i <= merchants.size() ? merchants.get(i - 1) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The terminals at the merchant. */
    private List<JsonObject> installed(String mercNum) {
        List<JsonObject> installed = new ArrayList<>();
        for (JsonObject terminal : data.table("terminals")) {
            if (text(terminal, "mercNum").equals(mercNum)) installed.add(terminal);
        }
        return installed;
    }
}
