/*
 * Shows a paged list of MineCollectGoodsBean items with pull-to-refresh and load-more. initData
 * registers the refresh listeners and then requests page 1. The refresh listener resets mPage to 1
 * and the load-more listener increments it; both call getData, whose async callbacks read mPage to
 * decide between replacing the list and appending to it. Tapping an item's detail area or its buy
 * button opens GroupBuyingDetailActivity with the goods id.
 */
package com.ixvera.cloudconvenience.ui.mine.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.config.Constants;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.MineCollectGoodsBean;
import com.ixvera.cloudconvenience.ui.adapter.MineCollectGoodsAdapter;
import com.ixvera.cloudconvenience.ui.home.activty.GroupBuyingDetailActivity;
import com.ixvera.cloudconvenience.utils.SharedPrefUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CollectionGoodsFragment extends LazyBaseFragments {


    @BindView(R.id.rlv_goods)
    RecyclerView rlvGoods;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MineCollectGoodsAdapter mGoodsAdapter;
    /**
     * Shared between the listeners and the async callbacks; it starts at 1 and is sent as pageNo,
     * so numbering is 1-based.
     */
    private int mPage = 1;
    /**
     * Starts as the adapter's empty backing list. getData later reassigns it to each freshly
     * parsed page, so it holds only the last page received, not every row on screen.
     */
    private List<MineCollectGoodsBean> mGoodsBeans = new ArrayList<>();

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so layout_ attributes on the layout's root are not applied
        // from a container.
        mRootView = inflater.inflate(R.layout.frag_collection_goods, null);
        return mRootView;
    }

    @Override
    public void initView() {
        rlvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mGoodsAdapter = new MineCollectGoodsAdapter(R.layout.item_collect_goods, mGoodsBeans);
        rlvGoods.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the bean from the adapter's current data rather than mGoodsBeans, because
                // after a load-more the field holds only the last page and positions would not
                // line up.
                MineCollectGoodsBean bean = (MineCollectGoodsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_enter_goods_detail:
                         // On this path the goods id is also saved under goods_id in the UserInfor
                         // preferences before the screen opens; the buy path skips this step.
                         SharedPrefUtil util = new SharedPrefUtil(mContext, "UserInfor");
                        util.putString("goods_id", bean.getId());
                        util.commit();
                        Intent intent = new Intent(mContext, GroupBuyingDetailActivity.class);
                        intent.putExtra("goods_id", bean.getId());
                        mContext.startActivity(intent);
                        break;
                    case R.id.tv_goumai:
                        Intent intent2 = new Intent(mContext, GroupBuyingDetailActivity.class);
                        intent2.putExtra("goods_id", bean.getId());
                        // Only the buy path adds this extra, which lets the opened screen tell the
                        // two entry points apart.
                        intent2.putExtra("isGoumai", "isGoumai");
                        mContext.startActivity(intent2);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Listeners are registered before the first request, so a pull or load-more made while
        // page 1 loads is already handled.
        initRefreshLayout();
        getData();
    }


    /**
     * 获取数据
     */
    private void getData() {
        // Requests page mPage with the shared page size and typeId 2. Each of the three callbacks
        // dismisses the loading dialog and closes whichever indicator, refresh or load-more,
        // matches mPage.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_COLLECTION_LIST)
                .get()
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.page_size + "")
                .addParam("typeId", 2 + "")
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Parses the records array of the response into a new list; the branch
                        // taken depends on mPage at the moment the response arrives.
                        mGoodsBeans = JSONUtils.parserArray(data, "records", MineCollectGoodsBean.class);
                        // Page 1 replaces the whole list. An empty page 1 still clears the old
                        // rows, shows the no-data view and turns off load-more.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mGoodsBeans.size() > 0) {
                                // Re-enables load-more, which an earlier empty page or error may
                                // have turned off.
                                refreshLayout.resetNoMoreData();
                                llytNoData.setVisibility(View.GONE);
                                mGoodsAdapter.setNewData(mGoodsBeans);
                            } else {
                                mGoodsAdapter.setNewData(mGoodsBeans);
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Later pages append. An empty page marks the end: with pages 1 and 2
                            // full and page 3 empty, the footer stops after requesting page 3.
                            refreshLayout.finishLoadMore();
                            if (mGoodsBeans.size() > 0) {
                                mGoodsAdapter.addData(mGoodsBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On a server error, page 1 empties the list and shows the no-data view,
                        // while a later page keeps the rows already shown.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            // This clears the adapter's data and notifies it, so the rows leave
                            // the screen.
                            mGoodsAdapter.getData().clear();
                            mGoodsAdapter.notifyDataSetChanged();
                            llytNoData.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // In both branches load-more is switched off. It comes back only when a
                        // page-1 request returns rows and resetNoMoreData runs.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A network failure is handled the same way as a server error.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mGoodsAdapter.getData().clear();
                            mGoodsAdapter.notifyDataSetChanged();
                            llytNoData.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                });
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the success callback take the replace branch.
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // mPage is incremented before the request, so the first load-more after page 1 sends
            // pageNo 2.
            mPage++;
            getData();
        });
    }
}
