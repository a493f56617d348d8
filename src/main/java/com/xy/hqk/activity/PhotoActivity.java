package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;
import com.xy.hqk.utils.BitmapUtils;

import org.json.JSONObject;

//看大图：extra "url" 是图片地址或图片的 Base64；点图返回
public class PhotoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        initView();
    }

    @Override
    public void initView() {
        ImageView photo = (ImageView) findViewById(R.id.iv_photo);
        String url = getIntent().getStringExtra("url");
        if (url != null && url.startsWith("http")) {
            Glide.with(this).load(url).placeholder(R.drawable.temp_img).into(photo);
        } else if (url != null && !url.isEmpty()) {
            photo.setImageBitmap(BitmapUtils.base64ToBitmap(url));
        }
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void requestData(int actionId, String... params) throws Exception {
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject response, int actionId, String... params) {
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }
}
