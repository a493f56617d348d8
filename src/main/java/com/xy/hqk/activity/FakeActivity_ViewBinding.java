/*
 * Binds FakeActivity's layout views into the activity's fields and wires 23 of them to one click
 * handler, implementing ButterKnife's Unbinder. The constructor resolves each view by id under a
 * source view and assigns it to the target whenever the activity has a field for it. For every
 * clickable view it also keeps a private reference and sets a debouncing listener that forwards to
 * onViewClicked(View). unbind is the reverse step: it nulls the 51 target fields the constructor
 * assigned, then strips and forgets the 23 listeners. A required view that is missing from the
 * layout, or has an unexpected widget type, makes construction throw, so the layout and these
 * bindings must change together.
 */
package com.xy.hqk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.hqk.R;

public class FakeActivity_ViewBinding implements Unbinder {
  private FakeActivity target;

  /**
   * Private references to each view that gets a click listener, held only so unbind can detach it.
   * For viewTvReset, viewTvResetBelong, viewTvConfirmBelong and viewTvConfirm these are the only
   * references this class keeps, since no activity field receives those views.
   */
  private View viewTopBackBtn;

  private View viewTopRightBtn;

  private View viewTvDirect;

  private View viewTvBelong;

  private View viewCount0;

  private View viewCount1;

  private View viewCount2;

  private View viewCount3;

  private View viewCount4;

  private View viewIvFilter;

  private View viewIvFilterBelong;

  private View viewTvAgent;

  private View viewTvData;

  private View viewTvEndtime;

  private View viewTvUp;

  private View viewTvDown;

  private View viewTvFake;

  private View viewTvChecking;

  private View viewTvAlready;

  private View viewTvReset;

  private View viewTvResetBelong;

  private View viewTvConfirmBelong;

  private View viewTvConfirm;

