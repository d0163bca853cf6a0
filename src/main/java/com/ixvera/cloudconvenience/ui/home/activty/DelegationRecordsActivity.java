/*
 * Shows the user records for one group-buy item, whose id arrives in the intent extra goodsTeamId.
 * initData reads the id, builds the RecyclerView and its adapter around an empty list, and then
 * starts a GET request. When the response parses, its records are appended to that same list and
 * the adapter is told to redraw. Error responses show the server's message, and network failures
 * show a fixed service-error toast. The only click handled is the back icon, which closes the
 * screen.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.DelegationRecordsBean;
import com.ixvera.cloudconvenience.ui.adapter.DelegationRecordsAdapter;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 团购记录
 */
public class DelegationRecordsActivity extends BaseActivity {

    private static final String TAG = "DelegationRecordsActivity";
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;

    private DelegationRecordsAdapter recordsAdapter;
    /**
     * This is the adapter's own backing list. Rows appear only when this instance is changed and
     * notifyDataSetChanged is called, never by assigning a new list.
     */
    private List<DelegationRecordsBean.RecordsBean> recordsBeanList;
    private String goodsTeamId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delegation_records;
    }

    @Override
    protected void initData() {
        // Read once here. The same value is logged and sent as the request parameter.
        goodsTeamId = getIntent().getStringExtra("goodsTeamId");

        Log.e(TAG, "商品团购id----------- " + goodsTeamId);

        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // initView must run before the request so the list and adapter exist when onSuccess
        // appends to them.
        initView();
        queryGoodsTeamUserInfo(goodsTeamId);
    }

    private void initView() {
        recordsBeanList = new ArrayList<>();

        rvRecord.setLayoutManager(new LinearLayoutManager(mContext));

        recordsAdapter = new DelegationRecordsAdapter(R.layout.item_delegation_records, recordsBeanList);
        rvRecord.setAdapter(recordsAdapter);
        recordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }

    /**
     * 查询商品团购用户列表
     */
    private void queryGoodsTeamUserInfo(String goodsTeamId) {
        // Results arrive later through the callback, and nothing is shown until onSuccess runs.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.QUERY_GOODS_TEAM_USER_INFO)
                .addParam("goodsTeamId", goodsTeamId)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                Log.e(TAG, "查询商品团购用户列表------ " + data);

                DelegationRecordsBean recordsBean = JSONUtils.jsonString2Bean(data, DelegationRecordsBean.class);

                // An unparseable or empty payload leaves the list untouched, so the screen stays
                // blank with no message.
                if (recordsBean==null){
                    return;
                }

                List<DelegationRecordsBean.RecordsBean> records = recordsBean.getRecords();

                // Records are added after any existing rows rather than replacing them. An empty
                // or missing list skips the redraw.
                if (records != null && records.size() > 0) {
                    recordsBeanList.addAll(records);
                    recordsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The error code is ignored; only the server's message is shown.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }
}
