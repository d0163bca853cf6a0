/*
 * Shows each string of its list as an image. The stored path is made into a full photo URL and
 * loaded with Glide into riv_goods_pic, with banner_default showing until the load completes.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.widget.ImageView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AllEvaluateCommentChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AllEvaluateCommentChildAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.riv_goods_pic);
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item)).placeholder(R.mipmap.banner_default)
                .into(imageView);
    }
}
