/*
 * Shows shipment tracking for one record. initData reads the id extra, sets up the title and an
 * empty list, then calls getData to request tracking data. The type extra selects the endpoint.
 * The response fills the header views (order number, carrier name, logo, tracking number), and its
 * tracking entries feed LogisticsAdapter. A loading dialog is shown before the request and
 * dismissed on each of the three callback paths.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.mine.adapter.LogisticsAdapter;
import com.ixvera.cloudconvenience.ui.mine.bean.LogisticsBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @describe：查看物流
 */

public class LogisticsActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_logistics_num)
    TextView tvLogisticsNum;
    @BindView(R.id.rlv_logistics)
    RecyclerView rlvLogistics;

    private LogisticsAdapter mLogisticsAdapter;
    private List<LogisticsBean> mLogisticsBeans = new ArrayList<>();
    /**
     * Record id passed by the caller. initData replaces it with the 'id' extra, which is null when
     * absent.
     */
    private String mId = "";

    /**
     * Reads the 'type' extra on each call. A missing extra gives 0, which selects the
     * order-tracking endpoint.
     */
    private int getType() {
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        StatusBarUtils.setStatusBarColor(mContext, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("查看物流");
        viewLine.setVisibility(View.GONE);

        rlvLogistics.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with the empty list and is filled only after the response arrives.
        mLogisticsAdapter = new LogisticsAdapter(R.layout.item_logistics,mLogisticsBeans);
        rlvLogistics.setAdapter(mLogisticsAdapter);

        getData();
    }

    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // Type 1 queries the refund express endpoint with the parameter name 'id'. Any other
        // value, including the default 0, queries order logistics with 'orderId'.
        if (getType() == 1) {
            builder.url(NetUrlUtils.GET_REFUND_EXPRESS_DATA)
                    .addParam("id", mId);
        } else {
            builder.url(NetUrlUtils.ORDER_LOGISTICS)
                    .addParam("orderId", "" + mId);
        }
        builder.form()
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The tracking entries come from the 'data' array, while the header fields
                        // are read from the same response by key. mLogisticsBeans is reassigned to
                        // the parsed list.
                        mLogisticsBeans = JSONUtils.parserArray(data,"data", LogisticsBean.class);
                        tvOrderNum.setText(JSONUtils.getNoteJson(data, "orderNo"));
                        tvCompany.setText(JSONUtils.getNoteJson(data, "expressName"));
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(JSONUtils.getNoteJson(data, "expressLogo")), ivImg, mContext, R.mipmap.ic_default_wide);
                        tvLogisticsNum.setText(JSONUtils.getNoteJson(data, "nu"));

                        // A null or empty list leaves the adapter untouched, so the screen keeps
                        // its earlier entries. On the first load those are the initial empty list.
                        if (mLogisticsBeans != null && mLogisticsBeans.size() > 0) {
                            mLogisticsAdapter.replaceData(mLogisticsBeans);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the server's message. A network failure below only dismisses the
                        // dialog, with no message.
                        toast(msg);
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }
}
