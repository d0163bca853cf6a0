/*
 * Shows the change-payment-password screen: initData sets the title bar's text and back icon and
 * makes the left button finish the activity, and getLayoutId names the layout to inflate. A click
 * on the title bar reaches onClick, whose switch acts on no id.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.widget.TitlebarView;

/**
 * 修改支付密码
 */
public class ChangePaymentPasswordActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;


    @Override
    protected void initData() {
        mTitleBar.setTitle("修改体现密码");
        mTitleBar.setLeftIcon(R.mipmap.left_back_333);
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_payment_password;
    }


    @OnClick(R.id.titleBar)
    public void onClick(View view) {
        switch (view.getId()) {

            default:
                break;
        }
    }
}
