/* Part of the backend stand-in (see Server): change requests of sub-agents' and merchants' details (团队审核,
 * 用户变更审核). A request (tables agentChanges, merchantChanges) names the agent or merchant, the agent who must
 * decide it (auditAgentNum) and each changed field with its former and new value; it waits while its
 * auditingStatus is "wait". Passing writes the new values into the agent's or merchant's record (or into the row of
 * another table that the changed field names: table, keyField, key); rejecting keeps
 * the record as it is and stores the reason. Either way the request leaves the list. */
package hqk.server;

import static hqk.server.Data.array;
import static hqk.server.Data.page;
import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Changes {
    /** Rows a page of the lists. */
    static final int PAGE = 10;

    private final Data data;

    /** One kind of request: where they are kept, and the records they change. */
    private static final class Kind {
        final String requests;
        final String records;
        final String key;
        final String name;

        Kind(String requests, String records, String key, String name) {
            this.requests = requests;
            this.records = records;
            this.key = key;
            this.name = name;
        }
    }

    private static final Kind AGENT = new Kind("agentChanges", "agents", "agentNum", "agentName");
    private static final Kind MERCHANT = new Kind("merchantChanges", "merchants", "mercNum", "mercName");

    Changes(Server server) {
        data = server.data;
        server.secret("pmsagentupdateinfo/agentAuditingList.action", call -> list(AGENT, call.secret()));
        server.secret("pmsagentupdateinfo/agentAuditingDetails.action",
                call -> details(AGENT, call.secret(), "selectAgentNum"));
        server.secret("pmsagentupdateinfo/agentAuditingPass.action", call -> pass(AGENT, call.secret(), "updateAgentNum"));
        server.secret("pmsagentupdateinfo/agentAuditingReject.action", call -> {
            JsonObject request = call.secret();
            return reject(AGENT, request, "updateAgentNum", text(request, "rebutMessage"));
        });
        server.secret("pmsmerchantupdateinfo/mercAuditingList.action", call -> list(MERCHANT, call.secret()));
        server.secret("pmsmerchantupdateinfo/mercAuditingDetails.action", call -> details(MERCHANT, call.secret(), "mercNum"));
        server.secret("pmsmerchantupdateinfo/mercAuditingPass.action", call -> pass(MERCHANT, call.secret(), "mercNum"));
        server.secret("pmsmerchantupdateinfo/mercAuditingReject.action", call -> {
            JsonObject request = call.secret();
            String reason = text(request, "rebutMessage").trim();
            if (reason.isEmpty()) return fail("请输入驳回原因");
            return reject(MERCHANT, request, "mercNum", reason);
        });
    }

    /** The requests waiting for the agent's decision, oldest first, a page at a time: number and current name. */
    private JsonObject list(Kind kind, JsonObject request) {
        String auditor = text(request, "agentNum");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject change : data.table(kind.requests)) {
            if (!waiting(change, auditor)) continue;
            JsonObject record = data.find(kind.records, kind.key, text(change, kind.key));
            JsonObject row = new JsonObject();
            row.addProperty(kind.key, text(change, kind.key));
            row.addProperty(kind.name, record == null ? "" : text(record, kind.name));
            row.addProperty("createTime", text(change, "createTime"));
            rows.add(row);
        }
        return ok("查询成功", array(page(rows, text(request, "page"), PAGE)));
    }

    /** The changed fields of the waiting request: name, former value, new value. */
    private JsonObject details(Kind kind, JsonObject request, String field) {
        JsonObject change = waiting(kind, text(request, "agentNum"), text(request, field));
        if (change == null) return fail("没有待您审核的变更");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : change.getAsJsonArray("changes")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("updateKey", text(item, "updateKey"));
            row.addProperty("updateFormerValue", text(item, "updateFormerValue"));
            row.addProperty("updateAfterValue", text(item, "updateAfterValue"));
            rows.add(row);
        }
        return ok("查询成功", array(rows));
    }

    /** Writes the new values into the record; later calls see them. */
    private JsonObject pass(Kind kind, JsonObject request, String field) {
        JsonObject change = waiting(kind, text(request, "agentNum"), text(request, field));
        if (change == null) return fail("没有待您审核的变更");
        JsonObject record = data.find(kind.records, kind.key, text(change, kind.key));
        if (record == null) return fail("变更对象不存在");
        for (JsonElement element : change.getAsJsonArray("changes")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject row = item.has("table") ? data.find(text(item, "table"), text(item, "keyField"), text(item, "key")) : record;
            row.addProperty(text(item, "field"), text(item, "updateAfterValue"));
        }
        change.addProperty("auditingStatus", "pass");
        return ok("审核通过");
    }

    /** Closes the request without touching the record, keeping the reason (if any). */
    private JsonObject reject(Kind kind, JsonObject request, String field, String reason) {
        JsonObject change = waiting(kind, text(request, "agentNum"), text(request, field));
        if (change == null) return fail("没有待您审核的变更");
        change.addProperty("auditingStatus", "reject");
        change.addProperty("auditingDescribe", reason);
        return ok("驳回成功");
    }

    /** The request of the agent or merchant (subject) that waits for the auditor, or null. */
    private JsonObject waiting(Kind kind, String auditor, String subject) {
        for (JsonObject change : data.table(kind.requests)) {
            if (waiting(change, auditor) && text(change, kind.key).equals(subject)) return change;
        }
        return null;
    }

    private static boolean waiting(JsonObject change, String auditor) {
        return !auditor.isEmpty() && text(change, "auditingStatus").equals("wait")
                && text(change, "auditAgentNum").equals(auditor);
    }
}
