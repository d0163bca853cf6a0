/*
 * Pages through the user's complaint records in a pull-to-refresh list and opens the detail screen
 * when a record is tapped. Refresh resets mPage to 1, and load-more increments it, before calling
 * getData, which sends the page number with Constants.page_size. Page 1 replaces the adapter's
 * contents and later pages are appended. When a request fails, mPage steps back so the same page
 * is requested again next time.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.AFinalRecyclerViewAdapter;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.config.Constants;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.mine.adapter.ComplainsRecordsAdapter;
import com.ixvera.cloudconvenience.ui.mine.bean.ComplainsRecordsBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Call;

/**
 * 投诉记录：知识产权投诉列表，点击进入投诉详情
 */
public class ComplainsRecordsActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<ComplainsRecordsBean.RecordsBean> {

    private SmartRefreshLayout srlLayout;
    private View llytNoData;
    private ComplainsRecordsAdapter mAdapter;
    /**
     * 1-based page number sent as "pageNo". It is updated before each request, so during a request
     * it names the page being fetched.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complains_records;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("投诉记录");
        srlLayout = findViewById(R.id.srl_layout);
        llytNoData = findViewById(R.id.llyt_no_data);
        RecyclerView rlvLayout = findViewById(R.id.rlv_layout);
        rlvLayout.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ComplainsRecordsAdapter(mContext);
        rlvLayout.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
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

    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COMPLIANT_LIST)
                .addParam("pageNo", mPage)
                .addParam("pageSize", Constants.page_size)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ComplainsRecordsBean bean = JSONUtils.jsonString2Bean(data, ComplainsRecordsBean.class);
                        // A null bean, null records and an empty record list all count as empty.
                        boolean empty = bean == null || bean.getRecords() == null || bean.getRecords().size() == 0;
                        if (mPage == 1) {
                            // On page 1 the refresh ends and any earlier no-more-data state is
                            // cleared, so load-more works again after pulling to refresh.
                            srlLayout.finishRefresh();
                            srlLayout.resetNoMoreData();
                            llytNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                            // Page 1 replaces the whole list, passing null when empty, and the
                            // empty view is shown in that case.
                            mAdapter.refreshList(empty ? null : bean.getRecords());
                        } else if (empty) {
                            // An empty later page marks the end of the data. The existing rows
                            // stay, and mPage keeps the number of that empty page.
                            srlLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            srlLayout.finishLoadMore();
                            mAdapter.appendToList(bean.getRecords());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both finish calls are made because either a refresh or a load-more may
                        // be the one pending.
                        srlLayout.finishRefresh();
                        srlLayout.finishLoadMore();
                        // A failed later page is rolled back; for example, if page 3 fails, mPage
                        // returns to 2 and the next load-more asks for 3 again. Page 1 never drops
                        // below 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        srlLayout.finishRefresh();
                        srlLayout.finishLoadMore();
                        if (mPage > 1) {
                            mPage--;
                        }
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    @Override
    public void onItemClick(View view, int position, ComplainsRecordsBean.RecordsBean item) {
        Bundle bundle = new Bundle();
        // Only the record id is passed to the detail screen, in the bundle under "id".
        bundle.putString("id", item.getId());
        MyApplication.openActivity(mContext, ComplainsRecordsDetailActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(View view, int position, ComplainsRecordsBean.RecordsBean item) {

    }
}
