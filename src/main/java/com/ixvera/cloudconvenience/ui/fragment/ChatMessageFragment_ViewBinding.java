/*
 * Links ChatMessageFragment's message RecyclerView and its empty-state image, text and container
 * to views in the given layout. It releases those four references again on unbind.
 */
package com.ixvera.cloudconvenience.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class ChatMessageFragment_ViewBinding implements Unbinder {
  private ChatMessageFragment target;

  public ChatMessageFragment_ViewBinding(ChatMessageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different class, so
    // the layout must contain all four ids.
    target.rlvMessage = Utils.findRequiredViewAsType(source, R.id.rlv_message, "field 'rlvMessage'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatMessageFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvMessage = null;
    target.ivEmpty = null;
    target.tvNoData = null;
    target.llytNoData = null;
  }
}
