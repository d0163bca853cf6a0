/*
 * Binds the goods detail screen's layout views to the activity's fields and sends clicks on
 * sixteen of them to the activity's one onClick handler. The constructor finds each view by
 * resource id under a root view and casts it to the field's type before storing it on the target.
 * For a clickable view it also keeps the view and attaches a debouncing listener. unbind() undoes
 * this: it nulls every target field, detaches each stored listener and drops the stored views.
 * Create the binding after the layout is in place, and unbind it at most once.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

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
import com.ixvera.cloudconvenience.widget.NoScrollWebView;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.example.library.AutoFlowLayout;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null and uses that to detect a second call.
   */
  private GoodsDetailActivity target;

  // Views holding click listeners, kept so unbind() can detach them
  private View viewSbv;
  private View viewTvTitle;
  private View viewIvLeft;
  private View viewTvRight;
  private View viewRlTitleBar;
  private View viewRlTitle;
  private View viewBannerGoods;
  private View viewTvAllEvaluate;
  private View viewIvKefu;
  private View viewTvJoinShopcar;
  private View viewTvBuyNow;
  private View viewLlEnterStore;
  private View viewIvGoodsdetailSpecification;
  private View viewRvGoogsPingjia;
  private View viewIvCollect;
  private View viewTvPurchaseNotes;

  /**
   * Searches the window's decor view, so the activity's content view must already be set, or the
   * first required lookup fails.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, and the message
   * names the field from the description string. Binding stops at the first failure, so the fields
   * listed after it stay unset.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because the uncast View is also kept in viewSbv
    // so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.sbv, "field 'mSbv' and method 'onClick'");
    target.mSbv = Utils.castView(view, R.id.sbv, "field 'mSbv'", StatusBarHeightView.class);
    viewSbv = view;
    // A debouncing listener ignores a click that arrives before the main thread has finished with
    // the previous one, so rapid taps do not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The captured target is final, so each listener holds a reference to the activity until
        // unbind() removes it. All sixteen listeners call this same method, which must tell
        // sources apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    // The view with id tv_right must be an ImageView in the layout, matching the field's declared
    // type, or the cast throws.
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", ImageView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'mRlTitleBar' and method 'onClick'");
    target.mRlTitleBar = Utils.castView(view, R.id.rl_title_bar, "field 'mRlTitleBar'", RelativeLayout.class);
    viewRlTitleBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'mRlTitle' and method 'onClick'");
    target.mRlTitle = Utils.castView(view, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    viewRlTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clicks on the Banner view itself reach onClick with id banner_goods.
    view = Utils.findRequiredView(source, R.id.banner_goods, "field 'mBannerGoods' and method 'onClick'");
    target.mBannerGoods = Utils.castView(view, R.id.banner_goods, "field 'mBannerGoods'", Banner.class);
    viewBannerGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_evaluate, "field 'mTvAllEvaluate' and method 'onClick'");
    target.mTvAllEvaluate = Utils.castView(view, R.id.tv_all_evaluate, "field 'mTvAllEvaluate'", TextView.class);
    viewTvAllEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'mIvKefu' and method 'onClick'");
    target.mIvKefu = Utils.castView(view, R.id.iv_kefu, "field 'mIvKefu'", ImageView.class);
    viewIvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_shopcar, "field 'mTvJoinShopcar' and method 'onClick'");
    target.mTvJoinShopcar = Utils.castView(view, R.id.tv_join_shopcar, "field 'mTvJoinShopcar'", TextView.class);
    viewTvJoinShopcar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'mTvBuyNow' and method 'onClick'");
    target.mTvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'mTvBuyNow'", TextView.class);
    viewTvBuyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description strings use the target's field names exactly as declared, mixed naming
    // styles included, so error messages match the activity's source.
    view = Utils.findRequiredView(source, R.id.ll_enter_store, "field 'll_enter_store' and method 'onClick'");
    target.ll_enter_store = Utils.castView(view, R.id.ll_enter_store, "field 'll_enter_store'", LinearLayout.class);
    viewLlEnterStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goodsdetail_specification, "field 'iv_goodsdetail_specification' and method 'onClick'");
    target.iv_goodsdetail_specification = Utils.castView(view, R.id.iv_goodsdetail_specification, "field 'iv_goodsdetail_specification'", ImageView.class);
    viewIvGoodsdetailSpecification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one call. No reference is kept because
    // there is no listener to detach.
    target.mAflCotent = Utils.findRequiredViewAsType(source, R.id.afl_cotent, "field 'mAflCotent'", AutoFlowLayout.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.tvSkyName = Utils.findRequiredViewAsType(source, R.id.tv_sky_name, "field 'tvSkyName'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The listener is set on the RecyclerView itself rather than on its items, so onClick receives
    // the list container with id rv_googs_pingjia.
    view = Utils.findRequiredView(source, R.id.rv_googs_pingjia, "field 'rv_googs_pingjia' and method 'onClick'");
    target.rv_googs_pingjia = Utils.castView(view, R.id.rv_googs_pingjia, "field 'rv_googs_pingjia'", RecyclerView.class);
    viewRvGoogsPingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_gooddetail_main = Utils.findRequiredViewAsType(source, R.id.rl_gooddetail_main, "field 'rl_gooddetail_main'", RelativeLayout.class);
    target.tv_gooddetail_name = Utils.findRequiredViewAsType(source, R.id.tv_gooddetail_name, "field 'tv_gooddetail_name'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    // The field is typed as NoScrollWebView, so the layout must declare that class at wv_detail.
    target.wv_detail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wv_detail'", NoScrollWebView.class);
    // iv_collect is both stored on the target and clickable, so it needs a listener reference of
    // its own, viewIvCollect.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'onClick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_enter_shop = Utils.findRequiredViewAsType(source, R.id.iv_enter_shop, "field 'iv_enter_shop'", ImageView.class);
    target.ll_lingquan = Utils.findRequiredViewAsType(source, R.id.ll_lingquan, "field 'll_lingquan'", LinearLayout.class);
    // tv_purchase_notes is the last clickable view bound. Its listener is also the last one
    // detached in unbind().
    view = Utils.findRequiredView(source, R.id.tv_purchase_notes, "field 'tv_purchase_notes' and method 'onClick'");
    target.tv_purchase_notes = Utils.castView(view, R.id.tv_purchase_notes, "field 'tv_purchase_notes'", TextView.class);
    viewTvPurchaseNotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_kefu = Utils.findRequiredViewAsType(source, R.id.ll_kefu, "field 'll_kefu'", LinearLayout.class);
    // Bound from afl_cotent01, a different id from the afl_cotent behind mAflCotent. Both fields
    // are AutoFlowLayouts.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.afl_cotent01, "field 'mFlowLayout'", AutoFlowLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target and clears the field before doing anything else. A second call then sees
    // null and throws IllegalStateException instead of repeating the teardown.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the activity reads null. Code that runs after unbind()
    // must not use these fields.
    target.mSbv = null;
    target.mTvTitle = null;
    target.mIvLeft = null;
    target.mTvRight = null;
    target.mRlTitleBar = null;
    target.mRlTitle = null;
    target.mBannerGoods = null;
    target.mTvAllEvaluate = null;
    target.mIvKefu = null;
    target.mTvJoinShopcar = null;
    target.mTvBuyNow = null;
    target.ll_enter_store = null;
    target.iv_goodsdetail_specification = null;
    target.mAflCotent = null;
    target.rlBanner = null;
    target.tvSkyName = null;
    target.ll = null;
    target.rv_googs_pingjia = null;
    target.rl_gooddetail_main = null;
    target.tv_gooddetail_name = null;
    target.tv_goods_price = null;
    target.tv_old_price = null;
    target.tv_goods_num = null;
    target.wv_detail = null;
    target.iv_collect = null;
    target.iv_enter_shop = null;
    target.ll_lingquan = null;
    target.tv_purchase_notes = null;
    target.ll_kefu = null;
    target.mFlowLayout = null;

    // Removing each listener breaks the view-to-activity link that the anonymous listener created
    // through its captured target. The view must not be dereferenced after its field is nulled, so
    // this order matters.
    viewSbv.setOnClickListener(null);
    viewSbv = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewRlTitleBar.setOnClickListener(null);
    viewRlTitleBar = null;
    viewRlTitle.setOnClickListener(null);
    viewRlTitle = null;
    viewBannerGoods.setOnClickListener(null);
    viewBannerGoods = null;
    viewTvAllEvaluate.setOnClickListener(null);
    viewTvAllEvaluate = null;
    viewIvKefu.setOnClickListener(null);
    viewIvKefu = null;
    viewTvJoinShopcar.setOnClickListener(null);
    viewTvJoinShopcar = null;
    viewTvBuyNow.setOnClickListener(null);
    viewTvBuyNow = null;
    viewLlEnterStore.setOnClickListener(null);
    viewLlEnterStore = null;
    viewIvGoodsdetailSpecification.setOnClickListener(null);
    viewIvGoodsdetailSpecification = null;
    viewRvGoogsPingjia.setOnClickListener(null);
    viewRvGoogsPingjia = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewTvPurchaseNotes.setOnClickListener(null);
    // All sixteen stored views are now null; the thirty target fields were already cleared above.
    viewTvPurchaseNotes = null;
  }
}
