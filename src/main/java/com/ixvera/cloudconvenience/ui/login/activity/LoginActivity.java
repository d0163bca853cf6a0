/*
 * Runs the login screen: phone plus SMS verification code login gated by an agreement checkbox, a
 * one-click login started after a storage permission and SIM card check, and third-party logins
 * through the UMeng share SDK and the Alipay open-auth SDK. initData wires the title bar and the
 * clickable agreement text, then fetches a file prefix URL into preferences. Every login and code
 * request shows a loading dialog, posts to a NetUrlUtils endpoint, and dismisses the dialog first
 * in each of its callbacks. A parsed LoginBean is saved through LoginCheckUtils and then leads to
 * MainActivity or, for third-party logins whose user has no mobile number, to a phone-binding
 * popup.
 */
package com.ixvera.cloudconvenience.ui.login.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.OpenAuthTask;
import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.popup.BindPhonePopup;
import com.ixvera.cloudconvenience.ui.login.bean.LoginBean;
import com.ixvera.cloudconvenience.ui.register.AgreementActivity;
import com.ixvera.cloudconvenience.ui.register.RegisterActivity;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.utils.SMSCardUtils;
import com.ixvera.cloudconvenience.utils.TimerUtil;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";
    @BindView(R.id.tbv_title)
    TitlebarView mTbvTitle;
    @BindView(R.id.rl_login)
    RelativeLayout mRlLogin;
    @BindView(R.id.ll_login)
    LinearLayout mLlLogin;
    @BindView(R.id.sb)
    StatusBarHeightView mSb;
    @BindView(R.id.ll_login_main)
    RelativeLayout mLlLoginMain;
    @BindView(R.id.et_login_mobile)
    EditText mEtLoginMobile;
    @BindView(R.id.et_login_code)
    EditText mEtLoginCode;
    @BindView(R.id.tv_login_enter)
    TextView mTvLoginEnter;
    @BindView(R.id.tv_login_get_code)
    TextView mTvLoginGetCode;
    @BindView(R.id.ll_login_getCode)
    LinearLayout mLlLoginGetCode;

    @BindView(R.id.tv_login_password)
    TextView mTvLoginPassword;
    @BindView(R.id.cb_protocol)
    ImageView cbProtocol;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_send_code_success)
    TextView tvSendCodeSuccess;
    @BindView(R.id.view_login03)
    View viewLogin03;
    /**
     * Holds the most recent phone-binding popup; thirdLogin and getAlipayAuth replace it with a
     * new instance on each success that lacks a mobile number.
     */
    private BindPhonePopup mBindPhonePopup;
    private boolean islogin = true;
    private boolean isFirstStart;
    /**
     * Agreement checkbox state: 1 means unticked and 2 means ticked; it starts at 1, so tapping
     * the login button before ticking the box only shows a toast.
     */
    private int type = 1;
    private UMShareAPI mShareAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The share config is applied before the instance is stored, so mShareAPI and later
        // UMShareAPI.get calls see auth-on-get-user-info enabled.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(config);
        mShareAPI = UMShareAPI.get(mContext);


        // Makes the status bar transparent with dark icons so the layout's own status bar spacer
        // and background show through.
        StatusBarUtils.setStatusBarColor(mContext, R.color.transparent);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        mTbvTitle.setTitle("");
        mTbvTitle.setRightValue("注册");
        mTbvTitle.setRightTextColor(R.color.white);
        mTbvTitle.setLeftIcon(R.mipmap.icon_white_back);

        // The title bar's right-hand text opens registration, and its left icon simply closes this
        // screen.
        mTbvTitle.setOnViewRightClick(new TitlebarView.onViewRightClick() {
            @Override
            public void RightClick() {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });
        mTbvTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // Builds styled agreement text from the layout's string; the offsets 21 to 27 and 29 to
        // the end mark the two agreement links inside that string.
        SpannableStringBuilder style = new SpannableStringBuilder(tvProtocol.getText().toString());

        // setSpan throws IndexOutOfBoundsException if the text is shorter than 27 characters, so
        // the layout text and these offsets must be changed together.
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme)), 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置文字颜色

        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme)), 29, tvProtocol.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置文字颜色
        // The first link opens AgreementActivity with type "3"; the second, which runs to the end
        // of the text, opens it with type "1".
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "3");
                MyApplication.openActivity(mContext, AgreementActivity.class, bundle);
            }
        }, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                MyApplication.openActivity(mContext, AgreementActivity.class, bundle);
            }
        }, 29, tvProtocol.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置后协议链接才能点击
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The styled builder replaces the plain text only after the movement method is set, so
        // both colors and click handling take effect together.
        tvProtocol.setText(style);

        // Runs on every initData, so the stored file prefix URL is refreshed each time this screen
        // is created.
        getFilePrefixUrl();


    }

    /**
     * Fetches the file prefix URL with a JSON GET and stores the returned data string in
     * MyApplication's preference provider; errors only show a toast, so the previously stored
     * value stays.
     */
    private void getFilePrefixUrl() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GETFILEPREFIXURL)
                .json()
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                MyApplication.mPreferenceProvider.setFilePrefixUrl(data);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }


    /**
     * Single ButterKnife handler for all bound views; ids without a case below, such as the
     * layouts and the code field, are accepted but do nothing.
     */
    @OnClick({R.id.cb_protocol, R.id.tv_one_click_login, R.id.sb, R.id.tbv_title, R.id.et_login_code,
            R.id.tv_login_get_code, R.id.ll_login_getCode, R.id.tv_login_password, R.id.rl_login, R.id.tv_login_enter,
            R.id.ll_login, R.id.ll_login_main})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_protocol://勾选协议
                // Toggles between the two states and swaps the checkbox image to match; for
                // example a tap with type 1 sets type 2 and the ticked image.
                if (type == 2) {
                    //取消勾选
                    type = 1;
                    cbProtocol.setImageResource(R.mipmap.icon_checke_false);
                } else {
                    //勾选
                    type = 2;
                    cbProtocol.setImageResource(R.mipmap.icon_check_true_img);
                }
                break;
            case R.id.tv_login_password:
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_login_enter://登陆
                // Login is allowed only while the agreement is ticked; with type 1 a toast asks
                // the user to tick the agreement below.
                if (type == 1) {
                    toast("请勾选下方协议");
                } else {
                    codeLogin();
                }

                break;
            case R.id.tv_login_get_code://验证码
                getVerification();
                break;
            case R.id.tv_one_click_login:
                // One-click login first requests the external storage write permission through
                // XXPermissions and only continues from its callback.
                XXPermissions.with(this)
                        // 申请存储权限
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is true only when every requested permission was granted; a
                                // partial grant falls through and nothing happens.
                                if (all) {
                                    // The one-click auth needs a SIM card, so without one the user
                                    // is told to insert a card instead of starting
                                    // LoginCheckUtils.loginAuth.
                                    if (SMSCardUtils.hasSimCard(mContext)) {
                                        LoginCheckUtils.loginAuth(mContext);
                                    } else {
                                        LoginActivity.this.toast("未检测到手机卡，请插入手机卡");
                                    }
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A permanent denial sends the user to the app's permission
                                // settings page; an ordinary denial is ignored, so the button can
                                // simply be tapped again.
                                if (never) {
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(mContext, permissions);
                                }

                            }
                        });
                break;
        }
    }

    /**
     * 验证码登陆
     */
    private void codeLogin() {
        // Both fields are trimmed, so input made only of spaces counts as empty.
        String mobile = mEtLoginMobile.getText().toString().trim();
        String code = mEtLoginCode.getText().toString().trim();
        // Checks run in order and stop at the first failure: empty mobile, bad phone format, then
        // empty code; for example "138" with any code fails the format check and no request is
        // sent.
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.show(mContext, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            ToastUtils.show(mContext, "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(mContext, "请输入验证码");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        // Posts the mobile number and code with event "login" and client "1"; the "login" event
        // matches the one getVerification uses to request the code.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN_CODE)
                .addParam("mobile", "" + mobile)
                .addParam("captcha", "" + code)
                .addParam("event", "login")
                .addParam("client", "1")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                Log.e(TAG, "---验证码登录----------- " + data);
                Log.e(TAG, "---验证码登录msg----------- " + msg);
                LoginBean loginBean = JSONUtils.jsonString2Bean(data, LoginBean.class);
                // The "1000000" event is posted only after a non-null bean has been saved.
                if (loginBean != null) {
                    LoginCheckUtils.saveLoginInfo(loginBean);
                    EventBus.getDefault().post("1000000");
                    // If MainActivity is already in AppManager's stack, finishing this screen
                    // returns to it; otherwise a new MainActivity is opened first, so the app
                    // never closes to nothing.
                    if (AppManager.getInstance().getActivity(MainActivity.class) != null) {
                        finish();
                    } else {
                        MyApplication.openActivity(mContext, MainActivity.class);
                        finish();
                    }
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
     * 密码登陆
     */
    private void pwdLogin() {
        // The password is read from the same field as the verification code, so this flow and
        // codeLogin share one input.
        String mobile = mEtLoginMobile.getText().toString().trim();
        String password = mEtLoginCode.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.show(mContext, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            ToastUtils.show(mContext, "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtils.show(mContext, "请输入密码");
            return;
        }
        // Length must be 6 to 12 characters inclusive; "12345" (5) or a 13-character password is
        // rejected with a toast before any request.
        if (password.length() < 6 || password.length() > 12) {
            ToastUtils.show(mContext, "密码为6~12位");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        // Posts mobile, password and client "1"; success handling below matches codeLogin,
        // including the event post and the MainActivity check.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN_PWD)
                .addParam("mobile", "" + mobile)
                .addParam("password", "" + password)
                .addParam("client", "1")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LoginBean loginBean = JSONUtils.jsonString2Bean(data, LoginBean.class);
                if (loginBean != null) {
                    LoginCheckUtils.saveLoginInfo(loginBean);
                    // Here the event is posted only after a non-null bean has been saved, as in
                    // the verification-code flow.
                    EventBus.getDefault().post("1000000");
                    if (AppManager.getInstance().getActivity(MainActivity.class) != null) {
                        finish();
                    } else {
                        MyApplication.openActivity(mContext, MainActivity.class);
                        finish();
                    }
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

    //获取验证码

    private void getVerification() {
        // Only the mobile number is validated here; the code field is not read until login.
        String mobile = mEtLoginMobile.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            toast("请输入手机号");
            return;
        }

        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的手机号!");
            return;
        }

        StyledDialogUtils.getInstance().loading(mContext);
        // Requests an SMS code for the "login" event, the same event value codeLogin sends, so the
        // server can pair the code with this login.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_MESSAGE)
                .addParam("mobile", "" + mobile)
                .addParam("event", "login")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On success the server message is shown, the get-code TextView is handed to
                // TimerUtil, and the "code sent" hint is shown.
                ToastUtils.show(mContext, msg);
                TimerUtil mTimerUtil = new TimerUtil(mTvLoginGetCode);
                mTimerUtil.timers();
                tvSendCodeSuccess.setVisibility(View.VISIBLE);
                // 2秒后在主线程隐藏发送成功提示
                final Timer timer = new Timer();
                // The task runs on the Timer's background thread, so it cancels its own Timer and
                // then hides the hint through runOnUiThread, because views may only be changed on
                // the main thread.
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvSendCodeSuccess.setVisibility(View.GONE);
                            }
                        });
                    }

                };
                // A new Timer is created for each successful send, and the hint is hidden 2000 ms
                // later, after which the Timer is cancelled.
                timer.schedule(task, 2000);

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Uses the Activity's getString directly, giving the same service-error text the
                // other callbacks read through mContext.
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    // 第三方登录使用获取的openid和用户信息登录
    private UMAuthListener umAuthListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("TAG", "onStart=" + platform);
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtils.e("TAG", "data=" + JSONUtils.toJsonString(data));
            // Each platform supplies its id under a different key: QQ uses "openid", WeChat uses
            // "unionid" and Alipay uses "openid"; the platform is passed on as openType "0", "1"
            // or "2".
            if (platform == SHARE_MEDIA.QQ) {
                String openId = data.get("openid");
                String headImgUrl = data.get("iconurl");
                String name = data.get("name");
                thirdLogin(openId, name, headImgUrl, "0");


            } else if (platform == SHARE_MEDIA.WEIXIN) {
                String openId = data.get("unionid");
                String headImgUrl = data.get("iconurl");
                String name = data.get("name");
                thirdLogin(openId, name, headImgUrl, "1");

            } else if (platform == SHARE_MEDIA.ALIPAY) {
                String openId = data.get("openid");
                // Alipay sends no name or avatar, so empty strings are posted for both.
                thirdLogin(openId, "", "", "2");

            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Auth errors and cancellations are only logged; the user gets no toast and the
            // loading dialog is never shown for them.
            Log.e("TAG", "onError=" + action);
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.e("TAG", "onCancel=");
        }
    };

    /**
     * 使用获取的唯一标识，通过服务器提供的接口登录
     */

    private void thirdLogin(String openId, String nickname, String avatar, String openType) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN_THIRD)
                .addParam("openId", "" + openId)
                .addParam("nickname", "" + nickname)
                .addParam("avatar", "" + avatar)
                .addParam("openType", "" + openType)
                .addParam("client", "1")
                .post()
                .build().enqueue(this.mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LoginBean loginBean = JSONUtils.jsonString2Bean(data, LoginBean.class);
                // A null bean after parsing leaves the user on this screen with the dialog already
                // dismissed.
                if (loginBean != null) {
                    LoginCheckUtils.saveLoginInfo(loginBean);
                    // A user with no mobile number must bind one: the popup is shown centred,
                    // anchored on the code field's window, and this screen stays open under it.
                    if (StringUtils.isEmpty(loginBean.getUser().getMobile())) {
                        mBindPhonePopup = new BindPhonePopup(mContext);
                        mBindPhonePopup.showAtLocation(mEtLoginCode, Gravity.CENTER, 0, 0);
                    } else {
                        // Unlike the phone flows, this path always opens a new MainActivity and
                        // posts no EventBus event.
                        MyApplication.openActivity(mContext, MainActivity.class);
                        mContext.finish();
                    }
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI, which delivers third-party auth results to
        // their listener through this call.
        UMShareAPI.get(LoginActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the Alipay open-auth result; only result code 9000 is taken as success, and any
     * other code logs the code and shows the SDK's memo text.
     */
    final OpenAuthTask.Callback openAuthCallback = new OpenAuthTask.Callback() {
        @Override
        public void onResult(int resultCode, String memo, Bundle result) {
            // 解析 result 获取 auth_code
            if (resultCode == 9000) {
                // The auth_code from the result bundle is exchanged for a login on the server in
                // getAlipayAuth.
                String authCode = result.getString("auth_code");
                getAlipayAuth(authCode);
            } else {
                LogUtils.e("TAG", "业务失败，结果码:" + resultCode);
                ToastUtils.show(mContext, "" + memo);
            }
        }
    };

    /**
     * Posts the Alipay auth code with client "1"; success handling matches thirdLogin: save the
     * bean, then either the phone-binding popup or MainActivity.
     */
    private void getAlipayAuth(String authCode) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN_ALIPAY)
                .addParam("authCode", "" + authCode)
                .addParam("client", "1")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LoginBean loginBean = JSONUtils.jsonString2Bean(data, LoginBean.class);
                if (loginBean != null) {
                    LoginCheckUtils.saveLoginInfo(loginBean);
                    if (StringUtils.isEmpty(loginBean.getUser().getMobile())) {
                        mBindPhonePopup = new BindPhonePopup(mContext);
                        mBindPhonePopup.showAtLocation(mEtLoginCode, Gravity.CENTER, 0, 0);
                    } else {
                        MyApplication.openActivity(mContext, MainActivity.class);
                        mContext.finish();
                    }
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
     * Starts the Alipay account-auth flow with the auth URL in bizParams; the result comes back
     * asynchronously through openAuthCallback.
     */
    public void openAuthScheme() {
        Map<String, String> bizParams = new HashMap<>();
        bizParams.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init");
        new OpenAuthTask(LoginActivity.this).execute(
                // 使用支付宝登录授权
                "youxuegou",
                OpenAuthTask.BizType.AccountAuth,
                bizParams,
                openAuthCallback,
                true);
    }

    /**
     * Lists every key of the bundle as "key=>value" followed by a newline; a null bundle gives
     * "null" and an empty bundle gives an empty string.
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        } else {
            StringBuilder sb = new StringBuilder();
            for (String key : bundle.keySet()) {
                sb.append(key).append("=>").append(bundle.get(key)).append("\n");
            }
            return sb.toString();
        }
    }
}
