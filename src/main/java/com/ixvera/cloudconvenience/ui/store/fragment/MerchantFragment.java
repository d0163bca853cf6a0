/*
 * Shows a shop's details: the shop id comes from the host activity's intent, and one GET request
 * to the shop detail endpoint fetches the record. The name, number, creation time and introduction
 * are written into bound text views, and the name is also used as the title. initView must run
 * before initData because the request parameter is the shopId that initView stores. Failures
 * surface only as toasts, and the views keep whatever they held before.
 */
package com.ixvera.cloudconvenience.ui.store.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.StoreGoodsBean;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

public class MerchantFragment extends LazyBaseFragments {
    @BindView(R.id.tbv_merchat_titlebar)
    TitlebarView tbvMerchatTitlebar;
    @BindView(R.id.tv_merchat_merchatname)
    TextView tv_merchat_merchatname;
    @BindView(R.id.tv_merchat_numbers)
    TextView tv_merchat_numbers;
    @BindView(R.id.tv_merchat_time)
    TextView tv_merchat_time;
    @BindView(R.id.tv_merchat_synopsis)
    TextView tv_merchat_synopsis;

    /**
     * Holds the last parsed response. It stays null until a reply arrives that parses
     * successfully.
     */
    private StoreGoodsBean storeGoodsBean;
    private String shopId;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_merchant, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // The value is read from the host activity's intent, so an activity started without a
        // "shopId" extra leaves this null.
        shopId = mContext.getIntent().getStringExtra("shopId");

        tbvMerchatTitlebar.setLeftIcon(R.mipmap.icon_black_333333);
        tbvMerchatTitlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // The back icon closes the whole host activity, not just this fragment.
                mContext.finish();
            }
        });
    }

    @Override
    public void initData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_DETAIL)
                .addParam("shopId", shopId)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // A reply that does not parse to a StoreGoodsBean leaves every view unchanged,
                // because all the updates sit behind the null check.
                storeGoodsBean = JSONUtils.jsonString2Bean(data, StoreGoodsBean.class);
                if (storeGoodsBean != null) {
                    tv_merchat_merchatname.setText(storeGoodsBean.getShopName());
                    tv_merchat_numbers.setText(storeGoodsBean.getShopNo());
                    tv_merchat_time.setText(storeGoodsBean.getShopCreateTime());
                    tv_merchat_synopsis.setText(storeGoodsBean.getShopIntro());
                    tbvMerchatTitlebar.setTitle(storeGoodsBean.getShopName());
                }
            }

            // On a server error the loading dialog is dismissed and the server's message is shown.
            @Override
            public void onError(int code, String msg) {

                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network or I/O failures show a generic string resource instead of a server
                // message.
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }


}
