/*
 * Binds each discount offer for an order. Disabled items show only their name and end time, hide
 * the icons and the price and can't be tapped. Enabled items get a check icon, a layout chosen by
 * type, a corner tag chosen by tag, and rl_red registered for child clicks, which the host's
 * OnItemChildClickListener handles. An enabled row is still made unclickable when isProfitSelect
 * is true.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.DiscountOrderBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DiscountOrderAdapter extends BaseQuickAdapter<DiscountOrderBean, BaseViewHolder> {
    public DiscountOrderAdapter(int layoutResId, @Nullable List<DiscountOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountOrderBean item) {
         ImageView ivDiscount= helper.getView(R.id.iv_discount);
        ImageView ivCheckState= helper.getView(R.id.iv_checkstate);
        ImageView ivJiaobiao= helper.getView(R.id.iv_jiaobiao);
       // The disabled branch hides the check icon, coupon image and corner tag so a recycled holder
       // can't keep the last ones.
       if (item.getDisabled()==1){
           // A disabled row never calls addOnClickListener, so besides being disabled it reports
           // no child clicks.
           helper.getView(R.id.rl_red).setEnabled(false);
           ivCheckState.setVisibility(View.INVISIBLE);
           ivDiscount.setVisibility(View.INVISIBLE);
           ivJiaobiao.setVisibility(View.INVISIBLE);
           helper.setText(R.id.tv_title,item.getCouponName())
                    .setText(R.id.tv_time,item.getEndTime());
           helper.setVisible(R.id.tv_pricr,false);
           helper.setVisible(R.id.tv_price01,false);
       }else {
           ivCheckState.setVisibility(View.VISIBLE);
           ivDiscount.setVisibility(View.VISIBLE);
           // The icon set here is replaced at once by the isChecked branch below, so isChecked
           // decides which icon stays.
           if (item.getChecked()==0){
               ivCheckState.setImageResource(R.mipmap.chechbox_checked);
           }else {
               ivCheckState.setImageResource(R.mipmap.shopcar_cotent_select);
           }
           if (item.isChecked()){
               ivCheckState.setImageResource(R.mipmap.shopcar_cotent_select);
           }else {
               ivCheckState.setImageResource(R.mipmap.chechbox_checked);
           }
           helper.addOnClickListener(R.id.rl_red);
           // Types 1 to 3 show title and end time with both price views hidden; type 4 also shows
           // the amount; other types leave the text fields as the recycled holder had them.
           switch (item.getType()){
               case 1:
                   helper.setText(R.id.tv_title,item.getCouponName())
                           .setText(R.id.tv_time,item.getEndTime());

                   helper.setVisible(R.id.tv_pricr,false);
                   helper.setVisible(R.id.tv_price01,false);
                    if (item.getDisabled()==1){
                        //禁用
                    }
                    break;
               case 2:
               case 3:
                   helper.setText(R.id.tv_title,item.getCouponName())
                           .setText(R.id.tv_time,item.getEndTime());
                   helper.setVisible(R.id.tv_pricr,false);
                   helper.setVisible(R.id.tv_price01,false);
                   break;
               case 4://现金红包
                   if (item.getType()!=1){
                       ivDiscount.setImageResource(R.mipmap.redpacket_icon);
                   }
                   // The money value goes through ArithUtils.saveSecond before it is shown in
                   // tv_price01, and both price views are made visible only for type 4.
                   helper.setText(R.id.tv_title,item.getCouponName())
                           .setText(R.id.tv_time,item.getEndTime())
                           .setText(R.id.tv_price01, ArithUtils.saveSecond(item.getMoney()));
                   helper.setVisible(R.id.tv_pricr,true);
                   helper.setVisible(R.id.tv_price01,true);
                   break;

           }
           // Tag 0 hides the corner image and tags 1 and 2 choose its picture; other tags keep the
           // previous visibility.
           switch (item.getTag()){
               case 0:
                   ivJiaobiao.setVisibility(View.INVISIBLE);
                   break;
               case 1://上新
                   ivJiaobiao.setVisibility(View.VISIBLE);
                   ivJiaobiao.setImageResource(R.mipmap.new_arrival_img);
                   break;
                   case 2:///分享
                       ivJiaobiao.setVisibility(View.VISIBLE);
                       ivJiaobiao.setImageResource(R.mipmap.conpon_share_img);
                       break;
           }
           if (item.getDisabled()==1){
               //禁用
                helper.getView(R.id.rl_red).setEnabled(false);
           }else {
               helper.getView(R.id.rl_red).setEnabled(true);
           }
           // isProfitSelect wins over the earlier setting: a true value disables rl_red even
           // though this item isn't disabled, and false leaves it enabled.
           if (item.isProfitSelect()){
               helper.getView(R.id.rl_red).setEnabled(false);
           }else {
               if (item.getDisabled()==1){
                   //禁用
                   helper.getView(R.id.rl_red).setEnabled(false);
               }else {
                   helper.getView(R.id.rl_red).setEnabled(true);
               }
           }

       }
    }
}
