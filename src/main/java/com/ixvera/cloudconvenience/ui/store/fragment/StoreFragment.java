/*
 * Shows one shop's page: a header with the shop's logo, name, goods count, collect count and
 * collect state, above a goods list that is paged and can be sorted and filtered by keyword. The
 * shop id and shop name come from the host activity's intent. initHeader loads the header from the
 * shop-detail endpoint. initList loads one page of goods, using the shared fields pageNo, type and
 * goodsName. Each trigger (pull to refresh, load more, keyboard search, clearing the search box, a
 * sort tab, a successful collect toggle) sets those fields first and then calls initList. The list
 * callback fills recordsBeans, which must already exist before any response arrives.
 */
package com.ixvera.cloudconvenience.ui.store.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.StoreGoodsBean;
import com.ixvera.cloudconvenience.po.StoreGoodsListBean;
import com.ixvera.cloudconvenience.popup.FiltMenuePopu;
import com.ixvera.cloudconvenience.ui.adapter.StoreGoodsAdapter;
import com.ixvera.cloudconvenience.ui.home.activty.GroupBuyingDetailActivity;
import com.ixvera.cloudconvenience.ui.home.activty.SearchActivity;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Fragment whose layout is inflated in bindLayout, whose views are bound by ButterKnife, and whose
 * listeners are set up in initView before initData sends the first requests.
 */
public class StoreFragment extends LazyBaseFragments {

