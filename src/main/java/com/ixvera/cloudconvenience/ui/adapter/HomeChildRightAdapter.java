/*
 * Lists second-level categories as tappable labels. The label whose isChecked flag is set gets a
 * pink background and red text, and the others get a gray background and dark text.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.RightBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeChildRightAdapter extends BaseQuickAdapter<RightBean.GcListBean, BaseViewHolder> {


    public HomeChildRightAdapter(int layoutResId, List<RightBean.GcListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RightBean.GcListBean item) {
        TextView textView = helper.getView(R.id.tv_two_classify);
        helper.setText(R.id.tv_two_classify, item.getName());
        // Taps on the label reach the adapter's child click listener. Both branches set the
        // background and the text color, so a recycled label never keeps the previous item's
        // highlight.
        helper.addOnClickListener(R.id.tv_two_classify);
        if (item.isChecked()){
            helper.getView(R.id.tv_two_classify).setBackgroundResource(R.drawable.shape_color_ffc1c1);
            textView.setTextColor(Color.parseColor("#E2231A"));
        }else{
            helper.getView(R.id.tv_two_classify).setBackgroundResource(R.drawable.shape_corner_gray_f2);
            textView.setTextColor(Color.parseColor("#333333"));
        }
    }

}
