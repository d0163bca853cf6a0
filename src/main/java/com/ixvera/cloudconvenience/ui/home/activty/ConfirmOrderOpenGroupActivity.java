/*
 * Runs checkout for opening a group buy. On start it reads the item, quantity, team price and
 * group id from the launching Intent and posts them to the order-confirm endpoint; the reply fills
 * the address, the shop list, the totals and the coupon label, and stores the coupon, freight and
 * address ids that later requests send back. Choosing a coupon or an address returns through
 * onActivityResult and repeats the confirm request with those ids. Submitting posts an order-add
 * request and then shows a bottom payment sheet with a countdown; its pay button posts the chosen
 * payment type and branches to balance payment with a password, Alipay on a worker thread, or
 * WeChat. Outcomes lead to a payment-success screen, the group page when an EventBus
 * PaySuccessBean arrives, or the order list.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.ixvera.cloudconvenience.po.PaySuccessBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开团
 * <p>
 * 确认订单
 * 支付成功  跳转到 ConfirmOrderOpenGroupTwoActivity 拼团页面 2
 */

public class ConfirmOrderOpenGroupActivity extends BaseActivity implements ConfirmGoodSAdapter.ModifyCountInterface {

    private static final String TAG = "ConfirmOrderOpenGroupActivity";
    @BindView(R.id.titlebar)
    TitlebarView titlebar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rlyt_address)
    RelativeLayout rlytAddress;
    @BindView(R.id.et_order_remark)
    EditText et_order_remark;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_order_showdialog)
    TextView tv_order_showdialog;
    @BindView(R.id.tv_submit_order)
    TextView tv_submit_order;
    @BindView(R.id.ll_enter_order)
    LinearLayout ll_enter_order;
    @BindView(R.id.tv_discount_coupon)
    TextView tv_discount_coupon;
    /**
     * Lists shopListBeans through goodSAdapter; the list itself never scrolls (see initData), so
     * it moves with the page.
     */
    @BindView(R.id.rlv_goods)
    CustomRecyclerView mRlvGoods;
    /**
     * Payable amount. Each confirm reply resets it to payMoney, doIncrease and doDecrease shift
     * it, and it is passed as the amount for balance payment and the success screens.
     */
    private double totalPrice; //总价
    /**
     * Sent with every confirm request; onActivityResult sets it to 0 when the coupon screen
     * returns types 0 and to 1 when it returns types 1.
     */
    private int useCoupon = 1;         //是否可用优惠卷1-可使用0-不能使用
    /**
     * Sent with the order-add request; the invoice dialog's confirm button sets it to 1 and its
     * no-invoice button sets it to 0.
     */
    private int invoice = 0;           // 是否开发票1-是0-否
    /**
     * Changed only by the two type buttons in the invoice dialog, and it decides which fields that
     * dialog's confirm button checks.
     */
    private int invoiceType = 1;       // 是个人还是公司1-个人2-公司
    private String mobile = "";  // 手机号
    private String email = "";    //邮箱
    private String companyName = "";//公司名称
    private String taxNo = "";      // 纳税人标识
    /**
     * Starts at balance; the payment sheet's icons change it, and the pay request, the reply
     * parsing and the pay_way value on the success screen all read it.
     */
    private int paytype = 1;            //1-余额支付2-支付宝3-微信
    /**
     * Countdown view of the payment sheet, replaced each time an order-add reply builds a new
     * sheet.
     */
    private Chronometer chronometer;
    private ConfirmGoodsBean confirmGoodsBean;
    /**
     * Replaced by each confirm reply with the freight id the server applied, and cleared or
     * overwritten by the coupon screen's result before the next confirm.
     */
    private String freightId = "";   //运费模板id
    /**
     * Taken from the confirm reply and passed unchanged to order-add, where null is sent as an
     * empty string.
     */
    private String usrFreightIdShopId = "";   //商铺id_运费模板id列表
    /**
     * Kept in step with the server the same way as freightId: each confirm reply overwrites it,
     * and the coupon screen result can clear or replace it.
     */
    private String couponId = "";   //优惠券id
    /**
     * Empty until a confirm reply carries an address or the address screen returns one; confirm
     * sends it only when it is non-empty.
     */
    private String mAddressId = "";   //地址Id
    private List<ConfirmGoodsBean.ShopListBean> shopListBeans;    //商家列表
    private ConfirmGoodSAdapter goodSAdapter;
    /**
     * 倒计时
     */
    private Map<TextView, TextViewTimeCountUtil> mHashMap = new HashMap<>();
    /**
     * Cart ids from the Intent extra "carId". When non-empty, confirm sends cartIds and the coupon
     * screen receives cartIds instead of skuId and num.
     */
    private String mCarId;
    /**
     * Read from the Intent extra "specId" and sent as skuId by the confirm, coupon and order-add
     * requests.
     */
    private String mSkuId;
    private String shareUserId;
    private String num;
    /**
     * Group id from the Intent, passed to order-add so the new order joins or opens that group.
     */
    private String userGoodsTeamId;
    /**
     * Sent as teamPrice on the sku confirm path and as goodsTeamPrice on order-add, and forwarded
     * to the group page after payment.
     */
    private String goodsTeamPrice;
    private String skuId;
    private String goodsName;
    private String shopName;
    private String picture;
    /**
     * Payment deadline, converted by ConversionStringUtils.dataOne from the payEndTime of the
     * order-add reply; the countdown subtracts the converted current time from it.
     */
    long orderEndTime;
    int time;
    private SimpleDateFormat sdf;
    private PersonDataBean mDataBean;
    /**
     * Latest password popup; each show replaces it, so passwordFull dismisses the popup that is on
     * screen.
     */
    private PwdPopup mPwdPopup;
    /**
     * Parsed order-add reply. Its order number and payEndTime feed the pay request, the
     * balance-pay request and every success-screen bundle.
     */
    private PayBean payBean;
    /**
     * Becomes true once the pay request succeeds; from then on Submit opens the order list instead
     * of creating a second order.
     */
    private boolean isCreateOrder = false;
    /**
     * Intent extra forwarded to the group page once payment succeeds.
     */
    private String price;

    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_goods_deduction_price)
    TextView mTvGoodsDeductionPrice;
    @BindView(R.id.tv_goods_freight)
    TextView mTvGoodsFreight;

    /**
     * Created anew by each wxPay call.
     */
    IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens, so a focused field such
        // as the remark stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_open_group;
    }

    @Override
    protected void initData() {
        // Must come before any payment so onSuccess can receive PaySuccessBean; onDestroy
        // unregisters it to pair with this call.
        EventBus.getDefault().register(this);

        clearFocus();
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // Each extra is read as a string; a missing extra leaves its field null, and
        // StringUtils.isEmpty checks decide the sku or cart path later.
        mCarId = getIntent().getStringExtra("carId");
        mSkuId = getIntent().getStringExtra("specId");         //商品属性id
        num = getIntent().getStringExtra("num");

        userGoodsTeamId = getIntent().getStringExtra("userGoodsTeamId");
        goodsTeamPrice = getIntent().getStringExtra("goodsTeamPrice");
        String orderFreight = getIntent().getStringExtra("orderFreight");

        price = getIntent().getStringExtra("price");
        goodsName = getIntent().getStringExtra("goodsName");
        shopName = getIntent().getStringExtra("shopName");
        picture = getIntent().getStringExtra("picture");

        Log.e(TAG, "-购买规格------ " + mSkuId);
        Log.e(TAG, "-购买数量------ " + num);
        Log.e(TAG, "-拼团的id------ " + userGoodsTeamId);
        Log.e(TAG, "-拼团时的阶梯价格------ " + goodsTeamPrice);
        Log.e(TAG, "-运费------ " + orderFreight);

        titlebar.setTitle("确认订单");
        titlebar.setLeftIcon(R.mipmap.left_back_icon);
        titlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        shopListBeans = new ArrayList<>();
        // Vertical scrolling is turned off in the layout manager so the goods list grows to its
        // full height inside the page and the page scrolls instead.
        mRlvGoods.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter holds the same shopListBeans instance that confirm replies clear and refill,
        // so that field must not be reassigned to a new list.
        goodSAdapter = new ConfirmGoodSAdapter(R.layout.item_confirn_goods_recv, shopListBeans);
        mRlvGoods.setHasFixedSize(true);
        mRlvGoods.setAdapter(goodSAdapter);
        // Quantity changes in the adapter call back into doIncrease and doDecrease on this
        // activity.
        goodSAdapter.setModifyCountInterface(this);

        // The first request leaves out couponId and freightId so the server picks them; its reply
        // stores them for every later request.
        confirmOrder(true);
        // Pay results reported through PayListenerUtils reach mPayResultListener; onDestroy
        // removes it again.
        PayListenerUtils.getInstance(this).addListener(mPayResultListener);
    }

    /**
     * Called on the main thread for each posted PaySuccessBean. The "" + prefix turns every value
     * into a string, so a null extra arrives as the text null, then the group page opens and this
     * screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(PaySuccessBean bean) {
        Log.e(TAG, "------团购支付成功回调---------");
        Bundle bundle = new Bundle();
        bundle.putString("price", "" + price);
        bundle.putString("goodsName", "" + goodsName);
        bundle.putString("shopName", "" + shopName);
        bundle.putString("picture", "" + picture);
        bundle.putString("goodsTeamPrice", "" + goodsTeamPrice);
        MyApplication.openActivity(mContext, ConfirmOrderOpenGroupTwoActivity.class, bundle);
        finish();
    }

    /**
     * 确认订单
     */
    private void confirmOrder(boolean isInit) {
        // Starts a POST to the confirm endpoint; the parameters added below depend on which
        // purchase path the Intent selected.
        BaseOkHttpClient.Builder aDefault = BaseOkHttpClient.newBuilder().post();
        aDefault.url(NetUrlUtils.ORDER_CONFIRM);
        // Sku path, taken when specId was passed. If both specId and carId are set, both blocks
        // add their parameters to the same request.
        if (!StringUtils.isEmpty(mSkuId)) {
            aDefault.addParam("skuId", mSkuId + "").addParam("num", "" + num)
                    .addParam("teamPrice", goodsTeamPrice)
                    .addParam("useCoupon", useCoupon);
            // Later requests send the current ids so the server keeps the user's choices; for
            // example, after the coupon screen returns types 0, both ids go out as empty strings
            // with useCoupon 0.
            if (!isInit) {
                //初次请求不需要传
                aDefault.addParam("couponId", couponId)
                        .addParam("freightId", freightId);
            }
        }

        // Cart path, taken when carId was passed; teamPrice is not sent here.
        if (!StringUtils.isEmpty(mCarId)) {
            aDefault.addParam("cartIds", mCarId + "");
            aDefault.addParam("useCoupon", useCoupon);
            if (!isInit) {
                //初次请求不需要传
                aDefault.addParam("couponId", couponId)
                        .addParam("freightId", freightId);
            }
        }
        // Usually empty on the first call, so the server answers with its own address, whose id is
        // stored at the address step below.
        if (!StringUtils.isEmpty(mAddressId)) {
            aDefault.addParam("addressId", mAddressId + "");
        }
        aDefault.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                Log.e(TAG, "-确认订单接口------ " + json);

                // Cleared before parsing so shops from the previous reply never remain; if parsing
                // fails the screen closes anyway.
                shopListBeans.clear();
                confirmGoodsBean = JSONUtils.jsonString2Bean(json, ConfirmGoodsBean.class);
                // A reply that does not parse into ConfirmGoodsBean is shown as an off-shelf item
                // and ends the screen.
                if (confirmGoodsBean == null) {
                    ToastUtils.show(mContext, "商品已下架");
                    finish();
                    return;
                }
                // With no address in the reply, the address views keep whatever they showed before
                // and mAddressId is left as it was.
                if (confirmGoodsBean.getAddress() != null) {
                    tvAddress.setText(confirmGoodsBean.getAddress().getAreap() + confirmGoodsBean.getAddress().getAreac() +
                            confirmGoodsBean.getAddress().getAreax() +
                            confirmGoodsBean.getAddress().getDetailedAddress());
                    tvAddress.setVisibility(View.VISIBLE);
                    mAddressId = confirmGoodsBean.getAddress().getId();
                    tvName.setText(confirmGoodsBean.getAddress().getReciverName() + "");
                    tvPhone.setText(confirmGoodsBean.getAddress().getReciverTelephone() + "");
                }

                if (confirmGoodsBean.getShopList() != null) {
                    shopListBeans.addAll(confirmGoodsBean.getShopList());
                    goodSAdapter.notifyDataSetChanged();
                }
                usrFreightIdShopId = confirmGoodsBean.getUsrFreightIdShopId();
                // Resets the payable amount to the server's value, discarding any local changes
                // made by doIncrease or doDecrease.
                totalPrice = confirmGoodsBean.getPayMoney();

                // Every amount is formatted by ArithUtils.saveSecond and prefixed with ¥.
                tv_order_price.setText("¥" + ArithUtils.saveSecond(totalPrice));
                mTvGoodsPrice.setText("¥" + ArithUtils.saveSecond(confirmGoodsBean.getGoodsTotal()));
                mTvGoodsFreight.setText("¥" + ArithUtils.saveSecond(confirmGoodsBean.getFreight()));
                // Coupon label rule: with no deduction it shows either a disabled none-available
                // text (count 0) or the count, e.g. count 3 gives 3张可用 and enables it; with a
                // deduction it shows 可抵扣 plus the formatted amount and keeps the current enabled
                // state.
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
                // The ids the server actually applied replace the local ones, so the next request
                // and the order-add send what the server priced.
                couponId = confirmGoodsBean.getCouponId();
                freightId = confirmGoodsBean.getFreightId();
                mTvGoodsDeductionPrice.setText("¥" + ArithUtils.saveSecond(confirmGoodsBean.getRemissionCouponMoney()));
            }

            // The screen cannot work without a confirm reply, so both the error and the
            // network-failure path close it.
            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
                finish();
            }

            @Override
            public void onFailure(Call call, IOException exception) {
                ToastUtils.show(mContext, exception.getMessage());
                finish();
            }
        });
    }

    @OnClick({R.id.ll_enter_order, R.id.tv_order_showdialog, R.id.tv_submit_order, R.id.rlyt_address,
            R.id.tv_goods_price, R.id.tv_goods_deduction_price, R.id.tv_goods_freight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_enter_order:   //选择优惠卷
                // Null means the confirm request failed or has not answered yet; the click shows a
                // toast and retries with the initial parameters.
                if (confirmGoodsBean == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    confirmOrder(true);
                    return;
                }
                Intent intent = new Intent(mContext, OrderDiscountActivity.class);
                // Sku purchases pass skuId and num, cart purchases pass cartIds; both pass the
                // server's current coupon, freight and address ids, and the result returns under
                // request code 0x110.
                if (StringUtils.isEmpty(mCarId)) {
                    intent.putExtra("skuId", mSkuId);
                    intent.putExtra("num", num);
                    intent.putExtra("couponId", confirmGoodsBean.getCouponId());
                    intent.putExtra("freightId", confirmGoodsBean.getFreightId());
                    if (confirmGoodsBean.getAddress() != null) {
                        intent.putExtra("addressId", confirmGoodsBean.getAddress().getId());
                    }

                    startActivityForResult(intent, 0x110);
                } else {
                    intent.putExtra("cartIds", mCarId);
                    intent.putExtra("couponId", confirmGoodsBean.getCouponId());
                    intent.putExtra("freightId", confirmGoodsBean.getFreightId());
                    if (confirmGoodsBean.getAddress() != null) {
                        intent.putExtra("addressId", confirmGoodsBean.getAddress().getId());
                    }
                    startActivityForResult(intent, 0x110);
                }
                break;
            case R.id.rlyt_address:     //地址管理
                // The confirmorder flag is passed to the address screen; its result comes back
                // under 0x111 with an address_id that triggers a new confirm.
                intent = new Intent(mContext, ShippingAddressActivity.class);
                intent.putExtra("confirmorder", 1);
                startActivityForResult(intent, 0x111);
                break;
            case R.id.tv_order_showdialog:   //发票信息
                showDialog();
                break;
            case R.id.tv_submit_order:   //提交订单
                if (confirmGoodsBean == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    confirmOrder(true);
                    return;
                }
                // An order needs an address, so submitting is blocked until a confirm reply has
                // carried one.
                if (confirmGoodsBean.getAddress() == null) {
                    ToastUtils.show(mContext, "请选择收货地址");
                    return;
                }

                // Guard against duplicate orders: after a successful pay request the user is sent
                // to the order list at tab position 1 and this screen closes.
                if (!isCreateOrder) {
                    showDialogPay();
                } else {
                    ToastUtils.show(mContext, "订单已生成，请支付");
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 1);
                    MyApplication.openActivity(mContext, MineOrderActivity.class, bundle);
                    finish();
                }
                break;
        }
    }

    //生成订单并弹出支付方式
    private void showDialogPay() {
        // The loading dialog opened here is dismissed by the error and failure callbacks.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_ADD)
                .addParam("addressId", confirmGoodsBean.getAddress().getId())
                .addParam("cartIds", mCarId)
                .addParam("num", num)
                .addParam("skuId", mSkuId);
        // Null is replaced with an empty string before sending.
        builder.addParam("usrFreightIdShopId", usrFreightIdShopId == null ? "" : usrFreightIdShopId);

        // Invoice fields go out whatever the invoice flag is; the remark is trimmed, and the
        // coupon and freight ids are those from the latest confirm reply.
        builder.addParam("couponId", couponId)
                .addParam("freightId", freightId)
                .addParam("buyerMessage", et_order_remark.getText().toString().trim())
                .addParam("shareUserId", shareUserId).addParam("invoice", invoice)
                .addParam("invoiceType", invoiceType).addParam("mobile", mobile)
                .addParam("email", email).addParam("companyName", companyName)
                .addParam("taxNo", taxNo)
                .addParam("userGoodsTeamId", userGoodsTeamId)
                .addParam("goodsTeamPrice", goodsTeamPrice)

                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                Log.e(TAG, "-生成订单接口------ " + json);
                // A new payment sheet is inflated and shown on each successful order-add reply.
                payBean = JSONUtils.jsonString2Bean(json, PayBean.class);
                sdf = new SimpleDateFormat("HH:mm:ss");
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
                TextView tv_order_sure = view.findViewById(R.id.tv_order_sure);
                chronometer = view.findViewById(R.id.timer);
                TextView tv_pay_money = view.findViewById(R.id.tv_pay_money);
                ImageView iv_pay_balance = view.findViewById(R.id.iv_pay_balance);
                ImageView iv_pay_weChat = view.findViewById(R.id.iv_pay_weChat);
                ImageView iv_pay_alipay = view.findViewById(R.id.iv_pay_alipay);
                ImageView iv_dissmis_popu = view.findViewById(R.id.iv_dissmis_popu);
                // Bottom sheet sized to the full display width and 472dp high;
                // setCancelable(false) stops back presses, so only the close icon or a successful
                // pay request dismisses it.
                Dialog alertDialog = new Dialog(mContext, R.style.dialog01);
                alertDialog.setContentView(view);
                Window window = alertDialog.getWindow();
                window.setWindowAnimations(R.style.take_photo_anim);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
                lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
                lp.height = DensityUtil.dip2px(mContext, 472);
                alertDialog.getWindow().setAttributes(lp);
                alertDialog.setCancelable(false);
                alertDialog.show();
                // Shows payMoney from the latest confirm reply, not totalPrice.
                tv_pay_money.setText("¥" + ArithUtils.saveSecond(confirmGoodsBean.getPayMoney()));
                // The current time is formatted in the same pattern as payEndTime so that
                // ConversionStringUtils.dataOne can convert both and their difference becomes the
                // remaining count.
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String currentTime = sdf2.format(new Date(System.currentTimeMillis()));
                long string2 = Long.parseLong(ConversionStringUtils.dataOne(currentTime));

                orderEndTime = Long.parseLong(ConversionStringUtils.dataOne(payBean.getPayEndTime()));
                // Remaining count, cast to int; getStringTime treats it as seconds.
                int l = (int) (orderEndTime - string2);
                // One-element array so the anonymous tick listener can decrement a value captured
                // from this method. For example, a count of 900 shows 00:14:59 on the first tick.
                int[] time = {l};
                // The chronometer base is set to the starting count. The tick listener stops it
                // when the count reaches zero.
                chronometer.setBase(time[0]);
                chronometer.start();
                chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer time1) {
                        time[0]--;
                        time1.setText(getStringTime(time[0]));
                        if (time[0] <= 0) {
                            ((Chronometer) time1).stop();
                        }
                    }
                });
                // Balance can always be chosen; WeChat and Alipay can be chosen only when the
                // order's payMoney is non-zero.
                iv_pay_balance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iv_pay_balance.setImageResource(R.mipmap.ic_agree_selected);
                        iv_pay_weChat.setImageResource(R.mipmap.ic_agree_no_select);
                        iv_pay_alipay.setImageResource(R.mipmap.ic_agree_no_select);
                        paytype = 1;
                    }
                });
                iv_pay_weChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (payBean.getPayMoney() != 0) {
                            iv_pay_balance.setImageResource(R.mipmap.ic_agree_no_select);
                            iv_pay_weChat.setImageResource(R.mipmap.ic_agree_selected);
                            iv_pay_alipay.setImageResource(R.mipmap.ic_agree_no_select);
                            paytype = 3;
                        }
                    }
                });
                iv_pay_alipay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (payBean.getPayMoney() != 0) {
                            iv_pay_balance.setImageResource(R.mipmap.ic_agree_no_select);
                            iv_pay_weChat.setImageResource(R.mipmap.ic_agree_no_select);
                            iv_pay_alipay.setImageResource(R.mipmap.ic_agree_selected);
                            paytype = 2;
                        }
                    }
                });
                // Closing the sheet asks for confirmation. Confirming opens the order list at
                // position 1 and closes this screen, while dismissing the question shows the same
                // sheet again with its countdown still running.
                iv_dissmis_popu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        OkPopuwindow01 okPopuwindow01 = new OkPopuwindow01(mContext,
                                "您确认要退出支付?");
                        okPopuwindow01.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        okPopuwindow01.setOnConfirmLisnner(new OkPopuwindow01.OnConfirmLisnner() {
                            @Override
                            public void onConfirm() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", 1);
                                MyApplication.openActivity(mContext, MineOrderActivity.class, bundle);
                                finish();
                            }

                            @Override
                            public void onDismiss() {
                                //点击 cancel 或者空白处 弹窗也消失  再次弹出 支付弹窗 继续付款
                                alertDialog.show();
                            }
                        });

                    }
                });
                // Posts the chosen payment type and the order number; orderId and openId are sent
                // empty.
                tv_order_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StyledDialogUtils.getInstance().loading(mContext);
                        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_PAY)
                                .addParam("paymentType", paytype)
                                .addParam("orderNo", payBean.getOrderNo())
                                .addParam("orderId", "")
                                .addParam("openId", "")
                                .post().build().enqueue(mContext, new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String json, String msg) {
                                StyledDialogUtils.getInstance().dismissLoading();
                                // Set before branching so that any later Submit goes to the order
                                // list instead of creating another order.
                                isCreateOrder = true;
                                // The payment type decides which part of the reply is used: aliMsg
                                // for Alipay, wechatMsg for WeChat, or orderId plus totalPrice as
                                // a string for balance payment. The sheet is dismissed after the
                                // handoff.
                                if (paytype == 2) {
                                    PayResultBean resultBean = JSONUtils.jsonString2Bean(json, PayResultBean.class);
                                    alipay(resultBean.getAliMsg());
                                } else if (paytype == 3) {
                                    PayResultBean resultBean = JSONUtils.jsonString2Bean(json, PayResultBean.class);
                                    wxPay(resultBean.getWechatMsg());
                                } else if (paytype == 1) {
                                    PayResultBean resultBean = JSONUtils.jsonString2Bean(json, PayResultBean.class);
                                    balancePay(resultBean.getOrderId(), String.valueOf(totalPrice));
                                }
                                alertDialog.dismiss();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                StyledDialogUtils.getInstance().dismissLoading();
                                ToastUtils.show(mContext, msg);
                            }

                            @Override
                            public void onFailure(Call call, IOException exception) {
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
            public void onFailure(Call call, IOException exception) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds; for example 3725 gives 1, 2 and 5
     * and returns 01:02:05. Hours are not limited to two digits.
     */
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * 余额支付
     */
    private void balancePay(String orderId, String totalPrice) {

        // Fetches the profile first to learn whether a pay password exists; "0" leads to the
        // set-password prompt, any other value to the password popup.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_PERSON_DATA)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mDataBean = JSONUtils.jsonString2Bean(json, PersonDataBean.class);
                if (mDataBean != null) {
                    if (mDataBean.getIsSetPayPassword().equals("0")) {
                        OkPopuwindow okPopuwindow = new OkPopuwindow(
                                mContext, "您还没有设置支付密码，是否去设置？");
                        okPopuwindow.showAtLocation(mContext.getWindow().getDecorView(),
                                Gravity.CENTER, 0, 0);
                        okPopuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                            @Override
                            public void onConfirm() {
                                // With no bound mobile number, a bind-phone popup is shown.
                                // The password screen opens only once a number is bound.
                                if (StringUtils.isEmpty(MyApplication.mPreferenceProvider.getMobile())) {
                                    BindPhonePopup popup = new BindPhonePopup(mContext);
                                    popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                    popup.setOnlyDismiss(true);
                                    return;
                                }
                                // Opens the password screen in reset mode; no payment is made on
                                // this branch.
                                Bundle bundle = new Bundle();
                                bundle.putString("reset_pass_word", "reset_pass_word");
                                MyApplication.openActivity(mContext, PayPwdActivity.class, bundle);
                            }
                        });
                    } else {
                        // The popup shows the amount; once the full password is typed it dismisses
                        // itself and calls withdraw.
                        mPwdPopup = new PwdPopup(mContext, new PayPasswordView.PasswordFullListener() {
                            @Override
                            public void passwordFull(String password) {
                                if (mPwdPopup != null)
                                    mPwdPopup.dismiss();
                                withdraw(password, totalPrice, orderId);
                            }
                        }, totalPrice);
                        // Anchored to the Submit button and shown at the bottom.
                        mPwdPopup.showAtLocation(tv_submit_order, Gravity.BOTTOM, 0, 0);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException exception) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 用支付密码提交余额支付
     */
    private void withdraw(String password, String totalPrice, String orderId) {
        // Posts the order number from payBean and the typed password; the orderId argument is only
        // passed on to a retry.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_BALANCEPAY)
                .addParam("orderNo", payBean.getOrderNo())
                .addParam("payPassWord", password)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Success screen bundle: the amount, the order number, payEndTime as order_time,
                // and the payment type as pay_way.
                Bundle bundle = new Bundle();
                bundle.putString("money", String.valueOf(totalPrice));
                bundle.putString("order_number", payBean.getOrderNo());
                bundle.putString("order_time", payBean.getPayEndTime());
                bundle.putString("pay_way", "" + paytype);
                MyApplication.openActivity(mContext, OrderPaymenSuccessActivity.class, bundle);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // Only this exact error message opens a fresh password popup for another try; any
                // other error just shows the toast.
                if ("支付密码错误".equals(msg)) {
                    mPwdPopup = new PwdPopup(mContext, new PayPasswordView.PasswordFullListener() {
                        @Override
                        public void passwordFull(String password) {
                            if (mPwdPopup != null)
                                mPwdPopup.dismiss();
                            withdraw(password, totalPrice, orderId);
                        }
                    }, totalPrice);
                    mPwdPopup.showAtLocation(tv_submit_order, Gravity.BOTTOM, 0, 0);
                }
            }

            @Override
            public void onFailure(Call call, IOException exception) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }


    // 微信支付
    private void wxPay(PayResultBean.WechatMsgBean wxPayBean) {
        // The request is filled from the server's wechatMsg fields, and packageValue is the only
        // fixed value. This method reads no result after sendReq.
        LogUtils.e("TAG", "WxPayBean=" + JSONUtils.toJsonString(wxPayBean));
        api = WXAPIFactory.createWXAPI(mContext, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        api.sendReq(request);
    }


    // 支付宝支付
    private void alipay(String orderInfo) {
        // PayTask.payV2 blocks until Alipay returns, so it runs on a new thread, and the true flag
        // asks the SDK to show its loading view; the result is handled back on the UI thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Status 9000 is Alipay's success code and opens the success screen; every
                        // other status counts as cancelled and opens the order list at position 1,
                        // and both paths close this screen.
                        if (result.get("resultStatus").equals("9000")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("money", String.valueOf(totalPrice));
                            bundle.putString("order_number", payBean.getOrderNo());
                            bundle.putString("order_time", payBean.getPayEndTime());
                            bundle.putString("pay_way", "" + paytype);
                            MyApplication.openActivity(mContext, OrderPaymenSuccessActivity.class, bundle);
                            finish();
                        } else {
                            toast("支付取消！");
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", 1);
                            MyApplication.openActivity(mContext, MineOrderActivity.class, bundle);
                            finish();
                        }
                    }
                });
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 发票信息
     */
    private void showDialog() {
        // Each call inflates a new view, so the fields start empty. The dialog opens on the
        // personal type with the company rows hidden, 400dp high and cancelable.
        View viewss = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_diacount_invoice, null);
        TextView tv_order_person = viewss.findViewById(R.id.tv_order_person);
        TextView tv_order_gongsi = viewss.findViewById(R.id.tv_order_gongsi);
        LinearLayout ll_order_company = viewss.findViewById(R.id.ll_order_company);
        LinearLayout ll_order_taxes_num = viewss.findViewById(R.id.ll_order_taxes_num);
        TextView tv_post_infomation = viewss.findViewById(R.id.tv_post_infomation);
        LinearLayout ll_order_mobile = viewss.findViewById(R.id.ll_order_mobile);
        LinearLayout ll_order_mailbox = viewss.findViewById(R.id.ll_order_mailbox);
        LinearLayout ll_order_fapiao = viewss.findViewById(R.id.ll_order_fapiao);
        EditText et_popu_mobile = viewss.findViewById(R.id.et_popu_mobile);
        EditText et_popu_compony = viewss.findViewById(R.id.et_popu_compony);
        EditText et_popu_identification = viewss.findViewById(R.id.et_popu_identification);
        EditText et_popu_mailbox = viewss.findViewById(R.id.et_popu_mailbox);
        TextView tv_popu_nofapiao = viewss.findViewById(R.id.tv_popu_nofapiao);
        TextView tv_popu_sure = viewss.findViewById(R.id.tv_popu_sure);
        Dialog alertDialog = new Dialog(mContext, R.style.dialog01);
        alertDialog.setContentView(viewss);
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.take_photo_anim);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        lp.height = DensityUtil.dip2px(mContext, 400);
        alertDialog.getWindow().setAttributes(lp);
        alertDialog.setCancelable(true);
        alertDialog.show();
        tv_order_person.setBackgroundResource(R.color.color_fense_fffff1f0);
        tv_order_gongsi.setBackgroundResource(R.color.white);
        ll_order_company.setVisibility(View.GONE);
        ll_order_taxes_num.setVisibility(View.GONE);
        tv_post_infomation.setVisibility(View.GONE);

        // Personal: hides the company rows, then dismisses and shows the dialog again at 400dp so
        // the new height takes effect. Mobile and email typed so far are copied into the fields
        // sent with the order.
        tv_order_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invoiceType = 1;
                tv_order_person.setBackgroundResource(R.color.color_fense_fffff1f0);
                tv_order_gongsi.setBackgroundResource(R.color.white);
                ll_order_company.setVisibility(View.GONE);
                ll_order_taxes_num.setVisibility(View.GONE);
                tv_post_infomation.setVisibility(View.GONE);
                alertDialog.dismiss();
                Window window = alertDialog.getWindow();
                window.setWindowAnimations(R.style.take_photo_anim);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
                lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
                lp.height = DensityUtil.dip2px(mContext, 400);
                alertDialog.getWindow().setAttributes(lp);
                alertDialog.setCancelable(true);
                alertDialog.show();
                mobile = et_popu_mobile.getText().toString();
                email = et_popu_mailbox.getText().toString();
            }
        });
        // Company: shows the company and tax rows and resizes the dialog to 600dp without
        // dismissing it.
        tv_order_gongsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invoiceType = 2;
                tv_order_person.setBackgroundResource(R.color.white);
                tv_order_gongsi.setBackgroundResource(R.color.color_fense_fffff1f0);
                ll_order_company.setVisibility(View.VISIBLE);
                ll_order_taxes_num.setVisibility(View.VISIBLE);
                tv_post_infomation.setVisibility(View.VISIBLE);
                Window window = alertDialog.getWindow();
                window.setWindowAnimations(R.style.take_photo_anim);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
                lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
                lp.height = DensityUtil.dip2px(mContext, 600);
                alertDialog.getWindow().setAttributes(lp);
                alertDialog.setCancelable(true);
                alertDialog.show();
            }
        });
        tv_popu_nofapiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing no invoice keeps any details already typed; the invoice flag is
                // cleared and the label shows no invoice.
                invoice = 0;
                tv_order_showdialog.setText(tv_popu_nofapiao.getText());
                alertDialog.dismiss();
            }
        });
        // Personal needs a valid phone and an email. Company needs a name, a valid phone and a tax
        // number, and its email may be empty. Passing values are saved and the label shows the
        // invoice type.
        tv_popu_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (invoiceType == 1) {
                    if (!InputCheckUtil.checkPhoneNum(et_popu_mobile.getText().toString())) {
                        ToastUtils.show(mContext, "请输入正确的手机号");
                        return;
                    }
                    if (StringUtils.isEmpty(et_popu_mobile.getText().toString())) {
                        ToastUtils.show(mContext, "请输入手机号");
                        return;
                    } else if (StringUtils.isEmpty(et_popu_mailbox.getText().toString())) {
                        ToastUtils.show(mContext, "请输入邮箱号");
                        return;
                    } else {
                        mobile = et_popu_mobile.getText().toString();
                        email = et_popu_mailbox.getText().toString();
                        tv_order_showdialog.setText("个人发票");
                        alertDialog.dismiss();
                    }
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

    /**
     * 数量增加
     */
    @Override
    public void doIncrease(double price) {
        // Adds the item price and shows the raw double with no ¥ and no formatting, e.g. 10.0 plus
        // 5.5 shows 15.5; the next confirm reply overwrites it.
        totalPrice += price;
        tv_order_price.setText(totalPrice + "");
        goodSAdapter.notifyDataSetChanged();
    }

    /**
     * 数量减少
     */
    @Override
    public void doDecrease(double price) {
        // Mirrors doIncrease, subtracting the price; no lower bound is applied here.
        totalPrice -= price;
        tv_order_price.setText(totalPrice + "");
        goodSAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled coupon or address screen leaves every id as it
        // was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0x110) {
                // types 0 drops the coupon and clears both ids, types 1 takes the returned ids,
                // and any other value leaves them unchanged but still triggers a new confirm.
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

                // Not the initial request, so the chosen coupon and freight ids are sent and the
                // server reprices the order.
                confirmOrder(false);
            } else if (requestCode == 0x111) {
                // The address id from the address screen is sent with the new confirm, and the
                // reply fills in the new address.
                mAddressId = data.getStringExtra("address_id");
                confirmOrder(false);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener and the EventBus registration added in initData, so no result
        // reaches this screen once it is destroyed.
        PayListenerUtils.getInstance(this).removeListener(mPayResultListener);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Success opens the same success screen as balance and Alipay payment, using payBean and
     * paytype; error and cancel show a toast and close this screen.
     */
    PayResultListener mPayResultListener = new PayResultListener() {
        @Override
        public void onPaySuccess() {

            Bundle bundle = new Bundle();
            bundle.putString("money", String.valueOf(totalPrice));
            bundle.putString("order_number", payBean.getOrderNo());
            bundle.putString("order_time", payBean.getPayEndTime());
            bundle.putString("pay_way", "" + paytype);
            MyApplication.openActivity(mContext, OrderPaymenSuccessActivity.class, bundle);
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

}
