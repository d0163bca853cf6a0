/*
 * Binds the five views of a watched-video history row (selection icon, cover image and three
 * TextViews) from the row view, and clears them on unbind. Each lookup throws if its id is missing
 * or the view has another type. unbind may run once: the target is nulled first, so a second call
 * throws "Bindings already cleared."
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class HistoryVideoAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private HistoryVideoAdapter.VideoViewHolder target;

  public HistoryVideoAdapter$VideoViewHolder_ViewBinding(HistoryVideoAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tv_press holds the watch-progress text that the adapter sets.
    target.tvPress = Utils.findRequiredViewAsType(source, R.id.tv_press, "field 'tvPress'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryVideoAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvPress = null;
  }
}
