/*
 * Binds one review record per row: avatar, member name, date, review text, shop reply, an image
 * grid, and a star display of one, three or five stars. The constructor initialises the shared
 * ZoomMediaLoader singleton with a new ImageLoader each time an adapter is created.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.AllEvaluateBean;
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

public class AllEvaluateCommentAdapter extends BaseQuickAdapter<AllEvaluateBean.PageListBean.RecordsBean, BaseViewHolder> {

    public AllEvaluateCommentAdapter(int layoutResId, List<AllEvaluateBean.PageListBean.RecordsBean> data) {
        super(layoutResId, data);
        ZoomMediaLoader.getInstance().init(new ImageLoader());
    }

    @Override
    protected void convert(BaseViewHolder helper, AllEvaluateBean.PageListBean.RecordsBean item) {
        RoundedImageView headerView = helper.getView(R.id.riv_header);
        // The avatar path is turned into a full URL, and ic_default_header shows until Glide
        // finishes loading.
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getAvatar()))
                .placeholder(R.mipmap.ic_default_header)
                .into(headerView);
        helper.setText(R.id.tv_title, item.getMemberName())
                .setText(R.id.tv_date, item.getCreateTime())
                .setText(R.id.tv_goods_evaluate, item.getContent())
                .setText(R.id.tv_shangjia_huifu, item.getShopReply());
        NineGridTestLayout rvGoodsEvaluate = helper.getView(R.id.rv_goods_evaluate);
        // image holds comma-separated paths, and each piece becomes a full photo URL. A cover
        // image, when present, goes first: cover "c.jpg" with images "a.jpg,b.jpg" gives the URLs
        // for c, a, b in that order.
        String[] images = item.getImage().split(",");
        List<String> strings = new ArrayList<>();
        if (!StringUtils.isEmpty(item.getCoverImage())) {
            strings.add(NetUrlUtils.createPhotoUrl(item.getCoverImage()));
        }

        for (int i = 0; i < images.length; i++) {
            if (!StringUtils.isEmpty(images[i])) {
                strings.add(NetUrlUtils.createPhotoUrl(images[i]));
            }
        }

        //商家回复
        if (StringUtils.isEmpty(item.getShopReply())) {
            // Only the reply label is toggled. tv_shangjia_huifu receives the reply text either
            // way, even when it is empty.
            helper.setVisible(R.id.tv_shangjia_repy, false);
        } else {
            helper.setVisible(R.id.tv_shangjia_repy, true);
        }
        rvGoodsEvaluate.setUrlList(strings);
        // explainType 1, 2 and 3 show five, three and one stars. Any other value changes no star
        // visibility, so the row keeps whatever those views showed last.
        if (item.getExplainType() == 1) {
            //好评
            helper.setVisible(R.id.iv_star_one, true);
            helper.setVisible(R.id.iv_star_two, true);
            helper.setVisible(R.id.iv_star_three, true);
            helper.setVisible(R.id.iv_star_foure, true);
            helper.setVisible(R.id.iv_star_five, true);
        } else if (item.getExplainType() == 2) {
            //中评
            helper.setVisible(R.id.iv_star_one, true);
            helper.setVisible(R.id.iv_star_two, true);
            helper.setVisible(R.id.iv_star_three, true);
            helper.setVisible(R.id.iv_star_foure, false);
            helper.setVisible(R.id.iv_star_five, false);
        } else if (item.getExplainType() == 3) {
            //差评
            helper.setVisible(R.id.iv_star_one, true);
            helper.setVisible(R.id.iv_star_two, false);
            helper.setVisible(R.id.iv_star_three, false);
            helper.setVisible(R.id.iv_star_foure, false);
            helper.setVisible(R.id.iv_star_five, false);
        }
    }

}
