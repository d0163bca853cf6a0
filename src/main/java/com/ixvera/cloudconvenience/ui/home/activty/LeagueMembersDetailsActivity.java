/*
 * Lists the members of the team whose id arrives as the "teamId" extra, with a drop-down that
 * changes the ordering. initData reads the id and loads the first page with an empty type. A click
 * on rl_select builds a popup with three choices; picking one updates tvSelect, dismisses the
 * popup and reloads through findTeamUserByTeamId with type "", "0" or "1". While the popup is open
 * the activity window is drawn at 0.7 alpha, and its dismiss listener restores 1.0. Responses go
 * straight into LeagueMembersDetailsAdapter, which gets a new list for page one or has later pages
 * appended.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.LeagueMembersDetailsBean;
import com.ixvera.cloudconvenience.po.SelectBean;
import com.ixvera.cloudconvenience.ui.adapter.LeagueMembersDetailsAdapter;
import com.ixvera.cloudconvenience.ui.adapter.SelectAdapter;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LeagueMembersDetailsActivity extends BaseActivity {

    private final static String TAG = "LeagueMembersDetailsActivity";
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.rv_datails)
    RecyclerView rvDatails;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Set once in initData and reused by every reload triggered from the popup.
     */
    private String teamId;
    /**
     * Final and refilled in place on each showData call; the clear at its start keeps repeated
     * opens from piling up duplicate options.
     */
    private final List<SelectBean> selectBeanList = new ArrayList<>();
    private List<LeagueMembersDetailsBean.RecordsBean> detailsBeanList;
    private int pageNo = 1;
    private int pageSize = 20;
    private LeagueMembersDetailsAdapter detailsAdapter;
    /**
     * Kept in a field because the item click listener is registered before the window exists and
     * must dismiss whichever popup is current when clicked.
     */
    private PopupWindow selectPopupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_league_members_details;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        teamId = intent.getStringExtra("teamId");
        Log.e(TAG, "所属用户团id----------- " + teamId);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initView();
        // An empty type requests members without a chosen ordering, the same request the first
        // popup option makes.
        findTeamUserByTeamId(teamId, "");
    }

    private void initView() {
        detailsBeanList = new ArrayList<>();
        rvDatails.setLayoutManager(new LinearLayoutManager(mContext));
        detailsAdapter = new LeagueMembersDetailsAdapter();
        rvDatails.setAdapter(detailsAdapter);
        detailsAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left, R.id.rl_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select:
                showData(mContext, view);
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }


    /**
     * Builds a new popup each call rather than reusing one, so the options list, adapter and
     * dismiss listener are recreated every time the selector is opened.
     */
    public void showData(Context context, View v) {
        if (selectBeanList != null && selectBeanList.size() > 0) {
            selectBeanList.clear();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.popup_select, null);
        RecyclerView rlvSelect = view.findViewById(R.id.rlv_select);
        rlvSelect.setLayoutManager(new LinearLayoutManager(mContext));
        SelectBean selectBean;
        // Three fixed options in display order; the same names are the keys the click handler
        // matches, so renaming one means changing both places.
        for (int i = 0; i < 3; i++) {
            selectBean = new SelectBean();
            if (i == 0){
                selectBean.setName("全部");
            }else if (i == 1) {
                selectBean.setName("按入团时间");
            } else {
                selectBean.setName("按消费金额");
            }
            selectBeanList.add(selectBean);
        }
        SelectAdapter selectAdapter = new SelectAdapter(R.layout.item_select, selectBeanList);
        rlvSelect.setAdapter(selectAdapter);
        // Maps the chosen name to a type code: the consumption-amount option sends "1", the
        // join-time option sends "0", and the all option sends an empty type.
        selectAdapter.setOnItemClickListener((adapter, view1, position) -> {
            SelectBean selectBean1 = selectAdapter.getItem(position);
            String name = selectBean1.getName();
            tvSelect.setText(name);
            selectPopupWindow.dismiss();
            if ("按消费金额".equals(name)) {
                findTeamUserByTeamId(teamId, "1");
            } else if ("按入团时间".equals(name)) {
                findTeamUserByTeamId(teamId, "0");
            }else if ("全部".equals(name)){
                findTeamUserByTeamId(teamId, "");
            }
        });
        // Focusable from construction so the popup takes touches while shown and a touch outside
        // can close it.
        selectPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        selectPopupWindow.setTouchable(true);
        //关闭弹框时恢复屏幕
        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //此处得到Activity主窗口的引用，然后动态设置它的透明度
                getAttributes(mContext, 1.0f);
            }
        });
        selectPopupWindow.setFocusable(true);
        selectPopupWindow.setOutsideTouchable(true);
        //此处得到Activity主窗口的引用，然后动态设置它的透明度
        getAttributes(mContext, 0.7f);
        // A background is set because outside-touch dismissal of a PopupWindow depends on one on
        // older Android versions.
        selectPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.ic_launcher));
        selectPopupWindow.showAsDropDown(v);
    }


    /**
     * Changes the alpha of the whole activity window to v and adds FLAG_DIM_BEHIND on every call;
     * the flag is never cleared here, only the alpha is restored.
     */
    public static void getAttributes(Activity context, float v) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = v;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    /**
     * @param teamId 团ID
     * @param type   0按入团时间  1按消费金额
     */
    private void findTeamUserByTeamId(String teamId, String type) {
        if (detailsBeanList != null && detailsBeanList.size() > 0) {
            detailsBeanList.clear();
        }
        // The type is sent exactly as given, including the empty string used for no ordering.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FIND_TEAM_USER_BY_TEAM_ID)
                .addParam("teamId", teamId)
                .addParam("type", type)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Log.e(TAG, "根据团id查询团用户列表信息------ " + data);
                        LeagueMembersDetailsBean detailsBean = JSONUtils.jsonString2Bean(data, LeagueMembersDetailsBean.class);
                        if (detailsBean == null) {
                            return;
                        }
                        List<LeagueMembersDetailsBean.RecordsBean> recordsBeans = detailsBean.getRecords();
                        // Page one replaces the adapter's data via setNewData; an empty result
                        // hides the list and shows the empty-state layout instead.
                        if (pageNo == 1) {
                            if (recordsBeans.size() == 0){
                                llytNoData.setVisibility(View.VISIBLE);
                                srfLayout.setVisibility(View.GONE);
                            }else {
                                llytNoData.setVisibility(View.GONE);
                                srfLayout.setVisibility(View.VISIBLE);
                                detailsAdapter.setNewData(recordsBeans);
                            }
                            // Runs after both page-one cases so a pull indicator never stays
                            // spinning.
                            srfLayout.finishRefresh();
                        } else {//加载更多
                            // Later pages are appended; an empty one closes load-more.
                            if (recordsBeans.size() == 0) {
                                srfLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                detailsAdapter.addData(recordsBeans);
                                srfLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both indicators are stopped because the failed request may have come
                        // from either a refresh or a load-more.
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                    }
                });
    }
}
