package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.toast;
import static com.xy.hqk.Screens.type;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.xy.hqk.activity.ForgetPwdActivity;
import com.xy.hqk.activity.LoginActivity;

import hqk.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {
    private Server server;

    @Before
    public void server() throws Exception {
        server = Screens.server();
    }

    private ForgetPwdActivity open() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.agent_num, "800001");
        click(login, R.id.forget_pwd);
        ForgetPwdActivity forget = Screens.next(login, ForgetPwdActivity.class);
        waitFor(() -> !text(forget, R.id.phone_text).isEmpty());
        assertEquals("139****5678", text(forget, R.id.phone_text));
        return forget;
    }

    private String code(ForgetPwdActivity forget) {
        click(forget, R.id.yanzhengma);
        assertEquals("验证码已发送", toast());
        return server.data.captchas.get("13912345678");
    }

    @Test
    public void resetsThePasswordWithTheSmsCode() {
        ForgetPwdActivity forget = open();
        type(forget, R.id.captcha, code(forget));
        type(forget, R.id.et_new_pass, "new999");
        type(forget, R.id.et_new_pass_confirm, "new999");
        click(forget, R.id.register);
        assertEquals("操作成功", toast());
        assertTrue(forget.isFinishing());

        LoginActivity old = Robolectric.setupActivity(LoginActivity.class);
        type(old, R.id.agent_num, "800001");
        type(old, R.id.password, "abc888");
        click(old, R.id.cb_service);
        click(old, R.id.login);
        assertEquals("密码错误", toast());
        type(old, R.id.password, "new999");
        click(old, R.id.login);
        waitFor(old::isFinishing);
        Screens.next(old, MainActivity.class);
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        ForgetPwdActivity forget = open();
        String code = code(forget);
        type(forget, R.id.captcha, code.equals("000000") ? "111111" : "000000");
        type(forget, R.id.et_new_pass, "new999");
        type(forget, R.id.et_new_pass_confirm, "new999");
        click(forget, R.id.register);
        assertEquals("验证码错误", toast());
        assertFalse(forget.isFinishing());
    }

    @Test
    public void checksItsFieldsFirst() {
        ForgetPwdActivity forget = open();
        click(forget, R.id.register);
        assertEquals("请输入验证码", toast());
        type(forget, R.id.captcha, "123456");
        click(forget, R.id.register);
        assertEquals("请输入新密码", toast());
        type(forget, R.id.et_new_pass, "new999");
        click(forget, R.id.register);
        assertEquals("请确认新密码", toast());
        type(forget, R.id.et_new_pass_confirm, "new998");
        click(forget, R.id.register);
        assertEquals("密码不一致", toast());
        type(forget, R.id.et_new_pass, "123456");
        type(forget, R.id.et_new_pass_confirm, "123456");
        click(forget, R.id.register);
        assertEquals("密码不能为123456", toast());
    }
}
