/*
 * Draws red-packet rows in one of two states chosen by getStaus. A status of 0 shows the title,
 * the open image and the bottom text. Any other value shows the alternate title, the content and
 * the view text instead. Taps anywhere on the packet container reach the host as child clicks.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.NewsGiftBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeNewGiftaAdapter extends BaseQuickAdapter<NewsGiftBean, BaseViewHolder> {
    public HomeNewGiftaAdapter(int layoutResId, List<NewsGiftBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsGiftBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_title01 = helper.getView(R.id.tv_title01);
        ImageView iv_open_redpacket = helper.getView(R.id.iv_open_redpacket);
        TextView tv_bottom = helper.getView(R.id.tv_bottom);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_chakan = helper.getView(R.id.tv_chakan);

        // Each branch sets all six views, so a recycled row never keeps visibility left over from
        // a record in the other state. For example, a status of 2 takes the else branch, exactly
        // like 1.
        if (item.getStaus() == 0) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title01.setVisibility(View.GONE);
            iv_open_redpacket.setVisibility(View.VISIBLE);
            tv_bottom.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.GONE);
            tv_chakan.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.GONE);
            tv_title01.setVisibility(View.VISIBLE);
            iv_open_redpacket.setVisibility(View.GONE);
            tv_bottom.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            tv_chakan.setVisibility(View.VISIBLE);
        }
        // Registered on every bind, so the click is reported for this row whichever state it is
        // showing.
        helper.addOnClickListener(R.id.rl_redpacket);
    }
}
