/* Part of the backend stand-in (see Server): the team. 团队变更 (an agent's direct sub-agents, one's details with
 * settlement card and fees, the check of a change for negative profit, the change request, which waits in
 * agentChanges for the agent above, as Changes reads it), 我的团队 (sub-agents by period and direct/indirect, one's
 * statistics, day and month transaction totals, the switches of 活动提现 and 垫资 that an agent sets for its direct
 * sub-agents), 用户数据 (the team's merchants, one's terminals and transaction total) and 我的用户 (the agent's own
 * merchants and their transactions). Everything is computed from agents, merchants, terminals and transactions,
 * with the team's own table teamProfiles (an agent's creation date, bank place and code, switches, and the
 * settlement card of an agent that settleCards does not hold), an agent's costs (costs: mobile-payment, 双免 and
 * 智能匹配 fees in percent: the one record of them that 负利润提醒 reads too), the fees of its events (eventFees), its
 * cash-backs (cashBacks), the merchants' creation (createTime) and fees (feeRates). An approved change writes its fees
 * into those rows and the rest into the agent's record, which then wins over its profile. */
package hqk.server;

import static hqk.server.Data.array;
import static hqk.server.Data.page;
import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Team {
    /** Rows a page of the lists. */
    static final int PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The details a change request may change: field of the record, its name in the approvals. */
    private static final String[][] FIELDS = {
            {"corporationPhone", "联系电话"}, {"clrMerc", "结算卡号"}, {"bankpro", "开户省份"}, {"bankcity", "开户城市"},
            {"bankProvinceCity", "开户省市编码"},
            {"headquartersbank", "总行名称"}, {"bankname", "分行名称"}, {"banksysnumber", "联行号"},
            {"wx_pay", "微信费率"}, {"zfb_pay", "支付宝费率"}, {"yun_pay", "云闪付费率"},
            {"wrntFee", "双免费率"}, {"wrntProfitRatio", "双免收益比例"},
            {"witFee", "智能匹配费率"}, {"witProfitRatio", "智能匹配收益比例"}};
    /** The fees a change is checked on: field of the costs, name, product type, the merchants' fee of the same kind
     * (feeRates: feeType, productType; "" = none). */
    private static final String[][] FEES = {
            {"wx_pay", "微信", "wx_pay", "移动费率", "微信"}, {"zfb_pay", "支付宝", "zfb_pay", "移动费率", "支付宝"},
            {"yun_pay", "云闪付", "yun_pay", "移动费率", "云闪付"}, {"wrntFee", "双免", "wrnt", "双免费率", ""},
            {"witFee", "智能匹配", "wit", "", ""}};
    /** The fees of an event (eventFees) that the details show and a change may change: name in the details, field
     * of the row, name in the approvals. */
    private static final String[][] EVENT_FEES = {
            {"t1DebitCardFee", "t1debitcardfee", "借记卡费率"}, {"t1DebitCardFixed", "t1debitcardfixed", "借记卡封顶"},
            {"t1CreditCardFee", "t1creditcardfee", "贷记卡费率"}, {"profitRatio", "profitratio", "收益比例"}};
    /** The photos of the details: field, name in the approvals. */
    private static final String[][] PHOTOS = {
            {"frsfz_z", "身份证正面照片"}, {"frsfz_f", "身份证反面照片"}, {"jsyhk_z", "结算卡正面照片"}, {"jsyhk_f", "结算卡反面照片"}};

    private final Data data;

    Team(Server server) {
        data = server.data;
        server.secret("pmsagentinfo/agentUpadeList.action", call -> changeList(call.secret()));
        server.secret("pmsagentinfo/checkAgentUpdateStatus.action", call -> {
            JsonObject request = call.secret();
            return ok("查询成功", String.valueOf(waiting(text(request, "updateAgentNum")) != null));
        });
        server.secret("pmsagentinfo/agentManageDetail.action", call -> manageDetail(call.secret()));
        server.secret("pmsagentinfo/checkAgentFee.action", call -> checkFee(call.secret()));
        server.secret("pmsagentinfo/saveAgentChangeInfo.action", call -> saveChange(call.secret()));
        server.secret("datamanager/agentList.action", call -> agentList(call.secret()));
        server.secret("datamanager/agentDetails.action", call -> agentDetails(call.secret()));
        server.secret("datamanager/merchantList.action", call -> merchantList(call.secret()));
        server.secret("datamanager/merchantDetails.action", call -> merchantDetails(call.secret()));
        server.secret("datamanager/transList.action", call -> transList(call.secret()));
        server.secret("datamanager/getFeeProductList.action", call -> feeModels(call.secret()));
        server.secret("datamanager/withdrawActivityOpen.action", call -> toggle(call.secret(), "withdrawActivityStatus", true));
        server.secret("datamanager/withdrawActivityClose.action", call -> toggle(call.secret(), "withdrawActivityStatus", false));
        server.secret("datamanager/advanceOpen.action", call -> toggle(call.secret(), "advanceStatus", true));
        server.secret("datamanager/advanceClose.action", call -> toggle(call.secret(), "advanceStatus", false));
        server.secret("datamanager/myUserList.action", call -> myUsers(call.secret()));
        server.secret("datamanager/myUserTrans.action", call -> myUserTrans(call.secret()));
    }

    // ---- the team ----

    private JsonObject agent(String agentNum) {
        return agentNum.isEmpty() ? null : data.find("agents", "agentNum", agentNum);
    }

    /** A detail of the agent: its record (where approved changes go) wins over its settlement card (settleCards),
     * its profile and its costs. */
    private String detail(String agentNum, String field) {
        JsonObject agent = agent(agentNum);
        if (agent != null && agent.has(field)) return text(agent, field);
        JsonObject card = data.find("settleCards", "agentNum", agentNum);
        String[][] cardFields = {{"clrMerc", "accountNo"}, {"settlementname", "accountName"},
                {"headquartersbank", "headBankname"}, {"bankname", "bankName"}};
        for (String[] cardField : cardFields) {
            if (card != null && cardField[0].equals(field)) return text(card, cardField[1]);
        }
        JsonObject profile = data.find("teamProfiles", "agentNum", agentNum);
        if (profile != null && profile.has(field)) return text(profile, field);
        JsonObject costs = data.find("costs", "agentNum", agentNum);
        return costs == null ? "" : text(costs, field);
    }

    /** The agents below the agent, at any depth, nearest first. */
    private List<JsonObject> below(String agentNum) {
        List<JsonObject> rows = new ArrayList<>();
        List<String> parents = new ArrayList<>();
        parents.add(agentNum);
        for (int i = 0; i < parents.size(); i++) {
            for (JsonObject agent : data.table("agents")) {
                if (text(agent, "parentNum").equals(parents.get(i)) && !parents.contains(text(agent, "agentNum"))) {
                    rows.add(agent);
                    parents.add(text(agent, "agentNum"));
                }
            }
        }
        return rows;
    }

    private boolean isBelow(String agentNum, String other) {
        for (JsonObject agent : below(agentNum)) {
            if (text(agent, "agentNum").equals(other)) return true;
        }
        return false;
    }

    /** The agent and the agents below it. */
    private List<String> team(String agentNum) {
        List<String> nums = new ArrayList<>();
        nums.add(agentNum);
        for (JsonObject agent : below(agentNum)) nums.add(text(agent, "agentNum"));
        return nums;
    }

    private List<JsonObject> merchantsOf(List<String> agents) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject merchant : data.table("merchants")) {
            if (agents.contains(text(merchant, "agentNum"))) rows.add(merchant);
        }
        return rows;
    }

    private List<JsonObject> terminalsAt(String mercNum) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject terminal : data.table("terminals")) {
            if (text(terminal, "mercNum").equals(mercNum)) rows.add(terminal);
        }
        return rows;
    }

    private List<JsonObject> transactionsOf(List<JsonObject> merchants) {
        List<String> nums = new ArrayList<>();
        for (JsonObject merchant : merchants) nums.add(text(merchant, "mercNum"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject trans : data.table("transactions")) {
            if (nums.contains(text(trans, "mercNum"))) rows.add(trans);
        }
        return rows;
    }

    private static BigDecimal sum(List<JsonObject> transactions, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject trans : transactions) total = total.add(number(text(trans, field)));
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Whether the time ("yyyy-MM-dd HH:mm:ss") lies in the period 今天/本周/本月/今年 ("" = any). */
    private static boolean inPeriod(String time, String period) {
        if (period.isEmpty()) return true;
        if (time.length() < 10) return false;
        LocalDate date = LocalDate.parse(time.substring(0, 10));
        LocalDate today = LocalDate.now();
        switch (period) {
            case "今天":
                return date.equals(today);
            case "本周":
                return !date.isBefore(today.with(DayOfWeek.MONDAY)) && !date.isAfter(today);
            case "本月":
                return date.getYear() == today.getYear() && date.getMonth() == today.getMonth();
            case "今年":
                return date.getYear() == today.getYear();
            default:
                return true;
        }
    }

    // ---- 团队变更 ----

    /** The agent's direct sub-agents whose number or name holds the search text. */
    private JsonObject changeList(JsonObject request) {
        String agentNum = text(request, "agentNum");
        String search = text(request, "agentSelect").trim();
        if (agent(agentNum) == null) return fail("获取当前登陆代理失败，请重新登陆！");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject agent : data.table("agents")) {
            if (!text(agent, "parentNum").equals(agentNum)) continue;
            if (!text(agent, "agentNum").contains(search) && !text(agent, "agentName").contains(search)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("agentNum", text(agent, "agentNum"));
            row.addProperty("agentName", text(agent, "agentName"));
            row.addProperty("parentNum", text(agent, "parentNum"));
            rows.add(row);
        }
        return ok("查询成功", array(rows));
    }

    /** The agent's change request that waits for a decision, or null. */
    private JsonObject waiting(String agentNum) {
        for (JsonObject change : data.table("agentChanges")) {
            if (text(change, "agentNum").equals(agentNum) && text(change, "auditingStatus").equals("wait")) return change;
        }
        return null;
    }

    /** A mobile-payment fee as the screen sends it (0.0030) in percent, as the costs hold it (0.3). */
    private static String percent(String fraction) {
        try {
            return fraction.isEmpty() ? "" : new BigDecimal(fraction).movePointRight(2).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return fraction;
        }
    }

    /** One agent's details: identity, settlement card and fees (mobile fees in percent, as the screen shows them). */
    private JsonObject manageDetail(JsonObject request) {
        String agentNum = text(request, "agentNum");
        JsonObject agent = agent(agentNum);
        if (agent == null) return fail("代理商不存在");
        JsonObject response = new JsonObject();
        response.addProperty("agentNum", agentNum);
        response.addProperty("agentName", text(agent, "agentName"));
        response.addProperty("creationdate", detail(agentNum, "creationDate"));
        response.addProperty("corporationName", text(agent, "corporationName"));
        response.addProperty("crpIdNo", text(agent, "crpIdNo"));
        response.addProperty("settlementname", detail(agentNum, "settlementname"));
        for (String field : new String[]{"corporationPhone", "clrMerc", "bankpro", "bankcity", "headquartersbank",
                "headBankID", "bankname", "banksysnumber"}) {
            response.addProperty(field, detail(agentNum, field));
        }
        response.addProperty("bankProvinceCity", detail(agentNum, "bankProvinceCity"));
        for (String[] photo : PHOTOS) response.addProperty(photo[0], detail(agentNum, photo[0]));
        JsonArray movePay = new JsonArray();
        boolean costs = data.find("costs", "agentNum", agentNum) != null;
        for (String[] fee : FEES) {
            if (!costs || !fee[2].endsWith("_pay")) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", agentNum + "-" + fee[2]);
            row.addProperty("productType", fee[2]);
            row.addProperty("agentT1Fee", detail(agentNum, fee[0]));
            row.addProperty("agentNum", agentNum);
            movePay.add(row);
        }
        response.add("movePayList", movePay);
        response.add("wrntList", costs ? feeList(agentNum, "wrnt") : new JsonArray());
        response.add("witList", costs ? feeList(agentNum, "wit") : new JsonArray());
        response.add("preferList", eventFees(agentNum, "commonly"));
        response.add("oneYardList", eventFees(agentNum, "oneYard"));
        cashBacks(agentNum, response);
        return ok("查询成功", response);
    }

    /** The agent's fees of the events of one product type (eventFees). */
    private JsonArray eventFees(String agentNum, String proTypeKey) {
        JsonArray rows = new JsonArray();
        for (JsonObject fee : data.table("eventFees")) {
            if (!text(fee, "agentNum").equals(agentNum) || !text(fee, "proTypeKey").equals(proTypeKey)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", text(fee, "id"));
            row.addProperty("eventNum", text(fee, "eventnum"));
            row.addProperty("eventname", text(fee, "eventname"));
            for (String[] field : EVENT_FEES) row.addProperty(field[0], text(fee, field[1]));
            rows.add(row);
        }
        return rows;
    }

    /** The agent's cash-backs (cashBacks): each event's own (patchList) and those of its nodes (eventCashBackList). */
    private void cashBacks(String agentNum, JsonObject response) {
        JsonArray patches = new JsonArray();
        Map<String, JsonObject> events = new LinkedHashMap<>();
        for (JsonObject cash : data.table("cashBacks")) {
            if (!text(cash, "agentNum").equals(agentNum)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("cashAmount", text(cash, "cashAmount"));
            if (text(cash, "eventNodeNum").isEmpty()) {
                row.addProperty("eventNum", text(cash, "eventNum"));
                patches.add(row);
                continue;
            }
            row.addProperty("eventNodeNum", text(cash, "eventNodeNum"));
            row.addProperty("eventNodeName", text(cash, "eventNodeName"));
            events.computeIfAbsent(text(cash, "eventNum"), num -> {
                JsonObject event = new JsonObject();
                event.addProperty("eventNum", num);
                event.addProperty("eventName", text(cash, "eventName"));
                event.add("eventNoteBeans", new JsonArray());
                return event;
            }).getAsJsonArray("eventNoteBeans").add(row);
        }
        response.add("patchList", patches);
        response.add("eventCashBackList", array(new ArrayList<>(events.values())));
    }

    /** An agent's fees in the form of the merchants' (feeRates), as 负利润提醒 compares them: 收单费率 from its
     * commonly event without activity (eventFees, eventnum "0"), the mobile and 双免 fees from its costs. */
    static List<JsonObject> fees(Data data, String agentNum) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject fee : data.table("eventFees")) {
            if (text(fee, "agentNum").equals(agentNum) && text(fee, "proTypeKey").equals("commonly")
                    && text(fee, "eventnum").equals("0")) {
                rows.add(fee(agentNum, "收单费率", "", text(fee, "t1creditcardfee"), text(fee, "t1debitcardfee"),
                        text(fee, "t1debitcardfixed")));
            }
        }
        JsonObject costs = data.find("costs", "agentNum", agentNum);
        for (String[] fee : FEES) {
            if (costs == null || fee[3].isEmpty()) continue;
            rows.add(fee(agentNum, fee[3], fee[4], text(costs, fee[0]), text(costs, fee[0]), "0"));
        }
        return rows;
    }

    private static JsonObject fee(String agentNum, String feeType, String productType, String credit, String debit,
                                  String fixed) {
        JsonObject row = new JsonObject();
        row.addProperty("userNum", agentNum);
        row.addProperty("feeType", feeType);
        row.addProperty("productType", productType);
        row.addProperty("mercType", "");
        row.addProperty("creditCardFee", credit);
        row.addProperty("debitCardFee", debit);
        row.addProperty("debitCardFixe", fixed);
        return row;
    }

    private JsonArray feeList(String agentNum, String type) {
        JsonObject row = new JsonObject();
        row.addProperty("id", agentNum + "-" + type);
        row.addProperty("eventname", type.equals("wrnt") ? "双免" : "智能匹配");
        row.addProperty("eventnum", type);
        row.addProperty("t1CreditCardFee", detail(agentNum, type + "Fee"));
        row.addProperty("t1DebitCardFee", detail(agentNum, type + "Fee"));
        row.addProperty("profitRatio", detail(agentNum, type + "ProfitRatio"));
        JsonArray list = new JsonArray();
        list.add(row);
        return list;
    }

    /** The new values of a change request (those it names), by field of the record. */
    private static Map<String, String> requested(JsonObject bean) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String field : new String[]{"corporationPhone", "clrMerc", "bankpro", "bankcity", "bankProvinceCity",
                "headquartersbank", "bankname", "banksysnumber"}) {
            if (bean.has(field) && !bean.get(field).isJsonNull()) values.put(field, text(bean, field).trim());
        }
        for (JsonElement element : list(bean, "movePayList")) {
            JsonObject row = element.getAsJsonObject();
            String type = text(row, "productType");
            if (type.endsWith("_pay")) values.put(type, percent(text(row, "agentT1Fee").trim()));
        }
        for (String type : new String[]{"wrnt", "wit"}) {
            for (JsonElement element : list(bean, type + "List")) {
                JsonObject row = element.getAsJsonObject();
                values.put(type + "Fee", text(row, "t1CreditCardFee").trim());
                values.put(type + "ProfitRatio", text(row, "profitRatio").trim());
            }
        }
        return values;
    }

    /** Names the row of a table (other than the agent's record) that a change item writes into when it is passed. */
    private static void locate(JsonObject item, String table, String keyField, String key) {
        item.addProperty("table", table);
        item.addProperty("keyField", keyField);
        item.addProperty("key", key);
    }

    /** Adds the change of a field of a row (found again by its id) when the value is given and differs. */
    private static void change(JsonArray changes, JsonObject row, String table, String field, String key, String value) {
        value = value.trim();
        if (value.isEmpty() || same(value, text(row, field))) return;
        JsonObject item = Merchants.item(field, key, text(row, field), value);
        locate(item, table, "id", text(row, "id"));
        changes.add(item);
    }

    /** The agent's cash-back of the event (or of one of its nodes). */
    private JsonObject cashBack(String agentNum, String eventNum, String eventNodeNum) {
        for (JsonObject cash : data.table("cashBacks")) {
            if (text(cash, "agentNum").equals(agentNum) && text(cash, "eventNum").equals(eventNum)
                    && text(cash, "eventNodeNum").equals(eventNodeNum)) return cash;
        }
        return null;
    }

    /** A list that the request sends as JSON text. */
    private static JsonArray parsed(JsonObject bean, String name) {
        String json = text(bean, name);
        return json.startsWith("[") ? com.google.gson.JsonParser.parseString(json).getAsJsonArray() : new JsonArray();
    }

    private static JsonArray list(JsonObject bean, String name) {
        JsonElement list = bean.get(name);
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    private static boolean same(String a, String b) {
        if (a.equals(b)) return true;
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Who would earn less than nothing with the new fees: the agent above (whose cost the new fee undercuts),
     * and the sub-agents and merchants of the changed agent whose own fee is below its new cost. */
    private JsonObject debts(String parent, String agentNum, Map<String, String> values) {
        JsonArray agents = new JsonArray();
        JsonArray mercs = new JsonArray();
        for (String[] fee : FEES) {
            String value = values.get(fee[0]);
            if (value == null || value.isEmpty()) continue;
            BigDecimal cost = number(value);
            String parentCost = detail(parent, fee[0]);
            if (!parentCost.isEmpty() && cost.compareTo(number(parentCost)) < 0) {
                agents.add(debt(agentNum, text(agent(agentNum), "agentName"), fee, value, parent));
            }
            for (JsonObject sub : data.table("agents")) {
                if (!text(sub, "parentNum").equals(agentNum)) continue;
                String own = detail(text(sub, "agentNum"), fee[0]);
                if (!own.isEmpty() && number(own).compareTo(cost) < 0) {
                    agents.add(debt(text(sub, "agentNum"), text(sub, "agentName"), fee, own, agentNum));
                }
            }
            if (fee[3].isEmpty()) continue;
            for (JsonObject merchant : merchantsOf(List.of(agentNum))) {
                for (JsonObject own : data.table("feeRates")) {
                    if (!text(own, "userNum").equals(text(merchant, "mercNum")) || !text(own, "feeType").equals(fee[3])
                            || !text(own, "productType").equals(fee[4])) continue;
                    if (number(text(own, "creditCardFee")).compareTo(cost) < 0) {
                        mercs.add(debt(text(merchant, "mercNum"), text(merchant, "mercName"), fee,
                                text(own, "creditCardFee"), agentNum));
                    }
                }
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("isDebtFee", String.valueOf(agents.size() + mercs.size() > 0));
        response.add("agent", agents);
        response.add("merc", mercs);
        return response;
    }

    private static JsonObject debt(String num, String name, String[] fee, String value, String parent) {
        JsonObject row = new JsonObject();
        row.addProperty("childUserNum", num);
        row.addProperty("childUserName", name);
        row.addProperty("feeType", fee[3].isEmpty() ? fee[1] : fee[3]);
        row.addProperty("feeTypeCode", fee[2]);
        row.addProperty("productType", fee[4]);
        row.addProperty("productTypeCode", fee[2]);
        row.addProperty("mercType", fee[1]);
        row.addProperty("creditCardFee", value);
        row.addProperty("debitCardFee", value);
        row.addProperty("debitCardFixe", "");
        row.addProperty("parentNum", parent);
        return row;
    }

    /** Checks a change request (as checkAgentFee and saveAgentChangeInfo get it); null when it may go on. */
    private JsonObject refusal(String parent, String agentNum, Map<String, String> values) {
        JsonObject agent = agent(agentNum);
        if (agent(parent) == null) return fail("获取当前登陆代理失败，请重新登陆！");
        if (agent == null || !text(agent, "parentNum").equals(parent)) return fail("非直营代理无法变更信息!");
        if (waiting(agentNum) != null) return fail("信息正在审核，无法变更！");
        String[][] required = {{"corporationPhone", "手机号不能为空"}, {"clrMerc", "银行卡号不能为空"},
                {"bankpro", "开户省份不能为空"}, {"bankcity", "开户城市不能为空"}, {"headquartersbank", "总行名称不能为空"},
                {"bankname", "分行名称不能为空"}, {"banksysnumber", "开户行联行号不能为空，请重新选择开户行!"},
                {"wx_pay", "微信费率不能为空"}, {"zfb_pay", "支付宝费率不能为空"}, {"yun_pay", "云闪付费率不能为空"},
                {"wrntFee", "双免费率不能为空"}, {"wrntProfitRatio", "双免收益比例不能为空"},
                {"witFee", "智能匹配费率不能为空"}, {"witProfitRatio", "智能匹配收益比例不能为空"}};
        for (String[] field : required) {
            String value = values.get(field[0]);
            if (value != null && value.isEmpty()) return fail(field[1]);
        }
        return null;
    }

    private JsonObject checkFee(JsonObject bean) {
        String parent = text(bean, "agentNum");
        String agentNum = text(bean, "updataAgentNum");
        Map<String, String> values = requested(bean);
        JsonObject refused = refusal(parent, agentNum, values);
        if (refused != null) return refused;
        return ok("查询成功", debts(parent, agentNum, values));
    }

    /** Stores the change request for the agent above to decide; a second one waits for the first. */
    private JsonObject saveChange(JsonObject bean) {
        String parent = text(bean, "agentNum");
        String agentNum = text(bean, "updataAgentNum");
        Map<String, String> values = requested(bean);
        JsonObject refused = refusal(parent, agentNum, values);
        if (refused != null) return refused;
        JsonObject debts = debts(parent, agentNum, values);
        if (text(debts, "isDebtFee").equals("true") && !text(bean, "isDebtFee").equals("true")) {
            return fail("您修改后的账户存在负利润，请确认后提交");
        }
        JsonArray changes = new JsonArray();
        JsonObject costs = data.find("costs", "agentNum", agentNum);
        for (String[] field : FIELDS) {
            String value = values.get(field[0]);
            String former = detail(agentNum, field[0]);
            if (value == null || same(value, former)) continue;
            JsonObject item = Merchants.item(field[0], field[1], former, value);
            if (costs != null && costs.has(field[0])) locate(item, "costs", "agentNum", agentNum);
            changes.add(item);
        }
        for (JsonElement element : list(bean, "posFeeList")) {
            JsonObject fee = element.getAsJsonObject();
            JsonObject row = data.find("eventFees", "id", text(fee, "id"));
            if (row == null || !text(row, "agentNum").equals(agentNum)) continue;
            for (String[] field : EVENT_FEES) {
                change(changes, row, "eventFees", field[1], text(row, "eventname") + "-" + field[2], text(fee, field[0]));
            }
        }
        for (JsonElement element : parsed(bean, "patchCashBackList")) {
            JsonObject patch = element.getAsJsonObject();
            JsonObject row = cashBack(agentNum, text(patch, "eventNum"), "");
            if (row != null) change(changes, row, "cashBacks", "cashAmount", text(row, "eventName") + "返现", text(patch, "cashAmount"));
        }
        for (JsonElement element : parsed(bean, "eventCashBackList")) {
            JsonObject event = element.getAsJsonObject();
            for (JsonElement node : list(event, "eventNoteBeans")) {
                JsonObject row = cashBack(agentNum, text(event, "eventNum"), text(node.getAsJsonObject(), "eventNodeNum"));
                if (row == null) continue;
                change(changes, row, "cashBacks", "cashAmount", text(row, "eventName") + " " + text(row, "eventNodeName"),
                        text(node.getAsJsonObject(), "cashAmount"));
            }
        }
        for (String[] photo : PHOTOS) {
            if (text(bean, photo[0]).isEmpty()) continue;
            String path = AgentJoin.photo(data, agentNum, photo[0], text(bean, photo[0]));
            changes.add(Merchants.item(photo[0], photo[1], detail(agentNum, photo[0]), path));
        }
        if (changes.size() == 0) return fail("信息未变更");
        LocalDateTime now = LocalDateTime.now();
        JsonObject change = new JsonObject();
        change.addProperty("changeNum", "AC" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")));
        change.addProperty("agentNum", agentNum);
        change.addProperty("auditAgentNum", parent);
        change.addProperty("createTime", now.format(TIME));
        change.addProperty("auditingStatus", "wait");
        change.addProperty("auditingDescribe", "");
        change.add("changes", changes);
        data.insert("agentChanges", change);
        return ok("提交成功，变更信息审核中!");
    }

    // ---- 我的团队 ----

    /** The agents below the logged-in one: direct (directlyAgent), further down (notDirectlyAgent) or all, created
     * in the period, whose name or number holds the text; newest first, a page at a time. */
    private JsonObject agentList(JsonObject request) {
        String agentNum = text(request, "agentNum");
        if (agent(agentNum) == null) return fail("获取当前登陆代理失败，请重新登陆！");
        String name = text(request, "agentName").trim();
        String period = text(request, "agentCreateDate");
        String belong = text(request, "agentBelongTo");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject agent : below(agentNum)) {
            String num = text(agent, "agentNum");
            boolean direct = text(agent, "parentNum").equals(agentNum);
            if (belong.equals("directlyAgent") && !direct || belong.equals("notDirectlyAgent") && direct) continue;
            if (!text(agent, "agentName").contains(name) && !num.contains(name)) continue;
            String created = detail(num, "creationDate");
            if (!inPeriod(created, period)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("agentNum", num);
            row.addProperty("agentName", text(agent, "agentName"));
            row.addProperty("agentCreateTime", created);
            row.addProperty("agentPhone", text(agent, "corporationPhone"));
            row.addProperty("agentCount", String.valueOf(below(num).size()));
            row.addProperty("mercCount", String.valueOf(merchantsOf(team(num)).size()));
            row.addProperty("agentTransAmount", sum(transactionsOf(merchantsOf(team(num))), "transAmount").toPlainString());
            row.addProperty("mercBelongTo", direct ? "directlyAgent" : "notDirectlyAgent");
            row.addProperty("withdrawActivityStatus", detail(num, "withdrawActivityStatus"));
            row.addProperty("advanceStatus", detail(num, "advanceStatus"));
            rows.add(row);
        }
        rows.sort((a, b) -> text(b, "agentCreateTime").compareTo(text(a, "agentCreateTime")));
        return ok("查询成功", array(page(rows, text(request, "page"), PAGE)));
    }

    /** One sub-agent's statistics: its team, its own and its team's merchants, terminals and turnover. */
    private JsonObject agentDetails(JsonObject request) {
        String agentNum = text(request, "agentNum");
        String selected = text(request, "selectAgentNum");
        if (!isBelow(agentNum, selected)) return fail("非下级代理，无法查看");
        List<String> team = team(selected);
        List<JsonObject> direct = merchantsOf(List.of(selected));
        List<JsonObject> all = merchantsOf(team);
        int directBound = 0;
        int bound = 0;
        for (JsonObject merchant : all) {
            if (terminalsAt(text(merchant, "mercNum")).isEmpty()) continue;
            bound++;
            if (text(merchant, "agentNum").equals(selected)) directBound++;
        }
        int held = 0;
        int used = 0;
        for (JsonObject terminal : data.table("terminals")) {
            if (!team.contains(text(terminal, "agentNum"))) continue;
            held++;
            if (!text(terminal, "mercNum").isEmpty()) used++;
        }
        JsonObject response = new JsonObject();
        response.addProperty("agentCount", String.valueOf(team.size() - 1));
        response.addProperty("agentPosCount", String.valueOf(held));
        response.addProperty("usedPosCount", String.valueOf(used));
        response.addProperty("notUsedPosCount", String.valueOf(held - used));
        response.addProperty("agentTransAmount", sum(transactionsOf(all), "transAmount").toPlainString());
        response.addProperty("directlyMercCount", String.valueOf(direct.size()));
        response.addProperty("directlyMercBindPosCount", String.valueOf(directBound));
        response.addProperty("directlyMercNotBindPosCount", String.valueOf(direct.size() - directBound));
        response.addProperty("notDirectlyMercCount", String.valueOf(all.size() - direct.size()));
        response.addProperty("notDirectlyMercBindPosCount", String.valueOf(bound - directBound));
        response.addProperty("bindPosRate", all.isEmpty() ? "0.00%"
                : new BigDecimal(bound * 100).divide(new BigDecimal(all.size()), 2, RoundingMode.HALF_UP) + "%");
        return ok("查询成功", response);
    }

    /** The transaction totals of a sub-agent's team by day (selectType "day") or month, newest first. */
    private JsonObject transList(JsonObject request) {
        String agentNum = text(request, "agentNum");
        String selected = text(request, "selectAgentNum");
        if (!selected.equals(agentNum) && !isBelow(agentNum, selected)) return fail("非下级代理，无法查看");
        boolean month = text(request, "selectType").equals("month");
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject trans : transactionsOf(merchantsOf(team(selected)))) {
            String date = text(trans, "sendDate");
            String key = date.substring(0, 4) + "-" + date.substring(4, 6) + (month ? "" : "-" + date.substring(6, 8));
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(trans);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> group : groups.entrySet()) {
            List<String> mercs = new ArrayList<>();
            for (JsonObject trans : group.getValue()) {
                if (!mercs.contains(text(trans, "mercNum"))) mercs.add(text(trans, "mercNum"));
            }
            JsonObject row = new JsonObject();
            row.addProperty("transDate", group.getKey());
            row.addProperty("selectAgentNum", selected);
            row.addProperty("agentTransAmount", sum(group.getValue(), "transAmount").toPlainString());
            row.addProperty("mercCount", String.valueOf(mercs.size()));
            row.addProperty("selectType", month ? "month" : "day");
            rows.add(row);
        }
        rows.sort((a, b) -> text(b, "transDate").compareTo(text(a, "transDate")));
        return ok("查询成功", array(page(rows, text(request, "page"), PAGE)));
    }

    /** The advance fee models the logged-in agent can give a direct sub-agent: its own. */
    private JsonObject feeModels(JsonObject request) {
        String agentNum = text(request, "agentNum");
        JsonObject selected = agent(text(request, "selectAgentNum"));
        if (selected == null || !text(selected, "parentNum").equals(agentNum)) return fail("非直属代理，无法操作");
        JsonObject profile = data.find("teamProfiles", "agentNum", agentNum);
        List<JsonObject> rows = new ArrayList<>();
        if (profile != null && profile.has("withRatios")) {
            for (JsonElement ratio : profile.getAsJsonArray("withRatios")) {
                JsonObject row = new JsonObject();
                row.addProperty("withRatio", ratio.getAsString());
                rows.add(row);
            }
        }
        return ok("查询成功", array(rows));
    }

    /** Switches a product (活动提现 or 垫资) of a direct sub-agent on ("1") or off ("2"). On needs the product
     * switched on for the agent itself (and, for 垫资, one of its fee models); off is refused while an agent below
     * the sub-agent still has it on. */
    private JsonObject toggle(JsonObject request, String field, boolean open) {
        String agentNum = text(request, "agentNum");
        String selectedNum = text(request, "selectAgentNum");
        JsonObject selected = agent(selectedNum);
        if (selected == null || !text(selected, "parentNum").equals(agentNum)) return fail("非直属代理，无法操作");
        JsonObject profile = data.find("teamProfiles", "agentNum", selectedNum);
        if (profile == null) return fail("代理商资料不全，无法操作");
        String product = field.equals("advanceStatus") ? "垫资" : "活动提现";
        if (open) {
            if (!detail(agentNum, field).equals("1")) return fail("您未开通" + product + "，无法为下级开通");
            if (field.equals("advanceStatus")) {
                String ratio = text(request, "withRatio");
                boolean known = false;
                JsonObject own = data.find("teamProfiles", "agentNum", agentNum);
                for (JsonElement model : own.getAsJsonArray("withRatios")) known |= model.getAsString().equals(ratio);
                if (!known) return fail("请选择费率模型");
                profile.addProperty("withRatio", ratio);
            }
            profile.addProperty(field, "1");
            return ok(product + "已开通");
        }
        for (JsonObject agent : below(selectedNum)) {
            if (detail(text(agent, "agentNum"), field).equals("1")) {
                return fail("下级代理" + text(agent, "agentName") + "仍开通" + product + "，无法关闭");
            }
        }
        profile.addProperty(field, "2");
        return ok(product + "已关闭");
    }

    // ---- 用户数据, 我的用户 ----

    /** The merchants of the logged-in agent's team: its own (directlyMerc), its sub-agents' (notDirectlyMerc) or
     * all, created in the period, whose name or number holds the text; newest first, a page at a time. */
    private JsonObject merchantList(JsonObject request) {
        String agentNum = text(request, "agentNum");
        if (agent(agentNum) == null) return fail("获取当前登陆代理失败，请重新登陆！");
        String name = text(request, "mercName").trim();
        String period = text(request, "mercCreateDate");
        String belong = text(request, "mercBelongTo");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject merchant : merchantsOf(team(agentNum))) {
            String num = text(merchant, "mercNum");
            boolean direct = text(merchant, "agentNum").equals(agentNum);
            if (belong.equals("directlyMerc") && !direct || belong.equals("notDirectlyMerc") && direct) continue;
            if (!text(merchant, "mercName").contains(name) && !num.contains(name)) continue;
            String created = text(merchant, "createTime");
            if (!inPeriod(created, period)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("mercNum", num);
            row.addProperty("mercName", text(merchant, "mercName"));
            row.addProperty("mercCreateDate", created);
            row.addProperty("agentNum", text(merchant, "agentNum"));
            row.addProperty("agentName", text(agent(text(merchant, "agentNum")), "agentName"));
            row.addProperty("mercBelongTo", direct ? "directlyMerc" : "notDirectlyMerc");
            row.addProperty("mercTransAmount", sum(transactionsOf(List.of(merchant)), "transAmount").toPlainString());
            rows.add(row);
        }
        rows.sort((a, b) -> text(b, "mercCreateDate").compareTo(text(a, "mercCreateDate")));
        return ok("查询成功", array(page(rows, text(request, "page"), PAGE)));
    }

    /** A merchant of the team: its transaction total and its terminals with their activation. */
    private JsonObject merchantDetails(JsonObject request) {
        String agentNum = text(request, "agentNum");
        JsonObject merchant = data.find("merchants", "mercNum", text(request, "mercNum"));
        if (merchant == null || !team(agentNum).contains(text(merchant, "agentNum"))) return fail("用户不存在");
        List<JsonObject> terminals = new ArrayList<>();
        for (JsonObject terminal : terminalsAt(text(merchant, "mercNum"))) {
            JsonObject row = new JsonObject();
            row.addProperty("posNum", text(terminal, "posNum"));
            row.addProperty("posVendorName", text(terminal, "posVendorName"));
            row.addProperty("posModel", text(terminal, "posModel"));
            row.addProperty("activeDate", text(terminal, "activateDate"));
            row.addProperty("activeState", text(terminal, "activateDate").isEmpty() ? "no" : "yes");
            terminals.add(row);
        }
        JsonObject response = new JsonObject();
        response.addProperty("mercNum", text(merchant, "mercNum"));
        response.addProperty("mercName", text(merchant, "mercName"));
        response.addProperty("mercTransAmount", sum(transactionsOf(List.of(merchant)), "transAmount").toPlainString());
        response.add("posList", array(terminals));
        return ok("查询成功", response);
    }

    /** The logged-in agent's own merchants with their transaction count and total. */
    private JsonObject myUsers(JsonObject request) {
        String agentNum = text(request, "agentNum");
        if (agent(agentNum) == null) return fail("获取当前登陆代理失败，请重新登陆！");
        List<JsonObject> merchants = merchantsOf(List.of(agentNum));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject merchant : merchants) {
            List<JsonObject> transactions = transactionsOf(List.of(merchant));
            JsonObject row = new JsonObject();
            row.addProperty("mercNum", text(merchant, "mercNum"));
            row.addProperty("mercName", text(merchant, "mercName"));
            row.addProperty("mercCreateTime", text(merchant, "createTime"));
            row.addProperty("transCount", String.valueOf(transactions.size()));
            row.addProperty("transAmount", sum(transactions, "transAmount").toPlainString());
            rows.add(row);
        }
        JsonObject response = new JsonObject();
        response.addProperty("myUserCount", String.valueOf(merchants.size()));
        response.addProperty("mercDescribe", "共" + merchants.size() + "户，交易"
                + sum(transactionsOf(merchants), "transAmount").toPlainString() + "元");
        response.add("myUserLis", array(page(rows, text(request, "page"), PAGE)));
        return ok("查询成功", response);
    }

    /** One of the agent's own merchants: its transactions, newest first. */
    private JsonObject myUserTrans(JsonObject request) {
        JsonObject merchant = data.find("merchants", "mercNum", text(request, "mercNum"));
        if (merchant == null || !text(merchant, "agentNum").equals(text(request, "agentNum"))) return fail("用户不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject trans : transactionsOf(List.of(merchant))) {
            String date = text(trans, "sendDate");
            JsonObject row = new JsonObject();
            row.addProperty("transDate", date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8)
                    + " " + date.substring(8, 10) + ":" + date.substring(10, 12) + ":" + date.substring(12, 14));
            row.addProperty("transAmount", text(trans, "transAmount"));
            row.addProperty("transFee", text(trans, "fee"));
            rows.add(row);
        }
        rows.sort((a, b) -> text(b, "transDate").compareTo(text(a, "transDate")));
        JsonObject response = new JsonObject();
        response.addProperty("mercName", text(merchant, "mercName"));
        response.addProperty("transAmount", sum(transactionsOf(List.of(merchant)), "transAmount").toPlainString());
        response.add("transInfo", array(page(rows, text(request, "page"), PAGE)));
        return ok("查询成功", response);
    }
}
