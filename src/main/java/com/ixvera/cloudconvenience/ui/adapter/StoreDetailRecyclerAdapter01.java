/*
 * Binds each product record to a row of a store detail list: it loads the record's picture through
 * Glide, fills in the goods name, shop name and a price label, and registers child views as click
 * targets whose taps reach the hosting screen through BaseQuickAdapter's item-child click
 * listener.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.StoreDetaiKingKongBottomBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class StoreDetailRecyclerAdapter01 extends BaseQuickAdapter<StoreDetaiKingKongBottomBean.RecordsBean, BaseViewHolder> {

    public StoreDetailRecyclerAdapter01(int layoutResId, List<StoreDetaiKingKongBottomBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetaiKingKongBottomBean.RecordsBean item) {
        RoundedImageView iv_img = helper.getView(R.id.riv_storedetail_img);
        // The picture field is expanded into a full URL by NetUrlUtils.createPhotoUrl before
        // loading, and banner_default shows while Glide loads it.
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getPicture())).placeholder(R.mipmap.banner_default).into(iv_img);
        // The price shown is the promotion price formatted by ArithUtils.saveSecond, with the yuan
        // sign in front.
        helper.setText(R.id.tv_storedetail_title, item.getGoodsName())
                .setText(R.id.tv_storedetail_subheading, item.getShopName())
                .setText(R.id.tv_storedetail_price, "￥"+ ArithUtils.saveSecond(item.getPromotionPrice()));
        helper.addOnClickListener(R.id.tv_storedetail_rush_buy);
        helper.addOnClickListener(R.id.ll_video_tuijian).addOnClickListener(R.id.tv_storedetail_rush_buy);
    }


}
