/* Part of the backend stand-in (see Server): transactions and what the agents earn, their wallets and failed
 * payouts. A transaction at a merchant pays the merchant's fee; each agent from the merchant's up to the top draws
 * amount x (the rate below it - its own rate for that pay type) x its share, the rate below the merchant's agent being
 * the merchant's (fee / amount). Wallet entries (activity cash-backs, subsidies, other wallets) are kept as they are. */
package hqk.server;

import static hqk.server.Data.array;
import static hqk.server.Data.page;
import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Profits {
    /** Rows a page of the wallet details (the app takes fewer than this as the last page). */
    static final int PAGE = 30;
    private static final Map<String, String> CARDS = new LinkedHashMap<>();

    static {
        CARDS.put("00", "借记卡");
        CARDS.put("01", "贷记卡");
        CARDS.put("02", "准贷记卡");
        CARDS.put("03", "预付费卡");
    }

    private final Data data;

    Profits(Server server) {
        data = server.data;
        server.plain("posptransinfofee/moistureContent.action", this::total);
        server.plain("posptransinfofee/isItClickable.action", this::putType);
        server.plain("advance/select.action", this::advance);
        server.secret("posptransinfo/payType.action", call -> ok("查询成功", array(data.table("payTypes"))));
        server.secret("posptransinfofee/distributeData.action", this::distribute);
        server.secret("posptransinfo/getPayType.action", this::payTypeNames);
        server.secret("walletmanager/getPatchType.action", this::patchTypes);
        server.secret("walletmanager/getOtherWalletType.action", this::otherWallets);
        server.secret("walletmanager/profitDatils.action", this::profitDetails);
        server.secret("walletmanager/eventPatchDatils.action", this::eventPatchDetails);
        server.secret("walletmanager/walletList.action", this::wallets);
        server.secret("walletmanager/incomeList.action", this::incomes);
        server.plain("posptransinfo/selectTransSingleDetails.action", this::transaction);
        server.plain("posptransinfo/failureToPay.action", this::failedPayouts);
    }

    private static BigDecimal money(String value) {
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static String text2(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** "20201201093000" as "2020-12-01 09:30:00". */
    private static String time(String sendDate) {
        return day(sendDate) + " " + sendDate.substring(8, 10) + ":" + sendDate.substring(10, 12) + ":"
                + sendDate.substring(12, 14);
    }

    private static String day(String sendDate) {
        return sendDate.substring(0, 4) + "-" + sendDate.substring(4, 6) + "-" + sendDate.substring(6, 8);
    }

    private JsonObject merchant(JsonObject transaction) {
        return data.find("merchants", "mercNum", text(transaction, "mercNum"));
    }

    /** The agent whose merchant made the transaction, then the agents above it that have rates. */
    private List<String> chain(JsonObject transaction) {
        List<String> chain = new ArrayList<>();
        JsonObject merchant = merchant(transaction);
        String agentNum = merchant == null ? "" : text(merchant, "agentNum");
        while (data.find("profitRates", "agentNum", agentNum) != null && !chain.contains(agentNum)) {
            chain.add(agentNum);
            JsonObject agent = data.find("agents", "agentNum", agentNum);
            agentNum = agent == null ? "" : text(agent, "parentNum");
        }
        return chain;
    }

    /** What the agent draws from the transaction; null when it is not in the transaction's chain. */
    BigDecimal profit(JsonObject transaction, String agentNum) {
        BigDecimal amount = money(text(transaction, "transAmount"));
        if (amount.signum() == 0) return null;
        BigDecimal below = money(text(transaction, "fee")).divide(amount, 10, RoundingMode.HALF_UP);
        String payType = text(transaction, "payType");
        for (String num : chain(transaction)) {
            JsonObject rates = data.find("profitRates", "agentNum", num);
            BigDecimal rate = money(text(rates, payType));
            if (num.equals(agentNum)) {
                return amount.multiply(below.subtract(rate)).multiply(money(text(rates, "share")))
                        .setScale(2, RoundingMode.HALF_UP);
            }
            below = rate;
        }
        return null;
    }

    /** The transactions the agent draws from, newest first. */
    private List<JsonObject> earning(String agentNum) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject transaction : data.table("transactions")) {
            if (chain(transaction).contains(agentNum)) rows.add(transaction);
        }
        rows.sort(Comparator.comparing((JsonObject t) -> text(t, "sendDate")).reversed());
        return rows;
    }

    private BigDecimal totalProfit(String agentNum) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject transaction : earning(agentNum)) {
            sum = sum.add(profit(transaction, agentNum));
        }
        return sum;
    }

    /** The agent itself or one below it. */
    private boolean mine(String agentNum, String selected) {
        return selected.equals(agentNum) || Inventory.below(data, agentNum).contains(selected);
    }

    private JsonObject total(Call call) {
        String agentNum = call.field("agentNum");
        if (data.find("agents", "agentNum", agentNum) == null) return fail("代理号不存在");
        return ok("查询成功", text2(totalProfit(agentNum)));
    }

    private JsonObject setting(String agentNum) {
        JsonObject setting = data.find("profitSettings", "agentNum", agentNum);
        return setting == null ? new JsonObject() : setting;
    }

    /** "1": profits may be paid out, "2": being paid out, "0": not open. */
    private JsonObject putType(Call call) {
        String put = text(setting(call.field("agentNum")), "putType");
        return ok("查询成功", put.isEmpty() ? "0" : put);
    }

    /** Advance on profits: its state, and the money open to it (a share of the profits so far). */
    private JsonObject advance(Call call) {
        String agentNum = call.field("agentNum");
        JsonObject setting = setting(agentNum);
        JsonObject response = new JsonObject();
        String status = text(setting, "advanceStatus");
        response.addProperty("status", status.isEmpty() ? "false" : status);
        response.addProperty("money", text2(totalProfit(agentNum).multiply(money(text(setting, "advanceRatio")))));
        return ok("查询成功", response);
    }

    /** 收益查询: the profit of the chosen agent per day, within the dates, of the card type, pay type and T0 asked. */
    private JsonObject distribute(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        String selected = text(request, "selAgentNum");
        if (!mine(agentNum, selected)) return fail("只能查询本人及下级代理的收益");
        String start = text(request, "startTime");
        String end = text(request, "endTime");
        if (start.isEmpty() || end.isEmpty()) return fail("请选择查询日期");
        Map<String, BigDecimal[]> days = new LinkedHashMap<>();
        BigDecimal profits = BigDecimal.ZERO;
        BigDecimal amounts = BigDecimal.ZERO;
        for (JsonObject transaction : earning(selected)) {
            String day = day(text(transaction, "sendDate"));
            if (day.compareTo(start) < 0 || day.compareTo(end) > 0
                    || !same(transaction, "crdTyp", text(request, "cardType"))
                    || !same(transaction, "payType", text(request, "mercFeeType"))
                    || !same(transaction, "t0", text(request, "witType"))) {
                continue;
            }
            BigDecimal amount = money(text(transaction, "transAmount"));
            BigDecimal profit = profit(transaction, selected);
            BigDecimal[] sums = days.computeIfAbsent(day, d -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
            sums[0] = sums[0].add(amount);
            sums[1] = sums[1].add(BigDecimal.ONE);
            sums[2] = sums[2].add(profit);
            amounts = amounts.add(amount);
            profits = profits.add(profit);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> day : days.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("senddate", day.getKey());
            row.addProperty("transAmount", text2(day.getValue()[0]));
            row.addProperty("count", day.getValue()[1].toPlainString());
            row.addProperty("profitAmount", text2(day.getValue()[2]));
            list.add(row);
        }
        JsonObject response = new JsonObject();
        response.addProperty("profitSumAmount", text2(profits));
        response.addProperty("transSumAmount", text2(amounts));
        response.add("list", list);
        return ok("查询成功", response);
    }

    private static boolean same(JsonObject row, String field, String wanted) {
        return wanted.isEmpty() || text(row, field).equals(wanted);
    }

    private JsonObject payTypeNames(Call call) throws Exception {
        call.secret();
        JsonArray names = new JsonArray();
        for (JsonObject type : data.table("payTypes")) {
            names.add(text(type, "value"));
        }
        return ok("查询成功", names);
    }

    private String payTypeName(String key) {
        JsonObject type = data.find("payTypes", "key", key);
        return type == null ? key : text(type, "value");
    }

    private JsonObject patchTypes(Call call) throws Exception {
        call.secret();
        Set<String> types = new LinkedHashSet<>();
        for (JsonObject entry : data.table("walletEntries")) {
            if (text(entry, "kind").equals("patch")) types.add(text(entry, "type"));
        }
        JsonArray names = new JsonArray();
        types.forEach(names::add);
        return ok("查询成功", names);
    }

    private JsonObject otherWallets(Call call) throws Exception {
        call.secret();
        return ok("查询成功", array(data.table("otherWallets")));
    }

    private String agentName(String agentNum) {
        JsonObject agent = data.find("agents", "agentNum", agentNum);
        return agent == null ? agentNum : text(agent, "agentName");
    }

    /** 分润明细: each transaction the agent draws from, newest first, a page at a time. */
    private JsonObject profitDetails(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        JsonArray rows = new JsonArray();
        for (JsonObject transaction : page(earning(agentNum), text(request, "page"), PAGE)) {
            JsonObject row = new JsonObject();
            row.addProperty("senddate", time(text(transaction, "sendDate")));
            row.addProperty("agentName", agentName(chain(transaction).get(0)));
            row.addProperty("profitAmount", text2(profit(transaction, agentNum)));
            row.addProperty("transAmount", text(transaction, "transAmount"));
            row.addProperty("mercName", text(merchant(transaction), "mercName"));
            rows.add(row);
        }
        return ok("查询成功", rows);
    }

    private List<JsonObject> entries(String agentNum, String kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject entry : data.table("walletEntries")) {
            if (text(entry, "agentNum").equals(agentNum) && text(entry, "kind").equals(kind)) rows.add(entry);
        }
        rows.sort(Comparator.comparing((JsonObject e) -> text(e, "date")).reversed());
        return rows;
    }

    /** What an entry is: 激活返现/达标奖励 for an activity, the subsidy's name, the other wallet's name. */
    private String entryName(JsonObject entry) {
        String type = text(entry, "type");
        switch (text(entry, "kind")) {
            case "event":
                return type.equals("reward") ? "激活返现" : "达标奖励";
            case "other":
                JsonObject wallet = data.find("otherWallets", "walletType", type);
                return wallet == null ? type : text(wallet, "walletName");
            default:
                return type;
        }
    }

    private String mercName(JsonObject entry) {
        JsonObject merchant = data.find("merchants", "mercNum", text(entry, "mercNum"));
        return merchant == null ? "" : text(merchant, "mercName");
    }

    /** 返现明细 (selectType "event") and 补贴明细 ("patch"), a page at a time. */
    private JsonObject eventPatchDetails(Call call) throws Exception {
        JsonObject request = call.secret();
        String kind = text(request, "selectType").equals("patch") ? "patch" : "event";
        JsonArray rows = new JsonArray();
        for (JsonObject entry : page(entries(text(request, "agentNum"), kind), text(request, "page"), PAGE)) {
            JsonObject row = new JsonObject();
            row.addProperty("mercName", mercName(entry));
            row.addProperty("withdrawType", entryName(entry));
            row.addProperty("posNum", text(entry, "posNum"));
            JsonObject terminal = data.find("terminals", "posNum", text(entry, "posNum"));
            row.addProperty("agentName", terminal == null ? "" : agentName(text(terminal, "agentNum")));
            row.addProperty("cashAmount", text(entry, "amount"));
            row.addProperty("eventDate", text(entry, "date"));
            row.addProperty("patchDate", text(entry, "date"));
            rows.add(row);
        }
        return ok("查询成功", rows);
    }

    private BigDecimal entrySum(String agentNum, String kind) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject entry : entries(agentNum, kind)) {
            sum = sum.add(money(text(entry, "amount")));
        }
        return sum;
    }

    /**
     * The agent's four wallets (walletType "1" profits, "2" cash-backs, "3" subsidies, "4" others), each with its
     * withdrawal day and fee (table wallets) and its sum; withdrawing is open while the agent's profits may be paid out.
     */
    private JsonObject wallets(Call call) throws Exception {
        String agentNum = text(call.secret(), "agentNum");
        if (data.find("agents", "agentNum", agentNum) == null) return fail("代理号不存在");
        JsonArray list = new JsonArray();
        String[] kinds = {"", "event", "patch", "other"};
        for (JsonObject wallet : data.table("wallets")) {
            int index = Integer.parseInt(text(wallet, "walletType")) - 1;
            BigDecimal sum = index == 0 ? totalProfit(agentNum) : entrySum(agentNum, kinds[index]);
            JsonObject row = wallet.deepCopy();
            row.addProperty("walletPicPath", "");
            row.addProperty("withdrawAmount", text2(sum));
            row.addProperty("withdrawLimit", text2(sum) + "元");
            list.add(row);
        }
        JsonObject response = new JsonObject();
        response.addProperty("isWithdraw", text(setting(agentNum), "putType").equals("1") ? "True" : "False");
        response.add("walletList", list);
        return ok("查询成功", response);
    }

    private static JsonObject income(String type, String when, String what, String from, String amount, String id) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("params1", when);
        row.addProperty("params2", what);
        row.addProperty("params3", from);
        row.addProperty("params4", "+" + amount);
        row.addProperty("id", id);
        return row;
    }

    /**
     * 收益: the earnings of one kind (type "1".."4") of the chosen agent (the caller or one below it), of the kind
     * picked (pay type name, reward/standard, subsidy name, other wallet), on the day picked.
     */
    private JsonObject incomes(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        String selected = text(request, "selAgentNum").isEmpty() ? agentNum : text(request, "selAgentNum");
        if (!mine(agentNum, selected)) return fail("只能查询本人及下级代理的收益");
        String type = text(request, "type");
        String picked = text(request, "transType");
        String date = text(request, "selectDate");
        List<JsonObject> rows = new ArrayList<>();
        if (type.equals("1")) {
            for (JsonObject transaction : earning(selected)) {
                String when = time(text(transaction, "sendDate"));
                String payType = payTypeName(text(transaction, "payType"));
                if ((picked.isEmpty() || picked.equals(payType)) && when.startsWith(date)) {
                    rows.add(income(type, when, payType, text(merchant(transaction), "mercName"),
                            text2(profit(transaction, selected)), text(transaction, "mercSysNo")));
                }
            }
        } else {
            String kind = type.equals("2") ? "event" : type.equals("3") ? "patch" : type.equals("4") ? "other" : "";
            for (JsonObject entry : entries(selected, kind)) {
                if ((picked.isEmpty() || picked.equals(text(entry, "type"))) && text(entry, "date").startsWith(date)) {
                    String from = mercName(entry).isEmpty() ? "SN " + text(entry, "posNum") : mercName(entry);
                    rows.add(income(type, text(entry, "date"), entryName(entry), from, text(entry, "amount"), ""));
                }
            }
        }
        if (rows.isEmpty()) return fail("未查询到收益");
        return ok("查询成功", array(rows));
    }

    /** One transaction of a merchant of the agent or below it; the card number travels encrypted. */
    private JsonObject transaction(Call call) throws Exception {
        JsonObject transaction = data.find("transactions", "mercSysNo", call.field("mercSysNo"));
        if (transaction == null || !mine(call.field("agentNum"), text(merchant(transaction), "agentNum"))) {
            return fail("未查询到交易");
        }
        JsonObject failure = data.find("payoutFailures", "mercSysNo", text(transaction, "mercSysNo"));
        JsonObject response = new JsonObject();
        for (String field : new String[]{"transAmount", "crdTyp", "mercNum", "bnkNm", "mercSysNo", "posNum", "sendDate"}) {
            response.addProperty(field, text(transaction, field));
        }
        response.addProperty("poundage", Double.parseDouble(text(transaction, "fee")));
        response.addProperty("mercName", text(merchant(transaction), "mercName"));
        response.addProperty("cardNo", Des3.encode(text(transaction, "cardNo")));
        response.addProperty("syserrcode", text(transaction, "status"));
        boolean t0 = text(transaction, "t0").equals("1");
        response.addProperty("payforanthor", t0 ? "是" : "否");
        response.addProperty("payforanthorRes", !t0 ? "" : failure == null ? "代付成功" : "代付失败");
        return ok("查询成功", response);
    }

    /** 代付失败: the failed payouts of a merchant of the agent or below it, on a day, of an amount if given. */
    private JsonObject failedPayouts(Call call) {
        String agentNum = call.field("agentNum");
        String mercNum = call.field("mercNum");
        String day = call.field("sendDate");
        if (day.isEmpty()) return fail("查询日期不可为空");
        if (mercNum.isEmpty()) return fail("用户号不可为空");
        JsonObject merchant = data.find("merchants", "mercNum", mercNum);
        if (merchant == null || !mine(agentNum, text(merchant, "agentNum"))) return fail("未查询到该用户");
        String amount = call.field("TansAmount");
        JsonArray list = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject failure : data.table("payoutFailures")) {
            JsonObject transaction = data.find("transactions", "mercSysNo", text(failure, "mercSysNo"));
            if (transaction == null || !text(transaction, "mercNum").equals(mercNum)
                    || !day(text(transaction, "sendDate")).equals(day)
                    || (!amount.isEmpty() && money(text(transaction, "transAmount")).compareTo(money(amount)) != 0)) {
                continue;
            }
            BigDecimal settled = money(text(transaction, "transAmount")).subtract(money(text(transaction, "fee")));
            JsonObject row = new JsonObject();
            row.addProperty("mercSysno", text(transaction, "mercSysNo"));
            row.addProperty("mercName", text(merchant, "mercName"));
            row.addProperty("mercNum", mercNum);
            row.addProperty("sendDate", time(text(transaction, "sendDate")));
            row.addProperty("itfacRes", text(failure, "itfacRes"));
            row.addProperty("itfacDesr", text(failure, "itfacDesr"));
            row.addProperty("balamt", text2(settled));
            list.add(row);
            sum = sum.add(settled);
        }
        JsonObject response = new JsonObject();
        response.addProperty("balamtAmount", text2(sum));
        response.addProperty("balamtCount", list.size());
        response.add("List", list);
        return ok("查询成功", response);
    }
}
