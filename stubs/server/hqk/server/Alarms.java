/* Part of the backend stand-in (see Server): activation warnings (未/伪激活预警 and 查询), a merchant's receipt fields
 * (小票同步), dispatched and chargeback orders (调度查询 / 调单) and negative-profit alerts (负利润提醒).
 *
 * The rules, computed from the terminals, merchants, transactions and fees of the seed:
 * - Activation deadline: a terminal must be activated within ACTIVATE_DAYS (90) days of reaching the agent that holds
 *   it (its last transfer, outDate, or else its stocking in, creationDate). The warning list holds the terminals not
 *   yet activated whose deadline falls on or before a day: the day asked for (selectDate), or else WARN_DAYS (30) days
 *   from today; overdue ones are in it too. Without a chosen agent it covers the caller and every agent below it.
 * - Assessment of an activated event terminal (one with an eventNum): its transactions in the ASSESS_DAYS (30) days
 *   from its activation must reach PASS_AMOUNT (5000.00). Buckets of the terminals at merchants: notActive (未激活, not
 *   activated), notExamine (不考核, activated, no event), examineAccomplish (考核完成, reached the amount),
 *   inAssessment (考核中, within the 30 days, not yet reached), notFreeze (伪激活, the 30 days over without reaching
 *   it: the activation counts as fake and its reward is not paid).
 *   selectType "merc": the terminals the agent holds itself (直营); "agent": those of its whole team (itself and
 *   every agent below it). The sub-agent rows count each direct sub-agent's team.
 * - Receipt fields: those kept for a merchant of the agent or of an agent below it.
 * - Orders (examines): flag "0" dispatched (调度), "1" chargeback (调单), of the merchants of the agent or below it,
 *   in batches, newest first.
 * - Negative profit: a direct sub-agent's (Team.fees) or a direct merchant's fee (feeRates) below the agent's own
 *   cost (Team.fees) for the same fee and product type (credit fee, debit fee or debit cap).
 */
package hqk.server;

