/*
 * Shows one group-buy product: its banner, price, specs, parameter text, detail images, price-tier
 * progress, a countdown, recent members and other running group buys, and it lets the user share
 * or copy an invite link. initData reads the intent extras and builds the empty lists first, then
 * fires four independent GET requests whose callbacks fill the screen. The only required order is
 * between two of them: goodsTeamProgress sets teamNum and mAmount and only then calls goodsSpecs,
 * which uses both to place the progress bar and build the tier grid. Sharing reads
 * goodsDetailBean, so it relies on getDatas having succeeded.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.config.Constants;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.DelegationRecordsBean;
import com.ixvera.cloudconvenience.po.GoodsDetailBean;
import com.ixvera.cloudconvenience.po.GoodsSpecsBean;
import com.ixvera.cloudconvenience.po.RangeUsageBean;
import com.ixvera.cloudconvenience.po.TeamProgressBean;
import com.ixvera.cloudconvenience.po.WholeBean;
import com.ixvera.cloudconvenience.ui.adapter.DelegationRecordsDetailAdapter;
import com.ixvera.cloudconvenience.ui.adapter.DetailImgArrayAdapter;
import com.ixvera.cloudconvenience.ui.adapter.ElementListAdapter;
import com.ixvera.cloudconvenience.ui.adapter.GlideImageLoaderHome;
import com.ixvera.cloudconvenience.ui.adapter.SpecificationsAdapter;
import com.ixvera.cloudconvenience.ui.adapter.WholeBuyingAdapter;
import com.ixvera.cloudconvenience.utils.RushBuyCountDownTimerView;
import com.ixvera.cloudconvenience.utils.SharedPrefUtil;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Description: 团购详情
 */
public class GroupPurchaseDetailsActivity extends BaseActivity implements OnBannerListener {
    private static final String TAG = "GroupPurchaseDetailsActivity";

