/*
 * Runs the checkout screen. It asks the server for a priced order preview, either for one SKU with
 * a quantity or for a set of cart ids, and shows the address, goods, freight and coupon deduction.
 * Choosing a coupon, an address or invoice details changes shared fields, and a coupon or address
 * result triggers a fresh preview through onActivityResult. Submitting creates the order and opens
 * a bottom payment dialog with a countdown and three methods: balance (password popup, then a
 * balance-pay request), Alipay (PayTask on a worker thread) or WeChat (a PayReq sent through
 * IWXAPI). Fields such as couponId, freightId, paytype, payBean and totalPrice are written by
 * network callbacks and read by later steps, so confirmOrder must succeed before submit, and order
 * creation must succeed before any payment call. The PayResultListener is registered in initData
 * and removed in onDestroy.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.order.ConfirmGoodsBean;
import com.ixvera.cloudconvenience.po.order.PayBean;
import com.ixvera.cloudconvenience.po.order.PayResultBean;
import com.ixvera.cloudconvenience.popup.BindPhonePopup;
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.cloudconvenience.popup.OkPopuwindow01;
import com.ixvera.cloudconvenience.popup.PwdPopup;
import com.ixvera.cloudconvenience.ui.adapter.ConfirmGoodSAdapter;
import com.ixvera.cloudconvenience.ui.mine.MineOrderActivity;
import com.ixvera.cloudconvenience.ui.mine.ShippingAddressActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.PayPwdActivity;
import com.ixvera.cloudconvenience.ui.mine.bean.PersonDataBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.utils.ConversionStringUtils;
import com.ixvera.cloudconvenience.utils.DensityUtil;
import com.ixvera.cloudconvenience.utils.PayListenerUtils;
import com.ixvera.cloudconvenience.utils.PayPasswordView;
import com.ixvera.cloudconvenience.utils.PayResultListener;
import com.ixvera.cloudconvenience.utils.TextViewTimeCountUtil;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity implements ConfirmGoodSAdapter.ModifyCountInterface {
    @BindView(R.id.titlebar)
    TitlebarView titlebar;
    @BindView(R.id.rlv_goods)
    CustomRecyclerView mRlvGoods;
    @BindView(R.id.rlyt_address)
    RelativeLayout rlytAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Shows the coupon state that confirmOrder derives: an available-count text, a no-coupon text,
     * or the deductible amount.
     */
    @BindView(R.id.tv_discount_coupon)
    TextView tv_discount_coupon;
    /**
     * Opens the invoice dialog. After a confirmed entry its text becomes the chosen invoice kind.
     */
    @BindView(R.id.tv_order_showdialog)
    TextView tv_order_showdialog;
    @BindView(R.id.et_order_remark)
    EditText et_order_remark;
    /**
     * confirmOrder writes the payable total here with a "¥" prefix through ArithUtils.saveSecond,
     * while doIncrease and doDecrease write the raw double.
     */
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.ll_enter_order)
    LinearLayout ll_enter_order;
    @BindView(R.id.tv_submit_order)
    TextView tv_submit_order;
    @BindView(R.id.tv_goods_deduction_price)
    TextView mTvGoodsDeductionPrice;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_goods_freight)
    TextView mTvGoodsFreight;

    /**
     * Assigned each time the payment dialog is built, and drives that dialog's countdown text.
     */
    private Chronometer chronometer;

    /**
     * A new instance is created on every wxPay call.
     */
    IWXAPI api;
    private SimpleDateFormat sdf;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced, which keeps the adapter's reference valid.
     */
    private List<ConfirmGoodsBean.ShopListBean> shopListBeans;
    private ConfirmGoodSAdapter goodSAdapter;
    /**
     * Request code for the coupon/discount screen. Its result is handled in onActivityResult.
     */
    private static final int REQEST_AFFIRM_ORDER = 272;
    /**
     * Request code for the address picker. Its result carries "address_id".
     */
    private static final int REQEST_ADD_ADDRESS = 273;
    /**
     * Set from the preview's payMoney and shifted by doIncrease/doDecrease. Every later preview
     * overwrites it, and the success bundles read it.
     */
    private double totalPrice;//产品支付的总金额
    /**
     * From the "carId" extra. When it is non-empty the screen runs in cart mode and sends
     * "cartIds".
     */
    private String mCarId;
    /**
     * From the "specId" extra. When it is non-empty the screen runs in buy-now mode and sends
     * "skuId" and "num".
     */
    private String mSkuId;
    private String skuId;
    /**
     * Quantity string from the "num" extra. It is sent only as text, never parsed here.
     */
    private String num;
    int time;

    /**
     * Sent on every preview. The coupon screen's result sets it to 0 when types is 0 and to 1 when
     * types is 1.
     */
    private int useCoupon = 1;//是否使用优惠券   1可使用0不使用
    /**
     * Becomes 1 only after the invoice dialog passes validation, and goes back to 0 on "no
     * invoice". It is sent with order creation.
     */
    private int invoice = 0;//是否开发票 1是0否
    /**
     * Switched by the person and company tabs of the invoice dialog. It decides which fields are
     * validated.
     */
    private int invoiceType = 1;//发票类型 1个人2企业
    /**
     * Taken from the invoice dialog, and sent with order creation even when invoice is 0.
     */
    private String mobile = "";//手机号
    private String email = "";//邮箱
    private String companyName = "";//公司名称
    private String taxNo = "";//纳税人识别号
    /**
     * Chosen in the payment dialog: 1 balance, 2 Alipay, 3 WeChat. It defaults to balance and is
     * sent as "paymentType".
     */
    private int paytype = 1;
    /**
     * An initial preview does not send it. The server's returned value is kept and sent on later
     * previews and on order creation.
     */
    private String freightId = "";//运费
    /**
     * Copied from the preview response and sent with order creation, with null turned into an
     * empty string.
     */
    private String usrFreightIdShopId = "";//运费模板Id
    /**
     * Follows the same cycle as freightId: returned by the server, then echoed back on non-initial
     * previews and on order creation.
     */
    private String couponId = "";
    /**
     * Profile result that balancePay reads to learn whether a payment password exists.
     */
    private PersonDataBean mDataBean;
    //地址
    private String mAddressId = "";
    //倒计时
    private Map<TextView, TextViewTimeCountUtil> mHashMap = new HashMap<>();
    /**
     * Stays null until the first preview succeeds. The click handlers check it and retry the
     * preview instead of using it.
     */
    private ConfirmGoodsBean confirmGoodsBean;
    /**
     * Result of order creation. Its order number and pay end time feed the payment request and the
     * success screen.
     */
    private PayBean payBean;
    //推广Code
    private String shareUserId;
    /**
     * Turns true only after a payment request succeeds. From then on, submit sends the user to the
     * order list instead of creating another order.
     */
    private boolean isCreateOrder = false;
    //注册支付回调监听
    PayResultListener mPayResultListener = new PayResultListener() {
        @Override
        public void onPaySuccess() {
            // Uses the same bundle keys as the Alipay success path and withdraw, so the success
            // screen gets one shape from every path.
            Bundle bundle = new Bundle();
            bundle.putString("money", String.valueOf(totalPrice));
            bundle.putString("order_number", payBean.getOrderNo());
            bundle.putString("order_time", payBean.getPayEndTime());
            bundle.putString("pay_way", paytype + "");
            MyApplication.openActivity(mContext, OrderPaymenSuccessActivity.class,
                    bundle);
            finish();
        }

        @Override
        public void onPayError() {
            toast("支付失败");
            finish();
        }

        @Override
        public void onPayCancel() {
            toast("支付已取消");
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window when the keyboard opens for the remark field, instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initData() {
        // Reads the launch extras, wires the title bar and goods list, then starts the first
        // preview. The listener is registered last.
        clearFocus();
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        mCarId = getIntent().getStringExtra("carId");
        mSkuId = getIntent().getStringExtra("specId");
        num = getIntent().getStringExtra("num");

        titlebar.setTitle("确认订单");
        titlebar.setLeftIcon(R.mipmap.left_back_icon);
        titlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        //初始化数据
        shopListBeans = new ArrayList<>();
        // Vertical scrolling is turned off on the goods list itself.
        mRlvGoods.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter receives the shared shopListBeans list, so notifyDataSetChanged after a
        // refill shows the new rows.
        goodSAdapter = new ConfirmGoodSAdapter(R.layout.item_confirn_goods_recv, shopListBeans);

        //初始化recycleView布局
        mRlvGoods.setHasFixedSize(true);
        mRlvGoods.setAdapter(goodSAdapter);

        //设置接口
        goodSAdapter.setModifyCountInterface(this);
        //获取数据
        confirmOrder(true);
        //注册支付回调监听
        PayListenerUtils.getInstance(this).addListener(mPayResultListener);
    }

    /**
     * 获取确认订单信息
     */
    private void confirmOrder(boolean initial) {
        // The request is built from mode and state. For example, a buy-now call with skuId "s1"
        // and num "2" sends skuId, num and useCoupon=1 when initial. After a coupon is chosen it
        // also sends couponId and freightId.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .post();
        builder.url(NetUrlUtils.ORDER_CONFIRM);
        if (!StringUtils.isEmpty(mSkuId)) {//立即购买参数
            builder.addParam("skuId", mSkuId + "")
                    .addParam("num", num + "")
                    .addParam("useCoupon", useCoupon);
            if (!initial) {
                builder.addParam("couponId", couponId)
                        .addParam("freightId", freightId);
            }
        }
        // Not an else branch: if both extras were present, both parameter sets would be added, and
        // useCoupon twice.
        if (!StringUtils.isEmpty(mCarId)) {//购物车购买参数
            builder.addParam("cartIds", mCarId + "");
            builder.addParam("useCoupon", useCoupon);
            if (!initial) {
                builder.addParam("couponId", couponId)
                        .addParam("freightId", freightId);
            }
        }
        // Empty on the first call. It is then filled from the server's returned address, so later
        // previews keep that address.
        if (!StringUtils.isEmpty(mAddressId)) {
            builder.addParam("addressId", mAddressId + "");
        }
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Cleared before parsing, so a failed parse or missing shop list leaves the goods
                // list empty rather than stale.
                shopListBeans.clear();
                confirmGoodsBean = JSONUtils.jsonString2Bean(data, ConfirmGoodsBean.class);
                // A response that does not parse into the bean is shown as "商品已下架" and the screen
                // closes.
                if (confirmGoodsBean == null) {
                    ToastUtils.show(mContext,"商品已下架");
                    finish();
                    return;
                }
                //收货地址处理
                if (confirmGoodsBean.getAddress() != null) {
                    tvAddress.setText(confirmGoodsBean.getAddress().getAreap() + confirmGoodsBean.getAddress().getAreac() + confirmGoodsBean.getAddress().getAreax() + confirmGoodsBean.getAddress().getDetailedAddress());
                    tvAddress.setVisibility(View.VISIBLE);
                    mAddressId = confirmGoodsBean.getAddress().getId();
                    tvName.setText("" + confirmGoodsBean.getAddress().getReciverName());
                    tvPhone.setText("" + confirmGoodsBean.getAddress().getReciverTelephone());
                }
                if (confirmGoodsBean.getShopList() != null) {
                    //产品列表处理
                    shopListBeans.addAll(confirmGoodsBean.getShopList());
                    goodSAdapter.notifyDataSetChanged();
                }
                //运费模板Id
                usrFreightIdShopId = confirmGoodsBean.getUsrFreightIdShopId();
                //支付总金额
                totalPrice = confirmGoodsBean.getPayMoney();
                tv_order_price.setText("¥" + ArithUtils.saveSecond(totalPrice));
                //商品金额
                mTvGoodsPrice.setText("¥" + ArithUtils.saveSecond(confirmGoodsBean.getGoodsTotal()));
                //运费
                mTvGoodsFreight.setText("¥" + ArithUtils.saveSecond(confirmGoodsBean.getFreight()));
                //优惠券的处理
                if (confirmGoodsBean.getRemissionCouponMoney() <= 0) {
                    if (confirmGoodsBean.getCouponCount() <= 0) {
                        tv_discount_coupon.setText("暂无可用");
                        tv_discount_coupon.setEnabled(false);
                    } else {
                        tv_discount_coupon.setText(confirmGoodsBean.getCouponCount() + "张可用");
                        tv_discount_coupon.setEnabled(true);
                    }
                } else {
                    tv_discount_coupon.setText("可抵扣" + ArithUtils.saveSecond(confirmGoodsBean.getRemissionCouponMoney()));
                }
                // Kept so the next non-initial preview and order creation send back exactly what
                // the server chose.
                couponId = confirmGoodsBean.getCouponId();
                freightId = confirmGoodsBean.getFreightId();
                mTvGoodsDeductionPrice.setText("¥" + ArithUtils.saveSecond(confirmGoodsBean.getRemissionCouponMoney()));
            }

            @Override
            public void onError(int code, String msg) {
                // Any preview error closes the screen, including a re-preview after a coupon or
                // address change.
                ToastUtils.show(mContext, msg);
                finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, e.getMessage());
                finish();
            }
        });
    }

    @OnClick({R.id.ll_enter_order, R.id.rlyt_address, R.id.tv_order_showdialog
            , R.id.tv_submit_order, R.id.tv_discount_coupon, R.id.tv_order_price, R.id.tv_goods_price})
    public void onClick(View view) {
        // Dispatches the bound clicks. tv_order_price and tv_goods_price are bound but have no
        // case, so those taps do nothing.
        switch (view.getId()) {
            case R.id.ll_enter_order:
                // Without a preview there is nothing to pass on, so the preview is requested again
                // and the tap is dropped.
                if (confirmGoodsBean == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    confirmOrder(true);
                    return;
                }
                Intent mintent = new Intent(mContext, OrderDiscountActivity.class);
                // Empty mCarId means buy-now mode, so skuId and num are passed. Otherwise cartIds
                // is passed. Both modes pass the server's coupon and freight ids and, if present,
                // the address id.
                if (StringUtils.isEmpty(mCarId)) {
                    mintent.putExtra("skuId", mSkuId);
                    mintent.putExtra("num", num);
                    mintent.putExtra("couponId", confirmGoodsBean.getCouponId());
                    mintent.putExtra("freightId", confirmGoodsBean.getFreightId());
                    if (confirmGoodsBean.getAddress() != null) {
                        mintent.putExtra("addressId", confirmGoodsBean.getAddress().getId());
                    }
                    startActivityForResult(mintent, REQEST_AFFIRM_ORDER);
                } else {
                    mintent.putExtra("cartIds", mCarId);
                    mintent.putExtra("couponId", confirmGoodsBean.getCouponId());
                    mintent.putExtra("freightId", confirmGoodsBean.getFreightId());
                    if (confirmGoodsBean.getAddress() != null) {
                        mintent.putExtra("addressId", confirmGoodsBean.getAddress().getId());
                    }
                    startActivityForResult(mintent, REQEST_AFFIRM_ORDER);
                }
                break;
            case R.id.rlyt_address:
                // The "confirmorder" flag is passed to the address list. The picked id comes back
                // under REQEST_ADD_ADDRESS.
                Intent mintent1 = new Intent(mContext, ShippingAddressActivity.class);
                mintent1.putExtra("confirmorder", 1);
                startActivityForResult(mintent1, REQEST_ADD_ADDRESS);
                break;
            case R.id.tv_order_showdialog:
                showDialog();
                break;
            case R.id.tv_submit_order:
                if (confirmGoodsBean == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    confirmOrder(true);
                    return;
                }
                //判断地址不能为空
                if (confirmGoodsBean.getAddress() == null) {
                    ToastUtils.show(mContext, "请选择收货地址");
                    return;
                }
                // The first submit creates the order. Any later submit opens the order list at
                // position 1 and closes this screen.
                if (!isCreateOrder) {
                    showDialogPay();
                } else {
                    ToastUtils.show(mContext, "订单已生成，请支付");
                    //跳转到待支付页面
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 1);
                    MyApplication.openActivity(mContext,
                            MineOrderActivity.class, bundle);
                    finish();
                }
                break;
        }
    }

    private void showDialogPay() {
        // Creates the order from current state. Both the cart and buy-now parameters are sent, and
        // whichever mode is unused contributes its null or empty value.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_ADD)
                .addParam("addressId", confirmGoodsBean.getAddress().getId())
                .addParam("cartIds", mCarId)
                .addParam("num", num)
                .addParam("skuId", mSkuId)
                .addParam("usrFreightIdShopId", usrFreightIdShopId == null ? "" : usrFreightIdShopId)
                .addParam("couponId", couponId)
                .addParam("freightId", freightId)
                .addParam("buyerMessage", et_order_remark.getText().toString().trim())
                .addParam("shareUserId", shareUserId)
                .addParam("invoice", invoice)
                .addParam("invoiceType", invoiceType)
                .addParam("mobile", mobile)
                .addParam("email", email)
                .addParam("companyName", companyName)
                .addParam("taxNo", taxNo)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Stored for the payment request, the countdown and the success bundles.
                payBean = JSONUtils.jsonString2Bean(data, PayBean.class);
                sdf = new SimpleDateFormat("HH:mm:ss");
                //初始化部分控件
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
                TextView sureView = view.findViewById(R.id.tv_order_sure);
                chronometer = view.findViewById(R.id.timer);
                TextView payMoneyView = view.findViewById(R.id.tv_pay_money);
                //初始化三个支付方式对象
                final ImageView iv_pay_balance = view.findViewById(R.id.iv_pay_balance);
                final ImageView iv_pay_weChat = view.findViewById(R.id.iv_pay_weChat);
                final ImageView iv_pay_alipay = view.findViewById(R.id.iv_pay_alipay);
                final ImageView dismissView = view.findViewById(R.id.iv_dissmis_popu);
                //初始化弹窗
                final Dialog alertDialog = new Dialog(mContext, R.style.dialog01);
                alertDialog.setContentView(view);
                Window dialogWindow1 = alertDialog.getWindow();
                dialogWindow1.setWindowAnimations(R.style.take_photo_anim);
                dialogWindow1.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp1 = alertDialog.getWindow().getAttributes();
                lp1.width = mContext.getWindowManager().getDefaultDisplay().getWidth(); // 宽度
                lp1.height = DensityUtil.dip2px(mContext, 472);
                alertDialog.getWindow().setAttributes(lp1);
                // Not cancelable, so the back key cannot close it. Only the close icon and a
                // successful payment request dismiss it.
                alertDialog.setCancelable(false);
                alertDialog.show();
                //设置要支付的金额
                payMoneyView.setText("¥"+ArithUtils.saveSecond(confirmGoodsBean.getPayMoney()));

                /**
                 * 设置时间
                 */
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Both timestamps go through ConversionStringUtils.dataOne and are parsed as
                // longs. Their difference seeds the countdown value.
                long startTime = Long.parseLong(ConversionStringUtils.dataOne(simpleDateFormat.format(new Date(System.currentTimeMillis()))));
                orderEndTime = Long.parseLong(ConversionStringUtils.dataOne(payBean.getPayEndTime()));
                // A one-element array, because the anonymous tick listener may only capture
                // effectively final locals yet must decrement this value.
                final int[] time = {(int) (orderEndTime - startTime)};
                chronometer.setBase(time[0]);
                chronometer.start();
                //使用Chronometer的onChronometerTickListener监听来设置剩余时间
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // Each tick takes one off the remaining count and shows it as HH:mm:ss
                        // through getStringTime.
                        time[0]--;
                        chronometer.setText(getStringTime(time[0]));
                        if (time[0] <= 0) {
                            chronometer.stop();
                        }
                    }
                });

                //余额支付
                iv_pay_balance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iv_pay_balance.setImageResource(R.mipmap.shope_selected);
                        iv_pay_weChat.setImageResource(R.mipmap.shope_unselected);
                        iv_pay_alipay.setImageResource(R.mipmap.shope_unselected);
                        paytype = 1;
                    }
                });
                //微信支付
                iv_pay_weChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignored when payBean's payMoney is 0, so an order with nothing to pay
                        // cannot switch to WeChat.
                        if (payBean.getPayMoney() != 0) {
                            iv_pay_balance.setImageResource(R.mipmap.shope_unselected);
                            iv_pay_weChat.setImageResource(R.mipmap.shope_selected);
                            iv_pay_alipay.setImageResource(R.mipmap.shope_unselected);
                            paytype = 3;
                        }
                    }
                });
                //支付宝支付
                iv_pay_alipay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same guard as WeChat: Alipay is selectable only when payBean's payMoney
                        // is not zero.
                        if (payBean.getPayMoney() != 0) {
                            iv_pay_balance.setImageResource(R.mipmap.shope_unselected);
                            iv_pay_weChat.setImageResource(R.mipmap.shope_unselected);
                            iv_pay_alipay.setImageResource(R.mipmap.shope_selected);
                            paytype = 2;
                        }
                    }
                });
                //退出支付
                dismissView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pay dialog is hidden while the confirm popup asks. Confirming opens
                        // the order list at position 1 and closes this screen, and dismissing
                        // reopens the same pay dialog.
                        alertDialog.dismiss();
                        OkPopuwindow01 popuwindow = new OkPopuwindow01(mContext,
                                "您确认要退出支付?");
                        popuwindow.showAtLocation(iv_pay_balance, Gravity.CENTER, 0, 0);
                        popuwindow.setOnConfirmLisnner(new OkPopuwindow01.OnConfirmLisnner() {
                            @Override
                            public void onConfirm() {
                                //跳转到待支付页面
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", 1);
                                MyApplication.openActivity(mContext,
                                        MineOrderActivity.class, bundle);
                                finish();
                            }

                            @Override
                            public void onDismiss() {
                                alertDialog.show();
                            }
                        });
                    }
                });

                //立即支付
                sureView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StyledDialogUtils.getInstance().loading(mContext);
                        // Sends the chosen method with the created order number. orderId and
                        // openId are sent empty.
                        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_PAY)
                                .addParam("paymentType", paytype)
                                .addParam("orderNo", payBean.getOrderNo())
                                .addParam("orderId", "")
                                .addParam("openId", "")
                                .post().build().enqueue(mContext, new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String data, String msg) {
                                StyledDialogUtils.getInstance().dismissLoading();
                                // Set before dispatch, so any later submit tap goes to the order
                                // list even if the external payment is then cancelled.
                                isCreateOrder = true;
                                // The same response is parsed for every method. Alipay uses
                                // aliMsg, WeChat uses wechatMsg, and balance uses orderId and
                                // continues with the password flow.
                                if (paytype == 2) {
                                    PayResultBean bean1 = JSONUtils.jsonString2Bean(data, PayResultBean.class);
                                    //调起支付宝
                                    alipay(bean1.getAliMsg());
                                } else if (paytype == 3) {
                                    PayResultBean bean1 = JSONUtils.jsonString2Bean(data, PayResultBean.class);
                                    //调起微信支付
                                    wxPay(bean1.getWechatMsg());
                                } else if (paytype == 1){
                                    PayResultBean bean1 = JSONUtils.jsonString2Bean(data, PayResultBean.class);
                                    //余额支付
                                    balancePay(bean1.getOrderId(),String.valueOf(totalPrice));
                                }
                                // Dismissed only on success. onError and onFailure leave the
                                // dialog open so the user can retry or switch method.
                                alertDialog.dismiss();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                StyledDialogUtils.getInstance().dismissLoading();
                                ToastUtils.show(mContext, msg);

                            }

                            @Override
                            public void onFailure(Call call, IOException e) {
                                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                                StyledDialogUtils.getInstance().dismissLoading();
                            }
                        });
                    }
                });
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
     * 把时间格式化
     */
    private String getStringTime(int cnt) {
        // Splits seconds into hours, minutes and seconds. For example, 3725 gives 1, 2 and 5,
        // shown as "01:02:05". Hours are not wrapped, so 90000 shows "25:00:00".
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        // A fixed locale keeps the digits ASCII whatever the device language is.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * The password popup currently shown. It is replaced on each retry, and passwordFull dismisses
     * it before paying.
     */
    private PwdPopup mPwdPopup;
    long orderEndTime;
    private void balancePay(String orderId, String totalPrice) {
        // Loads the profile to check "isSetPayPassword". "0" offers to set a password; any other
        // value opens the password popup.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_PERSON_DATA).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mDataBean = JSONUtils.jsonString2Bean(data, PersonDataBean.class);
                if (mDataBean != null) {
                    if (mDataBean.getIsSetPayPassword().equals("0")) {
                        final OkPopuwindow popuwindow = new OkPopuwindow(mContext,
                                "您还没有设置支付密码，是否去设置？");
                        popuwindow.showAtLocation(ConfirmOrderActivity.this.mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        popuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                            @Override
                            public void onConfirm() {
                                // With no mobile stored, the bind-phone popup is shown.
                                // PayPwdActivity is opened only when a mobile number is stored.
                                if (StringUtils.isEmpty(MyApplication.mPreferenceProvider.getMobile())) {
                                    BindPhonePopup popup = new BindPhonePopup(mContext);
                                    popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                    popup.setOnlyDismiss(true);
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("reset_pass_word", "reset_pass_word");
                                MyApplication.openActivity(mContext, PayPwdActivity.class, bundle);
                            }
                        });
                    } else {
                        // passwordFull fires once the entry is complete. The popup is dismissed
                        // first, then the balance payment is posted with that password.
                        mPwdPopup = new PwdPopup(mContext, new PayPasswordView.PasswordFullListener() {
                            @Override
                            public void passwordFull(String password) {
                                if (null != mPwdPopup) {
                                    mPwdPopup.dismiss();
                                }
                                withdraw(password,totalPrice,orderId);
                            }
                        }, totalPrice);
                        mPwdPopup.showAtLocation(tv_submit_order, Gravity.BOTTOM, 0, 0);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Profile errors clear the loading dialog and show the message, without a password
                // prompt.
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
    private void withdraw(String payPassword,String totalPrice,String orderId) {
        StyledDialogUtils.getInstance().loading(mContext);
        // Pays with balance by order number and password. Success opens the payment-success screen
        // with the same bundle keys as the other paths.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_BALANCEPAY)
                .addParam("orderNo", payBean.getOrderNo())
                .addParam("payPassWord", payPassword)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                Bundle bundle = new Bundle();
                bundle.putString("money", String.valueOf(totalPrice));
                bundle.putString("order_number", payBean.getOrderNo());
                bundle.putString("order_time", payBean.getPayEndTime());
                bundle.putString("pay_way", paytype + "");
                MyApplication.openActivity(mContext, OrderPaymenSuccessActivity.class,
                        bundle);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // Only the exact server message "支付密码错误" reopens a fresh password popup for
                // another try. Other errors just show the message.
                if ("支付密码错误".equals(msg)) {
                    mPwdPopup = new PwdPopup(mContext, new PayPasswordView.PasswordFullListener() {
                        @Override
                        public void passwordFull(String password) {
                            if (null != mPwdPopup) {
                                mPwdPopup.dismiss();
                            }
                            withdraw(password,totalPrice,orderId);
                        }
                    }, totalPrice);
                    mPwdPopup.showAtLocation(tv_submit_order, Gravity.BOTTOM, 0, 0);
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 微信支付调起支付的方法
     */
    private void wxPay(PayResultBean.WechatMsgBean wxPayBean) {
        LogUtils.e("TAG", "WxPayBean=" + JSONUtils.toJsonString(wxPayBean));
        // A new API object is registered for every call, and the request fields are copied from
        // the server's wechatMsg. The result is not handled in this method.
        api = WXAPIFactory.createWXAPI(mContext, null);
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        // For app payments the WeChat SDK expects the fixed package value "Sign=WXPay".
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        api.sendReq(request);
    }

    /**
     * 支付宝支付的方法
     */
    private void alipay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result is
        // handled through runOnUiThread because it opens activities and finishes this one.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                final Map<String, String> result = alipay.payV2(orderInfo, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Alipay's resultStatus "9000" means payment succeeded. Every other status
                        // is treated as a cancel and leads to the order list at position 1.
                        if (result.get("resultStatus").equals("9000")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("money", String.valueOf(totalPrice));
                            bundle.putString("order_number", payBean.getOrderNo());
                            bundle.putString("order_time", payBean.getPayEndTime());
                            bundle.putString("pay_way", paytype + "");
                            MyApplication.openActivity(mContext, OrderPaymenSuccessActivity.class, bundle);
                            finish();
                        } else {
                            toast("支付取消！");
                            //跳转到待支付页面
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", 1);
                            MyApplication.openActivity(mContext,
                                    MineOrderActivity.class, bundle);
                            finish();
                        }
                    }
                });
            }
        };

        // 异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 发票选择弹框
     */
    private void showDialog() {
        // Builds the invoice dialog. It writes invoiceType, invoice, mobile, email, companyName
        // and taxNo, which order creation later sends.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_diacount_invoice, null);
        TextView tv_order_person = (TextView) view.findViewById(R.id.tv_order_person);
        TextView tv_order_gongsi = (TextView) view.findViewById(R.id.tv_order_gongsi);
        LinearLayout ll_order_company = (LinearLayout) view.findViewById(R.id.ll_order_company);//公司
        LinearLayout ll_order_taxes_num = (LinearLayout) view.findViewById(R.id.ll_order_taxes_num);//公司
        TextView tv_post_infomation = (TextView) view.findViewById(R.id.tv_post_infomation);//无
        LinearLayout ll_order_mobile = (LinearLayout) view.findViewById(R.id.ll_order_mobile);//手机号
        LinearLayout ll_order_mailbox = (LinearLayout) view.findViewById(R.id.ll_order_mailbox);//邮箱
        LinearLayout ll_order_fapiao = (LinearLayout) view.findViewById(R.id.ll_order_fapiao);

        EditText et_popu_mobile = (EditText) view.findViewById(R.id.et_popu_mobile);//手机号
        EditText et_popu_compony = (EditText) view.findViewById(R.id.et_popu_compony);//公司
        EditText et_popu_identification = (EditText) view.findViewById(R.id.et_popu_identification);//识别号
        EditText et_popu_mailbox = (EditText) view.findViewById(R.id.et_popu_mailbox);//邮箱

        TextView tv_popu_nofapiao = (TextView) view.findViewById(R.id.tv_popu_nofapiao);//不开发票
        TextView tv_popu_sure = (TextView) view.findViewById(R.id.tv_popu_sure);//确认

        //设置弹出框参数
        //初始化弹窗
        final Dialog alertDialog = new Dialog(mContext, R.style.dialog01);
        alertDialog.setContentView(view);
        Window dialogWindow1 = alertDialog.getWindow();
        dialogWindow1.setWindowAnimations(R.style.take_photo_anim);
        dialogWindow1.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp1 = alertDialog.getWindow().getAttributes();
        lp1.width = getWindowManager().getDefaultDisplay().getWidth(); // 宽度
        lp1.height = DensityUtil.dip2px(mContext, 400);
        alertDialog.getWindow().setAttributes(lp1);
        alertDialog.setCancelable(true);
        alertDialog.show();
        //初始化弹窗
        tv_order_person.setBackgroundResource(R.color.color_fense_fffff1f0);
        tv_order_gongsi.setBackgroundResource(R.color.white);
        ll_order_company.setVisibility(View.GONE);
        ll_order_taxes_num.setVisibility(View.GONE);
        tv_post_infomation.setVisibility(View.GONE);
        //点击个人
        tv_order_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to personal hides the company rows, then dismisses and reshows the
                // dialog with the 400dp height. It also copies whatever mobile and email text is
                // present.
                invoiceType = 1;
                tv_order_person.setBackgroundResource(R.color.color_fense_fffff1f0);
                tv_order_gongsi.setBackgroundResource(R.color.white);
                ll_order_company.setVisibility(View.GONE);
                ll_order_taxes_num.setVisibility(View.GONE);
                tv_post_infomation.setVisibility(View.GONE);
                alertDialog.dismiss();
                Window dialogWindow1 = alertDialog.getWindow();
                dialogWindow1.setWindowAnimations(R.style.take_photo_anim);
                dialogWindow1.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp1 = alertDialog.getWindow().getAttributes();
                lp1.width = mContext.getWindowManager().getDefaultDisplay().getWidth(); // 宽度
                lp1.height = DensityUtil.dip2px(mContext, 400);
                alertDialog.getWindow().setAttributes(lp1);
                alertDialog.setCancelable(true);
                alertDialog.show();
                mobile = et_popu_mobile.getText().toString();
                email = et_popu_mailbox.getText().toString();
            }
        });
        //点击公司
        tv_order_gongsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to company shows the company and tax rows and grows the dialog to
                // 600dp, so the extra fields fit.
                invoiceType = 2;
                tv_order_person.setBackgroundResource(R.color.white);
                tv_order_gongsi.setBackgroundResource(R.color.color_fense_fffff1f0);
                ll_order_company.setVisibility(View.VISIBLE);
                ll_order_taxes_num.setVisibility(View.VISIBLE);
                tv_post_infomation.setVisibility(View.VISIBLE);
                Window dialogWindow1 = alertDialog.getWindow();
                dialogWindow1.setWindowAnimations(R.style.take_photo_anim);
                dialogWindow1.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp1 = alertDialog.getWindow().getAttributes();
                lp1.width = mContext.getWindowManager().getDefaultDisplay().getWidth(); // 宽度
                lp1.height = DensityUtil.dip2px(mContext, 600);
                alertDialog.getWindow().setAttributes(lp1);
                alertDialog.setCancelable(true);
                alertDialog.show();
            }
        });
        //不开发票
        tv_popu_nofapiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the invoice flag and shows the no-invoice label. Earlier mobile, email,
                // company and tax values stay in their fields.
                invoice = 0;
                tv_order_showdialog.setText(tv_popu_nofapiao.getText());
                alertDialog.dismiss();
            }
        });
        //确认
        tv_popu_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks return early on the first failure. A personal invoice needs a valid phone
                // and a non-empty email. A company invoice needs a company name, a valid phone and
                // a tax number, with email optional.
                if (invoiceType == 1) {
                    if (!InputCheckUtil.checkPhoneNum(et_popu_mobile.getText().toString())) {
                        ToastUtils.show(mContext, "请输入正确的手机号");
                        return;
                    }
                    if (StringUtils.isEmpty(et_popu_mobile.getText().toString())) {
                        ToastUtils.show(mContext, "请输入手机号");
                        return;
                    }
                    if (StringUtils.isEmpty(et_popu_mailbox.getText().toString())) {
                        ToastUtils.show(mContext, "请输入邮箱号");
                        return;
                    }
                    mobile = et_popu_mobile.getText().toString();
                    email = et_popu_mailbox.getText().toString();
                    tv_order_showdialog.setText("个人发票");
                    alertDialog.dismiss();
                } else if (invoiceType == 2) {
                    if (StringUtils.isEmpty(et_popu_compony.getText().toString())) {
                        ToastUtils.show(mContext, "请输入公司名称");
                        return;
                    }
                    if (!InputCheckUtil.checkPhoneNum(et_popu_mobile.getText().toString())) {
                        ToastUtils.show(mContext, "请输入正确的手机号");
                        return;
                    }
                    if (StringUtils.isEmpty(et_popu_identification.getText().toString())) {
                        ToastUtils.show(mContext, "请输入纳税人识别号");
                        return;
                    }
                    if (StringUtils.isEmpty(et_popu_mobile.getText().toString())) {
                        ToastUtils.show(mContext, "请输入手机号");
                        return;
                    }
                    mobile = et_popu_mobile.getText().toString();
                    email = et_popu_mailbox.getText().toString();
                    companyName = et_popu_compony.getText().toString();
                    taxNo = et_popu_identification.getText().toString();
                    tv_order_showdialog.setText("公司发票");
                    alertDialog.dismiss();
                }
                // Reached only when every check passed, because each failure returns before this
                // line.
                invoice = 1;
            }
        });
    }

    @Override
    public void doIncrease(double money) {
        // Called by the adapter with the price change. The total is shown unformatted, and the
        // next preview overwrites it.
        totalPrice = totalPrice + money;
        tv_order_price.setText("" + totalPrice);
        goodSAdapter.notifyDataSetChanged();
    }

    @Override
    public void doDecrease(double money) {
        // Mirror of doIncrease. It subtracts the amount the adapter passes.
        totalPrice = totalPrice - money;
        tv_order_price.setText("" + totalPrice);
        goodSAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling a picker keeps the current
        // coupon or address.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQEST_AFFIRM_ORDER) {
                // types 0 clears the coupon and freight choice. types 1 takes coupon_id and
                // freightId from the result. Any other value keeps the current ids, and a
                // non-initial preview follows in every case.
                int types = data.getIntExtra("types", 0);
                if (types == 0) {
                    useCoupon = 0;
                    couponId = "";
                    freightId = "";
                } else if (types == 1) {
                    useCoupon = 1;
                    couponId = data.getStringExtra("coupon_id");
                    freightId = data.getStringExtra("freightId");
                }
                confirmOrder(false);
            } else if (requestCode == REQEST_ADD_ADDRESS) {
                // The new address id is sent on the re-preview. The server's response then updates
                // the address views and mAddressId.
                mAddressId = data.getStringExtra("address_id");
                confirmOrder(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册支付回调监听
        PayListenerUtils.getInstance(this).removeListener(mPayResultListener);
    }
}
