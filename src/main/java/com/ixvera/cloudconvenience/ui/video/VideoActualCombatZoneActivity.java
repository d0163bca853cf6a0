/*
 * Shows a tabbed, paged list of videos for one channel at a time, with pull-to-refresh and
 * load-more. initData reads the launch type and sets up the title bar and adapter. initTab then
 * fetches the channel list, builds one tab per channel behind a leading entry with an empty id,
 * and loads the first page. Tab selection, refresh and load-more all share channelId and pageNo
 * and go through initList, which numbers each request so only the most recent response changes the
 * list. Tapping an item's enter area checks login and a cached permission flag before opening the
 * detail screen or preparing a store dialog.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.ixvera.cloudconvenience.po.VideoShizhanClassifyBean;
import com.ixvera.cloudconvenience.po.VideoTabBean;
import com.ixvera.cloudconvenience.ui.adapter.VideoShizhanClassifyAdapter;
import com.ixvera.cloudconvenience.ui.home.activty.StoreDetailActivity;
import com.ixvera.cloudconvenience.utils.DialogUtil;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.ACache;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VideoActualCombatZoneActivity extends BaseActivity implements DialogUtil.OnItemClickListner{

    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;
    @BindView(R.id.ty_video_shizhan)
    TabLayout mTyVideoShizhan;
    @BindView(R.id.iv_Banner)
    ImageView mIvBanner;
    @BindView(R.id.rv_shizhan)
    RecyclerView mRvShizhan;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srf_layout;
    /**
     * Adapter over tabClassifyBeans; the list is changed in place and the adapter notified, so
     * both must keep referring to the same list object.
     */
    private VideoShizhanClassifyAdapter classifyAdapter;
    private List<String>strings;
    private List<VideoTabBean.ChannelListBean> mTabs = new ArrayList<>();
    private List<VideoShizhanClassifyBean.RecordsBean> tabClassifyBeans;
    /**
     * Launch type from the intent extra, defaulting to 0; it picks the title (2 also hides the tab
     * strip) and is sent as a parameter to the channel endpoint.
     */
    private int type;
    private int types;
    /**
     * Channel of the current list; null until a tab is selected, and the leading tab sets it to an
     * empty string.
     */
    private String channelId;
    /**
     * Page to request next; page 1 replaces the list and higher pages append to it.
     */
    private int pageNo = 1;
    private int pageSize = 15;
    /**
     * Incremented for every list request; a callback whose captured number no longer matches
     * belongs to a superseded request.
     */
    private int listRequestSeq;
    private VideoShizhanClassifyBean tabClassifyBean;
    private ACache aCache;
    private DialogUtil dialogUtil;
    /**
     * Points at this activity so the dialog's confirm action reaches onClik.
     */
    private DialogUtil.OnItemClickListner listner;

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        type = getIntent().getIntExtra("type", 0);
        aCache = ACache.get(mContext);
        listner = this;
        tabClassifyBeans = new ArrayList<>();
        if (type==1){
            mTitleBar.setTitle("实战场");
        }else if (type ==2){
            mTitleBar.setTitle("特色专题");
            mTyVideoShizhan.setVisibility(View.GONE);
        }
        mTitleBar.setLeftIcon(R.mipmap.left_back_icon);
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });

        mRvShizhan.setLayoutManager(new LinearLayoutManager(this));

        classifyAdapter = new VideoShizhanClassifyAdapter(R.layout.item_videoshizhan_tab, tabClassifyBeans);
        mRvShizhan.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped record supplies the id passed on to the detail screen.
                VideoShizhanClassifyBean.RecordsBean recordsBean = (VideoShizhanClassifyBean.RecordsBean) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.ll_enter_videodetail){
                    if (LoginCheckUtils.checkUserIsLogin(mContext)){
                        // getAsString yields whatever was cached under "videopermissions"; this
                        // compares it to "0" and "1" only, and any other value, including a missing
                        // one, does nothing on tap.
                        if ("0".equals(aCache.getAsString("videopermissions"))){
                        // The dialog gets listner, so its confirm action calls onClik, which opens
                        // the store detail screen.
                        dialogUtil = new DialogUtil(mContext, listner);
                        dialogUtil.setTitle("在商场下单确认收货才可以 免费看视频哦！");
                        dialogUtil.setCansel("取消");
                        dialogUtil.setSure("狂商场");
                    }else if ("1".equals(aCache.getAsString("videopermissions"))) {
                            Bundle bundle = new Bundle();
                            bundle.putString("videoId", recordsBean.getId());
                            MyApplication.openActivity(mContext, VideDetailActivity.class,bundle);
                        }
                    } else {
                        LoginCheckUtils.showLoginDialog(mContext, false);
                    }
                }
            }
        });
        // initTab's request is enqueued rather than awaited, so initLisner registers the tab
        // listener before any tab is added.
        initTab();
        initLisner();
    }

    private void initLisner() {
        mTyVideoShizhan.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab gets a custom view in initTab before it is added, so getCustomView is
                // expected to be non-null here.
                View customView = tab.getCustomView();
                TextView tv_content = customView.findViewById(R.id.tv_content);
                View tv_arrow = (View) customView.findViewById(R.id.tv_arrow);
                tv_content.setTextColor(getResources().getColor(R.color.color_red_E2231A));
                tv_arrow.setVisibility(View.VISIBLE);
                int position = tab.getPosition();
                // Remember the channel so refresh and load-more stay on it, and start from the first page
                channelId = mTabs.get(position).getId();
                pageNo = 1;
                initList(channelId);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tv_content = customView.findViewById(R.id.tv_content);
                View tv_arrow = (View) customView.findViewById(R.id.tv_arrow);
                tv_content.setTextColor(getResources().getColor(R.color.color_gray_666666));
                tv_arrow.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Refresh and load-more reuse the channel last set by tab selection.
        srf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                initList(channelId);
            }
        });
        srf_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; finishListFailed steps it back if that page fails,
                // so the next load-more retries the same page.
                pageNo++;
                initList(channelId);
            }
        });
    }

    private void initTab() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_CHANNELOTHER)
                .addParam("type", type)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        VideoTabBean videoTabBean = JSONUtils.jsonString2Bean(data, VideoTabBean.class);
                        // A synthetic first tab with an empty id is placed ahead of the server's
                        // channels, and mTabs is cleared first so a repeated response does not
                        // duplicate its entries.
                        VideoTabBean.ChannelListBean channelListBean = new VideoTabBean.ChannelListBean();
                        channelListBean.setChannelName("推荐");
                        channelListBean.setId("");
                        mTabs.clear();
                        mTabs.add(channelListBean);
                        mTabs.addAll(videoTabBean.getChannelList());
                        for (int i = 0; i < mTabs.size(); i++) {
                            TabLayout.Tab tab = mTyVideoShizhan.newTab();
                            View inflate = View.inflate(mContext, R.layout.item_shizhan_tab, null);
                            TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
                            View tv_arrow = (View) inflate.findViewById(R.id.tv_arrow);
                            // Only the first tab starts in the selected colour with its arrow
                            // shown, matching what the tab listener applies to a selected tab.
                            if (i == 0) {
                                tv_content.setTextColor(getResources().getColor(R.color.color_red_E2231A));
                                tv_arrow.setVisibility(View.VISIBLE);
                            } else {
                                tv_content.setTextColor(getResources().getColor(R.color.color_gray_666666));
                                tv_arrow.setVisibility(View.INVISIBLE);
                            }
                            tv_content.setText(mTabs.get(i).getChannelName());
                            tab.setCustomView(inflate);
                            mTyVideoShizhan.addTab(tab);
                        }
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(videoTabBean.getPictureUrl()), mIvBanner, mContext, R.mipmap.banner_default);
                        // Loads the list for whatever channelId holds now; any request already
                        // started by a tab selection while tabs were being added is superseded
                        // through listRequestSeq.
                        initList(channelId);
                    }

                    // On either failure no tabs are built and no list request is made.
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

    @Override
    public void onClik() {
        MyApplication.openActivity(mContext,StoreDetailActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_actual_combat;
    }

    private void initList(String channelId) {
        // Captures this request's number and page so the callbacks can tell whether a newer
        // request has replaced it and which spinner to close.
        final int seq = ++listRequestSeq;
        final int requestPage = pageNo;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_VIDEOLIST)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .addParam("channelId", channelId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // A stale load-more response still closes the load-more spinner; a stale
                        // page-1 response does nothing, since the newer request will close the
                        // refresh.
                        if (seq != listRequestSeq) {
                            if (requestPage > 1) {
                                srf_layout.finishLoadMore();
                            }
                            return;
                        }
                        VideoShizhanClassifyBean tabClassifyBean = JSONUtils.jsonString2Bean(data, VideoShizhanClassifyBean.class);
                        // Responses to requests superseded by a later one are dropped above, so
                        // pageNo still matches the page that was sent.
                        if (pageNo == 1){
                            // Page 1 replaces the whole list, so refreshing a channel with no
                            // records leaves the list empty.
                            tabClassifyBeans.clear();
                            tabClassifyBeans.addAll(tabClassifyBean.getRecords());
                            srf_layout.finishRefresh();
                        }else {
                            // An empty later page ends paging with the no-more-data state and
                            // leaves the list as it is.
                            if (tabClassifyBean.getRecords().size()!=0){
                                srf_layout.finishLoadMore();
                                tabClassifyBeans.addAll(tabClassifyBean.getRecords());
                            }else {
                                srf_layout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        classifyAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                        finishListFailed(seq, requestPage);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                        finishListFailed(seq, requestPage);
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Undoes the page advance only for the latest request. For example, if load-more for page 3
     * fails and is still current, pageNo goes from 3 back to 2 and the next load-more asks for 3
     * again. The load-more spinner is closed for any failed later page, but a failed page 1 closes
     * refresh only when it is the latest request.
     */
    private void finishListFailed(int seq, int requestPage) {
        if (requestPage > 1) {
            if (seq == listRequestSeq) {
                pageNo--;
            }
            srf_layout.finishLoadMore();
        } else if (seq == listRequestSeq) {
            srf_layout.finishRefresh();
        }
    }

    /**
     * The binding class routes clicks on these four views to this method.
     */
    @OnClick({R.id.titleBar, R.id.ty_video_shizhan, R.id.iv_Banner, R.id.rv_shizhan})
    public void onClick(View view) {
        view.getId();
    }
}
