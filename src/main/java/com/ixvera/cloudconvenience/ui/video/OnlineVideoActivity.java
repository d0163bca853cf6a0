/*
 * Shows a list of video channels fetched once from the server with type 2. initData sets up the
 * status bar, a list that does not scroll on its own, and a refresh layout used only for
 * over-scroll bounce, then the title bar and the request. The adapter is built around the same
 * onlineBeans list that the success callback appends to, so the later notifyDataSetChanged is what
 * makes the channels appear. Server errors and network failures are shown as toasts.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.VideoOnlineBean;
import com.ixvera.cloudconvenience.ui.adapter.VideoOnlineAdapter;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OnlineVideoActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitlebarView mTitlebar;
    @BindView(R.id.rv_online_parente)
    CustomRecyclerView mRvOnlineParente;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srf_layout;

    private VideoOnlineAdapter onlineAdapter;
    /**
     * Shared by reference with onlineAdapter, so it must be changed in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    private List<VideoOnlineBean.ChannelListBean> onlineBeans;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_video;
    }

    @Override
    protected void initData() {
        //沉浸式黑色
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);

        // Created before the adapter at construction below, because the adapter keeps this exact
        // list.
        onlineBeans = new ArrayList<>();
        // Returning false stops the list from scrolling vertically itself; the enclosing refresh
        // layout, set to pure-scroll mode below, gives the drag and bounce past the edges.
        mRvOnlineParente.setLayoutManager(new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });

        onlineAdapter = new VideoOnlineAdapter(R.layout.item_online_video , onlineBeans);
        mRvOnlineParente.setAdapter(onlineAdapter);

        //对上拉刷新进行设置
        //禁止刷新头
        srf_layout.setEnableRefresh(false);
        //禁止加载底部
        srf_layout.setEnableLoadMore(false);
        //纯滚动模式
        srf_layout.setEnablePureScrollMode(true);
        //打开越界回弹
        srf_layout.setEnableOverScrollBounce(true);
        //越界拖动
        srf_layout.setEnableOverScrollDrag(true);

        initTile();

        //初始化数据
        onInitData();

        initListner();
    }

    /**
     * Sends one GET with no paging, and it is called only once from initData. Each success appends
     * without clearing, so a second call would show every channel twice.
     */
    private void onInitData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_CHANNELOTHER)
                .addParam("type" , 2)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String extra) {
                        Log.e("测试的数据是:" , data);
                        VideoOnlineBean videoOnlineBean = JSONUtils.jsonString2Bean(data, VideoOnlineBean.class);
                        // Appends the returned channels to the list the adapter already holds
                        // rather than replacing it.
                        onlineBeans.addAll(videoOnlineBean.getChannelList());
                        onlineAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // onError shows the server's own message, while onFailure below covers
                        // transport errors and shows a fixed service-error string.
                        ToastUtils.show(mContext , msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext , mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * The left icon closes the activity; the title text is fixed.
     */
    private void initTile() {
        mTitlebar.setTitle("在线视频");
        mTitlebar.setLeftIcon(R.mipmap.left_back_icon);
        mTitlebar.setOnViewClick(new TitlebarView.onViewClick() {

            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    /**
     * This handler receives clicks on the title bar and the list, forwarded by the generated
     * binding class.
     */
    @OnClick({R.id.titlebar, R.id.rv_online_parente})
    public void onClick(View view) {
        switch (view.getId() ) {
            default:
                break;
        }
    }

    private void initListner() {

    }
}
