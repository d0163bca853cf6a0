/*
 * Connects the six view fields of StoreDetaiKingKongAreaActivity to views in its layout by id, and
 * clears them again on unbind.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreDetaiKingKongAreaActivity_ViewBinding implements Unbinder {
    private StoreDetaiKingKongAreaActivity target;

    /**
     * Uses the activity window's decor view as the root, so the lookups search the whole content
     * the activity has set.
     */
    public StoreDetaiKingKongAreaActivity_ViewBinding(StoreDetaiKingKongAreaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: findRequiredViewAsType throws if the id is missing under source or
     * the view has another type, naming the field in the message, so binding must come after the
     * layout is set.
     */
    public StoreDetaiKingKongAreaActivity_ViewBinding(StoreDetaiKingKongAreaActivity target, View source) {
        this.target = target;

        target.mIdStoreGoods = Utils.findRequiredViewAsType(source, R.id.id_store_goods, "field 'mIdStoreGoods'", StatusBarHeightView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitlebarView.class);
        target.mIvTopBanner = Utils.findRequiredViewAsType(source, R.id.iv_top_banner, "field 'mIvTopBanner'", ImageView.class);
        target.mTvContentName = Utils.findRequiredViewAsType(source, R.id.tv_content_name, "field 'mTvContentName'", TextView.class);
        target.mRvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'mRvStoreList'", RecyclerView.class);
        target.srf_layout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_layout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StoreDetaiKingKongAreaActivity target = this.target;
        // A second unbind throws rather than passing silently; otherwise the fields are nulled so
        // the activity no longer holds its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIdStoreGoods = null;
        target.mTitleView = null;
        target.mIvTopBanner = null;
        target.mTvContentName = null;
        target.mRvStoreList = null;
        target.srf_layout = null;
    }
}
