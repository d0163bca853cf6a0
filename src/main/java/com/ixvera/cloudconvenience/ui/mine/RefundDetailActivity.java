/*
 * Shows one after-sales refund record. initData reads the order id from the intent and sets up a
 * horizontal image strip, and every onResume fetches the record again and hands it to setData.
 * setData first fills the plain fields, then switches on the refund status to pick the header
 * text, icon, action button and visible panels, and finally settles the return-shipment row. The
 * parsed record is kept in refundDetailBean, which the click handler reads to pass ids to other
 * screens or to post a withdrawal. Views are never reset between loads, so a visibility set by one
 * load stays until a later branch changes it.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.cloudconvenience.ui.home.activty.GroupBuyingDetailActivity;
import com.ixvera.cloudconvenience.ui.home.activty.PlatformInterventionActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.ApplyRefundActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.FillInExpressInfoActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.LogisticsActivity;
import com.ixvera.cloudconvenience.ui.mine.bean.RefundDetailBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * 退款详情
 */
public class RefundDetailActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Divider that setData shows and hides together with the coupon row rl_coupon.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.sbv)
    StatusBarHeightView sbv;
    @BindView(R.id.iv_order_icon)
    ImageView ivOrderIcon;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_location)
    TextView tvOrderLocation;
    @BindView(R.id.iv_order_location)
    ImageView ivOrderLocation;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_mobile)
    TextView tvOrderMobile;
    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R.id.tv_logistics_no)
    TextView tvLogisticsNo;
    @BindView(R.id.tv_check_logistics)
    TextView tvCheckLogistics;
    @BindView(R.id.tv_express_info)
    TextView tvExpressInfo;
    @BindView(R.id.ll_order_name)
    LinearLayout llOrderName;
    @BindView(R.id.riv_shop_heder)
    RoundedImageView rivShopHeder;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.iv_mine_goods_image)
    ImageView ivMineGoodsImage;
    @BindView(R.id.tv_mine_goods_name)
    TextView tvMineGoodsName;
    @BindView(R.id.tv_mine_sort)
    TextView tvMineSort;
    @BindView(R.id.tv_mine_price)
    TextView tvMinePrice;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.rl_shopcar_product)
    RelativeLayout rlShopcarProduct;
    @BindView(R.id.tv_mine_goods_data)
    RelativeLayout tvMineGoodsData;
    @BindView(R.id.tv_refund_info)
    TextView tvRefundInfo;
    /**
     * Horizontal strip of refund voucher images, fed by VoucherAdapter.
     */
    @BindView(R.id.rv_refund_info)
    RecyclerView rvRefundInfo;
    @BindView(R.id.llyt_refund_state)
    LinearLayout llytRefundState;
    @BindView(R.id.tv_refund_state)
    TextView tvRefundState;
    @BindView(R.id.tv_refund_account)
    TextView tvRefundAccount;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.llyt_service_type)
    LinearLayout llytServiceType;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    /**
     * Action button; setData sets its label and visibility by refund status, and the click handler
     * switches on the same status.
     */
    @BindView(R.id.tv_refund_button)
    TextView tvRefundButton;
    @BindView(R.id.tv_mine_delete_order)
    TextView tvMineDeleteOrder;
    @BindView(R.id.tv_mine_look_detail)
    TextView tvMineLookDetail;
    @BindView(R.id.tv_mine_go_pay)
    TextView tvMineGoPay;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_order_remarck)
    TextView tvOrderRemarck;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_pay_way)
    TextView tvOrderPayWay;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_friegt_price)
    TextView tvFriegtPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.tv_refund_reson)
    TextView tvRefundReson;
    @BindView(R.id.tv_refund_introduce)
    TextView tvRefundIntroduce;
    /**
     * Failure panel: shown when the record has a memo, and also forced on for statuses 2 and 3
     * when refundWay is "2".
     */
    @BindView(R.id.llyt_refund_failure)
    LinearLayout llytRefundFailure;
    @BindView(R.id.tv_failure_cause)
    TextView tvFailureCause;
    /**
     * Return shipment row; the last block of setData hides it whenever the record has no return
     * shipping code.
     */
    @BindView(R.id.tlly_logistics)
    RelativeLayout tllyLogistics;
    @BindView(R.id.llyt_refund_success)
    LinearLayout llytRefundSuccess;
    @BindView(R.id.tv_order_discount)
    TextView tvOrderDiscount;
    @BindView(R.id.ll_refund_goods)
    LinearLayout ll_refund_goods;
    @BindView(R.id.rl_coupon)
    RelativeLayout rl_coupon;

    /**
     * Sent as the "id" query parameter of the detail request; read from the "orderId" intent extra
     * and null if that extra is absent.
     */
    private String orderId;
    /**
     * Last successfully parsed record; null until the first load succeeds.
     */
    private RefundDetailBean refundDetailBean;
    private VoucherAdapter adapter;
    /**
     * Backing list of voucher paths; setData replaces it rather than appending to it.
     */
    private List<String> mStrings;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; the fields stay null until this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        mStrings = new ArrayList<>();
        orderId = getIntent().getStringExtra("orderId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal, so the voucher images line up in one scrollable row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRefundInfo.setLayoutManager(linearLayoutManager);
        // The adapter starts on the empty mStrings; setData later swaps in the parsed list through
        // replaceData.
        adapter = new VoucherAdapter(R.layout.item_image, mStrings);
        rvRefundInfo.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume rather than once, so coming back from the express-info,
        // logistics or other opened screens redraws the record from fresh server data.
        onGetData();
    }

    private void onGetData() {
        // The loading dialog is dismissed in each of the three callbacks, so every outcome closes
        // it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_REFUNDDETAILSV2)
                .addParam("id", orderId)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseBody, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // If parsing yields null, setData is skipped and the views keep whatever an
                // earlier load or the layout put there.
                refundDetailBean = JSONUtils.jsonString2Bean(responseBody, RefundDetailBean.class);
                if (refundDetailBean != null) {
                    setData(refundDetailBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Shows the server-supplied message; onFailure, for transport errors, shows the
                // generic service error string instead.
                ToastUtils.show(mContext, msg);
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException exception) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Fills every view from one record. Order matters: plain fields first, then the status switch,
     * then the shipping block, so the shipping block's hide decision overrides what a status
     * branch chose.
     */
    private void setData(RefundDetailBean bean) {
        // Vouchers arrive as one comma-separated string of image paths, so "a.jpg,b.jpg" becomes a
        // two-item list; when the string is empty the previous list stays on screen.
        if (!StringUtils.isEmpty(bean.getRefundVoucher())) {
            String[] str = bean.getRefundVoucher().split(",");
            // Arrays.asList returns a fixed-size list backed by the split array.
            mStrings = Arrays.asList(str);
            adapter.replaceData(mStrings);
        }
        tvRefundReson.setText(bean.getRefundReason());
        tvRefundIntroduce.setText(bean.getRefundExplain());
        tvOrderName.setText(bean.getReciverName());
        tvOrderMobile.setText(bean.getReciverTelephone());
        // The four address parts are joined with two spaces each; string concatenation would print
        // a null part as "null".
        tvOrderLocation.setText(bean.getAreap() + "  " + bean.getAreac() + "  " + bean.getAreax() + "  " + bean.getDetailedAddress());
        // Image paths go through createPhotoUrl before loading, with a local placeholder image if
        // loading fails or is pending.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getShopLogo()), rivShopHeder, mContext, R.mipmap.ic_default_header);
        storeName.setText(bean.getShopName());
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getGoodsPicture()), ivMineGoodsImage, mContext, R.mipmap.banner_default);
        tvMineGoodsName.setText(bean.getGoodsName());
        tvMineSort.setText(bean.getSkuName());
        tvMinePrice.setText("¥" + ArithUtils.saveSecond(bean.getPrice()));
        tvOrderNum.setText("x" + bean.getNum());
        tvGoodsPrice.setText("¥" + ArithUtils.saveSecond(bean.getGoodsMoney()));
        // Exactly zero coupon money hides both the coupon row and the divider; a value of 5 would
        // show "-¥" followed by the saveSecond output for 5.
        if(bean.getRemissionCouponMoney() == 0){
            rl_coupon.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }else{
            tvOrderDiscount.setText("-¥"+ArithUtils.saveSecond(bean.getRemissionCouponMoney()));
            rl_coupon.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }

        // Freight is printed as received, without the saveSecond call used on the other amounts.
        tvFriegtPrice.setText("+¥" + bean.getFreight());
        // The requested refund amount feeds tvPrice and tvOrderMoney here, and tvRefundMoney below
        // when it is not empty.
        tvPrice.setText("¥" + ArithUtils.saveSecond(bean.getRefundRequireMoney()));
        tvOrderRemarck.setText(bean.getBuyerMessage());
        tvOrderNumber.setText(bean.getOrderNo());
        tvOrderMoney.setText("¥" + ArithUtils.saveSecond(bean.getRefundRequireMoney()));
        // Payment types 1 and 2 each have their own label; any other value, including 0 or an
        // unexpected code, gets the third label. The same label goes to both the pay-way and
        // refund-account fields.
        if (bean.getPaymentType() == 1) {
            tvOrderPayWay.setText("余额");
            tvRefundAccount.setText("余额");
        } else if (bean.getPaymentType() == 2) {
            tvOrderPayWay.setText("支付宝");
            tvRefundAccount.setText("支付宝");
        } else {
            tvOrderPayWay.setText("微信");
            tvRefundAccount.setText("微信");
        }
        tvOrderPayTime.setText(bean.getPayTime());
        // Every comparison below puts the literal "2" first, so a null refundWay takes the else
        // paths instead of throwing.
        String refundWay = bean.getRefundWay();
        // Shipping statuses 0, 1 and 2 each label both the refund-state and service-type fields;
        // any other value leaves their earlier text.
        if (bean.getShippingStatus() == 0) {
            tvRefundState.setText("未收到货");
            tvServiceType.setText("未收到货");
        } else if (bean.getShippingStatus() == 1) {
            tvRefundState.setText("已发送未接收");
            tvServiceType.setText("已发送未接收");
        } else if (bean.getShippingStatus() == 2) {
            tvRefundState.setText("已收到");
            tvServiceType.setText("已收到");
        }

        if (!StringUtils.isEmpty(bean.getRefundRequireMoney())) {
            tvRefundMoney.setText("¥" + ArithUtils.saveSecond(bean.getRefundRequireMoney()));
        }
        // A non-empty memo shows the failure panel with the memo as the cause; statuses 2 and 3
        // can turn the panel on again below even when the memo is empty.
        if (!StringUtils.isEmpty(bean.getMemo())) {
            tvFailureCause.setText("" + bean.getMemo());
            llytRefundFailure.setVisibility(View.VISIBLE);
        } else {
            llytRefundFailure.setVisibility(View.GONE);
        }
        // Codes handled, going by the labels: 1 and 5 pending, 2 failed, 3 succeeded, 4 withdrawn,
        // 6 approved, 7 awaiting merchant receipt. Any other code leaves the header, icon and
        // button as an earlier load or the layout left them.
        switch (bean.getRefundStatus()) {
            case 1://申请退款
                // Only refundWay "2" keeps the withdraw button for status 1; any other way hides
                // it.
                if ("2".equals(refundWay)) {
                    tvOrderStatus.setText("您已成功发起退款申请，等待商家处理");
                    ivOrderIcon.setImageResource(R.mipmap.refund_underway);
                    tvRefundButton.setText("撤销申请");
                } else {
                    tvOrderStatus.setText("退货已签收，请处理退款申请");
                    ivOrderIcon.setImageResource(R.mipmap.ic_await_refund);
                    tvRefundButton.setVisibility(View.GONE);
                }
                break;
            case 2://退款失败
                if ("2".equals(refundWay)) {
                    llytRefundFailure.setVisibility(View.VISIBLE);
                    // For refundWay "2" the logistics row follows the return shipping code; the
                    // block after the switch applies the same rule again.
                    if (!StringUtils.isEmpty(bean.getRefundShippingCode())) {
                        tllyLogistics.setVisibility(View.VISIBLE);
                        tvLogisticsNo.setText("" + bean.getRefundShippingCode());
                    } else {
                        tllyLogistics.setVisibility(View.GONE);
                    }
                }
                tvOrderStatus.setText("退款失败");
                ivOrderIcon.setImageResource(R.mipmap.order_cansel);
                // Re-apply is offered only when a last refund time exists and isDate2Bigger
                // returns false; a true result or a missing time hides the button.
                if (!StringUtils.isEmpty(bean.getLastRefundTime())) {
                    tvRefundButton.setVisibility(View.VISIBLE);
                    // The current time is passed as a millisecond string through parseCustomFormat
                    // with this pattern, then compared with getLastRefundTime.
                    boolean isTime = DateUtils.isDate2Bigger(DateUtils.parseCustomFormat("" + System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), bean.getLastRefundTime());
                    if (!isTime) {
                        tvRefundButton.setText("重新申请");
                    } else {
                        tvRefundButton.setVisibility(View.GONE);
                    }
                } else {
                    tvRefundButton.setVisibility(View.GONE);
                }
                tvRefundInfo.setText("售后");
                // The check-logistics link is hidden for the closed states 2 and 3.
                tvCheckLogistics.setVisibility(View.GONE);
                break;
            case 3://退款成功
                if ("2".equals(refundWay)) {
                    llytRefundFailure.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty(bean.getRefundShippingCode())) {
                        tllyLogistics.setVisibility(View.VISIBLE);
                        tvLogisticsNo.setText("" + bean.getRefundShippingCode());
                    } else {
                        tllyLogistics.setVisibility(View.GONE);
                    }
                }
                tvOrderStatus.setText("退款成功");
                ivOrderIcon.setImageResource(R.mipmap.refunse_success);
                tvRefundButton.setVisibility(View.GONE);
                tvRefundInfo.setText("售后");
                tvCheckLogistics.setVisibility(View.GONE);
                break;
            case 4://已撤销
                tvOrderStatus.setText("已撤销");
                ivOrderIcon.setImageResource(R.mipmap.order_cansel);
                // Same re-apply time check as status 2.
                if (!StringUtils.isEmpty(bean.getLastRefundTime())) {
                    tvRefundButton.setVisibility(View.VISIBLE);
                    boolean isTime = DateUtils.isDate2Bigger(DateUtils.parseCustomFormat("" + System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), bean.getLastRefundTime());
                    if (!isTime) {
                        tvRefundButton.setText("重新申请");
                    } else {
                        tvRefundButton.setVisibility(View.GONE);
                    }
                } else {
                    tvRefundButton.setVisibility(View.GONE);
                }
                break;
            case 5://申请退款
                // Same header, icon and withdraw label as status 1 with refundWay "2", but the
                // button's visibility is left unchanged.
                tvOrderStatus.setText("您已成功发起退款申请，等待商家处理");
                ivOrderIcon.setImageResource(R.mipmap.refund_underway );
                tvRefundButton.setText("撤销申请");
                break;
            case 6://同意申请
                if ("2".equals(refundWay)) {
                    tvOrderStatus.setText("退款退货申请已审核，请寄回商品");
                    // Only the "2" way shows the link for entering return shipment details.
                    tvExpressInfo.setVisibility(View.VISIBLE);
                } else {
                    tvOrderStatus.setText("退款申请已审核");
                }
                // The icon is hidden here, which is why status 7 makes it visible again when a
                // later reload finds the record moved on.
                ivOrderIcon.setVisibility(View.GONE);
                tvRefundButton.setVisibility(View.GONE);
                // Text set on a button that was just hidden; it only shows if a later load makes
                // the button visible without setting new text.
                tvRefundButton.setText("撤销申请");
                break;
            case 7://等待商家收货
                tvOrderStatus.setText("已寄回商品，等待商家收货");
                ivOrderIcon.setVisibility(View.VISIBLE);
                tvRefundButton.setVisibility(View.GONE);
                tvExpressInfo.setVisibility(View.GONE);
                ivOrderIcon.setImageResource(R.mipmap.ic_await_merchant_goods);
                tvRefundInfo.setText("售后");
                // Turned on here, but the block after the switch hides it again when there is no
                // return shipping code.
                tllyLogistics.setVisibility(View.VISIBLE);
                llytServiceType.setVisibility(View.VISIBLE);
                // Swaps the refund-state row for the service-type row; both carry the same
                // shipping-status text.
                llytRefundState.setVisibility(View.GONE);
                break;
        }

        // Runs after every status branch, so a missing shipping code hides the logistics row
        // whatever the branch chose; the company text is only overwritten when present.
        if (!StringUtils.isEmpty(bean.getRefundShippingCompany())) {
            tvLogisticsCompany.setText("" + bean.getRefundShippingCompany());
        }
        if (!StringUtils.isEmpty(bean.getRefundShippingCode())) {
            tvLogisticsNo.setText("" + bean.getRefundShippingCode());
        } else {
            tllyLogistics.setVisibility(View.GONE);
        }
    }

    /**
     * Every tap except back and platform intervention reads refundDetailBean, so these actions
     * rely on a load having already succeeded.
     */
    @OnClick({R.id.iv_left, R.id.tv_check_logistics, R.id.tv_express_info,
            R.id.tv_platform_intervention, R.id.tv_refund_button,
            R.id.ll_refund_goods})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_refund_goods:
                Bundle bundle = new Bundle();
                // The refunded goods' own id goes to the goods detail screen.
                bundle.putString("goods_id", refundDetailBean.getGoodsId());
                MyApplication.openActivity(mContext, GroupBuyingDetailActivity.class, bundle);
                break;
            case R.id.tv_check_logistics:
                Bundle bundle1 = new Bundle();
                // Passes type 1 and the record id, turned into a string, to LogisticsActivity.
                bundle1.putInt("type", 1);
                bundle1.putString("id", "" + refundDetailBean.getId());
                MyApplication.openActivity(mContext, LogisticsActivity.class, bundle1);
                break;
            case R.id.tv_express_info:
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", "" + refundDetailBean.getId());
                MyApplication.openActivity(mContext, FillInExpressInfoActivity.class, bundle2);
                break;
            case R.id.tv_platform_intervention://平台介入
                // Opened with no extras.
                MyApplication.openActivity(mContext, PlatformInterventionActivity.class);
                break;
            case R.id.tv_refund_button://撤销申请或重新申请
                // Acts only for statuses 1 and 5 (withdraw) and 2 and 4 (re-apply); every other
                // status falls to default and does nothing.
                switch (refundDetailBean.getRefundStatus()) {
                    case 1:
                    case 5:
                        // The popup is centered over the whole window, and the request is only
                        // sent after the user confirms.
                        OkPopuwindow popuwindow = new OkPopuwindow(mContext, "确定要撤销申请吗？");
                        popuwindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        popuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                            @Override
                            public void onConfirm() {
                                StyledDialogUtils.getInstance().loading(mContext);
                                // The withdrawal is posted with the order goods id, not the
                                // orderId that loaded this page; on success the screen closes
                                // instead of reloading.
                                BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_CANCELREFUNDAPPLY)
                                        .addParam("id", refundDetailBean.getOrderGoodsId())
                                        .post().build().enqueue(mContext, new BaseCallBack<String>() {
                                    @Override
                                    public void onSuccess(String responseBody, String msg) {
                                        StyledDialogUtils.getInstance().dismissLoading();
                                        ToastUtils.show(mContext, msg);
                                        RefundDetailActivity.this.finish();
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        ToastUtils.show(mContext, msg);
                                        StyledDialogUtils.getInstance().dismissLoading();
                                    }

                                    @Override
                                    public void onFailure(Call call, IOException exception) {
                                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                                        StyledDialogUtils.getInstance().dismissLoading();
                                    }
                                });
                            }
                        });
                        break;
                    case 2:
                    case 4:
                        // Re-apply opens ApplyRefundActivity with the order goods id and
                        // refundState 1, then finishes this screen, so going back skips the failed
                        // record.
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("orderGoodsId", refundDetailBean.getOrderGoodsId());
                        bundle3.putInt("refundState", 1);
                        MyApplication.openActivity(mContext, ApplyRefundActivity.class, bundle3);
                        RefundDetailActivity.this.finish();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads each voucher path into iv_refund_info of item_image; it is an inner class so it can
     * use the activity's mContext.
     */
    private class VoucherAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public VoucherAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView image = helper.getView(R.id.iv_refund_info);
            // Each item is a path turned into a full address by createPhotoUrl, with a local
            // placeholder image if loading fails or is pending.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item), image, mContext, R.mipmap.ic_default_shape);
        }
    }
}
