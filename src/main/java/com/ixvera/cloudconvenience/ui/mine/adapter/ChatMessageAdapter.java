/*
 * Shows a list of chat messages, one row per ChatMessageBean, on top of the project's
 * AFinalRecyclerViewAdapter base. onCreateCustomerViewHolder inflates item_chat_message and wraps
 * it in ChatViewHolder, whose views ButterKnife binds. onBindCustomerViewHolder fetches the item
 * for the position and hands it, with the position, to setContent. Row clicks are forwarded to the
 * base's mOnItemClickListener.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.AFinalRecyclerViewAdapter;
import com.ixvera.cloudconvenience.base.BaseRecyclerViewHolder;
import com.ixvera.cloudconvenience.ui.mine.bean.ChatMessageBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;

public class ChatMessageAdapter extends AFinalRecyclerViewAdapter<ChatMessageBean> {
    public ChatMessageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent supplies layout params but the RecyclerView adds
        // the row itself.
        return new ChatViewHolder(m_Inflater.inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {

        ((ChatViewHolder)holder).setContent(getItem(position),position);

    }

    protected class ChatViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_system)
        CircleImageView ivSystem;
        @BindView(R.id.iv_system_unread)
        ImageView ivSystemUnread;
        @BindView(R.id.tv_system_time)
        TextView tvSystemTime;
        @BindView(R.id.tv_system_content)
        TextView tvSystemContent;
        @BindView(R.id.rlyt_system)
        RelativeLayout rlytSystem;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ChatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        private void setContent(ChatMessageBean mBean,int position){
            // Loads the header image into the circular view, passing the default header mipmap
            // along with it.
            ImageUtils.getPic(mBean.getHeader(), ivSystem, m_Activity, R.mipmap.ic_default_header);
            // Prefixing an empty string turns a null value into the text "null" instead of passing
            // null to setText. Time and title below are handled the same way.
            tvSystemContent.setText(""+mBean.getContent());
            tvSystemTime.setText(""+mBean.getTime());
            tvTitle.setText(""+mBean.getTitle());
            // Any unread count above zero shows the marker. Zero or a negative count hides it,
            // which also resets a recycled row that showed it before.
            if (mBean.getUnread()>0){
                ivSystemUnread.setVisibility(View.VISIBLE);
            }else {
                ivSystemUnread.setVisibility(View.GONE);
            }

            // A new listener replaces the old one on each bind, so the captured position and bean
            // match the current item. mOnItemClickListener is read at click time, so a listener
            // set after binding still fires.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.onItemClick(v,position,mBean);
                    }
                }
            });
        }
    }
}
