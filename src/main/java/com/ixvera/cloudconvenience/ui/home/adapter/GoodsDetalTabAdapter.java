package com.ixvera.cloudconvenience.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.home.bean.GoodsDetalTabBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 评价标签：one chip per tag in tv_nickname, the checked one in the theme colour; a tap on the chip is a child click
 * for the host (which moves the check or opens the review list).
 */
public class GoodsDetalTabAdapter extends BaseQuickAdapter<GoodsDetalTabBean, BaseViewHolder> {

    public GoodsDetalTabAdapter() {
        super(R.layout.item_goods_detal_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetalTabBean item) {
        TextView tvNickname = helper.getView(R.id.tv_nickname);
        tvNickname.setText(item.getTabName());
        if (item.isChecked()) {
            tvNickname.setTextColor(mContext.getResources().getColor(R.color.white));
            tvNickname.setBackgroundColor(mContext.getResources().getColor(R.color.theme));
        } else {
            tvNickname.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvNickname.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5F5F5));
        }
        helper.addOnClickListener(R.id.tv_nickname);
    }
}
