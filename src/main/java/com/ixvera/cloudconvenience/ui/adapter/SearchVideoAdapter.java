/*
 * Binds each search-result video record into a list row. The cover image loads through Glide from
 * a URL built from the record's picture path, and the name, introduction and a value line fill
 * text views. The record's tags become coloured chips in a flow layout. Taps on the row's enter
 * area are not handled here; they are reported through the adapter's child-click listener
 * mechanism.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.SearchVideoBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchVideoAdapter extends BaseQuickAdapter<SearchVideoBean.RecordsBean, BaseViewHolder> {

    public SearchVideoAdapter(int layoutResId, List<SearchVideoBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchVideoBean.RecordsBean item) {
        RoundedImageView iv_img = helper.getView(R.id.iv_img);
        Glide.with(mContext)
                .load(NetUrlUtils.createPhotoUrl(item.getVideoPic()))
                .placeholder(R.mipmap.banner_default)
                .into(iv_img);
        helper.setText(R.id.tv_title,item.getVideoName())
                .setText(R.id.tv_content,item.getVideoIntroduction())
                .setText(R.id.tv_old_price,"价值"+"¥"+ ArithUtils.saveSecond(item.getValue()));
        helper.addOnClickListener(R.id.ll_enter_videodetail);
        AutoFlowLayout autoFlowLayout = helper.getView(R.id.afl_cotent);
        //清除所有view
        autoFlowLayout.clearViews();
        // Rows are recycled, so the flow layout has just been cleared. A record with no tags
        // therefore shows an empty layout instead of the chips left from a previous row.
        if (item.getTags().size() != 0) {
            autoFlowLayout.setAdapter(new FlowAdapter(item.getTags()) {
                @Override
                public View getView(int position) {
                    View view = mLayoutInflater.inflate(R.layout.tab_home_recommend, null);
                    WithBackgroundTextView tv = (WithBackgroundTextView) view.findViewById(R.id.withText_home_recommemt);
                    tv.setText(item.getTags().get(position).getTagName());
                    // Each tag's colour string sets both the chip's stroke and its text colour.
                    // Color.parseColor throws IllegalArgumentException when the string is not a
                    // colour it accepts, such as #RRGGBB.
                    tv.setWithStrokeColor(Color.parseColor(item.getTags().get(position).getTagColor()));
                    tv.setTextColor(Color.parseColor(item.getTags().get(position).getTagColor()));
                    // Every chip gets the same corner radius of 2, whatever its tag.
                    tv.setWithRadius(2);
                    return view;
                }
            });
        }
        helper.addOnClickListener(R.id.ll_enter_videodetail);
    }
}
