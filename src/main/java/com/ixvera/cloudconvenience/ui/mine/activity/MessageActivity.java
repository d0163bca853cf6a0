/*
 * Hosts two message tabs in a ViewPager, with the chat fragment first and the system fragment
 * second, and keeps XTabLayout in step with the pager. The back icon leaves the screen through the
 * normal back handling.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.ui.adapter.HomeTabViewPagerAdapter;
import com.ixvera.cloudconvenience.ui.fragment.ChatMessageFragment;
import com.ixvera.cloudconvenience.ui.fragment.SystemMessageFragment;
import com.ixvera.commoncore.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private List<String> mTabNames = new ArrayList<>();
    /**
     * Fragment instances are created with the activity and handed to the pager adapter in
     * initData.
     */
    private ChatMessageFragment mChatMessageFragment = new ChatMessageFragment();
    private SystemMessageFragment mSystemMessageFragment = new SystemMessageFragment();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setStatusBarColor(mContext, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        ArrayList<LazyBaseFragments> fragments = new ArrayList<>();
        fragments.add(mChatMessageFragment);
        fragments.add(mSystemMessageFragment);
        // Names are added in the same order as the fragments, so index 0 labels the chat page and
        // index 1 the system page. The two lists must stay aligned.
        mTabNames.add("聊天");
        mTabNames.add("通知");
        vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments));
        // Links the tab strip to the pager once the pager's adapter is in place.
        xTablayout.setupWithViewPager(vpContent);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
