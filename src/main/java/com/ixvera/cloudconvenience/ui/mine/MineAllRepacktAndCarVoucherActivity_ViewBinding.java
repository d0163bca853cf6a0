/*
 * Connects MineAllRepacktAndCarVoucherActivity to its layout. The constructor finds six views by
 * id and stores them in the activity's fields. It also routes clicks on the title bar and on the
 * list to the activity's onClick. unbind undoes all of this. The one-argument constructor searches
 * from the window's decor view, so it must run after the content view is set.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineAllRepacktAndCarVoucherActivity_ViewBinding implements Unbinder {
  private MineAllRepacktAndCarVoucherActivity target;

  /**
   * Held only so unbind can detach the click listener from this view later.
   */
  private View viewTitleBar;

  private View viewRvCounponRecycler;

  public MineAllRepacktAndCarVoucherActivity_ViewBinding(
      MineAllRepacktAndCarVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineAllRepacktAndCarVoucherActivity_ViewBinding(
      final MineAllRepacktAndCarVoucherActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'mTitleBar' and method 'onClick'");
    target.mTitleBar = Utils.castView(view, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);
    viewTitleBar = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, then forwards the clicked view
    // to the activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_counpon_recycler, "field 'mRvCounponRecycler' and method 'onClick'");
    target.mRvCounponRecycler = Utils.castView(view, R.id.rv_counpon_recycler, "field 'mRvCounponRecycler'", RecyclerView.class);
    viewRvCounponRecycler = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineAllRepacktAndCarVoucherActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvCounponRecycler = null;
    target.ivEmpty = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous listeners, which reach the activity through
    // target.
    viewTitleBar.setOnClickListener(null);
    viewTitleBar = null;
    viewRvCounponRecycler.setOnClickListener(null);
    viewRvCounponRecycler = null;
  }
}
