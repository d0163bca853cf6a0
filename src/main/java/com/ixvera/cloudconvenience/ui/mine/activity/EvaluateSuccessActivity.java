/*
 * Shows a confirmation screen after an evaluation is published, and both of its buttons lead to
 * MainActivity and close this screen.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;

/**
 * 成功页面——评价
 */
public class EvaluateSuccessActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_around)
    TextView tvAround;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_success;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setStatusBarColor(mContext, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("评价成功");
    }

    @OnClick({R.id.tv_home, R.id.tv_around})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // There is no break here, so a tap on the home button falls through to the same code
            // as the around button.
            case R.id.tv_home:
                //首页
            case R.id.tv_around:
                //周边
                MyApplication.openActivity(mContext, MainActivity.class);
                // Closing this screen keeps it off the back stack once the main screen opens.
                finish();
                break;
        }
    }
}
