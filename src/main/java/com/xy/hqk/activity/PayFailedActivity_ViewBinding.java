/*
 * Connects PayFailedActivity's annotated fields to the views of its layout and routes clicks on
 * four views to onViewClicked. The constructor finds each view by id and casts it to the field's
 * type. For each clickable view it also keeps the view in a field of its own, so unbind can remove
 * the listener later. Every click goes through DebouncingOnClickListener, which suppresses rapid
 * repeat clicks before calling onViewClicked. unbind clears all field references and listeners. It
 * works only once, and a second call throws IllegalStateException.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class PayFailedActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    private PayFailedActivity target;

    /**
     * Holds the back view so unbind can detach its listener; view2131232096, view2131230898 and
     * view2131231258 do the same for the date field, the search button and the clear icon.
     */
    private View view2131232008;
    private View view2131232096;
    private View view2131230898;
    private View view2131231258;

    @UiThread
    public PayFailedActivity_ViewBinding(PayFailedActivity target) {
        // This constructor uses the window's decor view as the root, so every id is searched
        // across the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayFailedActivity_ViewBinding(final PayFailedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found or the view is not of the given
        // class. The quoted text names the field in that error.
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
        target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
        // A view that is both a field and a click target is found once, cast for the field, stored
        // for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.tv_data, "field 'mTvData' and method 'onViewClicked'");
        target.mTvData = Utils.castView(view, R.id.tv_data, "field 'mTvData'", TextView.class);
        view2131232096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWav = Utils.findRequiredViewAsType(source, R.id.tv_wav, "field 'mTvWav'", EditText.class);
        target.mLl_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'mLl_list'", LinearLayout.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_search, "field 'mBtSearch' and method 'onViewClicked'");
        target.mBtSearch = Utils.castView(view, R.id.bt_search, "field 'mBtSearch'", Button.class);
        view2131230898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTopAccount = Utils.findRequiredViewAsType(source, R.id.top_account, "field 'mTopAccount'", TextView.class);
        target.mTopNum = Utils.findRequiredViewAsType(source, R.id.top_num, "field 'mTopNum'", TextView.class);
        target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", LinearLayout.class);
        target.mSearchTop = Utils.findRequiredViewAsType(source, R.id.search_top, "field 'mSearchTop'", LinearLayout.class);
        target.mTransList = Utils.findRequiredViewAsType(source, R.id.trans_list, "field 'mTransList'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
        target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        view2131231258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view has no field; it is bound only for its click handler.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131232008 = view;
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
        // The target is copied to a local and the field is nulled first, so a second call fails at
        // the null check instead of clearing fields again.
        PayFailedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitle = null;
        target.mTopRightBtn = null;
        target.mTopRightTv = null;
        target.mTvData = null;
        target.mTvWav = null;
        target.mLl_list = null;
        target.mTvType = null;
        target.mBtSearch = null;
        target.mTopAccount = null;
        target.mTopNum = null;
        target.mEmpty = null;
        target.mSearchTop = null;
        target.mTransList = null;
        target.mIvDelete = null;

        // Each stored view loses its listener and is then dropped, so none keeps a reference back
        // to the activity through the anonymous listener.
        view2131232096.setOnClickListener(null);
        view2131232096 = null;
        view2131230898.setOnClickListener(null);
        view2131230898 = null;
        view2131231258.setOnClickListener(null);
        view2131231258 = null;
        view2131232008.setOnClickListener(null);
        view2131232008 = null;
    }
}
