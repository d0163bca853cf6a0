/*
 * Account cancellation screen behind a confirmation step. The back row or back text closes the
 * screen. The continue text opens an OkPopuwindow in the centre of the window, and only its
 * confirm callback closes it and calls loginout. loginout sends a GET to the cancellation endpoint
 * under a loading dialog. On success it clears the stored user data, posts the string "1000000" on
 * EventBus, opens LoginActivity and finishes; on error or failure it only hides the dialog.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.cloudconvenience.ui.login.activity.LoginActivity;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.utils.SharedPrefUtil;
import com.ixvera.commoncore.utils.StyledDialogUtils;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class LogoutAccountActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView centertitle;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout_account;
    }

    @Override
    protected void initData() {
        // The title text is set in code.
        centertitle.setText("注销账号");
    }

    @OnClick({R.id.rl_back, R.id.tv_back, R.id.tv_continue})
    public void onClick(View view) {
        switch (view.getId()) {
            // tv_back falls through to rl_back, so both close the screen.
            case R.id.tv_back:
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_continue:

                // A new popup is built on each tap; cancellation starts only from its confirm
                // callback.
                OkPopuwindow okPopuwindow01 = new OkPopuwindow(mContext, "请再次确认，你已了解注销风险,\n并要继续执行该操作");
                okPopuwindow01.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                okPopuwindow01.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                    @Override
                    public void onConfirm() {
                        // The popup is closed first, and loginout then shows its own loading
                        // dialog.
                        okPopuwindow01.dismiss();
                        loginout();
                    }
                });

                break;
        }
    }

    /**
     * 注销账号，清除本地用户信息并返回登录页
     */
    private void loginout() {
        // Shown here and dismissed in each of the three callbacks below.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ISCANCLE)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Clears the "UserInfor" preference file and then LoginCheckUtils' user info, both
                // before other screens are notified.
                SharedPrefUtil util = new SharedPrefUtil(mContext, "UserInfor");
                util.clear();
                LoginCheckUtils.clearUserInfo(mContext);
                // Subscribers to this string are told first; then the login screen is opened and
                // this screen is finished.
                EventBus.getDefault().post("1000000");
                MyApplication.openActivity(mContext, LoginActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String message) {
                // On error or failure the user stays here with no message and can press continue
                // again.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();

            }
        });


    }
}
