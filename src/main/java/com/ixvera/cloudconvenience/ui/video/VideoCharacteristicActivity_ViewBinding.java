/*
 * Binds the five views that VideoCharacteristicActivity uses from a source view into its fields,
 * and routes clicks on the title bar, banner and list to its onClick. The three clickable views
 * are also kept here so unbind can remove their listeners later. unbind clears every field and may
 * run only once.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.CustomImageView45;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoCharacteristicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private VideoCharacteristicActivity target;

  /**
   * Each kept view exists only so unbind can remove the click listener it attached.
   */
  private View view7f0905ba;

  private View view7f0901ee;

  private View view7f0904df;

  /**
   * With no source given, views are looked up from the activity window's decor view.
   */
  public VideoCharacteristicActivity_ViewBinding(VideoCharacteristicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoCharacteristicActivity_ViewBinding(final VideoCharacteristicActivity target,
                                                 View source) {
    this.target = target;

    View view;
    // A view missing from the layout makes the lookup fail with a message naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'mTitleBar' and method 'onClick'");
    target.mTitleBar = Utils.castView(view, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);
    view7f0905ba = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Banner, "field 'mIvBanner' and method 'onClick'");
    target.mIvBanner = Utils.castView(view, R.id.iv_Banner, "field 'mIvBanner'", CustomImageView45.class);
    view7f0901ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_characteristic, "field 'mRvCharacteristic' and method 'onClick'");
    target.mRvCharacteristic = Utils.castView(view, R.id.rv_characteristic, "field 'mRvCharacteristic'", CustomRecyclerView.class);
    view7f0904df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get fields only, with no click listener, so unbind has nothing of theirs to
    // remove.
    target.srf_layout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_layout'", SmartRefreshLayout.class);
    target.llyt_no_data = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llyt_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoCharacteristicActivity target = this.target;
    // A second call finds target already null and throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIvBanner = null;
    target.mRvCharacteristic = null;
    target.srf_layout = null;
    target.llyt_no_data = null;

    // Listeners are removed so the views stop holding callbacks into the unbound activity.
    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
    view7f0904df.setOnClickListener(null);
    view7f0904df = null;
  }
}
