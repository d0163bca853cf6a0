/*
 * Reads the goods details from intent extras and fills the header with them. It then starts two
 * independent GETs, one for the tier prices and one for the end time, which may finish in either
 * order. The launch button POSTs only goodsId and does not wait for either request. A loading
 * dialog covers the POST, and every outcome dismisses it. On success the screen posts
 * ReleaseSuccessBean on the default EventBus, then calls SuperEscUtil.finishAll and finishes
 * itself.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.GoodsSpecsBean;
import com.ixvera.cloudconvenience.po.ReleaseSuccessBean;
import com.ixvera.cloudconvenience.ui.adapter.ConfirmInitiationAdapter;
import com.ixvera.cloudconvenience.utils.SharedPrefUtil;
import com.ixvera.cloudconvenience.utils.SuperEscUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 确认发起团购：团长确认商品、阶梯拼团价和结束时间后发起拼团
 */
public class ConfirmInitiationActivity extends BaseActivity {

    private TextView tvEndTime;
    private ConfirmInitiationAdapter confirmAdapter;
    /**
     * The adapter holds this same list, so each refill clears and refills it in place instead of
     * replacing it.
     */
    private List<GoodsSpecsBean> confirmList = new ArrayList<>();
    /**
     * Taken from the "goodsId" extra and sent unchanged in all three requests.
     */
    private String goodsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_initiation;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("确认发起");
        goodsId = getIntent().getStringExtra("goodsId");
        ImageView ivPicture = findViewById(R.id.iv_picture);
        TextView tvShopName = findViewById(R.id.tv_shop_name);
        TextView tvGoodsName = findViewById(R.id.tv_goods_name);
        TextView tvIntroduction = findViewById(R.id.tv_introduction);
        TextView tvPromotionPrice = findViewById(R.id.tv_promotion_price);
        tvEndTime = findViewById(R.id.tv_end_time);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(getIntent().getStringExtra("picture")), ivPicture, mContext, R.mipmap.ic_default_shape);
        tvShopName.setText(getIntent().getStringExtra("shopName"));
        tvGoodsName.setText(getIntent().getStringExtra("goodsName"));
        tvIntroduction.setText(getIntent().getStringExtra("introduction"));
        // The price extra is shown as given, with no formatting; if it is missing, string
        // concatenation shows "¥null".
        tvPromotionPrice.setText("¥" + getIntent().getStringExtra("promotionPrice"));
        RecyclerView rvPrice = findViewById(R.id.rv_price);
        rvPrice.setLayoutManager(new LinearLayoutManager(mContext));
        confirmAdapter = new ConfirmInitiationAdapter(R.layout.item_confirm_initiation, confirmList);
        rvPrice.setAdapter(confirmAdapter);
        findViewById(R.id.tv_launch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchGoodsTeam();
            }
        });
        // The two requests start together and do not depend on each other.
        goodsSpecs();
        getEndTime();
    }

    /**
     * 商品阶梯拼团价（按用户等级）
     */
    private void goodsSpecs() {
        // If no level is stored under "UserInfor", an empty string is sent.
        String level = new SharedPrefUtil(mContext, "UserInfor").getString("level", "");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_PECS)
                .addParam("goodsId", goodsId)
                .addParam("level", level)
                .get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        List<GoodsSpecsBean> goodsSpecsList = JSONUtils.jsonString2Beans(response, GoodsSpecsBean.class);
                        // Clearing first means a null parse leaves an empty list rather than the
                        // previous tiers.
                        confirmList.clear();
                        if (goodsSpecsList != null) {
                            confirmList.addAll(goodsSpecsList);
                        }
                        confirmAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 获取拼团结束时间
     */
    private void getEndTime() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_END_TIME)
                .addParam("goodsId", goodsId)
                .get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // If the data is empty, the end-time text keeps whatever the layout set.
                        if (!StringUtils.isEmpty(data)) {
                            tvEndTime.setText("结束时间：" + data);
                        }
                    }

                    // Errors from the end-time request are ignored without any message.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 发起商品拼团；成功后通知购物团列表刷新
     */
    private void launchGoodsTeam() {
        // Each of the three callbacks below dismisses this dialog.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LAUNCH_GOODS_TEAM)
                .addParam("goodsId", goodsId)
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        // The event is posted before this screen closes, so subscribers can
                        // refresh their group-buy lists.
                        EventBus.getDefault().post(new ReleaseSuccessBean());
                        SuperEscUtil.finishAll();
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors show the server's message; the screen stays open so the
                        // user can try again.
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }
}
