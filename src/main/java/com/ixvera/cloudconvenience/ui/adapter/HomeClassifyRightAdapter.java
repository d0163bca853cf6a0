/*
 * Shows filter groups, each row a group title above a LabelsView of its entries' names. When a
 * label's selection flips, the adapter forwards three values to the single OnLabelSelectOnclick
 * callback: the label's data object, the group's value as a key, and the new selected state. The
 * host can then track choices group by group.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.RightBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;

import java.util.List;

public class HomeClassifyRightAdapter extends BaseQuickAdapter<RightBean.GcaListBean, BaseViewHolder> {

    OnLabelSelectOnclick onLabelSelectOnclick;

    public HomeClassifyRightAdapter(int layoutResId, List<RightBean.GcaListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightBean.GcaListBean item) {
        helper.setText(R.id.tv_title, item.getName());
        LabelsView labels = helper.getView(R.id.labels);
        // The text provider maps each ListBean entity to its name, so the label texts follow the
        // order of item.getList().
        labels.setLabels(item.getList(), new LabelsView.LabelTextProvider<RightBean.GcaListBean.ListBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, RightBean.GcaListBean.ListBean entity) {
                return entity.getName();
            }
        });
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // The callback is called without a null check, so setLabelSelectOnclick must be
                // called before the user can toggle any label.
                onLabelSelectOnclick.listener(data, item.getValue(), isSelect);
            }
        });
    }

    public void setLabelSelectOnclick(OnLabelSelectOnclick onLabelSelectOnclick) {
        this.onLabelSelectOnclick = onLabelSelectOnclick;
    }

    /**
     * labelKey is the owning group's getValue, which lets one callback tell apart labels from
     * different groups.
     */
    public interface OnLabelSelectOnclick {
        void listener(Object data, String labelKey, boolean isSelect);
    }

}
