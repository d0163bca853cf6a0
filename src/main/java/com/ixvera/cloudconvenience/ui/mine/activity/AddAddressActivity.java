/*
 * Edits one shipping address, or creates a new one when the "id" extra is empty. In edit mode,
 * getDetail fills the form from the server and the title bar offers a delete action. pickArea
 * chooses the area by fetching provinces, cities and districts level by level and showing each
 * level as a list dialog. submit checks the fields and posts either an add or an update request.
 * Saving and deleting both report through mSavedCallBack, so either way the caller receives
 * RESULT_OK and can reload its list.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.ProvinceBean;
import com.ixvera.cloudconvenience.po.ShippingAddressBean;
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 新增/编辑收货地址（编辑时带地址 "id"）：收货人、电话、省市区、详细地址、标签、默认地址
 */
public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.st_open)
    Switch stOpen;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.edt_label)
    EditText edtLabel;
    @BindView(R.id.tv_other)
    TextView tvOther;

    /**
     * Null or empty means a new address. The value decides the title, whether delete is offered,
     * the request URL and whether "id" is sent.
     */
    private String mId;
    /**
     * Committed province, city and district names, shown in tvArea and submitted. They start as ""
     * so submit can require a province.
     */
    private String mAreap = "";
    private String mAreac = "";
    private String mAreax = "";
    /**
     * Province and city picked during the running pickArea chain. They are copied into the
     * committed fields only when the chain ends, so dismissing a dialog halfway keeps the previous
     * area.
     */
    private String mPickP = "";
    private String mPickC = "";
    /**
     * 标签：1 家，2 公司，3 学校，4 其他（自定义标签 definitionLabel）
     */
    private String mLabel = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        mId = getIntent().getStringExtra("id");
        // StringUtils.isEmpty covers both a missing extra (null) and an empty string.
        if (StringUtils.isEmpty(mId)) {
            initTitle("新增收货地址");
            rightTitle.setVisibility(View.GONE);
        } else {
            initTitle("编辑收货地址");
            rightTitle.setText("删除");
            getDetail();
        }
        // Passing "" highlights no tag and hides the custom label field; in edit mode getDetail
        // later reselects the stored label.
        selectLabel("");
    }

    /**
     * No loading dialog is shown here. If the parsed bean is null, the form is left as it is.
     */
    private void getDetail() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_ADDRESS_DETAIL)
                .addParam("id", mId)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ShippingAddressBean bean = JSONUtils.jsonString2Bean(data, ShippingAddressBean.class);
                if (bean == null) {
                    return;
                }
                edtName.setText(bean.getReciverName());
                edtPhone.setText(bean.getReciverTelephone());
                // Null area parts become "", so the joined text never reads "null" and the
                // province check in submit still works.
                mAreap = bean.getAreap() == null ? "" : bean.getAreap();
                mAreac = bean.getAreac() == null ? "" : bean.getAreac();
                mAreax = bean.getAreax() == null ? "" : bean.getAreax();
                tvArea.setText(mAreap + mAreac + mAreax);
                edtAddress.setText(bean.getDetailedAddress());
                edtLabel.setText(bean.getDefinitionLabel());
                // The switch turns on only for the exact string "1", the same value submit sends
                // for a default address.
                stOpen.setChecked("1".equals(bean.getDefaultFlag()));
                selectLabel(bean.getLabel());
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
     * 选中一个标签；"其他" 时可输入自定义标签
     */
    private void selectLabel(String label) {
        mLabel = label == null ? "" : label;
        // Position i maps to label code i + 1: tvHome is "1", tvCompany "2", tvSchool "3" and
        // tvOther "4".
        TextView[] views = {tvHome, tvCompany, tvSchool, tvOther};
        for (int i = 0; i < views.length; i++) {
            // Any other value, such as "" or an unknown code, leaves all four tags unhighlighted.
            boolean selected = mLabel.equals(String.valueOf(i + 1));
            views[i].setBackgroundColor(selected ? 0xFF5A7BEE : 0xFFF5F5F5);
            views[i].setTextColor(selected ? 0xFFFFFFFF : 0xFF666666);
        }
        // The custom label input shows only for "4". Switching to another tag hides it but keeps
        // its text, which submit then ignores.
        edtLabel.setVisibility("4".equals(mLabel) ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.right_title, R.id.tv_area, R.id.tv_company, R.id.tv_home, R.id.tv_school, R.id.tv_submit, R.id.tv_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                // Deletion runs only after the popup is confirmed. The title action is hidden in
                // add mode, so mId is set whenever this can be tapped.
                final OkPopuwindow popuwindow = new OkPopuwindow(mContext, "确定删除该收货地址吗？");
                popuwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                popuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                    @Override
                    public void onConfirm() {
                        popuwindow.dismiss();
                        deleteAddress();
                    }
                });
                break;
            case R.id.tv_area:
                // The chain starts at level 1 with an empty parent id, which asks for the
                // provinces.
                pickArea("", 1);
                break;
            case R.id.tv_home:
                selectLabel("1");
                break;
            case R.id.tv_company:
                selectLabel("2");
                break;
            case R.id.tv_school:
                selectLabel("3");
                break;
            case R.id.tv_other:
                selectLabel("4");
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * 省市区逐级选择：level 1 省，2 市，3 区县；下一级没有数据时即选完
     */
    private void pickArea(String pId, final int level) {
        // Each level is its own request, and the next one starts from the dialog's click handler,
        // so the levels run strictly one after another.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.AREA).addParam("pId", pId).get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                final List<ProvinceBean> list = JSONUtils.jsonString2Beans(data, ProvinceBean.class);
                // An empty level ends the chain with what has been picked so far. If a province's
                // city list is empty (level 2), that province is committed with an empty city and
                // district; if a district list is empty (level 3), the province and city are
                // committed. At level 1 the committed values are only shown again.
                if (list == null || list.size() == 0) {
                    if (level > 1) {
                        mAreap = mPickP;
                        mAreac = level > 2 ? mPickC : "";
                        mAreax = "";
                    }
                    tvArea.setText(mAreap + mAreac + mAreax);
                    return;
                }
                // Dialog items keep the order of list, so the clicked index `which` points
                // straight back into list.
                String[] names = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    names[i] = list.get(i).getFullname();
                }
                new AlertDialog.Builder(mContext)
                        .setTitle(level == 1 ? "选择省份" : level == 2 ? "选择城市" : "选择区县")
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String name = list.get(which).getFullname();
                                if (level == 1) {
                                    mPickP = name;
                                    // Clearing the picked city when a new province is chosen keeps
                                    // a city from an earlier pass out of the result.
                                    mPickC = "";
                                    pickArea(list.get(which).getId(), 2);
                                } else if (level == 2) {
                                    mPickC = name;
                                    pickArea(list.get(which).getId(), 3);
                                } else {
                                    // Picking a district commits all three parts together and
                                    // refreshes the displayed area.
                                    mAreap = mPickP;
                                    mAreac = mPickC;
                                    mAreax = name;
                                    tvArea.setText(mAreap + mAreac + mAreax);
                                }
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

    /**
     * Checks run in order and stop at the first failure with a toast: name, phone format,
     * province, detailed address, then a custom label name when "4" is chosen. City and district
     * may be empty, because the area chain can end early.
     */
    private void submit() {
        String name = edtName.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String address = edtAddress.getText().toString().trim();
        String definitionLabel = edtLabel.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            toast("请输入收货人姓名");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(mAreap)) {
            toast("请选择所在地区");
            return;
        }
        if (StringUtils.isEmpty(address)) {
            toast("请输入详细地址");
            return;
        }
        if ("4".equals(mLabel) && StringUtils.isEmpty(definitionLabel)) {
            toast("请输入标签名称");
            return;
        }
        // mSavedCallBack dismisses this dialog in each of its branches.
        StyledDialogUtils.getInstance().loading(mContext);
        // An empty mId posts to the add URL without an id; otherwise the update URL is used and
        // the id is added.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(StringUtils.isEmpty(mId) ? NetUrlUtils.MINE_ADD_ADDRESS : NetUrlUtils.MINE_UPDATE_ADDRESS);
        if (!StringUtils.isEmpty(mId)) {
            builder.addParam("id", mId);
        }
        builder.addParam("reciverName", name)
                .addParam("reciverTelephone", phone)
                .addParam("areap", mAreap)
                .addParam("areac", mAreac)
                .addParam("areax", mAreax)
                .addParam("detailedAddress", address)
                .addParam("label", mLabel)
                .addParam("definitionLabel", "4".equals(mLabel) ? definitionLabel : "")
                .addParam("defaultFlag", stOpen.isChecked() ? "1" : "0")
                .post().build().enqueue(mContext, mSavedCallBack);
    }

    /**
     * 保存或删除地址的回答：成功后带 RESULT_OK 关闭
     */
    private final BaseCallBack<String> mSavedCallBack = new BaseCallBack<String>() {
        @Override
        public void onSuccess(String data, String msg) {
            StyledDialogUtils.getInstance().dismissLoading();
            toast(msg);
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
    };

    /**
     * Deletes by mId and reuses mSavedCallBack, so a successful delete also ends with RESULT_OK,
     * which makes the address list reload.
     */
    private void deleteAddress() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_DELETE_ADDRESS)
                .addParam("id", mId)
                .post().build().enqueue(mContext, mSavedCallBack);
    }
}
