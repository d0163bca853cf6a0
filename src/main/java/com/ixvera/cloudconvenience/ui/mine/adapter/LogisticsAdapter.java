package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.mine.bean.LogisticsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 物流轨迹：one row per tracking step, its text and time; the first row is the latest step and is drawn in the
 * theme colour.
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean, BaseViewHolder> {

    public LogisticsAdapter(int layoutResId, List<LogisticsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvTime = helper.getView(R.id.tv_time);
        tvContent.setText(item.getContext());
        tvTime.setText(item.getTime());
        int color = helper.getLayoutPosition() == 0 ? R.color.theme : R.color.color_999999;
        tvContent.setTextColor(mContext.getResources().getColor(color));
        tvTime.setTextColor(mContext.getResources().getColor(color));
    }
}
