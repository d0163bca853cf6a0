/*
 * Shows a group-buying product page: it loads the product details, the user's team status, the
 * tiered team prices and the freight charge through separate asynchronous requests, and fills the
 * bound views as each reply arrives. initData starts three independent chains: getDatas feeds
 * initBanner and initOther; userTeamStart leads through checkUser and goodsTeamProgress to
 * goodsSpecs, which draws the price tiers and progress bar from teamNum; orderFreight stores the
 * freight. Replies can arrive in any order, so fields such as goodsDetailBean, prices and
 * orderFreight keep their defaults until their own request succeeds. Clicks open bottom or centred
 * popups that dim the window through getAttributes. The join button runs userTeam and then
 * checkUserGoodsTeam to choose between starting a group order, offering to launch a group, or
 * showing a message.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.config.Constants;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.GoodsDetailBean;
import com.ixvera.cloudconvenience.po.GoodsSpecsBean;
import com.ixvera.cloudconvenience.po.RangeUsageBean;
import com.ixvera.cloudconvenience.po.TeamProgressBean;
import com.ixvera.cloudconvenience.po.UserTeamInfoBean;
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.cloudconvenience.ui.adapter.DetailImgArrayAdapter;
import com.ixvera.cloudconvenience.ui.adapter.ElementListAdapter;
import com.ixvera.cloudconvenience.ui.adapter.GlideImageLoaderHome;
import com.ixvera.cloudconvenience.ui.adapter.GoodsCommentAdapter;
import com.ixvera.cloudconvenience.ui.adapter.SpecificationsAdapter;
import com.ixvera.cloudconvenience.ui.home.adapter.GoodsDetalTabAdapter;
import com.ixvera.cloudconvenience.ui.home.bean.GoodsDetalTabBean;
import com.ixvera.cloudconvenience.ui.store.activity.GoodsStoreActivity;
import com.ixvera.cloudconvenience.utils.HtmlFormat;
import com.ixvera.cloudconvenience.utils.LogLongUtils;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.utils.RushBuyCountDownTimerView;
import com.ixvera.cloudconvenience.utils.SharedPrefUtil;
import com.ixvera.cloudconvenience.widget.GoodsSpecPopup;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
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
 * Implements OnBannerListener so the product banner set up in initBanner reports taps back to this
 * activity through OnBannerClick.
 */
