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
 * Binds one group-buy record into a row showing picture, one or two tag labels, shop and goods
 * names, goods elements, team size, group price and regular price. Unlike WholeAdapter it has no
 * status display and no click callback, so convert only writes view content.
 */
public class WholeBuyingAdapter extends BaseQuickAdapter<WholeBean.RecordsBean, BaseViewHolder> {
    public WholeBuyingAdapter(int layoutResId, List<WholeBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WholeBean.RecordsBean item) {
        RoundedImageView ivImg = helper.getView(R.id.iv_img);
        TextView tvName1 = helper.getView(R.id.tv_name1);
        TextView tvName2 = helper.getView(R.id.tv_name2);
        List<WholeBean.RecordsBean.TagVOListBean> tagVOList = item.getTagVOList();
        // Tags are shown for the first one or two entries; a longer list shows its first two.
        if (tagVOList != null && tagVOList.size() > 0) {
            if (tagVOList.size() == 1) {//只有一个标签
                tvName1.setText("" + tagVOList.get(0).getTagName());
                tvName1.setVisibility(View.VISIBLE);
                tvName2.setVisibility(View.INVISIBLE);
            } else {//两个及以上标签
                String tagName1 = tagVOList.get(0).getTagName();
                String tagName2 = tagVOList.get(1).getTagName();
                tvName1.setText("" + tagName1);
                tvName2.setText("" + tagName2);
                tvName1.setVisibility(View.VISIBLE);
                tvName2.setVisibility(View.VISIBLE);
            }
        } else {
            // A null or empty tag list hides both labels with INVISIBLE, keeping their space in
            // the row so the layout does not move.
            tvName1.setVisibility(View.INVISIBLE);
            tvName2.setVisibility(View.INVISIBLE);
        }
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getPicture()), ivImg,
                mContext, R.mipmap.ic_default_shape);
        // Concatenating with "" turns the price values into Strings before they reach setText. The
        // team size becomes, for example, 3 → "3人参团".
        helper.setText(R.id.tv_name, item.getShopName())
                .setText(R.id.tv_label, item.getGoodsName())
                .setText(R.id.tv_explain, item.getGoodElements())
                .setText(R.id.tv_team_person_num, item.getTeamPersonNum() + "人参团")
                .setText(R.id.tv_group_price, "" + item.getTeamPrice())
                .setText(R.id.tv_price, "" + item.getPrice());

    }
}
