/*
 * Shows a paged list of videos for the channel id passed in the launching intent, titled with the
 * intent's titleName. onInitData loads the page held in pageNo. Page 1 clears and refills the
 * shared recordsBeans list, later pages append to it, and the adapter is then notified.
 * Pull-to-refresh resets pageNo to 1, and load-more raises it. A failed request rolls pageNo back
 * and shows a toast. Tapping an item opens the detail screen with its videoId, but only after a
 * login check passes.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.video.adapter.VideoOnlineListAdapter;
import com.ixvera.cloudconvenience.ui.video.bean.OnlineListVideoBean;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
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

/**
 * 视频列表
 */
public class OnlineListVideoActivity extends BaseActivity {

    /**
     * Read from the "channelId" intent extra and sent as a query parameter. getStringExtra gives
     * null when the extra is missing.
     */
    private String channelId;
    private String titleName;

    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout mLlytNoData;
    @BindView(R.id.rv_online_list)
    RecyclerView mRvOnlineList;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srf_layout;

    /**
     * 1-based page number, reset by refresh, raised by load-more, and rolled back on failure but
     * never below 1.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    private VideoOnlineListAdapter videoOnlineListAdapter;
    /**
     * Passed to the adapter at construction. onInitData changes this same list in place and then
     * calls notifyDataSetChanged.
     */
    private List<OnlineListVideoBean.RecordsBean> recordsBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_list_video;
    }

    @Override
    protected void initData() {
        //状态栏字体深色
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        channelId = getIntent().getStringExtra("channelId");
        titleName = getIntent().getStringExtra("titleName");
        recordsBeans = new ArrayList<>();

        mRvOnlineList.setLayoutManager(new LinearLayoutManager(mContext));
        videoOnlineListAdapter = new VideoOnlineListAdapter(R.layout.item_online_linre_ideo_list, recordsBeans);
        mRvOnlineList.setAdapter(videoOnlineListAdapter);

        //item点击事件
        videoOnlineListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only when checkLoginShowDialog returns true; otherwise
                // the tap does nothing more.
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Passes the tapped item's id as the "videoId" extra.
                bundle.putString("videoId", videoOnlineListAdapter.getItem(position).getId());
                MyApplication.openActivity(mContext, VideDetailActivity.class, bundle);

            }
        });


        // The first request is asynchronous, so the listeners are in place before its response
        // arrives.
        onInitTile();
        onInitData();
        onInitListner();

    }

    private void onInitListner() {
        srf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                onInitData();
            }
        });

        srf_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is rolled back when a request fails, so a retry asks for the same
                // page.
                pageNo++;
                onInitData();
            }
        });
    }

    /**
     * 获取视频数据
     */
    private void onInitData() {
        // The loading dialog is shown for every request, including pull-to-refresh and load-more.
        // Each callback dismisses it, except that a null parse result in onSuccess is dismissed
        // before parsing.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_VIDEOLIST)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .addParam("channelId", channelId)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                OnlineListVideoBean onlineListVideoBean = JSONUtils.jsonString2Bean(data, OnlineListVideoBean.class);
                // A null parse result leaves the list and the refresh indicators untouched.
                if (onlineListVideoBean != null) {
                    // Page 1 always replaces the list. For example, 0 records hide the refresh
                    // layout and show the empty view, while 3 records do the reverse.
                    if (pageNo == 1) {
                        if (onlineListVideoBean.getRecords().size() > 0) {
                            srf_layout.setVisibility(View.VISIBLE);
                            mLlytNoData.setVisibility(View.GONE);
                        } else {
                            srf_layout.setVisibility(View.GONE);
                            mLlytNoData.setVisibility(View.VISIBLE);
                        }
                        recordsBeans.clear();
                        recordsBeans.addAll(onlineListVideoBean.getRecords());
                        srf_layout.finishRefresh();
                    } else {
                        // An empty later page ends load-more with no more data, and pageNo keeps
                        // the requested value.
                        if (onlineListVideoBean.getRecords().size() != 0) {
                            recordsBeans.addAll(onlineListVideoBean.getRecords());
                            srf_layout.finishLoadMore();
                        } else {
                            srf_layout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    // Runs for page 1 and for later pages, including an empty one that adds
                    // nothing.
                    videoOnlineListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                srf_layout.finishRefresh();
                srf_layout.finishLoadMore();
                // Undoes the load-more increment. For example, if page 4 fails, pageNo drops to 3
                // and the next load-more asks for 4 again.
                if (pageNo > 1) {
                    pageNo--;
                }
                // A server error shows the server's message; a network failure shows a generic
                // service-error string instead.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                srf_layout.finishRefresh();
                srf_layout.finishLoadMore();
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }


    /**
     * Sets the title from the intent and a back icon whose click closes the screen.
     */
    private void onInitTile() {
        mTitleBar.setTitle(titleName);
        mTitleBar.setLeftIcon(R.mipmap.left_back_333);
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }
}
