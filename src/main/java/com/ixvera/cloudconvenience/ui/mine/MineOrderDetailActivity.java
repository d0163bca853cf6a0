/*
 * Shows one order's details and lets the user act on it: delete, cancel, rebuy, pay, confirm
 * receipt, review, view delivery or complain. onResume calls onIniData, which fetches the order by
 * the "orderId" extra into orderDetailBean; onInitView then sets the status header, the price
 * block and the action buttons, and onClick branches on the same order status. Paying goes through
 * goPay's dialog, the ORDER_PAY request and then alipay, wxPay or balancePay followed by withdraw;
 * the shared paytype field picks the branch and is also reported by the success screens. When a
 * non-empty "goodsTeamId" extra is present, goodsTeamProgress, goodsSpecs and
 * queryGoodsTeamUserInfo also fill the group-buy progress bar, the price tiers and the member
 * list.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.DelegationRecordsBean;
import com.ixvera.cloudconvenience.po.GoodsSpecsBean;
import com.ixvera.cloudconvenience.po.MineOrderDetailBean;
import com.ixvera.cloudconvenience.po.TeamProgressBean;
import com.ixvera.cloudconvenience.po.order.PayResultBean;
import com.ixvera.cloudconvenience.popup.BindPhonePopup;
import com.ixvera.cloudconvenience.popup.CancelOrderPopup;
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.cloudconvenience.popup.PwdPopup;
import com.ixvera.cloudconvenience.ui.adapter.DelegationRecordsDetailAdapter;
import com.ixvera.cloudconvenience.ui.adapter.MineOrderDetailAdapter;
import com.ixvera.cloudconvenience.ui.adapter.SpecificationsAdapter;
import com.ixvera.cloudconvenience.ui.home.activty.OrderPaymenSuccessActivity;
import com.ixvera.cloudconvenience.ui.home.activty.PaySucessActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.ComplaintActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.EvaluateOrderListActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.LogisticsActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.PayPwdActivity;
import com.ixvera.cloudconvenience.ui.mine.bean.PersonDataBean;
import com.ixvera.cloudconvenience.ui.store.activity.GoodsStoreActivity;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.utils.ConversionStringUtils;
import com.ixvera.cloudconvenience.utils.DensityUtil;
import com.ixvera.cloudconvenience.utils.PayListenerUtils;
import com.ixvera.cloudconvenience.utils.PayPasswordView;
import com.ixvera.cloudconvenience.utils.PayResultListener;
import com.ixvera.cloudconvenience.utils.SharedPrefUtil;
import com.ixvera.cloudconvenience.utils.TextViewTimeCountUtil;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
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
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 订单详情页
 */
public class MineOrderDetailActivity extends BaseActivity {

