/*
 * Shows a paged list of past videos for the subject id passed in the intent, with pull-to-refresh
 * and load-more. The refresh and load-more listeners change pageNo and call getInitData. Its
 * callback either replaces or extends historyVideoBeans and closes the matching spinner. The
 * adapter wraps that one list, which is changed in place and then followed by
 * notifyDataSetChanged. pageNo is the shared state: refresh sets it to 1, load-more raises it
 * before the request, and a failed request lowers it again.
 */
package com.ixvera.cloudconvenience.ui.video;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.video.adapter.HistorySubjectVideoAdapter;
import com.ixvera.cloudconvenience.ui.video.bean.HistoryVideoBean;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HIstoryVideoListActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;
    @BindView(R.id.rv_listview)
    RecyclerView mRvListview;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout mSrfLayout;
    /**
     * Pages are counted from 1, and each request asks for 20 records.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Owned by this activity and handed to the adapter once, so in-place changes show after
     * notifyDataSetChanged.
     */
    private List<HistoryVideoBean.RecordsBean> historyVideoBeans;
    private HistorySubjectVideoAdapter adapter;
    private String subjectId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_istory_video_list;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        historyVideoBeans = new ArrayList<>();
        subjectId = getIntent().getStringExtra("subjectId");
        mRvListview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HistorySubjectVideoAdapter(R.layout.item_video_history_video, historyVideoBeans);
        mRvListview.setAdapter(adapter);


        mTitleBar.setTitle("往期视频");
        mTitleBar.setLeftIcon(R.mipmap.left_back_icon);
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });

        initRefreshLayout();
        getInitData();
    }

    /**
     * Requests page pageNo of size pageSize for subjectId. Page 1 replaces the list and ends the
     * refresh, while a later page appends and ends load-more.
     */
    private void getInitData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_SUBJECT_VIDEOLIST)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .addParam("subjectId", subjectId)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                HistoryVideoBean videoBean = JSONUtils.jsonString2Bean(data, HistoryVideoBean.class);

                if (videoBean != null) {
                    // Clearing first means a refresh drops everything loaded earlier.
                    if (pageNo == 1) {
                        historyVideoBeans.clear();
                        historyVideoBeans.addAll(videoBean.getRecords());
                        mSrfLayout.finishRefresh();
                    } else {
                        // Example: if page 3 returns no records, finishLoadMoreWithNoMoreData
                        // marks the end of the list and pageNo stays at 3.
                        int size = videoBean.getRecords().size();
                        if (size != 0) {
                            historyVideoBeans.addAll(videoBean.getRecords());
                            mSrfLayout.finishLoadMore();
                        } else {
                            mSrfLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // Nothing changes on a null bean, but the refresh or load-more spinner is still
                    // finished.
                    adapter.notifyDataSetChanged();
                } else {
                    // A null bean leaves the list untouched and only closes both spinners.
                    mSrfLayout.finishRefresh();
                    mSrfLayout.finishLoadMore();
                }


            }

            @Override
            public void onError(int code, String msg) {
                // pageNo is rolled back on failure, so the next load-more asks for the page that
                // failed again.
                if (pageNo > 1) {
                    pageNo--;
                }
                mSrfLayout.finishRefresh();
                mSrfLayout.finishLoadMore();
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Same rollback for a network failure, and pageNo is never lowered below 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                mSrfLayout.finishRefresh();
                mSrfLayout.finishLoadMore();
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 刷新控件处理
     */
    private void initRefreshLayout() {

        // Resetting to 1 makes the response replace the list.
        mSrfLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            getInitData();
        });

        mSrfLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request: from 1 it asks for page 2, and if that fails
            // the callback returns pageNo to 1.
            pageNo++;
            getInitData();
        });
    }
}
