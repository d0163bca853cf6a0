/*
 * Shows the goods of one second-level category in a two-column grid, with pull to refresh and
 * paged load more. initData reads the category id and name from the intent; onInitile sets up the
 * title bar, grid, adapter and listeners; and onInitData requests one page. The refresh and
 * load-more listeners change pageNo before calling onInitData. The response handler then uses
 * pageNo to decide whether to replace or append to recordsBeans, the list the adapter displays.
 * Tapping an item's detail area opens the detail screen for that goods id.
 */
package com.ixvera.cloudconvenience.ui.store.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.home.activty.GroupBuyingDetailActivity;
import com.ixvera.cloudconvenience.ui.store.adapter.StoreGoodsListAdapter;
import com.ixvera.cloudconvenience.ui.store.bean.StoreGoodsListBean;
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

public class StoreGoodsListActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srf_layout;
    @BindView(R.id.rv_hot_tuijian)
    RecyclerView rv_hot_tuijian;
    /**
     * The same list instance is given to the adapter, so it is changed in place and never
     * reassigned after initData.
     */
    private List<StoreGoodsListBean.RecordsBean> recordsBeans;
    /**
     * The 1-based page to request; the error paths step it back so a failed load more retries the
     * same page, for example a failed request for page 3 leaves it at 2, and the next load more
     * asks for 3 again.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private StoreGoodsListAdapter listAdapter;
    private String twoCategoryId;//二级目录
    private String categoryName;//二级目录名字

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_goods_list;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        twoCategoryId = getIntent().getStringExtra("twoCategoryId");
        categoryName = getIntent().getStringExtra("categoryName");
        recordsBeans = new ArrayList<>();
        // onInitile must run first because it creates listAdapter, which the response handler uses
        // to refresh the grid.
        onInitile();
        onInitData();
    }

    private void onInitData() {
        // The loading dialog appears for every request, including refresh and load more, and each
        // of the three callbacks dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        // The request sends twoCategoryId, pageNo and pageSize as query parameters; pageNo is read
        // when the request is built.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOPCATEGORY_GOODSLIST)
                .addParam("twoCategoryId", twoCategoryId)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String respoonse, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                StoreGoodsListBean goodsListBean = JSONUtils.jsonString2Bean(respoonse, StoreGoodsListBean.class);
                // pageNo is reset to 1 on refresh and advanced on load more.
                if (pageNo==1){
                    // The first page replaces the whole list, so a refresh drops any pages loaded
                    // earlier.
                    recordsBeans.clear();
                    recordsBeans.addAll(goodsListBean.getRecords());
                    srf_layout.finishRefresh();
                }else {
                    // An empty page means there is no more data to load.
                    if (goodsListBean.getRecords().size()==0){
                        srf_layout.finishLoadMoreWithNoMoreData();
                    }else {
                        recordsBeans.addAll(goodsListBean.getRecords());
                        srf_layout.finishLoadMore();
                    }
                }
                // Runs after both the replace and the append paths so the grid matches
                // recordsBeans.
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Both are finished because the callback does not know whether a refresh or a load
                // more started the request.
                srf_layout.finishRefresh();
                srf_layout.finishLoadMore();
                // Only pages past the first are stepped back, so pageNo never drops below 1.
                if (pageNo > 1) pageNo--;
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                srf_layout.finishRefresh();
                srf_layout.finishLoadMore();
                if (pageNo > 1) pageNo--;
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });

    }

    private void onInitile() {
        mTitleBar.setTitle(categoryName);
        mTitleBar.setLeftIcon(R.mipmap.left_back_333);
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // Two columns, so items fill the grid row by row, two at a time.
        rv_hot_tuijian.setLayoutManager(new GridLayoutManager(mContext, 2));
        listAdapter = new StoreGoodsListAdapter(R.layout.item_home_hot_tuijian, recordsBeans);
        rv_hot_tuijian.setAdapter(listAdapter);
        srf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response handler replace the list instead of appending
                // to it.
                pageNo = 1;
                onInitData();
            }
        });
        srf_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onError and onFailure undo this if the page fails
                // to load.
                pageNo++;
                onInitData();
            }
        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, which is recordsBeans.
                StoreGoodsListBean.RecordsBean recordsBean = (StoreGoodsListBean.RecordsBean) adapter.getData().get(position);
                // Only taps on the detail area react; other child clicks reach this listener and
                // are ignored.
                if (view.getId()==R.id.ll_enter_goods_detail){//商品详情
                    Intent intentDetail = new Intent(mContext, GroupBuyingDetailActivity.class);
                    intentDetail.putExtra("goods_id", recordsBean.getId());
                    mContext.startActivity(intentDetail);
                }

            }
        });
    }
}
