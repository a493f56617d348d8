/*
 * Links BusinessShowActivity's annotated fields to views in its layout and sends clicks on the
 * back button, search button and clear icon to onViewClicked, which tells them apart by view id.
 * The one-argument constructor searches under the window's decor view. The two-argument
 * constructor does the lookups and sets the listeners. unbind clears the fields and listeners and
 * may run only once.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class BusinessShowActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as already cleared.
     */
    private BusinessShowActivity target;

    /**
     * These three fields keep the clickable views so unbind can remove the listeners it set here.
     */
    private View view2131232008;
    private View view2131230898;
    private View view2131231258;

    @UiThread
    public BusinessShowActivity_ViewBinding(BusinessShowActivity target) {
        // The decor view is used as the root, so the layout must already be set, which is why bind
        // is called after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessShowActivity_ViewBinding(final BusinessShowActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing; the text names the field and method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
        target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
        view2131232008 = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap
        // does not send two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are found and cast in one call.
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
        target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_search, "field 'mBtSearch' and method 'onViewClicked'");
        target.mBtSearch = Utils.castView(view, R.id.bt_search, "field 'mBtSearch'", Button.class);
        view2131230898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBunissList = Utils.findRequiredViewAsType(source, R.id.buniss_list, "field 'mBunissList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
        target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        view2131231258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessShowActivity target = this.target;
        // A second unbind fails fast instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBackBtn = null;
        target.mTopTitle = null;
        target.mTopRightBtn = null;
        target.mTopRightTv = null;
        target.mEtSearch = null;
        target.mBtSearch = null;
        target.mBunissList = null;
        target.mIvDelete = null;

        // Removing the listeners drops their references to the activity along with the views.
        view2131232008.setOnClickListener(null);
        view2131232008 = null;
        view2131230898.setOnClickListener(null);
        view2131230898 = null;
        view2131231258.setOnClickListener(null);
        view2131231258 = null;
    }
}
