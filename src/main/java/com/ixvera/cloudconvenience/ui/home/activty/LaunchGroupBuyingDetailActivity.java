/*
 * Shows a product's detail page for starting a group purchase and hands the chosen product on to
 * the confirmation screen. initData reads the user level from preferences and the product values
 * from the launching intent, then sets up the title, a square banner area and the price-tier list.
 * It then sends two independent GET requests. The goods-detail response fills the banner, spec
 * text, parameter fields, component list and detail images, and the specs response fills the list
 * shared with the price-tier adapter. Two tabs toggle between detail images and the parameter
 * panel, and banner autoplay follows onStart and onStop.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.GoodsDetailBean;
import com.ixvera.cloudconvenience.po.GoodsSpecsBean;
import com.ixvera.cloudconvenience.po.RangeUsageBean;
import com.ixvera.cloudconvenience.ui.adapter.ConfirmInitiationAdapter;
import com.ixvera.cloudconvenience.ui.adapter.DetailImgArrayAdapter;
import com.ixvera.cloudconvenience.ui.adapter.ElementListAdapter;
import com.ixvera.cloudconvenience.ui.adapter.GlideImageLoaderHome;
import com.ixvera.cloudconvenience.utils.SharedPrefUtil;
import com.ixvera.cloudconvenience.utils.SuperEscUtil;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 购物团-发起团购-产品详情
 * */
