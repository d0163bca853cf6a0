/*
 * Shows top-level comments with avatar, name, date, text and like count, plus up to two replies in
 * a nested list that gets a new child adapter on each bind. Liking or unliking a reply is posted
 * to the server from here; on success the reply's flag and count change and the rows are redrawn.
 * Taps on like, delete and the comment text of a top-level row go to BaseQuickAdapter's child
 * click listener, while a reply tap goes to the listener set through setOnClickItemlistner.
 * "全部N条回复" appears only with more than two replies and opens CommentDetailActivity for that
 * comment.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.CommentDetailBean;
import com.ixvera.cloudconvenience.ui.video.CommentDetailActivity;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CommenDetailAdapter extends BaseQuickAdapter<CommentDetailBean.RecordsBean, BaseViewHolder> {
    /**
     * Reassigned on every bind, so it holds the child adapter of the most recently bound row;
     * paraise's success callback notifies this one.
     */
    private CommenDetailChildAdapter commenDetailChildAdapter;
    /**
     * Must be set before any reply is tapped, since the reply click handler calls it without a
     * null check.
     */
    OnClickItemlistner onClickItemlistner;
    /**
     * The replies shown under the row bound most recently: each bind starts a new list, which its
     * new child adapter keeps.
     */
    private List<CommentDetailBean.RecordsBean.CommentListBean> replyListBeans = new ArrayList<>();

    public CommenDetailAdapter(int layoutResId, List<CommentDetailBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDetailBean.RecordsBean item) {
        RoundedImageView riv_header = helper.getView(R.id.riv_header);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        ImageView iv_like = helper.getView(R.id.iv_like);
        View view_data = helper.getView(R.id.view_data);
        TextView tv_commnet_num = helper.getView(R.id.tv_commnet_num);
        RecyclerView rv_comment_child = helper.getView(R.id.rv_comment_child);
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(NetUrlUtils.createPhotoUrl(item.getAvatar()))).placeholder(R.mipmap.ic_default_header).into(riv_header);
        helper.setText(R.id.tv_title_pingjia, "" + item.getNickname())
                .setText(R.id.tv_date, item.getCreateTime())
                .setText(R.id.tv_comment, item.getContent())
                .setText(R.id.tv_all_reply, "全部" + item.getReplyNum() + "条回复");
        rv_comment_child.setLayoutManager(new LinearLayoutManager(mContext));
        tv_commnet_num.setText("(" + item.getPraiseNum() + ")");
        // Both views are hidden first and then shown again below when their conditions hold, so a
        // recycled row does not keep the previous item's visibility.
        helper.getView(R.id.tv_all_reply).setVisibility(View.GONE);
        helper.getView(R.id.iv_delete).setVisibility(View.GONE);

        // Only the first two replies go into a new list. For example, 5 replies show replies 0 and
        // 1, 2 replies show both, and 0 replies show none and hide view_data. getCommentList must
        // not return null here.
        if (item.getCommentList().size() > 2) {
            replyListBeans = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                replyListBeans.add(item.getCommentList().get(i));
            }
        } else {
            replyListBeans = new ArrayList<>();
            replyListBeans.addAll(item.getCommentList());
        }
        if (replyListBeans.size() > 0) {
            view_data.setVisibility(View.VISIBLE);
        } else {
            view_data.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.iv_like).addOnClickListener(R.id.iv_delete).addOnClickListener(R.id.tv_comment);
        // The delete icon shows only when the user id held in preferences equals the comment's
        // userId; equals is called on the stored id.
        if (MyApplication.mPreferenceProvider.getUId().equals(item.getUserId())) {
            iv_delete.setVisibility(View.VISIBLE);
        } else {
            iv_delete.setVisibility(View.GONE);
        }
        if (item.getCommentList().size()>2){
            helper.setVisible(R.id.tv_all_reply, true);
        }else {
            helper.setVisible(R.id.tv_all_reply, false);
        }
        // An isPraise of 0 means not liked and gives the plain icon with a grey count; any other
        // value shows the liked icon with a red count.
        if (item.getIsPraise() == 0) {
            iv_like.setImageResource(R.mipmap.like_icon);
            tv_commnet_num.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else {
            iv_like.setImageResource(R.mipmap.like_checked);
            tv_commnet_num.setTextColor(mContext.getResources().getColor(R.color.color_red_E2231A));
        }
        helper.addOnClickListener(R.id.tv_all_reply);

        // Each bind wraps the freshly built reply list in its own child adapter, and that
        // adapter's listener is wired up right after.
        rv_comment_child.setAdapter(commenDetailChildAdapter = new CommenDetailChildAdapter(R.layout.item_comment_child, replyListBeans));
        rv_comment_child.setHasFixedSize(true);
        commenDetailChildAdapter.setOnClickItemlistner(new CommenDetailChildAdapter.OnClickItemlistner() {
            @Override
            public void like(int pos, CommentDetailBean.RecordsBean.CommentListBean item1) {
                if (item1.getIsPraise() == 0) {
                    paraise(1, item1,pos);
                } else {
                    paraise(0, item1,pos);
                }
            }

            @Override
            public void onClick(CommentDetailBean.RecordsBean.CommentListBean item) {
                onClickItemlistner.replay(item);
            }
        });
        // Opens the full thread screen, passing this comment's id as "commentId" and its video id
        // as "video_id".
        helper.getView(R.id.tv_all_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("commentId", item.getId());
                bundle.putString("video_id", item.getVideoId());
                MyApplication.openActivity(mContext, CommentDetailActivity.class, bundle);
            }
        });
    }

    public void setOnClickItemlistner(OnClickItemlistner onClickItemlistner) {
        this.onClickItemlistner = onClickItemlistner;
    }

    /**
     * Posts a like (type 1) or cancel (type 0) for one reply, where i is that reply's position in
     * the child list. mContext must be an Activity because of the cast for enqueue. On success the
     * reply's flag becomes type and its count moves by one (3 becomes 4 on a like, 2 on a cancel);
     * then child row i and the whole outer list are redrawn, rebuilding the replies from the
     * updated item. Every outcome dismisses the loading dialog and shows a toast, either with the
     * server message or a service error.
     */
    private void paraise(int type, CommentDetailBean.RecordsBean.CommentListBean couponListBean,int i) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_VIDEOCOMMENT_PRAISE)
                //点赞类型(0 取消，1 点赞）
                .addParam("commentId", couponListBean.getId())
                .addParam("type", type)
                .post()
                .build().enqueue((Activity) mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                couponListBean.setIsPraise(type);
                if (type == 1) {
                    couponListBean.setPraiseNum(couponListBean.getPraiseNum() + 1);
                } else {
                    couponListBean.setPraiseNum(couponListBean.getPraiseNum() - 1);

                }
                commenDetailChildAdapter.notifyItemChanged(i);
                notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });

    }

    public interface OnClickItemlistner {
        public void replay(CommentDetailBean.RecordsBean.CommentListBean couponListBean);
    }
}
