/*
 * Shows each ProvinceBean as one list row whose tv_name text is the item's full name. The row
 * layout comes from the id passed to the constructor, and BaseQuickAdapter holds and recycles the
 * row views.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.ProvinceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {

    public ProvinceAdapter(int layoutResId, @Nullable List<ProvinceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);

        tv_name.setText(item.getFullname());

    }
}
