/*
 * Binds one online video record per row: price text, cover image, name, introduction and a flow
 * layout of coloured tag chips. The steps match the subject adapter, but this one inflates a
 * different chip layout and a different image placeholder. The tag layout is cleared before it is
 * refilled, because rows are recycled.
 */
package com.ixvera.cloudconvenience.ui.video.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.video.bean.OnlineListVideoBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.utils.DialogUtil;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;
import com.ixvera.commoncore.utils.ACache;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;

import java.util.List;

public class VideoOnlineListAdapter extends BaseQuickAdapter<OnlineListVideoBean.RecordsBean,BaseViewHolder> {
    private DialogUtil dialogUtil;
    private ACache aCache;
    public VideoOnlineListAdapter(int layoutResId, List<OnlineListVideoBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineListVideoBean.RecordsBean item) {
        aCache= ACache.get(mContext);
        ImageView iv_img=helper.getView(R.id.iv_img);
        TextView tv_title=helper.getView(R.id.tv_title);
        TextView tv_content=helper.getView(R.id.tv_content);
        TextView tv_price=helper.getView(R.id.tv_old_price);
        // The value goes through ArithUtils.saveSecond before the "价值¥" prefix is added. The
        // result is written into the old-price view, which therefore shows the value, not a second
        // price.
        tv_price.setText("价值¥"+ ArithUtils.saveSecond(item.getValue()));

        // The banner placeholder stays visible while the image loads and also if the load fails.
        Glide.with(mContext)
                .load(NetUrlUtils.createPhotoUrl(item.getVideoPic()))
                .placeholder(R.mipmap.banner_default)
                .into(iv_img);
        tv_title.setText(item.getVideoName());
        tv_content.setText(item.getVideoIntroduction());
        AutoFlowLayout id_flowlayout=helper.getView(R.id.afl_cotent);
        // Without this clear, a recycled row would keep the tags of the record it showed before.
        id_flowlayout.clearViews();

        // When there are no tags, the layout stays cleared, so no chips appear.
        if(item.getTags()!=null&&item.getTags().size()>0){
            id_flowlayout.setAdapter(new FlowAdapter(item.getTags()) {
                @Override
                public View getView(int position) {

                    // Inflating with a null parent means the root's layout params from the XML are
                    // ignored. The flow layout then sizes each chip itself.
                    View view = mLayoutInflater.inflate(R.layout.tab_home_recommend,null);
                    WithBackgroundTextView withBackgroundTextView = (WithBackgroundTextView) view.findViewById(R.id.withText_home_recommemt);
                    withBackgroundTextView.setText(item.getTags().get(position).getTagName());
                    // The stroke and the text share the tag's colour. A colour string that
                    // Color.parseColor cannot read throws while the row is laid out.
                    withBackgroundTextView.setWithStrokeColor(Color.parseColor(item.getTags().get(position).getTagColor()));
                    withBackgroundTextView.setTextColor(Color.parseColor(item.getTags().get(position).getTagColor()));
                    withBackgroundTextView.setWithRadius(2);
                    return view;
                }
            });
        }

    }

}
