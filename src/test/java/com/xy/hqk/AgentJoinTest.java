package com.xy.hqk;

import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.xy.hqk.activity.CityListActivity;
import com.xy.hqk.activity.ProvinceListActivity;
import com.xy.hqk.config.URLManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 团队拓展: adding a sub-agent, and the province/city/bank pickers that the forms share. */
@RunWith(RobolectricTestRunner.class)
public class AgentJoinTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    /** Waits until the list shows rows, then taps the row with the text. */
    private static void pick(ListView list, String text) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.item)).getText().toString().equals(text)) {
                list.performItemClick(row, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The list in the latest dialog once it shows. */
    private static ListView dialogList() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.listView) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (ListView) dialog.findViewById(R.id.listView);
    }

    /** Picks a province, then a city (and a county where the city has some), as the business-area picker does. */
    private static Intent area(Activity from, String province, String city, String county) {
        ProvinceListActivity provinces = Robolectric.buildActivity(ProvinceListActivity.class,
                new Intent(from, ProvinceListActivity.class)).setup().get();
        pick((ListView) provinces.findViewById(R.id.listView), province);
        CityListActivity cities = Screens.next(provinces, CityListActivity.class);
        ShadowDialog.reset();
        pick((ListView) cities.findViewById(R.id.listView), city);
        if (county != null) pick(dialogList(), county);
        waitFor(cities::isFinishing);
        shadowOf(provinces).receiveResult(new Intent(provinces, CityListActivity.class),
                shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(provinces).getResultCode());
        return shadowOf(provinces).getResultIntent();
    }

    @Test
    public void businessAreaPicker() {
        MainActivity main = Screens.logIn("800001", "abc888");
        Intent chosen = area(main, "北京市", "北京市", "海淀区");
        assertEquals("北京市 110000 北京市 110100 海淀区 110108", chosen.getStringExtra("province") + " "
                + chosen.getStringExtra("provinceId") + " " + chosen.getStringExtra("city") + " "
                + chosen.getStringExtra("cityID") + " " + chosen.getStringExtra("county") + " "
                + chosen.getStringExtra("countyId"));
        // a city without counties comes back at once
        chosen = area(main, "河北省", "保定市", null);
        assertEquals("河北省 保定市 130600 null", chosen.getStringExtra("province") + " "
                + chosen.getStringExtra("city") + " " + chosen.getStringExtra("cityID") + " "
                + chosen.getStringExtra("county"));
    }
}
