/* Part of the backend stand-in (see Server): the agent's own video check (pmsagentinfo/agentVedioCheck), which
 * VideoResultActivity uploads after a passed liveness check: the agent must exist, the face image must be a JPEG or
 * PNG (base64), and an id number, when sent, must be the agent's. A pass is kept on the agent (videoCheck "1"). */
package hqk.server;

import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonObject;

import java.util.Base64;

final class AgentVideo {
    private final Data data;

    AgentVideo(Server server) {
        this.data = server.data;
        server.secret("pmsagentinfo/agentVedioCheck.action", this::check);
    }

    private JsonObject check(Call call) throws Exception {
        JsonObject request = call.secret();
        JsonObject agent = data.find("agents", "agentNum", text(request, "agentNum"));
        if (agent == null) return fail("代理商不存在");
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(text(request, "imageStr"));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        boolean jpeg = image.length > 3 && (image[0] & 0xff) == 0xFF && (image[1] & 0xff) == 0xD8;
        boolean png = image.length > 8 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
        if (!jpeg && !png) return fail("人脸照片无效，请重新认证");
        String idNo = text(request, "crpIdNo");
        if (!idNo.isEmpty() && !idNo.equalsIgnoreCase(text(agent, "crpIdNo"))) return fail("身份证号与代理商信息不符");
        agent.addProperty("videoCheck", "1");
        return ok("视频认证成功");
    }
}
