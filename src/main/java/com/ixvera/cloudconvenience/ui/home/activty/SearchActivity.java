/*
 * Runs a search screen with three tabs. It takes the first search term and an optional type from
 * the launching intent, then sends paged GET requests to one search endpoint and shows the records
 * in a single RecyclerView. The shared field type decides which request method the
 * pull-to-refresh, load-more and keyboard search handlers call, and it is also sent to the server.
 * The shared field pageNo is reset to 1 for each new search, raised by load-more, and lowered
 * again by finishFailedLoad when a request fails. When the first tab is tapped with text in the
 * box, a second request looks for a shop by name and fills a shop card above the list.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.SearchBean;
import com.ixvera.cloudconvenience.po.SearchOneBean;
import com.ixvera.cloudconvenience.po.SearchStoreBean;
import com.ixvera.cloudconvenience.po.SearchVideoBean;
import com.ixvera.cloudconvenience.ui.adapter.SearchAdapter;
import com.ixvera.cloudconvenience.ui.adapter.SearchStoreAdapter;
import com.ixvera.cloudconvenience.ui.adapter.SearchVideoAdapter;
import com.ixvera.cloudconvenience.ui.store.activity.GoodsStoreActivity;
import com.ixvera.cloudconvenience.ui.video.VideDetailActivity;
import com.ixvera.cloudconvenience.utils.DialogUtil;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.ACache;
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
 * The layout comes from getLayoutId and set-up happens in initData, both overrides of
 * BaseActivity; the fields below are bound by ButterKnife's BindView.
 */
public class SearchActivity extends BaseActivity {


