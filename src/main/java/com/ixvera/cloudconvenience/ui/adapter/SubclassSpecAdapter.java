/*
 * Shows the values of one goods SKU attribute as chips. The base AFinalRecyclerViewAdapter
 * supplies the inflater, the context and the items. This class inflates item_subclass_spec for
 * each row and passes each value, with its position, to the holder. The holder styles the value by
 * its stock and selection flags and forwards taps to the base class's item click listener.
 * Selection state is read from each bean's isSelect flag and is not kept in the adapter.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.AFinalRecyclerViewAdapter;
import com.ixvera.cloudconvenience.base.BaseRecyclerViewHolder;
import com.ixvera.cloudconvenience.po.GoodsDetailBean;

public class SubclassSpecAdapter extends AFinalRecyclerViewAdapter<GoodsDetailBean.GoodsSkuListBean.ValueBean> {

    public SubclassSpecAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new SubclassSpecAdapter.SubclassSpecViewHolder(m_Inflater.inflate(R.layout.item_subclass_spec, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        SubclassSpecViewHolder viewHolder = (SubclassSpecViewHolder) holder;
        // The cast holds because onCreateCustomerViewHolder in this class only creates
        // SubclassSpecViewHolder instances.
        viewHolder.setContent(getItem(position), position);
    }

    protected class SubclassSpecViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_spec)
        TextView tvSpec;


        public SubclassSpecViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(GoodsDetailBean.GoodsSkuListBean.ValueBean mBean, int position) {
            // Appending an empty string turns the value into a String, so a null name shows as the
            // text null instead of throwing.
            tvSpec.setText(mBean.getSpec_value_name() + "");
            // Out-of-stock values get a dark background and white text and are disabled, and their
            // selection flag is ignored. In-stock values are enabled again here, which matters
            // when a recycled view was last disabled. They are then styled as selected or
            // unselected.
            if(!mBean.isStock()){
                tvSpec.setBackgroundResource(R.drawable.shape_5radius_333333);
                tvSpec.setTextColor(m_Context.getResources().getColor(R.color.white));
                tvSpec.setEnabled(false);
            }else{
                tvSpec.setEnabled(true);
                if(mBean.isSelect()){
                    tvSpec.setBackgroundResource(R.drawable.shape_color_ffc1c1);
                    tvSpec.setTextColor(m_Context.getResources().getColor(R.color.theme));
                }else{
                    tvSpec.setBackgroundResource(R.drawable.shape_color_f7f7f7);
                    tvSpec.setTextColor(m_Context.getResources().getColor(R.color.color_666666));
                }
            }
            // The listener is replaced on every bind and captures this bind's position and bean,
            // so a recycled row reports its current value; when no item click listener is set,
            // taps do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v,position,mBean);
                    }
                }
            });

        }
    }


}
