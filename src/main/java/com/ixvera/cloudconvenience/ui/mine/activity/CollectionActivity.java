/*
 * Shows the user's favourites in two tabs, goods and shops, each backed by a fragment in a
 * ViewPager linked to the tab bar.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.ui.adapter.HomeTabViewPagerAdapter;
import com.ixvera.cloudconvenience.ui.mine.fragment.CollectionGoodsFragment;
import com.ixvera.cloudconvenience.ui.mine.fragment.CollectionShopFragment;
import com.ixvera.commoncore.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：商品、店铺两个标签页
 */
public class CollectionActivity extends BaseActivity {

    /**
     * Tab titles are paired by index with the fragments list.
     */
    private List<String> mTabNames = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("我的收藏");
        XTabLayout xTablayout = findViewById(R.id.xTablayout);
        ViewPager vpContent = findViewById(R.id.vp_content);
        // The adapter pairs fragments and titles by position, so both lists must be filled in the
        // same order: index 0 is goods, index 1 is shops.
        ArrayList<LazyBaseFragments> fragments = new ArrayList<>();
        fragments.add(new CollectionGoodsFragment());
        fragments.add(new CollectionShopFragment());
        mTabNames.add("商品");
        mTabNames.add("店铺");
        vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments));
        // Linking the tab bar to the pager after the adapter is set keeps tab selection and page
        // swipes in step.
        xTablayout.setupWithViewPager(vpContent);
    }
}
