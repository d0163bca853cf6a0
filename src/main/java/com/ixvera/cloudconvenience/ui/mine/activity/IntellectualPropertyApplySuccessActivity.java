/*
 * Shows a fixed confirmation screen. initData sets a light status bar and the title, then recolors
 * part of the text already in tv_content with the theme color.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;

/**
 * @describe：知识产权申请
 */

public class IntellectualPropertyApplySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills tvContent from the layout. initData reads its text, so it depends on this binding
        // being in place.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intellectual_property_apply_success;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("提交成功");

        SpannableStringBuilder builder = new SpannableStringBuilder(tvContent.getText().toString().trim());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.theme));
        // Colors characters 12 to 16 of the trimmed text, since the end offset 17 is exclusive.
        // The text must be at least 17 characters long or setSpan throws. EXCLUSIVE_INCLUSIVE lets
        // text inserted at the span's end take the color.
        builder.setSpan(colorSpan, 12, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(builder);
    }
}
