/*
 * Shows a paged list of records fetched from the server, where each record can be approved or
 * refused. It also tells the server that messages of type "3" have been read. initData wires the
 * list, its child buttons and the pull-to-refresh and load-more gestures, then calls onGetData and
 * readMessage. All list loads go through onGetData and share the page field: page 1 replaces the
 * adapter data and switches between the list and the empty view, and any later page appends.
 * Approving or refusing posts a status for the record's id and, on success, resets page to 1 and
 * reloads.
 */
package com.ixvera.cloudconvenience.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.video.adapter.MeeageInviteAdapter;
import com.ixvera.cloudconvenience.ui.video.bean.MeeageInviteBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 邀请消息
 */
public class MeeageInviteActivity extends BaseActivity {

    /**
     * Given the status bar's height in initData. Its click is routed to onClick, where it does
     * nothing.
     */
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.rlv_invite_message)
    RecyclerView rlvInviteMessage;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;

    /**
     * Created in initData. It holds only the records loaded so far: onGetData replaces its data on
     * page 1 and appends on later pages.
     */
    private MeeageInviteAdapter inviteAdapter;

    /**
     * 1-based page number sent as pageNo. It is set to 1 on refresh and after a successful approve
     * or refuse, raised by load-more, and lowered again when a load fails, but never below 1.
     */
    private int page = 1;
    /**
     * Fixed page size sent with every list request.
     */
    private int pageSize = 20;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private List<MeeageInviteBean.RecordsBean> recordsBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeage_invite;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
        // Sizes the spacer view to match the status bar's height.
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        rlvInviteMessage.setLayoutManager(new LinearLayoutManager(mContext));
        inviteAdapter = new MeeageInviteAdapter();
        rlvInviteMessage.setAdapter(inviteAdapter);

        // Reads the record at the clicked position from the adapter's current data. Only the
        // tv_agreed and tv_refused child ids lead to a request; clicks on any other child id fall
        // through the switch and do nothing.
        inviteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MeeageInviteBean.RecordsBean recordsBean = (MeeageInviteBean.RecordsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_agreed: //同意
                        onAgreeJoin(recordsBean);
                        break;
                    case R.id.tv_refused: //拒绝
                        onRefusedJoin(recordsBean);
                        break;

                }

            }
        });


        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 sends the response down the replace path in onGetData rather than
                // the append path.
                page = 1;
                onGetData();
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request and rolled back on error, so a failed
                // load-more asks for the same page on the next try.
                page++;
                onGetData();
            }
        });
        // Both requests are asynchronous and independent, so their responses may arrive in either
        // order.
        onGetData();
        readMessage();
    }

    /**
     * 消息已读
     */
    private void readMessage() {
        // Posts type "3" and ignores the response. Every callback only dismisses the shared
        // loading dialog.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MESSAGE_READ)
                .post()
                .addParam("type", "3")
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


    /**
     * 拒绝入团操作
     */
    private void onRefusedJoin(MeeageInviteBean.RecordsBean recordsBean) {
        // Shows the loading dialog, then posts the record's id as teamUserId with status 2.
        // onAgreeJoin uses the same endpoint with status 1.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.EXAMINEUSERJOINTEAM)
                .addParam("teamUserId", recordsBean.getId())
                .addParam("status", 2)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Reloads from page 1 so the result replaces the list.
                page = 1;
                onGetData();
            }

            @Override
            public void onError(int code, String msg) {
                // On a server error or network failure the dialog is dismissed and the list is
                // left unchanged, with no message shown.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * 通过入团操作
     */
    private void onAgreeJoin(MeeageInviteBean.RecordsBean recordsBean) {
        // Same request as onRefusedJoin except that status is 1.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.EXAMINEUSERJOINTEAM)
                .addParam("teamUserId", recordsBean.getId())
                .addParam("status", 1)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Same reload as after a refusal, from page 1.
                page = 1;
                onGetData();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * 获取列表
     */
    private void onGetData() {
        // Fetches the page held in page at pageSize. Unlike approve and refuse, it shows no
        // loading dialog.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUERYUSERTEAMAPPLYRECORD)
                .addParam("pageNo", page)
                .addParam("pageSize", pageSize)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // If parsing returns null, every UI update below is skipped, including finishing
                // the refresh or load-more indicator.
                MeeageInviteBean meeageInviteBean = JSONUtils.jsonString2Bean(data, MeeageInviteBean.class);
                if (meeageInviteBean != null) {
                    // Page 1 always replaces the data. For example, 0 records hide srfLayout and
                    // show llytNoData, while 5 records do the reverse before setNewData.
                    if (page == 1) {
                        srfLayout.finishRefresh();
                        if(meeageInviteBean.getRecords().size()==0){
                            llytNoData.setVisibility(View.VISIBLE);
                            srfLayout.setVisibility(View.GONE);
                        }else{
                            llytNoData.setVisibility(View.GONE);
                            srfLayout.setVisibility(View.VISIBLE);
                        }

                        inviteAdapter.setNewData(meeageInviteBean.getRecords());
                    } else {
                        // Later pages append. An empty page ends load-more with no more data and
                        // leaves page at the requested number.
                        if (meeageInviteBean.getRecords().size() == 0) {
                            srfLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            srfLayout.finishLoadMore();
                            inviteAdapter.addData(meeageInviteBean.getRecords());
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Rolls back the load-more increment. For example, a failed request for page 3
                // sets page back to 2, so the next load-more asks for 3 again. Both indicators are
                // finished because either gesture may have started this request.
                if (page > 1) page--;
                srfLayout.finishRefresh();
                srfLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (page > 1) page--;
                srfLayout.finishRefresh();
                srfLayout.finishLoadMore();
            }
        });
    }

    /**
     * The back icon closes the screen. view_height is bound here too but has no action.
     */
    @OnClick({R.id.view_height, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_height:
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
        }
    }

}
