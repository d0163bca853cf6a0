/*
 * Shows the user's profile page and its action grid. On every resume it either fetches the profile
 * over HTTP or, when logged out, resets the header to defaults. A successful fetch fills the
 * header, caches avatar and nickname, rebuilds the grid and sets a blurred background from the
 * avatar; a downloaded avatar is fetched on a worker thread into a shared field and blurred
 * through a handler. Header views and grid items lead to other screens after a login check.
 * Team-related taps chain requests (team info, then join status or review status) whose results
 * pick a screen, a toast or one of two popups that dim the activity window while shown.
 */
package com.ixvera.cloudconvenience.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.MineRecycleBean;
import com.ixvera.cloudconvenience.po.UserTeamInfoBean;
import com.ixvera.cloudconvenience.popup.WornPopup;
import com.ixvera.cloudconvenience.ui.adapter.MineReclerAdaper;
import com.ixvera.cloudconvenience.ui.home.activty.PosterActivity;
import com.ixvera.cloudconvenience.ui.home.activty.ShoppingGroupActivity;
import com.ixvera.cloudconvenience.ui.home.activty.SubmitReviewActivity;
import com.ixvera.cloudconvenience.ui.home.activty.ToJoinDelegationActivity;
import com.ixvera.cloudconvenience.ui.mine.MineSettingActivity;
import com.ixvera.cloudconvenience.ui.mine.MyWalletActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.CollectionActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.HistoryActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.MinePersonAllDataActivity;
import com.ixvera.cloudconvenience.ui.mine.bean.PersonDataBean;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.utils.SharedPrefUtil;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.ixvera.commoncore.utils.FastBlurUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.MessageDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 描述: 个人中心
 */
