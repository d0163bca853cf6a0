/*
 * Binds one store goods record to a recycled list row: Glide loads the product picture, and the
 * row shows the shop name with an optional tag, the promotion price, the struck-through original
 * price and a flow of colored tag chips. Clicks on the detail area are reported through the
 * adapter's item-child click callback rather than handled here. Each call to convert sets every
 * view it touches, because a row may still hold the previous record's content.
 */
package com.ixvera.cloudconvenience.ui.store.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.store.bean.StoreGoodsListBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.widget.TagTextView;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreGoodsListAdapter extends BaseQuickAdapter<StoreGoodsListBean.RecordsBean, BaseViewHolder> {

    public StoreGoodsListAdapter(int layoutResId, List<StoreGoodsListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsListBean.RecordsBean item) {
        ImageView mImageView = helper.getView(R.id.iv_img);
        // The request URL is built from the record's picture field, and the placeholder shows
        // until the image arrives.
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getPicture())).placeholder(R.mipmap.ic_default_pic_vertical).into(mImageView);

        helper.addOnClickListener(R.id.ll_enter_goods_detail);

        TagTextView ttv_home_tag = helper.getView(R.id.ttv_home_tag);
        List<String> list = new ArrayList<>();
        // Only goods type 1 gets the single tag label. Any other type passes an empty list, so the
        // shop name shows without a tag.
        if (item.getGoodsType() == 1) {
            list.add("自营店");
        } else {
            list.clear();
        }
        ttv_home_tag.setContentAndTag(item.getShopName(), list);
        // Both prices go through ArithUtils.saveSecond before the currency sign is put in front.
        helper.setText(R.id.tv_now_price, "¥" + ArithUtils.saveSecond(item.getPromotionPrice()));
        TextView textView = helper.getView(R.id.tv_old_price);
        textView.setText("原价¥" + ArithUtils.saveSecond(item.getPrice()));
        // 给中间添加一个横线
        textView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 中间横线

        AutoFlowLayout flowlayout = helper.getView(R.id.afl_cotent01);
        // 清除所有的子View
        flowlayout.clearViews();
        // The flow is cleared first, and an adapter is set only for a non-empty tag list. A
        // recycled row therefore never keeps chips from the previous record, and with null or
        // empty tags the flow stays empty.
        if (item.getTagVOList() != null && item.getTagVOList().size() > 0) {
            flowlayout.setAdapter(new FlowAdapter(item.getTagVOList()) {

                @Override
                public View getView(int position) {
                    // Each chip is inflated without a parent and uses the tag's color string for
                    // both stroke and text. Color.parseColor throws IllegalArgumentException for a
                    // string it cannot read, so tag colors must be values such as "#FF5500".
                    View view = mLayoutInflater.inflate(R.layout.tab_home_recommend,
                            null);
                    WithBackgroundTextView withText_home_recommemt = view
                            .findViewById(R.id.withText_home_recommemt);
                    withText_home_recommemt.setText(item.getTagVOList().get(position).getTagName());
                    //设置边框颜色
                    withText_home_recommemt.setWithStrokeColor(Color.parseColor(item.getTagVOList().get(position).getTagColor()));
                    //设置字体颜色
                    withText_home_recommemt.setTextColor(Color.parseColor(item.getTagVOList().get(position).getTagColor()));
                    withText_home_recommemt.setWithRadius(2);
                    return view;
                }
            });
        }
    }

}
