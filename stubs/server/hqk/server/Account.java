/* Part of the backend stand-in (see Server): log-in, SMS codes and passwords. The SMS gateway is a plain
 * stand-in: the code is kept here and printed. */
package hqk.server;

import static hqk.server.Data.text;
import static hqk.server.Server.fail;
import static hqk.server.Server.ok;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

final class Account {
    private final SecureRandom random = new SecureRandom();
    private final Data data;

    Account(Server server) {
        data = server.data;
        server.plain("sysuser/loginSysUser.action", this::login);
        server.plain("sysuser/fingByName.action", this::phone);
        server.plain("commsmscaptcha/sms/send.action", this::sendCode);
        server.plain("sysuser/forgetPassword.action", this::forgetPassword);
    }

    private JsonObject agent(String agentNum) {
        return data.find("agents", "agentNum", agentNum);
    }

    private JsonObject login(Call call) throws Exception {
        JsonObject request = call.request();
        JsonObject agent = agent(text(request, "username"));
        if (agent == null) return fail("代理号不存在");
        if (!text(agent, "password").equals(Des3.decode(text(request, "password")))) return fail("密码错误");
        String token = UUID.randomUUID().toString();
        data.tokens.put(token, text(agent, "agentNum"));
        JsonObject response = new JsonObject();
        response.addProperty("sysAgentNum", text(agent, "sysAgentNum"));
        response.addProperty("userToken", token);
        return ok("登录成功", response);
    }

    /** The agent's phone number comes back in msg. */
    private JsonObject phone(Call call) {
        JsonObject agent = agent(text(call.request(), "username"));
        if (agent == null) return fail("代理号不存在");
        return ok(text(agent, "corporationPhone"));
    }

    private JsonObject sendCode(Call call) {
        String mobile = call.field("mobile");
        if (mobile.isEmpty()) return fail("手机号不能为空");
        String code = String.format("%06d", random.nextInt(1000000));
        data.captchas.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return ok("验证码已发送");
    }

    private JsonObject forgetPassword(Call call) throws Exception {
        JsonObject request = call.request();
        JsonObject agent = agent(text(request, "username"));
        if (agent == null) return fail("代理号不存在");
        String mobile = Des3.decode(text(request, "mobile"));
        if (!mobile.equals(text(agent, "corporationPhone"))) return fail("手机号与代理不符");
        String code = data.captchas.get(mobile);
        if (code == null || !code.equals(text(request, "captcha"))) return fail("验证码错误");
        data.captchas.remove(mobile);
        agent.addProperty("password", Des3.decode(text(request, "newPassWord")));
        return ok("操作成功");
    }
}
