package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.toast;
import static com.xy.hqk.Screens.type;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.xy.hqk.activity.ChangePwdActivity;
import com.xy.hqk.activity.ChangePwdCodeActivity;
import com.xy.hqk.activity.CheckPasswordActivity;
import com.xy.hqk.activity.CheckSelfActivity;
import com.xy.hqk.activity.LoginActivity;

import hqk.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private Server server;

    @Before
    public void server() throws Exception {
        server = Screens.server();
    }

    /** The password screen closes, the main screen comes back and sends the user to log in again. */
    private void backToLogIn(MainActivity main) {
        Screens.back(main);
        Screens.next(main, LoginActivity.class);
        assertFalse(BaseApplication.get("isLogin", true));
    }

    @Test
    public void changesThePasswordWithTheOldOne() {
        MainActivity main = Screens.logIn("800001", "abc888");
        click(main, R.id.tv_change_pwd);
        ChangePwdActivity change = Screens.next(main, ChangePwdActivity.class);
        type(change, R.id.old_pwb, "wrong1");
        type(change, R.id.new_pwb, "new777");
        type(change, R.id.confirm, "new777");
        click(change, R.id.bt_submit);
        assertEquals("原密码错误", toast());
        type(change, R.id.old_pwb, "abc888");
        click(change, R.id.bt_submit);
        assertEquals("修改成功", toast());
        assertTrue(change.isFinishing());
        backToLogIn(main);
        Screens.logIn("800001", "new777");
    }

    @Test
    public void passwordScreensCheckTheirFields() {
        MainActivity main = Screens.logIn("800001", "abc888");
        click(main, R.id.tv_change_pwd);
        ChangePwdActivity change = Screens.next(main, ChangePwdActivity.class);
        click(change, R.id.bt_submit);
        assertEquals("原密码不能为空", toast());
        type(change, R.id.old_pwb, "abc888");
        click(change, R.id.bt_submit);
        assertEquals("新密码不能为空", toast());
        type(change, R.id.new_pwb, "new777");
        click(change, R.id.bt_submit);
        assertEquals("请确认密码", toast());
        type(change, R.id.confirm, "new778");
        click(change, R.id.bt_submit);
        assertEquals("密码不一致", toast());
        type(change, R.id.new_pwb, "123456");
        type(change, R.id.confirm, "123456");
        click(change, R.id.bt_submit);
        assertEquals("密码不能为123456", toast());

        CheckPasswordActivity check = Robolectric.setupActivity(CheckPasswordActivity.class);
        type(check, R.id.new_pwb, "new777");
        type(check, R.id.confirm, "new778");
        click(check, R.id.bt_submit);
        assertEquals("密码不一致", toast());
    }

    @Test
    public void changesThePasswordWithAnSmsCode() {
        MainActivity main = Screens.logIn("800001", "abc888");
        click(main, R.id.tv_change_pwd_code);
        ChangePwdCodeActivity change = Screens.next(main, ChangePwdCodeActivity.class);
        waitFor(() -> !text(change, R.id.phone_text).isEmpty());
        assertEquals("139****5678", text(change, R.id.phone_text));
        click(change, R.id.yanzhengma);
        assertEquals("验证码已发送", toast());
        type(change, R.id.captcha, server.data.captchas.get("13912345678"));
        type(change, R.id.new_pwb, "sms555");
        type(change, R.id.confirm, "sms555");
        click(change, R.id.bt_submit);
        assertEquals("修改成功", toast());
        backToLogIn(main);
        Screens.logIn("800001", "sms555");
    }

    @Test
    public void changesThePasswordAfterAnIdentityCheck() {
        MainActivity main = Screens.logIn("800001", "abc888");
        click(main, R.id.tv_change_pwd_code);
        ChangePwdCodeActivity change = Screens.next(main, ChangePwdCodeActivity.class);
        click(change, R.id.tv_change);
        CheckSelfActivity self = Screens.next(change, CheckSelfActivity.class);
        type(self, R.id.et_name, "张伟");
        type(self, R.id.et_id, "110105198502140000");
        click(self, R.id.bt_next);
        assertEquals("姓名或身份证号不正确", toast());
        assertEquals("", text(self, R.id.et_name));
        type(self, R.id.et_name, "张伟");
        type(self, R.id.et_id, "110105198502143216");
        click(self, R.id.bt_next);
        assertEquals("验证成功", toast());
        CheckPasswordActivity check = Screens.next(self, CheckPasswordActivity.class);
        type(check, R.id.new_pwb, "self666");
        type(check, R.id.confirm, "self666");
        click(check, R.id.bt_submit);
        assertEquals("修改成功", toast());
        backToLogIn(main);
        Screens.logIn("800001", "self666");
    }
}