    @BindView(R.id.iv_search_back)
    ImageView iv_search_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ll_search_synthesize)
    LinearLayout ll_search_synthesize;
    @BindView(R.id.ll_search_goods)
    LinearLayout ll_search_goods;
    @BindView(R.id.ll_search_store)
    LinearLayout ll_search_store;
    @BindView(R.id.rv_search_recycler)
    RecyclerView rv_search_recycler;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    /**
     * Spacer whose height initData sets to the status bar height.
     */
    @BindView(R.id.view_hight)
    View viewHight;
    @BindView(R.id.tv_search_synthesize)
    TextView tv_search_synthesize;
    @BindView(R.id.tv_search_goods)
    TextView tv_search_goods;
    @BindView(R.id.tv_search_store)
    TextView tv_search_store;
    /**
     * Shop card that only searchAll changes: shown when a shop is found, hidden when none is.
     */
    @BindView(R.id.rl_search_store)
    RelativeLayout rl_search_store;
    @BindView(R.id.view_search_synthesize)
    View view_search_synthesize;
    @BindView(R.id.riv_search_store)
    RoundedImageView mRivSearchStore;
    @BindView(R.id.view_search_goods)
    View view_search_goods;
    @BindView(R.id.view_search_store)
    View view_search_store;
    @BindView(R.id.tv_search_store_name)
    TextView mTvSearchStoreName;
    @BindView(R.id.tv_search_store_content)
    TextView mTvSearchStoreContent;
    @BindView(R.id.tv_search_store_enter)
    TextView mTvSearchStoreEnter;
    @BindView(R.id.tv_search_store_icon)
    TextView mTvSearchStoreIcon;
    /**
     * Built when a tapped video is blocked by the cached "videopermissions" value being "0".
     */
    private DialogUtil dialogUtil;
    private SearchBean searchBean;
    /**
     * Sent as searchName on every request; set to null when the box is cleared.
     */
    private String search_value; //搜索值
    /**
     * Read from the intent: empty selects the first tab on start, any other value selects the
     * store tab.
     */
    private String search_type = "";
    /**
     * Given a new empty list at the start of every search method.
     */
    private List<String> mStrings;
    private SearchAdapter searchAdapter;
    private SearchVideoAdapter searchVideoAdapter;
    private SearchStoreAdapter searchStoreAdapter;
    private SearchStoreBean searchStoreBean;
    private SearchVideoBean searchVideoBean;
    private SearchBean searchBeans;
    /**
     * Cache that the video tap reads the "videopermissions" key from.
     */
    private ACache aCache;
    /**
     * Tab mode: the first two tabs set 1 and the store tab sets 3. It is sent as the type
     * parameter and picks which search method the refresh, load-more and keyboard handlers call.
     */
    private int type = 1;
    /**
     * Page number, starting at 1, sent on each request. The success callbacks read it when the
     * answer arrives, not when the request is sent.
     */
    private int pageNo = 1;
    /**
     * Each request asks for 20 records.
     */
    private int pageSize = 20;
    /**
     * Backing list of the adapter built for the first two tabs; later pages are appended to it in
     * place.
     */
    private List<SearchBean.RecordsBean> searchBeanList;
    /**
     * Backing list handed to SearchVideoAdapter on page 1.
     */
    private List<SearchVideoBean.RecordsBean> searchVideoBeans;
    /**
     * Backing list handed to SearchStoreAdapter on page 1.
     */
    private List<SearchStoreBean.RecordsBean> searchStoreBeans;

    @Override
    protected void initData() {
        // Changing the layout params here, before the first layout pass, is enough for the new
        // height to take effect without a requestLayout call.
        viewHight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        search_value = getIntent().getStringExtra("search_value");
        search_type = getIntent().getStringExtra("search_type");
        // The cache is fetched before initListner, whose first search can build the video click
        // handler that reads it.
        aCache = ACache.get(mContext);
        // Registers the handlers and starts the first search, so a request is already queued
        // before the keyboard action listener is attached.
        initListner();
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key is handled and consumed (true); other actions
                // return false so the EditText handles them as usual.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    // The trimmed text may be empty, in which case an empty searchName is sent.
                    search_value = et_search.getText().toString().trim();
                    if (type == 1) {
                        pageNo = 1;
                        searchSynthesize();
                    } else if (type == 2) {
                        pageNo = 2;
                        searchVideo();
                    } else if (type == 3) {
                        pageNo = 1;
                        searchStore();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Wires the refresh layout and the text watcher, then picks the starting tab from search_type
     * and runs its first search.
     */
    private void initListner() {

        srl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts the current tab at page 1, and the success callback
                // then rebuilds the adapter.
                if (type == 1) {
                    pageNo = 1;
                    searchSynthesize();
                } else if (type == 2) {
                    pageNo = 1;
                    searchVideo();
                } else if (type == 3) {
                    pageNo = 1;
                    searchStore();
                }
            }
        });

        srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, finishFailedLoad
                // lowers it again: for example 3 becomes 4, the request fails, and pageNo goes
                // back to 3, so the next pull asks for 4 again.
                if (type == 1) {
                    pageNo++;
                    searchSynthesize();
                } else if (type == 2) {
                    pageNo++;
                    searchVideo();
                } else if (type == 3) {
                    pageNo++;
                    searchStore();
                }
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box sets search_value to null, so the next search does not reuse the
                // intent's term or earlier text. The placeholder hint is restored so the old term
                // no longer shows.
                if (StringUtils.isEmpty(et_search.getText().toString())) {
                    search_value = null;
                    et_search.setHint("请输入要查找的内容");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The first tab is the default when no search type came in: its label gets the theme color
        // and its underline is shown, while the other tabs are greyed out.
        if (StringUtils.isEmpty(search_type)) {
            tv_search_synthesize.setTextColor(getResources().getColor(R.color.theme));
            view_search_synthesize.setVisibility(View.VISIBLE);
            tv_search_goods.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
            view_search_goods.setVisibility(View.INVISIBLE);
            tv_search_store.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
            view_search_store.setVisibility(View.INVISIBLE);
            type = 1;
            pageNo = 1;
            // The intent's term is shown only as a hint, not as text, but search_value still holds
            // it, so the first request searches for it.
            if (!StringUtils.isEmpty(search_value))
                et_search.setHint(search_value);
            searchSynthesize();
        } else {
            tv_search_synthesize.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
            view_search_synthesize.setVisibility(View.INVISIBLE);
            tv_search_synthesize.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
            view_search_synthesize.setVisibility(View.INVISIBLE);
            tv_search_goods.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
            view_search_goods.setVisibility(View.INVISIBLE);
            tv_search_store.setTextColor(getResources().getColor(R.color.theme));
            view_search_store.setVisibility(View.VISIBLE);
            type = 3;
            pageNo = 1;
            // Text typed in the box replaces the intent's term; otherwise the intent's term is
            // kept for the store search.
            if (!StringUtils.isEmpty(et_search.getText().toString().trim()))
                search_value = et_search.getText().toString().trim();
            searchStore();
        }
    }

    /**
     * Runs the search for the first two tabs. It sends searchName, type, pageNo and pageSize,
     * rebuilds the adapter on page 1 and appends on later pages. Row clicks then open the goods
     * detail screen.
     */
    private void searchSynthesize() {
        //设置状态栏字体颜色深色
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // Page 1 starts a fresh list for its new adapter; later pages append to the list that
        // adapter holds.
        mStrings = new ArrayList<>();
        if (pageNo == 1) searchBeanList = new ArrayList<>();
        // The loading dialog is dismissed once the request answers, whatever the outcome.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_SEARCH)
                .addParam("searchName", search_value)
                .addParam("type", type)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String json, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A null parse result or null records leaves page 1 empty and counts as no
                        // more data on later pages.
                        SearchBean bean = JSONUtils.jsonString2Bean(json, SearchBean.class);
                        if (pageNo == 1) {
                            searchBeanList.clear();
                            if (bean != null && bean.getRecords() != null)
                                searchBeanList.addAll(bean.getRecords());
                            srl_layout.finishRefresh();
                            // A fresh layout manager and adapter on every first page also reset
                            // the scroll position to the top.
                            rv_search_recycler.setLayoutManager(new LinearLayoutManager(mContext));
                            searchAdapter = new SearchAdapter(R.layout.item_search_recycler, searchBeanList);
                            rv_search_recycler.setAdapter(searchAdapter);
                        } else {
                            // An empty or missing page switches the footer to its no-more-data
                            // state and leaves pageNo at the number just asked for, for example 4.
                            if (bean != null && bean.getRecords() != null && bean.getRecords().size() > 0) {
                                srl_layout.finishLoadMore();
                                searchBeanList.addAll(bean.getRecords());
                            } else {
                                srl_layout.finishLoadMoreWithNoMoreData();
                            }
                            // The adapter built for page 1 holds searchBeanList itself, so
                            // appending to the list and notifying shows the new rows.
                            searchAdapter.notifyDataSetChanged();
                        }

                        // The listener is set again after every response, which keeps it attached
                        // to the adapter currently shown.
                        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                // The record is taken from the adapter's own data at the clicked
                                // position.
                                SearchBean.RecordsBean bean = (SearchBean.RecordsBean) adapter.getData().get(position);
                                switch (view.getId()) {
                                    // Tapping the row opens the group-buying detail screen for the
                                    // record's id.
                                    case R.id.ll_enter_goods_detail:
                                        Intent intent = new Intent(mContext, GroupBuyingDetailActivity.class);
                                        intent.putExtra("goods_id", bean.getId());
                                        mContext.startActivity(intent);
                                        break;
                                    case R.id.tv_goumai:
                                        //去购买
                                        Intent buyIntent = new Intent(mContext, GroupBuyingDetailActivity.class);
                                        buyIntent.putExtra("goods_id", bean.getId());
                                        // The buy button opens the same detail screen; the extra
                                        // isGoumai, with itself as value, tells it the user came
                                        // to buy.
                                        buyIntent.putExtra("isGoumai", "isGoumai");
                                        mContext.startActivity(buyIntent);
                                        break;
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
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
     * Closes whichever indicator the failed request came from. With pageNo above 1 it was a
     * load-more, so the raised page is undone: for example a failed page 2 sets pageNo back to 1.
     * Otherwise the refresh header is closed.
     */
    private void finishFailedLoad() {
        if (pageNo > 1) {
            pageNo--;
            srl_layout.finishLoadMore();
        } else {
            srl_layout.finishRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @OnClick({R.id.iv_search_back, R.id.ll_search_synthesize, R.id.ll_search_goods, R.id.ll_search_store})
    public void onClick(View view) {
        // Each tab button restyles the three tabs, sets type, resets pageNo to 1 and takes any
        // typed text before searching.
        switch (view.getId()) {
            case R.id.iv_search_back:   //返回事件
                finish();
                break;

            case R.id.ll_search_synthesize:  //综合按钮
                tv_search_synthesize.setTextColor(getResources().getColor(R.color.theme));
                view_search_synthesize.setVisibility(View.VISIBLE);
                tv_search_goods.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
                view_search_goods.setVisibility(View.INVISIBLE);
                tv_search_store.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
                view_search_store.setVisibility(View.INVISIBLE);

                type = 1;
                pageNo = 1;
                // The shop lookup runs only when there is typed text, and the list search runs
                // either way, so two requests can be in flight at once.
                if (!StringUtils.isEmpty(et_search.getText().toString().trim())) {
                    search_value = et_search.getText().toString().trim();
                    searchAll();
                }
                searchSynthesize();
                break;

            case R.id.ll_search_goods:  //商品搜索按钮
                tv_search_synthesize.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
                view_search_synthesize.setVisibility(View.INVISIBLE);
                tv_search_goods.setTextColor(getResources().getColor(R.color.theme));
                view_search_goods.setVisibility(View.VISIBLE);
                tv_search_store.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
                view_search_store.setVisibility(View.INVISIBLE);

                // The goods tab sends the same type 1 as the first tab, so it gets the same list;
                // it skips the shop lookup and leaves the shop card as it was.
                type = 1;
                pageNo = 1;
                if (!StringUtils.isEmpty(et_search.getText().toString().trim()))
                    search_value = et_search.getText().toString().trim();
                searchSynthesize();
                break;

            case R.id.ll_search_store: //商家搜索按钮
                tv_search_synthesize.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
                view_search_synthesize.setVisibility(View.INVISIBLE);
                tv_search_goods.setTextColor(getResources().getColor(R.color.color_gray_bfbfbf));
                view_search_goods.setVisibility(View.INVISIBLE);
                tv_search_store.setTextColor(getResources().getColor(R.color.theme));
                view_search_store.setVisibility(View.VISIBLE);

                // The store tab sends type 3 and shows its results through the store adapter.
                type = 3;
                pageNo = 1;
                if (!StringUtils.isEmpty(et_search.getText().toString().trim()))
                    search_value = et_search.getText().toString().trim();
                searchStore();
                break;
        }
    }

    //搜索商家是否存在
    private void searchAll() {
        // Asks a separate endpoint for a shop matching the whole term. No loading dialog or paging
        // is used; the answer only fills or hides the card.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_SEARCHSHOPBYALLNAME)
                .addParam("searchName", search_value)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String message) {
                        // A parsed shop shows the card; a null result hides it.
                        SearchOneBean bean = JSONUtils.jsonString2Bean(json, SearchOneBean.class);
                        if (bean != null) {
                            rl_search_store.setVisibility(View.VISIBLE);
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getShopLogo()), mRivSearchStore, mContext, 0);

                            // For example 12 goods and 5 collects gives "商品数:  12  |  5收藏".
                            mTvSearchStoreContent.setText("商品数:  " + bean.getGoodsCount()
                                    + "  |  " + bean.getShopCollect() + "收藏");

                            mTvSearchStoreName.setText(bean.getShopName());
                            // A shop type of "0" hides the badge, and any other value shows it.
                            if (bean.getShopType().equals("0")) {
                                mTvSearchStoreIcon.setVisibility(View.GONE);
                            } else {
                                mTvSearchStoreIcon.setVisibility(View.VISIBLE);
                            }
                            // 进店：同商家列表的进店
                            mTvSearchStoreEnter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    // The shop screen gets the shop's id and name through the
                                    // bundle.
                                    bundle.putString("shopId", bean.getId());
                                    bundle.putString("shopName", bean.getShopName());
                                    MyApplication.openActivity(mContext, GoodsStoreActivity.class, bundle);
                                }
                            });

                        } else {
                            rl_search_store.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error only a toast is shown, and the card keeps whatever state it
                        // had.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));

                    }
                });
    }

    /**
     * Store-tab search: it sends the same parameters as searchSynthesize and pages into
     * searchStoreBeans with its own adapter, but sets no row click handler.
     */
    private void searchStore() {
        searchVideoBeans = new ArrayList<>();
        //设置状态栏字体颜色深色
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        mStrings = new ArrayList<>();
        // Later pages keep the list that the page-1 adapter holds, so appending updates what is
        // shown.
        if (pageNo == 1) searchStoreBeans = new ArrayList<>();
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_SEARCH)
                .addParam("searchName", search_value)
                .addParam("type", type)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String json, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The answer is parsed as store records, unlike the other two tabs.
                        SearchStoreBean bean = JSONUtils.jsonString2Bean(json, SearchStoreBean.class);
                        if (pageNo == 1) {
                            searchStoreBeans.clear();
                            if (bean != null && bean.getRecords() != null)
                                searchStoreBeans.addAll(bean.getRecords());
                            srl_layout.finishRefresh();
                            rv_search_recycler.setLayoutManager(new LinearLayoutManager(mContext));
                            // The store adapter is created only on page 1, and later pages notify
                            // this same instance.
                            searchStoreAdapter = new SearchStoreAdapter(R.layout.item_search_store, searchStoreBeans);
                            rv_search_recycler.setAdapter(searchStoreAdapter);
                        } else {
                            // An empty or missing page shows no more data, and pageNo stays at the
                            // number just asked for.
                            if (bean != null && bean.getRecords() != null && bean.getRecords().size() > 0) {
                                srl_layout.finishLoadMore();
                                searchStoreBeans.addAll(bean.getRecords());
                            } else {
                                srl_layout.finishLoadMoreWithNoMoreData();
                            }
                            searchStoreAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Same failure handling as the other searches: the loading dialog is
                        // closed, the raised page is undone and the message is shown.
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
     * Video search for type 2. On page 1 it builds SearchVideoAdapter over searchVideoBeans and a
     * click handler that checks login and the cached video permission.
     */
    private void searchVideo() {
        searchVideoBeans = new ArrayList<>();
        //设置状态栏字体颜色深色
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        mStrings = new ArrayList<>();
        searchBeanList = new ArrayList<>();
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_SEARCH)
                .addParam("searchName", search_value)
                .addParam("type", type)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String json, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        final SearchVideoBean bean = JSONUtils.jsonString2Bean(json, SearchVideoBean.class);
                        // A null parse result stops here after closing the loading dialog, leaving
                        // the list unchanged.
                        if (bean == null) {
                            return;
                        }
                        if (pageNo == 1) {
                            searchVideoBeans.clear();
                            if (bean.getRecords() != null)
                                searchVideoBeans.addAll(bean.getRecords());
                            srl_layout.finishRefresh();
                            rv_search_recycler.setLayoutManager(new LinearLayoutManager(mContext));
                            // The click handler below is attached only when page 1 builds this
                            // adapter.
                            searchVideoAdapter = new SearchVideoAdapter(R.layout.item_search_video, searchVideoBeans);
                            rv_search_recycler.setAdapter(searchVideoAdapter);
                            searchVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    final SearchVideoBean.RecordsBean recordsBean = (SearchVideoBean.RecordsBean) adapter.getData().get(position);
                                    switch (view.getId()) {
                                        case R.id.ll_enter_videodetail:
                                            // A user who is not logged in gets the login dialog
                                            // instead of the video.
                                            if (LoginCheckUtils.checkUserIsLogin(mContext)) {
                                                // The cached permission "0" prepares a dialog whose
                                                // confirm button opens StoreDetailActivity. "1"
                                                // opens the video detail with the record's id. Any
                                                // other or missing value does nothing.
                                                if ("0".equals(aCache.getAsString("videopermissions"))){
                                                    dialogUtil =new DialogUtil(mContext, new DialogUtil.OnItemClickListner() {
                                                        @Override
                                                        public void onClik() {
                                                            //点击去商场
                                                            MyApplication.openActivity(mContext, StoreDetailActivity.class);
                                                        }
                                                    });
                                                    dialogUtil.setTitle("在商场下单确认收货才可以 免费看视频哦！");
                                                    dialogUtil.setCansel("取消");
                                                    dialogUtil.setSure("狂商场");
                                                }else if ("1".equals(aCache.getAsString("videopermissions"))){
                                                    Bundle bundle1 = new Bundle();
                                                    // The video screen gets the record id under the key
                                                    // videoId.
                                                    bundle1.putString("videoId",recordsBean.getId());
                                                    MyApplication.openActivity(mContext, VideDetailActivity.class,bundle1);
                                                }
                                            } else {
                                                LoginCheckUtils.showLoginDialog(mContext, false);

                                            }
                                            break;
                                    }
                                }
                            });
                        } else {
                            // A page with records closes the footer normally and appends; an empty
                            // page switches to the no-more-data state.
                            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                                srl_layout.finishLoadMore();
                                searchVideoBeans.addAll(bean.getRecords());
                            } else {
                                srl_layout.finishLoadMoreWithNoMoreData();
                            }
                            searchVideoAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The server answered with an error code: the loading dialog is closed,
                        // the raised page is undone and the server's message is shown.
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


}
