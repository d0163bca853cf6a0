/*
 * Fills LaunchGroupBuyingDetailActivity's view fields with views found by id under a root view,
 * and sends clicks on three of those views to the activity's onClick. unbind undoes all of it.
 * Every lookup is required, so the activity's layout must already be in place: a missing id or a
 * view of the wrong type throws when the constructor runs. The three clickable views are also kept
 * in fields of their own so that unbind can detach their listeners. A null target marks the
 * bindings as already cleared.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.youth.banner.Banner;

public class LaunchGroupBuyingDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and a second unbind checks
   * for that.
   */
  private LaunchGroupBuyingDetailActivity target;

  /**
   * Kept apart from target.tvDetails because unbind nulls the activity's fields before it removes
   * the listeners, and it still needs this reference at that point.
   */
  private View tvDetailsView;

  private View tvParametersView;

  private View tvLaunchImmediatelyView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity window.
   */
  public LaunchGroupBuyingDetailActivity_ViewBinding(LaunchGroupBuyingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaunchGroupBuyingDetailActivity_ViewBinding(final LaunchGroupBuyingDetailActivity target,
      View source) {
    this.target = target;

    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rlBanner, "field 'rlBanner'", RelativeLayout.class);
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.rvGroupPrice = Utils.findRequiredViewAsType(source, R.id.rv_group_price, "field 'rvGroupPrice'", RecyclerView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    // Found first as a plain View so that the same instance can get the click listener and be kept
    // in tvDetailsView; it is then cast for the activity's field.
    View view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onClick'");
    target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
    tvDetailsView = view;
    // A debounced listener: a tap that arrives while an earlier tap is still being handled is
    // dropped, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parameters, "field 'tvParameters' and method 'onClick'");
    target.tvParameters = Utils.castView(view, R.id.tv_parameters, "field 'tvParameters'", TextView.class);
    tvParametersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    target.llParameters = Utils.findRequiredViewAsType(source, R.id.ll_parameters, "field 'llParameters'", LinearLayout.class);
    target.rvComponent = Utils.findRequiredViewAsType(source, R.id.rv_component, "field 'rvComponent'", RecyclerView.class);
    target.tvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tvCs'", TextView.class);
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
    // This view only gets a click handler. The activity has no field for it, so it is found but
    // never cast.
    view = Utils.findRequiredView(source, R.id.tv_launch_immediately, "method 'onClick'");
    tvLaunchImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LaunchGroupBuyingDetailActivity target = this.target;
    // A second call throws rather than passing quietly, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    target.title_view = null;
    target.rlBanner = null;
    target.bannerGoods = null;
    target.tvName = null;
    target.tvLabel = null;
    target.tvIntroduction = null;
    target.tvOriginalPrice = null;
    target.rvGroupPrice = null;
    target.tvSpecs = null;
    target.tvDetails = null;
    target.tvParameters = null;
    target.rvDetails = null;
    target.llParameters = null;
    target.rvComponent = null;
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

    // Listeners are removed through the kept views because the matching activity fields were
    // nulled above. Removing them drops each listener's reference to target.
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    tvParametersView.setOnClickListener(null);
    tvParametersView = null;
    tvLaunchImmediatelyView.setOnClickListener(null);
    tvLaunchImmediatelyView = null;
  }
}
