/*
 * Binds participation records, showing each avatar, user name and the date part of createTime, and
 * stripes row backgrounds by layout position.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.widget.LinearLayout;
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

public class DelegationRecordsAdapter extends BaseQuickAdapter<DelegationRecordsBean.RecordsBean, BaseViewHolder> {
    /**
     * A field, not a local; it is reset on every bind, so an empty createTime shows no date.
     */
    private String time;

    public DelegationRecordsAdapter(int layoutResId, @Nullable List<DelegationRecordsBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DelegationRecordsBean.RecordsBean item) {
        // The position at bind time drives only the striping: 0 is white, 1 tinted, 2 white, and
        // so on.
        int adapterPosition = helper.getLayoutPosition();

        LinearLayout rlItem=helper.getView(R.id.rl_item);
        TextView tv_nicknames=helper.getView(R.id.tv_nicknames);
        TextView participationTime=helper.getView(R.id.tv_participation_time);
        RoundedImageView headView=helper.getView(R.id.ic_head);
        // createPhotoUrl turns the avatar path into a full URL, and the header mipmap shows while
        // loading.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getAvatar()),headView,mContext,R.mipmap.ic_default_header);
        // Prefixing "" shows a null user name as the text null.
        tv_nicknames.setText(""+item.getUserName());
        String createTime=item.getCreateTime();
        time="";

        if (!StringUtils.isEmpty(createTime)){
          // Keeps the text before the first space, e.g. "2020-05-01 10:00" becomes "2020-05-01";
          // if there's no space, the whole value is kept.
          int space=createTime.indexOf(" ");
          time= space>=0 ? createTime.substring(0,space) : createTime;
        }
        participationTime.setText(""+time);
        /***
         * 判断是 偶数行  还是奇数行
         */
        if ((adapterPosition & 1) != 0) {  //奇数行

            rlItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_EBEFFF));

        } else {//偶数行

            rlItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_ffffff));

        }
    }
}
