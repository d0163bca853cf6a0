/*
 * Shows a group-buy goods summary after payment and offers one button that opens the
 * invite-friends screen. initData fills every view from the Intent extras picture, shopName,
 * goodsName, price and goodsTeamPrice, so the launching screen must supply them.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 拼团页面 2：拼团订单已支付，展示拼团商品，邀请好友一起拼团
 */
public class ConfirmOrderOpenGroupTwoActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitlebarView titleBar;
    @BindView(R.id.iv_picture)
    RoundedImageView ivPicture;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_component)
    TextView tvComponent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_promotion_price)
    TextView tvPromotionPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order_open_group_two;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        titleBar.setTitle("拼团");
        titleBar.setLeftIcon(R.mipmap.left_back_333);
        titleBar.setOnViewClick(this::finish);
        // The picture extra is turned into a full URL by createPhotoUrl before loading.
        // ic_default_shape is passed as the fallback image.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(getIntent().getStringExtra("picture")), ivPicture, mContext, R.mipmap.ic_default_shape);
        tvShopName.setText(getIntent().getStringExtra("shopName"));
        tvGoodsName.setText(getIntent().getStringExtra("goodsName"));
        // 原价划线，拼团价突出显示
        tvPrice.setText("¥" + getIntent().getStringExtra("price"));
        // OR-ing the strike-through flag into the existing paint flags keeps any flags already
        // set. A missing price extra makes getStringExtra return null, which concatenation prints
        // as "¥null".
        tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPromotionPrice.setText("拼团价 ¥" + getIntent().getStringExtra("goodsTeamPrice"));
        tvComponent.setText("支付成功，邀请好友一起拼团吧");
    }

    /**
     * Only tv_invite_new_friends is bound here. It opens InviteFriendsActivity without passing any
     * of the order extras.
     */
    @OnClick(R.id.tv_invite_new_friends)
    public void onClick(View view) {
        MyApplication.openActivity(mContext, InviteFriendsActivity.class);
    }
}
