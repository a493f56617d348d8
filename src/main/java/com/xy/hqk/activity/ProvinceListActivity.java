/*
 * Shows a list of provinces fetched from the server and passes the chosen province, together with
 * the city and county picked in CityListActivity, back to whichever screen started it. onCreate
 * injects the views and calls initView, which installs the row click handler, shows a loading
 * dialog and calls requestData. The server reply goes to handleResponse, and processBusinessWork
 * turns a response.list array into provinceResponseDTOList and a new adapter. Tapping a row stores
 * the province name and code, then starts CityListActivity for a result. onActivityResult copies
 * the returned extras plus those two fields into this screen's result and finishes.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.ProVinceAdapter;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.BaseRequestBean;
import com.xy.hqk.entity.CityRequestDTO;
import com.xy.hqk.entity.ProvinceResponseDTO;
import com.xy.hqk.utils.DialogUtils;
import com.xy.hqk.utils.FastJsonUtils;
import com.xy.hqk.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市,省份的列表展示、
 */

public class ProvinceListActivity extends BaseActivity {

    private String TAG = this.getClass().getSimpleName();

    @ViewInject(R.id.listView)
    ListView listView;

    @ViewInject(R.id.top_title)
    TextView top_title;

    /**
     * Despite the name, this is set from the row's province code and returned under the provinceId
     * extra.
     */
    private String provinceId;   //选中的省份的Id
    private String province;     //选中的省份名字

    /**
     * Null until processBusinessWork runs; the adapter is built from this same list, so a row
     * position indexes it directly.
     */
    private List<ProvinceResponseDTO> provinceResponseDTOList;

    private ProVinceAdapter proVinceAdapter; //适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_list);
        ViewUtils.inject(this);
        // Added to the application-wide activity list here and removed in onDestroy.
        BaseApplication.activityList.add(this);
        initView();
    }

    /**
     * xUtils wires this private method to the back button through the annotation.
     */
    @OnClick(R.id.top_back_btn)
    private void toBack(View v) {
        finish();
    }

    @Override
    public void initView() {
        top_title.setText("选择省份");

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                province = provinceResponseDTOList.get(position).getProvinceName();
                provinceId = provinceResponseDTOList.get(position).getProvinceCode();

                Intent intent = new Intent(ProvinceListActivity.this, CityListActivity.class);
                intent.putExtra("proCode", provinceResponseDTOList.get(position).getProvinceCode());
                // The reply arrives in onActivityResult under URLManager.REQUEST_FROM_CITY.
                startActivityForResult(intent, URLManager.REQUEST_FROM_CITY);

            }
        });
        // Both callbacks in requestData dismiss this dialog.
        getDialog().show();
        try {
            // The type 0 is only passed through to handleResponse; this class never branches on
            // it.
            requestData(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful city pick is passed on; if CityListActivity returns any other result
        // code, this screen stays open.
        if (requestCode == URLManager.REQUEST_FROM_CITY && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            // Each city or county extra is copied only when present, so the caller receives the
            // same keys the city screen set, spelled as given, such as "cityID". The two province
            // keys are always added.
            if (data.getStringExtra("county") != null) {
                intent.putExtra("county", data.getStringExtra("county"));
            }
            if (data.getStringExtra("countyId") != null) {
                intent.putExtra("countyId", data.getStringExtra("countyId"));
            }
            if (data.getStringExtra("city") != null) {
                intent.putExtra("city", data.getStringExtra("city"));
            }
            if (data.getStringExtra("cityID") != null) {
                intent.putExtra("cityID", data.getStringExtra("cityID"));
            }
            intent.putExtra("provinceId", provinceId);
            intent.putExtra("province", province);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public Dialog getDialog() {
        // Created once on first use and reused, so show and dismiss always act on the same dialog.
        if (dialog == null) {
            dialog = DialogUtils.loading(this);
        }
        return dialog;
    }

    @Override
    public void requestData(final int type, String... strings) throws IOException {
        String url = URLManager.BASE_URL + "tsysprovince/findByList.action";
        CityRequestDTO cityRequestDTO = new CityRequestDTO();
        // The whole request bean is serialized with Gson and posted as one form field named
        // requestData, with "busine" as the province type.
        cityRequestDTO.setProvinceType("busine");
        BaseRequestBean<CityRequestDTO> requestBean = new BaseRequestBean<>(cityRequestDTO);
        Gson gson = new Gson();
        String jsonParamsString = gson.toJson(requestBean);
        System.out.println(jsonParamsString);

        OkGo.post(url)// 请求方式和请求url
                .params("requestData", jsonParamsString)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.d(s);
                        // Dismissing before parsing closes the dialog even if handling the body
                        // throws.
                        getDialog().dismiss();
                        handleResponse(ProvinceListActivity.this, s, type);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        getDialog().dismiss();
                        // On a network or server failure a short toast is shown and the list stays
                        // empty.
                        ToastUtil.ToastShort(ProvinceListActivity.this, "服务器连接异常，请稍候再试");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.activityList.remove(this);
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject object, int type, String... strings) throws IOException, JSONException {
        // The body must hold response.list; a missing key throws JSONException out of this method.
        JSONArray jsonArray = object.getJSONObject("response").getJSONArray("list");
        provinceResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), ProvinceResponseDTO.class);
        // Each response gets a fresh adapter rather than updating an existing one.
        proVinceAdapter = new ProVinceAdapter(ProvinceListActivity.this, provinceResponseDTOList);
        listView.setAdapter(proVinceAdapter);
    }

    @Override
    public boolean filter() {
        return false;
    }
}
