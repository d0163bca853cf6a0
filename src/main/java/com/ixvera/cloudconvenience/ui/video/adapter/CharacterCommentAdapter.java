/*
 * Binds one top-level comment per row: avatar, nickname, date, text, like state and count, and a
 * nested list of its child entries shown by a fresh CharactrCommentReplyAdapter. Taps on the like,
 * delete, reply-count and text views go to the host's item-child click listener. A tap on a nested
 * row goes to the OnClickItemlistner, which must be set through setOnClickItemlistner before such
 * a tap.
 */
package com.ixvera.cloudconvenience.ui.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.video.bean.CharacterristicDetailBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CharacterCommentAdapter extends BaseQuickAdapter<CharacterristicDetailBean.VideoBeanX.CommentListBean, BaseViewHolder> {

    /**
     * Null until setOnClickItemlistner is called; the nested handler calls it without a check.
     */
    OnClickItemlistner onClickItemlistner;

    public CharacterCommentAdapter(int layoutResId, @Nullable List<CharacterristicDetailBean.VideoBeanX.CommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CharacterristicDetailBean.VideoBeanX.CommentListBean item) {
        RoundedImageView roundedImageView = holder.getView(R.id.riv_header);
        ImageView iv_delete = holder.getView(R.id.iv_delete);

        ImageView iv_like = (ImageView) holder.getView(R.id.iv_like);//点赞按钮

        TextView tv_commnet_num = (TextView) holder.getView(R.id.tv_commnet_num);//点赞的数量

        TextView tv_all_reply = (TextView) holder.getView(R.id.tv_all_reply);//回复的数量

        RecyclerView rv_comment_child = (RecyclerView) holder.getView(R.id.rv_comment_child);
        Glide.with(mContext)
                .load(NetUrlUtils.createPhotoUrl(NetUrlUtils.createPhotoUrl(item.getAvatar())))

                .placeholder(R.mipmap.ic_default_header)
                .into(roundedImageView);

        // The label uses getReplyNum, so 5 replies read "全部5条回复", but whether it shows depends on
        // the nested list's size, not on that number.
        holder.setText(R.id.tv_title_pingjia, item.getNickname())
                .setText(R.id.tv_date, item.getCreateTime())
                .setText(R.id.tv_comment, item.getContent())
                .setText(R.id.tv_all_reply, "全部"+item.getReplyNum()+"条回复");

        // An empty nested list hides the label; a null list makes size() throw.
        if(item.getCommentList().size()==0){
            tv_all_reply.setVisibility(View.GONE);
        }else{
            tv_all_reply.setVisibility(View.VISIBLE);
        }

        // A new layout manager and reply adapter are attached on every bind, so a recycled row
        // never keeps another comment's replies.
        rv_comment_child.setLayoutManager(new LinearLayoutManager(mContext));

        tv_commnet_num.setText("("+item.getPraiseNum()+")");
        CharactrCommentReplyAdapter replyAdapter = new CharactrCommentReplyAdapter(R.layout.item_comment_child, item.getCommentList());

        rv_comment_child.setAdapter(replyAdapter);

        holder.addOnClickListener(R.id.iv_like)
        .addOnClickListener(R.id.iv_delete);

        // 0 gives the plain icon and a grey count, 1 the checked icon and a red count; any other
        // value keeps the look from the row's previous binding.
        if(item.getIsPraise()==0){
            iv_like.setImageResource(R.mipmap.like_icon);
            tv_commnet_num.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }else if(item.getIsPraise()==1){
            iv_like.setImageResource(R.mipmap.like_checked);
            tv_commnet_num.setTextColor(mContext.getResources().getColor(R.color.color_red_E2231A));
        }

        holder.addOnClickListener(R.id.tv_all_reply);
        holder.addOnClickListener(R.id.tv_comment);

        // The handler captures this bind's item, so the comment id it forwards belongs to the
        // parent of the tapped row.
        replyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CharacterristicDetailBean.VideoBeanX.CommentListBean listBean = (CharacterristicDetailBean.VideoBeanX.CommentListBean) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.ctl_layout:
                        // Forwards the tapped row's reply level, this comment's id and the tapped
                        // row's nickname, in that order.
                        onClickItemlistner.replay(listBean.getReplyLevel(),item.getId(),listBean.getNickname());
                        break;
                }
            }
        });


    }

    public void setOnClickItemlistner(OnClickItemlistner onClickItemlistner) {
        this.onClickItemlistner = onClickItemlistner;
    }

    public interface OnClickItemlistner{
        void replay(int number,String commentid,String comment_id);
    }
}
