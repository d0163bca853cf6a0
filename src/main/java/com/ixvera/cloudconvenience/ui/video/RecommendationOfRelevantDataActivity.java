/*
 * Shows a two-column, paged grid of goods related to the video whose id arrives as the "video_id"
 * extra. getData sends pageNo, pageSize and videoId under a loading dialog. On success, page 1
 * replaces the list and ends the refresh, later pages are appended, and an empty later page marks
 * that there is no more data. Pull-to-refresh resets pageNo to 1 and load-more raises it, while
 * finishFailedLoad undoes that rise when a request fails. Tapping a grid item opens
 * GroupBuyingDetailActivity with the item's id as "goods_id".
 */
package com.ixvera.cloudconvenience.ui.video;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.home.activty.GroupBuyingDetailActivity;
import com.ixvera.cloudconvenience.ui.video.bean.RecommendationOfRelevantDataBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 说    明：视频推荐的全部资料
 */

public class RecommendationOfRelevantDataActivity extends BaseActivity {

    @BindView(R.id.sbv)
    StatusBarHeightView mSbv;
    @BindView(R.id.titleView)
    TitlebarView mTitleView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    private RecommendationOfRelevantDataAdapter adapter;
    /**
     * Pages are counted from 1, and the value 1 is what getData treats as a full reload.
     */
    private int pageNo = 1;
    /**
     * Sent as the page size on every request; it is not compared with how many records come back.
     */
    private int pageSize = 15;
    private String video_id;


    private List<RecommendationOfRelevantDataBean.RecordsBean> relevantDataBeans;
    private RecommendationOfRelevantDataBean bean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommendation_of_relevant_data;
    }

    @Override
    protected void initData() {
        //沉浸式黑色
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        mTitleView.setTitle("相关书籍");
        mTitleView.setLeftIcon(R.mipmap.left_back_333);
        mTitleView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // Sent as the videoId parameter on every page request.
        video_id = getIntent().getStringExtra("video_id");
        relevantDataBeans = new ArrayList<>();
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));//适配器

        // The adapter holds relevantDataBeans itself, so getData changes that list in place and
        // then notifies.
        adapter = new RecommendationOfRelevantDataAdapter(R.layout.item_video_tujian_book01, relevantDataBeans);
        mRecyclerView.setAdapter(adapter);
        getData();

        initListner();
    }

    private void initListner() {
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting pageNo to 1 makes the success branch clear the list before refilling it,
                // rather than appending.
                pageNo = 1;
                getData();
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and stepped back on error, so a failed
                // load requests that page again on the next pull.
                pageNo++;
                getData();

            }
        });
    }

    /**
     * The page is read from pageNo when the request is built, so a caller sets pageNo first. The
     * loading dialog is dismissed in every one of the three callbacks.
     */
    private void getData() {

        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RELEVANCEGOODSLIST)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .addParam("videoId", video_id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String extra) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        RecommendationOfRelevantDataBean bean = JSONUtils.jsonString2Bean(data, RecommendationOfRelevantDataBean.class);
                        // Page 1 replaces all rows even when the result is empty, so a refresh
                        // that returns nothing leaves the grid empty.
                        if (pageNo == 1) {
                            relevantDataBeans.clear();
                            relevantDataBeans.addAll(bean.getRecords());
                            srfLayout.finishRefresh();
                        } else {
                            // For example, if load-more raises pageNo to 3 and no records come
                            // back, the footer is marked as having no more data and pageNo stays
                            // at 3.
                            if (bean.getRecords().size() != 0) {
                                relevantDataBeans.addAll(bean.getRecords());
                                srfLayout.finishLoadMore();
                            } else {
                                srfLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    // On error and failure the dialog is dismissed and the refresh or load-more
                    // indicator is finished.
                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        finishFailedLoad();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        finishFailedLoad();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });

    }

    /**
     * Undoes the page rise made by load-more and ends whichever indicator is showing. For example,
     * a failed load of page 3 sets pageNo back to 2 and ends load-more. A failed page 1 leaves
     * pageNo at 1 and ends the refresh.
     */
    private void finishFailedLoad() {
        if (pageNo > 1) {
            pageNo--;
            srfLayout.finishLoadMore();
        } else {
            srfLayout.finishRefresh();
        }
    }

    /**
     * Binds each record to one grid cell, with its name, price and picture.
     */
    private class RecommendationOfRelevantDataAdapter extends BaseQuickAdapter<RecommendationOfRelevantDataBean.RecordsBean, BaseViewHolder> {

        public RecommendationOfRelevantDataAdapter(int layoutResId, List<RecommendationOfRelevantDataBean.RecordsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecommendationOfRelevantDataBean.RecordsBean item) {
            ImageView PICTURE = helper.getView(R.id.iv_video_tuijain_book);
            // The promotion price is formatted by ArithUtils.saveSecond and shown after a ￥ sign.
            helper.setText(R.id.tv_name, item.getGoodsName())
                    .setText(R.id.tv_price, "￥" + ArithUtils.saveSecond(item.getPromotionPrice()));

            // The picture path is made into a full URL by NetUrlUtils.createPhotoUrl, and the
            // default banner image shows until it loads.
            Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getPicture())).placeholder(R.mipmap.banner_default).into(PICTURE);
            // The listener is set again each time a cell is bound, so a recycled cell always opens
            // the item it currently shows.
            helper.getView(R.id.ll_correlation_book).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GroupBuyingDetailActivity.class);
                    intent.putExtra("goods_id", item.getId());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
