/*
 * Shows one order item's picture, name and spec next to two options, return-and-refund or refund
 * only. Each option opens ApplyRefundActivity with the item id and a refund state. initData first
 * hides the return option when the incoming refundState is 1. It then fetches the item's details
 * from the server by orderGoodsId. A server error or network failure shows a message and closes
 * the screen. Both intent extras are read again from the intent on every call to the two getters.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.mine.bean.ApplyRefundBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

public class SelectRefundModeActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.view_refund)
    View viewRefund;
    @BindView(R.id.llyt_sales_return)
    LinearLayout llytSalesReturn;
    @BindView(R.id.llyt_refund)
    LinearLayout llytRefund;

    /**
     * Defaults to 0 when the extra is absent, which leaves both options visible.
     */
    private int getRefundState() {
        return getIntent().getIntExtra("refundState", 0);
    }

    /**
     * Null when the extra is missing; the value is used as the "id" query parameter and is passed
     * on to ApplyRefundActivity.
     */
    private String getOrderGoodsId() {
        return getIntent().getStringExtra("orderGoodsId");
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("申请退款/售后");
        // With state 1, only the refund-only option is offered.
        if (getRefundState() == 1) {
            llytSalesReturn.setVisibility(View.GONE);
        }
        onInitData();
    }

    private void onInitData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_REFUNDAPPLYDATA)
                .addParam("id", getOrderGoodsId())
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();

                // The reply is parsed into ApplyRefundBean, whose picture, name and spec fill the
                // header.
                ApplyRefundBean applyData = JSONUtils.jsonString2Bean(data, ApplyRefundBean.class);
                // The stored picture path is turned into a full URL, and banner_default is passed
                // as the fallback image.
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(applyData.getGoodsPicture()), ivImg, mContext, R.mipmap.banner_default);
                tvTitle.setText(applyData.getGoodsName());
                tvContent.setText(applyData.getSkuName());
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
                StyledDialogUtils.getInstance().dismissLoading();
                // Closes the screen, because without the item details it has nothing to show.
                finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler against this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_refund_mode;
    }


    @OnClick({R.id.llyt_sales_return, R.id.llyt_refund})
    public void onViewClicked(View view) {
        // Both options pass the same orderGoodsId; only the refundState differs, 2 for
        // return-and-refund and 1 for refund only.
        Bundle bundle = new Bundle();
        bundle.putString("orderGoodsId", getOrderGoodsId());
        // Only the two option layouts are bound to this handler.
        switch (view.getId()) {
            case R.id.llyt_sales_return://退货退款
                bundle.putInt("refundState", 2);
                MyApplication.openActivity(mContext, ApplyRefundActivity.class, bundle);
                break;
            case R.id.llyt_refund://退款
                bundle.putInt("refundState", 1);
                MyApplication.openActivity(mContext, ApplyRefundActivity.class, bundle);
                break;
        }
    }
}
