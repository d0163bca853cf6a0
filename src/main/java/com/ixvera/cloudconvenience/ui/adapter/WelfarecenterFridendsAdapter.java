/*
 * Binds one friend record per row into FriendViewHolder, whose views ButterKnife fills when the
 * holder is constructed. Each row gets the creation time, nickname, avatar, a completed-order
 * count and a status icon. Taps on rl_header go to the adapter's item-child click listener. The
 * second type argument tells BaseQuickAdapter which holder class to create.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.WelfarecenterFridendsBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class WelfarecenterFridendsAdapter extends BaseQuickAdapter<WelfarecenterFridendsBean, WelfarecenterFridendsAdapter.FriendViewHolder> {

    public WelfarecenterFridendsAdapter(int layoutResId, List<WelfarecenterFridendsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(WelfarecenterFridendsAdapter.FriendViewHolder helper, WelfarecenterFridendsBean item) {
        WelfarecenterFridendsBean bean = item;
        helper.addOnClickListener(R.id.rl_header);
        // Prefixing "" hands setText a String, so a numeric value is never taken as a string
        // resource id. A null value shows as the text "null".
        helper.tvTime.setText("" + bean.getCreateTime());
        helper.tvName.setText("" + bean.getNickname());
        // ic_default_header is the fallback for the avatar image.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getAvatar()), helper.rivHeader, mContext, R.mipmap.ic_default_header);
        // Exactly 0 selects invalid_img, and any other count, negative included, selects
        // shopcar_cotent_select. Example: finishNum 3 gives the select icon and the text "完成3单".
        if (bean.getFinishNum() == 0) {
            helper.ivStatus.setImageResource(R.mipmap.invalid_img);
        } else {
            helper.ivStatus.setImageResource(R.mipmap.shopcar_cotent_select);
        }
        helper.tvNumber.setText("完成" + bean.getFinishNum() + "单");
    }

    /**
     * The fields are package-visible rather than private so that the generated binding class in
     * this package can assign them.
     */
    protected class FriendViewHolder extends BaseViewHolder {
        @BindView(R.id.riv_header)
        RoundedImageView rivHeader;
        @BindView(R.id.rl_header)
        RelativeLayout rlHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.iv_status)
        ImageView ivStatus;

        public FriendViewHolder(View view) {
            super(view);
            // Binding once per holder means every field is filled before convert ever reads it.
            ButterKnife.bind(this, view);
        }
    }

}
