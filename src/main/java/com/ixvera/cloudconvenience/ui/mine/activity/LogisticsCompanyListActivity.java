/*
 * Shows a paged list of logistics companies and returns the chosen one to the caller.
 * getCooperationListData fetches pages of 10 using the shared mPage counter. Pull-to-refresh
 * resets the counter to 1, load-more raises it first, and finishOnRequestError lowers it again
 * when that request fails. The success handler uses mPage and the record count to decide whether
 * to replace or append the adapter's list and how to close the indicators. Tapping an item sends
 * its id and name back with RESULT_OK and finishes the screen.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.AFinalRecyclerViewAdapter;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.mine.adapter.LogisticsInfoAdapter;
import com.ixvera.cloudconvenience.ui.mine.bean.CooperationListBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * @describe：选择物流公司
 */

public class LogisticsCompanyListActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<CooperationListBean.RecordsBean> {


    @BindView(R.id.rlv_layout)
    RecyclerView rlvLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * Page requested next. 1 means a fresh list, and higher values append. Both listeners and all
     * callbacks share it.
     */
    private int mPage = 1;//页数
    private LogisticsInfoAdapter mLogisticsInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_info;
    }

    @Override
    protected void initData() {
        initTitle("选择物流公司");

        initRefreshLayout();
        initRecycleView();
        // The first load runs with mPage at 1, so it goes through the refresh branch even without
        // a pull gesture.
        getCooperationListData();
    }

    private void initRefreshLayout() {
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler replace the list rather than append to
                // it.
                mPage = 1;
                getCooperationListData();
            }
        });
        srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and is rolled back on error or
                // failure.
                mPage++;
                getCooperationListData();
            }
        });
    }

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rlvLayout.setLayoutManager(layoutManager);
        mLogisticsInfoAdapter = new LogisticsInfoAdapter(mContext);
        rlvLayout.setAdapter(mLogisticsInfoAdapter);
        mLogisticsInfoAdapter.setOnItemClickListener(this);
    }

    private void getCooperationListData() {
        StyledDialogUtils.getInstance().loading(mContext);//加载dialog
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COOPERATION_LIST)
                .addParam("pageNo", mPage)
                .addParam("pageSize", 10)
                .form()
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();//取消加载dialog
                        CooperationListBean listBean = JSONUtils.jsonString2Bean(data, CooperationListBean.class);
                        if (listBean != null) {
                            if (listBean.getRecords().size() > 0) {
                                // Page 1 replaces the list and hides the empty view. A full or
                                // short first page alike leaves load-more open.
                                if (mPage == 1) {
                                    llytNoData.setVisibility(View.GONE);
                                    srlLayout.finishRefresh();
                                    mLogisticsInfoAdapter.refreshList(listBean.getRecords());
                                } else {
                                    // Example with 23 records: page 2 returns 10 and keeps
                                    // load-more enabled, then page 3 returns 3, which is appended
                                    // and ends paging.
                                    if (listBean.getRecords().size() < 10) {
                                        srlLayout.finishLoadMoreWithNoMoreData();
                                        mLogisticsInfoAdapter.appendToList(listBean.getRecords());
                                    } else {
                                        srlLayout.finishLoadMore();
                                        mLogisticsInfoAdapter.appendToList(listBean.getRecords());
                                    }
                                }

                            } else {
                                // An empty page 1 clears the list and shows the empty view. An
                                // empty later page only stops load-more, so with exactly 20
                                // records page 3 ends paging with nothing added.
                                if (mPage == 1) {
                                    srlLayout.finishRefresh();
                                    mLogisticsInfoAdapter.clear();
                                    llytNoData.setVisibility(View.VISIBLE);
                                } else {
                                    srlLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // A response that parses to null is handled the same way as an empty
                            // page.
                            if (mPage == 1) {
                                srlLayout.finishRefresh();
                                mLogisticsInfoAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                            } else {
                                srlLayout.finishLoadMoreWithNoMoreData();
                            }
                        }


                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Refresh and load-more indicators are finished here along with the dialog.
                        StyledDialogUtils.getInstance().dismissLoading();
                        finishOnRequestError();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();//取消加载dialog
                        finishOnRequestError();
                        toast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Closes whichever indicator the failed request started. mPage above 1 means a load-more, so
     * the page is decremented and the next attempt asks for the same page again.
     */
    private void finishOnRequestError() {
        if (mPage == 1) {
            srlLayout.finishRefresh();
        } else {
            mPage--;
            srlLayout.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(View view, int position, CooperationListBean.RecordsBean bean) {
        // Clears the flag on every listed item before setting it on the tapped bean, so only that
        // item stays selected.
        List<CooperationListBean.RecordsBean> list = mLogisticsInfoAdapter.getList();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        bean.setSelect(true);
        Intent intent = new Intent();
        // The caller reads 'logistics_id' and 'logistics_name' from the result intent, and the
        // list closes right after.
        intent.putExtra("logistics_id", bean.getId());
        intent.putExtra("logistics_name", bean.getName());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemLongClick(View view, int position, CooperationListBean.RecordsBean bean) {

    }
}
