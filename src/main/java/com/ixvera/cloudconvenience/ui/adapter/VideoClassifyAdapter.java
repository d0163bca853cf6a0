/*
 * Binds each video channel to a cell showing its icon and name, and registers ll_enter as a child
 * click target so that taps reach the hosting screen's item-child click listener.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.video.bean.ViedeoIconBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * description 视频分类adapter
 */
public class VideoClassifyAdapter extends BaseQuickAdapter<ViedeoIconBean.ChannelsBean, BaseViewHolder> {

    public VideoClassifyAdapter(int layoutResId, List<ViedeoIconBean.ChannelsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ViedeoIconBean.ChannelsBean item) {
        RoundedImageView ivClassify = helper.getView(R.id.riv_classify);
        // The channel icon name is expanded into a full URL first, and banner_default is passed to
        // ImageUtils.getPic as the default image.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getChannelIcon()),ivClassify,mContext,R.mipmap.banner_default);
        helper.setText(R.id.tv_video_classify, item.getChannelName());
        helper.addOnClickListener(R.id.ll_enter);
    }
}
