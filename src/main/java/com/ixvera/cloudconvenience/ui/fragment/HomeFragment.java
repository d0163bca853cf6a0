/*
 * Builds the home screen: a banner carousel sized to the display width, a long promo image, a
 * scrolling notice strip fed by system messages, a two-column recommended-goods grid with
 * pull-to-refresh and paging, and a city picker fed by area lists. initView sizes the banner and
 * status-bar spacer, then starts the location lookup and the notice request; initData wires the
 * grid adapter and fires the banner, long-image, area and recommend requests. Every request is
 * enqueued asynchronously, and its callback fills fields such as homeVideoBeans,
 * provenceCustemBeans, strings and messageSettingNoticeBeams, which click handlers later index by
 * position. Paging state lives in pageNo: the refresh and load-more listeners change it before
 * calling initHomeRecommend, and onRecommendFailed rolls it back.
 */
package com.ixvera.cloudconvenience.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.HomeOpenOneRedPacketBean;
import com.ixvera.cloudconvenience.po.HomeRecommendBean;
import com.ixvera.cloudconvenience.po.HomeRedPacketBean;
import com.ixvera.cloudconvenience.po.HomeTopBean;
import com.ixvera.cloudconvenience.po.MessageSettingNoticeBeam;
import com.ixvera.cloudconvenience.ui.adapter.GlideImageLoaderHome;
import com.ixvera.cloudconvenience.ui.adapter.HomeRecommentAdapter;
import com.ixvera.cloudconvenience.ui.adapter.HomeVideoAdapter;
import com.ixvera.cloudconvenience.ui.home.activty.CloudMallActivity;
import com.ixvera.cloudconvenience.ui.home.activty.GroupBuyingDetailActivity;
import com.ixvera.cloudconvenience.ui.home.activty.NormalWebViewActivity;
import com.ixvera.cloudconvenience.ui.home.activty.SearchActivity;
import com.ixvera.cloudconvenience.ui.home.activty.StoreDetailActivity;
import com.ixvera.cloudconvenience.ui.home.bean.HomeBannerBean;
import com.ixvera.cloudconvenience.ui.home.bean.ProvenceBean;
import com.ixvera.cloudconvenience.utils.DialogUtil;
import com.ixvera.cloudconvenience.utils.ITextBannerItemClickListener;
import com.ixvera.cloudconvenience.utils.LocationUtils;
import com.ixvera.cloudconvenience.utils.SharedPrefUtil;
import com.ixvera.cloudconvenience.widget.TextBannerView;
import com.ixvera.commoncore.utils.ACache;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazy-loading home fragment whose annotated views are bound by ButterKnife from the layout
 * returned by bindLayout; it also serves as the DialogUtil item listener, opening the store detail
 * screen from onClik.
 */
public class HomeFragment extends LazyBaseFragments implements DialogUtil.OnItemClickListner {
    private final static String TAG = "HomeFragment";
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srf_layout;
    private RecyclerView rv_hot_tuijian;
    /**
     * One-based page of the recommend list; page 1 replaces the grid contents and any higher page
     * appends to them.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private HomeVideoAdapter videoAdapter;
    /**
     * Backing list shared with recommentAdapter and mutated in place, so the adapter only sees
     * changes after notifyDataSetChanged; reassigning it after initData would detach it from the
     * adapter.
     */
    private List<HomeRecommendBean.RecordsBean> homeVideoBeans;
    private HomeRecommentAdapter recommentAdapter;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;
    @BindView(R.id.tv_home_search_banner)
    TextView tv_home_search_banner;
    @BindView(R.id.view_status)
    View viewStatus;
    private DialogUtil.OnItemClickListner listner;
    private HomeRedPacketBean homeRedPacketBean;
    private HomeOpenOneRedPacketBean oneRedPacketBean;
    private HomeTopBean homeTopBean;
    private ArrayList<String> topSearchList = new ArrayList<>();
    @BindView(R.id.iv_guide_img)
    ImageView iv_guide_img;
    /**
     * Notice records in the order they were received; the notice strip's click position indexes
     * into this list.
     */
    private List<MessageSettingNoticeBeam> messageSettingNoticeBeams;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout params come from whatever container
        // later adds it; initView reads views through mRootView.
        mRootView = inflater.inflate(R.layout.fragment_home, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Looked up by id rather than bound, so it depends on bindLayout having set mRootView
        // first.
        rv_hot_tuijian = mRootView.findViewById(R.id.rv_hot_tuijian);
        ViewGroup.LayoutParams layoutParams = rlytBanner.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the full physical display size, including areas covered by system
        // bars, so the banner spans the whole screen width.
        mContext.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        layoutParams.width = dm.widthPixels;
        // Height is 62% of the width, truncated by the int cast; for example a 1080-pixel width
        // gives 669.6, stored as 669.
        layoutParams.height = (int) (layoutParams.width * 0.62);
        rlytBanner.setLayoutParams(layoutParams);
        // Reserves space equal to the status bar so the header content starts below it; the change
        // applies on the next layout pass.
        viewStatus.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        getMylocation();
        getSystemData();
    }

