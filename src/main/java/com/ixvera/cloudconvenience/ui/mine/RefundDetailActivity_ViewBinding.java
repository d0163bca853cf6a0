/*
 * Binds the views of RefundDetailActivity; its clicks go to onclick(View).
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the activity and each view that received a click listener. unbind needs these to detach
 * the listeners, and the platform intervention view has no field on the activity.
 */
public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private RefundDetailActivity target;

  /**
   * This and the next five fields keep the clickable views only so unbind can remove their
   * listeners.
   */
  private View ivLeftView;

  private View tvCheckLogisticsView;

  private View tvExpressInfoView;

  private View tvRefundButtonView;

  private View llRefundGoodsView;

  /**
   * The only reference to the platform intervention view, since no activity field is assigned for
   * it.
   */
  private View tvPlatformInterventionView;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // This form searches the whole window through its decor view, so it needs the activity's
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    // Stored first so unbind can later find the activity whose fields it must clear.
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws an IllegalStateException naming this description when
    // the id is absent, and castView fails if the view is not an ImageView. All views are bound in
    // this constructor, so a layout mismatch fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onclick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, then
    // forwards the view to target.onclick. onclick receives clicks from all six views and must
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // A custom view type: the layout must declare a StatusBarHeightView at this id or the typed
    // lookup fails.
    target.sbv = Utils.findRequiredViewAsType(source, R.id.sbv, "field 'sbv'", StatusBarHeightView.class);
    target.ivOrderIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_icon, "field 'ivOrderIcon'", ImageView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderLocation = Utils.findRequiredViewAsType(source, R.id.tv_order_location, "field 'tvOrderLocation'", TextView.class);
    target.ivOrderLocation = Utils.findRequiredViewAsType(source, R.id.iv_order_location, "field 'ivOrderLocation'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_mobile, "field 'tvOrderMobile'", TextView.class);
    target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
    target.tvLogisticsNo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_no, "field 'tvLogisticsNo'", TextView.class);
    // Same pattern as the back button: assign the field, keep the view for unbind, and attach a
    // debounced listener that forwards to onclick.
    view = Utils.findRequiredView(source, R.id.tv_check_logistics, "field 'tvCheckLogistics' and method 'onclick'");
    target.tvCheckLogistics = Utils.castView(view, R.id.tv_check_logistics, "field 'tvCheckLogistics'", TextView.class);
    tvCheckLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The express-info view is another click source routed to the same onclick.
    view = Utils.findRequiredView(source, R.id.tv_express_info, "field 'tvExpressInfo' and method 'onclick'");
    target.tvExpressInfo = Utils.castView(view, R.id.tv_express_info, "field 'tvExpressInfo'", TextView.class);
    tvExpressInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.llOrderName = Utils.findRequiredViewAsType(source, R.id.ll_order_name, "field 'llOrderName'", LinearLayout.class);
    target.rivShopHeder = Utils.findRequiredViewAsType(source, R.id.riv_shop_heder, "field 'rivShopHeder'", RoundedImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.ivMineGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_mine_goods_image, "field 'ivMineGoodsImage'", ImageView.class);
    target.tvMineGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_mine_goods_name, "field 'tvMineGoodsName'", TextView.class);
    target.tvMineSort = Utils.findRequiredViewAsType(source, R.id.tv_mine_sort, "field 'tvMineSort'", TextView.class);
    target.tvMinePrice = Utils.findRequiredViewAsType(source, R.id.tv_mine_price, "field 'tvMinePrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rlShopcarProduct = Utils.findRequiredViewAsType(source, R.id.rl_shopcar_product, "field 'rlShopcarProduct'", RelativeLayout.class);
    // Despite the tv prefix, both the field and the lookup require a RelativeLayout at this id.
    target.tvMineGoodsData = Utils.findRequiredViewAsType(source, R.id.tv_mine_goods_data, "field 'tvMineGoodsData'", RelativeLayout.class);
    target.tvRefundInfo = Utils.findRequiredViewAsType(source, R.id.tv_refund_info, "field 'tvRefundInfo'", TextView.class);
    target.rvRefundInfo = Utils.findRequiredViewAsType(source, R.id.rv_refund_info, "field 'rvRefundInfo'", RecyclerView.class);
    target.llytRefundState = Utils.findRequiredViewAsType(source, R.id.llyt_refund_state, "field 'llytRefundState'", LinearLayout.class);
    target.tvRefundState = Utils.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'tvRefundState'", TextView.class);
    target.tvRefundAccount = Utils.findRequiredViewAsType(source, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.llytServiceType = Utils.findRequiredViewAsType(source, R.id.llyt_service_type, "field 'llytServiceType'", LinearLayout.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    // The refund button is bound like the others and also forwards its clicks to onclick.
    view = Utils.findRequiredView(source, R.id.tv_refund_button, "field 'tvRefundButton' and method 'onclick'");
    target.tvRefundButton = Utils.castView(view, R.id.tv_refund_button, "field 'tvRefundButton'", TextView.class);
    tvRefundButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These three order buttons are bound as fields only; this binding attaches no listener to
    // them.
    target.tvMineDeleteOrder = Utils.findRequiredViewAsType(source, R.id.tv_mine_delete_order, "field 'tvMineDeleteOrder'", TextView.class);
    target.tvMineLookDetail = Utils.findRequiredViewAsType(source, R.id.tv_mine_look_detail, "field 'tvMineLookDetail'", TextView.class);
    target.tvMineGoPay = Utils.findRequiredViewAsType(source, R.id.tv_mine_go_pay, "field 'tvMineGoPay'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderRemarck = Utils.findRequiredViewAsType(source, R.id.tv_order_remarck, "field 'tvOrderRemarck'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderPayWay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_way, "field 'tvOrderPayWay'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvFriegtPrice = Utils.findRequiredViewAsType(source, R.id.tv_friegt_price, "field 'tvFriegtPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.tvRefundReson = Utils.findRequiredViewAsType(source, R.id.tv_refund_reson, "field 'tvRefundReson'", TextView.class);
    target.tvRefundIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_refund_introduce, "field 'tvRefundIntroduce'", TextView.class);
    target.llytRefundFailure = Utils.findRequiredViewAsType(source, R.id.llyt_refund_failure, "field 'llytRefundFailure'", LinearLayout.class);
    target.tvFailureCause = Utils.findRequiredViewAsType(source, R.id.tv_failure_cause, "field 'tvFailureCause'", TextView.class);
    // The logistics block is bound as a RelativeLayout and gets no listener here.
    target.tllyLogistics = Utils.findRequiredViewAsType(source, R.id.tlly_logistics, "field 'tllyLogistics'", RelativeLayout.class);
    target.llytRefundSuccess = Utils.findRequiredViewAsType(source, R.id.llyt_refund_success, "field 'llytRefundSuccess'", LinearLayout.class);
    target.tvOrderDiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_discount, "field 'tvOrderDiscount'", TextView.class);
    // The field name keeps the underscores declared on the activity; the description string
    // repeats it for error messages.
    view = Utils.findRequiredView(source, R.id.ll_refund_goods, "field 'll_refund_goods' and method 'onclick'");
    target.ll_refund_goods = Utils.castView(view, R.id.ll_refund_goods, "field 'll_refund_goods'", LinearLayout.class);
    llRefundGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rl_coupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rl_coupon'", RelativeLayout.class);
    // Only a listener is attached here; the description names just the method, matching that no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_platform_intervention, "method 'onclick'");
    tvPlatformInterventionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call reaches the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views after unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.view = null;
    target.rlTitleBar = null;
    target.sbv = null;
    target.ivOrderIcon = null;
    target.tvOrderStatus = null;
    target.tvOrderLocation = null;
    target.ivOrderLocation = null;
    target.tvOrderName = null;
    target.tvOrderMobile = null;
    target.tvLogisticsCompany = null;
    target.tvLogisticsNo = null;
    target.tvCheckLogistics = null;
    target.tvExpressInfo = null;
    target.llOrderName = null;
    target.rivShopHeder = null;
    target.storeName = null;
    target.ivMineGoodsImage = null;
    target.tvMineGoodsName = null;
    target.tvMineSort = null;
    target.tvMinePrice = null;
    target.tvOrderNum = null;
    target.rlShopcarProduct = null;
    target.tvMineGoodsData = null;
    target.tvRefundInfo = null;
    target.rvRefundInfo = null;
    target.llytRefundState = null;
    target.tvRefundState = null;
    target.tvRefundAccount = null;
    target.tvRefundTime = null;
    target.tvRefundMoney = null;
    target.llytServiceType = null;
    target.tvServiceType = null;
    target.tvRefundButton = null;
    target.tvMineDeleteOrder = null;
    target.tvMineLookDetail = null;
    target.tvMineGoPay = null;
    target.tvOrderMoney = null;
    target.tvOrderRemarck = null;
    target.tvOrderNumber = null;
    target.tvOrderPayWay = null;
    target.tvOrderPayTime = null;
    target.tvGoodsPrice = null;
    target.tvFriegtPrice = null;
    target.tvPrice = null;
    target.tvJine = null;
    target.tvRefundReson = null;
    target.tvRefundIntroduce = null;
    target.llytRefundFailure = null;
    target.tvFailureCause = null;
    target.tllyLogistics = null;
    target.llytRefundSuccess = null;
    target.tvOrderDiscount = null;
    target.ll_refund_goods = null;
    target.rl_coupon = null;

    // Each listener is removed before its view reference is dropped, so a view that stays alive no
    // longer calls into the released activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvCheckLogisticsView.setOnClickListener(null);
    tvCheckLogisticsView = null;
    tvExpressInfoView.setOnClickListener(null);
    tvExpressInfoView = null;
    tvRefundButtonView.setOnClickListener(null);
    tvRefundButtonView = null;
    llRefundGoodsView.setOnClickListener(null);
    llRefundGoodsView = null;
    // The intervention view's listener is cleared here as well, even though no activity field
    // points to that view.
    tvPlatformInterventionView.setOnClickListener(null);
    tvPlatformInterventionView = null;
  }
}
