/*
 * Shows one tutorial as a vertical stack of images. initView reads the tutorial id and title from
 * the intent extras, sets the title, and posts {"tutorialNum": id} as Gson JSON, encoded with
 * Des3Util, in the requestData parameter. When the decoded reply has code "0000", it adds one
 * ImageView per response entry to llDetail at once. Glide then downloads each image to a file, and
 * the file is decoded with getBitmapOption(1) into that view. Because the views are added in list
 * order before any download finishes, the images appear in server order whatever order the
 * downloads complete in.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.config.URLManager;
import com.xy.hqk.entity.HelpDetailBean;
import com.xy.hqk.utils.Des3Util;
import com.xy.hqk.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpDetailActivity extends BaseActivity {

    @BindView(com.xy.hqk.R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(com.xy.hqk.R.id.top_back_btn)
    LinearLayout topBackBtn;
    @BindView(com.xy.hqk.R.id.top_title)
    TextView topTitle;
    @BindView(com.xy.hqk.R.id.top_right_tv)
    TextView topRightTv;
    @BindView(com.xy.hqk.R.id.top_back_tv)
    ImageView topBackTv;
    @BindView(com.xy.hqk.R.id.top_right_btn)
    ImageView topRightBtn;
    @BindView(com.xy.hqk.R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.xy.hqk.R.layout.activity_help_detail_actvity);
        ButterKnife.bind(this);
        Gson gson = new Gson();
        initView();

    }

    @Override
    public void initView() {
        try {
            QMUIStatusBarHelper.setStatusBarLightMode(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The id extra becomes tutorialNum in the request, and the title extra is shown in the
        // toolbar.
        String tutorialNum = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        topTitle.setText(title);

        getTipDialog().show();
        HashMap<String, String> map = new HashMap<>();
        map.put("tutorialNum", tutorialNum);
        String data = new Gson().toJson(map);
        // Des3Util.encode runs inside this try while the request is built, so an encoding failure
        // prints a trace and no request is sent, which leaves the tip dialog showing.
        try{
            OkGo.post(URLManager.BASE_URL + "pmsagentinfo/getAgentTutorialDeteil.action")
                    .params("requestData", Des3Util.encode(data))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String data, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                // If responseData is missing or cannot be decoded, the catch below
                                // prints the trace and no images are added.
                                String decode = Des3Util.decode(new JSONObject(data).getString("responseData"));
                                LogUtils.d(decode);
                                HelpDetailBean helpDetailBean = new Gson().fromJson(decode, HelpDetailBean.class);
                                if (helpDetailBean.getCode().equals("0000")){

                                    List<HelpDetailBean.ResponseBean> response1 = helpDetailBean.getResponse();
                                    for (int i = 0; i < response1.size()  ; i++) {
                                        ImageView imageView = new ImageView(mContext);
                                        // -1 is MATCH_PARENT for both width and height; with
                                        // adjustViewBounds, each view's height can follow the
                                        // bitmap's aspect ratio.
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1,-1);
                                        imageView.setLayoutParams(params);
                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        imageView.setAdjustViewBounds(true);
                                        // downloadOnly returns a file rather than a bitmap, so the
                                        // decode below controls the sampling; the view captured
                                        // here gets its bitmap later, on Glide's callback.
                                        Glide.with(mContext).load(response1.get(i).getImgUrl()).downloadOnly(new SimpleTarget<File>() {
                                            @Override
                                            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation2) {
                                                Bitmap bm = BitmapFactory.decodeFile(resource.getAbsolutePath(),
                                                        getBitmapOption(1));

                                                imageView.setImageBitmap(bm);
                                            }
                                        });
                                        // The empty view is added at once, which keeps its place
                                        // in the list.
                                        llDetail.addView(imageView);
                                    }

                                }else{
                                    // For codes other than "0000", the server msg is shown and
                                    // llDetail stays empty.
                                    ToastUtil.ToastShort(mContext,helpDetailBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // On failure the dialog is only dismissed after the OkGo default
                            // handling, with no toast.
                            getTipDialog().dismiss();
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }


    }
    @Override
    public void requestData(int type, String... datas) throws Exception {

    }
    /**
     * Builds new decode options for each image: System.gc() is requested first, inPurgeable is
     * set, and inSampleSize 1 decodes at full resolution, while a value of 2 would halve each
     * dimension.
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int type, String... datas) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    /**
     * Both back controls finish the activity.
     */
    @OnClick({com.xy.hqk.R.id.top_back_tv, com.xy.hqk.R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.xy.hqk.R.id.top_back_tv:
                finish();
                break;
            case com.xy.hqk.R.id.top_back_btn:
                finish();
                break;
        }
    }
}
