/*
 * Shows an order screen as eight swipeable tabs. Once the view exists, it sizes a spacer to the
 * status bar height. When data is loaded, it builds one list of tab titles and one list of
 * fragments in the same order. It hands both lists to a pager adapter that uses the child fragment
 * manager, then links the tab strip to the pager. Seven tabs are OrderListFragment pages told
 * apart by an "index" argument, and one tab is the refund list.
 */
package com.ixvera.cloudconvenience.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.ui.adapter.HomeTabViewPagerAdapter;
import com.ixvera.commoncore.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends LazyBaseFragments {
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.view_hieht)
    View viewHieht;
    /**
     * Holds the tab titles in tab order; position i must match position i of the fragment list
     * built in loadDatas.
     */
    private List<String> mTabNames = new ArrayList<>();


    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated without a parent; the base class uses mRootView as the fragment's content.
        mRootView = inflater.inflate(R.layout.fragment_classify, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Sets the spacer view's height to the status bar height, so the tabs start below the
        // status bar.
        viewHieht.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);

    }

    @Override
    public void initData() {
        loadDatas();
    }

    private void loadDatas() {
        // Asks for a light status bar when the tabs are built.
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        ArrayList<LazyBaseFragments> positionFragments = new ArrayList<>();

        // Eight titles in total, one for each fragment added below.
        mTabNames.add("全部");
        mTabNames.add("待付款");
        mTabNames.add("待发货");
        mTabNames.add("待收货");
        mTabNames.add("待评价");
        mTabNames.add("已完成");
        mTabNames.add("退款");
        mTabNames.add("已取消");


        // Each order list page learns which filter to show from the "index" argument; the first
        // six tabs pass 0 to 5.
        Bundle b1 = new Bundle();
        b1.putInt("index", 0);
        OrderListFragment fragmentOrderList = new OrderListFragment();
        fragmentOrderList.setArguments(b1);
        positionFragments.add(fragmentOrderList);

        Bundle b2 = new Bundle();
        b2.putInt("index", 1);
        OrderListFragment fragmentOrderList2 = new OrderListFragment();
        fragmentOrderList2.setArguments(b2);
        positionFragments.add(fragmentOrderList2);

        Bundle b3 = new Bundle();
        b3.putInt("index", 2);
        OrderListFragment fragmentOrderList3 = new OrderListFragment();
        fragmentOrderList3.setArguments(b3);
        positionFragments.add(fragmentOrderList3);

        Bundle b4 = new Bundle();
        b4.putInt("index", 3);
        OrderListFragment fragmentOrderList4 = new OrderListFragment();
        fragmentOrderList4.setArguments(b4);
        positionFragments.add(fragmentOrderList4);

        Bundle b5 = new Bundle();
        b5.putInt("index", 4);
        OrderListFragment fragmentOrderList5 = new OrderListFragment();
        fragmentOrderList5.setArguments(b5);
        positionFragments.add(fragmentOrderList5);

        Bundle b6 = new Bundle();
        b6.putInt("index", 5);
        OrderListFragment fragmentOrderList6 = new OrderListFragment();
        fragmentOrderList6.setArguments(b6);
        positionFragments.add(fragmentOrderList6);

        // The seventh tab is the refund list, which takes no arguments and loads its own data.
        positionFragments.add(new RefundlistFragment());

        // The last tab passes index 14 rather than 6, so the index does not follow tab position
        // here.
        Bundle b7 = new Bundle();
        b7.putInt("index", 14);
        OrderListFragment fragmentOrderList7 = new OrderListFragment();
        fragmentOrderList7.setArguments(b7);
        positionFragments.add(fragmentOrderList7);


        // The child fragment manager keeps the tab pages owned by this fragment rather than by the
        // host activity.
        HomeTabViewPagerAdapter mPagerAdapter = new HomeTabViewPagerAdapter(getChildFragmentManager(), mTabNames, positionFragments);
        vpContent.setAdapter(mPagerAdapter);
        // Builds the tab strip from the pager adapter's titles and keeps tab selection and swiping
        // in step.
        xTablayout.setupWithViewPager(vpContent);
    }

    @Override
    public void onResume() {
        super.onResume();


    }
}
