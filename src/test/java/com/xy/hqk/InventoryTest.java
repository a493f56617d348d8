package com.xy.hqk;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.utils.Des3Util;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 机具明细: the terminals of an agent, counted per kind and listed per group, narrowed by the filters. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest {

    @Before
    public void server() throws Exception {
        Screens.server();
    }

    private static String post(String path, FormBody form) throws Exception {
        Request request = new Request.Builder().url(URLManager.BASE_URL + path).post(form).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** An encrypted call as the app makes it: the filter map of 800001 with the given fields. */
    private static JSONObject secret(String path, String... fields) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", "800001");
        map.put("flag", "main");
        map.put("agentBelongTo", "directly");
        for (int i = 0; i < fields.length; i += 2) {
            map.put(fields[i], fields[i + 1]);
        }
        FormBody form = new FormBody.Builder().add("requestData", Des3Util.encode(new Gson().toJson(map))).build();
        return new JSONObject(Des3Util.decode(new JSONObject(post(path, form)).getString("responseData")));
    }

    private static String totals(String... fields) throws Exception {
        JSONObject r = secret("pmsposinfo/posManage.action", fields).getJSONObject("response");
        return r.getString("totalPosCount") + " zbj" + r.getString("zbj") + " ztsmj" + r.getString("ztsmj")
                + " zthdj" + r.getString("zthdj") + " zbjhde" + r.getString("zbjhde");
    }

    private static List<String> sns(String group, String... fields) throws Exception {
        String[] all = new String[fields.length + 2];
        all[0] = "posType";
        all[1] = group;
        System.arraycopy(fields, 0, all, 2, fields.length);
        JSONObject response = secret("pmsposinfo/getAllPos.action", all).getJSONObject("response");
        JSONArray details = response.getJSONArray("posDetails");
        List<String> sns = new ArrayList<>();
        for (int i = 0; i < details.length(); i++) {
            sns.add(details.getJSONObject(i).getString("posNum"));
        }
        assertEquals(String.valueOf(sns.size()), response.getString("posCount"));
        return sns;
    }

    @Test
    public void countsAndListsTheAgentsTerminalsNarrowedByTheFilters() throws Exception {
        assertEquals("9 zbj3 ztsmj2 zthdj2 zbjhde2", totals());
        assertEquals("13 zbj5 ztsmj3 zthdj3 zbjhde2", totals("agentBelongTo", "undirectly"));
        assertEquals("2 zbj2 ztsmj0 zthdj0 zbjhde0", totals("selAgentNum", "800002"));
        assertEquals("3 zbj2 ztsmj0 zthdj1 zbjhde0", totals("selAgentNum", "800002", "agentBelongTo", "undirectly"));
        assertEquals("2 zbj0 ztsmj0 zthdj0 zbjhde2", totals("posNum", "LD5"));
        assertEquals("1 zbj0 ztsmj0 zthdj1 zbjhde0", totals("startActivateDate", "2020-11-01", "endActivateDate", "2020-11-30"));
        assertEquals("2 zbj0 ztsmj2 zthdj0 zbjhde0", totals("startStorageTime", "2020-11-01", "endStorageTime", "2020-11-10"));
        assertEquals("2 zbj0 ztsmj0 zthdj2 zbjhde0", totals("eventNum", "E01"));
        assertEquals("1 zbj0 ztsmj0 zthdj1 zbjhde0", totals("posVendorNum", "XDL", "posModel", "N5", "posStatus", "notBound"));

        assertEquals("[XDL20001, XDL20002, XDL30001, LD40001, LD40002, LD50001, LD50002]", sns("notBound").toString());
        assertEquals("[XDL20003, XDL30002]", sns("bound").toString());
        assertEquals("[XDL30002]", sns("activated").toString());
        assertEquals("[]", sns("bound", "posStatus", "notBound").toString());
        assertEquals("[LD40001, LD40002]", sns("notBound", "posmold", "ztsmj").toString());

        JSONObject row = secret("pmsposinfo/getAllPos.action", "posType", "activated").getJSONObject("response")
                .getJSONArray("posDetails").getJSONObject(0);
        assertEquals("自投活动机 激活返现活动 2020-11-02 800001",
                row.getString("posmold") + " " + row.getString("eventName") + " " + row.getString("startTime")
                        + " " + row.getString("parentNum"));
    }

    @Test
    public void onlyTheAgentItselfAndAgentsBelowItCanBeChosen() throws Exception {
        JSONObject refused = secret("pmsposinfo/posManage.action", "agentNum", "800002", "selAgentNum", "800003");
        assertEquals("0001 只能查看本人及下级代理的终端", refused.getString("code") + " " + refused.getString("msg"));

        JSONObject tree = new JSONObject(post("posptransinfo/findAgents.action",
                new FormBody.Builder().add("agentNum", "800001").build()));
        assertEquals("0000", tree.getString("code"));
        JSONObject root = tree.getJSONArray("response").getJSONObject(0);
        JSONArray children = root.getJSONArray("children");
        assertEquals("800001 800002 800004 800003", root.getString("agentNum") + " "
                + children.getJSONObject(0).getString("agentNum") + " "
                + children.getJSONObject(0).getJSONArray("children").getJSONObject(0).getString("agentNum") + " "
                + children.getJSONObject(1).getString("agentNum"));

        JSONArray kinds = secret("pmsposinfo/getPosType.action", "page", "2").getJSONArray("response");
        assertEquals("zbj 自备机", kinds.getJSONObject(0).getString("key") + " " + kinds.getJSONObject(0).getString("value"));
    }
}
