package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.xy.hqk.activity.LoginActivity;
import com.xy.hqk.utils.Des3Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    @Test
    public void showsTheProfileAndKeepsWhatOtherScreensRead() throws Exception {
        MainActivity main = Screens.logIn("800001", "abc888");
        assertEquals("环球客北京运营中心", text(main, R.id.tv_agent_name));
        assertEquals("代理号：800001", text(main, R.id.tv_agent_num));
        assertEquals("800001", BaseApplication.get("num", ""));
        assertEquals("张伟", BaseApplication.get("corporatname", ""));
        assertEquals("110105198502143216", Des3Util.decode(BaseApplication.get("id", "")));
        assertEquals("open", BaseApplication.get("isOpenAggregation", "close"));
    }

    @Test
    public void logOutGoesBackToLogIn() {
        MainActivity main = Screens.logIn("800001", "abc888");
        click(main, R.id.bt_logout);
        Screens.next(main, LoginActivity.class);
        assertFalse(BaseApplication.get("isLogin", true));
    }
}
