/*
 * Binds one group-buy record into a list row. It loads the product picture, fills up to two tag
 * labels and writes the shop, goods, elements, end time and team size text. It also sets the text
 * and colour of two status labels from the record's status. The "view details" button passes the
 * row position to the ItemClick registered through setOnItemClick. BaseQuickAdapter calls convert
 * for each row it binds and reuses holders, so each view state set here is written again for every
 * record.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.WholeBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 爆品拼团
 */

public class WholeAdapter extends BaseQuickAdapter<WholeBean.RecordsBean, BaseViewHolder> {
    /**
     * The layout id and backing list go straight to BaseQuickAdapter, which inflates that layout
     * per row and calls convert with the matching record.
     */
    public WholeAdapter(int layoutResId, List<WholeBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WholeBean.RecordsBean item) {
        // The position is read at bind time and captured by the click lambda below, so a click
        // reports where the row sat when it was last bound.
        final int position = helper.getLayoutPosition();
        int states = item.getStatus();//状态 0未结束  1已结束
        TextView tvName1 = helper.getView(R.id.tv_name1);
        TextView tvName2 = helper.getView(R.id.tv_name2);
        TextView tvHand = helper.getView(R.id.tv_hand);
        TextView tvHaveHand = helper.getView(R.id.tv_have_hand);
        RoundedImageView ivImg = helper.getView(R.id.iv_img);
        TextView tvViewDetails = helper.getView(R.id.tv_view_details);
        // The stored picture path is turned into a full URL by NetUrlUtils.createPhotoUrl before
        // loading, with R.mipmap.ic_default_shape passed along to ImageUtils.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getPicture()), ivImg,
                mContext, R.mipmap.ic_default_shape);
        String introduction = item.getIntroduction();
        //有可能为空，或1个，2个
        List<WholeBean.RecordsBean.TagVOListBean> tagVOList = item.getTagVOList();
        // Hidden tag views use INVISIBLE rather than GONE, so they keep their space and the row
        // does not shift between records with different tag counts.
        if (tagVOList != null && tagVOList.size() > 0) {
            if (tagVOList.size() == 1) {//只有一个标签
                tvName1.setText("" + tagVOList.get(0).getTagName());
                tvName1.setVisibility(View.VISIBLE);
                tvName2.setVisibility(View.INVISIBLE);
            } else if (tagVOList.size() == 2) {//只有两个标签
                String tagName1 = tagVOList.get(0).getTagName();
                String tagName2 = tagVOList.get(1).getTagName();
                tvName1.setText("" + tagName1);
                tvName2.setText("" + tagName2);
                tvName1.setVisibility(View.VISIBLE);
                tvName2.setVisibility(View.VISIBLE);
            }
        } else {
            tvName1.setVisibility(View.INVISIBLE);
            tvName2.setVisibility(View.INVISIBLE);
        }
        // The shop name is wrapped in 【】, the goods elements follow a " · " separator, and the
        // team size reads, for example, 5 → "5人参团".
        helper.setText(R.id.tv_name, "【" + item.getShopName() + "】")
                .setText(R.id.tv_label, item.getGoodsName())
                .setText(R.id.tv_introduction, " · " + item.getGoodElements())
                .setText(R.id.tv_time, "结束时间：" + item.getEndTime())
                .setText(R.id.tv_team_num, item.getTeamPersonNum() + "人参团");
        // Status 0 shows both labels as in progress in the same colour, color_FF3153. Status 1
        // shows them as ended, with tv_hand in color_AAAAAA and tv_have_hand in color_333333.
        if (states == 0) {
            tvHand.setText("进行中");
            tvHaveHand.setText("进行中");
            tvHand.setTextColor(mContext.getResources().getColor(R.color.color_FF3153));
            tvHaveHand.setTextColor(mContext.getResources().getColor(R.color.color_FF3153));
        } else if (states == 1) {
            tvHand.setText("已结束");
            tvHaveHand.setText("已结束");
            tvHand.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
            tvHaveHand.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // record. A click does nothing while no ItemClick is registered.
        tvViewDetails.setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.onItemClick(position);
            }
        });
    }

    /**
     * 定义一个item点击回调
     */
    public interface ItemClick {
        void onItemClick(int position);
    }

    /**
     * Public and nullable; the lambda reads it at click time, so it may be set before or after
     * rows are bound.
     */
    public ItemClick itemClick;//item点击事件

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