public class LaunchGroupBuyingDetailActivity extends BaseActivity implements OnBannerListener {
    private static final String TAG = LaunchGroupBuyingDetailActivity.class.getSimpleName();
    @BindView(R.id.title_view)
    TitlebarView title_view;
    @BindView(R.id.banner_goods)
    com.youth.banner.Banner bannerGoods;
    @BindView(R.id.rlBanner)
    RelativeLayout rlBanner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.rv_group_price)
    RecyclerView rvGroupPrice;
    @BindView(R.id.rv_details)
    RecyclerView rvDetails;
    @BindView(R.id.ll_parameters)
    LinearLayout llParameters;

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
    @BindView(R.id.tv_cs)
    TextView tvCs;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_parameters)
    TextView tvParameters;

    /**
     * Identifiers from the intent. goodsId is sent to both requests, and goodsId and shopId are
     * forwarded again when launching.
     */
    private String goodsId;
    private String shopId;
    private String level;
    /**
     * Parsed goods-detail response, kept once the request succeeds; until then it is null.
     */
    private GoodsDetailBean goodsDetailBean;

    /**
     * Rebuilt from scratch on each detailsImgArray call, so older image URLs are dropped rather
     * than appended to.
     */
    private List<String> detailImgList;

    /**
     * The same list instance is given to confirmAdapter, and goodsSpecs clears and refills it in
     * place before notifying. Assigning a new list would leave the adapter showing the old one.
     */
    private List<GoodsSpecsBean> confirmList;
    private ConfirmInitiationAdapter confirmAdapter;
    /**
     * These hold the intent values. initOther declares locals with the same names, so server data
     * never overwrites them, and onClick forwards exactly what the previous screen passed in.
     */
    private String goodsName;
    private String shopName;
    private String picture;
    private String promotionPrice;
    private String introduction;
    private String price;
    /**
     * Overwritten on every iteration of the spec loop in initOther, so afterwards they hold only
     * the last spec value of the first SKU.
     */
    private String specName;
    private String specValueName;
    private String specs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch_group_buying_detail;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        SharedPrefUtil sharePrefUtil = new SharedPrefUtil(mContext, "UserInfor");
        // The stored user level, defaulting to an empty string, is sent as the level parameter of
        // the specs request.
        level = sharePrefUtil.getString("level", "");
        Log.e(TAG, "level---------- " + level);
        goodsId = getIntent().getStringExtra("goodsId");
        shopId = getIntent().getStringExtra("shopId");
        goodsName = getIntent().getStringExtra("goodsName");
        shopName = getIntent().getStringExtra("shopName");
        picture = getIntent().getStringExtra("picture");
        promotionPrice = getIntent().getStringExtra("promotionPrice");
        introduction = getIntent().getStringExtra("introduction");
        price = getIntent().getStringExtra("price");
        Log.e(TAG, "团购商品id---------- " + goodsId);
        Log.e(TAG, "团购商品店铺id---------- " + shopId);
        // Order matters here. initView creates confirmList and confirmAdapter, which the success
        // callback of goodsSpecs adds to and notifies, so it must run before goodsSpecs.
        intTitle();
        initView();
        getDatas();
        goodsSpecs();
    }

    private void initView() {
        // Width and height are both set to the width from MyApplication.getWidth(), so the banner
        // container is always square.
        ViewGroup.LayoutParams rlBannerParams = rlBanner.getLayoutParams();
        rlBannerParams.width = MyApplication.getWidth();
        rlBannerParams.height = MyApplication.getWidth();
        rlBanner.setLayoutParams(rlBannerParams);
        confirmList = new ArrayList<>();
        // Overriding canScrollVertically to false stops this list from handling vertical scrolling
        // itself. Its rows are laid out but it does not scroll on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvGroupPrice.setLayoutManager(linearLayoutManager);
        confirmAdapter = new ConfirmInitiationAdapter(R.layout.item_confirm_initiation, confirmList);
        rvGroupPrice.setAdapter(confirmAdapter);
    }

    private void intTitle() {
        title_view.setTitle(getString(R.string.product_details));
        title_view.setLeftIcon(R.mipmap.left_back_icon);
        title_view.setOnViewClick(() -> {
            finish();
        });
    }


    /**
     * Builds the main-image carousel from a comma-separated id string. For example, "a,b,c" yields
     * three URLs from createPhotoUrl and three single-space titles, keeping the title list the
     * same length as the image list.
     */
    private void initBanner(String imgIdArray) {
        // String.split drops trailing empty pieces but keeps leading or middle ones. So "a,b,"
        // gives two ids, while ",a" gives an empty first id that is still turned into a URL.
        String[] img = imgIdArray.split(",");
        List<String> imgList = new ArrayList<>();//主图
        List<String> bannerTitle = new ArrayList<>();
        for (int i = 0; i < img.length; i++) {
            imgList.add(NetUrlUtils.createPhotoUrl(img[i]));
            bannerTitle.add(" ");
        }
        bannerGoods.setImageLoader(new GlideImageLoaderHome());
        bannerGoods.setImages(imgList);
        bannerGoods.setBannerTitles(bannerTitle);
        bannerGoods.setIndicatorGravity(6);
        bannerGoods.setDelayTime(1500);
        // Banner taps are delivered to OnBannerClick on this activity with the tapped position.
        bannerGoods.setOnBannerListener(this);
        //开始轮播
        bannerGoods.start();
    }

    /**
     * Turns the comma-separated detail image ids into URLs and binds them to rvDetails with a
     * non-scrolling layout manager. It runs only when the id string is non-empty.
     */
    private void detailsImgArray(String detailImgArray) {
        String[] detailsImg = detailImgArray.split(",");
        detailImgList = new ArrayList<>();
        for (int i = 0; i < detailsImg.length; i++) {
            detailImgList.add(NetUrlUtils.createPhotoUrl(detailsImg[i]));
        }
        Log.e(TAG, "-商品详情图片组----------- " + detailImgList);
        Log.e(TAG, "-商品详情图片组size()----------- " + detailImgList.size());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvDetails.setLayoutManager(linearLayoutManager);
        DetailImgArrayAdapter imgArrayAdapter = new DetailImgArrayAdapter(R.layout.item_detail_imag_array, detailImgList);
        rvDetails.setAdapter(imgArrayAdapter);
    }


    /**
     * Fills every text and list section from the parsed detail. The goodsName, shopName, price and
     * introduction declared here are locals that shadow the fields of the same names.
     */
    private void initOther(GoodsDetailBean goodsDetailBean) {
        String goodsName = goodsDetailBean.getGoodsName();
        String shopName = goodsDetailBean.getShopName();
        double price = goodsDetailBean.getPrice();
        String introduction = goodsDetailBean.getIntroduction();
        // Concatenating with an empty string turns a null value into the literal text "null"; the
        // same applies to the other setText calls built this way below.
        tvIntroduction.setText("" + introduction);
        StringBuffer specsStringBuffer = new StringBuffer();
        List<GoodsDetailBean.GoodsSkuListBean> goodsSkuList = goodsDetailBean.getGoodsSkuList();
        // Only the first SKU's value list is read. With values (name A, value x) and (name B,
        // value y), the buffer becomes "x/A,y/B," and the trailing comma is cut below, leaving
        // "x/A,y/B".
        if (goodsSkuList != null && goodsSkuList.size() > 0) {
            List<GoodsDetailBean.GoodsSkuListBean.ValueBean> value = goodsSkuList.get(0).getValue();
            if (value != null && value.size() > 0) {
                for (int i = 0; i < value.size(); i++) {
                    specName = value.get(i).getSpec_name();
                    specValueName = value.get(i).getSpec_value_name();
                    specs = specValueName + "/" + specName;
                    specsStringBuffer.append(specs);
                    specsStringBuffer.append(",");
                }
                String s = specsStringBuffer.toString();
                int length = specsStringBuffer.length();
                int lastIndexOf = length - 1;
                // This cannot go out of range. The list is non-empty, and each entry appends at
                // least "/" and ",", so the length is at least two.
                String datas = s.substring(0, lastIndexOf);
                tvSpecs.setText(datas);
            }
        }

        String remedy = goodsDetailBean.getRemedy();//防治对象
        String perform = goodsDetailBean.getPerform();//效能特点
        String goodsUsage = goodsDetailBean.getGoodsUsage();//使用方法
        String rangeUsage = goodsDetailBean.getRangeUsage();//范围使用
        if (!StringUtils.isEmpty(rangeUsage)) {
            // The stored range text is an object body without braces, so braces are added to make
            // it parseable JSON. If parsing returns null, the four range fields keep their layout
            // text.
            String s = "{" + rangeUsage + "}";
            RangeUsageBean rangeUsageBean = JSONUtils.jsonString2Bean(s, RangeUsageBean.class);
            if(rangeUsageBean!=null){
                String crop = rangeUsageBean.getCrop();//作物
                String remedy1 = rangeUsageBean.getRemedy();//防治对象
                String dosage = rangeUsageBean.getDosage();//用药量
                String fertilize = rangeUsageBean.getFertilize();//施用方式
                tv_zwcs.setText("" + crop);
                tv_fzdx.setText("" + remedy1);
                tv_yyl.setText("" + dosage);
                tv_syfs.setText("" + fertilize);
            }
        }
        String skillDemand = goodsDetailBean.getSkillDemand();//使用技术要求
        String productPerform = goodsDetailBean.getProductPerform();//产品性能
        String note = goodsDetailBean.getNote();//注意事项
        String poisoning = goodsDetailBean.getPoisoning();//中毒急救措施
        String storeUp = goodsDetailBean.getStoreUp();//储存方法
        tv_fzdxs.setText("" + remedy);
        tv_xntd.setText("" + perform);
        tv_syff.setText("" + goodsUsage);
        tv_syjsyq.setText("" + skillDemand);
        tv_cpxn.setText("" + productPerform);
        tv_zysx.setText("" + note);
        tv_zdjjcs.setText("" + poisoning);
        tv_cchysff.setText("" + storeUp);
        List<GoodsDetailBean.ElementListBean> elementList = goodsDetailBean.getElementList();
        Log.e(TAG, "-成分----------- " + elementList);
        // The component adapter is attached only for a non-empty list; otherwise rvComponent stays
        // without an adapter.
        if (elementList != null && elementList.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvComponent.setLayoutManager(linearLayoutManager);
            ElementListAdapter elementListAdapter = new ElementListAdapter(R.layout.item_element_list, elementList);
            rvComponent.setAdapter(elementListAdapter);
        }

        String goodParms = goodsDetailBean.getGoodParms();//商品参数
        Log.e(TAG, "商品参数---------- " + goodParms);
        // tvCs keeps its layout text when the parameter string is empty.
        if (!StringUtils.isEmpty(goodParms)) {
            tvCs.setText("" + goodParms);
        }

        String detailImgArray1 = goodsDetailBean.getDetailImgArray();
        Log.e(TAG, "-商品详情图片组----------- " + detailImgArray1);
        if (!StringUtils.isEmpty(detailImgArray1)) {
            detailsImgArray(detailImgArray1);
        }
        if (!StringUtils.isEmpty(shopName)) {
            // The shop name is shown inside full-width square brackets, for example 【Shop】.
            tvName.setText("【" + shopName + "】");
        }
        if (!StringUtils.isEmpty(goodsName)) {
            tvLabel.setText(goodsName);
        }
        // The price is a double, so string concatenation prints it with a decimal point. For
        // example, 12.0 becomes "￥12.0" and 12.5 becomes "￥12.5".
        tvOriginalPrice.setText("￥" + price);
    }

    /**
     * Loads the goods detail by id under a loading dialog. Each callback branch dismisses the
     * dialog before doing anything else.
     */
    private void getDatas() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.HOME_GOODSDETAIL)
                .addParam("id", goodsId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Log.e(TAG, "购物团发起团购-产品详情----------- " + response);
                        Log.e(TAG, "---msg----------- " + msg);
                        goodsDetailBean = JSONUtils.jsonString2Bean(response, GoodsDetailBean.class);
                        // A response that does not parse leaves the screen unfilled and shows no
                        // message.
                        if (goodsDetailBean != null) {
                            // State 1 means the detail is usable. Any other state shows the server
                            // message and closes the screen.
                            if (goodsDetailBean.getState() == 1) {
                                String imgIdArray = goodsDetailBean.getImgIdArray();//逗号隔开的多个图片id，主图
                                if (!StringUtils.isEmpty(imgIdArray)) {
                                    // The banner is built only when image ids are present, and
                                    // initOther runs either way.
                                    initBanner(imgIdArray);
                                }
                                initOther(goodsDetailBean);
                            } else {
                                ToastUtils.show(mContext, msg);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e(TAG, "-onError--code----------- " + code);
                        Log.e(TAG, "-onError--msg----------- " + msg);
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "-onFailure--e----------- " + e.getMessage());
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 商品规格
     */
    private void goodsSpecs() {
        // Clearing first means a repeated call replaces the tiers instead of adding duplicates to
        // the shared list.
        if (confirmList != null && confirmList.size() > 0) {
            confirmList.clear();
        }
        BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.GOODS_PECS)
                .addParam("goodsId", goodsId)//商品id
                .addParam("level", level)//用户等级
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        Log.e(TAG, "---商品规格----------- " + response);
                        List<GoodsSpecsBean> goodsSpecsList = JSONUtils.jsonString2Beans(response, GoodsSpecsBean.class);
                        // Only a non-empty parsed list is added. Errors and network failures below
                        // leave the list unchanged and show nothing to the user.
                        if (goodsSpecsList != null && goodsSpecsList.size() > 0) {
                            confirmList.addAll(goodsSpecsList);
                            confirmAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuperEscUtil.addActivity(this);
        ButterKnife.bind(this);
    }

    /**
     * tv_parameters and tv_details act as two exclusive tabs. Each one gives itself the selected
     * style, resets the other and shows only its own section.
     */
    @OnClick({R.id.tv_launch_immediately, R.id.tv_parameters, R.id.tv_details})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_parameters:
                tvParameters.setTextColor(getResources().getColor(R.color.color_ffffff));
                tvParameters.setBackgroundResource(R.drawable.gradient_commodity_selected);
                tvDetails.setTextColor(getResources().getColor(R.color.color_5A7BEE));
                tvDetails.setBackgroundResource(R.color.color_00000000);
                rvDetails.setVisibility(View.GONE);
                llParameters.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_details:
                tvDetails.setTextColor(getResources().getColor(R.color.color_ffffff));
                tvDetails.setBackgroundResource(R.drawable.gradient_commodity_selected);
                tvParameters.setTextColor(getResources().getColor(R.color.color_5A7BEE));
                tvParameters.setBackgroundResource(R.color.color_00000000);
                rvDetails.setVisibility(View.VISIBLE);
                llParameters.setVisibility(View.GONE);
                break;
            case R.id.tv_launch_immediately:
                // Seven intent values are forwarded to ConfirmInitiationActivity. price is read in
                // initData but is not put in this bundle.
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", goodsId);
                bundle.putString("shopId", shopId);
                bundle.putString("goodsName", goodsName);
                bundle.putString("shopName", shopName);
                bundle.putString("picture", picture);
                bundle.putString("promotionPrice", promotionPrice);
                bundle.putString("introduction", introduction);
                MyApplication.openActivity(mContext, ConfirmInitiationActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //开始轮播
        bannerGoods.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止轮播
        bannerGoods.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Tears down a WebView in a fixed order. It is first detached from its parent, then loading is
     * stopped, JavaScript disabled, and history and child views cleared. Only then is destroy
     * called, and anything destroy throws is caught and ignored.
     */
    private void handleWebView(WebView webView) {
        if (webView != null) {
            ViewParent parent = webView.getParent();

            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable e) {
            }
        }
    }


    @Override
    public void OnBannerClick(int position) {
    }


}
