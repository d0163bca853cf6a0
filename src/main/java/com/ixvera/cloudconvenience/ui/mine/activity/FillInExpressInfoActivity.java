/*
 * Shows return-shipping details for the after-sale order whose id arrives as the "id" intent
 * extra, and submits the waybill number, explanation, carrier and proof photos. On start it fills
 * the recipient, phone and address from the refund-info request, and a recommendation line from
 * the first record of the cooperation list. The carrier comes back from
 * LogisticsCompanyListActivity on request 1001. Photos come from the multi-picker on request 1002
 * and are uploaded again after every change, with the server's result kept in mImage for the final
 * submit. mSelectList feeds the grid, and an empty LocalMedia at its end serves as the add tile
 * while fewer than nine photos are held, so much of the code adds or removes that tile.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.AFinalRecyclerViewAdapter;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.mine.adapter.GridImageAdapter2;
import com.ixvera.cloudconvenience.ui.mine.bean.CooperationListBean;
import com.ixvera.cloudconvenience.utils.PhotoSelectSingleUtile;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FillInExpressInfoActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<LocalMedia> {
    @BindView(R.id.tv_recipients)
    TextView tvRecipients;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_refund_address)
    TextView tvRefundAddress;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;
    @BindView(R.id.edt_waybill_no)
    EditText edtWaybillNo;
    @BindView(R.id.edt_explain)
    EditText edtExplain;
    @BindView(R.id.rlv_layout)
    RecyclerView rlvLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Grid data; a trailing entry with an empty path is the add tile rather than a photo.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private GridImageAdapter2 mGridImageAdapter;
    /**
     * Result of the latest successful upload, sent as returnVoucher; null before any upload
     * succeeds, after onFailure, and once every photo is deleted.
     */
    private String mImage;
    /**
     * Carrier id returned on request 1001; null until a carrier is picked.
     */
    private String mLogisticsId;

    /**
     * Read from the intent on each call; both the refund-info request and the submit use it as the
     * order id.
     */
    private String getId() {
        return getIntent().getStringExtra("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_in_express_info;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("填写物流信息");
        initRecycleView();
        // The two requests run concurrently, and only the refund-info one shows the loading
        // dialog.
        getRefundInfo();
        getCooperationListData();
    }


    private void initRecycleView() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rlvLayout.setLayoutManager(manager);
        mGridImageAdapter = new GridImageAdapter2(mContext);
        rlvLayout.setAdapter(mGridImageAdapter);
        mGridImageAdapter.setOnItemClickListener(this);
        // Seeds the list with the empty add tile, so the grid first shows only that tile.
        LocalMedia localMedia = new LocalMedia();
        mSelectList.add(localMedia);
        mGridImageAdapter.refreshList(mSelectList);
    }

    /**
     * 获取退货信息
     */
    private void getRefundInfo() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_REFUND_INFO)
                .addParam("id", getId())
                .form()
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Each value is applied only when non-empty, otherwise the layout's existing text
                // stays.
                String address = JSONUtils.getNoteJson(result, "address");
                String number = JSONUtils.getNoteJson(result, "refundReceiverMobile");
                String refundReceiverName = JSONUtils.getNoteJson(result, "refundReceiverName");
                if (!StringUtils.isEmpty(address)) {
                    tvRefundAddress.setText("" + address);
                }
                if (!StringUtils.isEmpty(number)) {
                    tvPhone.setText("" + number);
                }
                if (!StringUtils.isEmpty(refundReceiverName)) {
                    tvRecipients.setText("" + refundReceiverName);
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * 获取协作机构列表
     */
    private void getCooperationListData() {
        BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.COOPERATION_LIST)
                .addParam("pageNo", 1)
                .addParam("pageSize", 10)
                .form()
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        CooperationListBean cooperationListBean = JSONUtils.jsonString2Bean(result, CooperationListBean.class);
                        if (cooperationListBean != null) {
                            if (cooperationListBean.getRecords().size() > 0) {
                                tvRecommend.setText("为了给您更优的退换货时效和体验，我公司建议优先选择协作" + cooperationListBean.getRecords().get(0).getName());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_express_company, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_express_company:
                // Request code 1001 is matched in onActivityResult, which reads logistics_id and
                // logistics_name from the result.
                MyApplication.openActivityForResult(mContext, LogisticsCompanyListActivity.class, 1001);
                break;
            case R.id.tv_submit:
                onSubmit();
                break;
        }
    }

    /**
     * 提交
     */
    private void onSubmit() {
        String waybillNo = edtWaybillNo.getText().toString().trim();
        String explain = edtExplain.getText().toString().trim();
        // The waybill is checked before the explanation, so only the first missing field is
        // reported.
        if (StringUtils.isEmpty(waybillNo)) {
            toast("请填写运单单号");
            return;
        }

        if (StringUtils.isEmpty(explain)) {
            toast("请填写退还说明");
            return;
        }

        // No loading dialog here; the request uses whatever mImage and mLogisticsId hold when
        // submit is tapped.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FILL_REFUND_EXPRESS)
                .addParam("id", getId()) //售后单id
                .addParam("returnExplain", explain) //退货说明
                .addParam("returnVoucher", mImage)  //退货凭证图
                .addParam("refundExpressId", mLogisticsId)  //物流id
                .addParam("refundShippingCode", waybillNo)  //物流编号
                .form()
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String result, String msg) {
                toast(msg);
                // Closes only on success; both failure callbacks just show a message and keep the
                // form.
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast("网络异常，提交失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Stores the carrier id for the submit and shows the returned name.
            if (requestCode == 1001) {
                mLogisticsId = data.getStringExtra("logistics_id");
                String logisticsName = data.getStringExtra("logistics_name");
                tvExpressCompany.setText("" + logisticsName);
            }
            if (requestCode == 1002) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // A last entry with a path means no tile was present, as onItemClick removes it
                // before opening the picker with existing photos, so the result is the whole new
                // selection. Otherwise the tile is still last and new photos go in before it, e.g.
                // [tile] plus picks A and B gives [A, tile] and then [A, B, tile].
                if (!StringUtils.isEmpty(mSelectList.get(mSelectList.size() - 1).getPath())) {
                    mSelectList.clear();
                    mSelectList.addAll(selectList);
                    if (mSelectList.size() < 9) {
                        LocalMedia localMedia = new LocalMedia();
                        mSelectList.add(localMedia);
                    }
                } else {
                    for (int i = 0; i < selectList.size(); i++) {
                        mSelectList.add(mSelectList.size() - 1, selectList.get(i));
                    }
                }
                // Caps the grid at nine entries; e.g. eight photos plus the tile plus one new pick
                // gives ten, and removing the last entry drops the tile, leaving nine photos and
                // no add tile.
                if (mSelectList.size() > 9) {
                    mSelectList.remove(mSelectList.size() - 1);
                }
                mGridImageAdapter.refreshList(mSelectList);
                // Every successful pick uploads the full current set again, not only the new
                // photos.
                uploadImg();
            }
        } else if (requestCode == 1002 && mSelectList.size() < 9
                && !StringUtils.isEmpty(mSelectList.get(mSelectList.size() - 1).getPath())) {
            // The picker was cancelled after the add tile was removed, so the tile is put back.
            LocalMedia localMedia = new LocalMedia();
            mSelectList.add(localMedia);
            mGridImageAdapter.refreshList(mSelectList);
        }
    }


    /**
     * 上传多张图片
     */
    private void uploadImg() {
        int opposeSize;
        // Counts real photos: the whole list when the last entry resolves to a path, otherwise one
        // less to skip the tile, so [A, B, tile] uploads two files.
        if (!StringUtils.isEmpty(MyApplication.selectPhotoShow(mContext, mSelectList.get(mSelectList.size() - 1)))) {
            opposeSize = mSelectList.size();
        } else {
            opposeSize = mSelectList.size() - 1;
        }
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder httpBuilder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        for (int i = 0; i < opposeSize; i++) {
            httpBuilder.addFile("files",
                    "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName(),
                    new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))));
        }
        httpBuilder.post().build().enqueue(this, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Replaces the earlier result; onError leaves mImage unchanged, while onFailure
                // clears it.
                mImage = result;
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }


            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                mImage = null;
                toast("网络异常，图片上传失败");
            }
        });
    }

    @Override
    public void onItemClick(View v, int position, LocalMedia bean) {
        if (v.getId() == R.id.iv_add) {
            // When photos exist, the tile is removed first and the picker gets the current
            // selection, which makes its result the full set that onActivityResult then takes in
            // place of the list. With no photos, the picker opens with no preselection and its
            // results are inserted before the tile.
            if (mSelectList != null && !StringUtils.isEmpty(mSelectList.get(0).getPath())) {
                mSelectList.remove(mSelectList.size() - 1);
                PhotoSelectSingleUtile.selectMultiPhoto(mContext, mSelectList, 1002);
            } else {
                PhotoSelectSingleUtile.selectMultiPhoto(mContext, 1002);
            }
        } else if (v.getId() == R.id.ll_del) {
            // After a delete the add tile is restored when the list falls below nine or becomes
            // empty, so there is always a way to add photos; the upload result is then refreshed
            // to match.
            mSelectList.remove(position);
            if (mSelectList.size() == 0) {
                LocalMedia localMedia = new LocalMedia();
                mSelectList.add(localMedia);
                mGridImageAdapter.refreshList(mSelectList);
            } else if (mSelectList.size() < 9) {
                if (!StringUtils.isEmpty(mSelectList.get(mSelectList.size() - 1).getPath())) {
                    LocalMedia localMedia = new LocalMedia();
                    mSelectList.add(localMedia);
                    mGridImageAdapter.refreshList(mSelectList);
                } else {
                    mGridImageAdapter.refreshList(mSelectList);
                }
            } else {
                mGridImageAdapter.refreshList(mSelectList);
            }
            // An empty path at index zero means only the tile is left, so there is nothing to
            // upload; e.g. deleting the single photo from [A, tile] leaves [tile].
            if (StringUtils.isEmpty(mSelectList.get(0).getPath())) {
                mImage = null;
            } else {
                uploadImg();
            }
        }
    }

    /**
     * Long presses on grid items do nothing.
     */
    @Override
    public void onItemLongClick(View v, int position, LocalMedia bean) {

    }
}
