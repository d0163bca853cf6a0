/*
 * Shows a paged two-column grid of goods from the home shopping list endpoint, under a fixed title
 * with a back button. initData sets up the list, adapter and refresh listeners, then loads page 1;
 * refresh and load-more call the same onInitData request, which reads the shared pageNo field.
 * Success replaces or appends rows and redraws the grid, while errors and network failures go
 * through finishFailedLoad to stop the spinner and undo a load-more's page step. Tapping a cell's
 * card or buy button opens the group-buying detail for that goods id.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.StoreDetailRecyclerBean;
import com.ixvera.cloudconvenience.ui.adapter.StoreDetailRecyclerAdapter;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StoreDetailActivity extends BaseActivity {
    @BindView(R.id.tbv_storedetail_titlebar)
    TitlebarView tbvStoredetailTitlebar;
    @BindView(R.id.rv_storedetail_recycler)
    RecyclerView rv_storedetail_recycler;

    private List<StoreDetailRecyclerBean.Records> recyclerBeans;
    private StoreDetailRecyclerAdapter detailRecyclerAdapter;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srf_layout;

    private StoreDetailRecyclerBean recyclerBean;

    /**
     * One-based page sent as pageNo, with 15 rows per page.
     */
    private int pageNo = 1;
    private int pageSize = 15;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_store_name;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTtile();
        // The list must exist before the adapter is built on it and before the first request,
        // whose success handler clears or fills it in place.
        recyclerBeans = new ArrayList<>();
        rv_storedetail_recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        detailRecyclerAdapter = new StoreDetailRecyclerAdapter(R.layout.item_storedetail_recyler, recyclerBeans);
        rv_storedetail_recycler.setAdapter(detailRecyclerAdapter);
        detailRecyclerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<StoreDetailRecyclerBean.Records> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_video_tuijian: //跳转详情
                        Bundle bundle = new Bundle();
                        bundle.putString("goods_id", data.get(position).getId());
                        MyApplication.openActivity(mContext, GroupBuyingDetailActivity.class, bundle);
                        break;
                    case R.id.tv_storedetail_rush_buy:     //跳转详情
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("goods_id", data.get(position).getId());
                        MyApplication.openActivity(mContext, GroupBuyingDetailActivity.class, bundle1);
                        break;
                }
            }
        });
        srf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 tells the success handler to clear the list before adding.
                pageNo = 1;
                onInitData();
            }
        });
        srf_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request. A failed load-more sets it back,
                // so the next attempt asks for the same page again.
                pageNo++;
                onInitData();
            }
        });
        // The first load starts only after the listeners are set, at page 1.
        onInitData();
    }

    /**
     * An empty later page adds nothing and still finishes load-more normally, so this screen never
     * reaches a no-more-data state. For example, pages 1 and 2 with 15 rows each give 30 rows; a
     * page 3 with none keeps 30 rows and still allows another load-more, which then asks for page
     * 4.
     */
    private void onInitData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_HOME_SHOPPING_LIST)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String model, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        StoreDetailRecyclerBean storeDetailRecyclerBeans = JSONUtils.jsonString2Bean(model, StoreDetailRecyclerBean.class);

                        // An unparseable body or one without records adds no rows.
                        if (pageNo == 1) {
                            // A refresh that returns no records leaves the grid empty, because the
                            // list is cleared first.
                            recyclerBeans.clear();
                            if (storeDetailRecyclerBeans != null && storeDetailRecyclerBeans.getRecords() != null)
                                recyclerBeans.addAll(storeDetailRecyclerBeans.getRecords());
                            srf_layout.finishRefresh();
                        } else {
                            if (storeDetailRecyclerBeans != null && storeDetailRecyclerBeans.getRecords() != null)
                                recyclerBeans.addAll(storeDetailRecyclerBeans.getRecords());
                            srf_layout.finishLoadMore();
                        }
                        // Redraws after every success, also when nothing was added.
                        detailRecyclerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error or failure the loading dialog is closed and a message is shown.
                        // The refresh or load-more spinner is finished on these paths as well.
                        StyledDialogUtils.getInstance().dismissLoading();
                        finishFailedLoad();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        finishFailedLoad();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Ends whichever gesture started the request, judged by pageNo: 1 means the first load or a
     * refresh, so the refresh finishes; above 1 means load-more, so the page is stepped back
     * first. Example: a load-more from page 2 to 3 fails, pageNo returns to 2, and the next
     * load-more asks for 3 again.
     */
    private void finishFailedLoad() {
        if (pageNo == 1) {
            srf_layout.finishRefresh();
        } else {
            pageNo--;
            srf_layout.finishLoadMore();
        }
    }

    /**
     * Sets a fixed title and a back icon whose tap closes the activity.
     */
    private void initTtile() {
        tbvStoredetailTitlebar.setTitle("云集小铺");
        tbvStoredetailTitlebar.setLeftIcon(R.mipmap.left_back_icon);
        tbvStoredetailTitlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }
}
