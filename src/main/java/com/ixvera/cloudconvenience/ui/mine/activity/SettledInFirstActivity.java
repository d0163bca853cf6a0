/*
 * Collects a merchant's shop, business licence and contact details and submits them as a shop
 * application. initData binds the views, loads the agreement and bond text, and when the "isFail"
 * extra is true also reloads the last submission into the form. Each of the four image views opens
 * a single-photo picker with its own request code; onActivityResult shows the pick and uploadImg
 * stores the returned server path in mImages at the same index. Area pickers chain a province
 * dialog into a city dialog and fill mAreas in pairs. submit validates fields, areas, all four
 * images and the agreement checkbox, then posts everything together.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.ProvinceBean;
import com.ixvera.cloudconvenience.ui.home.activty.SettlementAgreementActivity;
import com.ixvera.cloudconvenience.ui.mine.bean.AgreementBean;
import com.ixvera.cloudconvenience.ui.mine.bean.ApplyFailBean;
import com.ixvera.cloudconvenience.utils.PhotoSelectSingleUtile;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 商家入驻申请：店铺、营业执照和联系人资料；"isFail" 为 true 时（上次未通过）先带出原申请资料
 */
public class SettledInFirstActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The picker is started with REQUEST_PHOTO plus the image index, so codes 300 to 303 map back
     * to slots 0 to 3 in onActivityResult.
     */
    private static final int REQUEST_PHOTO = 300;
    /**
     * 图片：0 店铺 logo，1 营业执照，2 身份证正面，3 身份证反面（上传后的地址）
     */
    private String[] mImages = new String[4];
    /**
     * Same order as mImages and the submit tips, so one index addresses the view, the stored path
     * and the missing-image message.
     */
    private ImageView[] mImageViews;
    private EditText etShopName, etCategory, etShopAddress, etLicenceNumber, etContactsName, etContactsPhone,
            etCardNo, etContactsAddress;
    private TextView tvShopArea, tvContactsArea, tvBond;
    private CheckBox cbAgree;
    /**
     * 省、市：店铺所在 [0][1]，联系人所在 [2][3]
     */
    private String[] mAreas = {"", "", "", ""};
    /**
     * Reused for every pick: cleared before each picker launch and replaced with the picker's
     * result afterwards.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settled_in_first;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("商家入驻");
        etShopName = findViewById(R.id.et_shop_name);
        etCategory = findViewById(R.id.et_category);
        etShopAddress = findViewById(R.id.et_shop_address);
        etLicenceNumber = findViewById(R.id.et_licence_number);
        etContactsName = findViewById(R.id.et_contacts_name);
        etContactsPhone = findViewById(R.id.et_contacts_phone);
        etCardNo = findViewById(R.id.et_card_no);
        etContactsAddress = findViewById(R.id.et_contacts_address);
        tvShopArea = findViewById(R.id.tv_shop_area);
        tvContactsArea = findViewById(R.id.tv_contacts_area);
        tvBond = findViewById(R.id.tv_bond);
        cbAgree = findViewById(R.id.cb_agree);
        // The array order must match mImages: logo, licence, ID front, ID back.
        mImageViews = new ImageView[]{findViewById(R.id.iv_shop_logo), findViewById(R.id.iv_licence),
                findViewById(R.id.iv_card_front), findViewById(R.id.iv_card_contrary)};
        for (ImageView imageView : mImageViews) {
            imageView.setOnClickListener(this);
        }
        tvShopArea.setOnClickListener(this);
        tvContactsArea.setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        // Both loads run independently; neither waits for the other.
        getAgreement();
        if (getIntent().getBooleanExtra("isFail", false)) {
            // Only a failed earlier application is reloaded; otherwise the form starts empty.
            getOriginalData();
        }
    }

    /**
     * 入驻协议信息：保证金汇款信息、服务电话
     */
    private void getAgreement() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_BANK_SHOP).get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        AgreementBean bean = JSONUtils.jsonString2Bean(data, AgreementBean.class);
                        if (bean != null) {
                            // A missing value becomes an empty string, so the labels still show
                            // with nothing after them.
                            tvBond.setText("保证金汇款信息：" + (StringUtils.isEmpty(bean.getBondBankNo()) ? "" : bean.getBondBankNo())
                                    + "\n服务电话：" + (StringUtils.isEmpty(bean.getServicePhone()) ? "" : bean.getServicePhone()));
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

    /**
     * 上次提交的申请资料
     */
    private void getOriginalData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_SHOP_ORIGINAL_DATA).get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ApplyFailBean bean = JSONUtils.jsonString2Bean(data, ApplyFailBean.class);
                        if (bean == null) {
                            return;
                        }
                        etShopName.setText(bean.getShopName());
                        etCategory.setText(bean.getApplyCategory());
                        etShopAddress.setText(bean.getShopAddressDetail());
                        etLicenceNumber.setText(bean.getBusinessLicenceNumberElectronic());
                        etContactsName.setText(bean.getContactsName());
                        etContactsPhone.setText(bean.getContactsPhone());
                        etCardNo.setText(bean.getContactsCardNo());
                        etContactsAddress.setText(bean.getContactsAddressDetail());
                        // text() turns null areas into "" so the joined labels below never contain
                        // the word "null".
                        mAreas = new String[]{text(bean.getShopAreap()), text(bean.getShopAreac()),
                                text(bean.getContactsAreap()), text(bean.getContactsAreac())};
                        tvShopArea.setText(mAreas[0] + mAreas[1]);
                        tvContactsArea.setText(mAreas[2] + mAreas[3]);
                        // The whole array is replaced, so server values overwrite any images
                        // uploaded before this response arrived.
                        mImages = new String[]{bean.getShopLogo(), bean.getBusinessLicense(),
                                bean.getContactsCardFront(), bean.getContactsCardContrary()};
                        for (int i = 0; i < mImages.length; i++) {
                            // Slots without a saved image keep their placeholder view; submit
                            // still asks for them.
                            if (!StringUtils.isEmpty(mImages[i])) {
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mImages[i]), mImageViews[i], mContext, R.mipmap.ic_default_shape);
                            }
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

    /**
     * Null becomes "", any other string is returned unchanged.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void onClick(View v) {
        // Image views are checked first by identity, so they need no case in the id switch below.
        for (int i = 0; i < mImageViews.length; i++) {
            if (v == mImageViews[i]) {
                mSelectList.clear();
                // Example: tapping the third view, the ID front, starts the picker with request
                // code 302.
                PhotoSelectSingleUtile.selectSinglePhoto(mContext, mSelectList, REQUEST_PHOTO + i);
                return;
            }
        }
        switch (v.getId()) {
            case R.id.tv_shop_area:
                // An empty pId asks for the top level, which is the province list; index 0 and 2
                // are the province slots for shop and contacts.
                pickArea("", 0, tvShopArea);
                break;
            case R.id.tv_contacts_area:
                pickArea("", 2, tvContactsArea);
                break;
            case R.id.tv_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("title", "商家入驻协议");
                MyApplication.openActivity(mContext, SettlementAgreementActivity.class, bundle);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * 选择省、市：index 为 mAreas 中省份的位置，市在其后一位
     */
    private void pickArea(String pId, final int index, final TextView textView) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.AREA).addParam("pId", pId).get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                final List<ProvinceBean> list = JSONUtils.jsonString2Beans(data, ProvinceBean.class);
                // An empty or unparsable list shows no dialog, so the chain stops silently at that
                // level.
                if (list == null || list.size() == 0) {
                    return;
                }
                String[] names = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    names[i] = list.get(i).getFullname();
                }
                new AlertDialog.Builder(mContext)
                        .setTitle(index % 2 == 0 ? "选择省份" : "选择城市")
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mAreas[index] = list.get(which).getFullname();
                                if (index % 2 == 0) {
                                    // Picking a province clears the old city and immediately
                                    // requests that province's cities with index + 1.
                                    mAreas[index + 1] = "";
                                    pickArea(list.get(which).getId(), index + 1, textView);
                                }
                                // Rounds down to the pair's province slot. Example: choosing a
                                // province at index 2 gives province 2 and shows just the province
                                // until a city is chosen; choosing a city at index 3 gives 3 - 1 =
                                // 2 and shows province plus city.
                                int province = index - index % 2;
                                textView.setText(mAreas[province] + mAreas[province + 1]);
                            }
                        }).show();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: request code 301 gives index 1, the licence; codes outside 300 to 303 fall
        // outside 0 to 3 and are ignored.
        int index = requestCode - REQUEST_PHOTO;
        if (resultCode == RESULT_OK && index >= 0 && index < mImages.length) {
            mSelectList = PictureSelector.obtainMultipleResult(data);
            if (mSelectList != null && mSelectList.size() > 0) {
                // The picked image is previewed at once, before the upload finishes.
                String path = MyApplication.selectPhotoShow(mContext, mSelectList.get(0));
                ImageUtils.getPic(path, mImageViews[index], mContext, R.mipmap.ic_default_shape);
                // Uploaded as soon as it is picked, so submit only sends server paths and never
                // uploads files itself.
                uploadImg(new File(path), index);
            }
        }
    }

    // 上传图片
    private void uploadImg(File file, final int index) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        builder.addFile("files", file.getName(), file);
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The response data is the stored path; on error or failure the slot keeps its
                // earlier value, so the preview can show an image whose slot is empty or still
                // holds the previous upload.
                mImages[index] = data;
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(e.getMessage());
            }
        });
    }

    private void submit() {
        String shopName = etShopName.getText().toString().trim();
        String category = etCategory.getText().toString().trim();
        String contactsName = etContactsName.getText().toString().trim();
        String contactsPhone = etContactsPhone.getText().toString().trim();
        String cardNo = etCardNo.getText().toString().trim();
        // Checked in screen order and stopping at the first problem; shop address, licence number
        // and the contacts area are not required.
        if (StringUtils.isEmpty(shopName)) {
            toast("请输入店铺名称");
            return;
        }
        if (StringUtils.isEmpty(category)) {
            toast("请输入经营类目");
            return;
        }
        // Only the province is checked; a shop area with a province but no city still passes.
        if (StringUtils.isEmpty(mAreas[0])) {
            toast("请选择店铺所在地区");
            return;
        }
        if (StringUtils.isEmpty(contactsName)) {
            toast("请输入联系人姓名");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(contactsPhone)) {
            toast("请输入正确的手机号");
            return;
        }
        if (!InputCheckUtil.checkIdCard(cardNo)) {
            toast("请输入正确的身份证号");
            return;
        }
        // Indexed like mImages, so the first empty slot decides which upload prompt appears.
        String[] tips = {"请上传店铺logo", "请上传营业执照", "请上传身份证正面照片", "请上传身份证反面照片"};
        for (int i = 0; i < mImages.length; i++) {
            if (StringUtils.isEmpty(mImages[i])) {
                toast(tips[i]);
                return;
            }
        }
        // The agreement is checked last, after every other field and image has passed.
        if (!cbAgree.isChecked()) {
            toast("请勾选入驻协议");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        // Image values are the server paths saved by uploadImg or loaded by getOriginalData, and
        // areas are sent as province and city names in separate parameters.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_APPLY_SHOP)
                .addParam("shopName", shopName)
                .addParam("applyCategory", category)
                .addParam("shopLogo", mImages[0])
                .addParam("shopAreap", mAreas[0])
                .addParam("shopAreac", mAreas[1])
                .addParam("shopAddressDetail", etShopAddress.getText().toString().trim())
                .addParam("businessLicenceNumberElectronic", etLicenceNumber.getText().toString().trim())
                .addParam("businessLicense", mImages[1])
                .addParam("contactsName", contactsName)
                .addParam("contactsPhone", contactsPhone)
                .addParam("contactsCardNo", cardNo)
                .addParam("contactsCardFront", mImages[2])
                .addParam("contactsCardContrary", mImages[3])
                .addParam("contactsAreap", mAreas[2])
                .addParam("contactsAreac", mAreas[3])
                .addParam("contactsAddressDetail", etContactsAddress.getText().toString().trim())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // Closes without setting a result, unlike the other screens that return RESULT_OK.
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
