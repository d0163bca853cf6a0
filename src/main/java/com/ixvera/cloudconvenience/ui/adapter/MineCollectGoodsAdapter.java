/*
 * Fills one goods row per MineCollectGoodsBean. The picture loads through Glide, the name and shop
 * go into TagTextViews, the price and promotion price are formatted by ArithUtils.saveSecond, and
 * a buyer count is shown. A flow of tag chips is rebuilt from the bean's tag list on every bind.
 * The detail area and the buy button are child click targets, so the hosting screen decides what a
 * tap does.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.MineCollectGoodsBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.widget.TagTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;

import java.util.List;

public class MineCollectGoodsAdapter extends BaseQuickAdapter<MineCollectGoodsBean, BaseViewHolder> {

    public MineCollectGoodsAdapter(int layoutResId, @Nullable List<MineCollectGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCollectGoodsBean item) {

        ImageView iv_img = helper.getView(R.id.iv_img);

        // NetUrlUtils.createPhotoUrl turns the stored picture value into a full URL, and the
        // banner placeholder shows while the image loads.
        Glide.with(mContext)
                .load(NetUrlUtils.createPhotoUrl(item.getPicture()))
                .placeholder(R.mipmap.banner_default)
                .into(iv_img);
        helper.addOnClickListener(R.id.ll_enter_goods_detail).addOnClickListener(R.id.tv_goumai);

        TagTextView tv_home_tag = (TagTextView) helper.getView(R.id.tv_home_tag);
        TagTextView tv_home_compony = (TagTextView) helper.getView(R.id.tv_home_compony);

        // Appends the purchase suffix to the buyer count, so a count of 12 reads "12购买".
        helper.setText(R.id.tv_buy, item.getPeopleBuy() + "购买");
        tv_home_tag.setText(item.getGoodsName());
        tv_home_compony.setText(item.getShopName());

        // getGoodElements is trimmed and prefixed with a middle dot, so the bean must return a
        // non-null string here.
        helper.setText(R.id.tv_sele_price, ArithUtils.saveSecond(item.getPrice()))
                .setText(R.id.tv_goods_type, "·" + item.getGoodElements().trim())
                .addOnClickListener(R.id.tv_goumai)
                .addOnClickListener(R.id.ll_enter_goods_detail);

        TextView tv_tuangou_price = helper.getView(R.id.tv_tuangou_price);
        tv_tuangou_price.setText(ArithUtils.saveSecond(item.getPromotionPrice()));

        AutoFlowLayout afl_cotent01 = (AutoFlowLayout) helper.getView(R.id.afl_cotent01);
        // Rows are recycled, so the old chips are cleared before new ones are added; without this
        // a reused row would keep the previous item's tags.
        afl_cotent01.clearViews();

        // An empty tag list leaves the cleared layout empty; getTagVOList is dereferenced
        // directly, so it must not be null.
        if (item.getTagVOList().size() != 0) {
            afl_cotent01.setAdapter(new FlowAdapter(item.getTagVOList()) {
                @Override
                public View getView(int position) {

                    // Each chip inflates its own layout without a parent and shows white tag text;
                    // position indexes into the same tag list that was passed to FlowAdapter.
                    @SuppressLint("InflateParams") View view = mLayoutInflater.inflate
                            (R.layout.tab_home_recommend, null);

                    TextView textView = (TextView) view.findViewById(R.id.withText_home_recommemt);

                    textView.setText(item.getTagVOList().get(position).getTagName());
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    return view;
                }
            });
        }

        // Only the values 1 and 0 of getIsGoodsTeam touch the icon: 1 shows it and 0 hides it.
        if (item.getIsGoodsTeam() == 1) {
            helper.setVisible(R.id.iv_img_icon,true);
        }else if (item.getIsGoodsTeam()==0){
            helper.setVisible(R.id.iv_img_icon,false);
        }

    }
}
