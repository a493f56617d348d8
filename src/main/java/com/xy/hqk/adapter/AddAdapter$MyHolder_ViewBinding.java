/*
 * Binds the six views of an AddAdapter row, including an FSwitchButton, into MyHolder and nulls
 * them on unbind. It is reached through ButterKnife.bind in the holder's constructor. That
 * constructor then changes the visibility of the bound views, so binding must complete first.
 */
package com.xy.hqk.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltedex.lib.switchbutton.FSwitchButton;
import com.xy.hqk.R;

public class AddAdapter$MyHolder_ViewBinding implements Unbinder {
  private AddAdapter.MyHolder target;

  @UiThread
  public AddAdapter$MyHolder_ViewBinding(AddAdapter.MyHolder target, View source) {
    this.target = target;

    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'mInfo'", TextView.class);
    target.mBi = Utils.findRequiredViewAsType(source, R.id.bi, "field 'mBi'", TextView.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.day, "field 'mDay'", TextView.class);
    target.bt_add = Utils.findRequiredViewAsType(source, R.id.bt_add, "field 'bt_add'", Button.class);
    // The switch is bound even though the holder hides it, so the lookup still throws if the id is
    // absent from the row layout.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.fswitch, "field 'mSwitch'", FSwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAdapter.MyHolder target = this.target;
    // Guards against a double unbind by checking the already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumber = null;
    target.mInfo = null;
    target.mBi = null;
    target.mDay = null;
    target.bt_add = null;
    target.mSwitch = null;
  }
}
