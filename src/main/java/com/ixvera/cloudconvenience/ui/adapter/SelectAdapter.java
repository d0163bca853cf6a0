/*
 * Fills each row of a plain selection list by putting the item's name into the tv_name text view.
 * The caller supplies the layout resource and the backing list through the constructor.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.SelectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

    public SelectAdapter(int layoutResId, List<SelectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getName());
    }
}
