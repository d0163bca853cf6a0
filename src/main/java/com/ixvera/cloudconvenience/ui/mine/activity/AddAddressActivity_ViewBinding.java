/*
 * Binds the views of an AddAddressActivity into its fields and routes clicks from seven of them
 * (the right title, area, company, home, school, submit and other views) to the activity's single
 * onViewClicked method. The constructor looks up every view by id under a root view, casts it
 * where the field needs a narrower type, and attaches a debouncing click listener to each
 * clickable one. It keeps its own references to those seven clickable views so that unbind can
 * detach their listeners after the activity's fields have been cleared. unbind may run only once
 * per instance; a second call throws.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

/**
 * The target field doubles as the bound flag: it is non-null from construction until the first
 * unbind.
 */
public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Kept apart from target.rightTitle because unbind nulls the activity's fields before it removes
   * listeners; each of the six other click fields below serves the same purpose for its own view.
   */
  private View clickRightTitle;

  private View clickTvArea;

  private View clickTvCompany;

  private View clickTvHome;

  private View clickTvSchool;

  private View clickTvSubmit;

  private View clickTvOther;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below fail.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so a layout lacking any of these ids stops binding with an
   * error naming the field. All seven listeners call the same onViewClicked, which must tell the
   * views apart by their id.
   */
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    View view;
    // The description string is used only in the error message if the id is not found in source.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    clickRightTitle = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // viewLine is bound as a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    clickTvArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    clickTvCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    clickTvHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    clickTvSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stOpen = Utils.findRequiredViewAsType(source, R.id.st_open, "field 'stOpen'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    clickTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtLabel = Utils.findRequiredViewAsType(source, R.id.edt_label, "field 'edtLabel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onViewClicked'");
    target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", TextView.class);
    clickTvOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // Reading and clearing target before any other work makes a repeat call fail at once instead
    // of touching the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity let go of its views once binding ends.
    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.edtName = null;
    target.edtPhone = null;
    target.tvArea = null;
    target.edtAddress = null;
    target.tvCompany = null;
    target.tvHome = null;
    target.tvSchool = null;
    target.stOpen = null;
    target.tvSubmit = null;
    target.edtLabel = null;
    target.tvOther = null;

    // Listeners are removed through the saved click views, since the activity's fields were
    // already set to null above.
    clickRightTitle.setOnClickListener(null);
    clickRightTitle = null;
    clickTvArea.setOnClickListener(null);
    clickTvArea = null;
    clickTvCompany.setOnClickListener(null);
    clickTvCompany = null;
    clickTvHome.setOnClickListener(null);
    clickTvHome = null;
    clickTvSchool.setOnClickListener(null);
    clickTvSchool = null;
    clickTvSubmit.setOnClickListener(null);
    clickTvSubmit = null;
    clickTvOther.setOnClickListener(null);
    clickTvOther = null;
  }
}
