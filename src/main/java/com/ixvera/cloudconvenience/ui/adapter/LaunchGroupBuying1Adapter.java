/*
 * Shows group-buying product rows, each with a picture, shop name, goods name, introduction,
 * promotion price and a select icon. The icon image mirrors the record's isIsselect flag. Tapping
 * the icon reports the row position to the ItemClick callback, so the host decides what selection
 * changes and when the list is redrawn.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.LaunchGroupBuyingBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LaunchGroupBuying1Adapter extends BaseQuickAdapter<LaunchGroupBuyingBean.RecordsBean, BaseViewHolder> {
    public LaunchGroupBuying1Adapter(int resourcesId, List<LaunchGroupBuyingBean.RecordsBean> datas) {
        super(resourcesId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaunchGroupBuyingBean.RecordsBean item) {
        // The layout position is read once at bind time and captured by the click lambda. The
        // callback therefore receives the index this row had when it was last bound.
        int position = helper.getLayoutPosition();
        RoundedImageView iv_pic = helper.getView(R.id.iv_pic);
        ImageView iv_select = helper.getView(R.id.iv_select);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_label = helper.getView(R.id.tv_label);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_reserve_price = helper.getView(R.id.tv_reserve_price);
        TextView tv_price = helper.getView(R.id.tv_price);

        tv_name.setText("【" + item.getShopName() + "】");
        tv_label.setText(item.getGoodsName() + "");
        tv_content.setText(item.getIntroduction() + "");
        // The promotion price is concatenated as is after the currency sign, with no formatting
        // step.
        tv_price.setText("￥" + item.getPromotionPrice());
        // The picture loads through ImageUtils.getPic, with ic_default_shape as its fallback
        // image.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getPicture()), iv_pic, mContext, R.mipmap.ic_default_shape);
        // Both branches set an image, so a recycled row never shows the previous record's
        // selection state.
        if (item.isIsselect()) {
            iv_select.setImageResource(R.mipmap.shope_selected);
        } else {
            iv_select.setImageResource(R.mipmap.shope_unselected);
        }
        // A new listener replaces the old one on each bind. The null check lets the adapter run
        // before any callback is set.
        iv_select.setOnClickListener(view -> {
            if (itemClick != null) {
                itemClick.onItemClick(position);
            }
        });
    }

    /**
     * Public callback slot, also set through setOnItemClick; null means icon taps are ignored.
     */
    public ItemClick itemClick;

    public interface ItemClick {
        void onItemClick(int position);
    }

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
