/*
 * Binds one related goods item per row under a video: name, promotion price prefixed with the
 * full-width "￥" sign, and a Glide-loaded picture. Tapping ll_correlation_book opens
 * GroupBuyingDetailActivity for that goods item. The click is handled directly in this adapter
 * rather than forwarded to a child-click listener.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.home.activty.GroupBuyingDetailActivity;
import com.ixvera.cloudconvenience.ui.video.bean.VideoDetailBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoTujianBookAdapter extends BaseQuickAdapter<VideoDetailBean.GoodsListBean, BaseViewHolder> {

    public VideoTujianBookAdapter(int layoutResId, List<VideoDetailBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailBean.GoodsListBean item) {

        final ImageView imageView = helper.getView(R.id.iv_video_tuijain_book);

        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, "￥" + ArithUtils.saveSecond(item.getPromotionPrice()));
        // banner_default is displayed until the goods picture loads.
        Glide.with(mContext)
                .load(NetUrlUtils.createPhotoUrl(item.getPicture()))
                .placeholder(R.mipmap.banner_default)
                .into(imageView);

        // A new listener is set on every bind, replacing the one from the row the holder last
        // showed, so the tap always uses the current item.
        helper.getView(R.id.ll_correlation_book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GroupBuyingDetailActivity.class);
                // The goods id travels as the "goods_id" extra, and the activity is started
                // through the adapter's own context.
                intent.putExtra("goods_id",item.getId());
                mContext.startActivity(intent);
            }
        });


    }


}
