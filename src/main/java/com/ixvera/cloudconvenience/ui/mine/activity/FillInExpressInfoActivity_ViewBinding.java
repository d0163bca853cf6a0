/*
 * Binds the express-info screen's views into fields of the activity and sends clicks on the
 * express-company and submit views to the activity's onViewClicked. Both clicks go to that one
 * method, which gets the clicked view so it can tell them apart. The constructor looks up each
 * view by id under a source view and throws if a required view is missing or has the wrong type.
 * unbind clears the target's fields and both click listeners, and it may run only once.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class FillInExpressInfoActivity_ViewBinding implements Unbinder {
  private FillInExpressInfoActivity target;

  private View tvExpressCompanyView;

  private View tvSubmitView;

  @UiThread
  public FillInExpressInfoActivity_ViewBinding(FillInExpressInfoActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInExpressInfoActivity_ViewBinding(final FillInExpressInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the view is not a TextView; the quoted text is used only in
    // that error message.
    target.tvRefundAddress = Utils.findRequiredViewAsType(source, R.id.tv_refund_address, "field 'tvRefundAddress'", TextView.class);
    target.tvRecipients = Utils.findRequiredViewAsType(source, R.id.tv_recipients, "field 'tvRecipients'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_express_company, "field 'tvExpressCompany' and method 'onViewClicked'");
    target.tvExpressCompany = Utils.castView(view, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    // The clickable view is also kept here, so unbind can still remove its listener after the
    // target field has been set to null.
    tvExpressCompanyView = view;
    // The debouncing listener ignores a second click that comes before the first one's handling
    // has been released, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The express-company and submit views share this handler; the activity must branch on
        // clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    target.edtWaybillNo = Utils.findRequiredViewAsType(source, R.id.edt_waybill_no, "field 'edtWaybillNo'", EditText.class);
    target.edtExplain = Utils.findRequiredViewAsType(source, R.id.edt_explain, "field 'edtExplain'", EditText.class);
    target.rlvLayout = Utils.findRequiredViewAsType(source, R.id.rlv_layout, "field 'rlvLayout'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInExpressInfoActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRefundAddress = null;
    target.tvRecipients = null;
    target.tvPhone = null;
    target.tvRecommend = null;
    target.tvExpressCompany = null;
    target.edtWaybillNo = null;
    target.edtExplain = null;
    target.rlvLayout = null;
    target.tvSubmit = null;

    // Each listener holds the target, so it is removed to stop the views from keeping the activity
    // reachable.
    tvExpressCompanyView.setOnClickListener(null);
    tvExpressCompanyView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
