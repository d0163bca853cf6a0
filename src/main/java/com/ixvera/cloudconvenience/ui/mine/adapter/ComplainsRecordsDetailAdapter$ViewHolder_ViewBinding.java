/*
 * Attaches the eight views of a complaint-progress step row to its ViewHolder and detaches them
 * again. Because lookups use findRequiredViewAsType, a layout lacking any of these ids, or holding
 * another view type there, fails at construction. rlvLayout is typed as a RecyclerView since the
 * row hosts its own image grid. unbind nulls every field once and throws if called again.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class ComplainsRecordsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplainsRecordsDetailAdapter.ViewHolder target;

  public ComplainsRecordsDetailAdapter$ViewHolder_ViewBinding(
      ComplainsRecordsDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvBottomContent = Utils.findRequiredViewAsType(source, R.id.tv_bottom_content, "field 'tvBottomContent'", TextView.class);
    target.rlvLayout = Utils.findRequiredViewAsType(source, R.id.rlv_layout, "field 'rlvLayout'", RecyclerView.class);
    target.llytBottom = Utils.findRequiredViewAsType(source, R.id.llyt_bottom, "field 'llytBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ComplainsRecordsDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing fields makes any later unbind call fail the check above.
    this.target = null;

    target.ivImg = null;
    target.tvLine = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvBottomContent = null;
    target.rlvLayout = null;
    target.llytBottom = null;
  }
}
