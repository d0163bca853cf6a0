/*
 * Screen for entering a payment password through a PayPwdEditText; what happens to the entry
 * depends on the "type" intent extra read in initData. With type 1, the finished entry is posted
 * together with the phone and verification code from the intent. With type 2, the entry is treated
 * as the current password and passed to a fresh instance of this screen opened with type 3. With
 * type 3, that carried old password and the new entry are posted to the reset endpoint. Both
 * requests show a loading dialog, mark the pay-password flag in preferences on success, and close
 * the screen.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.widget.PayPwdEditText;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 新密码设置
 */
public class SettingPassActivity extends BaseActivity {

    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_pay_tips)
    TextView tvPayTips;
    @BindView(R.id.et_pay)
    PayPwdEditText etPay;
    @BindView(R.id.tv_setting_tips)
    TextView tvSettingTips;

    /**
     * Intent extras: phone and code are used only by the type-1 request, and oldpassword only by
     * the type-3 request.
     */
    private String phone;
    private String code;
    private String oldpassword;
    /**
     * Defaults to 0 when the extra is absent, which falls into the last branch of initData.
     */
    private int type;

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        centerTitle.setTextColor(Color.parseColor("#333333"));
        initLisner();
        // Sizes the spacer view to the status bar height so the title bar sits just below the
        // status bar.
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        oldpassword = getIntent().getStringExtra("oldpassword");
        type = getIntent().getIntExtra("type", 0);
        // Type 3 reaches the final else branch, so the second screen of the type-2 flow shows the
        // new-password prompt and the setting tips under the same title as type 2.
        if (type == 1) {
            initTitle("重置交易密码");
            tvSettingTips.setVisibility(View.GONE);
        } else if (type == 2) {
            initTitle("新支付密码");
            tvPayTips.setText("请输入交易密码,以验证身份");
            tvSettingTips.setVisibility(View.VISIBLE);
        } else {
            tvPayTips.setText("请输入新密码");
            initTitle("新支付密码");
            tvSettingTips.setVisibility(View.VISIBLE);
        }
        onProcessData();
    }

    private void onProcessData() {
        etPay.initStyle(R.color.transparent, 6, 5.0F, R.color.transparent, R.color.black, 20, R.drawable.shape_password_bg, R.drawable.shape_password_bg);
        etPay.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                // Each completed entry is dispatched by type. For example, type 2 with entry str
                // opens another SettingPassActivity carrying oldpassword=str and type=3, and this
                // screen stays underneath because finish is not called.
                if (type == 1) {
                    getPlayMoney(str);
                } else if (type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("oldpassword", str);
                    bundle.putInt("type", 3);
                    MyApplication.openActivity(mContext, SettingPassActivity.class, bundle);
                } else if (type == 3) {
                    //重置交易密码
                    resetePass(oldpassword, str);
                }
            }
        });
    }

    //重置交易密码
    private void resetePass(String oldPassword, String newPassword) {
        // Posts the old and new passwords. On success it sets the stored pay-password flag to "1"
        // and closes without setting a result; on a server error it only dismisses the dialog and
        // toasts the message, leaving the screen open.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.RESETPAYPASSWORD)
                .addParam("newPassword", newPassword)
                .addParam("oldPassword", oldPassword)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        MyApplication.mPreferenceProvider.setIsPayPwd("1");
                        toast(message);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure shows a generic service-error string instead of a
                        // server message.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    private void initLisner() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //重置密码接口
    private void getPlayMoney(String payPwd) {
        StyledDialogUtils.getInstance().loading(mContext);
        // The mobile value is built by string concatenation, so a missing phone extra is sent as
        // the text "null". The event value is the same on every call.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_PAY_PWD)
                .addParam("mobile", "" + phone)
                .addParam("event", "changePayPwd")
                .addParam("captcha", code)
                .addParam("payPassword", payPwd)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        MyApplication.mPreferenceProvider.setIsPayPwd("1");
                        toast(message);
                        // Returns RESULT_OK with the launching intent, so a caller that started
                        // this screen for a result learns that the password was set.
                        Intent intent = getIntent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields against the activity's window once super.onCreate has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pass;
    }
}