    @BindView(R.id.title_view)
    TitlebarView title_view;
    @BindView(R.id.rlBanner)
    RelativeLayout rlBanner;
    @BindView(R.id.banner_goods)
    Banner bannerGoods;
    @BindView(R.id.rl_specs)
    RelativeLayout rlSpecs;
    @BindView(R.id.rv_specifications)
    RecyclerView rvSpecifications;
    @BindView(R.id.tv_parameters)
    TextView tvParameters;
    @BindView(R.id.rv_details)
    RecyclerView rvDetails;
    @BindView(R.id.ll_parameters)
    LinearLayout llParameters;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_group_price)
    TextView tvGroupPrice;
    @BindView(R.id.tv_buyers_num)
    TextView tvBuyersNum;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.tv_cs)
    TextView tvCs;
    @BindView(R.id.tv_zwcs)
    TextView tv_zwcs;
    @BindView(R.id.tv_fzdx)
    TextView tv_fzdx;
    @BindView(R.id.tv_yyl)
    TextView tv_yyl;
    @BindView(R.id.tv_syfs)
    TextView tv_syfs;
    @BindView(R.id.tv_fzdxs)
    TextView tv_fzdxs;
    @BindView(R.id.tv_xntd)
    TextView tv_xntd;
    @BindView(R.id.tv_syff)
    TextView tv_syff;
    @BindView(R.id.tv_syjsyq)
    TextView tv_syjsyq;
    @BindView(R.id.tv_cpxn)
    TextView tv_cpxn;
    @BindView(R.id.tv_zysx)
    TextView tv_zysx;
    @BindView(R.id.tv_zdjjcs)
    TextView tv_zdjjcs;
    @BindView(R.id.tv_cchysff)
    TextView tv_cchysff;
    @BindView(R.id.rv_component)
    RecyclerView rvComponent;
    /**
     * Rebuilt on every tap of the share button. The dismiss listener restores the window alpha
     * that shareWindow dimmed.
     */
    private PopupWindow sharePopup;
    /**
     * 拼团人数
     */
    private String teamPersonNum;
    /**
     * 拼团价格
     */
    private String teamPrice;
    /**
     * 商品图文组
     */
    private List<String> detailImgList;
    /**
     * Null until getDatas parses a response. shareWindow and sharePlatform dereference it, so
     * sharing needs the detail request to have succeeded.
     */
    private GoodsDetailBean goodsDetailBean;
    private String goodsId;
    /**
     * 商品拼团id
     */
    private String goodsTeamId;
    /**
     * Membership level read from shared preferences in initData and sent with the tier request, so
     * the tiers and prices returned can depend on the user.
     */
    private String level;
    private List<GoodsSpecsBean> specsList;
    /**
     * Group size set in goodsTeamProgress as the larger of the person count and the item count.
     * goodsSpecs reads it, so it is 0 until that callback runs.
     */
    private int teamNum;
    private String goodsName;
    /**
     * 拼团人员记录列表
     */
    private List<DelegationRecordsBean.RecordsBean> recordsBeanList;
    /**
     * Bound to recordsBeanList once in initView. Later updates mutate that same list and notify,
     * so the list must never be replaced.
     */
    private DelegationRecordsDetailAdapter recordsAdapter;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.rv_whole)
    RecyclerView rvWhole;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    private SpecificationsAdapter specsAdapter;
    /**
     * Written by the spec loop in initOther and kept afterwards, but not read elsewhere.
     */
    private String specValueName;
    private String specName;
    private String specs;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.rl_countdown)
    RelativeLayout rlCountdown;
    @BindView(R.id.timerView)
    RushBuyCountDownTimerView timerView;
    /**
     * 单位
     */
    private String mAmount;
    /**
     * Like recordsBeanList, created once in initView and only appended to by queryGoodsTeamIng, so
     * the adapter keeps seeing the same instance.
     */
    private List<WholeBean.RecordsBean> wholeBeanList;
    private WholeBuyingAdapter wholeBuyingAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_purchase_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field. Views are reached through those fields, so they must be
        // bound before initData touches them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // Falls back to an empty level when nothing is stored. The empty value is still sent as
        // the level parameter.
        level = new SharedPrefUtil(mContext, "UserInfor").getString("level", "");
        Log.e(TAG, "level---------- " + level);
        goodsName = getIntent().getStringExtra("goodsName");
        teamPrice = getIntent().getStringExtra("teamPrice");
        teamPersonNum = getIntent().getStringExtra("teamPersonNum");
        goodsTeamId = getIntent().getStringExtra("goodsTeamId");
        goodsId = getIntent().getStringExtra("goodsId");
        Log.e(TAG, "商品团购id----------- " + goodsTeamId);
        // The title and the adapters are set up before any request starts, because the callbacks
        // append to the lists created in initView.
        intTitle();
        initView();
        //获取商品信息
        getDatas();
        //查询商品详情拼团进度
        goodsTeamProgress();
        //查询商品拼团用户列表
        queryGoodsTeamUserInfo();
        //查询正在进行的团购
        queryGoodsTeamIng();
    }

    private void initView() {
        //设置banner尺寸
        ViewGroup.LayoutParams layoutParams = rlBanner.getLayoutParams();
        layoutParams.width = MyApplication.getWidth();
        // Keeps the banner at 84 percent of screen width. For example, a width of 1080 gives a
        // height of (int)(1080 * 0.84) = 907.
        layoutParams.height = (int) ((MyApplication.getWidth()) * 0.84);
        rlBanner.setLayoutParams(layoutParams);


        specsList = new ArrayList<>();

        recordsBeanList = new ArrayList<>();
        // Turning off vertical scrolling keeps each embedded list from scrolling on its own. The
        // same pattern is repeated for every list on this screen.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvRecord.setLayoutManager(linearLayoutManager);
        recordsAdapter = new DelegationRecordsDetailAdapter(R.layout.item_delegation_records_detail, recordsBeanList);
        rvRecord.setAdapter(recordsAdapter);


        wholeBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvWhole.setLayoutManager(linearLayoutManager2);
        wholeBuyingAdapter = new WholeBuyingAdapter(R.layout.item_whole_buying, wholeBeanList);
        rvWhole.setAdapter(wholeBuyingAdapter);

    }

    private void intTitle() {
        title_view.setTitle(getString(R.string.group_purchase_details));
        title_view.setLeftIcon(R.mipmap.left_back_icon);
        title_view.setOnViewClick(this::finish);
    }

    private void initBanner(String imgIdArray) {
        //轮播图
        String[] split = imgIdArray.split(",");
        List<String> images = new ArrayList<>();
        List<String> bannerTitles = new ArrayList<>();
        // Each comma-separated image id becomes one full photo URL with a blank title, so both
        // lists stay the same length as the banner expects. For example, "a,b" gives two images.
        for (int i = 0; i < split.length; i++) {
            images.add(NetUrlUtils.createPhotoUrl(split[i]));
            bannerTitles.add(" ");
        }
        //设置图片加载器
        bannerGoods.setImageLoader(new GlideImageLoaderHome());
        //设置图片集合
        bannerGoods.setImages(images);
        //设置标题集合（当banner样式有显示title时）
        bannerGoods.setBannerTitles(bannerTitles);
        bannerGoods.setIndicatorGravity(6);
        // Auto-play advances every 1500 ms. onStart and onStop later resume and pause it with the
        // activity lifecycle.
        bannerGoods.setDelayTime(1500);//自动轮播时间间隔
        bannerGoods.setOnBannerListener(this);
        //banner设置方法全部调用完毕时最后调用
        bannerGoods.start();
    }

    /**
     * 图文详情
     *
     * @param value
     */
    private void detailsImgArray(String value) {
        // Builds a new list and a new adapter on each call rather than updating an old one. It is
        // only called once detail data arrives.
        String[] split = value.split(",");
        detailImgList = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            detailImgList.add(NetUrlUtils.createPhotoUrl(split[i]));
        }
        Log.e(TAG, "-商品详情图片组----------- " + detailImgList);
        Log.e(TAG, "-商品详情图片组size()----------- " + detailImgList.size());

        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvDetails.setLayoutManager(manager);
        DetailImgArrayAdapter adapter = new DetailImgArrayAdapter(R.layout.item_detail_imag_array, detailImgList);
        rvDetails.setAdapter(adapter);
    }

    /**
     * Fills the header and parameter tab from a parsed detail bean. The local goodsName shadows
     * the field, so the intent's goodsName, not this one, is used for poster sharing.
     */
    private void initOther(GoodsDetailBean bean) {

        String shopName = bean.getShopName();
        double promotionPrice = bean.getPromotionPrice();
        String goodsName = bean.getGoodsName();
        int realSales = bean.getRealSales();
        if (!StringUtils.isEmpty(shopName)) {
            tvShop.setText("【" + shopName + "】");
        }
        if (!StringUtils.isEmpty(goodsName)) {
            tvName.setText(goodsName);
        }
        tvGroupPrice.setText("￥" + promotionPrice);
        tvBuyersNum.setText("已有" + realSales + "人购买");

        //商品规格
        StringBuffer buffer = new StringBuffer();
        List<GoodsDetailBean.GoodsSkuListBean> goodsSkuList = bean.getGoodsSkuList();
        // Only the first SKU's values are shown. Each value adds "valueName/specName," and the
        // final comma is cut off, so [(red,color),(L,size)] gives "red/color,L/size".
        if (goodsSkuList != null && goodsSkuList.size() > 0) {
            List<GoodsDetailBean.GoodsSkuListBean.ValueBean> value = goodsSkuList.get(0).getValue();
            if (value != null && value.size() > 0) {

                for (int i = 0; i < value.size(); i++) {
                    specName = value.get(i).getSpec_name();
                    specValueName = value.get(i).getSpec_value_name();
                    specs = specValueName + "/" + specName;
                    buffer.append(specs);
                    buffer.append(",");
                }
                // Safe from an empty buffer because this branch needs at least one value, which
                // always appends a comma.
                String substring = buffer.substring(0, buffer.length() - 1);
                tvSpecs.setText(substring);
            }
        }

        String remedy = bean.getRemedy();
        String perform = bean.getPerform();
        String goodsUsage = bean.getGoodsUsage();
        //适用范围
        String rangeUsage = bean.getRangeUsage();
        if (!StringUtils.isEmpty(rangeUsage)) {
            // The rangeUsage text is wrapped in braces before parsing, so the server sends bare
            // JSON members. If parsing returns null, the four range fields keep their layout text.
            RangeUsageBean rangeBean = JSONUtils.jsonString2Bean("{" + rangeUsage + "}", RangeUsageBean.class);
            if (rangeBean != null) {
                String crop = rangeBean.getCrop();
                String remedy1 = rangeBean.getRemedy();
                String dosage = rangeBean.getDosage();
                String fertilize = rangeBean.getFertilize();
                tv_zwcs.setText("" + crop);
                tv_fzdx.setText("" + remedy1);
                tv_yyl.setText("" + dosage);
                tv_syfs.setText("" + fertilize);
            }

        }
        String skillDemand = bean.getSkillDemand();
        String productPerform = bean.getProductPerform();
        String note = bean.getNote();
        String poisoning = bean.getPoisoning();
        String storeUp = bean.getStoreUp();

        tv_fzdxs.setText("" + remedy);
        tv_xntd.setText("" + perform);
        tv_syff.setText("" + goodsUsage);
        tv_syjsyq.setText("" + skillDemand);
        tv_cpxn.setText("" + productPerform);
        tv_zysx.setText("" + note);
        tv_zdjjcs.setText("" + poisoning);
        tv_cchysff.setText("" + storeUp);

        // Raw List from the bean. The component list is only attached when it has entries, so an
        // empty list leaves rvComponent without an adapter.
        List elementList = bean.getElementList();
        Log.e(TAG, "-成分----------- " + elementList);
        if (elementList != null && elementList.size() > 0) {
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvComponent.setLayoutManager(linearLayoutManager1);
            ElementListAdapter elementListAdapter = new ElementListAdapter(R.layout.item_element_list, elementList);
            rvComponent.setAdapter(elementListAdapter);
        }

        String detailImgArray = bean.getDetailImgArray();
        Log.e(TAG, "-商品详情图片组----------- " + detailImgArray);
        if (!StringUtils.isEmpty(detailImgArray)) {
            detailsImgArray(detailImgArray);
        }
        String goodParms = bean.getGoodParms();
        if (!StringUtils.isEmpty(goodParms))
            tvCs.setText("" + goodParms);
    }

    /**
     * 获取商品信息
     */
    private void getDatas() {
        // Loads the product by goodsId. A null parse ends silently, a state other than 1 shows msg
        // and closes the screen, and otherwise the banner (when image ids exist) and initOther
        // run.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_GOODSDETAIL)
                .addParam("id", goodsId)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                Log.e(TAG, "购物团-团购详情----------- " + data);
                Log.e(TAG, "---msg----------- " + msg);
                goodsDetailBean = JSONUtils.jsonString2Bean(data, GoodsDetailBean.class);
                if (goodsDetailBean == null) {
                    return;
                }
                // A state other than 1 is treated as unavailable. finish() runs before any view is
                // filled, so the user sees only the toast.
                if (1 != goodsDetailBean.getState()) {
                    ToastUtils.show(mContext, msg);
                    finish();
                    return;
                }
                String imgIdArray = goodsDetailBean.getImgIdArray();
                if (!StringUtils.isEmpty(imgIdArray)) {
                    initBanner(imgIdArray);
                }
                initOther(goodsDetailBean);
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
     * 商品阶梯规格
     */
    private void goodsSpecs() {
        // Loads the price tiers for this product and level. It is called only from
        // goodsTeamProgress's success path, so teamNum and mAmount are already set when it runs.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_PECS)
                .addParam("goodsId", goodsId)
                .addParam("level", level)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                Log.e(TAG, "---商品规格----------- " + data);
                // Parsed tiers are appended to specsList. Since the request runs once per screen,
                // the list holds just this response.
                List<GoodsSpecsBean> specsBeanList = JSONUtils.jsonString2Beans(data, GoodsSpecsBean.class);
                if (specsBeanList != null && specsBeanList.size() > 0) {
                    specsList.addAll(specsBeanList);


                    // Every tier the group reaches overwrites prices and the progress, so the last
                    // reached tier in list order wins. For example, with amounts 10, 20 and 30 and
                    // teamNum 15, tier 0 sets the price.
                    double prices = 0;
                    int amountI;
                    double percentageI;    //该部分数据占据整个集合中数据的百分比
                    double prNumI;

                    // The bar is split into equal spans, one per tier, with each tier's marker at
                    // the middle of its span: (2i+1)*100/(2n). With three tiers the markers sit at
                    // 16, 50 and 83.
                    for (int i = 0; i < specsList.size(); i++) {
                        int amount = specsList.get(i).getAmount();
                        if (teamNum >= amount) {
                            prices = specsList.get(i).getPrice();
                            amountI = specsList.get(i).getAmount();
                            // Reaching the final tier pins the bar to that tier's marker. For
                            // example, with three tiers and teamNum 30, (2*2+1)*100/6 = 83.
                            if (amountI == specsList.get(specsList.size() - 1).getAmount()) {

                                int progressNum = (i * 2 + 1) * 100 / (specsList.size() * 2);
                                mProgress.setProgress(progressNum);
                            } else {
                                // Between two tiers, the fraction of the gap already covered is
                                // added to the marker. For teamNum 15 and tiers 10 and 20,
                                // toPercent(5,10)=0.5, 0.5/3*100≈16.67, plus marker 16 gives
                                // setProgress(32).
                                int amountJ = specsList.get(i + 1).getAmount();
                                Log.i(TAG, "-amountI-------- " + amountI);
                                percentageI = toPercent(teamNum - amountI, amountJ - amountI);
                                Log.i(TAG, "-percentageI-------- " + percentageI);
                                percentageI = percentageI / specsList.size() * 100;
                                Log.i(TAG, "-该部分数据占据整个集合中数据的百分比-------- " + percentageI);

                                int progressNum = (i * 2 + 1) * 100 / (specsList.size() * 2);

                                Log.i(TAG, "-progressNum-------- " + progressNum);
                                prNumI = percentageI + progressNum;
                                Log.i(TAG, "-prNumI-------- " + prNumI);
                                mProgress.setProgress((int) prNumI);
                            }

                        } else {
                            // Below the first tier, the bar fills part of the first half-span. For
                            // teamNum 5 and three tiers starting at 10: toPercent(5,10)=0.5 times
                            // 100/6 (integer 16) gives 8.
                            amountI = specsList.get(0).getAmount();
                            if (teamNum < amountI) {
                                prices = specsList.get(0).getPrice();
                                amountI = specsList.get(0).getAmount();

                                double percentageNum = toPercent(teamNum, amountI);
                                // The division is integer before the double conversion, so three
                                // tiers give 16.0 rather than 16.67.
                                double progressNum = 100 / (specsList.size() * 2);
                                prNumI = percentageNum * progressNum;
                                mProgress.setProgress((int) prNumI);
                            }
                        }
                    }

                    // One grid column per returned tier, so every tier shows on a single row.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, specsBeanList.size()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    rvSpecifications.setLayoutManager(gridLayoutManager);

                    // The adapter gets the group size, the price of the last reached tier and the
                    // unit label from goodsTeamProgress, so it must be built after both are known.
                    specsAdapter = new SpecificationsAdapter(mContext, specsList, teamNum, prices, mAmount, 0, 0.0);
                    rvSpecifications.setAdapter(specsAdapter);
                    rlSpecs.setVisibility(View.VISIBLE);
                } else {
                    rlSpecs.setVisibility(View.GONE);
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
     * b must not be zero, because a % b then throws ArithmeticException. An exact multiple returns
     * the integer quotient times 100, so (20,10) gives 200. Any other ratio returns the ratio
     * rounded to three decimals, so (5,10) gives 0.5.
     */
    private static double toPercent(int a, int b) {
        if (a % b == 0) {
            return a / b * 100;
        }
        return Math.round((double) a / b * 1000.0) / 1000.0;
    }

    /**
     * 当前拼团进度
     */
    private void goodsTeamProgress() {
        // An empty body or a null parse skips everything, including the tier request. So
        // goodsSpecs runs only when progress data arrives.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_TEAM_PROGRESS)
                .addParam("goodsId", goodsId)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                Log.e(TAG, "---拼团进度----------- " + data);
                if (!StringUtils.isEmpty(data)) {
                    TeamProgressBean teamProgressBean = JSONUtils.jsonString2Bean(data, TeamProgressBean.class);
                    if (teamProgressBean != null) {
                        int currentNum = teamProgressBean.getCurrentNum();
                        int psersonNum = teamProgressBean.getPsersonNum();
                        long endTime = teamProgressBean.getEndTime();
                        // The larger of the person count and the item count drives the tiers. The
                        // unit label follows whichever count wins, and a tie picks the person
                        // label.
                        teamNum = Math.max(psersonNum, currentNum);
                        Log.e(TAG, "数量---------- " + (teamNum));
                        if (psersonNum >= currentNum) {
                            mAmount = "人";
                        } else {
                            mAmount = "件";
                        }
                        //-----------------结束时间
                        long currentTimeMillis = System.currentTimeMillis();
                        // Milliseconds left until the end time. The countdown only shows while
                        // time is positive, and an ended group leaves it hidden.
                        long time = endTime - currentTimeMillis;
                        if (time > 0) {
                            rlCountdown.setVisibility(View.VISIBLE);
                            Log.e(TAG, "---剩余时间----------- " + time);
                            // The timer takes whole seconds as an int. For example, 90,500 ms left
                            // becomes addTime(90).
                            timerView.addTime((int) (time / 1000));
                            timerView.start();
                        }

                        //商品阶梯规格
                        goodsSpecs();
                    }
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

    @OnClick({R.id.ll_share, R.id.tv_details, R.id.tv_parameters, R.id.tv_view_all})
    public void onClick(View view) {
        // The two tab cases mirror each other: the selected tab gets white text on the gradient,
        // the other gets blue text on a transparent background, and only the matching panel is
        // visible.
        switch (view.getId()) {
            case R.id.ll_share:
                //立即分享
                shareWindow();
                break;
            case R.id.tv_details:
                tvDetails.setTextColor(getResources().getColor(R.color.color_ffffff));
                tvDetails.setBackgroundResource(R.drawable.gradient_commodity_selected);
                tvParameters.setTextColor(getResources().getColor(R.color.color_5A7BEE));
                tvParameters.setBackgroundResource(R.color.color_00000000);
                rvDetails.setVisibility(View.VISIBLE);
                llParameters.setVisibility(View.GONE);
                break;
            case R.id.tv_parameters:
                tvParameters.setTextColor(getResources().getColor(R.color.color_ffffff));
                tvParameters.setBackgroundResource(R.drawable.gradient_commodity_selected);
                tvDetails.setTextColor(getResources().getColor(R.color.color_5A7BEE));
                tvDetails.setBackgroundResource(R.color.color_00000000);
                rvDetails.setVisibility(View.GONE);
                llParameters.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_view_all:
                //查看全部拼团记录
                Bundle bundle = new Bundle();
                bundle.putString("goodsTeamId", goodsTeamId);
                // The full member list opens in another screen keyed by goodsTeamId. This screen
                // keeps at most six entries.
                MyApplication.openActivity(mContext, DelegationRecordsActivity.class, bundle);
                break;
        }
    }

    /**
     * Banner taps are accepted but do nothing.
     */
    @Override
    public void OnBannerClick(int position) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes banner auto-play whenever the activity becomes visible again, paired with the
        // stop in onStop.
        bannerGoods.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        bannerGoods.stopAutoPlay();
    }

    /**
     * The invite link is the leader code URL with the current uid as inviterId. The popup offers
     * link sharing, copy to clipboard or opening the poster screen, and each option dismisses the
     * popup.
     */
    private void shareWindow() {
        //立即分享
        String uId = MyApplication.mPreferenceProvider.getUId();
        Log.e(TAG, "用户uid--------- " + uId);
        String indixUrl = Constants.LEADER_CODE + "?inviterId=" + uId;
        // Dereferences goodsDetailBean, so nothing is shown until the detail request has
        // succeeded.
        if (goodsDetailBean == null) {
            return;
        }
        String photoUrl = NetUrlUtils.createPhotoUrl(goodsDetailBean.getPicture());
        Log.e(TAG, "-分享--------- " + photoUrl);

        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_share, null);
        ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);
        LinearLayout ll_wechat = inflate.findViewById(R.id.ll_wechat);
        LinearLayout ll_copy = inflate.findViewById(R.id.ll_copy);
        LinearLayout ll_poster = inflate.findViewById(R.id.ll_poster);

        // Full width, with height fitting its content. Being focusable and outside-touchable lets
        // a back press or an outside tap dismiss it, which fires the listener that restores the
        // alpha.
        sharePopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setFocusable(true);
        //任何点击外部关闭窗口
        sharePopup.setOutsideTouchable(true);
        //在底部显示对象
        sharePopup.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to half opacity while the popup is shown. The dismiss listener
        // resets it to 1.
        getAttributes(mContext, 0.5f);
        //设置窗口关闭监听
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复窗口不透明
                getAttributes(mContext, 1f);
            }
        });
        iv_cancel.setOnClickListener(view -> {
            sharePopup.dismiss();
        });

        // Shares the invite link to the WEIXIN platform through sharePlatform. The result is
        // reported by umShareListener.
        ll_wechat.setOnClickListener(view -> {
            //微信分享
            sharePlatform(SHARE_MEDIA.WEIXIN, indixUrl);
            sharePopup.dismiss();
        });

        // Copies the invite link as plain text, then closes the popup and confirms with a toast.
        ll_copy.setOnClickListener(view -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", indixUrl);
            cmb.setPrimaryClip(clip);
            sharePopup.dismiss();
            toast("复制成功");
        });

        // The poster screen gets the intent's goodsName and teamPrice, not the values parsed from
        // the detail response.
        ll_poster.setOnClickListener(view -> {
            //海报分享
            Bundle bundle = new Bundle();
            bundle.putString("goods_id", goodsId);
            bundle.putString("mPicture", photoUrl);
            bundle.putString("goodsName", goodsName);
            bundle.putString("promotionPrice", "" + teamPrice);
            MyApplication.openActivity(mContext, PosterSharingActivity.class, bundle);
            sharePopup.dismiss();
        });
    }

    /**
     * Sets the window alpha to f and keeps the dim-behind flag on. Any Activity can be passed
     * because the method is static.
     */
    public static void getAttributes(Activity context, float f) {
        WindowManager.LayoutParams attribute = context.getWindow().getAttributes();
        attribute.alpha = f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(attribute);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void handleWebView(WebView wv) {
        if (wv != null) {
            ViewParent parent = wv.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(wv);
            }
            wv.stopLoading();
            wv.getSettings().setJavaScriptEnabled(false);
            wv.clearHistory();
            wv.clearView();
            wv.removeAllViews();

            try {
                wv.destroy();
            } catch (Throwable ex) {
            }
        }
    }

    /**
     * Reports the outcome of a share with a short toast for success, error or cancel. Nothing is
     * done when sharing starts.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e(TAG, "platform--------" + platform);
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "取消分享", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * 查询商品拼团用户列表
     */
    private void queryGoodsTeamUserInfo() {
        // Shows at most six members of this group. Larger lists are cut to their first six, which
        // are appended to recordsBeanList.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUERY_GOODS_TEAM_USER_INFO)
                .addParam("goodsTeamId", goodsTeamId)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                Log.e(TAG, "查询商品团购用户列表------ " + data);
                DelegationRecordsBean delegationRecordsBean = JSONUtils.jsonString2Bean(data, DelegationRecordsBean.class);
                if (delegationRecordsBean == null) {
                    return;
                }

                List<DelegationRecordsBean.RecordsBean> records = delegationRecordsBean.getRecords();
                if (records != null && records.size() > 0) {

                    // subList is only a view of records. addAll copies its six elements into the
                    // adapter's own list.
                    if (records.size() > 6) {
                        records = records.subList(0, 6);
                    }
                    recordsBeanList.addAll(records);
                    recordsAdapter.notifyDataSetChanged();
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
     * 查询正在进行的团购
     */
    private void queryGoodsTeamIng() {
        // No parameters are sent, so the running group buys listed are not tied to this product.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUERY_GOODS_TEAM_ING)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                Log.e(TAG, "---正在进行的团购----------- " + data);

                WholeBean wholeBean = JSONUtils.jsonString2Bean(data, WholeBean.class);
                if (wholeBean == null) {
                    return;
                }
                List<WholeBean.RecordsBean> records = wholeBean.getRecords();
                if (records != null && records.size() > 0) {
                    // Appends rather than replaces. Any rows already in wholeBeanList stay.
                    wholeBeanList.addAll(records);
                    wholeBuyingAdapter.notifyDataSetChanged();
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
     * @param share_media 第三方平台SHARE_MEDIA枚举类型
     */
    private void sharePlatform(SHARE_MEDIA share_media, String indix) {
        // Also dereferences goodsDetailBean for the thumbnail, like shareWindow.
        String photoUrl = NetUrlUtils.createPhotoUrl(goodsDetailBean.getPicture());
        Log.e(TAG, "-分享--------- " + photoUrl);
        UMImage image = new UMImage(mContext, photoUrl);//网络图片
        // The shared card links to the invite URL, with the product picture as thumbnail and the
        // app name as title.
        UMWeb web = new UMWeb(indix);
        web.setDescription("农作物商品销售");
        web.setThumb(image);  //缩略图
        web.setTitle(mContext.getResources().getString(R.string.app_name));//标题

        new ShareAction(mContext)
                .setPlatform(share_media)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    /**
     * Splits endTime minus startTime in milliseconds into days, hours and minutes. For example, a
     * diff of 90,061,000 ms gives 1 day, 1 hour and 1 minute.
     */
    public String dateDiff(long startTime, long endTime) {

        Log.e(TAG, "-startTime----------- " + startTime);
        Log.e(TAG, "-endTime----------- " + endTime);

        //计算相差毫秒数
        long diff = endTime - startTime;

        //计算相差天数
        long days = diff / (1000 * 60 * 60 * 24);
        //计算相差小时数
        long hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        //计算相差分钟数
        long minutes = (diff % (1000 * 60 * 60)) / (1000 * 60);
        //计算相差秒数
        long secondsOver = (diff % (1000 * 60 * 60)) % (1000 * 60) / 1000;

        // A day or more left includes the day count in the text.
        if (days >= 1) {
            return "剩余" + days + "天" + hours + "小时" + minutes + "分钟";

        }

        // Under one day, only hours and minutes are shown. Because division truncates toward zero,
        // a small negative diff also lands here.
        if (days == 0) {
            return "剩余" + hours + "小时" + minutes + "分钟";
        }
        // Reached only when days is negative, which means a diff of at least one full day in the
        // past.
        return "";
    }
}
