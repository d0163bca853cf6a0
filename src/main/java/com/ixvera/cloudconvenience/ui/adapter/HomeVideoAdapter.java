/*
 * Binds one video entry per row: it loads the cover picture, sets the title and play count, and
 * rebuilds a strip of coloured tag chips. Taps on the row container are registered as child clicks
 * for the host. Each chip's border and text colour come from that tag's own colour string.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.HomeVideoBean;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;

import java.util.List;

public class HomeVideoAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {

    public HomeVideoAdapter(int layoutResId, List<HomeVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeVideoBean item) {
        ImageView iv_home_video = helper.getView(R.id.iv_home_video);
        // Glide shows banner_default until the cover built by NetUrlUtils.createPhotoUrl loads.
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getVideoPic())).placeholder(R.mipmap.banner_default).into(iv_home_video);
        // The play count gets a fixed text suffix appended directly to the number.
        helper.setText(R.id.tv_home_video_content, item.getVideoName())
                .setText(R.id.tv_read_num, item.getPlayNum() + "人已学习");
        // The layout is cleared before binding so a recycled row does not keep the previous
        // video's chips.
        AutoFlowLayout afl_cotent = helper.getView(R.id.afl_cotent01);
        afl_cotent.clearViews();
        helper.addOnClickListener(R.id.ll_home_video);
        // getTags must not be null because size is called on it. An empty list leaves the row with
        // the chip-free layout produced by clearViews above.
        if (item.getTags().size() != 0) {
            afl_cotent.setAdapter(new FlowAdapter(item.getTags()) {
                @Override
                public View getView(int position) {
                    View v = mLayoutInflater.inflate(R.layout.tab_home_recommend, null);
                    WithBackgroundTextView tv_tab = v.findViewById(R.id.withText_home_recommemt);
                    tv_tab.setText(item.getTags().get(position).getTagName());
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, so every tag colour must be a valid colour string such as "#RRGGBB".
                    // The same value drives both the stroke and the text colour.
                    tv_tab.setWithStrokeColor(Color.parseColor(item.getTags().get(position).getTagColor()));
                    tv_tab.setTextColor(Color.parseColor(item.getTags().get(position).getTagColor()));
                    tv_tab.setWithRadius(2);//设置圆角
                    return v;
                }
            });
        }

    }

}
