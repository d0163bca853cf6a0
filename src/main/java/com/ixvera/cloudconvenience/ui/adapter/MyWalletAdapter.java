/*
 * Fills wallet history rows from MyWalletBean items with a title, a creation time and a signed
 * amount whose colour depends on the sign. Rows use WalletViewHolder, whose constructor binds its
 * four view fields through ButterKnife, so the fields are set before convert runs.
 * BaseQuickAdapter builds the holder from the layout id given to the constructor.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.MyWalletBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyWalletAdapter extends BaseQuickAdapter<MyWalletBean, MyWalletAdapter.WalletViewHolder> {

    public MyWalletAdapter(int layoutResId, @Nullable List<MyWalletBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(WalletViewHolder helper, MyWalletBean item) {
        // Concatenating with an empty string turns a null title or time into the text "null"
        // instead of throwing.
        helper.tvTitle.setText(item.getTitle() + "");
        helper.tvTime.setText(item.getCreateTime() + "");
        helper.tvPrice.setText(item.getSign() + ArithUtils.saveSecond(item.getChangeMoney()));
        // Only a sign of exactly "-" gets dark grey. Any other sign, null included, gets the theme
        // colour, because equals is called on the literal.
        if ("-".equals(item.getSign())) {
            helper.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else {
            helper.tvPrice.setTextColor(mContext.getResources().getColor(R.color.theme));
        }
    }

    protected class WalletViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_purchase)
        LinearLayout llPurchase;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public WalletViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

}
