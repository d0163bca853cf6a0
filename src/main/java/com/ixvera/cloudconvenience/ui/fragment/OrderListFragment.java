/*
 * Shows the signed-in user's orders as a paged list and runs each order action from the list. The
 * tab type from the arguments sets the status filter that getData sends. Pull-to-refresh and
 * load-more move mPage, and each server call fills, replaces or extends the one recordsBeans list
 * that the adapter shows. A tapped row is stored in recordsBean; depending on its status, the row
 * can be re-bought, paid, confirmed as received, evaluated, deleted or opened in detail, and any
 * change that succeeds reloads page 1. goPay opens a bottom dialog with a countdown and a choice
 * of payment method, posts the pay request, then hands off to Alipay, WeChat or a balance payment
 * that needs a password. A result listener is registered in initData and removed in onDestroy;
 * when it reports success, it opens the success page and reloads the list.
 */
package com.ixvera.cloudconvenience.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayResultActivity;
import com.alipay.sdk.app.PayTask;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.config.Constants;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.order.PayResultBean;
import com.ixvera.cloudconvenience.popup.BindPhonePopup;
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.cloudconvenience.popup.PwdPopup;
import com.ixvera.cloudconvenience.ui.adapter.MineOrderAdapter;
import com.ixvera.cloudconvenience.ui.home.activty.OrderPaymenSuccessActivity;
import com.ixvera.cloudconvenience.ui.home.activty.PaySucessActivity;
import com.ixvera.cloudconvenience.ui.mine.MineOrderDetailActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.EvaluateOrderListActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.PayPwdActivity;
import com.ixvera.cloudconvenience.ui.mine.bean.MineOrderBean;
import com.ixvera.cloudconvenience.ui.mine.bean.PersonDataBean;
import com.ixvera.cloudconvenience.ui.store.activity.GoodsStoreActivity;
import com.ixvera.cloudconvenience.utils.ConversionStringUtils;
import com.ixvera.cloudconvenience.utils.DensityUtil;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.utils.PayListenerUtils;
import com.ixvera.cloudconvenience.utils.PayPasswordView;
import com.ixvera.cloudconvenience.utils.PayResultListener;
import com.ixvera.cloudconvenience.utils.TextViewTimeCountUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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

public class OrderListFragment extends LazyBaseFragments {
    private static final String TAG = OrderListFragment.class.getSimpleName();
    @BindView(R.id.rlv_order)
    RecyclerView rlvOrder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private MineOrderAdapter mineOrderAdapter;
    /**
     * Holds the most recent page response; each successful getData call overwrites it.
     */
    private MineOrderBean mineOrderBean;
    /**
     * Tab index read from the arguments in initView; getData turns it into the orderStatus filter.
     */
    private int mType = 0;
    private PwdPopup mPwdPopup;
    /**
     * One-based page number. It is reset to 1 on resume, on pull-down and after every successful
     * order change, raised by load-more, and stepped back when a later page fails to load.
     */
    private int mPage = 1;
    /**
     * This is the same list instance given to the adapter, so it is only changed in place with
     * clear and addAll and then followed by notifyDataSetChanged; assigning a new list would leave
     * the adapter showing the old one.
     */
    private List<MineOrderBean.RecordsBean> recordsBeans;
    private TimerTask mTimerTask;
    /**
     * The last row the user tapped. The buy-again and Alipay success callbacks read this field
     * rather than their own parameters, so they use whichever row was tapped most recently when
     * the response arrives.
     */
    private MineOrderBean.RecordsBean recordsBean;
    private Map<TextView, TextViewTimeCountUtil> mHashMap = new HashMap();
    private Timer mTimer;
    /**
     * Replaced each time goPay inflates a new dialog, so it always refers to the countdown in the
     * latest dialog.
     */
    private Chronometer chronometer;
    /**
     * Profile fetched by balancePay; only its pay-password flag is read here.
     */
    private PersonDataBean mDataBean;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // The layout is inflated with no parent, and the root view is kept in the base class field
        // mRootView as well as returned.
        mRootView = inflater.inflate(R.layout.fragment_order_list, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // getArguments must be non-null here. If the "index" key is missing, the type defaults to
        // 0, which means no status filter.
        mType = getArguments().getInt("index", 0);  //页面类型
    }

