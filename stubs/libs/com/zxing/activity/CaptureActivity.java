/* Stand-in for the zxing scanner screen com.zxing.activity.CaptureActivity, not served by any registry: the part
 * this app uses. The camera is a device, so the scanned text comes from the starting Intent's String extra
 * "scan_text" (EXTRA_SCAN_TEXT) when given, else from a text field the user fills in and confirms.
 * Result: RESULT_OK with the text in the extra "result" (what AgentJoinActivity and NewAgentJoinActivity read);
 * cancelling gives RESULT_CANCELED and no Intent. */
package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    /** Key of the starting Intent's extra holding the text to report as scanned. */
    public static final String EXTRA_SCAN_TEXT = "scan_text";
    /** Key of the result Intent's extra holding the scanned text. */
    public static final String RESULT = "result";

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String given = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        if (given != null) {
            deliver(given);
            return;
        }
        setContentView(buildView());
    }

    private View buildView() {
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView hint = new TextView(this);
        hint.setText("Type the scanned text, then OK");
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        root.addView(hint);

        input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        input.setMinLines(3);
        input.setGravity(Gravity.TOP | Gravity.START);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.trim().isEmpty()) {
                    input.setError("Nothing entered");
                    return;
                }
                deliver(text);
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void deliver(String text) {
        setResult(RESULT_OK, new Intent().putExtra(RESULT, text));
        finish();
    }
}
