/*
 * Binds one product record per list row: it loads the product picture, fills the name, shop,
 * element, price, promotion-price and sales texts, rebuilds a strip of tag chips, and sets the
 * team icon from the record's team flag. Taps on the detail area and the buy button are registered
 * as child clicks. The hosting screen receives them through the adapter's item-child click
 * listener, not through this class.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.HomeClassifyBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.widget.TagTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;

import java.util.List;

public class HomeClassifyLinearAdapter extends BaseQuickAdapter<HomeClassifyBean.RecordsBean, BaseViewHolder> {
    public HomeClassifyLinearAdapter(int layoutResId, List<HomeClassifyBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeClassifyBean.RecordsBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        // Glide shows banner_default until the picture built by NetUrlUtils.createPhotoUrl
        // arrives, so a recycled row never shows a blank image slot while loading.
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getPicture())).placeholder(R.mipmap.banner_default).into(iv_img);
        helper.addOnClickListener(R.id.ll_enter_goods_detail);
        TagTextView tv_home_tagtextview = helper.getView(R.id.tv_home_tag);
        TagTextView tv_home_compony = helper.getView(R.id.tv_home_compony);
        tv_home_tagtextview.setText(item.getGoodsName());
        tv_home_compony.setText("【" + item.getShopName() + "】");
        // The leading empty string turns the saveSecond result into a String for setText.
        // getGoodElements is trimmed here, so it must not be null; the trimmed text is shown after
        // a middle dot.
        helper.setText(R.id.tv_sele_price, "" + ArithUtils.saveSecond(item.getPrice()))
                .setText(R.id.tv_goods_type, "·" + item.getGoodElements().trim())
                .addOnClickListener(R.id.tv_goumai)
                .setText(R.id.tv_buy, item.getRealSales() + "人购买")
                .addOnClickListener(R.id.ll_enter_goods_detail);
        TextView tv_tuangou_price = helper.getView(R.id.tv_tuangou_price);
        tv_tuangou_price.setText(ArithUtils.saveSecond(item.getPromotionPrice()));
        AutoFlowLayout afl_cotent = helper.getView(R.id.afl_cotent01);
        // Clearing runs before the size check. A record with an empty tag list therefore ends up
        // with no chips, rather than the chips of the record that last used this recycled row.
        afl_cotent.clearViews();

        if (item.getTagVOList().size() != 0) {
            afl_cotent.setAdapter(new FlowAdapter(item.getTagVOList()) {
                @Override
                public View getView(int position) {
                    // Each chip is inflated without a parent because the flow layout adds it. The
                    // captured item means the chips read the tag names of the record being bound.
                    View v = mLayoutInflater.inflate(R.layout.tab_home_recommend, null);
                    TextView tv_tab = v.findViewById(R.id.withText_home_recommemt);
                    tv_tab.setText(item.getTagVOList().get(position).getTagName());
                    tv_tab.setTextColor(Color.parseColor("#ffffff"));
                    return v;
                }
            });
        }
        // Only the values 1 and 0 change the icon; any other flag value leaves it as the previous
        // bind of this row set it.
        if (item.getIsGoodsTeam() == 1) {
            helper.setVisible(R.id.iv_img_icon, true);
        } else if (item.getIsGoodsTeam() == 0) {
            helper.setVisible(R.id.iv_img_icon, false);
        }
    }
}
