/*
 * Binds one recommended goods item per row: its name, its promotion price formatted by
 * ArithUtils.saveSecond after a currency sign, and its picture. It keeps no state and registers no
 * child click views, so any tap handling is left to the host.
 */
package com.ixvera.cloudconvenience.ui.video.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.video.bean.CharacterristicDetailBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CharacterTujianBookAdapter extends BaseQuickAdapter<CharacterristicDetailBean.VideoBeanX.GoodsListBean, BaseViewHolder> {
    public CharacterTujianBookAdapter(int layoutResId, @Nullable List<CharacterristicDetailBean.VideoBeanX.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CharacterristicDetailBean.VideoBeanX.GoodsListBean item) {
        ImageView iv_boom_detail = holder.getView(R.id.iv_video_tuijain_book);
        holder.setText(R.id.tv_name,item.getGoodsName())
        .setText(R.id.tv_price,"￥"+ArithUtils.saveSecond(item.getPromotionPrice()));
        // The picture URL is built by NetUrlUtils.createPhotoUrl, and banner_default shows until
        // Glide finishes loading it.
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getPicture())).placeholder(R.mipmap.banner_default).into(iv_boom_detail);
    }
}
