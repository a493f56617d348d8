/*
 * Binds the views of the AgentOutConfirmActivity layout to the activity's fields, wires two
 * clickable text views to its onViewClicked handler, and undoes all of it on unbind. The
 * one-argument constructor searches the activity window's decor view and delegates to the
 * two-argument constructor, which fills each field through required-view lookups. The two
 * clickable views are also kept in this object so that unbind can detach their listeners. Unbind
 * is meant to run once after construction; a second call throws.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltedex.lib.switchbutton.FSwitchButton;
import com.xy.hqk.R;

public class AgentOutConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are being filled; it stays non-null until unbind, and null marks the
   * bindings as cleared.
   */
  private AgentOutConfirmActivity target;

  /**
   * Kept apart from target.tvMercNum because unbind nulls that field but must still remove this
   * view's click listener.
   */
  private View tvMercNumView;
  private View tvMercNameView;

  @UiThread
  public AgentOutConfirmActivity_ViewBinding(AgentOutConfirmActivity target) {
    // The decor view is the root of the window's hierarchy, so every lookup below searches the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentOutConfirmActivity_ViewBinding(final AgentOutConfirmActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.topBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'topBackTv'", ImageView.class);
    target.topBackBtn = Utils.findRequiredViewAsType(source, R.id.top_back_btn, "field 'topBackBtn'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'topRightBtn'", ImageView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.businessLicNumTag = Utils.findRequiredViewAsType(source, R.id.business_lic_num_tag, "field 'businessLicNumTag'", TextView.class);
    target.businessLicNameTag = Utils.findRequiredViewAsType(source, R.id.business_lic_name_tag, "field 'businessLicNameTag'", TextView.class);
    target.businessRegistrationNumberTag = Utils.findRequiredViewAsType(source, R.id.business_registration_number_tag, "field 'businessRegistrationNumberTag'", TextView.class);
    target.departName = Utils.findRequiredViewAsType(source, R.id.depart_name, "field 'departName'", TextView.class);
    target.regAddrTag = Utils.findRequiredViewAsType(source, R.id.reg_addr_tag, "field 'regAddrTag'", TextView.class);
    target.agentProperty = Utils.findRequiredViewAsType(source, R.id.agent_property, "field 'agentProperty'", TextView.class);
    target.businessAddressTag = Utils.findRequiredViewAsType(source, R.id.business_address_tag, "field 'businessAddressTag'", TextView.class);
    target.machineType = Utils.findRequiredViewAsType(source, R.id.machine_type, "field 'machineType'", TextView.class);
    target.tvYwzdh = Utils.findRequiredViewAsType(source, R.id.tv_ywzdh, "field 'tvYwzdh'", TextView.class);
    // The layout id is spelled differently from the field name; binding goes by the id alone.
    target.businessSvn = Utils.findRequiredViewAsType(source, R.id.buniss_svn, "field 'businessSvn'", TextView.class);
    target.tvZdcs = Utils.findRequiredViewAsType(source, R.id.tv_zdcs, "field 'tvZdcs'", TextView.class);
    target.agentFirm = Utils.findRequiredViewAsType(source, R.id.agent_firm, "field 'agentFirm'", TextView.class);
    target.tvXzlx = Utils.findRequiredViewAsType(source, R.id.tv_xzlx, "field 'tvXzlx'", TextView.class);
    target.agentType = Utils.findRequiredViewAsType(source, R.id.agent_type, "field 'agentType'", TextView.class);
    target.tvSblx = Utils.findRequiredViewAsType(source, R.id.tv_sblx, "field 'tvSblx'", TextView.class);
    target.terminalType = Utils.findRequiredViewAsType(source, R.id.terminal_type, "field 'terminalType'", TextView.class);
    target.tvZdsnh = Utils.findRequiredViewAsType(source, R.id.tv_zdsnh, "field 'tvZdsnh'", TextView.class);
    target.agentSn = Utils.findRequiredViewAsType(source, R.id.agent_sn, "field 'agentSn'", TextView.class);
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", TextView.class);
    target.fswitch = Utils.findRequiredViewAsType(source, R.id.fswitch, "field 'fswitch'", FSwitchButton.class);
    target.rlSwitch = Utils.findRequiredViewAsType(source, R.id.rl_switch, "field 'rlSwitch'", RelativeLayout.class);
    target.tvJjyj = Utils.findRequiredViewAsType(source, R.id.tv_jjyj, "field 'tvJjyj'", TextView.class);
    target.machineDeposit = Utils.findRequiredViewAsType(source, R.id.machine_deposit, "field 'machineDeposit'", TextView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
    // The view is found and cast in two steps so the same View object can fill the field and also
    // take a listener; the description names both the field and the handler, so a missing view
    // reports both.
    View view = Utils.findRequiredView(source, R.id.tv_merc_num, "field 'tvMercNum' and method 'onViewClicked'");
    target.tvMercNum = Utils.castView(view, R.id.tv_merc_num, "field 'tvMercNum'", TextView.class);
    tvMercNumView = view;
    // The debouncing listener suppresses rapid repeat clicks, and onViewClicked receives the
    // clicked view so it can tell this view from tvMercName.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reuses the local variable for the second clickable view, which is bound the same way and
    // shares the handler.
    view = Utils.findRequiredView(source, R.id.tv_merc_name, "field 'tvMercName' and method 'onViewClicked'");
    target.tvMercName = Utils.castView(view, R.id.tv_merc_name, "field 'tvMercName'", TextView.class);
    tvMercNameView = view;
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
    // The field is copied to a local and then nulled before any clearing, so a repeated unbind
    // sees null and throws instead of clearing twice.
    AgentOutConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views, so later access
    // through these fields yields null rather than stale views.
    target.topBackTv = null;
    target.topBackBtn = null;
    target.topTitle = null;
    target.topRightBtn = null;
    target.topRightTv = null;
    target.toolbar = null;
    target.businessLicNumTag = null;
    target.businessLicNameTag = null;
    target.businessRegistrationNumberTag = null;
    target.departName = null;
    target.regAddrTag = null;
    target.agentProperty = null;
    target.businessAddressTag = null;
    target.machineType = null;
    target.tvYwzdh = null;
    target.businessSvn = null;
    target.tvZdcs = null;
    target.agentFirm = null;
    target.tvXzlx = null;
    target.agentType = null;
    target.tvSblx = null;
    target.terminalType = null;
    target.tvZdsnh = null;
    target.agentSn = null;
    target.scan = null;
    target.fswitch = null;
    target.rlSwitch = null;
    target.tvJjyj = null;
    target.machineDeposit = null;
    target.btSubmit = null;
    target.tvMercNum = null;
    target.tvMercName = null;

    // Listeners are removed through the stored views because target.tvMercNum and
    // target.tvMercName were already nulled above.
    tvMercNumView.setOnClickListener(null);
    tvMercNumView = null;
    tvMercNameView.setOnClickListener(null);
    tvMercNameView = null;
  }
}
