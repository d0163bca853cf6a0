/*
 * Binds OrderFragment's tab strip, pager and status bar spacer from its root view, and unbind()
 * nulls them again, throwing if the binding was already released.
 */
package com.ixvera.cloudconvenience.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.cloudconvenience.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // The spacer is bound as a plain View, so only the lookup can fail here, not a cast.
    target.viewHieht = Utils.findRequiredView(source, R.id.view_hieht, "field 'viewHieht'");
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // A non-null target marks a live binding; a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.vpContent = null;
    target.viewHieht = null;
  }
}
