/*
 * Shows goods the user browsed, one row per GoodsBrowseListBean, inside a history time group.
 * onCreateCustomerViewHolder inflates item_history_goods, and onBindCustomerViewHolder passes the
 * item and position to GoodsViewHolder.setContent, which fills the image, shop, name, prices,
 * sales and tags. The isShowSelect flag switches rows between two modes. In edit mode a checkbox
 * icon shows and taps go to the adapter's item listener; in normal mode a tap opens the goods
 * detail screen. setShowSelect does not refresh rows itself, so call it before the rows bind or
 * follow it with a refresh.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.AFinalRecyclerViewAdapter;
import com.ixvera.cloudconvenience.base.BaseRecyclerViewHolder;
import com.ixvera.cloudconvenience.ui.home.activty.GroupBuyingDetailActivity;
import com.ixvera.cloudconvenience.ui.mine.bean.GoodsTimeBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.widget.TagTextView;
import com.bumptech.glide.Glide;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class HistoryGoodsAdapter extends AFinalRecyclerViewAdapter<GoodsTimeBean.GoodsBrowseListBean> {

    /**
     * 是否展示编辑
     */
    private boolean isShowSelect = false;

    public HistoryGoodsAdapter(Activity activity) {
        super(activity);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        GoodsViewHolder goodsViewHolder = new GoodsViewHolder(m_Inflater.inflate(R.layout.item_history_goods, parent, false));
        return goodsViewHolder;
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder only ever creates GoodsViewHolder.
        GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    protected class GoodsViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_img_icon)
        ImageView ivImgIcon;
        @BindView(R.id.iv_img)
        RoundedImageView ivImg;
        @BindView(R.id.tv_home_tag)
        TagTextView tvHomeTag;
        @BindView(R.id.tv_home_compony)
        TagTextView tvHomeCompony;
        @BindView(R.id.tv_goods_type)
        TextView tvGoodsType;
        @BindView(R.id.afl_cotent01)
        AutoFlowLayout aflCotent01;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.tv_sele_price)
        TextView tvSelePrice;
        @BindView(R.id.tv_tuangou_price)
        TextView tvTuangouPrice;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.tv_goumai)
        TextView tvGoumai;
        @BindView(R.id.ll_enter_goods_detail)
        LinearLayout llEnterGoodsDetail;

        public GoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Rewrites every bound view on each call, since a recycled holder still shows the previous
         * item's data; postion is captured for the edit-mode click callback.
         */
        private void setContent(GoodsTimeBean.GoodsBrowseListBean item, int postion) {
            // In edit mode the icon reflects item.isSelect(); otherwise the icon is GONE so it
            // takes no layout space.
            if (isShowSelect) {
                ivSelect.setVisibility(View.VISIBLE);
                if (item.isSelect()) {
                    ivSelect.setImageResource(R.mipmap.shope_selected);
                } else {
                    ivSelect.setImageResource(R.mipmap.shope_unselected);
                }
            } else {
                ivSelect.setVisibility(View.GONE);
            }
            // The image URL is built from the picture field by NetUrlUtils.createPhotoUrl, and
            // banner_default shows while it loads.
            Glide.with(m_Activity).load(NetUrlUtils.createPhotoUrl(item.getPicture())).placeholder(R.mipmap.banner_default).into(ivImg);
            // For example, a shop name "A" displays as "【A】".
            tvHomeCompony.setText("【" + item.getShopName() + "】");
            tvHomeTag.setText(item.getGoodsName());
            tvSelePrice.setText(ArithUtils.saveSecond(item.getPrice()));
            // trim drops surrounding spaces, so " 500g " shows as "·500g"; a null getGoodElements
            // would throw here.
            tvGoodsType.setText("·" + item.getGoodElements().trim());
            tvTuangouPrice.setText(ArithUtils.saveSecond(item.getPromotionPrice()));
            // For example, realSales 12 shows "12购买".
            tvBuy.setText(item.getRealSales() + "购买");

            //标签数据
            aflCotent01.clearViews();
            // clearViews runs first so a recycled row never keeps the last item's tags; when the
            // tag list is empty no adapter is set and the flow layout stays empty.
            if (item.getTagVOList().size() != 0) {
                aflCotent01.setAdapter(new FlowAdapter(item.getTagVOList()) {
                    @Override
                    public View getView(int position) {
                        // Each tag inflates tab_home_recommend with no parent and shows the tag
                        // name in white; the inner class captures item, so position indexes this
                        // item's own tag list.
                        View view = m_Activity.getLayoutInflater().inflate(R.layout.tab_home_recommend, null);
                        TextView tab = (TextView) view.findViewById(R.id.withText_home_recommemt);
                        tab.setText(item.getTagVOList().get(position).getTagName());
                        tab.setTextColor(Color.parseColor("#ffffff"));
                        return view;
                    }
                });
            }

            // No click handler is set at all unless an item listener is registered, and that
            // includes the normal-mode detail link.
            if (mOnItemClickListener != null) {
                if (isShowSelect == false) {
                    // Normal mode: the tap opens GroupBuyingDetailActivity with the item id under
                    // "goods_id".
                    llEnterGoodsDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到商品详情
                            Bundle bundle = new Bundle();
                            bundle.putString("goods_id", item.getId());
                            MyApplication.openActivity(m_Activity, GroupBuyingDetailActivity.class, bundle);
                        }
                    });
                } else {
                    // Edit mode: the tap goes to the registered listener with this row's position
                    // and item; in HistoryTimeAdapter that listener toggles the item's selection.
                    llEnterGoodsDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(llEnterGoodsDetail, postion, item);
                        }
                    });
                }
            }

            // Only an isGoodsTeam of exactly 1 shows ivImgIcon; 0 or any other value hides it.
            if (item.getIsGoodsTeam() == 1) {
                ivImgIcon.setVisibility(View.VISIBLE);
            } else {
                ivImgIcon.setVisibility(View.GONE);

            }


        }
    }

    /**
     * Only stores the flag; rows already bound keep their old mode until they bind again.
     */
    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }
}
