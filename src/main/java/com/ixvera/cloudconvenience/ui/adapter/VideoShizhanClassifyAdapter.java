/*
 * Binds one course record per row: a rounded cover loaded by Glide, name, introduction and a flow
 * of outlined tag labels colored per tag. Taps on ll_enter_videodetail are forwarded to the
 * adapter's item-child click listener rather than handled here.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.VideoShizhanClassifyBean;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoShizhanClassifyAdapter extends BaseQuickAdapter<VideoShizhanClassifyBean.RecordsBean, BaseViewHolder> {


    public VideoShizhanClassifyAdapter(int layoutResId, List<VideoShizhanClassifyBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoShizhanClassifyBean.RecordsBean item) {

        RoundedImageView riv = helper.getView(R.id.iv_img);
        // ic_default_shape is shown while the cover loads.
        Glide.with(mContext)
                .load(NetUrlUtils.createPhotoUrl(item.getVideoPic()))
                .placeholder(R.mipmap.ic_default_shape)
                .into(riv);

        helper.setText(R.id.tv_title, item.getVideoName())
                .setText(R.id.tv_content, item.getVideoIntroduction());

        //标签
        AutoFlowLayout flowLayout = helper.getView(R.id.afl_cotent);
        helper.addOnClickListener(R.id.ll_enter_videodetail);
        // Clearing first matters because holders are recycled and a tagless record sets no
        // adapter, which would otherwise leave the prior record's labels.
        flowLayout.clearViews();
        // The tag list is dereferenced directly, so getTags() must return a list here. An empty
        // list leaves the cleared layout empty.
        if (item.getTags().size() != 0) {
            flowLayout.setAdapter(new FlowAdapter(item.getTags()) {
                @Override
                public View getView(int i) {
                    final View tagItemView = mLayoutInflater.inflate(R.layout.tab_home_recommend, null);
                    final WithBackgroundTextView contentTagTv = tagItemView.findViewById(R.id.withText_home_recommemt);
                    contentTagTv.setText(item.getTags().get(i).getTagName());
                    // Border and text share the tag's color. Color.parseColor throws
                    // IllegalArgumentException for a string it cannot parse, such as a color
                    // without the leading "#".
                    contentTagTv.setWithStrokeColor(Color.parseColor(item.getTags().get(i).getTagColor()));
                    contentTagTv.setTextColor(Color.parseColor(item.getTags().get(i).getTagColor()));
                    // Each label gets a corner radius of 2 on its outlined background.
                    contentTagTv.setWithRadius(2);
                    return tagItemView;
                }
            });
        }


    }


}
