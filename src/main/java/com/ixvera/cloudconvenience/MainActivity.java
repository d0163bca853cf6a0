package com.ixvera.cloudconvenience;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.TokenBean;
import com.ixvera.cloudconvenience.po.UserTeamInfoBean;
import com.ixvera.cloudconvenience.ui.adapter.MainViewPagerAdapter;
import com.ixvera.cloudconvenience.ui.fragment.HomeFragment;
import com.ixvera.cloudconvenience.ui.fragment.MessageFragment;
import com.ixvera.cloudconvenience.ui.fragment.MineFragment;
import com.ixvera.cloudconvenience.ui.fragment.OrderFragment;
import com.ixvera.cloudconvenience.ui.fragment.ShopsCarFragment;
import com.ixvera.cloudconvenience.ui.mine.bean.VersionBean;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.utils.SharedPrefUtil;
import com.ixvera.cloudconvenience.widget.NoScrollViewPager;
import com.ixvera.commoncore.utils.ACache;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ThreadPoolUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.updateapputils.util.CheckVersionRunnable;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.ycbjie.ycreddotviewlib.YCRedDotView;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    private final static String TAG = "MainActivity";
    @BindView(R.id.vp_main)
    NoScrollViewPager mVpMain;
    @BindView(R.id.rb_main_home)
    RadioButton mRbMainHome;
    @BindView(R.id.rb_main_discount)
    RadioButton mRbMainDiscount;
    @BindView(R.id.rb_main_tea)
    RadioButton mRbMainTea;
    @BindView(R.id.rb_main_service)
    RadioButton mRbMainService;
    @BindView(R.id.rb_main_mine)
    RadioButton mRbMainMine;
    @BindView(R.id.main_radio_group)
    RadioGroup mMainRadioGroup;
    @BindView(R.id.status_bar_view)
    View mStatusBarView;

    private long mPressedTime = 0;
    private FragmentManager mFragmentManager;
    private HomeFragment homeFragment;
    private OrderFragment discountFragment;
    private MessageFragment teaFragment;
    private ShopsCarFragment serviceFragment;
    private MineFragment mineFragment;
    private ACache aCache;
    //消息数量标志view
    private YCRedDotView ycRedDotView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

        ycRedDotView = new YCRedDotView(mContext);
        //添加activity到管理类
        AppManager.getInstance().addActivity(this);
        EventBus.getDefault().register(this);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
        this.mFragmentManager = getSupportFragmentManager();

        //检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.SET_DEBUG_APP", "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.REQUEST_INSTALL_PACKAGES", "android.permission.WRITE_APN_SETTINGS"}, 123);
        }
        // The Disposable in onSubscribe is kept, so this subscription is disposed in onDestroy.
        RxBus.getInstance().toObservable(String.class).subscribe(new Observer<String>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(String eventMessage) {
                // Any of the listed event strings selects page 1 and checks its radio button.
                // Other strings are ignored.
                switch (eventMessage) {
                    case "yhksp10000":
                    case "yhksp10001":
                    case "yhksp10002":
                    case "yhksp10003":
                    case "yhksp10004":
                    case "jump_discount_fragment":
                        mVpMain.setCurrentItem(1);
                        mRbMainDiscount.setChecked(true);
                        break;
                    default:
                        break;
                }
            }
        });
        // The list order fixes each page index used by setCurrentItem: 0 home, 1 discount
        // (OrderFragment), 2 tea (MessageFragment), 3 service (ShopsCarFragment), 4 mine
        // (MineFragment). Keep the order in line with the indexes used throughout this class.
        ArrayList<LazyBaseFragments> fragmentArrayList = new ArrayList<>();
        homeFragment = new HomeFragment();
        discountFragment = new OrderFragment();
        teaFragment = new MessageFragment();
        serviceFragment = new ShopsCarFragment();
        mineFragment = new MineFragment();
        fragmentArrayList.add(homeFragment);
        fragmentArrayList.add(discountFragment);
        fragmentArrayList.add(teaFragment);
        fragmentArrayList.add(serviceFragment);
        fragmentArrayList.add(mineFragment);
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(mFragmentManager, fragmentArrayList);
        mVpMain.setAdapter(adapter);
        // This second subscription to the same String stream does nothing with its values.
        RxBus.getInstance().toObservable(String.class).subscribe(new Observer<String>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(String s) {
            }
        });
        // The version check runs only for a logged-in user. The notice check, file prefix request
        // and team request run either way.
        if (LoginCheckUtils.checkUserIsLogin(mContext)) {
            checkVersionUpdate();
        }
        chectNotice();
        //请求文件的url前缀
        getFilePrefixUrl();
        //用户所在团信息
        userTeam();
    }

    /**
     * 获取文件前缀路径
     */
    private void getFilePrefixUrl() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GETFILEPREFIXURL).json().get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                Log.e("测试的数据:", json);
                MyApplication.mPreferenceProvider.setFilePrefixUrl(json);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    @OnClick({R.id.rb_main_home, R.id.rb_main_discount, R.id.rb_main_tea, R.id.rb_main_service, R.id.rb_main_mine, R.id.rb_main_service_unselcet, R.id.rb_main_tea_unselect, R.id.rb_main_discount_unselect,})
    public void onClick(View view) {
        // All tab buttons are unchecked first, so exactly the one chosen below ends up checked.
        setCleaState();
        switch (view.getId()) {
            case R.id.rb_main_home:
                mVpMain.setCurrentItem(0);
                mRbMainHome.setChecked(true);
                StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
                break;
            case R.id.rb_main_discount:
                // Tabs 1 to 3 need a login. When the check fails, the view falls back to the home
                // tab with a dark status bar style, and the rest of the method is skipped.
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    mVpMain.setCurrentItem(0);
                    mRbMainHome.setChecked(true);
                    StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
                    return;
                }
                mVpMain.setCurrentItem(1);
                mRbMainDiscount.setChecked(true);
                StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
                break;
            case R.id.rb_main_tea:
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    mVpMain.setCurrentItem(0);
                    mRbMainHome.setChecked(true);
                    StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
                    return;
                }
                mVpMain.setCurrentItem(2);
                mRbMainTea.setChecked(true);
                StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
                break;
            case R.id.rb_main_service:
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    mVpMain.setCurrentItem(0);
                    mRbMainHome.setChecked(true);
                    StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
                    return;
                }
                mVpMain.setCurrentItem(3);
                mRbMainService.setChecked(true);
                StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
                break;
            case R.id.rb_main_mine:
                mVpMain.setCurrentItem(4);
                mRbMainMine.setChecked(true);
                // Only the mine tab sets the status bar placeholder height to 0. No other branch
                // restores it.
                mStatusBarView.getLayoutParams().height = 0;
                StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
                break;
            default:
                break;
        }
    }


    /**
     * This sets all five tab radio buttons to unchecked. Callers then check one of them.
     */
    public void setCleaState() {
        mRbMainHome.setChecked(false);
        mRbMainDiscount.setChecked(false);
        mRbMainMine.setChecked(false);
        mRbMainService.setChecked(false);
        mRbMainTea.setChecked(false);
    }


    /**
     * The dialog appears only when notifications are disabled for this app. The positive button
     * opens the settings screen that matches the API level.
     */
    private void chectNotice() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
        if (!isOpened) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            Intent localIntent = new Intent();
                            // From API 26, the package name goes in the EXTRA_APP_PACKAGE key. API
                            // 21 to 25 use the app_package and app_uid extras.
                            if (Build.VERSION.SDK_INT >= 26) {
                                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                localIntent.putExtra("android.provider.extra.APP_PACKAGE", mContext.getPackageName());
                            } else if (Build.VERSION.SDK_INT >= 21) {
                                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                localIntent.putExtra("app_package", mContext.getPackageName());
                                localIntent.putExtra("app_uid", mContext.getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT == 19) {
                                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                                localIntent.setData(Uri.parse("package:" + mContext.getPackageName()));
                            } else if (Build.VERSION.SDK_INT >= 15) {
                                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                localIntent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                            }
                            startActivity(localIntent);
                        }
                    }).create();
            alertDialog.show();
            // The button colours are set after show(), because getButton returns the buttons only
            // once the dialog has been shown.
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    /**
     * 检查 版本升级
     */
    private void checkVersionUpdate() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_VERSION).addParam("type", "1").get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                VersionBean version = JSONUtils.jsonString2Bean(json, VersionBean.class);
                // Stops here when the answer does not parse or the installed version code is at
                // least the server's version.
                if (version == null || AppUtils.getVersionCode(mContext) >= version.getVersion()) {
                    return;
                }
                if (version.getMusted() == 1) {
                    // Both branches end by calling setHandleQzgx(false), so the later call
                    // overrides the earlier true in the else branch. The two branches differ only
                    // in the local version passed as the server-uploaded version: code + 1 when
                    // the update is mandatory, code - 1 otherwise. The server version is always
                    // sent as code + 2.
                    CheckVersionRunnable checkVersionRunnable = CheckVersionRunnable.from(mContext)
                            .setDownLoadUrl(version.getUrl()).setHandleQzgx(false)
                            .setServerUpLoadLocalVersion(AppUtils.getVersionCode(mContext) + 1 + "")
                            .setServerVersion(AppUtils.getVersionCode(mContext) + 2 + "")
                            .setUpdateMsg(version.getContent())
                            .isUseCostomDialog(true).setHandleQzgx(false)
                            .setNotifyTitle(getResources().getString(R.string.app_name))
                            .setVersionShow(version.getContent());
                    ThreadPoolUtils threadPoolUtils = ThreadPoolUtils.newInstance();
                    threadPoolUtils.execute(checkVersionRunnable);
                } else {
                    CheckVersionRunnable checkVersionRunnable = CheckVersionRunnable.from(mContext)
                            .setHandleQzgx(true).setDownLoadUrl(version.getUrl())
                            .setServerUpLoadLocalVersion((AppUtils.getVersionCode(mContext) - 1) + "")
                            .setServerVersion(AppUtils.getVersionCode(mContext) + 2 + "")
                            .setUpdateMsg(version.getContent()).isUseCostomDialog(true).setHandleQzgx(false)
                            .setNotifyTitle(getResources().getString(R.string.app_name))
                            .setVersionShow(version.getContent());
                    ThreadPoolUtils threadPoolUtils = ThreadPoolUtils.newInstance();
                    threadPoolUtils.execute(checkVersionRunnable);

                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


    /**
     * 双击退出程序
     */
    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();//获取第一次按键时间
        // The back press exits only when it comes within 2000 ms of the previous one. mPressedTime
        // starts at 0, so the first press always shows the toast. For example, presses at t and
        // t+1500 ms exit, while a second press at t+2500 ms only shows the toast again and
        // restarts the window.
        if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mPressedTime = mNowTime;
        } else {//退出程序
            finish();
            // System.exit(0) ends the whole process right after finish(), not just this activity.
            System.exit(0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //将新intent绑定到当前Activity上,方便获取extra数据
        setIntent(intent);
        processExtraData();

    }

    /**
     * 判断接收到额推送过来的 数据
     */
    private void processExtraData() {
        Intent intent = getIntent();
        String rePay = intent.getStringExtra("rePay");
        String jumpposition = intent.getStringExtra("JumpPosition");
        if (rePay != null && rePay.equals("3")) {
            mVpMain.setCurrentItem(3);
            StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
            mRbMainDiscount.setChecked(false);
            mRbMainHome.setChecked(false);
            mRbMainMine.setChecked(false);
            mRbMainService.setChecked(true);
            mRbMainTea.setChecked(false);
        }

        if (jumpposition != null) {
            if (jumpposition.equals("2")) {
                mVpMain.setCurrentItem(2);
                StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
                mRbMainDiscount.setChecked(false);
                mRbMainHome.setChecked(false);
                mRbMainMine.setChecked(false);
                mRbMainService.setChecked(false);
                mRbMainTea.setChecked(true);

            } else if (jumpposition.equals("1")) {
                mVpMain.setCurrentItem(1);
                StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
                mRbMainDiscount.setChecked(true);
                mRbMainHome.setChecked(false);
                mRbMainMine.setChecked(false);
                mRbMainService.setChecked(false);
                mRbMainTea.setChecked(false);

            } else if (jumpposition.equals("0")) {
                mVpMain.setCurrentItem(0);
                StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
                mRbMainDiscount.setChecked(false);
                mRbMainHome.setChecked(true);
                mRbMainMine.setChecked(false);
                mRbMainService.setChecked(false);
                mRbMainTea.setChecked(false);

            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user info and unread count are refreshed on every resume, but only while logged in.
        // The file prefix is fetched on every resume in either case.
        if (LoginCheckUtils.checkUserIsLogin(mContext)) {
            //生命周期恢复时获取直播权限
            getInfomation();

            //设置七鱼客服用户信息
            YSFUserInfo userInfo = new YSFUserInfo();
            // The string concatenation turns the UId into text. The user name and photo URL are
            // placed into the JSON text without escaping, so a quote in either one changes the
            // JSON structure.
            userInfo.userId = MyApplication.mPreferenceProvider.getUId() + "";
            userInfo.authToken = "auth-token-from-user-server";
            userInfo.data = "[{\"key\":\"real_name\", \"value\":\"" + MyApplication.mPreferenceProvider.getUserName() + "\"}," +
                    "\n    {\"key\":\"mobile_phone\", \"hidden\":false}," +
                    "\n    {\"key\":\"email\", \"value\":\"0\"}," +
                    "\n    {\"key\":\"avatar\", \"value\": \"" + NetUrlUtils.createPhotoUrl(MyApplication.mPreferenceProvider.getPhoto()) + "\"}]";
            Unicorn.setUserInfo(userInfo);
            getUnReadNumber();
        }
        //请求文件的url前缀
        getFilePrefixUrl();
    }

    /**
     * 获取用户信息
     */
    public void getInfomation() {
        // When the user is not logged in, this shows the login dialog instead of making a request.
        if (LoginCheckUtils.checkUserIsLogin(mContext)) {
            BaseOkHttpClient.newBuilder().url(NetUrlUtils.LOGIN_GETUSERBYTOKEN).get().build().enqueue(mContext, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String json, String msg) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    TokenBean info = JSONUtils.jsonString2Bean(json, TokenBean.class);
                    // The cache is only written when the parse gives a non-null bean. The value is
                    // stored as a string under the key videopermissions.
                    aCache = ACache.get(mContext);
                    if (info == null) {
                        return;
                    }
                    aCache.put("videopermissions", info.getVideoPermissions() + "");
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
        } else {
            LoginCheckUtils.showLoginDialog(mContext, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregisters the EventBus subscriber registered in initData, to balance that
        // registration.
        EventBus.getDefault().unregister(this);
        mDisposables.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(String content) {
        // Both recognised strings refresh the home fragment; a login ("1000000") also reloads the
        // logged-in user's data (video permission). Other strings are ignored. content must be non-null.
        if (content.equals("0x119")) {
            homeFragment.refresh();
        } else if (content.equals("1000000")) {
            homeFragment.refresh();
            if (LoginCheckUtils.checkUserIsLogin(mContext))
                getInfomation();
        }
    }

    private void getUnReadNumber() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_UNREADCOUNT)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        // Integer.valueOf throws NumberFormatException if the body is not a plain
                        // integer, and nothing here catches it.
                        int count = Integer.valueOf(json);
                        ycRedDotView.setTargetView(mRbMainTea);
                        ycRedDotView.setBadgeCount(count);
                        ycRedDotView.setRedHotViewGravity(Gravity.RIGHT);
                        ycRedDotView.setBadgeMargin(0, 0, 18, 10);
                        // The badge is shown only for a count above zero. Otherwise it is hidden.
                        if (ycRedDotView.getBadgeCount() > 0) {
                            ycRedDotView.setVisibility(View.VISIBLE);
                        } else {
                            ycRedDotView.setVisibility(View.GONE);
                            ycRedDotView.isHideOnNull();
                        }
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

    /**
     * 用户所在的团相关信息
     */
    private void userTeam() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USERTEAM_INFO)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        Log.e(TAG, "获取用户所在团信息---------- " + json);
                        UserTeamInfoBean userTeamInfo = JSONUtils.jsonString2Bean(json, UserTeamInfoBean.class);
                        if (userTeamInfo == null) {
                            return;
                        }
                        // The level is saved as a string under the key level in the UserInfor
                        // prefs. Per the log text, 0 means a first-level team and 1 a second-level
                        // team.
                        int level = userTeamInfo.getLevel();
                        Log.e(TAG, "团级别(0.一级团;1.二级团)---------- " + level);
                        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(mContext, "UserInfor");
                        sharedPrefUtil.putString("level", level + "");
                        sharedPrefUtil.commit();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

}
