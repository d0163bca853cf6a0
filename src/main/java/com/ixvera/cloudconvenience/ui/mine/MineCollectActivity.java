/*
 * Shows the user's collection screen, which has a goods tab and a store tab. initData styles the
 * status bar and title bar, creates both backing lists and sets up the goods list. onClick
 * switches tabs: it recolors the two labels, toggles their underline views and swaps which list
 * and panels are visible. Tapping a goods row opens GroupBuyingDetailActivity with that goods id,
 * optionally flagged for purchase. Each time the store tab is chosen, initStoreData adds entries
 * to the store list and rebinds it.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.po.CollectStoreBean;
import com.ixvera.cloudconvenience.po.MineCollectGoodsBean;
import com.ixvera.cloudconvenience.ui.adapter.CollectStoreAdapter;
import com.ixvera.cloudconvenience.ui.adapter.MineCollectGoodsAdapter;
import com.ixvera.cloudconvenience.ui.home.activty.GroupBuyingDetailActivity;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 我的收藏
 */
public class MineCollectActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;
    @BindView(R.id.tv_mine_collect_goods)
    TextView mTvMineCollectGoods;
    @BindView(R.id.view_mine_collect_goods)
    View mViewMineCollectGoods;
    @BindView(R.id.ll_mine_collect_goods)
    LinearLayout mLlMineCollectGoods;
    @BindView(R.id.tv_mine_collect_store)
    TextView mTvMineCollectStore;
    @BindView(R.id.view_mine_collect_store)
    View mViewMineCollectStore;
    @BindView(R.id.ll_mine_collect_store)
    LinearLayout mLlMineCollectStore;
    @BindView(R.id.rv_collect_goods)
    RecyclerView mRvCollectGoods;
    @BindView(R.id.rv_collect_hot)
    RecyclerView rv_collect_hot;
    @BindView(R.id.tv_collection_empty)
    TextView tv_collection_empty;

    @BindView(R.id.ll_collect_hot)
    LinearLayout ll_collect_hot;

    /**
     * Backing list for the goods adapter; created in initData before the first adapter is built on
     * it.
     */
    private List<MineCollectGoodsBean> collectGoodsBeans;
    private MineCollectGoodsBean collectGoodsBean;
    /**
     * Scratch reference reused by the loop in initStoreData; after the loop it holds only the last
     * entry added.
     */
    private CollectStoreBean collectStoreBean;
    private CollectStoreAdapter collectStoreAdapter;
    private MineCollectGoodsAdapter collectGoodsAdapter;
    /**
     * Backing list for the store adapter; it is kept across tab switches and refilled in
     * initStoreData.
     */
    private List<CollectStoreBean> collectStoreBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_collect;
    }

    @Override
    protected void initData() {
        // Paints the status bar white and turns on the light status-bar mode to match the white
        // background.
        StatusBarUtils.setStatusBarColor(mContext, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        mTitleBar.setTitle("我的收藏");
        mTitleBar.setLeftIcon(R.mipmap.left_back_333);
        // Only the left icon is handled, and it closes the screen; this is the back navigation,
        // since onClick has no title-bar case.
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // Both lists must exist before initGoodsData or initStoreData run, because the adapters
        // are built directly on them.
        collectGoodsBeans = new ArrayList<>();
        collectStoreBeans = new ArrayList<>();
        initGoodsData();
    }

    private void initGoodsData() {
        // A new layout manager and adapter are created on every call, and onClick calls this again
        // on each goods-tab tap.
        mRvCollectGoods.setLayoutManager(new LinearLayoutManager(mContext));
        collectGoodsAdapter = new MineCollectGoodsAdapter(R.layout.item_collect_goods, collectGoodsBeans);
        mRvCollectGoods.setAdapter(collectGoodsAdapter);
        collectGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's data by the clicked position, so it matches
                // what the adapter is showing.
                MineCollectGoodsBean collectGoodsBean = (MineCollectGoodsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // Both child ids open the same detail screen with the same goods id; any other
                    // child id falls through with no action.
                    case R.id.ll_enter_goods_detail://点击直接进详情
                        Intent intent = new Intent(mContext, GroupBuyingDetailActivity.class);
                        intent.putExtra("goods_id", collectGoodsBean.getId());
                        mContext.startActivity(intent);
                        break;
                    case R.id.tv_goumai://点击购买，进详情并带上购买标记
                        Intent intent1 = new Intent(mContext, GroupBuyingDetailActivity.class);
                        intent1.putExtra("goods_id", collectGoodsBean.getId());
                        // The "isGoumai" extra is the only difference from a plain row tap and
                        // marks that the user chose to buy.
                        intent1.putExtra("isGoumai", "isGoumai");
                        mContext.startActivity(intent1);
                        break;
                }
            }
        });
    }

    /**
     * The title bar is registered here as well but has no case below, so its clicks leave the
     * screen unchanged.
     */
    @OnClick({R.id.titleBar, R.id.ll_mine_collect_goods, R.id.ll_mine_collect_store})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_collect_goods: //商品收藏
                // The active tab gets the red label and a visible underline. The other gets grey
                // text and an INVISIBLE underline, which keeps its space so the tab row does not
                // shift.
                mTvMineCollectGoods.setTextColor(getResources().getColor(R.color.color_red_E2231A));
                mViewMineCollectGoods.setVisibility(View.VISIBLE);
                mTvMineCollectStore.setTextColor(getResources().getColor(R.color.color_666666));
                mViewMineCollectStore.setVisibility(View.INVISIBLE);
                rv_collect_hot.setVisibility(View.GONE);
                // The goods adapter is rebuilt before the goods list is made visible; the store
                // list, its container and the empty text are hidden.
                initGoodsData();
                tv_collection_empty.setVisibility(View.GONE);
                mRvCollectGoods.setVisibility(View.VISIBLE);
                ll_collect_hot.setVisibility(View.GONE);
                break;
            case R.id.ll_mine_collect_store: //店铺收藏
                mTvMineCollectGoods.setTextColor(getResources().getColor(R.color.color_666666));
                mViewMineCollectGoods.setVisibility(View.INVISIBLE);
                mTvMineCollectStore.setTextColor(getResources().getColor(R.color.color_red_E2231A));
                mViewMineCollectStore.setVisibility(View.VISIBLE);
                // This mirrors the goods case: it shows the hot list, its container and the empty
                // text, and hides the goods list.
                rv_collect_hot.setVisibility(View.VISIBLE);
                tv_collection_empty.setVisibility(View.VISIBLE);
                mRvCollectGoods.setVisibility(View.GONE);
                ll_collect_hot.setVisibility(View.VISIBLE);
                initStoreData();
                break;
        }
    }

    private void initStoreData() {
        // Refills collectStoreBeans with two entries with the same image link and sales text before
        // the adapter is built on that list.
        collectStoreBeans.clear();
        for (int i = 0; i < 2; i++) {
            collectStoreBean = new CollectStoreBean();
            collectStoreBean.setStoreImageUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1588596192888&di=624ef1cd671e7516ec394ddaad1fc440&imgtype=0&src=http%3A%2F%2Fpic28.huitu.com%2Fres%2F20150318%2F687020_20150318140938050200_1.jpg");
            collectStoreBean.setStoreSort("月销量 1452 | 12596收藏");
            collectStoreBeans.add(collectStoreBean);
        }
        // Sets a new layout manager and adapter on every call, replacing the ones set by any
        // earlier store-tab tap.
        rv_collect_hot.setLayoutManager(new LinearLayoutManager(mContext));
        collectStoreAdapter = new CollectStoreAdapter(R.layout.item_collect_store, collectStoreBeans);
        rv_collect_hot.setAdapter(collectStoreAdapter);
    }
}
