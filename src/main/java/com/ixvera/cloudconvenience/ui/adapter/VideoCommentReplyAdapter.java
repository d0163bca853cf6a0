/*
 * Binds the replies under one video comment, showing the avatar through Glide, the reply author's
 * nickname and the reply text. It registers the row's ctl_layout as a child click target, which
 * VideoCommentAdapter listens to in order to start a reply to that reply.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.video.bean.VideoDetailBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoCommentReplyAdapter extends BaseQuickAdapter<VideoDetailBean.CommentListBeanX.CommentListBean, BaseViewHolder> {
    public VideoCommentReplyAdapter(int layoutResId, List<VideoDetailBean.CommentListBeanX.CommentListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailBean.CommentListBeanX.CommentListBean item) {

        RoundedImageView ivChildHeader = helper.getView(R.id.riv_child_header);
        // The avatar field is expanded into a full URL before loading, and ic_default_header shows
        // while Glide loads it.
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getAvatar())).placeholder(R.mipmap.ic_default_header).into(ivChildHeader);
        helper.setText(R.id.tv_child_name, item.getNickname())
                .setText(R.id.tv_child_reply, item.getContent());
        helper.addOnClickListener(R.id.ctl_layout);
    }
}
