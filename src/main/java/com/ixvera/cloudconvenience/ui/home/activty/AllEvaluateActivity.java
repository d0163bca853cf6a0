/*
 * Shows a paged list of reviews for one goods item, optionally narrowed by a tag chosen from a
 * grid of tabs built from an intent extra. initData reads the intent and builds both lists, sets
 * up the title bar, sends the first request and then attaches the pull-to-refresh and load-more
 * listeners. Every load goes through onInitData, which sends the shared state goodsId, pageNo,
 * pagesize and tag. Refresh and tab clicks reset pageNo to 1 so the list is replaced, and
 * load-more increments it so results are appended. On failure, onLoadFailed rolls pageNo back and
 * ends the pending refresh or load-more.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.AllEvaluateBean;
import com.ixvera.cloudconvenience.ui.adapter.AllEvaluateCommentAdapter;
import com.ixvera.cloudconvenience.ui.home.adapter.GoodsDetalTabAdapter;
import com.ixvera.cloudconvenience.ui.home.bean.GoodsDetalTabBean;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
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

/**
 * @description 全部评价
 */
public class AllEvaluateActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;
    @BindView(R.id.rv_evalute_list)
    RecyclerView mRvEvaluteList;
    @BindView(R.id.reshlayout)
    SmartRefreshLayout reshlayout;
    @BindView(R.id.rv_comment_tab)
    RecyclerView rvCommentTab;
    @BindView(R.id.llyt_no_data)
    LinearLayout llyt_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Shows evaluateVoListBeans; onInitData changes that list in place and then calls
     * notifyDataSetChanged on this adapter.
     */
    private AllEvaluateCommentAdapter commentAdapter;
    private List<AllEvaluateBean.PageListBean.RecordsBean> evaluateVoListBeans;
    private String goodsId;
    private String tabName;
    /**
     * Newline-separated tab names from the "evaluate_tag" extra; when it is null the tab grid is
     * never set up and detalTabAdapter stays null.
     */
    private String evaluateTag;
    /**
     * Filter sent as the "tag" parameter on every request; the empty string is sent for the first
     * tab, or when "tab_name" is absent or equals the page title "全部评价".
     */
    private String tag;
    private GoodsDetalTabAdapter detalTabAdapter;
    /**
     * One entry per line of evaluateTag, in the same order, so a grid position maps straight to an
     * index here.
     */
    private List<GoodsDetalTabBean> commentTabs = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_evaluate;
    }

    /**
     * One-based page index; 1 means the response replaces the list, and any higher value means it
     * is appended.
     */
    private int pageNo = 1;
    private int pagesize = 15;

    @Override
    protected void initData() {
        // initView must run before onInitData, because it fills goodsId and tag and creates the
        // list and adapter that onSuccess writes to.
        initView();
        onTitleBar();
        onInitData();
        initLisner();
    }

    private void initLisner() {
        reshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh starts again from the first page with the current tag, so
                // onSuccess clears the list before filling it.
                pageNo = 1;
                onInitData();
            }
        });
        reshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request goes out; onLoadFailed steps it back if the
                // request fails.
                pageNo++;
                onInitData();
            }
        });
        // Text for the empty-state view that onSuccess shows when the first page has no records.
        tv_no_data.setText("暂无评价~");
    }

    private void initView() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        goodsId = getIntent().getStringExtra("goodId");
        tabName = getIntent().getStringExtra("tab_name");
        evaluateTag = getIntent().getStringExtra("evaluate_tag");
        // The tab named "全部评价" or a missing tab_name both mean no filter, so tag becomes the empty
        // string rather than null.
        if (tabName != null && !"全部评价".equals(tabName)) {
            tag = tabName;
        } else {
            tag = "";
        }
        if (evaluateTag != null) {
            // For example, "好评\n差评" splits into two tabs. An empty string still gives one tab with
            // empty text.
            String[] split = evaluateTag.split("\n");
            for (int i = 0; i < split.length; i++) {
                GoodsDetalTabBean tabBean = new GoodsDetalTabBean(false, "");
                // With a tab_name, each tab whose text equals it starts checked. Without one, each
                // tab keeps the unchecked state it was constructed with.
                if (!StringUtils.isEmpty(tabName)) {
                    if (tabName.equals(split[i])) {
                        tabBean.setTabName(tabName);
                        tabBean.setChecked(true);
                    } else {
                        tabBean.setTabName(split[i]);
                        tabBean.setChecked(false);

                    }
                    commentTabs.add(tabBean);
                } else {
                    tabBean.setTabName(split[i]);
                    commentTabs.add(tabBean);
                }
            }
            // Four tabs per row; a fifth tag wraps onto a second row.
            rvCommentTab.setLayoutManager(new GridLayoutManager(mContext, 4));
            detalTabAdapter = new GoodsDetalTabAdapter();
            rvCommentTab.setAdapter(detalTabAdapter);
            detalTabAdapter.setNewData(commentTabs);
            detalTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the bean from the adapter's data at the clicked position, not from
                    // commentTabs.
                    GoodsDetalTabBean detalTabBean = (GoodsDetalTabBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.tv_nickname:
                            // Clears every tab first, so only the clicked tab can be left checked.
                            for (int i = 0; i < commentTabs.size(); i++) {
                                commentTabs.get(i).setChecked(false);
                            }
                            if (detalTabBean.isChecked()) {
                                detalTabBean.setChecked(false);
                            } else {
                                detalTabBean.setChecked(true);
                            }
                            // The first tab always sends an empty tag whatever its text. For
                            // example, with tabs "全部", "好评", "差评", position 2 sends tag "差评" and
                            // position 0 sends "".
                            if (position == 0) {
                                tag = "";
                            } else {
                                tag = detalTabBean.getTabName();
                            }
                            detalTabAdapter.notifyDataSetChanged();
                            // A new filter starts again from page 1 so old results are replaced
                            // rather than appended.
                            pageNo = 1;
                            onInitData();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        // Created once here and only cleared or appended to afterwards, so the adapter keeps
        // showing the same list object.
        evaluateVoListBeans = new ArrayList<>();
        mRvEvaluteList.setLayoutManager(new LinearLayoutManager(mContext));
        commentAdapter = new AllEvaluateCommentAdapter(R.layout.item_evaluate_goods01, evaluateVoListBeans);
        mRvEvaluteList.setAdapter(commentAdapter);
    }

    /**
     * description 查询评论列表
     **/
    private void onInitData() {
        // The loading dialog is shown for every request, including pull-to-refresh and load-more,
        // and each callback below dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_QUERYEVALUATELIST)
                .addParam("goodsId", goodsId)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pagesize)
                .addParam("tag", tag)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The list and views change only when parsing returns a non-null bean.
                        AllEvaluateBean evaluateBean = JSONUtils.jsonString2Bean(result, AllEvaluateBean.class);
                        if (evaluateBean != null) {
                            // First page: replace the contents and end the refresh. An empty
                            // result hides the refresh layout and shows the no-data view instead.
                            if (pageNo == 1) {
                                evaluateVoListBeans.clear();
                                evaluateVoListBeans.addAll(evaluateBean.getPageList().getRecords());
                                reshlayout.finishRefresh();
                                if (evaluateBean.getPageList().getRecords().size() == 0) {
                                    llyt_no_data.setVisibility(View.VISIBLE);
                                    reshlayout.setVisibility(View.GONE);
                                } else {
                                    llyt_no_data.setVisibility(View.GONE);
                                    reshlayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Later page: an empty result ends load-more with no more data,
                                // otherwise the records are appended. For example, with 40 reviews
                                // and pagesize 15, pages 2 and 3 append 15 and 10, and page 4
                                // returns 0 and stops further loading.
                                if (evaluateBean.getPageList().getRecords().size() == 0) {
                                    reshlayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    evaluateVoListBeans.addAll(evaluateBean.getPageList().getRecords());
                                    reshlayout.finishLoadMore();
                                }
                            }

                            // A single full redraw covers both the replace and the append cases.
                            commentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both failure paths close the loading dialog and show a toast. A failed
                        // load-more steps pageNo back so the same page is asked for again.
                        StyledDialogUtils.getInstance().dismissLoading();
                        onLoadFailed();
                        ToastUtils.show(mContext, msg);
                    }

                    // Transport failure such as no network; the toast uses a fixed string resource
                    // because there is no server message.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        onLoadFailed();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });

    }

    /**
     * Works out from pageNo which gesture is pending. Example: a failed load-more at pageNo 3
     * drops it to 2, so the next pull asks for page 3 again. At pageNo 1 only the refresh is
     * ended.
     */
    private void onLoadFailed() {
        if (pageNo > 1) {
            pageNo--;
            reshlayout.finishLoadMore();
        } else {
            reshlayout.finishRefresh();
        }
    }

    /**
     * Sets the title and back icon; the left click closes this screen.
     */
    private void onTitleBar() {
        mTitleBar.setTitle("全部评价");
        mTitleBar.setLeftIcon(R.mipmap.left_back_icon);
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }
}
