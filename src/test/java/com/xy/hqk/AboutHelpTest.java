package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.xy.hqk.activity.AboutUsActivity;
import com.xy.hqk.activity.HelpActivity;
import com.xy.hqk.activity.HelpDetailActivity;
import com.xy.hqk.activity.WebPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutHelpTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    @Test
    public void aboutUsTellsOfTheNewerVersionOnTheServer() {
        MainActivity main = Screens.logIn("800001", "abc888");
        click(main, R.id.tv_about);
        AboutUsActivity about = Screens.next(main, AboutUsActivity.class);
        assertEquals("当前版本 v1.0.0", text(about, R.id.tv_version));
        waitFor(() -> about.findViewById(R.id.tv_new_version).getVisibility() == View.VISIBLE);

        click(about, R.id.person_info);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 v1.1.0", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent download = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(System.getProperty("hqk.server") + "download/hqk-1.1.0.apk", download.getDataString());

        click(about, R.id.join);
        WebPageActivity page = Screens.next(about, WebPageActivity.class);
        assertEquals("用户协议", text(page, R.id.top_title));
    }

    @Test
    public void helpListsTutorialsAndOpensOne() {
        MainActivity main = Screens.logIn("800001", "abc888");
        click(main, R.id.tv_help);
        HelpActivity help = Screens.next(main, HelpActivity.class);
        RecyclerView top = help.findViewById(R.id.top_list);
        RecyclerView all = help.findViewById(R.id.content_list);
        waitFor(() -> all.getAdapter() != null && all.getChildCount() > 0);
        assertEquals(2, top.getAdapter().getItemCount());
        assertEquals(3, all.getAdapter().getItemCount());

        all.getChildAt(2).performClick();
        HelpDetailActivity detail = Screens.next(help, HelpDetailActivity.class);
        assertEquals("终端入库与出库", text(detail, R.id.top_title));
        LinearLayout pages = detail.findViewById(R.id.ll_detail);
        waitFor(() -> pages.getChildCount() == 3);
    }
}
