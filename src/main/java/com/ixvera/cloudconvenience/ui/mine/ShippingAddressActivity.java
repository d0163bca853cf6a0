/*
 * Shows the user's shipping addresses fetched from the server, in one of two modes chosen by the
 * "confirmorder" intent extra. In selection mode (1), tapping an address returns its id to the
 * caller and closes the screen. In the other mode, tapping an address opens AddAddressActivity to
 * edit it. A long press always edits, and the add button opens the same screen without an id. This
 * screen never changes addresses itself; when the editor comes back with RESULT_OK, after a save
 * or a delete, the whole list is fetched again.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.ShippingAddressBean;
import com.ixvera.cloudconvenience.ui.adapter.ShippingAddressAdapter;
import com.ixvera.cloudconvenience.ui.mine.activity.AddAddressActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 收货地址：地址列表，设为默认、新增、编辑；"confirmorder" 为 1 时点击地址即选中，以 "address_id" 返回
 */
public class ShippingAddressActivity extends BaseActivity {

    /**
     * Request code used for both add and edit launches; onActivityResult matches it to decide when
     * to reload.
     */
    private static final int REQUEST_EDIT_ADDRESS = 0x21;

    private View llytNoData;
    private ShippingAddressAdapter mAdapter;
    /**
     * The list handed to the adapter; getAddressList clears and refills this same list rather than
     * assigning a new one.
     */
    private List<ShippingAddressBean> mList = new ArrayList<>();
    /**
     * 1：下单、订单详情里选择收货地址
     */
    private int confirmorder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // A missing extra gives 0, which means plain management mode.
        confirmorder = getIntent().getIntExtra("confirmorder", 0);
        initTitle(confirmorder == 1 ? "选择收货地址" : "收货地址");
        llytNoData = findViewById(R.id.llyt_no_data);
        RecyclerView rvAddress = findViewById(R.id.rv_address);
        rvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        // confirmorder is passed on to the adapter as well as being used for the click handling
        // below.
        mAdapter = new ShippingAddressAdapter(R.layout.item_shipping_address, mList, confirmorder);
        rvAddress.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShippingAddressBean bean = mAdapter.getItem(position);
                if (confirmorder == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("address_id", bean.getId());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    editAddress(bean.getId());
                }
            }
        });
        // 长按编辑（选择模式下点击是选中）
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Long press is how an address is edited in selection mode, where a plain tap
                // selects it instead.
                editAddress(mAdapter.getItem(position).getId());
                return true;
            }
        });
        findViewById(R.id.tv_add_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null id makes editAddress leave out the "id" extra, so AddAddressActivity
                // opens in add mode.
                editAddress(null);
            }
        });
        getAddressList();
    }

    /**
     * 新增（id 为空）或编辑地址
     */
    private void editAddress(String id) {
        Intent intent = new Intent(mContext, AddAddressActivity.class);
        // Omitting the extra makes AddAddressActivity read a null id, which its empty check treats
        // as a new address.
        if (id != null) {
            intent.putExtra("id", id);
        }
        startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
    }

    private void getAddressList() {
        // The loading dialog is dismissed in each of the three callbacks, so every outcome closes
        // it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_ADDRESS_LIST).get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A null parse result is treated like an empty list: the old rows are
                        // still cleared and the no-data view appears.
                        List<ShippingAddressBean> list = JSONUtils.jsonString2Beans(data, ShippingAddressBean.class);
                        mList.clear();
                        if (list != null) {
                            mList.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                        // The empty view follows the refilled size; for example, 0 addresses makes
                        // it VISIBLE and 3 makes it GONE.
                        llytNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On a server error or a network failure the current rows are left as they
                        // were, and only a toast is shown.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the editor returns no RESULT_OK, so the list is reloaded only after a
        // successful save or delete.
        if (requestCode == REQUEST_EDIT_ADDRESS && resultCode == RESULT_OK) {
            getAddressList();
        }
    }
}
