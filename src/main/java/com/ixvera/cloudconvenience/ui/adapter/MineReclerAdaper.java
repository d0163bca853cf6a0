/*
 * Binds each MineRecycleBean to one row of a BaseQuickAdapter list, putting the item's name in the
 * row's text view and its icon in the row's image view. The row layout is the resource id passed
 * to the constructor.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.MineRecycleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineReclerAdaper extends BaseQuickAdapter<MineRecycleBean, BaseViewHolder> {
   private String mStatus;
    public MineReclerAdaper(int layoutResId, @Nullable List<MineRecycleBean> data) {
        super(layoutResId, data);
    }

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }


    @Override
    protected void convert(BaseViewHolder helper, MineRecycleBean item) {


        TextView tv_classify = helper.getView(R.id.tv_mine_gradings);
        ImageView imageView = helper.getView(R.id.iv_mine_gradings);

        tv_classify.setText(item.getName());
        // getIcon's value goes to setImageResource, so it must be a drawable resource id.
        imageView.setImageResource(item.getIcon());
    }
}
