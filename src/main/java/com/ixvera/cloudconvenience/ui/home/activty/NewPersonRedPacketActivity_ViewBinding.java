/*
 * Wires NewPersonRedPacketActivity's four view fields from a view tree, routes taps on the share
 * label to its onClick, and undoes all of it in unbind. The share view is also kept here, so
 * unbind can still detach its listener after the activity's fields have been cleared.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class NewPersonRedPacketActivity_ViewBinding implements Unbinder {
  private NewPersonRedPacketActivity target;

  private View tvShareView;

  public NewPersonRedPacketActivity_ViewBinding(NewPersonRedPacketActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public NewPersonRedPacketActivity_ViewBinding(final NewPersonRedPacketActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in the error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitlebarView.class);
    target.mTvNewPerson = Utils.findRequiredViewAsType(source, R.id.tv_new_person, "field 'mTvNewPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onClick'");
    target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    tvShareView = view;
    // A debouncing listener ignores a second tap that lands before it re-arms, so a quick double
    // tap does not open two share sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvNewPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_new_person_num, "field 'mTvNewPersonNum'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPersonRedPacketActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mTvNewPerson = null;
    target.mTvShare = null;
    target.mTvNewPersonNum = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
