/*
 * Fills search result rows from SearchBean.RecordsBean with the goods picture, shop name, goods
 * elements, goods name, price, sales, promotion price, a flow of tag chips and a team-goods icon.
 * The buy button and the goods-detail area are registered as child click targets with
 * BaseQuickAdapter, so taps reach the adapter's item-child listener.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.SearchBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.widget.TagTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchBean.RecordsBean, BaseViewHolder> {


    public SearchAdapter(int layoutResId, @Nullable List<SearchBean.RecordsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchBean.RecordsBean item) {

        ImageView ivImg = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getPicture())).placeholder(R.mipmap.banner_default).into(ivImg);


        helper.addOnClickListener(R.id.ll_enter_goods_detail);
        TagTextView tagTextView = helper.getView(R.id.tv_home_tag);
        TextView tv_home_compony = helper.getView(R.id.tv_home_compony);
        TextView tv_goods_type = helper.getView(R.id.tv_goods_type);
        tv_home_compony.setText("【" + item.getShopName() + "】");
        // trim is called directly on the elements string, so a null value throws
        // NullPointerException.
        tv_goods_type.setText("·" + item.getGoodElements().trim());
        List<String> tagList = new ArrayList<>();
        tagTextView.setText(item.getGoodsName());


        // The sales text is the count followed by "人购买" (people bought), for example "25人购买".
        helper.setText(R.id.tv_sele_price, ArithUtils.saveSecond(item.getPrice()))
                .setText(R.id.tv_buy, item.getRealSales() + "人购买")
                .addOnClickListener(R.id.tv_goumai)
                .addOnClickListener(R.id.ll_enter_goods_detail);

        TextView tuangouPrice = helper.getView(R.id.tv_tuangou_price);
            tuangouPrice.setText(ArithUtils.saveSecond(item.getPromotionPrice()));

        AutoFlowLayout autoFlowLayout = helper.getView(R.id.afl_cotent01);
        // The layout is reused between rows, so it is cleared first. With an empty tag list no
        // adapter is set, and the row then shows no chips instead of the previous item's tags.
        autoFlowLayout.clearViews();
        if (item.getTagVOList().size() == 0) {
        } else {
            autoFlowLayout.setAdapter(new FlowAdapter(item.getTagVOList()) {
                @Override
                public View getView(int position) {
                    // Each tag gets its own chip, inflated from tab_home_recommend, with the tag
                    // name in white text.
                    View view01 = mLayoutInflater.inflate(R.layout.tab_home_recommend, null);
                    TextView tv01 = view01.findViewById(R.id.withText_home_recommemt);
                    tv01.setText(item.getTagVOList().get(position).getTagName());
                    tv01.setTextColor(Color.parseColor("#ffffff"));
                    return view01;
                }

            });
        }
        // A value of 1 shows the icon and 0 hides it. Any other value leaves the visibility as an
        // earlier bind set it.
        if (item.getIsGoodsTeam() == 1) {
            helper.setVisible(R.id.iv_img_icon, true);

        } else if (item.getIsGoodsTeam() == 0) {
            helper.setVisible(R.id.iv_img_icon, false);

        }


    }
}
