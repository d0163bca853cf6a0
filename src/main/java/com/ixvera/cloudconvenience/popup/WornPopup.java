/*
 * Shows a full-screen popup containing a web view that loads an agreement page, plus two buttons
 * whose taps go to an OnWornCallback. The constructor stores the activity and the callback, then
 * init inflates pop_worn and binds the annotated views through ButterKnife. It then loads the page
 * and configures the window. setButton can be called afterwards to relabel the two buttons.
 */
package com.ixvera.cloudconvenience.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.widget.TopProgressWebView;

public class WornPopup extends PopupWindow {
    /**
     * Supplies the inflater service and the screen measurements that size the window.
     */
    private Activity mContext;
    private View view;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    @BindView(R.id.wv_view)
    TopProgressWebView wvView;

    /**
     * May be null. Both click handlers check it, so with a null callback the buttons do nothing.
     */
    private OnWornCallback mOnWornCallback;


    public WornPopup(Activity context, OnWornCallback onWornCallback) {
        super(context);
        mContext = context;
        mOnWornCallback = onWornCallback;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_worn, null);
        // Binding must come before any annotated field is used, because tvCancel, tvSubmit and
        // wvView stay null until this call.
        ButterKnife.bind(this, view);

        wvView.loadUrl(NetUrlUtils.BASEURL + "/homePage/getAgreementHtml?type=2");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWornCallback != null) {
                    mOnWornCallback.cancel();
                }
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWornCallback != null) {
                    mOnWornCallback.submit();
                }
            }
        });
        setContentView(view);
        setClippingEnabled(false);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height adds the status bar and navigation bar heights to the screen height. With
        // clipping disabled, this lets the window stretch over the system bars as well.
        setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));
        setFocusable(true);
        // A transparent background keeps the popup from drawing its own backdrop.
        // setFocusable(true) above lets it take input focus, so key events such as back reach it.
        setBackgroundDrawable(new ColorDrawable(0));
        // Consumes all touches on the content view
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                view.findViewById(R.id.llyt_pop).getTop();
                view.findViewById(R.id.llyt_pop).getBottom();
                event.getY();
                event.getAction();
                return true;
            }
        });
    }

    /**
     * Changes only the button texts. The click listeners set in init stay attached.
     */
    public void setButton(String canceName, String longinName) {
        tvCancel.setText(canceName);
        tvSubmit.setText(longinName);
    }

    public interface OnWornCallback {
        void cancel();

        void submit();
    }

}
