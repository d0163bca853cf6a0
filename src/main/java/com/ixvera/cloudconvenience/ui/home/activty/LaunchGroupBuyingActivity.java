/*
 * Lists goods that a group leader may start a group purchase for, in a two-column grid filled page
 * by page from a server query. Pull-to-refresh resets the page to 1 and load-more raises it. Each
 * response either replaces or extends the shared list the adapter shows, and an empty first page
 * shows a no-data panel. Tapping an item body opens its detail screen. The adapter's own item
 * callback marks one item and records it in the selection fields, which the next-step button then
 * passes to the confirmation screen.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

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
import com.ixvera.cloudconvenience.widget.TitlebarView;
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

public class LaunchGroupBuyingActivity extends BaseActivity {

    private static final String TAG = LaunchGroupBuyingActivity.class.getSimpleName();

    @BindView(R.id.title_view)
    TitlebarView title_view;
    @BindView(R.id.rv_join)
    RecyclerView rvJoin;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * One-based page number sent to the server; reset to 1 on refresh and raised by one on each
     * load-more.
     */
    private int pageNo = 1;
    /**
     * Fixed page length sent with every query.
     */
    private int pageSize = 10;

    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<LaunchGroupBuyingBean.RecordsBean> buyingListBeans;
    private LaunchGroupBuying1Adapter buyingAdapter;

    /**
     * Selection fields, filled by either item listener and read by the next-step button; while
     * goodsId is empty, next step is refused.
     */
    private String goodsId; //商品id
    private String goodsName; //商品名称
    private String shopId; //店铺id

    private String shopName; //店铺名称
    private double promotionPrice; //当前价格
    private double price; //原价

    private String introduction; //介绍
    private String picture; //图片

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        intTitle();
        initView();

        // The first page is requested once views and listeners exist; later pages come only
        // through the refresh layout's listeners.
        queryHeadCanTeamGoods();
    }

    private void intTitle() {
        title_view.setTitle(getString(R.string.launch_group_buying));
        title_view.setLeftIcon(R.mipmap.left_back_icon);
        title_view.setOnViewClick(() -> {
            finish();
        });
    }

    private void initView() {
        initRefreshLayout();

        buyingListBeans = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(mContext,2);
        rvJoin.setLayoutManager(manager);
        buyingAdapter = new LaunchGroupBuying1Adapter(R.layout.item_launch_group_buying,buyingListBeans);
        rvJoin.setAdapter(buyingAdapter);
        buyingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes buyingListBeans directly, which matches the display because
                // the adapter was built over this same list.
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
                bundle.putString("goodsId",goodsId);
                bundle.putString("shopId",shopId);
                bundle.putString("goodsName",goodsName);
                bundle.putString("shopName",shopName);
                bundle.putString("picture",picture);
                // Prices travel as strings, e.g. 12.5 becomes "12.5" through string concatenation.
                bundle.putString("promotionPrice",promotionPrice+"");
                bundle.putString("introduction",introduction);
                bundle.putString("price",price+"");
                MyApplication.openActivity(mContext,LaunchGroupBuyingDetailActivity.class,bundle);
            }
        });
        // Clears every item's select flag, then toggles the tapped one. After the loop the tapped
        // item's flag is already false, so the else branch runs and that item ends up as the
        // single marked one.
        buyingAdapter.setOnItemClick(new LaunchGroupBuying1Adapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                for (int i=0;i<buyingListBeans.size();i++){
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
                if (recordsBean.isIsselect()){
                    recordsBean.setIsselect(false);
                }else {
                    recordsBean.setIsselect(true);
                }
                buyingAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuperEscUtil.addActivity(LaunchGroupBuyingActivity.this);
        ButterKnife.bind(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch_group_buying;
    }

    @OnClick({R.id.rl_search_default, R.id.tv_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_search_default:
                MyApplication.openActivity(mContext,LaunchGroupBuyingSearchActivity.class);
                break;
            case R.id.tv_next_step:

                // Next step needs a chosen goods item; without one it shows a toast and stays on
                // this screen.
                if(StringUtils.isEmpty(goodsId)){
                    ToastUtils.show(mContext, "请选择商品");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("goodsId",goodsId);
                bundle.putString("shopId",shopId);
                bundle.putString("goodsName",goodsName);
                bundle.putString("shopName",shopName);
                bundle.putString("picture",picture);
                bundle.putString("promotionPrice",promotionPrice+"");
                bundle.putString("introduction",introduction);
                MyApplication.openActivity(mContext,ConfirmInitiationActivity.class,bundle);
                break;
        }
    }


    /**
     *  查询团长可开启团购的商品
     */
    private void queryHeadCanTeamGoods() {
        // Requests the current page with an empty goodsName filter. pageNo is read when the
        // request is built, so the refresh and load-more listeners set it before calling.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.QUARY_HEAD_CAN_TEAM_GOODS)
                .addParam("pageNo",pageNo).addParam("pageSize",pageSize).addParam("goodsName","").get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String message) {
                        Log.e(TAG, "查询团长可开启团购的商品----------- " + json);
                        LaunchGroupBuyingBean buyingBean = JSONUtils.jsonString2Bean(json, LaunchGroupBuyingBean.class);
                        // A null parse result returns at once, leaving the list as it was and
                        // finishing the refresh indicators.
                        if(buyingBean == null) {
                            onQueryFailed();
                            return;
                        }
                        List<LaunchGroupBuyingBean.RecordsBean> records = buyingBean.getRecords();

                        // Page 1 replaces the list. A non-empty result swaps in the records and
                        // hides the no-data panel; an empty or null one clears the list, shows the
                        // panel and disables further loading.
                        if(pageNo == 1){
                            refreshLayout.finishRefresh();
                            if(records !=null && records.size() > 0){
                                buyingListBeans.clear();
                                buyingListBeans.addAll(records);
                                llytNoData.setVisibility(View.GONE);
                            }else {
                                buyingListBeans.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }else {
                            // Later pages append their records. A short page keeps load-more
                            // enabled; only an empty or null page marks the end.
                            if(records !=null && records.size() > 0){
                                refreshLayout.finishLoadMore();
                                buyingListBeans.addAll(records);
                            }else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        buyingAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e(TAG, "-查询团长可开启团购的商品-code------ "+code );
                        Log.e(TAG, "-查询团长可开启团购的商品-msg------ "+msg );
                        onQueryFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure shows a generic service-error toast.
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

    /**
     * 初始化下拉刷新和上拉加载
     */
    private void initRefreshLayout() {
        // The panel starts hidden and is shown only when the first page reports no records.
        llytNoData.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            queryHeadCanTeamGoods();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request so the query sends the next page number, e.g. 1
            // becomes 2 on the first load-more.
            pageNo++;
            queryHeadCanTeamGoods();
        });
    }
}
