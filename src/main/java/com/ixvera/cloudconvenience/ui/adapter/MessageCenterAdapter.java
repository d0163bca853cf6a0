/*
 * Binds message-center entries to list rows. For each MessageCenterBean, convert loads the entry's
 * image with Glide and fills in the title, content and time. It also registers the row container
 * as a child click target, so the screen that owns the adapter handles taps through the adapter's
 * child-click callback.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.MessageCenterBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterBean, BaseViewHolder> {

    public MessageCenterAdapter(int layoutResId,
                                @Nullable List<MessageCenterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCenterBean item) {
        RoundedImageView iv_message_center;
        iv_message_center = helper.getView(R.id.riv_message_center);
        // The URL from getImgeUrl goes to Glide unchanged and no placeholder is set, so the image
        // view stays empty until the load completes.
        Glide.with(mContext).load(item.getImgeUrl()).into(iv_message_center);
        helper.setText(R.id.tv_message_center_title, item.getMessageTitle())
                .setText(R.id.tv_message_center_content, item.getMessageContent())
                .setText(R.id.tv_message_center_time, item.getMessageTime());
        helper.addOnClickListener(R.id.cl_message_center);
        ImageView unread_msg_number = helper.getView(R.id.unread_msg_number);
    }
}
