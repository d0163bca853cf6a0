/*
 * Collects a group leader's store details and submits them to the UPDATE endpoint. Region lists
 * load in a chain: initData fetches provinces, picking a province fetches its cities, and picking
 * a city fetches its districts. The isProvince/isCity/isArea flags gate each row until its list
 * has arrived. Each license photo is uploaded as soon as it is picked, and the returned address is
 * kept in businessLicense or operationPermit. submit refuses until both are set, and on success it
 * opens ExitTeamActivity and closes itself.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.ProvinceBean;
import com.ixvera.cloudconvenience.ui.adapter.ProvinceAdapter;
import com.ixvera.cloudconvenience.utils.PhotoSelectSingleUtile;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.ImageUtils;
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
 * 团长申请第二步：初审通过后完善店铺资料（店铺名称、所在地区、地址、营业执照、经营许可证）
 */
public class HeadApplicationSecondActivity extends BaseActivity {

    /**
     * Request codes passed to the photo picker and matched again in onActivityResult. They decide
     * which preview shows the picked image and which field the upload result fills.
     */
    private static final int REQUEST_BUSINESS = 201;
    private static final int REQUEST_OPERATION = 202;

    @BindView(R.id.title_view)
    TitlebarView title_view;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_store)
    EditText etStore;
    @BindView(R.id.iv_business)
    ImageView ivBusiness;
    @BindView(R.id.iv_operation)
    ImageView ivOperation;
    @BindView(R.id.tv_submits)
    TextView tvSubmit;

    /**
     * Replaced by a new adapter on every popup opening. The item-click lambda reads its rows
     * through this field.
     */
    private ProvinceAdapter provinceAdapter;
    private List<ProvinceBean> provinceList = new ArrayList<>();
    private List<ProvinceBean> cityList = new ArrayList<>();
    private List<ProvinceBean> areaList = new ArrayList<>();
    private PopupWindow popupW;
    /**
     * Each flag turns true when its list has loaded and is reset when a higher-level choice
     * changes. Until fresh data arrives, its row opens no popup.
     */
    boolean isProvince = false;
    boolean isCity = false;
    boolean isArea = false;

    /**
     * 上传后返回的图片地址：营业执照、经营许可证
     */
    private String businessLicense;
    /**
     * Stays null until an upload succeeds. Picking a new photo leaves the old value in place until
     * the new upload returns.
     */
    private String operationPermit;
    /**
     * Shared by both pickers: it is cleared before each launch and then replaced by the picker's
     * result list.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_head_application_second;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        title_view.setTitle(getString(R.string.head_of_application));
        title_view.setLeftIcon(R.mipmap.left_back_icon);
        title_view.setOnViewClick(this::finish);
        // 1 代表 - 查询省 ， 2 代表 - 查询市，3 - 代表表查询县/区
        area("", 1);
    }

    @OnClick({R.id.iv_business, R.id.iv_operation, R.id.tv_submits, R.id.rl_province, R.id.rl_city, R.id.rl_area})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_business:
                mSelectList.clear();
                PhotoSelectSingleUtile.selectSinglePhoto(mContext, mSelectList, REQUEST_BUSINESS);
                break;
            case R.id.iv_operation:
                mSelectList.clear();
                PhotoSelectSingleUtile.selectSinglePhoto(mContext, mSelectList, REQUEST_OPERATION);
                break;
            case R.id.rl_province:
                // Taps before the matching list has loaded are ignored with no message.
                if (isProvince) {
                    showData(mContext, v, 1);
                }
                break;
            case R.id.rl_city:
                if (isCity) {
                    showData(mContext, v, 2);
                }
                break;
            case R.id.rl_area:
                if (isArea) {
                    showData(mContext, v, 3);
                }
                break;
            case R.id.tv_submits:
                submit();
                break;
        }
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        // The three labels are joined with no separator, so province "A", city "B" and district
        // "C" give "ABC".
        String area = tvProvince.getText().toString() + tvCity.getText().toString() + tvArea.getText().toString();
        String address = etAddress.getText().toString().trim();
        String store = etStore.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            toast("请输入姓名");
            return;
        }
        // Only the district label is checked. Picking a province or city clears it, and districts
        // load only after a city is chosen, so a filled district implies both higher levels were
        // picked.
        if (StringUtils.isEmpty(tvArea.getText().toString())) {
            toast("请选择所在地区");
            return;
        }
        if (StringUtils.isEmpty(address)) {
            toast("请输入详细地址");
            return;
        }
        if (StringUtils.isEmpty(store)) {
            toast("请输入店铺名称");
            return;
        }
        // These hold server-returned addresses, not local paths. A photo that shows in its slot
        // but failed to upload still blocks submission.
        if (StringUtils.isEmpty(businessLicense)) {
            toast("请上传营业执照");
            return;
        }
        if (StringUtils.isEmpty(operationPermit)) {
            toast("请上传经营许可证");
            return;
        }
        // Every callback branch below dismisses this loading dialog before doing anything else.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPDATE)
                .addParam("name", name)
                .addParam("area", area)
                .addParam("address", address)
                .addParam("storeName", store)
                .addParam("businessLicense", businessLicense)
                .addParam("operationPermit", operationPermit)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                Bundle bundle = new Bundle();
                // ExitTeamActivity receives success_type set to headOfApplicationTwo. finish()
                // then drops this form from the back stack.
                bundle.putString("success_type", "headOfApplicationTwo");
                MyApplication.openActivity(mContext, ExitTeamActivity.class, bundle);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and unrelated request codes fall through untouched.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_BUSINESS || requestCode == REQUEST_OPERATION)) {
            mSelectList = PictureSelector.obtainMultipleResult(data);
            if (mSelectList != null && mSelectList.size() > 0) {
                // selectPhotoShow turns the first picked item into a local path. That path is used
                // both for the preview and as the upload source.
                String path = MyApplication.selectPhotoShow(mContext, mSelectList.get(0));
                ImageUtils.getPic(path, requestCode == REQUEST_BUSINESS ? ivBusiness : ivOperation, mContext, R.mipmap.ic_default_shape);
                // The request code travels into the upload callback so the returned address lands
                // in the matching field.
                uploadImg(new File(path), requestCode);
            }
        }
    }

    // 上传图片
    private void uploadImg(File file, final int requestCode) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        // The file is sent as a multipart part named files. The data string passed to onSuccess is
        // stored as the image address.
        builder.addFile("files", file.getName(), file);
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (requestCode == REQUEST_BUSINESS) {
                    businessLicense = data;
                } else {
                    operationPermit = data;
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
                // Network failures here show the exception message, whereas submit shows the fixed
                // service-error string.
                toast(e.getMessage());
            }
        });
    }

    /**
     * 城市选择
     *
     * @param type 1 省 2，市，3 -县区
     */
    private void area(String pId, int type) {
        // One endpoint serves all three levels. pId selects the parent, and type only decides
        // which list and flag the result fills.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.AREA).addParam("pId", pId).get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Any type other than 1 or 2 is treated as the district level.
                List<ProvinceBean> list = JSONUtils.jsonString2Beans(data, ProvinceBean.class);
                if (type == 1) {
                    provinceList = list;
                    isProvince = true;
                } else if (type == 2) {
                    cityList = list;
                    isCity = true;
                } else {
                    areaList = list;
                    isArea = true;
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 展开省市区列表
     */
    public void showData(Context context, View view, int type) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_province, null);
        RecyclerView cityRlv = contentView.findViewById(R.id.rlv_province);
        cityRlv.setLayoutManager(new LinearLayoutManager(mContext));
        // The same fallback applies here: 1 gives provinces, 2 gives cities, and anything else
        // gives districts.
        List<ProvinceBean> list = type == 1 ? provinceList : type == 2 ? cityList : areaList;
        provinceAdapter = new ProvinceAdapter(R.layout.item_province, list);
        cityRlv.setAdapter(provinceAdapter);
        // The lambda captures type, so one item-click handler covers all three levels.
        provinceAdapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
            String fullname = provinceAdapter.getItem(i).getFullname();
            String id = provinceAdapter.getItem(i).getId();
            if (type == 1) {
                // 换省份后清空市、区
                tvProvince.setText(fullname);
                tvCity.setText("");
                tvArea.setText("");
                // Lower-level flags are cleared before the next request, so the city and district
                // rows stay closed until the new list arrives.
                isCity = false;
                isArea = false;
                area(id, 2);
            } else if (type == 2) {
                tvCity.setText(fullname);
                tvArea.setText("");
                isArea = false;
                area(id, 3);
            } else {
                tvArea.setText(fullname);
            }
            // popupW refers to the popup created later in this same call, which is already
            // assigned by the time an item can be tapped.
            popupW.dismiss();
        });
        // Passing true for focusable lets the popup take touches. Together with
        // setOutsideTouchable, a tap outside it closes it.
        popupW = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupW.setTouchable(true);
        popupW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // getAttributes is called with 0.7f before showing and with 1f here. The dismiss
                // listener runs however the popup closes, so the value is restored after an item
                // pick as well as after an outside tap.
                HeadApplicationActivity.getAttributes(mContext, 1f);
            }
        });
        popupW.setOutsideTouchable(true);
        HeadApplicationActivity.getAttributes(mContext, 0.7f);
        // A transparent background drawable is set because older platform versions need a
        // background before outside touches dismiss a popup.
        popupW.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        popupW.showAsDropDown(view);
    }
}
