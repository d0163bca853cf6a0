/*
 * Shows two QR codes on the invite screen. One encodes the leader invite address with the current
 * user's uid appended as the inviterId query parameter; the other encodes a fixed app download
 * address. initData sets a light status bar and then draws both as 105-by-105 bitmaps into the
 * bound image views.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.config.Constants;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class InviteFriendsActivity extends BaseActivity {

    private static final String TAG = InviteFriendsActivity.class.getSimpleName();

    @BindView(R.id.iv_app_code)
    ImageView ivAppCode;
    @BindView(R.id.iv_leader_code)
    ImageView ivLeaderCode;

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initView();
    }

    private void initView() {
        String uId = MyApplication.mPreferenceProvider.getUId();
        Log.e(TAG, "用户uid--------- "+uId);
        // For a stored uid of 42, the encoded text is Constants.LEADER_CODE followed by
        // "?inviterId=42".
        String str = Constants.LEADER_CODE+"?inviterId="+uId;
        //生成二维码图像(内容，图片的宽，高，配置参数【可以不填】)
        Bitmap codeImage = CodeUtils.createImage(str, 105, 105, null);
        ivLeaderCode.setImageBitmap(codeImage);

        //应用下载二维码
        Bitmap codeImage1 = CodeUtils.createImage("https://files.example/download/app.apk", 105, 105, null);
        ivAppCode.setImageBitmap(codeImage1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView image fields to the inflated layout so initView can set their
        // bitmaps.
        ButterKnife.bind(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }
}
