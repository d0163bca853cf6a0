/*
 * Binds one nested reply row under a comment: the avatar through NetUrlUtils.createPhotoUrl and
 * Glide, then the nickname and reply text. It keeps no state; CharacterCommentAdapter creates a
 * fresh instance for each bound comment and handles this row's clicks.
 */
package com.ixvera.cloudconvenience.ui.video.adapter;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.video.bean.CharacterristicDetailBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CharactrCommentReplyAdapter extends BaseQuickAdapter<CharacterristicDetailBean.VideoBeanX.CommentListBean.ReplyListBean, BaseViewHolder> {
    public CharactrCommentReplyAdapter(int layoutResId, @Nullable List<CharacterristicDetailBean.VideoBeanX.CommentListBean.ReplyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CharacterristicDetailBean.VideoBeanX.CommentListBean.ReplyListBean item) {
        RoundedImageView roundedImageView =  holder.getView(R.id.riv_child_header);
        Glide.with(mContext)
                .load(NetUrlUtils.createPhotoUrl(item.getAvatar()))
                .placeholder(R.mipmap.ic_default_header)
                .into(roundedImageView);

        holder.setText(R.id.tv_child_name,item.getNickname())
                .setText(R.id.tv_child_reply,item.getContent());

        // Registering ctl_layout routes taps on the whole reply row to the item-child click
        // listener, which CharacterCommentAdapter sets to forward the reply to its
        // OnClickItemlistner.
        holder.addOnClickListener(R.id.ctl_layout);

    }
}
