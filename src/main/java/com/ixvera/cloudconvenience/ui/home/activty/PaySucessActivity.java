/*
 * Confirms a finished payment by showing the paid amount from the intent's money extra, and offers
 * a way back to the main screen. onNewIntent refreshes the amount when a new intent reaches the
 * running instance, so the label follows the latest payment.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.StatusBarUtils;

public class PaySucessActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    TitlebarView titleBar;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.tv_enter_home)
    TextView mTvEnterHome;

    /**
     * Last amount received; set in initData and replaced in onNewIntent.
     */
    private String money;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        money = intent.getStringExtra("money");
        // Rewrites the amount label with the new intent's value.
        mTvMoney.setText("支付金额：¥" + money);
    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams layoutParams = viewHeight.getLayoutParams();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // Sets the placeholder view's height to the status bar height.
        layoutParams.height = statusBarHeight;

        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        money = getIntent().getStringExtra("money");
        titleBar.setTitle("支付完成");
        titleBar.setLeftIcon(R.mipmap.icon_black_333333);
        titleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });

        mTvMoney.setText("支付金额：¥" + money);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_sucess;
    }

    @OnClick({R.id.tv_enter_home})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_enter_home://进入首页
                Bundle bundle = new Bundle();

                // Opens MainActivity with an empty bundle; this screen is not finished here.
                MyApplication.openActivity(mContext, MainActivity.class, bundle);

                break;

        }
    }
}
