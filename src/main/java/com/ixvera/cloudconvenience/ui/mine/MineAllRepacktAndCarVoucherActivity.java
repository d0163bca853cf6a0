/*
 * Lists either all of the user's red packets or all of their coupons in one paged RecyclerView
 * with pull-to-refresh and load-more. The integer "type" intent extra decides which. initData
 * reads the type, then initTitlBar picks the title and the matching adapter, installs the refresh
 * listeners and fires the first request. getData fetches the page held in mPage from one of two
 * endpoints. Its callback replaces the list for page 1 or appends for later pages, and toggles the
 * empty-state layout and the no-more-data flag. Both adapters take the same bean type and differ
 * in row layout and shown fields.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.config.Constants;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.MineRedPackrtAndCardvoucherBean;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MineAllRepacktAndCarVoucherActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;

    @BindView(R.id.rv_counpon_recycler)
    RecyclerView mRvCounponRecycler;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private MineRedPackrtAndCardvoucherAdapter andCardvoucherAdapter;
    /**
     * onSuccess reassigns this field to each freshly parsed page before handing that page to the
     * adapter.
     */
    private List<MineRedPackrtAndCardvoucherBean> andCardvoucherBeans = new ArrayList<>();
    private MineRedPackrtAndCardvoucherBean andCardvoucherBean;
    /**
     * One-based page number sent as pageNo. Refresh resets it to 1 and load-more increments it
     * before each request, so the callback reads 1 as "replace the list".
     */
    private int mPage = 1;
    /**
     * Only one of the two adapters is ever created, depending on tytpe. The other stays null, and
     * every use is guarded by the same tytpe == 1 test.
     */
    private MinePackrtAndCardvoucherAdapter mDiscountAdapter;
    /**
     * 1 selects red packets. Any other value, including the default 0 when the extra is absent,
     * selects coupons.
     */
    private int tytpe;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_all_repackt;
    }

    @Override
    protected void initData() {
        tytpe = getIntent().getIntExtra("type", 0);
        initTitlBar();
        mRvCounponRecycler.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initTitlBar() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // Title and adapter are chosen together: type 1 shows 全部红包 (all red packets) with the red
        // packet row layout, and anything else shows 全部优惠券 (all coupons) with the coupon row
        // layout.
        if (tytpe == 1) {
            mTitleBar.setTitle("全部红包");
            andCardvoucherAdapter = new MineRedPackrtAndCardvoucherAdapter(R.layout.item_repacketandcar_coupon, andCardvoucherBeans);
            mRvCounponRecycler.setAdapter(andCardvoucherAdapter);
        } else {
            mTitleBar.setTitle("全部优惠券");
            mDiscountAdapter = new MinePackrtAndCardvoucherAdapter(R.layout.item_discount_coupon, andCardvoucherBeans);
            mRvCounponRecycler.setAdapter(mDiscountAdapter);
        }
        initRefreshLayout();
        getData();
        mTitleBar.setLeftIcon(R.mipmap.left_back_333);
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    @OnClick({R.id.titleBar, R.id.rv_counpon_recycler})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rv_counpon_recycler:
                break;
        }
    }

    private void getData() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // The endpoint follows the same type split as the adapters, so the returned records always
        // go to the adapter built for them.
        if (tytpe == 1) {
            builder.url(NetUrlUtils.MINE_DISCOUNT_RED_ALL);
        } else {
            builder.url(NetUrlUtils.MINE_DISCOUNT_CARD_ALL);
        }
        builder.get().addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.page_size)
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Only the records array of the response is parsed. A page with zero records
                // drives the empty and no-more-data branches below.
                andCardvoucherBeans = JSONUtils.parserArray(data, "records", MineRedPackrtAndCardvoucherBean.class);
                // Page 1 replaces the list. For example, a refresh returning 3 records hides the
                // no-data view, clears any earlier no-more-data flag so load-more works again, and
                // shows exactly those 3 rows.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (andCardvoucherBeans.size() > 0) {
                        refreshLayout.resetNoMoreData();
                        llytNoData.setVisibility(View.GONE);
                        if (tytpe == 1) {

                            andCardvoucherAdapter.setNewData(andCardvoucherBeans);
                        } else {
                            mDiscountAdapter.setNewData(andCardvoucherBeans);
                        }
                    } else {
                        // An empty first page must also clear the adapter's current list,
                        // otherwise rows loaded before the refresh would still be shown next to
                        // the no-data view.
                        if (tytpe == 1) {
                            andCardvoucherAdapter.getData().clear();
                            andCardvoucherAdapter.notifyDataSetChanged();
                        } else {
                            mDiscountAdapter.getData().clear();
                            mDiscountAdapter.notifyDataSetChanged();
                        }
                        llytNoData.setVisibility(View.VISIBLE);

                        refreshLayout.finishLoadMoreWithNoMoreData();

                    }
                } else {
                    // Later pages append. Say the page size is 10: pulling up after page 1 sends
                    // pageNo 2. If 10 records return, they are added after the existing rows; if 0
                    // return, the list is marked finished and load-more stops.
                    refreshLayout.finishLoadMore();
                    if (andCardvoucherBeans.size() > 0) {
                        if (tytpe == 1) {
                            andCardvoucherAdapter.addData(andCardvoucherBeans);
                        } else {
                            mDiscountAdapter.addData(andCardvoucherBeans);
                        }
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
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
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            mPage++;
            getData();
        });
    }


    public static class MineRedPackrtAndCardvoucherAdapter extends BaseQuickAdapter<MineRedPackrtAndCardvoucherBean, MineRedPackrtAndCardvoucherAdapter.RedViewHolder> {
        public MineRedPackrtAndCardvoucherAdapter(int layoutResId, List<MineRedPackrtAndCardvoucherBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(RedViewHolder helper, MineRedPackrtAndCardvoucherBean item) {
            // Concatenating onto an empty string makes setText always receive text; a bare int
            // would be taken by TextView as a string resource id.
            helper.tvCouponRedpacket.setText("" + item.getCouponName());
            helper.tvCouponPrice.setText("" + item.getMoney());
            helper.tvCouponTime.setText("有效时间：" + item.getEndTime());
            // Rows are recycled, so the badge is made visible again on every bind; otherwise a row
            // hidden for one item would stay hidden when reused. Tag 2 shows the share image, tag
            // 1 shows the new arrival image, and any other tag hides the badge.
            helper.ivStatus.setVisibility(View.VISIBLE);
            if (item.getTag() == 2) {
                helper.ivStatus.setImageResource(R.mipmap.conpon_share_img);
            } else if (item.getTag() == 1) {
                helper.ivStatus.setImageResource(R.mipmap.new_arrival_img);
            } else {
                helper.ivStatus.setVisibility(View.GONE);
            }
        }

        protected class RedViewHolder extends BaseViewHolder {
            @BindView(R.id.iv_coupon_img)
            ImageView ivCouponImg;
            @BindView(R.id.tv_coupon_redpacket)
            TextView tvCouponRedpacket;
            @BindView(R.id.tv_coupon_price)
            TextView tvCouponPrice;
            @BindView(R.id.tv_coupon_time)
            TextView tvCouponTime;
            @BindView(R.id.ll_red_packect)
            LinearLayout llRedPackect;
            @BindView(R.id.iv_status)
            ImageView ivStatus;

            public RedViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Renders coupon rows from the discount row layout: name and end time with the same tag badge,
     * but no amount.
     */
    public static class MinePackrtAndCardvoucherAdapter extends BaseQuickAdapter<MineRedPackrtAndCardvoucherBean, MinePackrtAndCardvoucherAdapter.DiscountViewHolder> {
        public MinePackrtAndCardvoucherAdapter(int layoutResId, List<MineRedPackrtAndCardvoucherBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(DiscountViewHolder helper, MineRedPackrtAndCardvoucherBean item) {
            helper.tvDiscountCoupon.setText("" + item.getCouponName());
            helper.tvDiscountCouponTime.setText("有效时间：" + item.getEndTime());
            helper.ivStatus.setVisibility(View.VISIBLE);
            if (item.getTag() == 2) {
                helper.ivStatus.setImageResource(R.mipmap.conpon_share_img);
            } else if (item.getTag() == 1) {
                helper.ivStatus.setImageResource(R.mipmap.new_arrival_img);
            } else {
                helper.ivStatus.setVisibility(View.GONE);
            }
        }

        protected class DiscountViewHolder extends BaseViewHolder {
            @BindView(R.id.iv_discount_coupon_img)
            ImageView ivDiscountCouponImg;
            @BindView(R.id.tv_discount_coupon)
            TextView tvDiscountCoupon;
            @BindView(R.id.tv_discount_coupon_time)
            TextView tvDiscountCouponTime;
            @BindView(R.id.ll_red_packect)
            LinearLayout llRedPackect;
            @BindView(R.id.iv_status)
            ImageView ivStatus;

            public DiscountViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
