package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.toast;
import static com.xy.hqk.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.xy.hqk.activity.LoginActivity;
import com.xy.hqk.activity.RegisterActivity;

import hqk.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private Server server;

    @Before
    public void server() throws Exception {
        server = Screens.server();
    }

    @Test
    public void registersAnAccountThatLogsIn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.tv_register);
        ShadowActivity.IntentForResult request = shadowOf(login).peekNextStartedActivityForResult();
        RegisterActivity register = Screens.next(login, RegisterActivity.class);
        click(register, R.id.register);
        assertEquals("请输入手机号", toast());
        type(register, R.id.phone, "13511112222");
        click(register, R.id.get_verify_code);
        assertEquals("验证码已发送，请注意查收", toast());
        type(register, R.id.pwd, "reg321");
        type(register, R.id.verify_code, server.data.captchas.get("13511112222"));
        type(register, R.id.invite_code, "999999");
        click(register, R.id.register);
        assertEquals("邀请码无效", toast());
        type(register, R.id.invite_code, "800001");
        click(register, R.id.register);
        assertEquals("注册成功，请登录", toast());
        assertTrue(register.isFinishing());

        Intent result = shadowOf(register).getResultIntent();
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("13511112222", text(login, R.id.agent_num));
        assertEquals("reg321", text(login, R.id.password));
        Screens.logIn("13511112222", "reg321");
    }
}
