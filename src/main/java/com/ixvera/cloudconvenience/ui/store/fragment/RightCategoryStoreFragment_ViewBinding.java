/*
 * Binds RightCategoryStoreFragment's top image and category ListView to their layout ids via
 * ButterKnife. On unbind it sets both to null so the fragment drops its views.
 */
package com.ixvera.cloudconvenience.ui.store.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class RightCategoryStoreFragment_ViewBinding implements Unbinder {
    private RightCategoryStoreFragment target;

    public RightCategoryStoreFragment_ViewBinding(RightCategoryStoreFragment target, View source) {
        this.target = target;

        target.ivTopPic = Utils.findRequiredViewAsType(source, R.id.iv_top_pic, "field 'ivTopPic'", ImageView.class);
        target.lvRightCategory = Utils.findRequiredViewAsType(source, R.id.lv_right_category, "field 'lvRightCategory'", ListView.class);
    }

    @Override
    public void unbind() {
        RightCategoryStoreFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopPic = null;
        target.lvRightCategory = null;
    }
}
