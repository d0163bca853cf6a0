/*
 * Binds each store goods record to a list row. A row gets its picture through Glide, the goods and
 * shop names in TagTextView widgets, a price, a goods-element label, a count label and a row of
 * tag chips built by an AutoFlowLayout. Two child views are registered as click targets, so the
 * hosting screen tells a buy tap from a detail tap by view id in its item-child click listener.
 * Rows are recycled, so the flow layout is emptied on every bind before new tags are added.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.StoreGoodsListBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.widget.TagTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;

import java.util.List;

public class StoreGoodsAdapter extends BaseQuickAdapter<StoreGoodsListBean.RecordsBean, BaseViewHolder> {

    public StoreGoodsAdapter(int layoutResId, List<StoreGoodsListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsListBean.RecordsBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getPicture())).placeholder(R.mipmap.banner_default).into(iv_img);
        helper.addOnClickListener(R.id.ll_enter_goods_detail);
        TagTextView tv_home_tag = helper.getView(R.id.tv_home_tag);
        TagTextView tv_home_compony = helper.getView(R.id.tv_home_compony);
        tv_home_tag.setText(item.getGoodsName());
        tv_home_compony.setText(item.getShopName());
        // getGoodElements() must not be null, since trim() is called on it; the trimmed text is
        // shown after a middle dot, and the price is formatted by ArithUtils.saveSecond.
        helper.setText(R.id.tv_sele_price, ArithUtils.saveSecond(item.getPrice())).setText(R.id.tv_goods_type, "·" + item.getGoodElements().trim())
                .addOnClickListener(R.id.tv_goumai)
                .addOnClickListener(R.id.ll_enter_goods_detail)
                .setText(R.id.tv_buy, item.getStock() + "人购买");
        AutoFlowLayout flowLayout = helper.getView(R.id.afl_cotent01);
        // Clearing first stops chips from a previous record from staying on a recycled row, and a
        // record with an empty tag list ends up with no chips at all.
        flowLayout.clearViews();
        // getTagVOList() must not be null, because size() is called on it before anything else.
        if (item.getTagVOList().size() != 0) {
            // The anonymous FlowAdapter reads from the item captured for this bind, so every
            // chip's text comes from the record the row now shows.
            flowLayout.setAdapter(new FlowAdapter(item.getTagVOList()) {
                @Override
                public View getView(int position) {
                    View view = mLayoutInflater.inflate(R.layout.tab_home_recommend, null);
                    TextView withImageText = (TextView) view.findViewById(R.id.withText_home_recommemt);
                    withImageText.setText(item.getTagVOList().get(position).getTagName());
                    // Chip text is always white, whatever the tag holds.
                    withImageText.setTextColor(Color.parseColor("#ffffff"));
                    return view;
                }
            });
        }
    }


}
