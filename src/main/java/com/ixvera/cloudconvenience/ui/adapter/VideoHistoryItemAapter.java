/*
 * Binds recommended videos to rows that show a cover, a title, a fixed zero current price, a
 * struck-through original price and coloured tag chips. Tapping the row's ll_enter_videodetail
 * view opens VideDetailActivity directly, with the video id in a Bundle under the key videoId,
 * without going through the adapter's click listeners. Tags come from each item's getTags list and
 * are rebuilt on every bind.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.video.VideDetailActivity;
import com.ixvera.cloudconvenience.ui.video.bean.VideoDetailBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoHistoryItemAapter extends BaseQuickAdapter<VideoDetailBean.RecommendsVideoListBean, BaseViewHolder> {

    public VideoHistoryItemAapter(int layoutResId, List<VideoDetailBean.RecommendsVideoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailBean.RecommendsVideoListBean item) {
        RoundedImageView iv_img = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getVideoPic())).placeholder(R.mipmap.banner_default).into(iv_img);
        // The current price is always the literal ￥0.00, and the original price is getValue()
        // formatted by ArithUtils.saveSecond behind a label and the yuan sign.
        helper.setText(R.id.tv_title, item.getVideoName()).setText(R.id.tv_old_price, "￥0.00").setText(R.id.tv_old_video_price, "原价￥" + ArithUtils.saveSecond(item.getValue()));
        TextView tv_old_price = helper.getView(R.id.tv_old_video_price);
        // setPaintFlags replaces every flag the TextView had, so anti-aliasing is set together
        // with strike-through to keep the text smooth.
        tv_old_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        AutoFlowLayout flowLayout = helper.getView(R.id.afl_cotent01);
        // The flow is cleared before new tags are set, like StoreGoodsAdapter; getTags()
        // must not be null.
        flowLayout.clearViews();
        if (item.getTags().size() != 0) {
            // Each chip's border and text use the tag's colour string, which Color.parseColor must
            // accept, for example #FF5500. An invalid or null string throws while the chip is
            // being built.
            flowLayout.setAdapter(new FlowAdapter(item.getTags()) {
                @Override
                public View getView(int position) {
                    View view = mLayoutInflater.inflate(R.layout.tab_home_recommend, null);
                    WithBackgroundTextView withImageText = (WithBackgroundTextView) view.findViewById(R.id.withText_home_recommemt);
                    withImageText.setText(item.getTags().get(position).getTagName());
                    withImageText.setWithStrokeColor(Color.parseColor(item.getTags().get(position).getTagColor()));//设置描边颜色
                    withImageText.setTextColor(Color.parseColor(item.getTags().get(position).getTagColor()));
                    withImageText.setWithRadius(2);//set圆角角度
                    return view;
                }

            });
        }

        // A new listener is set on every bind and captures this bind's item, so a recycled row
        // opens the video it now shows; MyApplication.openActivity is given the adapter's context.
        helper.getView(R.id.ll_enter_videodetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("videoId", item.getId());
                MyApplication.openActivity(mContext, VideDetailActivity.class, bundle);
            }
        });

    }

}
