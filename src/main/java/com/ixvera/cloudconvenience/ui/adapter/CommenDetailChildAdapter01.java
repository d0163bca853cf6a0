/*
 * Binds replies of CommentDetailBean01 to rows, following the same display rules as the other
 * reply adapter but with no dialogs or network calls. Taps on the row, like icon, delete icon and
 * count are only registered with addOnClickListener, so they reach whatever
 * OnItemChildClickListener the host sets on this adapter, and the host decides what each tap does.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.video.bean.CommentDetailBean01;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CommenDetailChildAdapter01 extends BaseQuickAdapter<CommentDetailBean01.CommentListBean, BaseViewHolder> {
    public CommenDetailChildAdapter01(int layoutResId, @Nullable List<CommentDetailBean01.CommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDetailBean01.CommentListBean item) {
        final RoundedImageView roundedImageView = helper.getView(R.id.riv_child_header);
        ImageView ivLike= helper.getView(R.id.iv_like);
        ImageView delete= helper.getView(R.id.iv_delete);
        TextView tvChildReply= helper.getView(R.id.tvother_child_name);
        TextView tv_commnet_num= helper.getView(R.id.tv_commnet_num);
        final TextView textView=helper.getView(R.id.tv);
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getAvatar())).placeholder(R.mipmap.ic_default_header).into(roundedImageView);

        helper.setText(R.id.tv_child_name, item.getNickname())
                .setText(R.id.tv_child_reply, item.getContent())
                .setText(R.id.tvother_child_name, item.getReplyNickname());
        // These ids are registered again on each bind, so a recycled holder reports taps for the
        // item it now shows.
        helper.addOnClickListener(R.id.ctl_layout)
        .addOnClickListener(R.id.iv_like)
        .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.tv_commnet_num);
        // isPraise 0 gives the plain icon and grey count and 1 gives the checked icon and red
        // count; other values leave the recycled look in place.
        if (item.getIsPraise()==0){
            ivLike.setImageResource(R.mipmap.like_icon);
            tv_commnet_num.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }else if (item.getIsPraise()==1){
            ivLike.setImageResource(R.mipmap.like_checked);
            tv_commnet_num.setTextColor(mContext.getResources().getColor(R.color.color_red_E2231A));
        }
        // Only replyLevel 2 shows the replied-to name and the tv view; other levels remove both.
        if (item.getReplyLevel()==2){
            tvChildReply.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        }else {
            tvChildReply.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        // Zero hides the count but keeps its space; 5 is shown as "(5)".
        if (item.getPraiseNum()==0){
            tv_commnet_num.setVisibility(View.INVISIBLE);
        }else {
            tv_commnet_num.setVisibility(View.VISIBLE);
            tv_commnet_num.setText("("+item.getPraiseNum()+")");
        }
        // getUId() must not be null, since equals is called on it.
        if (MyApplication.mPreferenceProvider.getUId().equals(item.getUserId())) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }
    }
}
