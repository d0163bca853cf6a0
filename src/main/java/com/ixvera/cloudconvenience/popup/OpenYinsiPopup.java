/*
 * Privacy popup of the first start: the notice with links to the registration agreement and the
 * privacy policy, and "不同意" / "同意". Accepting stores the first start as done (so it shows
 * once), closes the popup and calls OnItemOklisner.ok; refusing closes the launcher screen, and
 * with it the app. Back and taps beside the card do not close it.
 */
package com.ixvera.cloudconvenience.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.register.AgreementActivity;

/**
 * Kept as an Activity so refusing can finish it and the links can open the agreement screen from
 * it.
 */
public class OpenYinsiPopup extends PopupWindow {
    private Activity mContext;
    private View view;
    private TextView tvContent;
    private TextView tvRefuse;
    private TextView tvAgree;
    private OnItemOklisner mOnItemOklisner;

    public OpenYinsiPopup(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_open_yinsi, null);
        tvContent = view.findViewById(R.id.tv_yinsi_content);
        tvRefuse = view.findViewById(R.id.tv_yinsi_refuse);
        tvAgree = view.findViewById(R.id.tv_yinsi_agree);

        // The notice is built piece by piece, so each link's span covers exactly the text appended
        // for it.
        SpannableStringBuilder builder = new SpannableStringBuilder("感谢您的信任！我们非常重视您的个人信息和隐私保护。在使用本应用前，请您仔细阅读");
        // 协议类型与登录页一致："1"用户注册服务协议，"3"隐私政策
        appendLink(builder, "《用户注册服务协议》", "1");
        builder.append("和");
        appendLink(builder, "《隐私政策》", "3");
        builder.append("，了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意上述协议的全部内容。");
        tvContent.setText(builder);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not react to
        // taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 记住已同意，下次启动不再弹出
                MyApplication.mPreferenceProvider.setIsFirstInstall();
                // The flag is stored before the popup closes and before ok() runs, so the choice
                // is saved even if the listener is missing or fails.
                dismiss();
                if (mOnItemOklisner != null) {
                    mOnItemOklisner.ok();
                }
            }
        });
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is stored on refusal, so the popup appears again on the next start.
                dismiss();
                mContext.finish();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 不可获取焦点：返回键交给启动页，等同于不同意
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private void appendLink(SpannableStringBuilder builder, String text, final String type) {
        // The start offset is read before appending, so the spans cover [start, start + text
        // length); for "《隐私政策》" that is six characters.
        int start = builder.length();
        builder.append(text);
        // Each link opens AgreementActivity with the agreement type under the key "type".
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                MyApplication.openActivity(mContext, AgreementActivity.class, bundle);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same range also gets the orange colour, so the link text looks different from the
        // plain text around it.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6A00")), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Shows the popup in the centre once the launcher's window is attached (it is called from
     * initData, inside onCreate).
     */
    public void showPopupWindow() {
        // post runs the show only after the current work on the main thread, by which time the
        // decor view is attached and can hold a popup.
        final View parent = mContext.getWindow().getDecorView();
        parent.post(new Runnable() {
            @Override
            public void run() {
                // Skipped when the launcher is already finishing, since a popup on a window that
                // is going away cannot be shown.
                if (!mContext.isFinishing()) {
                    showAtLocation(parent, Gravity.CENTER, 0, 0);
                }
            }
        });
    }

    /**
     * Set before the user taps "同意", since the click reads the listener at that moment.
     */
    public void setOnItemOklisner(OnItemOklisner onItemOklisner) {
        mOnItemOklisner = onItemOklisner;
    }

    public interface OnItemOklisner {
        void ok();
    }
}
