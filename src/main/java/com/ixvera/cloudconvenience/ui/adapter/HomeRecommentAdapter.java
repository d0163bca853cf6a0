/*
 * Binds one recommended product record per row: shop name in brackets, a trimmed element text, the
 * picture, the goods name, the price and promotion price, the sales count, a rebuilt strip of tag
 * chips, and the team icon. Only the detail area is registered as a child click, so the host
 * receives row taps through the adapter's item-child click listener.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.HomeRecommendBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.widget.TagTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommentAdapter extends BaseQuickAdapter<HomeRecommendBean.RecordsBean, BaseViewHolder> {
    public HomeRecommentAdapter(int layoutResId, List<HomeRecommendBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendBean.RecordsBean item) {
        TagTextView tv_home_tagtextview = helper.getView(R.id.tv_home_tag);
        TagTextView tv_home_compony = helper.getView(R.id.tv_home_compony);
        TextView tv_goods_type = helper.getView(R.id.tv_goods_type);
        tv_home_compony.setText("【" + item.getShopName() + "】");
        // getGoodElements is trimmed, so it must not be null; the text is shown after a middle
        // dot.
        tv_goods_type.setText("·" + item.getGoodElements().trim());
        ImageView ivimg = helper.getView(R.id.iv_img);
        Glide.with(mContext)
                .load(NetUrlUtils.createPhotoUrl(item.getPicture())).placeholder(R.mipmap.banner_default).into(ivimg);
        helper.addOnClickListener(R.id.ll_enter_goods_detail);
        List<String> phoneNumber = new ArrayList<>();
        tv_home_tagtextview.setText(item.getGoodsName());
        // getPrice and getPromotionPrice are unwrapped with doubleValue before formatting, so both
        // must be non-null for every record.
        helper.setText(R.id.tv_sele_price, ArithUtils.saveSecond(item.getPrice().doubleValue()))
                .setText(R.id.tv_buy, item.getRealSales() + "购买");
        TextView tv_tuangou_price = helper.getView(R.id.tv_tuangou_price);
        tv_tuangou_price.setText(ArithUtils.saveSecond(item.getPromotionPrice().doubleValue()));
        AutoFlowLayout afl_cotent = helper.getView(R.id.afl_cotent01);
        // The flow layout is emptied before the size check. A record without tags shows no chips,
        // not the chips of the record this recycled row showed before.
        afl_cotent.clearViews();

        if (item.getTagVOList().size() != 0) {
            afl_cotent.setAdapter(new FlowAdapter(item.getTagVOList()) {
                @Override
                public View getView(int position) {
                    // Chips are inflated with no parent because the flow layout attaches them.
                    // Each chip shows one tag name from the captured item in white text.
                    View v = mLayoutInflater.inflate(R.layout.tab_home_recommend, null);
                    TextView tv_tab = v.findViewById(R.id.withText_home_recommemt);
                    tv_tab.setText(item.getTagVOList().get(position).getTagName());
                    tv_tab.setTextColor(Color.parseColor("#ffffff"));
                    return v;
                }
            });
        }
        // Only the flag values 1 and 0 touch the icon; any other value keeps whatever visibility
        // this row had from its last bind.
        if (item.getIsGoodsTeam() == 1) {
            helper.setVisible(R.id.iv_img_icon, true);
        } else if (item.getIsGoodsTeam() == 0) {
            helper.setVisible(R.id.iv_img_icon, false);
        }
    }
}
