/*
 * Attaches StoreClassifyFragment's seven view fields to their layout ids using ButterKnife, and
 * releases them on unbind. The fields are the category list, the pager, the title bar, and the
 * empty-state and data containers. Each lookup searches under source and casts to the declared
 * field type, so the layout must contain every id with a compatible view.
 */
package com.ixvera.cloudconvenience.ui.store.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.NoScrollViewPager;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class StoreClassifyFragment_ViewBinding implements Unbinder {
    private StoreClassifyFragment target;

    public StoreClassifyFragment_ViewBinding(StoreClassifyFragment target, View source) {
        this.target = target;

        // Every field here is required, so a lookup throws IllegalStateException naming the field
        // when its id is not found in the layout.
        target.follow_category_rv = Utils.findRequiredViewAsType(source, R.id.follow_category_rv, "field 'follow_category_rv'", RecyclerView.class);
        target.follow_fragment_viewpager = Utils.findRequiredViewAsType(source, R.id.follow_fragment_viewpager, "field 'follow_fragment_viewpager'", NoScrollViewPager.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitlebarView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
        target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StoreClassifyFragment target = this.target;
        // Calling unbind a second time throws, because the first call already set target to null.
        // After that first call, all of the fragment's view fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.follow_category_rv = null;
        target.follow_fragment_viewpager = null;
        target.titleBar = null;
        target.ivEmpty = null;
        target.tvNoData = null;
        target.llytNoData = null;
        target.rlData = null;
    }
}
