package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.toast;
import static com.xy.hqk.Screens.type;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.xy.hqk.activity.LoginActivity;
import com.xy.hqk.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void server() throws Exception {
        Screens.server();
        BaseApplication.set("service", "1"); // the terms were agreed on an earlier start
    }

    private LoginActivity logIn(String agentNum, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.agent_num, agentNum);
        type(login, R.id.password, password);
        click(login, R.id.cb_service);
        click(login, R.id.login);
        return login;
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = logIn("800001", "wrong");
        assertEquals("密码错误", toast());
        assertFalse(login.isFinishing());
        assertFalse(BaseApplication.get("isLogin", false));
    }

    @Test
    public void defaultPasswordSendsTheNextStartBackToLogIn() {
        LoginActivity login = logIn("800002", "123456");
        waitFor(login::isFinishing);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        waitFor(splash::isFinishing);
        Screens.next(splash, LoginActivity.class);
    }

    @Test
    public void guestLinkLogsInAsTheDemoAgent() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.tv_guest);
        waitFor(login::isFinishing);
        Screens.next(login, MainActivity.class);
        assertEquals("100001", BaseApplication.get("num", ""));
    }
}
