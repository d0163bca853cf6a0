/*
 * Lists the entries of a GcaListBean as tappable labels. Each row shows the entry's name in
 * tv_two_classify, and taps on that label reach the adapter's child click listener. Unlike
 * HomeChildRightAdapter, there is no checked highlight.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.RightBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeChildRightAdapter01 extends BaseQuickAdapter<RightBean.GcaListBean.ListBean, BaseViewHolder> {


    public HomeChildRightAdapter01(int layoutResId, List<RightBean.GcaListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RightBean.GcaListBean.ListBean item) {
        helper.setText(R.id.tv_two_classify, item.getName());
        helper.addOnClickListener(R.id.tv_two_classify);
    }

}
