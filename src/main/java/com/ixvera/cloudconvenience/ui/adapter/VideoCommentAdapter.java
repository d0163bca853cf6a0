/*
 * Binds top-level video comments, each with a nested RecyclerView holding its replies. For each
 * comment it fills in the author, date, text, a reply-count label and a like count, and picks the
 * like icon and colour from isPraise. It registers the like, delete, reply-count and comment-text
 * views as child click targets for the host screen. A new VideoCommentReplyAdapter is built on
 * each bind. A tap on a reply's ctl_layout becomes a replay call on OnClickItemlistner, carrying
 * the reply's level, the parent comment id and the reply author's nickname.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.video.bean.VideoDetailBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoCommentAdapter extends BaseQuickAdapter<VideoDetailBean.CommentListBeanX, BaseViewHolder> {
    /**
     * Set through setOnClickItemlistner. It must be set before any reply is tapped, because replay
     * is called on it without a null check.
     */
    OnClickItemlistner onClickItemlistner;

    public VideoCommentAdapter(int layoutResId, List<VideoDetailBean.CommentListBeanX> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailBean.CommentListBeanX item) {
        RoundedImageView riv = helper.getView(R.id.riv_header);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        ImageView iv_like = helper.getView(R.id.iv_like);
        TextView tv_commnet_num = helper.getView(R.id.tv_commnet_num);
        TextView tv_all_reply = helper.getView(R.id.tv_all_reply);
        RecyclerView rv_comment_child = helper.getView(R.id.rv_comment_child);
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(NetUrlUtils.createPhotoUrl(item.getAvatar()))).placeholder(R.mipmap.ic_default_header).into(riv);
        helper.setText(R.id.tv_title_pingjia, item.getNickname()).setText(R.id.tv_date, item.getCreateTime()).setText(R.id.tv_comment, item.getContent())
                .setText(R.id.tv_all_reply, "全部" + item.getReplyNum() + "条回复");
        // getCommentList() must not be null. The all-replies label is hidden only when the
        // embedded reply list is empty, whatever number getReplyNum reports.
        if (item.getCommentList().size() == 0) {
            tv_all_reply.setVisibility(View.GONE);
        } else {
            tv_all_reply.setVisibility(View.VISIBLE);
        }
        // A new layout manager and a new reply adapter are made on every bind, so a recycled row
        // shows only the replies of the comment it now holds.
        rv_comment_child.setLayoutManager(new LinearLayoutManager(mContext));
        tv_commnet_num.setText("(" + item.getPraiseNum() + ")");
        VideoCommentReplyAdapter videoCommentReplyAdapter = new VideoCommentReplyAdapter(R.layout.item_comment_child, item.getCommentList());
        rv_comment_child.setAdapter(videoCommentReplyAdapter);
        helper.addOnClickListener(R.id.iv_like).addOnClickListener(R.id.iv_delete);
        // An isPraise of 0 means not liked, giving like_icon and a grey count; any other value,
        // such as 1, gives like_checked and a red count.
        if (item.getIsPraise() == 0) {
            iv_like.setImageResource(R.mipmap.like_icon);
            tv_commnet_num.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else {
            iv_like.setImageResource(R.mipmap.like_checked);
            tv_commnet_num.setTextColor(mContext.getResources().getColor(R.color.color_red_E2231A));
        }
        helper.addOnClickListener(R.id.tv_all_reply);
        helper.addOnClickListener(R.id.tv_comment);
        // The tapped reply is read back from the reply adapter's data at the given position. item
        // is the parent comment captured at bind time, so its id is sent along with the reply's
        // level and nickname.
        videoCommentReplyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View childView, int position) {
                VideoDetailBean.CommentListBeanX.CommentListBean listBean = (VideoDetailBean.CommentListBeanX.CommentListBean) baseAdapter.getData().get(position);
                if (childView.getId() == R.id.ctl_layout) {
                    onClickItemlistner.replay(listBean.getReplyLevel(), item.getId(), listBean.getNickname());
                }
            }
        });
    }

    public void setOnClickItemlistner(OnClickItemlistner onClickItemlistner) {
        this.onClickItemlistner = onClickItemlistner;
    }

    public interface OnClickItemlistner {
        void replay(int level, String commentId, String nickName);
    }
}
