/*
 * Shows a paged list of video subjects under a banner image, and opens a subject's detail screen
 * when its entry row is tapped. Setup in initData wires the adapter to one shared list, then
 * starts two independent requests: initTop loads the banner and initListData loads the first page.
 * Pull-to-refresh and load-more both rerun initListData, and pageNo tells it whether to replace
 * the list or append to it. Opening a subject needs a logged-in user and a cached
 * "videopermissions" value of "1"; "0" leads to a dialog that points to the store screen.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.home.activty.StoreDetailActivity;
import com.ixvera.cloudconvenience.ui.video.adapter.VideoCharacterClassifyAdapter;
import com.ixvera.cloudconvenience.ui.video.bean.VideoCharacteristicBean;
import com.ixvera.cloudconvenience.ui.video.bean.VideoTopCharacteristicBean;
import com.ixvera.cloudconvenience.utils.DialogUtil;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.widget.CustomImageView45;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.ACache;
import com.ixvera.commoncore.utils.ImageUtils;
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
 * The views are bound through R ids before initData runs, so initData can use the bound fields
 * directly.
 */
public class VideoCharacteristicActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;
    @BindView(R.id.iv_Banner)
    CustomImageView45 mIvBanner;
    @BindView(R.id.rv_characteristic)
    CustomRecyclerView mRvCharacteristic;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srf_layout;
    @BindView(R.id.llyt_no_data)
    LinearLayout llyt_no_data;

    private VideoCharacterClassifyAdapter classifyAdapter;
    /**
     * This is the same list instance the adapter holds, so it is cleared and filled in place and
     * never reassigned.
     */
    private List<VideoCharacteristicBean.RecordsBean> tabClassifyBeans;
    /**
     * The 1-based page to request next; 1 means the list is replaced rather than appended to.
     */
    private int pageNo = 1;
    /**
     * Fixed number of records asked for per request.
     */
    private int pageSize = 15;
    private String channelId;
    /**
     * Cache read on each entry tap to decide whether the user may open a subject.
     */
    private ACache aCache;
    private DialogUtil dialogUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_characteristic;
    }

    @Override
    protected void initData() {
        aCache = ACache.get(mContext);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        tabClassifyBeans = new ArrayList<>();
        // The list's own vertical scrolling is switched off, so it never scrolls by itself.
        mRvCharacteristic.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter keeps a reference to tabClassifyBeans, so later changes only show up after
        // notifyDataSetChanged.
        classifyAdapter = new VideoCharacterClassifyAdapter(R.layout.item_zhuantivideo_tab, tabClassifyBeans);
        mRvCharacteristic.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is read from the adapter's data at the tapped position, which is the
                // same list as tabClassifyBeans.
                VideoCharacteristicBean.RecordsBean videoCharacteristicBean = (VideoCharacteristicBean.RecordsBean) adapter.getData().get(position);
                int i = view.getId();
                // Only the entry row's child id is acted on; taps on any other child view are
                // ignored.
                if (i == R.id.ll_enter_videodetail) {
                    if (LoginCheckUtils.checkUserIsLogin(mContext)) {
                        // A cached "0" builds a dialog whose confirm action opens the store
                        // screen; a "1" opens the subject; any other value, including a missing
                        // one, does nothing.
                        if ("0".equals(aCache.getAsString("videopermissions"))) {
                            dialogUtil = new DialogUtil(mContext, new DialogUtil.OnItemClickListner() {
                                @Override
                                public void onClik() {
                                    MyApplication.openActivity(mContext, StoreDetailActivity.class);
                                }
                            });
                            dialogUtil.setTitle("在商场下单确认收货才可以 免费看视频哦！");
                            dialogUtil.setCansel("取消");
                            dialogUtil.setSure("狂商场");
                        } else if ("1".equals(aCache.getAsString("videopermissions"))) {
                            Bundle bundle = new Bundle();
                            // The detail screen gets an empty videoId and the record's id as
                            // subjectId.
                            bundle.putString("videoId", "");
                            bundle.putString("subjectId", videoCharacteristicBean.getId());
                            MyApplication.openActivity(mContext, CharacteristicDetaiActivity.class, bundle);
                        }

                    } else {
                        // A user who is not logged in gets the login dialog instead, whatever the
                        // cached permission is.
                        LoginCheckUtils.showLoginDialog(mContext, false);
                    }
                }
            }
        });
        // The banner and list requests are not ordered, so either may finish first.
        initTop();
        initListData();
        initLisner();

    }

    private void initLisner() {
        srf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success handler clear the list instead of
                // appending.
                pageNo = 1;
                initListData();
            }
        });
        srf_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is raised before the request is sent. A failed load-more lowers it
                // again, so the next load-more asks for the same page.
                pageNo++;
                initListData();
            }
        });
    }

    /**
     * Requests page pageNo and then merges the result into tabClassifyBeans, updating the refresh
     * layout and the empty-state view to match.
     */
    private void initListData() {
        // The loading dialog is dismissed when the request ends, on success as well as on error.
        StyledDialogUtils.getInstance().loading(mContext);

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_SUJECTLIST)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String extra) {
                StyledDialogUtils.getInstance().dismissLoading();
                VideoCharacteristicBean videoCharacteristicBean = JSONUtils.jsonString2Bean(response, VideoCharacteristicBean.class);
                // Page 1 replaces the whole list, so a refresh never leaves stale records behind.
                if (pageNo == 1) {
                    tabClassifyBeans.clear();
                    tabClassifyBeans.addAll(videoCharacteristicBean.getRecords());
                    srf_layout.finishRefresh();
                    // The empty-state view is toggled only here, so a later page that comes back
                    // empty leaves the list visible.
                    if (tabClassifyBeans.size() == 0) {
                        llyt_no_data.setVisibility(View.VISIBLE);
                        mRvCharacteristic.setVisibility(View.GONE);
                    } else {
                        llyt_no_data.setVisibility(View.GONE);
                        mRvCharacteristic.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On later pages an empty result ends paging, and records are added only when
                    // the page has any.
                    if (videoCharacteristicBean.getRecords().size() != 0) {
                        tabClassifyBeans.addAll(videoCharacteristicBean.getRecords());
                        srf_layout.finishLoadMore();
                    } else {
                        srf_layout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Runs for every successful page, including an empty one, so the view always
                // matches the list.
                classifyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Undoes the raise done before load-more, so a failed page 3 leaves pageNo at 2
                // and the next load-more asks for 3 again; page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                // Both calls run because the handler can't tell whether a refresh or a load-more
                // failed, and each one stops its own spinner.
                srf_layout.finishRefresh();
                srf_layout.finishLoadMore();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Same rollback as onError, but the toast shows the generic service-error string
                // because no server message exists.
                StyledDialogUtils.getInstance().dismissLoading();
                if (pageNo > 1) {
                    pageNo--;
                }
                srf_layout.finishRefresh();
                srf_layout.finishLoadMore();
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });

    }

    /**
     * Sets the title bar, with its back arrow finishing the activity, and loads the banner with no
     * loading dialog and no effect on paging.
     */
    private void initTop() {
        mTitleBar.setTitle("特色专题");
        mTitleBar.setLeftIcon(R.mipmap.left_back_333);
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        //获取banner
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_SUJECT)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String extra) {
                        VideoTopCharacteristicBean videoTopCharacteristicBean = JSONUtils.jsonString2Bean(response, VideoTopCharacteristicBean.class);
                        // The picture path from the response is expanded by createPhotoUrl, and
                        // banner_default is passed along with it.
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(videoTopCharacteristicBean.getPicture()), mIvBanner, mContext, R.mipmap.banner_default);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });


    }

    @OnClick({R.id.titleBar, R.id.iv_Banner, R.id.rv_characteristic})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
