/*
 * Binds one subject record per list row: it loads the cover image through Glide, fills the title,
 * introduction and update-index text, and registers a child click on the enter area. It then
 * rebuilds the row's flow layout of tag chips from the record's tag list. Each chip's stroke and
 * text take the tag's own colour string.
 */
package com.ixvera.cloudconvenience.ui.video.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.video.bean.VideoCharacteristicBean;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoCharacterClassifyAdapter extends BaseQuickAdapter<VideoCharacteristicBean.RecordsBean, BaseViewHolder> {

    public VideoCharacterClassifyAdapter(int layoutResId, List<VideoCharacteristicBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCharacteristicBean.RecordsBean item) {
        RoundedImageView roundedImageView = helper.getView(R.id.iv_img);
        // The placeholder stays until the request finishes. It also stays if the load fails, so a
        // row with no picture still shows a shape.
        Glide.with(mContext)
                .load(NetUrlUtils.createPhotoUrl(item.getSubjectPic()))
                .placeholder(R.mipmap.ic_default_shape)
                .into(roundedImageView);

        // getUpdateIndex is joined to an empty string so that setText gets a CharSequence. Without
        // it, the number would be passed as a resource id.
        helper.setText(R.id.tv_title,item.getSubjectName())
                .setText(R.id.tv_content,item.getSubjectIntroduction())
                .setText(R.id.tv_old_price,""+item.getUpdateIndex());
        // This view reuses the price slot for the update index, so its colour and size are forced
        // back on every bind.
        TextView tv_old_price=helper.getView(R.id.tv_old_price);
        tv_old_price.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        tv_old_price.setTextSize(12);
        AutoFlowLayout id_flowlayout=helper.getView(R.id.afl_cotent);
        // Clicks land in the adapter's child-click listener, set by the caller, not in the row
        // click.
        helper.addOnClickListener(R.id.ll_enter_videodetail);

        // Rows are recycled. Without clearing, the previous record's chips would stay or pile up
        // under the new ones.
        id_flowlayout.clearViews();
        // A null or empty tag list leaves the layout empty, because it was already cleared above.
        if(item.getTags()!=null&&item.getTags().size()>0){
            id_flowlayout.setAdapter(new FlowAdapter(item.getTags()) {
                @Override
                public View getView(int position) {
                    View view = mLayoutInflater.inflate(R.layout.item_video_tab_child,null);
                    WithBackgroundTextView withBackgroundTextView = (WithBackgroundTextView) view.findViewById(R.id.withText_home_recommemt);
                    withBackgroundTextView.setText(item.getTags().get(position).getTagName());
                    // Color.parseColor throws IllegalArgumentException for a colour string it
                    // cannot read, so each tag colour must be a parseable value such as "#E2231A".
                    withBackgroundTextView.setWithStrokeColor(Color.parseColor(item.getTags().get(position).getTagColor()));
                    withBackgroundTextView.setTextColor(Color.parseColor(item.getTags().get(position).getTagColor()));
                    withBackgroundTextView.setWithRadius(2);
                    return view;
                }
            });
        }
    }
}
