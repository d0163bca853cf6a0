/*
 * Shows the status of a leader application from an integer code: 4 is rejected, 5 is approved, and
 * anything else is under review. initData binds the views and calls showState with the "code"
 * extra, or 3 when it is absent. The refresh icon re-queries the server, whose reply calls
 * showState again, and the submit button acts on the code stored in mCode. showState shows the
 * refresh icon only while under review and the submit button only for 4 or 5.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 团长申请审核状态：由审核状态码 "code" 决定显示（3 审核中，4 未通过可重新申请，5 已通过去完善店铺资料）
 */
public class SubmitReviewActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rlExamine;
    private TextView tvTitleHanding;
    private TextView tvTitle;
    private ImageView ivTitle;
    private TextView tvState;
    private TextView tvExplain;
    private View ivRefresh;
    private TextView tvSubmit;
    /**
     * The last code passed to showState; onClick reads it to choose the next screen.
     */
    private int mCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_review;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
        // A spacer sized to the status bar height with a transparent background, so the content
        // below it starts beneath the bar.
        View statusBarHeightView = findViewById(R.id.statusBarHeightView);
        statusBarHeightView.setBackgroundColor(getResources().getColor(R.color.transparent));
        statusBarHeightView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        rlExamine = findViewById(R.id.rl_examine);
        tvTitleHanding = findViewById(R.id.tv_title_handing);
        tvTitle = findViewById(R.id.tv_title);
        ivTitle = findViewById(R.id.iv_title);
        tvState = findViewById(R.id.tv_state);
        tvExplain = findViewById(R.id.tv_explain);
        ivRefresh = findViewById(R.id.iv_refresh);
        tvSubmit = findViewById(R.id.tv_submit);
        findViewById(R.id.iv_left).setOnClickListener(this);
        ivRefresh.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // The default of 3 shows the under-review state when the starter passes no code.
        showState(getIntent().getIntExtra("code", 3));
    }

    /**
     * Any code other than 4 or 5 falls into the under-review branch: 3, or an error code from
     * getExamineStatus other than 6, for example 7.
     */
    private void showState(int code) {
        mCode = code;
        // Code 4 writes tvTitleHanding while code 5 writes tvTitle and ivTitle, so the two states
        // use different title views in the layout.
        if (code == 4) {//审核未通过
            rlExamine.setBackgroundResource(R.mipmap.examine_handing_bg);
            tvTitleHanding.setText("审核未通过");
            tvState.setText("很遗憾，您的申请未通过审核");
            tvExplain.setText("请核对您提交的资料后重新申请。");
            tvSubmit.setText("重新申请");
            tvSubmit.setVisibility(View.VISIBLE);
            ivRefresh.setVisibility(View.GONE);
        } else if (code == 5) {//审核通过，完善店铺资料
            rlExamine.setBackgroundResource(R.mipmap.examine_success_bg);
            tvTitle.setText("审核通过");
            ivTitle.setImageResource(R.mipmap.examine_yes);
            tvState.setText("您的申请已通过审核，请完善店铺资料");
            tvExplain.setText("");
            tvSubmit.setText("下一步");
            tvSubmit.setVisibility(View.VISIBLE);
            ivRefresh.setVisibility(View.GONE);
        } else {//审核中
            rlExamine.setBackgroundResource(R.mipmap.examine_handing_bg);
            tvTitleHanding.setText("审核中");
            tvState.setText("您的申请正在审核中");
            tvExplain.setText("您的申请已提交，届时我们会在1-3个工作日对您提交的资料进行审核，并以短信方式把审核结果和后台地址发送到您的手机上，请注意查收。");
            tvSubmit.setVisibility(View.GONE);
            ivRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_refresh:
                getExamineStatus();
                break;
            case R.id.tv_submit:
                // For any other code the button is hidden, so a tap does nothing; code 4 reopens
                // HeadApplicationActivity with tj_type set to "refuse".
                if (mCode == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tj_type", "refuse");
                    MyApplication.openActivity(mContext, HeadApplicationActivity.class, bundle);
                    // Each branch calls finish() after opening the next screen, so back does not
                    // return to this status page.
                    finish();
                } else if (mCode == 5) {
                    MyApplication.openActivity(mContext, HeadApplicationSecondActivity.class);
                    finish();
                }
                break;
        }
    }

    /**
     * 重新查询审核状态：同我的页面，状态以错误码返回（6 未申请，5 已通过）
     */
    private void getExamineStatus() {
        // Success carries no status; the states arrive as error codes, so onSuccess always means
        // approved.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.EXAMINE_STATUS)
                .get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String content, String msg) {
                        showState(5);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Code 6 leaves for PosterActivity; any other code redraws this page in
                        // place, e.g. 4 switches to the rejected state.
                        if (code == 6) {
                            MyApplication.openActivity(mContext, PosterActivity.class);
                            finish();
                        } else {
                            showState(code);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure leaves the current state on screen and only shows a
                        // toast; no loading dialog is used here.
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }
}
