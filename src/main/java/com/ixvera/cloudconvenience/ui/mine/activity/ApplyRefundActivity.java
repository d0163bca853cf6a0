/*
 * Lets the user apply for a refund or after-sales service on one ordered item and send the request
 * to the server. On start it reads an order goods id and a refundState extra from the intent,
 * fetches the refund data for that item, fills in the goods header and the money hint, and closes
 * the screen if that fetch fails. The user picks a reason from the server's reason list, a goods
 * status from a fixed three-item list, and up to five photos; every change to the photo grid
 * re-uploads the whole selection and stores the server's reply in mPhoto. Submitting checks the
 * choices, asks for confirmation, and posts the form with mPhoto as the voucher. refundState
 * decides which rows are visible, whether a goods status is required, and which refundWay is sent.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.cloudconvenience.ui.mine.MineOrderActivity;
import com.ixvera.cloudconvenience.ui.mine.adapter.GridImageAdapter;
import com.ixvera.cloudconvenience.ui.mine.bean.ApplyRefundBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
import com.ixvera.cloudconvenience.utils.PhotoSelectSingleUtile;
import com.ixvera.cloudconvenience.utils.ShowListUtils;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;
import com.ixvera.cloudconvenience.widget.FullyGridLayoutManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 申请退款/售后
 */