import static hqk.server.Data.array;
import static hqk.server.Data.page;
import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Alarms {
    static final int ACTIVATE_DAYS = 90;
    static final int WARN_DAYS = 30;
    static final int ASSESS_DAYS = 30;
    static final BigDecimal PASS_AMOUNT = new BigDecimal("5000.00");
    /** The buckets of activation, in the order the screens show them, and their names. */
    static final Map<String, String> BUCKETS = new LinkedHashMap<>();

    static {
        BUCKETS.put("notActive", "未激活");
        BUCKETS.put("notFreeze", "伪激活");
        BUCKETS.put("examineAccomplish", "考核完成");
        BUCKETS.put("inAssessment", "考核中");
        BUCKETS.put("notExamine", "不考核");
    }

    private final Data data;

    Alarms(Server server) {
        data = server.data;
        server.secret("datamanager/posActiveCountDown.action", this::countDown);
        server.secret("datamanager/posActiveSelectSubtotal.action", this::subtotal);
        server.secret("datamanager/posActiveList.action", this::activeList);
        server.secret("datamanager/lowerLevelAgentPosActiveData.action", this::subAgents);
        server.plain("pmsposparameter/openingFields.action", this::receiptFields);
        server.plain("pmssysexamineinfo/selectExaminrInfo.action", this::orders);
        server.plain("pmsagentprofitnew/negativeProfitList.action", this::negativeProfits);
    }

    private static String day(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** The day the terminal reached the agent that holds it. */
    static LocalDate arrival(JsonObject terminal) {
        String out = text(terminal, "outDate");
        return LocalDate.parse(day(out.isEmpty() ? text(terminal, "creationDate") : out));
    }

    static LocalDate deadline(JsonObject terminal) {
        return arrival(terminal).plusDays(ACTIVATE_DAYS);
    }

    private JsonObject agent(String agentNum) {
        return data.find("agents", "agentNum", agentNum);
    }

    /** The agent and every agent below it. */
    private List<String> team(String agentNum) {
        List<String> team = new ArrayList<>();
        team.add(agentNum);
        team.addAll(Inventory.below(data, agentNum));
        return team;
    }

    private List<JsonObject> heldBy(List<String> holders) {
        List<JsonObject> held = new ArrayList<>();
        for (JsonObject terminal : data.table("terminals")) {
            if (holders.contains(text(terminal, "agentNum"))) held.add(terminal);
        }
        return held;
    }

    /** The terminals close to or past their activation deadline, soonest first, and whether there are any. */
    private JsonObject countDown(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        if (agent(agentNum) == null) return fail("代理号不存在");
        String chosen = text(request, "selectAgentNum");
        List<String> holders = new ArrayList<>();
        if (chosen.isEmpty()) {
            holders = team(agentNum);
        } else if (team(agentNum).contains(chosen)) {
            holders.add(chosen);
        } else {
            return fail("只能查看本人及下级代理的终端");
        }
        LocalDate today = LocalDate.now();
        String date = text(request, "selectDate");
        LocalDate limit = date.isEmpty() ? today.plusDays(WARN_DAYS) : LocalDate.parse(date);
        List<JsonObject> close = new ArrayList<>();
        for (JsonObject terminal : heldBy(holders)) {
            if (text(terminal, "activateDate").isEmpty() && !deadline(terminal).isAfter(limit)
                    && text(terminal, "posNum").contains(text(request, "posNum"))) {
                close.add(terminal);
            }
        }
        close.sort(Comparator.comparing(Alarms::deadline));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject terminal : page(close, text(request, "page"), Terminals.PAGE)) {
            long left = ChronoUnit.DAYS.between(today, deadline(terminal));
            JsonObject row = new JsonObject();
            row.addProperty("posNum", text(terminal, "posNum"));
            row.addProperty("warningType", text(terminal, "mercNum").isEmpty() ? "未绑定用户" : "已绑定未激活");
            row.addProperty("countDown", left < 0 ? "已超期" + (-left) + "天" : "剩余" + left + "天");
            row.addProperty("agentNum", text(terminal, "agentNum"));
            row.addProperty("agentName", text(agent(text(terminal, "agentNum")), "agentName"));
            row.addProperty("startDate", arrival(terminal).toString());
            rows.add(row);
        }
        JsonObject response = new JsonObject();
        response.addProperty("isCountDown", close.isEmpty() ? "no" : "yes");
        response.addProperty("isCountDownDescribe", close.isEmpty() ? "" : "您有" + close.size()
                + "台终端即将到达或已超过激活期限（到达代理后" + ACTIVATE_DAYS + "天内须激活），请尽快处理");
        response.add("countDownList", array(rows));
        return ok("查询成功", response);
    }

    /** The transactions of the terminal in its assessment days, from its activation. */
    BigDecimal assessed(JsonObject terminal) {
        LocalDate from = LocalDate.parse(day(text(terminal, "activateDate")));
        LocalDate to = from.plusDays(ASSESS_DAYS);
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject trans : data.table("terminalTrans")) {
            LocalDate on = LocalDate.parse(day(text(trans, "transDate")));
            if (text(trans, "posNum").equals(text(terminal, "posNum")) && !on.isBefore(from) && !on.isAfter(to)) {
                sum = sum.add(new BigDecimal(text(trans, "transAmount")));
            }
        }
        return sum;
    }

    /** The bucket of a terminal at a merchant. */
    String bucket(JsonObject terminal) {
        if (text(terminal, "activateDate").isEmpty()) return "notActive";
        if (text(terminal, "eventNum").isEmpty()) return "notExamine";
        if (assessed(terminal).compareTo(PASS_AMOUNT) >= 0) return "examineAccomplish";
        LocalDate end = LocalDate.parse(day(text(terminal, "activateDate"))).plusDays(ASSESS_DAYS);
        return LocalDate.now().isAfter(end) ? "notFreeze" : "inAssessment";
    }

    /** The terminals at merchants that the request's agent and selectType cover. */
    private List<JsonObject> atMerchants(List<String> holders) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject terminal : heldBy(holders)) {
            if (!text(terminal, "mercNum").isEmpty()) rows.add(terminal);
        }
        return rows;
    }

    private List<String> scope(JsonObject request) {
        String agentNum = text(request, "agentNum");
        if (!text(request, "selectType").equals("agent")) {
            List<String> own = new ArrayList<>();
            own.add(agentNum);
            return own;
        }
        return team(agentNum);
    }

    private Map<String, Integer> counts(List<JsonObject> terminals) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        BUCKETS.keySet().forEach(bucket -> counts.put(bucket, 0));
        for (JsonObject terminal : terminals) {
            counts.merge(bucket(terminal), 1, Integer::sum);
        }
        return counts;
    }

    private JsonObject subtotal(Call call) throws Exception {
        JsonObject request = call.secret();
        if (agent(text(request, "agentNum")) == null) return fail("代理号不存在");
        JsonObject response = new JsonObject();
        counts(atMerchants(scope(request))).forEach((bucket, count) -> response.addProperty(bucket, String.valueOf(count)));
        return ok("查询成功", response);
    }

    /** The terminals of one bucket, narrowed by merchant name, merchant number or SN and by the start day. */
    private JsonObject activeList(Call call) throws Exception {
        JsonObject request = call.secret();
        if (agent(text(request, "agentNum")) == null) return fail("代理号不存在");
        String acType = text(request, "acType");
        if (!BUCKETS.containsKey(acType)) return fail("请选择激活状态");
        String search = text(request, "mercSelect");
        String from = text(request, "startDate");
        String to = text(request, "endDate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject terminal : atMerchants(scope(request))) {
            if (!bucket(terminal).equals(acType)) continue;
            JsonObject merchant = data.find("merchants", "mercNum", text(terminal, "mercNum"));
            String mercName = merchant == null ? "" : text(merchant, "mercName");
            boolean active = !acType.equals("notActive");
            String start = active ? day(text(terminal, "activateDate")) : arrival(terminal).toString();
            if (!(mercName.contains(search) || text(terminal, "mercNum").contains(search)
                    || text(terminal, "posNum").contains(search))) continue;
            if ((!from.isEmpty() && start.compareTo(from) < 0) || (!to.isEmpty() && start.compareTo(to) > 0)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("mercName", mercName);
            row.addProperty("posNum", text(terminal, "posNum"));
            row.addProperty("acType", BUCKETS.get(acType));
            row.addProperty("startDate", start);
            row.addProperty("endDate", active ? LocalDate.parse(start).plusDays(ASSESS_DAYS).toString()
                    : deadline(terminal).toString());
            row.addProperty("transAmount", active ? assessed(terminal).setScale(2).toPlainString() : "0.00");
            rows.add(row);
        }
        JsonArray remarks = new JsonArray();
        remarks.add("未激活：终端到达代理后" + ACTIVATE_DAYS + "天内须激活，到期日见结束日期");
        remarks.add("考核：活动终端激活后" + ASSESS_DAYS + "天内交易满" + PASS_AMOUNT.toPlainString() + "元为考核完成");
        remarks.add("伪激活：考核期满交易未达标，激活返现不予发放");
        remarks.add("不考核：非活动终端激活后不参加考核");
        JsonObject response = new JsonObject();
        response.addProperty("posActiveCount", String.valueOf(rows.size()));
        response.add("remarkList", remarks);
        response.add("posActiveList", array(page(rows, text(request, "page"), Terminals.PAGE)));
        return ok("查询成功", response);
    }

    /** Each agent directly below the agent, with its team's counts; narrowed by agent number or name. */
    private JsonObject subAgents(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        if (agent(agentNum) == null) return fail("代理号不存在");
        String search = text(request, "selectAgentNum");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sub : data.table("agents")) {
            String num = text(sub, "agentNum");
            if (!text(sub, "parentNum").equals(agentNum) || num.equals(agentNum)) continue;
            if (!(num.contains(search) || text(sub, "agentName").contains(search))) continue;
            Map<String, Integer> counts = counts(atMerchants(team(num)));
            JsonObject row = new JsonObject();
            row.addProperty("agentNum", num);
            row.addProperty("agentName", text(sub, "agentName"));
            counts.forEach((bucket, count) -> row.addProperty(bucket + "Count", String.valueOf(count)));
            rows.add(row);
        }
        return ok("查询成功", array(page(rows, text(request, "page"), Terminals.PAGE)));
    }

    /** True when the merchant is the agent's or of an agent below it. */
    private boolean under(JsonObject merchant, String agentNum) {
        return merchant != null && team(agentNum).contains(text(merchant, "agentNum"));
    }

    /** The receipt fields of a merchant, each row with the merchant and its agent. */
    private JsonObject receiptFields(Call call) {
        String number = call.field("number").trim();
        if (number.isEmpty()) return fail("用户号不能为空");
        JsonObject merchant = data.find("merchants", "mercNum", number);
        if (!under(merchant, call.field("agentNum"))) return fail("未查询到该用户");
        JsonObject agent = agent(text(merchant, "agentNum"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject field : data.table("receiptFields")) {
            if (!text(field, "mercNum").equals(number)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("mercNum", number);
            row.addProperty("mercName", text(merchant, "mercName"));
            row.addProperty("agent_num", text(agent, "agentNum"));
            row.addProperty("agent_name", text(agent, "agentName"));
            row.addProperty("fieldName", text(field, "fieldName"));
            row.addProperty("fieldValue", text(field, "fieldValue"));
            row.addProperty("syncDate", text(field, "syncDate"));
            rows.add(row);
        }
        if (rows.isEmpty()) return fail("该用户暂无小票信息");
        return ok("查询成功", array(rows));
    }

    /** Dispatched (flag 0) or chargeback (flag 1) orders of the agent's merchants and those below, by batch. */
    private JsonObject orders(Call call) {
        String agentNum = call.field("agentNum");
        if (agent(agentNum) == null) return fail("代理号不存在");
        Map<String, JsonArray> batches = new LinkedHashMap<>();
        List<JsonObject> examines = data.table("examines");
        examines.sort(Comparator.comparing((JsonObject e) -> text(e, "batchNum")).reversed());
        for (JsonObject order : examines) {
            JsonObject merchant = data.find("merchants", "mercNum", text(order, "mercNum"));
            if (!text(order, "flag").equals(call.field("flag")) || !under(merchant, agentNum)) continue;
            JsonObject agent = agent(text(merchant, "agentNum"));
            JsonObject row = new JsonObject();
            for (String field : new String[]{"batchNum", "cardNo", "transAmount", "transDate", "endDate", "mercNum"}) {
                row.addProperty(field, text(order, field));
            }
            row.addProperty("mercName", text(merchant, "mercName"));
            row.addProperty("agentNum", text(agent, "agentNum"));
            row.addProperty("agentName", text(agent, "agentName"));
            batches.computeIfAbsent(text(order, "batchNum"), b -> new JsonArray()).add(row);
        }
        List<JsonObject> rows = new ArrayList<>();
        batches.forEach((batchNum, list) -> {
            JsonObject batch = new JsonObject();
            batch.addProperty("batchNum", batchNum);
            batch.add("list", list);
            rows.add(batch);
        });
        return ok("查询成功", array(rows));
    }

    /** The fee rows of a merchant. */
    private List<JsonObject> fees(String userNum) {
        List<JsonObject> fees = new ArrayList<>();
        for (JsonObject fee : data.table("feeRates")) {
            if (text(fee, "userNum").equals(userNum)) fees.add(fee);
        }
        return fees;
    }

    private static boolean below(JsonObject fee, JsonObject cost, String field) {
        return new BigDecimal(text(fee, field)).compareTo(new BigDecimal(text(cost, field))) < 0;
    }

    /** type "0": the direct sub-agents' fees below the agent's cost; "1": the direct merchants'. */
    private JsonObject negativeProfits(Call call) {
        String agentNum = call.field("agentNum");
        if (agent(agentNum) == null) return fail("代理号不存在");
        boolean merchants = call.field("type").equals("1");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> children = new ArrayList<>();
        if (merchants) {
            for (JsonObject merchant : data.table("merchants")) {
                if (text(merchant, "agentNum").equals(agentNum)) children.add(merchant);
            }
        } else {
            for (JsonObject sub : data.table("agents")) {
                if (text(sub, "parentNum").equals(agentNum) && !text(sub, "agentNum").equals(agentNum)) children.add(sub);
            }
        }
        List<JsonObject> costs = Team.fees(data, agentNum);
        for (JsonObject child : children) {
            String num = text(child, merchants ? "mercNum" : "agentNum");
            for (JsonObject fee : merchants ? fees(num) : Team.fees(data, num)) {
                for (JsonObject cost : costs) {
                    if (!text(cost, "feeType").equals(text(fee, "feeType"))
                            || !text(cost, "productType").equals(text(fee, "productType"))) continue;
                    if (!below(fee, cost, "creditCardFee") && !below(fee, cost, "debitCardFee")
                            && !below(fee, cost, "debitCardFixe")) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("childUserNum", num);
                    row.addProperty("childUserName", text(child, merchants ? "mercName" : "agentName"));
                    for (String field : new String[]{"feeType", "productType", "mercType", "creditCardFee",
                            "debitCardFee", "debitCardFixe"}) {
                        row.addProperty(field, text(fee, field));
                    }
                    row.addProperty("parentNum", agentNum);
                    if (merchants) {
                        row.addProperty("mercId", String.valueOf(data.table("merchants").indexOf(child) + 1));
                        row.addProperty("routeType", "");
                    }
                    rows.add(row);
                }
            }
        }
        return ok("查询成功", array(rows));
    }
}
