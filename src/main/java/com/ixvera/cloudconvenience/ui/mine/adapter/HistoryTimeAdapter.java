/*
 * Lists browsing history in groups by time. Each GoodsTimeBean row shows its createTime and a
 * nested, non-scrolling list of its goods, driven by a fresh HistoryGoodsAdapter. setShowSelect
 * stores the edit-mode flag and rebinds every row, which passes the flag to each nested adapter.
 * In edit mode a tap on a goods item flips that bean's select flag, redraws its nested list and
 * notifies the OnMyItemClickLisner so the host can react to the changed selection.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.AFinalRecyclerViewAdapter;
import com.ixvera.cloudconvenience.base.BaseRecyclerViewHolder;
import com.ixvera.cloudconvenience.ui.mine.bean.GoodsTimeBean;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;

public class HistoryTimeAdapter extends AFinalRecyclerViewAdapter<GoodsTimeBean> {

    /**
     * 是否展示编辑
     */
    private boolean isShowSelect = false;
    /**
     * Receives changeSelect after each edit-mode toggle; it must be set before such a tap, because
     * it is called without a null check.
     */
    OnMyItemClickLisner onMyItemClickLisner;

    public HistoryTimeAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        TimeViewHolder timeViewHolder = new TimeViewHolder(m_Inflater.inflate(R.layout.item_history_time, parent, false));
        return timeViewHolder;
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        TimeViewHolder timeViewHolder = (TimeViewHolder) holder;
        timeViewHolder.setContent(getItem(position), position);
    }

    protected class TimeViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rlv_goods)
        CustomRecyclerView rlvGoods;

        public TimeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(GoodsTimeBean bean, int position) {
            // Appending "" shows "null" when createTime is missing, instead of passing null to
            // setText.
            tvTime.setText(bean.getCreateTime() + "");
            // Vertical scrolling is disabled so the nested list does not scroll on its own inside
            // the outer list.
            rlvGoods.setLayoutManager(new LinearLayoutManager(m_Activity) {
                @Override
                public boolean canScrollVertically() {
                    //禁止纵向滚动
                    return false;
                }
            });
            // A new inner adapter is built on every bind; selection survives because it is stored
            // on the beans from bean.getGoodsBrowseList, not in the adapter.
            HistoryGoodsAdapter goodsAdapter = new HistoryGoodsAdapter(m_Activity);
            rlvGoods.setAdapter(goodsAdapter);
            goodsAdapter.refreshList(bean.getGoodsBrowseList());
            goodsAdapter.setShowSelect(isShowSelect);
            // The inner adapter routes taps here only when it is in edit mode; the isShowSelect
            // check repeats that guard.
            goodsAdapter.setOnItemClickListener(new OnItemClickListener<GoodsTimeBean.GoodsBrowseListBean>() {
                @Override
                public void onItemClick(View v, int position, GoodsTimeBean.GoodsBrowseListBean item) {
                    if (isShowSelect) {
                        if (item.isSelect()) {
                            item.setSelect(false);
                        } else {
                            item.setSelect(true);
                        }
                        // Only this group's nested list is redrawn; other groups keep their icons,
                        // which still match because their beans did not change.
                        goodsAdapter.notifyDataSetChanged();
                        onMyItemClickLisner.changeSelect();
                    }
                }

                @Override
                public void onItemLongClick(View v, int position, GoodsTimeBean.GoodsBrowseListBean item) {
                }
            });
        }
    }

    /**
     * Sets the flag and rebinds every row, so each nested adapter is rebuilt with the new mode.
     */
    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
        notifyDataSetChanged();
    }

    public void setOnMyItemClickLisner(OnMyItemClickLisner onMyItemClickLisner1) {
        onMyItemClickLisner = onMyItemClickLisner1;
    }

    /**
     * The callback carries no arguments, so the host must read the beans' select flags itself to
     * learn what changed.
     */
    public interface OnMyItemClickLisner {
        void changeSelect();
    }
}
