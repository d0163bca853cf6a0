/*
 * Binds LogisticsCompanyListActivity's list, empty-state icon, empty-state container and refresh
 * layout to views under a root, and unbind clears them. The activity's setup calls use srlLayout,
 * rlvLayout and llytNoData, so they depend on these fields being set.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogisticsCompanyListActivity_ViewBinding implements Unbinder {
    private LogisticsCompanyListActivity target;

    public LogisticsCompanyListActivity_ViewBinding(LogisticsCompanyListActivity target) {
        // Searches the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsCompanyListActivity_ViewBinding(LogisticsCompanyListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the message
        // names the field.
        target.rlvLayout = Utils.findRequiredViewAsType(source, R.id.rlv_layout, "field 'rlvLayout'", RecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LogisticsCompanyListActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvLayout = null;
        target.ivEmpty = null;
        target.llytNoData = null;
        target.srlLayout = null;
    }
}
