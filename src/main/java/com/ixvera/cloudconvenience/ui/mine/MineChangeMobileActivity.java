/*
 * Replaces the user's phone number in two server steps. The right title bar button calls submit,
 * which checks the three inputs locally and posts the old number with the password. Only if that
 * succeeds does changeMobile post the new number with the same password, store it in preferences
 * and close the screen. One loading dialog spans both requests, so every exit path of the chain
 * dismisses it.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * Screen for changing the phone number: old number, new number and password fields under a titled
 * back bar; "确定" verifies the old number with the password, then changes it.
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
        mTitleBar.setRightValue("确定");
        mTitleBar.setOnViewRightClick(new TitlebarView.onViewRightClick() {
            @Override
            public void RightClick() {
                submit();
            }
        });
    }

    /**
     * 验证原手机号和登录密码，再换成新手机号
     */
    private void submit() {
        // Input is trimmed, so surrounding spaces are neither validated nor sent.
        String oldMobile = mEtOldMobile.getText().toString().trim();
        String newMobile = mEtNewMobile.getText().toString().trim();
        String pass = mEtPass.getText().toString().trim();
        // Checks run on the old number, then the password, then the new number. The first failure
        // shows its message and returns before any request is made.
        if (!InputCheckUtil.checkPhoneNum(oldMobile)) {
            toast("请输入正确的原手机号");
            return;
        }
        if (StringUtils.isEmpty(pass)) {
            toast("请输入登录密码");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(newMobile)) {
            toast("请输入正确的新手机号");
            return;
        }
        // This dialog is not closed when the first request succeeds; changeMobile's callbacks
        // close it, so one loading state covers both calls.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_ALTER_PHONE)
                .addParam("mobile", oldMobile)
                .addParam("password", pass)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Step two starts only after the server accepts the old number and password.
                // newMobile and pass are the values captured in submit.
                changeMobile(newMobile, pass);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A transport failure has no server message, so the generic service error string
                // is shown instead.
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    private void changeMobile(String newMobile, String pass) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_NEW_PHONE)
                .addParam("mobile", newMobile)
                .addParam("password", pass)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The stored number changes only after the server confirms the new one, so the
                // local copy never runs ahead of the server.
                MyApplication.mPreferenceProvider.setMobile(newMobile);
                toast(msg);
                // Closing the screen right after the toast still leaves the message visible over
                // the previous screen.
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }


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
