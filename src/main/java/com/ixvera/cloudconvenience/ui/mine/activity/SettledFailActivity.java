/*
 * Screen shown after a failed submission: it applies a white, light-icon status bar, sets the
 * title, and lets the user restart the settling-in flow from the submit button.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;

/**
 * 提交失败
 */
public class SettledFailActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void initData() {
        StatusBarUtils.setStatusBarColor(mContext, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("提交失败");
    }

    /**
     * Both the phone and submit views are bound to this handler, which switches on the clicked
     * view's id.
     */
    @OnClick({R.id.tv_phone, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                Bundle bundle = new Bundle();
                // The isFail flag tells SettledInFirstActivity that it was opened after a failure.
                bundle.putBoolean("isFail", true);
                MyApplication.openActivity(mContext, SettledInFirstActivity.class, bundle);
                // Finishing after starting the next screen removes this one from the back stack,
                // so back does not return to the failure page.
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settled_fail;
    }
}
