/* Part of the backend stand-in (see Server): adding a sub-agent (团队拓展). The four-element check compares name, ID
 * number and phone with the bank's record of the settlement card (table bankcards). An agent's own costs (table
 * costs: 双免 and mobile-payment fees, and eventFees: the fees of each event of each product type, in percent as
 * the screens show them) are the floor of the fees it may give an agent below it; addAgent checks the new agent's
 * fees (sent divided by 100) against them, stores the agent under its parent with the default password 123456, its
 * settlement card's bank and place, its photos (table photos) and its fees as its own costs, and answers its new
 * number. */
package hqk.server;

import static hqk.server.Data.array;
import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class AgentJoin {
    static final String DEFAULT_PASSWORD = "123456";
    private static final BigDecimal HUNDRED = new BigDecimal(100);
    private static final String[][] MOVE = {{"wx_pay", "微信"}, {"zfb_pay", "支付宝"}, {"yun_pay", "云闪付"}};
    /** The photos sent and the fields of the agent's details that show them. */
    private static final String[][] PHOTOS = {{"idCard_f", "frsfz_z"}, {"idCard_b", "frsfz_f"}, {"bankCard_f", "jsyhk_z"},
            {"bankCard_b", "jsyhk_f"}};
    private final Data data;
    private long scans;

    AgentJoin(Server server) {
        data = server.data;
        server.secret("sysuser/checkFourElements.action", this::checkFourElements);
        server.plain("Pmsimage/findInformation.action", this::cardBank);
        server.plain("Pmsimage/findImageInfo.action", this::scan);
        server.plain("pmsagentinfo/findAgentFee.action", this::feeTypes);
        server.secret("pmsagentprofitnew/selAgentProTypeAndWFee.action", this::acquiringCosts);
        server.secret("pmsagentprofitnew/selAgentMoveFee.action", this::moveCosts);
        server.secret("pmsagentprofitnew/selectAgentEventTypeAndEFee.action", this::eventCosts);
        server.plain("pmsdictionaryusers/findByclear.action", this::clearTypes);
        server.plain("pmsmcc/findByMCC.action", this::mccs);
        server.plain("pmsagentinfo/addAgent.action", this::addAgent);
    }

    private JsonObject agent(String agentNum) {
        return data.find("agents", "agentNum", agentNum);
    }

    /** Null when the four elements match the card's record and no agent holds the ID number yet, else the refusal. */
    private String fourElements(String name, String idNo, String phone, String cardNo) {
        JsonObject card = data.find("bankcards", "cardNo", cardNo);
        if (card == null) return "银行卡号不存在";
        if (!text(card, "name").equals(name) || !text(card, "idNo").equalsIgnoreCase(idNo)
                || !text(card, "phone").equals(phone)) {
            return "四要素验证失败：姓名、身份证号、手机号与银行卡不一致";
        }
        for (JsonObject agent : data.table("agents")) {
            if (text(agent, "crpIdNo").equalsIgnoreCase(idNo)) return "该身份证号已开通代理";
        }
        return null;
    }

    private JsonObject checkFourElements(Call call) throws Exception {
        JsonObject request = call.secret();
        if (agent(text(request, "agentNum")) == null) return fail("代理号不存在");
        String refused = fourElements(text(request, "userName"), text(request, "userIdCardNum"),
                text(request, "userPhone"), text(request, "userBankCardNum"));
        return refused == null ? ok("验证成功") : fail(refused);
    }

    /** The bank, province and city of a settlement card (action bankcard_one), or its four-element check (bankcard_four). */
    private JsonObject cardBank(Call call) {
        JsonObject request = call.request();
        if (text(request, "action").equals("bankcard_four")) {
            if (agent(text(request, "agentNum")) == null) return fail("代理号不存在");
            String refused = fourElements(text(request, "userName"), text(request, "userIdCardNum"),
                    text(request, "userPhone"), text(request, "userBankCardNum"));
            return refused == null ? ok("验证成功", new JsonObject()) : fail(refused);
        }
        if (!text(request, "action").equals("bankcard_one")) return fail("不支持的查询");
        JsonObject card = data.find("bankcards", "cardNo", text(request, "bankcardno"));
        if (card == null) return fail("未查询到该银行卡信息");
        JsonObject response = new JsonObject();
        for (String field : new String[]{"province", "provinceCode", "city", "cityCode", "bankid", "bankname", "banknum"}) {
            response.addProperty(field, text(card, field));
        }
        return ok("查询成功", response);
    }

    /** A picture of an ID card (idcard.scan) or bank card (bankcard.scan) sent for recognition: the stand-in has no
     * OCR engine, so it keeps the upload under a new id and reads nothing from it ("[]", as the app expects). */
    private JsonObject scan(Call call) {
        JsonObject request = call.request();
        String action = text(request, "action");
        if (!action.equals("idcard.scan") && !action.equals("bankcard.scan")) return fail("不支持的识别类型");
        byte[] picture;
        try {
            picture = java.util.Base64.getMimeDecoder().decode(text(request, "base64"));
        } catch (IllegalArgumentException e) {
            picture = new byte[0];
        }
        if (picture.length == 0) return fail("图片为空，请重新上传");
        String id = text(request, "id").isEmpty() ? String.valueOf(++scans) : text(request, "id");
        JsonObject response = new JsonObject();
        response.addProperty("id", id);
        response.addProperty("cardno", "[]");
        if (action.equals("idcard.scan")) {
            response.addProperty("name", "[]");
            response.addProperty("valid_period", "[]");
        }
        return ok("识别完成", response);
    }

    /** The agent's own fees by fee type, with its events (the older 团队拓展 screen). */
    private JsonObject feeTypes(Call call) {
        String agentNum = call.field("agentNum");
        if (agent(agentNum) == null) return fail("代理号不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : data.table("agentFeeTypes")) {
            if (text(row, "agentNum").equals(agentNum)) rows.add(row);
        }
        return ok("查询成功", array(rows));
    }

    private JsonObject costs(String agentNum) {
        return data.find("costs", "agentNum", agentNum);
    }

    private List<JsonObject> events(String agentNum, String proTypeKey) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : data.table("eventFees")) {
            if (text(row, "agentNum").equals(agentNum) && (proTypeKey == null || text(row, "proTypeKey").equals(proTypeKey))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The agent's 双免 costs and the product types it may give out. */
    private JsonObject acquiringCosts(Call call) throws Exception {
        String agentNum = text(call.secret(), "agentNum");
        JsonObject costs = costs(agentNum);
        if (costs == null) return fail("未查询到该代理的费率");
        Set<String> keys = new LinkedHashSet<>();
        for (JsonObject event : events(agentNum, null)) keys.add(text(event, "proTypeKey"));
        JsonArray types = new JsonArray();
        for (String key : keys) {
            JsonObject type = new JsonObject();
            type.addProperty("proTypeKey", key);
            type.addProperty("proTypeValue", text(data.find("productTypes", "proTypeKey", key), "proTypeValue"));
            types.add(type);
        }
        JsonObject response = new JsonObject();
        for (String field : new String[]{"witFee", "witProfitRatio", "wrntFee", "wrntProfitRatio"}) {
            response.addProperty(field, text(costs, field));
        }
        response.add("feeTypeList", types);
        return ok("查询成功", response);
    }

    private JsonObject moveCosts(Call call) throws Exception {
        JsonObject costs = costs(text(call.secret(), "agentNum"));
        if (costs == null) return fail("未查询到该代理的费率");
        List<JsonObject> rows = new ArrayList<>();
        for (String[] type : MOVE) {
            JsonObject row = new JsonObject();
            row.addProperty("productType", type[0]);
            row.addProperty("agentT1Fee", text(costs, type[0]));
            rows.add(row);
        }
        return ok("查询成功", array(rows));
    }

    /** The agent's fees for the events of one product type (mercType). */
    private JsonObject eventCosts(Call call) throws Exception {
        JsonObject request = call.secret();
        if (costs(text(request, "agentNum")) == null) return fail("未查询到该代理的费率");
        return ok("查询成功", array(events(text(request, "agentNum"), text(request, "mercType"))));
    }

    private JsonObject clearTypes(Call call) {
        String type = text(call.request(), "type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : data.table("dictionary")) {
            if (text(row, "type").equals(type)) rows.add(row);
        }
        JsonObject response = new JsonObject();
        response.add("list", array(rows));
        return ok("查询成功", response);
    }

    private JsonObject mccs(Call call) {
        JsonObject response = new JsonObject();
        response.add("list", array(data.table("mcc")));
        return ok("查询成功", response);
    }

    /** A sent fee (a fraction) in percent. */
    private static BigDecimal percent(String fraction) {
        return new BigDecimal(fraction).multiply(HUNDRED).stripTrailingZeros();
    }

    private static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    /** Null when the fee (percent) is at least the floor, else the refusal. */
    private static String atLeast(String name, BigDecimal fee, String floor, String unit) {
        return fee.compareTo(new BigDecimal(floor)) < 0 ? name + "不能低于" + floor + unit : null;
    }

    private static String atMost(String name, BigDecimal ratio, String ceiling) {
        return ratio.compareTo(new BigDecimal(ceiling)) > 0 ? name + "不能高于" + ceiling + "%" : null;
    }

    private static String firstOf(String... refusals) {
        for (String refusal : refusals) {
            if (refusal != null) return refusal;
        }
        return null;
    }

    private JsonObject addAgent(Call call) throws Exception {
        JsonObject request = call.request();
        JsonObject parent = agent(text(request, "agentNum"));
        if (parent == null) return fail("代理号不存在");
        String name = text(request, "corporation_name");
        String idNo = Des3.decode(text(request, "crp_id_no"));
        String phone = text(request, "corporation_phone").isEmpty() ? "" : Des3.decode(text(request, "corporation_phone"));
        String cardNo = Des3.decode(text(request, "clr_merc"));
        if (name.isEmpty() || idNo.isEmpty() || phone.isEmpty() || cardNo.isEmpty()) return fail("代理信息不完整");
        for (String[] photo : PHOTOS) {
            if (text(request, photo[0]).isEmpty()) return fail("请上传身份证及银行卡照片");
        }
        if (text(request, "banksysnumber").isEmpty() || data.find("branches", "alliedBankCode", text(request, "banksysnumber")) == null) {
            return fail("开户行联行号不正确，请重新选择开户行");
        }
        String refused = fourElements(name, idNo, phone, cardNo);
        if (refused != null) return fail(refused);

        String parentNum = text(parent, "agentNum");
        List<JsonObject> rows = new ArrayList<>();
        List<String> tables = new ArrayList<>();
        refused = request.has("feeTypes") ? feeTypesWithin(parentNum, request.getAsJsonArray("feeTypes"), rows, tables)
                : feesWithin(parentNum, request, rows, tables);
        if (refused != null) return fail(refused);
        String agentNum = nextNumber();
        JsonObject agent = new JsonObject();
        agent.addProperty("agentNum", agentNum);
        agent.addProperty("agentName", text(request, "agent_name").isEmpty() ? name : text(request, "agent_name"));
        agent.addProperty("password", DEFAULT_PASSWORD);
        agent.addProperty("sysAgentNum", text(parent, "sysAgentNum"));
        agent.addProperty("parentNum", parentNum);
        agent.addProperty("corporationName", name);
        agent.addProperty("corporationPhone", phone);
        agent.addProperty("crpIdNo", idNo);
        agent.addProperty("isOpenAggregation", "close");
        agent.addProperty("clrMerc", cardNo);
        agent.addProperty("headquartersbank", text(request, "headquartersbank"));
        agent.addProperty("bankname", text(request, "bankname"));
        agent.addProperty("banksysnumber", text(request, "banksysnumber"));
        agent.addProperty("personIdStart", text(request, "person_idstart"));
        agent.addProperty("personIdEnd", text(request, "person_idend"));
        String[] place = (text(request, "bank_province_city") + "-").split("-");
        JsonObject province = data.find("provinces", "provinceCode", place[0]);
        JsonObject city = data.find("cities", "cityCode", place.length > 1 ? place[1] : "");
        agent.addProperty("bankProvinceCity", text(request, "bank_province_city"));
        agent.addProperty("bankpro", province == null ? "" : text(province, "provinceName"));
        agent.addProperty("bankcity", city == null ? "" : text(city, "name"));
        agent.addProperty("headBankID", text(data.find("branches", "alliedBankCode", text(request, "banksysnumber")), "bankCode"));
        agent.addProperty("settlementname", name);
        agent.addProperty("creationDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        for (String[] photo : PHOTOS) agent.addProperty(photo[1], photo(data, agentNum, photo[1], text(request, photo[0])));
        data.insert("agents", agent);
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("agentNum", agentNum);
            if (tables.get(i).equals("eventFees")) rows.get(i).addProperty("id", String.valueOf(data.table("eventFees").size() + 1));
            data.insert(tables.get(i), rows.get(i));
        }
        return ok("代理添加成功", agentNum);
    }

    /** The new agent's fees of 团队拓展 (sdPay, ydPay) within the parent's costs: null, with its costs and event fees
     * added to rows (and their tables), or the refusal. */
    private String feesWithin(String parentNum, JsonObject request, List<JsonObject> rows, List<String> tables) {
        JsonObject costs = costs(parentNum);
        if (costs == null) return "未查询到上级代理的费率";
        JsonObject sd = request.getAsJsonObject("sdPay");
        JsonObject yd = request.getAsJsonObject("ydPay");
        if (sd == null || yd == null || !sd.has("feeList") || sd.getAsJsonArray("feeList").size() == 0) return "请设置费率";
        JsonObject newCosts = new JsonObject();
        BigDecimal wrntFee = percent(text(sd, "wrntFee"));
        BigDecimal wrntRatio = percent(text(sd, "wrntProfitRatio"));
        String refused = firstOf(atLeast("双免费率", wrntFee, text(costs, "wrntFee"), "%"),
                atMost("收益比例", wrntRatio, text(costs, "wrntProfitRatio")));
        newCosts.addProperty("witFee", text(costs, "witFee"));
        newCosts.addProperty("witProfitRatio", text(costs, "witProfitRatio"));
        newCosts.addProperty("wrntFee", plain(wrntFee));
        newCosts.addProperty("wrntProfitRatio", plain(wrntRatio));
        for (String[] type : MOVE) {
            if (refused != null) break;
            BigDecimal fee = percent(text(yd, type[0]));
            refused = atLeast(type[1] + "费率", fee, text(costs, type[0]), "%");
            newCosts.addProperty(type[0], plain(fee));
        }
        List<JsonObject> newEvents = new ArrayList<>();
        for (JsonElement item : sd.getAsJsonArray("feeList")) {
            if (refused != null) break;
            JsonObject type = item.getAsJsonObject();
            String key = text(type, "proTypeKey");
            for (JsonElement fee : type.getAsJsonArray("parentFeeList")) {
                JsonObject event = fee.getAsJsonObject();
                JsonObject own = null;
                for (JsonObject row : events(parentNum, key)) {
                    if (text(row, "eventnum").equals(text(event, "eventnum"))) own = row;
                }
                if (own == null) return "上级代理没有该活动：" + text(event, "eventnum");
                BigDecimal debit = percent(text(event, "t1debitcardfee"));
                BigDecimal fixed = new BigDecimal(text(event, "t1debitcardfixed"));
                BigDecimal credit = percent(text(event, "t1creditcardfee"));
                BigDecimal ratio = percent(text(event, "profitratio"));
                BigDecimal t0 = new BigDecimal(text(event, "t0fee").isEmpty() ? text(own, "t0fee") : text(event, "t0fee"));
                String eventName = text(own, "eventname") + "-";
                refused = firstOf(atLeast(eventName + "借记卡费率", debit, text(own, "t1debitcardfee"), "%"),
                        atLeast(eventName + "借记卡封顶", fixed, text(own, "t1debitcardfixed"), "元"),
                        atLeast(eventName + "贷记卡费率", credit, text(own, "t1creditcardfee"), "%"),
                        atMost(eventName + "收益比例", ratio, text(own, "profitratio")),
                        atLeast(eventName + "T0费率", t0, text(own, "t0fee"), ""));
                if (refused != null) break;
                JsonObject row = own.deepCopy();
                row.addProperty("t1debitcardfee", plain(debit));
                row.addProperty("t1debitcardfixed", plain(fixed));
                row.addProperty("t1creditcardfee", plain(credit));
                row.addProperty("profitratio", plain(ratio));
                row.addProperty("t0fee", plain(t0));
                newEvents.add(row);
            }
        }
        if (refused != null) return refused;
        JsonObject stored = new JsonObject();
        stored.addProperty("agentNum", "");
        newCosts.entrySet().forEach(e -> stored.add(e.getKey(), e.getValue()));
        rows.add(stored);
        tables.add("costs");
        for (JsonObject event : newEvents) {
            rows.add(event);
            tables.add("eventFees");
        }
        return null;
    }

    /** The new agent's fees of the older screen (feeTypes: fees as fractions, ratio and amounts as they are) within the
     * parent's fees of the same type: null, with its fee types added to rows, or the refusal. */
    private String feeTypesWithin(String parentNum, JsonArray feeTypes, List<JsonObject> rows, List<String> tables) {
        if (feeTypes.size() == 0) return "请设置费率";
        for (JsonElement item : feeTypes) {
            JsonObject fee = item.getAsJsonObject();
            JsonObject own = null;
            for (JsonObject row : data.table("agentFeeTypes")) {
                if (text(row, "agentNum").equals(parentNum) && text(row, "feeType").equals(text(fee, "feeType"))) own = row;
            }
            if (own == null) return "上级代理没有该费率类型：" + text(fee, "feeType");
            BigDecimal debit = percent(text(fee, "debitCardFee"));
            BigDecimal fixed = new BigDecimal(text(fee, "debitCardFixed"));
            BigDecimal credit = percent(text(fee, "creditCardFee"));
            BigDecimal ratio = new BigDecimal(text(fee, "profit_radio"));
            BigDecimal t0 = percent(text(fee, "t0MinFee"));
            BigDecimal single = new BigDecimal(text(fee, "t0SingleMinFee"));
            String name = text(own, "typeName") + "-";
            String refused = firstOf(atLeast(name + "借记卡费率", debit, text(own, "debitCardFee"), "%"),
                    atLeast(name + "借记卡封顶", fixed, text(own, "debitCardFixed"), "元"),
                    atLeast(name + "贷记卡费率", credit, text(own, "creditCardFee"), "%"),
                    atMost(name + "收益比例", ratio, text(own, "profit_radio")),
                    atLeast(name + "T0使用成本", t0, text(own, "t0MinFee"), "%"),
                    atLeast(name + "T0单笔收费额", single, text(own, "t0SingleMinFee"), "元"));
            if (refused != null) return refused;
            JsonArray activities = fee.has("activityList") ? fee.getAsJsonArray("activityList") : new JsonArray();
            for (JsonElement activity : activities) {
                if (!own.getAsJsonArray("activityList").contains(activity)) {
                    return "上级代理没有该活动：" + text(activity.getAsJsonObject(), "name");
                }
            }
            JsonObject row = own.deepCopy();
            row.addProperty("debitCardFee", plain(debit));
            row.addProperty("debitCardFixed", plain(fixed));
            row.addProperty("creditCardFee", plain(credit));
            row.addProperty("profit_radio", plain(ratio));
            row.addProperty("t0MinFee", plain(t0));
            row.addProperty("t0SingleMinFee", plain(single));
            row.add("activityList", activities);
            rows.add(row);
            tables.add("agentFeeTypes");
        }
        return null;
    }

    /** Keeps an agent's photo (frsfz_z, frsfz_f, jsyhk_z, jsyhk_f) in the table photos; answers its path. */
    static String photo(Data data, String agentNum, String type, String base64) {
        JsonObject image = new JsonObject();
        image.addProperty("agentNum", agentNum);
        image.addProperty("imgType", type);
        image.addProperty("base64", base64);
        data.insert("photos", image);
        return "photos/" + data.table("photos").size();
    }

    /** The number after the highest six-digit agent number. */
    private String nextNumber() {
        long highest = 0;
        for (JsonObject agent : data.table("agents")) {
            if (text(agent, "agentNum").matches("\\d{6}")) highest = Math.max(highest, Long.parseLong(text(agent, "agentNum")));
        }
        return String.valueOf(highest + 1);
    }
}
