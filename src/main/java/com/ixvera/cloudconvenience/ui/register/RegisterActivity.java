/*
 * Registration screen. It collects a phone number, an SMS code, a password and an optional inviter
 * code, and keeps an agreement checkbox state in the int field type. The get-code tap validates
 * the phone and posts a send-message request. On success it starts a countdown on the button and
 * flashes a hint for two seconds. The register tap only proceeds once the checkbox is ticked. It
 * then validates the fields, posts the registration, saves the returned login, and opens
 * MainActivity. initData also turns two ranges of the protocol text into tappable links that open
 * AgreementActivity.
 */
package com.ixvera.cloudconvenience.ui.register;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.login.bean.LoginBean;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.utils.TimerUtil;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册页面
 */

public class RegisterActivity extends BaseActivity {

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

    @BindView(R.id.cb_protocol)
    ImageView cbProtocol;
    @BindView(R.id.tv_eyes)
    ToggleButton mTvEyes;
    @BindView(R.id.ll_rigster_pass)
    LinearLayout mLlRigsterPass;
    @BindView(R.id.view_register02)
    View mViewRegister02;
    @BindView(R.id.et_fenxiao_code)
    EditText mEtFenxiaoCode;
    @BindView(R.id.ll_fenxiao_pass)
    LinearLayout mLlFenxiaoPass;
    @BindView(R.id.rl_register)
    RelativeLayout mRlRegister;
    @BindView(R.id.tv_register_enter)
    TextView mTvRegisterEnter;
    @BindView(R.id.ll_login)
    LinearLayout mLlLogin;
    @BindView(R.id.ll_login_main)
    RelativeLayout mLlLoginMain;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_send_code_success)
    TextView tvSendCodeSuccess;

    private boolean isAgree = true;//是否同意用户协议
    /**
     * Only two values occur: 1 means unchecked and 2 means checked. Because it starts at 1, the
     * user must tap the checkbox once before register() can be reached.
     */
    private int type = 1;//协议勾选状态，2为已勾选

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Transparent status bar with dark icons, so the layout's own status-bar spacer shows
        // through.
        StatusBarUtils.setStatusBarColor(mContext, R.color.transparent);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);

        mTbvTitle.setTitleColor(R.color.white);
        mTbvTitle.setRightTextColor(R.color.white);
        mTbvTitle.setLeftIcon(R.mipmap.icon_white_back);
        mTbvTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });

        List<String> strings = new ArrayList<>();
        strings.add("");

        // Checked shows the password as plain text; unchecked masks it again. The typed text is
        // never changed, only how it is drawn.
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

        // Span offsets are fixed character indexes into the layout's protocol text. Characters 21
        // to 24 form the first link, and 27 to the end form the second. The text must be at least
        // 27 characters long, or setSpan throws IndexOutOfBoundsException.
        SpannableStringBuilder builder = new SpannableStringBuilder(tvProtocol.getText().toString());
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme)), 21, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体颜色
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme)), 27, tvProtocol.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体颜色
        //设置字体点击事件
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                MyApplication.openActivity(mContext, AgreementActivity.class, bundle);
            }
        }, 21, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Second link passes type "2", the user registration service agreement.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                MyApplication.openActivity(mContext, AgreementActivity.class, bundle);
            }
        }, 27, tvProtocol.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, a TextView does not route taps to ClickableSpans, so the
        // links would be coloured but inert.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The builder is applied last, after all four spans are set, so the view shows the styled
        // copy rather than the plain layout text.
        tvProtocol.setText(builder);
    }

    /**
     * Single handler for three views bound by the generated ViewBinding. It dispatches on the id
     * of the clicked view.
     */
    @OnClick({R.id.tv_register_get_code, R.id.cb_protocol, R.id.tv_register_enter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_get_code:
                getVerification();
                break;
            case R.id.cb_protocol:
                // Toggles between 2 and 1 and swaps the checkbox image to match, so the icon
                // always reflects the stored state.
                if (type == 2) {
                    type = 1;
                    cbProtocol.setImageResource(R.mipmap.icon_checke_false);
                } else {
                    type = 2;
                    cbProtocol.setImageResource(R.mipmap.icon_check_true_img);
                }
                break;
            case R.id.tv_register_enter:
                // Registration is gated only on the checkbox. The field checks happen inside
                // register().
                if (type == 2) {
                    register();
                } else {
                    toast("请勾选下方协议");
                }
                break;
        }
    }

    /**
     * 注册请求
     */
    private void register() {
        // All inputs are trimmed, so a value made only of spaces counts as empty in the checks
        // below.
        String mobile = mEtRegisterMobile.getText().toString().trim();
        String pass = mEtRegisterPass.getText().toString().trim();
        String code = mEtRegisterCode.getText().toString().trim();
        String inviterId = mEtFenxiaoCode.getText().toString().trim();

        // Checks run in order, and the first failure shows its toast and stops: empty phone, bad
        // phone format, empty code, empty password. The inviter code is never checked and is sent
        // even when empty.
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.show(mContext, "请输入手机号");
            return;
        }
        //合法性判断
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            ToastUtils.show(mContext, "请输入正确的手机号");
            return;
        }

        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(mContext, "请输入验证码");
            return;
        }

        if (StringUtils.isEmpty(pass)) {
            ToastUtils.show(mContext, "请输入密码");
            return;
        }

        //发送数据
        StyledDialogUtils.getInstance().loading(mContext);
        // The form is posted with event "register", which must match the event used when the SMS
        // code was requested in getVerification, and with client "1".
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN_REGISTER)
                .addParam("mobile", mobile + "")
                .addParam("password", pass)
                .addParam("event", "register")
                .addParam("captcha", code + "")
                .addParam("inviterId", inviterId + "")
                .addParam("client", "1")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LoginBean bean = JSONUtils.jsonString2Bean(data, LoginBean.class);
                        // With a parsed bean, the login is stored, the "1000000" event is posted,
                        // MainActivity is opened and this screen finishes. With a null bean, the
                        // user stays here with no message shown.
                        if (bean != null) {
                            LoginCheckUtils.saveLoginInfo(bean);
                            EventBus.getDefault().post("1000000");
                            MyApplication.openActivity(mContext, MainActivity.class);
                            finish();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }


    /**
     * 获取验证码  倒计时效果
     */
    private void getVerification() {
        // Same phone checks as register(), but the code request needs no agreement tick.
        String mobile = mEtRegisterMobile.getText().toString().trim();

        if (StringUtils.isEmpty(mobile)) {
            toast("请输入手机号");
            return;
        }
        //合法性判断
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的手机号!");
            return;
        }

        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_MESSAGE)
                .addParam("mobile", mobile + "")
                .addParam("event", "register")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // A fresh TimerUtil wraps the get-code label on each success and drives
                        // the countdown effect named in this method's comment.
                        TimerUtil timer = new TimerUtil(mTvRegisterGetCode);
                        timer.timers();

                        // Shows the "code sent" hint and schedules it to be hidden 2 * 1000 = 2000
                        // ms later.
                        tvSendCodeSuccess.setVisibility(View.VISIBLE);
                        final Timer timer1 = new Timer();
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                timer1.cancel();
                                // TimerTask runs on the java.util.Timer's background thread, and
                                // Android views may only be changed on the main thread, so the
                                // hide is posted through runOnUiThread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvSendCodeSuccess.setVisibility(View.GONE);
                                    }
                                });
                            }
                        };
                        timer1.schedule(task, 2 * 1000);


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
