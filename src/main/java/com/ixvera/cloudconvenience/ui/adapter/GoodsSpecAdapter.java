/*
 * Lists the specifications of a goods item, one row per GoodsSkuListBean, inflated from
 * item_goods_spec and filled in setContent. Each row shows the spec name and a nested list of its
 * values, laid out by FlowLayoutManager and driven by a new SubclassSpecAdapter. A tap on a value
 * goes to the OnSpecOnclick set through setmOnSpecOnclick, together with the spec row's position,
 * the value's index and the spec bean.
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
import com.ixvera.cloudconvenience.utils.FlowLayoutManager;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;

/**
 * 描述：规格适配器
 */
public class GoodsSpecAdapter extends AFinalRecyclerViewAdapter<GoodsDetailBean.GoodsSkuListBean> {
    /**
     * Holds the SubclassSpecAdapter made by the latest setContent call. Each bind replaces it, so
     * it refers to only one row's value list at a time.
     */
    private SubclassSpecAdapter mSubclassSpecAdapter;

    public GoodsSpecAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        GoodsSpecViewHolder holder = new GoodsSpecViewHolder(m_Inflater.inflate(
                R.layout.item_goods_spec, parent, false));
        return holder;
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        GoodsDetailBean.GoodsSkuListBean mBean = getItem(position);
        GoodsSpecViewHolder mHolder = (GoodsSpecViewHolder) holder;
        mHolder.setContent(mBean, position);

    }

    protected class GoodsSpecViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_subclass_spec)
        CustomRecyclerView rvSubclassSpec;

        public GoodsSpecViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final GoodsDetailBean.GoodsSkuListBean mBean, final int position) {
            tvTitle.setText(mBean.getSpec_name() + "");

            // A new layout manager and a new adapter are made on every bind, so a recycled row
            // never shows the values of its previous spec.
            FlowLayoutManager layoutManager = new FlowLayoutManager();
            rvSubclassSpec.setLayoutManager(layoutManager);
            mSubclassSpecAdapter = new SubclassSpecAdapter(m_Activity);
            rvSubclassSpec.setAdapter(mSubclassSpecAdapter);
            rvSubclassSpec.setFocusable(false);
            mSubclassSpecAdapter.refreshList(mBean.getValue());
            mSubclassSpecAdapter.setOnItemClickListener(new OnItemClickListener<GoodsDetailBean.GoodsSkuListBean.ValueBean>() {
                @Override
                public void onItemClick(View view, int pos, GoodsDetailBean.GoodsSkuListBean.ValueBean item) {
                    // If no listener is set, taps do nothing. position and mBean are the values
                    // captured when this row was bound.
                    if (mOnSpecOnclick != null) {
                        // The first argument is the spec row's position and the second is the
                        // index of the tapped value within that spec.
                        mOnSpecOnclick.setOnclick(position, pos, mBean);
                    }
                }

                @Override
                public void onItemLongClick(View view, int pos, GoodsDetailBean.GoodsSkuListBean.ValueBean item) {
                }
            });
        }

    }

    public interface OnSpecOnclick {
        void setOnclick(int pos, int position, GoodsDetailBean.GoodsSkuListBean mData);
    }

    public void setmOnSpecOnclick(OnSpecOnclick mOnSpecOnclick) {
        this.mOnSpecOnclick = mOnSpecOnclick;
    }

    private OnSpecOnclick mOnSpecOnclick;
}
