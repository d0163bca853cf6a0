/*
 * Connects a VideDetailActivity to the views of its inflated layout. The constructor looks up each
 * view by resource id under a root view and stores it in the matching activity field. For two of
 * those views it also attaches debounced click listeners that forward to the activity's onClick.
 * unbind reverses this by nulling every bound field and detaching those two listeners, and it can
 * run only once per binding.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it first, which is how a second call is
   * detected.
   */
  private VideDetailActivity target;

  /**
   * Views that received click listeners are kept here only so unbind can remove those listeners
   * again.
   */
  private View ivClickView;

  private View correlationBookClickView;

  public VideDetailActivity_ViewBinding(VideDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VideDetailActivity_ViewBinding(final VideDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rlytVideo = Utils.findRequiredViewAsType(source, R.id.rlyt_video, "field 'rlytVideo'", RelativeLayout.class);
    target.rv_tuijian_book = Utils.findRequiredViewAsType(source, R.id.rv_tuijian_book, "field 'rv_tuijian_book'", RecyclerView.class);
    target.rv_history_video = Utils.findRequiredViewAsType(source, R.id.rv_history_video, "field 'rv_history_video'", RecyclerView.class);
    target.rv_video_pingjia = Utils.findRequiredViewAsType(source, R.id.rv_video_pingjia, "field 'rv_video_pingjia'", RecyclerView.class);
    target.tv_video_name = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tv_video_name'", TextView.class);
    target.tv_video_introduce = Utils.findRequiredViewAsType(source, R.id.tv_video_introduce, "field 'tv_video_introduce'", TextView.class);
    target.tv_video_price = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tv_video_price'", TextView.class);
    target.tv_play_num = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tv_play_num'", TextView.class);
    target.et_value = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'et_value'", EditText.class);
    target.ll_correlation_book = Utils.findRequiredViewAsType(source, R.id.ll_correlation_book, "field 'll_correlation_book'", LinearLayout.class);
    target.ll_correlation_video = Utils.findRequiredViewAsType(source, R.id.ll_correlation_video, "field 'll_correlation_video'", LinearLayout.class);
    // This view is both a field and a click source, so it is fetched once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_correlation_book, "field 'tv_correlation_book' and method 'onClick'");
    target.tv_correlation_book = Utils.castView(view, R.id.tv_correlation_book, "field 'tv_correlation_book'", TextView.class);
    correlationBookClickView = view;
    // The debouncing listener suppresses a click that arrives before the previous debounced click
    // has finished dispatching, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", RelativeLayout.class);
    target.srf_layout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_layout'", SmartRefreshLayout.class);
    target.tv_old_video_price = Utils.findRequiredViewAsType(source, R.id.tv_old_video_price, "field 'tv_old_video_price'", TextView.class);
    // The iv view has no field in the activity; it is looked up only to receive the click handler.
    view = Utils.findRequiredView(source, R.id.iv, "method 'onClick'");
    ivClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target before anything else, so a repeated unbind throws instead of
    // touching the activity again.
    VideDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlytVideo = null;
    target.rv_tuijian_book = null;
    target.rv_history_video = null;
    target.rv_video_pingjia = null;
    target.tv_video_name = null;
    target.tv_video_introduce = null;
    target.tv_video_price = null;
    target.tv_play_num = null;
    target.et_value = null;
    target.ll_correlation_book = null;
    target.ll_correlation_video = null;
    target.tv_correlation_book = null;
    target.rootView = null;
    target.srf_layout = null;
    target.tv_old_video_price = null;

    // Removing the listeners drops the views' references to the forwarding callbacks, which hold
    // the activity.
    correlationBookClickView.setOnClickListener(null);
    correlationBookClickView = null;
    ivClickView.setOnClickListener(null);
    ivClickView = null;
  }
}
