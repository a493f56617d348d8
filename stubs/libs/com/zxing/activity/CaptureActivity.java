/* Stand-in for the zxing scanner screen com.zxing.activity.CaptureActivity, not served by any registry: the part
 * this app uses. The camera is a device, so the scanned text comes from the starting Intent's String extra
 * "scan_text" when given, else from a text field the user fills in and confirms. The result is RESULT_OK with the
 * text in the extra "result", which AgentJoinActivity and NewAgentJoinActivity read; back cancels. */
package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String given = getIntent().getStringExtra("scan_text");
        if (given != null) {
            deliver(given);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliver(input.getText().toString());
            }
        });
        root.addView(input);
        root.addView(confirm);
        setContentView(root);
    }

    private void deliver(String text) {
        setResult(RESULT_OK, new Intent().putExtra("result", text));
        finish();
    }
}
