/* Part of the backend stand-in (see Server): the terminal inventory (机具明细): totals per kind, the lists of
 * terminals not bound, bound to a merchant and activated, the kinds of terminal, and the agent tree to pick from.
 * Counted are the terminals of the chosen agent (the caller or one below it): held by it ("directly") or by it
 * or any agent below it ("undirectly"), narrowed by the filters of the request. */
package hqk.server;

import static hqk.server.Data.array;
import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Inventory {
    private final Data data;

    Inventory(Server server) {
        data = server.data;
        server.secret("pmsposinfo/posManage.action", this::totals);
        server.secret("pmsposinfo/getAllPos.action", this::list);
        server.secret("pmsposinfo/getPosType.action", this::kinds);
        server.plain("posptransinfo/findAgents.action", this::agents);
    }

    /** The agents below the agent, at any depth. */
    static List<String> below(Data data, String agentNum) {
        List<String> below = new ArrayList<>();
        for (JsonObject agent : data.table("agents")) {
            String num = text(agent, "agentNum");
            if (text(agent, "parentNum").equals(agentNum) && !num.equals(agentNum)) {
                below.add(num);
                below.addAll(below(data, num));
            }
        }
        return below;
    }

    /** The terminals the request asks about, or null when the chosen agent is not the caller's nor below it. */
    private List<JsonObject> chosen(JsonObject request, boolean group) {
        String agentNum = text(request, "agentNum");
        String selected = text(request, "selAgentNum");
        if (selected.isEmpty()) selected = agentNum;
        if (!selected.equals(agentNum) && !below(data, agentNum).contains(selected)) return null;
        List<String> holders = new ArrayList<>();
        holders.add(selected);
        if (text(request, "agentBelongTo").equals("undirectly")) holders.addAll(below(data, selected));
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject terminal : data.table("terminals")) {
            if (holders.contains(text(terminal, "agentNum")) && matches(terminal, request)
                    && (!group || is(terminal, text(request, "posType")))) {
                chosen.add(terminal);
            }
        }
        return chosen;
    }

    private static boolean matches(JsonObject terminal, JsonObject request) {
        return text(terminal, "posNum").contains(text(request, "posNum"))
                && within(day(intoDate(terminal)), text(request, "startStorageTime"), text(request, "endStorageTime"))
                && within(day(text(terminal, "activateDate")), text(request, "startActivateDate"),
                text(request, "endActivateDate"))
                && same(terminal, "posMold", text(request, "posmold"))
                && same(terminal, "posVendorNum", text(request, "posVendorNum"))
                && same(terminal, "posModel", text(request, "posModel"))
                && same(terminal, "eventNum", text(request, "eventNum"))
                && is(terminal, text(request, "posStatus"));
    }

    private static boolean same(JsonObject terminal, String field, String wanted) {
        return wanted.isEmpty() || text(terminal, field).equals(wanted);
    }

    /** Dates yyyy-MM-dd compare as text; an empty bound is open, an empty date is outside any bound. */
    private static boolean within(String day, String from, String to) {
        if (from.isEmpty() && to.isEmpty()) return true;
        return !day.isEmpty() && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    private static String day(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** notBound: at no merchant; bound: at a merchant; activated: activated at a merchant; "": any. */
    private static boolean is(JsonObject terminal, String status) {
        switch (status) {
            case "notBound":
                return text(terminal, "mercNum").isEmpty();
            case "bound":
                return !text(terminal, "mercNum").isEmpty();
            case "activated":
                return !text(terminal, "activateDate").isEmpty();
            default:
                return true;
        }
    }

    /** When the terminal came into its holder's stock: its last transfer, or its stocking in. */
    private static String intoDate(JsonObject terminal) {
        String out = text(terminal, "outDate");
        return out.isEmpty() ? text(terminal, "creationDate") : out;
    }

    private JsonObject totals(Call call) throws Exception {
        List<JsonObject> chosen = chosen(call.secret(), false);
        if (chosen == null) return fail("只能查看本人及下级代理的终端");
        JsonObject totals = new JsonObject();
        totals.addProperty("totalPosCount", String.valueOf(chosen.size()));
        for (String mold : Terminals.MOLDS.keySet()) {
            int count = 0;
            for (JsonObject terminal : chosen) {
                if (text(terminal, "posMold").equals(mold)) count++;
            }
            totals.addProperty(mold, String.valueOf(count));
        }
        return ok("查询成功", totals);
    }

    private JsonObject list(Call call) throws Exception {
        JsonObject request = call.secret();
        List<JsonObject> chosen = chosen(request, true);
        if (chosen == null) return fail("只能查看本人及下级代理的终端");
        JsonArray details = new JsonArray();
        for (JsonObject terminal : chosen) {
            details.add(detail(terminal));
        }
        JsonObject response = new JsonObject();
        response.addProperty("posCount", String.valueOf(chosen.size()));
        response.add("posDetails", details);
        return ok("查询成功", response);
    }

    /** One row of the list; eventName/eventNum only for terminals of an event. */
    private JsonObject detail(JsonObject terminal) {
        JsonObject row = new JsonObject();
        String holder = text(terminal, "agentNum");
        row.addProperty("agentNum", holder);
        row.addProperty("parentNum", holder);
        for (String field : new String[]{"posNum", "posVendorNum", "posVendorName", "posModel"}) {
            row.addProperty(field, text(terminal, field));
        }
        row.addProperty("posmoldnum", text(terminal, "posMold"));
        row.addProperty("posmold", Terminals.MOLDS.get(text(terminal, "posMold")));
        if (!text(terminal, "eventNum").isEmpty()) {
            row.addProperty("eventNum", text(terminal, "eventNum"));
            row.addProperty("eventName", text(terminal, "eventName"));
        }
        row.addProperty("intoDate", day(intoDate(terminal)));
        row.addProperty("startTime", day(text(terminal, "activateDate")));
        String mercNum = text(terminal, "mercNum");
        row.addProperty("usestatus", Unbind.pending(data, text(terminal, "posNum")) ? "7" : "1");
        if (!text(terminal, "activateDate").isEmpty()) {
            row.addProperty("msg", "");
        } else if (!mercNum.isEmpty()) {
            JsonObject merchant = data.find("merchants", "mercNum", mercNum);
            row.addProperty("msg", "商户：" + (merchant == null ? mercNum : text(merchant, "mercName")));
        } else {
            long days = ChronoUnit.DAYS.between(LocalDate.parse(day(intoDate(terminal))), LocalDate.now());
            row.addProperty("msg", "库存" + days + "天");
        }
        return row;
    }

    /** The kinds of terminal, {key, value}. */
    private JsonObject kinds(Call call) throws Exception {
        call.secret();
        List<JsonObject> kinds = new ArrayList<>();
        for (Map.Entry<String, String> mold : Terminals.MOLDS.entrySet()) {
            JsonObject kind = new JsonObject();
            kind.addProperty("key", mold.getKey());
            kind.addProperty("value", mold.getValue());
            kinds.add(kind);
        }
        return ok("查询成功", array(kinds));
    }

    /** The agent and the agents below it, as a tree {agentName, agentNum, children}. */
    private JsonObject agents(Call call) {
        JsonObject agent = data.find("agents", "agentNum", call.field("agentNum"));
        if (agent == null) return fail("代理号不存在");
        JsonArray tree = new JsonArray();
        tree.add(node(agent));
        return ok("查询成功", tree);
    }

    private JsonObject node(JsonObject agent) {
        JsonObject node = new JsonObject();
        node.addProperty("agentName", text(agent, "agentName"));
        node.addProperty("agentNum", text(agent, "agentNum"));
        JsonArray children = new JsonArray();
        for (JsonObject child : data.table("agents")) {
            if (text(child, "parentNum").equals(text(agent, "agentNum"))
                    && !text(child, "agentNum").equals(text(agent, "agentNum"))) {
                children.add(node(child));
            }
        }
        node.add("children", children);
        return node;
    }
}
