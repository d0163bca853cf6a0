/*
 * Loads each image path in the list into a rounded image view, turning it into a full URL with
 * NetUrlUtils.createPhotoUrl and showing a shape placeholder while it loads.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DetailImgArrayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DetailImgArrayAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundedImageView roundedImageView = helper.getView(R.id.iv_detail);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item),roundedImageView,mContext,R.mipmap.ic_default_shape);
    }
}
