/*
 * Lists refund records in pages and lets the user act on each record according to its status.
 * initView creates the row list and its adapter, and wires the row buttons. initData wires
 * pull-to-refresh and load-more. onResume reloads the first page. getData fetches one page using
 * the shared pageNo counter. It replaces the rows for page 1 and appends later pages, and it steps
 * pageNo back when a later page fails. Row buttons can cancel a refund through a confirm popup,
 * reapply, or open the detail screen. A successful cancel reloads the first page.
 */
package com.ixvera.cloudconvenience.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.cloudconvenience.ui.adapter.RefuseListAdapter;
import com.ixvera.cloudconvenience.ui.mine.RefundDetailActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.ApplyRefundActivity;
import com.ixvera.cloudconvenience.ui.mine.bean.RefundListBean;
import com.ixvera.commoncore.utils.JSONUtils;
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

public class RefundlistFragment extends LazyBaseFragments {


    @BindView(R.id.rv_refus)
    RecyclerView rvRefus;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srf_layout;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    /**
     * The same list instance is given to the adapter, so getData changes it in place and then
     * notifies the adapter.
     */
    private List<RefundListBean.RecorBean> recorBeans;
    private RefuseListAdapter refuseListAdapter;
    /**
     * Page numbers start at 1. Refresh, resume and a successful cancel reset the number to 1.
     * Load-more raises it before the request, and a failed later page lowers it again, so from
     * page 2 a failure goes back to 2 - 1 = 1.
     */
    private int pageNo = 1;
    private int pageSize = 15;
    /**
     * Holds the last parsed response; only read inside the success callback that sets it.
     */
    private RefundListBean refundListBean;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_refundlist, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Created before the adapter so that the adapter and getData share one list.
        recorBeans = new ArrayList<>();
        rvRefus.setLayoutManager(new LinearLayoutManager(mContext));
        refuseListAdapter = new RefuseListAdapter(R.layout.item_mine_refund_order, recorBeans);
        rvRefus.setAdapter(refuseListAdapter);
        //退款列表的点击监听
        refuseListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Reads the record from the adapter's data at the clicked position, which is the
                // same list as recorBeans.
                RefundListBean.RecorBean recordsBean = (RefundListBean.RecorBean) baseQuickAdapter.getData().get(i);
                switch (view.getId()) {
                    case R.id.tv_mine_go_pay:
                        // The status is compared as a string; statuses not handled below, on
                        // either button, do nothing.
                        String refundStatus = recordsBean.getRefundStatus();
                        switch (refundStatus) {
                            case "1":
                            case "5":
                                // Statuses 1 and 5 ask for confirmation first, and the cancel
                                // request is sent only from the confirm callback.
                                OkPopuwindow popuwindow = new OkPopuwindow(mContext, "确定要取消吗？");
                                popuwindow.showAtLocation(mContext.getWindow().getDecorView(),
                                        Gravity.CENTER, 0, 0);
                                popuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                                    @Override
                                    public void onConfirm() {
                                        String orderGoodsId = recordsBean.getOrderGoodsId();
                                        // The order goods id, not the record id, is what
                                        // canselApply sends as "id".
                                        canselApply(orderGoodsId);
                                    }
                                });
                                break;
                            case "2":
                                // Status 2 goes to the apply screen through reapply.
                                reapply(recordsBean);
                                break;
                            // Statuses 3, 4 and 6 to 8 show the detail screen, the same as the
                            // detail button.
                            case "3":
                            case "4":
                            case "6":
                            case "7":
                            case "8":
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", recordsBean.getId());
                                MyApplication.openActivity(mContext, RefundDetailActivity.class, bundle);
                                break;
                        }
                        break;
                    case R.id.tv_mine_look_detail:
                        // The detail screen gets the record id under "orderId", the same as for
                        // statuses 3, 4 and 6 to 8.
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", recordsBean.getId());
                        MyApplication.openActivity(mContext, RefundDetailActivity.class, bundle);
                        break;
                }
            }
        });

    }

    private void deletOrder(RefundListBean.RecorBean recordsBean) {
        String id = recordsBean.getId();
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder url = BaseOkHttpClient.newBuilder().post().url(NetUrlUtils.ORDER_DELETE);
        url.addParam("id", id);
        url.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                ToastUtils.show(mContext, message);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);

            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, e.getMessage());
            }
        });
    }

    /**
     * Opens the apply-refund screen for the record's order goods id with refundState 1; the list
     * is reloaded when this fragment resumes.
     */
    private void reapply(RefundListBean.RecorBean recordsBean) {
        Bundle bundle = new Bundle();
        bundle.putString("orderGoodsId", recordsBean.getOrderGoodsId());
        bundle.putInt("refundState", 1);
        MyApplication.openActivity(mContext, ApplyRefundActivity.class, bundle);
    }

    /**
     * Posts the cancel request with the given id. The loading dialog is dismissed in all three
     * callbacks. On success the list reloads from page 1 so the changed status shows.
     */
    private void canselApply(String orderId) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CANCELREFUNDAPPLY)
                .addParam("id", orderId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                        pageNo = 1;
                        getData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure shows a fixed service-error text instead of the
                        // exception message.
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });

    }

    @Override
    public void initData() {
        // Only wires the listeners; the first request comes from onResume.
        initListner();
    }


    private void initListner() {
        srf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at the first page.
                pageNo = 1;
                getData();
            }
        });
        srf_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request; getData steps it back if that page
                // fails.
                pageNo++;
                getData();
            }
        });
    }

    private void getData() {
        // Shows a loading dialog for each request; every callback below dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder url = BaseOkHttpClient.newBuilder()
                .get()
                .url(NetUrlUtils.ORDER_REFUNDRECORD);
        // Paging values are sent as string query parameters to the refund record endpoint.
        url.addParam("pageNo", pageNo + "");
        url.addParam("pageSize", pageSize + "");
        url.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The response body is parsed into a RefundListBean, whose getRecords() list is
                // used below.
                refundListBean = JSONUtils.jsonString2Bean(data, RefundListBean.class);
                // Page 1 replaces the rows and ends the refresh animation; an empty page shows the
                // no-data view instead of the list.
                if (pageNo == 1) {
                    if (refundListBean.getRecords() != null) {
                        if (refundListBean.getRecords().size() == 0) {
                            llytNoData.setVisibility(View.VISIBLE);
                            rvRefus.setVisibility(View.GONE);
                        } else {
                            llytNoData.setVisibility(View.GONE);
                            rvRefus.setVisibility(View.VISIBLE);
                        }
                        // When records is null the old rows stay and the visibility is left as it
                        // was, but the refresh still finishes.
                        recorBeans.clear();
                        recorBeans.addAll(refundListBean.getRecords());
                    }
                    srf_layout.finishRefresh();
                } else {
                    // Later pages append only if rows are already shown and the page has records;
                    // otherwise loading more is ended as having no more data.
                    if (recorBeans.size() != 0 && refundListBean.getRecords() != null
                            && refundListBean.getRecords().size() != 0) {
                        recorBeans.addAll(refundListBean.getRecords());
                        srf_layout.finishLoadMore();
                    } else {
                        srf_layout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Runs after both the first-page and the later-page branches, so replaced or
                // appended rows are shown.
                refuseListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();

                if (pageNo == 1) {
                    // A failed first page clears the rows and shows the no-data view; a failed
                    // later page keeps the rows, steps pageNo back and ends the load-more animation.
                    refuseListAdapter.getData().clear();
                    refuseListAdapter.notifyDataSetChanged();
                    llytNoData.setVisibility(View.VISIBLE);
                    rvRefus.setVisibility(View.GONE);
                    srf_layout.finishRefresh();
                } else {
                    pageNo--;
                    srf_layout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure closes the dialog and ends the refresh or load-more
                // indicator; a failed later page steps pageNo back.
                StyledDialogUtils.getInstance().dismissLoading();
                if (pageNo == 1) {
                    srf_layout.finishRefresh();
                } else {
                    pageNo--;
                    srf_layout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Reloads from the first page each time the fragment resumes, so returning from the detail
     * or apply screens shows fresh statuses.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resets paging before the reload so the result replaces the rows instead of being
        // appended to them.
        pageNo = 1;
        getData();
    }
}
