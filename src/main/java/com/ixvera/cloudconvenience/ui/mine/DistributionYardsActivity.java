/*
 * Shows a user's distribution code screen. On startup it reads the name, avatar path and QR code
 * path from the launching Intent, fills the nickname and loads both images, then sets up a title
 * bar whose back icon closes the screen. Tapping the share text opens a SharePopup at the bottom
 * of the window, and its result callbacks take no action.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.popup.SharePopup;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class DistributionYardsActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;
    @BindView(R.id.riv_header)
    RoundedImageView mRivHeader;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_distribution_number)
    TextView mTvDistributionNumber;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    /**
     * Overwritten in initTitleBar with whatever the Intent holds, which is null when the extra was
     * not supplied.
     */
    private String mName = "";
    private String mHeader = "";
    private String mQrCode = "";
    @BindView(R.id.tv_share)
    TextView tvShare;
    private SharePopup mSharePopup;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribution_yards;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext,true);
        initTitleBar();
    }

    private void initTitleBar() {
        // The caller is expected to supply the extras "name", "header" and "qrCode".
        mName = getIntent().getStringExtra("name");
        mHeader = getIntent().getStringExtra("header");
        mQrCode = getIntent().getStringExtra("qrCode");

        // Appending "" turns a null name into the text "null" rather than passing null to setText.
        mTvNickName.setText(mName + "");
        // createPhotoUrl builds the address from the stored path; the last argument gives each
        // view its default image resource.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mHeader), mRivHeader, mContext, R.mipmap.ic_default_header);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mQrCode), ivCode, mContext, R.mipmap.ic_default_wide);

        mTitleBar.setTitle("分销码");
        mTitleBar.setLeftIcon(R.mipmap.left_back_333);
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked() {
        // A new popup is built on every tap and replaces the previous reference in mSharePopup.
        mSharePopup = new SharePopup(mContext, new SharePopup.OnShareCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail() {

            }

            @Override
            public void onCancel() {

            }
        });
        // tvShare only supplies the window to attach to; Gravity.BOTTOM with zero offsets places
        // the popup at the bottom edge.
        mSharePopup.showAtLocation(tvShare, Gravity.BOTTOM,0,0);
    }
}
