/* Part of the backend stand-in (see Server): terminals, their vendors, models and events. A terminal's owners
 * are the agents it passed through, in order; the last one holds it (agentNum). */
package hqk.server;

import static hqk.server.Data.array;
import static hqk.server.Data.text;
import static hqk.server.Server.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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
    }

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
}
