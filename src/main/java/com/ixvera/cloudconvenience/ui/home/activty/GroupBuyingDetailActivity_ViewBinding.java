/*
 * Connects a detail screen's activity to its inflated layout. The constructor looks up each view
 * by id under a root view, casts it to the type of the matching activity field and stores it
 * there. For eleven clickable views it also keeps the view locally and attaches a debounced
 * listener that forwards to the activity's single onClick. unbind reverses both steps: it clears
 * every activity field, then removes every listener it attached. The calls pair up as one
 * constructor followed by exactly one unbind, since a second unbind throws.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.utils.RushBuyCountDownTimerView;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public class GroupBuyingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bindings are live; unbind sets it to null, and that null is what
   * marks the bindings as already cleared.
   */
  private GroupBuyingDetailActivity target;

  /**
   * The eleven views that got a click listener are kept here as plain View references, separate
   * from the activity's typed fields, because unbind nulls those fields before it detaches the
   * listeners and still needs a handle on each view.
   */
  private View rlDeliverGoodsClick;
  private View tvDetailsClick;
  private View tvParametersClick;
  private View llShareClick;
  private View llStoreClick;
  private View llIscollectionClick;
  private View tvAllEvaluateClick;
  private View rlLookClick;
  private View tvJoinDelegationClick;
  private View tvBuyNowClick;
  private View llLookMoreClick;

  /**
   * Binds against the window's decor view, so the whole activity hierarchy is searched; the
   * content view must already be set, otherwise the first required lookup fails.
   */
  public GroupBuyingDetailActivity_ViewBinding(GroupBuyingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first missing id or wrong type stops the constructor with an
   * exception, leaving every later field and listener unset.
   */
  public GroupBuyingDetailActivity_ViewBinding(final GroupBuyingDetailActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused by every clickable view, holding the raw view between lookup and
    // cast.
    View view;
    // A display-only view is found and cast in one call; the quoted description is used only to
    // build the error message when the id is absent or the view has another type.
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    // Clickable views are found and cast in two steps so the untyped view can be stored and given
    // a listener; the description names both the field and onClick, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.rl_deliver_goods, "field 'rlDeliverGoods' and method 'onClick'");
    target.rlDeliverGoods = Utils.castView(view, R.id.rl_deliver_goods, "field 'rlDeliverGoods'", RelativeLayout.class);
    // Saved before the listener is attached so unbind can later detach it from this same view.
    rlDeliverGoodsClick = view;
    // The debouncing listener ignores further clicks until a runnable it posts to the view has
    // run, so a fast double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to this same method with itself as the argument, so the
        // handler has to tell the sources apart from the view it receives.
        target.onClick(clicked);
      }
    });
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rlBanner, "field 'rlBanner'", RelativeLayout.class);
    // Banner and RecyclerView fields need elements of matching classes in the layout; a different
    // class makes the cast fail when binding.
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", Banner.class);
    target.rvComponent = Utils.findRequiredViewAsType(source, R.id.rv_component, "field 'rvComponent'", RecyclerView.class);
    target.rvSpecifications = Utils.findRequiredViewAsType(source, R.id.rv_specifications, "field 'rvSpecifications'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onClick'");
    target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
    tvDetailsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parameters, "field 'tvParameters' and method 'onClick'");
    target.tvParameters = Utils.castView(view, R.id.tv_parameters, "field 'tvParameters'", TextView.class);
    tvParametersClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    target.llParameters = Utils.findRequiredViewAsType(source, R.id.ll_parameters, "field 'llParameters'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onClick'");
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    llStoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // A long run of display-only views starts here, bound with no listeners; their order matters
    // only in that a failure stops the run at that point.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvSomeComponents = Utils.findRequiredViewAsType(source, R.id.tv_some_components, "field 'tvSomeComponents'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvAdvertisingLanguage = Utils.findRequiredViewAsType(source, R.id.tv_advertising_language, "field 'tvAdvertisingLanguage'", TextView.class);
    target.tvRealSales = Utils.findRequiredViewAsType(source, R.id.tv_real_sales, "field 'tvRealSales'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", TextView.class);
    target.tvManufacturer = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer, "field 'tvManufacturer'", TextView.class);
    target.tvIscollection = Utils.findRequiredViewAsType(source, R.id.tv_iscollection, "field 'tvIscollection'", TextView.class);
    target.ivIscollection = Utils.findRequiredViewAsType(source, R.id.iv_iscollection, "field 'ivIscollection'", ImageView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvGroupBuying = Utils.findRequiredViewAsType(source, R.id.tv_group_buying, "field 'tvGroupBuying'", TextView.class);
    target.tvTimeRemaining = Utils.findRequiredViewAsType(source, R.id.tv_time_remaining, "field 'tvTimeRemaining'", TextView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvShopIntro = Utils.findRequiredViewAsType(source, R.id.tv_shopIntro, "field 'tvShopIntro'", TextView.class);
    // RoundedImageView comes from a third-party library, so the iv_head element must be that class
    // or a subclass for the cast to succeed.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.tvSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_selling_price, "field 'tvSellingPrice'", TextView.class);
    // The field name differs from the id here: the view with id progress lands in mProgress, and
    // the description string follows the field name, not the id.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    // rlSpecs is typed LinearLayout, so the rl_specs element must be a LinearLayout or subclass
    // for the cast to pass.
    target.rlSpecs = Utils.findRequiredViewAsType(source, R.id.rl_specs, "field 'rlSpecs'", LinearLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tvCs'", TextView.class);
    // These abbreviated fields are bound like the others, with each id and field name matching
    // one-for-one.
    target.tv_zwcs = Utils.findRequiredViewAsType(source, R.id.tv_zwcs, "field 'tv_zwcs'", TextView.class);
    target.tv_fzdx = Utils.findRequiredViewAsType(source, R.id.tv_fzdx, "field 'tv_fzdx'", TextView.class);
    target.tv_yyl = Utils.findRequiredViewAsType(source, R.id.tv_yyl, "field 'tv_yyl'", TextView.class);
    target.tv_syfs = Utils.findRequiredViewAsType(source, R.id.tv_syfs, "field 'tv_syfs'", TextView.class);
    target.tv_syjsyq = Utils.findRequiredViewAsType(source, R.id.tv_syjsyq, "field 'tv_syjsyq'", TextView.class);
    target.tv_cpxn = Utils.findRequiredViewAsType(source, R.id.tv_cpxn, "field 'tv_cpxn'", TextView.class);
    target.tv_zysx = Utils.findRequiredViewAsType(source, R.id.tv_zysx, "field 'tv_zysx'", TextView.class);
    target.tv_zdjjcs = Utils.findRequiredViewAsType(source, R.id.tv_zdjjcs, "field 'tv_zdjjcs'", TextView.class);
    target.tv_cchysff = Utils.findRequiredViewAsType(source, R.id.tv_cchysff, "field 'tv_cchysff'", TextView.class);
    target.tv_fzdxs = Utils.findRequiredViewAsType(source, R.id.tv_fzdxs, "field 'tv_fzdxs'", TextView.class);
    target.tv_xntd = Utils.findRequiredViewAsType(source, R.id.tv_xntd, "field 'tv_xntd'", TextView.class);
    target.tv_syff = Utils.findRequiredViewAsType(source, R.id.tv_syff, "field 'tv_syff'", TextView.class);
    target.rlCountdown = Utils.findRequiredViewAsType(source, R.id.rl_countdown, "field 'rlCountdown'", RelativeLayout.class);
    // timerView and statusBarHeightView use the project's own view classes, so each layout element
    // must be declared with that class or a subclass.
    target.timerView = Utils.findRequiredViewAsType(source, R.id.timerView, "field 'timerView'", RushBuyCountDownTimerView.class);
    target.statusBarHeightView = Utils.findRequiredViewAsType(source, R.id.statusBarHeightView, "field 'statusBarHeightView'", StatusBarHeightView.class);
    target.llTitleOne = Utils.findRequiredViewAsType(source, R.id.ll_title_one, "field 'llTitleOne'", LinearLayout.class);
    // ll_iscollection is the only clickable view in this middle block and follows the same
    // store-then-listen pattern as the earlier ones.
    view = Utils.findRequiredView(source, R.id.ll_iscollection, "field 'llIscollection' and method 'onClick'");
    target.llIscollection = Utils.castView(view, R.id.ll_iscollection, "field 'llIscollection'", LinearLayout.class);
    llIscollectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvFh = Utils.findRequiredViewAsType(source, R.id.tv_fh, "field 'tvFh'", TextView.class);
    target.ivWl = Utils.findRequiredViewAsType(source, R.id.iv_wl, "field 'ivWl'", ImageView.class);
    target.tvWl = Utils.findRequiredViewAsType(source, R.id.tv_wl, "field 'tvWl'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.rlFreight = Utils.findRequiredViewAsType(source, R.id.rl_freight, "field 'rlFreight'", RelativeLayout.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    // tv_all_evaluate, rl_look, tv_join_delegation, tv_buy_now and ll_look_more make up the rest
    // of the eleven forwarded views.
    view = Utils.findRequiredView(source, R.id.tv_all_evaluate, "field 'tvAllEvaluate' and method 'onClick'");
    target.tvAllEvaluate = Utils.castView(view, R.id.tv_all_evaluate, "field 'tvAllEvaluate'", TextView.class);
    tvAllEvaluateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvCommentTab = Utils.findRequiredViewAsType(source, R.id.rv_comment_tab, "field 'rvCommentTab'", RecyclerView.class);
    target.rvGoogsPingjia = Utils.findRequiredViewAsType(source, R.id.rv_googs_pingjia, "field 'rvGoogsPingjia'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_look, "field 'rlLook' and method 'onClick'");
    target.rlLook = Utils.castView(view, R.id.rl_look, "field 'rlLook'", RelativeLayout.class);
    rlLookClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_join_delegation, "field 'tvJoinDelegation' and method 'onClick'");
    target.tvJoinDelegation = Utils.castView(view, R.id.tv_join_delegation, "field 'tvJoinDelegation'", TextView.class);
    tvJoinDelegationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onClick'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    tvBuyNowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_look_more, "field 'llLookMore' and method 'onClick'");
    // llLookMore is cast to RelativeLayout, so the ll_look_more element must be a RelativeLayout
    // or subclass for binding to succeed.
    target.llLookMore = Utils.castView(view, R.id.ll_look_more, "field 'llLookMore'", RelativeLayout.class);
    llLookMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a repeated
    // call meets null and throws instead of clearing twice.
    GroupBuyingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; activity code that reads
    // any of them after unbind gets null.
    target.rlDetail = null;
    target.rlDeliverGoods = null;
    target.title_view = null;
    target.rlBanner = null;
    target.bannerGoods = null;
    target.rvComponent = null;
    target.rvSpecifications = null;
    target.tvDetails = null;
    target.tvParameters = null;
    target.rvDetails = null;
    target.llParameters = null;
    target.llShare = null;
    target.llStore = null;
    target.tvGoodsName = null;
    target.tvShop = null;
    target.tvSomeComponents = null;
    target.tvLabel = null;
    target.tvAdvertisingLanguage = null;
    target.tvRealSales = null;
    target.tvPrice = null;
    target.tvPromotionPrice = null;
    target.tvManufacturer = null;
    target.tvIscollection = null;
    target.ivIscollection = null;
    target.tvBrowse = null;
    target.tvArea = null;
    target.tvGroupBuying = null;
    target.tvTimeRemaining = null;
    target.tvShopname = null;
    target.tvShopIntro = null;
    target.ivHead = null;
    target.tvSpecs = null;
    target.tvSellingPrice = null;
    target.mProgress = null;
    target.rlSpecs = null;
    target.tvFreight = null;
    target.tvCs = null;
    target.tv_zwcs = null;
    target.tv_fzdx = null;
    target.tv_yyl = null;
    target.tv_syfs = null;
    target.tv_syjsyq = null;
    target.tv_cpxn = null;
    target.tv_zysx = null;
    target.tv_zdjjcs = null;
    target.tv_cchysff = null;
    target.tv_fzdxs = null;
    target.tv_xntd = null;
    target.tv_syff = null;
    target.rlCountdown = null;
    target.timerView = null;
    target.statusBarHeightView = null;
    target.llTitleOne = null;
    target.llIscollection = null;
    target.llCountdown = null;
    target.tvSpec = null;
    target.tvFh = null;
    target.ivWl = null;
    target.tvWl = null;
    target.tvYf = null;
    target.rlFreight = null;
    target.llOther = null;
    target.tvAllEvaluate = null;
    target.rvCommentTab = null;
    target.rvGoogsPingjia = null;
    target.rlLook = null;
    target.llLayout = null;
    target.tvJoinDelegation = null;
    target.tvBuyNow = null;
    target.rlBottom = null;
    target.llLookMore = null;

    // Each anonymous listener captured the activity as target, so removing it breaks the link from
    // the view back to the activity, and the saved View is then nulled too. This runs after the
    // activity fields are cleared, which is why the separate click references exist.
    rlDeliverGoodsClick.setOnClickListener(null);
    rlDeliverGoodsClick = null;
    tvDetailsClick.setOnClickListener(null);
    tvDetailsClick = null;
    tvParametersClick.setOnClickListener(null);
    tvParametersClick = null;
    llShareClick.setOnClickListener(null);
    llShareClick = null;
    llStoreClick.setOnClickListener(null);
    llStoreClick = null;
    llIscollectionClick.setOnClickListener(null);
    llIscollectionClick = null;
    tvAllEvaluateClick.setOnClickListener(null);
    tvAllEvaluateClick = null;
    rlLookClick.setOnClickListener(null);
    rlLookClick = null;
    tvJoinDelegationClick.setOnClickListener(null);
    tvJoinDelegationClick = null;
    tvBuyNowClick.setOnClickListener(null);
    tvBuyNowClick = null;
    llLookMoreClick.setOnClickListener(null);
    // From here on this object holds no reference to the activity or to any view.
    llLookMoreClick = null;
  }
}
