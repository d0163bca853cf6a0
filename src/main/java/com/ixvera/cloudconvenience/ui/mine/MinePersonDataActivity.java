/*
 * Loads the user's profile from the server, shows it, and lets the user change the avatar or the
 * nickname. getPersonData fills mDataBean. Both edit actions in onClick refuse to go on and fetch
 * again while mDataBean is null. A picked photo comes back to onActivityResult with code 101 and
 * is uploaded by uploadImg. The returned value becomes mHeader, and then updateData posts the
 * profile. A new nickname comes back with code 102 and goes straight to updateData, which resends
 * every other field as it was loaded into mDataBean.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.mine.bean.PersonDataBean;
import com.ixvera.cloudconvenience.utils.PhotoSelectSingleUtile;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MinePersonDataActivity extends BaseActivity {


    @BindView(R.id.titlebar)
    TitlebarView mTitlebar;
    @BindView(R.id.tv_mine_header)
    TextView mTvMineHeader;
    @BindView(R.id.iv_mine_header)
    ImageView mIvMineHeader;
    @BindView(R.id.riv_mine_header)
    RoundedImageView mRivMineHeader;
    @BindView(R.id.rl_mine_change_header)
    RelativeLayout mRlMineChangeHeader;
    @BindView(R.id.tv_mine_nickname)
    TextView mTvMineNickname;
    @BindView(R.id.rl_mine_change_nick)
    LinearLayout mRlMineChangeNick;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * Last profile parsed by getPersonData, and null until a parse succeeds. updateData reads sex,
     * birthday and the three area values from it, so it must be set before any update is posted.
     */
    private PersonDataBean mDataBean;
    /**
     * Avatar value sent as the avatar parameter. It starts as the loaded profile's avatar and is
     * replaced by the upload response, so updateData submits the new picture.
     */
    private String mHeader = "";
    /**
     * Photos handed to the picker on request code 101. onActivityResult replaces this list with
     * the picker's result.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_person_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated view fields stay null and the onClick handler stays unwired until this
        // bind call runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        mTitlebar.setTitle("个人资料");
        mTitlebar.setRightTextColor(R.color.theme);
        mTitlebar.setLeftIcon(R.mipmap.left_back_333);
        mTitlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        getPersonData();
    }

    private void getPersonData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_PERSON_DATA)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A null parse result leaves the screen as it was and keeps both edit
                        // actions blocked.
                        mDataBean = JSONUtils.jsonString2Bean(data, PersonDataBean.class);
                        if (mDataBean != null) {
                            // The stored avatar value is turned into a full URL only for display,
                            // with the default header as placeholder. The raw value goes into
                            // mHeader for resubmission.
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mDataBean.getAvatar()), mRivMineHeader, mContext, R.mipmap.ic_default_header);
                            mTvMineNickname.setText("" + mDataBean.getNickname());
                            mHeader = mDataBean.getAvatar();

                            // Sex code "1" shows 男 (male) and any other value shows 女 (female) in
                            // tvPhone.
                            if (mDataBean.getSex().equals("1")) {
                                tvPhone.setText("男");
                            } else {
                                tvPhone.setText("女");
                            }

                            // areap, areac and areax are joined with no separator into one label.
                            tvLocation.setText(mDataBean.getAreap() + mDataBean.getAreac() + mDataBean.getAreax());

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors only close the loading dialog. mDataBean keeps its previous
                        // value, so a later edit tap triggers another fetch if it is still null.
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * titlebar and tv_mine_nickname are wired to this handler too, but they match no case in the
     * switch and do nothing.
     */
    @OnClick({R.id.titlebar, R.id.rl_mine_change_header, R.id.tv_mine_nickname, R.id.rl_mine_change_nick})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_mine_change_header://修改头像

                // Without a loaded profile, updateData would have no sex, birthday or area to
                // resend, so the tap shows an error and starts a new fetch instead.
                if (null == mDataBean) {
                    ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    getPersonData();
                    return;
                }
                // Request code 101 routes the picked photo back to onActivityResult.
                PhotoSelectSingleUtile.selectSinglePhoto(mContext, mSelectList, 101);
                break;
            case R.id.rl_mine_change_nick://修改昵称
                if (null == mDataBean) {
                    ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    getPersonData();
                    return;
                }
                Bundle bundle = new Bundle();
                // The current nickname goes under key "name", and onActivityResult reads the new
                // one back under the same key with code 102.
                bundle.putString("name", "" + mDataBean.getNickname());
                MyApplication.openActivityForResult(mContext, MineSettingNickActivity.class, bundle, 102);
                break;
        }
    }

    private void updateData() {
        // The nickname is read from the TextView, so after code 102 it is the value just written
        // there. The other fields come from mDataBean, which is not refreshed after a successful
        // post.
        String nickname = mTvMineNickname.getText().toString().trim();
        StyledDialogUtils.getInstance().loading(mContext);
        String url = NetUrlUtils.MINE_UPDATE_DATA;
        BaseOkHttpClient.newBuilder()
                .url(url)
                .addParam("avatar", "" + mHeader)
                .addParam("nickname", "" + nickname)
                .addParam("sex", "" + mDataBean.getSex())
                .addParam("birthday", "" + mDataBean.getBirthday())
                .addParam("areap", "" + mDataBean.getAreap())
                .addParam("areac", "" + mDataBean.getAreac())
                .addParam("areax", "" + mDataBean.getAreax())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // The picker result replaces mSelectList, so this list is what gets uploaded
                    // and what the next picker call receives.
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    // An empty result leaves the preview, mHeader and the server data unchanged.
                    if (mSelectList.size() > 0) {
                        // The local file is previewed right away, before the upload finishes.
                        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mSelectList.get(0)), mRivMineHeader, mContext, R.mipmap.ic_settled_photo);
                        uploadImg();
                    }
                    break;
                case 102:
                    // With a null Intent no nickname came back, so the label is left alone and
                    // nothing is sent.
                    if (data != null) {
                        mTvMineNickname.setText("" + data.getStringExtra("name"));
                        updateData();
                    }
                    break;
            }
        }
    }

    private void uploadImg() {
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        // Each selected file is added to the multipart field "files" under its own file name. For
        // a one-photo selection that is a single part.
        for (int i = 0; i < mSelectList.size(); i++) {
            builder.addFile("files", "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName(), new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))));
            LogUtils.e("TAG", "getName=" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName());
        }
        builder.post().build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The response data becomes the avatar that updateData submits, which chains the
                // upload into a profile save.
                mHeader = data;
                updateData();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On error, mHeader keeps the previous avatar and no profile update is sent, even
                // though the preview already shows the new photo.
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
