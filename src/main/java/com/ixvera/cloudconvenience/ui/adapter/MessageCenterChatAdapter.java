/*
 * Binds chat entries of the message center to rows the same way as the message list: convert loads
 * the image with Glide, writes the title, content and time, and registers the row container for
 * child clicks.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.MessageCenterChatBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MessageCenterChatAdapter extends BaseQuickAdapter<MessageCenterChatBean, BaseViewHolder> {

    public MessageCenterChatAdapter(int layoutResId,
                                    @Nullable List<MessageCenterChatBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCenterChatBean item) {
        RoundedImageView iv_message_center;
        iv_message_center = helper.getView(R.id.riv_message_center);
        // The image URL goes to Glide exactly as the bean returns it, with no placeholder.
        Glide.with(mContext).load(item.getImgeUrl()).into(iv_message_center);
        helper.setText(R.id.tv_message_center_title, item.getMessageTitle())
                .setText(R.id.tv_message_center_content, item.getMessageContent())
                .setText(R.id.tv_message_center_time, item.getMessageTime());
        // Taps are not handled here; they reach the listener the host set for child clicks,
        // together with the row position.
        helper.addOnClickListener(R.id.cl_message_center);
    }
}
