/*
 * Binds WornPopup's four annotated view fields to views found by id in the inflated layout, and
 * clears them again on unbind. findRequiredViewAsType throws if an id is missing or the view has
 * the wrong type. A layout that drops one of these ids therefore fails as soon as ButterKnife.bind
 * runs in WornPopup.init.
 */
package com.ixvera.cloudconvenience.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.commoncore.widget.TopProgressWebView;

public class WornPopup_ViewBinding implements Unbinder {
  private WornPopup target;

  @UiThread
  public WornPopup_ViewBinding(WornPopup target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", LinearLayout.class);
    target.wvView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", TopProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WornPopup target = this.target;
    // unbind works only once. The first call nulls target, so a second call throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSubmit = null;
    target.llytPop = null;
    target.wvView = null;
  }
}
