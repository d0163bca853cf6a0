/*
 * Startup screen that chooses its path from the stored first-install flag. When the flag is false,
 * it shows OpenYinsiPopup, and only after the user confirms does it initialise the application and
 * ask for storage and phone-state permissions. The permission callback then opens MainActivity if
 * the user is logged in, starts the SIM-based login if a SIM card is present, or otherwise opens
 * LoginActivity. When the flag is true, it initialises and requests permissions at once, then
 * opens MainActivity after a one-second background wait.
 */
package com.ixvera.cloudconvenience;

import android.Manifest;
import android.os.Build;

import butterknife.BindView;

import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.popup.OpenYinsiPopup;
import com.ixvera.cloudconvenience.ui.login.activity.LoginActivity;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.utils.SMSCardUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class LauncherActivity extends BaseActivity {


    @BindView(R.id.riv_logo)
    RoundedImageView rivlogo;
    /**
     * Kept as a field so onDestroy can dismiss the popup if it is still showing.
     */
    private OpenYinsiPopup yinsiPopup;
    private int type = -1;
    /**
     * Read once in initData. onRequestPermissionsResult only routes when this is false, so on the
     * direct path navigation comes from the delayed task instead.
     */
    private boolean isFirstStart;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }


    @Override
    protected void initData() {
        isFirstStart = MyApplication.mPreferenceProvider.getIsFirstInstall();
        if (!isFirstStart) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    yinsiPopup = new OpenYinsiPopup(mContext);
                    yinsiPopup.showPopupWindow();
                    yinsiPopup.setOnItemOklisner(new OpenYinsiPopup.OnItemOklisner() {
                        @Override
                        public void ok() {
                            // Application initialisation runs only after the user confirms, and
                            // before permissions are requested.
                            new MyApplication().init();
                            requestPermissions();
                        }
                    });
                }
            });
        } else {
            new MyApplication().init();
            requestPermissions();
            // The one-second sleep runs on a pool thread so the UI thread is not blocked;
            // navigation is posted back with runOnUiThread.
            ThreadPoolUtils.newInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                        //通知主线程跳转
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //判断是否已经登陆

                                if (LoginCheckUtils.checkUserIsLogin(mContext)) {
                                    MyApplication.openActivity(mContext, MainActivity.class);
                                    finish();
                                } else {
                                    MyApplication.openActivity(mContext, MainActivity.class);
                                    finish();
                                }
                            }
                        });

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // If the wait is interrupted, the screen falls back to LoginActivity.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MyApplication.openActivity(mContext, LoginActivity.class);
                                finish();
                            }
                        });
                    }
                }
            });
        }
    }


    /**
     * 申请手机权限
     */
    private void requestPermissions() {
        // Runtime permission requests exist only from Android M; below that no request is made, so
        // this method leads to no onRequestPermissionsResult call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // grantResults is not inspected in the callback, so routing is the same whether
            // permissions are granted or denied.
            this.requestPermissions(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
            }, 100);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (!isFirstStart) {

                //判断是否已经登陆
                if (LoginCheckUtils.checkUserIsLogin(mContext)) {
                    MyApplication.openActivity(this, MainActivity.class);
                    finish();
                } else {
                    //判断SIM卡
                    if (SMSCardUtils.hasSimCard(mContext)) {
                        // loginAuth takes over the next step, and this activity is not finished
                        // here.
                        LoginCheckUtils.loginAuth(mContext);
                    } else {
                        MyApplication.openActivity(this, LoginActivity.class);
                        finish();
                    }
                }
            }

        } catch (Exception e) {
            // Any exception thrown while routing sends the user to LoginActivity.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyApplication.openActivity(LauncherActivity.this, LoginActivity.class);
                    finish();
                }
            });

        }

    }

    @Override
    protected void onDestroy() {
        // yinsiPopup stays null on the direct path, because the popup is created only when the
        // first-install flag is false.
        if (this.yinsiPopup != null) {
            yinsiPopup.dismiss();
        }
        super.onDestroy();
    }
}
