/*
 * Connects YDActivity's fields and click handler to the views of its layout, and undoes that on
 * unbind. The constructor looks up each bound view by id under the source view and stores it on
 * the target. For the two back views and the submit button it also attaches a debouncing click
 * listener that forwards to onViewClicked. unbind clears the target reference, nulls every field
 * and removes those three listeners, and it can succeed only once.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class YDActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the bindings as already
     * released.
     */
    private YDActivity target;

    /**
     * The clickable views are kept here so unbind can remove the listeners attached to them.
     */
    private View view2131232009;
    private View view2131232008;
    private View view2131230900;

    @UiThread
    public YDActivity_ViewBinding(YDActivity target) {
        // Searches from the window's decor view, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YDActivity_ViewBinding(final YDActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error raised when the id is missing from the
        // layout, because a required view must be present.
        view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
        target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
        view2131232009 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so one tap on back or submit
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
        target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
        view2131232008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are only looked up and cast to their declared type.
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
        target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
        target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
        view2131230900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAlipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'mAlipay'", EditText.class);
        target.mWechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'mWechat'", EditText.class);
        target.mThunderpay = Utils.findRequiredViewAsType(source, R.id.thunderpay, "field 'mThunderpay'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YDActivity target = this.target;
        // A second call throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBackTv = null;
        target.mTopBackBtn = null;
        target.mTopTitle = null;
        target.mTopRightBtn = null;
        target.mTopRightTv = null;
        target.mToolbar = null;
        target.mBtSubmit = null;
        target.mAlipay = null;
        target.mWechat = null;
        target.mThunderpay = null;

        // Removing the listeners stops the stored views from holding the target after unbinding.
        view2131232009.setOnClickListener(null);
        view2131232009 = null;
        view2131232008.setOnClickListener(null);
        view2131232008 = null;
        view2131230900.setOnClickListener(null);
        view2131230900 = null;
    }
}
