/*
 * Connects IntellectualPropertyApplyActivity's fields to the views of its layout. It sends clicks
 * on the six clickable views (both tabs, both image pickers, add shop and submit) to
 * onViewClicked, and unbind clears all of it. Each lookup goes through Utils, which fails with the
 * given description if the id is missing or the view has the wrong type. The six clickable views
 * are also kept in their own fields, so unbind can detach their listeners after the target's
 * fields are nulled.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;
import com.shehuan.niv.NiceImageView;

public class IntellectualPropertyApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value means the bindings were already
   * released.
   */
  private IntellectualPropertyApplyActivity target;

  /**
   * These six fields hold the clickable views apart from the target's fields, because unbind nulls
   * the target's fields before it removes the listeners.
   */
  private View tvPersonageView;

  private View tvCompanyView;

  private View ivLicenseView;

  private View ivCopyrightView;

  private View tvAddShopView;

  private View tvSubmitView;

  @UiThread
  public IntellectualPropertyApplyActivity_ViewBinding(IntellectualPropertyApplyActivity target) {
    // Searches from the window's decor view, so the content layout must already be set; otherwise
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntellectualPropertyApplyActivity_ViewBinding(final IntellectualPropertyApplyActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped, cast to its field's type, stored,
    // and then given a listener.
    View view;
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_personage, "field 'tvPersonage' and method 'onViewClicked'");
    target.tvPersonage = Utils.castView(view, R.id.tv_personage, "field 'tvPersonage'", TextView.class);
    tvPersonageView = view;
    // Each listener forwards to the single onViewClicked, which tells the sources apart by id. The
    // debouncing base class ignores a click that arrives before an earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and typed in one step, with no extra reference kept.
    target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tvLicense'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", NiceImageView.class);
    ivLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copyright, "field 'ivCopyright' and method 'onViewClicked'");
    target.ivCopyright = Utils.castView(view, R.id.iv_copyright, "field 'ivCopyright'", NiceImageView.class);
    ivCopyrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // Looked up as CustomRecyclerView, so the layout must declare that class for this id or the
    // cast check fails.
    target.rlvLayout = Utils.findRequiredViewAsType(source, R.id.rlv_layout, "field 'rlvLayout'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_shop, "field 'tvAddShop' and method 'onViewClicked'");
    target.tvAddShop = Utils.castView(view, R.id.tv_add_shop, "field 'tvAddShop'", TextView.class);
    tvAddShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntellectualPropertyApplyActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is nulled, including the plain views such as viewLine and
    // the edit texts, so the activity holds no view references after unbind.
    target.viewLine = null;
    target.tvPersonage = null;
    target.tvCompany = null;
    target.tvLicense = null;
    target.ivLicense = null;
    target.tvCopyright = null;
    target.ivCopyright = null;
    target.edtName = null;
    target.edtPhone = null;
    target.rlvLayout = null;
    target.tvAddShop = null;
    target.tvSubmit = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity through onViewClicked.
    tvPersonageView.setOnClickListener(null);
    tvPersonageView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    ivLicenseView.setOnClickListener(null);
    ivLicenseView = null;
    ivCopyrightView.setOnClickListener(null);
    ivCopyrightView = null;
    tvAddShopView.setOnClickListener(null);
    tvAddShopView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
