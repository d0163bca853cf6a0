/*
 * Binds each price tier, showing the amount followed by a fixed label and the price behind a ￥
 * sign, so an amount of 3 and a price of 9.9 read as 3 with the label and ￥9.9.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.GoodsSpecsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConfirmInitiationAdapter extends BaseQuickAdapter<GoodsSpecsBean, BaseViewHolder> {
    public ConfirmInitiationAdapter(int layoutResId, @Nullable List<GoodsSpecsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecsBean item) {
        TextView peopleNum= helper.getView(R.id.tv_people_num);
        TextView price= helper.getView(R.id.tv_price);
        peopleNum.setText(item.getAmount()+"人拼团价");
        price.setText("￥"+item.getPrice());
    }
}