    private String txt;

    /**
     * Any exception, including the NullPointerException raised when showLocation returns no fix,
     * is swallowed, so tvLianhe then keeps the text from its layout.
     */
    private void getMylocation() {
        try {
            LocationUtils locationUtils = LocationUtils.getInstance(mContext);
            Location location = locationUtils.showLocation();
            String addressInfo = LocationUtils.getAddress(location.getLatitude(), location.getLongitude(), mContext);
            tvLianhe.setText(addressInfo);
        } catch (Exception e) {

        }
    }

    /**
     * Shows a one-page overlay that highlights ll_home_img with a circle; whether it actually
     * appears on a given visit is decided by the library from the label.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
//指引图高亮工具
        NewbieGuide.with(this)
                .setLabel("guide1") //指定页面引导页唯一标识，用于控制显示次数，不被控制的引导页可不传
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(ll_home_img, HighLight.Shape.CIRCLE)
                        .setBackgroundColor(Color.parseColor("#80000000")) //设置背景色
                        .setLayoutRes(R.layout.view_guide_simple)
                )
                .show();
    }

    @Override
    public void initData() {
        // The dialog listener points back to this fragment, whose onClik handles the callback.
        listner = this;
        aCache = ACache.get(mContext);
        homeVideoBeans = new ArrayList<>();
        // Two columns; the field is typed LinearLayoutManager, which GridLayoutManager extends.
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        rv_hot_tuijian.setLayoutManager(gridLayoutManager);
        recommentAdapter = new HomeRecommentAdapter(R.layout.item_home_hot_tuijian, homeVideoBeans);
        rv_hot_tuijian.setHasFixedSize(true);
        // With nested scrolling off, the grid does not scroll on its own and moves with the
        // enclosing scrolling content instead; setHasFixedSize declares that item changes do not
        // resize the RecyclerView itself.
        rv_hot_tuijian.setNestedScrollingEnabled(false);
        rv_hot_tuijian.setAdapter(recommentAdapter);

        getBannerData("350200");
        getLongImg();
        getJsonData();
        // pageNo is still 1 here, so the first load takes the replace path in the callback.
        initHomeRecommend();
        srf_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback clear the list and finish the refresh
                // animation instead of appending.
                pageNo = 1;
                initHomeRecommend();
            }
        });
        srf_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; if the request fails, onRecommendFailed steps it
                // back, e.g. 3 becomes 4 and returns to 3.
                pageNo++;
                initHomeRecommend();
            }
        });
        tvLianhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only after getCityData has filled the list, so taps made before
                // the area requests succeed do nothing.
                if (provenceCustemBeans.size() > 0) {
                    showCityPiclker();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 地址Picker
     */
    private void showCityPiclker() {
        // Each area entry becomes a hot city that uses its full name as both the name and the
        // province, and its id as the code.
        List<HotCity> hotCities = new ArrayList<>();
        for (int i = 0; i < provenceCustemBeans.size(); i++) {
            hotCities.add(new HotCity(provenceCustemBeans.get(i).getFullname(), provenceCustemBeans.get(i).getFullname(), provenceCustemBeans.get(i).getId()));
        }
        // The cast requires mContext to be a FragmentActivity.
        CityPicker.from((FragmentActivity) mContext) //activity或者fragment
                .setLocatedCity(new LocatedCity("杭州", "浙江", "101210101"))
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onLocate() {
                        // Handler() binds to the looper of the calling thread; after 3000 ms a
                        // fixed located city is pushed into the open picker through
                        // locateComplete.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LocatedCity location = new LocatedCity(
                                        "深圳",
                                        "广东",
                                        "101280601");//定位完成之后更新数据
                                CityPicker.from((FragmentActivity) mContext) //activity或者fragment
                                        .locateComplete(location, 132);
                            }
                        }, 3000);
                    }
                })
                .show();
    }

    /**
     * Fetches the long promo image: the response's imgUrl is turned into a full photo URL and
     * loaded into rivLongImg, with a placeholder drawable shown while loading. A missing imgUrl
     * key raises JSONException, which is only printed, leaving the image unchanged.
     */
    private void getLongImg() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LISTTYPE)
                .addParam("type", "1")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String imgUrl = jsonObject.getString("imgUrl");

                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(imgUrl), rivLongImg, mContext, R.drawable.shape_img_defalt_bg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // A server-reported error shows the server's message, while onFailure, which
                    // receives the IOException, shows the generic service-error string; the other
                    // requests follow the same split.
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }


    /**
     * 首页bannerList
     */
    private void getBannerData(String areaId) {
        // Requests the banner list for position 1; the request carries no parameter taken from
        // areaId.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BANNER)
                .addParam("positionId", 1)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String msg) {
                        HomeBannerBean homeBannerBean = JSONUtils.jsonString2Bean(result, HomeBannerBean.class);
                        if (homeBannerBean != null) {
                            // An empty list returns before the banner is configured or started, so
                            // the banner area stays blank.
                            if (homeBannerBean.getBannerList().size() == 0) {
                                return;
                            }
                            List<String> title = new ArrayList<>();
                            List<String> images = new ArrayList<>();
                            for (int i = 0; i < homeBannerBean.getBannerList().size(); i++) {
                                images.add(NetUrlUtils.createPhotoUrl(homeBannerBean.getBannerList().get(i).getImgUrl()));
                            }
                            // One blank title per image keeps the title list the same length as
                            // the image list.
                            for (int i = 0; i < homeBannerBean.getBannerList().size(); i++) {
                                title.add(" ");
                            }
                            banner.setBannerStyle(1); //设置指示器
                            banner.setImageLoader(new GlideImageLoaderHome());//设置图片加载器
                            banner.setImages(images);//设置图片
                            banner.setBannerAnimation(Transformer.DepthPage);//设置Banner动画效果
                            banner.setBannerTitles(title);//设置图片标题
                            banner.isAutoPlay(true);//设置自动轮播
                            banner.setDelayTime(3000);//设置轮播时间
                            banner.setIndicatorGravity(6);//设置指示器位置（当banner模式中有指示器时）
                            banner.start();
//                    设置Banner点击监听
                            banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // Link type "1" treats the link as a goods id and opens the
                                    // group-buying detail screen, "3" treats it as a URL for the
                                    // browser, and any other type is ignored.
                                    String linkType = homeBannerBean.getBannerList().get(position).getLinkType();
                                    switch (linkType) {
                                        case "1":
                                            Bundle bundle = new Bundle();
                                            bundle.putString("goods_id", homeBannerBean.getBannerList().get(position).getLink());
                                            MyApplication.openActivity(mContext, GroupBuyingDetailActivity.class, bundle);
                                            break;
                                        case "3":
                                            openBrowser(mContext, homeBannerBean.getBannerList().get(position).getLink());
                                            break;
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }
    @BindView(R.id.tb_home_notice)
    TextBannerView tb_home_notice;
    /**
     * Titles shown by the notice strip; getSystemData appends to it.
     */
    List<String> strings = new ArrayList<>();
    /**
     * Builds an ACTION_VIEW intent for the URL; a non-null resolveActivity result means at least
     * one installed app can handle it, otherwise a toast is shown and nothing starts.
     */
    public static void openBrowser(Context context, String url) {
        // 使用Intent.ACTION_VIEW动作打开浏览器
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // 设置打开链接的Uri
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        // 使链接必须能响应
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // 从PackageManager中得到结果，完成intent
            intent.resolveActivity(context.getPackageManager());
            // createChooser makes the system ask every time, even when a default handler exists.
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtils.show(context, "链接错误或无浏览器");
        }
    }

    /**
     * 获取省
     */
    private void getJsonData() {
        // Loads top-level areas with pId 0 and, when the list is non-empty, chains into
        // getCityData with the first entry's pids, so the city list loads only after this request
        // succeeds.
        BaseOkHttpClient.newBuilder()
                .get()
                .url(NetUrlUtils.AREA_LIST)
                .addParam("pId", 0)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("省数据:", result);
                        List<ProvenceBean> list = JSONUtils.jsonString2Beans(result, ProvenceBean.class);
                        if (list.size() > 0) {
                            getCityData(list.get(0).getPids());
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });

    }

    /**
     * 获取市
     */
    private void getCityData(String pids) {
        // Each successful response appends its areas to provenceCustemBeans without clearing it,
        // so repeated calls would add duplicate entries.
        BaseOkHttpClient.newBuilder()
                .get()
                .url(NetUrlUtils.AREA_LIST)
                .addParam("pId", 350000)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("市数据:", result);
                        List<ProvenceBean> list = JSONUtils.jsonString2Beans(result, ProvenceBean.class);
                        provenceCustemBeans.addAll(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Filled asynchronously by getCityData and read by the tvLianhe click handler and
     * showCityPiclker.
     */
    List<ProvenceBean> provenceCustemBeans = new ArrayList<>();

    /**
     * 首页推荐商品
     */
    private void initHomeRecommend() {
        // Captures the page this request asks for, because pageNo can change before the response
        // arrives, for example when a refresh resets it to 1 while page 4 is still loading.
        final int requestPage = pageNo;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_RECOMMEND_LIST)
                .get()
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e(TAG, "首页下部推荐商---------- " + result);
                        HomeRecommendBean homeVideoBean = JSONUtils.jsonString2Bean(result, HomeRecommendBean.class);
                        // A page-1 answer stops the refresh animation and replaces the whole list
                        // with the new records.
                        if (requestPage == 1) {
                            srf_layout.finishRefresh();
                            homeVideoBeans.clear();
                            homeVideoBeans.addAll(homeVideoBean.getRecords());
                        } else {
                            // An empty later page marks the footer as having no more data and
                            // leaves the list unchanged; a non-empty one appends its records.
                            if (homeVideoBean.getRecords().size() != 0) {
                                srf_layout.finishLoadMore();
                                homeVideoBeans.addAll(homeVideoBean.getRecords());
                            } else {
                                srf_layout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // Redraws the whole grid; the child-click listener is replaced after every
                        // successful load.
                        recommentAdapter.notifyDataSetChanged();
//                        标签点击事件
                        recommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // adapter.getData() is the same homeVideoBeans list, so the
                                // position maps directly to a record.
                                HomeRecommendBean.RecordsBean recommendBean = (HomeRecommendBean.RecordsBean) adapter.getData().get(position);
                                switch (view.getId()) {
                                    case R.id.ll_enter_goods_detail:
                                        Log.e(TAG, "goods_id---商品id----------- " + recommendBean.getId());
                                        // The goods id is stored in the "UserInfor" preferences
                                        // and also passed as an intent extra to the detail screen.
                                        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(mContext, "UserInfor");
                                        sharedPrefUtil.putString("goods_id", recommendBean.getId());
                                        sharedPrefUtil.commit();
                                        Intent intent = new Intent(mContext, GroupBuyingDetailActivity.class);
                                        intent.putExtra("goods_id", recommendBean.getId());
                                        mContext.startActivity(intent);
                                        break;
                                    default:
                                }
                            }
                        });
                    }


                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                        onRecommendFailed(requestPage);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                        onRecommendFailed(requestPage);
                    }
                });
    }

    /**
     * A failed page 1 only stops the refresh animation. For later pages, pageNo is rolled back
     * only while it still equals the failed page: a failed load of page 4 turns 4 into 3, but if a
     * refresh has already set pageNo to 1, it stays 1.
     */
    private void onRecommendFailed(int requestPage) {
        if (requestPage == 1) {
            srf_layout.finishRefresh();
        } else {
            if (pageNo == requestPage) {
                pageNo--;
            }
            srf_layout.finishLoadMore();
        }
    }

    /**
     * Holds the two-column GridLayoutManager created in initData.
     */
    private LinearLayoutManager gridLayoutManager;

    private ACache aCache;

    @Override
    public void onStop() {
        super.onStop();
        banner.start();

    }

    /**
     * DialogUtil item callback; it opens the store detail screen without data.
     */
    @Override
    public void onClik() {


        MyApplication.openActivity(mContext, StoreDetailActivity.class);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @BindView(R.id.ll_home_img)
    LinearLayout ll_home_img;

    @BindView(R.id.riv_long_img)
    RoundedImageView rivLongImg;
    @BindView(R.id.tv_lianhe)
    TextView tvLianhe;

    /**
     * ButterKnife routes taps from the listed views here; tb_home_notice has no case, so notice
     * taps are handled only by the item listener set in getSystemData.
     */
    @OnClick({R.id.ll_home_guide, R.id.tv_cloud_nongchang, R.id.tv_cloud_feifang, R.id.tv_home_search_banner,R.id.tb_home_notice})
    public void onClick(View view) {
        switch (view.getId()) {
//            云网关
            case R.id.ll_home_guide:
                MyApplication.openActivity(mContext, CloudMallActivity.class);
                break;
//            云农场
            case R.id.tv_cloud_nongchang:
                toast("功能开发中");
                break;
//            云非防
            case R.id.tv_cloud_feifang:
                toast("功能开发中");

                break;
            case R.id.tv_home_search_banner:
                MyApplication.openActivity(mContext, SearchActivity.class);
                break;
        }
    }

    /**
     * 获取系统消息，作为首页滚动公告
     */
    private void getSystemData() {
        // Requests the first 30 messages of type 1 to use as the scrolling notice; the loading
        // dialog is dismissed on success, error and failure alike.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_MESSAGE_LIST).get().addParam("pageNo", "1")
                .addParam("type", "1")
                .addParam("pageSize", "30")
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Reads the "records" array of the response into notice beans.
                messageSettingNoticeBeams = JSONUtils.parserArray(result, "records", MessageSettingNoticeBeam.class);
                //设置滚动数据
                for (int i=0;i<messageSettingNoticeBeams.size();i++){
                    strings.add(messageSettingNoticeBeams.get(i).getTitle());
                }
                tb_home_notice.setDatas(strings);
                tb_home_notice.setItemOnClickListener(new ITextBannerItemClickListener() {
                    @Override
                    public void onItemClick(String data, int position) {
                        Bundle bundle = new Bundle();
                        // The notice body is sent under the "url" key with isHtmlText set, so the
                        // web screen receives HTML text rather than an address; concatenating with
                        // an empty string turns a null into the text "null".
                        bundle.putString("url",""+messageSettingNoticeBeams.get(position).getContent());
                        bundle.putString("title",""+messageSettingNoticeBeams.get(position).getTitle());
                        bundle.putBoolean("isHtmlText",true);
                        MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                    }

                });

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

    public void refresh() {
    }
}
