/*
 * Fills refund record rows with the shop logo and name, goods picture, name, spec, unit price,
 * quantity, refund amount and time, then sets the action buttons and status label from the refund
 * status. Three child views are registered as child click targets through BaseQuickAdapter, while
 * a tap on the whole order area opens RefundDetailActivity directly. Each status string from "1"
 * to "8" picks a button layout. restoreDefaultStyle undoes the grey outline that some statuses put
 * on the shared go-pay button, because rows are recycled between records.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.mine.RefundDetailActivity;
import com.ixvera.cloudconvenience.ui.mine.bean.RefundListBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RefuseListAdapter extends BaseQuickAdapter<RefundListBean.RecorBean, BaseViewHolder> {

    public RefuseListAdapter(int layoutResId, @Nullable List<RefundListBean.RecorBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, RefundListBean.RecorBean item) {
        RoundedImageView imageView = helper.getView(R.id.riv_order_header);
        ImageView mineImage = helper.getView(R.id.iv_mine_goods_image);
        // The delete-order button is hidden in every status case below.
        TextView tv_calncel = helper.getView(R.id.tv_mine_delete_order);
        TextView tv_goLook = helper.getView(R.id.tv_mine_look_detail);
        TextView tv_goPay = helper.getView(R.id.tv_mine_go_pay);
        TextView tv_refund = helper.getView(R.id.tv_order_list);
        // Glide shows the wide default picture until the logo loads, and loading into the same
        // view replaces any earlier request for a recycled row.
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getShopLogo())).placeholder(R.mipmap.ic_default_wide).into(imageView);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getGoodsPicture()), mineImage, mContext, R.mipmap.ic_default_shape);
        // For a record with num 3, the type line reads "共3件商品，小计：" (3 goods in all, subtotal) and
        // the quantity line reads "x3". Both prices get a ¥ prefix.
        helper.setText(R.id.tv_mine_store_name, item.getShopName())
                .setText(R.id.tv_mine_orderprice, "¥" + ArithUtils.saveSecond(item.getRefundMoney()))
                .setText(R.id.tv_mine_ordertype, "共" + item.getNum() + "件商品，小计：")
                .setText(R.id.tv_mine_order_time, item.getCreateTime())
                .setText(R.id.tv_mine_goods_name, item.getGoodsName())
                .setText(R.id.tv_mine_sort, item.getSkuName() +"")
                .setText(R.id.tv_mine_price, "¥" + ArithUtils.saveSecond(item.getPrice()))
                .setText(R.id.tv_mine_num, "x" + item.getNum());
        // Taps on these three views go to whatever OnItemChildClickListener is set on the adapter,
        // together with the row position.
        helper.addOnClickListener(R.id.tv_mine_go_pay)
                .addOnClickListener(R.id.tv_mine_look_detail)
                .addOnClickListener(R.id.tv_mine_order_time);

        // A string switch compares with equals, so a null status throws NullPointerException. A
        // status that matches no case leaves the views as an earlier bind set them.
        switch (item.getRefundStatus()){
            // Status "1" means refund in progress. The main button offers cancelling the
            // application, the detail button stays visible and the label is red.
            case "1":
                tv_goPay.setVisibility(View.VISIBLE);
                tv_goLook.setVisibility(View.VISIBLE);
                tv_calncel.setVisibility(View.GONE);
                tv_goPay.setText("取消申请");
                restoreDefaultStyle(tv_goPay);
                tv_goLook.setText("查看详情");
                tv_refund.setText("退款中");
                tv_refund.setTextColor(Color.parseColor("#FF3153"));
                break;
            // Status "2" means the refund failed. The main button offers reapplying, the detail
            // button is shown and the label is grey.
            case "2"://已拒绝
                tv_goPay.setVisibility(View.VISIBLE);
                tv_goLook.setVisibility(View.VISIBLE);
                tv_calncel.setVisibility(View.GONE);
                tv_goPay.setText("重新申请");
                restoreDefaultStyle(tv_goPay);
                    tv_goLook.setText("查看详情");
                     tv_refund.setText("退款失败");
                tv_refund.setTextColor(Color.parseColor("#AAAAAA"));
                break;
            // Statuses 3, 4, 6, 7 and 8 share one layout: the detail button is hidden and the main
            // button itself becomes a view-details button in the outlined style.
            case "3"://已完成
                tv_refund.setText("退款完成");
                tv_goPay.setVisibility(View.VISIBLE);
                tv_goLook.setVisibility(View.GONE);
                tv_calncel.setVisibility(View.GONE);
                tv_goPay.setText("查看详情");
                // The grey outline background and dark text are set here; cases 1, 2 and 5 restore
                // the layout's own style.
                tv_goPay.setBackgroundResource(R.drawable.shape_corner_stroke_ccc);
                tv_goPay.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                tv_refund.setTextColor(Color.parseColor("#AAAAAA"));
                break;
            // Status "4" marks a withdrawn application and uses the same layout and grey label as
            // status 3.
            case "4"://取消申请
                tv_refund.setText("已撤销");
                tv_goPay.setVisibility(View.VISIBLE);
                tv_goLook.setVisibility(View.GONE);
                tv_calncel.setVisibility(View.GONE);
                tv_goPay.setText("查看详情");
                tv_goPay.setBackgroundResource(R.drawable.shape_corner_stroke_ccc);
                tv_goPay.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                tv_refund.setTextColor(Color.parseColor("#AAAAAA"));
                break;
            // Status "5" means waiting for seller review. It has the same buttons as status 1, so
            // cancelling is still offered.
            case "5":
                tv_refund.setText("待卖家审核");
                tv_goPay.setVisibility(View.VISIBLE);
                tv_goLook.setVisibility(View.VISIBLE);
                tv_calncel.setVisibility(View.GONE);
                tv_goPay.setText("取消申请");
                tv_goLook.setText("查看详情");
                restoreDefaultStyle(tv_goPay);
                tv_refund.setTextColor(Color.parseColor("#FF3153"));
                break;
            // Statuses 6, 7 and 8 (waiting for return shipment, seller receipt, seller refund)
            // keep the red label while showing only the view-details button.
            case "6":
                tv_refund.setText("待寄回");
                tv_goPay.setVisibility(View.VISIBLE);
                tv_goLook.setVisibility(View.GONE);
                tv_calncel.setVisibility(View.GONE);
                tv_goPay.setText("查看详情");
                tv_goPay.setBackgroundResource(R.drawable.shape_corner_stroke_ccc);
                tv_goPay.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                tv_refund.setTextColor(Color.parseColor("#FF3153"));
                break;
            case "7"://待收货
                tv_refund.setText("待卖家收货");
                tv_goPay.setVisibility(View.VISIBLE);
                tv_goLook.setVisibility(View.GONE);
                tv_calncel.setVisibility(View.GONE);
                tv_goPay.setText("查看详情");
                tv_goPay.setBackgroundResource(R.drawable.shape_corner_stroke_ccc);
                tv_goPay.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                tv_refund.setTextColor(Color.parseColor("#FF3153"));
                break;
            case "8":
                tv_refund.setText("待卖家退款");
                tv_goPay.setVisibility(View.VISIBLE);
                tv_goLook.setVisibility(View.GONE);
                tv_calncel.setVisibility(View.GONE);
                tv_goPay.setText("查看详情");
                tv_goPay.setBackgroundResource(R.drawable.shape_corner_stroke_ccc);
                tv_goPay.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                tv_refund.setTextColor(Color.parseColor("#FF3153"));
                break;
        }
        // The listener set on each bind replaces the old one, so a recycled row opens the record
        // it now shows. The record's id is sent under the key "orderId".
        helper.getView(R.id.ll_mine_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", item.getId());
                MyApplication.openActivity(mContext, RefundDetailActivity.class, bundle);
            }
        });


    }

    /**
     * Puts back the item layout's own style for the button: no background, text in the theme colour.
     */
    private void restoreDefaultStyle(TextView view) {
        // Clearing the background removes the outline drawable that a view-details status may have
        // set on this view.
        view.setBackground(null);
        view.setTextColor(mContext.getResources().getColor(R.color.theme));
    }
}
