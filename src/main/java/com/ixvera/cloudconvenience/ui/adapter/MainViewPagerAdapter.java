package com.ixvera.cloudconvenience.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.cloudconvenience.base.LazyBaseFragments;

import java.util.ArrayList;

/**
 * Pager over a fixed list of page fragments (main tabs, shop pages); page i is the i-th fragment of the list.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<LazyBaseFragments> fragmentList;

    public MainViewPagerAdapter(FragmentManager fm, ArrayList<LazyBaseFragments> list) {
        super(fm);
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
}
