/*
 * Generated binder for VideoClassifyActivity that assigns the five view fields by id from a source
 * view. Its unbind sets them all to null and detaches the target.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoClassifyActivity_ViewBinding implements Unbinder {
  private VideoClassifyActivity target;

  public VideoClassifyActivity_ViewBinding(VideoClassifyActivity target) {
    // Without a source view, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public VideoClassifyActivity_ViewBinding(VideoClassifyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the string names the
    // field in that error.
    target.rvVideoClassify = Utils.findRequiredViewAsType(source, R.id.rv_video_classify, "field 'rvVideoClassify'", RecyclerView.class);
    target.idRecvCatrgory = Utils.findRequiredViewAsType(source, R.id.id_recv_catrgory, "field 'idRecvCatrgory'", RecyclerView.class);
    target.tbv_view = Utils.findRequiredViewAsType(source, R.id.tbv_view, "field 'tbv_view'", TitlebarView.class);
    target.srf_layout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_layout'", SmartRefreshLayout.class);
    target.llyt_no_data = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llyt_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoClassifyActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideoClassify = null;
    target.idRecvCatrgory = null;
    target.tbv_view = null;
    target.srf_layout = null;
    target.llyt_no_data = null;
  }
}
