/*
 * Shows a detail screen that only sets a light status bar, titles the bar and lets its left icon
 * close the activity. It reads no intent extras.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import butterknife.BindView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.StatusBarUtils;

public class MessageCenterNoticeDetailActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitlebarView titleBar;

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        titleBar.setTitle("详情");
        titleBar.setLeftIcon(R.mipmap.left_back_333);
        // Tapping the left icon finishes the activity and returns to whichever screen started it.
        titleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center_notice_detail;
    }

}
