/*
 * Renders the user's order list. Each RecordsBean row shows the shop logo and name, the amount
 * paid, the item count and the creation time. A nested RecyclerView lists that order's goods
 * through the static child adapter. The order status code chooses the status label, its colour,
 * and which of three action buttons appear and with what text. The buttons and the row container
 * are child click targets, so the screen hosting the adapter acts on taps.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.mine.bean.MineOrderBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MineOrderAdapter extends BaseQuickAdapter<MineOrderBean.RecordsBean, BaseViewHolder> {

    /**
     * Log tag built from the class's simple name.
     */
    private final static String TAG = MineOrderAdapter.class.getSimpleName();

    public MineOrderAdapter(int layoutResId, @Nullable List<MineOrderBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineOrderBean.RecordsBean item) {
        RoundedImageView iv_mine_header;
        RecyclerView rv_order_recyler;
        TextView tv_order_list;
        TextView tv_mine_delete_order;
        TextView tv_mine_look_detail;
        TextView tv_mine_go_pay;
        RoundedImageView iv_logo;
        rv_order_recyler = helper.getView(R.id.rv_order_recyler);
        tv_order_list = helper.getView(R.id.tv_order_list);
        tv_mine_delete_order = helper.getView(R.id.tv_mine_delete_order);
        tv_mine_look_detail = helper.getView(R.id.tv_mine_look_detail);
        tv_mine_go_pay = helper.getView(R.id.tv_mine_go_pay);
        iv_mine_header = helper.getView(R.id.riv_order_header);
        iv_logo = helper.getView(R.id.iv_logo);
        // A non-empty goodsTeamId shows the logo icon; otherwise the icon is INVISIBLE rather than
        // GONE, so it keeps its space in the header layout.
        String goodsTeamId = item.getGoodsTeamId();
        Log.e(TAG, "goodsTeamId---------- " + goodsTeamId);
        if (!StringUtils.isEmpty(goodsTeamId)) {
            iv_logo.setVisibility(View.VISIBLE);
        } else {
            iv_logo.setVisibility(View.INVISIBLE);
        }
        // The shop logo is resolved to a full URL by NetUrlUtils.createPhotoUrl, with the wide
        // default image as the placeholder.
        Glide.with(mContext)
                .load(NetUrlUtils.createPhotoUrl(item.getShopLogo()))
                .placeholder(R.mipmap.ic_default_wide)
                .into(iv_mine_header);
        // The paid amount is formatted by ArithUtils.saveSecond and prefixed with the full-width
        // yuan sign; an order of 3 items reads "共3件商品 实付款：", and the price sits in its own view.
        helper.setText(R.id.tv_mine_store_name, item.getShopName())
                .setText(R.id.tv_mine_orderprice, "￥" + ArithUtils.saveSecond(item.getPayMoney()))
                .setText(R.id.tv_mine_ordertype, "共" + item.getOrderNum() + "件商品 " + "实付款：")
                .setText(R.id.tv_mine_order_time, item.getCreateTime());

        // A new child adapter and layout manager are created on every bind, so a recycled row
        // always lists the current order's goods and not the previous order's.
        MineOrderChidAdapter mineOrderChidAdapter = new MineOrderChidAdapter(R.layout.item_order_child_recv, item.getOrderGoodsList());
        rv_order_recyler.setLayoutManager(new LinearLayoutManager(mContext));
        rv_order_recyler.setAdapter(mineOrderChidAdapter);
        // All four ids are child click targets, and the host receives the tapped view and the
        // position. The same button id carries different labels depending on status, so the host
        // must work out the intended action from the order.
        helper.addOnClickListener(R.id.ll_mine_order).addOnClickListener(R.id.tv_mine_go_pay)
                .addOnClickListener(R.id.tv_mine_look_detail).addOnClickListener(R.id.tv_mine_delete_order);
        // Status codes 0 to 6, 8 and 9 each have a case. Each case sets the label text, the label
        // colour, and the visibility and text of the action buttons.
        switch (item.getOrderStatus()) {
            //已取消
            case 0:
                // All three buttons are shown: the primary button offers repurchase, plus details
                // and delete, under a grey label.
                tv_order_list.setText("已取消");
                tv_mine_go_pay.setVisibility(View.VISIBLE);
                tv_mine_look_detail.setVisibility(View.VISIBLE);
                tv_mine_delete_order.setVisibility(View.VISIBLE);
                tv_mine_go_pay.setText("重新购买");
                tv_mine_look_detail.setText("查看详情");
                tv_mine_delete_order.setText("删除订单");
                tv_mine_go_pay.setVisibility(View.VISIBLE);
                tv_order_list.setTextColor(Color.parseColor("#AAAAAA"));
                break;
            //待付款
            case 1:
                // The primary button offers payment beside details, the delete button is hidden,
                // and the label is amber.
                tv_order_list.setText("待付款");
                tv_mine_go_pay.setVisibility(View.VISIBLE);
                tv_mine_look_detail.setVisibility(View.VISIBLE);
                tv_mine_delete_order.setVisibility(View.GONE);
                tv_mine_go_pay.setText("去付款");
                tv_mine_look_detail.setText("查看详情");
                tv_order_list.setTextColor(Color.parseColor("#FFC34F"));
                break;
            //待发货
            case 2:
                // The primary button is reused as the details button, and the separate details
                // button is hidden.
                tv_order_list.setText("待发货");
                tv_mine_go_pay.setVisibility(View.VISIBLE);
                tv_mine_look_detail.setVisibility(View.GONE);
                tv_mine_delete_order.setVisibility(View.GONE);
                tv_mine_go_pay.setText("查看详情");
                tv_order_list.setTextColor(Color.parseColor("#FFC34F"));
                break;
            //待收货
            case 3:
                // The primary button confirms receipt, alongside details.
                tv_order_list.setText("待收货");
                tv_mine_go_pay.setVisibility(View.VISIBLE);
                tv_mine_look_detail.setVisibility(View.VISIBLE);
                tv_mine_delete_order.setVisibility(View.GONE);
                tv_mine_go_pay.setText("确认收货");
                tv_mine_look_detail.setText("查看详情");
                tv_order_list.setTextColor(Color.parseColor("#FFC34F"));
                break;
            //已完成
            case 4:
                // The primary button offers a review, and the delete button stays hidden.
                tv_order_list.setText("已完成");
                tv_mine_go_pay.setVisibility(View.VISIBLE);
                tv_mine_look_detail.setVisibility(View.VISIBLE);
                tv_mine_delete_order.setVisibility(View.GONE);
                tv_mine_go_pay.setText("去评价");
                tv_mine_look_detail.setText("查看详情");
                // This case shows the status in the completed grey, like case 5.
                tv_order_list.setTextColor(Color.parseColor("#AAAAAA"));
                break;
            //已完成
            case 5:
                // Uses the same label as case 4, but here deletion is offered through the primary
                // button, while the dedicated delete button stays hidden.
                tv_order_list.setText("已完成");
                tv_mine_go_pay.setVisibility(View.VISIBLE);
                tv_mine_look_detail.setVisibility(View.VISIBLE);
                tv_mine_delete_order.setVisibility(View.GONE);
                tv_mine_go_pay.setText("删除订单");
                tv_mine_look_detail.setText("查看详情");
                tv_order_list.setTextColor(Color.parseColor("#AAAAAA"));
                break;
            //已关闭
            case 6:
                // Same buttons as case 5: deletion goes through the primary button.
                tv_order_list.setText("已关闭");
                tv_mine_go_pay.setVisibility(View.VISIBLE);
                tv_mine_look_detail.setVisibility(View.VISIBLE);
                tv_mine_delete_order.setVisibility(View.GONE);
                tv_mine_go_pay.setText("删除订单");
                tv_mine_look_detail.setText("查看详情");
                tv_order_list.setTextColor(Color.parseColor("#AAAAAA"));
                break;
            //未成团
            case 8:
                // Details and delete are shown. The primary button still gets its repurchase text,
                // but it is set INVISIBLE at the end, so it keeps its space without being seen.
                tv_order_list.setText("未成团");
                tv_mine_look_detail.setVisibility(View.VISIBLE);
                tv_mine_delete_order.setVisibility(View.VISIBLE);
                tv_mine_go_pay.setText("重新购买");
                tv_mine_look_detail.setText("查看详情");
                tv_mine_delete_order.setText("删除订单");
                tv_mine_go_pay.setVisibility(View.INVISIBLE);
                tv_order_list.setTextColor(Color.parseColor("#AAAAAA"));
                break;
            //待结束团购
            case 9:
                // Same buttons as case 2: only the primary button is visible, and it shows
                // details.
                tv_order_list.setText("待结束团购");
                tv_mine_go_pay.setVisibility(View.VISIBLE);
                tv_mine_look_detail.setVisibility(View.GONE);
                tv_mine_delete_order.setVisibility(View.GONE);
                tv_mine_go_pay.setText("查看详情");
                tv_order_list.setTextColor(Color.parseColor("#FFC34F"));
                break;
        }

    }

    /**
     * Binds one goods line inside an order row: picture, specification, SKU name, goods name, shop
     * name in brackets, unit price and quantity. It registers no click targets, so taps inside the
     * nested list do not reach the outer adapter's child-click handling.
     */
    static class MineOrderChidAdapter extends BaseQuickAdapter<MineOrderBean.RecordsBean.OrderGoodsListBean, BaseViewHolder> {

        public MineOrderChidAdapter(int layoutResId, @Nullable List<MineOrderBean.RecordsBean.OrderGoodsListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MineOrderBean.RecordsBean.OrderGoodsListBean item) {
            ImageView iv_mine_goods_image;
            iv_mine_goods_image = helper.getView(R.id.iv_mine_goods_image);
            // The picture loads through ImageUtils.getPic with the banner placeholder, after
            // createPhotoUrl builds the full URL.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getGoodsPicture()), iv_mine_goods_image, mContext, R.mipmap.banner_default);
            // The quantity reads "x2" for 2 units, and the price gets the yuan sign after
            // saveSecond formatting.
            helper.setText(R.id.tv_mine_goodElements, "·" + item.getGoodElements())
                    .setText(R.id.tv_mine_sort, item.getSkuName())
                    .setText(R.id.tv_mine_goods_name, item.getGoodsName())
                    .setText(R.id.tv_mine_shoop_name, "【" + item.getShopName() + "】")
                    .setText(R.id.tv_mine_price, "￥" + ArithUtils.saveSecond(item.getPrice()))
                    .setText(R.id.tv_mine_num, "x" + item.getNum());
        }
    }
}
