/*
 * Shows the user's browse history as one of two paged lists and lets the user select and delete
 * entries: goods, as groups that each hold a browse list, or videos. initData sets up both
 * RecyclerViews and loads page one of goods. The SmartRefreshLayout listeners reset or advance
 * mPage and call getGoods or getVideo, depending on mShowType. Each fetch replaces the adapter
 * list on page 1 or appends to it on later pages, and also drives the no-data view and the refresh
 * layout's no-more-data state. The delete icon enters an edit mode with checkboxes and paging
 * turned off; tv_all toggles every item, tv_delete joins the selected ids and posts them, and a
 * successful delete leaves edit mode and reloads page 1.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ixvera.cloudconvenience.po.HistoryVideoBean;
import com.ixvera.cloudconvenience.ui.mine.adapter.HistoryTimeAdapter;
import com.ixvera.cloudconvenience.ui.mine.adapter.HistoryVideoAdapter;
import com.ixvera.cloudconvenience.ui.mine.bean.GoodsTimeBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 浏览历史页
 */
public class HistoryActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_history_video)
    TextView tvHistoryVideo;
    @BindView(R.id.ll_history_video)
    LinearLayout llHistoryVideo;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rlyt_bottom)
    RelativeLayout rlytBottom;
    @BindView(R.id.rlv_goods)
    RecyclerView rlvGoods;
    @BindView(R.id.rlv_video)
    RecyclerView rlvVideo;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds GoodsTimeBean groups; the items in each group's getGoodsBrowseList carry the select
     * flags read by changeSelect, tv_all and tv_delete.
     */
    private HistoryTimeAdapter mTimeAdapter;
    private HistoryVideoAdapter mVideoAdapter;

    /**
     * Page number sent as pageNo; 1 means the next result replaces the list, and anything higher
     * means it is appended.
     */
    private int mPage = 1;
    /**
     * Picks the endpoint and adapter that every fetch and delete uses: 1 is goods and any other
     * value is video.
     */
    private int mShowType = 1;//1商品 2视频

    /**
     * Layout for this screen; every id bound above is looked up in it, and a missing one makes
     * binding fail.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    /**
     * Adapters are attached before initRefreshLayout and getGoods, because the fetch callbacks
     * write straight into mTimeAdapter and mVideoAdapter.
     */
    @Override
    protected void initData() {

        StatusBarUtils.setStatusBarColor(mContext, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);

        rlvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mTimeAdapter = new HistoryTimeAdapter(mContext);
        rlvGoods.setAdapter(mTimeAdapter);

        rlvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        mVideoAdapter = new HistoryVideoAdapter(mContext);
        rlvVideo.setAdapter(mVideoAdapter);

        initRefreshLayout();

        // Only goods are fetched on open, which matches the starting mShowType of 1.
        getGoods();

        // The goods adapter calls this when an item's selection changes, to keep the tv_all label
        // in step; only goods items are checked here, not videos.
        mTimeAdapter.setOnMyItemClickLisner(new HistoryTimeAdapter.OnMyItemClickLisner() {
            @Override
            public void changeSelect() {
                // Scans every item of every group. The first unselected item sets the 全选 state and
                // returns, so the label reads 全不选 only when all items are selected. Example:
                // groups [[sel, sel], [unsel]] stop at the third item with 全选. With no items the
                // label is left unchanged.
                for (int i = 0; i < mTimeAdapter.getList().size(); i++) {
                    for (int j = 0; j < mTimeAdapter.getList().get(i).getGoodsBrowseList().size(); j++) {
                        if (!mTimeAdapter.getList().get(i).getGoodsBrowseList().get(j).isSelect()) {
                            //非全选
                            Drawable drawable = getResources().getDrawable(R.mipmap.shope_unselected);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvAll.setCompoundDrawables(drawable, null, null, null);
                            tvAll.setText("全选");
                            return;
                        } else {
                            // Applied again for each selected item until the scan ends or reaches
                            // an unselected one.
                            Drawable drawable = getResources().getDrawable(R.mipmap.shope_selected);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvAll.setCompoundDrawables(drawable, null, null, null);
                            tvAll.setText("全不选");
                        }
                    }
                }
            }
        });

    }

    /**
     * Fetches page mPage of goods history and shows it; the loading dialog opened here is closed
     * by each of the three callbacks.
     */
    private void getGoods() {

        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_GOODS_HISTORY_LIST)
                .get()
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.page_size)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The items are read from the records key of the response data.
                        List<GoodsTimeBean> list = JSONUtils.parserArray(data, "records", GoodsTimeBean.class);

                        // Every successful load hides the checkboxes, even when edit mode is on.
                        mTimeAdapter.setShowSelect(false);

                        // Page 1 comes from initData, pull-to-refresh or a finished delete, and it
                        // replaces the list; later pages come from load-more and are appended.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (list.size() > 0) {

                                // Clears a no-more-data flag left by an earlier empty page or
                                // error, so load-more works again.
                                refreshLayout.resetNoMoreData();

                                llytNoData.setVisibility(View.GONE);
                                rlvGoods.setVisibility(View.VISIBLE);
                                mTimeAdapter.refreshList(list);
                            } else {
                                // An empty first page shows the no-data view and stops load-more.
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                rlvGoods.setVisibility(View.GONE);
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (list.size() > 0) {
                                mTimeAdapter.appendToList(list);
                            } else {
                                // An empty later page ends paging until a page-1 success calls
                                // resetNoMoreData.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }

                    // On an error result, the first page falls back to the empty view and the list
                    // is cleared; a later page keeps what is already shown.
                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            llytNoData.setVisibility(View.VISIBLE);
                            mTimeAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Runs on every error, so even a failed later page blocks load-more until
                        // the next successful page 1.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // A network failure is handled exactly like an error result.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            llytNoData.setVisibility(View.VISIBLE);
                            mTimeAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                });
    }

    /**
     * Same flow as getGoods, but against the video history endpoint, filling mVideoAdapter and
     * rlvVideo instead.
     */
    private void getVideo() {

        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_VIDEO_HISTORY_LIST)
                .get()
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.page_size)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<HistoryVideoBean> list = JSONUtils.parserArray(data, "records", HistoryVideoBean.class);

                        // As with goods, a successful load hides the video checkboxes.
                        mVideoAdapter.setShowSelect(false);

                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (list.size() > 0) {

                                refreshLayout.resetNoMoreData();

                                llytNoData.setVisibility(View.GONE);
                                mVideoAdapter.refreshList(list);
                                rlvVideo.setVisibility(View.VISIBLE);
                            } else {
                                llytNoData.setVisibility(View.VISIBLE);
                                rlvVideo.setVisibility(View.GONE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (list.size() > 0) {
                                mVideoAdapter.appendToList(list);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }

                    // Error and failure handling mirror getGoods: page 1 shows the empty view and
                    // clears the list, and load-more is always stopped.
                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            llytNoData.setVisibility(View.VISIBLE);
                            mVideoAdapter.clear();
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
                            mVideoAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                });
    }

    /**
     * Pull-down restarts at page 1, and pull-up advances mPage before fetching. Example: with page
     * 1 shown, a pull-up sets mPage to 2 and the result is appended.
     */
    private void initRefreshLayout() {

        refreshLayout.setOnRefreshListener(layout -> {
            mPage = 1;

            if (mShowType == 1) {
                getGoods();
            } else {
                getVideo();
            }

        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // mPage is raised before the request and is not lowered if the request fails; the next
            // page-1 reload resets it.
            mPage += 1;

            if (mShowType == 1) {
                getGoods();
            } else {
                getVideo();
            }

        });
    }

    /**
     * Single handler for the six clickable views, dispatched on the view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_cancel, R.id.ll_history_video, R.id.tv_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Enters edit mode: the bottom bar with select-all and delete appears, and cancel
            // takes the place of the delete icon.
            case R.id.iv_delete:
                rlytBottom.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);

                mTimeAdapter.setShowSelect(true);
                mVideoAdapter.setShowSelect(true);

                // Paging is off while selecting; any fetch in this mode would call
                // setShowSelect(false) on success and hide the checkboxes.
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);

                break;
            // Leaves edit mode by undoing each step above; the selection flags on the items are
            // left as they are.
            case R.id.tv_cancel:
                rlytBottom.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);

                mTimeAdapter.setShowSelect(false);
                mVideoAdapter.setShowSelect(false);

                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);

                break;
            case R.id.tv_all:
                // The current label decides the direction: 全选 marks every goods item and every
                // video as selected, and any other label clears them all. Both adapters are
                // updated, whatever mShowType is.
                if ("全选".equals(tvAll.getText().toString().trim())) {
                    for (int i = 0; i < mTimeAdapter.getList().size(); i++) {
                        for (int j = 0; j < mTimeAdapter.getList().get(i).getGoodsBrowseList().size(); j++) {
                            mTimeAdapter.getList().get(i).getGoodsBrowseList().get(j).setSelect(true);
                        }
                    }
                    for (int i = 0; i < mVideoAdapter.getList().size(); i++) {
                        mVideoAdapter.getList().get(i).setSelect(true);
                    }
                    // The flags are set on the list objects directly, so both adapters are told to
                    // redraw.
                    mVideoAdapter.notifyDataSetChanged();
                    mTimeAdapter.notifyDataSetChanged();
                    Drawable drawable = getResources().getDrawable(R.mipmap.specifications_selceted);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAll.setCompoundDrawables(drawable, null, null, null);
                    tvAll.setText("全不选");
                } else {
                    for (int i = 0; i < mTimeAdapter.getList().size(); i++) {
                        for (int j = 0; j < mTimeAdapter.getList().get(i).getGoodsBrowseList().size(); j++) {
                            mTimeAdapter.getList().get(i).getGoodsBrowseList().get(j).setSelect(false);
                        }
                    }
                    for (int i = 0; i < mVideoAdapter.getList().size(); i++) {
                        mVideoAdapter.getList().get(i).setSelect(false);
                    }
                    mVideoAdapter.notifyDataSetChanged();
                    mTimeAdapter.notifyDataSetChanged();
                    Drawable drawable = getResources().getDrawable(R.mipmap.specifications_unselcet);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAll.setCompoundDrawables(drawable, null, null, null);
                    tvAll.setText("全选");
                }
                break;
            case R.id.ll_history_video:

                break;
            // Builds a comma-separated id list from the selected items of the list in view.
            // Example: selected goods items with browse ids 12 and 15 give "12,15". The first id
            // is assigned without a comma, so no comma leads the list.
            case R.id.tv_delete:

                String ids = "";
                if (mShowType == 1) {
                    for (int i = 0; i < mTimeAdapter.getList().size(); i++) {
                        for (int j = 0; j < mTimeAdapter.getList().get(i).getGoodsBrowseList().size(); j++) {
                            if (mTimeAdapter.getList().get(i).getGoodsBrowseList().get(j).isSelect()) {
                                if (StringUtils.isEmpty(ids)) {
                                    ids = mTimeAdapter.getList().get(i).getGoodsBrowseList().get(j).getBrowseId();
                                } else {
                                    ids = ids + "," + mTimeAdapter.getList().get(i).getGoodsBrowseList().get(j).getBrowseId();
                                }
                            }
                        }
                    }
                } else {
                    // Video entries supply getId rather than a browse id.
                    for (int i = 0; i < mVideoAdapter.getList().size(); i++) {
                        if (mVideoAdapter.getList().get(i).isSelect()) {
                            if (StringUtils.isEmpty(ids)) {
                                ids = mVideoAdapter.getList().get(i).getId();
                            } else {
                                ids = ids + "," + mVideoAdapter.getList().get(i).getId();
                            }
                        }
                    }
                }

                // If nothing is selected, a toast asks the user to choose records and no request
                // is sent.
                if (StringUtils.isEmpty(ids)) {
                    ToastUtils.show(mContext, "请选择需要删除的记录");
                    return;
                }

                deleteHistory(ids);

                break;
            default:
                break;
        }
    }

    /**
     * Posts the joined ids to the goods or video delete endpoint, as chosen by mShowType.
     */
    private void deleteHistory(String ids) {

        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();

        if (mShowType == 1) {
            builder.url(NetUrlUtils.MINE_GOODS_HISTORY_DELETE);
        } else {
            builder.url(NetUrlUtils.MINE_VIDEO_HISTORY_DELETE);
        }

        builder.post()
                .addParam("ids", "" + ids)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    // On success the UI leaves edit mode, and tv_all goes back to 全选; page 1 is
                    // then reloaded, and the reload's own onSuccess hides the checkboxes.
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        ToastUtils.show(mContext, msg);
                        rlytBottom.setVisibility(View.GONE);
                        Drawable drawable = getResources().getDrawable(R.mipmap.specifications_unselcet);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvAll.setCompoundDrawables(drawable, null, null, null);
                        tvAll.setText("全选");
                        ivDelete.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.GONE);

                        refreshLayout.setEnableRefresh(true);
                        refreshLayout.setEnableLoadMore(true);

                        // Reset so that the reload replaces the list instead of appending to it.
                        mPage = 1;

                        if (mShowType == 1) {
                            getGoods();
                        } else {
                            getVideo();
                        }

                    }

                    // On an error only a toast is shown; edit mode and selections stay, so the
                    // user can try the delete again.
                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    // A network failure shows the generic service-error string instead of a server
                    // message.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

}
