/* Part of the backend stand-in (see Server): merchants' details and their changes (用户变更, 用户详情), and the
 * aggregation merchants (聚合入网, 聚合用户查询).
 *
 * A merchant (table merchants; its id is its place in the table, counted from 1) holds its settlement account, its
 * fees and its photos (fields img_<type>). Fees are kept as rates ("0.0055") and shown as percents ("0.55"); an
 * agent may not give a merchant a fee below its own cost (tables eventFees and costs, of the agent or the nearest
 * agent above it), and T0 costs at most 0.02%. Only the merchant's own agent may ask for a change; the request goes
 * into merchantChanges, where Changes finds it, and while it waits no other change is taken.
 *
 * An aggregation merchant (table collects) waits for review (state wait), was rejected with a reason (reject) or
 * passed (pass); a rejected one may be corrected and sent again, which makes it wait again. */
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Merchants {
    static final int PAGE = 10;
    static final BigDecimal T0_MAX = new BigDecimal("0.0002");

    /**
     * A merchant's changeable fields: the field of the record (and of the request, unless a third name is given),
     * and its name for the approver.
     */
    private static final String[][] FIELDS = {
            {"mercName", "用户名称"}, {"clrMerc", "结算卡号"}, {"corporationPhone", "银行预留手机号"},
            {"bankProvinceCity", "开户省市"}, {"headquartersbank", "开户总行"}, {"bankname", "开户支行"},
            {"banksysnumber", "开户行联行号"}, {"debitCardFee", "借记卡费率"}, {"debitCardFixed", "借记卡封顶"},
            {"creditCardFee", "贷记卡费率"}, {"wrntFee", "双免费率"}, {"wxFee", "微信费率"}, {"zfbFee", "支付宝费率"},
            {"yunFee", "云闪付费率"}, {"t0Fee", "T0使用成本", "T0Fee"}};
    /** Rate fields, compared as numbers. */
    private static final List<String> RATES = java.util.Arrays.asList("debitCardFee", "creditCardFee", "wrntFee",
            "wxFee", "zfbFee", "yunFee", "t0Fee", "wCreditCardFee");
    /** The photos of a merchant, by type. */
    private static final String[][] PHOTOS = {
            {"jsyhk_z", "结算卡正面照片"}, {"jsyhk_f", "结算卡反面照片"}, {"qt", "变更申请表"}, {"qyxy", "签约协议"},
            {"yyzzPicture", "营业执照"}, {"sytzpPicture", "收银台照片"}, {"dpqjzpPicture", "店铺全景照片"},
            {"mtzzpPicture", "门头照"}, {"wtqsxyszpPicture", "委托清算协议书"}, {"bwtrsfzzmPicture", "被委托人身份证正面"},
            {"bwtrsfzfmPicture", "被委托人身份证反面"}, {"bwtrsczfzzpPicture", "被委托人手持身份证"},
            {"dsjssqszpPicture", "对私结算授权书"}, {"khxkzPicture", "开户许可证"}};
    private static final String[][] MOVES = {{"wx_pay", "wxFee"}, {"zfb_pay", "zfbFee"}, {"yun_pay", "yunFee"}};

    private final Data data;

    Merchants(Server server) {
        data = server.data;
        server.secret("pmsmerchantinfo/userUpadeList.action", call -> list(call.secret()));
        server.secret("pmsmerchantinfo/checkMercUpdateState.action",
                call -> ok("查询成功", String.valueOf(waiting(text(call.secret(), "mercNum")))));
        server.secret("pmsmerchantinfo/mercManagementInfo.action", call -> info(call.secret()));
        server.secret("pmsmerchantinfo/updataMercManagementInfo.action", call -> change(call.secret()));
        server.secret("pmsmerchantmovepayfee/getAgentMovePayfeeList.action", call -> moveFees(call.secret()));
        server.secret("pmsagentinfo/mercUpdataFindAgentFeeList.action", call -> cardFees(call.secret()));
        server.secret("pmsmerchantinfo/getAggregationPmsMerchantList.action", call -> collects(call.secret()));
        server.secret("pmsmerchantinfo/getAggregationPmsMerchantOne.action", call -> collect(call.secret()));
        server.secret("pmsmerchantinfo/updateAggregationPmsInfo.action", call -> resubmit(call.secret()));
        server.secret("pmsevent/getPmsEventList.action", call -> events(call.secret()));
        server.secret("pmsmerchantinfo/aggregationUpdatePmsMerchant.action", call -> join(call.secret()));
    }

    // ---- 用户变更: the agent's merchants, a merchant's details, a change request ----

    /** The agent's own merchants, narrowed by number or name, a page at a time. */
    private JsonObject list(JsonObject request) {
        String agentNum = text(request, "agentNum");
        String select = text(request, "mercSelect").trim();
        List<JsonObject> merchants = data.table("merchants");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < merchants.size(); i++) {
            JsonObject merchant = merchants.get(i);
            if (!text(merchant, "agentNum").equals(agentNum)) continue;
            if (!text(merchant, "mercNum").contains(select) && !text(merchant, "mercName").contains(select)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("mercName", text(merchant, "mercName"));
            row.addProperty("mercNum", text(merchant, "mercNum"));
            row.addProperty("createTime", text(merchant, "createTime"));
            row.addProperty("mercStatus", waiting(text(merchant, "mercNum")) ? "变更审核中" : "正常");
            row.addProperty("mercId", i + 1);
            row.addProperty("rootType", text(merchant, "routeType"));
            rows.add(row);
        }
        return ok("查询成功", array(page(rows, text(request, "page"), PAGE)));
    }

    /** The merchant's details: its data, fees (in percent) and photos. */
    private JsonObject info(JsonObject request) {
        JsonObject merchant = data.find("merchants", "mercNum", text(request, "mercNum"));
        if (merchant == null || !under(text(merchant, "agentNum"), text(request, "agentNum"))) return fail("未查询到该用户");
        JsonObject info = new JsonObject();
        for (String field : new String[]{"mercNum", "mercName", "shortName", "corporationName", "corporationPhone",
                "crpIdNo", "settlementname", "clrMerc", "bankProvinceCity", "headquartersbank", "bankname",
                "banksysnumber", "routeType", "routeTypeValue", "naturebusiness", "mccCd", "mccName", "eventNum",
                "eventName", "childEventName"}) {
            info.addProperty(field, text(merchant, field));
        }
        info.addProperty("id", data.table("merchants").indexOf(merchant) + 1);
        String[] place = text(merchant, "bankProvinceCity").split("-");
        JsonObject province = data.find("provinces", "provinceCode", place[0]);
        JsonObject city = place.length > 1 ? data.find("cities", "cityCode", place[1]) : null;
        info.addProperty("bankpro", province == null ? "" : text(province, "provinceName"));
        info.addProperty("bankcity", city == null ? "" : text(city, "name"));
        JsonObject bank = data.find("banks", "bankname", text(merchant, "headquartersbank"));
        info.addProperty("headBankID", bank == null ? "" : text(bank, "bankid"));
        JsonObject response = new JsonObject();
        response.add("mercInfo", info);
        response.add("mercPosFeeList", posFees(merchant));
        response.add("movePayList", moves(merchant));
        response.addProperty("jsyhk_zPicture", text(merchant, "img_jsyhk_z"));
        response.addProperty("jsyhk_fPicture", text(merchant, "img_jsyhk_f"));
        JsonArray images = new JsonArray();
        for (JsonObject image : photos(merchant)) {
            String type = text(image, "mercImgType");
            if (!type.equals("jsyhk_z") && !type.equals("jsyhk_f")) images.add(image);
        }
        response.add("imageList", images);
        return ok("查询成功", response);
    }

    /** A change request of the merchant's own agent: each field that differs, kept until it is decided. */
    private JsonObject change(JsonObject request) {
        JsonObject merchant = data.find("merchants", "mercNum", text(request, "mercNum"));
        if (merchant == null) return fail("未查询到该用户");
        if (!text(merchant, "agentNum").equals(text(request, "agentNum"))) return fail("非直营用户无法变更信息!");
        if (waiting(text(merchant, "mercNum"))) return fail("信息正在审核，无法变更！");
        String wrong = fees(request, text(merchant, "agentNum"), text(merchant, "routeType"), text(merchant, "eventNum"));
        if (wrong != null) return fail(wrong);
        JsonArray changes = new JsonArray();
        for (String[] field : FIELDS) {
            String value = text(request, field.length > 2 ? field[2] : field[0]).trim();
            if (value.isEmpty() || same(field[0], value, text(merchant, field[0]))) continue;
            changes.add(item(field[0], field[1], text(merchant, field[0]), value));
        }
        JsonElement images = request.get("imageList");
        if (images != null && images.isJsonArray()) {
            for (JsonElement element : images.getAsJsonArray()) {
                JsonObject image = element.getAsJsonObject();
                String type = text(image, "mercImgType");
                if (text(image, "path").isEmpty()) continue;
                data.insert("photos", photo(text(merchant, "mercNum"), type, text(image, "path")));
                String path = "photos/" + data.table("photos").size();
                changes.add(item("img_" + type, photoName(type), text(merchant, "img_" + type), path));
            }
        }
        if (changes.size() == 0) return fail("没有变更的信息");
        JsonObject change = new JsonObject();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        change.addProperty("changeNum", "MC" + now.replaceAll("[^0-9]", "").substring(0, 8)
                + String.format("%03d", data.table("merchantChanges").size() + 1));
        change.addProperty("mercNum", text(merchant, "mercNum"));
        change.addProperty("auditAgentNum", text(merchant, "agentNum"));
        change.addProperty("createTime", now);
        change.addProperty("auditingStatus", "wait");
        change.addProperty("auditingDescribe", "");
        change.add("changes", changes);
        data.insert("merchantChanges", change);
        return ok("提交成功，等待审核");
    }

    /** A changed field of a change request: its field, its name for the approver, its former and new value. */
    static JsonObject item(String field, String key, String former, String after) {
        JsonObject item = new JsonObject();
        item.addProperty("field", field);
        item.addProperty("updateKey", key);
        item.addProperty("updateFormerValue", former);
        item.addProperty("updateAfterValue", after);
        return item;
    }

    private static JsonObject photo(String mercNum, String type, String base64) {
        JsonObject photo = new JsonObject();
        photo.addProperty("mercNum", mercNum);
        photo.addProperty("mercImgType", type);
        photo.addProperty("base64", base64);
        return photo;
    }

    private static String photoName(String type) {
        for (String[] photo : PHOTOS) {
            if (photo[0].equals(type)) return photo[1];
        }
        return type;
    }

    /** The merchant's photos (fields img_<type>), each with its type and name. */
    private List<JsonObject> photos(JsonObject merchant) {
        List<JsonObject> images = new ArrayList<>();
        for (String[] photo : PHOTOS) {
            String path = text(merchant, "img_" + photo[0]);
            if (path.isEmpty()) continue;
            JsonObject image = new JsonObject();
            image.addProperty("mercImgType", photo[0]);
            image.addProperty("typeName", photo[1]);
            image.addProperty("path", path);
            image.addProperty("mercId", data.table("merchants").indexOf(merchant) + 1);
            images.add(image);
        }
        return images;
    }

    /** True while a change of the merchant waits for a decision. */
    private boolean waiting(String mercNum) {
        for (JsonObject change : data.table("merchantChanges")) {
            if (text(change, "mercNum").equals(mercNum) && text(change, "auditingStatus").equals("wait")) return true;
        }
        return false;
    }

    /** True when the agent is the merchant's agent or an agent above it. */
    private boolean under(String merchantAgent, String agentNum) {
        for (JsonObject agent = data.find("agents", "agentNum", merchantAgent); agent != null;
                agent = data.find("agents", "agentNum", text(agent, "parentNum"))) {
            if (text(agent, "agentNum").equals(agentNum)) return true;
            if (text(agent, "parentNum").equals(text(agent, "agentNum"))) break;
        }
        return false;
    }

    // ---- fees ----

    private JsonArray posFees(JsonObject record) {
        JsonArray fees = new JsonArray();
        JsonObject commonly = new JsonObject();
        commonly.addProperty("productType", "commonly");
        commonly.addProperty("t1DebitCardFee", percent(text(record, "debitCardFee")));
        commonly.addProperty("t1DebitCardFixed", text(record, "debitCardFixed"));
        commonly.addProperty("t1CreditCardFee", percent(text(record, "creditCardFee")));
        commonly.addProperty("t0Fee", percent(text(record, "t0Fee")));
        fees.add(commonly);
        String wrnt = text(record, "wrntFee").isEmpty() ? text(record, "wCreditCardFee") : text(record, "wrntFee");
        if (!wrnt.isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("productType", "wrnt");
            row.addProperty("t1CreditCardFee", percent(wrnt));
            fees.add(row);
        }
        return fees;
    }

    private static JsonArray moves(JsonObject record) {
        JsonArray moves = new JsonArray();
        for (String[] move : MOVES) {
            if (text(record, move[1]).isEmpty()) continue;
            JsonObject row = new JsonObject();
            row.addProperty("payType", move[0]);
            row.addProperty("mercT1Fee", percent(text(record, move[1])));
            row.addProperty("productStatus", "on");
            moves.add(row);
        }
        return moves;
    }

    /** A rate as a percent: "0.0055" → "0.55". */
    static String percent(String rate) {
        if (rate.isEmpty()) return "";
        return new BigDecimal(rate).movePointRight(2).stripTrailingZeros().toPlainString();
    }

    private static boolean same(String field, String a, String b) {
        if (!RATES.contains(field) || b.isEmpty()) return a.equals(b);
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The agent's cost row of a table (of the agent or the nearest agent above it having one), or null. */
    private JsonObject cost(String table, String agentNum, String proTypeKey, String eventNum) {
        for (JsonObject agent = data.find("agents", "agentNum", agentNum); agent != null;
                agent = data.find("agents", "agentNum", text(agent, "parentNum"))) {
            JsonObject first = null;
            for (JsonObject row : data.table(table)) {
                if (!text(row, "agentNum").equals(text(agent, "agentNum"))) continue;
                if (proTypeKey != null && !text(row, "proTypeKey").equals(proTypeKey)) continue;
                if (eventNum == null || text(row, "eventnum").equals(eventNum)) return row;
                if (first == null) first = row;
            }
            if (first != null) return first;
            if (text(agent, "parentNum").equals(text(agent, "agentNum"))) break;
        }
        return null;
    }

    private JsonObject cardCost(String agentNum, String routeType, String eventNum) {
        return cost("eventFees", agentNum, routeType.equals("oneYard") ? "oneYard" : "commonly", eventNum);
    }

    /** The first fee of the request below the agent's cost (or a T0 cost above 0.02%), as the message; else null. */
    private String fees(JsonObject request, String agentNum, String routeType, String eventNum) {
        String t0 = text(request, "T0Fee");
        if (!t0.isEmpty() && new BigDecimal(t0).compareTo(T0_MAX) > 0) return "T0使用成本不能大于0.02%";
        JsonObject card = cardCost(agentNum, routeType, eventNum);
        JsonObject move = cost("costs", agentNum, null, null);
        String[][] bounds = {
                {"debitCardFee", card == null ? "" : text(card, "t1debitcardfee"), "借记卡费率"},
                {"creditCardFee", card == null ? "" : text(card, "t1creditcardfee"), "贷记卡费率"},
                {"wrntFee", move == null ? "" : text(move, "wrntFee"), "双免费率"},
                {"wCreditCardFee", move == null ? "" : text(move, "wrntFee"), "双免费率"},
                {"wxFee", move == null ? "" : text(move, "wx_pay"), "微信费率"},
                {"zfbFee", move == null ? "" : text(move, "zfb_pay"), "支付宝费率"},
                {"yunFee", move == null ? "" : text(move, "yun_pay"), "云闪付费率"}};
        for (String[] bound : bounds) {
            String fee = text(request, bound[0]);
            if (fee.isEmpty() || fee.equals("isNull") || bound[1].isEmpty()) continue;
            if (new BigDecimal(fee).movePointRight(2).compareTo(new BigDecimal(bound[1])) < 0) {
                return bound[2] + "不能低于" + bound[1] + "%";
            }
        }
        return null;
    }

    /** Fees the agent may give: its cost and two steps above it (percents; caps in yuan). */
    private static JsonArray steps(String cost, String step) {
        JsonArray steps = new JsonArray();
        if (cost.isEmpty()) return steps;
        for (int i = 0; i < 3; i++) {
            steps.add(new BigDecimal(cost).add(new BigDecimal(step).multiply(BigDecimal.valueOf(i)))
                    .stripTrailingZeros().toPlainString());
        }
        return steps;
    }

    /** The mobile payment fees the agent may give (移动支付费率). */
    private JsonObject moveFees(JsonObject request) {
        String productType = text(request, "productType");
        JsonObject cost = cost("costs", text(request, "agentNum"), null, null);
        JsonObject response = new JsonObject();
        response.add("movePayFee", steps(cost == null ? "" : text(cost, productType), "0.05"));
        return ok("查询成功", response);
    }

    /**
     * The card fees the agent may give: debit fee (type 1), debit cap (2), credit fee (3); 双免 (wrnt); and the T0
     * cost and least T0 cost of the agent's event (its eventFees row's t0fee and t0minfee, in percent).
     */
    private JsonObject cardFees(JsonObject request) {
        JsonObject card = cardCost(text(request, "agentNum"), text(request, "mercType"), text(request, "eventNum"));
        JsonObject move = cost("costs", text(request, "agentNum"), null, null);
        JsonObject response = new JsonObject();
        response.addProperty("T0Fee", card == null ? "" : text(card, "t0fee"));
        response.addProperty("T0MinFee", card == null ? "" : text(card, "t0minfee"));
        JsonArray empty = new JsonArray();
        String type = text(request, "type");
        if (text(request, "productType").equals("wrnt")) {
            response.add("debitCardFee", steps(move == null ? "" : text(move, "wrntFee"), "0.05"));
            response.add("debitCardFixed", empty);
            response.add("creditCardFee", empty);
        } else {
            response.add("debitCardFee", type.equals("1") ? steps(card == null ? "" : text(card, "t1debitcardfee"), "0.05") : empty);
            response.add("debitCardFixed", type.equals("2") ? steps(card == null ? "" : text(card, "t1debitcardfixed"), "5") : empty);
            response.add("creditCardFee", type.equals("3") ? steps(card == null ? "" : text(card, "t1creditcardfee"), "0.05") : empty);
        }
        return ok("查询成功", response);
    }

    // ---- 聚合用户: the agent's aggregation merchants, one of them, a correction ----

    private static final String[] STATES = {"", "wait", "reject", "pass"};
    private static final String[] STATE_NAMES = {"", "审核中", "已驳回", "已通过"};

    private JsonObject collects(JsonObject request) {
        int type;
        try {
            type = Integer.parseInt(text(request, "type"));
        } catch (NumberFormatException e) {
            type = 0;
        }
        if (type < 1 || type > 3) return fail("查询类型不正确");
        String search = text(request, "searchValue").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject collect : data.table("collects")) {
            if (!text(collect, "agentNum").equals(text(request, "agentNum"))) continue;
            if (!text(collect, "state").equals(STATES[type])) continue;
            if (!text(collect, "mercNum").contains(search) && !text(collect, "mercName").contains(search)) continue;
            JsonObject row = new JsonObject();
            row.add("id", collect.get("id"));
            row.addProperty("mercNum", text(collect, "mercNum"));
            row.addProperty("mercName", text(collect, "mercName"));
            row.addProperty("createTime", text(collect, "createTime"));
            row.addProperty("mercStatus", STATE_NAMES[type]);
            rows.add(row);
        }
        return ok("查询成功", array(page(rows, text(request, "page"), PAGE)));
    }

    private JsonObject mine(JsonObject request) {
        JsonObject collect = data.find("collects", "mercNum", text(request, "mercNum"));
        return collect != null && text(collect, "agentNum").equals(text(request, "agentNum")) ? collect : null;
    }

    /** The aggregation merchant a correction names by its number and id (the correction carries no agent). */
    private JsonObject named(JsonObject request) {
        JsonObject collect = data.find("collects", "mercNum", text(request, "mercNum"));
        return collect != null && text(collect, "id").equals(text(request, "mercId")) ? collect : null;
    }

    private JsonObject collect(JsonObject request) {
        JsonObject collect = mine(request);
        if (collect == null) return fail("未查询到该用户");
        JsonObject info = new JsonObject();
        for (String field : new String[]{"mercNum", "mercName", "shortName", "linkMan", "phone", "busAddr",
                "businessPro", "businessCity", "businessArea", "provinceCity", "corporationName", "crpIdNo",
                "cardStartdate", "cardEnddate", "customertype", "commerceName", "taxCertId", "cardType", "clrMerc",
                "corporationPhone", "settlementname", "bankProvinceCity", "headquartersbank", "headBankID",
                "bankname", "banksysnumber", "naturebusiness", "mccCd", "mccName", "eventNum", "eventName",
                "childEventNum", "childEventName", "createTime"}) {
            info.addProperty(field, text(collect, field));
        }
        info.add("id", collect.get("id"));
        if (text(collect, "state").equals("reject")) info.addProperty("retMessage", text(collect, "retMessage"));
        JsonObject response = new JsonObject();
        response.add("mercInfo", info);
        response.add("mercPosFeeList", posFees(collect));
        response.add("movePayList", moves(collect));
        JsonArray images = new JsonArray();
        for (String[] photo : PHOTOS) {
            if (text(collect, photo[0]).isEmpty()) continue;
            JsonObject image = new JsonObject();
            image.addProperty("mercImgType", photo[0]);
            image.addProperty("typeName", photo[1]);
            image.addProperty("path", text(collect, photo[0]));
            images.add(image);
        }
        response.add("imageList", images);
        return ok("查询成功", response);
    }

    /** The request's names of an aggregation merchant's fields, and the record's. */
    private static final String[][] COLLECT_FIELDS = {
            {"shortName", "shortName"}, {"short_name", "shortName"}, {"linkMan", "linkMan"}, {"phone", "phone"},
            {"busAddr", "busAddr"}, {"bus_addr", "busAddr"}, {"province_city", "provinceCity"},
            {"businessAera", "businessArea"}, {"corporation_name", "corporationName"}, {"crp_id_no", "crpIdNo"},
            {"card_startdate", "cardStartdate"}, {"card_enddate", "cardEnddate"}, {"customertype", "customertype"},
            {"commerce_name", "commerceName"}, {"tax_cert_id", "taxCertId"}, {"cardType", "cardType"},
            {"clr_merc", "clrMerc"}, {"corporation_phone", "corporationPhone"}, {"settlementname", "settlementname"},
            {"bank_province_city", "bankProvinceCity"}, {"headquartersbank", "headquartersbank"},
            {"bankname", "bankname"}, {"banksysnumber", "banksysnumber"}, {"naturebusiness", "naturebusiness"},
            {"mcc_cd", "mccCd"}, {"eventNum", "eventNum"}, {"childEventNum", "childEventNum"},
            {"debitCardFee", "debitCardFee"}, {"debitCardFixed", "debitCardFixed"}, {"creditCardFee", "creditCardFee"},
            {"wCreditCardFee", "wCreditCardFee"}, {"T0Fee", "t0Fee"}, {"wxFee", "wxFee"}, {"zfbFee", "zfbFee"},
            {"yunFee", "yunFee"}};

    /** Writes the fields the request carries into the record (a photo field names its Base64 as a stored photo). */
    private void apply(JsonObject request, JsonObject collect) {
        for (String[] field : COLLECT_FIELDS) {
            String value = text(request, field[0]);
            if (!value.isEmpty() && !value.equals("isNull")) collect.addProperty(field[1], value);
        }
        String[] place = text(collect, "bankProvinceCity").split("-");
        JsonObject bank = data.find("banks", "bankname", text(collect, "headquartersbank"));
        if (bank != null) collect.addProperty("headBankID", text(bank, "bankid"));
        JsonObject mcc = data.find("mcc", "mcccode", text(collect, "mccCd"));
        if (mcc != null) collect.addProperty("mccName", text(mcc, "jylb"));
        for (String[] photo : PHOTOS) {
            String base64 = text(request, photo[0]);
            if (base64.isEmpty()) continue;
            data.insert("photos", photo(text(collect, "mercNum"), photo[0], base64));
            collect.addProperty(photo[0], "photos/" + data.table("photos").size());
        }
    }

    /** A correction of a rejected aggregation merchant: saveType 0 sends it again for review, 1–5 keep a part. */
    private JsonObject resubmit(JsonObject request) {
        JsonObject collect = named(request);
        if (collect == null) return fail("未查询到该用户");
        if (!text(collect, "state").equals("reject")) return fail("该用户正在审核或已通过，无法修改");
        String wrong = fees(request, text(collect, "agentNum"), "oneYard", text(request, "eventNum"));
        if (wrong != null) return fail(wrong);
        apply(request, collect);
        if (!text(request, "saveType").equals("0")) return ok("保存成功");
        collect.addProperty("state", "wait");
        collect.addProperty("retMessage", "");
        return ok("提交成功，等待审核");
    }

    /** The events an aggregation merchant may join, each with its child events (table eventRules). */
    private JsonObject events(JsonObject request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject event : data.table("events")) {
            JsonObject row = new JsonObject();
            row.addProperty("eventName", text(event, "eventName"));
            row.addProperty("eventNum", text(event, "eventNum"));
            JsonArray children = new JsonArray();
            for (JsonObject rule : data.table("eventRules")) {
                if (!text(rule, "eventNum").equals(text(event, "eventNum"))) continue;
                JsonObject child = new JsonObject();
                child.addProperty("childEventName", text(rule, "childEventName"));
                child.addProperty("childEventNum", text(rule, "childEventNum"));
                children.add(child);
            }
            row.add("eventChildList", children);
            rows.add(row);
        }
        return ok("查询成功", array(rows));
    }

    /** A new aggregation merchant (聚合入网): it gets the next merchant number and waits for review. */
    private JsonObject join(JsonObject request) {
        String agentNum = text(request, "agentNum");
        if (data.find("agents", "agentNum", agentNum) == null) return fail("代理号不存在");
        for (String field : new String[]{"linkMan", "phone", "shortName", "busAddr", "crp_id_no", "corporation_name",
                "clr_merc", "settlementname", "yyzzPicture"}) {
            if (text(request, field).isEmpty()) return fail("资料不全，请补充后提交");
        }
        String wrong = fees(request, agentNum, "oneYard", null);
        if (wrong != null) return fail(wrong);
        int next = 200001;
        for (JsonObject collect : data.table("collects")) {
            next = Math.max(next, Integer.parseInt(text(collect, "mercNum").substring(1)) + 1);
        }
        long id = 9000 + data.table("collects").size() + 1;
        JsonObject collect = new JsonObject();
        collect.addProperty("id", id);
        collect.addProperty("mercNum", "M" + next);
        collect.addProperty("mercName", text(request, "shortName"));
        collect.addProperty("agentNum", agentNum);
        collect.addProperty("state", "wait");
        collect.addProperty("retMessage", "");
        collect.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        apply(request, collect);
        data.insert("collects", collect);
        return ok("提交成功，用户号为M" + next);
    }
}
