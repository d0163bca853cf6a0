/*
 * Binds each reply under a comment to one row, showing the author, text, avatar, like icon and
 * count, the name being replied to, and a delete icon that appears only on the current user's own
 * replies. Like taps and row taps are handed to the OnClickItemlistner given through
 * setOnClickItemlistner, so it must be set before any row is tapped. Delete first asks for
 * confirmation in a dialog, then posts the comment id to the server. On success it posts a String
 * event on EventBus's default bus and leaves this adapter's list unchanged. Both the dialog and
 * the request cast the adapter's context to an activity.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.CommentDetailBean;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialog.v3.MessageDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class CommenDetailChildAdapter extends BaseQuickAdapter<CommentDetailBean.RecordsBean.CommentListBean, BaseViewHolder> {
    public CommenDetailChildAdapter(int layoutResId, @Nullable List<CommentDetailBean.RecordsBean.CommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDetailBean.RecordsBean.CommentListBean item) {
        TextView tvChildName= helper.getView(R.id.tv_child_name);
        TextView tvChildContent= helper.getView(R.id.tv_child_reply);
        TextView tvChildReply= helper.getView(R.id.tvother_child_name);
        // Prefixing "" makes each value a String, so a null field is shown as the text null.
        tvChildName.setText("" + item.getNickname());
        tvChildContent.setText("" + item.getContent());
        tvChildReply.setText("" + item.getReplyNickname());
        ImageView ivLike= helper.getView(R.id.iv_like);
        ImageView delete= helper.getView(R.id.iv_delete);
        TextView tv_commnet_num= helper.getView(R.id.tv_commnet_num);
        RoundedImageView roundedImageView = helper.getView(R.id.riv_child_header);
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getAvatar())).placeholder(R.mipmap.ic_default_header).into(roundedImageView);
        TextView textView=helper.getView(R.id.tv);
        // isPraise 0 shows the plain icon with a grey count and 1 shows the checked icon with a
        // red count; any other value keeps whatever a recycled holder last showed.
        if (item.getIsPraise()==0){
            ivLike.setImageResource(R.mipmap.like_icon);
            tv_commnet_num.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }else if (item.getIsPraise()==1){
            ivLike.setImageResource(R.mipmap.like_checked);
            tv_commnet_num.setTextColor(mContext.getResources().getColor(R.color.color_red_E2231A));
        }
        // A zero count is INVISIBLE rather than GONE, so the row keeps its space; a count of 3 is
        // shown as "(3)".
        if (item.getPraiseNum()==0){
            tv_commnet_num.setVisibility(View.INVISIBLE);
        }else {
            tv_commnet_num.setVisibility(View.VISIBLE);
            tv_commnet_num.setText("("+item.getPraiseNum()+")");
        }
        // Only replyLevel 2 shows the replied-to name and the view tv next to it; every other
        // level removes both with GONE.
        if (item.getReplyLevel()==2){
            tvChildReply.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        }else {
            tvChildReply.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        // getUId() is the receiver of equals, so it must not be null; the reply's userId may be
        // null and then simply doesn't match.
        if (MyApplication.mPreferenceProvider.getUId().equals(item.getUserId())) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time, so it stays correct
                // after rows above are inserted or removed.
                int layoutPosition = helper.getLayoutPosition();
                onClickItemlistner.like(layoutPosition,item);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs mContext to be an AppCompatActivity, otherwise the tap throws
                // ClassCastException.
                MessageDialog.show(((AppCompatActivity) mContext), "温馨提示", "确定要删除该条评论吗？", "确定", "取消")
                        .setOnOkButtonClickListener((baseDialog, v1) -> {
                            // The request goes out only from the OK button; cancelling sends
                            // nothing.
                            deleteComment(item.getId());
                            return false;
                        })
                .show();
            }
        });
        helper.getView(R.id.ctl_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemlistner.onClick(item);
            }
        });
    }

    private void deleteComment(String id) {
        // Sends commentId as a POST to the comment-delete URL, and enqueue ties the call to the
        // activity that hosts the list.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_VIDEOCOMMENT_DELETE)
                .addParam("commentId", id)
                .post()
                .build()
                .enqueue((Activity) mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Subscribers to String events on the default bus receive this value; the
                        // deleted row stays in this adapter until someone reloads the data.
                        EventBus.getDefault().post("0x100");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The error path shows the server's message, while a transport failure
                        // shows a generic service-error string.
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext,msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext,mContext.getString(R.string.toast_service_error));
                    }
                });

    }

      /**
       * Package-private and set only through setOnClickItemlistner; the like and row click
       * handlers call it directly.
       */
      OnClickItemlistner onClickItemlistner;
    public interface OnClickItemlistner{
        void like(int position, CommentDetailBean.RecordsBean.CommentListBean cmmentListBean);
        void onClick(CommentDetailBean.RecordsBean.CommentListBean item);
    }

    public void setOnClickItemlistner(OnClickItemlistner onClickItemlistner) {
        this.onClickItemlistner = onClickItemlistner;
    }
}
