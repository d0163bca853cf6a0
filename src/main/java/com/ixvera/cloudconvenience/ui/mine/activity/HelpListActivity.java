/*
 * Shows help entries from the server in a paged pull-to-refresh list, opens an entry's HTML
 * content on a web-view screen when it is tapped, and opens the feedback screen from a header
 * button. initData sets up the list and the refresh listeners, shows a loading dialog and requests
 * page 1. The refresh and load-more listeners share mPage with getData: refresh resets it to 1 and
 * load-more increments it. Each response is handled as a first page or as an appended page, based
 * on mPage when the callback runs. getDetail fetches one entry by id and hands its content and
 * title to the web-view screen in a Bundle.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.ui.home.activty.NormalWebViewActivity;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.config.Constants;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.mine.adapter.HelpListAdapter;
import com.ixvera.cloudconvenience.ui.mine.bean.HelpListBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HelpListActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.rlv_help)
    RecyclerView rlvHelp;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * The 1-based page index sent as pageNo; it is read again inside getData's callbacks.
     */
    private int mPage = 1;
    /**
     * Starts as the adapter's initial list, but each response replaces this reference with the
     * newly parsed page only.
     */
    private List<HelpListBean> mHelpListBeans = new ArrayList<>();
    private HelpListAdapter mHelpListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_list;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setStatusBarColor(mContext, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("帮助与反馈");
        rlvHelp.setLayoutManager(new LinearLayoutManager(mContext));
        mHelpListAdapter = new HelpListAdapter(R.layout.item_help_list,mHelpListBeans);
        rlvHelp.setAdapter(mHelpListAdapter);

        mHelpListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Reads the id from the adapter's data, not from mHelpListBeans, because that
                // field holds only the last page. For example, after two pages are loaded,
                // position 0 belongs to the first page.
                getDetail(mHelpListAdapter.getData().get(i).getId()+"");
            }
        });

        initRefreshLayout();
        // Every getData callback dismisses this dialog, whatever the outcome.
        StyledDialogUtils.getInstance().loading(mContext);
        getData();
    }

    private void getData() {
        // The request runs asynchronously, so the callbacks see mPage as it is when the response
        // arrives.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_HELP_LIST).get().addParam("pageNo", "" + mPage).
                addParam("pageSize", "" + Constants.page_size).build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                //成功回调
                StyledDialogUtils.getInstance().dismissLoading();
                // Only the "records" array of the response is read into beans.
                mHelpListBeans = JSONUtils.parserArray(json, "records",HelpListBean.class);
                // On page 1 the list contents are replaced; an empty first page shows the no-data
                // view and turns off load-more.
                if(mPage == 1){
                    refreshLayout.finishRefresh();
                   if(mHelpListBeans.size()>0){
                       // Turns load-more back on after an earlier empty page or error had turned
                       // it off.
                       refreshLayout.resetNoMoreData();
                       llytNoData.setVisibility(View.GONE);
                       mHelpListAdapter.setNewData(mHelpListBeans);
                   }else {
                       mHelpListAdapter.setNewData(mHelpListBeans);
                       llytNoData.setVisibility(View.VISIBLE);
                       refreshLayout.finishLoadMoreWithNoMoreData();
                   }
                }else {
                    // On later pages the records are appended. For example, if page 3 comes back
                    // empty, nothing is added, load-more is turned off and mPage stays 3 until a
                    // refresh sets it back to 1.
                    refreshLayout.finishLoadMore();
                    if(mHelpListBeans.size()>0){
                        mHelpListAdapter.addData(mHelpListBeans);
                    }else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                //错误回调
                if(mPage == 1){
                    refreshLayout.finishRefresh();
                    llytNoData.setVisibility(View.VISIBLE);
                }else {
                    refreshLayout.finishLoadMore();
                }
                // Both failure paths turn off load-more on any page. The list can only recover
                // through a refresh whose first page returns records.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                //网络失败回调
                StyledDialogUtils.getInstance().dismissLoading();
                if(mPage == 1){
                    refreshLayout.finishRefresh();
                    llytNoData.setVisibility(View.VISIBLE);
                }else {
                    refreshLayout.finishLoadMore();
                }
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }
    private void getDetail(String id) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_HELP_DETAIL).get().addParam("id", "" + id).
                build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                //成功回调
                StyledDialogUtils.getInstance().dismissLoading();
                // The content field holds HTML text, not an address. It is passed under the "url"
                // key with isHtmlText set to true, and nothing opens when it is empty.
                String jsonStringOne = JSONUtils.getNoteJson(json, "content");
                String title = JSONUtils.getNoteJson(json, "title");
                if (!StringUtils.isEmpty(jsonStringOne)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "" + jsonStringOne);
                    bundle.putString("title", "" + title);
                    bundle.putBoolean("isHtmlText", true);
                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                //错误回调
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                //网络失败回调
                StyledDialogUtils.getInstance().dismissLoading();
                // A network failure shows a fixed string resource, since there is no server
                // message.
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }
    private void initRefreshLayout( ) {
        // A refresh restarts from page 1, so getData's page-1 branch replaces the adapter data
        // instead of appending.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            getData();

        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // mPage is increased before the request, so a failed or empty load leaves it advanced
            // until the next refresh.
            mPage += 1;
            getData();
        });
    }

    /**
     * The binding wires this handler to the feedback text view, with debouncing.
     */
    @OnClick(R.id.tv_feedback)
    public void onViewClicked() {
        MyApplication.openActivity(mContext,FeedbackActivity.class);
    }
}
