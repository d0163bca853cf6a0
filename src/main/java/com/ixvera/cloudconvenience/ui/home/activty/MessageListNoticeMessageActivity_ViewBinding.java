/*
 * Assigns the activity's six view fields from the views with the matching ids, and sets them back
 * to null on unbind. One constructor searches the activity's window decor view and the other
 * searches a given root view. Each lookup fails, naming the quoted field, if its view is missing
 * or has the wrong type.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageListNoticeMessageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. Null afterward marks the bindings as cleared.
   */
  private MessageListNoticeMessageActivity target;

  public MessageListNoticeMessageActivity_ViewBinding(MessageListNoticeMessageActivity target) {
    // The whole window decor view becomes the search root.
    this(target, target.getWindow().getDecorView());
  }

  public MessageListNoticeMessageActivity_ViewBinding(MessageListNoticeMessageActivity target,
      View source) {
    this.target = target;

    // The lookups run in field order, and the first one that fails stops the rest.
    target.rv_message_center_detail = Utils.findRequiredViewAsType(source, R.id.rv_message_center_detail, "field 'rv_message_center_detail'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitlebarView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageListNoticeMessageActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_message_center_detail = null;
    target.titleBar = null;
    target.ivEmpty = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;
  }
}
