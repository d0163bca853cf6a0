/*
 * Collects a group-leader application (name, group name, invite code, phone, ID number, a
 * three-level region, a street address and three images) and posts it to the server. Provinces
 * load on start. Picking an entry in one region popup fetches the next level by that entry's id
 * and unlocks its row once the list arrives. Each gallery pick is previewed and uploaded, and the
 * string the server returns is kept in the photo field that photosType selects; those strings, not
 * local paths, are sent on submit. When launched with the extra tj_type equal to "refuse", the
 * earlier entry is fetched and fills the form.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.EntryInformationBean;
import com.ixvera.cloudconvenience.po.ProvinceBean;
import com.ixvera.cloudconvenience.ui.adapter.ProvinceAdapter;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 团长加入 - 团长申请
 */
public class HeadApplicationActivity extends BaseActivity {

    /**
     * Log tag used by every debug line in this activity.
     */
    private static final String TAG = "HeadApplicationActivity";

    @BindView(R.id.title_view)
    TitlebarView title_view;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_groupname)
    EditText etFroupname;

    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.et_phones)
    EditText etPhones;

    @BindView(R.id.et_idcard)
    EditText etIdcard;

    @BindView(R.id.tv_province)
    TextView tvProvince;

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.et_address)
    EditText etAddress;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    @BindView(R.id.iv_front)
    ImageView ivFront;

    @BindView(R.id.iv_reverse)
    ImageView ivReverse;

    @BindView(R.id.cb_protocol)
    ImageView cbProtocol;

    @BindView(R.id.tv_submits)
    TextView tvSubmit;


    /**
     * Rebuilt on every showData call for whichever level is shown. The item-click lambdas read
     * this field, so they see the adapter of the popup that was last opened.
     */
    private ProvinceAdapter provinceAdapter;
    /**
     * Each list starts empty and is replaced as a whole by area() when its request succeeds;
     * showData shows whatever list is current.
     */
    private List<ProvinceBean> provinceList = new ArrayList<>();
    private List<ProvinceBean> cityList = new ArrayList<>();
    private List<ProvinceBean> areaList = new ArrayList<>();

    /**
     * The popup opened most recently. Item-click listeners dismiss it after a pick, so it must be
     * assigned before any row can be tapped, which showData does before showing it.
     */
    private PopupWindow popupW;

    /**
     * Filled from the inputs on submit, or by getEntryInfo. The three photo fields hold the
     * strings returned by the upload call, and submit requires all three to be non-empty.
     */
    private String leadName;
    private String name;
    private String inviteCode;
    private String phone;
    private String idCard;
    private String area;
    private String address;
    private String idCardPhoto1;
    private String idCardPhoto2;
    private String userPhoto;

    /**
     * Launch extra. Only the value "refuse" triggers loading the earlier entry; null or any other
     * value leaves the form blank.
     */
    private String tjType;

    // 图片类型: 用户头像1，身份证正面:11 ，身份证反面:12
    private int photosType;
    /**
     * Each flag gates its region popup and turns true only after that level's list is loaded.
     * Picking a parent resets the lower flags, so a list left over from another parent is never
     * shown.
     */
    boolean isProvince = false;
    boolean isCity = false;
    boolean isArea = false;

    /**
     * Protocol checkbox state: 1 means unchecked and 2 means checked. It starts unchecked, and
     * submit refuses to go on while it is 1.
     */
    private int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_head_application;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler. Any use of those views before
        // this call sees null.
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {

        // Null when the extra is absent; the isEmpty check below runs before equals, so null never
        // reaches it.
        tjType = getIntent().getStringExtra("tj_type");

        Log.e(TAG, "--tjType--------- " + tjType);

        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        intTitle();

        // 1 代表 - 查询省 ， 2 代表 - 查询市，3 - 代表表查询县/区
        area("", 1);

        // Reloads the earlier application only for this launch mode. Otherwise the form starts
        // empty apart from the province list.
        if ((!StringUtils.isEmpty(tjType) && tjType.equals("refuse"))) {
            // 查询入驻信息
            getEntryInfo();
        }

    }


    private void intTitle() {
        title_view.setTitle(getString(R.string.head_of_application));
        title_view.setLeftIcon(R.mipmap.left_back_icon);
        // The title bar's left icon closes the activity.
        title_view.setOnViewClick(this::finish);
    }


    /**
     * One handler serves all listed views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.cb_protocol, R.id.iv_front, R.id.iv_photo, R.id.iv_reverse, R.id.rl_area, R.id.rl_city,
            R.id.rl_province, R.id.tv_protocol, R.id.tv_submits})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_protocol://选择协议

                // Toggles between the two states and swaps the checkbox image to match.
                if(type==2){
                    type=1;
                    cbProtocol.setImageResource(R.mipmap.icon_checke_false);//未选中
                }else {
                    type=2;
                    cbProtocol.setImageResource(R.mipmap.icon_check_true_img);//选中
                }

                break;
            case R.id.iv_front:// 图片类型: 用户头像1，身份证正面:11 ，身份证反面:12
                // photosType records which of the three slots the next picked image belongs to.
                // Both onActivityResult and the upload callback read it.
                photosType = 11;
                openPhoto();
                break;
            case R.id.iv_photo:// 图片类型: 用户头像1，身份证正面:11 ，身份证反面:12
                photosType = 1;
                openPhoto();
                break;
            case R.id.iv_reverse:// 图片类型: 用户头像1，身份证正面:11 ，身份证反面:12
                photosType = 12;
                openPhoto();
                break;
            case R.id.rl_area://选择县区
                // Taps are ignored until the list for this level has loaded. For example, right
                // after a province pick the city row does nothing until the city request succeeds.
                if (isArea) {
                    showData(mContext, v, 3);
                }
                break;
            case R.id.rl_city://选择地市
                if (isCity) {
                    showData(mContext, v, 2);
                }
                break;
            case R.id.rl_province://选择省份
                if (isProvince) {
                    showData(mContext, v, 1);
                }
                break;
            case R.id.tv_protocol://团长入驻管理协议
                MyApplication.openActivity(mContext, SettlementAgreementActivity.class);
                break;
            case R.id.tv_submits://提交
                leadName = etName.getText().toString();
                name = etFroupname.getText().toString();
                inviteCode = etCode.getText().toString();
                phone = etPhones.getText().toString();
                idCard = etIdcard.getText().toString();
                // The three region texts are joined with no separator, so the check below fails
                // only when all three are empty. A province "X" with a blank city and area gives
                // "X" and passes.
                area = tvProvince.getText().toString() + tvCity.getText().toString() + tvArea.getText().toString();
                address = etAddress.getText().toString();

                // Checks run in this order, and the first failure shows its toast and returns. The
                // invite code is never checked, so it may be sent empty.
                if (StringUtils.isEmpty(leadName)) {
                    ToastUtils.show(mContext, "请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.show(mContext, "请输入团名称");
                    return;
                }

                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show(mContext, "请输入手机号码");
                    return;
                }
                if (!InputCheckUtil.checkPhoneNum(phone)) {
                    ToastUtils.show(mContext, "请输入正确的手机号");
                    return;
                }
                if (StringUtils.isEmpty(idCard)) {
                    ToastUtils.show(mContext, "请输入身份证号码");
                    return;
                }
                if (!InputCheckUtil.checkIdCard(idCard)) {
                    ToastUtils.show(mContext, "请输入正确的身份证号");
                    return;
                }

                if (StringUtils.isEmpty(area)) {
                    ToastUtils.show(mContext, "请选择所在地区");
                    return;
                }
                if (StringUtils.isEmpty(address)) {
                    ToastUtils.show(mContext, "请输入详细地址");
                    return;
                }

                // These fields are set only by a successful upload or by getEntryInfo, so a
                // preview whose upload failed does not satisfy this check.
                if (StringUtils.isEmpty(userPhoto)) {
                    ToastUtils.show(mContext, "请上传实体店或者本人照片");
                    return;
                }
                if (StringUtils.isEmpty(idCardPhoto1)) {
                    ToastUtils.show(mContext, "请上传身份证正面照片");
                    return;
                }
                if (StringUtils.isEmpty(idCardPhoto2)) {
                    ToastUtils.show(mContext, "请上传身份证反面照片");
                    return;
                }
                // The agreement is checked last, after every field and image has passed.
                if(type==1){
                    toast("请勾选下方协议");
                    return;
                }

                entry();
                break;
        }
    }


    /**
     * Opens the system image picker; request code 100 is the one onActivityResult matches.
     */
    private void openPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not inspected; only a non-null result Intent goes on.
        if (requestCode == 100) {
            if (data != null) {
                // Null when no file path can be resolved, and then nothing is previewed or
                // uploaded.
                File files = uri2File(data.getData());
                if (files != null) {
                    String path = files.getPath();
                    // The preview loads the local file path. The upload below runs whichever slot
                    // was chosen.
                    if (photosType == 1) {
                        Glide.with(mContext).load(path).priority(Priority.HIGH).into(ivPhoto);
                    } else if (photosType == 11) {
                        Glide.with(mContext).load(path).priority(Priority.HIGH).into(ivFront);
                    } else if (photosType == 12) {
                        Glide.with(mContext).load(path).priority(Priority.HIGH).into(ivReverse);
                    }
                    uploadImg(files);
                }
            }
        }
    }

    /**
     * Turns a picked content Uri into a File by reading the MediaStore DATA column. It falls back
     * to the Uri's own path when the query returns no cursor, and returns null when the cursor has
     * no rows.
     */
    private File uri2File(Uri uri) {
        String path = null;
        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null,
                null, null);
        if (cursor == null) {
            // 查询不到时直接使用uri的路径
            path = uri.getPath();
        } else {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Uses the first row, if there is one.
            if (cursor.moveToFirst()) {
                path = cursor.getString(column_index);
            }
        }
        // A null path gives a null File, which callers must check.
        return path == null ? null : new File(path);
    }


    /**
     * 城市选择
     *
     * @param type 1 省 2，市，3 -县区
     */
    private void area(String pId, int type) {
        // pId is the parent region id; an empty string asks for the top level. On success the
        // parsed list replaces the list for this level and sets its flag.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.AREA).addParam("pId", pId).get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                List<ProvinceBean> list = JSONUtils.jsonString2Beans(data, ProvinceBean.class);
                // Any type other than 1 or 2 lands in the final branch and is stored as the
                // county/district list.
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
                // On error or failure the level's flag is left as it was, so a row locked by a
                // parent pick stays locked until a later request succeeds.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 展开城市列表(xml控件对应)
     */
    public void showData(Context context, View view, int type) {
        // Inflated with no parent; the popup itself sets the WRAP_CONTENT size.
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.popup_province, null);
        RecyclerView cityRlv = contentView.findViewById(R.id.rlv_province);
        cityRlv.setLayoutManager(new LinearLayoutManager(mContext));
        //创建并添加适配器
        Log.e(TAG, "--展示数据--------- " + type);
        if (type == 1) {
            provinceAdapter = new ProvinceAdapter(R.layout.item_province, provinceList);
            cityRlv.setAdapter(provinceAdapter);
            provinceAdapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
                // Picking a province clears the city and area text and locks both pickers. It
                // then fetches cities for the chosen id.
                String fullname = provinceAdapter.getItem(i).getFullname();
                String id = provinceAdapter.getItem(i).getId();
                tvProvince.setText(fullname);
                tvCity.setText("");
                tvArea.setText("");
                isCity = false;
                isArea = false;
                area(id, 2);
                popupW.dismiss();
            });
        } else if (type == 2) {
            provinceAdapter = new ProvinceAdapter(R.layout.item_province, cityList);
            cityRlv.setAdapter(provinceAdapter);
            // Picking a city clears the area text, locks the area row and fetches the areas for
            // the chosen city's id.
            provinceAdapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
                String fullname = provinceAdapter.getItem(i).getFullname();
                String id = provinceAdapter.getItem(i).getId();
                tvCity.setText(fullname);
                tvArea.setText("");
                isArea = false;
                area(id, 3);
                popupW.dismiss();
            });
        } else if (type == 3) {
            provinceAdapter = new ProvinceAdapter(R.layout.item_province, areaList);
            cityRlv.setAdapter(provinceAdapter);
            // The area level is the last one: it only sets the text and closes the popup, with no
            // further fetch.
            provinceAdapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
                String fullname = provinceAdapter.getItem(i).getFullname();
                provinceAdapter.getItem(i).getId();
                tvArea.setText(fullname);
                popupW.dismiss();
            });
        }

        // 创建弹出PopupWindow,弹窗的宽高
        popupW = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置PopupWindow可触摸
        popupW.setTouchable(true);

        // 设置popupWindow消失监听
        popupW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity however the popup closes, whether by a pick, an
                // outside touch or back.
                getAttributes(mContext, 1f);
            }
        });

        // 设置popupWindow可聚焦
        popupW.setFocusable(true);

        // 设置popupWindow外可点击
        popupW.setOutsideTouchable(true);

        // 设置popupWindow透明度
        getAttributes(mContext, 0.7f);

        // 设置PopupWindow背景色
        ColorDrawable drawable = new ColorDrawable(0x00FFFFFF);
        // A fully transparent background drawable is set so that outside touches and back can
        // dismiss the popup across Android versions.
        popupW.setBackgroundDrawable(drawable);

        // 显示弹窗
        popupW.showAsDropDown(view);
    }

    /**
     * Despite its name, it sets the alpha of the activity's whole window: 0.7 fades the screen
     * while a popup is open and 1 restores it. FLAG_DIM_BEHIND is added on each call and never
     * cleared.
     */
    public static void getAttributes(Activity context, float alpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    // 团长申请入驻
    private void entry() {
        // Posts every form field. The three photo parameters carry the strings returned by earlier
        // uploads, and area is the joined region text.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ENTER_APPLY).addParam("leadName", leadName)
                .addParam("name", name).addParam("inviteCode", inviteCode)
                .addParam("phone", phone).addParam("idCard", idCard).addParam("area", area)
                .addParam("address", address).addParam("idCardPhoto1", idCardPhoto1)
                .addParam("idCardPhoto2", idCardPhoto2).addParam("photo", userPhoto)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                Log.e(TAG, "---团长入驻-申请----------- " + data);
                // On success it opens ExitTeamActivity tagged "headOfApplication" and finishes, so
                // back does not return to the filled form.
                Bundle bundle2 = new Bundle();
                bundle2.putString("success_type", "headOfApplication");
                MyApplication.openActivity(mContext, ExitTeamActivity.class, bundle2);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                // Error code 3 takes the same navigation as success, and code 4 only closes the
                // screen. In every case the server message is shown.
                if (code == 3) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("success_type", "headOfApplication");
                    MyApplication.openActivity(mContext, ExitTeamActivity.class, bundle2);
                    finish();
                } else if (code == 4) {
                    finish();
                }
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }


    // 上传图片
    private void uploadImg(File files) {
        // The loading dialog is dismissed in each of the three callbacks below, so each upload
        // shows and hides exactly one dialog.
        StyledDialogUtils.getInstance().loading(mContext);
        Log.i(TAG, "上传图片-----files----- " + files);
        Log.i(TAG, "上传图片-----files.getName()----- " + files.getName());
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        // Sent as a multipart file part named "files" under the file's own name.
        builder.addFile("files", files.getName(), files);
        builder.post().build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                Log.e(TAG, "图片返回结果----------- " + data);
                // 图片类型: 用户头像1，身份证正面:11 ，身份证反面:12
                if (photosType == 1) {
                    userPhoto = data;
                } else if (photosType == 11) {
                    idCardPhoto1 = data;
                } else if (photosType == 12) {
                    idCardPhoto2 = data;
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
                toast(e.getMessage());
            }
        });
    }


    // 查询入驻信息
    private void getEntryInfo() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ENTRY_INFO).get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                Log.e(TAG, "---查询入驻信息----------- " + data);
                // 封装数据
                EntryInformationBean bean = JSONUtils.jsonString2Bean(data, EntryInformationBean.class);
                if (bean != null) {
                    String id = bean.getId();
                    Log.e(TAG, "入驻ID------- " + id);
                    leadName = bean.getLeadName();
                    name = bean.getName();
                    inviteCode = bean.getInviteCode();
                    phone = bean.getPhone();
                    idCard = bean.getIdCard();
                    area = bean.getArea();
                    address = bean.getAddress();
                    userPhoto = bean.getPhoto();
                    idCardPhoto1 = bean.getIdCardPhoto1();
                    idCardPhoto2 = bean.getIdCardPhoto2();

                    // 填充数据
                    etName.setText(leadName == null ? "" : leadName);
                    etFroupname.setText(name == null ? "" : name);
                    etCode.setText(inviteCode == null ? "" : inviteCode);
                    etPhones.setText(phone == null ? "" : phone);
                    etIdcard.setText(idCard == null ? "" : idCard);

                    etAddress.setText(address == null ? "" : address);

                    // Because the photo fields are filled from the earlier entry, submit accepts
                    // them without a new upload. The previews load from URLs built from those
                    // strings, with a default image as the placeholder.
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(userPhoto), ivPhoto, mContext, R.mipmap.ic_default_shape);
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(idCardPhoto1), ivFront, mContext, R.mipmap.ic_default_shape);
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(idCardPhoto2), ivReverse, mContext, R.mipmap.ic_default_shape);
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

}
