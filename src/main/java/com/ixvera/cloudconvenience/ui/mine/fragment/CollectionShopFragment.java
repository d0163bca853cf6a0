/*
 * Shows two shop lists inside a pull-to-refresh layout: the user's collected shops, fetched page
 * by page, and a recommended list fetched in one request. initData shows a loading dialog,
 * attaches the refresh and load-more listeners, and starts both requests. Pull-down resets mPage
 * to 1 and reloads both lists, while load-more advances mPage and reloads only the collected list.
 * Tapping a row opens the shop screen with its id and name; tapping a child view inside a row
 * posts that shop's id and, on success, reloads both lists from page 1. mPage is shared state that
 * each getData callback reads to choose between replacing and appending rows.
 */
package com.ixvera.cloudconvenience.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.config.Constants;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.CollectStoreBean;
import com.ixvera.cloudconvenience.ui.adapter.CollectStoreAdapter;
import com.ixvera.cloudconvenience.ui.store.activity.GoodsStoreActivity;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CollectionShopFragment extends LazyBaseFragments {

    @BindView(R.id.tv_collection_empty)
    TextView tvCollectionEmpty;
    @BindView(R.id.rlv_collection)
    CustomRecyclerView rlvCollection;
    @BindView(R.id.ll_collect_hot)
    LinearLayout llCollectHot;
    @BindView(R.id.rlv_recommend)
    CustomRecyclerView rlvRecommend;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Both lists use the same adapter class and row layout; each adapter starts on its own backing
     * list below.
     */
    private CollectStoreAdapter mRecommendAdapter;
    private CollectStoreAdapter mCollectionAdapter;

    /**
     * Page number sent as pageNo; at 1 the next response replaces the collected rows, above 1 it
     * is appended.
     */
    private int mPage=1;
    /**
     * Initial backing list for mRecommendAdapter; callbacks later reassign this field to each
     * parsed response before handing it to the adapter.
     */
    private List<CollectStoreBean> mRecommendBean=new ArrayList<>();
    /**
     * Holds only the most recently parsed page of collected shops, not every row shown.
     */
    private List<CollectStoreBean> mCollectionBean=new ArrayList<>();

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflates without a parent and keeps the root in mRootView as well as returning it.
        mRootView = inflater.inflate(R.layout.frag_collection_shop, null);
        return mRootView;
    }

    @Override
    public void initView() {
        rlvRecommend.setLayoutManager(new LinearLayoutManager(mContext));
        mRecommendAdapter = new CollectStoreAdapter(R.layout.item_collect_store,mRecommendBean);
        rlvRecommend.setAdapter(mRecommendAdapter);
        // A click on a child view inside a row sends that row's shop id, turned into a string by
        // concatenation, to collectionShop.
        mRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                collectionShop(mRecommendAdapter.getItem(i).getId()+"");
            }
        });
        // A click on the row itself opens GoodsStoreActivity with shopId and shopName as strings;
        // because of the + "" a null name would arrive as the text "null".
        mRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("shopId",mRecommendAdapter.getItem(position).getId()+"");
                bundle.putString("shopName",mRecommendAdapter.getItem(position).getShopName()+"");
                MyApplication.openActivity(mContext,GoodsStoreActivity.class,bundle);
            }
        });
        rlvCollection.setLayoutManager(new LinearLayoutManager(mContext));
        mCollectionAdapter = new CollectStoreAdapter(R.layout.item_collect_store,mCollectionBean);
        // Same handlers as the recommended list, but read from mCollectionAdapter so positions
        // refer to the collected rows.
        mCollectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                collectionShop(mCollectionAdapter.getItem(i).getId()+"");
            }
        });
        rlvCollection.setAdapter(mCollectionAdapter);
        mCollectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("shopId",mCollectionAdapter.getItem(position).getId()+"");
                bundle.putString("shopName",mCollectionAdapter.getItem(position).getShopName()+"");
                MyApplication.openActivity(mContext,GoodsStoreActivity.class,bundle);
            }
        });


    }

    @Override
    public void initData() {
        // One loading dialog covers both requests; every callback of getData and getRecommend
        // dismisses it, so whichever finishes first closes it.
        StyledDialogUtils.getInstance().loading(mContext);
        // Listeners are attached before the first requests start.
        initRefreshLayout();

        getData();
        getRecommend();
    }


    /**
     * Requests page mPage of the collected shops with typeId 1 and Constants.page_size rows per
     * page.
     */
    private void getData(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_COLLECTION_LIST)
                .get()
                .addParam("pageNo",mPage+"")
                .addParam("pageSize",Constants.page_size+"")
                .addParam("typeId","1")
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The records array of the response becomes the current page.
                        mCollectionBean=JSONUtils.parserArray(json,"records",CollectStoreBean.class);
                        // Page 1 replaces the rows and ends the refresh; an empty first page
                        // clears the list, shows the empty text and stops further load-more.
                        if(mPage==1){
                            refreshLayout.finishRefresh();
                            if(mCollectionBean.size()>0){
                                // Re-enables load-more after an earlier empty page or error marked
                                // the list as finished.
                                refreshLayout.resetNoMoreData();
                                mCollectionAdapter.setNewData(mCollectionBean);
                                tvCollectionEmpty.setVisibility(View.GONE);
                            }else{
                                mCollectionAdapter.getData().clear();
                                mCollectionAdapter.notifyDataSetChanged();
                                tvCollectionEmpty.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }else{
                            // Later pages are appended; an empty page marks the end. For example,
                            // after two load-mores mPage is 3, and an empty pageNo=3 response
                            // keeps the earlier rows and disables load-more.
                            refreshLayout.finishLoadMore();
                            if(mCollectionBean.size()>0){
                                mCollectionAdapter.addData(mCollectionBean);
                            }else{
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On an error, page 1 empties the list and shows the empty text, while a
                        // later page keeps the rows already shown.
                        if(mPage==1){
                            mCollectionAdapter.getData().clear();
                            mCollectionAdapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                            tvCollectionEmpty.setVisibility(View.VISIBLE);
                        }else{
                            refreshLayout.finishLoadMore();
                        }
                        // Both branches end with no-more-data, so load-more stays off until a
                        // refresh returns a non-empty page 1.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if(mPage==1){
                            refreshLayout.finishRefresh();
                            mCollectionAdapter.getData().clear();
                            mCollectionAdapter.notifyDataSetChanged();
                            tvCollectionEmpty.setVisibility(View.VISIBLE);
                        }else{
                            refreshLayout.finishLoadMore();
                        }
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                });
    }
    /**
     * Fetches the recommended shops with no paging; it runs on first load, on refresh and after a
     * successful collect call, but not on load-more.
     */
    private void getRecommend(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_COLLECTION_RECOMMEND)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The recommend response is parsed as a plain array; an empty result
                        // clears the previous rows.
                        mRecommendBean=JSONUtils.jsonString2Beans(json,CollectStoreBean.class);
                        if(mRecommendBean.size()>0){
                            mRecommendAdapter.setNewData(mRecommendBean);
                        }else{
                            mRecommendAdapter.getData().clear();
                            mRecommendAdapter.notifyDataSetChanged();
                        }
                    }

                    // Errors only close the dialog and leave the current recommended rows in
                    // place.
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
     * Posts the shop id with type 1 to MINE_ADD_COLLECTION behind its own loading dialog and shows
     * the server's message as a toast.
     */
    private void collectionShop(String id){
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_ADD_COLLECTION)
                .addParam("type","1")
                .addParam("id",id+"")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext,msg);
                        // Success resets to page 1 and fetches both lists afresh, so the collected
                        // list is replaced rather than appended.
                        mPage=1;
                        getData();
                        getRecommend();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext,msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A network failure has no server message, so a fixed string resource is
                        // shown instead.
                        ToastUtils.show(mContext,getString(R.string.toast_service_error));

                    }
                });
    }


    /**
     * 方法描述：初始化刷新
     */
    private void initRefreshLayout() {
        // Pull-down starts over at page 1 and reloads both lists.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPage=1;
            getData();
            getRecommend();
        });
        // Pull-up increments mPage before fetching, so the request asks for the next page; only
        // the collected list is paged.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            mPage++;
            getData();
        });
    }


}
