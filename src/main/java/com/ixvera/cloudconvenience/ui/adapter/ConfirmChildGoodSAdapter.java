/*
 * Binds one cart line inside a shop block on the order-confirm screen, showing its picture with a
 * wide placeholder, name, SKU name, price and quantity.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.widget.ImageView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.order.ConfirmGoodsBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConfirmChildGoodSAdapter extends BaseQuickAdapter<ConfirmGoodsBean.ShopListBean.CartListBean, BaseViewHolder> {

    public ConfirmChildGoodSAdapter(int layoutResId, List<ConfirmGoodsBean.ShopListBean.CartListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmGoodsBean.ShopListBean.CartListBean item) {
        ImageView goodsPic=helper.getView(R.id.goods_image);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getGoodsPicture()),goodsPic,mContext,R.mipmap.ic_default_wide);
        helper.setText(R.id.goods_name, item.getGoodsName())
                .setText(R.id.tv_sck_name, item.getSkuName())
                .setText(R.id.tv_goods_price,"￥"+ArithUtils.saveSecond(item.getPrice()))
                .setText(R.id.goods_Num,"X"+item.getNum());
    }
}
