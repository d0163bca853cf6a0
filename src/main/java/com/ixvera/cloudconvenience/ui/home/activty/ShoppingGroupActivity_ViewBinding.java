/*
 * Binds the team header, status tabs, list and bottom bar of ShoppingGroupActivity; its clicks go
 * to onClick(View).
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills ShoppingGroupActivity's view fields from the layout and routes nine clickable views to its
 * single onClick(View); unbind() reverses both steps.
 */
public class ShoppingGroupActivity_ViewBinding implements Unbinder {
  private ShoppingGroupActivity target;

  /**
   * Saved only so unbind() can detach this view's listener; each of the nine *View fields exists
   * for the same reason.
   */
  private View ivEditView;

  private View llForDetailsView;

  private View tvWholeView;

  private View tvHaveinHandView;

  private View tvCompleteView;

  private View rlSelectView;

  private View tvBottomView;

  /**
   * iv_left has no field in the activity, so this reference exists only for listener removal;
   * rlShareView below is the same.
   */
  private View ivLeftView;

  private View rlShareView;

  /**
   * Binds against the window's decor view, so it must be called only after the activity's content
   * view is set.
   */
  @UiThread
  public ShoppingGroupActivity_ViewBinding(ShoppingGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws IllegalStateException with the quoted field
   * text, and a view of the wrong type fails in castView, so layout changes surface here at bind
   * time.
   */
  @UiThread
  public ShoppingGroupActivity_ViewBinding(final ShoppingGroupActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields use findRequiredViewAsType, which finds and casts in one step. Views that also
    // take clicks are found and then cast separately, so the raw view can be kept for unbind().
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    target.tvForDetails = Utils.findRequiredViewAsType(source, R.id.tv_for_details, "field 'tvForDetails'", TextView.class);
    target.tvTotalConsumption = Utils.findRequiredViewAsType(source, R.id.tv_total_consumption, "field 'tvTotalConsumption'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    // Debounced: after any ButterKnife-debounced click, further clicks on all such views are
    // ignored until the shared flag is re-enabled by a posted task, so a double tap yields one
    // onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupId = Utils.findRequiredViewAsType(source, R.id.tv_group_id, "field 'tvGroupId'", TextView.class);
    target.ivLeaderLogo = Utils.findRequiredViewAsType(source, R.id.iv_leader_logo, "field 'ivLeaderLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_for_details, "field 'llForDetails' and method 'onClick'");
    target.llForDetails = Utils.castView(view, R.id.ll_for_details, "field 'llForDetails'", LinearLayout.class);
    llForDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llNoData'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.llTitles = Utils.findRequiredViewAsType(source, R.id.ll_titles, "field 'llTitles'", LinearLayout.class);
    target.ivWhole = Utils.findRequiredViewAsType(source, R.id.iv_whole, "field 'ivWhole'", ImageView.class);
    // Of the three status tabs, only the text views tvWhole, tvHaveinHand and tvComplete get
    // listeners; their paired images ivWhole, ivHaveinHand and ivComplete are bound as fields
    // only, with no click handling here.
    view = Utils.findRequiredView(source, R.id.tv_whole, "field 'tvWhole' and method 'onClick'");
    target.tvWhole = Utils.castView(view, R.id.tv_whole, "field 'tvWhole'", TextView.class);
    tvWholeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHaveinHand = Utils.findRequiredViewAsType(source, R.id.iv_havein_hand, "field 'ivHaveinHand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_havein_hand, "field 'tvHaveinHand' and method 'onClick'");
    target.tvHaveinHand = Utils.castView(view, R.id.tv_havein_hand, "field 'tvHaveinHand'", TextView.class);
    tvHaveinHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivComplete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvWhole = Utils.findRequiredViewAsType(source, R.id.rv_whole, "field 'rvWhole'", RecyclerView.class);
    // rlSelect and tvBottom also route to onClick, while tvSelect, bound between them, is a field
    // only.
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom' and method 'onClick'");
    target.tvBottom = Utils.castView(view, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    tvBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only "method 'onClick'" is named, so this view is found but not cast or stored on the
    // target; rl_share below is handled the same way.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onClick'");
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is both the reference and the flag: nulling it first makes a repeated unbind() throw
    // instead of clearing twice.
    ShoppingGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 25 fields set in the constructor; iv_left and rl_share have no fields to clear.
    target.ivHead = null;
    target.rlGroup = null;
    target.tvForDetails = null;
    target.tvTotalConsumption = null;
    target.ivEdit = null;
    target.tvGroupName = null;
    target.tvGroupId = null;
    target.ivLeaderLogo = null;
    target.llForDetails = null;
    target.rlData = null;
    target.llNoData = null;
    target.scrollView = null;
    target.rlBottom = null;
    target.llTitles = null;
    target.ivWhole = null;
    target.tvWhole = null;
    target.ivHaveinHand = null;
    target.tvHaveinHand = null;
    target.ivComplete = null;
    target.tvComplete = null;
    target.refreshLayout = null;
    target.rvWhole = null;
    target.rlSelect = null;
    target.tvSelect = null;
    target.tvBottom = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which captures
    // target; all nine clickable views are handled.
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    llForDetailsView.setOnClickListener(null);
    llForDetailsView = null;
    tvWholeView.setOnClickListener(null);
    tvWholeView = null;
    tvHaveinHandView.setOnClickListener(null);
    tvHaveinHandView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
    tvBottomView.setOnClickListener(null);
    tvBottomView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
  }
}
