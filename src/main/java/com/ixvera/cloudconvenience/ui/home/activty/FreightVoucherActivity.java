/*
 * Screen for a freight voucher, with a title bar whose left icon closes it and a tap area that
 * claims the voucher through a POST to the server. The user must be logged in before the request;
 * otherwise a login dialog appears and nothing is sent. A loading dialog is shown while the
 * request runs, and every callback closes it and shows a toast. A success and a server error both
 * post the string event "0x119" on the default EventBus.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class FreightVoucherActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitlebarView titleBar;
    @BindView(R.id.ll_gain_freigh)
    LinearLayout ll_gain_freigh;
    @BindView(R.id.iv_try_guize)
    ImageView iv_try_guize;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_freight_voucher;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        titleBar.setTitle("运费抵用券");
        titleBar.setLeftIcon(R.mipmap.left_back_icon);
        titleBar.setOnViewClick(new TitlebarView.onViewClick() {

            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    @OnClick({R.id.ll_gain_freigh})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_gain_freigh) {
            // If the user is not logged in, the login dialog is shown and no request is made.
            if (!LoginCheckUtils.checkUserIsLogin(mContext)) {
                LoginCheckUtils.showLoginDialog(mContext, true);
            } else {
                // Every callback path dismisses this dialog, so it cannot stay on screen after the
                // request ends.
                StyledDialogUtils.getInstance().loading(mContext);
                BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_GETFREIGHT).post().build().enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);

                        EventBus.getDefault().post("0x119");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);

                        // The event is also posted on server errors, so subscribers hear of both
                        // outcomes. Only a network failure skips it.
                        EventBus.getDefault().post("0x119");
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure shows the fixed service-error text instead of a server
                        // message and posts no event.
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
            }

        }
    }
}
