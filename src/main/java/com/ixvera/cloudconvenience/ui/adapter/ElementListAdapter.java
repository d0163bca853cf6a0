/*
 * Binds each element entry of the goods detail data to a row that shows its name and its ratio as
 * a percentage, and logs both values on every bind.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.util.Log;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.GoodsDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ElementListAdapter extends BaseQuickAdapter<GoodsDetailBean.ElementListBean, BaseViewHolder> {

    public ElementListAdapter(int layoutResId, List<GoodsDetailBean.ElementListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsDetailBean.ElementListBean item) {
        Log.e(TAG, "-item.getName() ----------- " + item.getName());
        Log.e(TAG, "-item.getRatio() ----------- " + item.getRatio());
        // Concatenating with "" turns a null name into the text "null". The ratio gets a "%"
        // suffix, so a ratio of 30 shows as "30%".
        helper.setText(R.id.tv_name, item.getName() + "")
                .setText(R.id.tv_ratio, item.getRatio() + "%");
    }
}
