/* Part of the backend stand-in (see Server): the look-ups that the forms share: provinces, their cities and
 * counties, the head banks and their branches in a city (the branch look-up bankinfo/getBankForIOS answers in
 * its own form: {"response":{"code"}, "data":[…]}). */
package hqk.server;

import static hqk.server.Data.array;
import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Places {
    private final Data data;

    Places(Server server) {
        data = server.data;
        server.plain("tsysprovince/findByList.action", this::provinces);
        server.plain("tsyscity/findByProvinceOne.action", this::cities);
        server.plain("tsyscitycode/findByCityCode.action", this::counties);
        server.plain("pmssupportbankinfo/findPSBankInfo.action", this::banks);
        server.plain("bankinfo/getBankForIOS.action", this::branches);
    }

    /** The rows of the table whose field has the value. */
    private List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : data.table(table)) {
            if (text(row, field).equals(value)) rows.add(row);
        }
        return rows;
    }

    private static JsonObject list(List<JsonObject> rows) {
        JsonObject response = new JsonObject();
        response.add("list", array(rows));
        return ok("查询成功", response);
    }

    /** All provinces, for a business area ("busine") or a settlement account ("settle"). */
    private JsonObject provinces(Call call) {
        String type = text(call.request(), "provinceType");
        if (!type.equals("busine") && !type.equals("settle")) return fail("省份类型不正确");
        return list(data.table("provinces"));
    }

    private JsonObject cities(Call call) {
        String provinceCode = text(call.request(), "provinceCode");
        if (data.find("provinces", "provinceCode", provinceCode) == null) return fail("省份不存在");
        return list(where("cities", "provinceCode", provinceCode));
    }

    /** The counties of a city; an empty list when the city has none. */
    private JsonObject counties(Call call) {
        String cityCode = text(call.request(), "citynum");
        if (data.find("cities", "cityCode", cityCode) == null) return fail("城市不存在");
        return list(where("counties", "cityCode", cityCode));
    }

    private JsonObject banks(Call call) {
        return list(data.table("banks"));
    }

    /** The branches of a head bank in a city (GET citycode, mainbank, agentNum). */
    private JsonObject branches(Call call) {
        boolean known = data.find("agents", "agentNum", call.field("agentNum")) != null;
        JsonObject status = new JsonObject();
        status.addProperty("code", known ? "0000" : "0001");
        status.addProperty("msg", known ? "查询成功" : "代理号不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject branch : where("branches", "city", call.field("citycode"))) {
            if (known && text(branch, "bankCode").equals(call.field("mainbank"))) rows.add(branch);
        }
        JsonObject reply = new JsonObject();
        reply.add("response", status);
        reply.add("data", array(rows));
        return reply;
    }
}
