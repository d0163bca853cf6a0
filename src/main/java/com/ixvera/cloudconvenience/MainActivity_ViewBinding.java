/*
 * Binds the five tab radio buttons, the pager and the status bar view of MainActivity; every tab
 * click goes to onClick(View).
 */
package com.ixvera.cloudconvenience;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.widget.NoScrollViewPager;

/**
 * Binds MainActivity's views when constructed and undoes that in unbind(). Each view that gets a
 * click listener is also kept in a field here, so unbind() can remove the listener later.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() treats null as the mark that the bindings
   * are already cleared.
   */
  private MainActivity target;

  /**
   * The eight view fields below exist only so unbind() can detach their listeners. The five tab
   * buttons are also stored on MainActivity, typed as RadioButton.
   */
  private View mRbMainHomeView;

  private View mRbMainDiscountView;

  private View mRbMainTeaView;

  private View mRbMainServiceView;

  private View mRbMainMineView;

  /**
   * The three unselect views are bound for clicks only. MainActivity gets no field for them, so
   * these references are the only way unbind() reaches them.
   */
  private View rbMainServiceUnselcetView;

  private View rbMainTeaUnselectView;

  private View rbMainDiscountUnselectView;

  /**
   * Searches the window's decor view, so the layout must already be set when this runs.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.rb_main_home, "field 'mRbMainHome' and method 'onClick'");
    target.mRbMainHome = Utils.castView(view, R.id.rb_main_home, "field 'mRbMainHome'", RadioButton.class);
    mRbMainHomeView = view;
    // Every listener forwards to the same MainActivity.onClick(View), so that method must tell the
    // views apart by id. The debouncing listener drops taps that follow each other too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_discount, "field 'mRbMainDiscount' and method 'onClick'");
    target.mRbMainDiscount = Utils.castView(view, R.id.rb_main_discount, "field 'mRbMainDiscount'", RadioButton.class);
    mRbMainDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_tea, "field 'mRbMainTea' and method 'onClick'");
    target.mRbMainTea = Utils.castView(view, R.id.rb_main_tea, "field 'mRbMainTea'", RadioButton.class);
    mRbMainTeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_service, "field 'mRbMainService' and method 'onClick'");
    target.mRbMainService = Utils.castView(view, R.id.rb_main_service, "field 'mRbMainService'", RadioButton.class);
    mRbMainServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_mine, "field 'mRbMainMine' and method 'onClick'");
    target.mRbMainMine = Utils.castView(view, R.id.rb_main_mine, "field 'mRbMainMine'", RadioButton.class);
    mRbMainMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group and the status bar view get no listener, so unbind() only clears their
    // fields.
    target.mMainRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_radio_group, "field 'mMainRadioGroup'", RadioGroup.class);
    target.mStatusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
    // Found as a plain View and never cast, so any view class with this id works.
    view = Utils.findRequiredView(source, R.id.rb_main_service_unselcet, "method 'onClick'");
    rbMainServiceUnselcetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_tea_unselect, "method 'onClick'");
    rbMainTeaUnselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_discount_unselect, "method 'onClick'");
    rbMainDiscountUnselectView = view;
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
    MainActivity target = this.target;
    // A second unbind() throws here instead of running again on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above fails on any later call even if a step below
    // throws.
    this.target = null;

    target.mVpMain = null;
    target.mRbMainHome = null;
    target.mRbMainDiscount = null;
    target.mRbMainTea = null;
    target.mRbMainService = null;
    target.mRbMainMine = null;
    target.mMainRadioGroup = null;
    target.mStatusBarView = null;

    // The listeners are anonymous classes that hold the activity. Clearing them stops the views
    // from keeping MainActivity reachable after unbinding.
    mRbMainHomeView.setOnClickListener(null);
    mRbMainHomeView = null;
    mRbMainDiscountView.setOnClickListener(null);
    mRbMainDiscountView = null;
    mRbMainTeaView.setOnClickListener(null);
    mRbMainTeaView = null;
    mRbMainServiceView.setOnClickListener(null);
    mRbMainServiceView = null;
    mRbMainMineView.setOnClickListener(null);
    mRbMainMineView = null;
    rbMainServiceUnselcetView.setOnClickListener(null);
    rbMainServiceUnselcetView = null;
    rbMainTeaUnselectView.setOnClickListener(null);
    rbMainTeaUnselectView = null;
    rbMainDiscountUnselectView.setOnClickListener(null);
    rbMainDiscountUnselectView = null;
  }
}
