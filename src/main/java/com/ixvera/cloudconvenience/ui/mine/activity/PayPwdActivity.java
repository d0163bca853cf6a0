/*
 * First step of setting or resetting the payment password: proving ownership of a phone number by
 * SMS code. initData uses the saved mobile if there is one, shown masked, or else shows an input
 * box; getPhone picks whichever applies. Both buttons go through onViewClicked, which validates
 * the phone and then either sendCode, which requests a code and starts a countdown, or checkCode,
 * which verifies the code with the server. A verified code opens SettingPassActivity with phone,
 * code and type 1, and when that screen returns RESULT_OK this one passes RESULT_OK on and closes.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.ixvera.cloudconvenience.utils.TimerUtil;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 设置/重置支付密码第一步：短信验证手机号，验证通过后进入 SettingPassActivity 输入新密码
 */
public class PayPwdActivity extends BaseActivity {

    /**
     * Ties the SettingPassActivity launch in checkCode to its result in onActivityResult; any
     * other request code is ignored there.
     */
    private static final int REQUEST_SETTING_PASS = 101;

    @BindView(R.id.tvt_pay_phone)
    TextView tvPayPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.etdt_pay_code)
    EditText etdtPayCode;
    @BindView(R.id.edt_pay)
    EditText edtPay;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_code_number)
    TextView tvCodeNumber;
    @BindView(R.id.ll_sended_code)
    LinearLayout llSendedCode;
    @BindView(R.id.ll_send_code)
    LinearLayout llSendCode;
    @BindView(R.id.llyt_code)
    LinearLayout llytCode;
    @BindView(R.id.rl_goto_set_code)
    RelativeLayout rlGotoSetCode;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * 已保存的手机号；没有时由用户在 edt_pay 输入
     */
    private String mMobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_pwd;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // 支付流程里未设置密码时带 "reset_pass_word" 进来
        initTitle(StringUtils.isEmpty(getIntent().getStringExtra("reset_pass_word")) ? "设置支付密码" : "重置支付密码");
        rightTitle.setVisibility(View.GONE);
        // The saved mobile decides the layout: when present it is shown masked and cannot be
        // edited, and the free-text input stays hidden.
        mMobile = MyApplication.mPreferenceProvider.getMobile();
        if (StringUtils.isEmpty(mMobile)) {
            tvPayPhone.setVisibility(View.GONE);
            edtPay.setVisibility(View.VISIBLE);
        } else {
            tvPayPhone.setText(hideMobile(mMobile));
            edtPay.setVisibility(View.GONE);
        }
        tvTips.setText("为了您的账户安全，请先验证手机号");
        // Hidden until sendCode succeeds, then shown with the masked number the code went to.
        llSendedCode.setVisibility(View.GONE);
    }

    /**
     * Input is trimmed only when typed by the user; the saved mobile is returned as stored.
     */
    private String getPhone() {
        return StringUtils.isEmpty(mMobile) ? edtPay.getText().toString().trim() : mMobile;
    }

    /**
     * Numbers shorter than 11 characters come back unmasked. Otherwise characters 3 to 6 become
     * asterisks, e.g. "12345678901" gives "123****8901"; a longer string keeps everything from
     * index 7 on.
     */
    private static String hideMobile(String mobile) {
        if (mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    @OnClick({R.id.tv_get_code, R.id.rl_goto_set_code})
    public void onViewClicked(View view) {
        // Both buttons need a valid phone, so the phone prompts always come before any code
        // prompt.
        String phone = getPhone();
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                sendCode(phone);
                break;
            case R.id.rl_goto_set_code:
                // The code is only required for the verify button; requesting a code needs just
                // the phone.
                String captcha = etdtPayCode.getText().toString().trim();
                if (StringUtils.isEmpty(captcha)) {
                    toast("请输入验证码");
                    return;
                }
                checkCode(phone, captcha);
                break;
        }
    }

    private void sendCode(String phone) {
        StyledDialogUtils.getInstance().loading(mContext);
        // The event name "changePayPwd" must match the one checkCode sends, otherwise the server
        // would check the code against a different purpose.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_MESSAGE)
                .addParam("mobile", phone)
                .addParam("event", "changePayPwd")
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // The countdown starts only after the server accepts, so a failed send
                        // leaves the button usable at once.
                        new TimerUtil(tvGetCode).timers();
                        llSendedCode.setVisibility(View.VISIBLE);
                        tvCodeNumber.setText("验证码已发送至 " + hideMobile(phone));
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

    /**
     * 校验短信验证码，通过后去设置新密码（SettingPassActivity type 1 用手机号和验证码设置）
     */
    private void checkCode(String phone, String captcha) {
        StyledDialogUtils.getInstance().loading(mContext);
        // Verifies the code here before leaving this screen; the same phone and code are passed on
        // for the next step to use.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TOOL_CHECKSEND)
                .addParam("mobile", phone)
                .addParam("event", "changePayPwd")
                .addParam("captcha", captcha)
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putString("code", captcha);
                        bundle.putInt("type", 1);
                        // Started for a result so a finished password change can close this screen
                        // too; if the user backs out of SettingPassActivity this screen stays
                        // open.
                        MyApplication.openActivityForResult(mContext, SettingPassActivity.class, bundle, REQUEST_SETTING_PASS);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 新密码设置成功，结束本页
        if (requestCode == REQUEST_SETTING_PASS && resultCode == RESULT_OK) {
            // Passes success back to whoever opened this screen, for example a payment flow that
            // needed a password first.
            setResult(RESULT_OK);
            finish();
        }
    }
}
