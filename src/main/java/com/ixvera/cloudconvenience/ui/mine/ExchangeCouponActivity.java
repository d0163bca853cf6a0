/*
 * Lists exchangeable coupons page by page and exchanges one when its row is tapped. getData
 * fetches page mPage from the exchange-list endpoint. Page 1 replaces the adapter's rows or shows
 * the empty layout, and later pages are appended. Pull-to-refresh resets mPage to 1 and load-more
 * increments it before fetching, so mPage always names the page last requested. A tap on an
 * exchangeable row posts its id and, on success, removes that row locally without reloading.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.config.Constants;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.ExchangeCouponBean;
import com.ixvera.cloudconvenience.ui.adapter.ExchangeCouponAdapter;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ExchangeCouponActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;
    @BindView(R.id.rv_exchange_coupon)
    RecyclerView mRvExchangeCoupon;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Starts with exchangeCouponBeans as its list; later pages reach it through setNewData and
     * addData.
     */
    private ExchangeCouponAdapter couponAdapter;
    /**
     * Reassigned by every successful response, so after a load it holds only the most recently
     * received page.
     */
    private List<ExchangeCouponBean> exchangeCouponBeans = new ArrayList<>();
    /**
     * 1-based page index sent as pageNo.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_coupon;
    }

    @Override
    protected void initData() {
        initTitleBar();
        mRvExchangeCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is attached before the first getData, so the first response always has an
        // adapter to fill.
        couponAdapter = new ExchangeCouponAdapter(R.layout.item_exchangecoupon, exchangeCouponBeans);
        mRvExchangeCoupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // "0" means the coupon cannot be exchanged
                if ("0".equals(couponAdapter.getItem(position).getIsExchange())) {
                    return;
                } else {
                    // The tapped coupon's id identifies the row a successful exchange removes.
                    exchange(couponAdapter.getItem(position).getId());
                }
            }


        });
        // 行内的兑换按钮（tv_exchange）同样兑换
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!"0".equals(couponAdapter.getItem(position).getIsExchange()))
                exchange(couponAdapter.getItem(position).getId());
        });
        initRefreshLayout();
        // The first load runs with mPage at 1 and so takes the first-page branch.
        getData();
    }

    private void initTitleBar() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        mTitleBar.setTitle("兑换优惠券");
        mTitleBar.setLeftIcon(R.mipmap.left_back_333);
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_WELFARE_EXCHANGE_LIST)
                .get()
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", "" + Constants.page_size)
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Parses the "records" array of the response into beans.
                exchangeCouponBeans = JSONUtils.parserArray(response, "records", ExchangeCouponBean.class);
                // First page: stop the refresh animation, then show either the rows or the empty
                // layout.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (exchangeCouponBeans.size() > 0) {
                        // Re-enables load-more after an earlier session reached the end, for
                        // example when refreshing after the last page.
                        refreshLayout.resetNoMoreData();
                        llytNoData.setVisibility(View.GONE);
                        // setNewData replaces all rows, so a refresh never duplicates earlier
                        // pages.
                        couponAdapter.setNewData(exchangeCouponBeans);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        couponAdapter.setNewData(exchangeCouponBeans);
                        // An empty first page also means there is nothing to load more.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                    // Only an empty page ends the list. For 25 records at 10 per page, pages 1–3
                    // add 10, 10 and 5 rows, and page 4 comes back empty and disables loading.
                    if (exchangeCouponBeans.size() > 0) {
                        couponAdapter.addData(exchangeCouponBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On a first-page error the empty layout is shown. In every case load-more is then
                // switched off, so only a successful refresh with data re-enables it.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    llytNoData.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMore();
                }
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure is handled the same way as a server error.
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    llytNoData.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMore();
                }
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    private void initRefreshLayout() {
        // Refresh restarts at page 1 so the first-page branch replaces the list.
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // Incremented before the request, so the callbacks read the page being loaded from
            // mPage.
            mPage++;
            getData();
        });
    }

    /**
     * Posts the coupon id to the exchange endpoint. Success shows the server message and drops the
     * row with that id, and a server error shows its message.
     */
    private void exchange(String couponId) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_WELFARE_EXCHANGE_DISCOUNT)
                .post()
                .addParam("id", couponId + "")
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, message);
                // Removes the row holding this coupon id, then redraws the whole list.
                for (int i = 0; i < couponAdapter.getData().size(); i++) {
                    if (TextUtils.equals(couponId, couponAdapter.getData().get(i).getId())) {
                        couponAdapter.getData().remove(i);
                        break;
                    }
                }
                couponAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A network failure shows the generic service-error string instead of a server
                // message.
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * Both ids lead here, but neither case acts; row taps are handled by the adapter's item
     * listener instead.
     */
    @OnClick({R.id.titleBar, R.id.rv_exchange_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rv_exchange_coupon:
                break;
            case R.id.titleBar:
                break;
        }
    }
}
