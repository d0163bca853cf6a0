/*
 * Changes the login password. A tap on submit reads three trimmed fields, stops at the first
 * failed check with a toast, and only then posts the old and new password to the server. The
 * confirmation field is checked locally and never sent. A loading dialog opens before the request
 * and every callback closes it. Success shows the server message and finishes the screen, while
 * errors leave it open for another try.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 修改密码
 */
public class ChangeLoginPassActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;
    @BindView(R.id.et_mine_oldpass)
    EditText mEtMineOldpass;
    @BindView(R.id.et_mine_newpass)
    EditText mEtMineNewpass;
    @BindView(R.id.et_mine_affirmpass)
    EditText mEtMineAffirmpass;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void initData() {
        initTitleBar();
    }

    private void initTitleBar() {
        // White status bar with dark icons, so the icons stay visible on the white bar.
        StatusBarUtils.setStatusBarColor(mContext, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        mTitleBar.setTitle("修改密码");
        mTitleBar.setLeftIcon(R.mipmap.left_back_333);
        // The left button closes the screen without sending anything.
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_login_pass;
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String oldPass = mEtMineOldpass.getText().toString().trim();
        String newPass = mEtMineNewpass.getText().toString().trim();
        String newAffirmpass = mEtMineAffirmpass.getText().toString().trim();

        // The checks run in a fixed order and each one returns early, so at most one message is
        // shown per tap.
        if (StringUtils.isEmpty(oldPass)) {
            ToastUtils.show(mContext, "请输入旧密码");
            return;
        }
        // Length is counted after trimming: "  12345 " becomes five characters and is rejected.
        if (oldPass.length() < 6) {
            ToastUtils.show(mContext, "密码至少六位");
            return;
        }
        if (StringUtils.isEmpty(newPass)) {
            ToastUtils.show(mContext, "请输入新密码");
            return;
        }
        if (newPass.length() < 6) {
            ToastUtils.show(mContext, "密码至少六位");
            return;
        }
        if (StringUtils.isEmpty(newAffirmpass)) {
            ToastUtils.show(mContext, "请确认新密码");
            return;
        }
        // Example: new "abc123" with confirm "abc124" stops here; old, new and confirm all
        // "abc123" pass this check and stop at the next one.
        if (!newPass.equals(newAffirmpass)) {
            ToastUtils.show(mContext, "两次新密码不一致");
            return;
        }
        // Runs last, after the new password is known to be confirmed, so a reused password is
        // reported only once the two entries agree.
        if (newPass.equals(oldPass)) {
            ToastUtils.show(mContext, "新密码不能跟旧密码一致");
            return;
        }
        // The dialog opened here is dismissed in each of the three callbacks below.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_UPDATE_LOGIN_PWD)
                .addParam("oldPassword", "" + oldPass)
                .addParam("newPassword", "" + newPass)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String response, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }
}
