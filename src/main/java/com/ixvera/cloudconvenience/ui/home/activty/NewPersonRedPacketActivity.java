/*
 * Shows a new-user red-packet screen and lets a logged-in user share a WeChat mini-program card
 * from a bottom-sheet dialog. The amount and the share count come from a serializable bean passed
 * in the launching intent. initData first stores the share icon and title extras in fields, then
 * sets up the status bar and title bar and fills the labels. The share click handler reads those
 * fields later, when it builds the card. A user who is not logged in gets a login dialog instead
 * of the sheet, and a static helper sends plain text straight to the QQ client.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.po.HomeOpenOneRedPacketBean;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.utils.PlatformUtil;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.io.Serializable;

public class NewPersonRedPacketActivity extends BaseActivity {

    /**
     * The binding class fills these views by resource id and sets them back to null in unbind, so
     * they are only usable between binding and unbinding.
     */
    @BindView(R.id.titleBar)
    TitlebarView titleBar;
    @BindView(R.id.tv_new_person)
    TextView mTvNewPerson;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.tv_new_person_num)
    TextView mTvNewPersonNum;

    private Serializable data;

    /**
     * Raw icon value taken from the "shareicon" extra; it is only turned into a full URL through
     * NetUrlUtils.createPhotoUrl when the card is built, and it is null if the extra was not
     * supplied.
     */
    private String shareicon ;
    private String sharetile ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_person_red_packet;
    }

    @Override
    protected void initData() {
        // The extras are read before any view work so that both share fields are set before the
        // user can tap share.
        shareicon = getIntent().getStringExtra("shareicon");
        sharetile = getIntent().getStringExtra("sharetile");
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext,true);
        titleBar.setTitle("新人红包");
        titleBar.setLeftIcon(R.mipmap.left_back_icon);
        titleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // The bean labels are filled only after the title bar is configured, all within initData.
        onInitData();
    }

    private void onInitData() {
        // A missing "data" extra gives null and leaves both labels as the layout defines them; a
        // Serializable of another type under that key makes this cast throw ClassCastException.
        HomeOpenOneRedPacketBean bean = (HomeOpenOneRedPacketBean) getIntent().getSerializableExtra("data");
        if(bean!=null){
            // Concatenating with an empty string turns the argument into a String, so setText
            // never gets a bare number that it would treat as a resource id.
            mTvNewPerson.setText(""+ bean.getMoney());
            // The share count is wrapped in the fixed label text, so getShareNum of 3 shows
            // "*分享3人得红包*".
            mTvNewPersonNum.setText("*分享"+bean.getShareNum()+"人得红包*");
        }
    }


    /**
     * Only tv_share is routed here, so the switch has a single case and ignores any other id.
     */
    @OnClick({R.id.tv_share})
    public void onClick(View view ) {
        switch (view.getId()) {
            case R.id.tv_share:
                share();
                break;
        }
    }

    private void share() {
        // The share sheet opens only for a logged-in user; everyone else falls through to the
        // login dialog at the end.
        if (LoginCheckUtils.checkUserIsLogin(mContext)) {
            // Inflated with no parent, so the root's own layout width is not applied; the sheet's
            // width comes from the window attributes set below.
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
            // The dialog window is stretched to the full display width in pixels, and its height
            // is wrapped to its content, so it sits as a full-width sheet along the bottom edge.
            lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth();


            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            alertDialog.getWindow().setAttributes(lp);
            // Cancelable, so the back key or an outside tap can close the sheet as well as the
            // close icon.
            alertDialog.setCancelable(true);
            alertDialog.show();

            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close icon only dismisses the sheet and shares nothing.
                    alertDialog.dismiss();
                }
            });
            tvShareWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The uid is read when the user taps share rather than when the screen opens,
                    // so the card carries whoever is logged in at that moment.
                    String uid = MyApplication.mPreferenceProvider.getUId();
                    UMMin umMin = new UMMin("http://www.baidu.com");
                    //小程序消息封面图片
                    umMin.setThumb(new UMImage(mContext, NetUrlUtils.createPhotoUrl(shareicon)));
                    //小程序消息title
                    umMin.setTitle(sharetile);
                    //小程序消息描述
                    umMin.setDescription("");
                    //小程序页面路径
                    umMin.setPath("/pages/tabBar/index/index?uid="+uid);
                    // 原始ID
                    umMin.setUserName("YOUR_MINIPROGRAM_ORIGINAL_ID");

                    // The uid goes into the mini-program path, so uid 42 gives
                    // /pages/tabBar/index/index?uid=42. The callback reports the outcome only
                    // through a toast for success, error or cancel, does nothing on start, and
                    // leaves the sheet open.
                    new ShareAction(mContext)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(umMin)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {}

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    Toast.makeText(mContext,"分享成功",Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Toast.makeText(mContext,"分享失败",Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                    Toast.makeText(mContext,"分享取消",Toast.LENGTH_SHORT).show();

                                }
                            })
                            .share();
                }
            });


        } else {
            // Reached when no user is logged in; the sheet is never built in that case.
            LoginCheckUtils.showLoginDialog(mContext, true);
        }
    }



    /**
     * QQ分享字符串
     */
    public static void shareQQ(Context context, String qqString) {
        // If the QQ client is missing, the text is not sent and a long toast asks the user to
        // install it.
        if (PlatformUtil.isQQClientAvailable(context)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
            intent.putExtra(Intent.EXTRA_TEXT, qqString);
            // FLAG_ACTIVITY_NEW_TASK lets this start from any Context, not only an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // An explicit component sends the text straight to QQ's JumpActivity with no app
            // chooser shown.
            ComponentName cn =
                    new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq"
                            + ".activity.JumpActivity");
            intent.setComponent(cn);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "您需要安装QQ客户端", Toast.LENGTH_LONG).show();
        }

    }
}
