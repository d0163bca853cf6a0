/*
 * Binds one recommended-video record per row. Each row gets its cover image, title, a fixed
 * "¥0.00" current price, a struck-through value price and a rebuilt flow of colored tag labels.
 * Taps on the ll_video_tuijian container are not handled here but forwarded to the adapter's
 * item-child click listener.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.VideoHotTujianBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;

import java.util.List;

public class VideoHotTuijianAdapter extends BaseQuickAdapter<VideoHotTujianBean.RecordsBean, BaseViewHolder> {

    public VideoHotTuijianAdapter(int layoutResId, List<VideoHotTujianBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoHotTujianBean.RecordsBean item) {
        final ImageView imageView = helper.getView(R.id.iv_img);
        // The picture path goes through NetUrlUtils.createPhotoUrl before loading, and
        // banner_default is passed as the fallback image.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getVideoPic()), imageView, mContext, R.mipmap.banner_default);

        helper.setText(R.id.tv_title, item.getVideoName())
                .setText(R.id.tv_now_price, "¥0.00")
                .setText(R.id.tv_old_price, "价值¥" + ArithUtils.saveSecond(item.getValue()));

        TextView oldPrice = helper.getView(R.id.tv_old_price);
        // Assigning the flags replaces every other flag on the paint, so only strike-through and
        // anti-aliasing stay set.
        oldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        //标签
        AutoFlowLayout flowLayout = helper.getView(R.id.afl_cotent);
        helper.addOnClickListener(R.id.ll_video_tuijian);
        // Holders are reused across rows, and a row without tags sets no adapter, so clearing
        // first keeps the previous row's labels from showing.
        flowLayout.clearViews();
        if (item.getTags() != null && item.getTags().size() > 0) {
            flowLayout.setAdapter(new FlowAdapter(item.getTags()) {
                @Override
                public View getView(int i) {
                    final View tagItemView = mLayoutInflater.inflate(R.layout.tab_home_recommend, null);
                    final TextView contentTagTv = tagItemView.findViewById(R.id.withText_home_recommemt);
                    contentTagTv.setText(item.getTags().get(i).getTagName());
                    // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException for a tag color it cannot parse, which would fail
                    // the whole bind.
                    contentTagTv.setTextColor(Color.parseColor(item.getTags().get(i).getTagColor()));
                    return tagItemView;
                }
            });
        }
    }
}