public class MineFragment extends LazyBaseFragments {
    /**
     * Views bound by annotation to ids in the fragment layout; every method that touches them
     * assumes the view has already been created and bound.
     */
    @BindView(R.id.iv_mine_setting)
    ImageView iv_mine_setting;
    @BindView(R.id.riv_img_header)
    RoundedImageView riv_img_header;
    @BindView(R.id.iv_mine_bg)
    ImageView ivMineBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_mine_recler)
    RecyclerView rv_mine_recler;
    @BindView(R.id.tv_order_tab)
    TextView tvOrderTab;
    @BindView(R.id.tv_car_message_center)
    TextView tvCarMessageCenter;
    @BindView(R.id.tv_card_voucher)
    TextView tvCardVoucher;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_mine_order)
    LinearLayout llMineOrder;
    @BindView(R.id.iv_mine_wether)
    ImageView ivMineWether;
    @BindView(R.id.sbv_mine)
    StatusBarHeightView sbvMine;
    @BindView(R.id.rl_mine_header)
    RelativeLayout rlMineHeader;
    @BindView(R.id.ll_order_tab)
    LinearLayout llOrderTab;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    /**
     * Join popup kept in a field so its own close, join and dismiss listeners can reach it; each
     * call to unincorporated replaces it.
     */
    private PopupWindow popupW;
    /**
     * Leave-team popup, rebuilt on every dropOut call and referenced by its button listeners.
     */
    private PopupWindow dropPopup;
    /**
     * Backing list for the grid; created in initView and cleared and refilled by refreshItem, so
     * refreshItem must not run before initView.
     */
    private List<MineRecycleBean> mineRecycleBeans;
    private MineRecycleBean mineRecycleBean;
    private MineReclerAdaper mineReclerAdaper;
    private GridLayoutManager gridLayoutManager;
    private WornPopup mWornPopup;

    /**
     * Icons and labels are paired by index. refreshItem loops over the icon array's length, so the
     * label array needs at least as many entries. Their order also fixes which grid position
     * triggers which action in the click switch.
     */
    private int[] imges = {R.mipmap.mine_gradings_img, R.mipmap.mine_wallet_img, R.mipmap.mine_historys_img};
    private String[] names = {"浏览记录", "平台客服", "申请团长"};
    /**
     * Last profile parsed from the server, or null after logout; refreshItem reads its apply
     * status from it.
     */
    private PersonDataBean mDataBean;
    /**
     * Written by the download thread and read by mHandler, which blurs it on the handler's thread.
     */
    private Bitmap bitmap;
    /**
     * Code sent after a download; mHandler matches it with the literal 1, so the two must stay
     * equal.
     */
    private int REFRESH_COMPLETE = 1;
    /**
     * Handler for the blur of the avatar background. Message 1 (REFRESH_COMPLETE) blurs
     * whatever is in the bitmap field at that moment with radius 8. A failure to blur is swallowed
     * and the background keeps its previous image.
     */
    private Handler mHandler = new Handler() {
        // The handler is built with no looper argument, so it runs on the looper of the thread
        // that created the fragment. This is how the worker thread's image reaches the ImageView.
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        Bitmap fastBlurBitmap = FastBlurUtils.toBlur(bitmap, 8);
                        ivMineBg.setImageBitmap(fastBlurBitmap);
                    } catch (Exception e) {
                        return;
                    }
                    break;

                default:
                    break;
            }
        }

        ;
    };

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public MineFragment() {

    }


    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated without a parent, so the root's XML layout parameters are not resolved against
        // a container; the view is also kept in the inherited root field.
        mRootView = inflater.inflate(R.layout.fragment_mine, null);

        return mRootView;
    }

    @Override
    public void initView() {
        mineRecycleBeans = new ArrayList<>();
    }

    @Override
    public void initData() {

    }

    /**
     * Turns a drawable resource into a bitmap so it can be passed to the blur.
     */
    private static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap = null;
        // Above API 21, the drawable is drawn onto a new ARGB_8888 bitmap at its intrinsic size.
        // For example, a 96 by 96 drawable gets bounds 0,0,96,96 on a 96 by 96 bitmap. At API 21
        // and below, the resource is decoded directly.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId);
        }
        return bitmap;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to this screen, so the profile and menu follow login or logout.
        // When logged out, the cached profile is cleared, so the menu shows no apply status.
        if (LoginCheckUtils.checkUserIsLogin(mContext)) {
            getPersonData();
        } else {
            mDataBean = null;
            riv_img_header.setImageResource(R.mipmap.ic_default_header);
            tvName.setText("未登录");
            refreshItem();
        }
    }

    private static final String TAG = "MineFragment";

    /**
     * 获取个人信息
     */
    private void getPersonData() {
        // Fetches the profile with a GET request. On success it updates the header, caches avatar
        // and nickname and rebuilds the grid; on error or failure it only rebuilds the grid.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_PERSON_DATA)
                .get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A body that does not parse leaves mDataBean null and skips everything
                        // below, so the header and grid keep what they showed before.
                        mDataBean = JSONUtils.jsonString2Bean(s, PersonDataBean.class);
                        if (mDataBean != null) {

                            //个人头像为空 默认图片

                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mDataBean.getAvatar()), riv_img_header, mContext, R.mipmap.ic_default_header);
                            // Appending an empty string turns a null nickname into the text null
                            // instead of throwing.
                            tvName.setText(mDataBean.getNickname() + "");
                            // The avatar and nickname are also stored in the application's
                            // preference provider, using the same string conversion.
                            MyApplication.mPreferenceProvider.setPhoto(mDataBean.getAvatar() + "");
                            MyApplication.mPreferenceProvider.setUserName(mDataBean.getNickname() + "");
                            // Runs after mDataBean is set, so the grid gets the fresh apply
                            // status.
                            refreshItem();


                            // With no avatar, the default header image is blurred at once on this
                            // thread. Otherwise the image is downloaded, but only when a file
                            // prefix URL is stored; without one, the background keeps its previous
                            // image.
                            if (StringUtils.isEmpty(mDataBean.getAvatar())) {
                                try {
                                    Bitmap fastBlurBitmap = FastBlurUtils.toBlur(getBitmap(mContext, R.mipmap.ic_default_header), 8);
                                    ivMineBg.setImageBitmap(fastBlurBitmap);
                                } catch (Exception e) {
                                    // A failed blur ends the callback; nothing else follows in
                                    // this branch.
                                    return;
                                }
                            } else {
                                if (!StringUtils.isEmpty(MyApplication.mPreferenceProvider.getFilePrefixUrl())) {
                                    // The download thread stores the new bitmap in the field and
                                    // then asks the handler to blur it, so the blur runs once the
                                    // download has finished. A null fails inside the blur's catch.
                                    returnBitMap(NetUrlUtils.createPhotoUrl(mDataBean.getAvatar()));
                                }

                            }

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both error paths still rebuild the grid, using the profile kept from an
                        // earlier load, or an empty status if there was none.
                        StyledDialogUtils.getInstance().dismissLoading();
                        refreshItem();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        refreshItem();
                    }
                });
    }

    /**
     * Rebuilds the whole grid from scratch: fresh items, a new layout manager, a new adapter with
     * its click handling, then schedules the first-use guide.
     */
    private void refreshItem() {

        // Clearing first keeps repeated calls from stacking duplicates, so each call yields
        // exactly three items.
        mineRecycleBeans.clear();
        for (int i = 0; i < imges.length; i++) {
            mineRecycleBean = new MineRecycleBean();
            mineRecycleBean.setIcon(imges[i]);
            mineRecycleBean.setName(names[i]);
            mineRecycleBeans.add(mineRecycleBean);
        }
        // Four columns with three items leaves the fourth cell of the single row empty.
        gridLayoutManager = new GridLayoutManager(mContext, 4);
        rv_mine_recler.setLayoutManager(gridLayoutManager);
        mineReclerAdaper = new MineReclerAdaper(R.layout.item_mine_recycler, mineRecycleBeans);
        // The adapter gets the profile's apply-shop status, or an empty status when no profile is
        // loaded.
        if (mDataBean != null) {
            mineReclerAdaper.setmStatus(mDataBean.getApplyShopStatus());
        } else {
            mineReclerAdaper.setmStatus("");
        }
        rv_mine_recler.setAdapter(mineReclerAdaper);
        mineReclerAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps do nothing further when the login check fails.
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                // Maps the grid position to an action code. Every user, including a null
                // profile, gets position plus one. For example, position 0 becomes 1
                // (history), 1 becomes 2 (customer service) and 2 becomes 3 (apply as group
                // leader).
                switch (position + 1) {
                    case 1:
                        MyApplication.openActivity(mContext, HistoryActivity.class);
                        break;
                    case 2:
                        try {
                            // The dialog needs the context to be an AppCompatActivity; a failed
                            // cast or a dialog error is caught and only printed.
                            MessageDialog.show((AppCompatActivity) mContext, "400-123-4567", "拨打", "确定")
                                    .setOnOkButtonClickListener((baseDialog, v) -> {
                                        // ACTION_DIAL opens the dialer with the number filled in,
                                        // without placing the call, so no call permission is
                                        // needed.
                                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                                        dialIntent.setData(Uri.parse("tel:" + "400-123-4567"));
                                        startActivity(dialIntent);
                                        return false;
                                    }).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    // Code 11 makes userTeam take the apply-as-leader branch.
                    case 3:
                        //判断用户是否已入团
                        userTeam(11);

                        break;
                }
            }
        });

        // The delay of 300 ms gives the grid time to lay out its items before the third guide page
        // looks up the item at position 2.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The item's root view is cast to LinearLayout, so the item layout must have one
                // at its root.
                LinearLayout view = (LinearLayout) gridLayoutManager.findViewByPosition(2);
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Three pages, in order: the settings area, the order tab row, then the
                        // third grid item. Each is circled over a half-transparent black
                        // background.
                        NewbieGuide.with(mContext)
                                .setLabel("guide5")//引导层标识
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(llSetting, HighLight.Shape.CIRCLE)
                                        .setBackgroundColor(Color.parseColor("#80000000"))
                                        .setLayoutRes(R.layout.view_guide_mine_top))
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(llOrderTab, HighLight.Shape.CIRCLE)
                                        .setBackgroundColor(Color.parseColor("#80000000"))
                                        .setLayoutRes(R.layout.view_guide_mine_setting))
                                .addGuidePage(GuidePage.newInstance().addHighLight(view, HighLight.Shape.CIRCLE)
                                        .setBackgroundColor(Color.parseColor("#80000000"))
                                        .setLayoutRes(R.layout.view_guide_mine_bottom))
                                .show();
                    }
                });
            }
        }, 300);
    }

    /**
     * Every bound view passes the login check first; after that, the header image and the name
     * share one destination.
     */
    @OnClick({R.id.riv_img_header, R.id.tv_name, R.id.tv_order_tab, R.id.tv_car_message_center, R.id.tv_card_voucher, R.id.tv_collect, R.id.iv_mine_setting})
    public void onClick(View view) {
        if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
            return;
        }
        switch (view.getId()) {
            case R.id.riv_img_header:
            case R.id.tv_name:
                MyApplication.openActivity(mContext, MinePersonAllDataActivity.class);
                break;
            case R.id.tv_order_tab:
                // Code 10 makes userTeam take the shopping-group branch.
                userTeam(10);
                break;
            // Despite its id, this view opens the wallet screen.
            case R.id.tv_car_message_center:
                MyApplication.openActivity(mContext, MyWalletActivity.class);
                break;
            case R.id.tv_card_voucher:
                MyApplication.openActivity(mContext, CollectionActivity.class);
                break;
            case R.id.tv_collect:
                // Shows a toast and opens nothing.
                toast("开发中");
                break;
            case R.id.iv_mine_setting:
                startActivity(new Intent(mContext, MineSettingActivity.class));
                break;

            default:
                break;

        }
    }

    /**
     * 查询用户所在团信息
     */
    private void userTeam(int num) {
        // Loads the user's team info, then branches on the code it was called with: 10 from the
        // order tab, 11 from the third grid item. Any other code gets no action after the
        // response.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USERTEAM_INFO)
                .get().build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String content, String msg) {
                        Log.e(TAG, "---获取用户所在团信息----------- " + content);
                        // A null bean, from an empty or unparsable body, sends both branches on to
                        // a follow-up request instead of a screen.
                        UserTeamInfoBean infoBean = JSONUtils.jsonString2Bean(content, UserTeamInfoBean.class);
                        Log.e(TAG, "-num ==10-购物团---------- " + num);
                        if (num == 10) {
                            if (infoBean != null) {
                                // The team level is stored as text under level in the UserInfor
                                // preferences and committed before the shopping-group screen
                                // opens.
                                int level = infoBean.getLevel();
                                //用户信息
                                SharedPrefUtil util = new SharedPrefUtil(mContext, "UserInfor");
                                util.putString("level", level + "");
                                util.commit();
                                MyApplication.openActivity(mContext, ShoppingGroupActivity.class);
                            } else {
                                // Without team info, the join status request decides what the user
                                // sees.
                                getUserJoinTeamStatus();
                            }
                        } else if (num == 11) {
                            if (infoBean != null) {
                                //查询用户是否在团里面
                                int isTeam = infoBean.getIsTeam();
                                // Only an isTeam value of 0 shows the leave-team popup. Any other
                                // value, or a missing bean, goes on to the review status request.
                                if (isTeam == 0) {
                                    dropOut(mContext, llMine, "请您先退团，才能申请团长哦");
                                } else {
                                    //查询审核状态
                                    getExamineStatus();
                                }
                            } else {
                                //查询审核状态
                                getExamineStatus();
                            }
                        }
                    }


                    @Override
                    public void onError(int code, String msg) {
                        // Request errors show the server message; network failures show a generic
                        // service error string.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }


    /**
     * 未入团校验是否入团
     */
    private void getUserJoinTeamStatus() {
        // The team id is read from the UserInfor preferences, which this class never writes; an
        // absent id is sent as an empty teamId.
        SharedPrefUtil util = new SharedPrefUtil(mContext, "UserInfor");
        String team_id = util.getString("team_id", "");
        Log.e(TAG, "加入团的ID--------- " + team_id);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.JOIN_TEAM_STATUS)
                .addParam("teamId", team_id)
                .get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    // A success is only logged; what the user sees is driven by the error codes
                    // below.
                    @Override
                    public void onSuccess(String content, String msg) {
                        Log.e(TAG, "---判断加入团后状态----------- " + content);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e(TAG, "code--------- " + code);
                        Log.e(TAG, "msg--------- " + msg);
                        // Code 3 opens the join popup, codes 4 and 6 toast the server message, and
                        // any other code shows nothing.
                        if (code == 3) {
                            //未入团弹窗 去申请入团
                            unincorporated(mContext, llMine);

                        } else if (code == 4) {
                            ToastUtils.show(mContext, msg);

                        } else if (code == 6) {
                            ToastUtils.show(mContext, msg);
                        }
                    }


                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }


    /**
     * 查询审核状态
     */
    private void getExamineStatus() {
        // Requests the review status. As with the join check, a success is only logged and only
        // the error path leads to a screen.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.EXAMINE_STATUS)
                .get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String content, String msg) {
                        Log.e(TAG, "---查询审核状态----------- " + content);
                    }


                    @Override
                    public void onError(int code, String msg) {
                        Log.e(TAG, "---code----------- " + code);
                        Log.e(TAG, "---msg----------- " + msg);
                        // Error code 6 opens the poster screen. Every other code is passed as an
                        // int under code to the submit-review screen.
                        if (code == 6) {
                            MyApplication.openActivity(mContext, PosterActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("code", code);
                            MyApplication.openActivity(mContext, SubmitReviewActivity.class, bundle);
                        }
                    }


                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }


    /**
     * 未入团弹窗 去申请入团
     */
    public void unincorporated(Context context, View view) {
        // Builds the join popup and shows it centered over the given view, with the window dimmed
        // to half opacity until the popup is dismissed.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_unincorporated, null);
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the popup; the dismiss listener restores window opacity.
                popupW.dismiss();
            }
        });
        TextView tv_join = (TextView) contentView.findViewById(R.id.tv_join);
        tv_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first restores opacity through the dismiss listener before the join
                // screen opens.
                popupW.dismiss();
                MyApplication.openActivity(mContext, ToJoinDelegationActivity.class);
            }
        });
        // The final true makes the popup focusable, so back presses and outside touches can close
        // it.
        popupW = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupW.setTouchable(true);
        popupW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupW.dismiss();

                // Every way of closing ends here, resetting window alpha to 1.
                getAttributes(mContext, 1f);
            }
        });
        // 点击返回键也能使其消失
        popupW.setFocusable(true);
        popupW.setOutsideTouchable(true);
        // Dimming is applied before the popup is shown, so it appears over an already dimmed
        // window.
        getAttributes(mContext, 0.5f);
        // 设置好参数之后再show
        popupW.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window and adds the dim-behind flag. Popups call it
     * with 0.5 or 0.6 when shown and 1 when dismissed. No shown code clears the flag; only alpha
     * is reset.
     */
    public static void getAttributes(Activity context, float f) {
        WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(attributes);
    }

    /**
     * Starts a background download of the image at url and returns at once. The returned value is
     * the bitmap field as it was before this download; the new image arrives through mHandler.
     */
    public Bitmap returnBitMap(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    // Blocking network I/O, which is why this runs on its own thread rather than
                    // the main thread.
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // The decoded image, or null if the stream cannot be decoded, is written to
                    // the shared field before the handler is notified, so the blur reads this
                    // download's result.
                    bitmap = BitmapFactory.decodeStream(is);
                    // The message is handled on mHandler's thread, where the view can be updated.
                    mHandler.sendEmptyMessage(REFRESH_COMPLETE);
                    // The bitmap is fully decoded before the message is sent, so closing the
                    // stream afterwards does not affect the blur.
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return bitmap;
    }


    /**
     * Shows a confirm popup with the given explanation, centered over the view, and dims the
     * window to 0.6 opacity. Cancel only closes it; confirm closes it and opens the shopping-group
     * screen.
     */
    public void dropOut(Context context, View view, String str) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_drop_out, null);
        TextView tv_explain = (TextView) contentView.findViewById(R.id.tv_explain);
        tv_explain.setText(str);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> dropPopup.dismiss());

        TextView tv_determine = (TextView) contentView.findViewById(R.id.tv_determine);
        tv_determine.setOnClickListener(v -> {
            dropPopup.dismiss();
            //跳转团选购页面
            MyApplication.openActivity(mContext, ShoppingGroupActivity.class);
        });
        dropPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        dropPopup.setTouchable(true);
        // Restores full opacity however the popup closes: by button, back press or outside touch.
        dropPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getAttributes(mContext, 1f);
            }
        });
        // 点击返回键也能使其消失
        dropPopup.setFocusable(true);
        dropPopup.setOutsideTouchable(true);
        getAttributes(mContext, 0.6f);
        // 设置好参数之后再show
        dropPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

}
