/*
 * Binds the views of the "mine" screen layout into a MineFragment and later releases them. The
 * constructor looks up every required view under the given root, casts it and stores it in the
 * fragment's fields. Eight of those views also get a click listener that forwards to the
 * fragment's single onClick(View) method. References to those eight views are also kept in this
 * object, so that unbind() can null the fragment's fields and then detach each listener. unbind()
 * may run only once per binding.
 */
package com.ixvera.cloudconvenience.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Keeps the fragment and the clickable views together, so one object both sets up and tears down
 * the bindings for a single fragment view tree.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value marks the binding as already
   * released and makes a second unbind() throw.
   */
  private MineFragment target;

  /**
   * Kept apart from the fragment's own fields so the listener can still be removed after those
   * fields have been nulled in unbind().
   */
  private View tvOrderTabClickView;
  private View tvCollectClickView;
  private View tvCardVoucherClickView;
  private View tvCarMessageCenterClickView;
  private View ivMineWetherClickView;
  private View tvNameClickView;
  private View ivMineSettingClickView;
  private View rivImgHeaderClickView;

  /**
   * The source view must contain every id looked up below with a compatible type; ButterKnife's
   * Utils throws as soon as one is missing or of the wrong class, leaving the rest unbound.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it in one step; the quoted text names the field in the
    // exception message if the lookup or cast fails.
    target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    target.ivMineBg = Utils.findRequiredViewAsType(source, R.id.iv_mine_bg, "field 'ivMineBg'", ImageView.class);
    target.sbvMine = Utils.findRequiredViewAsType(source, R.id.sbv_mine, "field 'sbvMine'", StatusBarHeightView.class);
    target.rlMineHeader = Utils.findRequiredViewAsType(source, R.id.rl_mine_header, "field 'rlMineHeader'", RelativeLayout.class);
    // Clickable views are found as a plain View first and cast separately, so the uncast reference
    // can be stored for the listener and for unbind().
    view = Utils.findRequiredView(source, R.id.tv_order_tab, "field 'tvOrderTab' and method 'onClick'");
    target.tvOrderTab = Utils.castView(view, R.id.tv_order_tab, "field 'tvOrderTab'", TextView.class);
    tvOrderTabClickView = view;
    // ButterKnife's debouncing listener drops a repeated click that comes before the first one has
    // been handled, and passes the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick, so the fragment must tell them apart
        // by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_voucher, "field 'tvCardVoucher' and method 'onClick'");
    target.tvCardVoucher = Utils.castView(view, R.id.tv_card_voucher, "field 'tvCardVoucher'", TextView.class);
    tvCardVoucherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_message_center, "field 'tvCarMessageCenter' and method 'onClick'");
    target.tvCarMessageCenter = Utils.castView(view, R.id.tv_car_message_center, "field 'tvCarMessageCenter'", TextView.class);
    tvCarMessageCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two layouts are bound without a listener and so are not tracked for unbind().
    target.llMineOrder = Utils.findRequiredViewAsType(source, R.id.ll_mine_order, "field 'llMineOrder'", LinearLayout.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_wether, "field 'ivMineWether' and method 'onClick'");
    target.ivMineWether = Utils.castView(view, R.id.iv_mine_wether, "field 'ivMineWether'", ImageView.class);
    ivMineWetherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOrderTab = Utils.findRequiredViewAsType(source, R.id.ll_order_tab, "field 'llOrderTab'", LinearLayout.class);
    target.rv_mine_recler = Utils.findRequiredViewAsType(source, R.id.rv_mine_recler, "field 'rv_mine_recler'", RecyclerView.class);
    // Unlike most fields here, this one and riv_img_header keep their underscore names, and the
    // failure messages quote those names as written.
    view = Utils.findRequiredView(source, R.id.iv_mine_setting, "field 'iv_mine_setting' and method 'onClick'");
    target.iv_mine_setting = Utils.castView(view, R.id.iv_mine_setting, "field 'iv_mine_setting'", ImageView.class);
    ivMineSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_img_header, "field 'riv_img_header' and method 'onClick'");
    target.riv_img_header = Utils.castView(view, R.id.riv_img_header, "field 'riv_img_header'", RoundedImageView.class);
    rivImgHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the bindings: fragment fields first, then the click listeners on the stored views.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Calling unbind() twice on the same binding fails here instead of dereferencing the
    // already-nulled click view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the old view tree after the view is
    // destroyed.
    target.llMine = null;
    target.ivMineBg = null;
    target.sbvMine = null;
    target.rlMineHeader = null;
    target.tvOrderTab = null;
    target.tvCollect = null;
    target.tvCardVoucher = null;
    target.tvCarMessageCenter = null;
    target.llMineOrder = null;
    target.llSetting = null;
    target.ivMineWether = null;
    target.tvName = null;
    target.llOrderTab = null;
    target.rv_mine_recler = null;
    target.iv_mine_setting = null;
    target.riv_img_header = null;

    // Removing each listener drops the anonymous object that captures the fragment, so the
    // detached views no longer reference it.
    tvOrderTabClickView.setOnClickListener(null);
    tvOrderTabClickView = null;
    tvCollectClickView.setOnClickListener(null);
    tvCollectClickView = null;
    tvCardVoucherClickView.setOnClickListener(null);
    tvCardVoucherClickView = null;
    tvCarMessageCenterClickView.setOnClickListener(null);
    tvCarMessageCenterClickView = null;
    ivMineWetherClickView.setOnClickListener(null);
    ivMineWetherClickView = null;
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    ivMineSettingClickView.setOnClickListener(null);
    ivMineSettingClickView = null;
    rivImgHeaderClickView.setOnClickListener(null);
    rivImgHeaderClickView = null;
  }
}
