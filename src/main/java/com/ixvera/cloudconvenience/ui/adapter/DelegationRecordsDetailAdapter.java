/*
 * Binds participation records like the striped records list, with avatar, user name and the date
 * part of createTime, but every row keeps the layout's own background.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.po.DelegationRecordsBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DelegationRecordsDetailAdapter extends BaseQuickAdapter<DelegationRecordsBean.RecordsBean, BaseViewHolder> {
    /**
     * Date part of the createTime of the row being bound, empty when it has none.
     */
    private String time;

    public DelegationRecordsDetailAdapter(int layoutResId, @Nullable List<DelegationRecordsBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DelegationRecordsBean.RecordsBean item) {
        TextView tv_nicknames=helper.getView(R.id.tv_nicknames);
        TextView participationTime=helper.getView(R.id.tv_participation_time);
        RoundedImageView headView=helper.getView(R.id.ic_head);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getAvatar()),headView,mContext,R.mipmap.ic_default_header);
        // Prefixing "" makes a null user name appear as the text null.
        tv_nicknames.setText(""+item.getUserName());
        String createTime=item.getCreateTime();
        time="";
        // When createTime fails this check, time stays empty and the date cell shows nothing;
        // otherwise a value like yyyy-MM-dd HH:mm is cut to yyyy-MM-dd.
        if (!StringUtils.isEmpty(createTime)){
            // Uses the whole time when it has no space.
            int space=createTime.indexOf(" ");
            time= space<0 ? createTime : createTime.substring(0,space);
        }
        participationTime.setText(""+time);
    }
}
