/*
 * Renders each CanselOrderPopuBean as a row with its type name and a checkbox image chosen by the
 * bean's checked flag. Taps on rl_layout go through the adapter's child-click listener. Selection
 * state lives in the beans, so a changed flag only shows after that row is bound again.
 */
package com.ixvera.cloudconvenience.popup.adapter;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.popup.bean.CanselOrderPopuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrtherSelectPopuAdapter extends BaseQuickAdapter<CanselOrderPopuBean, BaseViewHolder> {
    public OrtherSelectPopuAdapter() {
        super(R.layout.item_select_popu_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CanselOrderPopuBean item) {
        helper.addOnClickListener(R.id.rl_layout);
        helper.setText(R.id.tv_reason_name, item.getType_name());
        if (item.isChecked()) {
            helper.setImageResource(R.id.iv_checkbox, R.mipmap.ic_agree_selected);
        } else {
            helper.setImageResource(R.id.iv_checkbox, R.mipmap.ic_agree_no_select);
        }
    }
}
