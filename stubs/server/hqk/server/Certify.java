/* Part of the backend stand-in (see Server): merchants' real-name certification with liveness (认证查询, the drabetec
 * SDK's check). A merchant's record (table certifications: the legal person's ID number, videoCertification "" not
 * certified, "1" failed, "2" certified, and faceShape, the face's height to width in hundredths) is looked up by an
 * agent it belongs to; that merchant is then the agent's merchant under certification, which the liveness upload
 * (videoCheck) certifies: its data (the SDK's "OFDATA": photo count, each photo's face box width and height and JPEG,
 * the selfie's JPEG) passes when the faces' mean shape is within 8 of the record's. The SDK's own comparison server
 * (its server address, <hqk.server>drabetec) answers the helper thread's heartbeat (input) and its compare upload,
 * which needs a project ID that the server knows (table projects: none are made). */
package hqk.server;

import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

final class Certify {
    private static final int SHAPE_TOLERANCE = 8;
    private final Data data;
    /** The merchant each agent looked up last, by agent number. */
    private final Map<String, String> certifying = new HashMap<>();

    Certify(Server server) {
        data = server.data;
        server.plain("pmsmerchantinfo/findMerByMercNum.action", this::merchant);
        server.plain("pmsagentinfo/videoCheck.action", this::videoCheck);
        server.plain("drabetec/input", call -> ok("在线", String.valueOf(System.currentTimeMillis())));
        server.plain("drabetec/servlet/ReceiveBestPhotoServlet", this::compare);
    }

    /** True when the merchant belongs to the agent or to an agent below it. */
    private boolean under(JsonObject merchant, String agentNum) {
        for (JsonObject agent = data.find("agents", "agentNum", text(merchant, "agentNum")); agent != null;
                agent = data.find("agents", "agentNum", text(agent, "parentNum"))) {
            if (text(agent, "agentNum").equals(agentNum)) return true;
        }
        return false;
    }

    /** The merchant's legal person and certification state. */
    private JsonObject merchant(Call call) throws Exception {
        JsonObject request = call.request();
        String agentNum = text(request, "agentNum");
        JsonObject merchant = data.find("merchants", "mercNum", text(request, "mercNum"));
        if (merchant == null || !under(merchant, agentNum)) return fail("未查询到该用户");
        JsonObject record = record(text(merchant, "mercNum"));
        certifying.put(agentNum, text(merchant, "mercNum"));
        JsonObject response = new JsonObject();
        response.addProperty("corporationName", text(merchant, "corporationName"));
        response.addProperty("phone", Des3.encode(text(merchant, "corporationPhone")));
        response.addProperty("crpIdNo", Des3.encode(text(record, "crpIdNo")));
        response.addProperty("videoCertification", text(record, "videoCertification"));
        return ok("查询成功", response);
    }

    private JsonObject record(String mercNum) {
        JsonObject record = data.find("certifications", "mercNum", mercNum);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("mercNum", mercNum);
            data.insert("certifications", record);
        }
        return record;
    }

    /** The liveness upload for the agent's merchant under certification. */
    private JsonObject videoCheck(Call call) {
        String agentNum = call.field("agentNum");
        String mercNum = certifying.get(agentNum);
        JsonObject merchant = mercNum == null ? null : data.find("merchants", "mercNum", mercNum);
        if (merchant == null || !under(merchant, agentNum)) return fail("请先查询要认证的用户");
        JsonObject record = record(mercNum);
        if (text(record, "videoCertification").equals("2")) return fail("该用户已认证通过");
        int shape = faceShape(call.field("bat_base"));
        if (shape == -1) return fail("活体数据无效");
        if (shape == 0) return fail("未获取到人脸照片");
        if (!matches(record, shape)) {
            record.addProperty("videoCertification", "1");
            return fail("人脸比对不一致，认证未通过");
        }
        record.addProperty("videoCertification", "2");
        return ok("认证成功");
    }

    private static boolean matches(JsonObject record, int shape) {
        String expected = text(record, "faceShape");
        return !expected.isEmpty() && Math.abs(Integer.parseInt(expected) - shape) <= SHAPE_TOLERANCE;
    }

    /** The mean height to width of the faces in the data, in hundredths: 0 without photos, -1 for bad data. */
    private static int faceShape(String base64) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
            byte[] magic = new byte[6];
            in.readFully(magic);
            if (!new String(magic, StandardCharsets.US_ASCII).equals("OFDATA")) return -1;
            int count = in.readInt(), sum = 0;
            for (int i = 0; i < count; i++) {
                int width = in.readInt(), height = in.readInt();
                in.readFully(new byte[in.readInt()]);
                if (width <= 0) return -1;
                sum += height * 100 / width;
            }
            in.readFully(new byte[in.readInt()]);
            return count == 0 ? 0 : sum / count;
        } catch (IOException | IllegalArgumentException e) {
            return -1;
        }
    }

    /** The SDK's compare upload: the person by name and ID number among the merchants, under a known project. */
    private JsonObject compare(Call call) {
        String project = decode(call.field("strProjectNum"));
        boolean known = false;
        for (JsonObject row : data.table("projects")) {
            known |= !project.isEmpty() && text(row, "projectNum").equals(project);
        }
        JsonObject reply = new JsonObject();
        if (!known) {
            reply.addProperty("result", -3);
            reply.addProperty("info", "项目ID无效");
            return reply;
        }
        JsonObject record = data.find("certifications", "crpIdNo", decode(call.field("strPersonId")));
        JsonObject merchant = record == null ? null : data.find("merchants", "mercNum", text(record, "mercNum"));
        if (merchant == null || !text(merchant, "corporationName").equals(decode(call.field("strPersonName")))) {
            reply.addProperty("result", -2);
            reply.addProperty("info", "未查询到该身份信息");
            return reply;
        }
        int shape = faceShape(decode(call.field("strPhotoBase64")));
        boolean alive = decode(call.field("bAliveCheck")).equals("true");
        boolean same = shape > 0 && matches(record, shape);
        reply.addProperty("result", alive && same ? 0 : -2);
        reply.addProperty("info", alive && same ? "比对通过" : "比对不通过");
        JsonObject levels = new JsonObject();
        levels.add("response_l1", level(alive, alive ? "活体检测通过" : "活体检测未通过"));
        levels.add("response_l2", level(shape > 0, shape > 0 ? "现场照与活体照为同一人" : "未获取到人脸照片"));
        levels.add("response_l3", level(same, same ? "与登记的证件照为同一人" : "与登记的证件照不一致"));
        reply.add("o_response", levels);
        return reply;
    }

    private static JsonObject level(boolean passed, String info) {
        JsonObject level = new JsonObject();
        level.addProperty("code", passed ? 0 : -1);
        level.addProperty("info", info);
        return level;
    }

    /** The SDK encodes each value before the form encodes it again. */
    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }
}
