/*
 * Shows the landing screen for intellectual-property complaints. initData sets a light status bar,
 * the page title and a right-hand title leading to the complaint records. Its two bound clicks
 * open either the records list or the application form through MyApplication.openActivity.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;

/**
 * 知识产权投诉
 */
public class IntellectualPropertyActivity extends BaseActivity {

    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intellectual_property;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("知识产权投诉");
        rightTitle.setText("投诉记录");
        viewLine.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click handlers, so the bound fields are null
        // until this call returns.
        ButterKnife.bind(this);
    }

    /**
     * Both ids share this handler, which uses the clicked view's id to choose the screen to open.
     */
    @OnClick({R.id.right_title, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                MyApplication.openActivity(mContext, ComplainsRecordsActivity.class);
                break;
            case R.id.tv_submit:
                MyApplication.openActivity(mContext, IntellectualPropertyApplyActivity.class);
                break;
            default:
                break;
        }
    }
}
