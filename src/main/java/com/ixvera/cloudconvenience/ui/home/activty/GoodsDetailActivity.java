/*
 * Shows one product's detail page along with its purchase and sharing actions. initData reads the
 * goods id from the intent and sizes the banner. onResume calls getDatas every time the page
 * returns to the foreground. Its success callback stores the parsed GoodsDetailBean and shopId,
 * then fills the banner, prices, coupon chips, tag chips, comment list and HTML description
 * through initBanner and initOther. The single onClick handler routes taps to collect toggling, a
 * spec popup for cart or order confirmation, the purchase-notes and share dialogs, the comment
 * list, customer service chat and the store page. Poster sharing runs getShareCode, then
 * showPosterDialog, then savePoster, which renders the poster view to a PNG whose path mFilePath
 * keeps for reuse.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.config.SystemDir;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.GoodsDetaiCommentBean;
import com.ixvera.cloudconvenience.po.GoodsDetailBean;
import com.ixvera.cloudconvenience.ui.adapter.GlideImageLoaderHome;
import com.ixvera.cloudconvenience.ui.adapter.GoodsCommentAdapter;
import com.ixvera.cloudconvenience.ui.store.activity.GoodsStoreActivity;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.utils.DensityUtil;
import com.ixvera.cloudconvenience.utils.IMChatUtils;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.widget.CustomImageView;
import com.ixvera.cloudconvenience.widget.GoodsSpecPopup;
import com.ixvera.cloudconvenience.widget.NoScrollWebView;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;
import com.ixvera.commoncore.utils.BitmapUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.qiyukf.unicorn.api.ProductDetail;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.rl_title_bar)
    RelativeLayout mRlTitleBar;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.iv_kefu)
    ImageView mIvKefu;
    /**
     * Declared as an ImageView despite its name; tapping it opens the share dialog after a login
     * check.
     */
    @BindView(R.id.tv_right)
    ImageView mTvRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.sbv)
    StatusBarHeightView mSbv;
    @BindView(R.id.banner_goods)
    Banner mBannerGoods;
    @BindView(R.id.rl_gooddetail_main)
    RelativeLayout rl_gooddetail_main;
    @BindView(R.id.tv_gooddetail_name)
    TextView tv_gooddetail_name;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    /**
     * Holds the coupon chips that initOther builds from getCouponVOList.
     */
    @BindView(R.id.afl_cotent)
    AutoFlowLayout mAflCotent;
    /**
     * Holds the tag chips that getDatas builds from getTagVOList.
     */
    @BindView(R.id.afl_cotent01)
    AutoFlowLayout mFlowLayout;
    @BindView(R.id.tv_all_evaluate)
    TextView mTvAllEvaluate;
    @BindView(R.id.rv_googs_pingjia)
    RecyclerView rv_googs_pingjia;
    /**
     * Shows the product description as HTML through initWebviewText; it is hidden when the
     * description is empty.
     */
    @BindView(R.id.wv_detail)
    NoScrollWebView wv_detail;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_enter_store)
    LinearLayout ll_enter_store;
    @BindView(R.id.iv_enter_shop)
    ImageView iv_enter_shop;
    @BindView(R.id.tv_sky_name)
    TextView tvSkyName;
    @BindView(R.id.ll_lingquan)
    LinearLayout ll_lingquan;//领取优惠券
    @BindView(R.id.tv_purchase_notes)
    TextView tv_purchase_notes;//购买须知
    @BindView(R.id.iv_goodsdetail_specification)
    ImageView iv_goodsdetail_specification;//选择规格
    @BindView(R.id.ll_kefu)
    LinearLayout ll_kefu;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.tv_join_shopcar)
    TextView mTvJoinShopcar;
    @BindView(R.id.tv_buy_now)
    TextView mTvBuyNow;


    /**
     * Read from the "goods_id" intent extra. It is sent as "id" to the detail and collect
     * requests, and as "goodsId" to the cart and share-code requests and the mini-program path.
     */
    private String goods_id;
    /**
     * Null until the first detail response with state 1 arrives, then replaced on every reload.
     * The cart, buy, spec and chat branches of onClick check it for null before use.
     */
    private GoodsDetailBean goodsDetailBean;
    /**
     * A fresh popup is built on every cart, buy or spec tap; the field holds the latest one.
     */
    private GoodsSpecPopup mSpecPopup;
    /**
     * Copy of the description taken in initOther when the detail is rendered.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to views in this activity, so the
        // layout must already be inflated at this point.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initData() {
        // Requests dark status-bar icons on a light background.
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // Stays null if the extra is absent, and the detail request then carries a null id.
        goods_id = getIntent().getStringExtra("goods_id");

        // Gives the banner the full screen width and 0.84 of it as height. For example, a width of
        // 1080 px gives a height of 907 px, because the cast drops the .2.
        ViewGroup.LayoutParams layoutParams = rlBanner.getLayoutParams();
        layoutParams.width = MyApplication.getWidth();
        layoutParams.height = (int) (MyApplication.getWidth() * 0.84);
        rlBanner.setLayoutParams(layoutParams);

    }

    private List<GoodsDetaiCommentBean> detaiCommentBeans;

    private List<Integer> integers;
    private GoodsDetaiCommentBean detaiCommentBean;

    /**
     * Starts from the server's isCollection on every load, where "0" means false and anything else
     * means true. initCollect then flips it locally after each successful toggle request.
     */
    private boolean isCollect = false;

    /**
     * Rebuilt on every detail load with that response's comment list.
     */
    private GoodsCommentAdapter commentAdapter;
    //当标准库原有的方法满足不了需求时，需要自定义ImageGetter获取网络图片
    Html.ImageGetter imgGetter = new Html.ImageGetter() {
        // Downloads the image on the calling thread and returns it sized to its own pixel
        // dimensions. It returns null when the URL is malformed, the stream fails, or any other
        // exception is thrown.
        @Override
        public Drawable getDrawable(String source) {
            //source就是传过来的图片的url
            Log.i("RG", "source---?>>>" + source);
            Drawable drawable = null;
            URL url;
            try {
                url = new URL(source);
                Log.i("RG", "url---?>>>" + url);
                drawable = Drawable.createFromStream(url.openStream(), ""); // 获取网路图片
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            // A Drawable's bounds start out empty, so without this call the image would take up no
            // space and draw nothing.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            Log.i("RG", "url---?>>>" + url);
            return drawable;
        }
    };

    //获取数据
    private void getDatas() {
        // The loading dialog shown here is dismissed in onError and onFailure. Getting data back
        // here also lets getCouponsById reload the page after a coupon is claimed.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_GOODSDETAIL)
                .addParam("id", goods_id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String massage) {
                        // Any state other than 1 is treated as a failed load: the server's message
                        // is shown as a toast and the page is closed.
                        goodsDetailBean = JSONUtils.jsonString2Bean(data, GoodsDetailBean.class);
                        if (goodsDetailBean.getState() == 1) {
                            // Kept for the enter-store button, which sends it as "shopId".
                            shopId = goodsDetailBean.getShopId();

                            // Customer service is offered only when the product has a group id,
                            // since the chat call passes that id.
                            if (StringUtils.isEmpty(goodsDetailBean.getGroupId())) {
                                ll_kefu.setVisibility(View.GONE);
                            } else {
                                ll_kefu.setVisibility(View.VISIBLE);
                            }
                            //上面轮播图
                            initBanner(goodsDetailBean);
                            initOther(goodsDetailBean);
                            // Collected products get collect_unselect_icon, matching the icon
                            // initCollect sets when isCollect becomes true.
                            if (goodsDetailBean.getIsCollection().equals("0")) {
                                iv_collect.setImageResource(R.mipmap.collect_select_iocn);
                                isCollect = false;
                            } else {
                                isCollect = true;
                                iv_collect.setImageResource(R.mipmap.collect_unselect_icon);
                            }
                            //下面分类
                            mFlowLayout.clearViews();
                            // With an empty tag list no adapter is set, so the flow layout stays
                            // cleared.
                            if (goodsDetailBean.getTagVOList().size() != 0) {
                                mFlowLayout.setAdapter(new FlowAdapter(goodsDetailBean.getTagVOList()) {

                                    @Override
                                    public View getView(final int position) {
                                        View itemView = LayoutInflater.from(mContext).inflate(R.layout.tab_home_recommend, null);
                                        WithBackgroundTextView tv = (WithBackgroundTextView) itemView.findViewById(R.id.withText_home_recommemt);
                                        tv.setText(goodsDetailBean.getTagVOList().get(position).getTagName());
                                        // Color.parseColor throws IllegalArgumentException for a
                                        // string it cannot read, so each tag color must be a form
                                        // it accepts, such as "#RRGGBB". The same color is used
                                        // for both the stroke and the text.
                                        tv.setWithStrokeColor(Color.parseColor(goodsDetailBean.getTagVOList().get(position).getTagColor()));
                                        tv.setTextColor(Color.parseColor(goodsDetailBean.getTagVOList().get(position).getTagColor()));
                                        tv.setWithRadius(2);
                                        return itemView;
                                    }
                                });
                            }

                        } else {
                            ToastUtils.show(mContext, massage);
                            finish();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On an error the page stays open and keeps whatever was drawn before,
                        // unlike a state other than 1, which closes the page.
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    //其他
    private void initOther(GoodsDetailBean goodsDetailBean) {
        tv_gooddetail_name.setText(goodsDetailBean.getGoodsName());
        // Both prices go through ArithUtils.saveSecond before the currency sign is added.
        tv_goods_price.setText("¥" + ArithUtils.saveSecond(goodsDetailBean.getPromotionPrice()));
        tv_old_price.setText("原价¥" + ArithUtils.saveSecond(goodsDetailBean.getPrice()));//原价字段
        // setPaintFlags replaces every existing flag, so anti-aliasing is passed again next to the
        // strike-through flag.
        tv_old_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰
        tv_goods_num.setText("仅剩" + goodsDetailBean.getStock() + "件");

        // Empties the coupon layout before the new adapter fills it, so a reload does not
        // duplicate chips.
        mAflCotent.removeAllViews();
        mAflCotent.setAdapter(new FlowAdapter(goodsDetailBean.getCouponVOList()) {

            @Override
            public View getView(final int position) {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_goodsdetail_tab, null);
                TextView tvCoupons = (TextView) itemView.findViewById(R.id.tv_home_recommemt);
                ImageView ivCoupons = (ImageView) itemView.findViewById(R.id.iv_bg);
                tvCoupons.setText(goodsDetailBean.getCouponVOList().get(position).getCouponName());
                // State 0 draws a red chip and state 1 a gray one. Any other state keeps the
                // layout's default image and text color.
                if (goodsDetailBean.getCouponVOList().get(position).getState() == 0) {
                    ivCoupons.setImageResource(R.mipmap.select_quan_icon);
                    tvCoupons.setTextColor(Color.parseColor("#E2231A"));
                } else if (goodsDetailBean.getCouponVOList().get(position).getState() == 1) {
                    ivCoupons.setImageResource(R.mipmap.unselect_quan_gray_icon);
                    tvCoupons.setTextColor(Color.parseColor("#BFBFBF"));
                }
                tvCoupons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a chip claims that coupon by id; a successful claim reloads the
                        // whole detail so the chip states refresh.
                        getCouponsById(goodsDetailBean.getCouponVOList().get(position).getId());
                    }
                });

                return itemView;
            }
        });

        //全部评价
        mTvAllEvaluate.setText("全部" + goodsDetailBean.getEvaluates() + "条");
        rv_googs_pingjia.setLayoutManager(new LinearLayoutManager(mContext));
        commentAdapter = new GoodsCommentAdapter(R.layout.item_evaluate_goods, goodsDetailBean.getEvaluateVoList());
        rv_googs_pingjia.setAdapter(commentAdapter);
        // Keeps the raw description in the field and also renders it in the web view.
        content = goodsDetailBean.getDescription();
        initWebviewText("" + goodsDetailBean.getDescription());

    }

    /**
     * Posts the coupon id to the claim endpoint. On success it shows the server's message and
     * calls getDatas, which opens its own loading dialog and redraws the coupons.
     */
    private void getCouponsById(String couponId) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_DISCOUNT_RECEIVER)
                .addParam("couponId", couponId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String massage) {
                        ToastUtils.show(mContext, massage);
                        getDatas();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }


    /**
     * An empty description hides the web view. Otherwise the text is wrapped by getHtmlData and
     * loaded as UTF-8 HTML with no base URL, so relative links and images in it have nothing to
     * resolve against.
     */
    private void initWebviewText(String content) {
        if (StringUtils.isEmpty(content)) {
            wv_detail.setVisibility(View.GONE);
        } else {
            wv_detail.setVisibility(View.VISIBLE);
            String data = getHtmlData("" + content);
            String mimeType = "text/html";
            String encoding = "utf-8";
            WebSettings settings = wv_detail.getSettings();
            // Together with setUseWideViewPort below, this makes the page honor the viewport tag
            // from getHtmlData and fit the screen width.
            settings.setLoadWithOverviewMode(true);//配置webview加载html 直接 自适应手机屏幕
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            //自适应屏幕
            settings.setSupportZoom(true);//是用于使用内置缩放机制
            settings.setBuiltInZoomControls(true);//启用内置的缩放控件
            settings.setUseWideViewPort(true);//是用于让WebView支持HTML的viewport标签或者其范围,遇到了一种情况就是WebView里面的图片尺寸响应式

            // The description HTML comes from the server response and runs with JavaScript on.
            settings.setJavaScriptEnabled(true);//支持JavaScript
            wv_detail.loadDataWithBaseURL(null, "" + data, mimeType, encoding, null);
        }
    }

    /**
     * Wraps an HTML fragment in a full page whose viewport meta matches the device width and turns
     * off user scaling. Its style caps every img at 100% width, so wide pictures shrink to fit.
     * For example, "<p>x</p>" becomes the head followed by "<body><p>x</p></body></html>". Both
     * the description and the purchase notes use it.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }


    private void initBanner(GoodsDetailBean bean) {

        // String.split drops trailing empty pieces, so "a,b," gives two images, while an empty
        // string gives one empty piece. Each piece becomes a URL through createPhotoUrl.
        String[] split = bean.getImgIdArray().split(",");
        List<String> titles = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            urls.add(NetUrlUtils.createPhotoUrl(split[i]));
            // One blank title is added per image, so the titles list always has the same length as
            // the URL list.
            titles.add(" ");
        }
        mBannerGoods.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBannerGoods.setImageLoader(new GlideImageLoaderHome());
        mBannerGoods.setImages(urls);
        mBannerGoods.setBannerAnimation(Transformer.DepthPage);
        mBannerGoods.setBannerTitles(titles);

        mBannerGoods.isAutoPlay(true);
        // Auto-play moves to the next picture every 1500 ms; the indicator is drawn as centered
        // circles.
        mBannerGoods.setDelayTime(1500);
        mBannerGoods.setIndicatorGravity(BannerConfig.CENTER);
        mBannerGoods.start();
    }


    /**
     * Every bound view is routed here. Ids with no case below, such as the title bar or the
     * banner, do nothing when tapped.
     */
    @OnClick({R.id.tv_purchase_notes, R.id.tv_all_evaluate, R.id.iv_collect, R.id.sbv, R.id.tv_title, R.id.iv_left,
            R.id.tv_right, R.id.rl_title_bar, R.id.rl_title, R.id.iv_goodsdetail_specification, R.id.banner_goods,
            R.id.ll_enter_store, R.id.rv_googs_pingjia, R.id.iv_kefu, R.id.tv_join_shopcar, R.id.tv_buy_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_collect://收藏
                initCollect();
                break;
            case R.id.iv_left:
                finish();
                break;

            case R.id.tv_join_shopcar://加入购物车
                // A logged-out user gets the login dialog instead of the popup. A logged-in user
                // whose detail has not loaded yet gets nothing.
                if (LoginCheckUtils.checkUserIsLogin(mContext)) {
                    if (goodsDetailBean != null) {
                        // The cart button passes 2 as the third argument, where buy and spec pass
                        // 0. The callbacks are the same in both: onCallback adds the chosen SKU to
                        // the cart, and onBuyCallBack opens order confirmation.
                        mSpecPopup = new GoodsSpecPopup(mContext, goodsDetailBean,
                                new GoodsSpecPopup.OnSelectSpec() {
                                    @Override
                                    public void onCallback(int num, String skuId, String spec) {

                                        addCar(skuId, num);
                                    }

                                    @Override
                                    public void onBuyCallBack(int num, String skuId, String spec) {
                                        Bundle bundle = new Bundle();
                                        // ConfirmOrderActivity receives the quantity and SKU id as
                                        // strings under "num" and "specId".
                                        bundle.putString("num", String.valueOf(num));
                                        bundle.putString("specId", skuId + "");
                                        MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
                                    }
                                }, 2, 0d, 0);
                        // mTvBuyNow only serves as the anchor view for a popup placed at the
                        // bottom of the window.
                        mSpecPopup.showAtLocation(mTvBuyNow, Gravity.BOTTOM, 0, 0);
                    }

                } else {
                    LoginCheckUtils.showLoginDialog(mContext, false);
                }
                break;

            case R.id.tv_buy_now://立即购买
            // Buying now and choosing a spec share one branch and open the same kind of popup.
            case R.id.iv_goodsdetail_specification://规格选择
                if (LoginCheckUtils.checkUserIsLogin(mContext)) {
                    if (goodsDetailBean != null) {
                        mSpecPopup = new GoodsSpecPopup(mContext, goodsDetailBean,
                                new GoodsSpecPopup.OnSelectSpec() {
                                    @Override
                                    public void onCallback(int num, String skuId, String spec) {

                                        addCar(skuId, num);
                                    }

                                    @Override
                                    public void onBuyCallBack(int num, String skuId, String spec) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("num", String.valueOf(num));
                                        bundle.putString("specId", skuId + "");
                                        MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);

                                    }
                                }, 0, 0d, 0);
                        mSpecPopup.showAtLocation(mTvBuyNow, Gravity.BOTTOM, 0, 0);
                    }

                } else {
                    LoginCheckUtils.showLoginDialog(mContext, false);
                }
                break;


            case R.id.tv_purchase_notes://购买须知
                showPurchaseNotes();
                break;

            case R.id.tv_all_evaluate://全部评论
                // The comment list is opened by goods id alone, so it does not depend on the
                // loaded detail.
                Bundle bundle = new Bundle();
                bundle.putString("goodId", goods_id);
                MyApplication.openActivity(mContext, AllEvaluateActivity.class, bundle);
                break;

            case R.id.iv_kefu://客服
                // Uses checkLoginShowDialog, and this branch has no else of its own.
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    if (goodsDetailBean != null) {
                        // Builds the product card sent into the chat: name, promotion price and
                        // picture URL, with a tab as the description. setShow(1) marks it to be
                        // sent, as its own comment says.
                        ProductDetail.Builder productDetailBuilder = new ProductDetail.Builder();
                        productDetailBuilder.setTitle(goodsDetailBean.getGoodsName() + ""); // 商品标题
                        productDetailBuilder.setDesc("\t" + ""); // 商品描述
                        productDetailBuilder.setNote("¥" + goodsDetailBean.getPromotionPrice()); // 商品标签
                        productDetailBuilder.setPicture("" + NetUrlUtils.createPhotoUrl(goodsDetailBean.getPicture())); // 商品图片url
                        productDetailBuilder.setShow(1); // 1表示发送，0表示不发送

                        IMChatUtils.chatCustomer(mContext, "", "" + goodsDetailBean.getShopName(), goodsDetailBean.getGroupId(), productDetailBuilder.build());
                    } else {
                        // If the detail has not loaded yet, the user is told to retry and the
                        // detail is requested again.
                        ToastUtils.show(mContext, "数据异常，请稍后再试...");
                        getDatas();
                    }
                }
                break;

            case R.id.tv_right://分享
                if (LoginCheckUtils.checkUserIsLogin(mContext)) {
                    showShareDialog();
                } else {
                    LoginCheckUtils.showLoginDialog(mContext, false);
                }
                break;

            case R.id.ll_enter_store:
                Bundle bundleStore = new Bundle();
                // Relies on shopId and goodsDetailBean from an earlier successful load.
                bundleStore.putString("shopId", shopId);
                bundleStore.putString("shopName", goodsDetailBean.getShopName());
                MyApplication.openActivity(mContext, GoodsStoreActivity.class, bundleStore);

                break;
        }
    }

    /**
     * Posts type 2 with the goods id to one add-or-cancel endpoint. The request carries no
     * direction, so the server decides whether to add or remove. On success only the local flag
     * and icon flip, with no reload.
     */
    private void initCollect() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_ADDORCANCEL)
                .addParam("type", 2)
                .addParam("id", goods_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String massage) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (!isCollect) {
                            isCollect = true;
                            iv_collect.setImageResource(R.mipmap.collect_unselect_icon);
                        } else {
                            isCollect = false;
                            iv_collect.setImageResource(R.mipmap.collect_select_iocn);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }


    /**
     * Adds the chosen SKU and quantity to the cart for the current goods id. This request opens no
     * loading dialog, and its success shows a fixed toast.
     */
    private void addCar(String skuId, int num) {

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_CARADD)
                .addParam("goodsId", goods_id)
                .addParam("skuId", skuId)
                .addParam("num", num)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String massage) {
                        ToastUtils.show(mContext, "您选的宝贝已加入购物车～");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }


    /**
     * Sets the alpha of the whole activity window and turns on dimming behind it. For example,
     * 1.0f is fully opaque and 0.5f makes the window half transparent.
     */
    private void darkenBackgroud(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Opens a full-width dialog at the bottom with two choices: a mini-program card shared to
     * WeChat, or a generated poster.
     */
    private void showShareDialog() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_share_goods_picture, null);
        ImageView iv_delete = (ImageView) inflate.findViewById(R.id.iv_delete);
        TextView iv_share_wechat = inflate.findViewById(R.id.iv_share_wechat);
        TextView iv_share_poster = inflate.findViewById(R.id.iv_share_poster);

        // Uses the screen width from the default display, so the dialog spans the screen; its
        // height wraps its content.
        final Dialog alertDialog = new Dialog(mContext, R.style.dialog01);
        alertDialog.setContentView(inflate);
        Window window = alertDialog.getWindow();
        //设置弹出动画
        window.setWindowAnimations(R.style.take_photo_anim);
        //设置对话框大小
        window.setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(lp);
        alertDialog.setCancelable(true);
        alertDialog.show();

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Builds a WeChat mini-program card from the product picture, name and description. The
        // path carries goods_id, so the mini program can open the same product.
        iv_share_wechat.setOnClickListener(v -> {
            UMMin umMin = new UMMin("http://www.baidu.com");//<----非微信链接（必填）
            umMin.setThumb(new UMImage(mContext, "" + NetUrlUtils.createPhotoUrl(goodsDetailBean.getPicture())));
            umMin.setTitle(goodsDetailBean.getGoodsName() + "");//<---标题
            umMin.setDescription(goodsDetailBean.getDescription() + "");//<---描述（微信朋友圈没描述）
            umMin.setPath("pages/views/index/goodsDetails/goodsDetails?id=" + goods_id + "");//<---跳转微信小程序的路径
            umMin.setUserName("YOUR_MINI_PROGRAM_ID");//<---填写小程序原始的id
            new ShareAction(mContext)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(umMin)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
                        }

                    })
                    .share();
        });

        // The poster flow first fetches the share code from the server; the poster dialog only
        // appears once that request succeeds.
        iv_share_poster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareCode();
            }
        });
    }


    /**
     * Sends the goods id and the current user's id. The returned data is treated as an image id
     * and passed to showPosterDialog, which turns it into a URL with createPhotoUrl.
     */
    private void getShareCode() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_APPLET)
                .addParam("goodsId", "" + goods_id)
                .addParam("shareUserId", "" + MyApplication.mPreferenceProvider.getUId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        showPosterDialog(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Fills the poster with the promotion price, struck-through original price, name, product
     * picture and share-code image. All three share buttons first render llyt_content through
     * savePoster, then share the resulting file to one platform each.
     */
    private void showPosterDialog(String shareCode) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_share_poster_child, null);
        CustomImageView posterPic = inflate.findViewById(R.id.iv_img);
        ImageView posterCode = inflate.findViewById(R.id.iv_code);
        TextView poterPrice = inflate.findViewById(R.id.tv_price);
        TextView posterOldPrice = inflate.findViewById(R.id.tv_old_price);
        LinearLayout llyt_content = inflate.findViewById(R.id.llyt_content);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        TextView tvWeChat = inflate.findViewById(R.id.tv_wx);
        TextView tvWeCircle = inflate.findViewById(R.id.tv_circle);
        TextView tvCopy = inflate.findViewById(R.id.tv_copy);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        poterPrice.setText("¥" + ArithUtils.saveSecond(goodsDetailBean.getPromotionPrice()));
        posterOldPrice.setText("原价¥" + ArithUtils.saveSecond(goodsDetailBean.getPrice()));
        posterOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰
        tvTitle.setText(goodsDetailBean.getGoodsName() + "");
        //创建对话框，只是用于分享图片，按钮那些
        final Dialog alertDialog = new Dialog(mContext, R.style.dialog01);
        alertDialog.setContentView(inflate);
        Window window = alertDialog.getWindow();
        //设置弹出动画
        window.setWindowAnimations(R.style.take_photo_anim);
        //设置对话框大小
        window.setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        alertDialog.getWindow().setAttributes(lp);
        alertDialog.setCancelable(true);
        alertDialog.show();

        // Both images load into the poster after the dialog is shown. savePoster captures whatever
        // the poster views show at the moment a share button is tapped.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(goodsDetailBean.getPicture()), posterPic, mContext, R.mipmap.ic_default_shape);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(shareCode), posterCode, mContext, R.mipmap.ic_default_shape);

        tvWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (savePoster(llyt_content)) {
                    shareToPlatform(SHARE_MEDIA.WEIXIN, new File(mFilePath));
                }
            }
        });

        // Shares the poster to WeChat Moments.
        tvWeCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (savePoster(llyt_content)) {
                    shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, new File(mFilePath));
                }
            }
        });

        // Despite the field name, this button shares the poster file to QQ.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (savePoster(llyt_content)) {
                    shareToPlatform(SHARE_MEDIA.QQ, new File(mFilePath));
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * The poster is rendered to a PNG only once, on the first share tap. The file is named by the
     * current millisecond. Later taps, including in a later poster dialog, reuse the same file
     * while mFilePath is set. A failed save clears the path, shows a toast and returns false, so
     * nothing is shared.
     */
    private boolean savePoster(View content) {
        if (StringUtils.isEmpty(mFilePath)) {
            //下面生成背景图片，生成
            mFilePath = SystemDir.DIR_IMAGE + "/" + System.currentTimeMillis() + ".png";
            // content must already be laid out here. A width or height of 0 would make
            // createBitmap throw.
            if (!BitmapUtils.saveBitmap2(loadBitmapFromView(content), mFilePath)) {
                mFilePath = null;
                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Wraps the file in a UMImage that also serves as its own thumbnail. It adds the app name as
     * title and a fixed description, and each outcome of the share shows a toast.
     */
    private void shareToPlatform(SHARE_MEDIA type, File file) {
        UMImage image = new UMImage(mContext, file);
        image.setTitle(mContext.getResources().getString(R.string.app_name));
        image.setThumb(image);
        image.setDescription("推荐好友");
        new ShareAction(mContext)
                .setPlatform(type)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
                    }

                })
                .share();
    }


    /**
     * Path of the rendered poster PNG. It is null until savePoster succeeds, and every poster
     * dialog opened by this activity reuses it.
     */
    private String mFilePath;

    /**
     * Returns null for a null view. Otherwise it draws the view into a bitmap of the view's
     * current size in ARGB_4444, which stores 4 bits per channel. The canvas is moved by the
     * negative scroll offset, so content scrolled to y=120 draws at y=0 and the bitmap matches
     * what is visible.
     */
    public static Bitmap loadBitmapFromView(View view) {
        if (view == null) {
            return null;
        }
        Bitmap screenshot;
        screenshot = Bitmap
                .createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(screenshot);
        c.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(c);
        return screenshot;
    }

    @Override
    protected void onResume() {
        // The detail loads here and not in initData, so it reloads whenever the page comes back
        // into view. That refreshes collect, coupon and stock data after other screens.
        super.onResume();
        getDatas();
    }

    /**
     * Set from the detail response and read by the enter-store button.
     */
    private String shopId;

    //购买须知
    private void showPurchaseNotes() {
        // A local web view that shadows the description field. It shows the after-sale HTML in a
        // full-width bottom dialog that is 250 dp tall.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_purchase_notes, null);
        NoScrollWebView wv_detail = (NoScrollWebView) inflate.findViewById(R.id.wv_detail);

        final Dialog alertDialog = new Dialog(mContext, R.style.dialog01);
        alertDialog.setContentView(inflate);
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.take_photo_anim);
        window.setGravity(Gravity.BOTTOM);
        final WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        // DensityUtil converts 250 dp into pixels for this screen's density.
        lp.height = DensityUtil.dip2px(mContext, 250);
        alertDialog.getWindow().setAttributes(lp);
        alertDialog.setCancelable(true);
        alertDialog.show();
        // An empty after-sale text leaves the dialog shown with its web view hidden.
        if (StringUtils.isEmpty(goodsDetailBean.getAftersale())) {
            wv_detail.setVisibility(View.GONE);
        } else {
            wv_detail.setVisibility(View.VISIBLE);

            // Uses the same page wrapper and web view settings as the description, so images fit
            // the dialog's width.
            String data = getHtmlData("" + goodsDetailBean.getAftersale());
            String mimeType = "text/html";
            String encoding = "utf-8";
            WebSettings settings = wv_detail.getSettings();
            settings.setLoadWithOverviewMode(true);//配置webview加载html 直接 自适应手机屏幕
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            //自适应屏幕
            settings.setSupportZoom(true);//是用于使用内置缩放机制
            settings.setBuiltInZoomControls(true);//启用内置的缩放控件
            settings.setUseWideViewPort(true);//是用于让WebView支持HTML的viewport标签或者其范围,遇到了一种情况就是WebView里面的图片尺寸响应式

            settings.setJavaScriptEnabled(true);//支持JavaScript
            wv_detail.loadDataWithBaseURL(null, "" + data, mimeType, encoding, null);
        }
    }
}
