/*
 * Shows a platform intervention screen that both the title-bar back icon and the tvComiint text
 * simply close.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.StatusBarUtils;

public class PlatformInterventionActivity extends BaseActivity {


    @BindView(R.id.iv_about_logo)
    ImageView ivAboutLogo;
    @BindView(R.id.tv_comiint)
    TextView tvComiint;

    @BindView(R.id.titleBar)
    TitlebarView mTitleBar;

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        mTitleBar.setTitle("平台介入");
        mTitleBar.setLeftIcon(R.mipmap.left_back_333);
        mTitleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {

                finish();

            }
        });

        // tvComiint only closes the screen and sends nothing back.
        tvComiint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields after super.onCreate returns, so the layout must be in place
        // by then.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_intervention;
    }

}
