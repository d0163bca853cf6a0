/*
 * Shows a searchable, filterable, paged product list and lets the user narrow it through tab
 * popups and a side drawer. initData wires the list adapter, the tab listener, pull-to-refresh and
 * the search box, then starts three requests: initializationData for a product page,
 * initializationRightData for the drawer's categories and attribute groups, and initab for the tab
 * strip. The drawer and the tab strip are both built from the same search-condition endpoint.
 * Filter state lives in shared fields (keywords, goodsType, sortType, pageNo, categoryId,
 * startPrice, endPrice, sortMap, categoryAttributes); click handlers and popups change these
 * fields and then call initializationData, which reads all of them to build one request. Handlers
 * that start a new query set pageNo to 1 first, because the response handler replaces the list
 * only on page 1 and appends on any later page.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.HomeClassifyBean;
import com.ixvera.cloudconvenience.po.MyRightBean;
import com.ixvera.cloudconvenience.po.RightBean;
import com.ixvera.cloudconvenience.ui.adapter.HomeClassifyAdapter;
import com.ixvera.cloudconvenience.ui.adapter.HomeClassifyLinearAdapter;
import com.ixvera.cloudconvenience.ui.adapter.HomeClassifyRightAdapter;
import com.ixvera.cloudconvenience.utils.RotateUtils;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassifyActivity extends BaseActivity {

    private String[] classifys = {"平台自营", "书店", "版本", "年级"};
    /**
     * Backing list for classifyLinearAdapter. initData creates a fresh instance just before
     * handing it to the adapter; after that it is only cleared and appended to, so the adapter
     * keeps seeing the same object.
     */
    private List<HomeClassifyBean.RecordsBean> recordsBeanList = new ArrayList<>();
    @BindView(R.id.rv_classify)
    RecyclerView mRvClassify;
    private HomeClassifyAdapter classifyAdapter;
    private HomeClassifyLinearAdapter classifyLinearAdapter;
    private boolean isChange = true;
    /**
     * 1-based page index sent as pageNo. Load-more increments it, and a failed request rolls it
     * back (for example, a failure on page 3 returns it to 2); page 1 is never lowered.
     */
    private int pageNo = 1;
    private int pagesize = 10;
    /**
     * Value sent as orderByStr. ll_classify_zonghe sets 1, ll_calssify_xiaoliang sets 4, and the
     * rank button sets 4 or 3 on alternate taps.
     */
    private int sortType = 1;
    /**
     * Flips on each rank tap. When false, the next tap selects sortType 4 with the icon_desc
     * image; when true, it selects 3 with icon_asc.
     */
    private boolean isdescending = false;
    /**
     * Changed only by reselecting tab 0: empty or "0" becomes "1", and anything else becomes
     * empty. It is sent as goodsType unless isreset is set.
     */
    private String goodsType = "";
    private HomeClassifyBean homeClassifyBean;
    /**
     * Attribute filters stored as name → value pairs, filled by the drawer's attribute labels and
     * by each tab popup's confirm button. They reach a request only once copied into
     * categoryAttributes, which then points at this same object until either field is reassigned.
     */
    private JSONObject sortMap = new JSONObject();
    private RightBean rightBean;
    /**
     * Tab models in tab order. Index 0 is a locally created entry that has only a name, and each
     * index i ≥ 1 is gcaList entry i - 1, so popups are opened only for positions above 0.
     */
    private List<RightBean.GcaListBean> tabs = new ArrayList<>();
    /**
     * Copy of the list a popup was opened with. The list is new but its items are the same
     * objects, so their checked flags persist between openings of the same tab.
     */
    private List<RightBean.GcaListBean.ListBean> popuwindowBeans;
    private RightBean.GcaListBean.ListBean popuwindowBean;
    private boolean isClisk = false;
    private String value;
    private int type;
    @BindView(R.id.tb_classify)
    TabLayout mTbClassify;
    @BindView(R.id.ll_classify_zonghe)
    LinearLayout mLlClassifyZonghe;
    @BindView(R.id.view_classify_zonghe)
    View mViewClassifyZonghe;
    @BindView(R.id.ll_calssify_xiaoliang)
    LinearLayout mLlCalssifyXiaoliang;
    @BindView(R.id.view_calssify_xiaoliang)
    View mViewCalssifyXiaoliang;
    @BindView(R.id.ll_classify_rank)
    LinearLayout mLlClassifyRank;
    @BindView(R.id.iv_classify_rank)
    ImageView mIvClassifyRank;
    @BindView(R.id.et_classsify_minimum)
    EditText mEtClasssifyMinimum;
    @BindView(R.id.ll_shaixuan)
    LinearLayout mLlShaixuan;
    @BindView(R.id.tv_classify_zonghe)
    TextView mTvClassifyZonghe;
    @BindView(R.id.tv_calssify_xiaoliang)
    TextView mTvCalssifyXiaoliang;
    @BindView(R.id.tv_classify_rank)
    TextView mTvClassifyRank;
    @BindView(R.id.iv_change)
    ImageView iv_change;
    @BindView(R.id.et_classsify_top)
    EditText mEtClasssifyTop;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.rv_right_classify)
    RecyclerView rv_right_classify;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.ll_location_search)
    RelativeLayout mLlLocationSearch;
    @BindView(R.id.drawer_content)
    RelativeLayout mDrawerContent;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;//下拉刷新控件
    @BindView(R.id.et_classify_search)
    EditText et_classify_search;//搜索框
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;//无数据整体布局
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;//无数据图标
    @BindView(R.id.tv_no_data)
    TextView tvNoData;//无数据提示语
    @BindView(R.id.iv_classfy_zezhao)
    ImageView iv_classfy_zezhao;//遮罩
    @BindView(R.id.iv_back)
    ImageView iv_back;//返回
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.labels)
    LabelsView labels;
    private String keywords;
    private HomeClassifyRightAdapter rightAdapter;
    /**
     * Adapter data captured on the most recent popup item click.
     */
    private List<RightBean.GcaListBean.ListBean> popupItems;
    private List<String> strings;
    private String startPrice;//最低价
    private String endPrice;//最高价
    /**
     * Attribute filter sent with the list request. A null value leaves the key out, because
     * Android's JSONObject.put removes a key whose value is null.
     */
    private JSONObject categoryAttributes;//分类属性
    private List<Map> lists = new ArrayList<>();
    /**
     * Set from a drawer label selection, and cleared on deselection, on reset and on the
     * search-box delete. A null value drops it from the request.
     */
    private String categoryId;//分类id
    private String getKeywords;//接收传递的参数--搜索内容
    private boolean isreset = false;//重置筛选后，请求时只传基础参数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    //TAB选项卡 数据适配器 上拉下拉、删除关键词状态监听
    @Override
    protected void initData() {
        // type defaults to 0 when the extra is absent. It does not pick the adapter: the list
        // always shows through classifyLinearAdapter, as classifyAdapter is never created.
        type = getIntent().getIntExtra("type", 0);
        // keywords holds the live search term, while getKeywords keeps the term this intent
        // brought so the delete button can restore it.
        keywords = getIntent().getStringExtra("keywords");
        getKeywords = getIntent().getStringExtra("keywords");//接收传递的参数--搜索内容
        clearFocus();//清除EditText焦点
        recordsBeanList = new ArrayList<>();
        myRightBeans = new ArrayList<>();
        StatusBarUtils.setStatusBarColor(mContext, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRvClassify.setLayoutManager(manager);
        // Each row uses item_search_cloudmall_recycler. Child clicks below look up their record
        // through the adapter's data by position.
        classifyLinearAdapter = new HomeClassifyLinearAdapter(R.layout.item_search_cloudmall_recycler, recordsBeanList);
        mRvClassify.setAdapter(classifyLinearAdapter);
        classifyLinearAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeClassifyBean.RecordsBean recordsBean = (HomeClassifyBean.RecordsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // The buy button opens the detail screen with an extra isGoumai flag; tapping
                    // the row body opens it with only the goods id.
                    case R.id.tv_goumai:
                        Intent intent = new Intent(mContext, GroupBuyingDetailActivity.class);
                        intent.putExtra("goods_id", recordsBean.getId());
                        intent.putExtra("isGoumai", "isGoumai");
                        mContext.startActivity(intent);

                        break;
                    case R.id.ll_enter_goods_detail:
                        Intent intent1 = new Intent(mContext, GroupBuyingDetailActivity.class);
                        intent1.putExtra("goods_id", recordsBean.getId());
                        mContext.startActivity(intent1);
                        break;
                }
            }
        });
        iv_change.setImageResource(R.mipmap.gridlelayout);
        mRvClassify.setHasFixedSize(true);
        mRvClassify.setNestedScrollingEnabled(false);
        strings = new ArrayList();
        // Tab 0 acts as a toggle and every other tab opens a popup. TabLayout selects the first
        // tab it is given, so onTabSelected first runs for position 0, which only resets the
        // filter objects.
        mTbClassify.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();//获取选择条目的位置
                // Selecting any tab replaces sortMap and categoryAttributes with new empty
                // objects. Attribute filters from the drawer or from an earlier tab are dropped
                // before this tab's popup adds its own.
                sortMap = new JSONObject();
                categoryAttributes = new JSONObject();
                LinearLayout ll_tab_title = tab.getCustomView().findViewById(R.id.ll_tab_title);
                ImageView tv_arrow = tab.getCustomView().findViewById(R.id.tv_arrow);
                TextView tv_content = tab.getCustomView().findViewById(R.id.tv_content);
                // Position 0 has no popup. Selecting it here neither toggles goodsType nor
                // reloads; that only happens on reselect.
                if (position != 0) {
                    value = tabs.get(position).getValue();
                    // The arrow is turned to its open state now and turned back by the popup's
                    // dismiss listener.
                    showPopupWindow(ll_tab_title, tabs.get(position), tabs.get(position).getValue(), tv_arrow);
                    RotateUtils.rotateArrow2(tv_arrow, true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                TextView tv_content = tab.getCustomView().findViewById(R.id.tv_content);
                // Leaving tab 0 only greys its label; goodsType keeps its value and stays in later
                // requests.
                if (position == 0) {
                    tv_content.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();//获取选择条目的位置
                sortMap = new JSONObject();
                categoryAttributes = new JSONObject();
                TextView tv_content = tab.getCustomView().findViewById(R.id.tv_content);
                if (position == 0) {
                    // Tab 0 works as an on/off switch for goodsType. Empty or "0" becomes "1" with
                    // red text, and any other value becomes "" with grey text; either way page 1
                    // of the list and the drawer are reloaded.
                    if (goodsType.equals("0") || goodsType.equals("")) {
                        goodsType = "1";
                        pageNo = 1;
                        initializationData();
                        initializationRightData();
                        tv_content.setTextColor(getResources().getColor(R.color.color_red_E2231A));
                    } else {
                        goodsType = "";
                        tv_content.setTextColor(getResources().getColor(R.color.color_333333));
                        pageNo = 1;
                        initializationData();
                        initializationRightData();
                    }
                } else {
                    // Reselecting any other tab reopens its popup with the same arguments as a
                    // first selection.
                    isClisk = true;
                    LinearLayout ll_tab_title = tab.getCustomView().findViewById(R.id.ll_tab_title);
                    ImageView tv_arrow = tab.getCustomView().findViewById(R.id.tv_arrow);
                    value = tabs.get(position).getValue();
                    showPopupWindow(ll_tab_title, tabs.get(position), tabs.get(position).getValue(), tv_arrow);
                    RotateUtils.rotateArrow2(tv_arrow, true);
                }
            }
        });
        srl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down restarts from page 1 and also reloads the drawer, so the drawer's
                // adapter and labels are rebuilt on each refresh.
                pageNo = 1;
                initializationData();
                initializationRightData();
            }
        });
        srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page. The success handler appends because pageNo is
                // above 1, and the error handlers step pageNo back. The drawer is reloaded here
                // too.
                pageNo++;
                initializationData();
                initializationRightData();
            }
        });
        et_classify_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    clearFocus();//清除EditText焦点
                    String content = et_classify_search.getText().toString();//搜索的文字
                    // Non-empty input replaces keywords, and empty input falls back to the
                    // previous keywords. Only when both are empty does it toast and stop.
                    // Returning true consumes the search action in every case.
                    if (!StringUtils.isEmpty(content)) {
                        keywords = content;
                    } else if (StringUtils.isEmpty(keywords)) {
                        toast("请输入要查找的商品");
                        return true;
                    }
                    pageNo = 1;
                    initializationData();
                    initializationRightData();
                    return true;
                }
                return false;
            }
        });
        et_classify_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon shows only while the trimmed text is non-empty. When the box
                // empties, the hint becomes a generic prompt instead of the keywords.
                if (!StringUtils.isEmpty(et_classify_search.getText().toString().trim())) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.GONE);
                    et_classify_search.setHint("请输入要查找的内容");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The passed-in keywords appear as the hint, not the text, so the box starts empty while
        // the list is already filtered by them.
        et_classify_search.setHint(keywords);
        // Three requests start together, and each one shows and dismisses the loading dialog on
        // its own.
        initializationData();
        initializationRightData();
        initab();
    }

    /**
     * Builds the tab strip from the search-condition endpoint: a local first tab followed by one
     * tab per gcaList entry. Each tab gets a custom item_tablayout view whose tv_content, tv_arrow
     * and ll_tab_title the tab listener looks up later.
     */
    private void initab() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_GOODSSEARCHCONDITION)
                .addParam("keywords", keywords)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        RightBean rightBean = JSONUtils.jsonString2Bean(s, RightBean.class);
                        RightBean.GcaListBean gcaListBean = new RightBean.GcaListBean();
                        gcaListBean.setName("平台自营");
                        // tabs is cleared and refilled so its positions line up with the tabs
                        // added below.
                        tabs.clear();
                        tabs.add(gcaListBean);
                        tabs.addAll(rightBean.getGcaList());
                        for (int i = 0; i < tabs.size(); i++) {
                            TabLayout.Tab tabAt = mTbClassify.newTab();
                            View inflate = View.inflate(mContext, R.layout.item_tablayout, null);
                            TextView tv_content = inflate.findViewById(R.id.tv_content);
                            ImageView tv_arrow = inflate.findViewById(R.id.tv_arrow);
                            LinearLayout ll_tab_title = inflate.findViewById(R.id.ll_tab_title);
                            // Tab 0 has no arrow, matching the fact that it opens no popup.
                            if (i == 0) {
                                tv_arrow.setVisibility(View.GONE);
                            } else {
                                tv_arrow.setVisibility(View.VISIBLE);
                            }
                            tv_content.setText(tabs.get(i).getName());
                            tabAt.setCustomView(inflate);
                            mTbClassify.addTab(tabAt);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });

    }

    /**
     * Rebuilds the drawer from the same endpoint used by initab. Category labels from gcList set
     * categoryId, and attribute groups from gcaList feed sortMap. It runs on every refresh,
     * load-more, search and reset, each time creating a new layout manager and adapter.
     */
    private void initializationRightData() {
        //右边抽屉
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_GOODSSEARCHCONDITION)
                .addParam("keywords", keywords)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        RightBean rightBean = JSONUtils.jsonString2Bean(s, RightBean.class);
                        List<RightBean.GcaListBean> gcaList = rightBean.getGcaList();
                        labels.setLabels(rightBean.getGcList(), new LabelsView.LabelTextProvider<RightBean.GcListBean>() {

                            @Override
                            public CharSequence getLabelText(TextView label, int position, RightBean.GcListBean data) {
                                return data.getName();
                            }
                        });
                        // Selecting a label stores its value in categoryId, and deselecting clears
                        // it. The value reaches the list only with the next initializationData
                        // call.
                        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                            @Override
                            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                                RightBean.GcListBean bean = (RightBean.GcListBean) data;
                                if (isSelect) {
                                    categoryId = bean.getValue();

                                } else {
                                    categoryId = null;

                                }
                            }
                        });
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        rv_right_classify.setLayoutManager(manager);
                        rightAdapter = new HomeClassifyRightAdapter(R.layout.item_right_classify, gcaList);
                        rv_right_classify.setHasFixedSize(true);
                        rv_right_classify.setAdapter(rightAdapter);
                        // Attribute choices are kept by group name. Selecting puts name → value,
                        // replacing any earlier value for that name, and deselecting removes the
                        // name. They take effect when tv_sure copies sortMap into
                        // categoryAttributes.
                        rightAdapter.setLabelSelectOnclick(new HomeClassifyRightAdapter.OnLabelSelectOnclick() {
                            @Override
                            public void listener(Object data, String name, boolean isSelect) {
                                RightBean.GcaListBean.ListBean listBean = (RightBean.GcaListBean.ListBean) data;
                                if (isSelect) {
                                    try {
                                        sortMap.put(name, listBean.getValue());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    sortMap.remove(name);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    //初始化数据
    private void initializationData() {
        // Every filter field is read at call time, so callers must set the fields first, and set
        // pageNo to 1 for a new query.
        JSONObject jsonObject = new JSONObject();
        // After a reset, only keywords, paging and sort are sent; goodsType, categoryId, prices
        // and attributes are left out even if they are set.
        if (isreset) {
            try {
                jsonObject.put("keywords", keywords);
                jsonObject.put("pageSize", pagesize);
                jsonObject.put("pageNo", pageNo);
                jsonObject.put("orderByStr", sortType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                jsonObject.put("keywords", keywords);
                jsonObject.put("pageSize", pagesize);
                jsonObject.put("pageNo", pageNo);
                jsonObject.put("orderByStr", sortType);
                // Null fields (categoryId, the prices, categoryAttributes) drop their key, while
                // empty strings are sent as empty values. For example, after tv_sure with blank
                // price boxes, startPrice and endPrice both go out as "".
                jsonObject.put("goodsType", goodsType);
                jsonObject.put("categoryId", categoryId);//分类接口取id
                jsonObject.put("startPrice", startPrice);
                jsonObject.put("endPrice", endPrice);//上述两种对应的是最低价/最高价
                jsonObject.put("categoryAttributes", categoryAttributes);//分类属性
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.e(TAG, "---jsonObject--------- " + jsonObject);
        StyledDialogUtils.getInstance().loading(mContext);
        // The whole object is passed as one parameter named params on a GET request.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_GOODSCHOOSE)
                .addParam("params", jsonObject)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Log.e(TAG, "---通过关键字和筛选条件获取商品列表--------- " + s);
                        HomeClassifyBean classifyBean = JSONUtils.jsonString2Bean(s, HomeClassifyBean.class);
                        // isreset is cleared only on success, so after a failed request the next
                        // one still sends the reduced parameter set.
                        isreset = false;
                        // Page 1 replaces the list and updates the empty-state view. Later pages
                        // append and leave the empty view unchanged. Each branch ends the matching
                        // refresh or load-more animation.
                        if (pageNo == 1) {
                            srl_layout.finishRefresh();
                            recordsBeanList.clear();
                            recordsBeanList.addAll(classifyBean.getRecords());
                            if (classifyAdapter != null) {
                                classifyAdapter.notifyDataSetChanged();
                            } else {
                                classifyLinearAdapter.notifyDataSetChanged();
                            }
                            if (recordsBeanList.size() == 0) {
                                llytNoData.setVisibility(View.VISIBLE);
                            } else {
                                llytNoData.setVisibility(View.GONE);
                            }
                        } else {
                            recordsBeanList.addAll(classifyBean.getRecords());
                            if (classifyAdapter != null) {
                                classifyAdapter.notifyDataSetChanged();
                            } else {
                                classifyLinearAdapter.notifyDataSetChanged();
                            }
                            srl_layout.finishLoadMore();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        srl_layout.finishRefresh();
                        // Both animations are finished because the failed call may have come from
                        // either gesture. pageNo is rolled back so a retry asks for the same page;
                        // for example, a failure on page 2 returns it to 1.
                        srl_layout.finishLoadMore();
                        if (pageNo > 1) pageNo--;
                        ToastUtils.show(mContext, msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        srl_layout.finishRefresh();
                        srl_layout.finishLoadMore();
                        if (pageNo > 1) pageNo--;
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    //点击事件
    @OnClick({R.id.iv_delete, R.id.ll_location_search, R.id.tb_classify, R.id.rv_classify, R.id.ll_shaixuan,
            R.id.iv_change, R.id.iv_back, R.id.ll_classify_zonghe, R.id.ll_calssify_xiaoliang, R.id.iv_classify_rank,
            R.id.ll_classify_rank, R.id.tv_reset, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            // Clearing the text also hides the icon through the TextWatcher. Keywords return to
            // the intent's value and the drawer and attribute filters are cleared, but goodsType
            // and sortType stay as they are.
            case R.id.iv_delete:
                et_classify_search.setText("");//删除搜索框内的内容
                keywords = getKeywords;
                sortMap = new JSONObject();
                startPrice = "";
                endPrice = "";
                categoryAttributes = null;
                pageNo = 1;
                categoryId = null;
                initializationData();
                initializationRightData();
                break;
            case R.id.iv_back:
                finish();
                break;
            // Opening the drawer wipes the attribute and price filters and the price boxes but
            // does not reload. The current list still reflects the old filters, while any later
            // request, such as load-more, is sent without them. categoryId is kept.
            case R.id.ll_shaixuan:
                sortMap = new JSONObject();
                startPrice = "";
                endPrice = "";
                categoryAttributes = null;
                mEtClasssifyMinimum.setText("");
                mEtClasssifyTop.setText("");
                mDrawerLayout.openDrawer(mDrawerContent);
                break;
            // Reset rebuilds the drawer and sets isreset without reloading the list. The next list
            // request, whatever starts it, sends only the base parameters.
            case R.id.tv_reset:
                sortMap = new JSONObject();
                isreset = true;
                categoryId = null;
                mEtClasssifyMinimum.setText("");
                mEtClasssifyTop.setText("");
                startPrice = null;
                endPrice = null;
                categoryAttributes = null;
                initializationRightData();
                //重置为初始化数据
                break;
            case R.id.tv_sure:
                // Prices are read as trimmed text, so blank boxes give empty strings. The drawer's
                // sortMap becomes the attribute filter and the list restarts from page 1.
                startPrice = mEtClasssifyMinimum.getText().toString().trim();
                endPrice = mEtClasssifyTop.getText().toString().trim();
                categoryAttributes = sortMap;
                pageNo = 1;
                initializationData();
                mDrawerLayout.closeDrawer(mDrawerContent);

                break;
            case R.id.ll_classify_zonghe:
                //综合排序
                mTvClassifyZonghe.setTextColor(getResources().getColor(R.color.theme));
                mViewClassifyZonghe.setVisibility(View.VISIBLE);
                mTvCalssifyXiaoliang.setTextColor(getResources().getColor(R.color.color_333333));
                mViewCalssifyXiaoliang.setVisibility(View.GONE);
                mTvClassifyRank.setTextColor(getResources().getColor(R.color.color_333333));
                // Each sort button highlights its own label, greys the others and restarts from
                // page 1.
                sortType = 1;
                pageNo = 1;
                initializationData();
                break;
            case R.id.ll_calssify_xiaoliang:
                mTvClassifyZonghe.setTextColor(getResources().getColor(R.color.color_333333));
                mViewClassifyZonghe.setVisibility(View.GONE);
                mTvCalssifyXiaoliang.setTextColor(getResources().getColor(R.color.theme));
                mViewCalssifyXiaoliang.setVisibility(View.VISIBLE);
                mTvClassifyRank.setTextColor(getResources().getColor(R.color.color_333333));
                sortType = 4;
                pageNo = 1;
                initializationData();
                break;
            case R.id.ll_classify_rank:
                // The rank button alternates on each tap: first 4 with the descending icon, then 3
                // with the ascending icon, then 4 again.
                if (!isdescending) {
                    isdescending = true;
                    sortType = 4;
                    pageNo = 1;
                    mIvClassifyRank.setImageResource(R.mipmap.icon_desc);
                    mTvClassifyZonghe.setTextColor(getResources().getColor(R.color.color_333333));
                    mViewClassifyZonghe.setVisibility(View.GONE);
                    mTvCalssifyXiaoliang.setTextColor(getResources().getColor(R.color.color_333333));
                    mViewCalssifyXiaoliang.setVisibility(View.GONE);
                    mTvClassifyRank.setTextColor(getResources().getColor(R.color.theme));
                    initializationData();
                } else {
                    mIvClassifyRank.setImageResource(R.mipmap.icon_asc);
                    isdescending = false;
                    sortType = 3;
                    pageNo = 1;
                    mTvClassifyZonghe.setTextColor(getResources().getColor(R.color.color_333333));
                    mViewClassifyZonghe.setVisibility(View.GONE);
                    mTvCalssifyXiaoliang.setTextColor(getResources().getColor(R.color.color_333333));
                    mViewCalssifyXiaoliang.setVisibility(View.GONE);
                    mTvClassifyRank.setTextColor(getResources().getColor(R.color.theme));
                    initializationData();
                }
                break;
        }
    }

    private List<MyRightBean> myRightBeans;

    /**
     * Opens the option popup for one tab. value is the attribute name under which the chosen
     * option is stored in sortMap.
     */
    private void showPopupWindow(View view, RightBean.GcaListBean gcaListBean, String value, ImageView tv_arrow) {
        show(gcaListBean.getList(), view, value, tv_arrow);
    }

    private void show(List<RightBean.GcaListBean.ListBean> list, View view, String vale, ImageView iv_arrow) {
        popuwindowBeans = new ArrayList<>();
        popuwindowBeans.clear();
        popuwindowBeans.addAll(list);

        // A mask view is shown behind the popup. The popup's dismiss listener hides it again and
        // also turns the arrow back.
        iv_classfy_zezhao.setVisibility(View.VISIBLE);
        //构造一个PopupWindow，参数依次是加载的View，宽高
        final View popupView = LayoutInflater.from(mContext).inflate(R.layout.item_popuwindow, null);
        popupView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        // Created full-size and focusable, then resized below to the display width and a height of
        // 213dp.
        final PopupWindow mPopupWindow = new PopupWindow(popupView, -1, -1, true);
        final RecyclerView rvPopup = popupView.findViewById(R.id.rv_popuwindow);
        final TextView tvCancel = popupView.findViewById(R.id.tvCansel);
        final TextView tvSure = popupView.findViewById(R.id.tvSure);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                RotateUtils.rotateArrow2(iv_arrow, false);
                iv_classfy_zezhao.setVisibility(View.GONE);
            }
        });
        // 设置宽度
        mPopupWindow.setWidth(getWindowManager().getDefaultDisplay().getWidth());
        // 设置高度
        mPopupWindow.setHeight(DensityUtil.dip2px(mContext, 213.0F));
        //设置popupwindow是否具有获得焦点的能力，否则在popupwindow中EditText无法获得焦点
        mPopupWindow.setFocusable(true);
        //显示popupwindow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // showAsDropDown with a gravity argument needs API 19, so below that version the popup
            // is built but never shown. The offsets are -135 px horizontally and 20 px down from
            // the tab view.
            mPopupWindow.showAsDropDown(view, -135, 20, Gravity.BOTTOM);
        }
        mPopupWindow.update();

        // Options are shown in two columns.
        rvPopup.setLayoutManager(new GridLayoutManager(mContext, 2));
        PopuwindowAdater popuwindowAdater = new PopuwindowAdater(R.layout.item_popuwindow_child, popuwindowBeans);
        rvPopup.setAdapter(popuwindowAdater);
        popuwindowAdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                popupItems = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_popuwindow:
                        //单选
                        if (popupItems.get(position).isChecked()) {
                            popupItems.get(position).setChecked(false);
                        } else {
                            for (int i = 0; i < popupItems.size(); i++) {
                                popupItems.get(i).setChecked(false);
                            }
                            if (popupItems.get(position).isChecked()) {
                                popupItems.get(position).setChecked(false);
                            } else {
                                popupItems.get(position).setChecked(true);
                            }
                        }
                        popuwindowAdater.notifyDataSetChanged();
                        break;
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The old value for this attribute is removed first, then the checked option, if
                // any, is stored. With nothing checked, the attribute is simply dropped; with an
                // option whose value is x checked, sortMap gets vale → x alongside the other
                // groups.
                sortMap.remove(vale);
                List<RightBean.GcaListBean.ListBean> items = popuwindowAdater.getData();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isChecked()) {
                        try {
                            sortMap.put(vale, items.get(i).getValue());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // categoryAttributes now points at sortMap, so later edits to sortMap show up in
                // it until one of the two fields is reassigned.
                categoryAttributes = sortMap;
                pageNo = 1;
                initializationData();
                mPopupWindow.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel unchecks every option, drops this attribute and reloads, but leaves the
                // popup open.
                for (int i = 0; i < popuwindowAdater.getItemCount(); i++) {
                    popuwindowAdater.getData().get(i).setChecked(false);
                }

                popuwindowAdater.notifyDataSetChanged();
                sortMap.remove(vale);
                categoryAttributes = sortMap;
                pageNo = 1;
                initializationData();
            }
        });
    }

    /**
     * Grid adapter for the popup options. Each cell shows the option name and a checkbox image
     * chosen from the item's checked flag, and registers ll_popuwindow for the child-click handler
     * in show.
     */
    private class PopuwindowAdater extends BaseQuickAdapter<RightBean.GcaListBean.ListBean, BaseViewHolder> {

        public PopuwindowAdater(int layoutResId, List<RightBean.GcaListBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RightBean.GcaListBean.ListBean data) {
            helper.setText(R.id.tv_text, data.getName());
            helper.addOnClickListener(R.id.ll_popuwindow);
            ImageView imageView = helper.getView(R.id.iv_checkbox);
            if (data.isChecked()) {
                imageView.setImageResource(R.mipmap.shopcar_cotent_select);
            } else {
                imageView.setImageResource(R.mipmap.checkbox_unselect);
            }
        }
    }

    private static final String TAG = "ClassifyActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and routes the listed ids to onClick; those fields
        // are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so processExtraData reads the new
        // extras.
        setIntent(intent);
        processExtraData();
    }

    //收到新Intent时重新读取参数
    private void processExtraData() {
        // Re-reads type and keywords and reloads the list and drawer from page 1. The tabs are not
        // rebuilt, and filters such as goodsType, sortType, categoryId and sortMap keep their
        // values.
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        keywords = intent.getStringExtra("keywords");
        getKeywords = intent.getStringExtra("keywords");//接收传递的参数--搜索内容
        pageNo = 1;
        et_classify_search.setHint(keywords);
        initializationData();
        initializationRightData();
    }
}
