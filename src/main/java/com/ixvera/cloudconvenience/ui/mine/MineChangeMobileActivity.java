package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.StatusBarUtils;

/**
 * Screen for changing the phone number: old number, new number and password fields under a titled
 * back bar.
 */
public class MineChangeMobileActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;
    @BindView(R.id.et_old_mobile)
    EditText mEtOldMobile;
    @BindView(R.id.et_new_mobile)
    EditText mEtNewMobile;
    @BindView(R.id.et_pass)
    EditText mEtPass;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_change_mobile;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBar.setTitle("修改手机号");
        mTitleBar.setLeftIcon(R.mipmap.left_back_333);
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }


    /**
     * Clicks on the title bar and the three input fields all come here; every case is currently
     * empty.
     */
    @OnClick({R.id.titleBar, R.id.et_old_mobile, R.id.et_new_mobile, R.id.et_pass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_old_mobile:
                break;
            case R.id.et_new_mobile:
                break;
            case R.id.et_pass:
                break;
        }
    }
}
