/*
 * Lets the user pick a city in the province given by the "proCode" intent extra, then a county if
 * that city has any, and returns the choice to the caller through setResult. initView requests the
 * city list at once; tapping a city stores its name and code and requests that city's counties.
 * requestData posts a JSON body with a token header, and processBusinessWork receives the parsed
 * reply under the same type constant. If counties come back, a dialog lists them; otherwise the
 * activity finishes with only the city. One shared loading dialog is shown before each request and
 * dismissed in both callbacks.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.adapter.CityAdapter;
import com.xy.hqk.adapter.CountyAdapter;
import com.xy.hqk.config.AppLog;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.BaseRequestBean;
import com.xy.hqk.entity.CityRequestDTO;
import com.xy.hqk.entity.CityResponseDTO;
import com.xy.hqk.entity.CountyResponseBean;
import com.xy.hqk.utils.DialogUtils;
import com.xy.hqk.utils.FastJsonUtils;
import com.xy.hqk.utils.XutilsHttp;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityListActivity extends BaseActivity {
    @ViewInject(R.id.listView)
    ListView listView;
    @ViewInject(R.id.top_title)
    TextView top_title;
    /**
     * Stays null until the city reply arrives; the click listener indexes into it, so taps only
     * work once the adapter built from this same list is set.
     */
    private List<CityResponseDTO> cityResponseDTOList;
    private List<CountyResponseBean> countyResponseBeanList;
    private CityAdapter cityAdapter;
    private CountyAdapter countyAdapter;
    private String proCode;
    /**
     * city and cityID are set on a city tap and feed both the county request and every result
     * intent; county and countyId are set only from the county dialog.
     */
    private String city, county,cityID,countyId;
    private String TAG = getClass().getSimpleName();
    /**
     * Passed as the type argument to requestData and carried back into processBusinessWork to
     * choose the request URL and the response branch.
     */
    private int GET_CITY = 0;
    private int GET_COUNTY = 1;

    @OnClick({R.id.btn_back})
    private void toBack(View v) {
        CityListActivity.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        ViewUtils.inject(this);
        // Added to the application's global activity list here and removed again in onDestroy.
        BaseApplication.activityList.add(this);
        initView();
    }

    @Override
    public void initView() {
        // A missing extra leaves proCode null, and it is still sent as the province code.
        proCode = getIntent().getStringExtra("proCode");
        top_title.setText("选择城市");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps straight into cityResponseDTOList because CityAdapter was given
                // that exact list.
                city = cityResponseDTOList.get(position).getName();
                cityID = cityResponseDTOList.get(position).getCityCode();
                // The loading dialog is dismissed in onSuccess or onFailure of the county request.
                getDialog().show();
                try {
                    requestData(GET_COUNTY);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        getDialog().show();
        try {
            requestData(GET_CITY);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void requestData(final int type, String... values) throws IOException {
        // Only GET_CITY and GET_COUNTY set these; any other type leaves url and the request bean
        // null.
        String url = null;
        BaseRequestBean baseRequestBean = null;
        if (type == GET_CITY) {
            url = URLManager.BASE_URL + "tsyscity/findByProvinceOne.action";
            CityRequestDTO cityRequestDTO = new CityRequestDTO();
            cityRequestDTO.setProvinceCode(proCode);
            baseRequestBean = new BaseRequestBean<CityRequestDTO>(cityRequestDTO);
        } else if (type == GET_COUNTY) {
            url = URLManager.BASE_URL + "tsyscitycode/findByCityCode.action";
            CityRequestDTO getCountyParamsEntity = new CityRequestDTO();
            getCountyParamsEntity.setCitynum(cityID);
            baseRequestBean = new BaseRequestBean<CityRequestDTO>(getCountyParamsEntity);
        }
        // For GET_COUNTY the body wraps a CityRequestDTO with only citynum set to the tapped
        // city's code, sent as the single form field "requestData".
        String jsonParamsString = FastJsonUtils.toJson(baseRequestBean);
        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", jsonParamsString);
        AppLog.e(TAG, "params：" + jsonParamsString);
        // Every request carries the application's current token in the userToken header.
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getDialog().dismiss();
                System.out.println(responseInfo.result);
                // type is final and captured, so the reply is handled by the same branch that
                // built the request.
                handleResponse(CityListActivity.this, responseInfo, type);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                getDialog().dismiss();
                AppLog.i(TAG, msg);
                Toast.makeText(CityListActivity.this, "服务器连接异常，请稍候再试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject jsonObject, int type, String... values) throws IOException, JSONException {
        if (type == GET_CITY) {
            // Both branches expect response.list to be an array; a missing key throws
            // JSONException, which this method declares.
            JSONArray jsonArray = jsonObject.getJSONObject("response").getJSONArray("list");
            cityResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), CityResponseDTO.class);
            cityAdapter = new CityAdapter(this, cityResponseDTOList);
            listView.setAdapter(cityAdapter);
        } else if (type == GET_COUNTY) {
            JSONArray jsonArray = jsonObject.getJSONObject("response").getJSONArray("list");
            countyResponseBeanList = FastJsonUtils.getList(jsonArray.toString(), CountyResponseBean.class);
            System.out.println(countyResponseBeanList.toString());
            // A null or empty county list ends the flow at once with RESULT_OK and only city and
            // cityID, without county extras.
            if (countyResponseBeanList != null && countyResponseBeanList.size() > 0) {
                showCountyDialog();
            } else {
                Intent data = new Intent();
                data.putExtra("city", city);
                data.putExtra("cityID", cityID);
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    /**
     * Shows counties in a dialog; a tap returns city, cityID, county and countyId, while touching
     * outside only closes the dialog and leaves the city list open for another pick.
     */
    public void showCountyDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.select_dialog, null);
        //调取显示对话框
        builder.setTitle("选择县（区）");
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        dialog.show();
        // This is the ListView inside the inflated dialog layout, separate from the activity's own
        // listView field.
        ListView listView1 = (ListView) view.findViewById(R.id.listView);
        countyAdapter = new CountyAdapter(CityListActivity.this, countyResponseBeanList);
        listView1.setAdapter(countyAdapter);
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                county = countyResponseBeanList.get(position).getArea();
                countyId = countyResponseBeanList.get(position).getCitycode();
                Intent data = new Intent();
                data.putExtra("city", city);
                data.putExtra("cityID", cityID);
                data.putExtra("county", county);
                data.putExtra("countyId", countyId);
                setResult(RESULT_OK, data);
                // The dialog is dismissed before finish so it does not outlive the activity's
                // window.
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        // The inherited dialog field is created once on first use and reused for every later
        // request.
        if (dialog == null) {
            dialog = DialogUtils.loading(CityListActivity.this);
        }
        return dialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.activityList.remove(this);
    }
}
