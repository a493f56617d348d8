/* Part of the backend stand-in (see Server): the home screen's figures and its promotion images. The figures cover
 * the agent and every agent below it: the transactions at their merchants, the merchants they took in (createTime),
 * the terminals they hold that were activated (activateDate), and what the agent itself earns from those
 * transactions (Profits.profit), each for today, this month, this year or in all, by the server's clock. */
package hqk.server;

import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class Home {
    private final Data data;
    private final Profits profits;

    Home(Server server) {
        data = server.data;
        profits = server.profits;
        server.secret("datamanager/mainSelectData.action", this::figures);
        server.secret("pmsdrumbeatingimage/getDrumbeatingImage.action", this::promotions);
        server.plain("posptransinfo/loginByUser.action", this::today);
    }

    private List<String> scope(String agentNum) {
        List<String> agents = new ArrayList<>();
        agents.add(agentNum);
        agents.addAll(Inventory.below(data, agentNum));
        return agents;
    }

    /** The successful transactions at the merchants of the agent or those below it. */
    private List<JsonObject> transactions(String agentNum) {
        List<String> agents = scope(agentNum);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject transaction : data.table("transactions")) {
            JsonObject merchant = data.find("merchants", "mercNum", text(transaction, "mercNum"));
            if (merchant != null && agents.contains(text(merchant, "agentNum"))
                    && text(transaction, "status").equals("交易成功")) {
                rows.add(transaction);
            }
        }
        return rows;
    }

    /** "20201201090000" or "2020-12-01 09:00:00" as a date; null when empty. */
    private static LocalDate date(String value) {
        String digits = value.replaceAll("[^0-9]", "");
        if (digits.length() < 8) return null;
        return LocalDate.of(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)),
                Integer.parseInt(digits.substring(6, 8)));
    }

    /** 0 in all, 1 this year, 2 this month, 3 today. */
    private static boolean within(String value, int span) {
        LocalDate on = date(value);
        if (on == null) return false;
        LocalDate today = LocalDate.now();
        return span == 0
                || span == 1 && on.getYear() == today.getYear()
                || span == 2 && on.getYear() == today.getYear() && on.getMonth() == today.getMonth()
                || span == 3 && on.equals(today);
    }

    private static BigDecimal money(String value) {
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static String text2(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private BigDecimal amount(List<JsonObject> transactions, int span) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject transaction : transactions) {
            if (within(text(transaction, "sendDate"), span)) sum = sum.add(money(text(transaction, "transAmount")));
        }
        return sum;
    }

    private int count(List<JsonObject> transactions, int span) {
        int n = 0;
        for (JsonObject transaction : transactions) {
            if (within(text(transaction, "sendDate"), span)) n++;
        }
        return n;
    }

    private BigDecimal profit(String agentNum, int span) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject transaction : data.table("transactions")) {
            if (!within(text(transaction, "sendDate"), span)) continue;
            BigDecimal profit = profits.profit(transaction, agentNum);
            if (profit != null) sum = sum.add(profit);
        }
        return sum;
    }

    private int merchants(String agentNum, int span) {
        List<String> agents = scope(agentNum);
        int n = 0;
        for (JsonObject merchant : data.table("merchants")) {
            if (agents.contains(text(merchant, "agentNum")) && within(text(merchant, "createTime"), span)) n++;
        }
        return n;
    }

    private int activated(String agentNum, int span) {
        List<String> agents = scope(agentNum);
        int n = 0;
        for (JsonObject terminal : data.table("terminals")) {
            if (agents.contains(text(terminal, "agentNum")) && within(text(terminal, "activateDate"), span)) n++;
        }
        return n;
    }

    /** 首页统计：{agentNum}. */
    private JsonObject figures(Call call) throws Exception {
        String agentNum = text(call.secret(), "agentNum");
        if (data.find("agents", "agentNum", agentNum) == null) return fail("代理号不存在");
        List<JsonObject> transactions = transactions(agentNum);
        JsonObject response = new JsonObject();
        response.addProperty("transSumAmountDay", text2(amount(transactions, 3)));
        response.addProperty("transSumAmountMonth", text2(amount(transactions, 2)));
        response.addProperty("userDataForDay", String.valueOf(merchants(agentNum, 3)));
        response.addProperty("userDataForMonth", String.valueOf(merchants(agentNum, 2)));
        response.addProperty("userDataForYear", String.valueOf(merchants(agentNum, 1)));
        response.addProperty("profitDataForDay", text2(profit(agentNum, 3)));
        response.addProperty("profitDataForMonth", text2(profit(agentNum, 2)));
        response.addProperty("profitData", text2(profit(agentNum, 0)));
        response.addProperty("activeDataForDay", String.valueOf(activated(agentNum, 3)));
        response.addProperty("activeDataForMonth", String.valueOf(activated(agentNum, 2)));
        response.addProperty("activeData", String.valueOf(activated(agentNum, 0)));
        return ok("查询成功", response);
    }

    /** 推广图片：{agentNum, isNew}; the images for every agent ("") and the agent's own; isNew "true": the last one. */
    private JsonObject promotions(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        JsonArray images = new JsonArray();
        for (JsonObject promotion : data.table("promotions")) {
            String owner = text(promotion, "agentNum");
            if (!owner.isEmpty() && !owner.equals(agentNum)) continue;
            JsonObject image = new JsonObject();
            image.addProperty("imageName", text(promotion, "imageName"));
            image.addProperty("imageUrl", call.base() + text(promotion, "image"));
            if (text(request, "isNew").equals("true")) images = new JsonArray();
            images.add(image);
        }
        return ok("查询成功", images);
    }

    /** 今日交易：form agentNum; today's amount and count and this month's amount. */
    private JsonObject today(Call call) {
        String agentNum = call.field("agentNum");
        if (data.find("agents", "agentNum", agentNum) == null) return fail("代理号不存在");
        List<JsonObject> transactions = transactions(agentNum);
        JsonObject response = new JsonObject();
        response.addProperty("todayAmount", text2(amount(transactions, 3)));
        response.addProperty("todayNumber", String.valueOf(count(transactions, 3)));
        response.addProperty("monthAmount", text2(amount(transactions, 2)));
        return ok("查询成功", response);
    }
}
