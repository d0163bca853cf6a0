/*
 * Takes the tier list and every value used for highlighting once, in the constructor, and does not
 * change them afterwards. Each bind formats the price with ArithUtils.saveSecond and appends the
 * unit to the amount. It then sets the colour of both texts from isCurrent, so a recycled cell
 * never keeps the colour of an earlier tier.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.GoodsSpecsBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;

import java.util.List;

/**
 * 阶梯价格：one cell per tier, "￥price" over "amount+unit" (e.g. "￥9.90" / "3人"). The tier the group has reached
 * (amount not above teamNum, price equal to the current tier price) is drawn in the theme colour; for an ordinary
 * user (general 10, no team progress) the lowest-price tier is.
 */
public class SpecificationsAdapter extends RecyclerView.Adapter<SpecificationsAdapter.SpecsViewHolder> {
    private Context mContext;
    private List<GoodsSpecsBean> specsList;
    private int teamNum;
    private double prices;
    private String unit;
    private int general;
    private double floorPrice;

    public SpecificationsAdapter(Context context, List<GoodsSpecsBean> list, int teamNum, double prices, String unit, int general, double floorPrice) {
        this.mContext = context;
        this.specsList = list;
        this.teamNum = teamNum;
        this.prices = prices;
        // A null unit falls back to 人, so amounts never read as, for example, "3null".
        this.unit = unit == null ? "人" : unit;
        this.general = general;
        this.floorPrice = floorPrice;
    }

    @Override
    public SpecsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpecsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_specifications, parent, false));
    }

    @Override
    public void onBindViewHolder(SpecsViewHolder holder, int position) {
        GoodsSpecsBean bean = specsList.get(position);
        holder.tvSpecsPrice.setText("￥" + ArithUtils.saveSecond(bean.getPrice()));
        holder.tvSpecsAmount.setText(bean.getAmount() + unit);
        // Both texts get a colour on every bind, either the highlight or grey, because cells are
        // reused.
        int color = isCurrent(position) ? R.color.theme : R.color.color_999999;
        holder.tvSpecsPrice.setTextColor(mContext.getResources().getColor(color));
        holder.tvSpecsAmount.setTextColor(mContext.getResources().getColor(color));
    }

    /**
     * 当前所在阶梯
     */
    private boolean isCurrent(int position) {
        GoodsSpecsBean bean = specsList.get(position);
        // On this path only the price is compared with floorPrice; teamNum and the tier amount are
        // ignored.
        if (general == 10) {
            return bean.getPrice() == floorPrice;
        }
        // Example: tiers (3, 9.90) and (5, 8.50), with teamNum 4 and prices 9.90. The first tier
        // matches because 4 ≥ 3 and 9.90 equals 9.90; the second fails because 4 < 5.
        return teamNum >= bean.getAmount() && bean.getPrice() == prices;
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return specsList == null ? 0 : specsList.size();
    }

    static class SpecsViewHolder extends RecyclerView.ViewHolder {
        TextView tvSpecsPrice;
        TextView tvSpecsAmount;

        SpecsViewHolder(View itemView) {
            super(itemView);
            tvSpecsPrice = itemView.findViewById(R.id.tv_specs_price);
            tvSpecsAmount = itemView.findViewById(R.id.tv_specs_amount);
        }
    }
}
