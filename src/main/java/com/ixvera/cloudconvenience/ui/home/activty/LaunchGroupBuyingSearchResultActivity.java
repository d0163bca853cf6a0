/*
 * Shows a two-column grid of goods a group leader can start a group buy for, filtered by the text
 * passed in as the "search_data" extra. initData reads that text, sets up the list and refresh
 * handlers in initView, then loads page one. Pull-to-refresh resets pageNo to 1 and load-more
 * increments it; both call queryHeadCanTeamGoods, which replaces or appends to buyingListBeans,
 * the list the adapter shares. Tapping a card opens its detail screen, while the adapter's own
 * ItemClick marks one item selected and copies its fields into the activity. The next-step button
 * forwards those copied fields and refuses to proceed until goodsId is set.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.ixvera.cloudconvenience.po.LaunchGroupBuyingBean;
import com.ixvera.cloudconvenience.ui.adapter.LaunchGroupBuying1Adapter;
import com.ixvera.cloudconvenience.utils.SuperEscUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LaunchGroupBuyingSearchResultActivity extends BaseActivity {
    private final static String TAG = "LaunchGroupBuyingSearchResultActivity";
    @BindView(R.id.tv_search_name)
    TextView tvSearchName;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list shared by reference with buyingAdapter; it is created once in initView and
     * afterwards only cleared or appended to, so notifyDataSetChanged is enough to redraw the
     * grid.
     */
    private List<LaunchGroupBuyingBean.RecordsBean> buyingListBeans;
    private LaunchGroupBuying1Adapter buyingAdapter;
    /**
     * Sent as pageNo together with pageSize on every query; 1 means a fresh load that replaces the
     * list, any higher value appends.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    private String searchData;
    /**
     * These fields hold the most recently tapped or selected item; goodsId stays null until one of
     * the two item callbacks sets it, which is what the next-step check relies on.
     */
    private String goodsId;
    private String shopId;
    private String goodsName;
    private String shopName;
    private double promotionPrice;
    private String picture;
    private String introduction;
    private double price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch_group_buying_searchresult;
    }

    @Override
    protected void initData() {
        //方法启动时携带的键值对
        Intent intent = getIntent();
        // Kept as given and sent unchanged as the goodsName filter in every query, including
        // refreshes and load-more.
        searchData = intent.getStringExtra("search_data");
        Log.e(TAG, "searchData---------- " + searchData);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initView();
        queryHeadCanTeamGoods();
    }

    private void initView() {
        // Leaves the layout's default text in place when no search text was passed.
        if (!StringUtils.isEmpty(searchData)) {
            tvSearchName.setText(searchData);
        }
        initRefreshLayout();
        // The adapter keeps this exact list instance, so later code must mutate it rather than
        // assign a new list.
        buyingListBeans = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvSearch.setLayoutManager(layoutManager);
        buyingAdapter = new LaunchGroupBuying1Adapter(R.layout.item_launch_group_buying,
                buyingListBeans);
        rvSearch.setAdapter(buyingAdapter);
        buyingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes buyingListBeans directly because the adapter was built on that
                // same list.
                LaunchGroupBuyingBean.RecordsBean recordsBean = buyingListBeans.get(position);
                goodsId = recordsBean.getId();
                goodsName = recordsBean.getGoodsName();
                shopId = recordsBean.getShopId();
                shopName = recordsBean.getShopName();
                promotionPrice = recordsBean.getPromotionPrice();
                picture = recordsBean.getPicture();
                introduction = recordsBean.getIntroduction();
                price = recordsBean.getPrice();
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", goodsId);
                bundle.putString("shopId", shopId);
                bundle.putString("goodsName", goodsName);
                bundle.putString("shopName", shopName);
                bundle.putString("picture", picture);
                // Prices travel as strings made by concatenation, so 12.5 becomes "12.5" and a
                // whole 12 becomes "12.0".
                bundle.putString("promotionPrice", promotionPrice + "");
                bundle.putString("introduction", introduction);
                bundle.putString("price", price + "");
                MyApplication.openActivity(mContext, LaunchGroupBuyingDetailActivity.class, bundle);
            }
        });
        // Selection callback supplied by the adapter itself, separate from the card tap above; it
        // keeps at most one item flagged as selected.
        buyingAdapter.setOnItemClick(new LaunchGroupBuying1Adapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                // Every flag is cleared first so only the tapped item can remain selected.
                for (int i = 0; i < buyingListBeans.size(); i++) {
                    buyingListBeans.get(i).setIsselect(false);
                }
                LaunchGroupBuyingBean.RecordsBean recordsBean = buyingListBeans.get(position);
                goodsId = recordsBean.getId();
                goodsName = recordsBean.getGoodsName();
                shopId = recordsBean.getShopId();
                shopName = recordsBean.getShopName();
                promotionPrice = recordsBean.getPromotionPrice();
                picture = recordsBean.getPicture();
                introduction = recordsBean.getIntroduction();
                // The loop above has just cleared every flag, so this check finds false and the
                // tapped item always ends up selected.
                if (recordsBean.isIsselect()) {
                    recordsBean.setIsselect(false);
                } else {
                    recordsBean.setIsselect(true);
                }
                // A full redraw is needed so the previously selected card also loses its
                // highlight, not only the tapped one.
                buyingAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuperEscUtil.addActivity(this);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left, R.id.tv_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_next_step:
                // Blocks the user with a toast until an item has been tapped or selected, since
                // only then is goodsId filled.
                if (StringUtils.isEmpty(goodsId)) {
                    ToastUtils.show(mContext, "请选择商品");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", goodsId);
                bundle.putString("shopId", shopId);
                bundle.putString("goodsName", goodsName);
                bundle.putString("shopName", shopName);
                bundle.putString("picture", picture);
                bundle.putString("promotionPrice", promotionPrice + "");
                bundle.putString("introduction", introduction);
                MyApplication.openActivity(mContext, ConfirmInitiationActivity.class, bundle);
                break;
        }
    }

    /**
     * Requests one page of goods matching searchData for the current pageNo and, on success,
     * merges the records into buyingListBeans and stops the matching refresh or load-more
     * indicator.
     */
    private void queryHeadCanTeamGoods() {
        Log.e(TAG, "pageNo----------- " + pageNo);
        Log.e(TAG, "pageSize----------- " + pageSize);
        Log.e(TAG, "goodsName----------- " + searchData);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUARY_HEAD_CAN_TEAM_GOODS)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .addParam("goodsName", searchData)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Log.e(TAG, "查询团长可开启团购的商品----------- " + data);
                        LaunchGroupBuyingBean responseBean =
                                JSONUtils.jsonString2Bean(data, LaunchGroupBuyingBean.class);
                        // Data that does not parse leaves the list as it was and finishes the
                        // indicators.
                        if (responseBean == null) {
                            onQueryFailed();
                            return;
                        }
                        List<LaunchGroupBuyingBean.RecordsBean> recordsBeans = responseBean.getRecords();
                        // Page one replaces the whole list, so a pull-to-refresh never keeps stale
                        // rows from earlier pages.
                        if (pageNo == 1) {
                            refreshLayout.finishRefresh();
                            if (recordsBeans != null && recordsBeans.size() > 0) {
                                buyingListBeans.clear();
                                buyingListBeans.addAll(recordsBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                // An empty first page clears the grid, shows the empty-state
                                // layout and closes load-more so no further pages are asked for.
                                buyingListBeans.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Later pages are appended; an empty page means nothing beyond what is
                            // shown, so load-more is closed.
                            if (recordsBeans != null && recordsBeans.size() > 0) {
                                refreshLayout.finishLoadMore();
                                buyingListBeans.addAll(recordsBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        buyingAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                        onQueryFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "---getMessage----------- " + e.getMessage());
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                        onQueryFailed();
                    }
                });
    }

    private void onQueryFailed() {
        if (pageNo == 1) {
            refreshLayout.finishRefresh();
        } else {
            pageNo--;
            refreshLayout.finishLoadMore();
        }
    }

    private void initRefreshLayout() {
        llytNoData.setVisibility(View.GONE);
        //刷新.加载
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Resetting to 1 makes onSuccess take the replace branch.
            pageNo = 1;
            queryHeadCanTeamGoods();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Incremented before the request so it asks for the following page; starting from 1,
            // the first load-more sends pageNo 2.
            pageNo++;
            queryHeadCanTeamGoods();
        });
    }
}
