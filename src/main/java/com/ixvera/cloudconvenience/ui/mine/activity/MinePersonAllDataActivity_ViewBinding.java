/*
 * Binds the profile fields of MinePersonAllDataActivity; its clicks go to onViewClicked(View).
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MinePersonAllDataActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the bindings as already released, which is why a second
   * unbind throws.
   */
  private MinePersonAllDataActivity target;

  /**
   * Each of these fields keeps a view that was given a click listener, so unbind can detach
   * exactly those listeners later.
   */
  private View rlytHeaderView;

  private View tvSexView;

  private View tvBirthView;

  private View rightTitleView;

  private View rlProvinceView;

  private View rlCityView;

  private View rlAreaView;

  @UiThread
  public MinePersonAllDataActivity_ViewBinding(MinePersonAllDataActivity target) {
    // With only the activity given, lookups run against the window's decor view, which covers the
    // whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePersonAllDataActivity_ViewBinding(final MinePersonAllDataActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent from source, so
    // the layout must contain every id bound here.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    // Clickable views are fetched once as plain View, cast for the activity's typed field, and
    // kept as the View for listener cleanup; the same three steps repeat for tvSex, tvBirth,
    // rightTitle, rlProvince, rlCity and rlArea.
    view = Utils.findRequiredView(source, R.id.rlyt_header, "field 'rlytHeader' and method 'onViewClicked'");
    target.rlytHeader = Utils.castView(view, R.id.rlyt_header, "field 'rlytHeader'", RelativeLayout.class);
    rlytHeaderView = view;
    // The debouncing listener filters rapid repeat clicks; every bound click goes to the same
    // onViewClicked, which has to tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a bare View with no cast because nothing beyond View is needed for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onViewClicked'");
    target.tvBirth = Utils.castView(view, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    tvBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button and title are bound as fields only; no click listener is set on them here.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_province, "field 'rlProvince' and method 'onViewClicked'");
    target.rlProvince = Utils.castView(view, R.id.rl_province, "field 'rlProvince'", RelativeLayout.class);
    rlProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onViewClicked'");
    target.rlCity = Utils.castView(view, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    rlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled so the activity's fields can still be cleared
    // below.
    MinePersonAllDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields keeps the activity from holding views once the bindings
    // are released.
    target.ivHeader = null;
    target.rlytHeader = null;
    target.edtName = null;
    target.tvSex = null;
    target.viewLine = null;
    target.tvBirth = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.rlProvince = null;
    target.tvProvince = null;
    target.rlCity = null;
    target.tvCity = null;
    target.rlArea = null;
    target.tvArea = null;

    // Listeners are removed before the references are dropped, so no debouncing listener still
    // holds the activity through target.
    rlytHeaderView.setOnClickListener(null);
    rlytHeaderView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvBirthView.setOnClickListener(null);
    tvBirthView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    rlProvinceView.setOnClickListener(null);
    rlProvinceView = null;
    rlCityView.setOnClickListener(null);
    rlCityView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
  }
}
