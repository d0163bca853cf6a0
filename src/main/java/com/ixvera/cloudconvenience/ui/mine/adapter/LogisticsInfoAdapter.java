/*
 * Lists courier companies from CooperationListBean.RecordsBean, drawing the check mark from each
 * bean's select flag and passing row taps to the base class's item listener. The adapter never
 * changes that flag, so moving the selection means updating the beans and binding the rows again.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.AFinalRecyclerViewAdapter;
import com.ixvera.cloudconvenience.base.BaseRecyclerViewHolder;
import com.ixvera.cloudconvenience.ui.mine.bean.CooperationListBean;

/**
 * 物流公司：one row per courier company, its name and a check mark on the selected one; a row tap goes to the
 * host's item listener.
 */
public class LogisticsInfoAdapter extends AFinalRecyclerViewAdapter<CooperationListBean.RecordsBean> {

    public LogisticsInfoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_logistics_info, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).showData(position);
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        TextView tvName;
        ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }

        public void showData(final int position) {
            final CooperationListBean.RecordsBean item = getItem(position);
            tvName.setText(item.getName());
            // The icon comes only from isSelect, so a reused holder always shows the state of the
            // bean it is bound to.
            ivSelect.setImageResource(item.isSelect() ? R.mipmap.shope_selected : R.mipmap.shope_unselected);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Passes the position captured at bind time together with the bean.
                        mOnItemClickListener.onItemClick(v, position, item);
                    }
                }
            });
        }
    }
}