    @Override
    public void initData() {
        // The list must exist before the adapter is built on the next lines, because the adapter
        // is handed this exact instance.
        recordsBeans = new ArrayList<>();
        initRefreshLayout();
        rlvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mineOrderAdapter = new MineOrderAdapter(R.layout.item_mine_order, recordsBeans);

        rlvOrder.setAdapter(mineOrderAdapter);

        // Keeps the RecyclerView from taking focus by itself.
        rlvOrder.setFocusable(false);


        // One listener serves every clickable child in a row; the view id picks the action and the
        // position picks the order.
        mineOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is stored in the field so that confirm popups and later network
                // callbacks can still reach it after this method returns.
                recordsBean = (MineOrderBean.RecordsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_mine_go_pay://去支付/确认收货
                        // A group order, meaning one with a non-empty goodsTeamId, always opens
                        // the detail screen from this button, whatever its orderStatus.
                        if (!StringUtils.isEmpty(recordsBean.getGoodsTeamId())) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("orderId", recordsBean.getId());
                            bundle1.putString("goodsTeamId", recordsBean.getGoodsTeamId());
                            MyApplication.openActivity(mContext, MineOrderDetailActivity.class, bundle1);
                            return;
                        }
                        // orderStatus decides what the main action button does: 0 re-buys, 1 pays,
                        // 2 opens detail, 3 confirms receipt, 4 evaluates, 5 and 6 delete.
                        switch (recordsBean.getOrderStatus()) {
                            case 0:
                                payAgin(recordsBean.getId());
                                break;
                            case 1:
                                goPay(recordsBean.getId(), recordsBean.getOrderNo(), recordsBean.getPayMoney(), recordsBean.getPayEndTime());
                                break;
                            case 2:
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", recordsBean.getId());
                                bundle.putString("goodsTeamId", recordsBean.getGoodsTeamId());
                                MyApplication.openActivity(mContext, MineOrderDetailActivity.class, bundle);

                                break;
                            case 3://确认收货
                                // Receipt is confirmed only from onConfirm; if the popup is closed
                                // without confirming, no request is sent.
                                OkPopuwindow okPopuwindow36 = new OkPopuwindow(mContext, "确定货物已收到吗？");
                                okPopuwindow36.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                okPopuwindow36.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                                    @Override
                                    public void onConfirm() {
                                        confirmReceipt(recordsBean);
                                    }
                                });
                                break;
                            case 4://去评价
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("orderId", recordsBean.getId());
                                MyApplication.openActivity(mContext, EvaluateOrderListActivity.class, bundle2);
                                break;
                            case 5://删除订单
                            case 6:
                                OkPopuwindow okPopuwindow = new OkPopuwindow(mContext, "确定要删除该订单吗？");
                                okPopuwindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                okPopuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                                    @Override
                                    public void onConfirm() {
                                        deletOrder(recordsBean);
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                        break;
                    case R.id.tv_mine_delete_order:
                        // The separate delete text acts only for status 0; a tap on it for any
                        // other status does nothing.
                        if (recordsBean.getOrderStatus()== 0){
                            OkPopuwindow okPopuwindow1 = new OkPopuwindow(mContext, "确定要删除该订单吗？");
                            okPopuwindow1.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            okPopuwindow1.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                                @Override
                                public void onConfirm() {
                                    deletOrder(recordsBean);
                                }
                            });
                        }

                        break;
                    case R.id.ll_mine_order://整张订单卡片
                    case R.id.tv_mine_look_detail://查看详情
                        // Tapping the card or the detail link opens detail for statuses 0, 1, 3, 4
                        // and 5; statuses 2 and 6 fall to default and do nothing, although the
                        // main button opens detail for status 2.
                        switch (recordsBean.getOrderStatus()) {
                            case 0:
                            case 1:
                            case 3:
                            case 4:
                            case 5:
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", recordsBean.getId());
                                bundle.putString("goodsTeamId", recordsBean.getGoodsTeamId());
                                MyApplication.openActivity(mContext, MineOrderDetailActivity.class, bundle);
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Paired with removeListener in onDestroy, so this fragment hears payment results for as
        // long as it exists.
        PayListenerUtils.getInstance(getActivity()).addListener(mPayResultListener);
    }

    /**
     * Posts the order id to the delete endpoint. On success it resets to page 1 and reloads, so
     * the deleted row disappears from the rebuilt list.
     */
    private void deletOrder(MineOrderBean.RecordsBean recordsBean) {
        String orderId = recordsBean.getId();

        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().post();
        builder.url(NetUrlUtils.ORDER_DELETE);
        builder.addParam("id", orderId);
        // The success path does not call dismissLoading itself; it goes straight to getData, which
        // shows loading again and dismisses it in each of its callbacks.
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                ToastUtils.show(mContext, msg);
                mPage =1;
                getData();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, e.getMessage());
            }
        });
    }

    //确认收货
    private void confirmReceipt(MineOrderBean.RecordsBean recordsBean) {

        // Posts the order id to the confirm-receipt endpoint. On success the list is reloaded from
        // page 1 so the order shows its new status; on error or failure the list is left as it is.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_AFFIRM)
                .addParam("id", recordsBean.getId())
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                mPage =1;
                getData();


            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    //再次购买
    private void payAgin(String id) {
        // Posts the order id to the buy-again endpoint. The response body is only logged, and on
        // success the store screen opens for the shop of the row held in recordsBean.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_BUYAGAIN)
                .addParam("id", id)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                Log.e("服务器返回的数据:", result);


                Bundle bundle = new Bundle();
                // Shop id and name come from the field recordsBean, not from the id argument, so
                // they describe the most recently tapped row.
                bundle.putString("shopId", recordsBean.getShopId());
                bundle.putString("shopName", recordsBean.getShopName());
                MyApplication.openActivity(mContext, GoodsStoreActivity.class, bundle);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    //去支付
    private double money;
    /**
     * The selected payment method. It is shared by the dialog's icon listeners, the pay request,
     * the branch in onSuccess and the Alipay success bundle, and it is read at the moment of each
     * use.
     */
    private int paytype = 1;   //支付方式type:1余额2支付宝3微信
    /**
     * Parsed response of the pay request; only its Alipay or WeChat part is used, depending on
     * paytype.
     */
    private PayResultBean orderPayBean;

    /**
     * Builds and shows the payment dialog for one order. It starts the countdown to payEndTime and
     * wires the method icons and the confirm button; confirming sends the pay request and
     * dispatches to the chosen payment path.
     */
    private void goPay(String orderId, String orderno, double payMoney, String payEndTime) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_pay, null);
        TextView tv_order_sure = view.findViewById(R.id.tv_order_sure);
        TextView tvPayMoney = view.findViewById(R.id.tv_pay_money);
        ImageView iv_pay_balance = view.findViewById(R.id.iv_pay_balance);
        ImageView iv_pay_weChat = view.findViewById(R.id.iv_pay_weChat);
        ImageView iv_pay_alipay = view.findViewById(R.id.iv_pay_alipay);
        ImageView ivDismissPopu = view.findViewById(R.id.iv_dissmis_popu);
        chronometer = view.findViewById(R.id.timer);   //计时时钟
        // Saved in the field so that mPayResultListener.onPaySuccess can pass the amount to the
        // success screen after the payment completes elsewhere.
        money = payMoney;
        // Resets the choice to balance for every new dialog, so a method picked in an earlier
        // dialog does not carry over.
        paytype = 1;

        Dialog alertDialog = new Dialog(mContext, R.style.dialog01);
        alertDialog.setContentView(view);

        Window window = alertDialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.take_photo_anim);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = alertDialog.getWindow().getAttributes();
        // The dialog spans the full display width and has a fixed height of 472dp converted to
        // pixels.
        wl.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        wl.height = DensityUtil.dip2px(mContext, 472);

        alertDialog.getWindow().setAttributes(wl);
        // 设置可取消
        alertDialog.setCancelable(true);
        alertDialog.show();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentTime = sdf.format(new Date(System.currentTimeMillis())); //当前时间

        // Both the current time and payEndTime go through ConversionStringUtils.dataOne and then
        // Long.parseLong, which throws NumberFormatException if the converted text is not a plain
        // integer.
        long orderTimer = Long.parseLong(ConversionStringUtils.dataOne(currentTime));  //当前本机时间
        orderEndTime = Long.parseLong(ConversionStringUtils.dataOne(payEndTime));  //结束时间

        long time = orderEndTime - orderTimer;
        // A one-element array lets the anonymous tick listener decrement a value captured from
        // this method. The cast to int keeps only the low 32 bits of the long difference.
        final int[] timer = {(int) time};
        // The visible text is overwritten on every tick by getStringTime, so the display follows
        // timer[0] rather than the chronometer's own elapsed time.
        chronometer.setBase(timer[0]);
        chronometer.start();
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            //每次时钟跳动的时候都会进入此监听方法
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Each tick lowers the count by one. For example, a start value of 3725 shows 3724
                // after the first tick, which is 01:02:04.
                timer[0]--;
                chronometer.setText(getStringTime(timer[0])); // 设置字符串
                // Reaching zero only stops the clock; it does not close the dialog or change the
                // buttons.
                if (timer[0] <= 0) {
                    chronometer.stop(); // 倒计时完毕
                }
            }
        });

        ivDismissPopu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        // The amount is joined to an empty string, so a whole number such as 10 appears as "10.0"
        // and 12.5 appears as "12.5".
        tvPayMoney.setText(payMoney + "");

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
                //判断金额是否为零
                if (payMoney != 0) {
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
                // Same rule as WeChat: a zero-amount order cannot switch to Alipay.
                if (payMoney != 0) {
                    iv_pay_balance.setImageResource(R.mipmap.ic_agree_no_select);
                    iv_pay_weChat.setImageResource(R.mipmap.ic_agree_no_select);
                    iv_pay_alipay.setImageResource(R.mipmap.ic_agree_selected);
                    paytype = 2;
                }

            }
        });
        //确认支付
        tv_order_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request uses paytype as it is at the moment of the tap, together with the
                // order number and id, and sends openId as an empty string.
                BaseOkHttpClient.newBuilder()
                        .url(NetUrlUtils.ORDER_PAY)
                        .addParam("paymentType", paytype)   //1余额2支付宝3微信
                        .addParam("orderNo", orderno)
                        .addParam("orderId", orderId)
                        .addParam("openId", "")
                        .post()
                        .build()
                        .enqueue(mContext, new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String result, String msg) {
                                // Each branch parses the response into PayResultBean. Alipay uses
                                // its aliMsg as the order string, WeChat uses its wechatMsg, and
                                // balance ignores the parsed bean and moves on to the password
                                // check.
                                if (paytype == 2) {
                                    orderPayBean = JSONUtils.jsonString2Bean(result, PayResultBean.class);
                                    alipay(orderPayBean.getAliMsg(), payMoney);
                                } else if (paytype == 3) {
                                    orderPayBean = JSONUtils.jsonString2Bean(result, PayResultBean.class);
                                    wxPay(orderPayBean.getWechatMsg(), payMoney);
                                } else if (paytype == 1) {
                                    orderPayBean = JSONUtils.jsonString2Bean(result, PayResultBean.class);
                                    balancePay(orderId, orderno, payMoney);
                                }
                                // The dialog is closed only after a successful response; on error
                                // or network failure it stays open so the user can try again.
                                alertDialog.dismiss();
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
        });
    }

    /**
     * Formats a count of seconds as HH:MM:SS, with hours not wrapped at 24: 90061 gives 25:01:01.
     * A negative count keeps Java's signed remainders, so -5 renders as 00:00:-5.
     */
    private String getStringTime(int cnt) {

        int hour = cnt / 3600; //用秒除以3600先算出小时

        int minute = cnt % 3600 / 60;    //剩下的秒数除以60得到分钟

        int second = cnt % 60;   //最后剥离出秒

        // 输出拼接的时间格式

        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour,

                minute, second);

    }

    //平台支付
    private void balancePay(String orderId, String orderno, double payMoney) {
        // Fetches the user profile first, because a balance payment needs a pay password. If none
        // is set, the user is sent to set one up; otherwise a password popup is shown, and a full
        // password triggers withdraw.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_PERSON_DATA)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();

                mDataBean = JSONUtils.jsonString2Bean(result, PersonDataBean.class);
                if (mDataBean != null) {
                    //0是没有设置支付密码（走设置流程）
                    if (mDataBean.getIsSetPayPassword().equals("0")) {
                        OkPopuwindow okPopuwindow = new OkPopuwindow(mContext, "您还没有设置支付密码，是否去设置？");
                        okPopuwindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        okPopuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                            @Override
                            public void onConfirm() {
                                // Setting a pay password needs a bound mobile number, so without
                                // one the bind-phone popup is shown and the password screen is not
                                // opened.
                                if (StringUtils.isEmpty(MyApplication.mPreferenceProvider.getMobile())) {
                                    BindPhonePopup bindPhonePopup = new BindPhonePopup(mContext);
                                    bindPhonePopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                    bindPhonePopup.setOnlyDismiss(true);
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("reset_pass_word", "reset_pass_word");
                                MyApplication.openActivity(mContext, PayPwdActivity.class, bundle);
                            }
                        });
                    } else {
                        // A new popup is built on each call. It is kept in mPwdPopup so that
                        // passwordFull can close it before forwarding the password along with the
                        // order id, order number and amount.
                        mPwdPopup = new PwdPopup(mContext, new PayPasswordView.PasswordFullListener() {
                            @Override
                            public void passwordFull(String password) {
                                if (mPwdPopup != null) {
                                    mPwdPopup.dismiss();
                                }
                                withdraw(password, orderId, orderno, payMoney);
                            }
                        }, payMoney + "");
                        // The popup is anchored to the list view at the bottom of the screen.
                        mPwdPopup.showAtLocation(rlvOrder, Gravity.BOTTOM, 0, 0);
                    }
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
     * 余额支付
     */
    private void withdraw(String password, String orderId, String orderNo, double money1) {

        StyledDialogUtils.getInstance().loading(mContext);
        // Posts the order number, order id and entered password to the balance-pay endpoint. The
        // loading dialog started just above is dismissed in every callback.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_BALANCEPAY)
                .addParam("orderNo", orderNo)
                .addParam("orderId", orderId)
                .addParam("payPassWord", password)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);

                /**
                 * 支付成功跳转PayResultActivity界面
                 */
                Bundle bundle = new Bundle();
                // The amount is passed as a double under "payMoney"; this path does not reload the
                // order list itself.
                bundle.putDouble("payMoney", money1);
                MyApplication.openActivity(mContext, PayResultActivity.class, bundle);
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
     * A fresh WeChat API instance is created and registered on every wxPay call.
     */
    IWXAPI api;

    /**
     * Copies the server's prepay fields into a PayReq and hands it to the WeChat app. The method
     * returns right after sendReq and does not see the payment outcome itself.
     */
    private void wxPay(PayResultBean.WechatMsgBean wechatMsgBean, double payMoney) {
        LogUtils.e("TAG", "WxPayBean=" + JSONUtils.toJsonString(wechatMsgBean));
        api = WXAPIFactory.createWXAPI(mContext, null);
        api.registerApp("YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        request.appId = wechatMsgBean.getAppid();//appid id
        request.partnerId = wechatMsgBean.getPartnerid();//商户号 partnerid
        request.prepayId = wechatMsgBean.getPrepayid();//预支付交易会话ID
        request.packageValue = "Sign=WXPay";//扩展字段,暂填写固定值Sign=WXPay
        request.nonceStr = wechatMsgBean.getNoncestr();//随机字符串
        request.timeStamp = wechatMsgBean.getTimestamp();//时间戳
        request.sign = wechatMsgBean.getSign();//签名
        api.sendReq(request);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result
     * map is handed back to the UI thread before any views or activities are touched.
     */
    private void alipay(final String orderInfo, double money) {
        // 必须异步调用
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                final Map result = alipay.payV2(orderInfo, true);
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a resultStatus of "9000" is treated as success; every other status,
                        // including errors, shows the cancel toast.
                        if (((String) result.get("resultStatus")).equals("9000")) {
                            /**
                             * 支付成功跳转OrderPaymenSuccessActivity界面
                             */
                            Bundle bundle = new Bundle();
                            // The success screen gets the amount, order number and pay end time
                            // from the field recordsBean, not from the money argument, along with
                            // the current paytype.
                            bundle.putString("money", String.valueOf(recordsBean.getPayMoney()));
                            bundle.putString("order_number", recordsBean.getOrderNo());  //订单号
                            bundle.putString("order_time", recordsBean.getPayEndTime());
                            bundle.putString("pay_way",paytype+"");    //支付方式
                            MyApplication.openActivity(mContext, OrderPaymenSuccessActivity.class, bundle);
                            // Finishing the host activity also removes this fragment; its
                            // onDestroy then unregisters the pay listener.
                            mContext.finish();
                        } else {
                            toast("支付取消！");
                        }
                    }
                });
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Receives payment results through PayListenerUtils. On success it opens the success page with
     * the amount saved by goPay and reloads page 1; a cancel is ignored and an error only shows a
     * toast.
     */
    PayResultListener mPayResultListener = new PayResultListener() {
        @Override
        public void onPaySuccess() {
            Bundle bundle = new Bundle();
            bundle.putString("money", String.valueOf(money));
            MyApplication.openActivity(mContext, PaySucessActivity.class, bundle);
            mPage = 1;
            getData();
        }

        @Override
        public void onPayCancel() {

        }

        @Override
        public void onPayError() {
            toast("支付失败");
        }
    };

    @Override
    public void onResume() {
        // Every time the fragment resumes, it reloads from page 1 when the user is logged in, so
        // changes made in screens opened from here show up on return.
        super.onResume();
        mPage = 1;
        if (LoginCheckUtils.checkUserIsLogin(mContext)) {
            getData();
        }
    }

    /**
     * End time of the order being paid; it is written only in goPay.
     */
    long orderEndTime;

    /**
     * Requests one page of orders. Page 1 replaces the list and later pages append to it; if the
     * user is not logged in, it returns before any request or loading dialog.
     */
    private void getData() {
        if (!LoginCheckUtils.checkUserIsLogin(mContext)) {
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .get()
                .url(NetUrlUtils.ORDER_LIST);
        // Mapping from tab to filter: type 0 sends no orderStatus, type 7 sends orderStatus 0, and
        // any other type is sent as is, so type 3 asks for orderStatus 3.
        if (mType != 0) {
            if (mType == 0) {
                builder.addParam("orderStatus", 0);
            } else if (mType == 7) {
                builder.addParam("orderStatus", 0);
            } else {
                builder.addParam("orderStatus", mType);
            }
        }
        // The page number and page size are sent as strings; the size is the app-wide
        // Constants.page_size.
        builder.addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.page_size + "");
        builder.build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e(TAG, "我的订单列表------ "+result );
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The parsed bean is used without a null check, so the response is
                        // expected to always parse into a MineOrderBean.
                        mineOrderBean = JSONUtils.jsonString2Bean(result, MineOrderBean.class);

                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            // An empty first page clears the rows, shows the no-data view and also
                            // ends load-more, because no further page can exist.
                            if (mineOrderBean.getRecords() != null && mineOrderBean.getRecords().size() > 0) {
                                recordsBeans.clear();
                                recordsBeans.addAll(mineOrderBean.getRecords());
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                recordsBeans.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                            }

                        } else {
                            // A later page with rows ends the spinner and appends them; an empty
                            // later page leaves the list unchanged and marks that no more data
                            // exists.
                            if (mineOrderBean.getRecords() != null && mineOrderBean.getRecords().size() > 0) {
                                refreshLayout.finishLoadMore();
                                recordsBeans.addAll(mineOrderBean.getRecords());
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                            }
                        }
                        // One notify after either branch refreshes the adapter, which shares the
                        // recordsBeans list.
                        mineOrderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On error, a first-page request empties the list and shows the no-data
                        // view. A later page steps the page back, ends the load-more spinner and
                        // keeps the rows already shown.
                        if (mPage == 1) {
                            recordsBeans.clear();
                            mineOrderAdapter.notifyDataSetChanged();
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                        } else {
                            mPage--;
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is handled exactly like a server error in onError
                        // above.
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            recordsBeans.clear();
                            mineOrderAdapter.notifyDataSetChanged();
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                        } else {
                            mPage--;
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        // Hides the no-data view until the first response decides whether to show it.
        llytNoData.setVisibility(View.GONE);
        // Pull-down resets to page 1 so the response replaces the list instead of adding to it.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The page is raised before the request; if that page fails, getData steps it back, so
            // the next load-more asks for the same page again.
            mPage++;
            getData();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initData, so a payment result that arrives after this
        // fragment is destroyed does not reach it.
        PayListenerUtils.getInstance(getActivity()).removeListener(mPayResultListener);
    }
}
