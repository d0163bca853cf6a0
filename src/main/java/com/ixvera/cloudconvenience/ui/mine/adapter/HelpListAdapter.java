/*
 * Shows a list of help entries, and each row shows only its title. The quick adapter creates a
 * HelpListViewHolder for each row, whose constructor binds tvTitle, and convert then fills that
 * field from the bean.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.mine.bean.HelpListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HelpListAdapter extends BaseQuickAdapter<HelpListBean, HelpListAdapter.HelpListViewHolder> {
    public HelpListAdapter(int layoutResId, List<HelpListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(HelpListViewHolder helpListViewHolder, HelpListBean helpListBean) {
        // Appending "" makes a null title display as the text "null" instead of passing null to
        // setText.
        helpListViewHolder.tvTitle.setText(helpListBean.getTitle() + "");
    }

    protected class HelpListViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public HelpListViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills tvTitle from this row view, so it must run before convert
            // uses the field.
            ButterKnife.bind(this, view);
        }
    }
}
