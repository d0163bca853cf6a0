/*
 * Adapts a list of HistoryVideoBean items to rows of the given layout through BaseQuickAdapter.
 * convert sets no view, so each row shows its layout as inflated.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import com.ixvera.cloudconvenience.po.HistoryVideoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HistoryVideoAdapter extends BaseQuickAdapter<HistoryVideoBean, BaseViewHolder> {

    public HistoryVideoAdapter(int layoutResId, List<HistoryVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HistoryVideoBean item) {

    }
}
