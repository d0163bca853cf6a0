/*
 * Binds the form fields and photo slots of HeadApplicationActivity; its clicks go to
 * onClick(View).
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

/**
 * Unbinder for HeadApplicationActivity. The constructor injects fifteen view fields and attaches
 * nine click forwarders, and unbind() clears both, once.
 */
public class HeadApplicationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is what the repeat-call check tests.
   */
  private HeadApplicationActivity target;

  /**
   * Stored views for the nine clickable ids. The last four have no matching field in the activity
   * and are kept here only so their listeners can be removed.
   */
  private View ivPhotoView;

  private View ivFrontView;

  private View ivReverseView;

  private View cbProtocolView;

  private View tvSubmitView;

  private View rlAreaView;

  private View rlCityView;

  private View rlProvinceView;

  private View tvProtocolView;

  @UiThread
  public HeadApplicationActivity_ViewBinding(HeadApplicationActivity target) {
    // Searches from the window's decor view, so this form must run after the content view is set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadApplicationActivity_ViewBinding(final HeadApplicationActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or mismatched view class throws IllegalStateException from the lookup, naming
    // the quoted field.
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The et_groupname id feeds the etFroupname field. The quoted text in the error message is the
    // field name, not the id.
    target.etFroupname = Utils.findRequiredViewAsType(source, R.id.et_groupname, "field 'etFroupname'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPhones = Utils.findRequiredViewAsType(source, R.id.et_phones, "field 'etPhones'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // Clickable views are looked up untyped first, then cast for the field, so the raw view can be
    // kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    // The debouncing wrapper drops a tap that arrives before the previous accepted tap's re-enable
    // has run, so a quick double tap on a photo slot reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onClick(View), so the activity has to branch on the
        // view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onClick'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    ivFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reverse, "field 'ivReverse' and method 'onClick'");
    target.ivReverse = Utils.castView(view, R.id.iv_reverse, "field 'ivReverse'", ImageView.class);
    ivReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol' and method 'onClick'");
    // cb_protocol is cast to ImageView, so it carries no checked state of its own.
    target.cbProtocol = Utils.castView(view, R.id.cb_protocol, "field 'cbProtocol'", ImageView.class);
    cbProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tv_submits id is bound to the tvSubmit field.
    view = Utils.findRequiredView(source, R.id.tv_submits, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submits, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The message names only the method because these four rows have no field. The view is used
    // solely to attach and later detach the listener.
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onClick'");
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "method 'onClick'");
    rlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_province, "method 'onClick'");
    rlProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    tvProtocolView = view;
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
    HeadApplicationActivity target = this.target;
    // The target is read into a local and cleared first, so a second call throws here instead of
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets all fifteen injected fields so the activity keeps no view references after unbinding.
    target.title_view = null;
    target.etName = null;
    target.etFroupname = null;
    target.etCode = null;
    target.etPhones = null;
    target.etIdcard = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvArea = null;
    target.etAddress = null;
    target.ivPhoto = null;
    target.ivFront = null;
    target.ivReverse = null;
    target.cbProtocol = null;
    target.tvSubmit = null;

    // Listeners come off through the stored views, including the four field-less rows. This breaks
    // each anonymous listener's captured reference back to the activity.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    ivFrontView.setOnClickListener(null);
    ivFrontView = null;
    ivReverseView.setOnClickListener(null);
    ivReverseView = null;
    cbProtocolView.setOnClickListener(null);
    cbProtocolView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    rlCityView.setOnClickListener(null);
    rlCityView = null;
    rlProvinceView.setOnClickListener(null);
    rlProvinceView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