  @UiThread
  public FakeActivity_ViewBinding(FakeActivity target) {
    // Searches the window's decor view, so setContentView must already have run; otherwise the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FakeActivity_ViewBinding(final FakeActivity target, View source) {
    this.target = target;

    View view;
    // Here top_back_tv is bound as a plain ImageView with no click listener; taps reach
    // onViewClicked through top_back_btn and not through this view.
    target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    // Clickable views take two steps. findRequiredView fetches an untyped View and throws
    // IllegalStateException with this description if the id is absent. castView then checks the
    // type for the field, so one instance serves both the field and the listener bookkeeping.
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    viewTopBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same onViewClicked(View), so that method
        // has to branch on the clicked view's id. The debouncing base drops a click that arrives
        // before the previous click is re-enabled on the main thread, so a fast double tap yields
        // one call.
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_btn, "field 'mTopRightBtn' and method 'onViewClicked'");
    target.mTopRightBtn = Utils.castView(view, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    viewTopRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_direct, "field 'tv_direct' and method 'onViewClicked'");
    target.tv_direct = Utils.castView(view, R.id.tv_direct, "field 'tv_direct'", TextView.class);
    viewTvDirect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_belong, "field 'tv_belong' and method 'onViewClicked'");
    target.tv_belong = Utils.castView(view, R.id.tv_belong, "field 'tv_belong'", TextView.class);
    viewTvBelong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which combines the lookup and the type check
    // in one call and attaches no listener, so nulling the field is their only cleanup.
    target.agent_1 = Utils.findRequiredViewAsType(source, R.id.agent_1, "field 'agent_1'", TextView.class);
    target.agent_2 = Utils.findRequiredViewAsType(source, R.id.agent_2, "field 'agent_2'", TextView.class);
    target.agent_3 = Utils.findRequiredViewAsType(source, R.id.agent_3, "field 'agent_3'", TextView.class);
    target.agent_4 = Utils.findRequiredViewAsType(source, R.id.agent_4, "field 'agent_4'", TextView.class);
    target.agent_5 = Utils.findRequiredViewAsType(source, R.id.agent_5, "field 'agent_5'", TextView.class);
    target.ll_direct = Utils.findRequiredViewAsType(source, R.id.ll_direct, "field 'll_direct'", LinearLayout.class);
    target.ll_belong = Utils.findRequiredViewAsType(source, R.id.ll_belong, "field 'll_belong'", LinearLayout.class);
    target.ll_direct_info = Utils.findRequiredViewAsType(source, R.id.ll_direct_info, "field 'll_direct_info'", LinearLayout.class);
    target.ll_belong_info = Utils.findRequiredViewAsType(source, R.id.ll_belong_info, "field 'll_belong_info'", LinearLayout.class);
    // rl_list and rl_list_belong must be RecyclerViews in the layout; another widget type under
    // the same id makes this call throw instead of leaving the field null.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.rl_list_belong = Utils.findRequiredViewAsType(source, R.id.rl_list_belong, "field 'rl_list_belong'", RecyclerView.class);
    // count0 through count4 are bound and given listeners one by one, each with its own private
    // reference. Adding a sixth needs a new field, a block here, a null line and a
    // listener-removal pair in unbind.
    view = Utils.findRequiredView(source, R.id.count0, "field 'count0' and method 'onViewClicked'");
    target.count0 = Utils.castView(view, R.id.count0, "field 'count0'", TextView.class);
    viewCount0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.count1, "field 'count1' and method 'onViewClicked'");
    target.count1 = Utils.castView(view, R.id.count1, "field 'count1'", TextView.class);
    viewCount1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.count2, "field 'count2' and method 'onViewClicked'");
    target.count2 = Utils.castView(view, R.id.count2, "field 'count2'", TextView.class);
    viewCount2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.count3, "field 'count3' and method 'onViewClicked'");
    target.count3 = Utils.castView(view, R.id.count3, "field 'count3'", TextView.class);
    viewCount3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.count4, "field 'count4' and method 'onViewClicked'");
    target.count4 = Utils.castView(view, R.id.count4, "field 'count4'", TextView.class);
    viewCount4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tag0–tag4, and angle0–angle4 further down, are bound without listeners; in this group only
    // the count views respond to taps.
    target.tag0 = Utils.findRequiredViewAsType(source, R.id.tag0, "field 'tag0'", TextView.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", TextView.class);
    target.tag2 = Utils.findRequiredViewAsType(source, R.id.tag2, "field 'tag2'", TextView.class);
    target.tag3 = Utils.findRequiredViewAsType(source, R.id.tag3, "field 'tag3'", TextView.class);
    target.tag4 = Utils.findRequiredViewAsType(source, R.id.tag4, "field 'tag4'", TextView.class);
    target.tv_warn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tv_warn'", TextView.class);
    // iv_filter and iv_filter_belong each get their own listener and private reference, but both
    // clicks end in onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter' and method 'onViewClicked'");
    target.iv_filter = Utils.castView(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    viewIvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_belong, "field 'iv_filter_belong' and method 'onViewClicked'");
    target.iv_filter_belong = Utils.castView(view, R.id.iv_filter_belong, "field 'iv_filter_belong'", ImageView.class);
    viewIvFilterBelong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.angle0 = Utils.findRequiredViewAsType(source, R.id.angle0, "field 'angle0'", LinearLayout.class);
    target.angle1 = Utils.findRequiredViewAsType(source, R.id.angle1, "field 'angle1'", LinearLayout.class);
    target.angle2 = Utils.findRequiredViewAsType(source, R.id.angle2, "field 'angle2'", LinearLayout.class);
    target.angle3 = Utils.findRequiredViewAsType(source, R.id.angle3, "field 'angle3'", LinearLayout.class);
    target.angle4 = Utils.findRequiredViewAsType(source, R.id.angle4, "field 'angle4'", LinearLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ll_search_belong = Utils.findRequiredViewAsType(source, R.id.ll_search_belong, "field 'll_search_belong'", LinearLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_agent_count = Utils.findRequiredViewAsType(source, R.id.tv_agent_count, "field 'tv_agent_count'", TextView.class);
    // tv_agent is an EditText that also carries a click listener, so taps on it are reported to
    // onViewClicked; tv_sn, et_direct and et_belong below are EditTexts with no listener.
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'tv_agent' and method 'onViewClicked'");
    target.tv_agent = Utils.castView(view, R.id.tv_agent, "field 'tv_agent'", EditText.class);
    viewTvAgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Located by the numeric id given here; the lookup, type check and error text work as for the
    // other clickable views.
    view = Utils.findRequiredView(source, 2131232139, "field 'mTvData' and method 'onViewClicked'");
    target.mTvData = Utils.castView(view, 2131232139, "field 'mTvData'", TextView.class);
    viewTvData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field mTvEndtime receives the view whose id is tv_in_end, so renaming either side must
    // keep this pairing intact.
    view = Utils.findRequiredView(source, R.id.tv_in_end, "field 'mTvEndtime' and method 'onViewClicked'");
    target.mTvEndtime = Utils.castView(view, R.id.tv_in_end, "field 'mTvEndtime'", TextView.class);
    viewTvEndtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_sn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tv_sn'", EditText.class);
    target.et_direct = Utils.findRequiredViewAsType(source, R.id.et_direct, "field 'et_direct'", EditText.class);
    target.et_belong = Utils.findRequiredViewAsType(source, R.id.et_belong, "field 'et_belong'", EditText.class);
    // tv_up and tv_down, then tv_fake, tv_checking and tv_already, follow the same clickable
    // pattern; each is stored on the target and in its own private field.
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tv_up' and method 'onViewClicked'");
    target.tv_up = Utils.castView(view, R.id.tv_up, "field 'tv_up'", TextView.class);
    viewTvUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tv_down' and method 'onViewClicked'");
    target.tv_down = Utils.castView(view, R.id.tv_down, "field 'tv_down'", TextView.class);
    viewTvDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fake, "field 'tv_fake' and method 'onViewClicked'");
    target.tv_fake = Utils.castView(view, R.id.tv_fake, "field 'tv_fake'", TextView.class);
    viewTvFake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checking, "field 'tv_checking' and method 'onViewClicked'");
    target.tv_checking = Utils.castView(view, R.id.tv_checking, "field 'tv_checking'", TextView.class);
    viewTvChecking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_already, "field 'tv_already' and method 'onViewClicked'");
    target.tv_already = Utils.castView(view, R.id.tv_already, "field 'tv_already'", TextView.class);
    viewTvAlready = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // treeList is the third RecyclerView bound here and, like the other two, gets no listener from
    // this class.
    target.treeList = Utils.findRequiredViewAsType(source, R.id.tree_list, "field 'treeList'", RecyclerView.class);
    // From here on, views are bound only for their clicks. The description names no field and
    // nothing is assigned on the target; the private field is the sole reference, and unbind uses
    // it to clear the listener.
    view = Utils.findRequiredView(source, 2131232234, "method 'onViewClicked'");
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only binding, using a named id; a missing view throws with the description
    // "method 'onViewClicked'".
    view = Utils.findRequiredView(source, R.id.tv_reset_belong, "method 'onViewClicked'");
    viewTvResetBelong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_belong, "method 'onViewClicked'");
    viewTvConfirmBelong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding by the numeric id given here, handled exactly like the three before it.
    view = Utils.findRequiredView(source, 2131232087, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version so that these fields and listeners are
   * still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    FakeActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 51 fields the constructor assigned, so activity code that touches a view after
    // unbind hits a NullPointerException instead of acting on a detached view.
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.tv_direct = null;
    target.tv_belong = null;
    target.agent_1 = null;
    target.agent_2 = null;
    target.agent_3 = null;
    target.agent_4 = null;
    target.agent_5 = null;
    target.ll_direct = null;
    target.ll_belong = null;
    target.ll_direct_info = null;
    target.ll_belong_info = null;
    target.rl_list = null;
    target.rl_list_belong = null;
    target.count0 = null;
    target.count1 = null;
    target.count2 = null;
    target.count3 = null;
    target.count4 = null;
    target.tag0 = null;
    target.tag1 = null;
    target.tag2 = null;
    target.tag3 = null;
    target.tag4 = null;
    target.tv_warn = null;
    target.iv_filter = null;
    target.iv_filter_belong = null;
    target.angle0 = null;
    target.angle1 = null;
    target.angle2 = null;
    target.angle3 = null;
    target.angle4 = null;
    target.ll_search = null;
    target.ll_search_belong = null;
    target.tv_count = null;
    target.tv_agent_count = null;
    target.tv_agent = null;
    target.mTvData = null;
    target.mTvEndtime = null;
    target.tv_sn = null;
    target.et_direct = null;
    target.et_belong = null;
    target.tv_up = null;
    target.tv_down = null;
    target.tv_fake = null;
    target.tv_checking = null;
    target.tv_already = null;
    target.treeList = null;

    // Removing each listener drops the anonymous object that holds the activity, so the views no
    // longer keep it reachable; each private reference is then nulled.
    viewTopBackBtn.setOnClickListener(null);
    viewTopBackBtn = null;
    viewTopRightBtn.setOnClickListener(null);
    viewTopRightBtn = null;
    viewTvDirect.setOnClickListener(null);
    viewTvDirect = null;
    viewTvBelong.setOnClickListener(null);
    viewTvBelong = null;
    viewCount0.setOnClickListener(null);
    viewCount0 = null;
    viewCount1.setOnClickListener(null);
    viewCount1 = null;
    viewCount2.setOnClickListener(null);
    viewCount2 = null;
    viewCount3.setOnClickListener(null);
    viewCount3 = null;
    viewCount4.setOnClickListener(null);
    viewCount4 = null;
    viewIvFilter.setOnClickListener(null);
    viewIvFilter = null;
    viewIvFilterBelong.setOnClickListener(null);
    viewIvFilterBelong = null;
    viewTvAgent.setOnClickListener(null);
    viewTvAgent = null;
    viewTvData.setOnClickListener(null);
    viewTvData = null;
    viewTvEndtime.setOnClickListener(null);
    viewTvEndtime = null;
    viewTvUp.setOnClickListener(null);
    viewTvUp = null;
    viewTvDown.setOnClickListener(null);
    viewTvDown = null;
    viewTvFake.setOnClickListener(null);
    viewTvFake = null;
    viewTvChecking.setOnClickListener(null);
    viewTvChecking = null;
    viewTvAlready.setOnClickListener(null);
    viewTvAlready = null;
    // The four click-only views are cleaned up the same way, even though the activity never had
    // fields for them.
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvResetBelong.setOnClickListener(null);
    viewTvResetBelong = null;
    viewTvConfirmBelong.setOnClickListener(null);
    viewTvConfirmBelong = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
