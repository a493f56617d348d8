/* Part of the backend stand-in (see Server): terminals, their vendors, models and events. A terminal's owners
 * are the agents it passed through, in order; the last one holds it (agentNum). */
package hqk.server;

import static hqk.server.Data.array;
import static hqk.server.Data.page;
import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Terminals {
    /** The kinds of terminal (posMold) and their names. */
    static final Map<String, String> MOLDS = new LinkedHashMap<>();

    static {
        MOLDS.put("zbj", "自备机");
        MOLDS.put("zbjhde", "自备活动机");
        MOLDS.put("zthdj", "自投活动机");
        MOLDS.put("ztsmj", "自投售卖机");
    }

    private final Data data;

    Terminals(Server server) {
        data = server.data;
        server.secret("pmsmerchantpos/optionmerc.action", this::vendors);
        server.secret("pmsmerchantpos/optinPosType.action", this::models);
        server.secret("pmsevent/searchEvent.action", this::events);
        server.secret("pmsposinfo/stackIn.action", this::stackIn);
        server.secret("pmsposinfo/posinfoData.action", this::stockedIn);
        server.secret("pmsposinfo/rxPosSearch.action", this::stockInFor);
        server.secret("pmsposinfo/cancelStackIn.action", this::cancelStackIn);
        server.secret("pmsposinfo/outLibPosData.action", this::inStock);
        server.secret("pmsposinfo/selectOutLibAgent.action", this::subAgents);
        server.secret("pmsposinfo/stackOut.action", this::stackOut);
        server.secret("pmsposinfo/cxPosSearch.action", this::handedDown);
        server.secret("pmsposinfo/cxPos.action", this::cancelStackOut);
    }

    /** Rows a page: the app pages the terminals in stock by this many. */
    static final int PAGE = 10;

    /** The terminals that the agent holds now. */
    static List<JsonObject> held(Data data, String agentNum) {
        List<JsonObject> held = new ArrayList<>();
        for (JsonObject terminal : data.table("terminals")) {
            if (text(terminal, "agentNum").equals(agentNum)) held.add(terminal);
        }
        return held;
    }

    static List<String> owners(JsonObject terminal) {
        List<String> owners = new ArrayList<>();
        for (JsonElement owner : terminal.getAsJsonArray("owners")) {
            owners.add(owner.getAsString());
        }
        return owners;
    }

    /** flag "1": every vendor, to choose from; "0": the vendors of the agent's terminals not yet at a merchant. */
    private JsonObject vendors(Call call) throws Exception {
        JsonObject request = call.secret();
        Set<String> free = new LinkedHashSet<>();
        for (JsonObject terminal : held(data, text(request, "agentNum"))) {
            if (text(terminal, "mercNum").isEmpty()) free.add(text(terminal, "posVendorNum"));
        }
        List<JsonObject> vendors = new ArrayList<>();
        for (JsonObject vendor : data.table("vendors")) {
            if (text(request, "flag").equals("1") || free.contains(text(vendor, "posVendorNum"))) {
                JsonObject row = new JsonObject();
                row.addProperty("posVendorNum", text(vendor, "posVendorNum"));
                row.addProperty("posVendorName", text(vendor, "posVendorName"));
                vendors.add(row);
            }
        }
        return ok("查询成功", array(vendors));
    }

    /** A vendor's models; with a merchant number, only those of the agent's terminals not yet at a merchant. */
    private JsonObject models(Call call) throws Exception {
        JsonObject request = call.secret();
        String vendorNum = text(request, "posVendorNum");
        Set<String> models = new LinkedHashSet<>();
        if (text(request, "mercNum").isEmpty()) {
            JsonObject vendor = data.find("vendors", "posVendorNum", vendorNum);
            if (vendor != null) vendor.getAsJsonArray("models").forEach(model -> models.add(model.getAsString()));
        } else {
            for (JsonObject terminal : held(data, text(request, "agentNum"))) {
                if (text(terminal, "posVendorNum").equals(vendorNum) && text(terminal, "mercNum").isEmpty()) {
                    models.add(text(terminal, "posModel"));
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String model : models) {
            JsonObject row = new JsonObject();
            row.addProperty("posModel", model);
            rows.add(row);
        }
        return ok("查询成功", array(rows));
    }

    /** The events of the terminals that passed through the agent. */
    private JsonObject events(Call call) throws Exception {
        String agentNum = text(call.secret(), "agentNum");
        Set<String> eventNums = new LinkedHashSet<>();
        for (JsonObject terminal : data.table("terminals")) {
            if (owners(terminal).contains(agentNum)) eventNums.add(text(terminal, "eventNum"));
        }
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject event : data.table("events")) {
            if (eventNums.contains(text(event, "eventNum"))) events.add(event);
        }
        return ok("查询成功", array(events));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private JsonObject agent(String agentNum) {
        return data.find("agents", "agentNum", agentNum);
    }

    /** The terminal with the SN, or null. */
    private JsonObject terminal(String posNum) {
        return data.find("terminals", "posNum", posNum);
    }

    /**
     * Stock-in of a run of terminals: the first SN and a count give SNs that count up from it (the digits at its end),
     * all of one vendor, model and kind, under one new batch number.
     */
    private JsonObject stackIn(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        JsonObject vendor = data.find("vendors", "posVendorNum", text(request, "posVendorNum"));
        String mold = text(request, "posMold");
        if (agent(agentNum) == null) return fail("代理号不存在");
        if (vendor == null || !MOLDS.containsKey(mold)) return fail("请选择厂商和终端属性");
        boolean model = false;
        for (JsonElement name : vendor.getAsJsonArray("models")) {
            model |= name.getAsString().equals(text(request, "posModel"));
        }
        if (!model) return fail("该厂商没有此型号");
        JsonObject event = data.find("events", "eventNum", text(request, "eventNum"));
        if (mold.startsWith("zbjh") || mold.equals("zthdj")) {
            if (event == null) return fail("请选择活动类型");
        } else {
            event = null;
        }
        String first = text(request, "posNum");
        int count = Integer.parseInt(text(request, "count"));
        int digits = first.length() - first.replaceAll("[0-9]+$", "").length();
        if (digits == 0 || count < 1) return fail("SN号或数量有误");
        String prefix = first.substring(0, first.length() - digits);
        long start = Long.parseLong(first.substring(prefix.length()));
        List<String> sns = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String sn = prefix + String.format("%0" + digits + "d", start + i);
            if (terminal(sn) != null) return fail("终端" + sn + "已入库");
            sns.add(sn);
        }
        String date = text(request, "inDate") + now().substring(10);
        String batch = "PC" + date.replaceAll("[^0-9]", "").substring(0, 8) + String.format("%02d", data.table("terminals").size() % 100);
        for (String sn : sns) {
            JsonObject terminal = new JsonObject();
            terminal.addProperty("posNum", sn);
            terminal.addProperty("posSingleNum", batch);
            terminal.addProperty("posVendorNum", text(vendor, "posVendorNum"));
            terminal.addProperty("posVendorName", text(vendor, "posVendorName"));
            terminal.addProperty("posModel", text(request, "posModel"));
            terminal.addProperty("posMold", mold);
            terminal.addProperty("eventNum", event == null ? "" : text(event, "eventNum"));
            terminal.addProperty("eventName", event == null ? "" : text(event, "eventName"));
            terminal.addProperty("agentNum", agentNum);
            JsonArray owners = new JsonArray();
            owners.add(agentNum);
            terminal.add("owners", owners);
            terminal.addProperty("creationName", agentNum);
            terminal.addProperty("creationDate", date);
            terminal.addProperty("outDate", "");
            terminal.addProperty("mercNum", "");
            terminal.addProperty("activateDate", "");
            data.insert("terminals", terminal);
        }
        return ok("入库成功，共" + count + "台");
    }

    /** The terminals the agent stocked in and still holds, newest first. */
    private JsonObject stockedIn(Call call) throws Exception {
        String agentNum = text(call.secret(), "agentNum");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject terminal : held(data, agentNum)) {
            if (!text(terminal, "creationName").equals(agentNum)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("posSingleNum", text(terminal, "posSingleNum"));
            row.addProperty("vendorName", text(terminal, "posVendorName"));
            row.addProperty("posModel", text(terminal, "posModel"));
            row.addProperty("posNum", text(terminal, "posNum"));
            row.addProperty("posMold", MOLDS.get(text(terminal, "posMold")));
            row.addProperty("indate", text(terminal, "creationDate"));
            rows.add(0, row);
        }
        return ok("查询成功", array(rows));
    }

    /** A terminal the agent holds, as its stock-in shows it: who stocked it in and whether it is at a merchant. */
    private JsonObject stockInFor(Call call) throws Exception {
        JsonObject request = call.secret();
        JsonObject terminal = terminal(text(request, "posNum"));
        if (terminal == null || !text(terminal, "agentNum").equals(text(request, "agentNum"))) return fail("没有查询到该终端");
        JsonObject row = new JsonObject();
        row.addProperty("creationDate", text(terminal, "creationDate"));
        row.addProperty("creationName", text(terminal, "creationName"));
        row.addProperty("posVendorName", text(terminal, "posVendorName"));
        row.addProperty("posModel", text(terminal, "posModel"));
        row.addProperty("posMold", MOLDS.get(text(terminal, "posMold")));
        row.addProperty("posNum", text(terminal, "posNum"));
        row.addProperty("useStatus", text(terminal, "mercNum").isEmpty() ? "未绑定" : "已绑定");
        JsonArray rows = new JsonArray();
        rows.add(row);
        return ok("查询成功", rows);
    }

    /** Takes back a stock-in: only its creator, only while the terminal is still with it and not at a merchant. */
    private JsonObject cancelStackIn(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        JsonObject terminal = terminal(text(request, "posNum"));
        if (terminal == null || !text(terminal, "agentNum").equals(agentNum)) return fail("没有查询到该终端");
        if (!text(terminal, "creationName").equals(agentNum)) return fail("入库账号与当前账号不一致");
        if (!text(terminal, "mercNum").isEmpty()) return fail("该终端已绑定，请先解绑");
        data.remove("terminals", terminal);
        return ok("入库撤销成功");
    }

    /** The agent's terminals of one kind that it can hand on (not at a merchant), by SN, a page at a time. */
    private JsonObject inStock(Call call) throws Exception {
        JsonObject request = call.secret();
        JsonObject agent = agent(text(request, "agentNum"));
        if (agent == null) return fail("代理号不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject terminal : held(data, text(agent, "agentNum"))) {
            if (!text(terminal, "posMold").equals(text(request, "posMold")) || !text(terminal, "mercNum").isEmpty()
                    || !text(terminal, "posNum").contains(text(request, "posNum"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("inDate", text(terminal, "outDate").isEmpty() ? text(terminal, "creationDate") : text(terminal, "outDate"));
            row.addProperty("AGENTNAMENOW", text(agent, "agentName"));
            row.addProperty("posNum", text(terminal, "posNum"));
            row.addProperty("posVendorName", text(terminal, "posVendorName"));
            row.addProperty("posModel", text(terminal, "posModel"));
            row.addProperty("eventName", text(terminal, "eventName"));
            row.addProperty("POS_SINGLE_NUM", text(terminal, "posSingleNum"));
            rows.add(row);
        }
        return ok("查询成功", array(page(rows, text(request, "page"), PAGE)));
    }

    /** The agents directly below the agent, to hand terminals to. */
    private JsonObject subAgents(Call call) throws Exception {
        String agentNum = text(call.secret(), "agentNum");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject agent : data.table("agents")) {
            if (!text(agent, "parentNum").equals(agentNum)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("agentNum", text(agent, "agentNum"));
            row.addProperty("agentName", text(agent, "agentName"));
            rows.add(row);
        }
        return ok("查询成功", array(rows));
    }

    /** Hands terminals to an agent directly below: all of them or none. */
    private JsonObject stackOut(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        JsonObject to = agent(text(request, "toAgentNum"));
        if (to == null || !text(to, "parentNum").equals(agentNum)) return fail("只能出库给直属下级代理");
        List<JsonObject> moving = new ArrayList<>();
        for (JsonElement posNum : request.getAsJsonArray("posNumList")) {
            JsonObject terminal = terminal(posNum.getAsString());
            if (terminal == null || !text(terminal, "agentNum").equals(agentNum)) return fail("终端" + posNum.getAsString() + "不在您的库存中");
            if (!text(terminal, "mercNum").isEmpty()) return fail("终端" + posNum.getAsString() + "已绑定用户");
            moving.add(terminal);
        }
        if (moving.isEmpty()) return fail("请选择终端");
        String date = now();
        for (JsonObject terminal : moving) {
            terminal.addProperty("agentNum", text(to, "agentNum"));
            terminal.getAsJsonArray("owners").add(text(to, "agentNum"));
            terminal.addProperty("outDate", date);
        }
        return ok("出库成功，共" + moving.size() + "台");
    }

    /** A terminal the agent handed down: in use once it is at a merchant or has gone further down. */
    private JsonObject handedDown(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        JsonObject terminal = terminal(text(request, "posNum"));
        List<String> owners = terminal == null ? new ArrayList<>() : owners(terminal);
        int at = owners.indexOf(agentNum);
        if (at < 0 || at == owners.size() - 1) return fail("没有查询到您出库的该终端");
        boolean used = at < owners.size() - 2 || !text(terminal, "mercNum").isEmpty();
        JsonObject row = new JsonObject();
        row.addProperty("cxPosDate", text(terminal, "outDate"));
        row.addProperty("posVendorName", text(terminal, "posVendorName"));
        row.addProperty("posModel", text(terminal, "posModel"));
        row.addProperty("posNum", text(terminal, "posNum"));
        row.addProperty("AGENTNAME", text(agent(owners.get(at + 1)), "agentName"));
        row.addProperty("posMold", MOLDS.get(text(terminal, "posMold")));
        row.addProperty("eventName", text(terminal, "eventName"));
        row.addProperty("useStatus", used ? "已使用" : "未使用");
        row.addProperty("posSingleNum", text(terminal, "posSingleNum"));
        return ok("查询成功", row);
    }

    /** Takes a terminal back from the agent directly below, while that agent has not used it. */
    private JsonObject cancelStackOut(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        JsonObject terminal = terminal(text(request, "posNum"));
        List<String> owners = terminal == null ? new ArrayList<>() : owners(terminal);
        if (owners.size() < 2 || !owners.get(owners.size() - 2).equals(agentNum)
                || !text(terminal, "posSingleNum").equals(text(request, "posSingleNum"))) {
            return fail("该终端已使用，无法进行出库撤销");
        }
        if (!text(terminal, "mercNum").isEmpty()) return fail("该终端已使用，无法进行出库撤销");
        JsonArray back = terminal.getAsJsonArray("owners");
        back.remove(back.size() - 1);
        terminal.addProperty("agentNum", agentNum);
        if (back.size() == 1) terminal.addProperty("outDate", "");
        return ok("出库撤销成功");
    }
}
