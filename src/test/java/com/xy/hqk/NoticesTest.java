package com.xy.hqk;

import static com.xy.hqk.Screens.click;
import static com.xy.hqk.Screens.text;
import static com.xy.hqk.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.xy.hqk.activity.MessageActivity;
import com.xy.hqk.activity.SysMsgActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    @Test
    public void listsTheNotices() {
        MainActivity main = Screens.logIn("800001", "abc888");
        click(main, R.id.iv_message);
        MessageActivity messages = Screens.next(main, MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.message_list);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("第12期公告：春节期间结算时间调整", ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void noticeCentreLoadsPageByPage() {
        SysMsgActivity centre = Robolectric.setupActivity(SysMsgActivity.class);
        assertEquals("公告中心", text(centre, R.id.topTitle));
        ListView list = centre.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 11); // 10 notices and the footer
        list.setSelection(9); // the user scrolls to the end
        waitFor(() -> list.getLastVisiblePosition() == 10);
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> list.getAdapter().getCount() == 13);
    }
}
