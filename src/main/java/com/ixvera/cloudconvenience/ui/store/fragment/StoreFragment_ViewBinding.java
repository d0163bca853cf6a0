/*
 * Binds the shop header, sort tabs, search box and goods list of StoreFragment; its clicks go to
 * onClick(View).
 */
package com.ixvera.cloudconvenience.ui.store.fragment;

import android.view.View;
import android.widget.EditText;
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
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up every view StoreFragment needs in the inflated source view and writes each into the
 * matching fragment field. For five views it also installs click listeners, which this object
 * owns; unbind() reverses all of this.
 */
public class StoreFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A second unbind() then finds it null and throws.
   */
  private StoreFragment target;

  /**
   * Views that get click listeners are also kept here, so unbind() can detach their listeners
   * after the fragment's fields are cleared.
   */
  private View llStoreSynthesisView;

  private View llStorePriceView;

  private View llStoreSalesView;

  private View ivCollectShopView;

  private View rlStoreSearchView;

  @UiThread
  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each view that also gets a click listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitlebarView.class);
    target.llLocationSearch = Utils.findRequiredViewAsType(source, R.id.ll_location_search, "field 'llLocationSearch'", RelativeLayout.class);
    target.rv_store_list = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rv_store_list'", RecyclerView.class);
    target.tv_store_synthesis = Utils.findRequiredViewAsType(source, R.id.tv_store_synthesis, "field 'tv_store_synthesis'", TextView.class);
    target.tv_store_price = Utils.findRequiredViewAsType(source, R.id.tv_store_price, "field 'tv_store_price'", TextView.class);
    target.tv_store_sales = Utils.findRequiredViewAsType(source, R.id.tv_store_sales, "field 'tv_store_sales'", TextView.class);
    target.view_store_synthesis = Utils.findRequiredView(source, R.id.view_store_synthesis, "field 'view_store_synthesis'");
    target.view_store_price = Utils.findRequiredView(source, R.id.view_store_price, "field 'view_store_price'");
    target.view_store_sales = Utils.findRequiredView(source, R.id.view_store_sales, "field 'view_store_sales'");
    target.riv_store_header = Utils.findRequiredViewAsType(source, R.id.riv_store_header, "field 'riv_store_header'", RoundedImageView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_store_num = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tv_store_num'", TextView.class);
    target.et_searck_keywords = Utils.findRequiredViewAsType(source, R.id.et_searck_keywords, "field 'et_searck_keywords'", EditText.class);
    target.srf_layout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_layout'", SmartRefreshLayout.class);
    target.iv_store_price = Utils.findRequiredViewAsType(source, R.id.iv_store_price, "field 'iv_store_price'", ImageView.class);
    target.iv_store_synthesis = Utils.findRequiredViewAsType(source, R.id.iv_store_synthesis, "field 'iv_store_synthesis'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The view is looked up once and then cast, so the same instance is both stored in the
    // fragment field and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_store_synthesis, "field 'll_store_synthesis' and method 'onClick'");
    target.ll_store_synthesis = Utils.castView(view, R.id.ll_store_synthesis, "field 'll_store_synthesis'", LinearLayout.class);
    llStoreSynthesisView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a burst of taps reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views route to the same target.onClick. The fragment must tell them
        // apart by the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_price, "field 'll_store_price' and method 'onClick'");
    target.ll_store_price = Utils.castView(view, R.id.ll_store_price, "field 'll_store_price'", LinearLayout.class);
    llStorePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_sales, "field 'll_store_sales' and method 'onClick'");
    target.ll_store_sales = Utils.castView(view, R.id.ll_store_sales, "field 'll_store_sales'", LinearLayout.class);
    llStoreSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect_shop, "field 'ivCollectShop' and method 'onClick'");
    target.ivCollectShop = Utils.castView(view, R.id.iv_collect_shop, "field 'ivCollectShop'", ImageView.class);
    ivCollectShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_store_collect = Utils.findRequiredViewAsType(source, R.id.tv_store_collect, "field 'tv_store_collect'", TextView.class);
    // This view has no fragment field; only its listener is bound, so it can be reached only
    // through rlStoreSearchView.
    view = Utils.findRequiredView(source, R.id.rl_store_search, "method 'onClick'");
    rlStoreSearchView = view;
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
    // The target is copied to a local and the field nulled before anything else, so a repeated
    // call fails fast with IllegalStateException instead of clearing twice.
    StoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields lets the view tree be collected while the fragment object lives
    // on. The fragment must not touch these views after unbind.
    target.titleBar = null;
    target.llLocationSearch = null;
    target.rv_store_list = null;
    target.tv_store_synthesis = null;
    target.tv_store_price = null;
    target.tv_store_sales = null;
    target.view_store_synthesis = null;
    target.view_store_price = null;
    target.view_store_sales = null;
    target.riv_store_header = null;
    target.tv_store_name = null;
    target.tv_store_num = null;
    target.et_searck_keywords = null;
    target.srf_layout = null;
    target.iv_store_price = null;
    target.iv_store_synthesis = null;
    target.iv = null;
    target.ll_store_synthesis = null;
    target.ll_store_price = null;
    target.ll_store_sales = null;
    target.ivBanner = null;
    target.ivCollectShop = null;
    target.tv_store_collect = null;

    // Removing the listeners stops the views from holding references back to the fragment through
    // the anonymous listener classes.
    llStoreSynthesisView.setOnClickListener(null);
    llStoreSynthesisView = null;
    llStorePriceView.setOnClickListener(null);
    llStorePriceView = null;
    llStoreSalesView.setOnClickListener(null);
    llStoreSalesView = null;
    ivCollectShopView.setOnClickListener(null);
    ivCollectShopView = null;
    rlStoreSearchView.setOnClickListener(null);
    rlStoreSearchView = null;
  }
}
