/*
 * Binds one video record per row for a tab category. Each row gets its cover through ImageUtils, a
 * name, an introduction, a value line prefixed "价值¥" and a rebuilt flow of outlined tag labels.
 * Taps on ll_enter_videodetail go to the adapter's item-child click listener.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.VideoTabClassifyBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoTabClassifyAdapter extends BaseQuickAdapter<VideoTabClassifyBean.RecordsBean, BaseViewHolder> {


    public VideoTabClassifyAdapter(int layoutResId, List<VideoTabClassifyBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoTabClassifyBean.RecordsBean item) {
        RoundedImageView riv = helper.getView(R.id.iv_img);
        // The path is turned into a full photo URL first, and banner_default is passed as the
        // fallback image.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getVideoPic()), riv, mContext, R.mipmap.banner_default);

        helper.setText(R.id.tv_title, item.getVideoName())
                .setText(R.id.tv_content, item.getVideoIntroduction())
                .setText(R.id.tv_old_price, "价值¥" + ArithUtils.saveSecond(item.getValue()));

        //标签
        AutoFlowLayout flowLayout = helper.getView(R.id.afl_cotent);
        // Holders are recycled and tagless records set no adapter, so old labels are removed
        // before anything else.
        flowLayout.clearViews();
        // getTags() must be non-null because size() is called on it directly. For an empty list
        // the layout simply stays cleared.
        if (item.getTags().size() != 0) {
            flowLayout.setAdapter(new FlowAdapter(item.getTags()) {
                @Override
                public View getView(int i) {
                    final View tagItemView = mLayoutInflater.inflate(R.layout.tab_home_recommend, null);
                    final WithBackgroundTextView contentTagTv = tagItemView.findViewById(R.id.withText_home_recommemt);
                    contentTagTv.setText(item.getTags().get(i).getTagName());
                    // The same color string drives border and text, so one malformed value throws
                    // IllegalArgumentException from Color.parseColor.
                    contentTagTv.setWithStrokeColor(Color.parseColor(item.getTags().get(i).getTagColor()));
                    contentTagTv.setTextColor(Color.parseColor(item.getTags().get(i).getTagColor()));
                    contentTagTv.setWithRadius(2);
                    return tagItemView;
                }
            });
        }

        // This registers the view id for the adapter's child-click callback. Doing it after the
        // tag setup has no effect on the result.
        helper.addOnClickListener(R.id.ll_enter_videodetail);
    }


}
