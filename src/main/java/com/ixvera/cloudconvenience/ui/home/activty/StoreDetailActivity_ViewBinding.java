/*
 * Attaches StoreDetailActivity's three view fields to views in its layout by id and detaches them
 * on unbind.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreDetailActivity_ViewBinding implements Unbinder {
    private StoreDetailActivity target;

    public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent under source or has another view type, so a missing
     * view fails at bind time with the field named. The one-argument constructor passes the
     * window's decor view as source.
     */
    public StoreDetailActivity_ViewBinding(StoreDetailActivity target, View source) {
        this.target = target;

        target.rv_storedetail_recycler = Utils.findRequiredViewAsType(source, R.id.rv_storedetail_recycler, "field 'rv_storedetail_recycler'", RecyclerView.class);
        target.tbvStoredetailTitlebar = Utils.findRequiredViewAsType(source, R.id.tbv_storedetail_titlebar, "field 'tbvStoredetailTitlebar'", TitlebarView.class);
        target.srf_layout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_layout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StoreDetailActivity target = this.target;
        // Unbinding twice throws; otherwise the fields are nulled so the activity drops its view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_storedetail_recycler = null;
        target.tbvStoredetailTitlebar = null;
        target.srf_layout = null;
    }
}