public class ApplyRefundActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.edt_explain)
    EditText edtExplain;
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    /**
     * Opens the goods-status picker; the row holding it is shown only when refundState is 2.
     */
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llyt_goods_state)
    LinearLayout llytGoodsState;
    @BindView(R.id.llyt_refund_model)
    LinearLayout llytRefundModel;
    /**
     * Shares the mSelectList instance handed to it in initData; onActivityResult later gives it a
     * new list.
     */
    private GridImageAdapter mAdapter;
    /**
     * The current photo picks; each picker result replaces this list rather than adding to it.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Passed to the adapter as its selection limit.
     */
    private int mMaxSelectNum = 5;
    private int mChooseMode = PictureMimeType.ofImage();
    private int mThemeId;
    private List<String> images = new ArrayList<>();
    /**
     * Read from the intent in initData; it is used both for the data fetch and as the orderGoodsId
     * of the submitted form.
     */
    private String orderGoodsId;
    /**
     * Stays null until the data fetch succeeds; the reason picker returns early while it is null.
     */
    private ApplyRefundBean mRefundBean;
    /**
     * -1 means no status picked yet; otherwise it holds the index (0 to 2) of the chosen entry in
     * the goods-status list.
     */
    private int shippingStatus = -1;
    /**
     * Holds the value of the chosen reason entry, not its label; submission is blocked while it is
     * empty.
     */
    private String refundReason = "";
    /**
     * Assigned only when a submission succeeds; it holds the success popup.
     */
    private PopupWindow popupW;
    /**
     * Holds the data string from the last successful upload, or "" when the grid is empty; it is
     * sent as refundVoucher.
     */
    private String mPhoto = "";
    /**
     * Rebuilt each time either picker opens.
     */
    private List<String> titles;
    @BindView(R.id.view_goods_model)
    View viewgoodsModel;


    /**
     * Read from the intent on each call. A missing extra gives 0, which matches none of the
     * branches in initData, so the rows keep their layout visibility, and submit then treats it
     * like state 2 for the status check.
     */
    private int getRefundState() {
        return getIntent().getIntExtra("refundState", 0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void initData() {
        // Must be read before onInitData, which sends it as the id parameter.
        orderGoodsId = getIntent().getStringExtra("orderGoodsId");
        StatusBarUtils.setStatusBarColor(mContext, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        mThemeId = R.style.picture_default_style;
        initTitle("申请退款/售后");
        // The fetch is asynchronous; the lines below run before any refund data arrives.
        onInitData();
        // 3列，纵向排列
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, 1, false);
        rlvPhoto.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        mAdapter.setList(mSelectList);
        // Caps the grid at mMaxSelectNum, which is 5.
        mAdapter.setSelectMax(mMaxSelectNum);
        rlvPhoto.setAdapter(mAdapter);
        // A new pick or a deleted photo uploads the photos left again, so the voucher sent holds
        // only them.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // An empty grid clears mPhoto without sending a request, so an earlier upload
                // result is not submitted.
                if (mSelectList.size() == 0) {
                    mPhoto = "";
                } else {
                    uploadImg();
                }
            }
        });

        // State 1 hides both the goods-status and refund-mode rows, state 2 shows only the
        // goods-status row, and state 3 shows only the refund-mode row. The separator view is
        // shown in states 2 and 3.
        if (getRefundState() == 1) {
            llytGoodsState.setVisibility(View.GONE);
            llytRefundModel.setVisibility(View.GONE);
            viewgoodsModel.setVisibility(View.GONE);
        } else if(getRefundState()==2){
            llytGoodsState.setVisibility(View.VISIBLE);
            viewgoodsModel.setVisibility(View.VISIBLE);
            llytRefundModel.setVisibility(View.GONE);
        }else if (getRefundState() == 3) {
            llytGoodsState.setVisibility(View.GONE);
            llytRefundModel.setVisibility(View.VISIBLE);
            viewgoodsModel.setVisibility(View.VISIBLE);
        }
    }

    private void onInitData() {
        // Each of the three callbacks below dismisses this loading dialog.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_REFUNDAPPLYDATA)
                .addParam("id", orderGoodsId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The lines after this read fields of the parsed bean directly, so a
                        // successful reply is expected to carry all of them.
                        mRefundBean = JSONUtils.jsonString2Bean(data, ApplyRefundBean.class);
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mRefundBean.getGoodsPicture()), ivImg, mContext, R.mipmap.banner_default);
                        tvTitle.setText(mRefundBean.getGoodsName());
                        tvContent.setText(mRefundBean.getSkuName());
                        tvMoney.setText("¥" + mRefundBean.getRefundMoney());
                        // The hint shows both the refund limit and the shipping money, each taken
                        // from the fetched data.
                        edtMoney.setHint("最多" + ArithUtils.saveSecond(mRefundBean.getRefundMoney()) + "元，含发货运费" + ArithUtils.saveSecond(mRefundBean.getShippingMoney()) + "元");

                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Closes the screen on error, so the form is never left open without
                        // refund data.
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

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            Log.e("TAG", "selectList---->" + JSONUtils.toJsonString(mSelectList));
            // Request code 101 is the one onActivityResult waits for.
            PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 101);

        }
    };

    @OnClick({R.id.tv_reason, R.id.tv_state, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reason:
                //退款原因
                titles = new ArrayList<>();
                // A tap that comes before the fetch has returned opens no picker.
                if (mRefundBean == null) {
                    return;
                }
                if (mRefundBean.getRefundReasonDictList() != null) {
                    for (int i = 0; i < mRefundBean.getRefundReasonDictList().size(); i++) {
                        titles.add("" + mRefundBean.getRefundReasonDictList().get(i).getTitle());
                    }
                }
                ShowListUtils.show(mContext, "请选择", titles, new ShowListUtils.OnSelectItem() {
                    @Override
                    public void onCallback(String item, int position) {
                        tvReason.setText("" + item);
                        // Labels were added in list order, so position indexes the same dict
                        // entry. For example, picking the second label stores
                        // getRefundReasonDictList().get(1).getValue().
                        refundReason = mRefundBean.getRefundReasonDictList().get(position).getValue();
                    }
                });
                break;
            case R.id.tv_state:
                //收货状态
                titles = new ArrayList<>();
                titles.add("未收到货");
                titles.add("已发送未接收");
                titles.add("已收到货");
                ShowListUtils.show(mContext, "请选择", titles, new ShowListUtils.OnSelectItem() {
                    @Override
                    public void onCallback(String item, int position) {
                        // The index is stored as is. For example, picking the third entry sets
                        // shippingStatus to 2, which is sent as "2".
                        shippingStatus = position;
                        tvState.setText("" + item);
                    }
                });
                break;
            case R.id.tv_submit:
                //提交
                if (StringUtils.isEmpty(refundReason)) {
                    ToastUtils.show(mContext, "请选择退款原因");
                    return;
                }
                // A goods status is required only when refundState is neither 1 nor 3, which means
                // state 2 or a missing extra.
                if (getRefundState() != 1 && getRefundState()!=3) {
                    if (shippingStatus == -1) {
                        ToastUtils.show(mContext, "请选择货物状态");
                        return;
                    }
                }

                OkPopuwindow popuwindow = new OkPopuwindow(mContext, "确定要提交吗？");
                popuwindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                popuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                    @Override
                    public void onConfirm() {
                        // On confirmation the labels shown on screen are checked, not the stored
                        // fields.
                        if (tvReason.getText().toString().isEmpty()) {
                            ToastUtils.show(mContext, "请选择退款原因");
                            return;
                        }
                        if (getRefundState() != 1 && getRefundState()!=3) {
                            if (tvState.getText().toString().isEmpty()) {
                                ToastUtils.show(mContext, "请选择收货状态");
                                return;
                            }
                        }
                        submit();
                    }
                });


                break;
        }
    }

    private void submit() {
        String refundWay;
        // Only state 2 sends refundWay "2"; states 1 and 3 and any other value send "1".
        if (getRefundState() == 2) {
            refundWay = "2";
        } else {
            refundWay = "1";
        }
        if (getRefundState() == 1) {
            // State 1 hides the status row, so shippingStatus would otherwise stay -1; it is sent
            // as 0 instead.
            shippingStatus = 0;
        }
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .post();
        builder.url(NetUrlUtils.SHOPCATEGORY_REFUNDAPPLY);
        builder.addParam("refundExplain", edtExplain.getText().toString());
        builder.addParam("orderGoodsId", orderGoodsId);
        builder.addParam("shippingStatus", shippingStatus + "");
        builder.addParam("refundReason", refundReason);
        builder.addParam("refundWay", refundWay);
        // Sent as the typed text, which may be empty.
        builder.addParam("refundMoney", edtMoney.getText().toString());
        // Carries whatever the last successful upload returned, or "" when the grid is empty.
        builder.addParam("refundVoucher", mPhoto);
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtils.show(mContext, msg);
                StyledDialogUtils.getInstance().dismissLoading();

                // Builds the success popup; both of its buttons close this screen, and the "look
                // order" button first opens MineOrderActivity.
                final View view = LayoutInflater.from(mContext).inflate(R.layout.popup_successfully_refuse_published, null);
                ImageView ivClose = view.findViewById(R.id.iv_close);
                TextView tvLookOrder = view.findViewById(R.id.tv_look_order);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupW.dismiss();
                        finish();
                    }
                });
                tvLookOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyApplication.openActivity(mContext, MineOrderActivity.class);
                        popupW.dismiss();
                        finish();
                    }
                });
                popupW = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

                popupW.setTouchable(true); //设置PopupWindow可触摸
                // When the popup is dismissed, the window is set back to full opacity with alpha
                // 1, undoing the 0.5 set below.
                popupW.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        popupW.dismiss();
                        getAttributes(mContext, 1);
                    }
                });
                popupW.setFocusable(true);// 获取焦点
                // With focus and outside touches enabled, tapping outside the popup dismisses it,
                // which runs the listener above.
                popupW.setOutsideTouchable(true);
                // Dims the activity window before the popup appears.
                getAttributes(mContext, 0.5f);
                popupW.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0); //设置layout在PopupWindow中显示的位置
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // A rejected submission also closes the screen after showing the server message.
                finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, e.getMessage());
                finish();
            }
        });
    }

    /**
     * Sets the alpha of the activity's own window, not of the popup: 0.5f makes it half
     * transparent and 1 restores it. FLAG_DIM_BEHIND is added on each call and is not cleared
     * here.
     */
    public static void getAttributes(Activity context, float a) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = a;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with request code 101 is handled; every other result is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 101:
                        // 图片、视频、音频选择结果回调
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // The field is replaced before the notify call below, so the observer in
                        // initData sees the new selection.
                        mSelectList = selectList;
                        mAdapter.setList(selectList);
                        // Fires the observer's onChanged, which uploads the new selection, or
                        // clears mPhoto if nothing was picked.
                        mAdapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }

    /**
     * Each call sends every currently selected photo as a multipart part named "files". The file
     * name and contents come from the path that MyApplication.selectPhotoShow gives for each item,
     * so a reply covers the whole selection, not only the last pick.
     */
    private void uploadImg() {
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOAD_PHOTO);
        for (int i = 0; i < mSelectList.size(); i++) {
            builder.addFile("files", "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName(), new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))));
            LogUtils.e("TAG", "getName=" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName());
        }
        builder.post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Replaces any earlier voucher string with this reply.
                        mPhoto = data;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed upload leaves mPhoto as it was, so the next submission sends
                        // the previous voucher.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }
}