    /**
     * Log tag for the Log.e and Log.i calls in this screen.
     */
    private static final String TAG = "MineOrderDetailActivity";
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    /**
     * Visible only in status 5, where onInitView labels it with the delivery-detail text; onClick
     * also handles status 4 for this view.
     */
    @BindView(R.id.tv_mine_delete_order)
    TextView tvMineDeleteOrder;
    /**
     * Primary action button; onInitView changes its label per order status, and onClick picks its
     * action from the same status.
     */
    @BindView(R.id.tv_mine_go_pay)
    TextView tvMineGoPay;
    /**
     * Secondary action button; as with tvMineGoPay, its label and action both depend on the order
     * status.
     */
    @BindView(R.id.tv_mine_look_detail)
    TextView tvMineLookDetail;
    @BindView(R.id.rv_order_detail)
    RecyclerView rvOrderDetail;
    @BindView(R.id.iv_order_icon)
    ImageView ivOrderIcon;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_mobile)
    TextView tvOrderMobile;
    @BindView(R.id.tv_order_location)
    TextView tvOrderLocation;
    /**
     * Stays in the layout but gets no text here; the visible countdown is the Chronometer bound to
     * R.id.timer.
     */
    @BindView(R.id.tv_daojishi)
    TextView tv_daojishi;
    @BindView(R.id.iv_order_arroe)
    ImageView ivOrderArroe;
    @BindView(R.id.iv_order_location)
    ImageView ivOrderLocation;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_order_discount)
    TextView tvOrderDiscount;
    @BindView(R.id.tv_friegt_price)
    TextView tvFriegtPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Rebuilt by onInitListview on every reload, so it always holds the latest goods list.
     */
    private MineOrderDetailAdapter orderDetailAdapter;
    @BindView(R.id.tv_change_address)
    TextView tvChangeAddress;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.sbv)
    StatusBarHeightView sbv;
    @BindView(R.id.tv_order_remarck)
    TextView mTvOrderRemarck;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_order_money)
    TextView mTvOrderMoney;
    @BindView(R.id.tv_order_pay_time)
    TextView mTvOrderPayTime;
    @BindView(R.id.tv_order_pay_way)
    TextView mTvOrderPayWay;
    @BindView(R.id.ll_order_name)
    LinearLayout llOrderName;
    @BindView(R.id.ll_remarck)
    LinearLayout llRemarck;
    @BindView(R.id.ll_bianhao)
    LinearLayout llBianhao;
    @BindView(R.id.ll_pay_money)
    LinearLayout llPayMoney;
    @BindView(R.id.ll_pay_status)
    LinearLayout llPayStatus;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.ll_daojishi)
    LinearLayout ll_daojishi;
    @BindView(R.id.riv_shop_heder)
    RoundedImageView rivShopHeder;
    @BindView(R.id.store_name)
    TextView storeName;
    /**
     * Counts down to the order's last pay time; it is restarted and given a new tick listener on
     * each reload.
     */
    @BindView(R.id.timer)
    Chronometer chronometer;
    @BindView(R.id.rv_specifications)
    RecyclerView rvSpecifications;
    /**
     * Group-buy progress bar; goodsSpecs sets it from teamNum and the price tiers.
     */
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.rl_specs)
    RelativeLayout rlSpecs;
    @BindView(R.id.rl_coupon)
    RelativeLayout rl_coupon;
    /**
     * Amount paid for the order, copied from getPaymoney on each load; the success screens receive
     * it as "money".
     */
    private double totalPrice;
    private String orderId;
    /**
     * goodsId is taken from the first goods line of the loaded order and is sent with both
     * group-buy requests; goodsTeamId comes from the intent.
     */
    private String goodsId, goodsTeamId;
    /**
     * Larger of the current count and the person count from the group-buy progress response;
     * goodsSpecs compares it with each tier's amount.
     */
    private int teamNum;
    private List<GoodsSpecsBean> specsList;
    /**
     * Backs recordsAdapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<DelegationRecordsBean.RecordsBean> recordsBeanList;
    private SpecificationsAdapter specsAdapter;
    private DelegationRecordsDetailAdapter recordsAdapter;
    /**
     * Set by each successful load in onIniData; the click handlers and payment callbacks read it
     * and assume a load has finished.
     */
    private MineOrderDetailBean orderDetailBean;
    /**
     * Unit label passed to SpecificationsAdapter: "人" when the person count is at least the
     * current count, otherwise "件".
     */
    private String mAmount;
    private PwdPopup mPwdPopup;
    private PersonDataBean mDataBean;
    /**
     * User level read from the "UserInfor" preferences; goodsSpecs sends it with the specs
     * request.
     */
    private String level;
    private CancelOrderPopup mCancelOrderPopup;
    IWXAPI api;
    private int paytype = 1;//1表示余额 2表示支付宝 3表示微信
    /**
     * Countdown inside the payment dialog; it is replaced each time goPay inflates a new dialog.
     */
    private Chronometer chronometer01;
    private Map<TextView, TextViewTimeCountUtil> mHashMap = new HashMap<>();
    //倒计时
    private Timer mTimer;
    private TimerTask mTimerTask;
    private boolean isshow = false;
    private PayResultListener mPayResultListener;
    /**
     * Last-pay time after ConversionStringUtils.dataOne; onIniData and goPay both overwrite it.
     */
    long orderEndTime;

    @Override
    protected int getLayoutId() {
        // Layout that the base class inflates and binds to the @BindView fields above.
        return R.layout.activity_mine_order_detail;
    }

    @Override
    protected void initData() {
        // The false argument is passed to the status bar helper, which sets whether the status bar
        // uses dark icons for a light background.
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
        // Both ids come from the launching intent; goodsTeamId may be absent, and that turns off
        // the group-buy section.
        orderId = getIntent().getStringExtra("orderId");
        goodsTeamId = getIntent().getStringExtra("goodsTeamId");
        Log.e(TAG, "orderId---------- " + orderId);
        Log.e(TAG, "goodsTeamId---------- " + goodsTeamId);
        // "level" falls back to an empty string when it is not stored and is still sent as a
        // parameter.
        SharedPrefUtil prefUtil = new SharedPrefUtil(mContext, "UserInfor");
        level = prefUtil.getString("level", "");
        Log.e(TAG, "level---------- " + level);
        // The listener reads orderDetailBean when a payment finishes, so it assumes the order
        // detail has already loaded. paytype is read at callback time, so it reports whichever
        // method was selected last. onDestroy removes it again.
        PayListenerUtils.getInstance(mContext).addListener(
                mPayResultListener = new PayResultListener() {
                    @Override
                    public void onPaySuccess() {
                        // Sends the same extras as the Alipay success branch, so the success
                        // screen gets the same data whichever way the payment was reported.
                        Bundle bundle = new Bundle();
                        bundle.putString("money", String.valueOf(totalPrice));
                        bundle.putString("order_number", orderDetailBean.getOrderno());
                        bundle.putString("order_time", orderDetailBean.getLastpaytime());
                        bundle.putString("pay_way", paytype + "");
                        MyApplication.openActivity(mContext, OrderPaymenSuccessActivity.class, bundle);
                    }

                    @Override
                    public void onPayError() {
                        toast("支付失败");
                    }

                    @Override
                    public void onPayCancel() {
                        toast("支付已取消");
                    }
                }
        );

        // Both lists are created once here and then cleared and refilled by the request methods,
        // because the adapters keep references to them.
        specsList = new ArrayList<>();
        recordsBeanList = new ArrayList<>();

        // Vertical scrolling is turned off on this list's layout manager, so the list does not
        // scroll by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvRecord.setLayoutManager(layoutManager);
        // The adapter is attached before any data arrives; queryGoodsTeamUserInfo fills
        // recordsBeanList later and calls notifyDataSetChanged.
        recordsAdapter = new DelegationRecordsDetailAdapter(R.layout.item_delegation_records_detail, recordsBeanList);
        rvRecord.setAdapter(recordsAdapter);
    }

    /**
     * Loads the order and redraws the whole screen. It runs from onResume and again after an
     * address change, a confirmed receipt or a cancel, and when the complaint screen returns; on a
     * null parse result nothing is redrawn.
     */
    private void onIniData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_QUERYBYORDERID)
                .addParam("id", orderId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Log.e(TAG, "获取订单数据---------- " + data);
                        orderDetailBean = JSONUtils.jsonString2Bean(data, MineOrderDetailBean.class);
                        if (null != orderDetailBean) {
                            // Set here before onInitView sets it again, so totalPrice is ready
                            // even before the view code runs.
                            totalPrice = orderDetailBean.getPaymoney();
                            /***倒计时***/
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            long time = System.currentTimeMillis();
                            String stime = format.format(new Date(time));
                            long currentTime = Long.parseLong(ConversionStringUtils.dataOne(stime));
                            orderEndTime = Long.parseLong(ConversionStringUtils.dataOne(orderDetailBean.getLastpaytime()));
                            // The difference is cast to int and kept in a one-element array, so
                            // the anonymous tick listener can decrease it; getStringTime reads it
                            // as seconds.
                            final int[] date = {(int) (orderEndTime - currentTime)};
                            chronometer.setBase(date[0]);
                            chronometer.start();
                            // Each tick takes one from the remaining count and shows it as
                            // HH:MM:SS. At 0 or below the chronometer stops, so a last pay time
                            // already in the past stops it on the first tick.
                            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                                public void onChronometerTick(Chronometer chronometer) {
                                    date[0] -= 1;
                                    chronometer.setText(getStringTime(date[0]));
                                    if (date[0] <= 0) {
                                        //带减计时器结束
                                        chronometer.stop();
                                    }
                                }
                            });
                            storeName.setText(orderDetailBean.getShopname());
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(orderDetailBean.getShoplogo()), rivShopHeder, mContext, R.mipmap.ic_default_header);
                            // Order matters: onInitView sets the header and prices before the
                            // goods list adapter is rebuilt with the same status.
                            onInitView(orderDetailBean);
                            onInitListview(orderDetailBean.getOrdergoodslist(), orderDetailBean.getOrderstatus());
                            List<MineOrderDetailBean.Ordergoodslist> ordergoodslist = orderDetailBean.getOrdergoodslist();
                            // Group-buy requests need goodsId, so they run only when the order has
                            // at least one goods line; with an empty list the team section keeps
                            // its earlier visibility.
                            if (ordergoodslist != null && ordergoodslist.size() > 0) {
                                goodsId = ordergoodslist.get(0).getGoodsid();
                                if (!StringUtils.isEmpty(goodsTeamId)) {
                                    llTeam.setVisibility(View.VISIBLE);
                                    // Fetches the progress and, when that succeeds, goodsSpecs;
                                    // the member list request is sent in parallel.
                                    goodsTeamProgress();
                                    //商品团购用户信息查询
                                    queryGoodsTeamUserInfo();
                                } else {
                                    llTeam.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException error) {
                        // A network failure only shows a toast; the screen keeps whatever it
                        // showed before.
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));

                    }
                });
    }

    /***
     *   0.订单已取消  1.待支付  2.待发货 3.待收货 4.已收货,待评价  5.已完成 6.订单已关闭
     */
    private void onInitView(MineOrderDetailBean bean) {
        // Each case sets only some views; any view a case does not touch keeps the visibility it
        // had from the layout or from an earlier load. Status 9 is handled as well as 0–6, and
        // other values skip the switch and only fill the fields below.
        int orderstatus = bean.getOrderstatus();
        switch (orderstatus) {
            case 0:
                tvOrderStatus.setText("订单已取消");
                ivOrderIcon.setImageResource(R.mipmap.order_cansel);
                // In status 0 the two buttons are relabelled as delete and rebuy; onClick matches
                // these by status, not by label.
                tvMineGoPay.setVisibility(View.VISIBLE);
                tvMineLookDetail.setVisibility(View.VISIBLE);
                tvMineDeleteOrder.setVisibility(View.GONE);
                ll_daojishi.setVisibility(View.GONE);
                tvMineGoPay.setText("删除订单");
                tvMineLookDetail.setText("重新购买");
                tvChangeAddress.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvOrderStatus.setText("订单待付款");
                ivOrderIcon.setImageResource(R.mipmap.obligation);
                // Only status 1 shows the countdown row, since only an unpaid order has a
                // deadline.
                tvMineGoPay.setText("去付款");
                tvMineLookDetail.setText("取消订单");
                tvMineDeleteOrder.setVisibility(View.GONE);
                tvMineGoPay.setVisibility(View.VISIBLE);
                tvMineLookDetail.setVisibility(View.VISIBLE);
                ll_daojishi.setVisibility(View.VISIBLE);
                llRemarck.setVisibility(View.VISIBLE);
                tvChangeAddress.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tvOrderStatus.setText("订单待发货");
                ivOrderIcon.setImageResource(R.mipmap.order_detail_img);
                // Status 2 sets the receipt label but then hides this button, so a
                // waiting-for-shipment order offers no action.
                tvMineGoPay.setText("确认收货");
                tvMineLookDetail.setVisibility(View.GONE);
                tvMineDeleteOrder.setVisibility(View.GONE);
                tvMineGoPay.setVisibility(View.GONE);
                ll_daojishi.setVisibility(View.GONE);
                llRemarck.setVisibility(View.VISIBLE);
                llBianhao.setVisibility(View.VISIBLE);
                llPayMoney.setVisibility(View.VISIBLE);
                llPayStatus.setVisibility(View.VISIBLE);
                llPayTime.setVisibility(View.VISIBLE);
                tvChangeAddress.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tvOrderStatus.setText("订单待收货");
                ivOrderIcon.setImageResource(R.mipmap.order_wait_for_receiving);
                tvMineGoPay.setText("确认收货");
                tvMineLookDetail.setText("查看配送详情");
                // Changes the background here; onInitView never sets it back, so it stays set
                // after later reloads in the same screen.
                tvMineLookDetail.setBackgroundResource(R.drawable.shape_stroke_1);
                tvMineDeleteOrder.setVisibility(View.GONE);
                tvMineGoPay.setVisibility(View.VISIBLE);
                tvMineDeleteOrder.setVisibility(View.GONE);
                ll_daojishi.setVisibility(View.GONE);
                llRemarck.setVisibility(View.VISIBLE);
                llBianhao.setVisibility(View.VISIBLE);
                llPayMoney.setVisibility(View.VISIBLE);
                llPayStatus.setVisibility(View.VISIBLE);
                llPayTime.setVisibility(View.VISIBLE);
                tvChangeAddress.setVisibility(View.INVISIBLE);
                break;
            case 4:
                tvOrderStatus.setText("订单待评价");
                ivOrderIcon.setImageResource(R.mipmap.wait_evaluated);
                tvMineGoPay.setVisibility(View.VISIBLE);
                tvMineDeleteOrder.setVisibility(View.GONE);
                tvMineLookDetail.setVisibility(View.VISIBLE);
                tvMineGoPay.setText("评价");
                tvMineLookDetail.setText("查看配送详情");
                ll_daojishi.setVisibility(View.GONE);
                ll_daojishi.setVisibility(View.GONE);
                llRemarck.setVisibility(View.VISIBLE);
                llBianhao.setVisibility(View.VISIBLE);
                llPayMoney.setVisibility(View.VISIBLE);
                llPayStatus.setVisibility(View.VISIBLE);
                llPayTime.setVisibility(View.VISIBLE);
                tvChangeAddress.setVisibility(View.INVISIBLE);
                break;
            case 5:
                llBianhao.setVisibility(View.VISIBLE);
                tvOrderStatus.setText("订单已完成");
                ivOrderIcon.setImageResource(R.mipmap.order_remain);
                tvMineLookDetail.setVisibility(View.VISIBLE);
                tvMineDeleteOrder.setVisibility(View.VISIBLE);
                tvMineGoPay.setVisibility(View.GONE);
                ll_daojishi.setVisibility(View.GONE);
                // The three buttons are relabelled for a completed order: complaint on the
                // secondary button and delivery detail on the delete button, and the hidden
                // primary button gets the review label.
                tvMineLookDetail.setText("申请投诉");
                tvMineGoPay.setText("评价");
                tvMineDeleteOrder.setText("查看配送详情");
                tvMineLookDetail.setBackgroundResource(R.drawable.shape_corner_stroke_yellow);
                // An orange text color that, like the background above, stays after a later
                // reload.
                tvMineLookDetail.setTextColor(Color.parseColor("#FF8900"));
                llRemarck.setVisibility(View.VISIBLE);
                tvChangeAddress.setVisibility(View.INVISIBLE);
                break;
            case 6:
                tvOrderStatus.setText("订单已关闭");
                ivOrderIcon.setImageResource(R.mipmap.order_cansel);
                tvMineLookDetail.setVisibility(View.GONE);
                tvMineDeleteOrder.setVisibility(View.GONE);
                tvMineGoPay.setVisibility(View.GONE);
                ll_daojishi.setVisibility(View.GONE);
                llRemarck.setVisibility(View.VISIBLE);
                tvChangeAddress.setVisibility(View.INVISIBLE);
                break;
            case 9:
                // Status 9 sets no icon and no button labels; the bottom buttons are hidden and
                // only the info rows are shown.
                tvOrderStatus.setText("待结束团购");
                tvMineLookDetail.setBackgroundResource(R.drawable.shape_stroke_1);
                tvMineDeleteOrder.setVisibility(View.GONE);
                tvMineGoPay.setVisibility(View.GONE);
                tvMineDeleteOrder.setVisibility(View.GONE);
                ll_daojishi.setVisibility(View.GONE);
                llRemarck.setVisibility(View.VISIBLE);
                llBianhao.setVisibility(View.VISIBLE);
                llPayMoney.setVisibility(View.VISIBLE);
                llPayStatus.setVisibility(View.VISIBLE);
                llPayTime.setVisibility(View.VISIBLE);
                tvChangeAddress.setVisibility(View.INVISIBLE);
                break;
        }
        totalPrice = bean.getPaymoney();
        tvOrderName.setText(bean.getRecivername());
        tvOrderMobile.setText(bean.getRecivertelephone());
        // Province, city, district and street are joined with ideographic spaces; any null part
        // prints as "null".
        tvOrderLocation.setText(
                bean.getAreap() + "　" + bean.getAreac() + "　" + bean.getAreax() + "　" + bean.getDetailedaddress()
        );

        // Goods price is shown as returned, while the other amounts go through
        // ArithUtils.saveSecond.
        tvGoodsPrice.setText("￥" + bean.getGoodsmoney());
        // A zero coupon amount hides the whole coupon row instead of showing a zero discount.
        if (bean.getRemissioncouponmoney() == 0) {
            rl_coupon.setVisibility(View.GONE);
        } else {
            tvOrderDiscount.setText("-¥" + ArithUtils.saveSecond(bean.getRemissioncouponmoney()));
            rl_coupon.setVisibility(View.VISIBLE);
        }

        tvFriegtPrice.setText("¥" + ArithUtils.saveSecond(bean.getShippingmoney()));
        tvPrice.setText("¥" + ArithUtils.saveSecond(bean.getPaymoney()));
        mTvOrderRemarck.setText(bean.getBuyermessage());
        mTvOrderNumber.setText(bean.getOrderno());
        mTvOrderMoney.setText(ArithUtils.saveSecond(bean.getPaymoney()) + "元");
        mTvOrderPayTime.setText((bean.getCreatetime()) + "");
        // Uses the same codes as paytype: 1 balance, 2 Alipay, 3 WeChat. Any other value leaves
        // the text unchanged.
        switch (bean.getPaymenttype()) {
            case 1:
                mTvOrderPayWay.setText("余额支付");
                break;
            case 2:
                mTvOrderPayWay.setText("支付宝");
                break;
            case 3:
                mTvOrderPayWay.setText("微信");
                break;
            default:
                break;
        }
    }

    /**
     * Makes a new layout manager and adapter on every call, so each reload shows the newly fetched
     * list and status.
     */
    private void onInitListview(List<MineOrderDetailBean.Ordergoodslist> orderlist, int orderStatus) {

        rvOrderDetail.setLayoutManager(new LinearLayoutManager(mContext));
        orderDetailAdapter = new MineOrderDetailAdapter(R.layout.item_order_detail, orderlist, orderStatus);
        rvOrderDetail.setAdapter(orderDetailAdapter);
    }

    /**
     * Kept empty; initData sets up this screen.
     */
    public void initView() {
    }

    @OnClick({R.id.tv_change_address, R.id.sbv, R.id.tv_title, R.id.iv_left, R.id.rl_title_bar, R.id.tv_order_status,
            R.id.iv_order_icon, R.id.iv_order_location, R.id.tv_order_name, R.id.tv_order_mobile, R.id.ll_order_name,
            R.id.tv_order_location, R.id.iv_order_arroe, R.id.riv_shop_heder, R.id.store_name, R.id.tv_goods_price,
            R.id.tv_order_discount, R.id.tv_friegt_price, R.id.tv_jine, R.id.tv_price, R.id.tv_mine_go_pay,
            R.id.tv_mine_look_detail, R.id.tv_mine_delete_order})
    public void onClick(View view) {
        // The annotation wires many read-only views as well; those fall through this switch and do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_change_address:
                // The extra confirmorder=1 opens the address list as a picker; the chosen id comes
                // back through onActivityResult with request code 0x111.
                Intent intent = new Intent(mContext, ShippingAddressActivity.class);
                intent.putExtra("confirmorder", 1);
                startActivityForResult(intent, 0x111);
                break;
            case R.id.tv_mine_delete_order:
                // The delete button is visible only in status 5, where it opens delivery tracking.
                // Status 4 shows the cancel-reason popup, and other statuses do nothing.
                switch (orderDetailBean.getOrderstatus()) {
                    case 4:
                        mCancelOrderPopup = new CancelOrderPopup(mContext, new CancelOrderPopup.OnCancelReasonOnClick() {
                            @Override
                            public void onCancelCallback(String code) {
                                cancelOrder(orderDetailBean.getId(), code);
                            }
                        });
                        // The popup reports the chosen reason code to cancelOrder, which reloads
                        // the screen on success.
                        mCancelOrderPopup.showAtLocation(tvMineDeleteOrder, Gravity.CENTER, 0, 0);
                        break;
                    case 5:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", orderId + "");
                        MyApplication.openActivity(mContext, LogisticsActivity.class, bundle);
                        break;
                }
                break;
            case R.id.tv_mine_go_pay:
                // These cases follow the labels onInitView gave this button: 0 delete, 1 pay, 2
                // and 3 confirm receipt, 4 and 5 review. Other statuses do nothing.
                switch (orderDetailBean.getOrderstatus()) {
                    case 0:
                        OkPopuwindow popuwindow1 = new OkPopuwindow(mContext, "确定要删除该订单吗？");
                        popuwindow1.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        // Deletion runs only after the user confirms; deletOrder closes this
                        // screen when it succeeds.
                        popuwindow1.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                            @Override
                            public void onConfirm() {
                                //删除订单
                                deletOrder();
                            }
                        });

                        break;
                    case 1:
                        // The last pay time is passed along so the payment dialog shows the same
                        // countdown as the page.
                        goPay(orderDetailBean.getId(), orderDetailBean.getOrderno(), orderDetailBean.getLastpaytime());
                        break;
                    case 2:
                    case 3:
                        OkPopuwindow popuwindow = new OkPopuwindow(mContext, "确定货物已收到吗？");
                        popuwindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        popuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                            @Override
                            public void onConfirm() {
                                //确认收货
                                confirmReceipt(orderDetailBean);
                            }
                        });
                        break;
                    case 4:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("orderId", orderDetailBean.getId());
                        MyApplication.openActivity(mContext, EvaluateOrderListActivity.class, bundle1);
                        break;
                    case 5:
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderDetailBean.getId());
                        MyApplication.openActivity(mContext, EvaluateOrderListActivity.class, bundle);
                        break;
                }
                break;
            case R.id.tv_mine_look_detail:
                // These cases follow the secondary button's labels: 0 rebuy, 1 cancel, 3 and 4
                // delivery tracking, 5 complaint. Status 2 hides the button, so it has no case.
                switch (orderDetailBean.getOrderstatus()) {
                    case 0:
                        payAgin(orderId);
                        break;
                    case 1:
                        mCancelOrderPopup = new CancelOrderPopup(mContext, new CancelOrderPopup.OnCancelReasonOnClick() {
                            @Override
                            public void onCancelCallback(String code) {
                                cancelOrder(orderDetailBean.getId(), code);
                            }
                        });
                        mCancelOrderPopup.showAtLocation(tvMineDeleteOrder, Gravity.CENTER, 0, 0);
                        break;
                    case 3:
                    case 4:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", orderId + "");
                        MyApplication.openActivity(mContext, LogisticsActivity.class, bundle);
                        break;
                    case 5:
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("orderId", orderId);
                        // Request code 16 equals 0x10, the code onActivityResult checks before
                        // reloading the order.
                        MyApplication.openActivityForResult(mContext, ComplaintActivity.class, bundle2, 16);
                        break;
                }
                break;
        }
    }

    /**
     * 修改订单收货地址
     */
    private void chageShippingAddress(String addressId) {
        // The loading dialog is dismissed in all three callbacks, so none of them leaves it on
        // screen.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.EDIT_ADDRESS)
                .addParam("addressId", addressId)
                .addParam("orderId", orderId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Reloading the order fetches the new address instead of updating the
                        // fields locally.
                        StyledDialogUtils.getInstance().dismissLoading();
                        //刷新订单详情
                        onIniData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException error) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();

                    }
                });

    }

    /**
     * 再次购买
     */
    private void payAgin(String id) {
        // Asks the server to rebuy this order and then opens the shop's store page.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_BUYAGAIN)
                .addParam("id", id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        Log.e("服务器返回的数据:", data);

                        Bundle bundle = new Bundle();
                        // Shop id and name come from the loaded order, not from the rebuy
                        // response, which is only logged.
                        bundle.putString("shopId", orderDetailBean.getShopid());
                        bundle.putString("shopName", orderDetailBean.getShopname());
                        MyApplication.openActivity(mContext, GoodsStoreActivity.class, bundle);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                        StyledDialogUtils.getInstance().dismissLoading();

                    }

                    @Override
                    public void onFailure(Call call, IOException error) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });

    }

    /**
     * 确认收货接口
     */
    private void confirmReceipt(MineOrderDetailBean mBean) {
        // On success the page reloads with the new status; on an error or a network failure the
        // screen closes after the toast.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_AFFIRM)
                .addParam("id", mBean.getId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        onIniData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                        StyledDialogUtils.getInstance().dismissLoading();
                        finish();


                    }

                    @Override
                    public void onFailure(Call call, IOException error) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                        finish();
                    }
                });

    }

    /**
     * 删除订单
     */
    private void deletOrder() {
        // Reads the id from orderDetailBean, so the order must have loaded; success closes this
        // screen because the order no longer exists.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_DELETE)
                .addParam("id", orderDetailBean.getId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                        StyledDialogUtils.getInstance().dismissLoading();

                    }

                    @Override
                    public void onFailure(Call call, IOException error) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 获取支付订单号
     */
    private void goPay(final String orderId, final String orderNo, String time) {

        // Builds a bottom-sheet payment dialog from a layout, not a reusable popup, so each call
        // makes new views and a new chronometer.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        TextView tvOrderSure = (TextView) view.findViewById(R.id.tv_order_sure);
        chronometer01 = (Chronometer) view.findViewById(R.id.timer);
        ImageView iv_pay_balance = (ImageView) view.findViewById(R.id.iv_pay_balance);
        ImageView iv_pay_weChat = (ImageView) view.findViewById(R.id.iv_pay_weChat);
        ImageView iv_pay_alipay = (ImageView) view.findViewById(R.id.iv_pay_alipay);
        TextView tvPayMoney = (TextView) view.findViewById(R.id.tv_pay_money);
        ImageView ivDismissPopu = (ImageView) view.findViewById(R.id.iv_dissmis_popu);
        LinearLayout ll_time_title = (LinearLayout) view.findViewById(R.id.ll_time_title);
        final Dialog alertDialog = new Dialog(mContext, R.style.dialog01);
        alertDialog.setContentView(view);
        alertDialog.getWindow().setWindowAnimations(R.style.take_photo_anim);//添加动画
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        // Full screen width and a fixed height of 472 dp, converted to pixels for this display.
        lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth(); // 宽度
        lp.height = DensityUtil.dip2px(mContext, 472);
        alertDialog.getWindow().setAttributes(lp);
        alertDialog.setCancelable(true);
        ivDismissPopu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

        tvPayMoney.setText("￥" + ArithUtils.saveSecond(orderDetailBean.getPaymoney()));
        // The title row holding the countdown is hidden, though the countdown below is still
        // started and updated.
        ll_time_title.setVisibility(View.GONE);
        /***倒计时***/
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time1 = System.currentTimeMillis();
        String stime = format.format(new Date(time1));
        long currentTime = Long.parseLong(ConversionStringUtils.dataOne(stime));
        // Same calculation as in onIniData, but with the time passed in; it overwrites the shared
        // orderEndTime.
        orderEndTime = Long.parseLong(ConversionStringUtils.dataOne(time));
        final int[] date = {(int) (orderEndTime - currentTime)};
        chronometer01.setBase(date[0]);
        chronometer01.start();
        chronometer01.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            public void onChronometerTick(Chronometer chronometer) {
                date[0] -= 1;
                chronometer.setText(getStringTime(date[0]));
                if (date[0] <= 0) {
                    //带减计时器结束
                    chronometer.stop();
                }
            }
        });

        // Balance is the default each time the dialog opens, whatever was chosen in an earlier
        // dialog.
        paytype = 1;
        iv_pay_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_pay_balance.setImageResource(R.mipmap.ic_agree_selected);
                iv_pay_weChat.setImageResource(R.mipmap.ic_agree_no_select);
                iv_pay_alipay.setImageResource(R.mipmap.ic_agree_no_select);
                paytype = 1;
            }
        });
        iv_pay_weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WeChat can be chosen only for a nonzero amount, so a free order stays on balance
                // payment.
                if (orderDetailBean.getPaymoney() != 0) {
                    iv_pay_balance.setImageResource(R.mipmap.ic_agree_no_select);
                    iv_pay_weChat.setImageResource(R.mipmap.ic_agree_selected);
                    iv_pay_alipay.setImageResource(R.mipmap.ic_agree_no_select);
                    paytype = 3;
                }

            }
        });
        iv_pay_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same zero-amount rule as WeChat: a free order cannot switch to Alipay.
                if (orderDetailBean.getPaymoney() != 0) {
                    iv_pay_balance.setImageResource(R.mipmap.ic_agree_no_select);
                    iv_pay_weChat.setImageResource(R.mipmap.ic_agree_no_select);
                    iv_pay_alipay.setImageResource(R.mipmap.ic_agree_selected);
                    paytype = 2;
                }

            }
        });
        tvOrderSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first; the chosen method stays in paytype, which the response
                // callback reads.
                alertDialog.dismiss();
                //获取三方支付订单号
                BaseOkHttpClient.newBuilder()
                        .url(NetUrlUtils.ORDER_PAY)
                        .addParam("paymentType", paytype)
                        .addParam("orderNo", orderNo)
                        .addParam("orderId", orderId)
                        .addParam("openId", "")
                        .post()
                        .build()
                        .enqueue(mContext, new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String data, String msg) {
                                // The same PayResultBean is read each time, but a different field
                                // per method: the Alipay order string, the WeChat request fields,
                                // or the amount for balance payment.
                                if (paytype == 2) {
                                    PayResultBean bean = JSONUtils.jsonString2Bean(data, PayResultBean.class);
                                    alipay(bean.getAliMsg());
                                } else if (paytype == 3) {
                                    PayResultBean bean = JSONUtils.jsonString2Bean(data, PayResultBean.class);
                                    wxPay(bean.getWechatMsg());
                                } else if (paytype == 1) {
                                    PayResultBean bean = JSONUtils.jsonString2Bean(data, PayResultBean.class);
                                    balancePay(orderId, orderNo, bean.getPayMoney());
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                ToastUtils.show(mContext, msg);

                            }

                            @Override
                            public void onFailure(Call call, IOException error) {
                                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));

                            }
                        });
            }
        });
    }

    /**
     * 格式化 转换时分秒
     */
    private String getStringTime(int second) {
        // Splits a count of seconds into zero-padded hours, minutes and seconds; for example 3725
        // gives 01:02:05. Hours are not wrapped at 24, and a negative input gives negative parts.
        int hh = second / 3600;
        int mm = second % 3600 / 60;
        int ss = second % 60;
        String strTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        return strTime;
    }


    /**
     * 余额支付
     */
    private void balancePay(String orderId, String orderno, double payMoney) {
        // Loads the user's profile first to learn whether a pay password is set; the payment
        // itself is sent later by withdraw.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_PERSON_DATA)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mDataBean = JSONUtils.jsonString2Bean(data, PersonDataBean.class);
                        if (mDataBean != null) {
                            // "0" means no pay password; the user is offered the set-password
                            // flow, and no payment is sent on this path.
                            if (mDataBean.getIsSetPayPassword().equals("0")) {
                                OkPopuwindow okPopuwindow = new OkPopuwindow(mContext, "您还没有设置支付密码，是否去设置？");
                                okPopuwindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                okPopuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                                    @Override
                                    public void onConfirm() {
                                        // If no mobile number is on file, the bind-phone popup is
                                        // shown. The pay password screen is opened only when a
                                        // number is on file.
                                        if (StringUtils.isEmpty(MyApplication.mPreferenceProvider.getMobile())) {
                                            /***绑定手机号***/
                                            BindPhonePopup bindPhonePopup = new BindPhonePopup(mContext);
                                            bindPhonePopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                            bindPhonePopup.setOnlyDismiss(true);
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        // This extra is passed to PayPasswordActivity, which reads
                                        // it.
                                        bundle.putString("reset_pass_word", "reset_pass_word");
                                        MyApplication.openActivity(mContext, PayPwdActivity.class, bundle);

                                    }
                                });
                            } else {
                                // The popup calls back once the full password is entered, then
                                // closes before the balance payment is sent.
                                mPwdPopup = new PwdPopup(mContext, new PayPasswordView.PasswordFullListener() {
                                    @Override
                                    public void passwordFull(String password) {
                                        if (mPwdPopup != null) {
                                            mPwdPopup.dismiss();
                                        }
                                        withdraw(password, orderId, orderno, payMoney);

                                    }
                                }, payMoney + "");
                                // The amount passed to the popup is the payMoney returned by
                                // ORDER_PAY, not totalPrice.
                                mPwdPopup.showAtLocation(tvMineGoPay, Gravity.BOTTOM, 0, 0);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException error) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Sends the balance payment with the pay password. On success it opens the plain pay-success
     * screen with totalPrice, and unlike the Alipay path it leaves this screen open.
     */
    private void withdraw(String payPassword, String orderId, String orderNo, double payMoney) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_BALANCEPAY)
                .addParam("orderNo", orderNo)
                .addParam("orderId", orderId)
                .addParam("payPassWord", payPassword)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        Bundle bundle = new Bundle();
                        bundle.putString("money", String.valueOf(totalPrice));
                        MyApplication.openActivity(mContext, PaySucessActivity.class, bundle);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException error) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 微信支付
     */
    private void wxPay(PayResultBean.WechatMsgBean mBean) {
        // Logs the server's WeChat fields before building the request.
        LogUtils.e("TAG", "WxPayBean=" + JSONUtils.toJsonString(mBean));
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(mContext, null);

        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Every field except packageValue comes from the server response; "Sign=WXPay" is the
        // fixed package value for app payments.
        PayReq req = new PayReq();
        req.appId = mBean.getAppid();
        req.partnerId = mBean.getPartnerid();
        req.prepayId = mBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = mBean.getNoncestr();
        req.timeStamp = mBean.getTimestamp();
        req.sign = mBean.getSign();
        // sendReq only hands the request to WeChat and returns no result here.
        api.sendReq(req);
    }

    /**
     * Runs the Alipay payment off the main thread and handles the result back on the UI thread.
     */
    private void alipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                // payV2 blocks until the user finishes in the Alipay UI, which is why this runs on
                // its own thread.
                final Map<String, String> result = alipay.payV2(orderInfo, true);
                // Views and activities may only be touched on the UI thread, so the result is
                // handled there.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only resultStatus "9000" counts as success; every other status,
                        // including failures, shows the cancel toast.
                        if (result.get("resultStatus").equals("9000")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("money", String.valueOf(totalPrice));
                            bundle.putString("order_number", orderDetailBean.getOrderno());
                            bundle.putString("order_time", orderDetailBean.getLastpaytime());
                            bundle.putString("pay_way", paytype + "");
                            MyApplication.openActivity(mContext, OrderPaymenSuccessActivity.class, bundle);
                            // This screen closes after a successful Alipay payment so that going
                            // back does not land on the unpaid order.
                            mContext.finish();

                        } else {
                            toast("支付取消！");

                        }

                    }
                });
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String id, String code) {
        // No loading dialog is shown; success reloads the page so the new status and buttons
        // appear.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CANCEL)
                .addParam("id", id)
                .addParam("code", code)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        onIniData();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.show(mContext, msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException error) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));

                    }
                });

    }


    //投诉或修改地址返回后刷新
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 0x10 (16) is the complaint screen and reloads the order; 0x111 is the address
        // picker and sends the chosen address id.
        super.onActivityResult(requestCode, resultCode, data);
        if (0x10 == requestCode) {
            onIniData();
        } else if (0x111 == requestCode) {
            // When the picker returns without data, the call on data throws and the exception is
            // swallowed, so the address stays unchanged.
            try {
                String adressId = data.getStringExtra("address_id");
                chageShippingAddress(adressId);
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, so results of other screens (payment,
        // review, password setup) show on return.
        onIniData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the payment listener added in initData so it no longer refers to this screen
        // after it is destroyed.
        PayListenerUtils.getInstance(mContext).removeListener(mPayResultListener);
    }

    /**
     * 商品团购用户信息查询
     */
    private void queryGoodsTeamUserInfo(){
        // Clears the shared list before the request so a reload does not add the records twice;
        // the adapter is notified only when new records arrive.
        if(recordsBeanList != null && recordsBeanList.size() > 0){
            recordsBeanList.clear();
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUERY_GOODS_TEAM_USER_INFO)
                .addParam("goodsTeamId",goodsTeamId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Log.e(TAG,"查询商品团购用户列表------ " + data);
                        DelegationRecordsBean recordsBean = JSONUtils.jsonString2Bean(data, DelegationRecordsBean.class);
                        if(recordsBean == null){
                            return;
                        }
                        List<DelegationRecordsBean.RecordsBean> records = recordsBean.getRecords();
                        List<DelegationRecordsBean.RecordsBean> sublist;
                        if(records != null && records.size() > 0){
                            // At most the first six records are shown; for example 9 records show
                            // records 0–5.
                            if(records.size() > 6){
                                sublist = records.subList(0, 6);
                            }else{
                                sublist = records;
                            }
                            // subList is a view of the response list; addAll copies its elements
                            // into recordsBeanList, which the adapter shows.
                            recordsBeanList.addAll(sublist);
                            recordsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext,msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException error) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 拼团进度接口
     */
    private void goodsTeamProgress() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_TEAM_PROGRESS)
                .addParam("goodsId", goodsId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Log.e(TAG, "---拼团进度----------- " + data);
                        // An empty response returns early, so goodsSpecs is never called and the
                        // tier section keeps its earlier state.
                        if (StringUtils.isEmpty(data)) {
                            return;
                        }
                        TeamProgressBean progressBean = JSONUtils.jsonString2Bean(data, TeamProgressBean.class);
                        if (progressBean != null) {
                            int currentNum = progressBean.getCurrentNum();
                            int psersonNum = progressBean.getPsersonNum();
                            long endTime = progressBean.getEndTime();
                            // Example: currentNum 4 and psersonNum 7 give teamNum 7 and the "人"
                            // unit; currentNum 9 and psersonNum 7 give teamNum 9 and "件".
                            teamNum = Math.max(psersonNum, currentNum);
                            Log.e(TAG, "数量---------- " + teamNum);
                            if (psersonNum >= currentNum) {
                                mAmount = "人";
                            } else {
                                mAmount = "件";
                            }


                            long l = System.currentTimeMillis();
                            // dateDiff runs only while the group buy has not ended; its returned
                            // text is not used here.
                            if (endTime - l > 0) {
                               dateDiff(l,endTime);
                            }
                            // Requested only after teamNum and mAmount are set, because goodsSpecs
                            // reads both.
                            goodsSpecs();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException error) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));

                    }
                });
    }

    /**
     * 商品规格
     */
    private void goodsSpecs() {
        // Cleared here so a reload starts from an empty tier list.
        if (specsList != null && specsList.size() > 0) {
            specsList.clear();
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_PECS)
                .addParam("goodsId", goodsId)
                .addParam("level", level)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    // Price of the last tier the loop reaches; it keeps the previous value if no
                    // branch sets it.
                    private double prices;

                    @Override
                    public void onSuccess(String data, String msg) {
                        Log.e(TAG, "---商品规格----------- " + data);
                        List<GoodsSpecsBean> specsBeans = JSONUtils.jsonString2Beans(data, GoodsSpecsBean.class);
                        if (specsBeans != null && specsBeans.size() > 0) {
                            specsList.addAll(specsBeans);
                            // Tiers are handled in list order, and later tiers overwrite prices
                            // and progress. With amounts 2, 5, 10 and teamNum 6: tier 0 gives
                            // 1.333/3*100 + 16 = 60; tier 1 gives 0.2/3*100 + 50 = 56; tier 2 is
                            // not reached. Progress ends at 56, and prices holds tier 1's price.
                            for (int i = 0; i < specsList.size(); i++) {
                                int amountI = specsList.get(i).getAmount();
                                int amountL;
                                if (teamNum >= amountI) {
                                    prices = specsList.get(i).getPrice();
                                    // Reaching the last tier's amount puts the bar at the middle
                                    // of the last segment, (2i+1)*100/(2n); for example 3 tiers
                                    // give 83.
                                    if (amountI == specsList.get(specsList.size() - 1).getAmount()) {
                                        int progressNum = (2 * i + 1) * 100 / (2 * specsList.size());
                                        mProgress.setProgress(progressNum);
                                    } else {
                                        // Gets the next tier's amount; tiers that are not last
                                        // have a next element.
                                        amountL = specsList.get(i + 1).getAmount();
                                        Log.i(TAG, "-amountI-------- " + amountI);
                                        double percentageI = toPercent(teamNum - amountI, amountL - amountI);
                                        Log.i(TAG, "-percentageI-------- " + percentageI);
                                        double prNumI = percentageI / specsList.size() * 100;
                                        Log.i(TAG, "-该部分数据占据整个集合中数据的百分比-------- " + prNumI);
                                        // Integer division: the middle of segment i out of n, for
                                        // example 16 for i=0 and n=3.
                                        int progressNum = (2 * i + 1) * 100 / (2 * specsList.size());
                                        Log.i(TAG, "-progressNum-------- " + progressNum);
                                        prNumI = prNumI + progressNum;
                                        Log.i(TAG, "-prNumI-------- " + prNumI);
                                        mProgress.setProgress((int) prNumI);
                                    }
                                } else if (teamNum < specsList.get(0).getAmount()) {
                                    prices = specsList.get(0).getPrice();
                                    int minAmount = specsList.get(0).getAmount();
                                    double percentage = toPercent(teamNum, minAmount);
                                    int prNum = (int) (percentage * (100 / (2 * specsList.size())));
                                    mProgress.setProgress(prNum);
                                }
                            }
                            // One grid column per tier, so all tiers sit in one row; vertical
                            // scrolling is turned off.
                            GridLayoutManager layoutManager = new GridLayoutManager(mContext, specsBeans.size()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            rvSpecifications.setLayoutManager(layoutManager);
                            // The last two arguments are fixed at 0 and 0.00 on this screen.
                            specsAdapter = new SpecificationsAdapter(mContext, specsList, teamNum, prices, mAmount, 0, 0.00);
                            rvSpecifications.setAdapter(specsAdapter);
                            rlSpecs.setVisibility(View.VISIBLE);
                        } else {
                            // An empty or unparsable specs list hides the tier block.
                            rlSpecs.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {}

                    @Override
                    public void onFailure(Call call, IOException error) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * An exact division returns the whole percentage, for example toPercent(4,2) gives 200.0.
     * Otherwise it returns the plain ratio rounded to three places, for example toPercent(1,3)
     * gives 0.333. A zero b throws ArithmeticException at the modulo.
     */
    private static double toPercent(int a, int b) {

        double f;
        if (a % b == 0) {
            f = (double) ((a / b) * 100);
        } else {
            f = (double) (Math.round((double) a / b * 1000) / 1000.0);

        }
        return f;

    }

    public String dateDiff(long startTime, long endTime) {
        Log.e(TAG, "-startTime----------- " + startTime);
        Log.e(TAG, "-endTime----------- " + endTime);
        // Divisors for splitting a millisecond difference into days, hours, minutes and seconds.
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        long diff;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        // 获得两个时间的毫秒时间差异
        diff = endTime - startTime;
        // Example: 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        day = diff / nd;// 计算差多少天
        hour = diff % nd / nh;// 计算差多少小时
        min = diff % nd % nh / nm;// 计算差多少分钟
        sec = diff % nd % nh % nm / ns;// 计算差多少秒
        // 输出结果
        String time="";
        // Seconds are computed but not shown. One day or more gives days, hours and minutes, and
        // under a day gives hours and minutes. A negative difference of a day or more matches
        // neither branch and returns an empty string.
        if(day>=1){
            time = "剩余"+day+"天"+hour+"小时"+min+"分钟";
        }else if(day == 0){
            time = "剩余"+hour+"小时"+min+"分钟";
        }
        return time;
    }

}
