/*
 * Shows the buyer reviews of a goods item. Each row gets the reviewer's avatar, name, date and
 * text, the shop's reply, a nine-grid of photos and a star count. Each time an adapter is built,
 * the constructor gives ZoomMediaLoader the preview library's ImageLoader.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.GoodsDetailBean;
import com.ixvera.commoncore.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.weghit.ImageLoader;
import com.previewlibrary.wight.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：商品评价列表
 */
public class GoodsCommentAdapter extends BaseQuickAdapter<GoodsDetailBean.EvaluateVoListBean, BaseViewHolder> {

    public GoodsCommentAdapter(int layoutResId, List<GoodsDetailBean.EvaluateVoListBean> data) {
        super(layoutResId, data);
        ZoomMediaLoader.getInstance().init(new ImageLoader());
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsDetailBean.EvaluateVoListBean item) {
        RoundedImageView imageView = helper.getView(R.id.riv_header);
        // NetUrlUtils.createPhotoUrl turns the avatar path into a full URL, and ic_default_header
        // shows while Glide loads it.
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getAvatar()))
                .placeholder(R.mipmap.ic_default_header).into(imageView);
        helper.setText(R.id.tv_title, item.getMemberName())
                .setText(R.id.tv_date, item.getCreateTime())
                .setText(R.id.tv_goods_evaluate, item.getContent())
                .setText(R.id.tv_shangjia_huifu, item.getShopReply());

        NineGridTestLayout nineGridTestLayout = (NineGridTestLayout) helper.getView(R.id.rv_goods_evaluate);
        // The reply text is always set above, but its label tv_shangjia_repy shows only when the
        // reply is not empty. The label is made visible again on purpose, so a recycled row does
        // not keep it hidden.
        if (StringUtils.isEmpty(item.getShopReply())) {
            helper.getView(R.id.tv_shangjia_repy).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_shangjia_repy).setVisibility(View.VISIBLE);
        }
        // getImage must not be null; an empty string splits into one empty entry, which is
        // skipped below.
        String[] data = item.getImage().split(",");
        List<String> dataList = new ArrayList<>();

        // The cover image, when present, comes first, followed by each non-empty comma-separated
        // entry in order. For cover "a.jpg" and image "b.jpg,,c.jpg", the grid gets three URLs,
        // built from a, b and c.
        if (!StringUtils.isEmpty(item.getCoverImage())) {
            dataList.add(NetUrlUtils.createPhotoUrl(item.getCoverImage()));
        }

        for (int i = 0; i < data.length; i++) {
            if (!StringUtils.isEmpty(data[i])) {
                dataList.add(NetUrlUtils.createPhotoUrl(data[i]));
            }
        }

        nineGridTestLayout.setUrlList(dataList);

        /** 1:5星,2:三星，3:1星 */
        if (item.getExplainType() == 1) {
            helper.setVisible(R.id.iv_star_one, true);
            helper.setVisible(R.id.iv_star_two, true);
            helper.setVisible(R.id.iv_star_three, true);
            helper.setVisible(R.id.iv_star_foure, true);
            helper.setVisible(R.id.iv_star_five, true);
        } else if (item.getExplainType() == 2) {
            helper.setVisible(R.id.iv_star_one, true);
            helper.setVisible(R.id.iv_star_two, true);
            helper.setVisible(R.id.iv_star_three, true);
            helper.setVisible(R.id.iv_star_foure, false);
            helper.setVisible(R.id.iv_star_five, false);
        } else if (item.getExplainType() == 3) {
            helper.setVisible(R.id.iv_star_one, true);
            helper.setVisible(R.id.iv_star_two, false);
            helper.setVisible(R.id.iv_star_three, false);
            helper.setVisible(R.id.iv_star_foure, false);
            helper.setVisible(R.id.iv_star_five, false);
        }
    }

}
