/*
 * Shows one category area: a banner image at the top and a two-column grid of goods below, fed by
 * two separate GET requests keyed by the category id from the launching intent. initData reads the
 * intent and builds the list first, then starts the banner request and the first goods page.
 * Pull-to-refresh and load-more reuse the same goods request, steered by the shared pageNo field.
 * Each response handler updates the list, the adapter and the refresh layout state. Tapping the
 * banner or a grid cell opens another screen, chosen by the banner's link type or by the cell's
 * goods id.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.StoreDetaiKingKongBottomBean;
import com.ixvera.cloudconvenience.po.StoreDetailKingKongBean;
import com.ixvera.cloudconvenience.ui.adapter.StoreDetailRecyclerAdapter01;
import com.ixvera.cloudconvenience.ui.video.VideDetailActivity;
import com.ixvera.cloudconvenience.utils.DialogUtil;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.ACache;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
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

public class StoreDetaiKingKongAreaActivity extends BaseActivity {
    @BindView(R.id.id_store_goods)
    StatusBarHeightView mIdStoreGoods;
    @BindView(R.id.titleView)
    TitlebarView mTitleView;
    @BindView(R.id.iv_top_banner)
    ImageView mIvTopBanner;
    @BindView(R.id.tv_content_name)
    TextView mTvContentName;
    @BindView(R.id.rv_store_list)
    RecyclerView mRvStoreList;
    /**
     * One-based page index sent as pageNo; refresh resets it to 1, load-more raises it, and a
     * failed request lowers it again, but only while it is above 1.
     */
    private int pageNo = 1;
    /**
     * Rows asked for per page; the reply size does not end load-more. A page 2 with 7 rows is
     * still appended and load-more stays on; only a later page with no records ends it.
     */
    private int pageSize = 20;
    /**
     * Set from the intent extra category_id in onInitView and sent to both requests, as categoryId
     * for the goods list and as id for the banner.
     */
    private String category_id;
    private String category_name;
    private String short_name;

    /**
     * Backing list given to the adapter when it is built; getData clears it or appends to it in
     * place rather than assigning a new list, then notifies the adapter.
     */
    private List<StoreDetaiKingKongBottomBean.RecordsBean> mrRecordsBeans;
    private StoreDetailRecyclerAdapter01 storeDetailRecyclerAdapter01;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srf_layout;
    /**
     * Read only by the banner click handler, for the cached videopermissions flag.
     */
    private ACache aCache;
    /**
     * Holds the dialog built by the banner's video branch; a new one replaces it on each such
     * click.
     */
    private DialogUtil dialogUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_detai_king_kong_area;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // Must run first: it reads category_id, category_name and short_name from the intent and
        // creates the list and adapter that the title lines and getData below use. Called later,
        // the title would be set from null and getData's handler would find no list.
        onInitView();
        // 获取缓存
        aCache = ACache.get(mContext);
        mTitleView.setTitle(category_name);
        mTvContentName.setText(short_name);
        mTitleView.setLeftIcon(R.mipmap.left_back_333);
        mTitleView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // The banner and the first goods page are fetched at the same time; neither waits for the
        // other, and the banner request shows no loading dialog.
        getTopData();
        getData();
        srf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success handler clear the list instead of
                // appending to it.
                pageNo = 1;
                getData();
            }
        });
        srf_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent and is set back if the
                // request fails, so the next load-more asks for the failed page again.
                pageNo++;
                getData();
            }
        });
    }

    /**
     * Fetches one page of goods for category_id at the current pageNo. On success page 1 replaces
     * the list and finishes the refresh, while a later page is appended, or, if it holds no
     * records, puts the layout into its no-more-data state. For example: refresh gives pageNo 1
     * and the rows are replaced; two load-mores append pages 2 and 3; a third load-more that
     * returns zero records shows no more data.
     */
    private void getData() {
        // A loading dialog is shown for every call, refresh and load-more included; each of the
        // three callbacks dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOMEGOODSLISTBYCATEGORYID)
                .addParam("categoryId", category_id)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String model, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        StoreDetaiKingKongBottomBean detaiKingKongBean = JSONUtils.jsonString2Bean(model, StoreDetaiKingKongBottomBean.class);
                        if (detaiKingKongBean != null) {
                            if (pageNo == 1) {
                                mrRecordsBeans.clear();
                                mrRecordsBeans.addAll(detaiKingKongBean.getRecords());
                                srf_layout.finishRefresh();
                            } else {
                                // An empty later page means the list has ended, so it stops
                                // further load-more instead of appending nothing.
                                if (detaiKingKongBean.getRecords().size() > 0) {
                                    mrRecordsBeans.addAll(detaiKingKongBean.getRecords());
                                    srf_layout.finishLoadMore();
                                } else {
                                    srf_layout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            // The adapter is redrawn only when the response parses. A null bean
                            // leaves the list unchanged and only stops the refresh or load-more
                            // spinner.
                            storeDetailRecyclerAdapter01.notifyDataSetChanged();
                        } else {
                            srf_layout.finishRefresh();
                            srf_layout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        srf_layout.finishRefresh();
                        srf_layout.finishLoadMore();
                        // Only load-more raises pageNo, so only a page above 1 is stepped back; a
                        // failed first load or refresh stays at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        srf_layout.finishRefresh();
                        srf_layout.finishLoadMore();
                        // Same rollback as onError, here for a request that got no response at
                        // all, such as with no network; the toast shows a fixed resource string
                        // instead of a server message.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));

                    }
                });
    }

    /**
     * Fetches the banner for category_id. When the reply parses and has a non-empty imgUrl, the
     * image is loaded through createPhotoUrl with a placeholder, made visible and given a click
     * handler; otherwise the banner view keeps the state set by the layout. A server error is
     * ignored, while a network failure shows a toast.
     */
    private void getTopData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOMEQUERYBIGCATEGORYIMG)
                .addParam("id", category_id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String model, String msg) {
                        StoreDetailKingKongBean kingKongBean = JSONUtils.jsonString2Bean(model, StoreDetailKingKongBean.class);
                        if (kingKongBean != null) {
                            if (!StringUtils.isEmpty(kingKongBean.getImgUrl())) {
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(kingKongBean.getImgUrl()), mIvTopBanner, mContext, R.mipmap.ic_default_shape);
                                mIvTopBanner.setVisibility(View.VISIBLE);
                                mIvTopBanner.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The link field means something different per link type:
                                        // a goods id for 1, a video id for 2, a page URL for 3.
                                        // Any other type does nothing on tap.
                                        switch (kingKongBean.getLinkType()) {
                                            case 1:  //拼购
                                                Bundle bundle = new Bundle();
                                                bundle.putString("goods_id", kingKongBean.getLink());
                                                MyApplication.openActivity(mContext, GroupBuyingDetailActivity.class, bundle);
                                                break;
                                            case 2:  //看视频
                                                // Video needs a logged-in user; without one, the
                                                // login dialog is shown instead.
                                                if (LoginCheckUtils.checkUserIsLogin(mContext)) {
                                                    // The cached videopermissions flag decides: "0"
                                                    // builds a dialog whose confirm action opens
                                                    // StoreDetailActivity, "1" opens the video directly,
                                                    // and a missing or other value does nothing.
                                                    if ("0".equals(aCache.getAsString("videopermissions"))) {
                                                        dialogUtil = new DialogUtil(mContext, new DialogUtil.OnItemClickListner() {
                                                            @Override
                                                            public void onClik() {
                                                                MyApplication.openActivity(mContext, StoreDetailActivity.class);
                                                            }
                                                        });
                                                        dialogUtil.setTitle("在商场下单确认收货才可以 免费看视频哦！");
                                                        dialogUtil.setCansel("取消");
                                                        dialogUtil.setSure("狂商场");
                                                    } else if ("1".equals(aCache.getAsString("videopermissions"))) {
                                                        Bundle bundle1 = new Bundle();
                                                        bundle1.putString("videoId", kingKongBean.getLink());
                                                        MyApplication.openActivity(mContext, VideDetailActivity.class, bundle1);
                                                    }
                                                } else {
                                                    LoginCheckUtils.showLoginDialog(mContext, false);
                                                }
                                                break;
                                            case 3:  //活动
                                                Bundle bundle3 = new Bundle();
                                                // Joining with an empty string turns a null link
                                                // into the text "null" rather than passing null on.
                                                bundle3.putString("url", "" + kingKongBean.getLink());
                                                bundle3.putString("title", "");
                                                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle3);
                                                break;
                                        }
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));

                    }
                });
    }

    private void onInitView() {
        mrRecordsBeans = new ArrayList<>();

        // These extras come from the launching screen; a missing one leaves its field null.
        category_id = getIntent().getStringExtra("category_id");
        category_name = getIntent().getStringExtra("category_name");
        short_name = getIntent().getStringExtra("short_name");

        mRvStoreList.setLayoutManager(new GridLayoutManager(mContext, 2));
        storeDetailRecyclerAdapter01 = new StoreDetailRecyclerAdapter01(R.layout.item_storedetail_recyler, mrRecordsBeans);
        mRvStoreList.setAdapter(storeDetailRecyclerAdapter01);
        // Both the card area and the buy button of a cell open the same group-buying detail with
        // that row's goods id; any other view id falls through the switch.
        storeDetailRecyclerAdapter01.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<StoreDetaiKingKongBottomBean.RecordsBean> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_video_tuijian: //跳转详情
                        Bundle bundle = new Bundle();
                        bundle.putString("goods_id", data.get(position).getId());
                        MyApplication.openActivity(mContext, GroupBuyingDetailActivity.class, bundle);
                        break;
                    case R.id.tv_storedetail_rush_buy:     //跳转详情
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("goods_id", data.get(position).getId());
                        MyApplication.openActivity(mContext, GroupBuyingDetailActivity.class, bundle1);
                        break;
                }
            }
        });
    }

}
