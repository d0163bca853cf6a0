/*
 * Shows a paged list of videos for the channel named in the launch intent, narrowed by attribute
 * filters whose categories come from a separate request. initData wires both lists, loads the
 * filter categories once and page 1 with an empty filter, then attaches the pull listeners. The
 * pageNo and jsonObject fields are shared by every request path: a filter pick, a refresh or a
 * load-more changes them and calls onInitData, and each reply checks the page it asked for against
 * pageNo. Opening a video needs a login and a cached permission flag.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.VideoTabClassifyBean;
import com.ixvera.cloudconvenience.ui.adapter.VideoTabClassifyAdapter;
import com.ixvera.cloudconvenience.ui.home.activty.StoreDetailActivity;
import com.ixvera.cloudconvenience.ui.video.adapter.VieoClassifyAapter;
import com.ixvera.cloudconvenience.ui.video.bean.VieoClassifyBean;
import com.ixvera.cloudconvenience.utils.DialogUtil;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.ACache;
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

import org.json.JSONObject;

public class VideoClassifyActivity extends BaseActivity {

    @BindView(R.id.rv_video_classify)
    RecyclerView rvVideoClassify;
    @BindView(R.id.id_recv_catrgory)
    RecyclerView idRecvCatrgory;
    @BindView(R.id.tbv_view)
    TitlebarView tbv_view;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srf_layout;
    @BindView(R.id.llyt_no_data)
    LinearLayout llyt_no_data;
    private String channelId;
    private VideoTabClassifyAdapter tabClassifyAdapter;
    private VieoClassifyAapter classifyAapter;
    private List<VieoClassifyBean> classifyBeans;
    private List<VieoClassifyBean.ItemListBean> testBeans;
    private List<String> strings;
    private DialogUtil dialogUtil;
    private String titleName;
    private List<VideoTabClassifyBean.RecordsBean> tabClassifyBeans;
    private VideoTabClassifyBean tabClassifyBean;
    /**
     * Next page to request, starting at 1. A filter pick or a refresh sets it back to 1, and
     * load-more raises it.
     */
    private int pageNo = 1;
    /**
     * Fixed page size sent with every list request.
     */
    private int pageSize = 15;
    /**
     * Filter sent as attributeStr. It starts empty, so the first load is unfiltered, and it is
     * replaced by whatever the category adapter passes on a pick.
     */
    JSONObject jsonObject = new JSONObject();
    /**
     * Last parsed list reply, read only inside the success callback that set it.
     */
    private VideoTabClassifyBean classifyBean;
    private ACache aCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated VideoClassifyActivity_ViewBinding,
        // which looks each view up in the window's decor view and throws if one is missing.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_classify;
    }

    @Override
    protected void initData() {
        aCache = ACache.get(mContext);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        tabClassifyBeans = new ArrayList<>();
        classifyBeans = new ArrayList<>();
        testBeans = new ArrayList<>();

        // Both extras are read as they are; a missing extra leaves its field null.
        channelId = getIntent().getStringExtra("channelId");
        titleName = getIntent().getStringExtra("titlename");

        rvVideoClassify.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shares the tabClassifyBeans list, so the callbacks edit that list in place
        // and then notify instead of replacing it.
        tabClassifyAdapter = new VideoTabClassifyAdapter(R.layout.item_video_tab, tabClassifyBeans);
        rvVideoClassify.setAdapter(tabClassifyAdapter);
        tabClassifyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's own data, which is tabClassifyBeans.
                VideoTabClassifyBean.RecordsBean recordsBean = (VideoTabClassifyBean.RecordsBean) adapter.getData().get(position);
                // Only taps on the enter-detail child react; other child clicks are ignored.
                if (view.getId() == R.id.ll_enter_videodetail) {
                    if (LoginCheckUtils.checkUserIsLogin(mContext)) {
                        // Values other than "0" or "1", or none cached, make the tap do nothing.
                        if ("0".equals(aCache.getAsString("videopermissions"))) {
                            // When the flag is "0", a dialog is set up whose confirm action opens
                            // StoreDetailActivity in place of the video.
                            dialogUtil = new DialogUtil(mContext, new DialogUtil.OnItemClickListner() {
                                @Override
                                public void onClik() {
                                    //跳转到商场
                                    MyApplication.openActivity(mContext, StoreDetailActivity.class);
                                }
                            });
                            dialogUtil.setTitle("在商场下单确认收货才可以 免费看视频哦！");
                            dialogUtil.setCansel("取消");
                            dialogUtil.setSure("狂商场");
                        } else if ("1".equals(aCache.getAsString("videopermissions"))) {
                            Bundle bundle = new Bundle();
                            // Concatenating with an empty string turns the id into a string extra
                            // under the key videoId.
                            bundle.putString("videoId", "" + recordsBean.getId());
                            MyApplication.openActivity(mContext, VideDetailActivity.class, bundle);
                        }
                    } else {
                        // Without a login the tap only shows the login dialog.
                        LoginCheckUtils.showLoginDialog(mContext, false);
                    }
                }
            }
        });
        idRecvCatrgory.setLayoutManager(new LinearLayoutManager(mContext));
        classifyAapter = new VieoClassifyAapter(R.layout.item_classify_recv, classifyBeans);
        idRecvCatrgory.setAdapter(classifyAapter);
        classifyAapter.setOnSelectOnclickListner(new VieoClassifyAapter.OnSelectOnclickListner() {
            @Override
            public void select(JSONObject jsonObject1) {
                // Storing the pick in the field makes later refreshes and load-mores keep the same
                // filter. Resetting pageNo makes the reply replace the list rather than append to
                // it.
                jsonObject = jsonObject1;
                pageNo = 1;
                onInitData(jsonObject);
            }
        });
        // Listeners are attached last, after the first page request is already queued.
        intTitle();
        onInitTopData();
        onInitData(jsonObject);
        onInitListner();
    }


    /**
     * @describe 分类
     */
    private void onInitTopData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEOFILTERING).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                List<VieoClassifyBean> records = JSONUtils.jsonString2Beans(result, VieoClassifyBean.class);
                // Clearing first keeps a repeated load from doubling the categories.
                classifyBeans.clear();
                for (int i = 0; i < records.size(); i++) {
                    // Each category gets an extra first item with attribute value "全部" and no
                    // other fields set; for example, items [A, B] become [全部, A, B].
                    VieoClassifyBean.ItemListBean itemListBean = new VieoClassifyBean.ItemListBean();
                    itemListBean.setAttributeValue("全部");
                    records.get(i).getItemList().add(0, itemListBean);
                    classifyBeans.add(records.get(i));
                }
                classifyAapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                // On error or failure the categories stay as they were and only a toast is shown.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });

    }

    private void onInitListner() {
        srf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads page 1 with the current filter.
                pageNo = 1;
                onInitData(jsonObject);
            }
        });
        srf_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is made and is lowered again on
                // error, so a failed load-more asks for the same page next time.
                pageNo++;
                onInitData(jsonObject);
            }
        });
    }

    /**
     * @describe 按筛选条件分页加载视频列表
     */
    private void onInitData(JSONObject jsonObject) {
        // Captures the page this call asks for, since pageNo may change before the reply arrives.
        final int requestPage = pageNo;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_CHANNEL_LIST)
                .addParam("channelId", channelId)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .addParam("attributeStr", jsonObject)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                classifyBean = JSONUtils.jsonString2Bean(result, VideoTabClassifyBean.class);
                // This uses the page number that was sent. A reply for a page that is no longer
                // current, such as a load-more overtaken by a refresh, is dropped.
                if (requestPage != pageNo) {
                    srf_layout.finishLoadMore();
                    return;
                }
                // Page 1 replaces the whole list and swaps in the no-data view when it comes back
                // empty.
                if (requestPage == 1) {
                    tabClassifyBeans.clear();
                    tabClassifyBeans.addAll(classifyBean.getRecords());
                    srf_layout.finishRefresh();
                    if (tabClassifyBeans.size() == 0) {
                        llyt_no_data.setVisibility(View.VISIBLE);
                        srf_layout.setVisibility(View.GONE);
                    } else {
                        llyt_no_data.setVisibility(View.GONE);
                        srf_layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A later page appends its records, and an empty one marks the end. For
                    // example, page 4 returning 0 records calls finishLoadMoreWithNoMoreData and
                    // leaves pageNo at 4.
                    if (classifyBean.getRecords().size() != 0) {
                        tabClassifyBeans.addAll(classifyBean.getRecords());
                        srf_layout.finishLoadMore();
                    } else {
                        srf_layout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Notifies after either branch; stale replies have already returned above without
                // notifying.
                tabClassifyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                // The callbacks stop the refresh or load-more animation on error or failure and
                // close the loading dialog.
                StyledDialogUtils.getInstance().dismissLoading();
                srf_layout.finishRefresh();
                srf_layout.finishLoadMore();
                // Only a page past 1 that is still current is stepped back. If a refresh has reset
                // pageNo to 1 in the meantime, a failed page 3 leaves it at 1.
                if (requestPage > 1 && pageNo == requestPage) {
                    pageNo--;
                }
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                srf_layout.finishRefresh();
                srf_layout.finishLoadMore();
                if (requestPage > 1 && pageNo == requestPage) {
                    pageNo--;
                }
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    private void intTitle() {
        // The title comes from the titlename extra, and the back icon's click closes the activity.
        tbv_view.setTitle(titleName);
        tbv_view.setLeftIcon(R.mipmap.left_back_icon);
        tbv_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });

    }
}
