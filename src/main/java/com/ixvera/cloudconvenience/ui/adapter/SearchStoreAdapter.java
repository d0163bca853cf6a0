/*
 * Fills shop search rows with the logo, shop name, a line giving the goods count and collect
 * count, an icon shown for some shop types, and an enter button. Tapping enter starts
 * GoodsStoreActivity with the shop id and shop name in its bundle.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.SearchStoreBean;
import com.ixvera.cloudconvenience.ui.store.activity.GoodsStoreActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchStoreAdapter extends BaseQuickAdapter<SearchStoreBean.RecordsBean,BaseViewHolder> {

    public SearchStoreAdapter(int layoutResId, @Nullable List<SearchStoreBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchStoreBean.RecordsBean item) {

        RoundedImageView imageView = helper.getView(R.id.riv_search_store);
        TextView storeName = helper.getView(R.id.tv_search_store_name);
        TextView goodsCount = helper.getView(R.id.tv_search_content);
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getShopLogo())).placeholder(R.mipmap.ic_default_wide).into(imageView);
        helper.setText(R.id.tv_search_store_name,item.getShopName())
                .setText(R.id.tv_search_content,"商品数:  "+item.getGoodsCount()+"  |  "+item.getShopCollect()+"收藏");


        // Only a shop type of "0" hides the icon, and every other value shows it. A null type
        // throws NullPointerException from equals.
        if (item.getShopType().equals("0")){
            helper.setVisible(R.id.tv_search_icon,false);
        }else {
            helper.setVisible(R.id.tv_search_icon,true);
        }

            // Setting the listener on every bind replaces the previous one, so a recycled row
            // opens the shop it now shows.
            helper.getView(R.id.tv_search_enter).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", item.getId());
                    bundle.putString("shopName", item.getShopName());
                    MyApplication.openActivity(mContext, GoodsStoreActivity.class, bundle);
                }
            });

    }
}
