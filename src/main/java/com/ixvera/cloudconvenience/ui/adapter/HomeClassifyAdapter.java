/*
 * Shows goods cards in a list. Each card has a picture, a name with an optional tag, the promotion
 * price, the number of buyers and a row of colored tags. Tapping the card body opens
 * GroupBuyingDetailActivity, passing the goods id in a Bundle under "goods_id".
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.HomeClassifyBean;
import com.ixvera.cloudconvenience.ui.home.activty.GroupBuyingDetailActivity;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.widget.CustomImageView1;
import com.ixvera.cloudconvenience.widget.TagTextView;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyAdapter extends BaseQuickAdapter<HomeClassifyBean.RecordsBean, BaseViewHolder> {
    public HomeClassifyAdapter(int resId, List<HomeClassifyBean.RecordsBean> list) {
        super(resId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeClassifyBean.RecordsBean item) {
        CustomImageView1 custom = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getPicture()))
                .placeholder(R.mipmap.banner_default).into(custom);
        helper.addOnClickListener(R.id.ll_enter_goods_detail);
        TagTextView customFont = helper.getView(R.id.ttv_home_tag);
        List<String> listData = new ArrayList<>();
        // A goodsType of 0 shows the plain name. Any other value shows the name together with the
        // single tag "自营店" through setContentAndTag.
        if (item.getGoodsType() == 0) {
            customFont.setText(item.getGoodsName());
        } else {
            listData.add("自营店");
            customFont.setContentAndTag(item.getGoodsName(), listData);
        }
        // ArithUtils.saveSecond formats the promotion price, and "¥" is put in front of it.
        helper.setText(R.id.tv_now_price, "¥" + ArithUtils.saveSecond(item.getPromotionPrice()));
        TextView tv_group_over_price = helper.getView(R.id.tv_old_price);

        // tv_old_price is reused to show the buyer count, so 12 becomes "12人已购买".
        tv_group_over_price.setText(item.getPeopleBuy() + "人已购买");

        AutoFlowLayout flowLayout = helper.getView(R.id.afl_cotent01);
        // Clearing first means a recycled card loses its old tags even when this item has none.
        // getTagVOList must not be null.
        flowLayout.clearViews();

        if (item.getTagVOList().size() != 0) {//标签
            flowLayout.clearViews();
            flowLayout.setAdapter(new FlowAdapter(item.getTagVOList()) {
                @Override
                public View getView(int position) {
                    // Each tag view is inflated from tab_home_recommend without a parent view.
                    View view = mLayoutInflater.inflate(R.layout.tab_home_recommend, null);
                    WithBackgroundTextView linearLayout = (WithBackgroundTextView) view.findViewById(R.id.withText_home_recommemt);
                    linearLayout.setText(item.getTagVOList().get(position).getTagName());
                    // Color.parseColor throws IllegalArgumentException if a tag color is not a
                    // valid color string such as "#E2231A". The same color draws both the stroke
                    // and the text.
                    linearLayout.setWithStrokeColor(Color.parseColor(item.getTagVOList().get(position).getTagColor()));
                    linearLayout.setTextColor(Color.parseColor(item.getTagVOList().get(position).getTagColor()));
                    linearLayout.setWithRadius(2);
                    return view;
                }
            });
        }

        helper.getView(R.id.ll_enter_goods_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", item.getId());
                // The goods id comes from the item captured at this bind, so a tap opens the item
                // the card currently shows.
                MyApplication.openActivity(mContext, GroupBuyingDetailActivity.class, bundle);
            }
        });
    }
}
