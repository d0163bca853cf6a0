package com.ixvera.cloudconvenience.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.cloudconvenience.base.LazyBaseFragments;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager for a tab strip: page i is the i-th fragment, its tab title the i-th name (the two lists go in the same order).
 */
public class HomeTabViewPagerAdapter extends FragmentPagerAdapter {
    private List<String> titleList;
    private ArrayList<LazyBaseFragments> fragmentList;

    public HomeTabViewPagerAdapter(FragmentManager fm, List<String> titles, ArrayList<LazyBaseFragments> list) {
        super(fm);
        this.titleList = titles;
        this.fragmentList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
