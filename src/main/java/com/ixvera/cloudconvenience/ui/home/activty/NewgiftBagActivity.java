/*
 * Shows the new-user gift-bag screen. When a logged-in user taps its gain row, it opens a bottom
 * sheet that shares a WeChat mini-program card, while a logged-out user gets a login dialog.
 * initData stores the share icon and title extras that the sheet's share handler reads later, so
 * the sheet relies on initData having run. Unlike the red-packet screen, it reads no bean, reuses
 * the title as the card description, and passes false to the login dialog.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.popup.SharePopup;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

public class NewgiftBagActivity extends BaseActivity {
    private SharePopup sharePopup;
    /**
     * Set by the binding class and cleared again in its unbind.
     */
    @BindView(R.id.titleBar)
    TitlebarView titleBar;
    @BindView(R.id.ll_gain_freigh)
    LinearLayout ll_gain_freigh;

    private String txt ;

    /**
     * Icon and title from the launching intent; either one is null if its extra was absent, and
     * both are read only when the card is shared.
     */
    private String shareicon ;
    private String sharetile ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newgift_bag;
    }

    @Override
    protected void initData() {
        // These are read first, so they are set before the gain row can be tapped.
        shareicon = getIntent().getStringExtra("shareicon");
        sharetile = getIntent().getStringExtra("sharetile");
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        titleBar.setTitle("新人大礼包");
        titleBar.setLeftIcon(R.mipmap.left_back_icon);
        // The left icon closes the screen the same way the back key would.
        titleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });

    }

    @OnClick({R.id.ll_gain_freigh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_gain_freigh:
                // The login check runs on every tap, so a user who logs in from the dialog can tap
                // again and reach the sheet.
                if (LoginCheckUtils.checkUserIsLogin(mContext)) {
                    showShareDialog();
                } else {
                    // Unlike the red-packet screen, the flag passed here is false.
                    LoginCheckUtils.showLoginDialog(mContext, false);
                }

                break;
        }
    }

    private void showShareDialog() {
        // With no parent passed, the root's layout width is ignored; the full-width size comes
        // from the window attributes below.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_share_wxin, null);
        ImageView ivDelete = (ImageView) inflate.findViewById(R.id.iv_delete);
        TextView tvShareWechat = (TextView) inflate.findViewById(R.id.iv_share_wechat);

        final Dialog alertDialog = new Dialog(mContext, R.style.dialog01);
        alertDialog.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = alertDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setWindowAnimations(R.style.take_photo_anim);
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        // The width is set to the whole display in pixels and the height wraps the content, giving
        // a full-width sheet along the bottom edge.
        lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth();

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialog.getWindow().setAttributes(lp);
        // Cancelable, so back or an outside tap closes the sheet as well as the close icon.
        alertDialog.setCancelable(true);
        alertDialog.show();

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only dismisses the sheet.
                alertDialog.dismiss();
            }
        });
        tvShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 微信分享小程序
                String uid = MyApplication.mPreferenceProvider.getUId();
                // The uid is fetched at tap time and added to the page path, so uid 42 yields
                // /pages/tabBar/index/index?uid=42.
                UMMin umMin = new UMMin("http://www.baidu.com");
                //小程序消息封面图片
                umMin.setThumb(new UMImage(mContext, NetUrlUtils.createPhotoUrl(shareicon)));
                //小程序消息title
                umMin.setTitle(sharetile);
                //小程序消息描述
                umMin.setDescription(sharetile);
                //小程序页面路径
                umMin.setPath("/pages/tabBar/index/index?uid=" + uid);
                // 原始ID
                umMin.setUserName("YOUR_MINIPROGRAM_ORIGINAL_ID");

                // Each outcome only shows a toast; the sheet stays open after sharing, and nothing
                // happens on start.
                new ShareAction(mContext)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umMin)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .share();
            }
        });
    }
}
