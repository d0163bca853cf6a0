/*
 * Shows a first-run guide banner of three local image pages and, when the user taps enter or skip,
 * records the guide as seen and opens LauncherActivity. On later starts, onCreate reads the stored
 * flag and forwards straight to LauncherActivity.
 */
package com.ixvera.cloudconvenience;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.ixvera.cloudconvenience.base.BaseActivity;

public class GuidePagesActivity extends BaseActivity {

    @BindView(R.id.banner_guide_content)
    BGABanner mForegroundBanner;

    @BindView(R.id.btn_guide_enter)
    Button btnGuideEnter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_pages;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String guidePages = MyApplication.mPreferenceProvider.getGuidePages();
        // Only the exact string "1" counts as seen; null or any other value shows the guide again.
        // This activity is finished here, so it does not stay in the back stack.
        if ("1".equals(guidePages) ) {
            MyApplication.openActivity(mContext, LauncherActivity.class);
            finish();
        }
    }


    @Override
    protected void initData() {
        setListener();
        processLogic();
    }

    private void processLogic() {
        BGALocalImageSize localImageSize = new BGALocalImageSize(720, 1280, 320, 640);
        // The same drawable is passed three times, so the banner has three pages that all show one
        // image, each scaled with CENTER_CROP.
        mForegroundBanner.setData(localImageSize, ImageView.ScaleType.CENTER_CROP, R.drawable.lancher_img, R.drawable.lancher_img, R.drawable.lancher_img);
    }

    private void setListener() {
        // The banner handles clicks on both the enter button and the skip text, and calls
        // onClickEnterOrSkip for either one.
        mForegroundBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, R.id.tv_guide_skip, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                MyApplication.openActivity(mContext, LauncherActivity.class);
                // "1" is the value onCreate checks for, so writing it here makes later launches
                // skip the guide.
                MyApplication.mPreferenceProvider.setGuidePages("1");
                finish();
            }
        });
    }
}
