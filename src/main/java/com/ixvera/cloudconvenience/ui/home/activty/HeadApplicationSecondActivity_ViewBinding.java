/*
 * Wires the views of HeadApplicationSecondActivity's layout into its fields and sends six click
 * targets to its one onClick method. The two-argument constructor looks up every view under the
 * given root. It stores the text inputs and labels on the activity and keeps each clickable view
 * in a private field, so that unbind can detach its listener. The one-argument constructor uses
 * the activity window's decor view as that root. After unbind the activity's view fields are null,
 * and calling unbind a second time throws.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class HeadApplicationSecondActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private HeadApplicationSecondActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the same holds for the other View
   * fields below.
   */
  private View view7f08021f;

  private View view7f0801f6;

  private View view7f0801c6;

  private View view7f080067;

  private View view7f0800b8;

  private View view7f0800bc;

  public HeadApplicationSecondActivity_ViewBinding(HeadApplicationSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HeadApplicationSecondActivity_ViewBinding(final HeadApplicationSecondActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is absent or the
    // view has another type, so a layout missing any of these ids cannot be bound.
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etStore = Utils.findRequiredViewAsType(source, R.id.et_store, "field 'etStore'", EditText.class);
    // The view is fetched once and then cast, so a single lookup serves both the ivBusiness field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_business, "field 'ivBusiness' and method 'onClick'");
    target.ivBusiness = Utils.castView(view, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
    view7f08021f = view;
    // The debouncing wrapper forwards the click to onClick with the clicked view. All six
    // listeners share that method, which must tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_operation, "field 'ivOperation' and method 'onClick'");
    target.ivOperation = Utils.castView(view, R.id.iv_operation, "field 'ivOperation'", ImageView.class);
    view7f0801f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submits, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submits, "field 'tvSubmit'", TextView.class);
    view7f0801c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The province, city and area rows get listeners only; no field on the activity holds them.
    view = Utils.findRequiredView(source, R.id.rl_province, "method 'onClick'");
    view7f080067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "method 'onClick'");
    view7f0800b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onClick'");
    view7f0800bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeadApplicationSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_view = null;
    target.etName = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvArea = null;
    target.etAddress = null;
    target.etStore = null;
    target.ivBusiness = null;
    target.ivOperation = null;
    target.tvSubmit = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // anonymous listener that captures the activity.
    view7f08021f.setOnClickListener(null);
    view7f08021f = null;
    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
    view7f0801c6.setOnClickListener(null);
    view7f0801c6 = null;
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
    view7f0800b8.setOnClickListener(null);
    view7f0800b8 = null;
    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
  }
}
