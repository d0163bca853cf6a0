/*
 * Binds one video card inside a channel's horizontal list: cover, name, introduction, a "newest"
 * badge and colored tag labels. Tapping the play area first checks login, and a logged-out user
 * gets the login dialog. For a logged-in user the "videopermissions" value in ACache chooses the
 * path: "0" builds a DialogUtil whose callback opens StoreDetailActivity, and "1" opens
 * VideDetailActivity with the video id. The value is read at tap time rather than bind time, so a
 * value stored after binding takes effect without rebinding.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.VideoOnlineBean;
import com.ixvera.cloudconvenience.ui.home.activty.StoreDetailActivity;
import com.ixvera.cloudconvenience.ui.video.VideDetailActivity;
import com.ixvera.cloudconvenience.utils.DialogUtil;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;
import com.ixvera.commoncore.utils.ACache;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;

import java.util.List;

public class VideoOnlineChildAdapter extends BaseQuickAdapter<VideoOnlineBean.ChannelListBean.VideoListBean, BaseViewHolder> {
    /**
     * Re-fetched from the context on every bind and read later by the play listener when it is
     * tapped.
     */
    private ACache aCache;
    /**
     * Replaced by a new dialog on each tap that takes the "0" branch, so only the latest one is
     * referenced.
     */
    private DialogUtil dialogUtil;

    public VideoOnlineChildAdapter(int layoutResId, List<VideoOnlineBean.ChannelListBean.VideoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoOnlineBean.ChannelListBean.VideoListBean item) {
        aCache = ACache.get(mContext);

        ImageView iv_home_video = helper.getView(R.id.iv_home_video);
        TextView tv_online_title = helper.getView(R.id.tv_online_title);
        LinearLayout ll_onlie_play = helper.getView(R.id.ll_onlie_play);
        TextView tv_online_content = helper.getView(R.id.tv_online_content);
        TextView tv_isNewest = helper.getView(R.id.tv_isNewest);
        // Glide ties the request to mContext and shows banner_default until the cover loads.
        Glide.with(mContext)
                .load(NetUrlUtils.createPhotoUrl(item.getVideoPic()))
                .placeholder(R.mipmap.banner_default).into(iv_home_video);

        tv_online_title.setText(item.getVideoName());
        tv_online_content.setText(item.getVideoIntroduction());

        ll_onlie_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean userIsLogin = LoginCheckUtils.checkUserIsLogin(mContext);
                if (userIsLogin) {
                    // Any value other than "0" or "1", including a missing "videopermissions"
                    // entry, does nothing on tap.
                    if ("0".equals(aCache.getAsString("videopermissions"))) {
                        // The cast requires this adapter to run with an Activity context; any
                        // other context throws ClassCastException here and in the logged-out
                        // branch.
                        dialogUtil = new DialogUtil((Activity) mContext, new DialogUtil.OnItemClickListner() {
                            @Override
                            public void onClik() {
                                MyApplication.openActivity(mContext, StoreDetailActivity.class);
                            }
                        });
                        // The labels are set after construction. The callback passed to the
                        // constructor is what opens StoreDetailActivity.
                        dialogUtil.setTitle("在商场下单确认收货才可以 免费看视频哦！");
                        dialogUtil.setCansel("取消");
                        dialogUtil.setSure("狂商场");
                    } else if ("1".equals(aCache.getAsString("videopermissions"))) {
                        Bundle bundle = new Bundle();
                        // VideDetailActivity receives this video's id under the key "videoId".
                        bundle.putString("videoId", item.getId());
                        MyApplication.openActivity(mContext, VideDetailActivity.class, bundle);
                    }
                } else {
                    LoginCheckUtils.showLoginDialog((Activity) mContext, false);
                }
            }
        });

        // 0 hides the badge but keeps its space (INVISIBLE, not GONE), and 1 shows it. Any other
        // value leaves the visibility the recycled view last had. Example: a view bound with 1 and
        // then reused for an item with 2 keeps the badge.
        if (item.getIsNewest() == 0) {
            tv_isNewest.setVisibility(View.INVISIBLE);
        } else if (item.getIsNewest() == 1) {
            tv_isNewest.setVisibility(View.VISIBLE);
        }

        //标签
        AutoFlowLayout flowLayout = helper.getView(R.id.afl_cotent01);
        // The holder may carry the previous card's tags, and an item with no tags sets no adapter,
        // so the layout is cleared first.
        flowLayout.clearViews();
        if (item.getTags() != null && item.getTags().size() > 0) {
            flowLayout.setAdapter(new FlowAdapter(item.getTags()) {
                @Override
                public View getView(int i) {
                    final View tagItemView = mLayoutInflater.inflate(R.layout.tab_home_recommend, null);
                    final WithBackgroundTextView contentTagTv = tagItemView.findViewById(R.id.withText_home_recommemt);
                    contentTagTv.setText(item.getTags().get(i).getTagName());
                    // The stroke and the text both use the tag's own color string, parsed once for
                    // each. An unparsable string throws IllegalArgumentException.
                    contentTagTv.setWithStrokeColor(Color.parseColor(item.getTags().get(i).getTagColor()));
                    contentTagTv.setTextColor(Color.parseColor(item.getTags().get(i).getTagColor()));
                    contentTagTv.setWithRadius(2);
                    return tagItemView;
                }
            });
        }
    }
}