    @BindView(R.id.titleBar)
    TitlebarView titleBar;
    @BindView(R.id.ll_location_search)
    RelativeLayout llLocationSearch;
    @BindView(R.id.rv_store_list)
    RecyclerView rv_store_list;
    @BindView(R.id.tv_store_synthesis)
    TextView tv_store_synthesis;
    @BindView(R.id.tv_store_price)
    TextView tv_store_price;
    @BindView(R.id.tv_store_sales)
    TextView tv_store_sales;
    @BindView(R.id.view_store_synthesis)
    View view_store_synthesis;
    @BindView(R.id.view_store_price)
    View view_store_price;
    @BindView(R.id.view_store_sales)
    View view_store_sales;
    @BindView(R.id.riv_store_header)
    RoundedImageView riv_store_header;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_store_num)
    TextView tv_store_num;
    @BindView(R.id.et_searck_keywords)
    EditText et_searck_keywords;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srf_layout;
    @BindView(R.id.iv_store_price)
    ImageView iv_store_price;
    @BindView(R.id.iv_store_synthesis)
    ImageView iv_store_synthesis;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ll_store_synthesis)
    LinearLayout ll_store_synthesis;
    @BindView(R.id.ll_store_price)
    LinearLayout ll_store_price;
    @BindView(R.id.ll_store_sales)
    LinearLayout ll_store_sales;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_collect_shop)
    ImageView ivCollectShop;
    @BindView(R.id.tv_store_collect)
    TextView tv_store_collect;

    /**
     * One-based page index sent as pageNo. It is reset to 1 whenever the query changes,
     * incremented by load more, and stepped back by one after a failed request when above 1.
     */
    private int pageNo=1;
    /**
     * Sent as pageSize with each list request and never changed here.
     */
    private int pagesize=20;
    /**
     * 1、综合
     * 2、销量
     * 3、价格 降序
     * <p>
     * 4、价格 升序
     */
    private int type=1;
    private List<StoreGoodsBean> storeGoodsBeans;
    private StoreGoodsAdapter storeGoodsAdapter;
    /**
     * Backing list shared with storeGoodsAdapter, so it is mutated in place and never replaced.
     * Page 1 clears and refills it, and later pages append to it.
     */
    private List<StoreGoodsListBean.RecordsBean> recordsBeans;
    /**
     * Current search keyword passed to every list request; null means no keyword filter.
     */
    private String goodsName;
    /**
     * Read from the intent extra "shopId" in initData and sent with both the header request and
     * the list request.
     */
    private String shopId;
    private String shopName;
    private boolean isinverted=false;
    /**
     * Shop detail from the latest header response. It is null until the first success, and
     * initCollect does nothing while it is null.
     */
    private StoreGoodsBean storeGoodsBean;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated without a parent, so the layout's root layout params are not applied against a
        // container.
        mRootView = inflater.inflate(R.layout.fragment_goods, null);
        return mRootView;
    }

    @Override
    public void initView() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        recordsBeans=new ArrayList<>();
        // The title comes from the intent extra "shopName" and may be null if the caller did not
        // set it.
        shopName = mContext.getIntent().getStringExtra("shopName");
        titleBar.setTitle(shopName);
        titleBar.setLeftIcon(R.mipmap.icon_black_333333);
        titleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                mContext.finish();
            }
        });

        // Pull to refresh restarts at page 1 and keeps the current keyword and sort type.
        srf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo=1;
                initList(goodsName);
            }
        });
        // The page is advanced before the request. If the request fails, the callback undoes this,
        // so a retry asks for the same page; for example, pageNo 3 becomes 4, and a failure sets
        // it back to 3.
        srf_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                initList(goodsName);
            }
        });

        // Only the keyboard's search action commits the trimmed text as the keyword and reloads
        // from page 1. Returning true consumes that action; other actions return false and get
        // default handling.
        et_searck_keywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goodsName = et_searck_keywords.getText().toString().trim();
                    pageNo = 1;
                    initList(goodsName);
                    return true;
                }
                return false;
            }
        });
        et_searck_keywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the box becomes empty, for example after deleting the last character, the
                // keyword is dropped and the full list reloads without pressing search. Typing
                // non-empty text sends no request.
                if (StringUtils.isEmpty(et_searck_keywords.getText().toString())) {
                    goodsName = null;
                    pageNo = 1;
                    initList(goodsName);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void initData() {
        // shopId has to be set here, before initHeader and initList, because both send it.
        shopId = mContext.getIntent().getStringExtra("shopId");
        storeGoodsBeans=new ArrayList<>();
        // The header and list requests are queued one after the other and do not wait for each
        // other, so their responses can arrive in either order.
        initHeader();
        initList(goodsName);
    }
    /**
     * The parameter hides the field of the same name; every caller passes the field. A loading
     * dialog is shown, then a GET is sent with page, page size, sort type, keyword and shop id.
     */
    private void initList(String goodsName) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().
                url(NetUrlUtils.SHOP_GOODSLIST).
                addParam("pageNo",pageNo).
                addParam("pageSize",pagesize).
                addParam("type",type).
                addParam("goodsName",goodsName).
                addParam("shopId",shopId).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                StoreGoodsListBean storeGoodsListBean = JSONUtils.jsonString2Bean(data, StoreGoodsListBean.class);
                // Page 1 covers refresh, search, clearing the keyword and sort changes: the
                // displayed records are replaced and the refresh animation ends.
                if (pageNo==1){
                    recordsBeans.clear();
                    recordsBeans.addAll(storeGoodsListBean.getRecords());
                    srf_layout.finishRefresh();
                }else {
                    // On later pages, new records are appended only when the records list in the
                    // response is non-empty; otherwise paging ends with the no-more-data state and
                    // the records stay as they were.
                    if (storeGoodsListBean.getRecords().size() !=0){
                        recordsBeans.addAll(storeGoodsListBean.getRecords());
                        srf_layout.finishLoadMore();
                    }else {
                        srf_layout.finishLoadMoreWithNoMoreData();
                    }
                }

                // The layout manager and adapter are built over the shared recordsBeans list
                // once, and the item click listener is attached to that adapter. Later responses
                // only notify the adapter.
                if (storeGoodsAdapter != null && rv_store_list.getAdapter() == storeGoodsAdapter) {
                    storeGoodsAdapter.notifyDataSetChanged();
                    return;
                }
                // This is reached on the first successful response, or if the RecyclerView no
                // longer holds this adapter. The adapter is then built over recordsBeans itself.
                rv_store_list.setLayoutManager(new LinearLayoutManager(mContext));
                storeGoodsAdapter = new StoreGoodsAdapter(R.layout.item_store_goods_new, recordsBeans);
                rv_store_list.setAdapter(storeGoodsAdapter);
                storeGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The row is read from the adapter's data, which is the same list as
                        // recordsBeans, so position matches the displayed item.
                        StoreGoodsListBean.RecordsBean recordsBean = (StoreGoodsListBean.RecordsBean) adapter.getData().get(position);
                        switch (view.getId()){
                            // Tapping the row area opens the detail screen with the goods id.
                            case R.id.ll_enter_goods_detail:
                                Intent intent = new Intent(mContext, GroupBuyingDetailActivity.class);
                                intent.putExtra("goods_id",recordsBean.getId());
                                mContext.startActivity(intent);
                                break;
                            // The buy button opens the same detail screen and also passes the
                            // extra "isGoumai".
                            case R.id.tv_goumai:
                                Intent intent1 = new Intent(mContext, GroupBuyingDetailActivity.class);
                                intent1.putExtra("goods_id",recordsBean.getId());
                                intent1.putExtra("isGoumai","isGoumai");
                                mContext.startActivity(intent1);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Both animations are ended because the caller could have been either a refresh or
                // a load more.
                srf_layout.finishRefresh();
                srf_layout.finishLoadMore();
                // This undoes the load-more increment so pageNo still names the last page loaded.
                // Page 1 is never lowered.
                if (pageNo > 1) pageNo--;
                ToastUtils.show(mContext,msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                srf_layout.finishRefresh();
                srf_layout.finishLoadMore();
                if (pageNo > 1) pageNo--;
                // Transport failures show the app's generic service-error text instead of a server
                // message.
                ToastUtils.show(mContext,mContext.getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 获取头部信息
     */
    private void initHeader(){
        // GET by shop id. No loading dialog is shown here, though the callbacks below still
        // dismiss it.
        BaseOkHttpClient.newBuilder().
                url(NetUrlUtils.SHOP_DETAIL).
                addParam("shopId",shopId).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                storeGoodsBean = JSONUtils.jsonString2Bean(data, StoreGoodsBean.class);
                // The same logo URL fills both the round avatar and the wide banner, with a
                // different placeholder for each.
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(storeGoodsBean.getShopLogo()), riv_store_header, mContext,R.mipmap.ic_default_shape);
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(storeGoodsBean.getShopLogo()), ivBanner, mContext,R.mipmap.ic_default_wide);
                tv_store_name.setText(storeGoodsBean.getShopName());
                // The goods count is shown in tv_store_collect with a "件商品" suffix, and the
                // collect count in tv_store_num with a "收藏" suffix.
                tv_store_collect.setText(storeGoodsBean.getGoodsCount()+"件商品");
                tv_store_num.setText(storeGoodsBean.getShopCollect()+"收藏");
                //1收藏 其他未收藏
                if(storeGoodsBean.getIsCollection()==1){
                    ivCollectShop.setImageResource(R.mipmap.icon_collect_img);
                }else {
                    ivCollectShop.setImageResource(R.mipmap.icon_shop_collext);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On a server error the dialog is closed and the server's message is shown, as in
                // initList.
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext,msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures show the generic service-error text, as in initList.
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext,mContext.getString(R.string.toast_service_error));
            }
        });
    }


    /**
     * ButterKnife routes clicks on the three sort tabs, the search row and the collect icon here.
     */
    @OnClick({R.id.ll_store_synthesis, R.id.ll_store_price, R.id.ll_store_sales,R.id.rl_store_search,R.id.iv_collect_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            // The combined sort uses type 1: its tab is highlighted, the price arrow resets, and
            // the list reloads from page 1.
            case R.id.ll_store_synthesis:
                tv_store_synthesis.setTextColor(getResources().getColor(R.color.color_333333));
                tv_store_sales.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
                tv_store_price.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
                iv_store_price.setImageResource(R.mipmap.icon_no_select_img);
                iv_store_synthesis.setImageResource(R.mipmap.icon_comprehensive_select);
                type = 1;
                pageNo = 1;
                initList(goodsName);
                break;
            // Opening the price popup does not change the sort yet. Picking descending sets type 3
            // and picking ascending sets type 4, each reloading from page 1 with a matching arrow
            // icon.
            case R.id.ll_store_price:
                FiltMenuePopu filtMenuePopu = new FiltMenuePopu(mContext);
                filtMenuePopu.showPopupWindow(ll_store_price);
                filtMenuePopu.tvJiangxu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        filtMenuePopu.dismiss();
                        iv_store_price.setImageResource(R.mipmap.icon_desc);
                        tv_store_synthesis.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
                        tv_store_sales.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
                        tv_store_price.setTextColor(getResources().getColor(R.color.color_333333));
                        pageNo = 1;
                       type = 3;
                        initList(goodsName);
                    }
                });
                filtMenuePopu.tvShengxu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        filtMenuePopu.dismiss();
                        iv_store_price.setImageResource(R.mipmap.icon_asc);
                        tv_store_synthesis.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
                        tv_store_sales.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
                        tv_store_price.setTextColor(getResources().getColor(R.color.color_333333));
                        pageNo = 1;
                       type = 4;
                        initList(goodsName);
                    }
                });

                // The combined-sort icon is switched to unselected as soon as the popup opens,
                // before any choice is made.
                iv_store_synthesis.setImageResource(R.mipmap.icon_comprehensive);
                break;
            // Sales sort uses type 2. It highlights the sales tab, clears both the combined-sort
            // and price icons, and reloads from page 1.
            case R.id.ll_store_sales:
                tv_store_synthesis.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
                tv_store_sales.setTextColor(getResources().getColor(R.color.color_333333));
                tv_store_price.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
                iv_store_synthesis.setImageResource(R.mipmap.icon_comprehensive);
                iv_store_price.setImageResource(R.mipmap.icon_no_select_img);
                type = 2;
                pageNo = 1;
                initList(goodsName);
                break;
            // The search row opens SearchActivity with search_type "2" instead of filtering this
            // list; in-shop filtering uses the keyword box.
            case R.id.rl_store_search:
                Bundle bundle = new Bundle();
                bundle.putString("search_type", "2");
                MyApplication.openActivity(mContext, SearchActivity.class, bundle);
                break;
            case R.id.iv_collect_shop:
                initCollect();
                break;
        }
    }

    /**
     * 收藏或取消
     */
    private void initCollect() {
        // Without a loaded header there is no shop id to send, so the tap is ignored.
        if (storeGoodsBean == null) {
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_ADDORCANCEL)
                .addParam("type",1)
                .addParam("id",storeGoodsBean.getId())
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Reloading the header refreshes the collect icon and the collect count. initList
                // reloads the list starting again from page 1.
                initHeader();
                pageNo = 1;
                initList(goodsName);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the header is not reloaded, so the collect icon and count keep their
                // previous values.
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext,msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext,mContext.getString(R.string.toast_service_error));
            }
        });

    }

}
