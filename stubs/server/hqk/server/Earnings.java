/* Part of the backend stand-in (see Server): activity earnings (活动收益), the rewards of event terminals and their
 * withdrawal (提现).
 *
 * An event terminal is activated when it has an activateDate. Its event's rule (eventRules) pays the agent that holds
 * it a reward for the activation, and one for each standard node (达标节点) it reaches: node i runs from the end of the
 * node before it (from the activation for the first) to `days` days after the activation, and is reached when the
 * terminal's trades in that time (posTrades) come to its conditionValue. A withdrawal (advances) takes out every
 * reward of one kind not yet taken out, to the agent's settlement card; its items name the rewards it took.
 *
 * The screens name the activity by an event number (E01) or, in the legacy screens, by a kind of event ("event",
 * "cusComm", "elecSign"), which stands for every event whose rule is of that kind. */
package hqk.server;

import static hqk.server.Data.array;
import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Earnings {
    private static final String REWARD = "reward";
    /** The merchants' trade that counts them in triMercStandarded, twelveMercStandarded, sixteenMercStandarded. */
    private static final BigDecimal[] MERC_STANDARDS = {new BigDecimal(30000), new BigDecimal(120000), new BigDecimal(160000)};

    private final Data data;

    Earnings(Server server) {
        data = server.data;
        server.secret("PosActivation/selectEventData.action", this::eventData);
        server.plain("PosActivation/selectActivate.action", this::activate);
        server.plain("advance/actWithIdCheck.action", this::withdrawOpen);
        server.plain("PosActivation/selAgentInfo.action", this::team);
        server.plain("PosActivation/agentActivityShow.action", this::agentActivity);
        server.plain("merController/findActivitySubByMercNum.action", this::merchantActivity);
        server.plain("pmsmerchantinfo/findActivitySubByMercNum.action", this::merchantActivity);
        server.secret("PosActivation/seleMercEvent.action", this::merchantEvents);
        server.plain("PosActivation/agentFeeShow.action", this::rules);
        server.secret("PosActivation/selectActivationward.action", this::rewards);
        server.secret("PosActivation/withdraw.action", this::withdraw);
        server.plain("PosActivation/selectActivateDetail.action", this::activateDetail);
        server.secret("PosActivation/subordinateAgentActivityPos.action", this::terminalRewards);
        server.secret("advance/selectadvance.action", this::advances);
        server.secret("advance/advanceDatils.action", this::advance);
    }

    // ---- the model ----

    /** The events an activity names: one event by its number, or every event whose rule is of the kind. */
    private List<JsonObject> events(String type) {
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject event : data.table("events")) {
            JsonObject rule = data.find("eventRules", "eventNum", text(event, "eventNum"));
            if (text(event, "eventNum").equals(type) || rule != null && text(rule, "kind").equals(type)) events.add(event);
        }
        return events;
    }

    private static Set<String> numbers(List<JsonObject> events) {
        Set<String> numbers = new LinkedHashSet<>();
        for (JsonObject event : events) numbers.add(text(event, "eventNum"));
        return numbers;
    }

    private JsonObject agent(String agentNum) {
        return data.find("agents", "agentNum", agentNum);
    }

    /** The agent and every agent below it. */
    private List<JsonObject> team(JsonObject top) {
        List<JsonObject> team = new ArrayList<>();
        team.add(top);
        for (int i = 0; i < team.size(); i++) {
            for (JsonObject agent : data.table("agents")) {
                if (text(agent, "parentNum").equals(text(team.get(i), "agentNum"))) team.add(agent);
            }
        }
        return team;
    }

    /** The terminals of the events that passed through the agent (its own and its team's). */
    private List<JsonObject> terminals(String agentNum, Set<String> events) {
        List<JsonObject> terminals = new ArrayList<>();
        for (JsonObject terminal : data.table("terminals")) {
            if (events.contains(text(terminal, "eventNum")) && Terminals.owners(terminal).contains(agentNum)) terminals.add(terminal);
        }
        return terminals;
    }

    private static boolean activated(JsonObject terminal) {
        return !text(terminal, "activateDate").isEmpty();
    }

    private static LocalDate activation(JsonObject terminal) {
        return LocalDate.parse(text(terminal, "activateDate").substring(0, 10));
    }

    /** The terminal's trades from one day to another, both included. */
    private BigDecimal traded(String posNum, LocalDate from, LocalDate to) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject trade : data.table("posTrades")) {
            LocalDate date = LocalDate.parse(text(trade, "date"));
            if (text(trade, "posNum").equals(posNum) && !date.isBefore(from) && !date.isAfter(to)) {
                sum = sum.add(new BigDecimal(text(trade, "amount")));
            }
        }
        return sum;
    }

    /** The standard nodes of an activated terminal, each with its time, its trade and whether it was reached. */
    private List<JsonObject> nodes(JsonObject terminal) {
        List<JsonObject> nodes = new ArrayList<>();
        JsonObject rule = data.find("eventRules", "eventNum", text(terminal, "eventNum"));
        if (rule == null || !activated(terminal)) return nodes;
        LocalDate start = activation(terminal);
        for (JsonElement element : rule.getAsJsonArray("nodes")) {
            JsonObject node = element.getAsJsonObject().deepCopy();
            LocalDate end = activation(terminal).plusDays(node.get("days").getAsInt() - 1);
            BigDecimal traded = traded(text(terminal, "posNum"), start, end);
            node.addProperty("nodeStartTime", start.toString());
            node.addProperty("nodeEndTime", end.toString());
            node.addProperty("traded", money(traded));
            node.addProperty("reached", traded.compareTo(new BigDecimal(text(node, "conditionValue"))) >= 0);
            nodes.add(node);
            start = end.plusDays(1);
        }
        return nodes;
    }

    private static boolean reached(JsonObject node) {
        return node.get("reached").getAsBoolean();
    }

    private boolean standarded(JsonObject terminal) {
        for (JsonObject node : nodes(terminal)) {
            if (reached(node)) return true;
        }
        return false;
    }

    /** True when the terminal counts for the kind of reward: activated, or for "standard" having reached a node. */
    private boolean counts(JsonObject terminal, String withdrawType) {
        return REWARD.equals(withdrawType) ? activated(terminal) : standarded(terminal);
    }

    /** The rewards of one kind that the agent earned with the terminals it holds: {posNum, eventNum, node, amount, time}. */
    private List<JsonObject> earned(String agentNum, Set<String> events, String withdrawType) {
        List<JsonObject> rewards = new ArrayList<>();
        for (JsonObject terminal : terminals(agentNum, events)) {
            if (!text(terminal, "agentNum").equals(agentNum) || !activated(terminal)) continue;
            JsonObject rule = data.find("eventRules", "eventNum", text(terminal, "eventNum"));
            if (rule == null) continue;
            if (REWARD.equals(withdrawType)) {
                if (new BigDecimal(text(rule, "reward")).signum() > 0) {
                    rewards.add(reward(terminal, "激活奖励", text(rule, "reward"), activation(terminal).toString()));
                }
            } else {
                for (JsonObject node : nodes(terminal)) {
                    if (reached(node)) rewards.add(reward(terminal, text(node, "eventNodeName"), text(node, "amount"), text(node, "nodeEndTime")));
                }
            }
        }
        return rewards;
    }

    private static JsonObject reward(JsonObject terminal, String node, String amount, String time) {
        JsonObject reward = new JsonObject();
        reward.addProperty("posNum", text(terminal, "posNum"));
        reward.addProperty("eventNum", text(terminal, "eventNum"));
        reward.addProperty("node", node);
        reward.addProperty("amount", amount);
        reward.addProperty("time", time);
        return reward;
    }

    private static String key(JsonObject reward) {
        return text(reward, "posNum") + "|" + text(reward, "node");
    }

    /** The keys of the rewards that the agent's withdrawals took out. */
    private Set<String> withdrawn(String agentNum) {
        Set<String> keys = new LinkedHashSet<>();
        for (JsonObject advance : data.table("advances")) {
            if (!text(advance, "agentNum").equals(agentNum)) continue;
            for (JsonElement item : advance.getAsJsonArray("items")) keys.add(key(item.getAsJsonObject()));
        }
        return keys;
    }

    private static BigDecimal sum(List<JsonObject> rewards) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject reward : rewards) sum = sum.add(new BigDecimal(text(reward, "amount")));
        return sum;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int posCount(List<JsonObject> rewards) {
        Set<String> sns = new LinkedHashSet<>();
        for (JsonObject reward : rewards) sns.add(text(reward, "posNum"));
        return sns.size();
    }

    /** An agent's activity figures over the events: stock, activations, rate, standards, trade. */
    private JsonObject figures(String agentNum, Set<String> events) {
        int storaged = 0;
        int activation = 0;
        int standarded = 0;
        BigDecimal total = BigDecimal.ZERO;
        List<String> mercs = new ArrayList<>();
        List<BigDecimal> mercTrades = new ArrayList<>();
        for (JsonObject terminal : terminals(agentNum, events)) {
            storaged++;
            if (!activated(terminal)) continue;
            activation++;
            if (standarded(terminal)) standarded++;
            BigDecimal traded = traded(text(terminal, "posNum"), activation(terminal), LocalDate.MAX);
            total = total.add(traded);
            int at = mercs.indexOf(text(terminal, "mercNum"));
            if (at < 0) {
                mercs.add(text(terminal, "mercNum"));
                mercTrades.add(traded);
            } else {
                mercTrades.set(at, mercTrades.get(at).add(traded));
            }
        }
        JsonObject figures = new JsonObject();
        figures.addProperty("storaged", String.valueOf(storaged));
        figures.addProperty("activation", String.valueOf(activation));
        figures.addProperty("standarded", String.valueOf(standarded));
        figures.addProperty("rate", String.valueOf(storaged == 0 ? 0 : activation * 100 / storaged));
        figures.addProperty("totalMon", money(total));
        figures.addProperty("monAverage", money(activation == 0 ? BigDecimal.ZERO
                : total.divide(new BigDecimal(activation), 2, RoundingMode.HALF_UP)));
        String[] names = {"triMercStandarded", "twelveMercStandarded", "sixteenMercStandarded"};
        for (int i = 0; i < names.length; i++) {
            int count = 0;
            for (BigDecimal traded : mercTrades) {
                if (traded.compareTo(MERC_STANDARDS[i]) >= 0) count++;
            }
            figures.addProperty(names[i], String.valueOf(count));
        }
        return figures;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** True when the merchant belongs to the agent or to an agent below it. */
    private boolean under(JsonObject merchant, String agentNum) {
        for (JsonObject agent = agent(text(merchant, "agentNum")); agent != null; agent = agent(text(agent, "parentNum"))) {
            if (text(agent, "agentNum").equals(agentNum)) return true;
        }
        return false;
    }

    // ---- the endpoints ----

    /** Each event of the terminals that passed through the agent, with the agent's figures in it. */
    private JsonObject eventData(Call call) throws Exception {
        String agentNum = text(call.secret(), "agentNum");
        if (agent(agentNum) == null) return fail("代理号不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject event : data.table("events")) {
            Set<String> events = numbers(events(text(event, "eventNum")));
            if (terminals(agentNum, events).isEmpty()) continue;
            JsonObject info = figures(agentNum, events);
            boolean earned = !earned(agentNum, events, REWARD).isEmpty() || !earned(agentNum, events, "standard").isEmpty();
            info.addProperty("showStatus", earned ? "1" : "0");
            JsonObject row = new JsonObject();
            row.addProperty("eventName", text(event, "eventName"));
            row.addProperty("eventNum", text(event, "eventNum"));
            row.add("posActivationInfo", info);
            rows.add(row);
        }
        return ok("查询成功", array(rows));
    }

    /** The agent's figures over the events of a kind (the legacy tabs). */
    private JsonObject activate(Call call) {
        String agentNum = call.field("agentNum");
        if (agent(agentNum) == null) return fail("代理号不存在");
        JsonObject response = new JsonObject();
        response.add("activate", figures(agentNum, numbers(events(call.field("type")))));
        return ok("查询成功", response);
    }

    /** "1" when the agent has rewards of the activity to see and take out, else "0". */
    private JsonObject withdrawOpen(Call call) {
        String agentNum = call.field("agentNum");
        if (agent(agentNum) == null) return fail("代理号不存在");
        Set<String> events = numbers(events(call.field("type")));
        boolean earned = !earned(agentNum, events, REWARD).isEmpty() || !earned(agentNum, events, "standard").isEmpty();
        return ok("查询成功", earned ? "1" : "0");
    }

    /** The agent and the agents below it, to choose from. */
    private JsonObject team(Call call) {
        JsonObject top = agent(call.field("agentNum"));
        if (top == null) return fail("未获取到代理信息");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject agent : team(top)) {
            JsonObject row = new JsonObject();
            row.addProperty("agentName", text(agent, "agentName"));
            row.addProperty("agentNum", text(agent, "agentNum"));
            rows.add(row);
        }
        return ok("查询成功", array(rows));
    }

    /** One agent's figures in an activity. */
    private JsonObject agentActivity(Call call) {
        String agentNum = call.field("agentNum");
        if (agent(agentNum) == null) return fail("代理号不存在");
        return ok("查询成功", figures(agentNum, numbers(events(call.field("type")))));
    }

    /**
     * The standard nodes of the activated event terminals at a merchant (response1), as activity records: the node's
     * time, its target and the trade in it, reached or not, paid or not. With an agent (merController) only a merchant
     * of its team and the events of the activity; without (the legacy pmsmerchantinfo) any merchant, every event.
     */
    private JsonObject merchantActivity(Call call) {
        JsonObject merchant = data.find("merchants", "mercNum", call.field("mercNum"));
        String agentNum = call.field("agentNum");
        boolean legacy = agentNum.isEmpty();
        if (merchant == null || !legacy && !under(merchant, agentNum)) return fail("未查询到该用户");
        Set<String> events = legacy ? numbers(data.table("events")) : numbers(events(call.field("type")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject terminal : data.table("terminals")) {
            if (!text(terminal, "mercNum").equals(text(merchant, "mercNum")) || !events.contains(text(terminal, "eventNum"))) continue;
            Set<String> paid = withdrawn(text(terminal, "agentNum"));
            JsonObject event = data.find("events", "eventNum", text(terminal, "eventNum"));
            for (JsonObject node : nodes(terminal)) {
                JsonObject row = new JsonObject();
                row.addProperty("mercNum", text(merchant, "mercNum"));
                row.addProperty("mercName", text(merchant, "mercName"));
                row.addProperty("agentnum", text(terminal, "agentNum"));
                row.addProperty("activeName", text(event, "eventName") + "-" + text(node, "eventNodeName"));
                row.addProperty("activeTarget", text(node, "conditionValue"));
                row.addProperty("startCreateTime", text(node, "nodeStartTime"));
                row.addProperty("endCreateTime", text(node, "nodeEndTime"));
                row.addProperty("transamt", text(node, "traded"));
                row.addProperty("frozenStatus", reached(node) ? "已达标" : "未达标");
                row.addProperty("thowStatus", reached(node) ? "已达标" : "未达标");
                boolean out = paid.contains(text(terminal, "posNum") + "|" + text(node, "eventNodeName"));
                row.addProperty("settleStatus", !reached(node) ? "无奖励" : out ? "已提现" : "待提现");
                rows.add(row);
            }
        }
        if (!legacy && rows.isEmpty()) return fail("该用户暂无活动记录");
        JsonObject reply = ok("查询成功");
        reply.add("response1", array(rows));
        return reply;
    }

    /** The terminals of the event at a merchant of the agent's team, each with its stage in the event. */
    private JsonObject merchantEvents(Call call) throws Exception {
        JsonObject request = call.secret();
        JsonObject merchant = data.find("merchants", "mercNum", text(request, "mercNum"));
        if (merchant == null || !under(merchant, text(request, "agentNum"))) return fail("未查询到该用户");
        Set<String> events = numbers(events(text(request, "eventNum")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject terminal : data.table("terminals")) {
            if (!text(terminal, "mercNum").equals(text(merchant, "mercNum")) || !events.contains(text(terminal, "eventNum"))) continue;
            JsonObject rule = data.find("eventRules", "eventNum", text(terminal, "eventNum"));
            JsonObject row = new JsonObject();
            row.addProperty("posNum", text(terminal, "posNum"));
            row.addProperty("eventName", text(terminal, "eventName"));
            row.addProperty("eventNum", text(terminal, "eventNum"));
            row.addProperty("childEventName", text(rule, "childEventName"));
            row.addProperty("childEventNum", text(rule, "childEventNum"));
            row.addProperty("eventRecordNum", "ER" + text(terminal, "posNum"));
            row.addProperty("status", activated(terminal) ? "已激活" : "未激活");
            row.addProperty("isCashback", activated(terminal) && new BigDecimal(text(rule, "reward")).signum() > 0 ? "是" : "否");
            JsonArray stages = new JsonArray();
            for (JsonObject node : nodes(terminal)) {
                JsonObject stage = new JsonObject();
                stage.addProperty("eventNodeName", text(node, "eventNodeName"));
                stage.addProperty("nodeStartTime", text(node, "nodeStartTime"));
                stage.addProperty("nodeEndTime", text(node, "nodeEndTime"));
                stage.addProperty("status", reached(node) ? "已达标" : "未达标");
                stage.addProperty("conditionValue", text(node, "conditionValue"));
                stage.addProperty("factoAmount", reached(node) ? text(node, "amount") : "0.00");
                stages.add(stage);
            }
            row.add("standardInfoList", stages);
            rows.add(row);
        }
        return ok("查询成功", array(rows));
    }

    /** The reward rules of an activity, as a line to show: msgType is the activity, "-1" activation, "-2" standard. */
    private JsonObject rules(Call call) {
        String msgType = call.field("msgType");
        int dash = msgType.lastIndexOf('-');
        if (dash < 0) return fail("获取失败");
        boolean standard = msgType.substring(dash + 1).equals("2");
        List<String> lines = new ArrayList<>();
        for (JsonObject event : events(msgType.substring(0, dash))) {
            JsonObject rule = data.find("eventRules", "eventNum", text(event, "eventNum"));
            if (rule == null) continue;
            if (!standard) {
                lines.add(text(event, "eventName") + "：终端激活奖励" + text(rule, "reward") + "元/台");
                continue;
            }
            List<String> nodes = new ArrayList<>();
            for (JsonElement node : rule.getAsJsonArray("nodes")) {
                JsonObject n = node.getAsJsonObject();
                nodes.add(text(n, "eventNodeName") + "(激活后" + text(n, "days") + "天内)交易满" + text(n, "conditionValue")
                        + "元奖励" + text(n, "amount") + "元");
            }
            lines.add(text(event, "eventName") + "：" + String.join("，", nodes));
        }
        if (lines.isEmpty()) return fail("暂无奖励规则");
        return ok("查询成功", String.join("；", lines));
    }

    /** The agent's rewards of one kind in an activity: counted terminals, earned, taken out, still to take out. */
    private JsonObject rewards(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        if (agent(agentNum) == null) return fail("代理号不存在");
        String withdrawType = text(request, "withdrawType");
        Set<String> events = numbers(events(text(request, "eventNum")));
        int counted = 0;
        for (JsonObject terminal : terminals(agentNum, events)) {
            if (counts(terminal, withdrawType)) counted++;
        }
        List<JsonObject> earned = earned(agentNum, events, withdrawType);
        Set<String> withdrawn = withdrawn(agentNum);
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> left = new ArrayList<>();
        for (JsonObject reward : earned) (withdrawn.contains(key(reward)) ? out : left).add(reward);
        JsonObject response = new JsonObject();
        response.addProperty("activateTotal", String.valueOf(counted));
        response.addProperty("cashStandard", money(sum(earned)));
        response.addProperty("cashBackM", money(sum(out)));
        response.addProperty("cashBackT", String.valueOf(posCount(out)));
        response.addProperty("withdrawal", left.isEmpty() ? "0" : money(sum(left)));
        response.addProperty("withdrawalT", String.valueOf(posCount(left)));
        return ok("查询成功", response);
    }

    /** Takes out every reward of the kind still left, to the agent's settlement card, as one withdrawal. */
    private JsonObject withdraw(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        if (agent(agentNum) == null) return fail("代理号不存在");
        Set<String> withdrawn = withdrawn(agentNum);
        List<JsonObject> left = new ArrayList<>();
        for (JsonObject reward : earned(agentNum, numbers(events(text(request, "eventNum"))), text(request, "withdrawType"))) {
            if (!withdrawn.contains(key(reward))) left.add(reward);
        }
        if (left.isEmpty()) return fail("没有可提现金额");
        String money = money(sum(left));
        if (text(request, "money").isEmpty() || new BigDecimal(text(request, "money")).compareTo(sum(left)) != 0) {
            return fail("可提现金额已变化，请刷新后重试");
        }
        JsonObject card = data.find("settleCards", "agentNum", agentNum);
        if (card == null) return fail("请先绑定结算卡");
        String now = now();
        JsonObject advance = new JsonObject();
        advance.addProperty("externalId", "AD" + now.replaceAll("[^0-9]", "").substring(0, 8)
                + String.format("%05d", data.table("advances").size() + 1));
        advance.addProperty("agentNum", agentNum);
        advance.addProperty("eventNum", text(request, "eventNum"));
        advance.addProperty("withdrawType", text(request, "withdrawType"));
        advance.addProperty("money", money);
        advance.addProperty("createTime", now);
        advance.addProperty("status", "已到账");
        for (String field : new String[]{"accountNo", "accountName", "headBankname", "bankName"}) {
            advance.addProperty(field, text(card, field));
        }
        advance.add("items", array(left));
        data.insert("advances", advance);
        String accountNo = text(card, "accountNo");
        return ok("提现成功，" + money + "元已转入尾号" + accountNo.substring(accountNo.length() - 4) + "的结算卡");
    }

    /**
     * The counted terminals of an activity under the agent: in all (ActivateTotal), at its own merchants (mercAc), and
     * under each agent directly below it (list, listSize). The legacy form (type "type1"/"type2") counts every event.
     */
    private JsonObject activateDetail(Call call) throws Exception {
        boolean secret = !call.field("requestData").isEmpty();
        String agentNum;
        String withdrawType;
        Set<String> events;
        if (secret) {
            JsonObject request = call.secret();
            agentNum = text(request, "agentNum");
            withdrawType = text(request, "withdrawType");
            events = numbers(events(text(request, "eventNum")));
        } else {
            agentNum = call.field("agentNum");
            withdrawType = call.field("type").equals("type1") ? REWARD : "standard";
            events = numbers(data.table("events"));
        }
        JsonObject reply;
        if (agent(agentNum) == null) {
            reply = fail("代理号不存在");
        } else {
            int total = 0;
            int own = 0;
            for (JsonObject terminal : terminals(agentNum, events)) {
                if (!counts(terminal, withdrawType)) continue;
                total++;
                if (text(terminal, "agentNum").equals(agentNum)) own++;
            }
            List<JsonObject> rows = new ArrayList<>();
            int below = 0;
            for (JsonObject agent : data.table("agents")) {
                if (!text(agent, "parentNum").equals(agentNum)) continue;
                int count = 0;
                for (JsonObject terminal : terminals(text(agent, "agentNum"), events)) {
                    if (counts(terminal, withdrawType)) count++;
                }
                below += count;
                JsonObject row = new JsonObject();
                row.addProperty("agentName", text(agent, "agentName"));
                row.addProperty("agentNum", text(agent, "agentNum"));
                row.addProperty("activateTotal", String.valueOf(count));
                rows.add(row);
            }
            JsonObject response = new JsonObject();
            response.addProperty("ActivateTotal", String.valueOf(total));
            response.addProperty("listSize", below);
            response.addProperty("mercAc", String.valueOf(own));
            response.add("list", array(rows));
            reply = ok("查询成功", response);
        }
        if (!secret) return reply;
        JsonObject wrapped = new JsonObject();
        wrapped.addProperty("responseData", Des3.encode(reply.toString()));
        return wrapped;
    }

    /**
     * The terminals at the agent's own merchants that earned it the kind of reward in the activity between two days
     * (activation day, or the end of a reached node), each with its rewards.
     */
    private JsonObject terminalRewards(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        if (agent(agentNum) == null) return fail("代理号不存在");
        if (text(request, "startData").isEmpty() || text(request, "endData").isEmpty()) return fail("请选择查询日期");
        LocalDate from = LocalDate.parse(text(request, "startData"));
        LocalDate to = LocalDate.parse(text(request, "endData"));
        if (from.isAfter(to)) return fail("开始时间不能晚于结束时间");
        String withdrawType = text(request, "withdrawType");
        List<JsonObject> earned = earned(agentNum, numbers(events(text(request, "eventNum"))), withdrawType);
        List<JsonObject> rows = new ArrayList<>();
        for (String posNum : new LinkedHashSet<>(sns(earned))) {
            List<JsonObject> rewards = new ArrayList<>();
            for (JsonObject reward : earned) {
                LocalDate time = LocalDate.parse(text(reward, "time"));
                if (text(reward, "posNum").equals(posNum) && !time.isBefore(from) && !time.isAfter(to)) rewards.add(reward);
            }
            if (rewards.isEmpty()) continue;
            JsonObject terminal = data.find("terminals", "posNum", posNum);
            JsonObject merchant = data.find("merchants", "mercNum", text(terminal, "mercNum"));
            JsonObject row = new JsonObject();
            row.addProperty("mercName", merchant == null ? "" : text(merchant, "mercName"));
            row.addProperty("mercNum", text(terminal, "mercNum"));
            row.addProperty("posNum", posNum);
            row.addProperty("profit", money(sum(rewards)));
            row.addProperty("frozenTime", activation(terminal).toString());
            JsonArray profits = new JsonArray();
            for (JsonObject reward : rewards) {
                JsonObject profit = new JsonObject();
                profit.addProperty("profitSum", money(sum(rewards)));
                profit.addProperty("profit", text(reward, "amount"));
                profit.addProperty("thowTime", text(reward, "time"));
                profits.add(profit);
            }
            row.add("profitList", profits);
            rows.add(row);
        }
        return ok("查询成功", array(rows));
    }

    private static List<String> sns(List<JsonObject> rewards) {
        List<String> sns = new ArrayList<>();
        for (JsonObject reward : rewards) sns.add(text(reward, "posNum"));
        return sns;
    }

    /** The agent's withdrawals of one kind in an activity, newest first, narrowed by an SN they took and by days. */
    private JsonObject advances(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        if (agent(agentNum) == null) return fail("代理号不存在");
        Set<String> events = numbers(events(text(request, "eventNum")));
        String posNum = text(request, "posNum");
        String begin = text(request, "beginDate");
        String end = text(request, "endDate");
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject advance : data.table("advances")) {
            if (!text(advance, "agentNum").equals(agentNum) || !text(advance, "withdrawType").equals(text(request, "withdrawType"))) continue;
            String day = text(advance, "createTime").substring(0, 10);
            if (!begin.isEmpty() && day.compareTo(begin) < 0 || !end.isEmpty() && day.compareTo(end) > 0) continue;
            boolean inEvents = false;
            boolean hasSn = posNum.isEmpty();
            Set<String> names = new LinkedHashSet<>();
            for (JsonElement element : advance.getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                inEvents |= events.contains(text(item, "eventNum"));
                hasSn |= text(item, "posNum").contains(posNum);
                names.add(text(data.find("events", "eventNum", text(item, "eventNum")), "eventName"));
            }
            if (!inEvents || !hasSn) continue;
            JsonObject row = new JsonObject();
            row.addProperty("externalId", text(advance, "externalId"));
            row.addProperty("money", text(advance, "money"));
            row.addProperty("createTime", text(advance, "createTime"));
            row.addProperty("status", text(advance, "status"));
            row.addProperty("eventName", String.join("、", names));
            rows.add(0, row);
            total = total.add(new BigDecimal(text(advance, "money")));
        }
        JsonObject response = new JsonObject();
        response.addProperty("moneySum", money(total));
        response.add("list", array(rows));
        return ok("查询成功", response);
    }

    /** One withdrawal of the agent: its state, the card it went to and the rewards it took. */
    private JsonObject advance(Call call) throws Exception {
        JsonObject request = call.secret();
        JsonObject advance = data.find("advances", "externalId", text(request, "externalId"));
        if (advance == null || !text(advance, "agentNum").equals(text(request, "agentNum"))) return fail("未查询到该提现记录");
        JsonObject response = new JsonObject();
        for (String field : new String[]{"status", "createTime", "accountNo", "accountName", "headBankname", "bankName"}) {
            response.addProperty(field, text(advance, field));
        }
        JsonArray posList = new JsonArray();
        for (JsonElement element : advance.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject pos = new JsonObject();
            pos.addProperty("nodeExecuteTime", text(item, "time"));
            pos.addProperty("posNum", text(item, "posNum"));
            pos.addProperty("amount", text(item, "amount"));
            pos.addProperty("eventName", text(data.find("events", "eventNum", text(item, "eventNum")), "eventName"));
            pos.addProperty("childEventName", text(item, "node"));
            posList.add(pos);
        }
        response.add("posList", posList);
        return ok("查询成功", response);
    }
}