public class GroupBuyingDetailActivity extends BaseActivity implements OnBannerListener {
    private static final String TAG = "GroupBuyingDetailActivity";

    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_advertising_language)
    TextView tvAdvertisingLanguage;
    @BindView(R.id.rl_specs)
    LinearLayout rlSpecs;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.rl_freight)
    RelativeLayout rlFreight;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_promotion_price)
    TextView tvPromotionPrice;
    @BindView(R.id.tv_manufacturer)
    TextView tvManufacturer;
    @BindView(R.id.tv_browse)
    TextView tvBrowse;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.tv_shopIntro)
    TextView tvShopIntro;
    @BindView(R.id.tv_some_components)
    TextView tvSomeComponents;
    @BindView(R.id.rv_component)
    RecyclerView rvComponent;
    @BindView(R.id.rv_comment_tab)
    RecyclerView rvCommentTab;
    @BindView(R.id.tv_all_evaluate)
    TextView tvAllEvaluate;
    @BindView(R.id.rv_googs_pingjia)
    RecyclerView rvGoogsPingjia;
    @BindView(R.id.rv_details)
    RecyclerView rvDetails;
    @BindView(R.id.rv_specifications)
    RecyclerView rvSpecifications;
    @BindView(R.id.ll_title_one)
    LinearLayout llTitleOne;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.ll_iscollection)
    LinearLayout llIscollection;
    @BindView(R.id.tv_iscollection)
    TextView tvIscollection;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.rlBanner)
    RelativeLayout rlBanner;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.banner_goods)
    Banner bannerGoods;
    @BindView(R.id.iv_iscollection)
    ImageView ivIscollection;
    @BindView(R.id.tv_parameters)
    TextView tvParameters;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.ll_parameters)
    LinearLayout llParameters;
    @BindView(R.id.title_view)
    TitlebarView title_view;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.statusBarHeightView)
    StatusBarHeightView statusBarHeightView;
    @BindView(R.id.tv_real_sales)
    TextView tvRealSales;
    @BindView(R.id.ll_countdown)
    LinearLayout llCountdown;
    @BindView(R.id.timerView)
    RushBuyCountDownTimerView timerView;//倒计时
    @BindView(R.id.tv_wl)
    TextView tvWl;
    @BindView(R.id.tv_cs)
    TextView tvCs;
    @BindView(R.id.tv_time_remaining)
    TextView tvTimeRemaining;
    @BindView(R.id.tv_group_buying)
    TextView tvGroupBuying;
    @BindView(R.id.tv_selling_price)
    TextView tvSellingPrice;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.tv_join_delegation)
    TextView tvJoinDelegation;
    @BindView(R.id.iv_wl)
    ImageView ivWl;
    @BindView(R.id.rl_look)
    RelativeLayout rlLook;
    @BindView(R.id.ll_look_more)
    RelativeLayout llLookMore;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    @BindView(R.id.tv_fh)
    TextView tvFh;
    @BindView(R.id.rl_countdown)
    RelativeLayout rlCountdown;
    @BindView(R.id.rl_deliver_goods)
    RelativeLayout rlDeliverGoods;
    @BindView(R.id.tv_yf)
    TextView tvYf;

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
    /**
     * Null until a getDatas reply parses into a bean; every click handler and popup that reads it
     * checks for null first, because the user can tap before the details arrive.
     */
    private GoodsDetailBean goodsDetailBean;//商品详情
    private List<String> detailImgList;
    /**
     * Larger of the team's person count and item count, set by goodsTeamProgress just before it
     * calls goodsSpecs; on every other path into goodsSpecs it keeps its default of 0 when the
     * tiers are compared against it.
     */
    private int teamNum;
    /**
     * Chosen in goodsTeamProgress as 人 when the person count is at least the item count, otherwise
     * 件, and handed to SpecificationsAdapter with the tiers.
     */
    private String mAmount;//人必须单位标识

    //收藏成功与删除
    private String isCollection;
    private String shopId;
    private String shopName;
    private String goods_id;
    /**
     * Read from the launching intent; when it is non-empty, initOther opens the spec popup as soon
     * as the details load, without waiting for a tap on the buy button.
     */
    private String isGoumai = "";

    /**
     * Filled by initOther: one unselected tab per server tag, then the selected all-reviews tab
     * inserted in front at index 0.
     */
    private List<GoodsDetalTabBean> commentTabs = new ArrayList<>();
    private GoodsDetalTabAdapter detalTabAdapter;
    private GoodsCommentAdapter commentAdapter;

    //规格
    private SpecificationsAdapter specsAdapter;
    /**
     * Created in initView, which initData runs before it starts any request, so the goodsSpecs
     * callback always finds a list to append to; goodsSpecs adds to it rather than replacing it.
     */
    private List<GoodsSpecsBean> specsList;//存储有规格进度集合
    /**
     * Sets the title text and back icon; a tap on the left icon finishes the activity, which
     * returns to the previous screen.
     */
    private void intTitle() {
        title_view.setTitle(getString(R.string.goods_details));
        title_view.setLeftIcon(R.mipmap.left_back_icon);
        title_view.setOnViewClick(new TitlebarView.TitlebarViewClickListner() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_buying_detail;
    }
    /**
     * Holds the most recently built spec popup; the immediate-buy path, the buy button and the
     * join flow each build a fresh one before showing it.
     */
    private GoodsSpecPopup mSpecPopup;
    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);

        // goods_id is sent as the id or goodsId parameter of every goods request on this screen,
        // so it must be read before any of them starts.
        goods_id = getIntent().getStringExtra("goods_id");
        isGoumai = getIntent().getStringExtra("isGoumai");//是否直接购买
        //新手引导
        NewbieGuide.with(mContext)
                .setLabel("guide2")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tvJoinDelegation, HighLight.Shape.ROUND_RECTANGLE, 10, 1)
                        .setBackgroundColor(Color.parseColor("#80000000"))//蒙层的背景色
                        .setLayoutRes(R.layout.view_guide_goods_detail_top))
                .show();

        intTitle();
        // Runs before the requests below because initView creates specsList, which the goodsSpecs
        // callback appends to.
        initView();

        // These three requests run concurrently and can finish in any order; each writes only its
        // own fields and views, and goodsSpecs is reached later from the userTeamStart chain.
        userTeamStart();
        getDatas();
        orderFreight();
    }

    /**
     * 自定适配布局
     */
    private void initView() {
        specsList = new ArrayList<>();
        // Sizes the banner from the screen width: a 1080 px wide screen gives 1080 x 907, since
        // 1080 * 0.84 = 907.2 and the cast drops the fraction.
        ViewGroup.LayoutParams layoutParams = rlBanner.getLayoutParams();
        layoutParams.width = MyApplication.getWidth();
        layoutParams.height = (int) (MyApplication.getWidth() * 0.84);
        rlBanner.setLayoutParams(layoutParams);
    }

    /**
     * Turns a comma-separated list of image ids into photo URLs and starts the auto-scrolling
     * product banner with them.
     */
    private void initBanner(String imgIdArray) {
        // Each comma-separated id becomes one slide, so "a,b,c" gives three images, built in the
        // same order.
        String[] announce = imgIdArray.split(",");
        List<String> mBannerList = new ArrayList<>();
        List<String> bannerTitleList = new ArrayList<>();
        int i = 0;
        for (String str : announce) {
            mBannerList.add(NetUrlUtils.createPhotoUrl(announce[i]));
            // One blank title is added per image so the title list stays the same length as the
            // image list.
            bannerTitleList.add(" ");
            i++;
        }
        bannerGoods.setImageLoader(new GlideImageLoaderHome());
        bannerGoods.setImages(mBannerList);
        bannerGoods.setBannerTitles(bannerTitleList);
        bannerGoods.setIndicatorGravity(6);
        // Each slide stays on screen for 1500 ms before the banner moves on.
        bannerGoods.setDelayTime(1500);

        // Slide taps are reported to OnBannerClick on this activity; start() must come after all
        // the setters above for them to apply.
        bannerGoods.setOnBannerListener(this);
        bannerGoods.start();
    }


    /**
     * 商品详情图片组
     *
     */
    private void detailsImgArray(String imgArray) {
        // Builds the detail image URLs from a comma-separated id list and shows them one below
        // another in rvDetails.
        String[] arrays = imgArray.split(",");
        detailImgList = new ArrayList<>();
        int length = arrays.length;
        for (int i = 0; i < length; i++) {
            detailImgList.add(NetUrlUtils.createPhotoUrl(arrays[i]));
        }
        Log.e(TAG, "-商品详情图片组----------- " + detailImgList);
        Log.e(TAG, "-商品详情图片组size()----------- " + detailImgList.size());

        // Vertical scrolling is turned off for this list, so it does not scroll the images on its
        // own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //是否允许滑动
                return false;
            }
        };
        rvDetails.setLayoutManager(layoutManager);
        DetailImgArrayAdapter adapter = new DetailImgArrayAdapter(R.layout.item_detail_imag_array, detailImgList);
        rvDetails.setAdapter(adapter);
    }


    /**
     * These fields are copied out of the loaded details in initOther so the share, poster and
     * group-initiation screens can read them later.
     */
    private String keywords;//关键词（标签）
    private String goodsName;//商品名
    private String introduction;//广告语
    /**
     * Scratch values overwritten for every spec value of the first SKU in initOther; after that
     * loop they hold the last value seen.
     */
    private String specName;
    private String specValueName;
    private String specs;
    /**
     * Copies every part of the loaded details into the views: tags, name, specs, prices, sales,
     * collection state, shop, usage parameters, review tabs, components, review list, detail
     * images and parameters, then opens the spec popup at once when isGoumai is set.
     */
    private void initOther(GoodsDetailBean goodsDetailBean) {
        StringBuffer tag = new StringBuffer();
        List<GoodsDetailBean.TagVOListBean> tagVOList = goodsDetailBean.getTagVOList();
        if (tagVOList != null && tagVOList.size() > 0) {
            for (int i = 0; i < tagVOList.size(); i++) {
                // tagName ends up holding the name of the last tag in the list.
                tagName = tagVOList.get(i).getTagName();
                //标签颜色
                String tagColor = tagVOList.get(i).getTagColor();
                tag.append(tagName);
                tag.append("  ");
            }
        }
        keywords = goodsDetailBean.getKeywords();
        goodsName = goodsDetailBean.getGoodsName();
        introduction = goodsDetailBean.getIntroduction();
        tvGoodsName.setText("" + goodsName);
        tvLabel.setText("" + keywords);
        // The advertising line is cleared; introduction is kept only to forward to
        // ConfirmInitiationActivity when a group is launched.
        tvAdvertisingLanguage.setText("");

        StringBuffer specs = new StringBuffer();
        // Only the first SKU's spec values are listed: values Red/Color and Big/Size give
        // "Red/Color,Big/Size," before the trailing comma is cut off.
        List<GoodsDetailBean.GoodsSkuListBean> goodsSkuList = goodsDetailBean.getGoodsSkuList();
        if (goodsSkuList != null && goodsSkuList.size() > 0) {
            List<GoodsDetailBean.GoodsSkuListBean.ValueBean> resArray = goodsSkuList.get(0).getValue();
            if (resArray != null && resArray.size() > 0) {
                for (int i = 0; i < resArray.size(); i++) {
                    specName = resArray.get(i).getSpec_name();
                    specValueName = resArray.get(i).getSpec_value_name();
                    // GroupBuyingDetailActivity.this.specs names the String field, because the
                    // local StringBuffer called specs hides it inside this method.
                    GroupBuyingDetailActivity.this.specs = specValueName + "/" + specName;
                    specs.append(GroupBuyingDetailActivity.this.specs);
                    specs.append(",");
                }
                // Safe to cut one character here because this branch only runs when at least one
                // value was appended, so the buffer ends in a comma.
                String substring = specs.substring(0, specs.length() - 1);
                tvSpecs.setText(substring);
            }
        }

        //销量
        int realSales = goodsDetailBean.getRealSales();
        // price and promotionPrice are kept in fields for the poster screen and
        // ConfirmInitiationActivity as well as shown here.
        price = goodsDetailBean.getPrice();
        promotionPrice = goodsDetailBean.getPromotionPrice();
        String manufacturer = goodsDetailBean.getManufacturer();
        // Shows the real sales count as "N people have bought", for example 35 gives 已有35人购买.
        tvRealSales.setText("已有" + realSales + "人购买");
        tvPrice.setText("¥" + price);
        tvPromotionPrice.setText("¥" + promotionPrice);
        tvManufacturer.setText("" + manufacturer);

        String countBrowse = goodsDetailBean.getCountBrowse();
        tvBrowse.setText(countBrowse + "人");
        //是否收藏，用于控制收藏图标状态
        isCollection = goodsDetailBean.getIsCollection();
        // "0" means not collected; any other non-empty value shows the collected state, and an
        // empty value is treated the same as "0".
        if (!StringUtils.isEmpty(isCollection)) {
            if (isCollection.equals("0")) {
                tvIscollection.setText("收藏");
                ivIscollection.setImageResource(R.mipmap.ic_goods_collection);
            } else {
                tvIscollection.setText("已收藏");
                ivIscollection.setImageResource(R.mipmap.ic_goods_collectioned);
            }
        } else {
            tvIscollection.setText("收藏");
            ivIscollection.setImageResource(R.mipmap.ic_goods_collection);
        }
        String area = goodsDetailBean.getArea();
        //物流说明
        expressExplain = goodsDetailBean.getExpressExplain();
        // shopName and shopId are also sent on to the store screen and the order and initiation
        // screens.
        shopName = goodsDetailBean.getShopName();
        //店铺Id
        shopId = goodsDetailBean.getShopId();
        //商品图
        picture = goodsDetailBean.getPicture();
        String shopLogo = goodsDetailBean.getShopLogo();
        String shopIntro = goodsDetailBean.getShopIntro();
        tvArea.setText("" + area);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(NetUrlUtils.createPhotoUrl(shopLogo)), ivHead, mContext, R.mipmap.ic_default_header);
        // The bracketed shop name is only set when a name exists, so tvShop keeps its layout text
        // otherwise.
        if (!StringUtils.isEmpty(shopName)) {
            tvShop.setText("【" + shopName + "】");
        }
        tvShopname.setText("" + shopName);
        tvShopIntro.setText("" + shopIntro);

        //参数
        String remedy = goodsDetailBean.getRemedy();
        String perform = goodsDetailBean.getPerform();//特色
        String goodsUsage = goodsDetailBean.getGoodsUsage();
        String rangeUsage = goodsDetailBean.getRangeUsage();//使用范围
        if(!StringUtils.isEmpty(rangeUsage)){
            // The stored range usage is the inside of a JSON object without braces, so braces are
            // added around it before parsing into RangeUsageBean.
            RangeUsageBean rangeUsageBean = JSONUtils.jsonString2Bean("{" + rangeUsage + "}", RangeUsageBean.class);
            if(rangeUsageBean!=null){
                String zwcs = rangeUsageBean.getCrop();
                String fzdx = rangeUsageBean.getRemedy();
                String yyl = rangeUsageBean.getDosage();
                String syfs = rangeUsageBean.getFertilize();

                // Concatenating with "" turns a null value into the text "null" rather than
                // throwing, which holds for every setText("" + x) in this method.
                tv_zwcs.setText(""+zwcs);
                tv_fzdx.setText(""+fzdx);
                tv_yyl.setText(""+yyl);
                tv_syfs.setText(""+syfs);
            }
        }
        String skillDemand = goodsDetailBean.getSkillDemand();
        String productPerform = goodsDetailBean.getProductPerform();
        String note = goodsDetailBean.getNote();
        String poisoning = goodsDetailBean.getPoisoning();
        String storeUp = goodsDetailBean.getStoreUp();

        tv_fzdxs.setText(""+remedy);
        tv_xntd.setText(""+perform);
        tv_syff.setText(""+goodsUsage);
        tv_syjsyq.setText(""+skillDemand);
        tv_cpxn.setText(""+productPerform);
        tv_zysx.setText(""+note);
        tv_zdjjcs.setText(""+poisoning);
        tv_cchysff.setText(""+storeUp);


        //评论 评价标签集合
        if (goodsDetailBean.getEvaluateTag() != null) {
            String evaluateTag = goodsDetailBean.getEvaluateTag();
            // "Fast\nFresh" gives two tabs, Fast and Fresh, which sit after the all-reviews tab
            // once it is inserted.
            String[] values = evaluateTag.split("\n");
            for (int i = 0; i < values.length; i++) {
                GoodsDetalTabBean goodsDetalTabBean = new GoodsDetalTabBean(false, "");
                goodsDetalTabBean.setTabName(values[i]);
                commentTabs.add(goodsDetalTabBean);
            }
            // The all-reviews tab goes to index 0 and starts selected, so the grid shows it first
            // and the tag order matches evaluate_tag below.
            GoodsDetalTabBean goodsDetailBean1 = new GoodsDetalTabBean(true, "全部评价");
            commentTabs.add(0, goodsDetailBean1);
            // The tabs wrap into a grid four columns wide.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
            rvCommentTab.setLayoutManager(gridLayoutManager);
            detalTabAdapter = new GoodsDetalTabAdapter();
            rvCommentTab.setAdapter(detalTabAdapter);
            detalTabAdapter.setNewData(commentTabs);
            // Only taps on the tv_nickname child of a tab react; they open the review screen
            // filtered to that tab's name.
            detalTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    GoodsDetalTabBean goodsDetailBean1 = (GoodsDetalTabBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.tv_nickname:
                            Bundle bundle = new Bundle();
                            bundle.putString("tab_name", goodsDetailBean1.getTabName());
                            bundle.putString("goodId", goodsDetailBean.getId());
                            // The tag list is rebuilt with the all-reviews name in front,
                            // mirroring the tab order on screen.
                            bundle.putString("evaluate_tag", "全部评价\n" + goodsDetailBean.getEvaluateTag());
                            MyApplication.openActivity(mContext, AllEvaluateActivity.class, bundle);
                            break;
                        default:

                            break;
                    }
                }
            });
        }
        //工作组成
        List<GoodsDetailBean.ElementListBean> elementList = goodsDetailBean.getElementList();
        // Only the first component's name appears in the heading; the whole list goes to the
        // non-scrolling rvComponent.
        if (elementList != null && elementList.size() > 0) {
            String name = elementList.get(0).getName();
            tvSomeComponents.setText("" + name);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    //是否允许滑动
                    return false;
                }
            };
            rvComponent.setLayoutManager(layoutManager);
            ElementListAdapter adapter = new ElementListAdapter(R.layout.item_element_list, elementList);
            rvComponent.setAdapter(adapter);
        }
        //评价总数
        tvAllEvaluate.setText("共" + goodsDetailBean.getEvaluates() + "条评价");
        //评论列表
        rvGoogsPingjia.setLayoutManager(new LinearLayoutManager(mContext));
        // The review list is built from the bean's evaluate list each time initOther runs.
        commentAdapter = new GoodsCommentAdapter(R.layout.item_evaluate_goods, goodsDetailBean.getEvaluateVoList());
        rvGoogsPingjia.setAdapter(commentAdapter);


        //商品详情图片组
        String detailImgArray = goodsDetailBean.getDetailImgArray();
        // Detail images are only set up when ids exist; otherwise rvDetails keeps no adapter.
        if (!StringUtils.isEmpty(detailImgArray)) {
            detailsImgArray(detailImgArray);
        }

        //商品参数
        String goodParms = goodsDetailBean.getGoodParms();
        Log.e(TAG, "-商品参数----------- " + goodParms);
        // Parameter text is only set when present, so tvCs keeps its layout text for an empty
        // value.
        if (!StringUtils.isEmpty(goodParms)) {
            tvCs.setText("" + goodParms);
        }


        // Opening straight into purchase needs a logged-in user; otherwise the login dialog is
        // shown instead of the popup.
        if (!StringUtils.isEmpty(isGoumai)) {
            if (LoginCheckUtils.checkUserIsLogin(mContext)) {
                //规格
                if (goodsDetailBean != null) {
                    // The popup gets the whole details bean and reports the chosen quantity and
                    // spec through the callback below.
                    mSpecPopup = new GoodsSpecPopup(mContext, goodsDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                        @Override
                        public void onCallback(int number, String spec, String specId) {

                        }

                        @Override
                        public void onBuyCallBack(int number, String spec, String specId) {
                            // Under the key specId the bundle stores the spec string the popup
                            // returns, and num carries the quantity as text.
                            Bundle bundle = new Bundle();
                            bundle.putString("num", String.valueOf(number));
                            bundle.putString("specId", ""+spec);
                            MyApplication.openActivity(mContext, ConfirmOrderActivity.class,bundle);
                        }
                    }, 1, 0,0);
                    // The popup is anchored to the decor view so it sits at the bottom of the
                    // whole window.
                    mSpecPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
            } else {
                //判断用户是否登录
                LoginCheckUtils.showLoginDialog(mContext, false);
            }
        }

    }

    /**
     * Fetches the product details, shows a loading dialog while waiting, and on a valid reply
     * fills the banner and all detail views.
     */
    private void getDatas() {
        // The loading dialog is dismissed in all three callbacks, so it never stays up once the
        // request ends.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_GOODSDETAIL)
                .addParam("id", goods_id)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogLongUtils.i(TAG, "---商品详情----------- " + result);
                // A reply that does not parse leaves goodsDetailBean null and the screen unfilled,
                // with no message.
                goodsDetailBean = JSONUtils.jsonString2Bean(result, GoodsDetailBean.class);
                if (goodsDetailBean != null) {
                    // A state of 1 means the details are valid; any other state shows the server
                    // message and closes the screen.
                    if (goodsDetailBean.getState() == 1) {//请求成功
                        String imgIdArray = goodsDetailBean.getImgIdArray();
                        if (!StringUtils.isEmpty(imgIdArray)) {
                            // The banner is skipped when there are no image ids, so bannerGoods
                            // keeps no images.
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
                StyledDialogUtils.getInstance().dismissLoading();
                // A server error keeps the screen open with its message, unlike a non-1 state,
                // which closes it.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A network failure shows the generic service-error text.
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 商品规格
     *
     */
    private void goodsSpecs(String level,int general) {
        // Loads the price tiers for this goods at the given level, then sets the current tier
        // price, the lowest price and the progress bar from teamNum, and fills the tier grid;
        // general is not sent to the server and only goes to SpecificationsAdapter.
        Log.e(TAG, "-商品规格--goods_id----------- " + goods_id);
        Log.e(TAG, "-商品规格--level----------- " + level);
        Log.e(TAG, "-商品规格--general=10代表普通用户，既非团长也非团员----------- " + general);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_PECS)
                .addParam("goodsId", goods_id)
                .addParam("level", level)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e(TAG, "---商品规格----------- " + result);
                // An empty or unparsable list leaves the tier views, prices and floorPrice
                // unchanged.
                List<GoodsSpecsBean> goodsSpecsBeans = JSONUtils.jsonString2Beans(result, GoodsSpecsBean.class);
                if (goodsSpecsBeans != null && goodsSpecsBeans.size() > 0) {
                    specsList.addAll(goodsSpecsBeans);
                    // Tiers are expected in ascending order of amount; every tier whose amount
                    // teamNum has reached overwrites prices and the progress bar, so the last tier
                    // reached wins.
                    for (int i = 0; i < specsList.size(); i++) {
                        int amount = specsList.get(i).getAmount();
                        // Example with amounts 10, 20, 30 and teamNum 25: tiers 0 and 1 match,
                        // tier 2 does not, and the final progress comes from tier 1.
                        if (teamNum >= amount) {
                            prices = specsList.get(i).getPrice();
                            int amountI = specsList.get(i).getAmount();
                            // Reaching the last tier puts the bar at the middle of that tier's
                            // band: with three tiers and i = 2 it is 5 * 100 / 6 = 83.
                            if( amountI == specsList.get(specsList.size() - 1).getAmount() ){
                                int progressNum = (i * 2 + 1) * 100 / (specsList.size() * 2);
                                mProgress.setProgress(progressNum);
                            }else {
                                // i + 1 is in range here because the last tier always takes the
                                // branch above.
                                int amounti = specsList.get(i + 1).getAmount();//下一阶参数
                                Log.i(TAG, "-amountI-------- " + amountI);
                                // Fraction of the way to the next tier: teamNum 25 between 20 and
                                // 30 gives toPercent(5, 10) = 0.5.
                                double percentageI = toPercent(teamNum - amountI,amounti-amountI);
                                Log.i(TAG, "-percentageI-------- " + percentageI);
                                // The fraction is scaled to one tier's share of the bar: 0.5 / 3 *
                                // 100 = 16.67 with three tiers.
                                double percentI = percentageI / specsList.size() * 100;
                                Log.i(TAG, "-该部分数据占据整个集合中数据的百分比-------- " + percentI);
                                // Band start for tier i: (1 * 2 + 1) * 100 / 6 = 50 for i = 1 of
                                // three tiers, using integer division.
                                int progressNum = (i * 2 + 1) * 100 / (specsList.size() * 2);
                                Log.i(TAG, "-progressNum-------- " + progressNum);
                                // 50 + 16.67 gives 66.67, and the cast below sets the bar to 66.
                                double prNumI = progressNum + percentI;
                                Log.i(TAG, "-prNumI-------- " + prNumI);
                                mProgress.setProgress((int) prNumI);
                            }
                        }else if (teamNum < specsList.get(0).getAmount()) {//小于规格第一阶
                            prices = specsList.get(0).getPrice();
                            int i1 = specsList.get(0).getAmount();//第一阶参数
                            // 100 / (size * 2) is integer division: with three tiers it is 16, so
                            // teamNum 5 of a first amount 10 gives 0.5 * 16 = 8.
                            double v = toPercent(teamNum,i1) * (100 / (specsList.size() * 2));
                            mProgress.setProgress((int) v);
                        }
                        // The lowest tier price is recomputed on every pass; it depends only on
                        // the list, so the final value is the same.
                        floorPrice = listMin(specsList);
                    }

                    Log.i(TAG, "-当前阶梯价格-------- " + prices);
                    Log.i(TAG, "-阶梯价格中最低价格-------- " + floorPrice);
                    // The displayed selling price is the lowest tier price, not the current tier
                    // price held in prices.
                    tvSellingPrice.setText("" + floorPrice);
                    //布局
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, goodsSpecsBeans.size()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    rvSpecifications.setLayoutManager(gridLayoutManager);
                    specsAdapter = new SpecificationsAdapter(mContext, specsList, teamNum, prices, mAmount,general,floorPrice);
                    rvSpecifications.setAdapter(specsAdapter);

                }
            }

            @Override
            public void onError(int code, String msg) {
                // Failures are only logged; the tier grid and prices stay as they were.
                Log.e(TAG, "-商品规格--code----------- " + code);
                Log.e(TAG, "-商品规格--msg----------- " + msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
    /**
     * Returns the lowest tier price by a linear scan; an empty list returns 0.0.
     */
    public double listMin(List<GoodsSpecsBean> iterable) {
        try {
            double min = 0.0d;
            int size = iterable.size();
            // min starts from the first price so it is never lower than a real tier price.
            if (size >= 1) {
                min = iterable.get(0).getPrice();
                for (int i = 0; i < size; i++) {
                    double price = iterable.get(i).getPrice();
                    min = min > price ? price : min;
                }
            }
            return min;
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * 将已知的两个整数计算百分比，默认保留三位小数。
     * @param i 几分之几？i为分子
     * @param j 几分之几？j为分母
     */
    private static double toPercent(int i, int j) {
        // Returns i / j as a double rounded to three decimals; j must be non-zero, or the modulo
        // throws ArithmeticException.
        if(i%j==0){
            // An exact quotient uses integer division: toPercent(20, 10) gives 2.0.
            return i/j;
        }else{
            // Otherwise the quotient is rounded to three places: toPercent(1, 3) gives 333.33
            // rounded to 333, then 0.333.
            return Math.round(i/(double)j*1000)/(double)1000;
        }
    }

    /**
     * 商品团详情接口
     *
     */
    private double floorPrice;//当前阶梯最低价格
    /**
     * Price of the tier teamNum has reached, set in goodsSpecs and sent as goodsTeamPrice when a
     * group order starts; 0.0 until tiers load.
     */
    private double prices;//当前阶梯价格
    /**
     * Loads the current group for this goods: stores its id, sets teamNum and the unit, shows the
     * head count and countdown, then loads the tiers for the given level.
     */
    private void goodsTeamProgress(String level) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_TEAM_PROGRESS)
                .addParam("goodsId", goods_id)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e(TAG, "---拼团进度----------- " + result);
                // An empty or unparsable reply stops here, so goodsSpecs is never called on this
                // path.
                if (!StringUtils.isEmpty(result)) {
                    TeamProgressBean teamProgressBean = JSONUtils.jsonString2Bean(result,TeamProgressBean.class);
                    if(teamProgressBean!=null){
                        int currentNum = teamProgressBean.getCurrentNum();
                        int psersonNum = teamProgressBean.getPsersonNum();
                        long endTime = teamProgressBean.getEndTime();//结束时间

                        // Kept for the join flow, which forwards it as userGoodsTeamId to
                        // ConfirmOrderOpenGroupActivity.
                        userGoodsTeamId = teamProgressBean.getId();//拼团的id

                        Log.e(TAG,"当前拼团商品的数量---------- "+currentNum);
                        Log.e(TAG,"参团人数---------- "+psersonNum);
                        Log.e(TAG,"拼团的id---------- "+userGoodsTeamId);

                        //数量
                        teamNum = Math.max(psersonNum, currentNum);
                        Log.e(TAG,"数量---------- "+teamNum);
                        // teamNum was just set to the larger count: 12 people and 30 items give
                        // teamNum 30 and the unit 件.
                        if (psersonNum >= currentNum) {
                            mAmount = "人";
                        } else {
                            mAmount = "件";
                        }
                        tvGroupBuying.setText(psersonNum + "人正在团购");
                        long currentTimeMillis = System.currentTimeMillis();
                        Log.e(TAG, "---当前时间戳----------- " + currentTimeMillis);
                        Log.e(TAG, "---结束时间戳----------- " + endTime);
                        // End time and now are both in milliseconds; a remaining time of zero or
                        // less leaves the countdown hidden.
                        long surplusTime = endTime - currentTimeMillis;
                        if (surplusTime > 0) {
                            rlCountdown.setVisibility(View.VISIBLE);
                            Log.e(TAG, "---剩余时间----------- " + surplusTime);
                            // Milliseconds are converted to whole seconds for the timer: 3,725,500
                            // ms gives 3725 s.
                            int tOtalSeconds = (int) (surplusTime / 1000);
                            timerView.addTime(tOtalSeconds);
                            timerView.start();
                        }
                        // Tiers load only after teamNum is set, so goodsSpecs compares the tiers
                        // against this group's count.
                        goodsSpecs(level,0);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Failures are only logged, so the tier grid is not loaded on this path.
                Log.e(TAG, "---拼团进度--code--------- " + code);
                Log.e(TAG, "---拼团进度--msg--------- " + msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Banner taps are received here but start no action.
     */
    @Override
    public void OnBannerClick(int i) {

    }

    /**
     * Single handler for all listed views, told apart by view id.
     */
    @OnClick({R.id.ll_iscollection, R.id.ll_look_more,R.id.ll_share,R.id.ll_store,R.id.rl_deliver_goods,R.id.tv_all_evaluate,R.id.tv_buy_now,R.id.tv_details, R.id.tv_parameters, R.id.tv_join_delegation,R.id.rl_look})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_iscollection:
                initCollect();
                break;
             case R.id.ll_share:
                // Sharing needs a logged-in user, since the link carries the user's id.
                if (LoginCheckUtils.checkUserIsLogin(mContext)) {
                    shareWindow();
                } else {
                    LoginCheckUtils.showLoginDialog(mContext, false);
                }
                break;
            // The look and store views both open the shop page with the shop id and name from the
            // loaded details.
            case R.id.rl_look:
            case R.id.ll_store:
                //进入店铺
                if(goodsDetailBean!=null){
                    bundle = new Bundle();
                    bundle.putString("shopId", goodsDetailBean.getShopId());
                    bundle.putString("shopName", goodsDetailBean.getShopName());
                    MyApplication.openActivity(mContext, GoodsStoreActivity.class,bundle);
                }
                break;
            case R.id.ll_look_more://查看更多评论
                // Nothing happens until the details have loaded.
                if (goodsDetailBean == null) break;
                bundle = new Bundle();
                bundle.putString("goodId", goodsDetailBean.getId());
                // Without tags evaluate_tag is sent as null; otherwise the all-reviews name is put
                // in front, as in the tab grid.
                bundle.putString("evaluate_tag", goodsDetailBean.getEvaluateTag() == null ? null : "全部评价\n" + goodsDetailBean.getEvaluateTag());
                MyApplication.openActivity(mContext, AllEvaluateActivity.class,bundle);

                break;
            case R.id.rl_deliver_goods:
                // Shows the logistics explanation taken from the loaded details.
                deliverGoodsWindow();
                break;
            case R.id.tv_all_evaluate:
                if (goodsDetailBean == null) break;
                bundle = new Bundle();
                bundle.putString("goodId", goodsDetailBean.getId());
                bundle.putString("evaluate_tag", goodsDetailBean.getEvaluateTag() == null ? null : "全部评价\n" + goodsDetailBean.getEvaluateTag());
                MyApplication.openActivity(mContext, AllEvaluateActivity.class,bundle);
                break;
            case R.id.tv_buy_now:
                // Ordinary buying: the spec popup opens only for a logged-in user and only after
                // the details have loaded.
                if (LoginCheckUtils.checkUserIsLogin(mContext)) {
                    //规格
                    if (goodsDetailBean != null) {
                        mSpecPopup = new GoodsSpecPopup(mContext, goodsDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                            @Override
                            public void onCallback(int number, String spec, String specId) {

                            }

                            @Override
                            public void onBuyCallBack(int number, String spec, String specId) {
                                Bundle bundle = new Bundle();
                                bundle.putString("num", String.valueOf(number));
                                // As elsewhere, specId carries the spec string returned by the
                                // popup.
                                bundle.putString("specId", ""+spec);
                                MyApplication.openActivity(mContext, ConfirmOrderActivity.class,bundle);
                            }
                        }, 1, 0,0);
                        mSpecPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    }
                } else {
                    //判断用户是否登录
                    LoginCheckUtils.showLoginDialog(mContext, false);
                }
                break;

            case R.id.tv_details:
                // Selects the details tab: it is highlighted, the parameters tab is reset, the
                // images show and the parameters hide.
                tvDetails.setTextColor(getResources().getColor(R.color.color_ffffff));
                tvDetails.setBackgroundResource(R.drawable.gradient_commodity_selected);
                tvParameters.setTextColor(getResources().getColor(R.color.color_5A7BEE));
                tvParameters.setBackgroundResource(R.color.color_00000000);
                rvDetails.setVisibility(View.VISIBLE);
                llParameters.setVisibility(View.GONE);
                break;
            case R.id.tv_parameters:
                // Selects the parameters tab, the mirror image of the case above.
                tvParameters.setTextColor(getResources().getColor(R.color.color_ffffff));
                tvParameters.setBackgroundResource(R.drawable.gradient_commodity_selected);
                tvDetails.setTextColor(getResources().getColor(R.color.color_5A7BEE));
                tvDetails.setBackgroundResource(R.color.color_00000000);
                rvDetails.setVisibility(View.GONE);
                llParameters.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_join_delegation:
                // Starts the join flow, which first fetches the user's team.
                userTeam();
                break;
        }
    }
    /**
     * Banner autoplay runs only while the activity is visible and is stopped again in onStop.
     */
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

    /**
     * Popup shown when the user has no team; the field lets its buttons and dismiss listener close
     * it.
     */
    private PopupWindow popupWs;
    /**
     * Offers to create a team or join one, as a centred popup that dims the window until
     * dismissed.
     */
    public void noDelegationWindows(Context context, View parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_no_delegation, null);

        TextView tvCreate = view.findViewById(R.id.tv_create);
        TextView tvJoin = view.findViewById(R.id.tv_join);

        // popupWs is assigned further down, before the popup is shown, so it is set by the time
        // either button can be tapped.
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Create opens PosterActivity after closing the popup.
                popupWs.dismiss();
                Intent intent = new Intent(mContext, PosterActivity.class);
                mContext.startActivity(intent);
            }
        });
        tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWs.dismiss();
                // Join needs the loaded details to pass the goods id, so without them the popup
                // just closes.
                if (goodsDetailBean == null) return;
                Intent intent = new Intent(mContext, ToJoinDelegationActivity.class);
                intent.putExtra("goods_id", goodsDetailBean.getId());
                mContext.startActivity(intent);
            }
        });
        //参数为1.View 2.宽  3.高 4.是否获取焦点
        popupWs = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置可触
        popupWs.setTouchable(true);
        // Dismissing in any way restores full window brightness.
        popupWs.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWs.dismiss();
                getAttributes(mContext, 1f);
            }
        });
        //设置可以获取焦点
        popupWs.setFocusable(true);
        // Touches outside the popup dismiss it, which also runs the listener above.
        popupWs.setOutsideTouchable(true);
        // Dimming happens before the popup is shown and is undone only by the dismiss listener.
        getAttributes(mContext, 0.5f);
        //显示PopupWindow
        popupWs.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }


    /**
     * Message popup used by the join flow for server replies and hints.
     */
    private PopupWindow popupW;
    /**
     * 提示
     *
     */
    public void offeredWindows(Context context, View parent, String msg) {
        // Shows msg in a centred popup with a cancel button, dimming the window until dismissed.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_offered, null);

        TextView tvTips = view.findViewById(R.id.tv_tips);
        // "" + msg shows "null" if a null message is passed.
        tvTips.setText("" + msg);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        // Cancel only closes the popup; the dismiss listener then restores brightness.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupW.dismiss();
            }
        });
        //参数为1.View 2.宽  3.高 4.是否获取焦点
        popupW = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置可触
        popupW.setTouchable(true);
        // Every way of closing, including an outside tap, restores full brightness.
        popupW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupW.dismiss();
                getAttributes(mContext, 1f);

            }
        });
        //设置可以获取焦点
        popupW.setFocusable(true);
        popupW.setOutsideTouchable(true);
        // The window is dimmed before the popup appears.
        getAttributes(mContext, 0.5f);
        //显示PopupWindow
        popupW.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * HTML logistics text copied from the details; empty until they load.
     */
    private String expressExplain;//物流说明
    private PopupWindow goodsPopup;
    /**
     * Bottom sheet that shows the logistics text as HTML, or a no-logistics message when there is
     * none.
     */
    private void deliverGoodsWindow() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_deliver_goods, null);
        ImageView ivCancel = popupView.findViewById(R.id.iv_cancel);
        WebView webLogistics = popupView.findViewById(R.id.web_logistics);
        TextView tvExplain = popupView.findViewById(R.id.tv_explain);
        // The WebView and the text view swap visibility; INVISIBLE keeps the hidden one's space in
        // the layout.
        if(!StringUtils.isEmpty(expressExplain)){
            webLogistics.setVisibility(View.VISIBLE);
            tvExplain.setVisibility(View.INVISIBLE);
            // A null base URL is used, so the HTML is loaded as plain data with no site of its
            // own; HtmlFormat.getNewContent prepares the markup.
            webLogistics.loadDataWithBaseURL(null, HtmlFormat.getNewContent(expressExplain), "text/html", "utf-8", null);
        }else {
            webLogistics.setVisibility(View.INVISIBLE);
            tvExplain.setVisibility(View.VISIBLE);
            // Shown when no explanation exists, including before the details load.
            tvExplain.setText("暂无物流信息");
        }
        // Full width at the bottom; focusable so outside taps can dismiss it.
        goodsPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        goodsPopup.setFocusable(true);
        goodsPopup.setOutsideTouchable(true);
        goodsPopup.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        // Dimmed after showing; the dismiss listener sets alpha back to 1.
        getAttributes(mContext, 0.5f);
        goodsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getAttributes(mContext, 1f);
            }
        });

        // The close icon dismisses, which also runs the listener that undoes the dimming.
        ivCancel.setOnClickListener(v -> {
            goodsPopup.dismiss();
        });
    }
    private PopupWindow sharePopup;//分享弹窗
    private String picture;
    private String tagName;
    /**
     * Original price, sent to the poster screen and ConfirmOrderOpenGroupActivity.
     */
    private double price;//原价
    private double promotionPrice;//秒杀价
    /**
     * Builds an invite link for the current user and offers WeChat sharing, copying the link or
     * making a poster.
     */
    private  void shareWindow(){
        String uId = MyApplication.mPreferenceProvider.getUId();
        String sharedGoodid = uId;
        Log.e(TAG,"用户uid--------- "+uId);
        String code = Constants.LEADER_CODE;
        // The link is the leader code followed by the user's id: uid 42 gives LEADER_CODE +
        // "?inviterId=42".
        String shareurl = code + "?inviterId=" + sharedGoodid;
        // The popup needs the details for its image, so nothing is shown before they load.
        if (goodsDetailBean == null) return;
        // final so the poster lambda below can capture it.
        final String shareImg = NetUrlUtils.createPhotoUrl(goodsDetailBean.getPicture());
        Log.e(TAG,"-分享--------- "+shareImg);
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_share, null);
        ImageView ivCancel = popupView.findViewById(R.id.iv_cancel);
        LinearLayout llWechat = popupView.findViewById(R.id.ll_wechat);
        LinearLayout llCopy = popupView.findViewById(R.id.ll_copy);
        LinearLayout llPoster = popupView.findViewById(R.id.ll_poster);

        // Full-width bottom sheet, dimmed like the other popups and restored on dismiss.
        sharePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(true);
        sharePopup.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        getAttributes(mContext, 0.5f);
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getAttributes(mContext, 1f);
            }
        });
        ivCancel.setOnClickListener(v -> {
            sharePopup.dismiss();
        });
        // WeChat sharing sends the invite link, then closes the popup.
        llWechat.setOnClickListener(v -> {
            sharePlatform(SHARE_MEDIA.WEIXIN, shareurl);
            sharePopup.dismiss();
        });
        // Copying places the invite link on the system clipboard as plain text and confirms with a
        // toast.
        llCopy.setOnClickListener(v -> {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", shareurl);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            sharePopup.dismiss();
            toast("复制成功");
        });
        // The poster screen gets the goods id, image URL, name and both prices as strings.
        llPoster.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("goods_id",goods_id);
            bundle.putString("mPicture",shareImg);
            bundle.putString("goodsName",goodsName);
            bundle.putString("price",price+"");
            bundle.putString("promotionPrice",promotionPrice+"");
            MyApplication.openActivity(mContext,PosterSharingActivity.class,bundle);
            sharePopup.dismiss();
        });
    }

    /*
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     * 其中0.0~1.0
     */
    public static void getAttributes(Activity context, float bgAlpha) {
        // Sets the alpha of the activity's own window between 0.0 and 1.0: the popups call it with
        // 0.5 when shown and 1 when dismissed.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // FLAG_DIM_BEHIND is added to the window each time the alpha is set.
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Tears a WebView down fully: it is detached from its parent before destroy, since a WebView
     * is meant to be removed from the view tree before it is destroyed.
     */
    private void handleWebView(WebView mWebView){
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            // Loading stops and JavaScript is disabled before the history and content are cleared.
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            // 移除所有"历史记录"列表
            mWebView.clearHistory();
            mWebView.clearView();
            // 移除所有view
            mWebView.removeAllViews();
            // Any Throwable from destroy is caught, so teardown never throws to the caller.
            try{
                mWebView.destroy();
            }catch (Throwable ignored){

            }
        }
    }

    /**
     * 用户团信息
     *
     */
    private  String userGoodsTeamId;//拼团的id
    /**
     * Fetches the user's team for the join button: a team leads to checkUserGoodsTeam, no team to
     * the create-or-join popup.
     */
    private void userTeam() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USERTEAM_INFO)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e(TAG, "---获取用户所在团信息----------- "+result);
                UserTeamInfoBean userTeamInfoBean = JSONUtils.jsonString2Bean(result, UserTeamInfoBean.class);
                // A null bean, either an empty or an unparsable reply, is read as the user having
                // no team.
                if (userTeamInfoBean != null) {
                    int isTeam = userTeamInfoBean.getIsTeam();
                    int level = userTeamInfoBean.getLevel();
                    String id = userTeamInfoBean.getId();
                    Log.e(TAG, "是否为团长(0.否;1.是)----------- "+isTeam);
                    Log.e(TAG, "团级别(0.一级团;1.二级团)----------- "+level);
                    Log.e(TAG, "所属用户团id----------- "+id);
                    // The team id and level are saved to the UserInfor preferences; commit writes
                    // them before checkUserGoodsTeam is called.
                    SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(mContext, "UserInfor");
                    sharedPrefUtil.putString("userTeamId", id);
                    sharedPrefUtil.putString("level", level + "");
                    sharedPrefUtil.commit();
                    //判断该用户是否发起可拼团
                    checkUserGoodsTeam(isTeam);
                } else {
                    //自己没有团
                    noDelegationWindows(mContext, rlDetail);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Server errors show the server's message.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 验证该用户是否可以发起可拼团的商品
     *
     */
    private String orderFreight;//运费
    /**
     * Asks the server whether this user may join a group for this goods; success opens the group
     * spec popup, and the error code picks the message or the launch offer.
     */
    private void checkUserGoodsTeam(int isTeam) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CHECK_USER_GOODS_TEAM)
                .addParam("goodsId", goods_id)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e(TAG, "-----去订单界面------ " + result);
                // Login is checked again here because the reply can arrive after the user's
                // session changed.
                if (LoginCheckUtils.checkUserIsLogin(mContext)) {
                    //规格
                    if (goodsDetailBean != null) {
                        // Unlike ordinary buying, the popup is passed the current tier price in
                        // prices, which is 0.0 if the tiers never loaded.
                        mSpecPopup = new GoodsSpecPopup(mContext, goodsDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                            @Override
                            public void onCallback(int number, String spec, String specId) {

                            }

                            @Override
                            public void onBuyCallBack(int number, String spec, String specId) {
                                Bundle bundle = new Bundle();
                                bundle.putString("num", String.valueOf(number));
                                bundle.putString("specId", "" + spec);
                                // userGoodsTeamId comes from goodsTeamProgress; "" + turns a
                                // missing id into "null".
                                bundle.putString("userGoodsTeamId", ""+userGoodsTeamId);//拼团记录id
                                // The group price sent is the tier price teamNum has reached, not
                                // the lowest tier price shown on screen.
                                bundle.putString("goodsTeamPrice", ""+ prices);//开团
                                // orderFreight is filled by orderFreight() when the screen opens;
                                // until that request succeeds it forwards as "null".
                                bundle.putString("orderFreight", ""+ orderFreight);//运费
                                // Product fields copied in initOther go along so the order screen
                                // can show them.
                                bundle.putString("price", ""+ price);//价格
                                bundle.putString("goodsName", ""+ goodsName);//商品名
                                bundle.putString("shopName", ""+ shopName);//店铺名称
                                bundle.putString("picture", ""+ picture);//商品图片
                                MyApplication.openActivity(mContext, ConfirmOrderOpenGroupActivity.class,bundle);
                            }
                        }, 1, prices,10);
                        // Shown at the bottom of the whole window, like the other spec popups.
                        mSpecPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    }
                } else {
                    //判断用户是否登录
                    LoginCheckUtils.showLoginDialog(mContext, false);
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, "--onError-code---------- "+code);
                Log.e(TAG, "--onError-msg---------- "+msg);
                // Code 3 shows the server message in the message popup.
                if (code == 3) {
                    offeredWindows(mContext, rlDetail, msg);
                } else if (code == 4) {
                    // Code 4: a leader (isTeam 1) is offered to launch the group, anyone else is
                    // told to contact their leader.
                    if (isTeam == 1) {
                        // The confirm popup asks whether to launch a group for this goods, since
                        // none has been started yet.
                        final OkPopuwindow okPopuwindow = new OkPopuwindow(mContext, "该商品还没有发起团购，是否去发起？");
                        okPopuwindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        okPopuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                            @Override
                            public void onConfirm() {
                                Bundle bundle = new Bundle();
                                // The launch screen receives goods and shop ids, name, picture,
                                // promotion price and the introduction kept from initOther.
                                bundle.putString("goodsId", goods_id);
                                bundle.putString("shopId", shopId);
                                bundle.putString("goodsName", goodsName);
                                bundle.putString("shopName", shopName);
                                bundle.putString("picture", picture);
                                bundle.putString("promotionPrice", ""+ promotionPrice);
                                bundle.putString("introduction", introduction);
                                MyApplication.openActivity(mContext, ConfirmInitiationActivity.class,bundle);
                            }
                        });
                    } else {
                        offeredWindows(mContext, rlDetail, "请联系您的团长发布哦~");
                    }

                } else if (code == 5) {
                    // Code 5 and every other code show the server message the same way.
                    offeredWindows(mContext, rlDetail, msg);
                } else {
                    offeredWindows(mContext, rlDetail, msg);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure shows the generic service-error text.
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }

        });
    }

    /**
     * 分享第三方
     *
     */
    /**
     * umeng分享code
     */
    private UMShareListener umShareListener = new UMShareListener() {

        // The share result is reported by toasts: shared, failed or cancelled; nothing happens at
        // the start.
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mContext,"分享成功",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mContext,"分享失败",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mContext,"取消分享",Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Shares the invite link as a web card with the goods picture as its thumbnail and the app
     * name as its title.
     */
    private void sharePlatform(SHARE_MEDIA type, String shareurl) {
        // Reads the picture from goodsDetailBean, which shareWindow has checked before showing the
        // button that leads here.
        final String shareImg = NetUrlUtils.createPhotoUrl(goodsDetailBean.getPicture());
        UMImage image = new UMImage(mContext, shareImg);
        UMWeb web = new UMWeb(shareurl);
        web.setDescription("农作物商品销售");//描述
        web.setThumb(image);  //缩略图
        // QQ and every other platform get the same title.
        if (type == SHARE_MEDIA.QQ) {
            web.setTitle(mContext.getResources().getString(R.string.app_name));//标题
        } else {
            web.setTitle(mContext.getResources().getString(R.string.app_name));//标题
        }
        // umShareListener receives the outcome and shows the toast for it.
        new ShareAction(mContext).setPlatform(type)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    /**
     * 收藏
     *
     */
    private void initCollect() {
        // Sends a collect-or-cancel request for this goods and, on success, flips the local
        // collected state and icon.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_ADDORCANCEL)
                .addParam("id", goods_id)
                .addParam("type", 2)//0,1,新闻文章  2,商品  3.说说
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e(TAG, "---result----------- "+result);
                Log.e(TAG, "---msg----------- "+msg);
                // The flip is based on the value held here, so an empty value, as before the
                // details load, leaves the views unchanged.
                if (!StringUtils.isEmpty(isCollection)) {
                    if (isCollection.equals("0")) {
                        isCollection = "1";
                        tvIscollection.setText("已收藏");
                        ivIscollection.setImageResource(R.mipmap.ic_goods_collectioned);
                    } else {
                        isCollection = "0";
                        tvIscollection.setText("收藏");
                        ivIscollection.setImageResource(R.mipmap.ic_goods_collection);
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                // On a server error the icon and state stay as they were.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    //    startTime 开始时间   endTime 结束时间
    public String dateDiff(long startTime, long endTime) {
        // Splits the gap between two millisecond times into days, hours and minutes and returns a
        // remaining-time label.
        Log.e(TAG,"-startTime----------- "+startTime );
        Log.e(TAG,"-endTime----------- "+endTime );
        // Example: a gap of 90,061,000 ms gives day 1, hour 1 and min 1.
        long diff = endTime - startTime;
        // Each unit is what is left after taking out the larger units, using integer division.
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = (diff / (60 * 60 * 1000) - day * 24);
        long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        // One day or more shows days, hours and minutes; exactly 0 days shows hours and minutes
        // only.
        if (day >= 1) {
            return "剩余" + day + "天" + hour + "小时" + min + "分钟";
        } else if (day == 0) {
            return "剩余" + hour + "小时" + min + "分钟";
        } else {
            // A gap of a full day or more in the past gives a negative day count and an empty
            // string.
            return "";
        }
    }

    /**
     * 获取用户所在团信息
     *
     */
    private void userTeamStart() {
        // First call in the tier chain: with team info it checks the user's access for the team's
        // level; without it it loads level 1 tiers with general 10.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USERTEAM_INFO)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.i(TAG, "获取用户所在团信息---111111-------- "+result);
                UserTeamInfoBean userTeamInfoBean = JSONUtils.jsonString2Bean(result, UserTeamInfoBean.class);
                // A null bean, either an empty or an unparsable reply, counts as no team.
                if (userTeamInfoBean != null) {
                    String level = userTeamInfoBean.getLevel() + "";
                    checkUser(level);
                } else {
                    //自己没有团
                    goodsSpecs("1", 10);
                }
            }

            // Errors and failures are ignored, so the tier grid does not load on this path.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 验证该用户是否可以发起可拼团的商品
     *
     */
    private void checkUser(String level) {
        // Same check as checkUserGoodsTeam but without popups: success goes on to load the group
        // progress at the user's level.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CHECK_USER_GOODS_TEAM)
                .addParam("goodsId", goods_id)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // The user's level is carried through to goodsSpecs by way of goodsTeamProgress.
                goodsTeamProgress(level);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, "--onError-code--1-------- "+code);
                Log.e(TAG, "--onError-msg--1-------- "+msg);
                // Code 3 loads nothing; codes 4 and 5 load level 1 tiers with general 0, ignoring
                // the user's level; other codes also load nothing.
                if (code == 3) {
                } else if (code == 4) {
                    goodsSpecs("1", 0);
                } else if (code == 5) {
                    //自己没有团
                    goodsSpecs("1", 0);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 拼团运费接口
     *
     */
    private void orderFreight() {
        // Fetches the group freight charge, shows it with the 元 unit and keeps the raw reply for
        // the group order screen.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_FREIGHT)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                Log.e(TAG, "运费------ "+result);
                Log.e(TAG, "运费--msg---- "+msg);

                // The reply text is shown as-is: "8" becomes "8元".
                tvFreight.setText(result + "元");
                // Until this runs, orderFreight stays null.
                orderFreight = result;
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
}
