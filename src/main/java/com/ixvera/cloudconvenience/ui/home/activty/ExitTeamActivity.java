/*
 * Shows a result screen for a submitted application. Its background, texts and visible controls
 * depend on the intent extra success_type. initData styles the status bar, reads the extra and
 * fills the views, and onClick later reads the same field to decide what the bottom button does.
 * Three values are handled: applyFor, headOfApplication and headOfApplicationTwo. Any other value
 * leaves the layout's defaults in place and makes the button do nothing.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 退出拼单
 */
public class ExitTeamActivity extends BaseActivity {

    private static final String TAG = "ExitTeamActivity";
    @BindView(R.id.statusBarHeightView)
    View statusBarHeightView;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_examine)
    RelativeLayout rlExamine;
    @BindView(R.id.tv_title_handing)
    TextView tvTitleHanding;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.iv_refresh)
    RoundedImageView ivRefresh;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Set once in initData and read again on every click, so initView and onClick must match the
     * same string values.
     */
    private String successType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_review;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
        statusBarHeightView.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Sizes the spacer to the status bar height so content starts below it. The transparent
        // background lets the header image show through.
        statusBarHeightView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);

        successType = getIntent().getStringExtra("success_type");
        initView();
    }

    private void initView(){
        // In this state the button only closes the screen, and the refresh image is removed from
        // the layout.
        if (successType.equals("applyFor")){//申请
            rlExamine.setBackgroundResource(R.mipmap.examine_success_bg);
            tvTitle.setText("提交成功");
            ivTitle.setImageResource(R.mipmap.examine_yes);
            tvState.setText("您的申请已提交！团长会在24小时之内进行审核~，若团长未审核您可以在24小时后重新申请购物团！");
            tvSubmit.setText("返回");
            ivRefresh.setVisibility(View.GONE);
        } else if (successType.equals("headOfApplication")){//团长审核中
            rlExamine.setBackgroundResource(R.mipmap.examine_handing_bg);
            tvTitleHanding.setText("审核中");
            tvState.setText("您的申请正在审核中");
            tvExplain.setText("您的申请已提交，届时我们会在1-3个工作日对您提交的资料进行审核，并以短信方式把审核结果和后台地址发送到您的手机上，请注意查收。");
            tvSubmit.setVisibility(View.GONE);
        } else if (successType.equals("headOfApplicationTwo")){//成为团长
            rlExamine.setBackgroundResource(R.mipmap.examine_success_bg);
            tvTitle.setText("审核成功");
            ivTitle.setImageResource(R.mipmap.examine_yes);
            tvState.setText("恭喜，您的申请审核已通过！");
            tvSubmit.setText("去发布团购");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_submit:
                // headOfApplication needs no branch because its button is hidden in initView.
                if (successType.equals("applyFor")){//返回
                    finish();
                } else if (successType.equals("headOfApplicationTwo")){//成为团长
                    MyApplication.openActivity(mContext,ShoppingGroupActivity.class);
                    finish();
                }
                break;
        }
    }
}
