/*
 * Shows the signed-in user's group-buying team: a header filled from one team-info request, and a
 * paged list of the team's group-buy goods. The list is filtered by a status tab and a flag
 * dropdown. initData registers with EventBus, builds the views, then starts the team-info request
 * and the first page request independently. The fields pageNo, status and flag are shared by every
 * path that reloads the list. Tab clicks, dropdown picks, pull-to-refresh and ReleaseSuccessBean
 * events reset pageNo to 1 before querying again, while load-more increments it. isTeam, set from
 * the team info, decides whether the bottom button starts a group buy or asks to leave the team.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.ReleaseSuccessBean;
import com.ixvera.cloudconvenience.po.SelectBean;
import com.ixvera.cloudconvenience.po.UserTeamInfoBean;
import com.ixvera.cloudconvenience.po.WholeBean;
import com.ixvera.cloudconvenience.ui.adapter.SelectAdapter;
import com.ixvera.cloudconvenience.ui.adapter.WholeAdapter;
import com.ixvera.cloudconvenience.utils.SharedPrefUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingGroupActivity extends BaseActivity {
    private static final String TAG = "ShoppingGroupActivity";
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    @BindView(R.id.tv_for_details)
    TextView tvForDetails;
    @BindView(R.id.tv_total_consumption)
    TextView tvTotalConsumption;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_id)
    TextView tvGroupId;
    @BindView(R.id.iv_leader_logo)
    ImageView ivLeaderLogo;
    @BindView(R.id.ll_for_details)
    LinearLayout llForDetails;

    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llNoData;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Backing list for the dropdown adapter; showData empties and refills it with exactly three
     * entries on every opening, so it never grows past three.
     */
    private List<SelectBean> selectBeanList = new ArrayList<>();

    /**
     * One-based page index sent to the server; queryUserTeamGoods treats 1 as "replace the list"
     * and any higher value as "append to it".
     */
    private int pageNo = 1;
    private int pageSize = 10;  //每页的数据量,默认10
    /**
     * The default 10 matches neither 0 nor 1, so until userTeam succeeds the bottom button does
     * nothing and initOther leaves the logo, edit icon and button text as laid out.
     */
    private int isTeam = 10;  //判断用户是否为团长(0.否;1.是),默认10
    /**
     * Assigned only in userTeam's success callback and stays null until then; the member-details,
     * exit and rename paths all send whatever value it holds when they run.
     */
    private String teamId;
    private String teamAvatar;
    private String name;
    private String teamDesc;
    /**
     * Sent as the status query parameter; the empty string is the "all" tab, "0" and "1" are the
     * other two tabs.
     */
    private String status = "";  //订单状态:不传为全部(0.进行中;1.已结束)

    /**
     * Set only by the dropdown; the tabs leave it alone, so a tab filter and a dropdown filter are
     * combined in the same request.
     */
    private String flag = "0";  //flag(0全部品 1.我发起 2.我参与)

    @BindView(R.id.ll_titles)
    LinearLayout llTitles;
    @BindView(R.id.iv_whole)
    ImageView ivWhole;
    @BindView(R.id.tv_whole)
    TextView tvWhole;
    @BindView(R.id.iv_havein_hand)
    ImageView ivHaveinHand;
    @BindView(R.id.tv_havein_hand)
    TextView tvHaveinHand;
    @BindView(R.id.iv_complete)
    ImageView ivComplete;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    //全部
    @BindView(R.id.rv_whole)
    RecyclerView rvWhole;
    /**
     * Built in initView over wholeBeanList; every list change is made in place on that same list
     * and followed by notifyDataSetChanged.
     */
    private WholeAdapter wholeAdapter;
    /**
     * Shared with wholeAdapter, so it must be cleared or appended to, never replaced with a new
     * list after initView.
     */
    private List<WholeBean.RecordsBean> wholeBeanList;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;


    @Override
    protected void initData() {
        //1.注册 要记得解注册哦~
        EventBus.getDefault().register(this);
        // Passing true asks for the light status bar style on this screen.
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // Runs before either request so the adapter and refresh listeners already exist when a
        // response comes back.
        initView();
        // This request and the next run in parallel; their callbacks may arrive in either order
        // and touch separate views.
        userTeam();  //获取用户所在团信息
        queryUserTeamGoods();  //查询用户已团购的商品
    }


    /**
     * Recreated on every showData call; kept as a field so the item click listener can dismiss the
     * current window.
     */
    private PopupWindow selectPopupWindow;

    private void initView() {


        ivWhole.setVisibility(View.VISIBLE);
        tvWhole.setTextColor(getResources().getColor(R.color.color_5A7BEE));

        // getBackGround marks all three tabs unselected, which undoes the two lines above; the
        // next two lines select "all" again so it ends highlighted.
        getBackGround();

        ivWhole.setVisibility(View.VISIBLE);
        tvWhole.setTextColor(getResources().getColor(R.color.color_5A7BEE));


        // Registers the refresh and load-more listeners that drive pageNo.
        initRefreshLayout();
        //全部
        wholeBeanList = new ArrayList<>();
        // With vertical scrolling turned off, the outer NestedScrollView does all the scrolling
        // and the RecyclerView simply lays out every row.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止使用RecyclerView垂直滑动
                return false;
            }
        };
        rvWhole.setLayoutManager(manager);
        wholeAdapter = new WholeAdapter(R.layout.item_whole, wholeBeanList);
        rvWhole.setAdapter(wholeAdapter);
        // A row tap sends that record's id as "goods_id" to the group-buy detail screen.
        wholeAdapter.setOnItemClick(new WholeAdapter.ItemClick() {
            @Override
            public void onItemClick(int pos) {
                wholeBeanList.get(pos).getGoodsName();
                wholeBeanList.get(pos).getTeamPrice();
                wholeBeanList.get(pos).getTeamPersonNum();
                wholeBeanList.get(pos).getGoodsTeamId();
                String id = wholeBeanList.get(pos).getId();
                //团购明细
                Intent intent = new Intent(mContext, GroupBuyingDetailActivity.class);
                intent.putExtra("goods_id", id);
                mContext.startActivity(intent);
            }
        });

    }

    private void initRefreshLayout() {

        // The empty-state view stays hidden until the first page response decides between data and
        // no data.
        llNoData.setVisibility(View.GONE);

        //刷新
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Pull-to-refresh starts over from page 1, so the response replaces the list instead
            // of appending.
            pageNo = 1;
            queryUserTeamGoods();
        });
        //加载
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // pageNo is incremented before the request, so the response takes the append branch;
            // for example, page 2 adds up to pageSize (10) more rows.
            pageNo++;
            queryUserTeamGoods();
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_group;
    }

    /**
     * Called on the main thread whenever a ReleaseSuccessBean is posted; it reloads page 1 with
     * the current status and flag so a newly launched group buy appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(ReleaseSuccessBean bean) {
        Log.e(TAG, " ------------ 团购确认发起成功 ----------------");

        pageNo = 1;
        queryUserTeamGoods();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left, R.id.iv_edit, R.id.rl_share, R.id.tv_bottom, R.id.ll_for_details, R.id.tv_whole, R.id.tv_havein_hand, R.id.tv_complete, R.id.rl_select})
    public void onClick(View view) {
        // Single handler for every id listed in @OnClick; an id must appear in both the annotation
        // and a case here to react.
        switch (view.getId()) {
            case R.id.iv_left:  //返回
                finish();
                break;
            case R.id.iv_edit:  //修改
                editPopup(mContext, view);
                break;
            case R.id.rl_share:  //分享
                MyApplication.openActivity(mContext, InviteFriendsActivity.class);
                break;
            case R.id.ll_for_details:  //跳转团成员详情
                Bundle bundle = new Bundle();
                bundle.putString("teamId", teamId);
                MyApplication.openActivity(mContext, LeagueMembersDetailsActivity.class, bundle);
                break;
            case R.id.rl_select:  //下拉选择
                showData(mContext, view);
                break;
            case R.id.tv_bottom:
                // 1 opens the launch screen, 0 opens the exit confirmation, and any other value
                // (such as the default 10) does nothing.
                if (isTeam == 1) {
                    //发起团购
                    MyApplication.openActivity(mContext, LaunchGroupBuyingActivity.class);
                } else if (isTeam == 0) {
                    signOut(mContext, view);
                }

                break;
            // Each tab case follows the same order: clear all tabs, highlight this one, set
            // status, reset to page 1, then query.
            case R.id.tv_whole:
                getBackGround();
                ivWhole.setVisibility(View.VISIBLE);
                tvWhole.setTextColor(getResources().getColor(R.color.color_5A7BEE));

                status = "";  //订单状态:不传为全部(0.进行中;1.已结束)
                pageNo = 1;
                queryUserTeamGoods();
                break;
            case R.id.tv_havein_hand:
                getBackGround();
                ivHaveinHand.setVisibility(View.VISIBLE);
                tvHaveinHand.setTextColor(getResources().getColor(R.color.color_5A7BEE));

                status = "0";  //订单状态:不传为全部(0.进行中;1.已结束)
                pageNo = 1;
                queryUserTeamGoods();
                break;
            case R.id.tv_complete:
                getBackGround();
                ivComplete.setVisibility(View.VISIBLE);
                tvComplete.setTextColor(getResources().getColor(R.color.color_5A7BEE));

                status = "1";  //订单状态:不传为全部(0.进行中;1.已结束)
                pageNo = 1;
                queryUserTeamGoods();
                break;
        }
    }

    /**
     * 点击切换时,背景色恢复
     */
    private void getBackGround() {
        //取消自动获取焦点
        llTitles.setFocusable(true);
        // Focusable in touch mode plus requestFocus moves focus onto the title row.
        llTitles.setFocusableInTouchMode(true);
        llTitles.requestFocus();

        // INVISIBLE rather than GONE keeps each indicator's space, so the tab labels do not shift
        // when the selection changes.
        ivWhole.setVisibility(View.INVISIBLE);
        ivHaveinHand.setVisibility(View.INVISIBLE);
        ivComplete.setVisibility(View.INVISIBLE);

        tvWhole.setTextColor(getResources().getColor(R.color.color_333333));
        tvHaveinHand.setTextColor(getResources().getColor(R.color.color_333333));
        tvComplete.setTextColor(getResources().getColor(R.color.color_333333));
    }

    /**
     * 获取用户所在团信息
     */
    private void userTeam() {

        // GET with no parameters; it is also called again after a successful rename to reload the
        // header.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USERTEAM_INFO).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e(TAG, "获取用户所在团信息------ " + result);
                //用户所在团信息
                UserTeamInfoBean bean = JSONUtils.jsonString2Bean(result, UserTeamInfoBean.class);
                // An unparseable body returns here, leaving teamId, isTeam and the header
                // unchanged.
                if (bean == null) {
                    return;
                }
                teamId = bean.getId();

                //保存
                SharedPrefUtil sp = new SharedPrefUtil(mContext, "UserInfor");
                // Stores teamId in the "UserInfor" preferences under "userTeamId", and commit
                // writes it before initOther runs.
                sp.putString("userTeamId", teamId);
                sp.commit();

                initOther(bean);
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


    private void initOther(UserTeamInfoBean bean) {


        //登录等级
        int userLevel = bean.getLevel();
        //保存
        SharedPrefUtil sp = new SharedPrefUtil(mContext, "UserInfor");
        // The level int is stored as a string; for example level 3 is saved as "3".
        sp.putString("level", "" + userLevel);  //字符串
        sp.commit();

        bean.getIsExamine();
        isTeam = bean.getIsTeam();  //判断用户是否为团长(0.否;1.是)
        teamAvatar = bean.getTeamAvatar();
        name = bean.getName();
        teamDesc = bean.getTeamDesc();

        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(teamAvatar), ivHead, mContext, R.mipmap.ic_default_header);
        // Counts get a unit suffix appended, so a person count of 5 shows as "5人" and a consume
        // value of 12 as "12元".
        tvForDetails.setText(bean.getPersonNum() + "人");
        tvTotalConsumption.setText(bean.getConsume() + "元");
        tvGroupName.setText("" + name);
        tvGroupId.setText("ID:" + bean.getTeamNo());
        Log.e(TAG, "判断用户是否为团长(0.否;1.是)--isTeam------ " + isTeam);

        // Only the leader case shows the edit icon, which is the entry to the rename popup.
        if (isTeam == 1) {  //是
            ivLeaderLogo.setImageResource(R.mipmap.ic_leader_logo);
            ivEdit.setVisibility(View.VISIBLE);
            tvBottom.setText("发起团购");
        } else if (isTeam == 0) {  //否
            ivLeaderLogo.setImageResource(R.mipmap.ic_unleader_logo);
            ivEdit.setVisibility(View.GONE);
            tvBottom.setText("退团");
        }
    }

    /**
     * 用户退团
     *
     * @param teamId 用户所在团id
     */
    private void userExitTeam(String teamId) {

        Log.e(TAG, "用户退团--teamId---- " + teamId);
        // POSTs teamId to leave the team; on success the exit result popup is shown over the group
        // header, on error the server message is toasted, and on network failure a generic message
        // is toasted.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_EXITTEAM)
                .addParam("teamId", teamId)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // Nothing in the result is checked; any success callback opens the result popup.
                Log.e(TAG, "用户退团------ " + result);
                Log.e(TAG, "用户退团--msg---- " + msg);

                //成功退团
                successfulWithdrawal(mContext, rlGroup);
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


    /**
     * 退团弹框
     */
    private PopupWindow signOutPopupWindow;

    public void signOut(Context context, View view) {
        // A new popup is inflated and assigned on each call, replacing the previous field value.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_logout, null);

        TextView tvCancel = popupView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener((View v) -> {
            signOutPopupWindow.dismiss();
        });
        TextView tvDetermine = popupView.findViewById(R.id.tv_determine);
        tvDetermine.setOnClickListener((View v) -> {
            signOutPopupWindow.dismiss();
            userExitTeam(teamId);  //用户退团
        });


        signOutPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        signOutPopupWindow.setTouchable(true);

        // Cancel, confirm and an outside touch all end in this dismiss listener, so the window
        // alpha is restored to 1 on every path.
        signOutPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getAttributes(mContext, 1);
            }
        });

        signOutPopupWindow.setFocusable(true);
        signOutPopupWindow.setOutsideTouchable(true);
        // Dims the activity window to 0.6 just before the popup is shown.
        getAttributes(mContext, 0.6f);
        //显示PopupWindow
        signOutPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * 点击阴影
     */ //activity的背景/普通View的背景
    public static void getAttributes(Activity mActivity, float alpha) {
        // Changes the alpha of the activity's own window, so 0.6 makes the screen behind the popup
        // translucent and 1 makes it fully opaque again.
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;  //透明度
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(params);
    }

    /**
     * 查询用户已团购的商品
     */
    private void queryUserTeamGoods() {

        // Requests one page of goods with the current status, flag, pageNo and pageSize (10).
        Log.i(TAG, "status为空全部(0.进行中;1.已结束)-------- " + status);
        Log.i(TAG, "flag(0全部品 1.我发起 2.我参与)-------- " + flag);
        Log.i(TAG, "pageNo-------- " + pageNo);
        Log.i(TAG, "pageSize-------- " + pageSize);
        final int requestPage = pageNo;

        BaseOkHttpClient.newBuilder().url(NetUrlUtils.QUERY_USER_TEAM_GOODS)
                .addParam("status", status)
                .addParam("flag", flag)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e(TAG, "---查询用户已团购的商品----------- " + result);
                //全部

                WholeBean wholeBean = JSONUtils.jsonString2Bean(result, WholeBean.class);
                // An unparseable body returns without touching the list, finishing the indicators.
                if (wholeBean == null) {
                    onQueryFailed(requestPage);
                    return;
                }

                if (requestPage != pageNo) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                List<WholeBean.RecordsBean> records = wholeBean.getRecords();
                Log.e(TAG, "records-------- " + (records == null ? 0 : records.size()));
                Log.e(TAG, "pageNo-------- " + pageNo);
                // Page 1 ends the refresh and either replaces the rows or clears them and shows
                // the empty state.
                if (pageNo == 1) {
                    refreshLayout.finishRefresh();
                    if (records != null && records.size() > 0) {
                        wholeBeanList.clear();
                        wholeBeanList.addAll(records);
                        Log.e(TAG, "-1-------- ");
                        //页面有数据显示
                        llNoData.setVisibility(View.GONE);
                        // With data, the screen uses the blue background and the
                        // gradient_whole_signout bottom button; the empty branch switches
                        // everything to F5F5F5 grey and gradient_whole_signout1.
                        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
                        scrollView.setBackgroundColor(getResources().getColor(R.color.color_5A7BEE));
                        rlData.setBackgroundColor(getResources().getColor(R.color.color_5A7BEE));
                        rlBottom.setBackgroundColor(getResources().getColor(R.color.color_5A7BEE));
                        tvBottom.setBackgroundResource(R.drawable.gradient_whole_signout);
                    } else {
                        // Clearing here keeps rows from the previous filter from staying visible
                        // when the new filter returns nothing.
                        wholeBeanList.clear();
                        //没有数据
                        llNoData.setVisibility(View.VISIBLE);
                        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_F5F5F5));
                        scrollView.setBackgroundColor(getResources().getColor(R.color.color_F5F5F5));
                        rlData.setBackgroundColor(getResources().getColor(R.color.color_F5F5F5));
                        rlBottom.setBackgroundColor(getResources().getColor(R.color.color_F5F5F5));
                        tvBottom.setBackgroundResource(R.drawable.gradient_whole_signout1);


                    }
                } else {
                    // Later pages append when records arrive; an empty page marks the footer as
                    // having no more data and leaves the list unchanged.
                    if (records != null && records.size() > 0) {
                        Log.e(TAG, "-2-------- ");
                        refreshLayout.finishLoadMore();
                        wholeBeanList.addAll(records);
                    } else {
                        Log.e(TAG, "-3-------- ");
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                // Runs after every branch, including the no-more-data case where the list did not
                // change.
                wholeAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(int code, String msg) {
                onQueryFailed(requestPage);
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onQueryFailed(requestPage);
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    private void onQueryFailed(int requestPage) {
        if (requestPage > 1) {
            if (requestPage == pageNo) pageNo--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }


    /**
     * 下拉选择
     */
    public void showData(Context context, View v) {
        // Emptying the list first means a second opening still shows three options, not six.
        if (selectBeanList != null && selectBeanList.size() > 0) {
            selectBeanList.clear();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_select, null);
        RecyclerView rlvSelect = popupView.findViewById(R.id.rlv_select);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);

        rlvSelect.setLayoutManager(manager);
        // Builds the three options in a fixed order: index 0 is "全部", 1 is "我参与的", 2 is "我发起的".
        for (int i = 0; i < 3; i++) {
            SelectBean selectBean = new SelectBean();
            if (i == 0) {
                selectBean.setName("全部");
            } else if (i == 1) {
                selectBean.setName("我参与的");
            } else {
                selectBean.setName("我发起的");
            }
            selectBeanList.add(selectBean);
        }

        SelectAdapter selectAdapter = new SelectAdapter(R.layout.item_select_team, selectBeanList);
        rlvSelect.setAdapter(selectAdapter);
        // Options are matched by display text, so a label changed in the loop above must also be
        // changed in these equals checks.
        selectAdapter.setOnItemClickListener((adapter, view, position) -> {
            String name = selectAdapter.getItem(position).getName();
            tvSelect.setText(name);
            // Mapping traced: "全部" sends flag "0", "我参与的" sends "2", "我发起的" sends "1"; each
            // restarts at page 1.
            if ("全部".equals(name)) {  //全部
                flag = "0";
                pageNo = 1;
                queryUserTeamGoods();
            } else if ("我参与的".equals(name)) {  //我参与的
                flag = "2";
                pageNo = 1;
                queryUserTeamGoods();
            } else if ("我发起的".equals(name)) {  //我发起的
                flag = "1";
                pageNo = 1;
                queryUserTeamGoods();
            }
            selectPopupWindow.dismiss();
        });


        // The popup is rebuilt on every opening, is focusable, and closes on an outside touch; its
        // dismiss listener restores the window alpha.
        selectPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        selectPopupWindow.setTouchable(true);

        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getAttributes(mContext, 1);
            }
        });

        selectPopupWindow.setFocusable(true);
        selectPopupWindow.setOutsideTouchable(true);
        getAttributes(mContext, 0.7f);
        selectPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.ic_launcher));
        //显示PopupWindow
        selectPopupWindow.showAsDropDown(v);
    }


    @Override
    public void onDestroy() {
        // Unregisters from EventBus to balance the register in initData.
        super.onDestroy();
        //销毁的时候记得解注册哦~
        EventBus.getDefault().unregister(this);
    }


    private PopupWindow popupW;

    /**
     * Shown after a successful exit; close just finishes this screen, while join first opens
     * ToJoinDelegationActivity and then finishes.
     */
    public void successfulWithdrawal(Context context, View view) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_successful_withdrawal, null);

        ImageView ivClose = popupView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupW.dismiss();
                finish();
            }
        });

        TextView tvJoin = popupView.findViewById(R.id.tv_join);
        tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupW.dismiss();
                MyApplication.openActivity(mContext, ToJoinDelegationActivity.class);
                finish();
            }
        });

        popupW = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupW.setTouchable(true);

        // Dismissing by an outside touch only restores the alpha; the activity stays open in that
        // case.
        popupW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupW.dismiss();
                getAttributes(mContext, 1);
            }
        });

        popupW.setFocusable(true);
        popupW.setOutsideTouchable(true);
        // Dims to 0.5, darker than the 0.6 used by the confirmation and edit popups.
        getAttributes(mContext, 0.5f);
        //显示PopupWindow
        popupW.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    private PopupWindow editPopup;

    /**
     * Rename popup for team leaders, reached only through the edit icon that initOther shows when
     * isTeam is 1.
     */
    public void editPopup(Context context, View view) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_edit, null);

        EditText etName = popupView.findViewById(R.id.et_name);
        TextView tvCancel = popupView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener((View v) -> {
            editPopup.dismiss();
        });
        TextView tvDetermine = popupView.findViewById(R.id.tv_determine);
        // The input is trimmed before checking, so "  " becomes "" and only shows the toast, while
        // the popup stays open for another try.
        tvDetermine.setOnClickListener((View v) -> {
            //确定
            String newName = etName.getText().toString().trim();
            // A non-empty name closes the popup first, then sends teamId and the new name.
            if (!StringUtils.isEmpty(newName)) {
                editPopup.dismiss();
                updateTeamName(teamId, newName);
            } else {
                ToastUtils.show(mContext, mContext.getString(R.string.please_enter_new_group_name));
            }

        });


        editPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        editPopup.setTouchable(true);

        editPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getAttributes(mContext, 1);
            }
        });

        editPopup.setFocusable(true);
        editPopup.setOutsideTouchable(true);
        getAttributes(mContext, 0.6f);
        //显示PopupWindow
        editPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 修改团名称
     *
     * @param teamId
     * @param newName
     */
    private void updateTeamName(String teamId, String newName) {

        Log.e(TAG, "修改团名称--teamId---- " + teamId);
        Log.e(TAG, "修改团名称--teamName---- " + newName);
        // POSTs teamId and teamName; the header is not edited locally.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPDATE_TEAMNAME)
                .addParam("teamId", teamId)
                .addParam("teamName", newName)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e(TAG, "修改团名称--result---- " + result);

                // Reloads the team info so the header shows the name as returned by the server.
                userTeam();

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
