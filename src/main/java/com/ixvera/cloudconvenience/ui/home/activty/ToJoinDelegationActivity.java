/*
 * Lists teams the user can join, page by page, and applies to the one tapped. initData reads the
 * optional "goods_id" extra, sets up the list and refresh callbacks, and loads page 1. Refresh
 * resets mPage to 1 and load-more increments it before getData() runs, which merges the results
 * into mList, shared with the adapter. applyJoinTeam posts the chosen team id, stores it in
 * preferences on success, and moves to the success page.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.config.Constants;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.ToJoinDelegationBean;
import com.ixvera.cloudconvenience.ui.adapter.ToJoinDelegationAdapter;
import com.ixvera.cloudconvenience.utils.SharedPrefUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 申请入团：可加入的购物团列表，点击申请加入（可带商品 "goods_id" 只看拼这件商品的团）
 */
public class ToJoinDelegationActivity extends BaseActivity {

    private SmartRefreshLayout srlLayout;
    private View llytNoData;
    private ToJoinDelegationAdapter mAdapter;
    /**
     * The same list instance the adapter holds; it is cleared and appended in place, never
     * replaced, so notifyDataSetChanged reflects the changes.
     */
    private List<ToJoinDelegationBean.RecordsBean> mList = new ArrayList<>();
    /**
     * The 1-based page number sent as pageNo; it is changed before each request and rolled back
     * when a later page fails.
     */
    private int mPage = 1;
    private String goodsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_join_delegation;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("申请入团");
        goodsId = getIntent().getStringExtra("goods_id");
        srlLayout = findViewById(R.id.srl_layout);
        llytNoData = findViewById(R.id.llyt_no_data);
        RecyclerView rlvLayout = findViewById(R.id.rlv_layout);
        rlvLayout.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ToJoinDelegationAdapter(mContext, mList);
        rlvLayout.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new ToJoinDelegationAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                // Reads the id from mList at the tapped position, so mList must match the rows the
                // adapter shows.
                applyJoinTeam(mList.get(position).getId());
            }
        });
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
            }
        });
        srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getData();
            }
        });
        getData();
    }

    /**
     * 查询可参与的拼团
     */
    private void getData() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUERY_OKJOINTEAM)
                .addParam("pageNo", mPage)
                .addParam("pageSize", Constants.page_size);
        // Without the extra, goodsId is left out entirely rather than sent empty.
        if (!StringUtils.isEmpty(goodsId)) {
            builder.addParam("goodsId", goodsId);
        }
        builder.get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToJoinDelegationBean bean = JSONUtils.jsonString2Bean(data, ToJoinDelegationBean.class);
                // A null bean, null records or zero records all count as empty.
                boolean empty = bean == null || bean.getRecords() == null || bean.getRecords().size() == 0;
                // Page 1 replaces the list and re-enables load-more. An empty later page disables
                // it: e.g. page 3 with zero records ends paging, with mPage left at 3.
                if (mPage == 1) {
                    srlLayout.finishRefresh();
                    srlLayout.resetNoMoreData();
                    mList.clear();
                    // The no-data view changes only on page 1, so an empty later page keeps the
                    // existing rows visible.
                    llytNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                } else if (empty) {
                    srlLayout.finishLoadMoreWithNoMoreData();
                } else {
                    srlLayout.finishLoadMore();
                }
                if (!empty) {
                    mList.addAll(bean.getRecords());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                // Both finish calls run because the callback does not know whether a refresh or a
                // load-more started the request.
                srlLayout.finishRefresh();
                srlLayout.finishLoadMore();
                // Undoes the increment so the next load-more retries the same page: if page 3
                // fails, mPage goes back to 2 and the next pull asks for 3 again. Page 1 stays at
                // 1.
                if (mPage > 1) mPage--;
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                srlLayout.finishRefresh();
                srlLayout.finishLoadMore();
                if (mPage > 1) mPage--;
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 申请入团；成功后记下所申请的团（我的页面据此查询入团状态），显示提交成功页
     */
    private void applyJoinTeam(String teamId) {
        // The loading dialog is dismissed in each callback, so it never outlives the request.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.APPLY_JOINTEAM)
                .addParam("teamId", teamId)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The applied team id is saved under "team_id" in the "UserInfor" preferences;
                // commit() persists it before this screen closes.
                SharedPrefUtil util = new SharedPrefUtil(mContext, "UserInfor");
                util.putString("team_id", teamId);
                util.commit();
                Bundle bundle = new Bundle();
                bundle.putString("success_type", "applyFor");
                // Passes success_type "applyFor" to ExitTeamActivity, then finishes so back does
                // not return to the list.
                MyApplication.openActivity(mContext, ExitTeamActivity.class, bundle);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }
}
