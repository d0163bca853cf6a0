/*
 * Binds StoreGoodsListActivity's title bar, refresh layout and grid to the views with matching ids
 * in a root view, casting each to its field type, and clears them in unbind, which may run only
 * once; no click listeners are attached here.
 */
package com.ixvera.cloudconvenience.ui.store.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreGoodsListActivity_ViewBinding implements Unbinder {
    private StoreGoodsListActivity target;

    public StoreGoodsListActivity_ViewBinding(StoreGoodsListActivity target) {
        // With only the activity given, lookups start from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public StoreGoodsListActivity_ViewBinding(StoreGoodsListActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);
        target.srf_layout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_layout'", SmartRefreshLayout.class);
        target.rv_hot_tuijian = Utils.findRequiredViewAsType(source, R.id.rv_hot_tuijian, "field 'rv_hot_tuijian'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StoreGoodsListActivity target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.srf_layout = null;
        target.rv_hot_tuijian = null;
    }
}
