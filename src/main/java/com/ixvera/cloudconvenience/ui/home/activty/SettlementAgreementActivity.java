/*
 * Shows a settlement agreement as HTML in a WebView. initData sets the title from the "title"
 * extra, or a default when it is absent or empty, then getAgreement fetches the text and loads it.
 * A loading dialog covers the request and is dismissed in each of the three callbacks.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.webkit.WebView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.mine.bean.AgreementBean;
import com.ixvera.cloudconvenience.utils.HtmlFormat;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 入驻管理协议：取入驻协议（settlementAgreement 的 HTML）显示在网页里；标题可由 "title" 传入
 */
public class SettlementAgreementActivity extends BaseActivity {

    private WebView mWebAgreement;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement_agreement;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        String title = getIntent().getStringExtra("title");
        initTitle(StringUtils.isEmpty(title) ? "团长入驻管理协议" : title);
        // Looked up before getAgreement() so the success callback has a view to load into.
        mWebAgreement = findViewById(R.id.web_agreement);
        getAgreement();
    }

    private void getAgreement() {
        StyledDialogUtils.getInstance().loading(mContext);
        // A GET to NetUrlUtils.MINE_BANK_SHOP with no parameters; the response data is parsed as
        // an AgreementBean, and only its settlementAgreement field is used.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_BANK_SHOP).get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        AgreementBean bean = JSONUtils.jsonString2Bean(data, AgreementBean.class);
                        // A missing bean or an empty agreement leaves the WebView blank with no
                        // message, unlike the two error paths, which show a toast.
                        if (bean != null && !StringUtils.isEmpty(bean.getSettlementAgreement())) {
                            // The HTML goes through HtmlFormat.getNewContent before loading; with
                            // a null base URL, relative links in it have no page address to
                            // resolve against.
                            mWebAgreement.loadDataWithBaseURL(null, HtmlFormat.getNewContent(bean.getSettlementAgreement()), "text/html", "utf-8", null);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // onError shows the server's own message; onFailure, for a network or I/O
                        // error, shows a fixed string resource instead.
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
