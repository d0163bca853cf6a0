/*
 * Shows each SearchForBean as one list row whose tv_name text is the item's name, using the row
 * layout id passed to the constructor.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.SearchForBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchForAdapter extends BaseQuickAdapter<SearchForBean, BaseViewHolder> {

    public SearchForAdapter(int layoutResId, @Nullable List<SearchForBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchForBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);

        tv_name.setText(item.getName());
    }
}
