/*
 * Runs a wallet screen that either tops up the balance or withdraws from it, chosen by the "type"
 * intent extra. A value of 1 means top-up, and anything else means withdrawal, including a missing
 * extra. For top-up, submit posts the amount and channel to the server, then hands the returned
 * order data to the Alipay SDK on a worker thread or to the WeChat SDK. For withdrawal, the rule
 * and wallet data are fetched into mRatioBean and mDataBean, and submit runs ordered checks
 * against them before asking for the pay password and posting the request. mSelectType is read by
 * both modes and is switched by tapping the two channel rows.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.order.PayResultBean;
import com.ixvera.cloudconvenience.popup.BindPhonePopup;
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.cloudconvenience.popup.PwdPopup;
import com.ixvera.cloudconvenience.ui.home.activty.PaySucessActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.PayPwdActivity;
import com.ixvera.cloudconvenience.ui.mine.bean.MoneyRatioBean;
import com.ixvera.cloudconvenience.ui.mine.bean.WalletDataBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.utils.PayListenerUtils;
import com.ixvera.cloudconvenience.utils.PayPasswordView;
import com.ixvera.cloudconvenience.utils.PayResultListener;
import com.ixvera.cloudconvenience.widget.CashierInputFilter;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

/**
 * @describe:充值/提现页面
 */
