/*
 * Lets the user file a complaint against the order whose id arrives in the "orderId" extra.
 * initData binds the views, hooks the type list's item clicks and starts getTypes, which fills the
 * adapter with complaint types from the server. Tapping a type stores its title in mType, shows it
 * in mTvType and collapses the list, and tapping mTvType toggles the list again. submit needs a
 * chosen type and non-blank text, posts orderId, complainType and content behind a loading dialog,
 * and on success returns RESULT_OK and closes.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.mine.adapter.ComplaintAdapter;
import com.ixvera.cloudconvenience.ui.mine.bean.ComplaintBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 订单投诉：选择投诉类型、填写投诉内容后提交（订单 "orderId"）
 */
public class ComplaintActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvType;
    private RecyclerView mRvType;
    private EditText mEtContent;
    private ComplaintAdapter mAdapter;
    /**
     * Starts empty and is the adapter's initial data; getTypes swaps in the server list through
     * setNewData.
     */
    private List<ComplaintBean> mTypeList = new ArrayList<>();
    /**
     * Read once in initData and sent unchanged with the complaint; submit does not check it for
     * null.
     */
    private String orderId;
    /**
     * 选中的投诉类型
     */
    private String mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("申请投诉");
        orderId = getIntent().getStringExtra("orderId");
        mTvType = findViewById(R.id.tv_type);
        mRvType = findViewById(R.id.rv_type);
        mEtContent = findViewById(R.id.et_content);
        mTvType.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        mRvType.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ComplaintAdapter(R.layout.item_complaint, mTypeList);
        mRvType.setAdapter(mAdapter);
        // The type's title, not its position, is what gets stored and sent as complainType, so the
        // label on screen and the value posted are the same string.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mType = mAdapter.getItem(position).getTitle();
                mTvType.setText(mType);
                mRvType.setVisibility(View.GONE);
            }
        });
        // Fetched once per screen; the list stays empty until this request succeeds.
        getTypes();
    }

    /**
     * 投诉类型字典
     */
    private void getTypes() {
        // Reuses the dictionary endpoint also named for refund reasons, asking for the
        // "complain_type" code; the response is parsed as a JSON array of ComplaintBean.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.REFUND_REASON)
                .addParam("code", "complain_type")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                List<ComplaintBean> list = JSONUtils.jsonString2Beans(data, ComplaintBean.class);
                // A null parse result leaves whatever list the adapter already shows.
                if (list != null) {
                    mAdapter.setNewData(list);
                }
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type:
                // Toggles between VISIBLE and GONE, so after a type has been picked and the list
                // hidden, a tap reopens it.
                mRvType.setVisibility(mRvType.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String content = mEtContent.getText().toString().trim();
        // The type is checked before the content, so with both missing only the type prompt is
        // shown.
        if (StringUtils.isEmpty(mType)) {
            toast("请选择投诉类型");
            return;
        }
        if (StringUtils.isEmpty(content)) {
            toast("请输入投诉内容");
            return;
        }
        // Every one of the three callbacks below dismisses this dialog, so it closes whichever way
        // the request ends.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_ORDERCOMPLAIN)
                .addParam("orderId", orderId)
                .addParam("complainType", mType)
                .addParam("content", content)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // Tells the caller the complaint went through; the error paths keep the screen
                // open so the user can retry.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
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
