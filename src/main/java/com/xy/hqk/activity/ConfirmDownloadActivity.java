/*
 * Placeholder screen that only inflates activity_confirm_download; every other BaseActivity hook
 * is overridden with an empty body or a fixed return value, so it loads no data and handles no
 * events.
 */
package com.xy.hqk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.xy.hqk.BaseActivity;
import com.xy.hqk.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmDownloadActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_download);
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        // Returns null, so this screen gives the base class no dialog to use.
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void requestData(int type, String... strings) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... strings) throws IOException, JSONException {

    }
}
