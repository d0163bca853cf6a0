/*
 * Entry screen that the WeChat SDK opens to deliver a payment result. onCreate passes the incoming
 * intent to the SDK, which calls back onReq or onResp on this activity. onResp turns the result
 * code into one of three calls on the PayListenerUtils instance. The activity finishes in the same
 * onCreate, so it never shows content of its own.
 */
package com.ixvera.cloudconvenience.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.ixvera.cloudconvenience.utils.PayListenerUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果页：微信支付完成后由微信打开，把结果交给 PayListenerUtils 登记的支付页面，然后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is created only to parse the intent here, so no app id is passed;
        // handleIntent routes the intent to onReq or onResp of this handler.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are handled; any other response type is dropped.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        // 0 支付成功，-2 用户取消，其余为失败
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            PayListenerUtils.getInstance(this).addSuccess();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            PayListenerUtils.getInstance(this).addCancel();
        } else {
            // Every code other than success and user cancel is reported as an error.
            PayListenerUtils.getInstance(this).addError();
        }
    }
}
