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
        server.plain("sysuser/changePassword.action", this::changePassword);
        server.secret("pmsagentinfo/checkUserInfo.action", this::checkUserInfo);
        server.secret("sysuser/checkUserChangePassword.action", this::checkedChangePassword);
        server.plain("main.action", this::main);
    }

    private JsonObject agent(String agentNum) {
        return data.find("agents", "agentNum", agentNum);
    }

    private JsonObject login(Call call) throws Exception {
        JsonObject request = call.request();
        JsonObject agent = agent(text(request, "username"));
        if (agent == null) return fail("代理号不存在");
        if (!text(agent, "password").equals(Des3.decode(text(request, "password")))) return fail("密码错误");
        JsonObject response = new JsonObject();
        response.addProperty("sysAgentNum", text(agent, "sysAgentNum"));
        response.addProperty("userToken", UUID.randomUUID().toString());
        return ok("登录成功", response);
    }

    /** The agent's phone number comes back in msg. */
    private JsonObject phone(Call call) {
        JsonObject agent = agent(text(call.request(), "username"));
        if (agent == null) return fail("代理号不存在");
        return ok(text(agent, "corporationPhone"));
    }

    private JsonObject sendCode(Call call) {
        return sendCode(call.field("mobile"));
    }

    private JsonObject sendCode(String mobile) {
        if (mobile.isEmpty()) return fail("手机号不能为空");
        String code = String.format("%06d", random.nextInt(1000000));
        data.captchas.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return ok("验证码已发送");
    }

    /** Takes the code sent to the phone: true when it matches. */
    private boolean codeMatches(String mobile, String captcha) {
        String code = data.captchas.get(mobile);
        if (code == null || !code.equals(captcha)) return false;
        data.captchas.remove(mobile);
        return true;
    }

    private JsonObject forgetPassword(Call call) throws Exception {
        JsonObject request = call.request();
        JsonObject agent = agent(text(request, "username"));
        if (agent == null) return fail("代理号不存在");
        String mobile = Des3.decode(text(request, "mobile"));
        if (!mobile.equals(text(agent, "corporationPhone"))) return fail("手机号与代理不符");
        if (!codeMatches(mobile, text(request, "captcha"))) return fail("验证码错误");
        agent.addProperty("password", Des3.decode(text(request, "newPassWord")));
        return ok("操作成功");
    }

    private JsonObject changePassword(Call call) throws Exception {
        JsonObject request = call.request();
        JsonObject agent = agent(text(request, "agentNum"));
        if (agent == null) return fail("代理号不存在");
        if (!text(agent, "password").equals(Des3.decode(text(request, "oPassWord")))) return fail("原密码错误");
        agent.addProperty("password", Des3.decode(text(request, "nPassWord")));
        return ok("修改成功");
    }

    /** The identity check that lets an agent whose phone is gone set a new password. */
    private JsonObject checkUserInfo(Call call) throws Exception {
        JsonObject request = call.secret();
        JsonObject agent = agent(text(request, "agentNum"));
        if (agent == null || !text(agent, "corporationName").equals(text(request, "corporationName"))
                || !text(agent, "crpIdNo").equalsIgnoreCase(text(request, "crpIdNo"))) {
            return fail("姓名或身份证号不正确");
        }
        data.verified.add(text(agent, "agentNum"));
        return ok("验证成功");
    }

    private JsonObject checkedChangePassword(Call call) throws Exception {
        JsonObject request = call.secret();
        String agentNum = text(request, "agentNum");
        if (!data.verified.remove(agentNum)) return fail("请先验证身份");
        agent(agentNum).addProperty("password", text(request, "newPassWord"));
        return ok("修改成功");
    }

    /** The old gateway: the request's code names the job (A0900 send a code, A0300 register). */
    private JsonObject main(Call call) {
        JsonObject envelope = call.envelope();
        JsonObject request = envelope.getAsJsonObject("request");
        switch (text(envelope, "code")) {
            case "A0900":
                return sendCode(text(request, "mobile"));
            case "A0300":
                return register(request);
            default:
                return fail("未知的请求");
        }
    }

    private JsonObject register(JsonObject request) {
        String loginName = text(request, "loginName");
        if (agent(loginName) != null) return fail("该手机号已注册");
        JsonObject inviter = agent(text(request, "inviteCode"));
        if (inviter == null) return fail("邀请码无效");
        if (!codeMatches(loginName, text(request, "captcha"))) return fail("验证码错误");
        JsonObject agent = new JsonObject();
        agent.addProperty("agentNum", loginName);
        agent.addProperty("agentName", loginName);
        agent.addProperty("password", text(request, "passWord"));
        agent.addProperty("corporationPhone", loginName);
        agent.addProperty("corporationName", "");
        agent.addProperty("crpIdNo", "");
        agent.addProperty("parentNum", text(inviter, "agentNum"));
        agent.addProperty("sysAgentNum", text(inviter, "sysAgentNum"));
        agent.addProperty("isOpenAggregation", "close");
        data.insert("agents", agent);
        return ok("注册成功");
    }
}
