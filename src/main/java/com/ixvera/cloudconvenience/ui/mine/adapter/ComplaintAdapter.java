/*
 * Shows complaint types as a list on BaseQuickAdapter, whose constructor takes the row layout id
 * and data list from the caller. Rows are held in ComplaintViewHolder, and convert writes each
 * bean's title into tvType.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.mine.bean.ComplaintBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComplaintAdapter extends BaseQuickAdapter<ComplaintBean, ComplaintAdapter.ComplaintViewHolder> {

    public ComplaintAdapter(int layoutResId, List<ComplaintBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(ComplaintViewHolder helper, ComplaintBean complaintBean) {
        // Appending an empty string shows a null title as the text "null" instead of passing null.
        helper.tvType.setText(complaintBean.getTitle()+"");
    }

    protected class ComplaintViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_feedback_type)
        TextView tvType;

        public ComplaintViewHolder(View view) {
            super(view);
            // ButterKnife fills tvType as soon as the holder is constructed, before convert reads
            // it.
            ButterKnife.bind(this, view);
        }
    }
}