public class RechargeActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;
    @BindView(R.id.tv_title_name)
    TextView mTvTitle;
    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.rlyt_alipay)
    RelativeLayout rlytAlipay;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.rlyt_wx)
    RelativeLayout rlytWx;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.view_height)
    View view_height;
    @BindView(R.id.tv_werchat)
    TextView tvWerchat;
    @BindView(R.id.tv_alypay)
    TextView tvalypay;

    /**
     * @Type: 1, 充值 2, 提现
     */
    private int type;


    /**
     * Kept as a field so the password-complete callback in openPayPasswordDialog can dismiss the
     * same popup it was given to.
     */
    private PwdPopup mPwdPopup;

    /**
     * Starts as "2", so WeChat is preselected, and initData gives the WeChat row the selected fill
     * to match.
     */
    private String mSelectType = "2";  //1,支付宝  2，微信
    IWXAPI api;
    /**
     * Wallet data from getInfo, holding the WeChat and Alipay bind flags. It stays null until a
     * request succeeds, and withdrawal will not go on while it is null.
     */
    private WalletDataBean mDataBean;
    /**
     * Withdrawal rule from getRule: balance, minimum amount, fee ratio and pay-password flag. It
     * is null until the request succeeds, and the submit checks handle that by refetching.
     */
    private MoneyRatioBean mRatioBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
        // The filter is set before any text is typed, so every entered amount passes through it.
        InputFilter[] filters = {new CashierInputFilter()};
        edtMoney.setFilters(filters);

        // A missing extra yields 0, which falls into the withdrawal branch below.
        type = getIntent().getIntExtra("type", 0);
        mTitleBar.setLeftIcon(R.mipmap.icon_white_back);
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        if (type == 1) {
            mTitleBar.setTitle("充值");
            mTitleBar.setTitleColor(R.color.white);
            mTvSort.setText("选择支付方式");
            mTvTitle.setText("输入充值金额");
            tvWerchat.setText("微信支付");
            tvalypay.setText("支付宝支付");
            // Only top-up mode registers this listener, since only a WeChat top-up is sent from
            // here without waiting for its outcome. onDestroy removes it.
            PayListenerUtils.getInstance(this).addListener(mPayResultListener);
        } else {
            mTitleBar.setTitleColor(R.color.white);
            mTitleBar.setTitle("提现");
            mTvSort.setText("选择到账账户");
            mTvTitle.setText("输入提现金额");
            // The rule is fetched once here, while wallet data is fetched in onResume instead.
            getRule();
        }

        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // String.matches needs the whole text to match, so only an amount of exactly "0"
                // is cleared. "0.5" or "05" are left as typed.
                if (edtMoney.getText().toString().matches("^0")) {
                    edtMoney.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The WeChat row gets the green-tinted fill that marks the selected row, matching the
        // default mSelectType of "2".
        ShadowDrawable.setShadowDrawable(rlytWx, Color.parseColor("#F8FFF8"),
                DensityUtil.dip2px(mContext, 8), Color.parseColor("#eeeeee"),
                DensityUtil.dip2px(mContext, 8), 1, 1);
        ShadowDrawable.setShadowDrawable(rlytAlipay, Color.parseColor("#F8F9FF"),
                DensityUtil.dip2px(mContext, 8), Color.parseColor("#eeeeee"),
                DensityUtil.dip2px(mContext, 8), 1, 1);
        // The spacer view takes the status bar height, so the content starts below the status bar.
        view_height.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        showInput(edtMoney);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume brings the bind flags up to date after returning from
        // BingdingDetailActivity or PayPwdActivity opened from this screen.
        if (type != 1) {
            getInfo();
        }

    }

    /*查询钱包信息*/
    private void getInfo() {
        // Stores the parsed wallet data on success. Errors and network failures only dismiss the
        // loading dialog and leave mDataBean as it was.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_WALLET_DATA).get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mDataBean = JSONUtils.jsonString2Bean(data, WalletDataBean.class);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Same pattern as getInfo, but fills mRatioBean, which the withdrawal checks and the fee in
     * withdraw read.
     */
    private void getRule() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_WITHDRAW_RULE).get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mRatioBean = JSONUtils.jsonString2Bean(data, MoneyRatioBean.class);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * The two row cases only swap mSelectType, the row fills and the label colours. Only the
     * submit case starts any work.
     */
    @OnClick({R.id.rlyt_alipay, R.id.rlyt_wx, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlyt_alipay:
                // Selecting a row swaps the two fills: the chosen row gets the green-tinted colour
                // and the other the blue-tinted one. The chosen label turns blue and the other
                // goes grey.
                mSelectType = "1";
                ShadowDrawable.setShadowDrawable(rlytAlipay, Color.parseColor("#F8FFF8"),
                        DensityUtil.dip2px(mContext, 8), Color.parseColor("#eeeeee"),
                        DensityUtil.dip2px(mContext, 8), 1, 1);
                ShadowDrawable.setShadowDrawable(rlytWx, Color.parseColor("#F8F9FF"),
                        DensityUtil.dip2px(mContext, 8), Color.parseColor("#eeeeee"),
                        DensityUtil.dip2px(mContext, 8), 1, 1);
                tvalypay.setTextColor(Color.parseColor("#5A7BEE"));
                tvWerchat.setTextColor(Color.parseColor("#777777"));
                break;
            case R.id.rlyt_wx:
                mSelectType = "2";
                ShadowDrawable.setShadowDrawable(rlytWx, Color.parseColor("#F8FFF8"),
                        DensityUtil.dip2px(mContext, 8), Color.parseColor("#eeeeee"),
                        DensityUtil.dip2px(mContext, 8), 1, 1);
                ShadowDrawable.setShadowDrawable(rlytAlipay, Color.parseColor("#F8F9FF"),
                        DensityUtil.dip2px(mContext, 8), Color.parseColor("#eeeeee"),
                        DensityUtil.dip2px(mContext, 8), 1, 1);
                tvWerchat.setTextColor(Color.parseColor("#5A7BEE"));
                tvalypay.setTextColor(Color.parseColor("#777777"));
                break;
            // Top-up goes straight to rechange. Withdrawal runs its checks in a fixed order and
            // stops at the first that fails, showing a toast or popup.
            case R.id.tv_submit:
                if (type == 1) {
                    rechange();
                } else {
                    String money = edtMoney.getText().toString().trim();
                    // The rule is checked first because the balance and minimum checks below read
                    // it. A missing rule triggers a refetch, so a later tap can pass.
                    if (mRatioBean == null) {
                        getRule();
                        toast("数据异常，请稍后再试...");
                        return;
                    }
                    if (StringUtils.isEmpty(money)) {
                        toast("请输入提现金额");
                        return;
                    }
                    // Example: with a balance of 50 and a minimum of 10, "60" fails here, "5"
                    // fails the next check, and "20" moves on.
                    if (Double.parseDouble(money) > mRatioBean.getBalance()) {

                        toast("超出提现金额");
                        return;
                    }
                    if (Double.parseDouble(money) < mRatioBean.getLowestWithdrawalAmountNum()) {
                        toast("至少提现" + mRatioBean.getLowestWithdrawalAmountNum());
                        return;
                    }
                    // The wallet data is needed for the bind checks further down and, like the
                    // rule, is refetched when missing.
                    if (mDataBean == null) { //未获取到服务器数据
                        getInfo();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        return;
                    }
                    // A flag of "0" means no pay password is set. The user is offered to set one
                    // instead of reaching the password dialog.
                    if ("0".equals(mRatioBean.getIsPayPassword())) {

                        OkPopuwindow popuwindow = new OkPopuwindow(mContext, "您还没有设置支付密码，是否去设置？");
                        popuwindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        popuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                            @Override
                            public void onConfirm() {
                                // With no bound mobile number, the bind phone popup is shown.
                                // PayPwdActivity is opened only when a mobile number is bound.
                                if (StringUtils.isEmpty(MyApplication.mPreferenceProvider.getMobile())) {
                                    BindPhonePopup popup = new BindPhonePopup(mContext);
                                    popup.showAtLocation(getWindow().getDecorView(),
                                            Gravity.CENTER, 0, 0);
                                    popup.setOnlyDismiss(true);
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("reset_pass_word", "reset_pass_word");
                                MyApplication.openActivity(mContext, PayPwdActivity.class, bundle);
                            }
                        });

                        return;
                    }
                    //选择微信时判断微信是否绑定，选择支付宝时判断支付宝是否绑定
                    if ("0".equals(mDataBean.getWxIsBind())
                            && "2".equals(mSelectType)) {
                        // Reached only when WeChat is selected and its bind flag is "0".
                        // Confirming opens the binding screen with type 2, while the Alipay branch
                        // below uses type 1. Only the account for the selected channel is checked.
                        OkPopuwindow popuwindow = new OkPopuwindow(mContext, "还未绑定微信号，是否去绑定");
                        popuwindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        popuwindow.setOnConfirmLisnner(
                                new OkPopuwindow.OnConfirmLisnner() {
                                    @Override
                                    public void onConfirm() {
                                        Intent intent = new Intent(mContext, BingdingDetailActivity.class);
                                        intent.putExtra("type", 2);
                                        startActivity(intent);
                                    }
                                });
                        return;
                    } else if ("0".equals(mDataBean.getZfbIsBind())
                            && "1".equals(mSelectType)) {
                        OkPopuwindow popuwindow = new OkPopuwindow(mContext, "还支付宝账号号，是否去绑定");
                        popuwindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        popuwindow.setOnConfirmLisnner(
                                new OkPopuwindow.OnConfirmLisnner() {
                                    @Override
                                    public void onConfirm() {
                                        Intent intent = new Intent(mContext, BingdingDetailActivity.class);
                                        intent.putExtra("type", 1);
                                        startActivity(intent);
                                    }
                                });
                        return;
                    }

                    // All checks have passed, and the amount string is passed on as typed.
                    openPayPasswordDialog(money);

                }
                break;
            default:
                break;
        }
    }

    /**
     * The amount is passed to the popup and captured by the callback. The request therefore uses
     * the value from the moment of submit, even if the field changes while the popup is open.
     */
    private void openPayPasswordDialog(String money) {
        mPwdPopup = new PwdPopup(mContext, new PayPasswordView.PasswordFullListener() {
            @Override
            public void passwordFull(String password) {
                // The popup is dismissed before the withdrawal request is started.
                if (mPwdPopup != null) {
                    mPwdPopup.dismiss();
                }
                withdraw(password, money);
            }
        }, money);
        mPwdPopup.showAtLocation(tvSubmit, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The fee sent is the amount multiplied by the rule's fee ratio; for example, "100" with a
     * ratio of 0.01 gives a fee of 1. mRatioBean was checked at submit time before the dialog
     * opened.
     */
    private void withdraw(String password, String money) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_WITHDRAW)
                .addParam("type", "" + mSelectType)
                .addParam("withdrawalAmountNum", "" + money)
                .addParam("serviceChargeNum", "" + ArithUtils.mul(money, "" + mRatioBean.getServiceChargeRatio()))
                .addParam("password", "" + password)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // RESULT_OK tells a caller that started this screen for a result that the
                // withdrawal went through.
                setResult(RESULT_OK);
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

    /**
     * Only emptiness is checked here; top-up has no balance or minimum check.
     */
    private void rechange() {
        String money = edtMoney.getText().toString().trim();
        if (StringUtils.isEmpty(money)) {
            toast("请输入充值金额");
            return;
        }
        // The server's channel code differs from mSelectType: Alipay ("1") is sent as "2", and
        // WeChat ("2") as "3".
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_WALLET_RECHARGE)
                .addParam("type", "" + ("1".equals(mSelectType) ? "2" : "3"))
                .addParam("money", "" + money)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The response is read according to the channel selected when it arrives. The
                // Alipay branch passes the raw "aliMsg" field on. The WeChat branch needs a parsed
                // bean with a non-null WeChat part and shows a toast otherwise.
                if ("1".equals(mSelectType)) {
                    String aliMsg = JSONUtils.getNoteJson(data, "aliMsg");
                    alipay(aliMsg);
                } else if ("2".equals(mSelectType)) {
                    PayResultBean bean = JSONUtils.jsonString2Bean(data, PayResultBean.class);
                    if (bean != null && bean.getWechatMsg() != null) {
                        wxPay(bean.getWechatMsg());
                    } else {
                        ToastUtils.show(mContext, "参数异常，请稍后再试...");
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
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * Builds the WeChat pay request from the server's prepay fields plus the fixed package value
     * "Sign=WXPay", then sends it. This method does not wait for an outcome; top-up mode relies on
     * mPayResultListener for that.
     */
    private void wxPay(PayResultBean.WechatMsgBean bean) {
        LogUtils.e("TAG", "WxPayBean=" + JSONUtils.toJsonString(bean));
        api = WXAPIFactory.createWXAPI(mContext, null);
        api.registerApp("YOUR_WX_APP_ID");
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }

    /**
     * 调起支付宝功能
     */
    private void alipay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Only the result
        // handling is posted back to the UI thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                final Map<String, String> result = alipay.payV2(orderInfo, true);

                RechargeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Status "9000" is taken as success and opens the success page with the
                        // amount still in the field. Every other status, failures included, shows
                        // the cancel toast.
                        if (result.get("resultStatus").equals("9000")) {
                            //支付成功
                            Bundle bundle = new Bundle();
                            bundle.putString("money", "" + edtMoney.getText().toString());
                            MyApplication.openActivity(mContext, PaySucessActivity.class, bundle);
                            finish();
                        } else {
                            toast("支付取消！");
                        }
                    }
                });
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Unregisters mPayResultListener in both modes, even though only top-up mode registered it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(this).removeListener(mPayResultListener);
    }

    //监听支付结果
    PayResultListener mPayResultListener = new PayResultListener() {
        // On success, shows the success page with the entered amount, returns RESULT_OK to the
        // caller and closes this screen.
        @Override
        public void onPaySuccess() {
            //支付成功
            Bundle bundle = new Bundle();
            bundle.putString("money", "" + edtMoney.getText().toString());
            MyApplication.openActivity(mContext, PaySucessActivity.class, bundle);
            setResult(RESULT_OK);
            finish();
        }

        // A failure only shows a toast and keeps the screen open for another try; a cancel does
        // nothing.
        @Override
        public void onPayError() {
            toast("支付失败");
        }

        @Override
        public void onPayCancel() {

        }

    };
}
