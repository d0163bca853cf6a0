/*
 * Shows redeemable coupons in a list. BaseQuickAdapter creates a CouponViewHolder for each row,
 * ButterKnife binds its views, and convert fills it from an ExchangeCouponBean. The isCombination
 * flag chooses between the number area and the status label. The isExchange flag chooses a red or
 * a gray palette for the icon, subtitle, exchange button and status label. Taps on the exchange
 * button reach the adapter's child click listener.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.ExchangeCouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExchangeCouponAdapter extends BaseQuickAdapter<ExchangeCouponBean, ExchangeCouponAdapter.CouponViewHolder> {
    public ExchangeCouponAdapter(int resId, List<ExchangeCouponBean> list) {
        super(resId, list);
    }

    @Override
    protected void convert(ExchangeCouponAdapter.CouponViewHolder helper, ExchangeCouponBean item) {
        // Registering tv_exchange lets the child click listener tell a tap on the exchange button
        // apart from a tap on the whole row.
        helper.addOnClickListener(R.id.tv_exchange);
        helper.tvTitle.setText(item.getName() + "");
        helper.tvSubhead.setText(item.getServiceRegulations() + "");
        // Both flags are compared as strings, so only the exact value "1" counts as set; null or
        // any other value takes the else branch.
        if ("1".equals(item.getIsCombination())) {
            // On the combination branch tvStatus is shown again, since a recycled holder may
            // carry a hidden status from its last binding.
            helper.llNum.setVisibility(View.GONE);
            helper.tvStatus.setVisibility(View.VISIBLE);
        } else {
            helper.llNum.setVisibility(View.VISIBLE);
            helper.tvStatus.setVisibility(View.GONE);
        }
        // Every view touched here is styled in both branches, so a recycled holder never keeps the
        // palette of the item it showed before.
        if ("1".equals(item.getIsExchange())) {//是否兑换
            helper.ivExchangecoupon.setImageResource(R.mipmap.exchangecoupon_red);
            helper.tvSubhead.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            helper.tvExchange.setBackgroundResource(R.drawable.shape_red_stroke_corner4);
            helper.tvExchange.setTextColor(mContext.getResources().getColor(R.color.color_red_E2231A));
            helper.tvStatus.setBackgroundResource(R.color.color_fense_fffff1f0);
            helper.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_red_E2231A));
        } else {
            helper.ivExchangecoupon.setImageResource(R.mipmap.exchangecoupon_gray);
            helper.tvSubhead.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            helper.tvExchange.setBackgroundResource(R.drawable.shape_border_4radius_white);
            helper.tvExchange.setTextColor(mContext.getResources().getColor(R.color.color_gray_bfbfbf));
            helper.tvStatus.setBackgroundResource(R.color.color_gray_10bfbfbf);
            helper.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_CECECE));
        }
    }

    /**
     * ButterKnife.bind fills these views in the constructor, so they are ready before convert
     * first runs.
     */
    protected class CouponViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_exchangecoupon)
        ImageView ivExchangecoupon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_num)
        LinearLayout llNum;
        @BindView(R.id.tv_subhead)
        TextView tvSubhead;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_exchange)
        TextView tvExchange;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public CouponViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
