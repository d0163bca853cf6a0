/*
 * Shows the user's orders as eight swipeable tabs, each backed by a lazy fragment, and picks the
 * starting tab from intent extras. initData builds the tab titles and the fragment list in the
 * same order, hands both to HomeTabViewPagerAdapter and links the tab strip to the pager. Seven
 * tabs are OrderListFragment instances, each told which list to show through an "index" argument.
 * The refund tab uses RefundlistFragment instead.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.ui.adapter.HomeTabViewPagerAdapter;
import com.ixvera.cloudconvenience.ui.fragment.OrderListFragment;
import com.ixvera.cloudconvenience.ui.fragment.RefundlistFragment;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MineOrderActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitlebarView titleBar;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    //tab名称
    private List<String> mTabNames = new ArrayList<>();
    /**
     * Starting tab from the "index" extra; it is used only when "position" is 0 or absent.
     */
    private int mIndex = 0;

    /**
     * Starting tab from the "position" extra; any nonzero value wins over mIndex.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_order;
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is missing, which hands the choice of tab to mIndex.
        position = getIntent().getIntExtra("position", 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        //获取订单index
        mIndex = getIntent().getIntExtra("index", 0);
        ArrayList<LazyBaseFragments> mFragments = new ArrayList<>();
        // The titles must match mFragments below in order and count, since the adapter pairs them
        // by position.
        mTabNames.add("全部");
        mTabNames.add("待付款");
        mTabNames.add("待发货");
        mTabNames.add("待收货");
        mTabNames.add("待评价");
        mTabNames.add("已完成");
        mTabNames.add("退款");
        mTabNames.add("已取消");
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        OrderListFragment orderListFragment = new OrderListFragment();
        orderListFragment.setArguments(bundle);
        mFragments.add(orderListFragment);

        Bundle bundle1 = new Bundle();
        bundle1.putInt("index", 1);
        OrderListFragment orderListFragment1 = new OrderListFragment();
        orderListFragment1.setArguments(bundle1);
        mFragments.add(orderListFragment1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("index", 2);
        OrderListFragment orderListFragment2 = new OrderListFragment();
        orderListFragment2.setArguments(bundle2);
        mFragments.add(orderListFragment2);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("index", 3);
        OrderListFragment orderListFragment3 = new OrderListFragment();
        orderListFragment3.setArguments(bundle3);
        mFragments.add(orderListFragment3);

        Bundle bundle4 = new Bundle();
        bundle4.putInt("index", 4);
        OrderListFragment orderListFragment4 = new OrderListFragment();
        orderListFragment4.setArguments(bundle4);
        mFragments.add(orderListFragment4);

        Bundle bundle5 = new Bundle();
        bundle5.putInt("index", 5);
        OrderListFragment orderListFragment5 = new OrderListFragment();
        orderListFragment5.setArguments(bundle5);
        mFragments.add(orderListFragment5);

        // The seventh tab (pager position 6) is the refund list and takes no arguments, so no
        // OrderListFragment receives index 6.
        mFragments.add(new RefundlistFragment());

        Bundle bundle6 = new Bundle();
        // The last tab passes index 7, which matches its pager position rather than the bundle6
        // variable name.
        bundle6.putInt("index", 7);
        OrderListFragment orderListFragment6 = new OrderListFragment();
        orderListFragment6.setArguments(bundle6);
        mFragments.add(orderListFragment6);


        titleBar.setTitle("我的订单");
        titleBar.setLeftIcon(R.mipmap.left_back_333);
        titleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, mFragments));
        // Called after setAdapter so the tab strip can read the titles from the adapter.
        xTablayout.setupWithViewPager(vpContent);
        // Example: position=3 and index=1 opens tab 3; position=0 and index=2 opens tab 2.
        if (position == 0) {
            vpContent.setCurrentItem(mIndex);
        } else {
            vpContent.setCurrentItem(position);
        }
    }
}
