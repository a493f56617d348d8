package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.toast;
import static com.xy.hqk.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import com.xy.hqk.activity.LoginActivity;
import com.xy.hqk.activity.WebPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Test
    public void checksItsFieldsBeforeLoggingIn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.login);
        assertEquals("请输入代理号", toast());
        type(login, R.id.agent_num, "800001");
        click(login, R.id.login);
        assertEquals("请输入密码", toast());
        type(login, R.id.password, "abc123");
        click(login, R.id.login);
        assertEquals("请先勾选用户协议！", toast());

        assertEquals(View.VISIBLE, login.findViewById(R.id.iv_delete).getVisibility());
        click(login, R.id.iv_delete);
        assertEquals("", text(login, R.id.agent_num));
        assertEquals("", text(login, R.id.password));
        assertEquals(View.GONE, login.findViewById(R.id.iv_delete).getVisibility());
        assertEquals(false, ((AppCompatCheckBox) login.findViewById(R.id.cb_service)).isChecked());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.tv_service);
        Intent service = shadowOf(login).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("用户协议", service.getStringExtra("title"));
        assertEquals(BaseApplication.joinUrl, service.getStringExtra("url"));

        click(login, R.id.tv_service2);
        WebPageActivity page = Screens.next(login, WebPageActivity.class);
        assertEquals("隐私政策", text(page, R.id.top_title));
        assertEquals(BaseApplication.privateUril, shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
