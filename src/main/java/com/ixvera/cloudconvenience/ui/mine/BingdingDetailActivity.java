/*
 * Screen where the user sets the account name and receiving QR image for one payout method, Alipay
 * or WeChat, chosen by the "type" extra. initData labels the screen and calls getOriginal, which
 * fetches the wallet data and prefills the name, the image and mPhotos from that type's fields.
 * Tapping the image opens a single-photo picker with request code 101. onActivityResult previews
 * the pick, and uploadImg posts it and stores the server's response in mPhotos. submit then posts
 * type, name and mPhotos, and closes with RESULT_OK on success.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.mine.bean.WalletDataBean;
import com.ixvera.cloudconvenience.utils.PhotoSelectSingleUtile;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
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

public class BingdingDetailActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rl_title_bar)
    RelativeLayout mRlTitleBar;
    @BindView(R.id.tv_wechat_qr)
    TextView mTvWechatQr;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    private int type; //支付宝传 1  微信传  2
    /**
     * Server-side reference to the QR image; it starts empty, is set by getOriginal or by a
     * successful upload, and submit refuses to send while it is empty.
     */
    private String mPhotos = "";
    /**
     * Passed to the picker and then replaced by its result list, so uploadImg sends whatever the
     * latest pick returned.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    @Override
    protected void initData() {
        // A missing extra gives 1, so the screen defaults to Alipay; any value other than 2 gets
        // the Alipay labels.
        type = getIntent().getIntExtra("type", 1);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        if (type == 2) {
            mTvTitle.setText("微信");
            mTvWechatQr.setText("微信收款二维码");
        } else {
            mTvTitle.setText("支付宝");
            mTvWechatQr.setText("支付宝收款二维码");
        }
        getOriginal();
    }

    private void getOriginal() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_WALLET_DATA)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // When the parse yields null, the name, the image and mPhotos all keep
                        // their current values.
                        WalletDataBean bean = JSONUtils.jsonString2Bean(response, WalletDataBean.class);
                        if (null != bean) {
                            if (type == 1) {//支付宝
                                // A null name leaves the field empty.
                                edtName.setText(bean.getZfbName() == null ? "" : bean.getZfbName());
                                // createPhotoUrl turns the stored code into a loadable URL;
                                // ic_account_img is the resource handed to getPic alongside it.
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getZfbQrCode()), ivImg, mContext, R.mipmap.ic_account_img);
                                // Keeping the stored code in mPhotos lets the user resubmit a
                                // changed name without picking a new image.
                                mPhotos=bean.getZfbQrCode();
                            } else {
                                edtName.setText(bean.getWxName() == null ? "" : bean.getWxName());
                                mPhotos=bean.getWxQrCode();
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getWxQrCode()), ivImg, mContext, R.mipmap.ic_account_img);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 101 matches the request code onViewClicked passes to the picker, so only results
            // from that picker are handled here.
            if (requestCode == 101) {
                // 图片选择结果回调

                mSelectList = PictureSelector.obtainMultipleResult(data);
                if (mSelectList.size() > 0) {
                    // Only the first selection is previewed, resolved to a displayable path by
                    // selectPhotoShow.
                    ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mSelectList.get(0)), ivImg, mContext, R.mipmap.ic_settled_photo);
                }

                // The upload starts as soon as the pick returns, so on success mPhotos already
                // holds the new image's reference before the user taps submit.
                uploadImg();
            }
        }
    }


    /**
     * 上传图片
     */
    private void uploadImg() {
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder params = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);

        // Each selected item is resolved to a file path and added as a "files" part named after
        // that file.
        for (int i = 0; i < mSelectList.size(); i++) {
            params.addFile("files", "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName(), new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))));
            LogUtils.e("TAG", "getName=" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName());
        }
        params.post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String response, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The raw response body is kept as the image reference that submit later
                        // sends as qrCode.
                        mPhotos = response;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error mPhotos keeps its earlier value, and the server's message is
                        // shown.
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bingding_detail;
    }


    /**
     * One handler serves the back arrow, the submit text and the image, switching on the clicked
     * view's id.
     */
    @OnClick({R.id.iv_left, R.id.tv_right, R.id.iv_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_right:
                submit();
                break;
            case R.id.iv_img:
                PhotoSelectSingleUtile.selectSinglePhoto(mContext, mSelectList, 101);

                break;
            default:
                break;
        }
    }

    private void submit() {
        // Trimming means a name made only of spaces counts as empty and is rejected.
        String name = edtName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.show(mContext, "请输入账户");
            return;
        }
        // A prefilled or uploaded code is required, and qrCode carries whatever mPhotos holds
        // at that moment.
        if (StringUtils.isEmpty(mPhotos)) {
            ToastUtils.show(mContext, "请选择收款二维码");
            return;
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_BIND_WITHDRAW_DATA)
                .addParam("type", "" + type)
                .addParam("name", "" + name)
                .addParam("qrCode", "" + mPhotos)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // RESULT_OK tells the launching screen the binding was saved before this
                        // one closes; on error the screen stays open and shows the server message.
                        setResult(RESULT_OK);
                        finish();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }
}
