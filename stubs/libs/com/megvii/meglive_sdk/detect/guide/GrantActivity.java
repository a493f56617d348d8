/* Stand-in for Megvii MegLiveStill 3.6.6.1A (detect.guide.GrantActivity): the user-agreement screen shown before a
 * detection when the licence config asks for it (protocol mode 2). 同意 opens the liveness screen of the extra
 * "liveness_type" (1 silent, 2 action, 3 colourful) with the same extras; 不同意 ends the detection with USER_CANCEL. */
package com.megvii.meglive_sdk.detect.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.megvii.meglive_sdk.detect.action.ActionLivenessActivity;
import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;
import com.megvii.meglive_sdk.protector.LivenessSdk;
import com.megvii.meglive_sdk.util.ConfigUtil;
import com.megvii.meglive_sdk.util.ResultType;
import com.megvii.meglive_sdk.util.SpUtil;

public class GrantActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView agreement = new TextView(this);
        agreement.setText((String) SpUtil.get(this, "megvii_liveness_agreeUrl", ""));
        Button agree = new Button(this);
        agree.setText("同意");
        Button refuse = new Button(this);
        refuse.setText("不同意");
        root.addView(agreement);
        root.addView(agree);
        root.addView(refuse);
        setContentView(root);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfigUtil.setProtocolStatus(GrantActivity.this, true);
                int type = getIntent().getIntExtra("liveness_type", 0);
                Class<?> screen = type == 1 ? FmpLivenessActivity.class : type == 2 ? ActionLivenessActivity.class
                        : type == 3 ? FmpColorfulActivity.class : null;
                if (screen == null) {
                    LivenessSdk.getInstance().finishDetect(ResultType.ILLEGAL_PARAMETER.code,
                            String.format(ResultType.ILLEGAL_PARAMETER.message, "livenesstype"), null);
                } else {
                    Intent intent = new Intent(getIntent());
                    intent.setClass(GrantActivity.this, screen);
                    intent.putExtra("protocol_status", true);
                    startActivity(intent);
                }
                finish();
            }
        });
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LivenessSdk.getInstance().finishDetect(ResultType.USER_CANCEL.code, ResultType.USER_CANCEL.message, null);
                finish();
            }
        });
    }
}
