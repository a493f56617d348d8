/*
 * Shows a consent dialog that cannot be cancelled, whose body text carries two clickable links,
 * each opening WebPageActivity with a title and a URL taken from BaseApplication. onCreate
 * inflates the layout, binds the annotated views through ButterKnife, wires the two buttons to the
 * MessageListener and builds the linked text. The listener, context and content fields are shared
 * state that the click handlers and checkLines read later, so setMessageListener and setContent
 * belong before the dialog is shown.
 */
package com.xy.hqk.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.hqk.BaseApplication;
import com.xy.hqk.R;
import com.xy.hqk.activity.WebPageActivity;

public class ServiceDialog extends AlertDialog {


    /**
     * Both button handlers read this without a null check, so it must be set before either button
     * is tapped or a NullPointerException follows.
     */
    private MessageListener messageListener;
    @BindView(R.id.fee_title)
    TextView mFeeTitle;
    @BindView(R.id.ll_confirm)
    LinearLayout mLlConfirm;
    @BindView(R.id.ll_error)
    LinearLayout mLlError;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    private final Context context;

    /**
     * Only content is read in the shown code, by checkLines, which puts the kong string in front
     * of it; if it is null the concatenation yields the text "null".
     */
    String title,content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ServiceDialog(Context context) {
        super(context, R.style.fee_dialog);
        this.context = context;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_dialog_layout);
        // Binding has to follow setContentView because the generated binding looks views up in the
        // inflated layout; the m-prefixed fields stay null until then.
        ButterKnife.bind(this);
        // With both flags off, the back key and taps outside the window do nothing, so only the
        // buttons react to the user.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Each button forwards to exactly one listener method: bt_confirm calls cancel() and
        // bt_cancel calls confirm().
        findViewById(R.id.bt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageListener.cancel();
            }
        });

        findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageListener.confirm();
            }
        });
        String str="    感谢您信任并使用环球客Plus！请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用环球客Plus相关产品或服务。点击同意即代表您已阅读并同意《隐私政策》《用户协议》。如果您不同意，将可能影响使用环球客Plus的产品和服务。我们将按法律法规要求，采取相应安全保护措施，尽力保护您的商务信息安全可控。";
        SpannableString span = new SpannableString(str);

        // The span bounds are fixed character indices into str (82 to 87, then 87 to 94), so any
        // edit to the wording up to or inside the linked titles must move these numbers too.
        span.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);       //设置文字颜色
                ds.setUnderlineText(false);      //不显示下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                // The title and url extras are what WebPageActivity receives for the page it
                // opens.
                Intent intent = new Intent(context, WebPageActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", BaseApplication.privateUril);
                context.startActivity(intent);

            }
        }, 82, 87, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        span.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);       //设置文字颜色
                ds.setUnderlineText(false);      //不显示下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebPageActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", BaseApplication.joinUrl);
                context.startActivity(intent);

            }
        }, 87, 94, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) findViewById(R.id.tv_content)).setText(span);
        ((TextView) findViewById(R.id.tv_content)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * GONE removes the button from layout entirely, and the lookup needs the layout inflated in
     * onCreate, so call this after show().
     */
    public void setCancel()
    {
        findViewById(R.id.bt_confirm).setVisibility(View.GONE);
    }

    /**
     * Adds a pre-draw listener that replaces the text with the kong string plus content whenever
     * the view has laid out to exactly two lines. It is never removed, so the check runs before
     * every draw, and returning true lets each draw go ahead. mTvContent must already be bound, so
     * call this after show().
     */
    public void checkLines() {
         ViewTreeObserver vto = mTvContent.getViewTreeObserver();
        vto.addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (mTvContent.getLineCount() == 2) {
                            mTvContent.setText(context.getApplicationContext().getResources().getString(R.string.kong) + content);
                            mTvContent.requestLayout();
                        }
                        return true;
                    }
                });
    }
    public void setMessageListener(MessageListener messageListener){
        this.messageListener=messageListener;
    }

    public interface MessageListener {
        void confirm();
        void cancel();
    }

}
