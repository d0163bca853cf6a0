/*
 * Adapts one goods record at a time for a BaseQuickAdapter. The caller chooses the row layout and
 * the list. convert is called for each bound row: it loads the picture, fills three texts and
 * registers two child views as clickable.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.StoreDetailRecyclerBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Binds one goods record of the store detail list: picture, name, shop name and "￥" promotion price; the card and
 * its rush-buy button are child clicks for the host.
 */
public class StoreDetailRecyclerAdapter extends BaseQuickAdapter<StoreDetailRecyclerBean.Records, BaseViewHolder> {

    public StoreDetailRecyclerAdapter(int layoutResId, List<StoreDetailRecyclerBean.Records> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetailRecyclerBean.Records item) {
        RoundedImageView iv_img = helper.getView(R.id.riv_storedetail_img);
        // The relative picture path is turned into a full URL; banner_default shows until the
        // image loads.
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getPicture())).placeholder(R.mipmap.banner_default).into(iv_img);
        helper.setText(R.id.tv_storedetail_title, item.getGoodsName())
                .setText(R.id.tv_storedetail_subheading, item.getShopName())
                .setText(R.id.tv_storedetail_price, "￥" + ArithUtils.saveSecond(item.getPromotionPrice()));
        // Registering these ids sends their taps to the host's child-click listener, which
        // receives the tapped view's id and the row position.
        helper.addOnClickListener(R.id.ll_video_tuijian).addOnClickListener(R.id.tv_storedetail_rush_buy);
    }
}
