/*
 * Binds one shopping-group invitation or application per row, choosing title text, button labels,
 * visibility and enabled state from getIsTeam and getStatus. Taps on both buttons go to the host's
 * item-child click listener. Disabled or hidden buttons deliver no clicks, so the buttons act only
 * on rows whose isTeam is 1 and whose status is neither 1 nor 2.
 */
package com.ixvera.cloudconvenience.ui.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.video.bean.MeeageInviteBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MeeageInviteAdapter extends BaseQuickAdapter<MeeageInviteBean.RecordsBean, BaseViewHolder> {
    public MeeageInviteAdapter(){
        super(R.layout.item_message_invite);
    }

    @Override
    protected void convert(BaseViewHolder holder, MeeageInviteBean.RecordsBean item) {
        // Loads the avatar into riv_header, passing ic_default_header as the default image.
        ImageUtils.getPic(item.getUserAvatar(), (ImageView) holder.getView(R.id.riv_header),mContext,R.mipmap.ic_default_header);
        holder.setText(R.id.tv_time,item.getCreateTime())
                .addOnClickListener(R.id.tv_agreed)
                .addOnClickListener(R.id.tv_refused);

        TextView tv_agreed = (TextView) holder.getView(R.id.tv_agreed);
        TextView tv_refused = (TextView) holder.getView(R.id.tv_refused);
        // Rows with isTeam 0 are worded to the viewer ("您…"); both buttons end up disabled and
        // serve only as status labels.
        if(item.getIsTeam()==0){

            // Status 0 to 2 show one label (under review, joined, rejected); 3 hides both; any
            // other status keeps the visibility from the previous binding.
            if(item.getStatus()==0){
                holder.setVisible(R.id.tv_refused,false)
                        .setVisible(R.id.tv_agreed,true)
                        .setText(R.id.tv_agreed,"审核中");

            }else if (item.getStatus()==1){
                holder.setVisible(R.id.tv_refused,false)
                        .setVisible(R.id.tv_agreed,true)
                        .setText(R.id.tv_agreed,"已入团");

            }else if(item.getStatus()==2){
                holder.setVisible(R.id.tv_refused,false)
                        .setVisible(R.id.tv_agreed,true)
                        .setText(R.id.tv_agreed,"被拒绝");
            }else if(item.getStatus()==3){
                holder.setVisible(R.id.tv_refused,false)
                        .setVisible(R.id.tv_agreed,false);
            }


            // An empty inviter name means the user named by getUserName invited the viewer;
            // otherwise the viewer applied.
            if(StringUtils.isEmpty(item.getInvitedName())){
                holder.setText(R.id.tv_title_name,"您被“"+item.getUserName()+"”邀请加入购物团");
            }else{
                holder.setText(R.id.tv_title_name,"您已申请加入购物团");
            }

            tv_agreed.setEnabled(false);
            tv_refused.setEnabled(false);

        }else if(item.getIsTeam()==1){
            if(StringUtils.isEmpty(item.getInvitedName())){
                holder.setText(R.id.tv_title_name,"用户“"+item.getUserName()+"”申请加入购物团");
            }else{
                // With both names present, the title reads as invitedName inviting userName.
                holder.setText(R.id.tv_title_name,"用户“"+item.getInvitedName()+"”邀请“"+item.getUserName()+"”加入购物团");
            }

            if (item.getStatus()==1){
                tv_agreed.setEnabled(false);
                holder.setVisible(R.id.tv_refused,false).setVisible(R.id.tv_agreed,true).setText(R.id.tv_agreed,"已同意");
            }else if (item.getStatus()==2){
                tv_agreed.setEnabled(false);
                holder.setVisible(R.id.tv_refused,false).setVisible(R.id.tv_agreed,true).setText(R.id.tv_agreed,"已拒绝");
            }else {
                tv_agreed.setEnabled(true);
                holder.setVisible(R.id.tv_refused,true).setVisible(R.id.tv_agreed,true).setText(R.id.tv_agreed,"同意");

            }

            // Refuse stays enabled in this branch; for statuses 1 and 2 it is hidden instead.
            tv_refused.setEnabled(true);

        }

    }
}
