/*
 * Lists complaint records as rows showing a status label, a submit time and a shop name. The base
 * adapter inflates item_complains_records into ViewHolder. On bind it calls showData with the
 * position, and showData reads the record itself through getItem. The whole row is clickable and
 * reports the position and record to mOnItemClickListener.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.AFinalRecyclerViewAdapter;
import com.ixvera.cloudconvenience.base.BaseRecyclerViewHolder;
import com.ixvera.cloudconvenience.ui.mine.bean.ComplainsRecordsBean;
import com.ixvera.commoncore.utils.StringUtils;

public class ComplainsRecordsAdapter extends AFinalRecyclerViewAdapter<ComplainsRecordsBean.RecordsBean> {
    public ComplainsRecordsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_complains_records, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).showData(position);
    }

    public class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Time and title are cleared when the new item lacks them; a recycled row keeps the old
         * state when the new item's status is unmapped.
         */
        public void showData(final int position) {
            // The record is captured as final so the click listener below reports this exact
            // record together with the same position.
            final ComplainsRecordsBean.RecordsBean item = getItem(position);
            // Example: status 1, 2 or 3 each set their own label in the theme color, while status
            // 4 sets the completed label in color_999999, the only case not using the theme color.
            switch (item.getStatus()) {
                case 1:
                    tvState.setText("提交投诉");
                    tvState.setTextColor(m_Context.getResources().getColor(R.color.theme));
                    break;
                case 2:
                    tvState.setText("等待商家上传凭证");
                    tvState.setTextColor(m_Context.getResources().getColor(R.color.theme));
                    break;
                case 3:
                    tvState.setText("核查中");
                    tvState.setTextColor(m_Context.getResources().getColor(R.color.theme));
                    break;
                case 4:
                    tvState.setText("已完成");
                    tvState.setTextColor(m_Context.getResources().getColor(R.color.color_999999));
                    break;
            }
            // An empty or missing submit time falls to the else branch, which clears the text.
            if (!StringUtils.isEmpty(item.getSubmitTime())) {
                tvTime.setText("" + item.getSubmitTime());
            } else {
                tvTime.setText("");
            }
            if (!StringUtils.isEmpty(item.getShopName())) {
                tvTitle.setText("" + item.getShopName());
            } else {
                tvTitle.setText("");
            }

            // Re-set on every bind so a recycled row reports its current position and record.
            // Nothing happens while no listener is registered.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, item);
                    }
                }
            });
        }
    }
}
