/*
 * Shows whether payout accounts on two channels are bound and lets the user open the binding
 * screen for either. initData sets up the status bar spacer and title bar, then calls getInfo,
 * which fetches wallet data and writes one label per channel. A tap on a row starts
 * BingdingDetailActivity for a result with type 1 or 2. A RESULT_OK reply under REQUEST_BINDING
 * calls getInfo again, so the labels show the new binding.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.mine.bean.WalletDataBean;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 收款账户：选择绑定支付宝或微信，进入绑定详情
 */
public class BindingPayPatternActivity extends BaseActivity {

    /**
     * Request code 0x12 (18) for the binding screen; onActivityResult refreshes only for replies
     * carrying this code.
     */
    private static final int REQUEST_BINDING = 0x12;

    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;
    @BindView(R.id.tv_enter_alipay)
    TextView mTvEnterAlipay;
    @BindView(R.id.tv_enter_wechat)
    TextView mTvEnterWechat;
    @BindView(R.id.view_height)
    View view_height;
    @BindView(R.id.ll_enter_wechat)
    LinearLayout llEnterWechat;
    @BindView(R.id.ll_enter_alipay)
    LinearLayout llEnterAlipay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_pay_pattern;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // Sizes the spacer view to the status bar height so the title bar starts below the status
        // bar.
        view_height.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        mTitleBar.setTitle("收款账户");
        mTitleBar.setLeftIcon(R.mipmap.left_back_333);
        // Back on the title bar closes the screen; onClick does nothing for the title bar id, so
        // this is the only back handling.
        mTitleBar.setOnViewClick(this::finish);
        getInfo();
    }

    /*查询钱包信息：显示支付宝、微信的绑定状态*/
    private void getInfo() {
        // The request is sent asynchronously and the callbacks below overwrite both labels, so
        // calling this again simply repaints them.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_WALLET_DATA).get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        WalletDataBean bean = JSONUtils.jsonString2Bean(data, WalletDataBean.class);
                        // Unparseable data leaves both labels as they were.
                        if (bean == null) {
                            return;
                        }
                        // A channel counts as bound only for the exact string "1"; null or any
                        // other flag shows 去绑定. When bound, the label shows the account name, or
                        // 已绑定 if the name is empty: flag "1" with name "" gives 已绑定.
                        mTvEnterAlipay.setText("1".equals(bean.getZfbIsBind())
                                ? (StringUtils.isEmpty(bean.getZfbName()) ? "已绑定" : bean.getZfbName()) : "去绑定");
                        mTvEnterWechat.setText("1".equals(bean.getWxIsBind())
                                ? (StringUtils.isEmpty(bean.getWxName()) ? "已绑定" : bean.getWxName()) : "去绑定");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-reported error: shows the server's message as is.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failure: shows the generic service-error string instead.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    @OnClick({R.id.titleBar, R.id.tv_enter_alipay, R.id.tv_enter_wechat})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_enter_alipay:
                //支付宝传 1  微信传  2
                intent = new Intent(mContext, BingdingDetailActivity.class);
                intent.putExtra("type", 1);
                // Started for a result so the refresh in onActivityResult can run after the detail
                // screen reports success.
                startActivityForResult(intent, REQUEST_BINDING);
                break;
            case R.id.tv_enter_wechat:
                intent = new Intent(mContext, BingdingDetailActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, REQUEST_BINDING);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled binding returns without RESULT_OK and keeps the current labels.
        if (requestCode == REQUEST_BINDING && resultCode == RESULT_OK) {
            getInfo();
        }
    }
}
