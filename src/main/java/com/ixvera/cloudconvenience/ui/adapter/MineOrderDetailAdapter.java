/*
 * Renders the goods lines on one order's detail screen and wires up their refund and logistics
 * actions. The order status is fixed for the adapter at construction and decides which buttons
 * each line shows. Each line's own refund status then overwrites the refund button's label. Taps
 * are handled here: the refund button reads its current label to choose between starting a refund
 * in SelectRefundModeActivity and viewing one in RefundDetailActivity. The logistics button opens
 * LogisticsActivity, and tapping the goods area opens GroupBuyingDetailActivity.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.MineOrderDetailBean;
import com.ixvera.cloudconvenience.ui.home.activty.GroupBuyingDetailActivity;
import com.ixvera.cloudconvenience.ui.mine.RefundDetailActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.LogisticsActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.SelectRefundModeActivity;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineOrderDetailAdapter extends BaseQuickAdapter<MineOrderDetailBean.Ordergoodslist, BaseViewHolder> {

    /**
     * Status of the whole order, shared by every row; it is read on each bind and again inside the
     * click listeners at tap time.
     */
    private int orderstatus;

    public MineOrderDetailAdapter(int layoutResId, @Nullable List<MineOrderDetailBean.Ordergoodslist> data, int orderstatus) {
        super(layoutResId, data);
        this.orderstatus = orderstatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineOrderDetailBean.Ordergoodslist item) {
        final TextView tv_mine_look_detail;
        final TextView tv_mine_go_pay;
        ImageView iv_mine_goods_image;
        iv_mine_goods_image = helper.getView(R.id.iv_mine_goods_image);
        Glide.with(mContext)
                .load(NetUrlUtils.createPhotoUrl(item.getGoodspicture()))
                .placeholder(R.mipmap.banner_default)
                .into(iv_mine_goods_image);
        // The price is formatted by ArithUtils.saveSecond with no currency sign; the quantity
        // reads "x3" for 3 units.
        helper.setText(R.id.tv_mine_goods_name, item.getGoodsname())
                .setText(R.id.tv_mine_sort, item.getSkuname())
                .setText(R.id.tv_mine_price, "" + ArithUtils.saveSecond(item.getPrice()))
                .setText(R.id.tv_order_num, "x" + item.getNum());
        tv_mine_look_detail = helper.getView(R.id.tv_mine_look_detail);
        tv_mine_go_pay = helper.getView(R.id.tv_mine_go_pay);
        // First pass, styling by order status. Statuses 2, 4 and 5 show only the refund button,
        // status 3 also shows the logistics button, and every other status hides both. The receipt
        // view is hidden in every case.
        switch (orderstatus) {
            case 2:
                tv_mine_go_pay.setBackgroundResource(R.drawable.shape_corner_stroke_ccc);
                tv_mine_go_pay.setTextColor(Color.parseColor("#666666"));
                tv_mine_go_pay.setText("退款");

                tv_mine_look_detail.setVisibility(View.GONE);
                tv_mine_go_pay.setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_mine_look_reciev).setVisibility(View.GONE);
                break;
            // Here the details button is relabelled as the logistics lookup.
            case 3:
                tv_mine_look_detail.setVisibility(View.VISIBLE);
                tv_mine_go_pay.setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_mine_look_reciev).setVisibility(View.GONE);
                tv_mine_go_pay.setBackgroundResource(R.drawable.shape_corner_stroke_ccc);
                tv_mine_go_pay.setText("退款");
                tv_mine_go_pay.setTextColor(Color.parseColor("#666666"));
                tv_mine_look_detail.setText("查看物流");
                break;
            case 4:
            case 5:
                tv_mine_look_detail.setVisibility(View.GONE);
                tv_mine_go_pay.setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_mine_look_reciev).setVisibility(View.GONE);
                tv_mine_go_pay.setBackgroundResource(R.drawable.shape_corner_stroke_ccc);
                tv_mine_go_pay.setTextColor(Color.parseColor("#666666"));
                tv_mine_go_pay.setText("退款");
                break;
            // For any unlisted status both buttons are GONE, so their later labels and listeners
            // are never seen.
            default:
                tv_mine_look_detail.setVisibility(View.GONE);
                tv_mine_go_pay.setVisibility(View.GONE);
                helper.getView(R.id.tv_mine_look_reciev).setVisibility(View.GONE);
                break;
        }
        // Second pass, which overrides the button text set above. For example, order status 3 with
        // refund status 1 ends up showing "退款中". The button is re-enabled in every branch, so a
        // recycled row never keeps a disabled state.
        switch (item.getRefundstatus()) {
            case 1:
                tv_mine_go_pay.setText("退款中");
                tv_mine_go_pay.setEnabled(true);
                break;
            case 2:
                tv_mine_go_pay.setText("退款失败");
                tv_mine_go_pay.setEnabled(true);
                break;
            case 3:
                tv_mine_go_pay.setText("退款成功");
                tv_mine_go_pay.setEnabled(true);
                break;
            default:
                tv_mine_go_pay.setText("退款");
                tv_mine_go_pay.setEnabled(true);
                break;
        }
        // Listeners are attached in three branches with identical refund-button bodies; only
        // status 3 also wires the logistics button. The label is read when the tap happens, so the
        // text chosen by the refund-status switch decides the action.
        if (orderstatus == 4 || orderstatus == 5) {
            tv_mine_go_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any label other than the three refund-progress texts means no refund exists
                    // for this line yet, so a new refund is started with the line's id.
                    if (!"退款中".equals(tv_mine_go_pay.getText().toString().trim())
                            && !"退款失败".equals(tv_mine_go_pay.getText().toString().trim())
                            && !"退款成功".equals(tv_mine_go_pay.getText().toString().trim())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderGoodsId", item.getId());
                        // refundState maps order status 2 to 1, 3 to 2 and 5 to 3; order status 4
                        // matches none of these, so its bundle carries only orderGoodsId.
                        if (orderstatus == 2) {
                            bundle.putInt("refundState", 1);
                        } else if (orderstatus == 3) {
                            bundle.putInt("refundState", 2);
                        } else if (orderstatus == 5) {
                            bundle.putInt("refundState", 3);
                        }
                        MyApplication.openActivity(mContext, SelectRefundModeActivity.class, bundle);
                    } else {
                        // A refund-progress label opens the existing refund record, with
                        // getRefundRecordId passed under the key orderId.
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", item.getRefundRecordId());
                        MyApplication.openActivity(mContext, RefundDetailActivity.class, bundle);
                    }
                }
            });
        } else if (orderstatus == 3) {
            // Status 3 uses the same refund logic, and here refundState always comes out as 2.
            tv_mine_go_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"退款中".equals(tv_mine_go_pay.getText().toString().trim())
                            && !"退款失败".equals(tv_mine_go_pay.getText().toString().trim())
                            && !"退款成功".equals(tv_mine_go_pay.getText().toString().trim())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderGoodsId", item.getId());
                        if (orderstatus == 2) {
                            bundle.putInt("refundState", 1);
                        } else if (orderstatus == 3) {
                            bundle.putInt("refundState", 2);
                        } else if (orderstatus == 5) {
                            bundle.putInt("refundState", 3);
                        }
                        MyApplication.openActivity(mContext, SelectRefundModeActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", item.getRefundRecordId());
                        MyApplication.openActivity(mContext, RefundDetailActivity.class, bundle);
                    }
                }
            });
            // The logistics screen receives the order id as text, since the empty-string
            // concatenation converts it.
            helper.getView(R.id.tv_mine_look_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getOrderid() + "");
                    MyApplication.openActivity(mContext, LogisticsActivity.class, bundle);
                }
            });
        } else {
            // Covers status 2 and every unlisted status. Unlisted statuses have the button GONE,
            // so only status 2 can actually reach this listener, and it sends refundState 1.
            tv_mine_go_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"退款中".equals(tv_mine_go_pay.getText().toString().trim())
                            && !"退款失败".equals(tv_mine_go_pay.getText().toString().trim())
                            && !"退款成功".equals(tv_mine_go_pay.getText().toString().trim())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderGoodsId", item.getId());
                        if (orderstatus == 2) {
                            bundle.putInt("refundState", 1);
                        } else if (orderstatus == 3) {
                            bundle.putInt("refundState", 2);
                        } else if (orderstatus == 5) {
                            bundle.putInt("refundState", 3);
                        }
                        MyApplication.openActivity(mContext, SelectRefundModeActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", item.getRefundRecordId());
                        MyApplication.openActivity(mContext, RefundDetailActivity.class, bundle);
                    }
                }
            });
        }

        // Tapping the goods area opens GroupBuyingDetailActivity, started from the adapter's
        // context, with the goods id under goods_id.
        helper.getView(R.id.ll_order_detial_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GroupBuyingDetailActivity.class);
                intent.putExtra("goods_id", item.getGoodsid());
                mContext.startActivity(intent);
            }
        });
    }
}
