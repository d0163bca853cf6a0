package com.ixvera.cloudconvenience.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.ixvera.cloudconvenience.popup.OkPopuwindow;
import com.ixvera.cloudconvenience.ui.mine.adapter.IntellectualPropertyApplyAdapter;
import com.ixvera.cloudconvenience.ui.mine.bean.IntellectualPropertyApplyBean;
import com.ixvera.cloudconvenience.ui.mine.bean.IntellectualPropertyBean;
import com.ixvera.cloudconvenience.utils.PhotoSelectSingleUtile;
import com.ixvera.cloudconvenience.widget.CustomRecyclerView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.shehuan.niv.NiceImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 知识产权投诉申请
 */
public class IntellectualPropertyApplyActivity extends BaseActivity
        implements AFinalRecyclerViewAdapter.OnItemClickListener<IntellectualPropertyApplyBean>, IntellectualPropertyApplyAdapter.OnLinkClickListener {

    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_personage)
    TextView tvPersonage;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_license)
    TextView tvLicense;
    @BindView(R.id.iv_license)
    NiceImageView ivLicense;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.iv_copyright)
    NiceImageView ivCopyright;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.rlv_layout)
    CustomRecyclerView rlvLayout;
    @BindView(R.id.tv_add_shop)
    TextView tvAddShop;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * The adapter receives this list at start. Later rows go in through appendToList, and onSubmit
     * reads the adapter's getList rather than this field.
     */
    private List<IntellectualPropertyApplyBean> beanList = new ArrayList<>();
    private IntellectualPropertyApplyAdapter mIntellectualPropertyApplyAdapter;
    /**
     * Server paths returned by uploadImg. mLicenseUrl is sent as the authorization letter for a
     * personal complaint and as the business licence for a company complaint. Both stay null until
     * an upload succeeds.
     */
    private String mLicenseUrl, mCopyrightUrl;
    /**
     * 1 means personal and 2 means company. It is set by the tab clicks and sent as the complaint
     * type, and it starts as personal.
     */
    private int mType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intellectual_property_apply;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("信息提交");
        initRecyclerView();
    }

    /**
     * Starts the form with one shop that has one empty link row, so the user has a shop to fill in
     * before pressing add.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rlvLayout.setLayoutManager(layoutManager);
        mIntellectualPropertyApplyAdapter = new IntellectualPropertyApplyAdapter(mContext);
        rlvLayout.setAdapter(mIntellectualPropertyApplyAdapter);
        mIntellectualPropertyApplyAdapter.setOnItemClickListener(this);
        mIntellectualPropertyApplyAdapter.setOnLinkClickListener(this);
        IntellectualPropertyApplyBean bean = new IntellectualPropertyApplyBean();
        List<IntellectualPropertyApplyBean.ItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new IntellectualPropertyApplyBean.ItemBean());
        bean.setItemBeans(itemBeans);
        beanList.add(bean);
        mIntellectualPropertyApplyAdapter.refreshList(beanList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_personage, R.id.tv_company, R.id.iv_license,
            R.id.iv_copyright, R.id.tv_add_shop, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_personage:
                // A tab switch first resets both tab text colours through onRefresh, then
                // highlights the chosen tab. Uploaded image paths are kept, so a licence image
                // uploaded under one tab is sent under the other.
                mType = 1;
                onRefresh();
                tvPersonage.setTextColor(getResources().getColor(R.color.theme));
                tvPersonage.setBackground(getResources().getDrawable(R.drawable.shape_fff1f0_left));
                tvCompany.setBackgroundColor(getResources().getColor(R.color.white));
                tvLicense.setText("上传代理授权书");
                tvCopyright.setVisibility(View.GONE);
                ivCopyright.setVisibility(View.GONE);
                break;
            case R.id.tv_company:
                mType = 2;
                onRefresh();
                tvCompany.setTextColor(getResources().getColor(R.color.theme));
                tvCompany.setBackground(getResources().getDrawable(R.drawable.shape_fff1f0_right));
                tvPersonage.setBackgroundColor(getResources().getColor(R.color.white));
                tvLicense.setText("上传营业执照");
                tvCopyright.setVisibility(View.VISIBLE);
                ivCopyright.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_license:
                PhotoSelectSingleUtile.selectSinglePhoto(mContext, 1001);
                break;
            case R.id.iv_copyright:
                PhotoSelectSingleUtile.selectSinglePhoto(mContext, 1002);
                break;
            case R.id.tv_add_shop:
                // Adds one new shop with a single empty link row, the same shape that
                // initRecyclerView creates.
                List<IntellectualPropertyApplyBean> recordBeans = new ArrayList<>();
                IntellectualPropertyApplyBean bean = new IntellectualPropertyApplyBean();

                List<IntellectualPropertyApplyBean.ItemBean> itemBeans = new ArrayList<>();
                itemBeans.add(new IntellectualPropertyApplyBean.ItemBean());
                bean.setItemBeans(itemBeans);
                recordBeans.add(bean);
                mIntellectualPropertyApplyAdapter.appendToList(recordBeans);
                break;
            case R.id.tv_submit:
                onSubmit();
                break;
            default:
                break;
        }
    }

    private void onSubmit() {
        String name = edtName.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        // Name and phone are rejected only when blank after trimming. The first blank one shows a
        // toast and ends the submit.
        if (StringUtils.isEmpty(name)) {
            toast("请输入联系人姓名");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            toast("请输入联系人手机号");
            return;
        }
        IntellectualPropertyBean apply = new IntellectualPropertyBean();
        apply.setType(mType);
        if (mType == 1) {// 个人
            apply.setLetterAuthorization(mLicenseUrl);
        } else {// 公司
            apply.setCopyrightInformation(mCopyrightUrl);
            apply.setBusinessLicense(mLicenseUrl);
        }
        apply.setContactName(name);
        apply.setContactPhone(phone);
        List<IntellectualPropertyBean.ShopList> shopLists = new ArrayList<>();
        List<IntellectualPropertyApplyBean> beans = mIntellectualPropertyApplyAdapter.getList();
        // Set when a shop name or a link is blank. The toast reports the problem, and the request
        // is skipped further down.
        boolean isAr = false;// 链接内容
        boolean isAb = false;// 店铺名称
        // Each adapter row becomes one ShopList whose goods array holds that shop's links in
        // order. For example, two shops with 1 and 3 links give a shopLists of size 2 with arrays
        // of length 1 and 3.
        for (int i = 0; i < beans.size(); i++) {
            if (StringUtils.isEmpty(beans.get(i).getShopName())) {
                toast("请输入侵权店铺名称");
                isAb = true;
                break;
            }
            IntellectualPropertyBean.ShopList list = new IntellectualPropertyBean.ShopList();
            list.setShopName(beans.get(i).getShopName());
            List<IntellectualPropertyApplyBean.ItemBean> itemBeans = beans.get(i).getItemBeans();
            // Sized to the shop's link row count, so each link keeps its row index in the array.
            String[] strings = new String[itemBeans.size()];
            for (int j = 0; j < itemBeans.size(); j++) {
                if (StringUtils.isEmpty(itemBeans.get(j).getLink())) {
                    toast("请输入侵权店铺链接名称");
                    isAr = true;
                    break;
                }
                strings[j] = itemBeans.get(j).getLink();
            }
            list.setGoodsList(strings);
            shopLists.add(list);
        }
        apply.setShopList(shopLists);
        // The JSON is built before the flags are checked, but no request is sent if either flag is
        // set.
        String applyData = new Gson().toJson(apply);
        if (isAb || isAr) {
            return;
        }
        // The whole complaint travels as a single form field named params that holds the JSON
        // string.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SVAE_COMPLIANT)
                .addParam("params", applyData)
                .form().post().build().enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        toast(message);
                        MyApplication.openActivity(mContext, IntellectualPropertyApplySuccessActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Resets both tab labels to the neutral colour, and the caller then recolours the selected
     * tab. Backgrounds are left to the caller.
     */
    private void onRefresh() {
        tvPersonage.setTextColor(getResources().getColor(R.color.color_333333));
        tvCompany.setTextColor(getResources().getColor(R.color.color_333333));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored. Only the first selected media item is uploaded, even if
        // several come back.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedias;
            switch (requestCode) {
                case 1001:
                    localMedias = PictureSelector.obtainMultipleResult(data);
                    if (localMedias.size() > 0) {
                        uploadImg(localMedias, 1);
                    }
                    break;
                case 1002:
                    localMedias = PictureSelector.obtainMultipleResult(data);
                    if (localMedias.size() > 0) {
                        uploadImg(localMedias, 2);
                    }
                    break;
            }
        }
    }

    /**
     * Uploads the first picked image as the multipart field files and shows a loading dialog that
     * each callback dismisses. For type 1 the returned path goes to mLicenseUrl and is previewed
     * in ivLicense; for any other type it goes to mCopyrightUrl and ivCopyright.
     */
    private void uploadImg(List<LocalMedia> localMedias, final int type) {
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO)
                .addFile("files", "" +
                        new File(MyApplication.selectPhotoShow(mContext, localMedias.get(0))).getName(), new File(MyApplication.selectPhotoShow(mContext, localMedias.get(0))))
                .post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (type == 1) {// license
                            mLicenseUrl = data;
                            // createPhotoUrl turns the stored server path into a full URL before
                            // loading the preview.
                            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(data), ivLicense, mContext, 4, R.mipmap.ic_default_wide);
                        } else {// Copyright
                            mCopyrightUrl = data;
                            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(data), ivCopyright, mContext, 4, R.mipmap.ic_default_wide);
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
                        toast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * A click on tv_delete asks for confirmation, then removes the whole shop at position. Any
     * other row click adds an empty link row to that shop. Both cases redraw the whole list with
     * notifyDataSetChanged.
     */
    @Override
    public void onItemClick(View view, int position, IntellectualPropertyApplyBean intellectualPropertyApplyBean) {
        if (view.getId() == R.id.tv_delete) {
            final OkPopuwindow popuwindow = new OkPopuwindow(mContext, "您是否确定删除？");
            popuwindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            popuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
                @Override
                public void onConfirm() {
                    // Uses the position captured when the dialog opened, and the removal happens
                    // only after the user confirms.
                    mIntellectualPropertyApplyAdapter.getList().remove(position);
                    mIntellectualPropertyApplyAdapter.notifyDataSetChanged();
                }
            });

        } else {
            mIntellectualPropertyApplyAdapter.getList().get(position).getItemBeans().add(new IntellectualPropertyApplyBean.ItemBean());
            mIntellectualPropertyApplyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemLongClick(View view, int position, IntellectualPropertyApplyBean intellectualPropertyApplyBean) {

    }

    /**
     * Deletes one link row after the user confirms: position picks the shop, and itemPosition
     * picks the link within it.
     */
    @Override
    public void onLinkClick(View view, int position, int itemPosition, IntellectualPropertyApplyBean.ItemBean item) {
        final OkPopuwindow popuwindow = new OkPopuwindow(mContext, "您是否确定删除？");
        popuwindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popuwindow.setOnConfirmLisnner(new OkPopuwindow.OnConfirmLisnner() {
            @Override
            public void onConfirm() {
                mIntellectualPropertyApplyAdapter.getList().get(position).getItemBeans().remove(itemPosition);
                mIntellectualPropertyApplyAdapter.notifyDataSetChanged();
            }
        });
    }
}
