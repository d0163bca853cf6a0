/*
 * Keeps the app's login state in MyApplication.mPreferenceProvider and sends logged-out users to
 * LoginActivity. A session counts as logged in when both the stored user id and the stored token
 * are non-empty. The dialog path can also wipe the stored profile and sign out of Unicorn and
 * JVerificationInterface before LoginActivity opens. One-key login runs in a fixed order:
 * loginAuth checks that the network supports it, installs the portrait and landscape auth-page
 * configs built here, shows a loading dialog and starts the SDK flow. A successful result hands
 * the SDK token to onekeyLogin, which posts it to the server and stores the returned LoginBean
 * through saveLoginInfo. The loading dialog is shared state that the result branches and the
 * request callbacks dismiss.
 */
package com.ixvera.cloudconvenience.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.cloudconvenience.ui.login.activity.LoginActivity;
import com.ixvera.cloudconvenience.ui.login.bean.LoginBean;
import com.ixvera.cloudconvenience.widget.DrawableTextView;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.qiyukf.unicorn.api.Unicorn;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless static helpers; every method reads or writes the process-wide preference provider held
 * by MyApplication.
 */
public class LoginCheckUtils {
    private final static String TAG = LoginCheckUtils.class.getSimpleName();
    /**
     * Pure check with no side effects; the context argument is not used. A blank uid or a blank
     * token alone is enough to return false, so a half-cleared session reads as logged out.
     */
    public static boolean checkUserIsLogin(Context context) {
        String uId = MyApplication.mPreferenceProvider.getUId();
        String token = MyApplication.mPreferenceProvider.getToken();
        if (StringUtils.isEmpty(uId) || StringUtils.isEmpty(token))
            return false;
        else
            return true;
    }
    /**
     * Acts only on the logged-out case: it clears the stored session, reports false, then shows
     * the login dialog. When the user is logged in the callback is not invoked, so callers must
     * not wait on it for a true result.
     */
    public static void checkUserIsLogin(Activity activity, CheckCallBack checkCallBack) {
        String uId = MyApplication.mPreferenceProvider.getUId();
        String token = MyApplication.mPreferenceProvider.getToken();
        if (StringUtils.isEmpty(uId) || StringUtils.isEmpty(token)) {
            clearUserInfo(activity);
            checkCallBack.onCheckResult(false);
            // The session was already cleared two lines above, so the dialog is told not to clear
            // it again.
            LoginCheckUtils.showLoginDialog(activity, false);
        }
    }
    /**
     * 登录提示
     */
    public static void showLoginDialog(Activity context, boolean isClearUserInfo) {
        // The popup is anchored to the activity's decor view, so the activity must have a window
        // attached when this is called.
        OkPopuwindow okPopuwindow = new OkPopuwindow(context, "您还没有登录，请先登录！");
        okPopuwindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        okPopuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
            @Override
            public void onConfirm() {
                // Clearing is deferred until the user confirms, so dismissing the popup another
                // way leaves the stored session untouched.
                if (isClearUserInfo)
                    clearUserInfo(context);
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        });
    }

    /**
     * Returns the same result as checkUserIsLogin(Context) and also shows the login dialog when
     * that result is false, without clearing stored data.
     */
    public static boolean checkLoginShowDialog(Activity context) {
        boolean flag = checkUserIsLogin(context);
        if (!flag) {
            showLoginDialog(context, false);
        }
        return flag;
    }

    /**
     * 保存登录成功后的用户信息
     *
     */
    public static void updateUserInfo(LoginBean loginBean) {
        // Each value is concatenated with an empty string, so a null field is stored as the text
        // "null" rather than an empty string. Unlike saveLoginInfo, this method does not store the
        // HxId.
        MyApplication.mPreferenceProvider.setToken(loginBean.getToken() + "");
        MyApplication.mPreferenceProvider.setMobile(loginBean.getUser().getMobile() + "");
        MyApplication.mPreferenceProvider.setUId(loginBean.getUser().getId() + "");
        MyApplication.mPreferenceProvider.setPhoto(loginBean.getUser().getAvatar() + "");
        MyApplication.mPreferenceProvider.setUserName(loginBean.getUser().getNickname() + "");
    }


    /**
     * 保存登录成功后的用户信息
     *
     */
    public static void saveLoginInfo(LoginBean loginBean) {
        // Called by onekeyLogin after a successful server reply. It writes the same five fields as
        // updateUserInfo and adds the HxId. getUser() is dereferenced five times, so the bean must
        // carry a user.
        MyApplication.mPreferenceProvider.setToken(loginBean.getToken() + "");
        MyApplication.mPreferenceProvider.setMobile(loginBean.getUser().getMobile() + "");
        MyApplication.mPreferenceProvider.setUId(loginBean.getUser().getId() + "");
        MyApplication.mPreferenceProvider.setPhoto(loginBean.getUser().getAvatar() + "");
        MyApplication.mPreferenceProvider.setUserName(loginBean.getUser().getNickname() + "");
        MyApplication.mPreferenceProvider.setHxName(loginBean.getUser().getHxId() + "");
    }

    /**
     * 清除用户资料
     */
    public static void clearUserInfo(Activity mActivity) {
        // Every field is reset to an empty string, which is the state checkUserIsLogin treats as
        // logged out.
        MyApplication.mPreferenceProvider.setToken("");
        MyApplication.mPreferenceProvider.setUId("");
        MyApplication.mPreferenceProvider.setUserName("");
        MyApplication.mPreferenceProvider.setUserType("");
        MyApplication.mPreferenceProvider.setMobile("");
        MyApplication.mPreferenceProvider.setPhoto("");
        MyApplication.mPreferenceProvider.setShopId("");
        MyApplication.mPreferenceProvider.setIdNumber("");
        MyApplication.mPreferenceProvider.setRealName("");
        MyApplication.mPreferenceProvider.setIMUserName("");
        // Third-party sign-out runs last, after the local fields are already empty.
        clearAuthLogin(mActivity);
    }

    private static void clearAuthLogin(Activity mActivity) {
        // Any exception from either SDK call is printed and swallowed, so clearUserInfo still
        // completes when sign-out fails.
        try {
            Unicorn.logout();//退出七鱼账号
            JVerificationInterface.clearPreLoginCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 启动授权页
     *
     * @param activity Activity
     */
    public static void loginAuth(Activity activity) {
        // When one-key login is unavailable, the method returns before any UI config or loading
        // dialog is set up. The UI work is posted to the main thread.
        if (!JVerificationInterface.checkVerifyEnable(activity)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(activity, "当前网络环境不支持一键登录");
                    // Every tracked activity is finished first, so LoginActivity opens as the only
                    // screen.
                    AppManager.getInstance().finishAllActivity();
                    MyApplication.openActivity(activity, LoginActivity.class);
                }
            });
            return;
        }
        // The custom portrait and landscape pages must be installed before
        // JVerificationInterface.loginAuth opens the auth page.
        setUIConfig(activity);
        // This loading dialog stays up until one of the result branches or the onekeyLogin
        // callbacks dismisses it.
        StyledDialogUtils.getInstance().loading(activity);
        // The listener maps result codes as follows. Code 6000 forwards content to onekeyLogin as
        // the login token and leaves the loading dialog for that request to dismiss. Code 6002
        // only dismisses the dialog. Any other code dismisses it, opens LoginActivity, closes the
        // auth page and finishes the calling activity.
        JVerificationInterface.loginAuth(activity, true, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, String operator) {
                //以下根据返回的code去处理自己的业务
                if (code == 6000) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onekeyLogin(activity, content);
                                }
                            });
                        }
                    });
                } else if (code == 6002) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            StyledDialogUtils.getInstance().dismissLoading();
                        }
                    });
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            StyledDialogUtils.getInstance().dismissLoading();
                        }
                    });
                    // 跳转登录页
                    MyApplication.openActivity(activity, LoginActivity.class);
                    // The auth page is closed after LoginActivity is started, and the calling
                    // activity is finished last.
                    JVerificationInterface.dismissLoginAuthActivity();
                    activity.finish();
                }

            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                // Only event cmd 1 is handled; it closes the auth page. All other events are
                // ignored.
                if (cmd == 1) {
                    //关闭授权页
                    JVerificationInterface.dismissLoginAuthActivity();
                }
            }
        });
    }

    /**
     * 一键登录接口
     */
    private static void onekeyLogin(Activity activity, String content) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The SDK token travels inside a JSON object, which is then sent as the single form
            // field "params" of the POST.
            jsonObject.put("loginToken", content);

            BaseOkHttpClient.newBuilder()
                    .url(NetUrlUtils.ONEKEY_LOGIN)
                    .addParam("params", jsonObject.toString())
                    .post()
                    .build()
                    .enqueue(activity, new BaseCallBack<String>() {

                        @Override
                        public void onSuccess(String data, String message) {
                            // The dialog is dismissed before the reply is parsed, so it closes
                            // even when parsing yields no bean.
                            StyledDialogUtils.getInstance().dismissLoading();
                            LoginBean loginBean = JSONUtils.jsonString2Bean(data, LoginBean.class);
                            // The event is posted only after a non-null bean has been saved.
                            // With no parsed bean nothing is saved and the activity stays open;
                            // the loading dialog has already been dismissed above.
                            if (loginBean != null) {
                                //保存用户信息
                                saveLoginInfo(loginBean);
                                EventBus.getDefault().post("1000000");
                                // If MainActivity is already on the stack, finishing this activity
                                // is enough to return to it. Otherwise MainActivity is opened
                                // first so the app is not left with no screen.
                                if (AppManager.getInstance().getActivity(MainActivity.class) != null) {
                                    activity.finish();
                                } else {
                                    MyApplication.openActivity(activity, MainActivity.class);
                                    activity.finish();
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            StyledDialogUtils.getInstance().dismissLoading();
                            // Server-side rejections show the server's own message; transport
                            // failures below show the generic service-error string instead.
                            ToastUtils.show(activity, msg);
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            StyledDialogUtils.getInstance().dismissLoading();
                            ToastUtils.show(activity, activity.getString(R.string.toast_service_error));
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private static void setUIConfig(Activity activity) {
        // Both orientation configs are rebuilt on each call, so the custom views and click
        // handlers are bound to the activity passed to this call.
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(activity), getFullScreenLandscapeConfig(activity));
    }

    public static JVerifyUIConfig getFullScreenPortraitConfig(Activity activity) {
        //构建授权界面样式
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();

        // Making the slogan text transparent keeps it from showing against the custom background
        // image.
        uiConfigBuilder.setSloganTextColor(Color.TRANSPARENT);
        uiConfigBuilder.setAuthBGImgPath("icon_login_img");
        uiConfigBuilder.setLogoOffsetY(-100);
        uiConfigBuilder.setNumFieldOffsetY(300);
        uiConfigBuilder.setNavReturnBtnHeight(300);
        // setPrivaceStyle, called further down on this same builder, sets the privacy state again,
        // to false.
        uiConfigBuilder.setPrivacyState(true);
        //设置导航栏颜色
        uiConfigBuilder.setNavColor(Color.parseColor("#5A7BEE"));
        uiConfigBuilder.setPrivacyNavColor(Color.parseColor("#5A7BEE"));
        uiConfigBuilder.setNavReturnBtnHidden(true);
        uiConfigBuilder.setNavHidden(true);
        //弹Toast
        View view = LayoutInflater.from(activity).inflate(R.layout.view_toast_custom01, null);
        // The hint view is inflated without a parent. The toast built from it is registered as the
        // hint shown when the agreement checkbox has not been ticked.
        final TextView textView = view.findViewById(R.id.tvToast);
        textView.setText("请勾选下方协议");
        // enableHintToast runs inside this posted runnable, so the hint toast is attached on the
        // main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = new Toast(activity);
                toast.setGravity(Gravity.CENTER, 0, 20);
                toast.setDuration(Toast.LENGTH_SHORT);    //设置显示的时长
                toast.setView(view);
                uiConfigBuilder.enableHintToast(true, toast);
            }
        });
        //导航栏资源名前图标
        uiConfigBuilder.setNavReturnImgPath("umeng_socialize_back_icon");
        //复选框图片资源名
        uiConfigBuilder.setCheckedImgPath(null);
        //修改手机号码字体颜色
        uiConfigBuilder.setNumberColor(Color.parseColor("#5A7BEE"));
        //设置手机号码统一大小
        uiConfigBuilder.setNumberSize(30);

        //|||||||||||||||||||||||||-按钮栏-|||||||||||||||||||||||||
        uiConfigBuilder.setLogBtnImgPath("gradient_join_bg01");
        //登录按钮文字颜色
        uiConfigBuilder.setLogBtnTextColor(0xffffffff);
        //登录按钮文字
        uiConfigBuilder.setLogBtnText("使用本机号码一键登录");
        uiConfigBuilder.setLogBtnTextSize(20);
        //设置登录按钮距离上或下的位置。
        uiConfigBuilder.setLogBtnOffsetY(430);

        //登录按钮宽度
        uiConfigBuilder.setLogBtnWidth(300);
        //登录按钮高度
        uiConfigBuilder.setLogBtnHeight(45);

        //|||||||||||||||||||||||||-协议栏-|||||||||||||||||||||||||
        setPrivaceStyle(uiConfigBuilder);

        //验证码登录入口：
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The entry is pinned to the top of the parent with a top margin of
        // DensityUtil.dip2px(activity, 400) and centred horizontally; the numbers go left, top,
        // right, bottom.
        layoutParams.setMargins(0, DensityUtil.dip2px(activity, 400), 0, 0);  //分别是从左上右下
        //几何位置都相对于父view
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        TextView mTv = new TextView(activity);
        mTv.setTextColor(Color.parseColor("#5A7BEE"));
        mTv.setText("验证码登录");
        mTv.setLayoutParams(layoutParams);
        // A click closes the auth page and the loading dialog started in loginAuth, then falls
        // back to LoginActivity for code-based login.
        uiConfigBuilder.addCustomView(mTv, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                //该回调会在每次该控件被点击时调用
                JVerificationInterface.dismissLoginAuthActivity();
                StyledDialogUtils.getInstance().dismissLoading();
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        });

        // build() is called once at the end, after every setter and the custom view have been
        // applied to this builder.
        return uiConfigBuilder.build();
    }

    /**
     * 横屏UI配置
     *
     * @return 横屏UI配置实体
     */
    public static JVerifyUIConfig getFullScreenLandscapeConfig(Activity activity) {
        //构建授权界面样式
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();
        // Mirrors the portrait setup with different numbers: number field offset 280 instead of
        // 300, button offset 480 instead of 430, an extra logo image, and a different back-button
        // image.
        uiConfigBuilder.setSloganTextColor(Color.TRANSPARENT);
        uiConfigBuilder.setAuthBGImgPath("icon_login_img");
        uiConfigBuilder.setLogoOffsetY(-100);
        uiConfigBuilder.setNumFieldOffsetY(280);
        uiConfigBuilder.setNavReturnBtnHeight(300);
        uiConfigBuilder.setPrivacyState(true);
        //设置导航栏颜色
        uiConfigBuilder.setNavColor(Color.parseColor("#5A7BEE"));
        uiConfigBuilder.setPrivacyNavColor(Color.parseColor("#5A7BEE"));
        uiConfigBuilder.setLogoImgPath("umeng_socialize_back_icon");
        uiConfigBuilder.setNavReturnBtnHidden(true);
        uiConfigBuilder.setNavHidden(true);
        //弹Toast
        View view = LayoutInflater.from(activity).inflate(R.layout.view_toast_custom01, null);
        final TextView textView = view.findViewById(R.id.tvToast);
        textView.setText("请勾选下方协议");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = new Toast(activity);
                toast.setGravity(Gravity.CENTER, 0, 20);
                toast.setDuration(Toast.LENGTH_SHORT);    //设置显示的时长
                toast.setView(view);
                uiConfigBuilder.enableHintToast(true, toast);
            }
        });
        //导航栏资源名前图标
        uiConfigBuilder.setNavReturnImgPath("btn_back");
        //复选框图片资源名
        uiConfigBuilder.setCheckedImgPath(null);

        //修改手机号码字体颜色
        uiConfigBuilder.setNumberColor(Color.parseColor("#5A7BEE"));
        //设置手机号码统一大小
        uiConfigBuilder.setNumberSize(30);

        //|||||||||||||||||||||||||-按钮栏-|||||||||||||||||||||||||
        uiConfigBuilder.setLogBtnImgPath("gradient_join_bg01");
        //登录按钮文字颜色
        uiConfigBuilder.setLogBtnTextColor(0xffffffff);
        //登录按钮文字
        uiConfigBuilder.setLogBtnText("使用本机号码一键登录");
        uiConfigBuilder.setLogBtnTextSize(20);
        //设置登录按钮距离上或下的位置。
        uiConfigBuilder.setLogBtnOffsetY(480);

        //登录按钮宽度
        uiConfigBuilder.setLogBtnWidth(300);
        //登录按钮高度
        uiConfigBuilder.setLogBtnHeight(45);

        //|||||||||||||||||||||||||-协议栏-|||||||||||||||||||||||||
        setPrivaceStyle(uiConfigBuilder);

        //更多登录方式入口：
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The view fills the width with right and top margins from DensityUtil.dip2px, and is
        // aligned to the parent's right and bottom edges.
        layoutParams.setMargins(0, DensityUtil.dip2px(activity, 35), DensityUtil.dip2px(activity, 15), 0);  //分别是从左上右下
        //几何位置都相对于父view
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        DrawableTextView mTv = new DrawableTextView(activity);
        mTv.setText("更多登录方式");
        mTv.setLayoutParams(layoutParams);
        // Added as a navigation control rather than a custom body view. A click only starts
        // LoginActivity; the auth page and the loading dialog are left as they are.
        uiConfigBuilder.addNavControlView(mTv, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        });

        return uiConfigBuilder.build();
    }

    /**
     * Shared by both orientation configs so the agreement links, texts and checkbox look the same
     * in either layout. The four setPrivacyText pieces are the fixed text placed around the two
     * agreement names.
     */
    private static void setPrivaceStyle(JVerifyUIConfig.Builder uiConfigBuilder2) {
        //协议用法：（协议1地址，协议2地址）
        uiConfigBuilder2.setAppPrivacyOne("隐私政策", "http://agreement.example/api/v1/homePage/getAgreementHtml?type=3");
        uiConfigBuilder2.setAppPrivacyTwo("用户注册服务协议", "http://agreement.example/api/v1/homePage/getAgreementHtml?type=2");

        //协议颜色 授权页面协议文字字体统一颜色（协议的普通文本文字颜色，协议的可点击文本文字颜色）
        uiConfigBuilder2.setAppPrivacyColor(-10066330, Color.parseColor("#5A7BEE"));
        //隐私条款内容名字
        uiConfigBuilder2.setPrivacyText("为保障您的个人隐私权益，请在登录前仔细阅读《", "》 和《 ", "》、《", "》");
        uiConfigBuilder2.setAppPrivacyNavTitle1("隐私政策");
        uiConfigBuilder2.setAppPrivacyNavTitle2("用户注册服务协议");
        uiConfigBuilder2.setPrivacyCheckboxHidden(false);
        // Runs after the privacy-state call in each config method, so the state this method sets
        // is the last one applied to the builder.
        uiConfigBuilder2.setPrivacyState(false);
        uiConfigBuilder2.setPrivacyCheckboxSize(13);
        uiConfigBuilder2.setPrivacyWithBookTitleMark(false);
        uiConfigBuilder2.setPrivacyTextCenterGravity(true);
        uiConfigBuilder2.setPrivacyTextSize(12);
    }

    private static void register() {
    }

    private static void login() {
    }

    /**
     * Implemented by callers of checkUserIsLogin(Activity, CheckCallBack); in this code the
     * callback is only ever passed false.
     */
    public interface CheckCallBack {
        void onCheckResult(boolean isLogin);
    }

}
