/*
 * Shows the wallet balance and a paged list of fund records. onResume and pull-to-refresh set
 * mPage to 1 and fire two independent requests, one for the balance and one for the first page.
 * Load-more increments mPage first and then fetches that page. The list callback reads mPage to
 * decide whether to replace or append mList, which is the same list instance the adapter draws
 * from. On failure it rolls mPage back so the next pull-up asks for the same page again.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.config.Constants;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.MyWalletBean;
import com.ixvera.cloudconvenience.ui.adapter.MyWalletAdapter;
import com.ixvera.cloudconvenience.ui.mine.bean.MoneyRatioBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的钱包：余额、充值、提现、收款账户、卡券，以及资金明细列表
 */
public class MyWalletActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvBalance;
    private SmartRefreshLayout srlLayout;
    private View llytNoData;
    private MyWalletAdapter mAdapter;
    /**
     * Passed to mAdapter by reference, so each change must be followed by notifyDataSetChanged for
     * the list to redraw.
     */
    private List<MyWalletBean> mList = new ArrayList<>();
    /**
     * A 1-based page number, read again inside the list callback to choose between replacing and
     * appending.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("我的钱包");
        mTvBalance = findViewById(R.id.tv_balance);
        srlLayout = findViewById(R.id.srl_layout);
        llytNoData = findViewById(R.id.llyt_no_data);
        int[] ids = {R.id.tv_recharge, R.id.tv_withdraw, R.id.tv_account, R.id.tv_coupon, R.id.tv_red_packet, R.id.tv_exchange};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        RecyclerView rlvLayout = findViewById(R.id.rlv_layout);
        rlvLayout.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyWalletAdapter(R.layout.item_my_wallet, mList);
        rlvLayout.setAdapter(mAdapter);
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so its response takes the page-1 replace path.
                mPage = 1;
                getBalance();
                getBillList();
            }
        });
        srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the callback sees the new page; starting from
                // 1, the request asks for pageNo 2.
                mPage++;
                getBillList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 充值、提现回来后刷新余额和明细
        mPage = 1;
        getBalance();
        getBillList();
    }

    /*账户余额*/
    private void getBalance() {
        // The balance is read from the withdraw-rule response's balance field and formatted by
        // ArithUtils.saveSecond. A null parse leaves the previous text showing.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_WITHDRAW_RULE).get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        MoneyRatioBean bean = JSONUtils.jsonString2Bean(data, MoneyRatioBean.class);
                        if (bean != null) {
                            mTvBalance.setText(ArithUtils.saveSecond(bean.getBalance()));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    /*资金明细*/
    private void getBillList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_WALLET_DETAIL_LIST)
                .addParam("pageNo", mPage)
                .addParam("pageSize", Constants.page_size)
                .get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Items come from the "records" array inside data; a null result is
                        // treated the same as an empty page.
                        List<MyWalletBean> list = JSONUtils.parserArray(data, "records", MyWalletBean.class);
                        boolean empty = list == null || list.size() == 0;
                        // Page 1 replaces the list: it stops the refresh animation, re-enables
                        // load-more that an earlier empty page may have turned off, clears mList,
                        // and shows the no-data view only when this first page is empty.
                        if (mPage == 1) {
                            srlLayout.finishRefresh();
                            srlLayout.resetNoMoreData();
                            mList.clear();
                            llytNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                        } else if (empty) {
                            srlLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            srlLayout.finishLoadMore();
                        }
                        if (!empty) {
                            mList.addAll(list);
                        }
                        // Runs on every success, so an empty first page redraws the cleared list
                        // as well.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        srlLayout.finishRefresh();
                        srlLayout.finishLoadMore();
                        // Undoes the increment of a failed load-more: if page 3 fails, mPage goes
                        // back to 2 and the next pull-up asks for 3 again. Page 1 is never
                        // lowered.
                        if (mPage > 1) {
                            mPage--;
                        }
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (mPage > 1) {
                            mPage--;
                        }
                        srlLayout.finishRefresh();
                        srlLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Recharge and withdraw open the same screen; they differ only in the int type extra,
            // 1 or 2.
            case R.id.tv_recharge://充值
                intent = new Intent(mContext, RechargeActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_withdraw://提现
                intent = new Intent(mContext, RechargeActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.tv_account://收款账户
                MyApplication.openActivity(mContext, BindingPayPatternActivity.class);
                break;
            case R.id.tv_coupon://我的卡券
                MyApplication.openActivity(mContext, MineCouponActivity.class);
                break;
            case R.id.tv_red_packet://我的红包
                // The red-packet row opens this screen with int type 1.
                intent = new Intent(mContext, MineAllRepacktAndCarVoucherActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_exchange://兑换有礼
                MyApplication.openActivity(mContext, ExchangeCouponActivity.class);
                break;
        }
    }
}
