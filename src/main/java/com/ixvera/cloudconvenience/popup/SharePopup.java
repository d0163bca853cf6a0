/*
 * Share sheet (layout popup_share, shared with the goods screens, without their copy-link and
 * poster entries): WeChat friends, Moments or QQ. The chosen target gets a picture of the screen
 * behind the sheet (saved as a PNG under SystemDir.DIR_IMAGE) through the Umeng share; its result
 * goes to OnShareCallback (onSuccess / onFail / onCancel). "取消", the close icon, a tap above the
 * sheet or back close it as cancelled.
 */
package com.ixvera.cloudconvenience.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.config.SystemDir;
import com.ixvera.commoncore.utils.BitmapUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

/**
 * A full-window popup: a dimmed FrameLayout with the share sheet pinned to the bottom. Each share
 * target dismisses the popup, captures the activity's content view to a PNG and shares that file.
 */
public class SharePopup extends PopupWindow {
    private Activity mContext;
    private View view;
    private TextView tvWx;
    private TextView tvCircle;
    private TextView tvQq;
    private TextView tvCancel;
    private View ivCancel;
    /**
     * May be null; every notification below checks it first.
     */
    private OnShareCallback mOnShareCallback;

    public SharePopup(Activity context, OnShareCallback onShareCallback) {
        super(context);
        mContext = context;
        mOnShareCallback = onShareCallback;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View sheet = inflater.inflate(R.layout.popup_share, null);
        // A clickable sheet consumes taps on its blank areas, so they do not reach the
        // background's cancel listener.
        sheet.setClickable(true);
        // GONE removes the copy and poster entries from layout entirely, so they take no space.
        sheet.findViewById(R.id.ll_copy).setVisibility(View.GONE);
        sheet.findViewById(R.id.ll_poster).setVisibility(View.GONE);
        // 半透明背景，面板在底部
        FrameLayout bg = new FrameLayout(mContext);
        bg.setBackgroundColor(0x80000000);
        // WRAP_CONTENT height with Gravity.BOTTOM keeps the sheet at the bottom; the rest of the
        // frame is the tappable area above it.
        bg.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view = bg;
        // The ids are looked up through the frame, which searches its child sheet.
        tvWx = view.findViewById(R.id.tv_share_wx);
        tvCircle = view.findViewById(R.id.tv_share_circle);
        tvQq = view.findViewById(R.id.tv_share_qq);
        tvCancel = view.findViewById(R.id.tv_share_cancel);
        ivCancel = view.findViewById(R.id.iv_cancel);

        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN);
            }
        });
        tvCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        tvQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.QQ);
            }
        });
        View.OnClickListener cancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnShareCallback != null) {
                    mOnShareCallback.onCancel();
                }
            }
        };
        tvCancel.setOnClickListener(cancel);
        ivCancel.setOnClickListener(cancel);
        // A tap on the frame outside the sheet counts as a cancel.
        view.setOnClickListener(cancel);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup receives key input, which includes the back key.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Steps run in order: dismiss, capture, save and share. If the save fails, the callback gets
     * onFail and nothing is shared.
     */
    private void share(SHARE_MEDIA media) {
        dismiss();
        // 截取当前页面内容作为分享图片
        View content = mContext.findViewById(android.R.id.content);
        // The bitmap takes the content view's current size at 4 bytes per pixel; for example,
        // 1080×1920 needs about 8.3 MB. A width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        // The file name is the current time in milliseconds, so each share writes a new file.
        String path = SystemDir.DIR_IMAGE + "/" + System.currentTimeMillis() + ".png";
        if (!BitmapUtils.saveBitmap2(bitmap, path)) {
            if (mOnShareCallback != null) {
                mOnShareCallback.onFail();
            }
            return;
        }

        // Umeng reads the image from the saved file, not from the in-memory bitmap.
        UMImage image = new UMImage(mContext, new File(path));
        image.setTitle(mContext.getResources().getString(R.string.app_name));
        // The image serves as its own thumbnail.
        image.setThumb(image);
        new ShareAction(mContext)
                .setPlatform(media)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    // The Umeng results map onto the callback: start is ignored, result becomes
                    // onSuccess, error becomes onFail, cancel becomes onCancel.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        if (mOnShareCallback != null) {
                            mOnShareCallback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (mOnShareCallback != null) {
                            mOnShareCallback.onFail();
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        if (mOnShareCallback != null) {
                            mOnShareCallback.onCancel();
                        }
                    }
                })
                .share();
    }

    /**
     * Cancel and close taps and save failures report here directly; every other outcome comes
     * through the Umeng listener.
     */
    public interface OnShareCallback {
        void onSuccess();

        void onFail();

        void onCancel();
    }
}
