/*
 * Builds the account settings screen: initData attaches one shared click handler to fifteen row
 * views, and onClick sends each row to its screen or to a local action such as merchant entry,
 * sign-out or the update check. The user profile is fetched again on every onResume and kept in
 * mDataBean. The pay-password label and the pay-password and merchant-entry branches of onClick
 * all read that field. Until a response has been parsed, mDataBean is null and those branches take
 * their fallback path. Sign-out runs only after the confirm popup. The update check shows a
 * loading dialog that each of its callbacks dismisses, and hands a newer server build to
 * CheckVersionRunnable on a pool thread.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.cloudconvenience.BuildConfig;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.cloudconvenience.ui.login.activity.LoginActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.HelpListActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.IntellectualPropertyActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.PayPwdActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.SettingPassActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.SettledFailActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.SettledInFirstActivity;
import com.ixvera.cloudconvenience.ui.mine.bean.PersonDataBean;
import com.ixvera.cloudconvenience.ui.mine.bean.VersionBean;
import com.ixvera.cloudconvenience.ui.register.AgreementActivity;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.utils.SharedPrefUtil;
import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.updateapputils.util.CheckVersionRunnable;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Call;

/**
 * 设置：个人资料、收货地址、登录密码、支付密码、手机号、商家入驻、帮助、协议、版本更新、注销账号、退出登录
 */
