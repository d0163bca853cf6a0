/*
 * Binds each saved store to a row: logo, name, a line with monthly sales and collect count, and a
 * button whose label depends on whether the store is collected. Taps on that button are registered
 * with BaseQuickAdapter's child click mechanism, so the caller's child click listener receives
 * them.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.CollectStoreBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CollectStoreAdapter extends BaseQuickAdapter<CollectStoreBean, BaseViewHolder> {
    public CollectStoreAdapter(int layoutResId, List<CollectStoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectStoreBean item) {
        RoundedImageView riv_collect_store=helper.getView(R.id.riv_collect_store);
        TextView tv_collect_enter=helper.getView(R.id.tv_collect_enter);
        // Only the exact string "1" counts as collected and shows "取消". Any other value, null
        // included, shows "收藏".
        if ("1".equals(item.getIsCollection())){
            tv_collect_enter.setText("取消");
        }else {
            tv_collect_enter.setText("收藏");
        }
        // Registers the button so its taps reach the adapter's child click listener rather than
        // being handled here.
        helper.addOnClickListener(R.id.tv_collect_enter);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getShopLogo()),riv_collect_store,mContext,R.mipmap.ic_default_header);
        // Example: monthly sales 12 and a collect count of 5 produce "月销量 12 | 5收藏".
        helper.setText(R.id.tv_collect_store_name,item.getShopName())
                .setText(R.id.tv_collect_content,"月销量 "+item.getMonthlySales()+" | "+item.getShopCollect()+"收藏");
    }
}
