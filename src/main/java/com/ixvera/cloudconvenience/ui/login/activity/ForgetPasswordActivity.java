/*
 * Runs a password reset screen. The user enters a phone number, requests an SMS verification code,
 * then submits that code together with a new password. Both requests read the trimmed text of the
 * bound EditText fields and validate it locally, stopping at the first failure with a toast. They
 * then show a loading dialog and POST through BaseOkHttpClient with event "forget". Every callback
 * path dismisses that dialog, and only a successful reset closes the activity. The view fields are
 * filled by ForgetPasswordActivity_ViewBinding and must be set before initData touches them.
 */
package com.ixvera.cloudconvenience.ui.login.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.utils.TimerUtil;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.sb)
    StatusBarHeightView mSb;
    @BindView(R.id.tbv_title)
    TitlebarView mTbvTitle;
    @BindView(R.id.et_register_mobile)
    EditText mEtRegisterMobile;
    @BindView(R.id.view_login01)
    View mViewLogin01;
    @BindView(R.id.et_register_code)
    EditText mEtRegisterCode;
    @BindView(R.id.tv_register_get_code)
    TextView mTvRegisterGetCode;
    @BindView(R.id.ll_register_getCode)
    LinearLayout mLlRegisterGetCode;
    @BindView(R.id.view_register03)
    View mViewRegister03;
    @BindView(R.id.et_register_pass)
    EditText mEtRegisterPass;
    /**
     * Its checked state decides whether the password field shows plain text; its listener is
     * attached in initData.
     */
    @BindView(R.id.tv_eyes)
    ToggleButton mTvEyes;
    @BindView(R.id.ll_rigster_pass)
    LinearLayout mLlRigsterPass;
    @BindView(R.id.rl_register)
    RelativeLayout mRlRegister;
    @BindView(R.id.sl_center)
    ScrollView mSlCenter;
    @BindView(R.id.tv_register_enter)
    TextView mTvRegisterEnter;
    @BindView(R.id.ll_login)
    LinearLayout mLlLogin;
    @BindView(R.id.ll_login_main)
    RelativeLayout mLlLoginMain;

    /**
     * The returned layout must contain every id bound below, because each lookup in the binding is
     * required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    /**
     * Styles the status bar white with dark icons, makes the title bar's back arrow close the
     * screen, and wires the password visibility toggle. It dereferences bound fields, so binding
     * has to have run first.
     */
    @Override
    protected void initData() {
        StatusBarUtils.setStatusBarColor(mContext, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        mTbvTitle.setTitle("忘记密码");
        mTbvTitle.setLeftIcon(R.mipmap.left_back_icon);
        mTbvTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // Swapping the transformation method only changes how the existing text is drawn; the
        // field's content, and the value forget later reads, stay the same.
        mTvEyes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //选择状态 显示明文--设置为可见的密码
                    mEtRegisterPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //默认状态 隐藏密码
                    mEtRegisterPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    /**
     * All sixteen bound views forward their clicks here, but only the get-code and submit views
     * have cases. A click on any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.sb, R.id.tbv_title, R.id.et_register_mobile, R.id.view_login01, R.id.et_register_code,
            R.id.tv_register_get_code, R.id.ll_register_getCode, R.id.view_register03, R.id.et_register_pass,
            R.id.tv_eyes, R.id.ll_rigster_pass, R.id.rl_register, R.id.sl_center, R.id.tv_register_enter,
            R.id.ll_login, R.id.ll_login_main})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_get_code:
                getVerification();
                break;
            case R.id.tv_register_enter:
                forget();
                break;
        }
    }

    /**
     * 忘记密码
     */
    private void forget() {
        // All three inputs are trimmed, so surrounding spaces never count toward emptiness or
        // toward the password length.
        String phone = mEtRegisterMobile.getText().toString().trim();
        String password = mEtRegisterPass.getText().toString().trim();
        String code = mEtRegisterCode.getText().toString().trim();
        // Checks run in a fixed order, and the first failure returns after a single toast, so the
        // user sees one message at a time.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(mContext, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtils.show(mContext, "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(mContext, "请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtils.show(mContext, "请输入密码");
            return;
        }
        // Both length bounds are inclusive on the trimmed text: 6 and 12 characters pass, while 5
        // (for example "abc12") or 13 are rejected before any request is sent.
        if (!(password.length() >= 6 && password.length() <= 12)) {
            ToastUtils.show(mContext, "密码为6~12位");
            return;
        }
        // The loading dialog opened here is dismissed in each of the three callbacks below,
        // whichever way the request ends.
        StyledDialogUtils.getInstance().loading(mContext);
        // Sends the phone, the new password and the code with event "forget", the same event value
        // used when the code was requested.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN_FORGET)
                .addParam("mobile", phone + "")
                .addParam("password", password + "")
                .addParam("event", "forget")
                .addParam("captcha", code + "")
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    // Only this path shows the server's message and then closes the screen.
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        finish();
                    }

                    // A server-side rejection keeps the screen open so the user can correct the
                    // input; the server's message is shown as is.
                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    // An IOException means no usable response arrived, so a fixed local string is
                    // shown instead of a server message.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getVerification() {
        // Only the phone number is needed to request a code; the code and password fields are not
        // read here.
        String phone = mEtRegisterMobile.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号!");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_MESSAGE)
                .addParam("mobile", phone + "")
                .addParam("event", "forget")
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // The get-code TextView is handed to a new TimerUtil and its timers() is
                        // started; nothing else in this class changes that view.
                        new TimerUtil(mTvRegisterGetCode).timers();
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
