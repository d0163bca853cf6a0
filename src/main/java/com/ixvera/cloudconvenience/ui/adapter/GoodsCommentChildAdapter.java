/*
 * Shows one photo per row. Each String item is an image path that NetUrlUtils.createPhotoUrl turns
 * into a URL, and Glide loads that URL into riv_goods_pic with banner_default as the placeholder.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.widget.ImageView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsCommentChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsCommentChildAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        ImageView imageView = helper.getView(R.id.riv_goods_pic);
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item))
                .placeholder(R.mipmap.banner_default).into(imageView);
    }
}
