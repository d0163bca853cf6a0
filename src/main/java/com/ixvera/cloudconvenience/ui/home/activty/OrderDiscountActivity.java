/*
 * Shows the coupons and freight discounts the server allows for an order being confirmed, lets the
 * user pick one, and hands the choice back to the calling screen as an activity result. initData
 * reads the order context from the launching intent and requests the list. It turns the server's
 * preselection into checked and greyed-out flags on each item, then passes the list to onInt,
 * which builds the adapter and the tap handler. The tap handler and the two bottom buttons share
 * coupon_id and freightId: taps rewrite them, and the buttons copy them into the result intent
 * with a types flag.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.DiscountOrderBean;
import com.ixvera.cloudconvenience.ui.adapter.DiscountOrderAdapter;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class OrderDiscountActivity extends BaseActivity {


    @BindView(R.id.rv_orderdiscount_recler)
    RecyclerView rv_orderdiscount_recler;

    @BindView(R.id.title_bar)
    TitlebarView title_bar;

    @BindView(R.id.tv_no_try_discount)
    TextView mTvNoTryDiscount;

    @BindView(R.id.tv_sure)
    TextView mTvSure;


    /**
     * Rebuilt on each button press and used only to carry the result back to the caller.
     */
    private Intent intent;
    private DiscountOrderAdapter orderAdapter;
    /**
     * Delivery address id passed in by the caller; sent with both request shapes.
     */
    private String mAddressId = "";
    /**
     * Holds the chosen non-freight coupon id. Like freightId it starts as the id the caller passed
     * in, and is overwritten or cleared once the user taps an item.
     */
    private String coupon_id = "";
    /**
     * Chosen freight discount id (items of type 3). It starts as the caller's value and, like
     * coupon_id, is replaced or cleared by taps.
     */
    private String freightId = "";
    /**
     * skuId and num describe a single-product order; a non-empty skuId selects the single-product
     * request shape.
     */
    private String skuId;
    private String num;
    /**
     * Cart ids for an order placed from the cart; a non-empty value selects the cart request
     * shape.
     */
    private String cartIds;
    /**
     * The coupon id the caller passed in, kept unchanged for the request while coupon_id tracks
     * the current choice.
     */
    private String couponId;

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        skuId = getIntent().getStringExtra("skuId");
        num = getIntent().getStringExtra("num");
        cartIds = getIntent().getStringExtra("cartIds");
        couponId = getIntent().getStringExtra("couponId");
        // The working choice starts from the caller's coupon, so pressing confirm without tapping
        // returns the incoming ids unchanged.
        coupon_id = couponId;
        freightId=getIntent().getStringExtra("freightId");
        mAddressId = getIntent().getStringExtra("addressId");
        title_bar.setTitle("选择红包优惠券");
        title_bar.setLeftIcon(R.mipmap.left_back_icon);
        title_bar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });

        // The loading dialog stays up until one of the three callbacks below dismisses it, and
        // each callback dismisses it first.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().get();
        builder.url(NetUrlUtils.ORDER_GETCONFIRMORDERUSECOUPONSLIST);
        // Single-product order: send the product, quantity, current discount ids and address. If
        // both skuId and cartIds are set, both blocks run; if neither is set, the request carries
        // no parameters.
        if (!StringUtils.isEmpty(skuId)) {
            builder.addParam("skuId", "" + skuId);
            builder.addParam("num",  num);
            builder.addParam("couponId", couponId);
            builder.addParam("freightId", freightId);
            builder.addParam("addressId", mAddressId);

        }
        // Cart order: the same discount and address keys, with cartIds in place of skuId and num.
        if (!StringUtils.isEmpty(cartIds)) {
            builder.addParam("cartIds", "" + cartIds);
            builder.addParam("couponId", couponId);
            builder.addParam("freightId", freightId);
            builder.addParam("addressId", mAddressId);

        }

        builder.get().build().enqueue(mContext, new BaseCallBack<String>() {


            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A null list skips all list setup, so the screen stays without an adapter.
                List<DiscountOrderBean> list = JSONUtils.jsonString2Beans(data, DiscountOrderBean.class);
                if (list != null) {
                    int i = 0;//是否有商家红包
                    int m = 0;//是否有快递折扣
                    int h;
                    // First pass: the server's int flag (1 = preselected) becomes the boolean
                    // checked state. It also records whether a preselected item is a non-freight
                    // coupon (i) or a type-3 freight discount (m).
                    for (h = 0; h < list.size(); h++) {
                        if (list.get(h).getChecked() == 1) {
                            list.get(h).setChecked(true);
                            if (list.get(h).getChecked() == 1 && list.get(h).getType() != 3) {
                                i = 1;

                            } else if (list.get(h).getType() == 3) {
                                m = 1;
                            }
                        } else {
                            list.get(h).setChecked(false);
                        }
                    }



                    //商家不可用
                    if (0 != i) {
                        // When a coupon is already chosen, every other unchecked non-freight item
                        // is marked profitSelect; the freight pass below does the same for type 3.
                        // Example: types [1 checked, 2 unchecked, 3 unchecked] gives i = 1 and m =
                        // 0, so only the type-2 item is marked.
                        for (h = 0; h < list.size(); h++) {
                            if (list.get(h).getChecked() == 0&&list.get(h).getType() != 3) {
                                list.get(h).setProfitSelect(true);
                            }
                        }
                    }

                    //快递不可用
                    if (0 != m) {
                        for (h = 0; h < list.size(); h++) {
                            if (list.get(h).getChecked() == 0&&list.get(h).getType() == 3) {
                                list.get(h).setProfitSelect(true);
                            }
                        }
                    }

                    // The adapter is created only here, so the RecyclerView has none until the
                    // request succeeds with a list.
                    onInt(list);


                }

            }

            @Override
            public void onError(int i, String s) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, s);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }

        });

    }


    /**
     * Attaches a vertical list and the tap handler to the prepared items; each call replaces the
     * adapter and its handler with new ones.
     */
    private void onInt(List<DiscountOrderBean> list) {


        rv_orderdiscount_recler.setLayoutManager(new LinearLayoutManager(mContext));
        orderAdapter = new DiscountOrderAdapter(R.layout.item_order_discount_recyler, list);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself.
        rv_orderdiscount_recler.setHasFixedSize(true);
        rv_orderdiscount_recler.setAdapter(orderAdapter);


        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The handler edits the beans in the adapter's own data list directly, and one
                // notifyDataSetChanged redraws them all afterwards.
                List<DiscountOrderBean> data = adapter.getData();

                // Only taps on the rl_red child change the choice; taps on other child views do
                // nothing here.
                if (view.getId() == R.id.rl_red) {
                    // Tapping the checked item clears the choice: it is unchecked, every item
                    // becomes selectable again, and both ids become empty, so confirm then returns
                    // types 0.
                    if (data.get(position).isChecked()) {
                        data.get(position).setChecked(false);
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setProfitSelect(false);
                        }
                        coupon_id = "";//优惠头id
                        freightId = "";//优惠头id
                    } else {
                        // Selecting an item unchecks all the others, so only one item is checked
                        // at a time. The item's type decides which id it fills, and the other id
                        // is cleared.
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setProfitSelect(true);
                            data.get(i).setChecked(false);
                        }
                        data.get(position).setProfitSelect(false);
                        data.get(position).setChecked(true);
                        // Example: tapping a type-3 item with id "7" leaves freightId = "7" and
                        // coupon_id empty.
                        if (data.get(position).getType() == 3) {
                            freightId = data.get(position).getId();
                            coupon_id = "";
                        } else {
                            coupon_id = data.get(position).getId();
                            freightId = "";
                        }

                    }
                    orderAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_discount;
    }

    @OnClick({R.id.tv_no_try_discount,
            R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            // Skip discount: returns types 0 together with whatever ids are currently held,
            // without clearing them.
            case R.id.tv_no_try_discount:
                intent = new Intent();
                intent.putExtra("coupon_id",coupon_id );
                intent.putExtra("freightId",freightId );
                intent.putExtra("types",0);
                // The result must be set before finish for the caller to receive it.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_sure:
                intent = new Intent();
                // types is 1 when either id is non-empty. Example: coupon_id "" and freightId "7"
                // give types 1; both empty give 0.
                if (StringUtils.isEmpty(coupon_id) && StringUtils.isEmpty(freightId))
                {
                    intent.putExtra("types", 0 );
                } else {
                    intent.putExtra("types", 1 );
                }
                intent.putExtra("coupon_id", coupon_id);
                intent.putExtra("freightId", freightId);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


}
