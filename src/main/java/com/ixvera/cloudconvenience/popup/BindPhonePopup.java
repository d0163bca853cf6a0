/*
 * Popup binding a mobile number to the logged-in account: number, "获取验证码" (sends the SMS
 * code, then counts down) and "绑定" (binds through the backend and stores the number). After
 * binding it closes; unless setOnlyDismiss(true) was called (payment screens that only need the
 * number), it then opens the main screen and closes the host (the login screen).
 */
package com.ixvera.cloudconvenience.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.utils.TimerUtil;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

public class BindPhonePopup extends PopupWindow {
    /**
     * Kept as an Activity rather than a plain Context so that a successful binding can finish the
     * host screen.
     */
    private Activity mContext;
    private View view;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private TextView tvSubmit;
    private TextView tvClose;
    /**
     * true: binding only closes the popup; false: it also goes on to the main screen.
     */
    private boolean isOnlyDismiss = false;

    /**
     * The views and listeners are built at once, so the popup is ready to show as soon as the
     * constructor returns.
     */
    public BindPhonePopup(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_bind_phone, null);
        etPhone = view.findViewById(R.id.et_bind_phone);
        etCode = view.findViewById(R.id.et_bind_code);
        tvGetCode = view.findViewById(R.id.tv_bind_get_code);
        tvSubmit = view.findViewById(R.id.tv_bind_submit);
        tvClose = view.findViewById(R.id.tv_bind_close);

        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindPhone();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Full-screen size, focus and a transparent background (color 0) let the edit fields take
        // typing and let back close the popup; ADJUST_RESIZE shrinks the layout when the keyboard
        // opens, so the fields stay visible.
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Call this before the user presses "绑定"; the flag is read only when the bind request
     * succeeds.
     */
    public void setOnlyDismiss(boolean onlyDismiss) {
        isOnlyDismiss = onlyDismiss;
    }

    /**
     * 检查手机号，不合格时提示并返回null
     */
    private String checkMobile() {
        // Surrounding spaces are trimmed first, so " 13800000000 " is checked and sent as
        // "13800000000".
        String mobile = etPhone.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.show(mContext, "请输入手机号");
            return null;
        }
        // The format rule lives in InputCheckUtil; an entry that is not empty but fails it gets a
        // different toast from an empty one.
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            ToastUtils.show(mContext, "请输入正确的手机号!");
            return null;
        }
        return mobile;
    }

    //获取验证码
    private void getCode() {
        // Nothing is sent if the number fails the check, so the countdown cannot start for an
        // invalid number.
        String mobile = checkMobile();
        if (mobile == null) {
            return;
        }
        // The loading dialog opened here is closed in each of the three callbacks: success, error
        // code and network failure.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_MESSAGE)
                .addParam("mobile", mobile)
                .addParam("event", "bindMobile")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // The countdown on the button starts only after the server has accepted the
                // request; an error leaves the button ready for another try.
                new TimerUtil(tvGetCode).timers();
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

    //绑定手机号
    private void bindPhone() {
        // Final so that the success callback can store exactly the number that was sent, even if
        // the field is edited while the request runs.
        final String mobile = checkMobile();
        if (mobile == null) {
            return;
        }
        // Only emptiness is checked locally; whether the code is right is decided by the server.
        String code = etCode.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(mContext, "请输入验证码");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN_BIND_PHONE)
                .addParam("mobile", mobile)
                .addParam("captcha", code)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The number is saved locally only on success, so a failed bind leaves the stored
                // mobile unchanged.
                MyApplication.mPreferenceProvider.setMobile(mobile);
                ToastUtils.show(mContext, msg);
                // The popup closes first; then, unless only dismissing was requested, the main
                // screen opens and the host activity finishes, so back will not return to it.
                dismiss();
                if (!isOnlyDismiss) {
                    MyApplication.openActivity(mContext, MainActivity.class);
                    mContext.finish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Server-side rejections, such as a wrong code, show the server's message and keep
                // the popup open so the user can retry.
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
}