public class MineSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Relabelled from the profile response; it is looked up in initData because the response
     * callback writes into it.
     */
    private TextView mTvPayPwd;
    /**
     * 个人资料：支付密码是否已设置、商家入驻状态
     */
    private PersonDataBean mDataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_setting;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("设置");
        mTvPayPwd = findViewById(R.id.tv_pay_pwd);
        TextView tvVersion = findViewById(R.id.tv_version);
        // The label shows the build's version name, but the update check compares integer version
        // codes, not this text.
        tvVersion.setText("检查更新（当前版本 v" + BuildConfig.VERSION_NAME + "）");
        // Each id here must exist in activity_mine_setting, because findViewById returning null
        // would throw on setOnClickListener. Adding a row means adding its id here and a case in
        // onClick.
        int[] ids = {R.id.tv_person_data, R.id.tv_address, R.id.tv_login_pwd, R.id.tv_pay_pwd, R.id.tv_forget_pay_pwd,
                R.id.tv_change_mobile, R.id.tv_settled_in, R.id.tv_help, R.id.tv_intellectual_property,
                R.id.tv_user_agreement, R.id.tv_privacy, R.id.tv_software_agreement, R.id.tv_version,
                R.id.tv_logout_account, R.id.tv_logout};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 支付密码设置后回来，刷新状态
        getPersonData();
    }

    /**
     * A successful parse replaces mDataBean as a whole. An error or network failure leaves the
     * previous value, or null, in place.
     */
    private void getPersonData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_PERSON_DATA).get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        mDataBean = JSONUtils.jsonString2Bean(data, PersonDataBean.class);
                        if (mDataBean != null) {
                            // Only the exact string "1" counts as set; anything else, including
                            // null, gets the set label. For example, "1" shows 修改支付密码 and "0"
                            // shows 设置支付密码.
                            mTvPayPwd.setText("1".equals(mDataBean.getIsSetPayPassword()) ? "修改支付密码" : "设置支付密码");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // A fresh Bundle is built on every click, so extras put for one row never reach another.
        // Rows that open without extras simply leave it unused.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_person_data:
                MyApplication.openActivity(mContext, MinePersonDataActivity.class);
                break;
            case R.id.tv_address:
                MyApplication.openActivity(mContext, ShippingAddressActivity.class);
                break;
            case R.id.tv_login_pwd:
                MyApplication.openActivity(mContext, ChangeLoginPassActivity.class);
                break;
            case R.id.tv_pay_pwd:
                // If no profile has been parsed yet, the tap takes the else branch and opens
                // PayPwdActivity without extras.
                if (mDataBean != null && "1".equals(mDataBean.getIsSetPayPassword())) {
                    // 先验证原支付密码，再设置新密码
                    bundle.putInt("type", 2);
                    MyApplication.openActivity(mContext, SettingPassActivity.class, bundle);
                } else {
                    MyApplication.openActivity(mContext, PayPwdActivity.class);
                }
                break;
            case R.id.tv_forget_pay_pwd:
                // This extra is the only difference between this open and the plain PayPwdActivity
                // open in the tv_pay_pwd case; key and value are the same string.
                bundle.putString("reset_pass_word", "reset_pass_word");
                MyApplication.openActivity(mContext, PayPwdActivity.class, bundle);
                break;
            case R.id.tv_change_mobile:
                MyApplication.openActivity(mContext, MineChangeMobileActivity.class);
                break;
            case R.id.tv_settled_in:
                settledIn();
                break;
            case R.id.tv_help:
                MyApplication.openActivity(mContext, HelpListActivity.class);
                break;
            case R.id.tv_intellectual_property:
                MyApplication.openActivity(mContext, IntellectualPropertyActivity.class);
                break;
            case R.id.tv_user_agreement:
                // These three rows all open AgreementActivity and differ only in the string put
                // under "type": "1", "3" or "4".
                bundle.putString("type", "1");
                MyApplication.openActivity(mContext, AgreementActivity.class, bundle);
                break;
            case R.id.tv_privacy:
                bundle.putString("type", "3");
                MyApplication.openActivity(mContext, AgreementActivity.class, bundle);
                break;
            case R.id.tv_software_agreement:
                bundle.putString("type", "4");
                MyApplication.openActivity(mContext, AgreementActivity.class, bundle);
                break;
            case R.id.tv_version:
                checkVersionUpdate();
                break;
            case R.id.tv_logout_account:
                MyApplication.openActivity(mContext, LogoutAccountActivity.class);
                break;
            case R.id.tv_logout:
                // Declared final so the confirm listener can dismiss it. It is dismissed before
                // logout finishes the activity, so the popup is not left attached to a closing
                // window.
                final OkPopuwindow popuwindow = new OkPopuwindow(mContext, "确定要退出登录吗？");
                popuwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                popuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                    @Override
                    public void onConfirm() {
                        popuwindow.dismiss();
                        logout();
                    }
                });
                break;
        }
    }

    /**
     * 商家入驻：按入驻申请状态（1 审核中，2 已入驻，3 未通过）进入入驻表单或失败页
     */
    private void settledIn() {
        // A null profile or a null status falls through to the else branch, because
        // "1".equals(null) is false. For example, status "" or "0" opens SettledInFirstActivity.
        String status = mDataBean == null ? "" : mDataBean.getApplyShopStatus();
        if ("1".equals(status)) {
            toast("入驻申请审核中，请耐心等待");
        } else if ("2".equals(status)) {
            toast("您已入驻成功");
        } else if ("3".equals(status)) {
            MyApplication.openActivity(mContext, SettledFailActivity.class);
        } else {
            MyApplication.openActivity(mContext, SettledInFirstActivity.class);
        }
    }

    /**
     * 退出登录：清除本地用户信息并回到登录页
     */
    private void logout() {
        // Clears the "UserInfor" preferences and the login helper's stored user data. It then
        // posts the string "1000000" on the default EventBus for any subscriber, opens the login
        // screen, and finishes this screen so Back does not return here.
        SharedPrefUtil util = new SharedPrefUtil(mContext, "UserInfor");
        util.clear();
        LoginCheckUtils.clearUserInfo(mContext);
        EventBus.getDefault().post("1000000");
        MyApplication.openActivity(mContext, LoginActivity.class);
        finish();
    }

    /**
     * 检查更新：有新版本时同首页一样交给更新工具下载
     */
    private void checkVersionUpdate() {
        // Shown before the request; each of the three callbacks dismisses it first, so no outcome
        // leaves it on screen.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_VERSION).addParam("type", "1").get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                VersionBean version = JSONUtils.jsonString2Bean(json, VersionBean.class);
                // A null parse, or a local code not lower than the server's, counts as up to date.
                // For example, local 12 against server 12 shows the toast, while against server 13
                // it goes on to the update.
                if (version == null || AppUtils.getVersionCode(mContext) >= version.getVersion()) {
                    toast("当前已是最新版本");
                    return;
                }
                // The two version strings come from the local code, not the server's. With local
                // code 12, the upload-local value is "11". Because the int additions run before
                // the string concatenation, 12 + 2 + "" gives "14", not "122".
                CheckVersionRunnable checkVersionRunnable = CheckVersionRunnable.from(mContext)
                        .setHandleQzgx(true).setDownLoadUrl(version.getUrl())
                        .setServerUpLoadLocalVersion((AppUtils.getVersionCode(mContext) - 1) + "")
                        .setServerVersion(AppUtils.getVersionCode(mContext) + 2 + "")
                        .setUpdateMsg(version.getContent()).isUseCostomDialog(true).setHandleQzgx(false)
                        .setNotifyTitle(getResources().getString(R.string.app_name))
                        .setVersionShow(version.getContent());
                // The runnable is handed to the shared pool instead of being run inside this
                // network callback.
                ThreadPoolUtils.newInstance().execute(checkVersionRunnable);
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
}
